/*
 * Tests the five-entry high-score table's slot choice, its insertion shift and its round trip
 * through the record store.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import com.melrabex.j2me.rms.RmsDemo;

public class RmsDemoTest extends MidletTest
{
	/**
	 * Fills slots 0 upward with the given scores, named p0, p1 and so on, in the store named
	 * table.
	 */
	static RmsDemo table(int... scores)
	{
		RmsDemo rms = new RmsDemo("table");
		for(int i = 0; i < scores.length; i++)
			rms.storeHighScore(i, scores[i], "p" + i);
		return rms;
	}

	@Test
	public void aScoreTakesTheSlotBelowTheHigherAndEqualOnes()
	{
		RmsDemo rms = table(500, 400, 300, 200, 100);
		assertEquals(0, rms.compareHighScore(600));
		// 400 ties slot 1, so it goes below it into slot 2; 100 ties the last entry and 0 is below
		// it, so neither gets a slot.
		assertEquals(2, rms.compareHighScore(400));
		assertEquals(4, rms.compareHighScore(150));
		assertEquals(-1, rms.compareHighScore(100));
		assertEquals(-1, rms.compareHighScore(0));
	}

	@Test
	public void storingMovesTheLowerEntriesDownAndDropsTheLast()
	{
		RmsDemo rms = table(500, 400, 300, 200, 100);
		rms.storeHighScore(1, 450, "new");
		assertArrayEquals(new int[] {500, 450, 400, 300, 200}, rms.g_iArrHighScoreVal);
		assertArrayEquals(new String[] {"p0", "new", "p1", "p2", "p3"}, rms.g_strArrHighScoreName);
	}

	@Test
	public void aFreshStoreReadsAsDefaultsAndAWrittenOneReadsBack()
	{
		RmsDemo fresh = new RmsDemo("fresh");
		fresh.readRMS();
		assertTrue(fresh.g_bSoundOn);
		assertEquals(0, fresh.g_iGamelevel);
		assertArrayEquals(new String[] {"", "", "", "", ""}, fresh.g_strArrHighScoreName);
		assertArrayEquals(new int[5], fresh.g_iArrHighScoreVal);

		RmsDemo written = table(900, 800);
		written.g_bSoundOn = false;
		written.g_iGamelevel = 3;
		written.writeRMS();
		written.g_iGamelevel = 4;
		// The second write must replace the first, so level 4 is read back, not 3.
		written.writeRMS();
		RmsDemo read = new RmsDemo("table");
		read.readRMS();
		assertFalse(read.g_bSoundOn);
		assertEquals(4, read.g_iGamelevel);
		assertArrayEquals(written.g_strArrHighScoreName, read.g_strArrHighScoreName);
		assertArrayEquals(new int[] {900, 800, 0, 0, 0}, read.g_iArrHighScoreVal);
	}
}
