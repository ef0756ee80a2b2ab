/*
 * Drives the game loop. A background thread asks for a repaint about every 60 ms. Each paint first
 * latches the keys gathered since the last frame, then updates and renders the screen that
 * currentScreen selects: GameScreen for 0 or the Game level for 1. Key events only set bits in
 * pending masks. Game code reads the static keysPressed, keysReleased and keysHeld masks, which
 * stay fixed for one frame.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.keypad.GameResources;
import app.keypad.KeypadCodesC;

public class GameCanvas extends Canvas
      implements Runnable, GameConstants, KeypadCodesC, GameResources
{
    /**
     * The static midlet and screen are set before the thread starts, so every paint finds a screen
     * to draw.
     */
    public GameCanvas(RomeoInLove_SE1 midlet)
    {
        GameCanvas.midlet = midlet;
        screen = new GameScreen(this);
        renderThread = new Thread(this);
        renderThread.start();
    }

    public void showNotify()
    {
    }

    public void hideNotify()
    {
        // gameStarted is tested first so that level is not dereferenced before a Game exists. Only
        // state 3 is changed, to 4, when the canvas is hidden.
        if(gameStarted && level.state == 3)
            level.state = 4;
    }

    public void paint(Graphics g)
    {
        // The order matters. Keys are latched before the update so the update sees this frame's
        // input, and rendering draws the state just updated.
        snapshotKeys();
        updateCurrent();
        renderCurrent(g);
    }

    public void renderCurrent(Graphics g)
    {
        // Values other than 0 and 1 draw nothing; updateCurrent also ignores them.
        switch(currentScreen)
        {
            case 0:
                screen.paint(g);
                break;

            case 1:
                level.renderScreen(g);
                break;
        }
    }

    public void run()
    {
        // The loop keeps going only while renderThread still refers to the thread running it.
        while(Thread.currentThread() == renderThread)
            try
            {
                long startTime = System.currentTimeMillis();
                repaint();
                long interval = 60;
                long endTime = System.currentTimeMillis();
                Thread.currentThread();
                // Sleeps for whatever remains of the 60 ms frame. If a pass took longer, the
                // negative argument makes sleep throw. The catch below absorbs that, and the loop
                // goes straight on.
                Thread.sleep(interval - (endTime - startTime));
            }
            catch(Exception e)
            {
                System.out.println("Exception in thread run");
            }
    }

    public void updateCurrent()
    {
        switch(currentScreen)
        {
            case 0:
                screen.update();
                break;

            case 1:
                level.updateState();
                break;
        }
    }

    public void shutdown()
    {
        GameScreen.recordStore.close();
        midlet.exitGame();
    }

    protected void keyPressed(int keyCode)
    {
        int mask = keyCodeToMask(keyCode);
        // Runs on the event thread. Bits pile up until snapshotKeys clears them, so repeated
        // presses within one frame merge into one bit. Keys that map to 0 leave the mask
        // unchanged.
        pendingPressed |= mask;
    }

    protected void keyReleased(int keyCode)
    {
        int mask = keyCodeToMask(keyCode);
        pendingReleased |= mask;
    }

    public void snapshotKeys()
    {
        // keysPressed and keysReleased hold only this frame's changes. keysHeld adds new presses
        // and then removes releases. So a key pressed and released within one frame appears in
        // keysPressed but not in keysHeld.
        keysPressed = pendingPressed;
        keysReleased = pendingReleased;
        keysHeld |= pendingPressed;
        keysHeld &= ~pendingReleased;
        pendingPressed = 0;
        pendingReleased = 0;
    }

    // maps a key code to its bit in the key masks
    public static int keyCodeToMask(int keyCode)
    {
        // Digit codes 48 to 57 (Canvas KEY_NUM0 to KEY_NUM9) get bits 0 to 9. Codes -1 to -8 get
        // bits 10 to 17, 42 gets bit 18 and 35 gets bit 19. For example, 53 returns 32, which is
        // bit 5.
        switch (keyCode)
        {
        case -8:
            return 131072;
        case -7:
            return 65536;
        case -6:
            return 32768;
        case -5:
            return 16384;
        case -4:
            return 8192;
        case -3:
            return 4096;
        case -2:
            return 2048;
        case -1:
            return 1024;
        case 35:
            return 524288;
        case 42:
            return 262144;
        case 48:
            return 1;
        case 49:
            return 2;
        case 50:
            return 4;
        case 51:
            return 8;
        case 52:
            return 16;
        case 53:
            return 32;
        case 54:
            return 64;
        case 55:
            return 128;
        case 56:
            return 256;
        case 57:
            return 512;
        default:
            return 0;
        }
    }

    Thread renderThread;
    protected static GameScreen screen;
    protected static RomeoInLove_SE1 midlet;
    protected static Game level;
    /**
     * Static so game classes can read the latched masks without holding a canvas reference.
     */
    static int keysPressed = 0;
    static int keysReleased = 0;
    static int keysHeld = 0;
    int pendingPressed = 0;
    int pendingReleased = 0;
    static int currentScreen = 0;
    static boolean gameStarted;
    static byte loadLevel;
}
