/*
 * Climbs Romeo on level four to y -40 and holds him there: no pot is thrown, no life is lost, and
 * the clock, starting above 100, runs out into page 7.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class TimeOutTest extends MidletTest
{
	@BeforeClass
	public static void levelFourUnlocked()
	{
		storedLevel(3);
	}

	@Test
	public void romeoOnTheFirstBalconyStopsTheFatherAndTheClockLosesTheLevel()
	{
		toMenu();
		startLevel(3);
		GameScreen gs = game();
		// The loop also stops if play ends early.
		while(gs.m_intInitial_Y > -40 && gs.g_iPage == 3)
			climbFrame();
		assertEquals(-40, gs.m_intInitial_Y);
		int lives = gs.m_bytRomeoLife, clock = gs.m_intTime_Count;
		for(int t = 0; t < 1500 && gs.g_iPage == 3; t++)
		{
			frame();
			assertFalse(gs.m_bThrowPot);
		}
		assertEquals(lives, gs.m_bytRomeoLife);
		assertTrue(clock > 100 && gs.m_intTime_Count <= 0);
		assertEquals(7, gs.g_iPage);
		assertTrue(firstLine().startsWith("YOU RAN OUT OF TIME"));
	}
}
