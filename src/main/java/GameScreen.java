/*
 * Runs the game's own pages as a state machine on g_iPage: updateScreen advances one tick of logic
 * for the current page, paintScreen draws that same page, and initPage is the only method that
 * writes g_iPage, loading level or result text on the way. On the game page each bounce starts
 * with a velocity that drops by one per tick. That per-tick value, m_intDiff_Velocity, shifts the
 * trampoline, background, wall, balconies, Juliet, Romeo, arrows, balloons and pots together.
 * Arrows that end up at x 30 become steps Romeo jumps onto, level 2 adds balloons to shoot, and
 * levels 3 and 4 add a parent throwing pots. Page flow, images and menu animation state are shared
 * through static fields of MenuScreen and MainCanvas.
 */
import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.melrabex.j2me.deviceConstant.KEY;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Page ids, key and screen sizes, and anchors such as gTL and gTH are used unqualified here and
 * reach this class through the three implemented interfaces.
 */
class GameScreen implements GameConst,DeviceConstant_NK_240X320,KEY
{
	/**
	 * Current level, 0 to 4 during play; SELECTLEVEL_PAGE wraps it between 0 and
	 * MenuScreen.g_iGamelevel, each finished level adds one, and reaching 5 on the game page leads
	 * to YOUWIN_PAGE.
	 */
	protected int g_iGamelevel;//variable to get the user selected level
	protected int g_iPage;//varible to maintain the present page
	/**
	 * Counts ticks on LOADING_PAGE; it picks the load step and how many loading hearts animate,
	 * and is set back to 0 before each return to that page.
	 */
	protected int g_iloadingCounter; //varible to know which image have been loaded
	protected int g_iSelectedMenuItem;//variable to get the pause menu item user selected
	/**
	 * Starts at 10, but initializeAllVariables sets it to 0. It then gains 100 per balloon, 50 per
	 * father hit, 100 per unused arrow at a level's end, and 10 per timer unit left at the end of
	 * levels 3 and 4.
	 */
	protected int g_iGamescore=10;// variable to maintain the game score
	protected int g_iGameMode;
	/**
	 * Holds the Graphics last passed to paintScreen.
	 */
	Graphics  g;
	
	public  static final Font fPS  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public  static final Font fBS  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	/**
	 * Static, so it survives page changes: set true when the player picks a new game or leaves a
	 * game over or score page, and cleared on LOADING_PAGE.
	 */
	protected static boolean g_bnewGame=false;//variable to maintain if a game is started once or in new game
	
	/**
	 * Drawn by MenuScreen.paintMenu; the entry order matches the 0, 1 and 2 cases the pause page
	 * acts on.
	 */
	private static String[]PAUSEMENU={"resume","new game","main menu"};
	MainCanvas objMainCanvas;
	
	//------------------------------------images common to all levels---------------------
	static Image m_imgBuilding_Bottom;
	static Image m_imgTrampoline;
	static Image m_imgRomeo;
	static Image m_imgFather;
	static Image m_imgMother;
	static Image m_imgPot;
	static Image m_imgGameOver;
	static Image m_imgGameOver_succesful_1;
	static Image m_imgGameOver_succesful;
	static Image m_imgGameOver_unsuccesful;
	static Image m_imgPanel;
	static Image m_imgLock;
	static Image m_imgTimer;
	static Image m_imgBalcony_1;
	
	final static byte BUILDING_BOTTOM_HEIGHT = 70;
	final static byte BUILDING_BOTTOM_WIDTH = 103;
	
	final static byte JUMP_OFFSET = 100;
	/**
	 * Each trampoline frame is TRAMPOLINE_WIDTH wide; drawTrampoline adds one more pixel per frame
	 * index as the gap between frames.
	 */
	final static byte TRAMPOLINE_HEIGHT      = 46;
    final static byte TRAMPOLINE_WIDTH       = 90;
    final static byte TRAMPOLINE_GAP         = 1;
	
	/**
	 * Index into m_bytArrTrampoline_Frame_seq, not a sprite column; it runs from 0 to 8 while the
	 * cupid rests on the trampoline.
	 */
	int m_intTrampolineAni_Frame = 0;
	/* this variable is and will be used by all the levels for trampoline as trampoline
	 * will be always there at bottom.
	 */
	int m_intTrampoline_X = 130;//the position for trampoline
	int m_intTrampoline_Y = 294;
	/**
	 * Sprite column for each step of a landing, sinking to frame 4 and back. drawCupid also adds
	 * the value to the cupid's Y, so he dips 0 to 4 pixels with the trampoline.
	 */
	byte[] m_bytArrTrampoline_Frame_seq = {0,1,2,3,4,3,2,1,0};
	
	//--------------------------------------- 
	  int m_intBuildingMaxHeight = 640;
	
	//--------------------------------------------------------------------------------------------------------------------------
	final byte GRAVITY = 7;
	
	final static byte BALCONY_WIDTH=32;//this width of balcony image
	final static byte BALCONY_HEIGHT=42;//this is to calculate the exact floor above which it should cross to  have collision
	

	/**
	 * Read two ways: drawCupid uses it directly as a sprite column, while during a shot
	 * drawCupidAnimation uses it as an index into m_bytArrCupidAnimation.
	 */
	byte m_byteCupidAnimation_Frame =1;
	/**
	 * Sprite columns for the five shooting frames; afterwards the cupid rests on column 1 while
	 * arrows remain, otherwise on column 4.
	 */
	byte[] m_bytArrCupidAnimation={3,4,4,2,2};
	boolean m_bDrawCupidAnimation=false;
	/**
	 * 154 with the defaults: 130 + 90/2 - 24 + 3, placing the cupid over the trampoline.
	 */
	int m_intCupid_X=m_intTrampoline_X+TRAMPOLINE_WIDTH/2-24+3;
	int  m_intCupid_y=254;
	/**
	 * True while the cupid rests on the trampoline and the landing frames play; cleared when a
	 * bounce starts and set again when it ends.
	 */
	boolean m_bCupid_Collide=true;
	/*	When the trampoline moves up or down,the cupid also moves up
	 * 	. So there is a relation between both of them
	 */
	int m_intCupid_Velocity=0;
	
	
	/**
	 * Cap for m_intInitial_Velocity after Romeo's jump boosts; setLevel sets it per level (31, 20
	 * or 40).
	 */
	byte m_bytMaxVelocity=31;
	byte m_bytMinVelocity=0;
		
	
	public int m_intPan_Y = 0;
	/**
	 * True for the whole of a bounce; scrolling, shooting, jump checks and most timers on the game
	 * page only run while it is set.
	 */
	boolean m_bMoveUp=false;
	boolean m_bMoveDown;
	/**
	 * Ticks since the current bounce began; m_intDiff_Velocity is derived from it.
	 */
	int m_intTime=0;//used to calculte the current velocity
	int m_intInitial_Velocity=11;//only to intialilze the intial velocity
	/**
	 * This tick's shift, added to every scrolled Y in the scene: positive moves the scene down,
	 * negative back up. With no boost during a bounce the shifts sum to zero, so the scene returns
	 * to rest.
	 */
	int  m_intDiff_Velocity;
	//------------------------------------------------------------------
	int m_intHeight;
	//-----------------------------------
	Vector m_vectArrow;
	
	//------------------------------------for romeo-----------------------------------
	final byte ROMEO_HEIGHT=48;
	
	/**
	 * Romeo's on-screen top, which includes the current scroll; it moves with m_intDiff_Velocity
	 * each tick unless a jump, climb or balcony sets it.
	 */
	int m_intRomeoY =242; //the game starts in all levels from here only
	/**
	 * Romeo's top in the scene's rest coordinates, the same frame the arrows' m_intHeight uses;
	 * the jump and walk-up checks compare arrow heights against it.
	 */
	int m_intInitial_Y=m_intRomeoY;
	int m_intRomeoX=35;//only the x value of Romeo remains cnstant
	
	/*---------This is to set/decide tht where romeo image will starts cutting from
	 *--------- and what should be the width for diff frame and for that frame.
	 */
	byte[] m_bytArrRomeo_Width={24,25,33,32,33};
	/**
	 * Per sprite frame: m_bytArrRomeo_X is where the frame starts in the strip,
	 * m_bytArrRomeo_Width is its width, and m_bytArrRomeo_YResi is a vertical offset used when
	 * drawing and when climbing.
	 */
	byte[] m_bytArrRomeo_X={0,24,50,83,117};
	byte[] m_bytArrRomeo_YResi={0,0,-1,-11,-30};
	/**
	 * The climb plays steps 0 to 5 of this sequence, whose frames add 0, 0, -1, -11, -30 and 0 to
	 * m_intRomeoY. That lifts Romeo 42 pixels before he is snapped to his end position.
	 */
	byte[] m_bytArrRomeo_Ani_Seq={0,1,2,3,4,1,0};//frame sequence of the Romeo animation
	/**
	 * Index into the Romeo tables: drawRomeo treats it as a frame, while drawLevelOverAnimation
	 * treats it as a position in m_bytArrRomeo_Ani_Seq.
	 */
	byte  m_bytRomeoAnimationFrame=0;
	boolean m_bMoveRomeo;
	int m_iDifferenceVelocity;
	int m_intDistance;
	final byte ROMEO_JUMP=1;
	final byte ROMEO_NORMAL=0;
	int m_intRomeoState=ROMEO_NORMAL;//baisically there are  two state for Romeo:- Normal(attached to wall or moving straight down) and jump(on hitting an arrow)
	/**
	 * Incremented on each shot and reset per level; the arrow limit itself is checked against
	 * m_vectArrow.size().
	 */
	int m_intArrowCount;//the arrows shot on this level
	Arrow m_objJumpArrow;//the arrow Romeo has touched and jumps to
	
	/**
	 * Per-level arrow limit: 16 here, 20 after initializeAllVariables, and 15 or 20 from setLevel.
	 * Level 2 sets none, so it keeps the last value, and it does not limit shots.
	 */
	int m_intTotalArrow=16;//this value shd be changed according to levels
	
	//=============================================================== 
	//-------------------------------------for wall or building
	int m_intBG_Y = 15;
	/**
	 * Rest positions of the building base and the lowest wall section; they scroll during a bounce
	 * and are put back to these values when it ends.
	 */
	int m_intBuilding_Bottom_Y = 250;
	int m_intWall = 184;
	/**
	 * Number of 66-pixel wall sections needed to cover the part of the building above the screen,
	 * plus one.
	 */
	int m_intWall_Count= ( m_intBuildingMaxHeight - 30 -(SCREEN_HEIGHT-m_intWall)  ) /66 +1; 
	//this is basically to know how many building support should be there
	
	int m_intMaxHeight = m_intWall_Count*66;
	/**
	 * Top of the wall stack, where Juliet is drawn. With 8 sections it is 184 - 8*66 + 5*8 = -304,
	 * and the balcony below is then -304 + 42 - 12 = -274.
	 */
	int m_intJuliet_Y=m_intWall-m_intWall_Count*66+5*m_intWall_Count;
	int m_intBalcony_Y = m_intJuliet_Y + BALCONY_HEIGHT -12;
	//----------------------------
	
	int m_intWindow_Y = m_intWall;
	
//=============================================================== 
	
	boolean m_bLevelOverAnimation;//to check whether the level is over whether Romeo has reached the level or not...
	
	boolean m_bDrawRomeoAnimation;//this variable is to indicate the game that whether the m_bDrawRomeoAnimation for  level 3 and 4 when the romeo hit the first balcony
	Vector m_vectBalloon;
	
	
	
	int m_intBalloonY = 310;
	int m_intBalloonX = 120;
	static Image m_imgPinkBalloon;
	static Image m_imgGreenBalloon;
	static Image m_imgOrangeBalloon;
	
	Random random;
	//----------for level 2 ---------------------------------------
	int m_intRandomBalloon;
	/**
	 * X positions a new balloon may start at; the random index chosen is also passed to the
	 * Balloon constructor.
	 */
	int [] m_intArrBalloon_X = { 70,90,110 };
	
	/**
	 * Ticks until the next balloon. It counts down from 10 on each moving tick, so a balloon
	 * appears every 11 ticks of a bounce.
	 */
	int m_intBalloon_Time = 10;
	/**
	 * The cupid shows column 3 (or 4 when out of arrows) only while m_intInitial_Velocity -
	 * |m_intDiff_Velocity| is at least this. With a start velocity of 14 that covers ticks 4 to 24
	 * of the bounce.
	 */
	int m_intJumpRefe =  4; //this is the least no. of velocity
	int m_intBalloonCount = 0; //to count no. of balloons that arrow has dstroyed
	
	
		
