import static org.junit.Assert.*;

import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class LevelFourTest extends MidletTest
{
	@BeforeClass
	public static void levelFourUnlocked()
	{
		storedLevel(3);
	}

	/**
	 * Climbs the fourth level, shooting a second arrow after the first whenever the father stands
	 * near the cupid's height: every arrow keeps its place in the scene, also the one after an
	 * arrow that hits the father, and the cleared level scores the time that was left.
	 */
	@Test
	public void arrowsKeepTheirPlaceThroughAFatherHitAndTheClearedLevelScoresTheTimeLeft()
	{
		toMenu();
		startLevel(3);
		GameScreen gs = game();
		Map<Arrow, Integer> place = new IdentityHashMap<Arrow, Integer>();
		int score = 0, timeLeft = 0, unused = 0, hits = 0;
		for(int t = 0; t < 3000 && gs.g_iPage == 3; t++)
		{
			score = gs.g_iGamescore;
			timeLeft = gs.m_bytTimeLeft;
			unused = gs.m_intTotalArrow - gs.m_vectArrow.size();
			if(hits == 0 && gs.m_bMoveUp && gs.m_intFatherX == 33 && Math.abs(gs.m_intFatherY - gs.m_intCupid_y) < 80 && t % 2 == 0)
				press(KEY_FIRE);
			else
				climbFrame();
			if(gs.g_iPage != 3)
				break;
			if(gs.g_iGamescore == score + 50)
				hits++;
			for(int i = 0; i < gs.m_vectArrow.size(); i++)
			{
				Arrow a = (Arrow)gs.m_vectArrow.elementAt(i);
				Integer was = place.put(a, a.m_intArrowY - gs.m_intBalcony1_Y);
				if(was != null)
					assertEquals(was.intValue(), a.m_intArrowY - gs.m_intBalcony1_Y);
			}
		}
		assertTrue(hits > 0);
		assertEquals(2, gs.g_iPage);
		assertEquals(4, gs.g_iGamelevel);
		assertTrue(timeLeft < 20);
		assertEquals(score + timeLeft * 10 + unused * 100, gs.g_iGamescore);
	}
}
