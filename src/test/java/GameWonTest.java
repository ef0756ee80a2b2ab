/*
 * Plays the fifth level from a stored level 4 through to the win. The new high score is then
 * followed from naming, to the local table, to an HTTP score server on this machine, and back
 * through the hall of fame. The server runs for the whole class, and the MIDlet reaches it through
 * the HTTP proxy settings.
 */
import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class GameWonTest extends MidletTest
{
	static final int WON_IMAGE = 0xC83C78;
	static HttpServer server;

	@BeforeClass
	public static void levelFiveUnlockedAndTheScoreServer() throws Exception
	{
		// Port 0 lets the system pick a free port, which the proxy settings then point at.
		storedLevel(4);
		server = ScoreServer.start(0);
		proxyPort(server.getAddress().getPort());
	}

	@AfterClass
	public static void stop()
	{
		server.stop(0);
	}

	@Test
	public void theFifthLevelWonThenANewHighScoreIsNamedShownAndSubmitted() throws Exception
	{
		toMenu();
		startLevel(4);
		fatherAndMotherThrowPotsAndAHitFatherScores50();
		// After the pots the rest of the level is climbed to its end; page 8 holds the won text.
		climbLevel();
		assertEquals(8, game().g_iPage);
		assertTrue(firstLine().startsWith("THOU IS TRULY THE GOD OF LOVE"));
		int score = game().g_iGamescore;
		assertTrue(score > 0);
		press(KEY_FIRE);
		assertEquals(6, game().g_iPage);
		assertEquals(WON_IMAGE, pixel(100, 150));
		press(KEY_FIRE);

		assertEquals(0, MainCanvas.g_iSCREEN);
		// Winning with a placing score opens the menu's naming page, page 11. SOFT_LEFT stores the
		// name and shows the top-score table, where it lands first because the table holds no
		// other entries.
		assertEquals(11, MenuScreen.g_iPage);
		assertEquals("bm", typeName());
		press(SOFT_LEFT);
		assertEquals(6, MenuScreen.g_iPage);
		assertEquals("bm", MenuScreen.objRmsDemo.g_strArrHighScoreName[0]);
		assertEquals(score, MenuScreen.objRmsDemo.g_iArrHighScoreVal[0]);

		// Page 12 is the submit page. Its OK returns to the menu at once, so the server is polled
		// up to 200 times, 10 ms apart, until the entry appears.
		press(SOFT_LEFT);
		assertEquals(12, MenuScreen.g_iPage);
		press(SOFT_LEFT);
		assertEquals(2, MenuScreen.g_iPage);
		String top = "";
		for(int i = 0; i < 200 && !top.startsWith("bm~~"); i++)
		{
			Thread.sleep(10);
			top = showScore();
		}
		// The server answers with the name and the score, each followed by two tildes.
		assertEquals("bm~~" + score + "~~", top);

		openMenuItem(5);
		download();
		// The hall of fame download then lists the submitted entry first.
		assertEquals("bm", ((String[])menuState("g_strNameHOF"))[0]);
		assertEquals("" + score, ((String[])menuState("g_strScoreHOF"))[0]);
	}

	/**
	 * Until Romeo has crossed the first balcony: the father, then the mother, throw pots. The
	 * player waits for the mother's first pot, then shoots at her when she is level with the cupid.
	 */
	void fatherAndMotherThrowPotsAndAHitFatherScores50()
	{
		GameScreen gs = game();
		boolean fatherThrew = false, motherThrew = false, fatherHit = false, lifeLost = false;
		// Stops after 3000 frames, when the play page ends, or once all three events have been
		// seen.
		for(int t = 0; t < 3000 && gs.g_iPage == 3 && !(motherThrew && fatherHit && lifeLost); t++)
		{
			int score = gs.g_iGamescore, lives = gs.m_bytRomeoLife;
			boolean hit = gs.m_bFather_Hit, throwing = gs.m_bThrowPot;
			// Shoots only after the mother has thrown. It fires on even frames while the cupid
			// rises and the father stands at X 33 within 80 pixels of the cupid's height. While
			// the mother shows and has not yet thrown, frames pass without FIRE.
			if(!fatherHit && motherThrew && gs.m_bMoveUp && gs.m_intFatherX == 33 && Math.abs(gs.m_intFatherY - gs.m_intCupid_y) < 80 && t % 2 == 0)
				press(KEY_FIRE);
			else if(gs.m_bDrawMother && !motherThrew)
				frame();
			else
				climbFrame();
			// A throw ended this frame. It is counted for the father when the mother is not drawn,
			// otherwise for her.
			if(throwing && !gs.m_bThrowPot)
			{
				fatherThrew |= !gs.m_bDrawMother;
				motherThrew |= gs.m_bDrawMother;
			}
			if(gs.g_iPage == 3 && gs.g_iGamescore != score)
			{
				assertEquals(score + 50, gs.g_iGamescore);
				assertTrue(!hit && gs.m_bFather_Hit);
				fatherHit = true;
			}
			// A pot that hits costs Romeo exactly one life.
			lifeLost |= gs.m_bytRomeoLife == lives - 1;
		}
		assertTrue(fatherThrew);
		assertTrue(motherThrew);
		assertTrue(fatherHit);
		assertTrue(lifeLost);
	}

	/** Multi-tap: 2 twice in time is b, 6 is m, 6 again after the wait is a new m, clear drops it. */
	static String typeName()
	{
		press('2');
		press('2');
		press('6');
		// 21 frames let the multi-tap wait pass, so the next '6' starts a new letter.
		frames(21);
		press('6');
		assertEquals("bmm", ((StringBuffer)menuState("g_sbuffTmpName")).toString());
		press(KEY_CLEAR);
		return ((StringBuffer)menuState("g_sbuffTmpName")).toString();
	}

	static String showScore() throws Exception
	{
		// Reads the server's top-ten list whole; the \A delimiter makes next() return the full
		// body in one call.
		InputStream in = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/wapsite/ShowScore.asp?game=RomeoInLove&series=60&top=10").openStream();
		String body = new Scanner(in).useDelimiter("\\A").next();
		in.close();
		return body;
	}
}