	//--- for level 3-------------------------
	int m_intFatherX = 0;
	/**
	 * Ticks before the father starts walking in. It is then set to 1 so he steps on every moving
	 * tick, and it returns to 50 after he is hit.
	 */
	int m_intTimeGap_Father = 50;
	boolean m_bFather_Hit = false;
	/**
	 * Half the building height above the screen bottom; the father starts 50 pixels above it, and
	 * both scroll with the scene.
	 */
	int m_intBalcony1_Y = SCREEN_HEIGHT - (m_intBuildingMaxHeight>>1);
	int m_intFatherY = m_intBalcony1_Y - 50;
	int m_intBalcony2_Y = SCREEN_HEIGHT - (m_intBuildingMaxHeight>>1);
	/**
	 * Level 4 only: set when Romeo reaches the first balcony, and read when his climb there ends
	 * to hand the throwing over to the mother.
	 */
	boolean m_bBalconyCross;
	final static byte FATHER_HEIGHT = 64;
	/**
	 * Father and mother sprites share these tables: each frame's width and where it starts in the
	 * strip.
	 */
	byte [] m_bytArrFather_Width = {25,25,25,27};  //this describes the width of the particulr frame of father
	byte [] m_bytArrFather_X = {0,29,57,85};
	/**
	 * Eight steps of a throw, played once per pot.
	 */
	byte [] m_bytArrFatherAnimation_Seq={0,1,1,2,2,3,3,0};
	byte m_bytFatherFrame = 0;
	/**
	 * While true the parent may walk in and throw; reaching a balcony clears it, which makes him
	 * walk back out.
	 */
	boolean m_bFatherState = true;
	/**
	 * Set once the father has stood at x 33 for 30 moving ticks; it plays the throw frames, and
	 * the pot appears on the last one.
	 */
	boolean m_bThrowPot = false;
	/**
	 * Swaps the father sprite for the mother's; set on level 4 when Romeo reaches the first
	 * balcony.
	 */
	boolean m_bDrawMother = false;
	byte m_bytPotTimer = 30;
	Vector m_vectPot;
	//-------------ring------------------------------------
	boolean m_bDrawRing = false;
	int m_intRingX = m_intRomeoX;
	byte[] m_bytArrRing_X = {0,32};
	byte [] m_bytArrRingAnimation_seq ={0,1,0,1,0,1};
	int m_intRingY;
	byte m_bytRingFrame;
	final byte RING_HEIGHT = 17;
	
	//-------------------------------------------------------
	byte m_bytRomeoLife =5;
	/**
	 * Chooses the success or failure images on GAMEOVER_PAGE; set true only when level 5 is
	 * reached.
	 */
	boolean m_bGameOver_Status;
	Vector m_vectLevelText;
	byte m_bytTotalLevel = 0;
	/**
	 * Ticks the level-over climb plays before the next level begins.
	 */
	byte m_bytLevelOverCounter = 50;
	long  currentTime;
	byte [] HeartAnimation_X;
	
	/**
	 * Fifteen Pot objects used only as the loading hearts, laid out in a row by the constructor.
	 */
	Vector m_vectPot_Heart;
	
	//----------------adding game time variable---
	
	byte m_bytTimeLimit = 20;//given times for the game/level
	static long m_lStartTime;
	static long m_lPauseTime;
	/**
	 * Displayed time, refreshed by paintScreen only when m_intTime_Count is an exact multiple of
	 * 60; the level-end time bonus reads this value.
	 */
	byte m_bytTimeLeft;
	int m_intTime_Count;	
	/**
	 * Copy of the arrow list, taken on the first tick all arrows are used; the out-of-arrows
	 * checks remove entries from it as Romeo climbs them.
	 */
	Vector m_vectTemp;
	/**
	 * Delay before a lost level shows YOULOOSE_PAGE: it drops by one per losing tick, and the page
	 * opens when it goes below 0, after 21 ticks. Jump checks need it at exactly 20, and shots
	 * need it above 0.
	 */
	int m_intGameOverCounter = 20;
	/**
	 * Steps of the current jump: 0, 2 and 4 lift Romeo, and 6 ends the jump.
	 */
	byte m_bytJumpCounter;
	//-------------------------------------------------
	public GameScreen(MainCanvas objMainCanvas) 
    {
		this.objMainCanvas =objMainCanvas;//getting reference of main canvas
		this.m_intTotalArrow = 16;
		
		// The arrow, balloon and pot lists are created once here and only emptied after that.
		m_vectArrow = new Vector();
		m_vectBalloon = new Vector();
		m_vectPot = new Vector();
		m_vectLevelText = new Vector();
		m_vectPot_Heart = new Vector(15);
	   
		  random= new Random() ; 
		 
		for(int i = 0; i<15; i++)
		{
			m_vectPot_Heart.addElement(new Pot());
		}
		
		// Hearts sit 15 pixels apart at y 150, from x 2 to x 212.
		for(int i = 0; i< 15; i++)
		{
			//initializing the position for the pot image 
			((Pot)m_vectPot_Heart.elementAt(i)).setHeartXY(2 + i * 15, 150);
		}
		
		// Starts on LOADING_PAGE, whose first ticks load the images.
		initPage(LOADING_PAGE);
	}
	
