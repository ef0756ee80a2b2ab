/*
 * Draws a balloon from a horizontal strip image in one of three colours chosen by kind, and steps
 * it through a five-entry frame sequence. The sequence maps to three cells, each with its own clip
 * width and left offset. Once moving is set, each paint shows the current cell and then advances,
 * and the paint after the last entry sets finished.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimatedSprite
{

    int x;
    int y;
    byte kind;
    byte clipWidths[];
    byte imageOffsets[];
    /**
     * Maps each animation step to a cell index for clipWidths and imageOffsets, so cells 1 and 2
     * each last for two paints.
     */
    byte frameIndexes[];
    byte frame;
    boolean moving;
    boolean finished;

    public AnimatedSprite()
    {
        clipWidths = new byte[3];
        imageOffsets = new byte[3];
        frameIndexes = new byte[5];
    
        clipWidths[0] = 9;
        clipWidths[1] = 16;
        clipWidths[2] = 19;
    
        imageOffsets[0] = 0;
        imageOffsets[1] = 10;
        imageOffsets[2] = 27;
    
        frameIndexes[0] = 0;
        frameIndexes[1] = 1;
        frameIndexes[2] = 1;
        frameIndexes[3] = 2;
        frameIndexes[4] = 2;
    
        // Without arguments the sprite is pink (kind 0) at (70, 208).
        kind = 0;
        y = 208;
        x = 70;
    }

    public AnimatedSprite(int x, int y, int kind)
    {
        clipWidths = new byte[3];
        imageOffsets = new byte[3];
        frameIndexes = new byte[5];
    
        clipWidths[0] = 9;
        clipWidths[1] = 16;
        clipWidths[2] = 19;
    
        imageOffsets[0] = 0;
        imageOffsets[1] = 10;
        imageOffsets[2] = 27;
    
        frameIndexes[0] = 0;
        frameIndexes[1] = 1;
        frameIndexes[2] = 1;
        frameIndexes[3] = 2;
        frameIndexes[4] = 2;

        this.kind = (byte) kind;
        this.y = y;
        this.x = x;
    }

    public final void paint(Graphics g)
    {
    
        Image image;
        // Kind 1 is green, 2 is orange, and any other value is pink.
        switch(kind)
        {
            default:
                image = GameScreen2.pinkBalloonImage;
                break;

            case 1:
                image = GameScreen2.greenBalloonImage;
                break;

            case 2:
                image = GameScreen2.orangeBalloonImage;
                break;
                
        }

        // The clip exposes only the current cell; e.g. frame 3 gives cell 2, so a 19-wide clip
        // sits at x and the strip is drawn at x - 27, with anchor 20 being TOP|LEFT.
        g.setClip(x, y, clipWidths[frameIndexes[frame]], 43);
        g.drawImage(image, x - imageOffsets[frameIndexes[frame]], y, 20);
        // Resets the clip to 176 by 208 at the origin so later drawing is not cut to this cell.
        g.setClip(0, 0, 176, 208);
        // The frame stops at 4, and the paint after that sets finished; a sprite that is not
        // moving keeps its frame.
        if(moving && frame < frameIndexes.length - 1)
            frame++;    
        else if(moving)
            finished = true;
    }


}
