/*
 * Runs the game's front end: a splash bar, the intro, an animated main menu, text pages, sound
 * settings, local and online high scores and a multi-tap name entry. The host canvas drives it
 * frame by frame. updateScreen reads key bits from MainCanvas.g_iKeyPressed and advances the
 * current page, paintScreen draws it, and initPage switches g_iPage and loads what the new page
 * draws. Nearly all state lives in static fields shared by these methods, the canvas and the game
 * screen. Pages must be entered in order: splash, then intro (creates the sound player, RMS store
 * and font array), then menu (loads images and fonts), and only then the pages that draw text.
 */
import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.melrabex.j2me.deviceConstant.KEY;
import com.melrabex.j2me.font.UserFont;
import com.melrabex.j2me.rms.RmsDemo;
import com.melrabex.j2me.sound.SoundPlayer;

import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Nearly every field is static, so all pages, the canvas and the game screen share one copy of
 * this state. Page ids, SCREEN_WIDTH, SCREEN_HEIGHT, PLAYER_NAME_LENGTH and similar names are used
 * unqualified here and declared nowhere in this class, so they are inherited from the implemented
 * interfaces.
 */
public class MenuScreen implements GameConst, DeviceConstant_NK_240X320, KEY{

	/**
	 * fPS measures line widths in readIntoBuffer and draws in displayText. fBS measures the typed
	 * name so the text cursor can be placed after it on the name-entry page.
	 */
	public final static Font fPS = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	public final static Font fBS = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);

	/* TEN TEXT SETS FOR NAME ENTRY THROUGH NUMBER KEYS */
	public static final char CharAlphaNum_Key0[] = { '0' };
	/**
	 * Multi-tap tables, one per number key. The first press of a key appends element 0, and each
	 * repeat within the wait window steps to the next element, wrapping to 0 after the last. The
	 * digit itself is always the last element. Key 0's table has one entry, so repeated presses
	 * keep rewriting the same '0'.
	 */
	public static final char CharAlphaNum_Key1[] = { '1', '.', '-' };
	public static final char CharAlphaNum_Key2[] = { 'a', 'b', 'c', '2' };
	public static final char CharAlphaNum_Key3[] = { 'd', 'e', 'f', '3' };
	public static final char CharAlphaNum_Key4[] = { 'g', 'h', 'i', '4' };
	public static final char CharAlphaNum_Key5[] = { 'j', 'k', 'l', '5' };
	public static final char CharAlphaNum_Key6[] = { 'm', 'n', 'o', '6' };
	public static final char CharAlphaNum_Key7[] = { 'p', 'q', 'r', 's', '7' };
	public static final char CharAlphaNum_Key8[] = { 't', 'u', 'v', '8' };
	public static final char CharAlphaNum_Key9[] = { 'w', 'x', 'y', 'z', '9' };

	/**
	 * Hall-of-fame fetch flags. g_bGettingHOF is set by OK. g_bGettingHOF1 makes sure the request
	 * thread starts once. g_bGotHOF is set by formatHOF after a reply is parsed. Together these
	 * choose which of three states the hall-of-fame page paints. g_bSetHOF records whether
	 * setHallOfFame's submission got a response.
	 */
	protected static boolean g_bGettingHOF = false, g_bGettingHOF1 = false,
													g_bGotHOF = false, g_bSetHOF = false, 
															g_bSetHOF1 = false, g_bSettingHOF1 = false;
	/**
	 * g_iPage is the page that paintScreen, updateScreen and drawBG switch on. g_iGamelevel is the
	 * saved level, clamped to 4 when loaded. g_iGamescore is the score last ranked by
	 * highScoreCalc.
	 */
	protected static int g_iPage = 0, g_iGamelevel = 0, g_iGamescore = 0;

	/**
	 * g_iPlayerPosition is the rank slot from compareHighScore, or -1 when the score does not
	 * place. g_iCount is a frame counter shared by the splash bar and the intro blink. g_iCntHOF
	 * counts paint frames before the fetch starts. g_intWaiting is measured in paint frames.
	 * g_intScrollCharIndex is the position inside the current key's table.
	 */
	private static int g_iPlayerPosition = 0, g_iMenuSelect = 0, 
															g_iCount = 0, g_iCntHOF = 0, 
																			g_intWaiting = 20,		// time given to key to change char
																								g_intKeyNo, 	// key number. to identify which key is pressed
																													g_intScrollCharIndex = 0 ;

  /**
   * Page index that displayText compares against its page count to decide on the down arrow. No
   * method here changes it from 0.
   */
  private static int g_iDisp = 0;

	/**
	 * Both are written by displayText: the lines per page, and the y where the next line will be
	 * drawn.
	 */
	private static int g_iLinesperpage = 0, g_iYplay = 0;

  /**
   * Menu labels in row order. updateScreen maps g_iMenuSelect 0..7 to pages in this same order.
   * paintMenu overwrites entry 0 once a game exists, so the first row changes its label but still
   * leads to CHANGE_SCREEN.
   */
  private static String[] g_strMenuArr = {
	  "start", "instructions", "controls", "sound settings", "top score", 
		"hall of fame", "about", "exit"};

  /**
   * Ten hall-of-fame rows. formatHOF resets them to these placeholders before each parse, so a
   * short reply leaves the later rows showing EMPTY and --.
   */
  private static String[] g_strNameHOF = { "EMPTY", "EMPTY", "EMPTY",  "EMPTY", 
																										"EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY", "EMPTY" };
    private static String[] g_strScoreHOF = {  "--", "--", "--",  "--", 
																											"--", "--", "--", "--", "--", "--"};

  /**
   * Resource paths and MIME types are parallel arrays handed to SoundPlayer. The byte constants
   * below are indexes into both, so playSound(INTRO) plays entry 0 with type entry 0.
   */
  protected static String[] g_strSndArr = {"/intro.mid",  "/Arrow.wav", "/Jump.wav",  "/pot hits romeo.wav"};

  protected static String[] g_strSndTypeArr = {"audio/midi", "audio/x-wav", "audio/x-wav", "audio/x-wav"};

  static final byte INTRO = 0,
															ARROW_HIT = 1,
																			JUMP = 2,
																							POT_HIT = 3;

  /**
   * highScoreCalc sets this to an empty string. If the player confirms name entry without typing,
   * the score is stored under that empty name.
   */
  protected static String g_strPlayerName; //name of player who scores 

  /**
   * The list paintTextScrolling draws. initTextScrolling points it at the current page's wrapped
   * lines.
   */
  private static Vector g_strTextScrollArr = new Vector();

  /**
   * Wrapped lines of the current page. readIntoBuffer returns a new Vector, so each page change
   * replaces this object rather than refilling it.
   */
  private static Vector g_vecTextBuff = new Vector();

  /**
   * Name being typed on the high-score page. The key handlers cap it at PLAYER_NAME_LENGTH, and it
   * is cleared on confirm or cancel.
   */
  private static StringBuffer g_sbuffTmpName = new StringBuffer();

  private static MainCanvas objMainCanvas;

  private static SendRequest objsendRequest;

//=============================IMAGES===========================

  static Image g_imgLoad, g_imgIntro, g_imgJoystk, g_imgUpArrow,
			g_imgDnArrow, g_imgMenuBg, g_imgArrow, g_imgBuilding_1, g_imgBuilding_Top, 
															g_imgCripers, g_imgWindow, g_imgBalcony, g_imgJuliet, 
																											g_imgMoon, g_imgCupid, g_imgHeart;

//=============================OBJECTS=================================

  protected static RmsDemo objRmsDemo;

  /**
   * Three bitmap fonts indexed by TEXT_FONT, MENU_FONT_YELLOW and MENU_FONT_PINK. The array is
   * allocated on the intro page but filled only on the first menu entry, so a page that draws text
   * before that would hit a null element.
   */
  protected static UserFont objUserFont[];

