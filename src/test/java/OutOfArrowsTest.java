/*
 * Fires on every frame of the first level until its 15 arrows are gone; the arrow count never
 * passes 15. The level is then lost with score 0, and the lost image leads back to the menu.
 * There, "play again" is the first item and selected.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class OutOfArrowsTest extends MidletTest
{
	static final int LOST_IMAGE = 0x46465A;

	@Test
	public void noArrowIsShotPastTheLastThenTheLevelIsLostAndANonPlacingScoreGoesBackToTheMenu()
	{
		toMenu();
		startGame();
		press(KEY_FIRE);
		GameScreen gs = game();
		for(int i = 0; i < 400 && gs.g_iPage == 3; i++)
		{
			int before = gs.m_vectArrow.size();
			press(KEY_FIRE);
			assertTrue(gs.m_vectArrow.size() <= 15);
			// With all 15 arrows shot, FIRE adds no arrow.
			if(before == 15)
				assertEquals(15, gs.m_vectArrow.size());
		}
		assertEquals(7, gs.g_iPage);
		assertEquals("YOU RAN OUT OF ARROWS! THOU", ((String)gs.m_vectLevelText.elementAt(0)).trim().substring(0, 27));
		assertEquals(0, gs.g_iGamescore);

		press(KEY_FIRE);
		assertEquals(6, gs.g_iPage);
		assertEquals(LOST_IMAGE, pixel(100, 150));
		press(KEY_FIRE);
		assertEquals(0, MainCanvas.g_iSCREEN);
		assertEquals(2, MenuScreen.g_iPage);
		assertEquals(0, selectedRow(8));
		assertEquals("play again", ((String[])menuState("g_strMenuArr"))[0]);
	}
}
