/*
 * Checks that a stored level and sound setting carry into a new game, and that balloon hits on
 * that level score. A store written before the test opens the level selection at the stored level,
 * and the selection keys are walked. Then the balloon level is played frame by frame. Each balloon
 * is tracked by identity to count hits once and to compare its rise with the others until the
 * clock ends the level.
 */
import static org.junit.Assert.*;

import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.melrabex.j2me.rms.RmsDemo;

public class BalloonLevelTest extends MidletTest
{
	static final int HEART = 0xE61E50, LOCK = 0x969696;

	/**
	 * Runs once before the test. Level 2 is the third level, counted from 0, and the stored
	 * sound-off setting must reach the menu's sound player.
	 */
	@BeforeClass
	public static void levelThreeUnlockedAndSoundOff()
	{
		RmsDemo rms = new RmsDemo("Templet");
		rms.g_iGamelevel = 2;
		rms.g_bSoundOn = false;
		rms.writeRMS();
	}

	@Test
	public void theStoredLevelOpensTheSelectionThenBalloonsScore100EachUntilTheClockMovesOn()
	{
		toMenu();
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		startGame();
		assertEquals(1, game().g_iPage);
		assertEquals(2, game().g_iGamelevel);
		frame();
		assertEquals(HEART, pixel(50, 160));
		assertEquals(LOCK, pixel(45, 200));
		assertEquals(LOCK, pixel(45, 240));
		assertFalse(LOCK == pixel(45, 80) || LOCK == pixel(45, 120));
		press(KEY_UP);
		assertEquals(1, game().g_iGamelevel);
		press(KEY_DOWN);
		// From level 2, '8' wraps down to 0, and '2' from 0 wraps back up to 2. So the selection
		// stays within levels 0 to 2, the unlocked ones.
		press('8');
		assertEquals(0, game().g_iGamelevel);
		press('2');
		assertEquals(2, game().g_iGamelevel);

		// The first FIRE accepts the level and shows its text (page 2); the second starts play
		// (page 3).
		press(KEY_FIRE);
		assertEquals(2, game().g_iPage);
		press(KEY_FIRE);
		assertEquals(3, game().g_iPage);
		balloonsScore100EachAndTheClockMovesTheGameOn();
	}

	void balloonsScore100EachAndTheClockMovesTheGameOn()
	{
		GameScreen gs = game();
		Map<Balloon, Boolean> hit = new IdentityHashMap<Balloon, Boolean>();
		Map<Balloon, Integer> y = new IdentityHashMap<Balloon, Integer>();
		int clock = gs.m_intTime_Count;
		// Ends when the level leaves 2, which the clock does, or after 1000 frames.
		for(int t = 0; t < 1000 && gs.g_iGamelevel == 2; t++)
		{
			// FIRE only on every fourth frame between 100 and 200, and only while the cupid moves
			// up, so a few arrows fly; at least three hits are asserted below.
			if(gs.m_bMoveUp && t % 4 == 0 && t > 100 && t < 200)
				press(KEY_FIRE);
			else
				frame();
			// Every balloon rises with the others, also the one after a balloon that left the top
			Integer rise = null;
			for(int i = 0; i < gs.m_vectBalloon.size(); i++)
			{
				Balloon b = (Balloon)gs.m_vectBalloon.elementAt(i);
				if(b.m_bDrawBlastAnimation)
					hit.put(b, true);
				// put returns the balloon's Y from the last frame. The first balloon that has one
				// sets this frame's rise, and every other tracked balloon must have risen by the
				// same amount.
				Integer was = y.put(b, b.m_intBalloonY);
				if(was != null && rise == null)
					rise = b.m_intBalloonY - was;
				else if(was != null)
					assertEquals(rise.intValue(), b.m_intBalloonY - was);
			}
			// Forgets balloons gone from the game's vector, while hit keeps them so each balloon
			// is counted once.
			y.keySet().retainAll(gs.m_vectBalloon);
			if(gs.g_iGamelevel == 2)
			{
				// Each distinct balloon seen in its blast animation is worth 100 points and one
				// count, so 3 hits give 300.
				assertEquals(hit.size() * 100, gs.g_iGamescore);
				assertEquals(hit.size(), gs.m_intBalloonCount);
				// The time count may only stay or fall during the level.
				assertTrue(gs.m_intTime_Count <= clock);
				clock = gs.m_intTime_Count;
			}
		}
		assertTrue(hit.size() >= 3);
		// Once the time is up, the level becomes 3 and the game shows page 2, the next level's
		// text.
		assertEquals(3, gs.g_iGamelevel);
		assertEquals(2, gs.g_iPage);
	}
}