//object for Stream Sound
  protected static SoundPlayer objSoundPlayer;

  /**
   * Image sizes in pixels. Sprite sheets use the frame width as the step between frames; for
   * example, cupid frame 4 is drawn 4*49 = 196 pixels left of its clip so that only that frame
   * shows.
   */
  public static final int BG_WIDTH = 120, 
									BG_HEIGHT = 305, 
												BG_BUILDING_1_HEIGHT = 66, 
																BG_BUILDING_1_WIDTH = 33, 
																					BG_BUILDING_TOP_HEIGHT = 43,
																										CRIPERS_HEIGHT = 28,
																											CRIPERS_WIDTH = 14,
																												WINDOW_HEIGHT = 21,
																														WINDOW_WIDTH = 17,
																															JULIET_HEIGHT = 50,
																																	JULIET_WIDTH = 25,
																																				CUPID_HEIGHT= 50, 
																																													CUPID_WIDTH = 49;
  /**
   * Cupid frame shown next to the selected row. It is 3 while idle and during the first
   * FRAME_DELAY frames after a selection, and 4 once shooting starts.
   */
  public static int m_intAnimationFrame = 3;
  /**
   * Frames counted since a menu item was chosen. At 5 the arrow is launched, and from FRAME_DELAY
   * onward the cupid shows frame 4. Every return path to the menu resets it to 0 so the delay
   * replays.
   */
  public static byte m_bytDelay;
  /**
   * Set when a menu item is chosen and cleared by the page that returns to the menu. While it is
   * true the menu ignores navigation and further selection keys.
   */
  public static boolean m_bStartCupidAnimation;

  public static final byte FRAME_DELAY=10;

  public static final int HEART_WIDTH=25,
											HEART_HEIGHT=18;

  /**
   * Heart sprite frame 0..3. It advances once per update after the arrow hits and goes back to 0
   * when it passes 3.
   */
  public static byte m_bytHeartAnimationFrame=0;
  public static boolean m_bDrawHeartAnimation;

  /**
   * X at which the arrow counts as having reached the heart. paintMenu sets it back to 50 on every
   * menu paint.
   */
  public static byte m_bytHeart_X=50;
  public static int m_intHeart_Y;

  /**
   * Update frames spent blinking the chosen label after the heart animation. At 15 updateScreen
   * opens the chosen page and resets it.
   */
  public static byte m_bytBlinkCount;
  public static boolean m_bStartBlink;

  public static final int ARROW_WIDTH=33,
											ARROW_HEIGHT=11;

  public static byte m_bytArrowAnimationFrame=0;
  public static boolean m_bDrawArrow;

  /**
   * Left edge of the flying arrow, moved 17 pixels left per update while m_bDrawArrow is set.
   * initPage(MENU_PAGE) resets it to 161 on every menu entry.
   */
  public static int m_intArrow_X=141;
  public static int m_intArrow_Y;

   //----------------------------CONSTRUCTOR---------------------------------------
  public MenuScreen(MainCanvas objMainCanvas_)
  {
    // The canvas is kept in a static field, so the most recently constructed MenuScreen decides
    // which canvas all the static code talks to.
    objMainCanvas=objMainCanvas_;
    initPage(SPLASH_PAGE); //Initialise the loading page
  } //constructor end here

  /**
   * Enters a page by setting g_iPage and creating what that page paints. Text pages rewrap their
   * text on each entry. The menu loads its images and fonts only while g_imgMenuBg is still null.
   * CHANGE_SCREEN is not a page of its own: it recurses into MENU_PAGE and then hands control to
   * the game screen.
   */
  public void initPage(int intPage){
    switch(intPage)
    {
			// --------------------------LOADING PAGE--------------------------------
			case SPLASH_PAGE:
			{
				g_iPage = SPLASH_PAGE;
				try
				{
					// A failed load is only printed, leaving g_imgLoad null for the splash paint.
					g_imgLoad = Image.createImage("/loading.png");
				}
				catch(Exception e)
				{
					System.out.println("Exception during creating loading img "+ e);
				}
			}
			break;
			// --------------------------INTRO PAGE--------------------------------
      case INTRO_PAGE:  //Introduction Page no:1
	   	// g_iCount reached 11 on the splash page, so it restarts here. The intro then reuses it as
	   	// a 0..10 blink counter.
	   	g_iPage = INTRO_PAGE;
		g_iCount = 0;//Counter used for blinking the start prompt
			try{ //loading images
				// The splash image is no longer drawn once the intro starts, so its reference is
				// dropped.
				g_imgLoad = null;
				g_imgIntro = Image.createImage("/intro.png"); //1 image
				g_imgJoystk = Image.createImage("/pressjoystick_60.png"); //1 image

			}
			catch(Exception e){
				System.out.println("Exception during creating imgs for INTRO_PAGE"+ e);
			}

			// The sound player, the font array and the RMS store are created only here in this
			// class. The intro therefore has to be entered before any page that plays sound or
			// draws text.
			objSoundPlayer = new SoundPlayer(g_strSndArr, g_strSndTypeArr);

			//==============================FONTS======================================

		  objUserFont = new UserFont[3];

		  //-----------------------------SAVE SOUND-------------------------------

		  objRmsDemo = new  RmsDemo("Templet");
		  // readRMS fills the RmsDemo fields read on the next lines, giving the saved sound on/off
		  // state and game level.
		  objRmsDemo.readRMS();
			objSoundPlayer.soundON = objRmsDemo.g_bSoundOn; // get the value of sound state from RMS
			// The saved level may be higher than 4. Any value of 4 or more is clamped to 4.
			g_iGamelevel = objRmsDemo.g_iGamelevel;
			//================================GAME LEVEL CHK================================================
			if(g_iGamelevel >= 4)
			{
				g_iGamelevel = 4;//cap the level at 4
			}
			//================================GAME LEVEL CHK================================================
			System.out.println("get level from rms "+objRmsDemo.g_iGamelevel);
			System.out.println("get sound from rms "+objRmsDemo.g_bSoundOn);
			 break; //--------------------------INTRO PAGE END--------------------------------

      //--------------------------MENU PAGE--------------------------------
			case MENU_PAGE:
			{
				g_iPage = MENU_PAGE;

			    // reset the cupid frame and the arrow start position
				m_intAnimationFrame = 3;

			  // Putting the arrow back at x 161 makes the next selection launch from the cupid
			  // again. The cupid frame is reset to idle 3 just above.
			  m_intArrow_X = 161;
				// Once g_imgMenuBg is set, later menu entries skip all image loading and font
				// creation below.
				if(g_imgMenuBg == null)
				{
					try
					{
						if(g_imgIntro != null)
						{
							// The intro image is dropped because only the splash page leads back
							// to the intro.
							g_imgIntro = null;
						}

						//------------------------IMAGES-----------------------------------------------
					  g_imgMenuBg=Image.createImage("/bg.png");
						g_imgUpArrow = Image.createImage("/au.png");
						g_imgDnArrow = Image.createImage("/ad.png");
					  g_imgBuilding_1 = Image.createImage("/bg-building_1.png");
					  g_imgBuilding_Top = Image.createImage("/bg-building_top.png");
					  g_imgCripers = Image.createImage("/cripers.png");
					  g_imgWindow = Image.createImage("/window.png");
					  g_imgBalcony = Image.createImage("/balcony.png");
					  g_imgJuliet = Image.createImage("/juliet.png");
						g_imgMoon = Image.createImage("/moon.png");
						g_imgCupid = Image.createImage("/cupid_new.png");
						g_imgHeart = Image.createImage("/heart.png");
						g_imgArrow = Image.createImage("/arrow-of-user_new.png");
						//------------------------IMAGES-----------------------------------------------

											//====================================BIGFONT=======================================================
						byte[] bytArrBigFontChars={97,98,99,100,101,102,103,104,105,106,107,108,109,110,111,112,
										113,114,115,116,117,118,119,120,121,122,48,49,50,
										51,52,53,54,55,56,57,63,38,33,40,41,42,45,35,37,36,58,59,44,95,64,39 };
						// Big-font glyph tables are parallel to bytArrBigFontChars. Index k of the
						// x-offset, width, height and y arrays all describe the same glyph in the
						// strip image, so an entry added or removed in one array must be matched
						// in the others at the same position.
						int[] iArrBigFontX={0,9,18,27,36,45,53,62,71,75,81,81,95,109,118,127,
											136,145,154,163,171,180,190,205,215,225,234,244,250,259,268,280,289,298,307,
												316,325,334,345,349,355,361,372,378,398,407,416,420,424,428,438,478};
						// Y offsets are all 0 and heights all 24 because every glyph sits in a
						// single row of the font strip.
						int[] iArrBigFontY = new int[bytArrBigFontChars.length];
						byte[] bytArrBigFontHeight = new byte[bytArrBigFontChars.length];
						for(int a=0;a<bytArrBigFontChars.length;a++){
								iArrBigFontY[a] = 0;
								bytArrBigFontHeight[a] = 24;	// font height
						}
						byte[] bytArrBigFontWidth={8,8,8,8,8,7,8,8,3,5,9,3,13,8,8,8,8,8,8,7,8,9,14,9,9
																	,8,9,5,8,8,11,8,8,8,8,8,8,10,3,5,5,10,5,19,8,8,3,3,3,9,9};
					//====================================BFONT=======================================================
							//====================================SMALLFONT=======================================================
						byte[] bytArrSmallFontChars = { 65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,
										86,87,88,89,90,48,49,50,51,52,53,54,55,56,57,63,38,33,
											40,41,42,45,35,37,36,58,59,44,95,64,-87,39,124,46};
						// Small-font tables follow the same layout as the big font: x offsets and
						// widths line up index for index with bytArrSmallFontChars, and all glyphs
						// share one 16-pixel row.
						int[] iArrSmallFontX = {0, 9, 17, 26, 34, 42, 50, 59, 67, 70, 77, 86, 94, 103, 111, 120, 128, 137, 145, 153,
									162, 170, 179, 192, 201, 210, 218, 228, 232, 241, 250, 259, 267, 276, 285, 294, 303, 309, 319,
									    322, 326, 330, 336, 341, 353, 366, 375, 378, 382, 385, 394, 409, 424, 426, 428};
						byte[] bytArrSmallFontWidth = { 8, 7, 8, 7, 7, 7, 8, 7, 2, 6, 8, 7, 8, 7, 8, 7, 8, 7, 7, 8,
									7, 8, 12, 8, 8, 7, 9, 3, 8, 8, 8, 7, 8, 8, 8, 8, 5, 9, 2, 3, 3, 5, 4, 11, 12, 8, 2, 3, 2, 8, 14, 14, 1, 1, 2 };
						int[] iArrSmallFontY = new int[bytArrSmallFontChars.length];
						byte[] bytArrSmallFontHeight = new byte[bytArrSmallFontChars.length];
						for(int i=0;i<bytArrSmallFontChars.length;i++){
								iArrSmallFontY[i] = 0;
								bytArrSmallFontHeight[i] = 16;	// font height
						}
					//====================================SMALLFONT=======================================================


					//---------------------CREATING THE FONT FOR APPLICATION-----------------------------
// small font
					initFont(TEXT_FONT,"/font_new.png",(byte)14,(byte)14,bytArrSmallFontChars,bytArrSmallFontWidth,bytArrSmallFontHeight,iArrSmallFontX,iArrSmallFontY,(byte)36,(byte)1,SCREEN_WIDTH,SCREEN_HEIGHT);
//big yellow font
					initFont(MENU_FONT_YELLOW,"/font_yellow_new.png",(byte)21,(byte)5,bytArrBigFontChars,bytArrBigFontWidth,bytArrBigFontHeight,iArrBigFontX,iArrBigFontY,(byte)36,(byte)2,SCREEN_WIDTH,SCREEN_HEIGHT);
//big pink font
					initFont(MENU_FONT_PINK,"/font_pink_new.png",(byte)21,(byte)5,bytArrBigFontChars,bytArrBigFontWidth,bytArrBigFontHeight,iArrBigFontX,iArrBigFontY,(byte)36,(byte)2,SCREEN_WIDTH,SCREEN_HEIGHT);
					//---------------------CREATING THE FONT ENDS FOR APPLICATION-----------------

				}
				catch(Exception e)
				{
					// Images assigned before a failure stay set. If g_imgMenuBg was among them,
					// later menu entries skip this whole block and do not retry the rest.
					System.out.println("Exception during creating imgs for MENU_PAGE "+ e);
				}
			}
			}
			break;
			//--------------------------MENU PAGE END--------------------------------

      //--------------------------INSTRUCTION PAGE-----------------------------------
      case GAME2PLAY_PAGE:
			{
		   	g_iPage = GAME2PLAY_PAGE;
				//---------------------LOGIC FOR SCROLLING TEXT OF INSTRUCTION ------------------------------------------

				// CREATE VECTOR FOR STRING HELP
				g_vecTextBuff.removeAllElements();
				// Wrapping at 200 cuts a line once line plus word reaches 190 pixels measured in
				// fPS. The 150 passed next is the height of the scroll window in pixels.
				g_vecTextBuff = readIntoBuffer("IT'S VALENTINE'S DAY, AND ROMEO IS ALL SET TO "+
						"SERENADE THE FAIR JULIET. BUT HER GROUCHY PARENTS HAVE KEPT HER LOCKED UP "+
								"AT HOME! THOU ART CUPID, AND THOU ART GOING TO HELP ROMEO VISIT HIS "+
									"FAIR BELOVED!", 200);
				System.out.println(g_vecTextBuff.size());
				initTextScrolling(g_vecTextBuff , 150);
				//---------------------LOGIC FOR SCROLLING TEXT OF INSTRUCTION ENDS------------------------------------------
			} break;
      //--------------------------INSTRUCTION PAGE END-------------------------------

      //--------------------------HELP PAGE-----------------------------------------
      case HOW2PLAY_PAGE:
			{
		   	g_iPage = HOW2PLAY_PAGE;
		   	//-----------------GAME CONTROLS----------------------------

				// CREATE VECTOR FOR STRING HELP
				g_vecTextBuff.removeAllElements();
				// Each '^' forces a line break in readIntoBuffer, which splits the controls text
				// into three paragraphs.
				g_vecTextBuff = readIntoBuffer("PRESS 5 OR FIRE TO SHOOT AN ARROW. ^HELP ROMEO GET TO THE TOP TO "+
						"REACH JULIET USING THE ARROWS AS STEPS. ^BEWARE OF JULIET'S PARENTS!" ,200);
				initTextScrolling(g_vecTextBuff , 70);
				//---------------------LOGIC FOR SCROLLING TEXT OF HELP ENDS HERE------------------------------------------

		  } break;
      //--------------------------HELP PAGE END -------------------------

      //--------------------------SOUND PAGE------------------------------------------
      case SOUND_PAGE:
		   	g_iPage = SOUND_PAGE;
		   	break;
      //--------------------------SOUND END-------------------------------------------

      //--------------------------TOP SCORE PAGE------------------------------------------
    	 case TOPSCORE_PAGE:
			   	g_iPage = TOPSCORE_PAGE;
			   	break;
      //--------------------------TOP SCORE PAGE END-------------------------------------

      //---------------------------HALL OF FAME---------------------------------

      case HALLOFFAME_PAGE:
		   	g_iPage = HALLOFFAME_PAGE;
				g_vecTextBuff.removeAllElements();
			// This page wraps its text but sets up no scroll window. paintScreen draws these lines
			// directly until a fetch starts.
			g_vecTextBuff = readIntoBuffer("LIST OF TOP 10 PLAYERS AND THEIR SCORE."+
				   " DOWNLOADING DATA MAY ^TAKE SOME TIME. THIS FUNCTIONALITY IS AVAILABLE ONLY WITH "+
		   					"COMPATIBLE HANDSETS AND OPERATOR NETWORKS.", 200);
		break;
      //--------------------------HALL OF FAME END---------------------------------

       //---------------------------ABOUT PAGE---------------------------------

      case ABOUT_PAGE:
		   	g_iPage = ABOUT_PAGE;
				//---------------------LOGIC FOR SCROLLING TEXT OF ABOUT------------------------------------------
				g_vecTextBuff.removeAllElements();
			// Repeated '^' produce empty lines, which space out the entries of the about text.
			g_vecTextBuff = readIntoBuffer("^^ROMEO IN LOVE ^---------------------- ^SUPPORT & "+
					"INFORMATION : ^GAMES@STUDIO.EXAMPLE ^WWW.STUDIO.EXAMPLE ^© EXAMPLE STUDIO LTD. ^"+
							"--------------------- ^^CREDITS : ^^CREATIVE DIRECTOR : ^ALEX REED ^^CONCEPT : ^SAM PARKER ^"+
									"^ART DIRECTOR : ^JAMIE LANE ^^GRAPHICS : ^CHRIS HALE ^"+
									"^TEAM LEADER : ^TAYLOR QUINN ^^PROGRAMMING : ^JORDAN BELL ^"+
			"^TESTING : ^CASEY WOOD", 200);
				initTextScrolling(g_vecTextBuff , 200);
				//---------------------LOGIC FOR SCROLLING TEXT OF  ENDS HERE------------------------------------------
		break;
      //--------------------------ABOUT PAGE END---------------------------------

      //--------------------------EXIT PAGE------------------------------------------
      case EXIT_PAGE:
		   	g_iPage = EXIT_PAGE;
                        //Resetting the string buffer
			g_vecTextBuff.removeAllElements();
			g_vecTextBuff = readIntoBuffer("ART THOU SURE THOU WANTS TO EXIT ?" , 200);
		   	break;
      //--------------------------EXIT PAGE END---------------------------------------
//--------------------------GAME PLAYS-----------------------------------------

    	case CHANGE_SCREEN:
    			// Running MENU_PAGE first guarantees the menu images and fonts exist. It also
    			// leaves g_iPage at MENU_PAGE, which is what paintScreen and updateScreen act on
    			// whenever MainCanvas hands control back to this class.
    			initPage(MENU_PAGE);
      //---------------------------GAME CREATE -------------------------------

		  if(!MainCanvas.g_bgameimageLoaded)
		  {
			try
			{
				// The game object is built only while MainCanvas.g_bgameimageLoaded is false. A
				// failure here is only printed, and the screen still switches below.
				objMainCanvas.objGameScreen = new GameScreen(objMainCanvas);
				objMainCanvas.objGameScreen.g_iGamelevel = g_iGamelevel;
	  		}
  	  		catch(Exception e)
  	  		{
		  		System.out.println("error in creation game object menu class" + e);
  	  		}
	  	  }
	  	  else
	  	  {
	  	  	// An existing game keeps its level unless that level has gone past 4, in which case it
	  	  	// restarts at level 0.
	  	  	if(objMainCanvas.objGameScreen.g_iGamelevel > 4)
	  	  	{
	  	  		objMainCanvas.objGameScreen.g_iGamelevel = 0;
	  	  	}
	  	  }
    		MainCanvas.g_iSCREEN = GAME_SCREEN;
      break;
      //---------------------------GAME CREATE END-------------------------------

       //---------------------------NAME ENTRY---------------------------------

      case HIGHSCORE_PAGE:
			{
			   	g_iPage = HIGHSCORE_PAGE;
				// Name entry starts with the full 20-frame window, and with no key pressed yet,
				// so the first press appends whichever key it is.
				g_intWaiting=20;
				g_intKeyNo=-1;
			} break;
      //--------------------------NAME ENTRY END---------------------------------

         //---------------------------SUBMIT SCORE---------------------------------

      case WANNACOMPET_PAGE:
			   	g_iPage = WANNACOMPET_PAGE;
				g_vecTextBuff.removeAllElements();
			// Scroll window 100 pixels tall. The caret pair creates an empty line before the note.
			g_vecTextBuff = readIntoBuffer("WANNA COMPETE WITH OTHER GAMERS? ^SUBMIT YOUR SCORE NOW ... ^^(NOTE: THIS FUNCTION IS AVAILABLE  ONLY WITH COMPATIBLE HANDSETS & OPERATOR NETWORKS.)", 200);
				initTextScrolling(g_vecTextBuff , 100);
		break;
      //--------------------------SUBMIT END---------------------------------

       }//end of switch  one
  }

 //----------------------------------------------------------------------------
 //                   PAINT SCREEN
 //----------------------------------------------------------------------------
  public void paintScreen(Graphics g)
  {
    // Draws the current page once per call. Some pages also change state here: intro and menu call
    // playSound, name entry counts down the wait window, and the hall-of-fame page starts the
    // request thread. The number of paint calls therefore affects timing.
    switch(g_iPage){
      //--------------------------LOADING PAGE--------------------------------
			 case SPLASH_PAGE:
			 {
       	g.drawImage(g_imgLoad,0,0,g.TOP | g.LEFT) ;
       	g.setColor(255,255,255);
       	g.fillRect(80,307,100,6);
       	g.setColor(0,255,0);
       	// The green bar grows 10 pixels per update: g_iCount 0..10 gives 0..100 pixels, filling
       	// the 100-pixel white bar just before the intro loads at 11.
       	g.fillRect(80,307,10*g_iCount, 6);
       } break;

      //--------------------------INTRODUCTION PAGE--------------------------------
      case INTRO_PAGE:{
	   	objSoundPlayer.playSound(INTRO); //Play the intro.mid
	   	g.drawImage(g_imgIntro,0,0,g.TOP|g.LEFT);
	   	// The prompt is hidden when g_iCount is 0, 5 or 10, so it flickers off for 3 of every 11
	   	// frames.
	   	if(g_iCount%5 != 0) g.drawImage(g_imgJoystk,120,302,g.TOP|g.HCENTER);
       }break;

      //--------------------------INTRODUCTION PAGE END--------------------------------

      //--------------------------MENU PAGE----------------------------------------------
      case MENU_PAGE:
      {
	   	objSoundPlayer.playSound(INTRO);
		// The clip is reset around paintMenu because the sprite helpers narrow it. Without the
		// reset, the prompt drawn afterwards could be cut to the last sprite rectangle.
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		//----------------------LOGIC FOR MENU -------------------------------------
		drawBG(g);
		paintMenu(g, g_strMenuArr, g_iMenuSelect);
		//--------------------LOGIC FOR MENU END------------------------------------------------
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		g.drawImage(g_imgJoystk,120,302,g.TOP|g.HCENTER);
      } break;
      //--------------------------MENU PAGE END-------------------------------------------

      //------------------------------------INSTRUCTION PAGE-------------------------
      case GAME2PLAY_PAGE:
      {
		drawBG(g);
		//----------------------LOGIC FOR INSTRUCTION TEXT -------------------------------------
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);

		for(int i=0; i<g_vecTextBuff.size(); i++)
		{
			// Lines are drawn 15 pixels apart starting at y 70, directly from g_vecTextBuff rather
			// than through paintTextScrolling.
			objUserFont[TEXT_FONT].drawString(g, ((String)g_vecTextBuff.elementAt(i)).toUpperCase(), 10, 70+(i*15),g.LEFT | g.TOP, true);
		}
		objUserFont[MENU_FONT_PINK].drawString(g, "instructions", 122, 25,g.HCENTER | g.TOP, true);
	     //----------------------LOGIC FOR INSTRUCTION TEXT ENDS HERE----------------------------------
     	 paintRightCommand(g,"BACK");
      } break;
      //------------------------------------INSTRUCTION PAGE END---------------------------------

      //-------------------------------------HELP PAGE------------------------------------------

      case HOW2PLAY_PAGE:
      {
		drawBG(g);
		//----------------------LOGIC FOR HELP TEXT -------------------------------------
		for(int i=0; i<g_vecTextBuff.size(); i++)
		{
			objUserFont[TEXT_FONT].drawString(g, ((String)g_vecTextBuff.elementAt(i)).toUpperCase(), 120, 70+(i*15),g.HCENTER | g.TOP, true);
		}
		objUserFont[MENU_FONT_PINK].drawString(g, "controls", 122, 25,g.HCENTER | g.TOP, true);
	     //----------------------LOGIC FOR HELP TEXT ENDS HERE----------------------------------
         paintRightCommand(g,"BACK");
      } break;

      //-------------------------------------HELP PAGE------------------------------------------

//------------------------------------SOUND PAGE--------------------------------
      case SOUND_PAGE:
      {
		drawBG(g);
		//----------------------LOGIC FOR KNOB-------------------------------------

			for(int i=1; i<=10; i++)
			{
				// Bar i (1..10) is filled when i is at most volume/10, so at volume 30 bars 1 to 3
				// are white. Bar i sits at x 50+12i, is 5i pixels tall and rests on y 150. Every
				// bar gets the grey outline.
				if(i<=(objSoundPlayer.volumeLevel/10))
				{
					g.setColor(0x00ffffff);
					g.fillRect((50+(i*12)),150-(i*5),10,i*5);
				}
				g.setColor(0x708195);
				g.drawRect((50+(i*12)),150-(i*5),10,i*5);
			}

			g.setColor(0x00ffffff);
	    // g_bySoundSel is the highlighted row: 0 frames the volume bars, 1 frames the mute row and
	    // shows the fire prompt.
	    if(MainCanvas.g_bySoundSel==0)
		{
	    	g.drawRect(30,90,180,90);
	    }
	    else
	    if(MainCanvas.g_bySoundSel==1)
		{
	    	g.drawRect(30,192,180,30);
	    	objUserFont[TEXT_FONT].drawString(g,"PRESS FIRE ",120,296,g.HCENTER|g.TOP, true);
		}
			g.setColor(0,0,0);
	  	// The label names the mute state, which is the opposite of soundON.
	  	if(objSoundPlayer.soundON==true){
      	objUserFont[TEXT_FONT].drawString(g,"MUTE OFF",120,195,g.HCENTER|g.TOP, true);
			}
		  else{
	  	  	objUserFont[TEXT_FONT].drawString(g,"MUTE ON",120,195,g.HCENTER|g.TOP, true);
			}

		  objUserFont[MENU_FONT_PINK].drawString(g, "sound", 122, 25,g.HCENTER | g.TOP, true);

			objUserFont[TEXT_FONT].drawString(g,"VOLUME ("+objSoundPlayer.volumeLevel+ "%)",120,150,g.TOP|g.HCENTER, true);
		//--------------------LOGIC FOR KNOB END------------------------------------------------
      paintRightCommand(g,"BACK");
      } break;
      //-------------------------------------SOUND PAGE--------------------------------

      //-------------------------------------TOP SCORE PAGE--------------------------------
    	case TOPSCORE_PAGE:
    	{
			drawBG(g);
			paintLeftCommand(g,"OK");
			paintRightCommand(g,"BACK");
			showHighScore(g);
			objUserFont[MENU_FONT_PINK].drawString(g, "topscore", 122, 25,g.HCENTER | g.TOP, true);
		}
			 break;

      //-------------------------------------HALL OF FAME PAGE--------------------------------
      case HALLOFFAME_PAGE: {
		drawBG(g);
			//----------------------LOGIC FOR HIGH SCORE  TEXT -------------------------------------
			if (g_bGettingHOF == false && g_bGotHOF == false)
			{
			for(int i=0; i<g_vecTextBuff.size(); i++)
			{
				objUserFont[TEXT_FONT].drawString(g, ((String)g_vecTextBuff.elementAt(i)).toUpperCase(), 120, 70+(i*15),g.HCENTER | g.TOP, true);
			}
				paintLeftCommand(g,"OK");
			}
			else if (g_bGettingHOF == true && g_bGotHOF == false)
			{
			objUserFont[TEXT_FONT].drawString(g, "GETTING SCORE ...", 120, 160, g.HCENTER | g.VCENTER, true);
			// The request waits five paints so the wait message is on screen before it starts.
			// After that, g_bGettingHOF1 stops later frames from starting a second request.
			if (g_iCntHOF < 5)
				g_iCntHOF++;
			else
				if (!g_bGettingHOF1)
				{
					g_bGettingHOF1 = true;
					try
					{
						objsendRequest = new SendRequest(GET_SCORE);
						objsendRequest.start();
					}
					catch(Exception e)
					{
						System.out.println("Exception in in");
					}
				}
			}
			else if (g_bGettingHOF == true && g_bGotHOF == true)
			{
				// The table appears only after formatHOF sets g_bGotHOF.
				showHallOfFame(g);
			}
			//----------------------LOGIC FOR HIGH SCORE ENDS HERE----------------------------------
			paintRightCommand(g,"BACK");
     	 	objUserFont[MENU_FONT_PINK].drawString(g, "halloffame", 122, 25,g.HCENTER | g.TOP, true);
		} break;

      //--------------------------------------ABOUT PAGE-------------------------------------------
      case ABOUT_PAGE:
		  {
			drawBG(g);
			//----------------IMAGE PAINTING----------------------------------------------
		 	g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
      	 	paintRightCommand(g,"BACK");

      		//----------------------LOGIC FOR ABOUT TEXT -------------------------------------
			paintTextScrolling(g, 70);
	     	//----------------------LOGIC FOR ABOUT TEXT ENDS HERE----------------------------------
			objUserFont[MENU_FONT_PINK].drawString(g, "about", 122, 25,g.HCENTER | g.TOP, true);
		} break;
      //-------------------------------------ABOUT PAGE END---------------------------------------

      //-----------------EXIT PAGE---------------------------------------------------------------
      case EXIT_PAGE:
		{
			drawBG(g);
			//----------------------LOGIC FOR EXITING TEXT -------------------------------------
			for(int i=0; i<g_vecTextBuff.size(); i++)
			{
				// Each line is bottom-anchored at 90+15i, so the first line ends just above y 90.
				objUserFont[TEXT_FONT].drawString(g, (String)g_vecTextBuff.elementAt(i), 120, 90+(i*15),g.HCENTER | g.BOTTOM, true);
			}
	     	//----------------------LOGIC FOR EXITING TEXT ENDS HERE----------------------------------
     	 	paintLeftCommand(g, "YES");
     	 	paintRightCommand(g,"NO");
		}
		break;
      //----------------EXIT PAGE END------------------------------------------------------------

		// DRAW ALPHABETS ACCORDING TO NUMBER KEY PRESSED
		case HIGHSCORE_PAGE:
			{
			// draw background image
			drawBG(g);

			// The wait window counts down once per paint only while the name is shorter than the
			// limit. At the limit it stays above 0, so the last character can keep cycling.
			if(g_sbuffTmpName.length()<PLAYER_NAME_LENGTH && g_intWaiting>0)
			{
				g_intWaiting--;
			}

			g.setColor(0,0,0);
			objUserFont[TEXT_FONT].drawString(g, "YOU HAVE A NEW HIGH SCORE ...", 25, 130,g.LEFT | g.TOP, true);

			objUserFont[TEXT_FONT].drawString(g, "ENTER YOUR NAME", 60, 150,g.LEFT | g.TOP, true);

			objUserFont[TEXT_FONT].drawString(g, g_sbuffTmpName.toString().toUpperCase(), 90, 190,g.LEFT | g.TOP, true);

			g.setColor(255,255,255);
			// The cursor sits 2 pixels after the name's width as measured in fBS, while the name
			// itself is drawn with the bitmap font.
			g.drawString("|", 90+fBS.stringWidth(g_sbuffTmpName.toString().toUpperCase())+2, 189,g.LEFT | g.TOP);

			g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			g.setColor(0x61cbf8);
			g.drawRect(90,190,70,20);
			paintLeftCommand(g,"OK");
			paintRightCommand(g,"CANCEL");
     	 	objUserFont[MENU_FONT_PINK].drawString(g, "highscore", 122, 25,g.HCENTER | g.TOP, true);
		} break;

		case WANNACOMPET_PAGE:
    	{
			drawBG(g);
			paintLeftCommand(g,"OK");
			paintRightCommand(g,"CANCEL");
			//----------------------LOGIC FOR HIGH SCORE  TEXT -------------------------------------
			paintTextScrolling(g, 70);
	     	//----------------------LOGIC FOR HIGH SCORE ENDS HERE----------------------------------
		}
			 break;

      }//end of switch two
  } //paintscreen ends


    //----------------------------------------------------------------------------
    //                      UPDATE SCREEN
    //----------------------------------------------------------------------------
    public void updateScreen()
  {
    // Applies one frame of input. Each case tests bits of MainCanvas.g_iKeyPressed and either
    // changes page state or calls initPage. Several key tests in one case can match in the same
    // frame, and they run in source order.
    switch(g_iPage){
       // --------------------------UPDATE LOADING PAGE---------------------------------
		case SPLASH_PAGE:
		{
			// The intro loads on the eleventh update, when g_iCount becomes 11.
			g_iCount++;
			if(g_iCount > 10)//To load the Intro page after sometime
			{
				initPage(INTRO_PAGE);
			}
		} break;

     //-----------------------UPDATE INTRO PAGE----------------------------------------------
		case INTRO_PAGE:
		{
			// The animation flags are cleared before entering the menu so it accepts input right
			// away.
			if((MainCanvas.g_iKeyPressed & 0x4020)!= 0)	// FIRE or 5
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
			g_iCount++;
			if(g_iCount > 10){
				g_iCount = 0;
			}
		}break;
     //------------------------UPDATE INTRO PAGE END---------------------------------------
		  //------------------------UPDATE  MENU PAGE-----------------------------------
		case MENU_PAGE:
			// Up/Down keys and 2/8 are used for selecting the menu item
			if((MainCanvas.g_iKeyPressed&0x404)!=0 && m_bStartCupidAnimation == false){
				// Selection wraps around: up from 0 goes to 7 and down from 7 goes to 0. Both
				// moves are ignored while the selection animation runs.
				g_iMenuSelect--;
				if(g_iMenuSelect < 0)
					g_iMenuSelect = g_strMenuArr.length-1;
			}
			else
			if((MainCanvas.g_iKeyPressed&0x900)!=0 && m_bStartCupidAnimation == false){
				g_iMenuSelect++;
				if(g_iMenuSelect > g_strMenuArr.length-1)
					g_iMenuSelect = 0;
			}
			// 5 or FIRE is for selecting the menu
			if((MainCanvas.g_iKeyPressed & 0x4020)!=0 &&m_bStartCupidAnimation == false){
				m_bStartCupidAnimation = true;
			}
    		// One step of the selection animation per update. Delay frames 1..10 keep the cupid
    		// idle and launch the arrow at 5. The arrow flight, the heart, the blink and the page
    		// switch then follow in that order through the flags below.
    		if(m_bStartCupidAnimation){
				// delay the animation for a few frames
				if(m_bytDelay < FRAME_DELAY){
                      m_intAnimationFrame =  3;
					  m_bytDelay++;
					  if(m_bytDelay==5)
					  {
						  m_bDrawArrow = true;
						  System.out.println("==========");
					  }
				}
				else{
					m_intAnimationFrame = 4;
				}
			}
    		if(m_bDrawArrow){
				// From 161 the arrow moves to 144, 127, 110, 93, 76, 59 and 42. The seventh step
				// is the first at or below 50, so the heart starts on that update.
				m_intArrow_X = m_intArrow_X- 17;
				m_intAnimationFrame=4;
         		if(m_intArrow_X <= m_bytHeart_X)
				{
					// Draw the heart animation
					m_bDrawArrow = false;
					m_bDrawHeartAnimation = true;
				}
			}
			if(m_bDrawHeartAnimation){
				// Heart frames 1, 2 and 3 are shown. On the fourth step the frame exceeds 3, is
				// reset to 0, and blinking begins.
				m_bytHeartAnimationFrame++;
				if(m_bytHeartAnimationFrame > 3){
					m_bDrawHeartAnimation = false;
					m_bytHeartAnimationFrame = 0;
					if(!m_bStartBlink){
						m_bStartBlink = true;
					}
				}
			}
			if(m_bStartBlink){
				if(!m_bDrawHeartAnimation){
					// Counts only while the heart is idle. Fifteen blink updates then open the
					// chosen page.
					m_bytBlinkCount++;
				}
			}

			if(m_bytBlinkCount >= 15){

				m_bStartBlink = false;
				m_bytBlinkCount=0;
    				// m_bStartCupidAnimation stays set after this switch. Each page clears it,
    				// together with m_bytDelay, on its way back to the menu; without that the menu
    				// would keep ignoring keys.
    				switch(g_iMenuSelect)
					{
								case 0:
									initPage(CHANGE_SCREEN); //RESET THE GAME AND PLAY
								break;
								case 1:
									initPage(GAME2PLAY_PAGE);
								break;
								case 2:
									initPage(HOW2PLAY_PAGE);
								break;
								case 3:
									initPage(SOUND_PAGE);
								break;
								case 4:
									initPage(TOPSCORE_PAGE);
								break;
								case 5:
									initPage(HALLOFFAME_PAGE);
								break;
								case 6:
									initPage(ABOUT_PAGE);
								break;
								case 7:
									initPage(EXIT_PAGE);
								break;
					}
			}
			break;


		 //------------------------UPDATE   MENU PAGE END------------------------------
		   //------------------------UPDATE  INSTRUCT PAGE-------------------------------
			case GAME2PLAY_PAGE:
	    		// Both flags are reset so the menu accepts keys and replays the launch delay on
	    		// the next selection.
	    		if((MainCanvas.g_iKeyPressed&0x10000)!=0 )	//BACK
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
				updateTextScrolling();
			break;
		 //------------------------UPDATE   INSTRUCT PAGE END-------------------------
		   //------------------------UPDATE   HELP PAGE-------------------------------

			case HOW2PLAY_PAGE:

	    		if((MainCanvas.g_iKeyPressed&0x10000)!=0)     //BACK

			{
					m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
				updateTextScrolling();
			break;
		 //------------------------UPDATE   HELP PAGE END-------------------------


			 //------------------------UPDATE   SOUND PAGE-------------------------------
			case SOUND_PAGE:

		       	//LOGIC FOR KNOB
		       	//check the changes in volume level //on key press
		       	if((MainCanvas.g_iKeyPressed & 0x2000 ) != 0 && MainCanvas.g_bySoundSel==0 )
					{
						// Only the increment is capped at 100. setAllVolumes runs on every press,
						// so at 100 it just reapplies the current level.
						if(objSoundPlayer.volumeLevel < 100)
							objSoundPlayer.volumeLevel += 10;
							objSoundPlayer.setAllVolumes();
					}
					if((MainCanvas.g_iKeyPressed & 0x1000 ) != 0 && MainCanvas.g_bySoundSel==0 )
					{


						// Going down to 0 stops all sounds and sets soundON to false, so the mute
						// row then reads MUTE ON.
						if(objSoundPlayer.volumeLevel > 0)
							objSoundPlayer.volumeLevel -= 10;
							if(objSoundPlayer.volumeLevel <= 0)
							{
								objSoundPlayer.stopSounds();
								objSoundPlayer.soundON = false;
							}
							objSoundPlayer.setAllVolumes();
					}

					// Bit 0x400, which is part of the 0x404 up mask used on the menu, selects row
					// 0. Bit 0x800, part of the 0x900 down mask, selects row 1.
					if((MainCanvas.g_iKeyPressed & 0x400 ) != 0 && MainCanvas.g_bySoundSel==1 )
					{
						MainCanvas.g_bySoundSel=0;
					}
					if((MainCanvas.g_iKeyPressed & 0x800 ) != 0  && MainCanvas.g_bySoundSel==0)
					{
						MainCanvas.g_bySoundSel=1;
					}

					// Fire toggles sound only on the mute row. On the volume row it just reapplies
					// the current on or off state.
					if((MainCanvas.g_iKeyPressed & 0x4020) != 0)	// FIRE or 5
					{
						if(MainCanvas.g_bySoundSel==1)
						{
							objSoundPlayer.soundON = !objSoundPlayer.soundON;
						}
						if(objSoundPlayer.soundON == true)
						{
							objSoundPlayer.setAllVolumes();
						}
						else
						{
							objSoundPlayer.stopSounds();
							objSoundPlayer.setAllVolumes();
						}
					}

    		if((MainCanvas.g_iKeyPressed & 0x10000) != 0)
			{
				m_bytDelay = 0;
				m_bStartCupidAnimation = false;
				initPage(MENU_PAGE);
			}

			break;
		 //------------------------UPDATE   SOUND PAGE END-------------------------------

		    //------------------------UPDATE   TOP SCORE  PAGE-------------------------------

			case TOPSCORE_PAGE:

	    		if((MainCanvas.g_iKeyPressed&0x10000)!=0)	//BACK
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
				// 0x8000 is the bit tested wherever the left command reads OK or YES. Here it
				// leads to the score-submission prompt.
				if((MainCanvas.g_iKeyPressed&0x8000)!=0){	//SUBMIT
				initPage(WANNACOMPET_PAGE);
				}
			break;
		 //------------------------UPDATE   TOP SCORE END-------------------------------

			//------------------------UPDATE   HALL OF FAME-------------------------------
			case HALLOFFAME_PAGE:
				// OK only raises g_bGettingHOF. paintScreen carries the fetch on from there.
				if((MainCanvas.g_iKeyPressed & 0x8000) != 0 && g_bGettingHOF == false)
				 {
					g_bGettingHOF = true;
				 }
	    		if((MainCanvas.g_iKeyPressed&0x10000)!=0) // BACK
			{
					// Closing the connection and clearing every fetch flag makes the next visit
					// start again from the description and OK.
					SendRequest.closeConnection();
					objsendRequest = null;
				g_iCntHOF = 0;
				g_bGotHOF = false;
				g_bGettingHOF1 = false;
				g_bGettingHOF = false;
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
			break;

		    //------------------------UPDATE   ABOUT  PAGE-------------------------------
			case ABOUT_PAGE:
	    		if((MainCanvas.g_iKeyPressed&0x10000)!=0)	//BACK
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
				updateTextScrolling();
			break;
		 //------------------------UPDATE   ABOUT END-------------------------------

			//------------------------UPDATE   EXITING PAGE-------------------------
			case EXIT_PAGE:
	    	if((MainCanvas.g_iKeyPressed&0x10000)!=0 )//NO

	    	{
					m_bytDelay = 0;
				m_bStartCupidAnimation = false;
					initPage(MENU_PAGE);
			}
	    	if((MainCanvas.g_iKeyPressed&0x8000)!=0) //YES
	    	{
	    		System.out.println(g_iGamelevel);
	    		// A level of 0 is not copied, so the stored level stays as it was.
	    		if(g_iGamelevel != 0)
	    		objRmsDemo.g_iGamelevel = g_iGamelevel;
				// Level and sound state are copied into the RmsDemo fields before exitGame runs.
				objRmsDemo.g_bSoundOn=objSoundPlayer.soundON;
				objMainCanvas.exitGame();
			}
			break;
		 //------------------------UPDATE   EXITING PAGE END-------------------------

	    			//------------------------UPDATE   NAME ENTRY PAGE-----------------

			case HIGHSCORE_PAGE:
    			if((MainCanvas.g_iKeyPressed & 0x8000) != 0)// DONE
			{
				// An empty buffer leaves the name set by highScoreCalc. The buffer is cleared so
				// the next entry starts blank.
				if(g_sbuffTmpName.length() > 0)
				{
					g_strPlayerName = g_sbuffTmpName.toString();
					g_sbuffTmpName.setLength(0);

				}
				// The score is stored at the rank that highScoreCalc computed, and the local table
				// is then shown.
				objRmsDemo.storeHighScore(g_iPlayerPosition, g_iGamescore, g_strPlayerName);
				initPage(TOPSCORE_PAGE);
				System.out.println(g_strPlayerName+" g_iPlayerPosition "+g_iPlayerPosition);
			}
    		if((MainCanvas.g_iKeyPressed & 0x10000) != 0)// CANCEL
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				g_sbuffTmpName.setLength(0);
				initPage(MENU_PAGE);
			}
    		if((MainCanvas.g_iKeyPressed & 0x20000) != 0)// BACKSPACE
			{
				// Backspace removes one character and leaves g_intKeyNo unchanged.
				if(g_sbuffTmpName.length() > 0)
					g_sbuffTmpName.setLength(g_sbuffTmpName.length() -1);
			}

			//PICK UP THE CHARACTERS FROM A ARRAY

			if((MainCanvas.g_iKeyPressed & 1) != 0)
			{
				// Each number key follows this same pattern. If the name has room and the key
				// differs from the last one, or it is the same key after the wait ran out, the
				// first character of its table is appended. Otherwise, a repeat within the window
				// replaces the last character with the next one. For example, 2 pressed three
				// times quickly gives a, then b, then c.
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=0 || (g_intKeyNo==0 && g_intWaiting==0)))
				{
					g_intKeyNo=0;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key0[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key0.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key0[g_intScrollCharIndex]);
				}
				// Every press of the key restarts the 20-frame window.
				g_intWaiting=20;
			}
			if((MainCanvas.g_iKeyPressed & 2) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=1 || (g_intKeyNo==1 && g_intWaiting==0)))
				{
					g_intKeyNo=1;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key1[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key1.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key1[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 4) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=2 || (g_intKeyNo==2 && g_intWaiting==0)))
				{
					g_intKeyNo=2;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key2[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key2.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key2[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 8) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=3 || (g_intKeyNo==3 && g_intWaiting==0)))
				{
					g_intKeyNo=3;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key3[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key3.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key3[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x10) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=4 || (g_intKeyNo==4 && g_intWaiting==0)))
				{
					g_intKeyNo=4;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key4[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key4.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key4[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x20) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=5 || (g_intKeyNo==5 && g_intWaiting==0)))
				{
					g_intKeyNo=5;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key5[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key5.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
					}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key5[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x40) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=6 || (g_intKeyNo==6 && g_intWaiting==0)))
				{
					g_intKeyNo=6;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key6[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key6.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key6[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x80) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=7 || (g_intKeyNo==7 && g_intWaiting==0)))
				{
					// Key 7 has five entries. Pressing it quickly five times ends on '7', and a
					// sixth press wraps back to 'p'.
					g_intKeyNo=7;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key7[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key7.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key7[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x100) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=8 || (g_intKeyNo==8 && g_intWaiting==0)))
				{
					g_intKeyNo=8;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key8[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key8.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key8[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
    		if((MainCanvas.g_iKeyPressed & 0x200) != 0)
			{
				if ((g_sbuffTmpName.length()<PLAYER_NAME_LENGTH) && (g_intKeyNo!=9 || (g_intKeyNo==9 && g_intWaiting==0)))
				{
					g_intKeyNo=9;
					g_intScrollCharIndex=0;
					g_sbuffTmpName.append(CharAlphaNum_Key9[g_intScrollCharIndex]);
				}
				else if (g_sbuffTmpName.length()>0 && (g_sbuffTmpName.length()<PLAYER_NAME_LENGTH || (g_sbuffTmpName.length()==PLAYER_NAME_LENGTH && g_intWaiting>0)))
				{
					if (g_intScrollCharIndex<CharAlphaNum_Key9.length-1)
					{
						g_intScrollCharIndex++;
					}
					else
					{
						g_intScrollCharIndex=0;
		    		}
					g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key9[g_intScrollCharIndex]);
				}
				g_intWaiting=20;
			}
			break;
		     //------------------------UPDATE   NAME ENTRY PAGE END-------------------

		     //------------------------UPDATE   SUBMISSION PAGE-------------------
			case WANNACOMPET_PAGE:

	    		// The finally returns to the menu whether starting the request thread succeeded or
	    		// threw.
	    		if((MainCanvas.g_iKeyPressed & 0x8000) != 0)// SUBMIT
			{
				try
				{
					objsendRequest = new SendRequest(SET_SCORE);
					objsendRequest.start();
				}
				catch(Exception e)
				{
					System.out.println("error in connection "+ e);
				}
				finally
				{
					m_bytDelay = 0;
					m_bStartCupidAnimation = false;
					initPage(MENU_PAGE);
				}
			}

    		if((MainCanvas.g_iKeyPressed&0x10000)!=0)	//BACK
			{
				m_bStartCupidAnimation = false;
				m_bytDelay = 0;
				initPage(MENU_PAGE);
			}
				// Keys held on this page move the scroll offset that paintTextScrolling uses.
				updateTextScrolling();

		   break;

 }//end of switch two

 }//end of updatescreen


    public static void displayText(Graphics g, Vector s,int iNoOfLinesPerPage,int iLineSpace,int iX,int yPoi,int iPage)
    {
		int iPageCount = (s.size() - 1) / iNoOfLinesPerPage;
		int iLineNumber = iPage * iNoOfLinesPerPage;
		g_iLinesperpage = iNoOfLinesPerPage;
		g_iYplay=yPoi;
		g.setColor(0xf2e515);
	   	g.setFont(fPS);
		if (iLineNumber + iNoOfLinesPerPage < s.size())
		{
			g.setColor(0xf2e515);
			for (int index = iLineNumber; index < iLineNumber + iNoOfLinesPerPage; index++)
			{
				g.drawString(s.elementAt(index).toString(), iX, g_iYplay, Graphics.LEFT | Graphics.TOP);
				g_iYplay=g_iYplay+iLineSpace;
			}
	    }
		else
		{
				g.setColor(0xf2e515);
			for (int index = iLineNumber; index < s.size(); index++)
			{
					g.drawString(s.elementAt(index).toString(), iX, g_iYplay, Graphics.LEFT | Graphics.TOP);
				g_iYplay=g_iYplay+iLineSpace;
			}
		}
		if(iPageCount != 0 )
		{
			// The down arrow appears only when there is more than one page and g_iDisp is before
			// the last page.
			if (g_iDisp >= 0 && g_iDisp < iPageCount)
			{
			    g.drawImage(g_imgDnArrow,120,191,Graphics.TOP| Graphics.HCENTER);
		    }
		}
   }

	/**
	 * Word-wraps text into a Vector of lines. Characters collect in sbuffTemp as the current word
	 * and sbuff as the current line. A space closes the word. A '^' ends the current line at once,
	 * and two '^' in a row give an empty line.
	 */
	public static Vector readIntoBuffer(String text, int maxWidth)
	{
		Vector tempVector = new Vector(0);
		int len = text.length();
		int i = 0;

		StringBuffer sbuff = new StringBuffer();
		StringBuffer sbuffTemp = new StringBuffer();

		while(i < len)
		{
			char c = text.charAt(i++);
			if(c == '^')	// if character is carat then it should taken on next line
			{
				if(sbuff != null)
					tempVector.addElement(sbuff.toString());
				sbuff.delete(0, sbuff.length()); // reset strign buffer
				continue;
			}
			else
			if(c == ' ')	// on a space decide whether the word fits on the current line
			{
				sbuffTemp.append(c);
				// The word plus its space joins the line only if the combined fPS width is below
				// maxWidth-10. Otherwise the line is emitted and the word starts the next line.
				if(((fPS.stringWidth(sbuff.toString()+sbuffTemp.toString())) <(maxWidth -10)))
				{
					// assign values to sbuff
					sbuff.append(sbuffTemp);
					// reset sbuffTemp
					sbuffTemp.delete(0, sbuffTemp.length());
				}
				else
				{
					tempVector.addElement(sbuff.toString());
					// reset sbuff to zero
					sbuff.delete(0, sbuff.length());
					sbuff.append(sbuffTemp);
					// reset sbuffTemp to zero
					sbuffTemp.delete(0, sbuffTemp.length());
				}

				continue;
			}
			else
				sbuffTemp.append(c);
		}

		// After the last character, the pending word either joins the final line or, when it does
		// not fit, follows it as a separate line.
		if(((fPS.stringWidth(sbuff.toString()+sbuffTemp.toString())) <(maxWidth -10)))
		{
			if(sbuffTemp.charAt(0)== '^')
			{
				sbuffTemp.deleteCharAt(0);
			}
			sbuff.append(sbuffTemp);
			tempVector.addElement(sbuff.toString());
		}
		else
		{
			if(sbuffTemp.charAt(0)== '^')
			{
				sbuffTemp.deleteCharAt(0);
			}

			tempVector.addElement(sbuff.toString());
			tempVector.addElement(sbuffTemp.toString());
		}

		return tempVector;
	}

