package com.melrabex.j2me.font;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A bitmap font: glyph i of the char table is cut from the font image at (imgX[i], imgY[i]) with
 * its own width and height. Chars are matched as bytes, so '\u00a9' is -87 in the table.
 */
public class UserFont
{
	private Image m_imgFont;
	private byte m_bytCharWidth;
	private byte[] m_bytArrChars;
	private byte[] m_bytArrWidth;
	private byte[] m_bytArrHeight;
	private int[] m_intArrImgX;
	private int[] m_intArrImgY;
	private byte m_bytLetterSpacing;
	private int m_intMaxWidth;
	private int m_intMaxHeight;

	public UserFont(String imageName, byte charWidth, byte charHeight, byte[] charArray, byte[] charWidth_, byte[] charHeight_, int[] imgX, int[] imgY, byte upperSpaceHeight, byte letterSpacing, int maxWidth, int maxHeight)
	{
		try
		{
			m_imgFont = Image.createImage(imageName);
		}
		catch(Exception e)
		{
			System.out.println("Exception:UserFont:UserFont : " + imageName + " : " + e);
		}
		m_bytCharWidth = charWidth;
		m_bytArrChars = charArray;
		m_bytArrWidth = charWidth_;
		m_bytArrHeight = charHeight_;
		m_intArrImgX = imgX;
		m_intArrImgY = imgY;
		m_bytLetterSpacing = letterSpacing;
		m_intMaxWidth = maxWidth;
		m_intMaxHeight = maxHeight;
	}

	// Index of the glyph of c in the char table, or -1
	private int indexOf(char c)
	{
		for(int i = 0; i < m_bytArrChars.length; i++)
			if(m_bytArrChars[i] == (byte)c)
				return i;
		return -1;
	}

	// A char the table lacks (the space) advances by the default char width.
	private int advance(int index)
	{
		return (index < 0 ? m_bytCharWidth : m_bytArrWidth[index]) + m_bytLetterSpacing;
	}

	private int stringWidth(String text)
	{
		int width = 0;
		for(int i = 0; i < text.length(); i++)
			width += advance(indexOf(text.charAt(i)));
		return width;
	}

	private int stringHeight(String text)
	{
		int height = 0;
		for(int i = 0; i < text.length(); i++)
		{
			int index = indexOf(text.charAt(i));
			if(index >= 0 && m_bytArrHeight[index] > height)
				height = m_bytArrHeight[index];
		}
		return height;
	}

	/**
	 * Draws text at (x, y) placed by the anchor as in Graphics. Each glyph sets the clip to its own
	 * cell; with resetClip the clip is the whole screen again afterwards.
	 */
	public void drawString(Graphics g, String text, int x, int y, int anchor, boolean resetClip)
	{
		if((anchor & Graphics.HCENTER) != 0)
			x -= stringWidth(text) / 2;
		else if((anchor & Graphics.RIGHT) != 0)
			x -= stringWidth(text);
		if((anchor & Graphics.VCENTER) != 0)
			y -= stringHeight(text) / 2;
		else if((anchor & Graphics.BOTTOM) != 0)
			y -= stringHeight(text);

		for(int i = 0; i < text.length(); i++)
		{
			int index = indexOf(text.charAt(i));
			if(index >= 0)
			{
				g.setClip(x, y, m_bytArrWidth[index], m_bytArrHeight[index]);
				g.drawImage(m_imgFont, x - m_intArrImgX[index], y - m_intArrImgY[index], Graphics.TOP | Graphics.LEFT);
			}
			x += advance(index);
		}
		if(resetClip)
			g.setClip(0, 0, m_intMaxWidth, m_intMaxHeight);
	}
}
