/*
 * A small sprite used in two separate ways. The first is placed with setPosition and draws a 17x13
 * window of GameScreen.heartImage, sliding that window 18 pixels for each advanceStep. The second
 * is built with an (x, y) position and draws a 13x18 window of Game.potImage, with the frame
 * chosen through frameSequence and frameOffsets. That frame advances in moveY while animating is
 * set.
 */
import javax.microedition.lcdui.Graphics;

public class Cupid implements GameConstants
{

    public Cupid()
    {
        frameSequence = (new byte[] {
            0, 1, 2, 3
        });
        frameOffsets = (new byte[] {
            0, 14, 28, 52
        });
        frameIndex = 0;
    }

    public void setPosition(int i, int j)
    {
        drawX = i;
        drawY = j;
    }

    public final void draw(Graphics g)
    {
        g.setClip(0, 0, 128, 128);
        g.setClip(drawX, drawY, 17, 13);
        // The window moves 18 pixels per step, 17 for the width plus a 1-pixel gap. For example,
        // at step 2 the image is drawn at drawX - 36.
        g.drawImage(GameScreen.heartImage, drawX - step * 17 - step * 1, drawY, 20);
    }

    public void advanceStep()
    {
        // step stops at 4. The call after that clears active instead of moving further.
        if(step < 4)
            step++;
        else
            active = false;
    }

    public Cupid(int i, int j)
    {
        frameSequence = (new byte[] {
            0, 1, 2, 3
        });
        frameOffsets = (new byte[] {
            0, 14, 28, 52
        });
        frameIndex = 0;
        x = i;
        y = j;
    }

    final void moveY(int i)
    {
        // The frame stops on the last entry, index 3, and sets finished there. y still changes on
        // every call, whether or not animating is set.
        if(animating)
            if(frameIndex < frameSequence.length - 1)
                frameIndex++;
            else
                finished = true;
        y += i;
    }

    final void drawFrame(Graphics g)
    {
        g.setClip(x, y, 13, 18);
        // Example: frameIndex 2 gives frameSequence[2] = 2, then frameOffsets[2] = 28, so the pot
        // image is shifted 28 pixels left under the clip.
        g.drawImage(Game.potImage, x - frameOffsets[frameSequence[frameIndex]], y, 20);
        g.setClip(0, 0, 128, 128);
    }

    int x;
    int y;
    byte frameSequence[];
    byte frameOffsets[];
    static final byte frameWidth = 18;
    static final byte frameHeight = 13;
    byte frameIndex;
    boolean animating;
    boolean finished;
    boolean unusedFlag;
    int drawX;
    int drawY;
    byte step;
    boolean active;
}