//***************************************************************************************************
    public static final void paintMenu(Graphics g,String[] strArr,int Cursor)
    {

				// Once game images are loaded, the first label becomes play again or resume. This
				// writes into the array passed in, which is the shared g_strMenuArr.
				if(MainCanvas.g_bgameimageLoaded){ //GAME PAGE is ON
					if(GameScreen.g_bnewGame)
					{
						strArr[0] = "play again";
					}
					else
					{
						strArr[0] = "resume";
					}
				}

				int index = 0;
				// On the menu screen the shared selection is used; Cursor matters only when
				// MainCanvas is on another screen.
				if(MainCanvas.g_iSCREEN == MENU_SCREEN)
				{
					index = g_iMenuSelect;
				}
				else
				{
					index = Cursor;
				}
				for(int i = 0; i < strArr.length; i++)
				{
					if(i == index)
					{
						g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
						// Blink colour: counts 0, 3, 6, 9 and 12 draw yellow, the others pink. At
						// count 0 pink is drawn over the yellow, so an idle selected label shows
						// pink.
						if (m_bytBlinkCount % 3 ==0)
						{
							objUserFont[MENU_FONT_YELLOW].drawString(g,strArr[i],122,90+(25*i),g.HCENTER|g.TOP, true);
						}
						else
						{
							g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
							objUserFont[MENU_FONT_PINK].drawString(g,strArr[i],122,90+(25*i),g.HCENTER|g.TOP, true);
						}

						if((m_bytBlinkCount ==0))
						{
							// Draw the blink frame
							g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
							objUserFont[MENU_FONT_PINK].drawString(g,strArr[i],122,90+(25*i),g.HCENTER|g.TOP, true);
						}
						// Draw the selection heart


						g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);

						// The heart is hidden once blinking starts, after the arrow has hit it.
						if(!m_bStartBlink)
						{

							drawHeartAnimation(g,37,93+(25*i));

						}
						// Draw the Animation Frame

						drawCupidAnimation(g, 186,96+(25*i));

						// Calculate the arrow tail Y coordinate
						m_intArrow_Y = 98+(25*i);

						// Calculate the heart position
						m_intHeart_Y = 88+(25*i);
						m_bytHeart_X = 50;


						// For drawing the arrow during animation
						if(m_bDrawArrow){
							g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
							// Clipping to the arrow's own rectangle keeps the draw to one
							// arrow-sized area at its current position.
							g.setClip(m_intArrow_X, m_intArrow_Y,ARROW_WIDTH, ARROW_HEIGHT);
							g.drawImage(g_imgArrow,m_intArrow_X, m_intArrow_Y,g.TOP  | g.LEFT);
							g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
						}

					}
					else
					{
						g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
						objUserFont[MENU_FONT_YELLOW].drawString(g,strArr[i],122,90+(25*i),g.HCENTER|g.TOP, true);


						g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
				  	}
				}

    }
    //**********************************************************************************************//
   public static void paintLeftCommand(Graphics g, String strLabel)
    {
		// The left label is centred on x 20. The right label in paintRightCommand starts at x 185.
		// Both sit on the baseline y 310.
		objUserFont[TEXT_FONT].drawString(g,strLabel,20, 310,g.HCENTER | g.BOTTOM, true);

    }

	public static void paintRightCommand(Graphics g, String strLabel)
    {
		objUserFont[TEXT_FONT].drawString(g,strLabel, 185, 310,g.LEFT | g.BOTTOM , true);

    }


	/**
	 * Draws the locally stored table from the RmsDemo arrays, one row per entry, 20 pixels apart
	 * starting at y 90.
	 */
	private static void showHighScore(Graphics g)
	{
	    // draw string headers
	    objUserFont[TEXT_FONT].drawString(g, "NAME", 80, 70,g.HCENTER | g.TOP, true);
	    objUserFont[TEXT_FONT].drawString(g, "SCORE", 160, 70,g.HCENTER | g.TOP, true);
		// draw high score
		int iLength = objRmsDemo.g_strArrHighScoreName.length;
		for( int i=0 ; i<iLength ; i++ )
		{
			objUserFont[TEXT_FONT].drawString(g, ""+objRmsDemo.g_strArrHighScoreName[i].toUpperCase(), 80, 90+i*20,g.HCENTER | g.TOP, true);
			objUserFont[TEXT_FONT].drawString(g, ""+objRmsDemo.g_iArrHighScoreVal[i], 160, 90+i*20,g.HCENTER | g.TOP, true);
		}
	}


    /**
     * Ranks a finished game's score. A position other than -1 opens name entry. Otherwise the
     * selection returns to the first row and the menu is entered with its animation flags cleared.
     */
    protected void	highScoreCalc(int iScore)
    {
		g_iGamescore = iScore;

		g_strPlayerName = "";
		g_iPlayerPosition = -1;

		g_iPlayerPosition = objRmsDemo.compareHighScore( g_iGamescore);
		if(g_iPlayerPosition != -1)	// high score is changed
		{
			for( int i=0 ; i<RmsDemo.NO_OF_HIGHSCORES ; i++ )
			{
				System.out.println(""+objRmsDemo.g_strArrHighScoreName[i]+"   "+objRmsDemo.g_iArrHighScoreVal[i]);
			}


			initPage(HIGHSCORE_PAGE);
		}
		else
		{
			g_iMenuSelect = 0;

			m_bStartCupidAnimation = false;
			m_bytDelay = 0;
			initPage(MENU_PAGE);
		}
	}


	//********************************* * *****************************************
	//				HIGH SCORE SUBMISSION AND GLOBAL STORE
	//********************************* * ******************************************

	private void setHallOfFame() throws Exception
	{
		// Sends the player name and score as query parameters over HTTP. Reading the response code
		// makes the request actually go out. The result is shown as an Alert that replaces the
		// current displayable, and the connection is closed in finally on both paths.
		HttpConnection HCon = null;
		try
		{
			HCon = (HttpConnection)Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game=TemplateNew&name="+g_strPlayerName+"&score="+g_iGamescore+"&series="+60);
			HCon.getResponseCode();
			g_bSetHOF = true;
			Alert alert = new Alert("SUBMITTED","SCORE SUCCESSFULLY SUBMITTED.",null,AlertType.CONFIRMATION);
			Display.getDisplay(MainCanvas.objMainMidlet).setCurrent(alert);
		}
		catch(Exception exx)
		{
			g_bSetHOF = false;
			Alert alert = new Alert("Error!","Cannot submit score ...",null,AlertType.ERROR);
			Display.getDisplay(MainCanvas.objMainMidlet).setCurrent(alert);
		}
		finally
		{
			if(HCon!=null)
			{
				HCon.close();
				HCon = null;
			}
		}
	}

	/**
	 * Draws the downloaded table: a rank, name and score per row, 15 pixels apart starting at y
	 * 70. A row is skipped when its name or score is null.
	 */
	public static void showHallOfFame(Graphics g)
	{
		// draw string headers
		objUserFont[TEXT_FONT].drawString(g, "NO.", 15, 20,g.LEFT | g.TOP, true);
		objUserFont[TEXT_FONT].drawString(g, "NAME", 50, 20,g.LEFT | g.TOP, true);
		objUserFont[TEXT_FONT].drawString(g, "SCORE", 120, 20,g.LEFT | g.TOP, true);

		for( int i=0 ; i < g_strNameHOF.length ; i++ )
		{
			if(g_strNameHOF[i] != null && g_strScoreHOF[i] != null)
			{
				objUserFont[TEXT_FONT].drawString(g, ""+(i+1)+".", 15, 70+i*15,g.LEFT | g.TOP, true);
				objUserFont[TEXT_FONT].drawString(g, ""+g_strNameHOF[i].toUpperCase(),50, 70+i*15,g.LEFT | g.TOP, true);
				objUserFont[TEXT_FONT].drawString(g, ""+g_strScoreHOF[i].toUpperCase() ,120, 70+i*15,g.LEFT | g.TOP, true);
			}
		}
	}

	// Parses "name~~score~~name~~score~~..." into the hall of fame arrays
	static void formatHOF(String strTemp)
	{
		// Parsing walks the reply pair by pair. For "ann~~120~~bob~~90~~": name ann, cut 3+2
		// characters; score 120, cut again; then bob and 90, leaving an empty string that ends the
		// loop. Each value must be followed by "~~", and a reply may hold at most NO_OF_SCORES
		// pairs.
		for(int i = 0; i < NO_OF_SCORES; i++)
		{
			g_strNameHOF[i] = "EMPTY";
			g_strScoreHOF[i] = "--";
		}

		String strSubTemp = strTemp.trim();
		int iCount = 0;
		// The reply "null~~null" means no scores are stored, so the placeholders stay.
		if(!strSubTemp.equals("null~~null"))
		{
			while(strSubTemp.length()>2)
			{
				String strSub1 = strSubTemp.substring(0,strSubTemp.indexOf('~'));
				//Storing into array
				g_strNameHOF[iCount] = strSub1;
				strSubTemp = strSubTemp.substring(strSub1.length()+2,strSubTemp.length());
				String strSub2 = strSubTemp.substring(0,strSubTemp.indexOf('~'));
				g_strScoreHOF[iCount] = strSub2;
				strSubTemp = strSubTemp.substring(strSub2.length()+2,strSubTemp.length());
				iCount++;
			}
		}
		g_bGotHOF = true;
	}

