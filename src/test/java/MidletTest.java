import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;

/**
 * Starts MainMidlet as the host does, once per test JVM, under MicroEmulator's headless device
 * (record store in memory). The canvas's own repaint thread is ended, so each test drives it
 * frame by frame: keys in, one paint per frame, state and pixels out.
 */
public abstract class MidletTest
{
	static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5,
			SOFT_LEFT = -6, SOFT_RIGHT = -7, KEY_CLEAR = -8;

	static MainCanvas canvas;
	static Image screen;

	@BeforeClass
	public static void startMidlet() throws Exception
	{
		if(canvas != null)
			return;
		org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system", "MainMidlet"});
		while(MainCanvas.objMainMidlet == null || MainCanvas.objMainMidlet.objMainCanvas == null)
			Thread.sleep(2);
		canvas = MainCanvas.objMainMidlet.objMainCanvas;
		canvas.g_Thread = null;
		Thread.sleep(300);
		screen = Image.createImage(240, 320);
	}

	static void frame()
	{
		canvas.paint(screen.getGraphics());
	}

	static void frames(int n)
	{
		for(int i = 0; i < n; i++)
			frame();
	}

	/** A key pressed and released within one frame. */
	static void press(int keyCode)
	{
		canvas.keyPressed(keyCode);
		canvas.keyReleased(keyCode);
		frame();
	}

	static int pixel(int x, int y)
	{
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/** Whether any pixel of row y, from x0 to x1, has the colour. */
	static boolean rowHas(int y, int x0, int x1, int colour)
	{
		for(int x = x0; x < x1; x++)
			if(pixel(x, y) == colour)
				return true;
		return false;
	}

	/** From the intro page: FIRE opens the menu. */
	static void toMenu()
	{
		while(MenuScreen.g_iPage == 0)
			frame();
		press(KEY_FIRE);
	}
}
