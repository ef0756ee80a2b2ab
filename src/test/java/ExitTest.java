/*
 * Turns sound off on the sound page and clears the first level. It then leaves the game through
 * its page 4 menu and confirms exit from the main menu. The store afterwards holds sound off and
 * level 1, and the emulator's current MIDlet is no longer this one.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import com.melrabex.j2me.rms.RmsDemo;

public class ExitTest extends MidletTest
{
	@Test
	public void yesKeepsSoundAndUnlockedLevelInTheStoreAndEndsTheMidlet()
	{
		toMenu();
		openMenuItem(3);
		press(KEY_DOWN);
		press(KEY_FIRE);
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		press(SOFT_RIGHT);

		startGame();
		assertEquals(2, game().g_iPage);
		press(KEY_FIRE);
		climbLevel();
		assertEquals(1, game().g_iGamelevel);
		press(KEY_FIRE);
		assertEquals(1, MenuScreen.g_iGamelevel);
		press(SOFT_RIGHT);
		assertEquals(4, game().g_iPage);
		press(KEY_DOWN);
		press(KEY_DOWN);
		press(KEY_FIRE);
		// Leaving the game takes some frames before the screen is the menu again.
		for(int i = 0; i < 60 && MainCanvas.g_iSCREEN == 1; i++)
			frame();
		assertEquals(2, MenuScreen.g_iPage);

		openMenuItem(7);
		press(SOFT_LEFT);
		RmsDemo stored = new RmsDemo("Templet");
		stored.readRMS();
		assertFalse(stored.g_bSoundOn);
		assertEquals(1, stored.g_iGamelevel);
		assertNotSame(MainCanvas.objMainMidlet, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
