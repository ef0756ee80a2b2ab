/*
 * Shared constants for every class that implements this interface: two small system fonts, the
 * game's menu and help texts, numeric codes, colors and keypad character sets. Implementing
 * classes use them without qualification.
 */
import javax.microedition.lcdui.Font;

import app.keypad.KeypadCodesC;

public interface GameConstants
    extends KeypadCodesC
{

    //FONTS
    public static final Font fontPlain = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Both fonts are created once, when the interface is initialized. Font.getFont returns the
     * closest match the device offers, so sizes can differ between handsets.
     */
    public static final Font fontBold  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,  Font.SIZE_SMALL);

    //TEXTS
    public static final String introText = "IT'S VALENTINE'S DAY, AND ROMEO IS ALL SET TO SERENADE THE FAIR JULIET. "
                    			  + "BUT HER GROUCHY PARENTS HAVE KEPT HER LOCKED UP AT HOME! "
                       		  +"THOU ART CUPID, AND THOU ART GOING TO HELP ROMEO VISIT HIS FAIR BELOVED!";
    /**
     * The texts are built only from literals, so each is a compile-time constant and is copied
     * into the classes that use it. Changing one means recompiling those classes. The strings
     * place '^' characters between phrases.
     */
    public static final String helpText = "PRESS 5 OR FIRE TO SHOOT AN ARROW. "
                       + "^HELP ROMEO GET TO THE TOP TO REACH JULIET USING THE ARROWS AS STEPS. "
                       + "^BEWARE OF JULIET'S PARENTS!";
    public static final String scoresText = "LIST OF TOP 10 PLAYERS AND THEIR SCORE. DOWNLOADING DATA MAY "
                       + "^TAKE SOME TIME. THIS FUNCTIONALITY IS AVAILABLE ONLY WITH COMPATIBLE HANDSETS AND OPERATOR NETWORKS.";
    /**
     * The credits use single '^' separators within a section and doubled '^^' between sections.
     */
    public static final String creditsText = "ROMEO IN LOVE "
                        + "^----------------------"
                        + " ^SUPPORT & INFORMATION : "
                        + "^GAMES@ "
                        + "^SAMPLESOFT.EXAMPLE ^WWW.SAMPLESOFT "
                        + "^.EXAMPLE ^\u00A9 SAMPLESOFT LTD. ^--------------------- "
                        + "^^CREDITS : "
                        + "^^CREATIVE DIRECTOR : "
                        + "^ALEX BROWN "
                        + "^^CONCEPT : "
                        + "^SAM GREEN "
                        + "^^ART DIRECTOR : "
                        + "^KIM WHITE ^^GRAPHICS : ^LEE BLACK ^^TEAM LEADER : ^PAT GRAY "
                        + "^^PROGRAMMING : "
                        + "^DANA REED "
                        + "^^TESTING : ^CHRIS STONE";
    public static final String submitText = "WANNA COMPETE WITH OTHER GAMERS? "
                               + "^SUBMIT YOUR SCORE NOW ... "
                               + "^^(NOTE: THIS FUNCTION IS AVAILABLE  "
                               + "ONLY WITH COMPATIBLE HANDSETS & OPERATOR NETWORKS.)";
    public static final String exitText = "ART THOU SURE THOU WANTS TO EXIT ?";

    //INTS
    int cellHeight = 20;
    /**
     * Interface fields without modifiers are implicitly public static final. These ints are
     * therefore compile-time constants, inlined wherever they are referenced.
     */
    int cellWidth = 24;
    int frameWidthSmall = 17;
    int stepDistance = 36;
    int screenRows = 40;
    int jumpOffset = 33;
    int maxLives = 3;
    int spriteSize = 64;
    int boardSize = 64;
    int stateIdle = 0;
    int stateWalk = 1;
    int stateJump = 2;
    int modeMenu = 0;
    int modeGame = 1;
    int modeScores = 2;
    int modeHelp = 3;
    int modeCredits = 4;
    int backgroundColor = 0xd0ba;
    int modeSubmit = 6;
    int modeExit = 7;
    int modeReserved = 8;
    int modeNine = 9;
    int modeTen = 10;
    int modeEleven = 11;
    int modeTwelve = 12;
    int stateNone = 0;
    int stateLeft = 1;
    int stateRight = 2;
    int stateUp = 3;
    int stateDown = 4;
    int stateFire = 5;
    int stateSix = 6;
    int stateSeven = 7;
    int stateEight = 8;
    int stateNine = 9;
    int frameIdle = 0;
    int frameRun = 1;
    int frameA = 0;
    int frameB = 1;
    int frameTen = 10;
    int flagOff = 0;
    int flagOn = 1;
    int flagTwo = 2;
    int flagEight = 8;
    /**
     * The 60 here matches the literal 60 ms interval in GameCanvas.run. That loop does not read
     * this field, so changing it alone does not change the frame timing.
     */
    int frameRate = 60;
    int levelZero = 0;
    int levelOne = 1;
    int levelTwo = 2;
    int levelThree = 3;
    int levelFour = 4;
    int levelFive = 5;
    int levelSix = 6;
    int levelSeven = 7;
    int levelEight = 8;
    int levelNine = 9;
    int levelTen = 10;
    int levelEleven = 11;
    int levelTwelve = 12;
    /**
     * Some colors carry 0xff in the top byte and others are plain 24-bit values. MIDP
     * Graphics.setColor(int) ignores the top 8 bits, so through that call both forms give the same
     * color.
     */
    int colorSky = 0x517c85;
    int colorWhite = 0xffffffff;
    int colorBlack = 0xff000000;
    int colorGrayDark = 0xff808080;
    int colorSlate = 0xff040404;
    int colorBrownDark = 0xff101010;
    int colorBrown = 0xff202020;
    int colorRustDark = 0xff404040;
    int colorGold = 0xffff2525;
    int colorRed = 0xffff0000;
    int colorMaroon = 0xff700000;
    int colorCream = 0xfff99b8f;
    int colorOlive = 0xffbd0000;
    int colorCrimson = 0xff5000;
    int colorCoral = 0xff7000;
    int colorPeach = 0xffa010;
    int colorPink = 0xffd8d800;
    int colorYellow = 0xffffff00;
    int colorGoldDeep = 0xffffff30;
    int colorBeige = 0xfff9f38f;
    int colorGreenDark = 0xff008000;
    int colorGreen = 0xff00a000;
    int colorGreenMid = 0xff00c000;
    int colorGray = 0xff8ff9aa;
    int colorIvory = 0xf772ad;
    int colorLemon = 0xffe3ef;
    int colorPaleRose = 0xfab3d8;
    int colorRoseMid = 0xeb9ccc;
    int colorRoseLight = 0xd58ac2;
    int colorSalmon = 0xffaad6;
    int colorApricot = 0xff97cd;
    int colorTan = 0xf65288;
    int colorTeal = 0x4c5ea9;
    int colorSlateBlue = 0x5ba6cd;
    int colorSteel = 0x6fb4d5;
    int colorDeepBlue = 0x97d0e4;
    int colorNavy = 0x191d89;
    int colorBlue = 0xff3030ff;
    int colorBlueDeep = 0xff0000e0;
    int colorBlueDark = 0xff0000b0;
    int colorLightBlue = 0xff8fe9f9;
    int colorCyanDark = 0xff00b0b0;
    int colorAzure = 0xff30d8d8;
    int colorCyan = 0xff30ffff;
    int colorLilac = 0xffb000b0;
    int colorLavender = 0xffe000e0;
    int colorMagenta = 0xffff00ff;
    int colorPurple = 0xfff8d028;
    int colorIndigo = 0xffa6a6a6;
    int colorViolet = 0xffcd6f0b;
    //KEYPAD CHARACTERS
    char digitZeroChars[] = {'0'};
    /**
     * Each array lists the characters for one keypad key, ending with the key's own digit.
     * symbolChars starts with '1' instead, and digitZeroChars holds only '0'. The references are
     * final but the contents are not, so writing into an array changes it for every user.
     */
    char symbolChars[] = {'1', '.', '-' };
    char keypad2Chars[] = {'a', 'b', 'c', '2' };
    char keypad3Chars[] = {'d', 'e', 'f', '3' };
    char keypad4Chars[] = {'g', 'h', 'i', '4' };
    char keypad5Chars[] = {'j', 'k', 'l', '5' };
    char keypad6Chars[] = {'m', 'n', 'o', '6' };
    char keypad7Chars[] = {'p', 'q', 'r', 's', '7' };
    char keypad8Chars[] = {'t', 'u', 'v', '8' };
    char keypad9Chars[] = {'w', 'x', 'y', 'z', '9' };
}
