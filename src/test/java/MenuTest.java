/*
 * Covers the menu's eight items on a store holding two high scores. It tests selection movement
 * and wrap, the cupid animation before an item opens, and the instructions, controls, about,
 * sound, top-score and exit pages. Each page is checked by page number, state and screen pixels,
 * then left with SOFT_RIGHT back to page 2.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.melrabex.j2me.rms.RmsDemo;

public class MenuTest extends MidletTest
{
	@BeforeClass
	public static void storedTable()
	{
		// A returning player's store, written before the intro page reads it
		RmsDemo rms = new RmsDemo("Templet");
		// Slots 0 and 1 of an empty table; the other three keep empty names and 0.
		rms.storeHighScore(0, 900, "ann");
		rms.storeHighScore(1, 300, "bob");
		rms.writeRMS();
	}

	@Before
	public void onTheMenu()
	{
		toMenu();
		assertEquals(2, MenuScreen.g_iPage);
	}

	@Test
	public void upDownAnd2And8MoveTheSelectionRoundTheEightItems()
	{
		int start = selectedRow(8);
		press(KEY_DOWN);
		assertEquals((start + 1) % 8, selectedRow(8));
		press('8');
		assertEquals((start + 2) % 8, selectedRow(8));
		press(KEY_UP);
		press('2');
		assertEquals(start, selectedRow(8));
		// UP from row 0 wraps to 7, and '8' from row 7 wraps back to 0.
		while(selectedRow(8) != 0)
			press(KEY_UP);
		press(KEY_UP);
		assertEquals(7, selectedRow(8));
		press('8');
		assertEquals(0, selectedRow(8));
	}

	@Test
	public void fireShootsTheCupidsArrowAtTheHeartThenOpensTheItem()
	{
		while(selectedRow(8) != 6)
			press(KEY_DOWN);
		press(KEY_FIRE);
		boolean arrowFlew = false, heartBeat = false;
		int frames = 0;
		// DOWN is pressed every frame of the animation. Row 6 must stay selected throughout,
		// except in frames where the item blinks.
		while(MenuScreen.g_iPage == 2 && frames++ < 60)
		{
			press(KEY_DOWN);
			// The arrow shows as a yellow pixel five rows below its Y, inside the menu's columns.
			arrowFlew |= MenuScreen.m_bDrawArrow && rowHas(MenuScreen.m_intArrow_Y + 5, 63, 185, 0xE6E600);
			heartBeat |= MenuScreen.m_bDrawHeartAnimation;
			assertTrue(MenuScreen.g_iPage != 2 || selectedRow(8) == 6 || MenuScreen.m_bStartBlink);
		}
		assertTrue(arrowFlew);
		assertTrue(heartBeat);
		// More than 20 frames pass before item 6 opens, on page 8.
		assertTrue(frames > 20);
		assertEquals(8, MenuScreen.g_iPage);
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
	}

	@Test
	public void instructionsAndControlsShowTheirTextAndBackReturns()
	{
		for(int item = 1; item <= 2; item++)
		{
			openMenuItem(item);
			// Items 1 and 2 open pages 3 and 4.
			assertEquals(item + 2, MenuScreen.g_iPage);
			frame();
			assertTrue(rowHas(75, 0, 240, WHITE));
			press(SOFT_RIGHT);
			assertEquals(2, MenuScreen.g_iPage);
		}
	}

	@Test
	public void aboutScrollsWhileDownIsHeldAndNotPastItsEnd()
	{
		openMenuItem(6);
		frame();
		boolean[] before = rowsWith(WHITE, 70, 270);
		// DOWN is held without release. One frame moves the white text up six rows, so row y then
		// shows what row y+6 held.
		canvas.keyPressed(KEY_DOWN);
		frame();
		boolean[] after = rowsWith(WHITE, 70, 270);
		for(int y = 80; y < 250; y++)
			assertEquals("row " + y, before[y + 6], after[y]);
		// After 200 frames the text has reached its end, and one more frame leaves it unchanged.
		frames(200);
		boolean[] end = rowsWith(WHITE, 70, 270);
		frame();
		assertArrayEquals(end, rowsWith(WHITE, 70, 270));
		canvas.keyReleased(KEY_DOWN);
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
	}

	@Test
	public void soundVolumeStepsByTenAndMuteTogglesOnTheSecondRow()
	{
		openMenuItem(3);
		assertEquals(5, MenuScreen.g_iPage);
		// Volume starts at 100, its top. LEFT lowers it by ten and RIGHT raises it by ten, within
		// 0 to 100; reaching 0 turns sound off.
		assertEquals(100, MenuScreen.objSoundPlayer.volumeLevel);
		press(KEY_RIGHT);
		assertEquals(100, MenuScreen.objSoundPlayer.volumeLevel);
		press(KEY_LEFT);
		assertEquals(90, MenuScreen.objSoundPlayer.volumeLevel);
		// At 90, white reaches x 163 but not x 175.
		assertEquals(WHITE, pixel(163, 148));
		assertFalse(WHITE == pixel(175, 148));
		for(int i = 0; i < 9; i++)
			press(KEY_LEFT);
		assertEquals(0, MenuScreen.objSoundPlayer.volumeLevel);
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		press(KEY_LEFT);
		assertEquals(0, MenuScreen.objSoundPlayer.volumeLevel);
		press(KEY_RIGHT);
		assertEquals(10, MenuScreen.objSoundPlayer.volumeLevel);

		// On the first row FIRE leaves sound off. On the second row FIRE and '5' toggle it, and
		// RIGHT there leaves the volume alone.
		press(KEY_FIRE);
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		press(KEY_DOWN);
		press(KEY_RIGHT);
		assertEquals(10, MenuScreen.objSoundPlayer.volumeLevel);
		press(KEY_FIRE);
		assertTrue(MenuScreen.objSoundPlayer.soundON);
		press('5');
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		press(KEY_UP);
		press(KEY_FIRE);
		assertFalse(MenuScreen.objSoundPlayer.soundON);
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
	}

	@Test
	public void topScoreShowsTheStoredTableAndOkOpensTheSubmitPage()
	{
		openMenuItem(4);
		assertEquals(6, MenuScreen.g_iPage);
		// The page shows the stored table. Its five rows, 20 pixels apart from 95, each hold white
		// text.
		assertArrayEquals(new String[] {"ann", "bob", "", "", ""}, MenuScreen.objRmsDemo.g_strArrHighScoreName);
		assertArrayEquals(new int[] {900, 300, 0, 0, 0}, MenuScreen.objRmsDemo.g_iArrHighScoreVal);
		frame();
		for(int i = 0; i < 5; i++)
			assertTrue("row " + i, rowHas(95 + i * 20, 140, 180, WHITE));
		press(SOFT_LEFT);
		assertEquals(12, MenuScreen.g_iPage);
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
	}

	@Test
	public void exitNoReturnsToTheMenu()
	{
		// Item 7 asks about exit on page 9. SOFT_RIGHT answers no, and the canvas stays displayed.
		openMenuItem(7);
		assertEquals(9, MenuScreen.g_iPage);
		press(SOFT_RIGHT);
		assertEquals(2, MenuScreen.g_iPage);
		frames(3);
		assertSame(canvas, javax.microedition.lcdui.Display.getDisplay(MainCanvas.objMainMidlet).getCurrent());
	}
}
