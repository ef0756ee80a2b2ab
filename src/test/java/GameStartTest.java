/*
 * Follows a fresh game's start. Fifteen hearts are drawn on the loading page, and the game moves
 * on only after the first one's animation reaches step 4. With nothing unlocked, the level
 * selection is skipped and the first level's text waits for FIRE. In play, the trampoline bounces
 * from Y 294 to below 360.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GameStartTest extends MidletTest
{
	static final int HEART = 0xE61E50;

	@Test
	public void loadingHeartsThenLevelTextThenFireStartsTheBouncingCupid()
	{
		toMenu();
		openMenuItem(0);
		assertEquals(1, MainCanvas.g_iSCREEN);
		assertEquals(0, game().g_iPage);
		frame();
		for(int i = 0; i < 15; i++)
			assertEquals("heart " + i, HEART, pixel(2 + i * 15 + 12, 155));
		Pot first = (Pot)game().m_vectPot_Heart.elementAt(0);
		int loadingFrames = 1;
		while(game().g_iPage == 0)
		{
			frame();
			loadingFrames++;
		}
		assertEquals(4, first.m_bytAnimation);
		assertTrue(loadingFrames > 15);
		// Nothing unlocked yet: no level selection, the first level's text
		assertEquals(2, game().g_iPage);
		assertEquals(0, game().g_iGamelevel);
		frames(5);
		assertEquals(2, game().g_iPage);
		press(KEY_FIRE);
		assertEquals(3, game().g_iPage);
		// Both start at 294. highest stays 294 only if the trampoline never rises above it.
		int lowest = 294, highest = 294;
		for(int i = 0; i < 40; i++)
		{
			frame();
			lowest = Math.max(lowest, game().m_intTrampoline_Y);
			highest = Math.min(highest, game().m_intTrampoline_Y);
		}
		assertTrue(lowest > 360);
		assertEquals(294, highest);
	}
}
