/*
 * Draws short strings with a three-glyph font on a black screen and reads pixels back to check
 * glyph size, spacing, the advance for a missing char, anchors and the clip left behind.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.Test;

import com.melrabex.j2me.font.UserFont;

public class UserFontTest extends MidletTest
{
	static final int BLACK = 0;

	// 'A' 3x4 and 'B' 5x6, one pixel apart; a char the table lacks advances 7. The font image is
	// the white placeholder, so drawn glyphs are white blocks on black.
	UserFont font = new UserFont("/font_new.png", (byte)7, (byte)6, new byte[] {65, 66, -87}, new byte[] {3, 5, 2},
			new byte[] {4, 6, 2}, new int[] {0, 10, 20}, new int[] {0, 0, 0}, (byte)36, (byte)1, 240, 320);
	Graphics g;

	@Before
	public void blackScreen()
	{
		g = screen.getGraphics();
		g.setColor(BLACK);
		g.fillRect(0, 0, 240, 320);
	}

	@Test
	public void glyphsAreCutToTheirOwnSizeAndLaidWithTheLetterSpacing()
	{
		// A covers x 10-12 and y 20-23; one pixel of spacing puts B at x 14-18, y 20-25.
		font.drawString(g, "AB", 10, 20, Graphics.LEFT | Graphics.TOP, true);
		assertEquals(WHITE, pixel(10, 20));
		assertEquals(WHITE, pixel(12, 23));
		assertEquals(BLACK, pixel(12, 24));
		assertEquals(BLACK, pixel(13, 20));
		assertEquals(WHITE, pixel(14, 25));
		assertEquals(WHITE, pixel(18, 20));
		assertEquals(BLACK, pixel(19, 20));
	}

	@Test
	public void aCharTheTableLacksAdvancesAndCharsMatchAsBytes()
	{
		font.drawString(g, "A B\u00a9", 10, 20, Graphics.LEFT | Graphics.TOP, true);
		assertFalse(rowHas(20, 13, 22, WHITE));
		assertEquals(WHITE, pixel(22, 20));
		assertEquals(WHITE, pixel(28, 21));
		assertEquals(BLACK, pixel(30, 20));
	}

	@Test
	public void anchorsPlaceTheDrawnWidthAndHeight()
	{
		// "AB" is 10 wide (glyphs and spacing) and 6 high
		font.drawString(g, "AB", 50, 50, Graphics.HCENTER | Graphics.VCENTER, true);
		// Centring subtracts 5 and 3, so A starts at (45, 47); right-bottom subtracts 10 and 6
		// from (100, 100), giving (90, 94).
		assertEquals(WHITE, pixel(45, 47));
		assertEquals(BLACK, pixel(44, 47));
		assertEquals(BLACK, pixel(45, 46));
		font.drawString(g, "AB", 100, 100, Graphics.RIGHT | Graphics.BOTTOM, true);
		assertEquals(WHITE, pixel(98, 99));
		assertEquals(BLACK, pixel(98, 100));
		assertEquals(WHITE, pixel(90, 94));
		assertEquals(BLACK, pixel(89, 94));
	}

	@Test
	public void glyphsSetTheirOwnClipAndTheScreenIsTheClipAfterwards()
	{
		g.setClip(0, 0, 13, 20);
		font.drawString(g, "AB", 10, 20, Graphics.LEFT | Graphics.TOP, true);
		// B at (14, 25) lies outside the 13x20 clip yet is drawn.
		assertEquals(WHITE, pixel(14, 25));
		assertEquals(0, g.getClipX());
		assertEquals(240, g.getClipWidth());
		assertEquals(320, g.getClipHeight());
	}
}
