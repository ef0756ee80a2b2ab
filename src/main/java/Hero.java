/*
 * Holds the hero's position and two animations. tbv moves it vertically and, while mov is set,
 * advances the backdrop frame until the last one, then sets end. draw shows a 25-pixel frame
 * chosen by step.
 */
import javax.microedition.lcdui.Graphics;

public final class Hero {

    int x;
    int y;
    byte stepFrames[] = {
        0, 1, 2, 3
    };
    byte stepOffsets[] = {
        0, 19, 38, 57
    };
    byte i = 0;
    boolean mov;
    boolean end;
    int fX;
    int fY;
    byte step;
    boolean boing;

    public Hero() {
    }

    final void tbv(int j) {
        if(mov)
            if(i < stepFrames.length - 1)
                i += 1;
            else
                end = true;
        y += j;
    }

    final void paint(Graphics g) {
        g.setClip(x, y, 18, 21);
        g.drawImage(Level.backdrop, x - stepOffsets[stepFrames[i]], y, 20);
        g.setClip(0, 0, 176, 208);
    }

    public Hero(int j, int l) {
        x = j;
        y = l;
    }

    public final void setPosition(int j, int l) {
        fX = j;
        fY = l;
    }

    public final void draw(Graphics g) {
        g.setClip(0, 0, 176, 208);
        g.setClip(fX, fY, 25, 18);
        // Frames start 26 pixels apart, so step 2 shifts the sheet 52 pixels left.
        g.drawImage(Stage.heroSheet, fX - (step * 25) - ((step * 1)), fY, 20);
    }

    public final void nextStep() {
        // Once step reaches 4, it stays there and each call clears boing instead.
        if(step < 4)
            step += 1;
        else
            boing = false;
    }
}
