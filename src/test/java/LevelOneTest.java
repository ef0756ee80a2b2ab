/*
 * Plays the first level with the climbing helper, after checking that the first arrow flies to X
 * 30. On the second climb, an arrow is shot mid-jump, and Romeo must still land on the arrow he
 * touched. The level ends once cleared, scoring 100 for each of the 15 arrows left unused.
 */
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
		Arrow caught = null;
		while(gs.g_iPage == 3 && gs.g_iGamelevel == 0)
		{
			boolean jumping = gs.m_intRomeoState == gs.ROMEO_JUMP;
			if(climbs == 1 && jumping && caught == null)
			{
				// An arrow shot during the jump: Romeo still lands on the one he touched
				for(int i = gs.m_vectArrow.size() - 1; i >= 0; i--)
					if(((Arrow)gs.m_vectArrow.elementAt(i)).m_intHeight - 5 == gs.m_intHeight)
						caught = (Arrow)gs.m_vectArrow.elementAt(i);
				press(KEY_FIRE);
			}
			else
				climbFrame();
			if(jumping && caught != null && gs.m_intRomeoState == gs.ROMEO_NORMAL && climbs == 1)
				assertEquals(caught.m_intArrowY - gs.ROMEO_HEIGHT, gs.m_intRomeoY);
			// A smaller initial Y means the scene has moved up by one climb.
			if(gs.m_intInitial_Y < top)
				climbs++;
			top = gs.m_intInitial_Y;
		}
		int used = gs.m_vectArrow.size();
		assertTrue(climbs >= 5);
		assertTrue(used < 15);
		assertEquals(2, gs.g_iPage);
		assertEquals(1, gs.g_iGamelevel);
		// For example, 9 arrows used leaves 6, which scores 600.
		assertEquals((15 - used) * 100, gs.g_iGamescore);
	}
}