	/**
	 * This method initializes all variables
	 */
	public void initializeAllVariables()
	{
		// Levels 0 to 3 get the rest layout below, while level 4 keeps its fields and only the
		// counters after the switch are reset. LEVELINTRO_PAGE repeats this layout reset and calls
		// setLevel on each of its ticks, so the arrow limit and start velocity set here are
		// replaced before play.
		switch(this.g_iGamelevel)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		
			 m_intBuildingMaxHeight = 640;
			m_intCupid_X = m_intTrampoline_X + TRAMPOLINE_WIDTH / 2 - 24 + 3;
			 m_intCupid_y=254;
			this.m_byteCupidAnimation_Frame = 1;
			//------trampoline
			m_intTrampolineAni_Frame = 0;
			 m_intTrampoline_X=130;//the position for trampoline
			 m_intTrampoline_Y=294;
			//---romoe
			this.m_intRomeoState = ROMEO_NORMAL;
			this.m_iDifferenceVelocity = 0;
			this.m_intInitial_Velocity = 11;
			this.m_intTime = 0;
			this.m_intRomeoY = 242;
			this.m_intInitial_Y = m_intRomeoY;
			this.m_bytRomeoAnimationFrame = 0;
			this.m_intDistance = 0;
			this.m_intArrowCount = 0;
			
			//--wall
			this.m_intBG_Y = 15;
			this.m_intBuilding_Bottom_Y = 250;
			this.m_intWall = 184;
			// Same wall layout formulas as the field initialisers, recomputed after the building
			// height is set back to 640.
			this.m_intWall_Count= ( m_intBuildingMaxHeight - 30 -( SCREEN_HEIGHT - m_intWall)  ) /66 +1;
			this.m_intMaxHeight = m_intWall_Count * 66;
			this.m_intJuliet_Y=m_intWall-m_intWall_Count*66+5*m_intWall_Count ;
			this.m_intBalcony_Y = m_intJuliet_Y + BALCONY_HEIGHT -12;
			this.m_intWindow_Y = m_intWall;
			
			
			//----other boolean values
			
			this.m_bLevelOverAnimation = false;
			
			 
			this.m_intCupid_Velocity = 0;
			this.m_bCupid_Collide = true;
			this.m_bMoveUp = false;
			
			if(m_vectArrow.size()!=0)
			m_vectArrow.removeAllElements();
			this.m_intTotalArrow = 20;
			
			break;
		default:
			break;
		}
		System.out.println(" initialize all variables");
		g_iGameMode  = 0;
		g_iloadingCounter =0;
		this.g_iSelectedMenuItem =0;
		// Resets the score too, so a call here starts a new run, not just a new level.
		this.g_iGamescore =0;
		
		
	}
	
	/**
	 * This method is to set the level wise spec for the game
	 * @param level
	 */
	public void setLevel(int level)
	{
		// Sets per-level arrows, start velocity, velocity cap, lives, time limit and building
		// height, and clears leftover pots, balloons and the m_vectTemp snapshot. LEVELINTRO_PAGE
		// calls this after initPage has set that page's time limit, so the limits here (10, 20 and
		// 15 units) are the ones play starts with.
		switch(level)
		{
		
		case 0:
			/**
			 * on this level, player gets 15 arrows and Romeo has 5 lives.
			 * no flowerpot here
			 */
			m_intTotalArrow = 15;
			m_intInitial_Velocity = 14;
			this.m_bytMaxVelocity = 31;
			m_bytRomeoLife = 5;
			this.m_bytRomeoAnimationFrame = 0;
			
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			
			this.m_vectTemp = null;
			
			 m_intBuildingMaxHeight = 640;
			  
			
			break;
		
		case 1:
			
			/**
			 * on this level, player gets 15 arrows and Romeo has 5 lives.
			 * no flowerpot here
			 */
			m_intTotalArrow = 15;
			m_intInitial_Velocity = 14;
			this.m_bytMaxVelocity = 31;
			m_bytRomeoLife = 5;
			this.m_bytRomeoAnimationFrame = 0;
			
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			
			this.m_vectTemp = null;
			
			 m_intBuildingMaxHeight = 640;
			  
			
			break;
		case 2:
			/**
			 * on this level, the balloons rise up and the player needs to shoot them.
			 * 100 points are awarded for shooting a balloon
			 * no flowerpot here
			 */
			m_intInitial_Velocity = 20;
			m_bytRomeoLife = 5;
			m_bytTimeLimit = 10;
			// 10 units of 60 ticks, so 600 ticks.
			m_intTime_Count = m_bytTimeLimit*60;
			this.m_bytTimeLeft = m_bytTimeLimit;
			
			if(m_vectBalloon.size()!=0)
				m_vectBalloon.removeAllElements();
			
			//---for flower pot
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			
			m_bytMaxVelocity = 20;
			m_bytRomeoAnimationFrame = 0;
			
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			
			this.m_vectTemp = null;
			
			 m_intBuildingMaxHeight = 640;
			  
			
			break;
			
		case 3:
			/**
			 * on this level, player has to shoot arrows at Juliet's father to make 
			 * him miss hitting the flowerpots. this would keep Romeo safe.
			 * 
			 */
			
			m_intInitial_Velocity = 19;
			m_bytTimeLimit = 20;
			m_intTime_Count = m_bytTimeLimit*60;
			this.m_bytTimeLeft = m_bytTimeLimit;
			m_intTotalArrow = 20;
			m_bytMaxVelocity = 31;
			m_bytRomeoLife = 5;
			this.m_intBuildingMaxHeight = 640;
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			m_intFatherX = 0;
			m_intTimeGap_Father = 50;
			this.m_bFather_Hit = false;
			// With a 640 building the first balcony starts 320 above the screen bottom, and the
			// father 50 above that.
			m_intBalcony1_Y = SCREEN_HEIGHT - (m_intBuildingMaxHeight>>1);
			m_intFatherY = m_intBalcony1_Y - 50;
			m_bytFatherFrame = 0;
			m_bFatherState = true;
			m_bThrowPot = false;
			m_bytPotTimer = 30;
			// drawBalcony draws no second balcony on level 3.
			m_intBalcony2_Y = 0;
			this.m_bBalconyCross = false;
	
			if(m_vectBalloon.size()!=0)
				m_vectBalloon.removeAllElements();
			
			m_bytRomeoAnimationFrame = 0;
			this.m_vectTemp = null;
			break;
		case 4:
			/**
			 * This level is an extension of level 3 with a taller building and two balconies.
			 * After the first balcony is crossed, Juliet's mother takes over throwing the flowerpots.
			 */
			m_bytTimeLimit = 15;
			m_intTime_Count = m_bytTimeLimit*60;
			this.m_bytTimeLeft = m_bytTimeLimit;
			m_intInitial_Velocity = 19;
			m_intTotalArrow = 20;
			m_bytMaxVelocity = 40;
			m_bytRomeoLife = 10;
			// The taller building gives more wall sections, and the two balconies start at 0 and
			// at -320, 320 pixels apart.
			this.m_intBuildingMaxHeight = 960;
			if (m_vectPot.size() != 0)
				m_vectPot.removeAllElements();
			m_intFatherX = 0;
			m_intTimeGap_Father = 50;
			m_bFather_Hit = false;
			m_intBalcony1_Y = 0;
			m_intFatherY = m_intBalcony1_Y - 50;
			m_intBalcony2_Y = -320;
			m_bytFatherFrame = 0;
			m_bFatherState = true;
			m_bThrowPot = false;
			m_bytPotTimer = 30;
			this.m_bBalconyCross = false;
			m_bDrawMother = false;
			if(m_vectBalloon.size()!=0)
				m_vectBalloon.removeAllElements();
			m_bytRomeoAnimationFrame = 0;
			this.m_vectTemp = null;
			break;
		default:
			break;
		}
		// A new level gets the full loss delay again.
		m_intGameOverCounter = 20;
	}
	
	/**
	 * this method updates the state of the present page
	 */
	public void updateScreen()
	{
		 
		// One tick of the current page. Key input is read from the MainCanvas.g_iKeyPressed bit
		// mask, and any bit of 0x4020 confirms on menus or shoots on the game page.
		switch (g_iPage) {
		
		case LOADING_PAGE:
			//loading page
			
			if(!MainCanvas.g_bgameimageLoaded)
			{                                      
				// A failed load is printed and its step is not retried, because the counter still
				// advances below.
				try{
					switch(g_iloadingCounter)
					{
					
					case 0 :
						m_imgBuilding_Bottom =  Image.createImage("/bg-building.png");
						m_imgRomeo = Image.createImage("/romeo_new.png");
					break;
					case 1 :
						m_imgGreenBalloon = Image.createImage("/green-baloon.png");
					break;
					case 2:
						m_imgFather = Image.createImage("/dad_new.png");
					break;
					case 3:
						m_imgGameOver_succesful_1 = Image.createImage("/gameover-succesfull_2.png");
					break;
					case 4:
						m_imgLock = Image.createImage("/lock.png");
					
					break;
					case 5:
						// Starts from the highest level the menu has recorded, if it is above 0.
						if(MenuScreen.g_iGamelevel>0)
							this.g_iGamelevel = MenuScreen.g_iGamelevel;
						
					break;
					
					case 6:
						m_imgMother = Image.createImage("/mom_new.png");
					break;
					case 7:
						m_imgTrampoline = Image.createImage("/trampoline-new.png");
					break;
					case 8:
						m_imgGameOver = Image.createImage("/gameover-succesfull.png");
					break;
					case 9:
						m_imgGameOver_unsuccesful = Image.createImage("/gameover-unsuccesfull.png");
					break;
					case 10:
						m_imgOrangeBalloon = Image.createImage("/orange-baloon.png");
					break;
					case 11 :
						m_imgPot = Image.createImage("/pot_new.png");
						
					break;
					
					case 12 :
						m_imgPanel = Image.createImage("/panel.png");
					break;
					case 13 :
						m_imgGameOver_succesful = Image.createImage("/gameover-succesfull_1.png");
					break;
					case 14:
						m_imgPinkBalloon = Image.createImage("/pink-baloon.png");
					break;
					
					case 15:
						m_imgBalcony_1 = Image.createImage("/balcony_1.png");
						m_imgTimer = Image.createImage("/time.png");
					break;
					
					case 16:
						
						// Resets the run once every image step has run, and marks the images
						// loaded so later visits skip the steps above.
						this.initializeAllVariables();
						g_bnewGame =false;
						MainCanvas.g_bgameimageLoaded = true;
						
						
						//a level already reached opens the level selection page, otherwise the level text page
						if(this.g_iGamelevel >0)
							initPage(SELECTLEVEL_PAGE);
						else
							initPage(LEVELINTRO_PAGE);
						
						System.out.println("  Loading all images ");
					break;
					default :
						break;
				}
			}catch(Exception e)
			{
				System.out.println( "exception in  g_iloadingCounter "+g_iloadingCounter+" error is " +e);
			}
			}
			else
			{
				// Later visits wait until the counter passes 17, which takes 18 ticks, so the
				// hearts still play.
				if(g_iloadingCounter > 17)
				{
					// A new game resets the level and the run and opens level selection; otherwise
					// play resumes on the game page with its fields as they were.
					if(g_bnewGame){
						this.setLevel(g_iGamelevel);
						initializeAllVariables();
						initPage(SELECTLEVEL_PAGE);
						g_bnewGame =false;
					}
					else
					{
													
						initPage(GAMESTART_PAGE);
						
					}
					
					System.out.println("  don't Load all images ");
						
				}
			}
			
			// Each tick switches on one more heart and advances the ones already on; the bound of
			// 15 keeps elementAt within the hearts that exist.
			if(g_iloadingCounter < 15)
				((Pot)m_vectPot_Heart.elementAt(g_iloadingCounter)).drawAnimation = true;
			for(int i=0; i<g_iloadingCounter; i++)
			{
				if(g_iloadingCounter < 15)
					((Pot)m_vectPot_Heart.elementAt(i)).updateHeart();
			
			}
			g_iloadingCounter++;	
			
			
			break;
		
		case SELECTLEVEL_PAGE:
			//on this page use can select level among those which is unlocked
			
			if((MainCanvas.g_iKeyPressed&0x400)!=0||(MainCanvas.g_iKeyPressed&4)!=0)
			{
				// Moves down a level, wrapping from 0 to the highest unlocked level; with level 2
				// unlocked, 0 goes to 2.
				if(this.g_iGamelevel>0)
					this.g_iGamelevel--;
				else
					this.g_iGamelevel = MenuScreen.g_iGamelevel;
			}
			if((MainCanvas.g_iKeyPressed&0x800)!=0  || (MainCanvas.g_iKeyPressed&0x100 )!=0 )
			{
				// Moves up a level, wrapping from the highest unlocked level back to 0.
				if(this.g_iGamelevel<MenuScreen.g_iGamelevel)
					this.g_iGamelevel++;
				else
					this.g_iGamelevel=0;
				
			}
			
			if((MainCanvas.g_iKeyPressed&0x4020) !=0  )
				initPage(LEVELINTRO_PAGE);		
		
			break;
			
		case LEVELINTRO_PAGE:
			//setting the level and resetting the game configuration
			
			setLevel(this.g_iGamelevel);
			//--cupid
			m_intCupid_X = m_intTrampoline_X + TRAMPOLINE_WIDTH / 2 - 24 + 3;
			this.m_intCupid_y = 254;
			this.m_byteCupidAnimation_Frame = 1;
			
			//---trampoline
			this.m_intTrampolineAni_Frame = 0;
			this.m_intTrampoline_X = 130;
			this.m_intTrampoline_Y = 294;
			this.m_intRomeoState = ROMEO_NORMAL;
			this.m_iDifferenceVelocity = 0;
			this.m_intTime = 0;
			//--romeo
			this.m_intRomeoY = 242;
			this.m_intInitial_Y = m_intRomeoY;
			this.m_bytRomeoAnimationFrame = 0;
			this.m_intDistance = 0;
			
			this.m_intArrowCount = 0;
			
			this.m_intBG_Y = 15;
			this.m_intBuilding_Bottom_Y = 250;
			this.m_intWall = 184;
			this.m_intWall_Count= ( m_intBuildingMaxHeight - 30 -( SCREEN_HEIGHT - m_intWall)  ) /66 +1; 
			this.m_intMaxHeight = m_intWall_Count * 66;
			this.m_intJuliet_Y=m_intWall-m_intWall_Count*66+5*m_intWall_Count ;
			this.m_intBalcony_Y = m_intJuliet_Y + BALCONY_HEIGHT -12;
			this.m_intWindow_Y = m_intWall;
								
			
			//----other boolean values
			
			this.m_bLevelOverAnimation = false;
			this.m_intCupid_Velocity = 0;
			this.m_bCupid_Collide = true;
			this.m_bMoveUp = false;
			this.m_bDrawCupidAnimation = false;
			
			if(m_vectArrow.size()!=0)
				m_vectArrow.removeAllElements();
			this.m_bDrawRomeoAnimation= false;
			this.m_bDrawMother =false;
			this.m_intBalloonCount = 0;	
			this.m_intBalloonY = 290;
			this.m_bytLevelOverCounter = 50;
			
			// Confirming starts play and records this level as reached in the menu, capped at 4,
			// the last level index.
			if((MainCanvas.g_iKeyPressed&0x4020)!=0  )   
			{
				MenuScreen.m_bStartCupidAnimation = false;
				MenuScreen.m_bytDelay = 0;
				if(MenuScreen.g_iGamelevel < this.g_iGamelevel){
					MenuScreen.g_iGamelevel = this.g_iGamelevel;
					if(MenuScreen.g_iGamelevel>= 5)
						MenuScreen.g_iGamelevel = 4;
				}
				
				initPage(GAMESTART_PAGE);
				
			}	                                              
			
			break;
		case GAMESTART_PAGE:
			//game page
			
			if((MainCanvas.g_iKeyPressed&0x10000)!=0)//if back soft key is pressed 
			{
				// Resets the menu's cupid animation state and the loading hearts for the pause
				// page; the rest of this tick still runs before that page takes over.
				MenuScreen.m_intAnimationFrame = 3;
				MenuScreen.m_intArrow_X = 161;
				MenuScreen.m_bStartCupidAnimation = false;
				MenuScreen.m_bytDelay = 0;
				MenuScreen.m_bytBlinkCount =0;
				MenuScreen.m_bStartBlink = false;
				for(int i=0; i<m_vectPot_Heart.size(); i++)
				{
					Pot obj = (Pot)m_vectPot_Heart.elementAt(i);
					obj.drawAnimation = false;
					obj.m_bytAnimation =0;
				
				}
				
				initPage(PAUSEMENU_PAGE);//jumps to pause menu page
			}	 
			// Landing phase: while the cupid rests, the trampoline steps through its frames, and
			// at frame 4, the middle, the cupid switches to column 0 unless he is mid-shot. Arrows
			// keep animating here even though nothing scrolls.
			if(m_intTrampolineAni_Frame < m_bytArrTrampoline_Frame_seq.length -1  && m_bCupid_Collide && !m_bMoveUp  )
			{
				m_intTrampolineAni_Frame ++;
				
				if(m_intTrampolineAni_Frame == m_bytArrTrampoline_Frame_seq.length >>1 && !m_bDrawCupidAnimation)
				{
					m_byteCupidAnimation_Frame = 0;
				}
				
				//--arrow
				
				for(int i=0; i<m_vectArrow.size(); i++)
				{
					Arrow objArrow = (Arrow)m_vectArrow.elementAt(i);
					objArrow.updateArrow();
				}
					
			}
			else if(m_bCupid_Collide)
			{
				
				 m_intTrampolineAni_Frame= 0;
				 m_bCupid_Collide = false;
				m_bMoveUp =true;
				//playing jump sound
				MenuScreen.objSoundPlayer.playSound(MenuScreen.JUMP);
				
				if(!m_bDrawCupidAnimation)
					m_byteCupidAnimation_Frame = 1;
			}
			if(m_bMoveUp && !m_bLevelOverAnimation)
			{
				m_intTime++;
				
				//this is to calculate new velocity at a passed time
				m_intDiff_Velocity = (((m_intInitial_Velocity<<5) - ( m_intTime<<5))) >> 5;
				
				// Column 3 in mid-bounce, or 4 when every arrow is used outside level 2; column 1
				// near the start and the end of the bounce.
				if(m_intInitial_Velocity-Math.abs(m_intDiff_Velocity)>=m_intJumpRefe  && !m_bDrawCupidAnimation)
				{
					if( m_vectArrow.size()>= m_intTotalArrow && g_iGamelevel!=2 )
						m_byteCupidAnimation_Frame = 4;
					else
						m_byteCupidAnimation_Frame = 3;		
						
				}	
				else
				{
					if(!m_bDrawCupidAnimation)
						m_byteCupidAnimation_Frame = 1;
				}
				
				// Every scenery Y gets the same shift so the scene moves as one; Romeo, arrows,
				// balloons, balconies, the parent and the pots get it further down.
				m_intTrampoline_Y += m_intDiff_Velocity;
				
				m_intBG_Y  += m_intDiff_Velocity;
				

				m_intBuilding_Bottom_Y += m_intDiff_Velocity;
				
				m_intWall += m_intDiff_Velocity;
				
				m_intJuliet_Y += m_intDiff_Velocity;
				
				m_intBalcony_Y += m_intDiff_Velocity;
				
				m_intWindow_Y += m_intDiff_Velocity;
				
				/*=============game timer==================*/
				if(g_iGamelevel == 3 || g_iGamelevel == 4 )
				{
					m_intTime_Count--;
					if(m_intTime_Count<=0){
						
												
						m_bGameOver_Status = false;
						m_intGameOverCounter--;
						if(m_intGameOverCounter < 0)
							initPage(YOULOOSE_PAGE);
						System.out.println(" ----  level 3");
							
					}	
					
				}
				if(g_iGamelevel == 2)
				{
					// Adds a balloon at the screen bottom in one of three random columns every 11
					// moving ticks.
					if(m_intBalloon_Time ==0)
					{
						// The remainder of nextInt() by 3 lies in -2..2, so Math.abs gives 0, 1 or
						// 2.
						int value = Math.abs(random.nextInt()%3);
						
						m_vectBalloon.addElement(new Balloon(m_intArrBalloon_X[value], SCREEN_HEIGHT, value));
						
						m_intBalloon_Time = 10;
					
						
						
					}
					else
					{
						m_intBalloon_Time--;
					}
				}
					
				
				//-----------------------------------------------------
				
				if( (MainCanvas.g_iKeyPressed&0x4020 ) !=0  &&  !m_bLevelOverAnimation && m_intGameOverCounter > 0){
					
					
					if(g_iGamelevel == 2)
					{
						
						// iCollide_Y is how far the scene has scrolled from rest. The third
						// argument is the shooting height (cupid Y + 15) minus that scroll plus
						// this tick's shift: with the trampoline at 394 and a shift of 5, that is
						// 254 + 15 - 100 + 5 = 174.
						int iCollide_Y = m_intTrampoline_Y - 294;
						int iArrow_Y = m_intCupid_y + 15 - iCollide_Y + m_intDiff_Velocity;
						

						
						m_vectArrow.addElement(new Arrow(150, m_intCupid_y+15,
						iArrow_Y, m_intDiff_Velocity));
							
						//arrow is added
						
						m_bDrawCupidAnimation = true;
						// Set to -1 so the animation block below raises it to 0 in this same tick,
						// before anything draws it.
						m_byteCupidAnimation_Frame = -1;
						m_intArrowCount++;
						MenuScreen.objSoundPlayer.playSound(MenuScreen.ARROW_HIT);
					}
					else
					{
						//jsut to check if the user can shoot more arrows or not
						if(m_vectArrow.size()<m_intTotalArrow)
						{
							int iCollide_Y = m_intTrampoline_Y - 294;
							int iArrow_Y = m_intCupid_y + 15 - iCollide_Y + m_intDiff_Velocity;
							
	
							
							m_vectArrow.addElement(new Arrow(150, m_intCupid_y+15,
							iArrow_Y, m_intDiff_Velocity));
								
							//arrow is added
							
							m_bDrawCupidAnimation = true;
							m_byteCupidAnimation_Frame = -1;
							m_intArrowCount++;
							MenuScreen.objSoundPlayer.playSound(MenuScreen.ARROW_HIT);
						}
						
					}
					
				}
				
				if(g_iGamelevel==2)
				{
					for(int i=0; i<m_vectBalloon.size(); i++)
					{
						Balloon objBalloon = (Balloon)m_vectBalloon.elementAt(i);
						// Balloons rise 2 pixels a tick plus the scene shift and are dropped once
						// above -(height - 20), which is -620 for a 640 building; i-- keeps the
						// next balloon from being skipped after a removal.
						if(objBalloon.m_intBalloonY>=-(m_intBuildingMaxHeight - 20)){
							objBalloon.m_intBalloonY-=2;
							objBalloon.m_intBalloonY+=m_intDiff_Velocity;
						}
						else
							m_vectBalloon.removeElementAt(i--);
						
					}
				}
				
				//----
				if(g_iGamelevel != 2){
					try{
						
						// Taken once, on the first tick all arrows are used, for the out-of-arrows
						// checks; setLevel sets it back to null for the next level.
						if(m_vectTemp ==null  && m_vectArrow.size()>= m_intTotalArrow)
						{
							m_vectTemp = new Vector();
							
							for(int i=0; i<m_vectArrow.size(); i++)
							{
								m_vectTemp.addElement(m_vectArrow.elementAt(i));
							}
								
						}
					}catch(Exception e)
					{
						System.out.println("  error in  game 2 "+e);
					}
				
				}
				//------------
				//for game level 2, The round ends after sometime and the game stops
				if(g_iGamelevel == 2)
				{
					// Level 2's only goal is the timer: when its ticks run out the game moves to
					// the next level.
					m_intTime_Count--;
					if(m_intTime_Count<=0){
						
						this.g_iGamelevel++;
						
						this.initPage(LEVELINTRO_PAGE);                        
						this.m_bytLevelOverCounter =50;
					}
				}
				//------
				
				for(int i=0; i<m_vectArrow.size(); i++ )
				{
					Arrow objArrow = (Arrow)m_vectArrow.elementAt(i);
					// Scrolls the arrow with the scene before its position is read for hits.
					objArrow.setArrowY(m_intDiff_Velocity);
					
					int intArrowX = objArrow.m_intArrowX;
					int intArrowY = objArrow.m_intArrowY;
					//----used in games 3 and 4. when the arrow hit the father at father reference
					if(g_iGamelevel == 3 || g_iGamelevel == 4)
					{
						
						// The father's hit box is 10 wide and 54 tall at his position, and arrows
						// use 30 by 20. An arrow at x 30, the x the jump checks look for, cannot
						// hit him.
						if(collided(m_intFatherX, m_intFatherY, 10, FATHER_HEIGHT - 10,intArrowX , intArrowY,30 ,20 ))
						{
							// Only the first hit counts while he retreats. Removing the arrow also
							// frees one shot, since the limit is based on m_vectArrow.size().
							if(!m_bFather_Hit && intArrowX != 30)
							{
								m_bFather_Hit = true;
								System.out.println(" father is hit");
								m_vectArrow.removeElementAt(i--);
								this.g_iGamescore += 50;
							
							}
						}
						
					}
					
					objArrow.updateArrow();
					
					
					//------Balloon Collision with arrow
					
					for(int j =0; j<m_vectBalloon.size(); j++)
					{
						Balloon objBalloon  = (Balloon)m_vectBalloon.elementAt(j);
						boolean bCollide = collided(objBalloon.m_intBalloonX,objBalloon.m_intBalloonY,30,25,intArrowX , intArrowY,30 ,20 );
						// A balloon already bursting scores no more
						boolean bFirstHit = bCollide && !objBalloon.m_bDrawBlastAnimation;
						if(!objBalloon.m_bDrawBlastAnimation)
							objBalloon.m_bDrawBlastAnimation = bCollide;
						if(bFirstHit)
						{
							this.g_iGamescore+=100;
							m_intBalloonCount++;
							
						}
						
					}
					// A flying arrow sets any pot it overlaps blasting; a pot that is already
					// blasting is left as it is.
					if(m_vectPot.size() != 0)
					{
						for( int j = 0; j < m_vectPot.size(); j++)
						{
							Pot obj  = (Pot)m_vectPot.elementAt(j);
							boolean bCollide = collided(obj.m_intPotX,obj.m_intPotY,Pot.POT_WIDTH,Pot.POT_HEIGHT,intArrowX , intArrowY,30 ,20 );
							
							if(!obj.m_bPotBlast && intArrowX != 30)
								obj.m_bPotBlast = bCollide;
								
							
						}
					}
					
				}
				
				//------------------------------------------------------------
				switch(this.g_iGamelevel)
				{
				case 2:
					// Drops balloons whose burst has finished.
					for(int i=0; i<m_vectBalloon.size(); i++)
					{
						Balloon objBlast= (Balloon)m_vectBalloon.elementAt(i);
						if(objBlast.m_bDestroyBalloon)
						{
							m_vectBalloon.removeElementAt(i);
							
						}
					}
					break;
					
				case 3 : 
				case 4 :
					// The father walks in 3 pixels per moving tick from 0 to 33, which takes 11
					// steps, then waits 30 ticks at x 33 and throws.
					m_intTimeGap_Father--;
					
					m_intBalcony1_Y+=m_intDiff_Velocity;
					m_intBalcony2_Y+=m_intDiff_Velocity;
					
					m_intFatherY+=m_intDiff_Velocity;
					if(m_intTimeGap_Father == 0  && m_bFatherState   && !this.m_bFather_Hit) 
					{
						if(m_intFatherX != 33)
						{
							m_intFatherX+=3;
						}
						else
							m_intFatherX =33;
						
						if(m_intFatherX ==33)
						{
							if(m_bytPotTimer!=0)
								m_bytPotTimer--;
							else	
								if(!m_bThrowPot)
									m_bThrowPot = true;
							
							
						}
					
						m_intTimeGap_Father = 1;
					}
					
					
					// The throw plays the 8-step sequence. On its last step a pot is released at
					// the father's x, 15 below his Y, and the 30-tick wait restarts.
					if(m_bThrowPot )
					{
						if(m_bytFatherFrame < m_bytArrFatherAnimation_Seq.length-1)
							m_bytFatherFrame++;
						else
						{
							m_bThrowPot = false;
							m_bytFatherFrame = 0;
							m_bytPotTimer=30;
							
							m_vectPot.addElement(new Pot(m_intFatherX,m_intFatherY+15));
							
						}
					}
					//--update pot
					
					if(m_vectPot.size()!=0)
					{
						for(int i=0; i<m_vectPot.size(); i++)
						{
							Pot objPot = (Pot)m_vectPot.elementAt(i);
							
							// Falling pots get the 6 they get on idle ticks plus this tick's
							// scroll.
							objPot.updatePot(m_intDiff_Velocity+6);
						
						}
					}
					
					/**
					 * This code explains the movement of father taken back to initial position after he was hit
					 */
					if(!m_bFatherState || m_bFather_Hit )
					{
						// He walks back 3 per tick. After a hit, reaching x 0 clears the hit and
						// restarts the 50-tick wait; after a balcony he goes on until x is below 0
						// and stays there.
						if(m_intFatherX >=0)
							m_intFatherX-=3;
						if(m_intFatherX <= 0 && m_bFather_Hit)
						{	 m_bFather_Hit = false;
							m_intTimeGap_Father = 50;
						}	
					}
					
					break;
				default:
					break;
				}
				
				switch(this.g_iGamelevel)
				{
				case 0:
				case 1:
				case 3:
				case 4:
					// The jump check runs only while no loss is under way and the climb is not
					// playing. An arrow at x 30 close enough to Romeo's feet starts a jump, and
					// the state test means only the first match in a tick is used.
					if(m_vectArrow.size()!=0 && !m_bLevelOverAnimation && m_intGameOverCounter ==20)
					{
						
						for( int i=0;  i< m_vectArrow.size(); i++)
						{
							Arrow obj = (Arrow)m_vectArrow.elementAt(i);
							
							if((obj.m_intHeight+11 >= m_intInitial_Y-10)  
									&&  (obj.m_intHeight-5<m_intInitial_Y+ROMEO_HEIGHT) && obj.m_intArrowX == 30 && m_intRomeoState!=ROMEO_JUMP)
							{
								// The jump end reads this arrow back, wherever it then stands in
								// m_vectArrow.
								this.m_objJumpArrow = obj;
												
								this.m_intRomeoState = ROMEO_JUMP;
								
								//calcuating the new initial velocity from the jump distance
								m_intDistance=(m_intInitial_Y + ROMEO_HEIGHT)  - obj.m_intHeight  + 5 ;
								// The boost is the distance divided by 16: for a rest position of
								// 242 and an arrow height of 270, 242 + 48 - 270 + 5 = 25, so the
								// start velocity grows by 1.
								m_intInitial_Velocity+= m_intDistance>>4;
								
								
								// This caps the boost at the per level m_bytMaxVelocity (31, 20 or
								// 40).
								if(m_intInitial_Velocity>= m_bytMaxVelocity)
									m_intInitial_Velocity = m_bytMaxVelocity;
								
								// The height Romeo's rest position is based on when the jump
								// finishes.
								m_intHeight = obj.m_intHeight -5;
								
								this.m_bytRomeoAnimationFrame=1;
								
							}
							
							
						}
								
					}
					break;
				case 2:
					//Romeo has no jump nor normal state on this level
					m_intInitial_Velocity = 20;
					break;
				default:
					break;
				}
				
				switch(this.g_iGamelevel)
				{
				case 0:
				case 1:
				case 3:
				case 4:
					
					switch(m_intRomeoState)
					{
					case ROMEO_NORMAL:
						if(!m_bDrawRomeoAnimation)
						{
							m_bytRomeoAnimationFrame = 0;
						}
						
						// In the normal state Romeo only moves with the scene.
						m_intRomeoY += m_intDiff_Velocity;
						break;
					case ROMEO_JUMP:
						
						if(m_vectArrow.size()!=0)
						{
								// Three ticks lift him 2, 4 and 6 pixels on top of the scroll; the
								// fourth puts his feet on the jump arrow's current Y and updates
								// his rest position.
								if(m_bytJumpCounter < 6)
								{
									m_bytJumpCounter+=2;
									m_intRomeoY = m_intRomeoY - m_bytJumpCounter + m_intDiff_Velocity;
								}
								else
								{
									//jump is completely done
									m_intInitial_Y = m_intHeight - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									m_intRomeoY = m_objJumpArrow.m_intArrowY - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									m_intRomeoState = ROMEO_NORMAL;
									
									m_bytJumpCounter=0;
								}
						}
						
							
						break;
					default:
						break;
					}//end of inner switch
					break;
				default:
					break;
				}//end of switch
				
				//-----------for movement of Cupid from its inital position
				
				if(m_bDrawCupidAnimation)
				{
					
					// Steps through the five shooting frames; with no arrows left it jumps
					// straight to the last one, so the animation ends on the next tick.
					if(m_byteCupidAnimation_Frame < m_bytArrCupidAnimation.length-1)
					{
						m_byteCupidAnimation_Frame++;
						
						if(m_vectArrow.size()>= m_intTotalArrow && g_iGamelevel!=2)
							m_byteCupidAnimation_Frame = 4;
					}
					else
					{       
						// Rest column afterwards: 1 while arrows remain, otherwise 4, and always 4
						// on level 2.
						if(m_vectArrow.size()<m_intTotalArrow && g_iGamelevel!=2)
							m_byteCupidAnimation_Frame = 1;
						else
							m_byteCupidAnimation_Frame = 4;
						m_bDrawCupidAnimation = false;
						
					}	
				}
									
				
				// Bounce end: once the trampoline is back above 304, the scrolled scenery is reset
				// to rest and the landing starts again. With start velocity v of 11 or more and no
				// boost, this happens on tick 2v - 1, when the shifts sum to zero; for 14 that is
				// tick 27. Romeo, arrows, balconies and pots keep their net scroll.
				if(m_intTrampoline_Y < 304){
					m_intTrampoline_Y = 294;
					
					m_intBG_Y = 15;

					m_intBuilding_Bottom_Y = 250;
					m_intWall = 184;
					
					this.m_intJuliet_Y =m_intWall-m_intWall_Count*66+5*m_intWall_Count ;
					this.m_intBalcony_Y = m_intJuliet_Y + BALCONY_HEIGHT -12;

					this.m_intWindow_Y = m_intWall;
					this.m_intTime = 0;
					this.m_bMoveUp = false;
					this.m_intTrampolineAni_Frame = 0;
					this.m_bCupid_Collide = true;
					this.m_bDrawCupidAnimation = false;
					this.m_intCupid_y  = 254;
					this.m_byteCupidAnimation_Frame = 0;
				}
				
			}
			
			if(m_bLevelOverAnimation)
			{
				// During the climb the arrows still animate, though nothing scrolls any more.
				for(int i=0; i<m_vectArrow.size(); i++)
				{
					Arrow objArrow = (Arrow)m_vectArrow.elementAt(i);
					objArrow.updateArrow();
				}
			}
				
				//--------------romeo is at the last balcony
				
				switch(this.g_iGamelevel)
				{
				case 0:
				case 1:
					// Level end for levels 0 and 1: Romeo is at or above the top balcony line near
					// the peak of a bounce (shift within 3 either way). The cupid slides off
					// downward, Romeo plays the climb, and after 50 ticks the level is scored and
					// advanced.
					if(m_intRomeoY <= m_intBalcony_Y+BALCONY_HEIGHT 
							&& ( m_intDiff_Velocity<=3 && m_intDiff_Velocity>= -3))
					{
						m_bLevelOverAnimation = true;
						if(m_intCupid_y < SCREEN_HEIGHT)
							m_intCupid_y += 10;
						
						
						
						try{
							
							if(m_bytRomeoAnimationFrame < m_bytArrRomeo_Ani_Seq.length-1)
							{
								m_intRomeoY += m_bytArrRomeo_YResi[m_bytArrRomeo_Ani_Seq[m_bytRomeoAnimationFrame]];
								
								m_bytRomeoAnimationFrame++;
								
								
							}
							else
							{
								m_intRomeoY = m_intJuliet_Y;
							}
							m_bytLevelOverCounter--;
							
							if(m_bytLevelOverCounter == 0)
							{
								// Each unused arrow scores 100: with 15 arrows and 9 used, that is
								// 600.
								this.g_iGamescore+=(-m_vectArrow.size()+m_intTotalArrow)*100;
								this.g_iGamelevel++;
								
								this.initPage(LEVELINTRO_PAGE);
								
								
								this.m_bytLevelOverCounter=50;
								
								
							
							}
						}catch(Exception e)
						{
							System.out.println(" error   "+e);
							
						}

					}
					// Out of arrows and below the balcony: once the arrow at the last index is at
					// x 30, Romeo is walked up through the snapshot arrows, and if he still has
					// not reached the balcony the loss delay runs.
					if(m_vectArrow.size() >=m_intTotalArrow && !m_bLevelOverAnimation  && m_intRomeoY >= m_intBalcony_Y+BALCONY_HEIGHT)
					{
						Arrow obj = (Arrow)m_vectArrow.elementAt(m_intTotalArrow-1 );
						if(obj.m_intArrowX == 30  )
						{                  
							//---checking for not allowing to move above the ini vector size
							for( int i=0; i<m_vectTemp.size(); i++)
							{
								Arrow ob = (Arrow)m_vectTemp.elementAt(i);
								if( ob.m_intArrowY > m_intRomeoY+ROMEO_HEIGHT)
								{
									m_vectTemp.removeElementAt(i);
									i=-1;
								}
									
							
							}
							
							//----checking for the winner is here
							
							for( int i=0; i<m_vectTemp.size(); i++)
							{
								Arrow ob = (Arrow)m_vectTemp.elementAt(i);
								if( (  ob.m_intHeight+11 >= m_intInitial_Y ) &&  (ob.m_intHeight  <= m_intInitial_Y+ROMEO_HEIGHT) ||
										(Math.abs(m_intInitial_Y-ob.m_intHeight)<5 ))
								{
									
									m_intHeight = ob.m_intHeight;
									m_intInitial_Y = m_intHeight - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									m_intRomeoY = ob.m_intArrowY - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									
									
									m_vectTemp.removeElementAt(i);
									
									//--to prevent from use of ini size even after dleteing the eleemnt
									i=-1;
									
								}
								
							}
							if(m_intRomeoY >= m_intBalcony_Y+BALCONY_HEIGHT)
							{
								
								m_bGameOver_Status = false;
								m_intGameOverCounter--;
								if(m_intGameOverCounter < 0)
									initPage(YOULOOSE_PAGE);
								
							}
							
									
									
						}
						


					}
					break;
				case 3 :
				case 4 :
					
					try{
					
					// Reaching the first balcony, by overlapping its lower edge, lying inside it,
					// or being within 15 pixels of its Y, starts the climb and sends the parent
					// away. On level 4 it also sets up the mother's turn.
					if(m_intRomeoY <=  m_intBalcony1_Y + BALCONY_HEIGHT  &&
							m_intRomeoY+ROMEO_HEIGHT > m_intBalcony1_Y+BALCONY_HEIGHT ||
							(m_intRomeoY > m_intBalcony1_Y  && m_intRomeoY+ROMEO_HEIGHT <   m_intBalcony1_Y+BALCONY_HEIGHT)||
							Math.abs(m_intRomeoY-m_intBalcony1_Y)<15) 
					{
						m_bDrawRomeoAnimation= true;
						m_bFatherState = false;
						if(g_iGamelevel == 4)
						{
							m_bDrawMother = true;
							m_bBalconyCross= true;
						}
						
					}
					// The second balcony uses the same test, with the 15-pixel case only on level
					// 4.
					if(m_intRomeoY <=  m_intBalcony2_Y + BALCONY_HEIGHT  &&
							m_intRomeoY+ROMEO_HEIGHT > m_intBalcony2_Y+BALCONY_HEIGHT ||
							(m_intRomeoY > m_intBalcony2_Y  && m_intRomeoY+ROMEO_HEIGHT <   m_intBalcony2_Y+BALCONY_HEIGHT)||
							(Math.abs(m_intRomeoY-m_intBalcony2_Y)<15 &&  g_iGamelevel == 4)) 
					{
						m_bDrawRomeoAnimation= true;
						m_bFatherState = false; 
					}
					
					if(m_bDrawRomeoAnimation)
					{
						try
						{
							
							if(m_bytRomeoAnimationFrame < m_bytArrRomeo_Ani_Seq.length-1)
							{
								m_intRomeoY += m_bytArrRomeo_YResi[m_bytArrRomeo_Ani_Seq[m_bytRomeoAnimationFrame]];
								
								m_bytRomeoAnimationFrame++;
								
							}
							else
							{
									m_bDrawRomeoAnimation = false;
									m_bytRomeoAnimationFrame = 0;
									
									switch(g_iGamelevel)
									{
									case 3:
										// Level 3: Romeo stands 8 pixels into the first balcony,
										// and his rest position becomes that balcony's starting Y
										// minus 40 (-48 + 8), the same spot with no scroll.
										m_intRomeoY =m_intBalcony1_Y-ROMEO_HEIGHT+8;
										m_intInitial_Y = SCREEN_HEIGHT - (m_intBuildingMaxHeight>>1) - ROMEO_HEIGHT+8;
										
										break;
									case 4:
										/**
										 * if m_bBalconyCross is set, Romeo has landed on the first balcony
										 * and the mother takes over from the second balcony
										 */
										if(m_bBalconyCross)
										{
											// On level 4 the first balcony starts at 0, so the
											// rest position is -40. The mother then walks in from
											// x 0 at the second balcony after the usual 50-tick
											// wait, with the old pots cleared.
											m_intRomeoY =m_intBalcony1_Y-ROMEO_HEIGHT+8;
											m_intInitial_Y = -ROMEO_HEIGHT+8;
											m_bBalconyCross=false;
											this.m_intTimeGap_Father =50;
											this.m_bFatherState = true;
											this.m_vectPot.removeAllElements();
											
											this.m_intFatherY = m_intBalcony2_Y  - 50;
											
											this.m_intFatherX =0;
											
										}
										else
										{
											// -360 is the second balcony's start of -320, minus
											// 40.
											m_intRomeoY =m_intBalcony2_Y-ROMEO_HEIGHT+8;
											m_intInitial_Y = -360;
										}
											
											
											
										break;
									default:
										break;
									}
							
							}
						}
						catch(Exception e)
						{
							System.out.println(" error   "+e);
							
						}
					}
				
				}catch(Exception e)
				{
					System.out.println( "  error in balcony  "+e);
				}
				
				//-------if juliet room has been reched
				
			try
			{
					// Level end for levels 3 and 4: the same as for levels 0 and 1, but with a
					// time bonus added.
					if(m_intRomeoY <= m_intBalcony_Y + BALCONY_HEIGHT 
						&& ( m_intDiff_Velocity<=3 && m_intDiff_Velocity>= -3))
					{
						m_bLevelOverAnimation = true;
						if(m_intCupid_y < SCREEN_HEIGHT)
							m_intCupid_y += 10;
						
						
							
						try{
								
								 if(m_bytRomeoAnimationFrame < m_bytArrRomeo_Ani_Seq.length-1)
								 {
									m_intRomeoY += m_bytArrRomeo_YResi[m_bytArrRomeo_Ani_Seq[m_bytRomeoAnimationFrame]];
									
									m_bytRomeoAnimationFrame++;
									
									
								}
								else
								{
									m_intRomeoY = m_intJuliet_Y;
								}
								m_bytLevelOverCounter--;
								
								if(m_bytLevelOverCounter == 0)
								{
									// Each remaining timer unit scores 10, counted before
									// initPage(2) sets the next level's time.
									this.g_iGamescore+=m_bytTimeLeft*10;
									this.g_iGamescore+=(-m_vectArrow.size()+m_intTotalArrow)*100;
									this.g_iGamelevel++;
									
									this.initPage(LEVELINTRO_PAGE);
									this.m_bytLevelOverCounter=50;
								
								}
						}
						  catch(Exception e)
						  {
								System.out.println(" error   "+e);
									
						  }
							
						}
					}catch(Exception e)
					{
						System.out.println("Error in bacony1111 "+e);
					}
					
					//------out of arrows check
					int iCount = 0;
					
					// Levels 3 and 4 run the same out-of-arrows walk-up, with a null check on the
					// snapshot; iCount only records how far it got, for the printed exception.
					try
					{
					if( m_vectArrow.size()==m_intTotalArrow  && !m_bLevelOverAnimation  && m_intRomeoY >= m_intBalcony_Y+BALCONY_HEIGHT)
					{
						iCount  = -1;
						Arrow obj = (Arrow)m_vectArrow.elementAt(m_intTotalArrow-1 );
						 /**
						  * To check whether the last arrow has hit romeo or not in the his room
						  */
						iCount  = -2;
						if(obj.m_intArrowX == 30 && m_vectTemp !=null )
						{
							//---checking for not allowing to move above the ini vector size
							for( int i=0; i<m_vectTemp.size(); i++)
							{
								Arrow ob = (Arrow)m_vectTemp.elementAt(i);
								if( ob.m_intArrowY > m_intRomeoY+ROMEO_HEIGHT)
								{
									m_vectTemp.removeElementAt(i);
									i=-1;
								}
									
							
							}
							
							//----checking for the winner is here
							iCount = 1;
							for( int i=0; i<m_vectTemp.size(); i++)
							{
								Arrow ob = (Arrow)m_vectTemp.elementAt(i);
								if( (  ob.m_intHeight+11 >= m_intInitial_Y ) &&  (ob.m_intHeight  <= m_intInitial_Y+ROMEO_HEIGHT) ||
										(Math.abs(m_intInitial_Y-ob.m_intHeight)<5 ))
								{
									
									m_intHeight = ob.m_intHeight;
									m_intInitial_Y = m_intHeight - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									m_intRomeoY = ob.m_intArrowY - ROMEO_HEIGHT; //to set dynamically the ROMEO_Y
									
									
									m_vectTemp.removeElementAt(i);
									
									//--to prevent from use of ini size even after dleteing the eleemnt
									i=-1;
									System.out.println("---------------m_vectTemp.size()-----------1111-------   "+m_vectTemp.size());
									
								}
								
							}
							iCount = 2;
							if(m_intRomeoY >= m_intBalcony_Y+BALCONY_HEIGHT)
							{
								
								m_bGameOver_Status = false;
								m_intGameOverCounter--;
								if(m_intGameOverCounter < 0)
									initPage(YOULOOSE_PAGE);
								
							}
							
						}
						
					}
					}catch(Exception e)
					{
						System.out.println( " - -Exception----   "+e+"  "+iCount);
						
					}
					break;
				default:
					break;
				}
				
				/**
				 * To move the balloons while the trampoline is not moving
				 */
				
				if(this.g_iGamelevel == 2 && !m_bMoveUp )
				{
					// Skipping the full value means the count starts only after the first moving
					// tick has taken one off.
					if(m_intTime_Count != m_bytTimeLimit*60)
						m_intTime_Count--;
					
					try
					{
					for( int j=0; j<m_vectBalloon.size(); j++)
					{
						Balloon objBalloon = (Balloon) m_vectBalloon.elementAt(j);
						if(objBalloon.m_intBalloonY>=-(m_intBuildingMaxHeight- 20))
							objBalloon.m_intBalloonY-=2;
						else
							m_vectBalloon.removeElementAt(j--);
						
					}
					}catch(Exception e)
					{
						System.out.println( "Error in collision   "+e);
						
					}
				}
				
				/*=====================Timer test===================*/
				if((this.g_iGamelevel == 3 || this.g_iGamelevel == 4)  && !m_bMoveUp )
				{
					if(m_intTime_Count != m_bytTimeLimit*60)
						m_intTime_Count--;
					
					if(m_vectPot.size()!=0)
					{
						for(int i=0; i<m_vectPot.size(); i++)
						{
							Pot objPot = (Pot)m_vectPot.elementAt(i);
							objPot.updatePot(6);
						}
					}
					
				}
				
				//--pot collision with Romeo
				if(m_vectPot.size()!=0)
				{
					for( int i=0; i<m_vectPot.size();i++)
					{
						Pot objPot= (Pot)m_vectPot.elementAt(i);
						boolean bCollide = collided(m_intRomeoX,m_intRomeoY,23,ROMEO_HEIGHT,objPot.m_intPotX , objPot.m_intPotY,Pot.POT_WIDTH ,Pot.POT_HEIGHT );
						if(bCollide)
						{
							MenuScreen.objSoundPlayer.playSound(MenuScreen.POT_HIT);
							//reduce the main character life
							if(!objPot.m_bPotBlast )
								this.m_bytRomeoLife--;
							objPot.m_bPotBlast = bCollide;
						}
					}
					// Destroyed pots are removed here and again in paintScreen.
					for(int i=0 ; i< m_vectPot.size(); i++)
					{
						Pot objPot = (Pot)m_vectPot.elementAt(i);
						if(objPot.m_bPotDestroy)
							m_vectPot.removeElementAt(i);
					}
						
					
				}
				//for checking of game over
				if(m_bytRomeoLife==0 && (g_iGamelevel == 3 || g_iGamelevel == 4)){
					
					m_bGameOver_Status =false;
								
					initPage(YOULOOSE_PAGE); 

				}
				// Reached when the level end raises level 4 to 5; this replaces the
				// LEVELINTRO_PAGE set in the same tick.
				if(this.g_iGamelevel>=5)
				{
					m_bGameOver_Status =true;
					
					System.out.println("  ---game over  0000000--   ");
					initPage(YOUWIN_PAGE);       
				}
			
			break;
			
		case PAUSEMENU_PAGE:   
			//pause menu
			
			if(((MainCanvas.g_iKeyPressed&0x400)!=0||(MainCanvas.g_iKeyPressed&4)!=0) && !MenuScreen.m_bStartCupidAnimation)
			{
				g_iSelectedMenuItem--;
				if(g_iSelectedMenuItem<0)
					g_iSelectedMenuItem=2;
			}
			else
				if(((MainCanvas.g_iKeyPressed&0x800)!=0  || (MainCanvas.g_iKeyPressed&0x100)!=0 ) && !MenuScreen.m_bStartCupidAnimation)
				{
					g_iSelectedMenuItem++;
					if(g_iSelectedMenuItem>2)
						g_iSelectedMenuItem=0;
					
				}
			
			//if menu item selected is resume, start cupid animation for its menu option and then return to game page
			
			// if new game is selected then reset the cupid state and go to the loading page
			
			//if main menu is selected then also reset the cupid animation and go to the main page
		
			if((MainCanvas.g_iKeyPressed&0x4020)!=0 && !MenuScreen.m_bStartCupidAnimation)
			{
				MenuScreen.m_bStartCupidAnimation = true;
			}
			/**
			 * This mainly helpful in animating the cupid with arrow shooting sequence
			 */
			//-----------start cupid animation
			if(MenuScreen.m_bStartCupidAnimation)
			{
				// The cupid holds frame 3 until FRAME_DELAY ticks have passed, and his arrow is
				// released on the fifth.
				if(MenuScreen.m_bytDelay<MenuScreen.FRAME_DELAY)
				{
					MenuScreen.m_intAnimationFrame = 3;
					MenuScreen.m_bytDelay++;
					if(MenuScreen.m_bytDelay==5)
					{
						MenuScreen.m_bDrawArrow = true;
					}
					
				}
				else
				{
					MenuScreen.m_intAnimationFrame = 4 ;
				}
				
			}
			//-----------draw arrow
			if(MenuScreen.m_bDrawArrow)
			{
				// The arrow flies left 17 pixels a tick from 161 until it reaches the heart's x;
				// that starts the heart's four frames and then a 15-tick blink.
				MenuScreen.m_intArrow_X -= 17;
				MenuScreen.m_intAnimationFrame = 4;
				//--------arrow reaches the heart
				if(MenuScreen.m_intArrow_X <= MenuScreen.m_bytHeart_X)
				{
					MenuScreen.m_bDrawArrow = false;
					MenuScreen.m_bDrawHeartAnimation = true;
				}
				
			}
			//--------animate the heart
			if(MenuScreen.m_bDrawHeartAnimation)
			{
				MenuScreen.m_bytHeartAnimationFrame++;
				if(MenuScreen.m_bytHeartAnimationFrame>3)
				{
					MenuScreen.m_bDrawHeartAnimation = false;
					MenuScreen.m_bytHeartAnimationFrame = 0;
					if(!MenuScreen.m_bStartBlink)
							MenuScreen.m_bStartBlink = true;
						
				}
			}
			
			//------blink the selected option
			if(MenuScreen.m_bStartBlink && !MenuScreen.m_bDrawHeartAnimation)
			{
				MenuScreen.m_bytBlinkCount++;
			}
			if(MenuScreen.m_bytBlinkCount >=15)
			{
				MenuScreen.m_bStartBlink = false;
				MenuScreen.m_bytBlinkCount = 0;
				// After the blink the selected item acts: resume, new game or main menu.
				switch(g_iSelectedMenuItem)
				{
					case 0:
						//set game page
						System.out.println( "changing screen----1111111---");
						MenuScreen.m_intAnimationFrame = 3;
						MenuScreen.m_intArrow_X = 161;
						MenuScreen.m_bStartCupidAnimation = false;
						MenuScreen.m_bytDelay = 0;
						MenuScreen.m_bytBlinkCount =0;
						MenuScreen.m_bStartBlink = false;
						initPage(GAMESTART_PAGE);
						
					break;
					case 1:
						//new game
						
						for( int i=0; i<m_vectPot_Heart.size(); i++)
						{
							Pot obj = (Pot)m_vectPot_Heart.elementAt(i);
							obj.drawAnimation = false;
							obj.m_bytAnimation =0;
						
						}
						
						g_iSelectedMenuItem = 0;
						g_iloadingCounter = 0;
						g_bnewGame =true;
						if(g_iGamelevel >= MenuScreen.g_iGamelevel)
							MenuScreen.g_iGamelevel = this.g_iGamelevel;
						
						MenuScreen.m_intAnimationFrame = 3;
						MenuScreen.m_intArrow_X = 161;
						MenuScreen.m_bStartCupidAnimation = false;
						MenuScreen.m_bytDelay = 0;
						MenuScreen.m_bytBlinkCount =0;
						MenuScreen.m_bStartBlink = false;
						
						
						initPage(LOADING_PAGE);
						
					break;
					case 2:
						//main menu
						g_iSelectedMenuItem = 0;
						MenuScreen.m_intAnimationFrame = 3;
						MenuScreen.m_intArrow_X = 161;
						MenuScreen.m_bStartCupidAnimation = false;
						MenuScreen.m_bytDelay = 0;
						MenuScreen.m_bytBlinkCount =0;
						MenuScreen.m_bStartBlink = false;
						System.out.println( "changing screen-------");
						MainCanvas.g_iSCREEN = MENU_SCREEN;
						g_iloadingCounter =0;
						initPage(LOADING_PAGE);
					break;  
					default:
					break;
				}
			}
			
			break;
			
		case LEVELUP_PAGE:
			if((MainCanvas.g_iKeyPressed&0x4020)!=0)
				initPage(LEVELINTRO_PAGE);
			break;
			
		case GAMEOVER_PAGE:
			//on fire, save the score and go to the main menu
			if((MainCanvas.g_iKeyPressed&0x4020)!=0)
			{
				MainCanvas.objMenuScreen.highScoreCalc(g_iGamescore);
				// Records the level reached so the menu unlocks it.
				if(this.g_iGamelevel >= MenuScreen.g_iGamelevel)
					MenuScreen.g_iGamelevel = this.g_iGamelevel;
				g_bnewGame =true;
				MainCanvas.g_iSCREEN = MENU_SCREEN;
				g_iloadingCounter =0;
				initPage(LOADING_PAGE);
				this.g_iGamescore =0;
			}
			break;
			
		case YOULOOSE_PAGE:  
		case YOUWIN_PAGE:
			// Both result pages lead to GAMEOVER_PAGE on confirm.
			if((MainCanvas.g_iKeyPressed&0x4020)!=0)   
			{
				if(g_iGamelevel >= MenuScreen.g_iGamelevel)
					MenuScreen.g_iGamelevel = this.g_iGamelevel;
		
				initPage(GAMEOVER_PAGE);
				
			}
			break;
			
		case SCOREBOARD_PAGE:
			// Like GAMEOVER_PAGE, but it also sends the level back to 0.
			if((MainCanvas.g_iKeyPressed&0x4020)!=0)   
			{
				MainCanvas.objMenuScreen.highScoreCalc(g_iGamescore);
				if(g_iGamelevel >= MenuScreen.g_iGamelevel)
					MenuScreen.g_iGamelevel = this.g_iGamelevel;
			
				g_bnewGame =true;
				
				MainCanvas.g_iSCREEN = MENU_SCREEN;
				g_iloadingCounter =0;
				initPage(LOADING_PAGE);
				this.g_iGamescore =0;
				g_iGamelevel = 0;
				
			   }
			break;	
			
		case CHANGE_SCREEN:
			// Switches to the menu on the first tick, without waiting for input.
			MainCanvas.g_iSCREEN = MENU_SCREEN;
			g_iloadingCounter =0;
			initPage(LOADING_PAGE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * This method is to paint(render) the game
	 * @param g
	 */
	public void paintScreen(Graphics g) 
    {
		
		this.g = g;
		
		
		// Every frame starts from a full white fill, then the page paints over it.
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		g.setColor(0xffffffff); // fill color
		g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

		switch (g_iPage) 
        {
		case LOADING_PAGE:
				//------draw the background
				g.setColor(0x00200033);
				g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				// The background image is drawn twice, at x 0 and at x 120, across the screen
				// width.
				g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
				g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,"LOADING... ",130,100,gTH,true);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				for( int i=0; i<m_vectPot_Heart.size(); i++)
				{
					Pot obj = (Pot)m_vectPot_Heart.elementAt(i);
					obj.drawHeart(g);
					
				
				}
						
						break;	
		case SELECTLEVEL_PAGE:
			//level selection page
		
			g.setColor(0x00200033);
			g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
			g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
			
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJoystk,120,302,gTH);//to draw the the joystick like icon
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			
			// Painting this page also resets the loading hearts, so they start fresh on the next
			// load.
			for( int i=0; i<m_vectPot_Heart.size(); i++)
			{
				Pot obj = (Pot)m_vectPot_Heart.elementAt(i);
				obj.drawAnimation = false;
				obj.m_bytAnimation =0;
			
			}
			
			
			// Five level rows 40 pixels apart: the selected row gets a heart and pink text, and
			// each row above the unlocked level gets a lock.
			for(int i=0; i<5; i++)
			{
				if(i == this.g_iGamelevel)
				{
				
					g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				
					//draw the heart at the selected level
					g.setClip(40,75+(i)*40,MenuScreen.HEART_WIDTH,MenuScreen.HEART_HEIGHT);
					g.drawImage(MenuScreen.g_imgHeart,40,75+(i)*40,gTL);
					
					MenuScreen.objUserFont[MENU_FONT_PINK].drawString(g,"level "+(i+1),115,70+(i)*40,gTH, true);
				
		
				}
				else
					MenuScreen.objUserFont[MENU_FONT_YELLOW].drawString(g,"level "+(i+1),115,70+(i)*40,gTH, true);
				
				//lock with the level which is not yet opened by the user
				if(i > MenuScreen.g_iGamelevel)
				{  
					g.drawImage(m_imgLock,40,75+(i)*40,gTL);
				}
				
			}
			
			MenuScreen.objUserFont[MENU_FONT_YELLOW].drawString(g,"select level ",115,25,gTH, true);
			
			break;

		case LEVELINTRO_PAGE:
			//level text page
			g.setColor(0x00200033);
			g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
			g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			// Level text lines run 15 pixels apart from y 70.
			for( int i=0; i<m_vectLevelText.size(); i++)
			{
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,((String)m_vectLevelText.elementAt(i)).toUpperCase(),120,70+i*15,gTH,true);
			}
			MenuScreen.objUserFont[MENU_FONT_PINK].drawString(g,"level "+(g_iGamelevel+1),122,25,gTH,true);
			MenuScreen.objUserFont[TEXT_FONT].drawString(g,"SCORE : "+g_iGamescore,122,200,gTH,true);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJoystk,120,302,gTH);
			g.setClip(60,30,MenuScreen.HEART_WIDTH,MenuScreen.HEART_HEIGHT);
			g.drawImage(MenuScreen.g_imgHeart,60,30,gTL);
			g.setClip(155,30,MenuScreen.HEART_WIDTH,MenuScreen.HEART_HEIGHT);
			g.drawImage(MenuScreen.g_imgHeart,155,30,gTL);
			break;
			
		case GAMESTART_PAGE://game page, called from the level text page and from the pause menu page 
			
			// Drawn back to front: scenery, trampoline and cupid, balloons, arrows and the parent,
			// then wall, Romeo, Juliet, balconies, windows, pots, moon, and the panel and HUD
			// last, so later items cover earlier ones.
			drawBG(g);
			
			drawTrampoline(g);
			if(!m_bDrawCupidAnimation)
				drawCupid(g);
			else
				drawCupidAnimation(g);
			
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			if(g_iGamelevel ==2)
			{
				
				for(int i=0; i<m_vectBalloon.size(); i++)
				{
					Balloon objBalloon = (Balloon)m_vectBalloon.elementAt(i);
					
					// Burst balloons are dropped here as well as in updateScreen.
					if(objBalloon.m_bDestroyBalloon)
					{
						m_vectBalloon.removeElementAt(i);
						
					}
					else
						objBalloon.drawBalloon(g);
				}
			}
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			for( int i=0; i<m_vectArrow.size(); i++)
			{
				Arrow objArrow = (Arrow)m_vectArrow.elementAt(i);
				objArrow.drawArrow(g);
			}	
				  
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			
			
		try{
			//---------- for Father and mother
			
			if(g_iGamelevel ==3 || g_iGamelevel == 4)
			{
				if(this.m_bDrawMother)
				{
					// Clip to one frame's width, then shift the strip left so that frame lands at
					// the parent's x; sequence step 3, for example, is frame 2, starting at 57 and
					// 25 wide.
					g.setClip(m_intFatherX,this.m_intFatherY,m_bytArrFather_Width[m_bytArrFatherAnimation_Seq[m_bytFatherFrame]],FATHER_HEIGHT);
					g.drawImage(m_imgMother,m_intFatherX-m_bytArrFather_X[m_bytArrFatherAnimation_Seq[m_bytFatherFrame]],this.m_intFatherY,gTL);
				}
				else
				{
					g.setClip(m_intFatherX,this.m_intFatherY,m_bytArrFather_Width[m_bytArrFatherAnimation_Seq[m_bytFatherFrame]],FATHER_HEIGHT);
					g.drawImage(m_imgFather,m_intFatherX-m_bytArrFather_X[m_bytArrFatherAnimation_Seq[m_bytFatherFrame]],this.m_intFatherY,gTL);
				}

				
			}
			}catch(Exception e)
			{
				System.out.println( "Error in pot  "+e +" frame  "+m_bytFatherFrame);
			}
			
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			
			drawWall(g);
			
			MenuScreen.drawCripers(g,0,m_intWall-m_intWall_Count*66+5*m_intWall_Count);
			
			if(this.g_iGamelevel !=2)
			{
				
				
				// Romeo is drawn as the climb while the level-over or balcony animation plays.
				if(!m_bLevelOverAnimation && !m_bDrawRomeoAnimation)
				{
					drawRomeo(g);
					
				}
				else
				{
					this.drawLevelOverAnimation(g);
					
				}
			}
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJuliet,58,m_intJuliet_Y,gTL); 
			
			drawBalcony(g);
			
			drawWindow(g,4);
			
			if(g_iGamelevel == 3 || g_iGamelevel ==4 ){
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				if(m_vectPot.size()!=0)
				{
					for(int i=0; i<m_vectPot.size(); i++)
					{
						if(((Pot)m_vectPot.elementAt(i)).m_bPotDestroy)
						{
							m_vectPot.removeElementAt(i);
						}
						
					}
					for(int i=0; i<m_vectPot.size(); i++)
					{
						((Pot)m_vectPot.elementAt(i)).drawPot(g);
					}
				}
			}
			
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);							 
			g.drawImage(MenuScreen.g_imgMoon,160,m_intJuliet_Y-30,gTL);
				 
			g.drawImage(m_imgPanel,0,0,gTL);
			
			
			
			switch ( this.g_iGamelevel )
			{
			case 0:
			case 1:
				
				g.setClip(4,12,MenuScreen.ARROW_WIDTH,MenuScreen.ARROW_HEIGHT);
				g.drawImage(MenuScreen.g_imgArrow,4,12,gTL);
				
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,"*",41,7,gTH,true);
					
			
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				// Arrows left: the limit minus the arrows in play.
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,""+(-m_vectArrow.size()+m_intTotalArrow),55,6,gTH,true);
				
				break;
			case 2://Using timer for level 2
				
				// The shown time only changes on ticks that land exactly on a multiple of 60; 540
				// ticks shows 9.
				if(m_intTime_Count%60 ==0)
					this.m_bytTimeLeft = (byte)(m_intTime_Count/60);
				
				
				g.drawImage(m_imgTimer,155,9,gTL);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,""+m_bytTimeLeft,178,6,gTL,true);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				
				g.setClip(20,8,13,18);
		        g.drawImage(m_imgOrangeBalloon,20,8,gTL);
		        g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			     
				g.setFont(fPS);
			    g.setColor(0x00ffff00);
			    g.drawString("X",40, 10,gTH);
			    g.drawString(""+m_intBalloonCount,50, 10,gTL);
			    
				break;      
			case 3:case 4 :
				
				//timer for levels 3 and 4
				
				if(m_intTime_Count%60 ==0)
					this.m_bytTimeLeft = (byte)(m_intTime_Count/60);
				
				g.setClip(4,12,MenuScreen.ARROW_WIDTH,MenuScreen.ARROW_HEIGHT);
				g.drawImage(MenuScreen.g_imgArrow,4,12,gTL);
				
				
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,"*",41,7,gTH,true);
					
			
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,""+(-m_vectArrow.size()+m_intTotalArrow),55,6,gTH,true);
				
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				g.setClip(70,4,25,25);
				g.drawImage(MenuScreen.g_imgHeart,70,6,gTL);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,"*",98,7,gTH,true);
					
			
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,""+m_bytRomeoLife,110,5,gTH,true);
				
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				
				g.drawImage(m_imgTimer,155,9,gTL);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);				
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,""+m_bytTimeLeft,178,6,gTL,true);
				
				break;
			default:
				break;
			}
		break;
		
		case PAUSEMENU_PAGE:
			//pause menu
			MenuScreen.drawBG(g);
			
			MenuScreen.paintMenu(g,PAUSEMENU, g_iSelectedMenuItem);
		break; 
		
		case LEVELUP_PAGE:
			g.setColor(0xffb000b0);
			g.drawString("LEVELUP_PAGE",160,120,gTH);
		break;
			
		case GAMEOVER_PAGE:
			//write game over
			if(m_bGameOver_Status)
			{
				g.drawImage(m_imgGameOver_succesful_1,32,48,gTL);
				g.drawImage(m_imgGameOver,0,0,gTL);
				g.drawImage(m_imgGameOver_succesful,153,182,gTL);
			}
			else
			{
				g.drawImage(m_imgGameOver_unsuccesful,32,48,gTL);
				g.drawImage(m_imgGameOver,0,0,gTL);
			}	
			
			for( int i=0; i<m_vectPot_Heart.size(); i++)
			{
				Pot obj = (Pot)m_vectPot_Heart.elementAt(i);
				obj.drawAnimation = false;
				obj.m_bytAnimation =0;
			
			}
			
			
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJoystk,120,302,gTH);//to draw the the joystick like icon
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			
			break;
			
		case YOULOOSE_PAGE:
			//level lost page
			g.setColor(0x00200033);
			g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
			g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			for( int i=0; i<m_vectLevelText.size(); i++)
			{
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,((String)m_vectLevelText.elementAt(i)).toUpperCase(),120,70+i*15,gTH,true);
			}
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			MenuScreen.objUserFont[TEXT_FONT].drawString(g,"THOU HAST LOST!",60,30,gTL,true);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJoystk,120,302,gTH);
			break;
			
		case YOUWIN_PAGE:
			//game won page
			g.setColor(0x00200033);
			g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
			g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			for( int i=0; i<m_vectLevelText.size(); i++)
			{
				MenuScreen.objUserFont[TEXT_FONT].drawString(g,((String)m_vectLevelText.elementAt(i)).toUpperCase(),120,70+i*15,gTH,true);
			}
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			MenuScreen.objUserFont[TEXT_FONT].drawString(g,"THOU HAST DONE IT!",60,30,gTL,true);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
			g.drawImage(MenuScreen.g_imgJoystk,120,302,gTH);
			break;
			
		case SCOREBOARD_PAGE:
			g.setColor(0xffb000b0);
			g.drawString("SCOREBOARD_PAGE",160,120,gTH);
			break;
		default:
			break;
		}
	}

	//---------------------------------------------------------------------------------------------------------------

	public final void drawBG(Graphics g)
	{
		//------draw the background
		g.setColor(0x00200033);
		g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		// Same background as the menu pages, but placed at m_intBG_Y, so it scrolls during
		// bounces.
		g.drawImage(MenuScreen.g_imgMenuBg,0,m_intBG_Y,gTL);
		g.drawImage(MenuScreen.g_imgMenuBg,120,m_intBG_Y,gTL);
		
		
	}
	
	//----------------------------------------------------------------------------------------------------------------------
	
	final public void drawWall(Graphics g)
	{
		//----building bottom
		 
		g.drawImage(m_imgBuilding_Bottom,0,m_intBuilding_Bottom_Y,gTL);
	
		
		// Sections are stacked 66 pixels apart upward from m_intWall + 5, and the top piece goes
		// where Juliet is drawn.
		for(int i=0; i<m_intWall_Count; i++)
		{
			g.drawImage(MenuScreen.g_imgBuilding_1,0,m_intWall-i*66+5,gTL);
		}
		g.drawImage(MenuScreen.g_imgBuilding_Top,0,m_intWall-m_intWall_Count*66+5*m_intWall_Count,gTL); 
		
	}
	
	
 
	//---------------------------------------------------------------------------------------------------------------
	 

	 final public void drawCupid(Graphics g)
	 {  

		 // Clip to one cupid column, then shift the strip left by column times width; adding the
		 // trampoline frame value makes the cupid sink 0 to 4 pixels with it.
		 g.setClip(m_intCupid_X,m_intCupid_y+m_bytArrTrampoline_Frame_seq[m_intTrampolineAni_Frame],MenuScreen.CUPID_WIDTH,MenuScreen.CUPID_HEIGHT);
		 g.drawImage(MenuScreen.g_imgCupid,m_intCupid_X-m_byteCupidAnimation_Frame*MenuScreen.CUPID_WIDTH,m_intCupid_y+m_bytArrTrampoline_Frame_seq[m_intTrampolineAni_Frame],gTL);
		 g.setClip(0,0,320,240);
	 
		 
	 }
	 
	 final public void drawCupidAnimation(Graphics g)
	 {  
		 // Same cropping, but the column comes from m_bytArrCupidAnimation and there is no sink.
		 g.setClip(m_intCupid_X,m_intCupid_y,MenuScreen.CUPID_WIDTH,MenuScreen.CUPID_HEIGHT);
		 g.drawImage(MenuScreen.g_imgCupid,m_intCupid_X-m_bytArrCupidAnimation[m_byteCupidAnimation_Frame]*MenuScreen.CUPID_WIDTH,m_intCupid_y,gTL);
		 g.setClip(0,0,320,240);
	 
		 
		 
	 }
	 
	 final public void drawTrampoline(Graphics g)
	 {
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		g.setClip(m_intTrampoline_X,m_intTrampoline_Y,TRAMPOLINE_WIDTH,TRAMPOLINE_HEIGHT);
		// Frame f starts at f*90 + f in the strip, with one gap pixel per frame; for frame 3 the
		// image goes to 130 - 270 - 3 = -143.
		g.drawImage(m_imgTrampoline,m_intTrampoline_X-m_bytArrTrampoline_Frame_seq[m_intTrampolineAni_Frame]*TRAMPOLINE_WIDTH-m_bytArrTrampoline_Frame_seq[m_intTrampolineAni_Frame],m_intTrampoline_Y,gTL);
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
	 }
	
	 final public void drawRomeo(Graphics g)
	 {
			switch( m_intRomeoState )
			{
			
			case ROMEO_NORMAL: 
			case ROMEO_JUMP: 
				
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				// Uses m_bytRomeoAnimationFrame as the frame itself, with a 4-pixel drop and that
				// frame's vertical offset.
				g.setClip(m_intRomeoX,4+m_intRomeoY+m_bytArrRomeo_YResi[m_bytRomeoAnimationFrame],m_bytArrRomeo_Width[m_bytRomeoAnimationFrame],ROMEO_HEIGHT);
				g.drawImage(m_imgRomeo,m_intRomeoX-m_bytArrRomeo_X[m_bytRomeoAnimationFrame],4+m_intRomeoY+m_bytArrRomeo_YResi[m_bytRomeoAnimationFrame],gTL);
				g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
					
				break;
			default:
				break;
			}
		 
	 }
	 
	 
	 final public void drawBalcony(Graphics g)
	 {
		 // Level 2 draws no balcony; levels 3 and 4 add one or two mid balconies to the top one.
		 switch(this.g_iGamelevel)
		 {
		 case 0 :case 1 :
			 g.drawImage(m_imgBalcony_1,33,m_intBalcony_Y,gTL); 
			 
			 break;
		 case 3 :
				
			 g.drawImage(m_imgBalcony_1,33,m_intBalcony_Y,gTL);
			 g.drawImage(MenuScreen.g_imgBalcony,33,m_intBalcony1_Y,gTL);
			 
			 break;
		 case 4 :
		 	
			 g.drawImage(m_imgBalcony_1,33,m_intBalcony_Y,gTL);
			 g.drawImage(MenuScreen.g_imgBalcony,33,m_intBalcony1_Y,gTL);
			 g.drawImage(MenuScreen.g_imgBalcony,33,m_intBalcony2_Y,gTL);
			 
		 break;
		 default:
		 break;
		 }
		
	 }
	 
	 
	 /**
	  * This method is to draw the window
	  * @param g
	  * @param count --> maximum window count at a time
	  
	  * here we count the total number of wall and try to divide it by count
	  * so that we can get how many to be printed
	  */
	 
	 public void drawWindow(Graphics g,int count)
	 {
		 // Windows are spread evenly over the wall: with 8 sections and count 4 they sit 2
		 // sections, 132 pixels, apart. Fewer sections than count makes the spacing 0.
		 byte bytWindowCount = (byte)(m_intWall_Count/count);
		 
		 for(int k=0; k< count; k++)
		 {
			 g.drawImage(MenuScreen.g_imgWindow,7, m_intWindow_Y - bytWindowCount * k * 66,gTL);
		 }
		 
	 }
	 
	 
	 //-----for level over animation-------------------------------------------
	 
	 final public void drawLevelOverAnimation(Graphics g)
	 {
		 // The frame comes through m_bytArrRomeo_Ani_Seq here, and no offset is added, because the
		 // climb logic has already moved m_intRomeoY.
		 g.setClip(m_intRomeoX,m_intRomeoY,m_bytArrRomeo_Width[m_bytArrRomeo_Ani_Seq[m_bytRomeoAnimationFrame]],ROMEO_HEIGHT);
			g.drawImage(m_imgRomeo,m_intRomeoX-m_bytArrRomeo_X[m_bytArrRomeo_Ani_Seq[m_bytRomeoAnimationFrame]],m_intRomeoY,gTL);
		 g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		 
	 }
	 
	 /**
	   * This method is to check the colllision between the objects
	   */
	    public boolean collided(int aX, int aY, int aW,
	                            int aH, int bX, int bY, int bW, int bH) 
	    {

	        boolean collision = false;
	    	
	    	
	    	// Edges are inclusive, so boxes that just touch collide: a box at x 0 of width 10
	    	// meets one at x 10.
	    	if(   (( (aX+aW) >=    (bX)     )&&
	    			( aX <= (bX+bW) ) )&&
	    			(( (aY+aH)>= bY ) &&
	    		     (aY<= (bY+bH)) ) )
	    	{
	    		collision = true;
	    	}
	        return collision;
	    }
	    
	    
	    
	  //----------------------------------------------------------------------------    
	    /**
	     * These methods are for changing the pages
	     * @param iPage
	     */
	 
	    public void initPage(int iPage) 
	    {
		
			// The only writer of g_iPage. LEVELINTRO_PAGE, YOULOOSE_PAGE and YOUWIN_PAGE also
			// replace m_vectLevelText through MenuScreen.readIntoBuffer and set it up with
			// initTextScrolling.
			switch (iPage) 
	        {

			case LOADING_PAGE:
				g_iPage = LOADING_PAGE;
			break;
			case SELECTLEVEL_PAGE:
			
				g_iPage = SELECTLEVEL_PAGE;
				break;
				
			case LEVELINTRO_PAGE:
				
				/**
				 * set the level wise text here
				 */
				switch(this.g_iGamelevel)
				{
				case 0 : 
					
					if(m_vectLevelText.size()!=0)
						m_vectLevelText.removeAllElements();
					m_vectLevelText = MenuScreen.readIntoBuffer("GO FORTH WITH THY ARROWS AND DO THY LABOUR OF LOVE!",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					
					break;
					
				case 1 :
					if(m_vectLevelText.size()!=0)
						m_vectLevelText.removeAllElements();
					
					System.out.println("  ----------     1-------------");
					m_vectLevelText = MenuScreen.readIntoBuffer("ROMEO WANTS TO MEET FAIR JULIET ONCE MORE! DON'T BE HEARTLESS! HELP THE LOVE STRUCK LAD!",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					
					break;
					
				case 2 :
				
					// setLevel replaces the time limits set here while the level text shows.
					this.m_bytTimeLimit = 20;
					this.m_intTime_Count = m_bytTimeLimit*60;
					this.m_bytTimeLeft = m_bytTimeLimit;
					
					if(m_vectLevelText.size()!=0 )
						m_vectLevelText.removeAllElements();
					m_vectLevelText  = MenuScreen.readIntoBuffer("HIT AS MANY BALLOONS AS THOU CAN!",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					
					break;
				case 3 :
					
					this.m_bytTimeLimit = 30;
					this.m_intTime_Count = m_bytTimeLimit*60;
					this.m_bytTimeLeft = m_bytTimeLimit;
					
					if(m_vectLevelText.size()!=0 )
						m_vectLevelText.removeAllElements();
					m_vectLevelText  = MenuScreen.readIntoBuffer("THOU HAST DONE WELL SO FAR! BUT JULIET'S PARENTS ARE OUT TO STOP ROMEO! HIT JULIET'S FATHER BEFORE HE THROWS A FLOWERPOT ON ROMEO. IF ROMEO IS HIT 5 TIMES, HE WILL NEVER GET TO MEET JULIET.",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					break;
				case 4 :
					
					this.m_bytTimeLimit = 20;
					this.m_intTime_Count = m_bytTimeLimit*60;
					this.m_bytTimeLeft = m_bytTimeLimit;
					
					if(m_vectLevelText.size()!=0 )
						m_vectLevelText.removeAllElements();
					m_vectLevelText  = MenuScreen.readIntoBuffer("JULIET'S MOTHER HAS ARRIVED AT THE SCENE AND IF THERE'S ANYONE WHO CAN GIVE CUPID A HARD TIME, IT'S HER!",200); 
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					break;
					
				default :
					break;
				}
				
				g_iPage = LEVELINTRO_PAGE;
				 
				break;
				
				case GAMESTART_PAGE:
					g_iPage = GAMESTART_PAGE;
					break;
				
				case PAUSEMENU_PAGE:
					g_iPage = PAUSEMENU_PAGE;
					break;
				case LEVELUP_PAGE:
					g_iPage = LEVELUP_PAGE;
					break;
				case GAMEOVER_PAGE:
					 
					g_iPage = GAMEOVER_PAGE;
					// Records the level reached in the menu, clamping this level to 4 first; after
					// a won game it is 5 at this point.
					if(this.g_iGamelevel >= MenuScreen.g_iGamelevel)
					{
						if(this.g_iGamelevel >= 4)
							this.g_iGamelevel = 4;
						MenuScreen.g_iGamelevel = this.g_iGamelevel;
					}
					
					break;
					
				case YOULOOSE_PAGE:
					
					if(m_vectLevelText.size()!=0)
						m_vectLevelText.removeAllElements();
					//--romeo has lost all of his life
					if(m_bytRomeoLife ==0)
						m_vectLevelText = MenuScreen.readIntoBuffer("YOU GOT HIT BY TOO MANY FLOWERPOTS! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!",200);
					else
						if(this.m_vectArrow.size() == this.m_intTotalArrow)
							m_vectLevelText = MenuScreen.readIntoBuffer("YOU RAN OUT OF ARROWS! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!",200);
						else
							m_vectLevelText = MenuScreen.readIntoBuffer("YOU RAN OUT OF TIME! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					g_iPage = YOULOOSE_PAGE;
					break;
					 
				case YOUWIN_PAGE:
					
					//---when the game is won
					if(m_vectLevelText.size()!=0)
						m_vectLevelText.removeAllElements();
					m_vectLevelText = MenuScreen.readIntoBuffer("THOU IS TRULY THE GOD OF LOVE AND THOU HAST UNITED ROMEO AND JULIET! LOVE ALL!",200);
					
					MenuScreen.initTextScrolling(m_vectLevelText,70);
					g_iPage = YOUWIN_PAGE;
					
					
					break;
				case SCOREBOARD_PAGE:
					g_iPage = SCOREBOARD_PAGE;
					break;
				case CHANGE_SCREEN:
					g_iPage = CHANGE_SCREEN;
					break;
					
	            default:
	            	break;
	        }
	    }

}
