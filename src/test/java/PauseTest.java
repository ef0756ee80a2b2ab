/*
 * Pauses a running level with the right soft key and by hiding the canvas, then checks every pause
 * item: resume and the main menu's resume both return to play with the same arrows, and new game
 * restarts with no arrows and a zero score.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class PauseTest extends MidletTest
{
	/** On the pause page: the item (0 resume, 1 new game, 2 main menu), FIRE and its animation. */
	static void pauseItem(int item)
	{
		assertEquals(4, game().g_iPage);
		for(int i = 0; i < item; i++)
			press(KEY_DOWN);
		press(KEY_FIRE);
		// Bounded at 60 frames so the wait cannot hang; callers then assert which page was
		// reached.
		for(int i = 0; i < 60 && game().g_iPage == 4; i++)
			frame();
	}

	@Test
	public void rightSoftKeyOrAHiddenCanvasPausesAndEachItemDoesItsJob() throws Exception
	{
		toMenu();
		startGame();
		press(KEY_FIRE);
		GameScreen gs = game();
		while(!gs.m_bMoveUp)
			frame();
		press(KEY_FIRE);
		frames(3);
		int arrows = gs.m_vectArrow.size();

		press(SOFT_RIGHT);
		int trampoline = gs.m_intTrampoline_Y;
		// An unchanged trampoline after 30 frames shows that paused play is frozen.
		frames(30);
		assertEquals(trampoline, gs.m_intTrampoline_Y);
		pauseItem(0);
		assertEquals(3, gs.g_iPage);
		assertEquals(arrows, gs.m_vectArrow.size());

		Display display = Display.getDisplay(MainCanvas.objMainMidlet);
		display.setCurrent(new Form("call"));
		// The Form hides the canvas; up to 100 sleeps of 10 ms wait for the pause page.
		for(int i = 0; i < 100 && gs.g_iPage == 3; i++)
			Thread.sleep(10);
		assertEquals(4, gs.g_iPage);
		display.setCurrent(canvas);
		Thread.sleep(100);

		pauseItem(2);
		assertEquals(0, MainCanvas.g_iSCREEN);
		assertEquals(2, MenuScreen.g_iPage);
		assertEquals("resume", ((String[])menuState("g_strMenuArr"))[0]);
		openMenuItem(0);
		for(int i = 0; i < 40 && gs.g_iPage == 0; i++)
			frame();
		assertEquals(3, gs.g_iPage);
		assertEquals(arrows, gs.m_vectArrow.size());

		press(SOFT_RIGHT);
		pauseItem(1);
		assertEquals(0, gs.g_iPage);
		for(int i = 0; i < 40 && gs.g_iPage == 0; i++)
			frame();
		assertEquals(1, gs.g_iPage);
		press(KEY_FIRE);
		press(KEY_FIRE);
		assertEquals(3, gs.g_iPage);
		assertEquals(0, gs.m_vectArrow.size());
		assertEquals(0, gs.g_iGamescore);
	}
}
