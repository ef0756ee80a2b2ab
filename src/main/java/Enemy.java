/*
 * Holds one enemy's position and animation state: run slides it left in 35-pixel steps until it
 * stops at x 20, where each paint then advances the animation once until it ends.
 */
import javax.microedition.lcdui.Graphics;

public final class Enemy {

    int x, y;
    static int number = 0;
    byte i;
    byte si[] = {
        0, 1, 2, 2, 1, 0
    };
    boolean end;
    int type;

    final void tby(int j) {
        y += j;
    }

    final void paint(Graphics g) {
        if(x == 20 && !end) 
            frame();
        g.setClip(x, y, 30, 11);
        // Each si entry selects a 30-pixel column of the sheet, and the clip hides the rest; i
        // resets at 5, so the last entry is never drawn.
        g.drawImage(Stage.enemySheet, x - si[i] * 30, y, 20);
    }

    public Enemy(int j, int k, int l, int i1) {
        x = j;
        y = k;
        number++;
        type = l;
    }

    public Enemy() {
        number++;
    }

    public final void frame() {
        i += 1;
        if(i >= si.length - 1) { 
			i = 0;
            end = true;
		}
    }

    final void run() {
        if(x >= 23) 
			x -= 35;
        else 
			x = 20;
    }
}
