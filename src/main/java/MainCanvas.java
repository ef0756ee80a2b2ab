/*
 * Runs the game loop on a canvas. A thread started by the constructor calls repaint about every
 * gameSpeed milliseconds. Each paint latches the keys gathered since the last frame, updates, then
 * draws the screen selected by g_iSCREEN. Key callbacks only OR bits into the g_iCurrent fields,
 * and updateKeyEvent turns them into per-frame and held masks. The screens and the midlet are
 * static so other classes can reach them.
 */
import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.melrabex.j2me.deviceConstant.KEY;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

public class MainCanvas extends FullCanvas implements Runnable,GameConst,DeviceConstant_NK_240X320,KEY
{
	Thread 					g_Thread;
	protected static MenuScreen 			objMenuScreen;
    protected static MainMidlet 				objMainMidlet;
    protected static GameScreen  		objGameScreen;
        
    /**
     * Per-frame masks for keys pressed this frame, keys released this frame, and keys held across
     * frames.
     */
    static int 				g_iKeyPressed				= 0;
	static int				g_iKeyReleased	 			= 0;
	static int				g_iKeyKeptPressed			= 0;
	
	int						g_iCurrentKeyPressed		= 0;
	int 					g_iCurrentKeyReleased		= 0;
	static int 				g_iSCREEN					= MENU_SCREEN;
	static boolean 			g_bgameimageLoaded;
	static byte 			g_bySoundSel	;
	public MainCanvas(MainMidlet objMainMidlet_)
    {    	
    	objMainMidlet 		= objMainMidlet_; 
    	// Built before the thread starts so the first paint finds a menu. objGameScreen is not
    	// created here and must be set before g_iSCREEN becomes GAME_SCREEN.
    	objMenuScreen 	    = new MenuScreen(this); 	
    	g_Thread        	= new Thread(this);
    	g_Thread.start();
    }
	 
	public void showNotify() {
	}

	public void hideNotify() {
		// The && keeps objGameScreen unread while g_bgameimageLoaded is false. Hiding the canvas
		// mid-game moves it to the pause page.
		if(g_bgameimageLoaded && objGameScreen.g_iPage==GAMESTART_PAGE)
			objGameScreen.g_iPage=PAUSEMENU_PAGE;
	}
		    
    public void paint(Graphics g) 
    {
    	// Keys are latched first so updateScreen and paintScreen see the same masks.
    	updateKeyEvent();
    	updateScreen();
		paintScreen(g);
    }

    public void paintScreen(Graphics g) 
    {
    	switch(g_iSCREEN)
		{
		case MENU_SCREEN:
				objMenuScreen.paintScreen(g);
			break;
		case GAME_SCREEN:
    		objGameScreen.paintScreen(g);
			break;
		}
    }

	public void run() 
	{
		// Replacing or nulling g_Thread ends the loop.
		while(Thread.currentThread() == g_Thread)
		{
			try
			{
                                long sTime = System.currentTimeMillis();        
				// repaint only queues a paint request, so the sleep is about gameSpeed. If the
				// measured time passed 60 ms the argument would be negative and sleep would throw;
				// the catch then lets the loop continue.
				repaint();	
                                long eTime = System.currentTimeMillis();  
				Thread.sleep(gameSpeed-(eTime - sTime));
			}
			catch(Exception e)
			{
			    System.out.println("Exception in thread run");
			}
		}
	}
	
	public void updateScreen() 
	{
		switch(g_iSCREEN)
		{
		case MENU_SCREEN:
			objMenuScreen.updateScreen();
			break;
		case GAME_SCREEN:
			objGameScreen.updateScreen();
			break;
		}
    }
	
	public void exitGame()
	{
	  // Saves the records before leaving the midlet.
	  objMenuScreen.objRmsDemo.writeRMS();
      objMainMidlet.exitMidlet();	
	}
	
	protected void keyPressed(int keyCode)
    {
		int keyMask = getKeyMask(keyCode); 
        // ORing keeps every key pressed within one frame; pressing 5 then 6 gives 0x60.
        g_iCurrentKeyPressed |= keyMask;
    }

    protected void keyReleased(int keyCode)
    {    	
    	int keyMask = getKeyMask(keyCode);
    	g_iCurrentKeyReleased |= keyMask;
    }
    
    public void updateKeyEvent()
    {
		g_iKeyPressed = g_iCurrentKeyPressed;	
		g_iKeyReleased = g_iCurrentKeyReleased;
		g_iKeyKeptPressed|=g_iCurrentKeyPressed;
		// A key pressed and released within one frame sets and clears its held bit at once. It
		// still stays in g_iKeyPressed, so the tap counts.
		g_iKeyKeptPressed&=~g_iCurrentKeyReleased;
		
		// Cleared so each event is reported for one frame only.
		g_iCurrentKeyPressed=0;
		g_iCurrentKeyReleased=0;
    }
    
    // Maps device key codes to one bit per key
    public static int getKeyMask(int keyCode)
    {
             // The digits map to bits 0 to 9. Unknown codes return 0 and set no bit.
             switch(keyCode)
             {
                   case DIGIT_0:
                   {
                	   return 0x00000001;
                   }
                   case DIGIT_1:
                   {
                	   return 0x00000002;
                   }
                   case DIGIT_2:
                   {
                        return 0x00000004;
                   }
                   case DIGIT_3:
                   {
                        return 0x00000008;
                   }
                   case DIGIT_4:
                   {
                        return 0x00000010;
                   }
                   case DIGIT_5:
                   {
                        return 0x00000020;
                   }                               
                   case DIGIT_6:
                   {
                        return 0x00000040;
                   }
                   case DIGIT_7:
                   {
                        return 0x00000080;
                   }
                   case DIGIT_8:
                   {
                        return 0x00000100;
                   }
                   case DIGIT_9:
                   {
                        return 0x00000200;
                   }
                   // Arrows use bits 10 to 13, fire bit 14, the soft keys 15 and 16, clear 17,
                   // star 18 and hash 19, so no two keys share a bit.
                   case STAR:
                   {
                        return 0x00040000;
                   }
                   case HASH:
                   {
                        return 0x00080000;
                   } 
                   
                   case KEY_RIGHT:
                   {
                        return 0x00002000;
                   }
                   
                   case KEY_LEFT:
                   {
                        return 0x00001000;
                   }  
                   case KEY_FIRE:
                   {
                        return 0x00004000;
                   }
                   
                   case KEY_UP:
                   {
                        return 0x00000400;
                   }                
                   case KEY_DOWN:
                   {
                        return 0x00000800;
                   } 
                   case SOFT_RIGHT:
                   {
                        return 0x00010000;
                   } 
                   case SOFT_LEFT:
                   {
                        return 0x00008000;
                   }
                   case KEY_CLEAR:
                   {
                        return 0x00020000;
                   }
                   
                   default:
                   {
                        return 0;
                   }
            }
    }       
}
