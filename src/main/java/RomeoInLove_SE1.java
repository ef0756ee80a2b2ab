/*
 * MIDlet entry point. It builds the game canvas, which starts its own render thread, and shows it.
 * Exiting closes GameScreen's record store before notifying the platform.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RomeoInLove_SE1 extends MIDlet {

    public RomeoInLove_SE1() {
        canvas = new GameCanvas(this);
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        GameScreen.recordStore.close();
    }

    public void exitGame() {
        destroyApp(true);
        notifyDestroyed();
    }

    GameCanvas canvas;
}
