/*
 * Checks the hall of fame page against a local score server. Submitted entries come back best
 * first in ten rows, padded with EMPTY and "--"; an empty server gives only padding. A refused
 * connection leaves the page open, without entries. Each test gets its own server, reached through
 * the proxy settings, and starts on the menu.
 */
import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HallOfFameTest extends MidletTest
{
	HttpServer server;

	/** A fresh score server stand-in for each test, as the MIDlet's HTTP proxy. */
	@Before
	public void scoreServer() throws Exception
	{
		server = ScoreServer.start(0);
		proxyPort(server.getAddress().getPort());
		toMenu();
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	static void submit(String name, int score) throws Exception
	{
		// Sends straight to the server at the current proxy port, so the entries exist before the
		// page asks for them.
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		InputStream in = new URL("http://127.0.0.1:" + port + "/wapsite/SubmitScore.asp?game=RomeoInLove&name=" + name + "&score=" + score + "&series=60").openStream();
		in.close();
	}

	@Test
	public void okShowsTheSubmittedEntriesBestFirstAndBackClearsThePage() throws Exception
	{
		submit("cy", 50);
		submit("al", 300);
		submit("bo", 120);
		openMenuItem(5);
		assertEquals(7, MenuScreen.g_iPage);
		download();
		assertTrue(MenuScreen.g_bGotHOF);
		// Ordered by score, not by submission: 300, 120, 50.
		assertArrayEquals(new String[] {"al", "bo", "cy", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY"}, (String[])menuState("g_strNameHOF"));
		assertArrayEquals(new String[] {"300", "120", "50", "--", "--", "--", "--", "--", "--", "--"}, (String[])menuState("g_strScoreHOF"));
		frame();
		// Each of the ten rows, 15 pixels apart from 75, has white text between x 120 and 160.
		for(int i = 0; i < 10; i++)
			assertTrue("row " + i, rowHas(75 + i * 15, 120, 160, WHITE));

		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
		// BACK clears all three download flags, so reopening the page does not start a download by
		// itself.
		assertFalse(MenuScreen.g_bGotHOF || MenuScreen.g_bGettingHOF || MenuScreen.g_bGettingHOF1);
		openMenuItem(5);
		frames(10);
		assertFalse(MenuScreen.g_bGettingHOF);
		press(SOFT_RIGHT);
	}

	@Test
	public void anEmptyServerGivesTheEmptyRows() throws Exception
	{
		openMenuItem(5);
		download();
		assertTrue(MenuScreen.g_bGotHOF);
		assertArrayEquals(new String[] {"EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY"}, (String[])menuState("g_strNameHOF"));
		press(SOFT_RIGHT);
	}

	@Test
	public void aRefusedServerLeavesThePageWithoutEntriesAndTheGameRunning() throws Exception
	{
		// A port bound and then closed has no listener, so the connection is refused.
		ServerSocket closed = new ServerSocket(0);
		proxyPort(closed.getLocalPort());
		closed.close();
		openMenuItem(5);
		download();
		assertFalse(MenuScreen.g_bGotHOF);
		assertFalse(MenuScreen.g_bGettingHOF);
		frames(3);
		assertEquals(7, MenuScreen.g_iPage);
		// The failure keeps the canvas as the displayed screen.
		assertSame(canvas, javax.microedition.lcdui.Display.getDisplay(MainCanvas.objMainMidlet).getCurrent());
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
	}
}
