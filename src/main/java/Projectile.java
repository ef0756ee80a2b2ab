/*
 * Animates an arrow cursor from 30-wide cells of a strip image and keeps a static count of
 * instances created. Only while x equals 20 does each draw advance the frame, and only until it
 * wraps once; move and wrap shift y and x.
 */
import javax.microedition.lcdui.Graphics;

public final class Projectile
{

    int x;
    int y;
    /**
     * Incremented by both constructors and never decremented here.
     */
    static int count = 0;
    byte frame;
    boolean looped;
    int type;
    byte frames[] = {
        0, 1, 2, 2, 1, 0
    };

    public Projectile()
    {
        count++;
    }

    public Projectile(int x, int y, int collisionType, int type)
    {
        frame = 0;
        looped = false;
        this.x = x;
        this.y = y;
        count++;
        this.type = collisionType;
    }

    final void move(int ySpeed)
    {
        y += ySpeed;
    }

    final void draw(Graphics g)
    {

        if(x == 20)
        {
            if(!looped)
                nextFrame();
        }
        g.setClip(x, y, 30, 11);
        // The frames table maps the frame to a cell, e.g. frame 2 shows cell 2 drawn at x - 60.
        g.drawImage(GameScreen.arrowCursorImage, x - frames[frame] * 30, y, 20);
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
        // The frame resets to 0 on reaching 5, so only entries 0 to 4 are shown, and looped stays
        // set afterwards.
        if(frame >= frames.length - 1)
        {
            frame = 0;
            looped = true;
        }
    }

}
