/*
 * Checks the start-up path: loading bar, intro page, then the eight-item menu.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class StartTest extends MidletTest
{
	static final int GREEN = 0x00FF00;

	@Test
	public void loadingBarThenIntroThenFireOpensTheMenu()
	{
		assertSame(canvas, Display.getDisplay(MainCanvas.objMainMidlet).getCurrent());
		assertEquals(0, MenuScreen.g_iPage);
		int loadingFrames = 0;
		// Up to 12 frames of loading; while page 0 lasts, pixel (81, 309) must be green.
		while(MenuScreen.g_iPage == 0 && loadingFrames < 12)
		{
			frame();
			loadingFrames++;
			if(MenuScreen.g_iPage == 0)
				assertEquals(GREEN, pixel(81, 309));
		}
		assertEquals(1, MenuScreen.g_iPage);

		press(KEY_DOWN);
		assertEquals(1, MenuScreen.g_iPage);
		press(KEY_FIRE);
		assertEquals(2, MenuScreen.g_iPage);
		// Menu rows sit 25 pixels apart from y 90; each is sampled 5 pixels down.
		for(int i = 0; i < 8; i++)
			assertTrue("menu item " + i, rowHas(90 + 25 * i + 5, 0, 240, YELLOW_FONT) || rowHas(90 + 25 * i + 5, 0, 240, PINK_FONT));
	}
}
