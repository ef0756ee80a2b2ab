/*
 * Runs two separate animations: a heart strip at (x, y) stepped by advance up to 4, and a pot
 * strip at (startX, startY) whose frame steps on each move while moving is set.
 */
import javax.microedition.lcdui.Graphics;

public final class CursorSprite
	implements Drawable
{
	 byte frames[] = {
        0, 1, 2, 3
    };
	 byte offsets[] = {
        0, 14, 28, 52
    };
	 byte frame;
	 boolean moving;
	 boolean reachedEnd;
	 int startX;
	 int startY;
	 int x;
	 int y;
	 byte step;
	 boolean done;

	public CursorSprite()
	{
		frame = 0;
	}

	public CursorSprite(int i, int j)
	{
		frame = 0;
		startX = i;
		startY = j;
	}

	public final void setPosition(int i, int j)
	{
		x = i;
		y = j;
	}

	public final void paint(Graphics g)
	{
		g.setClip(0, 0, 128, 128);
		g.setClip(x, y, 17, 13);
		// Frames lie 18 pixels apart, so step 2 shifts the image left by 36.
		g.drawImage(MenuScreen.heartImage, x - step * 17 - step * 1, y, 20);
	}

	public final void advance()
	{
		if(step < 4)
			step++;
		else
			done = false;
	}

	final void moveBy(int i)
	{
		if(moving)
			if(frame < frames.length - 1)
				frame++;
			else
				reachedEnd = true;
		startY += i;
	}

	final void drawSprite(Graphics g)
	{
		g.setClip(startX, startY, 13, 18);
		// Frame 3 picks offset 52; the clip is then reset to the full 128 by 128 area so later
		// drawing is not cut to this box.
		g.drawImage(BalloonGameScreen.potImage, startX - offsets[frames[frame]], startY, 20);
		g.setClip(0, 0, 128, 128);
	}
}
