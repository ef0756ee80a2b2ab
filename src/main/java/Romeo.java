/*
 * Draws one animated figure from three image sheets. The sheet is picked by pose, and each frame
 * is cut out with a clip rectangle whose width and source offset come from frameWidths and
 * frameOffsets through frameSequence. Each draw advances the frame while animating is set and
 * flags finished on the last one. A static helper returns pseudo-random integers in a range.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Romeo implements GameConstants
{

    public Romeo()
    {
        frameHeight = 19;
        poseStand = 0;
        poseRun = 1;
        poseJump = 2;
        frameWidths = new byte[] {
            9, 16, 19
        };
        frameOffsets = new byte[] {
            0, 10, 27
        };
        frameSequence = new byte[] {
            0, 1, 1, 2, 2
        };
        pose = 0;
        y = 128;
        x = 70;
    }

    public Romeo(int x, int y, int pose)
    {
        frameHeight = 19;
        poseStand = 0;
        poseRun = 1;
        poseJump = 2;
        frameWidths = new byte[] {
            9, 16, 19
        };
        frameOffsets = new byte[] {
            0, 10, 27
        };
        frameSequence = new byte[] {
            0, 1, 1, 2, 2
        };
        this.pose = (byte)pose;
        this.y = y;
        this.x = x;
    }

    public final void draw(Graphics g)
    {
        Image sheet;
        switch(pose)
        {
        case 1:
            sheet = Game.pinkBalloonImage;
            break;

        case 2:
            sheet = Game.greenBalloonImage;
            break;

        default:
            sheet = Game.orangeBalloonImage;
            break;
        }
        // Example: frameIndex 3 gives frameSequence[3] = 2, so the clip is 19 pixels wide and the
        // sheet is shifted 27 pixels left. The full 128x128 clip is restored afterwards for later
        // drawing.
        g.setClip(x, y, frameWidths[frameSequence[frameIndex]], 43);
        g.drawImage(sheet, x - frameOffsets[frameSequence[frameIndex]], y, 20);
        g.setClip(0, 0, 128, 128);
        // The frame advances after the current one is drawn. It stops at index 4, the last entry,
        // and finished is set from then on.
        if(animating && frameIndex < frameSequence.length - 1)
            frameIndex++;
        else
        if(animating)
            finished = true;
    }

    /**
     * Returns a value from lo to hi. A zero range returns hi.
     */
    public static int randomBetween(int lo, int hi)
    {
        int range = hi - lo;
        if(range == 0)
            return hi;
        // The remainder lies between -range and range, so its absolute value is 0 to range.
        int r = Math.abs(new Random().nextInt() % (range + 1));
        // A zero draw is replaced by range / 3, or by range / 2 when range / 3 is 0. For lo 10 and
        // hi 19, a zero becomes 3 and the method returns 13. With a range of 1 it stays 0 and
        // returns lo.
        if(r == 0)
            if((r += range / 3) <= 0)
                r += range / 2;
            else
            if(r >= hi)
                r -= range / 2;
        return lo + Math.abs(r);
    }

    int x;
    int y;
    final byte frameHeight;
    final byte poseStand;
    final byte poseRun;
    final byte poseJump;
    byte pose;
    Image image;
    byte frameWidths[];
    byte frameOffsets[];
    byte frameSequence[];
    byte frameIndex;
    boolean animating;
    boolean finished;
}