//========================================================================================================================
    //----------------------------FONT PREPARATION-----------------------------------


    	protected static void initFont(int fontIndex,String imageName, byte charWidth, byte charHeight,byte[] charArray, byte[] charWidth_, byte[] charHeight_,int[] imgX,  int[] imgY, byte upperSpaceHeight,byte letterSpacing, int maxWidth, int maxHeight)
    	{
			// A font is created only when its slot is empty, so repeated menu entries keep the
			// first font built for each index.
			if(objUserFont[fontIndex] == null)
				objUserFont[fontIndex] = new UserFont(imageName, charWidth, charHeight,charArray, charWidth_, charHeight_,imgX, imgY, upperSpaceHeight,letterSpacing, maxWidth, maxHeight);
		}
//========================================================================================================================

	//********************************************************************************
	//							BACKGROUND SETTING
	//********************************************************************************

	/**
	* This function draws the generic background screen.
	*/
	public static final void drawBG(Graphics g)
	{
		// Every page gets the dark fill, the two background halves side by side at x 0 and x 120,
		// and the moon. The menu adds the building, windows, Juliet, the balcony and creepers.
		g.setColor(0x200033);
		g.fillRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		final int BALCONY_Y = 60;
		if(g_iPage == MENU_PAGE)
		{
			g.drawImage(g_imgMenuBg,0,0+15,g.TOP | g.LEFT);
			g.drawImage(g_imgMenuBg,BG_WIDTH,0+15,g.TOP|g.LEFT);
			final int BG_BUILDING_1_X = 0;
			final int BG_BUILDING_TOP_Y = 20;
			g.drawImage(g_imgBuilding_Top,BG_BUILDING_1_X,BG_BUILDING_TOP_Y,g.TOP|g.LEFT);

			// Four building tiles stacked upward. Tile i has its top at SCREEN_HEIGHT - 66*(i+1) +
			// 5, so tile 0 overhangs the bottom edge by 5 pixels.
			for(int i=0; i < 5-1; i++)
			{
				//Draw the building floors
				g.drawImage(g_imgBuilding_1,BG_BUILDING_1_X,SCREEN_HEIGHT-BG_BUILDING_1_HEIGHT*(i+1)+5,g.TOP|g.LEFT);
			}

			///Draw the windows

			g.drawImage(g_imgWindow,0+WINDOW_WIDTH-10,150,g.TOP|g.LEFT);
			g.drawImage(g_imgWindow,0+WINDOW_WIDTH-10,250,g.TOP|g.LEFT);

			g.drawImage(g_imgJuliet,BG_BUILDING_1_X+BG_BUILDING_1_WIDTH+5,BALCONY_Y - JULIET_HEIGHT/2-9,g.TOP | g.LEFT);
			g.drawImage(g_imgBalcony,BG_BUILDING_1_X+BG_BUILDING_1_WIDTH,BALCONY_Y,g.TOP | g.LEFT);
			drawCripers(g,0,20);

		}
		else{
			g.drawImage(g_imgMenuBg,0,0+15,g.TOP | g.LEFT);
			g.drawImage(g_imgMenuBg,BG_WIDTH,0+15,g.TOP|g.LEFT);
		}
		g.drawImage(g_imgMoon, 190,50,g.TOP | g.LEFT);

	}

	/**
	 * Creeper columns are 9 pixels apart, with tiles 28 pixels apart down each column. The column
	 * heights are 2, then 4, then 3 tiles, because intSizeX is reassigned after each column.
	 */
	public static final void drawCripers(Graphics g,int intX,int intY){

		int intSizeY = 3;
		int intSizeX = 2;
		for( int i=0 ; i<intSizeY ; i++ ){
    			for( int j=0; j<intSizeX; j++ ){
					g.drawImage(g_imgCripers,intX+i*9,intY+j*CRIPERS_HEIGHT, g.TOP | g.LEFT);
    			}
				if(i == 0){intSizeX = 4; } else { intSizeX = 3;}
			}
	}

	final static public void drawHeartAnimation(Graphics g, int intX, int intY){
		// The clip exposes one 25-pixel-wide frame. Shifting the strip left by frame*25 places the
		// wanted frame there; frame 2, for example, is drawn at intX-50.
		g.setClip(intX,intY,HEART_WIDTH,25);
		g.drawImage(g_imgHeart,intX - m_bytHeartAnimationFrame * HEART_WIDTH, intY, g.TOP | g.LEFT);
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
	}
	final static public void drawCupidAnimation(Graphics g, int intX, int intY){
		// Same strip technique as the heart, with 49-pixel frames. The idle frame 3 is drawn 5
		// pixels lower than the others.
		g.setClip(intX,intY - 15,CUPID_WIDTH,CUPID_HEIGHT);
		 if(m_intAnimationFrame != 3)
		 {
			g.drawImage(g_imgCupid,intX - m_intAnimationFrame * CUPID_WIDTH, intY - 15, g.TOP | g.LEFT);
		 }
		 else
		 {
			g.drawImage(g_imgCupid,intX - m_intAnimationFrame * CUPID_WIDTH, intY - 10, g.TOP | g.LEFT);
		 }
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
	}
	//********************************************************************************

	//********************************************************************************
	//							TEXT SCROLLING
	//********************************************************************************
	private static int g_iTotalHeight;
	private static int g_iDisplayHeight;
	private static int g_iScrollStartY;
	private static int g_iScrollHeight;
	static boolean m_bDoScrolling = false;
	/**
	 * Sets the scroll range. With 12 lines and a 70-pixel window, the content is 180 pixels tall
	 * and g_iScrollHeight is 110, so the offset can run from 0 to -110. Scroll arrows are enabled
	 * only for 10 lines or more.
	 */
	protected static void initTextScrolling(Vector strVecArr, int myDisplayHeight)
	{
		g_iDisplayHeight = myDisplayHeight;
		g_iTotalHeight = strVecArr.size() * 15;
		g_iScrollHeight = g_iTotalHeight - g_iDisplayHeight;
		g_iScrollStartY = 0;
		g_strTextScrollArr = strVecArr;
		// The scroll arrows are enabled only for 10 lines or more.
		m_bDoScrolling = g_strTextScrollArr.size() >= 10;
	}
	//--------------------------------------------------------------------------------
	protected static void paintTextScrolling(Graphics g, int startY)
	{
		try
		{
			// clipRect intersects with the current clip, so the text is cut to the window band.
			g.clipRect(0, startY, SCREEN_WIDTH, g_iDisplayHeight);

			for(int i=0; i<g_strTextScrollArr.size(); i++)
			{
				int currentY = (i*15) + g_iScrollStartY+startY;
				// Only lines whose top falls between startY-12 and the window bottom are drawn.
				// The loop stops once a line lies more than 100 pixels below the window.
				if(currentY >= (startY - 15))
				{
					if(currentY > (startY + g_iDisplayHeight+100))
						break;
					if(currentY > (startY-12) && currentY < (startY + g_iDisplayHeight))
						objUserFont[TEXT_FONT].drawString(g, ((String)g_strTextScrollArr.elementAt(i)).toUpperCase(), 120, currentY,g.HCENTER | g.TOP, true);
				}
			}

			if (m_bDoScrolling)
			{
				// The clip is reset so the arrows can sit outside the band. The up arrow shows
				// when scrolled down, and the down arrow shows unless the offset is at
				// -g_iScrollHeight.
				g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
				if(g_iScrollStartY != 0)
					g.drawImage(g_imgUpArrow, 120, startY-15, g.HCENTER | g.TOP);
				if(g_iScrollStartY != -g_iScrollHeight )
					g.drawImage(g_imgDnArrow, 120, startY + g_iDisplayHeight + 15, g.HCENTER | g.TOP);
			}
		}
		catch(Exception e)
		{
			System.out.println(" Error in paintTextScrolling");
		}
	}

	protected static void updateTextScrolling()
	{
		// Each direction is tested twice with the same mask, so a held key moves the text 6 pixels
		// per update. The offset is then clamped into the range set by initTextScrolling.
		if((MainCanvas.g_iKeyKeptPressed & 0x900) != 0)	// DOWN KEYS
			g_iScrollStartY-=2;
		if((MainCanvas.g_iKeyKeptPressed & 0x900) != 0)	// DOWN KEYS
			g_iScrollStartY-=4;
		if((MainCanvas.g_iKeyKeptPressed & 0x404) != 0)	// UP KEYS
			g_iScrollStartY+=2;
		if((MainCanvas.g_iKeyKeptPressed & 0x404) != 0)	// UP KEYS
			g_iScrollStartY+=4;

		//Adjust the height.
		if (g_iScrollStartY > 0)
			g_iScrollStartY = 0;
		if (g_iScrollStartY < -g_iScrollHeight)
			g_iScrollStartY = -g_iScrollHeight;
	}


	//********************************************************************************

}// end of class
