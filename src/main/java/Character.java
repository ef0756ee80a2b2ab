/*
 * Holds two independent drawings: a heart animation at posX/posY that advance steps forward, and a
 * flower pot at x/y that scroll moves. While looping is set, the pot also steps through four
 * cells. The heart cell is picked from step, and the pot cell from frameIndexes and offsets.
 */
import javax.microedition.lcdui.Graphics;

public final class Character
{

    int x;
    int y;
    byte frameIndexes[];
    byte offsets[];
    byte frame;
    boolean looping;
    boolean atEnd;
    int posX;
    int posY;
    byte step;
    boolean alive;

    public Character()
    {
        frameIndexes = new byte[4];
        offsets = new byte[4];
        frame = 0;
    
        frameIndexes[0] = 0;
        frameIndexes[1] = 1;
        frameIndexes[2] = 2;
        frameIndexes[3] = 3;
        offsets[0] = 0;
        offsets[1] = 19;
        offsets[2] = 38;
        offsets[3] = 56;
    }

    public final void setPosition(int x, int y)
    {
        posX = x;
        posY = y;
    }

    public final void draw(Graphics g)
    {
        g.setClip(0, 0, 176, 208);
        g.setClip(posX, posY, 25, 18);
        // Heart cells are 25 wide with a 1-pixel gap, so step 2 draws the image at posX - 52,
        // exposing columns 52 to 76.
        g.drawImage(GameScreen.heartImage, posX - step * 25 - step * 1, posY, 20);
    }

    public final void advance()
    {
        // Step runs from 0 to 4; once it is 4, further calls clear alive and leave step unchanged.
        if(step < 4)
            step++;
        else
            alive = false;
    }

    public Character(int x, int y)
    {
        frameIndexes = new byte[4];
        offsets = new byte[4];
        frame = 0;
    
        frameIndexes[0] = 0;
        frameIndexes[1] = 1;
        frameIndexes[2] = 2;
        frameIndexes[3] = 3;
        offsets[0] = 0;
        offsets[1] = 19;
        offsets[2] = 38;
        offsets[3] = 56;
        this.x = x;
        this.y = y;
    }

    final void scroll(int v)
    {
    
        // While looping, the pot frame advances once per scroll and then stays on its last entry
        // with atEnd set; y moves by v either way.
        if(looping)
        {
            if(frame < frameIndexes.length - 1)
                frame++;
            else
                atEnd = true;
        }
        y += v;
    }

    final void drawFrame(Graphics g)
    {

        g.setClip(x, y, 18, 21);
        // E.g. frame 2 shows the cell at offset 38 through an 18 by 21 clip.
        g.drawImage(GameScreen2.flowerPotImage, x - offsets[frameIndexes[frame]], y, 20);
        g.setClip(0, 0, 176, 208);
    }
}
