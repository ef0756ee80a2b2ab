/*
 * Draws one 24 by 9 frame of the menu cursor strip at (x, y), advancing through the cycle table on
 * each paint while x is 20 and done is unset.
 */
import javax.microedition.lcdui.Graphics;

public final class BannerSprite
	implements Drawable
{
	 int x;
	 int y;
	 static int instanceCount = 0;
	 byte frame;
	 boolean done;
	 byte cycle[] = {
        0, 1, 2, 2, 1, 0
    };
	int counter;

	public BannerSprite()
	{
		instanceCount++;
	}

	public BannerSprite(int i, int j, int k, int l)
	{
		x = i;
		y = j;
		instanceCount++;
		counter = k;
	}

	final void moveBy(int i)
	{
		y += i;
	}

	final void paint(Graphics g)
	{
		if(x == 20 && !done)
			nextFrame();
		g.setClip(x, y, 24, 9);
		// Shifting the image left by cycle[frame] * 24 brings that column into the clip; anchor 20
		// is TOP | LEFT.
		g.drawImage(MenuScreen.cursorImage, x - cycle[frame] * 24, y, 20);
	}

	final void wrap()
	{
		if(x >= 23)
			x -= 35;
		else
			x = 20;
	}

	public final void nextFrame()
	{
		frame++;
		if(frame >= cycle.length - 1)
		{
			frame = 0;
			done = true;
		}
	}
}
