/*
 * Shows a full-screen GameCanvas as soon as it is constructed; startApp and pauseApp do nothing,
 * and destroyApp releases Stage's resources.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RomeoInLove_M4 extends MIDlet {

    GameCanvas canvas = new GameCanvas(this);

    public RomeoInLove_M4() {
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
    }

    public final void startApp() {
    }

    public final void pauseApp() {
    }

    public final void destroyApp(boolean flag) {
        Stage.resources.release();
    }

    public final void quit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
