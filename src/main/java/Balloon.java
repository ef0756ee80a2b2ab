/*
 * Draws a balloon of one of three types from a strip image and plays its blast animation.
 * drawBalloon both paints and advances the blast, then sets m_bDestroyBalloon once the last step
 * has been shown. RanNo is a static helper that returns a random int from iMin to iMax.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Balloon implements GameConst 
{
	int m_intBalloonX;
	int m_intBalloonY;
	
	final byte BALLOON_HEIGHT = 56;
	
	final byte GREEN 			= 0;
	final byte PINK 			= 1;
	final byte ORANGE 			= 2;
	
	/**
	 * Indexed by blast frame, these give the clip width and the left offset of that frame in the
	 * strip.
	 */
	byte[] m_bytBalloonWidth 	= { 13, 18, 24};
	byte[] m_bytBalloon_X    	= { 0,  14, 33};
	byte[] m_bytBlastAnimation_Seq = { 0, 1, 1, 2, 2 };

	byte m_bytBalloonType = GREEN;
	
	Image m_imgBalloon;
	byte m_bytBalloonAnimation;
	boolean m_bDrawBlastAnimation;
	boolean m_bDestroyBalloon;
	 
    public Balloon() 	{
    	
    	m_intBalloonY     = SCREEN_HEIGHT;
    	m_intBalloonX     = 70;
    }
    
    public Balloon(int intX, int intY, int type) 	{
    	
    	m_bytBalloonType  = (byte)type;
    	m_intBalloonY     = intY;
    	m_intBalloonX	  = intX;
    }
    
    public final void drawBalloon(Graphics g)	{
    				
    	Image imgBall;
    	switch (m_bytBalloonType) {
	    	case PINK : 
	    		imgBall = GameScreen.m_imgGreenBalloon;
		         break;
	    	case ORANGE : 
	    		imgBall = GameScreen.m_imgOrangeBalloon;
		         break;
	    	default :
	    		imgBall = GameScreen.m_imgPinkBalloon;
	    }
    	
    	// Step 3 maps to frame 2, giving a 24 px clip with the image drawn 33 px left of X.
    	g.setClip(m_intBalloonX, m_intBalloonY, m_bytBalloonWidth   [m_bytBlastAnimation_Seq[m_bytBalloonAnimation]], BALLOON_HEIGHT );
        g.drawImage(imgBall, m_intBalloonX - m_bytBalloon_X[m_bytBlastAnimation_Seq[m_bytBalloonAnimation]], m_intBalloonY, Graphics.TOP | Graphics.LEFT );        
        // Restores the full-screen clip so later drawing is not cut to the balloon.
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

        if (m_bDrawBlastAnimation && m_bytBalloonAnimation < m_bytBlastAnimation_Seq.length-1) {
			m_bytBalloonAnimation = (byte)(m_bytBalloonAnimation + 1);
			
        } else if(m_bDrawBlastAnimation ){
        	
        	m_bDestroyBalloon = true;			        	
        }
    } 
    
 
	static public int RanNo(int iMin,int iMax)
    {
	  int iRes=0;
	 
	 int iRange=iMax-iMin;
	 if(iRange==0)
	  return iMax;
	  
	 // The remainder keeps the sign of nextInt, so abs gives 0 to iRange.
	 iRes=Math.abs((new Random().nextInt())%(iRange+1));
	 
	 // A zero draw is moved to iRange/3; for 10 to 19 it becomes 3, and the method returns 13.
	 if(iRes==0)
	 {
	   iRes=iRes+(iRange/3);
	   if(iRes<=0)
	         iRes=iRes+(iRange/2);
		  else if (iRes>=iMax)
		    iRes=iRes-(iRange/2);
	 }
	 	 	 
	 iRes=iMin+Math.abs(iRes);
	 	 	 
	 return iRes ;
}
}
