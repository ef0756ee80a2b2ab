/*
 * Draws a balloon chosen by kind, pink by default, as one frame of its image strip clipped to that
 * frame's width and 43 pixels high, advancing one frame per paint while active until finished is
 * set.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameSprite implements Drawable
{
	 byte widths[] = {
        9, 16, 19
    };
	 byte offsets[] = {
        0, 10, 27
    };
	 byte frameTable[] = {
        0, 1, 1, 2, 2
    };
	 byte frame;
	 int x;
	 int y;
	 byte kind;
	 boolean active;
	 boolean finished;

	public FrameSprite()
	{
		kind = 0;
		y = 128;
		x = 70;
	}

	public FrameSprite(int i, int j, int k)
	{
		kind = (byte)k;
		y = j;
		x = i;
	}

	public final void paint(Graphics g)
	{
		Image image = null;
		switch(kind)
		{
		case 0:
		default:
			image = BalloonGameScreen.pinkBalloonImage;
			break;

		case 1:
			image = BalloonGameScreen.greenBalloonImage;
			break;

		case 2:
			image = BalloonGameScreen.orangeBalloonImage;
			break;
		}
		// frameTable maps the frame to a strip column; frame 3 maps to column 2, giving a 19 wide
		// clip at image offset 27.
		g.setClip(x, y, widths[frameTable[frame]], 43);
		g.drawImage(image, x - offsets[frameTable[frame]], y, 20);
		g.setClip(0, 0, 128, 128);
		if(active && frame < frameTable.length - 1)
			frame++;
		else
		if(active)
			finished = true;
	}
}
