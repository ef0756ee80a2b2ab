/*
 * Shared constants that every implementing class inherits together with the device constants:
 * fonts, screen texts, Graphics anchor sums, screen and page ids, string indexes, colours and
 * keypad character sets. Interface fields are implicitly static and final, so the fonts are
 * fetched once, when the interface initialises.
 */
import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;

import javax.microedition.lcdui.Font;

public interface GameConst extends DeviceConstant_NK_240X320	{
		
	Font fPS 				  		= Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL );
	Font fBS 				  		= Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL );
	
	/**
	 * The ^ characters are part of each text's content, so whatever draws these strings must
	 * handle them.
	 */
	String strG2P                   = "IT'S VALENTINE'S DAY, AND ROMEO IS ALL SET TO SERENADE THE FAIR "+
									 "JULIET. BUT HER GROUCHY PARENTS HAVE KEPT HER LOCKED UP AT HOME! "+
									 "THOU ART CUPID, AND THOU ART GOING TO HELP ROMEO VISIT HIS FAIR BELOVED!";
			
	String	strH2P					= "PRESS 5 OR FIRE TO SHOOT AN ARROW. ^HELP ROMEO "+
						 	  		  "GET TO THE TOP TO REACH JULIET USING THE ARROWS AS STEPS. ^BEWARE OF JULIET'S PARENTS!";

	String strHOF					= "LIST OF TOP 10 PLAYERS AND THEIR SCORE. DOWNLOADING DATA MAY ^TAKE SOME TIME. "+
						 	  		  "THIS FUNCTIONALITY IS AVAILABLE ONLY WITH COMPATIBLE HANDSETS AND OPERATOR NETWORKS.";
						 	  		  
	String strCRD					= "^^ROMEO IN LOVE "+
			      					  "^---------------------- "+
     								  "^SUPPORT & INFORMATION : "+							  								  
     								  "^GAMES@STUDIO.EXAMPLE "+
						      		  "^WWW.STUDIO.EXAMPLE "+
     								  "^\u00a9 STUDIO LTD. "+
	      							  "^--------------------- "+
								      "^^CREDITS : ^"+
						  		      "^CREATIVE DIRECTOR : ^ALEX BROWN ^"+
					                  "^CONCEPT : ^CHRIS WHITE "+
								      "^^ART DIRECTOR : ^DANA GREEN "+
								      "^^GRAPHICS : ^EVAN BLACK ^"+
        				              "^TEAM LEADER : ^FRAN GRAY ^"+
						              "^PROGRAMMING : ^GREG STONE ^"+
                                      "^TESTING : ^HANNA WOOD";
	
	String strSUB					= "WANNA COMPETE WITH OTHER GAMERS? ^SUBMIT YOUR SCORE NOW ... ^^"+
							 		  "(NOTE: THIS FUNCTION IS AVAILABLE  ONLY WITH COMPATIBLE HANDSETS "+
							 		  "& OPERATOR NETWORKS.)";
								      
	String strExit					= "ART THOU SURE THOU WANTS TO EXIT ?";
	
	/**
	 * Sums of MIDP Graphics anchors. TOP 16 plus LEFT 4 gives 20, TOP plus RIGHT 8 gives 24, and
	 * TOP plus HCENTER 1 gives 17. BOTTOM 32 gives 36, 40 and 33 the same way, and VCENTER 2 plus
	 * HCENTER gives 3.
	 */
	int	gTL							= 20;
	int gTR							= 24;
	int	gTH							= 17;
	int gBL							= 36;
	int gBR							= 40;
	int gBH							= 33;
	int gVH							= 3;
	

	int MID_HEIGHT 		   			= 120;
	int MID_WIDTH 					= 160;
	/**
	 * These select which screen MainCanvas updates and paints through g_iSCREEN.
	 */
	int MENU_SCREEN  				= 0;
	int	GAME_SCREEN  				= 1;
	int EXIT_SCREEN  				= 2;
	
	/**
	 * Menu page ids run from 0 to 12. The game page ids below reuse 0 to 9, so a page value has
	 * meaning only beside the screen it belongs to.
	 */
	int SPLASH_PAGE 				= 0;
	int INTRO_PAGE 					= 1;
	int MENU_PAGE 					= 2;
	int GAME2PLAY_PAGE 				= 3;
	int HOW2PLAY_PAGE 				= 4;
	int SOUND_PAGE	 				= 5;
	int TOPSCORE_PAGE 				= 6;
	int HALLOFFAME_PAGE 			= 7;
	int ABOUT_PAGE 					= 8;
	int EXIT_PAGE 					= 9;
	int CHANGE_SCREEN               = 10;
	int HIGHSCORE_PAGE              = 11;
	int WANNACOMPET_PAGE            = 12;
	
	/**
	 * MainCanvas.hideNotify compares the game screen's page with GAMESTART_PAGE and sets it to
	 * PAUSEMENU_PAGE.
	 */
	int LOADING_PAGE				= 0;
	int SELECTLEVEL_PAGE			= 1;
	int LEVELINTRO_PAGE				= 2;
	int GAMESTART_PAGE				= 3;
	int PAUSEMENU_PAGE				= 4;
	int LEVELUP_PAGE				= 5;
	int GAMEOVER_PAGE				= 6;
	int YOULOOSE_PAGE				= 7;
	int YOUWIN_PAGE					= 8;
	int SCOREBOARD_PAGE				= 9;
	
	
	int NORMAL_MODE					= 0;
	int BONUS_MODE					= 1;
	
	/**
	 * The request types that SendRequest.run switches on.
	 */
	int GET_SCORE                   = 0;
	int SET_SCORE                   = 1;
	int NO_OF_SCORES                = 10;
	
	int TEXT_FONT					= 0;
	int MENU_FONT_YELLOW			= 1;
	int MENU_FONT_PINK				= 2;
	int PLAYER_NAME_LENGTH			= 8;
	/**
	 * Target frame time in milliseconds; MainCanvas.run sleeps this amount minus the time spent in
	 * repaint.
	 */
	int gameSpeed					= 60;			
	
	/**
	 * Consecutive indexes from 0 to 12.
	 */
	int STR_NEWGAME					= 0;
	int STR_HOW2PLAY				= 1;
	int STR_GAME2PLAY				= 2;
	int STR_SOUND					= 3;
	int STR_HIGHSCORE				= 4;
	int STR_HALLOFFAME				= 5;
	int STR_ABOUT					= 6;
	int STR_EXIT					= 7;
	int STR_RESUMEGAME				= 8;
	int STR_BACK					= 9;
	int STR_SELECT					= 10;
	int STR_YES						= 11;	
	int STR_NO						= 12;
	
	/**
	 * Graphics.setColor(int) ignores the top byte, so the 0xFF and 0x00 prefixes in this table
	 * give the same colour.
	 */
	int SHAKINGFUNJAN_COLOR			= 0x517C85; 
	int COLOR_WHITE         		= 0xFFFFFFFF;
	int COLOR_BLACK         		= 0xFF000000;
	int COLOR_MGRAY         		= 0xFF808080;
	int COLOR_DGRAY         		= 0xFF040404;
	int COLOR_GRAY1         		= 0xFF101010;
	int COLOR_GRAY2         		= 0xFF202020;
	int COLOR_GRAY4         		= 0xFF404040;
	
	int COLOR_LRED        		    = 0xFFFF2525;
	int COLOR_RED        		    = 0xFFFF0000;
	int COLOR_DRED        		    = 0xFF700000;
	int COLOR_PRED        		    = 0xFFF99B8F;
	int COLOR_RED_SOLID				= 0xFFBD0000;
	
	int COLOR_DORANGE     		    = 0x00FF5000;
	int COLOR_ORANGE      		    = 0x00FF7000;
	int COLOR_LORANGE     		    = 0x00FFA010;
	
	int COLOR_DYELLOW     		    = 0xFFD8D800;
	int COLOR_YELLOW      		    = 0xFFFFFF00;
	int COLOR_LYELLOW     		    = 0xFFFFFF30;
	int COLOR_PYELLOW    		    = 0xFFF9F38F;
	
	int COLOR_DGREEN      		    = 0xFF008000;
	int COLOR_GREEN       		    = 0xFF00A000;
	int COLOR_LGREEN      		    = 0xFF00C000;
	int COLOR_PGREEN      		    = 0xFF8FF9AA;
	
	int COLOR_LPINK1				= 0x00F772AD;
	int COLOR_LPINK2      		    = 0x00FFE3EF;
	int COLOR_PINK1       		    = 0x00FAB3D8;
	int COLOR_PINK2       		    = 0x00EB9CCC;
	int COLOR_PINK3       		    = 0x00D58AC2;
	int COLOR_PINK4					= 0x00FFAAD6;
	int COLOR_PINK5					= 0x00FF97CD;
	int COLOR_PINK6					= 0x00F65288;
	
	int COLOR_VIOLATE     		    = 0x004C5EA9;
	int COLOR_SKYBLUE1    		    = 0x005BA6CD;
	int COLOR_SKYBLUE2    		    = 0x006FB4D5;
	int COLOR_SKYBLUE3    		    = 0x0097D0E4;
	int COLOR_PERCIANBLUE 		    = 0x00191D89;
	
	int COLOR_LBLUE          	    = 0xFF3030FF;	
	int COLOR_BLUE        		    = 0xFF0000E0;
	int COLOR_DBLUE      		 	= 0xFF0000B0;	
	int COLOR_PBLUE       		    = 0xFF8FE9F9;	
	int COLOR_DCYAN       		    = 0xFF00B0B0;
	int COLOR_CYAN        		    = 0xFF30D8D8;
	int COLOR_LCYAN       		    = 0xFF30FFFF;	
	
	int COLOR_DMAGENTA    		    = 0xFFB000B0;
	int COLOR_MAGENTA     		    = 0xFFE000E0;
	int COLOR_LMAGENTA    		    = 0xFFFF00FF;


	int COLOR_GOLD                  = 0xFFF8D028;
	int COLOR_SILVER                = 0xFFA6A6A6;
	int COLOR_BRONZE                = 0xFFCD6F0B;
	
    /**
     * One array per keypad digit, listing its letters in order with the digit last. Keys 7 and 9
     * hold five characters, key 1 holds three, and key 0 holds one.
     */
    char[] CharAlphaNum_Key0 		= {'0'};
	char[] CharAlphaNum_Key1 		= {'1','.','-'};
	char[] CharAlphaNum_Key2 		= {'a','b','c','2'};
	char[] CharAlphaNum_Key3 		= {'d','e','f','3'};
	char[] CharAlphaNum_Key4 		= {'g','h','i','4'};
	char[] CharAlphaNum_Key5 		= {'j','k','l','5'};
	char[] CharAlphaNum_Key6 		= {'m','n','o','6'};
	char[] CharAlphaNum_Key7 		= {'p','q','r','s','7'};
	char[] CharAlphaNum_Key8 		= {'t','u','v','8'};
	char[] CharAlphaNum_Key9 		= {'w','x','y','z','9'};	
	
	
}
