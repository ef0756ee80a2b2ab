/*
 * Plays level four until it ends and checks that lives drop by at most one a frame, and only on a
 * frame where some pot is bursting, that the father's x reached 33 at some frame, and that losing
 * every life ends on page 7.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class PotsTest extends MidletTest
{
	@BeforeClass
	public static void levelFourUnlocked()
	{
		storedLevel(3);
	}

	@Test
	public void theFathersPotsCostALifeEachUntilNoneAreLeftAndTheLevelIsLost()
	{
		toMenu();
		startLevel(3);
		GameScreen gs = game();
		assertEquals(5, gs.m_bytRomeoLife);
		boolean fatherOut = false;
		for(int t = 0; t < 2000 && gs.g_iPage == 3; t++)
		{
			int lives = gs.m_bytRomeoLife, pots = 0;
			frame();
			fatherOut |= gs.m_intFatherX == 33;
			for(int i = 0; i < gs.m_vectPot.size(); i++)
				if(((Pot)gs.m_vectPot.elementAt(i)).m_bPotBlast)
					pots++;
			assertTrue(gs.m_bytRomeoLife == lives || gs.m_bytRomeoLife == lives - 1 && pots > 0);
		}
		assertTrue(fatherOut);
		assertEquals(0, gs.m_bytRomeoLife);
		assertEquals(7, gs.g_iPage);
		assertTrue(firstLine().startsWith("YOU GOT HIT BY TOO MANY"));
	}
}
