/*
 * MIDlet entry point that shows a full-screen GameCanvas from its constructor and leaves startApp
 * and pauseApp empty. On exit it closes GameScreen's record store.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RomeoInLove_M2 extends MIDlet
{
  

    GameCanvas gameCanvas;
    
    public RomeoInLove_M2()
    {
        super();
        gameCanvas = new GameCanvas(this);
        gameCanvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(gameCanvas);
    }
    
    public final void startApp()
    {

    }

    public final void pauseApp()
    {
    
    }

    public final void destroyApp(boolean unconditional)
    {

        GameScreen.recordStore.close();
    }

    public final void quit() 
    {
        // destroyApp runs first so the record store closes before notifyDestroyed tells the
        // platform the MIDlet is done.
        destroyApp(true);
        notifyDestroyed();
    }

}
