import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;

/**
 * Starts MainMidlet as the host does, once per test JVM, under MicroEmulator's headless device
 * (record store in memory). The canvas's own repaint thread is ended, so each test drives it
 * frame by frame: keys in, one paint per frame, state and pixels out.
 */
public abstract class MidletTest implements DeviceConstant_NK_240X320
{
	static final int WHITE = 0xFFFFFF, YELLOW_FONT = 0xFFE600, PINK_FONT = 0xFF78BE;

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

	/** Which rows from y0 down to y1 hold a pixel of the colour. */
	static boolean[] rowsWith(int colour, int y0, int y1)
	{
		boolean[] rows = new boolean[320];
		for(int y = y0; y < y1; y++)
			rows[y] = rowHas(y, 0, 240, colour);
		return rows;
	}

	/** From the loading or intro page: FIRE opens the menu. */
	static void toMenu()
	{
		while(MenuScreen.g_iPage == 0)
			frame();
		if(MenuScreen.g_iPage == 1)
			press(KEY_FIRE);
	}

	/** The menu row drawn in the pink font of the selected item, or -1. */
	static int selectedRow(int rows)
	{
		for(int i = 0; i < rows; i++)
			if(rowHas(90 + 25 * i + 5, 63, 185, PINK_FONT))
				return i;
		return -1;
	}

	/** Moves the menu selection down to the item, then FIRE and the animation until it opens. */
	static void openMenuItem(int item)
	{
		for(int i = 0; i < 8 && selectedRow(8) != item; i++)
			press(KEY_DOWN);
		assertEquals(item, selectedRow(8));
		press(KEY_FIRE);
		for(int i = 0; i < 60 && MenuScreen.g_iPage == 2 && MainCanvas.g_iSCREEN == 0; i++)
			frame();
	}

	/** A private field of MenuScreen, for what its pages show that the tests cannot read. */
	static Object menuState(String field)
	{
		try
		{
			java.lang.reflect.Field f = MenuScreen.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(null);
		}
		catch(Exception e)
		{
			throw new AssertionError(e);
		}
	}

	static void proxyPort(int port)
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** OK on the hall of fame page, then frames until the download ends either way. */
	static void download() throws InterruptedException
	{
		press(SOFT_LEFT);
		assertTrue(MenuScreen.g_bGettingHOF);
		for(int i = 0; i < 400 && MenuScreen.g_bGettingHOF && !MenuScreen.g_bGotHOF; i++)
		{
			frame();
			Thread.sleep(10);
		}
	}

	static GameScreen game()
	{
		return MainCanvas.objGameScreen;
	}

	/** From the menu: start, then the loading hearts until the next game page. */
	static void startGame()
	{
		openMenuItem(0);
		assertEquals(1, MainCanvas.g_iSCREEN);
		for(int i = 0; i < 40 && game().g_iPage == 0; i++)
			frame();
	}

	/** From the menu: start, pick the level on the level selection page, then FIRE on its text. */
	static void startLevel(int level)
	{
		startGame();
		assertEquals(1, game().g_iPage);
		while(game().g_iGamelevel != level)
			press(KEY_DOWN);
		press(KEY_FIRE);
		press(KEY_FIRE);
		assertEquals(3, game().g_iPage);
	}

	/** A returning player's store, written before the intro page reads it. */
	static void storedLevel(int level)
	{
		com.melrabex.j2me.rms.RmsDemo rms = new com.melrabex.j2me.rms.RmsDemo("Templet");
		rms.g_iGamelevel = level;
		rms.writeRMS();
	}

	static String firstLine()
	{
		return ((String)game().m_vectLevelText.elementAt(0)).trim();
	}

	static int frameNo, lastShot;

	/**
	 * One frame of play as a player who times FIRE to give Romeo his next step: the arrow shot in
	 * this frame lands at height 563 minus the trampoline's Y, and Romeo steps onto an arrow from
	 * 21 above his head down to his feet. Shoots when it lands 8 to 21 above his head, or lower
	 * (but above his feet) when the next frame would carry it out of reach or the cupid is at the
	 * top of his jump.
	 */
	static void climbFrame()
	{
		GameScreen gs = game();
		int top = gs.m_intInitial_Y, h = 563 - gs.m_intTrampoline_Y, step = gs.m_intInitial_Velocity - gs.m_intTime - 1;
		frameNo++;
		if(gs.m_bMoveUp && gs.m_intRomeoState == gs.ROMEO_NORMAL && frameNo > lastShot + 8
				&& (h >= top - 21 && h <= top - 8 || h > top - 8 && h <= top + 40 && (h - step < top - 21 || step == 0)))
		{
			lastShot = frameNo;
			press(KEY_FIRE);
		}
		else
			frame();
	}

	/** Climbs until the game leaves the play page (level cleared, lost or won). */
	static void climbLevel()
	{
		for(int i = 0; i < 3000 && game().g_iPage == 3; i++)
			climbFrame();
	}
}
