import static org.junit.Assert.*;

import org.junit.Test;

public class LevelOneTest extends MidletTest
{
	@Test
	public void romeoClimbsTheArrowsToTheBalconyAndTheUnusedOnesScore()
	{
		toMenu();
		startGame();
		press(KEY_FIRE);
		GameScreen gs = game();
		assertEquals(15, gs.m_intTotalArrow);
		while(!gs.m_bMoveUp)
			frame();
		press(KEY_FIRE);
		assertEquals(1, gs.m_vectArrow.size());
		Arrow arrow = (Arrow)gs.m_vectArrow.elementAt(0);
		frames(8);
		assertEquals(30, arrow.m_intArrowX);

		int top = gs.m_intInitial_Y;
		int climbs = 0;
		while(gs.g_iPage == 3 && gs.g_iGamelevel == 0)
		{
			climbFrame();
			if(gs.m_intInitial_Y < top)
				climbs++;
			top = gs.m_intInitial_Y;
		}
		int used = gs.m_vectArrow.size();
		assertTrue(climbs >= 5);
		assertTrue(used < 15);
		assertEquals(2, gs.g_iPage);
		assertEquals(1, gs.g_iGamelevel);
		assertEquals((15 - used) * 100, gs.g_iGamescore);
	}
}
