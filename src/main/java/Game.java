/*
 * Runs a 128 by 128 pixel arcade game as a state machine. updateState advances one tick of logic
 * for the current `state` value, renderScreen draws that same state, and setState switches states
 * and prepares the text lines each state shows. A staged loading state loads one image group per
 * tick. Play then moves through level selection, a level intro that calls setupLevel, and the
 * running game, where a cupid bouncing on a trampoline fires arrows that Romeo steps onto on his
 * way up to Juliet's balcony. Levels 0 and 1 limit the arrows, level 2 is a timed balloon round,
 * and levels 3 and 4 add a figure on lower balconies who drops pots that cost lives. Scrolling
 * adds the same scrollDelta to every vertical world coordinate on each tick after landing, so
 * those fields must always move together, and much of the progress and menu state is shared
 * through static fields of GameCanvas and GameScreen.
 */
import java.util.Random;
import java.util.Vector;

import app.keypad.GameResources;
import app.keypad.KeypadCodesC;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Game
    implements GameConstants, KeypadCodesC, GameResources
{
    /**************************************  LEVEL DATA  ******************************************/
    protected int level = 0; // Current level: 0..4
    /************************************** GAME STATE DATA ******************************************/
    protected int state; // 0=loading, 1=level selection, 2=level intro, 3=game running, 4=in-game menu, 5=level up, 6=game over, 7=lost, 8=won, 9=scoreboard, 10=main menu
    protected int loadStep; // Loading progress step counter
    protected int menuIndex; // Currently selected menu item
    protected int score; // Player's score
    protected int inputDelay;


    Graphics graphics;
    /**
     * Top y of the scrolling intro text drawn for level index 3. renderScreen lowers it by 3 each
     * frame and puts it back to 110 after the last line has scrolled off, and every frame of the
     * running game also resets it to 110.
     */
    int creditsY = 110;
    /**
     * Static, so it keeps its value while the loading state runs again. It is set by the menu's
     * "new game" entry and by the game-over and scoreboard states. When loading finishes with
     * GameCanvas.gameStarted already true, a set flag makes the game call setupLevel and
     * resetLevelState and open level selection instead of resuming play in state 3.
     */
    protected static boolean restartFlag;
    /**
     * Indexed by menuIndex, which state 4 wraps within 0..2; updateState takes the action for the
     * entry at that same index once the menu animation ends.
     */
    private static String menuLabels[] = {
        "resume", "new game", "main menu"
    };

    GameCanvas gameCore;

    static Image bgBuildingImage; //Building Image
    static Image trampolineImage; //Trampoline Image
    static Image romeoImage; //Romeo Sprite
    static Image dadImage; //Dad Sprite
    static Image momImage; //Mom Sprite
    static Image potImage; //Pot Sprite
    static Image gameOverWinImage; //Game over screen after a win
    static Image spareImageA;
    static Image spareImageB;
    static Image gameOverLoseImage; //Game over screen after a loss
    static Image panelImage; //Info panel (arrows left, hits, time)
    static Image lockImage; //Lock for unavailable levels
    static Image timeImage; //Clock Icon
    static Image balconyImage;
    static final byte startFrameA = 49;
    static final byte startFrameB = 72;
    static final byte startFrameC = 69;
    static final byte startFrameD = 32;
    static final byte startFrameE = 55;
    static final byte startFrameF = 1;
    static final byte startFrameG = 22;
    static final byte startFrameH = 29;
    final byte maxArrowsDefault;
    int bounceIndex;
    int trampolineX;
    int trampolineY;
    /**
     * Offsets for the three bounce steps. bounceIndex walks through them while the cupid is
     * rising, so the middle entry lowers the cupid sprite by one pixel, and drawTrampoline uses
     * the same value to pick the pressed trampoline frame.
     */
    byte bounceOffsets[] = {
        0, 1, 0
    };
    int worldHeight;
    final byte jumpPowerA = 7;
    byte cupidStandingFrame; 
    /**
     * Sprite columns shown after an arrow is fired. drawRomeoStanding uses cupidStandingFrame as
     * an index into this table, and the arrowFired block steps it from 0 to 4, giving columns 3,
     * 4, 4, 2, 2.
     */
    byte jumpFrames[] = {
        3, 4, 4, 2, 2
    };
    boolean arrowFired;
    int cupidX;
    int cupidY;
    boolean climbing;
    int unusedCounterA;
    byte maxLevelHeight; //upper limit for the throw power
    byte pauseBit;
    public int bonusScore;
    boolean landed;
    boolean flagB;
    int fallTicks;
    /**
     * Upward speed at the start of a jump. On each landed tick scrollDelta equals throwPower minus
     * fallTicks, so the world scrolls fastest at first and then reverses. Catching arrows raises
     * throwPower, but never above maxLevelHeight.
     */
    int throwPower;
    /**
     * Per-tick vertical shift applied to every world coordinate while landed; zero marks the top
     * of a jump, which is the only tick on which the balcony win checks can pass.
     */
    int scrollDelta;
    int targetX;
    Vector arrows; //arrows shot in the current level
    final byte dadStartY;
    int romeoY; 
    int romeoBaseY;
    int romeoX; 
    /**
     * Frame tables for romeoImage: width, x offset into the sheet, and y offset for each frame.
     * drawDadWalking indexes them with romeoFrame directly, while drawMomWalking and the balcony
     * climb go through romeoFrameSeq.
     */
    byte romeoFrameWidths[];
    byte romeoFrameX[];
    byte romeoFrameY[];
    byte romeoFrameSeq[];
    byte romeoFrame; 
    boolean dadVisible;
    int unusedCounterB;
    int fallDistance; 
    final byte balconyStart;
    final byte balconyEnd;
    /**
     * 0 means Romeo just follows the scroll; 1 means he is being lifted onto caughtArrow over a
     * few ticks, and the lift returns him to 0 when it ends.
     */
    int romeoState;
    int hitCount;
    /**
     * The arrow Romeo is being lifted onto while romeoState is 1; the lift ends by snapping his y
     * to 28 pixels above this arrow's y.
     */
    Arrow caughtArrow;
    /**
     * Number of arrows allowed in the level; the panel shows arrowCap minus arrows.size() as the
     * remaining count. Level 2 fires without checking it.
     */
    int arrowCap; 
    int scrollY; 
    int skyY;
    int floorY;
    /**
     * Number of 46-pixel building floors between the ground and Juliet's balcony, computed from
     * worldHeight; it places julietY, balconyY and the building images.
     */
    int floorCount; 
    int floorHeight;  
    /**
     * Juliet's y on screen. It starts at floorY - floorCount * 46 + 5 * floorCount, and balconyY
     * always stays 20 below it.
     */
    int julietY; 
    int balconyY;  
    int floorTopY;
    boolean levelOver; 
    boolean balconyClimb; 
    /**
     * Holds Romeo instances that serve as level 2 balloons; they spawn at y 128 and drift upward.
     */
    Vector balloons;
    int startLabelY;
    int startLabelX;
    static Image pinkBalloonImage;
    static Image greenBalloonImage;
    static Image orangeBalloonImage;
    Random rng; 
    int frameCounterA;
    /**
     * Spawn x for each balloon type index 0..2, picked at random in level 2.
     */
    int balloonTypeX[];
    /**
     * In level 2 this counts down landed ticks between balloon spawns and is reset to 10 after
     * each spawn.
     */
    int arrowCooldown;
    /**
     * While landed, the cupid keeps frame 1 as long as throwPower minus |scrollDelta| is below
     * this margin, that is, near the start and end of each jump.
     */
    int hitMargin; 
    int balloonPops;
    int fatherX;  
    /**
     * Countdown of landed ticks before the figure on the lower balcony starts moving. It is set to
     * 1 after each step so that movement continues every tick, and back to 50 after a hit or a
     * balcony change.
     */
    int fatherTimeGap;
    boolean fatherHit;
    /**
     * y of the first lower balcony in levels 3 and 4; it scrolls with the world and fatherY is
     * placed 30 above it.
     */
    int balconyPotY;
    int fatherY;
    /**
     * y of the second lower balcony, which only level 4 draws; setupLevel sets it 128 above
     * balconyPotY there.
     */
    int balconyPotY2;
    boolean balconyCross; 
    static final byte potClipHeight = 45;
    byte fatherFrameWidths[]; //father frame widths
    byte fatherFrameX[]; //father frame offsets
    byte fatherFrameSeq[]; //father animation frames
    byte fatherFrame;
    boolean fatherActive;
    boolean potDropping;
    boolean drawMother;
    /**
     * Ticks the figure waits at x 23 before each pot drop; it returns to 10 after every drop.
     */
    byte potTimer;
    Vector pots; //Vector For Pots
    final byte balconyLeftX;
    /**
     * Pot hits left in levels 3 and 4. Each pot takes at most one life because its animating flag
     * is checked first, and 0 loses the game.
     */
    byte lives;
    boolean gameWon; 
    Vector messages; //lines of the current message text
    byte unusedByteA;  
    /**
     * Ticks of the closing animation after Romeo reaches the top balcony; the bonus is paid and
     * the level advances when it reaches 0.
     */
    byte roundTimer;
    long unusedLongA;
    byte unusedBytesA[];
    Vector loadSprites; //Cupids shown on the loading screen
    byte durationMinutes; //Level Time
    static long timerStartA;
    static long timerStartB;
    byte minutesLeft; //Time left until the level ends
    int frameCountdown; // how many frames are left until the end
    Vector arrowsSnapshot; //Arrows snapshot vector
    /**
     * Grace ticks once a level is lost because time or arrows ran out; it counts down from 20 and
     * state 7 is entered below 0. Romeo only catches arrows while it is still exactly 20.
     */
    int fallLimit;
    /**
     * Pixels of upward lift added on each tick of an arrow catch: 2, 4 and 6, after which Romeo
     * snaps onto the arrow.
     */
    byte liftStep;



    /*************************************************************************
     * Constructor — Initializes game state, variables, and loading sprites  *
     *************************************************************************/
    public Game(GameCanvas gameCore)
    {
        maxArrowsDefault = 10;
        bounceIndex = 0;
        trampolineX = 73;
        trampolineY = 106;
        worldHeight = 256;
        cupidStandingFrame = 1;
        // 73 + 27 - 14 + 3 = 89, the cupid's fixed x relative to the trampoline's starting x.
        cupidX = trampolineX + 27 - 14 + 3;
        cupidY = 82;
        climbing = true;
        unusedCounterA = 0;
        maxLevelHeight = 31;
        pauseBit = 0;
        bonusScore = 0;
        fallTicks = 0;
        throwPower = 11;
        dadStartY = 28;
        romeoY = 70;
        romeoBaseY = romeoY;
        romeoX = 23;
        romeoFrameWidths = (new byte[] {
            13, 15, 18, 18, 18
        });
        romeoFrameX = (new byte[] {
            0, 14, 13, 49, 68
        });
        romeoFrameY = (new byte[] {
            0, 0, 0, 0, 0
        });
        romeoFrameSeq = (new byte[] {
            0, 1, 0
        });
        romeoFrame = 0;
        balconyStart = 1;
        balconyEnd = 0;
        romeoState = 0;
        scrollY = 0;
        skyY = 79;
        floorY = 33;
        // With worldHeight 256 and floorY 33: (256 - 15 - 95) / 46 + 1 = 146 / 46 + 1 = 4 floors,
        // so floorHeight is 184 and julietY is 33 - 184 + 20 = -131.
        floorCount = (worldHeight - 15 - (128 - floorY)) / 46 + 1;
        floorHeight = floorCount * 46;
        julietY = floorY - floorCount * 46 + 5 * floorCount;
        balconyY = julietY + 20;
        floorTopY = floorY;
        startLabelY = 118;
        startLabelX = 64;
        balloonTypeX = (new int[] {
            50, 60, 50
        });
        arrowCooldown = 10;
        hitMargin = 4;
        balloonPops = 0;
        fatherX = 0;
        fatherTimeGap = 50;
        // 128 - 128 = 0 for the default world height; the figure then stands at y -30.
        balconyPotY = 128 - (worldHeight >> 1);
        fatherY = balconyPotY - 30;
        balconyPotY2 = 128 - (worldHeight >> 1);
        fatherFrameWidths = (new byte[] {
            15, 15, 15, 15
        });
        fatherFrameX = (new byte[] {
            0, 16, 32, 48
        });
        fatherFrameSeq = (new byte[] {
            0, 1, 1, 2, 2, 3, 3, 0
        });
        fatherFrame = 0;
        fatherActive = true;
        potTimer = 10;
        balconyLeftX = 17;
        lives = 5;
        roundTimer = 50;
        durationMinutes = 20;
        fallLimit = 20;
        this.gameCore = gameCore;
        arrowCap = 16;
        arrows = new Vector();
        balloons = new Vector();
        pots = new Vector();
        messages = new Vector();
        loadSprites = new Vector(10);
        rng = new Random();

        // Seven cupid sprites spaced 15 pixels apart from x 10 form the loading-screen progress
        // row; the loading state switches on one more of them each tick.
        for (int i = 0; i < 7; i++)
            loadSprites.addElement(new Cupid());

        for (int i = 0; i < 7; i++)
            ((Cupid)loadSprites.elementAt(i)).setPosition(10 + i * 15, 98);

        // Starts in the loading state, so the first updateState calls load images before anything
        // else is drawn.
        setState(0);
    }

    /*************************************************************************
     *                           RESET LEVEL STATE                           *
     *************************************************************************/
    public void resetLevelState()
    {
        // Only levels 0 through 3 restore positions and world geometry here; for any other level
        // only the counters after the switch are reset.
        switch(level)
        {
        case 0:
        case 1:
        case 2:
        case 3:
            // Reset world and character positions
            worldHeight = 256;
            cupidX = trampolineX + 27 - 14 + 3;
            cupidY = 82;
            cupidStandingFrame = 1;
            bounceIndex = 0;
            trampolineX = 73;
            trampolineY = 106;
            romeoState = 0;
            unusedCounterB = 0;
            throwPower = 11;
            fallTicks = 0;
            romeoY = 70;
            romeoBaseY = romeoY;
            romeoFrame = 0;
            fallDistance = 0;
            hitCount = 0;
            scrollY = 0;
            skyY = 79;
            floorY = 33;
            floorCount = (worldHeight - 15 - (128 - floorY)) / 46 + 1;
            floorHeight = floorCount * 46;
            julietY = floorY - floorCount * 46 + 5 * floorCount;
            balconyY = julietY + 20;
            floorTopY = floorY;
            levelOver = false;
            unusedCounterA = 0;
            climbing = true;
            landed = false;
            // Clearing the arrows matters because arrows.size() drives both the remaining-arrow
            // count and the out-of-arrows checks.
            if(arrows.size() != 0)
                arrows.removeAllElements();
            // This value only holds until setupLevel runs for the level and sets its own cap.
            arrowCap = 20;
            break;

        default:
            break;
        }
        // These run for every level. score goes back to 0, so resetLevelState must not run between
        // levels that should keep their points; it is called when loading finishes and on restart.
        inputDelay = 0;
        loadStep = 0;
        menuIndex = 0;
        score = 0;
    }

    /*************************************************************************
     *                              SETUP LEVEL                              *
     *************************************************************************/
    public void setupLevel(int id)
    {
        // Per-level tuning: arrow cap, starting throw power, the cap on throw power, lives, world
        // height and timer. The level intro state calls this on every tick until play starts, so
        // any value set here is reapplied repeatedly before the first tick of play.
        switch(id)
        {
        case 0:
            arrowCap = 12;
            throwPower = 12;
            maxLevelHeight = 19;
            lives = 5;
            romeoFrame = 0;
            // Pots from an earlier level are removed here so that they cannot hit Romeo or take
            // lives in the new level.
            if(pots.size() != 0)
                pots.removeAllElements();
            arrowsSnapshot = null;
            worldHeight = 256;
            break;

        case 1:
            arrowCap = 10;
            throwPower = 12;
            maxLevelHeight = 19;
            lives = 5;
            romeoFrame = 0;
            if(pots.size() != 0)
                pots.removeAllElements();
            arrowsSnapshot = null;
            worldHeight = 256;
            break;

        case 2:
            throwPower = 13;
            lives = 5;
            durationMinutes = 10;
            // Timer units are 60-frame blocks: 10 gives 600 frames. renderScreen shows
            // frameCountdown / 60 whenever the count is an exact multiple of 60.
            frameCountdown = 60 * durationMinutes;
            minutesLeft = durationMinutes;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            if(pots.size() != 0)
                pots.removeAllElements();
            // Level 2 caps throw power at 13, but its running game pins throwPower to 12 on every
            // landed tick, so the cap does not come into play there.
            maxLevelHeight = 13;
            romeoFrame = 0;
            if(pots.size() != 0)
                pots.removeAllElements();
            arrowsSnapshot = null;
            worldHeight = 256;
            break;

        case 3:
            throwPower = 12;
            durationMinutes = 10;
            frameCountdown = 60 * durationMinutes;
            minutesLeft = durationMinutes;
            arrowCap = 20;
            maxLevelHeight = 19;
            lives = 5;
            worldHeight = 256;
            if(pots.size() != 0)
                pots.removeAllElements();
            fatherX = 0;
            fatherTimeGap = 50;
            fatherHit = false;
            // 128 - (256 >> 1) = 0 puts the lower balcony at y 0, and the figure starts 30 pixels
            // above it, off to the left at x 0.
            balconyPotY = 128 - (worldHeight >> 1);
            fatherY = balconyPotY - 30;
            fatherFrame = 0;
            fatherActive = true;
            potDropping = false;
            potTimer = 10;
            // In level 3 the second balcony sits at 0, the same place as the first, so both
            // overlap tests in the running game look at one spot.
            balconyPotY2 = 0;
            balconyCross = false;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            romeoFrame = 0;
            arrowsSnapshot = null;
            break;

        case 4:
            durationMinutes = 10;
            frameCountdown = 60 * durationMinutes;
            minutesLeft = durationMinutes;
            throwPower = 14;
            arrowCap = 15;
            maxLevelHeight = 25;
            lives = 10;
            // The taller world (384) gives level 4 more floors; the intro state also adds one
            // extra floor to its floorCount for this level.
            worldHeight = 384;
            if(pots.size() != 0)
                pots.removeAllElements();
            fatherX = 0;
            fatherTimeGap = 50;
            fatherHit = false;
            balconyPotY = 0;
            fatherY = balconyPotY - 30;
            balconyPotY2 = -128;
            fatherFrame = 0;
            fatherActive = true;
            potDropping = false;
            potTimer = 10;
            balconyCross = false;
            drawMother = false;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            romeoFrame = 0;
            arrowsSnapshot = null;
            break;

        default:
            break;
        }
        // Restores the full 20-tick grace count, so that Romeo can catch arrows again and time or
        // arrow losses start their countdown from the top.
        fallLimit = 20;
    }

    /*************************************************************************
     *                             UPDATE STATE                              *
     *************************************************************************/
    public void updateState()
    {
        // Advances one tick for the current state. Input is read from the GameCanvas.keysPressed
        // bit mask, and most transitions go through setState, which also prepares the next
        // screen's text.
        switch(state)
        {
        //LOADING
        case 0:
            // Images are only loaded on the first run through loading. When the game has already
            // started, this state just waits for the step counter to pass 17 before leaving.
            if(!GameCanvas.gameStarted)
            {
                try
                {
                    // Each tick handles one step, so loading spreads across ticks and the progress
                    // row can advance. Steps 3, 8, 9 and 13 load nothing but still take a tick,
                    // and step 16 ends loading.
                    switch(loadStep)
                    {
                    case 0:
                        //Building
                        if(bgBuildingImage == null)
                            bgBuildingImage = Image.createImage("/bg-building.png");
                        //Romeo
                        if(romeoImage == null)
                            romeoImage = Image.createImage("/romeo_new.png");
                        break;

                    case 1:
                        //Balloon (green)
                        if(greenBalloonImage == null)
                            greenBalloonImage = Image.createImage("/green-baloon.png");
                        break;

                    case 2:
                        //Dad
                        if(dadImage == null)
                            dadImage = Image.createImage("/dad_new.png");
                        break;

                    case 4:
                        //Lock
                        if(lockImage == null)
                            lockImage = Image.createImage("/lock.png");
                        break;

                    case 5:
                        //Level
                        if(GameScreen.savedLevel > 0)
                            level = GameScreen.savedLevel;
                        break;

                    case 6:
                        //Mom
                        if(momImage == null)
                            momImage = Image.createImage("/mom_new.png");
                        break;

                    case 7:
                        //Trampoline
                        if(trampolineImage == null)
                            trampolineImage = Image.createImage("/trampoline-new.png");
                        break;

                    case 10:
                        //Balloon (orange)
                        if(orangeBalloonImage == null)
                            orangeBalloonImage = Image.createImage("/orange-baloon.png");
                        break;

                    case 11:
                        //Pot
                        if(potImage == null)
                            potImage = Image.createImage("/pot_new.png");
                        break;

                    case 12:
                        //Panel
                        if(panelImage == null)
                            panelImage = Image.createImage("/panel.png");
                        break;

                    case 14:
                        //Balloon (pink)
                        if(pinkBalloonImage == null)
                            pinkBalloonImage = Image.createImage("/pink-baloon.png");
                        break;

                    case 15:
                        //Balcony
                        if(balconyImage == null)
                            balconyImage = Image.createImage("/balcony_1.png");
                        //Clock
                        if(timeImage == null)
                            timeImage = Image.createImage("/time.png");
                        break;

                    case 16:
                        //Everything is loaded
                        resetLevelState();
                        restartFlag = false;
                        GameCanvas.gameStarted = true;
                        // With a saved level, the player chooses a level first; otherwise play
                        // goes straight to the first level's intro.
                        if(level > 0)
                        {
                            setState(1);
                            break;
                        }
                        setState(2);
                        break;

                    default:
                        break;
                    }
                }
                catch(Exception ex)
                {
                    System.out.println((new StringBuffer()).append("exception in  g_iloadingCounter ").append(loadStep).append(" error is ").append(ex).toString());
                }
            }
            else if(loadStep > 17)
            {
                if(restartFlag)
                {
                    setupLevel(level);
                    resetLevelState();
                    setState(1);
                    restartFlag = false;
                }
                else
                {
                    setState(3);
                }
            }

            // Switches on the sprite for this step and advances every earlier sprite by one step,
            // so the row fills from the left across the first seven ticks.
            if(loadStep < 7)
                ((Cupid)loadSprites.elementAt(loadStep)).active = true;

            int j = 0;
            do
            {
                if(j >= loadStep)
                    break;
                if(loadStep < 7)
                    ((Cupid)loadSprites.elementAt(j)).advanceStep();
                j++;
            }
            while(true);

            // Runs on every tick of the loading state, whichever branch was taken above.
            loadStep++;
            break;

        //LEVEL SELECTION
        case 1:
            // Moving down from level 0 wraps to the highest unlocked level, and moving up past it
            // wraps to 0, so selection stays within 0..savedLevel.
            if((GameCanvas.keysPressed & 0x400) != 0 || (GameCanvas.keysPressed & 4) != 0)
                if(level > 0)
                    level--;
                else
                    level = GameScreen.savedLevel;

            if((GameCanvas.keysPressed & 0x800) != 0 || (GameCanvas.keysPressed & 0x100) != 0)
                if(level < GameScreen.savedLevel)
                    level++;
                else
                    level = 0;

            // Any bit of 0x4020 confirms the choice; the intro state then sets up the chosen
            // level.
            if((GameCanvas.keysPressed & 0x4020) != 0)
                setState(2);

            break;

        //LEVEL INTRO
        case 2:
            // Runs on every intro tick, so the level's tuning and all positions are reapplied
            // until the player confirms, and each landed tick starts again from a fresh state.
            setupLevel(level);
            cupidX = trampolineX + 27 - 14 + 3;
            cupidY = 82;
            cupidStandingFrame = 1;
            bounceIndex = 0;
            trampolineX = 73;
            trampolineY = 106;
            romeoState = 0;
            unusedCounterB = 0;
            fallTicks = 0;
            romeoY = 70;
            romeoBaseY = romeoY;
            romeoFrame = 0;
            fallDistance = 0;
            hitCount = 0;
            scrollY = 0;
            skyY = 79;
            floorY = 33;
            // For level 4: (384 - 15 - 95) / 46 + 2 = 274 / 46 + 2 = 7 floors, giving julietY 33 -
            // 322 + 35 = -254.
            if(level != 4)
                floorCount = (worldHeight - 15 - (128 - floorY)) / 46 + 1;
            else
                floorCount = (worldHeight - 15 - (128 - floorY)) / 46 + 2;
            floorHeight = floorCount * 46;
            julietY = floorY - floorCount * 46 + 5 * floorCount;
            balconyY = julietY + 20;
            floorTopY = floorY;
            levelOver = false;
            unusedCounterA = 0;
            climbing = true;
            landed = false;
            arrowFired = false;
            if(arrows.size() != 0)
                arrows.removeAllElements();
            balconyClimb = false;
            drawMother = false;
            balloonPops = 0;
            startLabelY = 98;
            roundTimer = 50;
            // Confirming also unlocks this level in GameScreen.savedLevel, which is clamped to 4,
            // the highest level index.
            if((GameCanvas.keysPressed & 0x4020) != 0)
            {
                GameScreen.fireLatched = false;
                GameScreen.fireHoldTicks = 0;
                if(GameScreen.savedLevel < level)
                {
                    GameScreen.savedLevel = level;
                    if(GameScreen.savedLevel >= 5)
                        GameScreen.savedLevel = 4;
                }
                setState(3);
            }
            break;

        //GAME (INSIDE GAME)
        case 3:
            // Opening the menu resets the menu's static animation fields and the loading sprites,
            // so the menu animation starts from its first frame.
            if((GameCanvas.keysPressed & 0x80000) != 0) //open the in-game menu
            {
                GameScreen.cupidFrame = 3;
                GameScreen.arrowX = 69;
                GameScreen.fireLatched = false;
                GameScreen.fireHoldTicks = 0;
                GameScreen.idleTimer = 0;
                GameScreen.idleDone = false;
                int i = 0;
                do
                {
                    if(i >= loadSprites.size())
                        break;
                    Cupid cupid = (Cupid)loadSprites.elementAt(i);
                    cupid.active = false;
                    cupid.step = 0;
                    i++;
                } while(true);
                setState(4);
            }

            if((GameCanvas.keysPressed & 0x4020) != 0) { }

            // Rising phase: bounceIndex steps 0, 1, 2 and arrows move one step per tick. When the
            // index reaches the end, the branch below switches to the landed phase, in which the
            // world scrolls.
            if(bounceIndex < bounceOffsets.length - 1 && climbing && !landed)
            {
                bounceIndex++;
                if(bounceIndex == bounceOffsets.length >> 1 && !arrowFired)
                    cupidStandingFrame = 0;
                for(int i = 0; i < arrows.size(); i++)
                    ((Arrow)arrows.elementAt(i)).advanceX();
            }
            else if(climbing)
            {
                bounceIndex = 0;
                climbing = false;
                landed = true;
                if(!arrowFired)
                    cupidStandingFrame = 1;
            }

            // Landed phase: each tick computes scrollDelta and shifts every world coordinate by
            // it; levelOver freezes all of this once Romeo has reached the top balcony.
            if(landed && !levelOver)
            {
                fallTicks++;
                // Shifts bind more loosely than subtraction, so this is ((throwPower << 5) -
                // (fallTicks << 5)) >> 5, which equals throwPower - fallTicks. With throwPower 11
                // it runs 10, 9, ..., 0, -1, ...
                scrollDelta = (throwPower << 5) - (fallTicks << 5) >> 5;

                // With throwPower 11 and hitMargin 4, the condition holds when |scrollDelta| is
                // above 7. The cupid shows frame 1 then, frame 3 in the middle of the jump, and
                // frame 4 when the arrows are used up.
                if(throwPower - Math.abs(scrollDelta) < hitMargin || arrowFired)
                {
                    if(!arrowFired)
                        cupidStandingFrame = 1;
                }
                else if(arrows.size() >= arrowCap && level != 2)
                    cupidStandingFrame = 4;
                else
                    cupidStandingFrame = 3;

                // scroll the world by the current vertical speed
                trampolineY += scrollDelta;
                scrollY += scrollDelta;
                skyY += scrollDelta;
                floorY += scrollDelta;
                julietY += scrollDelta;
                balconyY += scrollDelta;
                floorTopY += scrollDelta;

                // In levels 3 and 4 the level clock only runs while landed. Once it runs out,
                // every further landed tick uses up one grace tick, and the game is lost after 21
                // of them.
                if((level == 3 || level == 4) && --frameCountdown <= 0)
                {
                    gameWon = false;
                    if(--fallLimit < 0)
                        setState(7);
                }

                if(level == 2)
                {
                    if(arrowCooldown == 0)
                    {
                        // nextInt() % 3 can be negative, so Math.abs maps it into 0..2, one of the
                        // three balloon types.
                        int index = Math.abs(rng.nextInt() % 3);
                        balloons.addElement(new Romeo(balloonTypeX[index], 128, index));
                        arrowCooldown = 10;
                    }
                    else
                    {
                        arrowCooldown--;
                    }
                }

                // Firing needs the confirm bits, a level still in play, and grace ticks not yet
                // started. Level 2 fires without limit, while other levels stop at arrowCap.
                if((GameCanvas.keysPressed & 0x4020) != 0 && !levelOver && fallLimit > 0)
                {
                    if(level == 2)
                    {
                        int lift = trampolineY - 106;
                        // The arrow's target y is adjusted by how far the trampoline has moved
                        // from its rest y of 106, plus the current scrollDelta.
                        int arrowTargetY = cupidY + 10 - lift + scrollDelta;
                        arrows.addElement(new Arrow(cupidX + 15, cupidY + 10, arrowTargetY, scrollDelta));
                        arrowFired = true;
                        // The -1 is raised to 0 by the arrowFired block later in this same tick,
                        // so drawing starts at jumpFrames[0].
                        cupidStandingFrame = -1;
                        hitCount++;
                    }
                    else if(arrows.size() < arrowCap)
                    {
                        int lift = trampolineY - 106;
                        int arrowTargetY = cupidY + 10 - lift + scrollDelta;
                        arrows.addElement(new Arrow(cupidX + 15, cupidY + 10, arrowTargetY, scrollDelta));
                        arrowFired = true;
                        cupidStandingFrame = -1;
                        hitCount++;
                    }
                }

                if(level == 2)
                {
                    // Balloons drift up 2 pixels per tick on top of the scroll. Those above
                    // -(worldHeight - 20) are removed; i-- keeps the loop from skipping the next
                    // element.
                    for(int i = 0; i < balloons.size(); i++)
                    {
                        Romeo romeo = (Romeo)balloons.elementAt(i);
                        if(romeo.y >= -(worldHeight - 20))
                            romeo.y = (romeo.y - 2) + scrollDelta;
                        else
                            balloons.removeElementAt(i--);
                    }
                }

                if(level != 2)
                {
                    try
                    {
                        // The first time the cap is reached, the fired arrows are copied into
                        // arrowsSnapshot. The out-of-arrows climb later removes entries from this
                        // copy, and arrows is left untouched.
                        if(arrowsSnapshot == null && arrows.size() >= arrowCap)
                        {
                            arrowsSnapshot = new Vector();
                            for(int k = 0; k < arrows.size(); k++)
                            {
                                Arrow arrow = (Arrow)arrows.elementAt(k);
                                arrowsSnapshot.addElement(arrow);
                            }
                        }
                    }
                    catch(Exception ex)
                    {
                        System.out.println((new StringBuffer()).append("  error in  game 2 ").append(ex).toString());
                    }
                }

                // Level 2 ends when its clock runs out while landed; play moves straight to the
                // next level's intro with no loss state.
                if(level == 2 && --frameCountdown <= 0)
                {
                    level++;
                    setState(2);
                    roundTimer = 50;
                }

                int l = 0;
                do
                {
                    if(l >= arrows.size())
                        break;
                    Arrow arrow1 = (Arrow)arrows.elementAt(l);
                    arrow1.moveX(scrollDelta);
                    int hitX = arrow1.x;
                    int hitY = arrow1.y;
                    // A hit on the figure's 20 by 35 box scores 50 and removes the arrow. Arrows
                    // at x 20 are skipped, since the code treats them as stuck in the wall. Only
                    // one hit counts until the figure has retreated.
                    if((level == 3 || level == 4) && rectsOverlap(fatherX, fatherY, 20, 35, hitX, hitY, 10, 10) && !fatherHit && hitX != 20 && fatherActive)
                    {
                        fatherHit = true;
                        arrows.removeElementAt(l--);
                        score += 50;
                    }

                    int k = 0;
                    do
                    {
                        if(k >= balloons.size())
                            break;
                        Romeo romeo1 = (Romeo)balloons.elementAt(k);
                        // Each balloon pays 100 points once: the hit only counts while the balloon
                        // is not yet animating, and counting it starts the animation.
                        boolean z = rectsOverlap(romeo1.x, romeo1.y, 20, 10, hitX, hitY, 15, 6) && !romeo1.animating;
                        if(!romeo1.animating)
                            romeo1.animating = z;
                        if(z)
                        {
                            score += 100;
                            balloonPops++;
                        }
                        k++;
                    } while(true);
                    arrow1.advanceX();
                    // Arrows start a pot's animation on contact, but only in flight, not once
                    // stuck at x 20; no score is given for this.
                    if(pots.size() != 0)
                    {
                        int i1 = 0;
                        do
                        {
                            if(i1 >= pots.size())
                                break;
                            Cupid cupid1 = (Cupid)pots.elementAt(i1);
                            boolean z1 = rectsOverlap(cupid1.x, cupid1.y, 20, 20, hitX, hitY, 10, 10);
                            if(!cupid1.animating && hitX != 20)
                                cupid1.animating = z1;
                            i1++;
                        } while(true);
                    }
                    l++;
                } while(true);

                switch(level)
                {
                case 2:
                    // Finished balloon animations are removed here; the index is not adjusted
                    // after a removal, so a finished balloon next in line waits until a later
                    // pass.
                    for(int j2 = 0; j2 < balloons.size(); j2++)
                        if(((Romeo)balloons.elementAt(j2)).finished)
                            balloons.removeElementAt(j2);
                    break;

                case 3:
                case 4:
                    // Balcony and figure coordinates belong to the scrolling world, so they take
                    // the same scrollDelta as everything else.
                    fatherTimeGap--;
                    balconyPotY += scrollDelta;
                    balconyPotY2 += scrollDelta;
                    fatherY += scrollDelta;
                    // The thrower slides in 3 pixels per tick up to x 23. After potTimer ticks
                    // there it starts the drop animation. fatherTimeGap 1 makes it step every frame
                    // after that.
                    if(fatherTimeGap == 0 && fatherActive && !fatherHit)
                    {
                        if(fatherX < 23)
                            fatherX += 3;
                        else
                            fatherX = 23;
                        if(fatherX == 23)
                        {
                            if(potTimer != 0)
                                potTimer--;
                            else if(!potDropping)
                                potDropping = true;
                        }
                        fatherTimeGap = 1;
                    }
                    // The drop plays fatherFrameSeq over seven ticks. On the last frame a pot is
                    // spawned 15 pixels below the figure, and the wait of potTimer starts again.
                    if(potDropping)
                    {
                        if(fatherFrame < fatherFrameSeq.length - 1)
                        {
                            fatherFrame++;
                        }
                        else
                        {
                            potDropping = false;
                            fatherFrame = 0;
                            potTimer = 10;
                            pots.addElement(new Cupid(fatherX, fatherY + 15));
                        }
                    }
                    // Landed pots fall 3 pixels per tick on top of the world scroll.
                    if(pots.size() != 0)
                        for(int k = 0; k < pots.size(); k++)
                            ((Cupid)pots.elementAt(k)).moveY(scrollDelta + 3);
                    // Once deactivated by a balcony climb, or hit by an arrow, the figure walks
                    // left 3 pixels per tick. A hit figure comes back after a fresh 50-tick wait
                    // once it reaches x 0.
                    if(!fatherActive || fatherHit)
                    {
                        if(fatherX >= 0)
                            fatherX -= 3;
                        if(fatherX <= 0 && fatherHit)
                        {
                            fatherHit = false;
                            fatherTimeGap = 50;
                        }
                    }
                    break;

                default:
                    break;
                }

                switch(level)
                {
                case 0:
                case 1:
                case 3:
                case 4:
                    // Catches only happen before the grace countdown has begun. A stuck arrow (x
                    // 20) whose anchorY lies from romeoBaseY - 14 up to romeoBaseY + 27 starts a
                    // lift, and the lift raises throwPower by fallDistance >> 4.
                    if(arrows.size() != 0 && !levelOver && fallLimit == 20)
                    {
                        for(int k = 0; k < arrows.size(); k++)
                        {
                            Arrow arrow2 = (Arrow)arrows.elementAt(k);
                            if(arrow2.anchorY + 9 >= romeoBaseY - 5 && arrow2.anchorY < romeoBaseY + 28 && arrow2.x == 20 && romeoState != 1)
                            {
                                caughtArrow = arrow2;
                                romeoState = 1;
                                // Example: romeoBaseY 70 and anchorY 60 give fallDistance 43,
                                // which adds 43 >> 4 = 2 to throwPower.
                                fallDistance = (romeoBaseY + 28) - arrow2.anchorY + 5;
                                throwPower += fallDistance >> 4;
                                if(throwPower >= maxLevelHeight)
                                    throwPower = maxLevelHeight;
                                targetX = arrow2.anchorY;
                                romeoFrame = 1;
                            }
                        }
                    }
                    break;

                case 2:
                    // Level 2 keeps a fixed jump height because Romeo plays no part in it.
                    throwPower = 12;
                    break;

                default:
                    break;
                }

                switch(level)
                {
                case 0:
                case 1:
                case 3:
                case 4:
                    switch(romeoState)
                    {
                    case 0:
                        if(!balconyClimb)
                            romeoFrame = 0;
                        romeoY += scrollDelta;
                        break;

                    case 1:
                        if(arrows.size() != 0)
                        {
                            // The lift takes three ticks, adding 2, 4 and 6 pixels, so 12 in total
                            // on top of the scroll. After that Romeo snaps to 28 above the caught
                            // arrow, and his base becomes that arrow's anchor minus 28.
                            if(liftStep < 6)
                            {
                                liftStep += 2;
                                romeoY += scrollDelta;
                                romeoY -= liftStep;
                            }
                            else
                            {
                                Arrow arrow = caughtArrow;
                                romeoBaseY = targetX - 28;
                                romeoY = arrow.y - 28;
                                romeoState = 0;
                                liftStep = 0;
                            }
                        }
                        break;

                    default:
                        break;
                    }
                    break;

                default:
                    break;
                }

                // Advances the firing animation one frame per tick through jumpFrames. At the end
                // the cupid returns to frame 1, or to frame 4 when no arrows remain.
                if(arrowFired)
                {
                    if(cupidStandingFrame < jumpFrames.length - 1)
                    {
                        cupidStandingFrame++;
                        if(arrows.size() >= arrowCap && level != 2)
                            cupidStandingFrame = 4;
                    }
                    else
                    {
                        if(arrows.size() < arrowCap && level != 2)
                            cupidStandingFrame = 1;
                        else
                            cupidStandingFrame = 4;
                        arrowFired = false;
                    }
                }

                // Ends the jump when the trampoline is back below 116. With throwPower 11 it
                // reaches 106 + 10 = 116 on the first landed tick, peaks, and only falls below 116
                // on tick 21, when the deltas sum to 0; then the rising phase starts again.
                if(trampolineY < 116)
                {
                    trampolineY = 106;
                    scrollY = 0;
                    skyY = 79;
                    floorY = 33;
                    julietY = floorY - floorCount * 46 + 5 * floorCount;
                    balconyY = julietY + 20;
                    floorTopY = floorY;
                    fallTicks = 0;
                    landed = false;
                    bounceIndex = 0;
                    climbing = true;
                    arrowFired = false;
                    cupidY = 82;
                    cupidStandingFrame = 0;
                }
            }

            // After the level is won, arrows keep advancing, since the landed block that moves
            // them no longer runs.
            if(levelOver)
            {
                for(int i = 0; i < arrows.size(); i++)
                    ((Arrow)arrows.elementAt(i)).advanceX();
            }

            switch(level)
            {
            case 0:
            case 1:
                // Romeo wins when he is within 19 pixels of balconyY at the top of a jump
                // (scrollDelta 0). The cupid then slides down 10 pixels per tick and the closing
                // timer runs.
                if(romeoY <= (balconyY + 29) - 10 && scrollDelta == 0)
                {
                    levelOver = true;
                    if(cupidY < 128)
                        cupidY += 10;

                    try
                    {
                        if(romeoFrame < romeoFrameSeq.length - 1)
                        {
                            romeoY += romeoFrameY[romeoFrameSeq[romeoFrame]];
                            romeoFrame++;
                        }
                        else
                        {
                            romeoY = julietY;
                        }
                        if(--roundTimer == 0)
                        {
                            // Unused arrows pay 100 each; for example, cap 12 with 7 fired gives
                            // 500.
                            score += (-arrows.size() + arrowCap) * 100;
                            level++;
                            setState(2);
                            roundTimer = 50;
                        }
                    }
                    catch(Exception ex)
                    {
                        System.out.println((new StringBuffer()).append(" error   ").append(ex).toString());
                    }
                }

                // all arrows are used up: Romeo may still climb the arrows stuck in the wall
                if(arrows.size() >= arrowCap && !levelOver && romeoY >= balconyY + 29 && ((Arrow)arrows.elementAt(arrowCap - 1)).x == 20)
                {
                    // Drops snapshot arrows below Romeo's feet (y greater than romeoY + 28).
                    // Setting i to -1 restarts the scan after each removal, so no entry is
                    // skipped.
                    for(int i = 0; i < arrowsSnapshot.size(); i++)
                    {
                        if(((Arrow)arrowsSnapshot.elementAt(i)).y > romeoY + 28)
                        {
                            arrowsSnapshot.removeElementAt(i);
                            i = -1;
                        }
                    }

                    // Repeatedly steps Romeo onto any remaining snapshot arrow within reach of his
                    // base, restarting after each step, so he can climb a chain of stuck arrows in
                    // a single tick.
                    for(int i = 0; i < arrowsSnapshot.size(); i++)
                    {
                        Arrow arrow3 = (Arrow)arrowsSnapshot.elementAt(i);
                        if(arrow3.anchorY + 9 >= romeoBaseY && arrow3.anchorY <= romeoBaseY + 28 || Math.abs(romeoBaseY - arrow3.anchorY) < 5)
                        {
                            targetX = arrow3.anchorY;
                            romeoBaseY = targetX - 28;
                            romeoY = arrow3.y - 28;
                            arrowsSnapshot.removeElementAt(i);
                            i = -1;
                        }
                    }

                    // Still below the balcony after climbing every reachable arrow uses up a grace
                    // tick; setState(7) then picks the out-of-arrows message because arrows.size()
                    // equals arrowCap.
                    if(romeoY >= balconyY + 29)
                    {
                        gameWon = false;
                        if(--fallLimit < 0)
                            setState(7);
                    }
                }
                break;

            case 3:
            case 4:
                try
                {
                    // Romeo counts as reaching the first lower balcony when his 28-pixel body
                    // spans its top edge at 29 below it, fits between its y and that edge, or is
                    // within 10 pixels of its y. This starts the climb and sends the figure away.
                    if(romeoY <= (balconyPotY + 29) - 10 && romeoY + 28 > balconyPotY + 29 || romeoY > balconyPotY && romeoY + 28 < balconyPotY + 29
                            || Math.abs(romeoY - balconyPotY) < 10)
                    {
                        balconyClimb = true;
                        fatherActive = false;
                        // In level 4 the first balcony brings in the mother and marks a crossing,
                        // so finishing the climb moves the figure up to the second balcony.
                        if(level == 4)
                        {
                            drawMother = true;
                            balconyCross = true;
                        }
                    }
                    // && binds tighter than ||, so the level == 4 test limits only the last of the
                    // three alternatives.
                    if(romeoY <= (balconyPotY2 + 29) - 10 && romeoY + 28 > balconyPotY2 + 29 || romeoY > balconyPotY2 && romeoY + 28 < balconyPotY2 + 29
                            || Math.abs(romeoY - balconyPotY2) < 10 && level == 4)
                    {
                        balconyClimb = true;
                        fatherActive = false;
                    }
                    if(balconyClimb)
                    {
                        try
                        {
                            // Steps through romeoFrameSeq one frame per tick. At the end Romeo is
                            // placed 20 above the balcony and his base is set, so that arrow
                            // catches are measured from there.
                            if(romeoFrame < romeoFrameSeq.length - 1)
                            {
                                romeoY += romeoFrameY[romeoFrameSeq[romeoFrame]];
                                romeoFrame++;
                            }
                            else
                            {
                                balconyClimb = false;
                                romeoFrame = 0;
                                switch(level)
                                {
                                case 3:
                                    romeoY = balconyPotY - 20;
                                    // 128 - (worldHeight >> 1) - 20 is -20 for the level 3 world,
                                    // which is the balcony's starting y minus 20.
                                    romeoBaseY = 128 - (worldHeight >> 1) - 20;
                                    break;

                                case 4:
                                    if(balconyCross)
                                    {
                                        // Crossing the first level 4 balcony resets the figure's
                                        // wait, clears pots in flight, moves the figure up to the
                                        // second balcony and adds 2 to throwPower, capped at
                                        // maxLevelHeight.
                                        romeoY = balconyPotY - 20;
                                        romeoBaseY = -20;
                                        balconyCross = false;
                                        fatherTimeGap = 50;
                                        fatherActive = true;
                                        pots.removeAllElements();
                                        fatherY = balconyPotY2 - 30;
                                        fatherX = 0;
                                        throwPower += 2;
                                        if(throwPower >= maxLevelHeight)
                                            throwPower = maxLevelHeight;
                                        break;
                                    }
                                    romeoY = balconyPotY2 - 20;
                                    romeoBaseY = -148;
                                    break;

                                default:
                                    break;
                                }
                            }
                        }
                        catch(Exception ex)
                        {
                            System.out.println((new StringBuffer()).append(" error   ").append(ex).toString());
                        }
                    }
                }
                catch(Exception ex)
                {
                    System.out.println((new StringBuffer()).append("  error in balcony  ").append(ex).toString());
                }

                try
                {
                    if(romeoY <= (balconyY + 29) - 10 && scrollDelta == 0)
                    {
                        levelOver = true;
                        if(cupidY < 128)
                            cupidY += 10;

                        try
                        {
                            if(romeoFrame < romeoFrameSeq.length - 1)
                            {
                                romeoY += romeoFrameY[romeoFrameSeq[romeoFrame]];
                                romeoFrame++;
                            }
                            else
                            {
                                romeoY = julietY;
                            }
                            if(--roundTimer == 0)
                            {
                                // Clearing a timed level adds 10 points per remaining minute as
                                // well as the unused-arrow bonus, before setState(2) resets the clock.
                                score += minutesLeft * 10;
                                score += (-arrows.size() + arrowCap) * 100;
                                level++;
                                setState(2);
                                roundTimer = 50;
                            }
                        }
                        catch(Exception ex)
                        {
                            System.out.println((new StringBuffer()).append(" error   ").append(ex).toString());
                        }
                    }
                }
                catch(Exception ex)
                {
                    System.out.println((new StringBuffer()).append("Error in bacony1111 ").append(ex).toString());
                }

                // step records how far the block below got, so that the logged exception shows
                // where it failed.
                int step = 0;
                try
                {
                    // This is the levels 3 and 4 form of the out-of-arrows climb; it differs in
                    // requiring exactly arrowCap arrows and a snapshot that is not null.
                    if(arrows.size() == arrowCap && !levelOver && romeoY >= balconyY + 29)
                    {
                        step = -1;
                        Arrow lastArrow = (Arrow)arrows.elementAt(arrowCap - 1);
                        step = -2;
                        if(lastArrow.x == 20 && arrowsSnapshot != null)
                        {
                            for(int i = 0; i < arrowsSnapshot.size(); i++)
                            {
                                if(((Arrow)arrowsSnapshot.elementAt(i)).y > romeoY + 28)
                                {
                                    arrowsSnapshot.removeElementAt(i);
                                    i = -1;
                                }
                            }
                            step = 1;
                            for(int i = 0; i < arrowsSnapshot.size(); i++)
                            {
                                Arrow arrow3 = (Arrow)arrowsSnapshot.elementAt(i);
                                if(arrow3.anchorY + 9 >= romeoBaseY && arrow3.anchorY <= romeoBaseY + 28 || Math.abs(romeoBaseY - arrow3.anchorY) < 5)
                                {
                                    targetX = arrow3.anchorY;
                                    romeoBaseY = targetX - 28;
                                    romeoY = arrow3.y - 28;
                                    arrowsSnapshot.removeElementAt(i);
                                    i = -1;
                                }
                            }
                            step = 2;
                            if(romeoY >= balconyY + 29)
                            {
                                gameWon = false;
                                if(--fallLimit < 0)
                                    setState(7);
                            }
                        }
                    }
                    // Leaves the level switch from inside the try; the catch also breaks, so
                    // control never falls through into default.
                    break;
                }
                catch(Exception ex)
                {
                    System.out.println((new StringBuffer()).append(" - -Exception----   ").append(ex).append("  ").append(step).toString());
                    break;
                }

            default:
                break;
            }

            // While the cupid is rising, the level 2 clock only runs once it has dropped below its
            // full value. The first decrement happens on a landed tick, so the clock first starts
            // while landed.
            if(level == 2 && !landed)
            {
                if(frameCountdown != 60 * durationMinutes)
                    frameCountdown--;
                int i = 0;
                try
                {
                    for(int i1 = 0; i1 < balloons.size(); i1++)
                    {
                        Romeo romeo2 = (Romeo)balloons.elementAt(i1);
                        // Balloons not on a landed tick rise 2 pixels with no scroll, and are
                        // removed above y -128.
                        if(romeo2.y >= -128)
                            romeo2.y -= 2;
                        else
                            balloons.removeElementAt(i1--);
                    }
                }
                catch(Exception ex1)
                {
                    System.out.println((new StringBuffer()).append("Error in collision   ").append(ex1).append("    ").append(i).toString());
                }
            }

            // The same rule holds for the level 3 and 4 clock, and pots keep falling 3 pixels per
            // tick while the cupid rises.
            if((level == 3 || level == 4) && !landed)
            {
                if(frameCountdown != 60 * durationMinutes)
                    frameCountdown--;
                if(pots.size() != 0)
                {
                    for(int i = 0; i < pots.size(); i++)
                        ((Cupid)pots.elementAt(i)).moveY(3);
                }
            }

            // Pots hitting Romeo's 23 by 28 box take one life each: the life is only taken while
            // the pot is not yet animating, and the hit then starts its animation.
            if(pots.size() != 0)
            {
                for(int i = 0; i < pots.size(); i++)
                {
                    Cupid cupid3 = (Cupid)pots.elementAt(i);
                    boolean z3 = rectsOverlap(romeoX, romeoY, 23, 28, cupid3.x, cupid3.y, 20, 20);
                    if(z3)
                    {
                        if(!cupid3.animating)
                            lives--;
                        cupid3.animating = z3;
                    }
                }
                // Finished pots are removed; as with balloons, a finished pot right after a
                // removed one waits for a later pass.
                for(int i = 0; i < pots.size(); i++)
                {
                    if(((Cupid)pots.elementAt(i)).finished)
                        pots.removeElementAt(i);
                }
            }

            //LOSE
            if(lives == 0 && (level == 3 || level == 4))
            {
                gameWon = false;
                setState(7);
            }
            //WIN
            if(level >= 5)
            {
                gameWon = true;
                setState(8);
            }
            break;

        //MENU
        case 4:
            // Up and down move the menu selection with wraparound, but only until the confirm
            // press has latched the menu animation.
            if((GameCanvas.keysPressed & 0x404) != 0 && !GameScreen.fireLatched)
            {
                menuIndex--;
                if(menuIndex < 0)
                    menuIndex = 2;
            }
            else if((GameCanvas.keysPressed & 0x900) != 0 && !GameScreen.fireLatched)
            {
                menuIndex++;
                if(menuIndex > 2)
                    menuIndex = 0;
            }
            if((GameCanvas.keysPressed & 0x4020) != 0 && !GameScreen.fireLatched)
                GameScreen.fireLatched = true;
            // Confirming plays a short animation on GameScreen's statics: after 5 hold ticks an
            // arrow moves left 17 pixels per tick to jumpLimit, then 4 bob frames play, then 15
            // idle ticks pass, and only then is the chosen entry acted on.
            if(GameScreen.fireLatched && GameScreen.fireHoldTicks < 10)
            {
                GameScreen.fireHoldTicks++;
                if(GameScreen.fireHoldTicks == 5)
                {
                    GameScreen.cupidFrame = 3;
                    GameScreen.shotActive = true;
                }
            }
            if(GameScreen.shotActive)
            {
                GameScreen.arrowX -= 17;
                GameScreen.cupidFrame = 4;
                if(GameScreen.arrowX <= GameScreen.jumpLimit)
                {
                    GameScreen.shotActive = false;
                    GameScreen.bounceActive = true;
                }
            }
            if(GameScreen.bounceActive)
            {
                GameScreen.bobFrame++;
                if(GameScreen.bobFrame > 3)
                {
                    GameScreen.bounceActive = false;
                    GameScreen.bobFrame = 0;
                    if(!GameScreen.idleDone)
                        GameScreen.idleDone = true;
                }
            }
            if(GameScreen.idleDone && !GameScreen.bounceActive)
                GameScreen.idleTimer++;
            if(GameScreen.idleTimer >= 15)
            {
                GameScreen.idleDone = false;
                GameScreen.idleTimer = 0;
                switch(menuIndex)
                {
                case 0:
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 69;
                    GameScreen.fireLatched = false;
                    GameScreen.fireHoldTicks = 0;
                    GameScreen.idleTimer = 0;
                    GameScreen.idleDone = false;
                    setState(3);
                    break;

                // "new game" clears the loading sprites and goes back through loading with
                // restartFlag set, which ends in level selection for the current level after
                // saving it as unlocked.
                case 1:
                    int k = 0;
                    do
                    {
                        if(k >= loadSprites.size())
                            break;
                        Cupid cupid2 = (Cupid)loadSprites.elementAt(k);
                        cupid2.active = false;
                        cupid2.step = 0;
                        k++;
                    } while(true);
                    menuIndex = 0;
                    loadStep = 0;
                    restartFlag = true;
                    if(level >= GameScreen.savedLevel)
                        GameScreen.savedLevel = level;
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 69;
                    GameScreen.fireLatched = false;
                    GameScreen.fireHoldTicks = 0;
                    GameScreen.idleTimer = 0;
                    GameScreen.idleDone = false;
                    setState(0);
                    break;

                // "main menu" sets GameCanvas.currentScreen to 0 and starts loading again without
                // restartFlag.
                case 2:
                    menuIndex = 0;
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 69;
                    GameScreen.fireLatched = false;
                    GameScreen.fireHoldTicks = 0;
                    GameScreen.idleTimer = 0;
                    GameScreen.idleDone = false;
                    GameCanvas.currentScreen = 0;
                    loadStep = 0;
                    setState(0);
                    break;

                default:
                    break;
                }
            }
            break;

        //LEVEL-UP
        case 5:
            if((GameCanvas.keysPressed & 0x4020) != 0)
                setState(2);
            break;

        //GAME OVER
        case 6:
            // Submits the score, marks a restart, and reloads the building and parent images that
            // states 7 and 8 released. Loading will not load them again, because the game counts
            // as started.
            if((GameCanvas.keysPressed & 0x4020) != 0)
            {
                GameCanvas.screen.checkScore(score);
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                restartFlag = true;
                GameCanvas.currentScreen = 0;
                loadStep = 0;
                score = 0;
                if(gameOverWinImage != null)
                    gameOverWinImage = null;
                if(gameOverLoseImage != null)
                    gameOverLoseImage = null;
                try
                {
                    if(bgBuildingImage == null)
                        bgBuildingImage = Image.createImage("/bg-building.png");
                    if(dadImage == null)
                        dadImage = Image.createImage("/dad_new.png");
                    if(momImage == null)
                        momImage = Image.createImage("/mom_new.png");
                }
                catch(Exception ex3)
                {
                    System.out.println((new StringBuffer()).append("Error in creating image  again  ").append(ex3).toString());
                }
                setState(0);
            }
            break;

        //LOSE
        case 7:
            // Releases the play images to make room for the full-screen loss picture that the
            // game-over state draws.
            if((GameCanvas.keysPressed & 0x4020) != 0)
            {
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                try
                {
                    if(bgBuildingImage != null)
                        bgBuildingImage = null;
                    if(dadImage != null)
                        dadImage = null;
                    if(momImage != null)
                        momImage = null;
                    if(gameOverLoseImage == null)
                        gameOverLoseImage = Image.createImage("/gameover-unsuccesfull.png");
                }
                catch(Exception ex2)
                {
                    System.out.println((new StringBuffer()).append(" Error in creating Image of GameOver Unsuccesfull  ").append(ex2).toString());
                }
                setState(6);
            }
            break;

        //WIN
        case 8:
            if((GameCanvas.keysPressed & 0x4020) != 0)
            {
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                try
                {
                    //Free images that are no longer needed
                    if(bgBuildingImage != null)
                        bgBuildingImage = null;
                    if(dadImage != null)
                        dadImage = null;
                    if(momImage != null)
                        momImage = null;
                    if(gameOverWinImage == null)
                        gameOverWinImage = Image.createImage("/gameover-succesfull_2.png");
                }
                catch(Exception ex1)
                {
                    System.out.println((new StringBuffer()).append(" Error in creating Image of GameOverSuccesfull  ").append(ex1).toString());
                }
                setState(6);
            }
            break;

        //SCOREBOARD
        case 9:
            // Submits the score and restarts through loading, in the same way as confirming on the
            // game-over screen.
            if((GameCanvas.keysPressed & 0x4020) != 0)
            {
                GameCanvas.screen.checkScore(score);
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                restartFlag = true;
                GameCanvas.currentScreen = 0;
                loadStep = 0;
                setState(0);
                score = 0;
            }
            break;

        //MAIN MENU
        case 10:
            // Returns to the loading state on the very next tick without waiting for input.
            GameCanvas.currentScreen = 0;
            loadStep = 0;
            setState(0);
            break;

        default:
            break;
        }
    }



    /*************************************************************************
     *                            SCREEN RENDERING                           *
     *************************************************************************/
    public void renderScreen(Graphics g)
    {
        // Every frame starts by clearing the whole 128 by 128 screen to white before the state's
        // own drawing.
        graphics = g;
        g.setClip(0, 0, 128, 128);
        g.setColor(0xffffff);
        g.fillRect(0, 0, 128, 128);
        try
        {
            // Stopping the player is attempted on every frame, and any exception it throws is
            // ignored.
            GameScreen.musicPlayer.stop();
        }
        catch(Exception ex) { }

        switch(state)
        {
        // LOADING
        case 0:
            g.setColor(0x200033);
            g.fillRect(0, 0, 128, 128);
            g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
            g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            g.drawString("LOADING... ", 64, 34, 17);
            g.setClip(0, 0, 128, 128);
            // Draws all seven progress sprites on every frame; which of them look active depends
            // on their own state, set by updateState.
            int i = 0;
            do
            {
                if(i >= loadSprites.size())
                    break;
                Cupid cupid = (Cupid)loadSprites.elementAt(i);
                if(cupid.active) { }
                cupid.draw(g);
                i++;
            } while(true);
            break;

        //LEVEL SELECTION
        case 1:
            g.setColor(0x200033);
            g.fillRect(0, 0, 128, 128);
            g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
            g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            g.drawString("Press 5", 64, 113, 17);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            // Level selection keeps the progress sprites in their reset state, so they start from
            // scratch the next time loading runs.
            int j = 0;
            do
            {
                if(j >= loadSprites.size())
                    break;
                Cupid cupid1 = (Cupid)loadSprites.elementAt(j);
                cupid1.active = false;
                cupid1.step = 0;
                j++;
            } while(true);
            // Draws five rows 15 pixels apart. The selected row gets a heart clipped to 17 by 13,
            // and rows above savedLevel get the lock image.
            int k = 0;
            do
            {
                if(k >= 5)
                    break;
                if(k == level)
                {
                    g.setClip(0, 0, 128, 128);
                    g.setClip(20, 27 + k * 15, 17, 13);
                    g.drawImage(GameScreen.heartImage, 20, 26 + k * 15, 20);
                    g.setClip(0, 0, 128, 128);
                    g.setColor(0xffff00);
                    g.drawString((new StringBuffer()).append("level ").append(k + 1).toString(), 59, 25 + k * 15, 17);
                }
                else
                {
                    g.setClip(0, 0, 128, 128);
                    g.setColor(0xffff00);
                    g.drawString((new StringBuffer()).append("level ").append(k + 1).toString(), 59, 25 + k * 15, 17);
                }
                if(k > GameScreen.savedLevel)
                    g.drawImage(lockImage, 25, 28 + k * 15, 20);
                k++;
            } while(true);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            g.drawString("select level ", 59, 1, 17);
            break;

        //LEVEL INTRO
        case 2:
            g.setColor(0x200033);
            g.fillRect(0, 0, 128, 128);
            g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
            g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
            g.setClip(0, 0, 128, 128);
            // Every level except index 3 shows its text lines statically from y 16, 14 pixels
            // apart. Level index 3 scrolls its long text inside a clip from y 20 to 110.
            if(level != 3)
            {
                int l = 0;
                do
                {
                    if(l >= messages.size())
                        break;
                    g.setColor(0xffff00);
                    g.drawString(((String)messages.elementAt(l)).toString(), 64, 16 + l * 14, 17);
                    l++;
                } while(true);
            }
            else
            {
                // the long level 4 text scrolls upwards
                creditsY -= 3;
                g.setClip(0, 20, 128, 90);
                int i1 = 0;
                do
                {
                    if(i1 >= messages.size())
                        break;
                    g.setColor(0xffff00);
                    g.drawString(((String)messages.elementAt(i1)).toString(), 64, creditsY + i1 * 14, 17);
                    i1++;
                } while(true);
                // Wraps once the last line has passed the top of the clip; with 10 lines, creditsY
                // is reset when it reaches -120.
                if(creditsY <= 20 - messages.size() * 14)
                    creditsY = 110;
            }
            g.setClip(0, 0, 128, 128);
            g.drawString((new StringBuffer()).append("level ").append(level + 1).toString(), 66, 1, 17);

            if(level != 3)
                g.drawString((new StringBuffer()).append("Score : ").append(score).toString(), 66, 100, 17);

            g.setClip(0, 0, 128, 128);
            g.drawString("Press 5", 64, 114, 17);
            g.setClip(20, 2, 17, 13);
            g.drawImage(GameScreen.heartImage, 20, 2, 20);
            g.setClip(94, 2, 17, 13);
            g.drawImage(GameScreen.heartImage, 94, 2, 20);
            break;

        //GAME
        case 3:
            creditsY = 110;
            //World
            drawBackground(g);

            //Trampoline
            drawTrampoline(g);

            //Draw romeo
            if(!arrowFired)
                drawRomeoJumping(g);
            else
                drawRomeoStanding(g);
            g.setClip(0, 0, 128, 128);

            // Balloons whose animation has finished are removed during drawing as well as in
            // updateState.
            if(level == 2)
            {
                int j1 = 0;
                do
                {
                    if(j1 >= balloons.size())
                        break;
                    Romeo romeo = (Romeo)balloons.elementAt(j1);
                    if(romeo.finished)
                        balloons.removeElementAt(j1);
                    else
                        romeo.draw(g);
                    j1++;
                } while(true);
            }
            g.setClip(0, 0, 128, 128);

            for(int a = 0; a < arrows.size(); a++)
                ((Arrow)arrows.elementAt(a)).draw(g);

            g.setClip(0, 0, 128, 128);
            try
            {
                // The figure is clipped to a 15-pixel frame column of a sheet whose frames are 16
                // pixels apart; the mother sheet is drawn instead once level 4's first balcony has
                // been crossed.
                if(level == 3 || level == 4)
                {
                    if(drawMother)
                    {
                        g.setClip(fatherX, fatherY, fatherFrameWidths[fatherFrameSeq[fatherFrame]], 45);
                        g.drawImage(momImage, fatherX - fatherFrameX[fatherFrameSeq[fatherFrame]], fatherY, 20);
                    }
                    else
                    {
                        g.setClip(fatherX, fatherY, fatherFrameWidths[fatherFrameSeq[fatherFrame]], 45);
                        g.drawImage(dadImage, fatherX - fatherFrameX[fatherFrameSeq[fatherFrame]], fatherY, 20);
                    }
                }
            }
            catch(Exception ex)
            {
                System.out.println((new StringBuffer()).append("Error in pot  ").append(ex).append(" frame  ").append(fatherFrame).toString());
            }
            g.setClip(0, 0, 128, 128);

            //Draw buildings
            drawBuildings(g);

            // Uses the same y formula as julietY's starting value, computed from the current
            // floorY.
            GameScreen.drawCriperRow(g, 0, floorY - floorCount * 46 + 5 * floorCount);

            // Romeo is drawn with drawDadWalking during normal play, and with drawMomWalking once
            // the level is won or during a balcony climb, so that romeoFrameSeq drives the frames
            // then.
            if(level != 2)
            {
                if(!levelOver && !balconyClimb)
                    drawDadWalking(g);
                else
                    drawMomWalking(g);
            }
            g.setClip(0, 0, 128, 128);

            //Juliet
            if(level != 2)
                g.drawImage(GameScreen.julietImage, 38, julietY + 2, 20);

            drawPlatforms(g);
            drawScrollingLayers(g, 3);

            // Finished pots are removed before the remaining pots are drawn.
            if(level == 3 || level == 4)
            {
                g.setClip(0, 0, 128, 128);
                if(pots.size() != 0)
                {
                    int k1 = 0;
                    do
                    {
                        if(k1 >= pots.size())
                            break;
                        if(((Cupid)pots.elementAt(k1)).finished)
                            pots.removeElementAt(k1);
                        k1++;
                    } while(true);
                    k1 = 0;
                    do
                    {
                        if(k1 >= pots.size())
                            break;
                        ((Cupid)pots.elementAt(k1)).drawFrame(g);
                        k1++;
                    } while(true);
                }
            }
            g.setClip(0, 0, 128, 128);
            g.drawImage(GameScreen.moonImage, 58, julietY - 20, 20);
            g.drawImage(panelImage, 0, 0, 20);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);

            //Info panel
            switch(level)
            {
            case 0:
            case 1:
                //Arrow Counter
                g.setClip(4, 4, 24, 9);
                g.drawImage(GameScreen.arrowImage, 4, 4, 20);
                g.setClip(0, 0, 128, 128);
                g.drawString("*", 34, 2, 17);
                g.setClip(0, 0, 128, 128);
                g.drawString((new StringBuffer()).append("").append(-arrows.size() + arrowCap).toString(), 46, 1, 17);
                break;

            //Balloon counter and time
            case 2:
                // minutesLeft is only recomputed on exact 60-frame boundaries, so the panel shows
                // 10 from frame 600 down to frame 541 and changes to 9 at 540.
                if(frameCountdown % 60 == 0)
                    minutesLeft = (byte)(frameCountdown / 60);
                g.drawImage(timeImage, 65, 2, 20);
                g.setClip(0, 0, 128, 128);
                g.drawString((new StringBuffer()).append("").append(minutesLeft).toString(), 90, 1, 20);
                g.setClip(0, 0, 128, 128);
                g.setClip(20, 2, 9, 14);
                g.drawImage(orangeBalloonImage, 20, 2, 20);
                g.setClip(0, 0, 128, 128);
                g.setColor(0xffff00);
                g.drawString("X", 37, 1, 17);
                g.drawString((new StringBuffer()).append("").append(balloonPops).toString(), 47, 1, 20);
                break;

            case 3:
            case 4:
                if(frameCountdown % 60 == 0)
                    minutesLeft = (byte)(frameCountdown / 60);
                g.setClip(4, 4, 24, 9);
                g.drawImage(GameScreen.arrowImage, 4, 4, 20);
                g.setClip(0, 0, 128, 128);
                g.drawString("*", 34, 2, 17);
                g.setClip(0, 0, 128, 128);
                g.drawString((new StringBuffer()).append("").append(-arrows.size() + arrowCap).toString(), 44, 1, 17);
                g.setClip(0, 0, 128, 128);
                g.setClip(50, 2, 17, 17);
                g.drawImage(GameScreen.heartImage, 50, 2, 20);
                g.setClip(0, 0, 128, 128);
                g.drawString("*", 70, 2, 17);
                g.setClip(0, 0, 128, 128);
                g.drawString((new StringBuffer()).append("").append(lives).toString(), 80, 1, 17);
                g.setClip(0, 0, 128, 128);
                g.drawImage(timeImage, 90, 2, 20);
                g.setClip(0, 0, 128, 128);
                g.drawString((new StringBuffer()).append("").append(minutesLeft).toString(), 105, 1, 20);
                break;

            default:
                break;
            }
            break;

        //PAUSE MENU
        case 4:
            GameScreen.drawBackground(g);
            GameScreen.drawMenu(g, menuLabels, menuIndex);
            break;

        //LEVEL-UP
        case 5:
            g.setColor(0xb000b0);
            g.drawString("LEVELUP_PAGE", 64, 64, 17);
            break;

        //GAME OVER
        case 6:
            // Shows whichever full-screen picture states 7 and 8 loaded, chosen by gameWon.
            if(gameWon)
                g.drawImage(gameOverWinImage, 0, 0, 20);
            else
                g.drawImage(gameOverLoseImage, 0, 0, 20);
            int k2 = 0;
            do
            {
                if(k2 >= loadSprites.size())
                    break;
                Cupid cupid2 = (Cupid)loadSprites.elementAt(k2);
                cupid2.active = false;
                cupid2.step = 0;
                k2++;
            } while(true);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            g.setFont(GameConstants.fontBold);
            g.drawString("Game Over", 64, 5, 17);
            g.drawString("Press 5", 64, 113, 17);
            g.setClip(0, 0, 128, 128);
            break;

        //LOSE
        case 7:
            g.setColor(0x200033);
            g.fillRect(0, 0, 128, 128);
            g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
            g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            int l1 = 0;
            do
            {
                if(l1 >= messages.size())
                    break;
                g.drawString(((String)messages.elementAt(l1)).toString(), 64, 17 + l1 * 14, 17);
                l1++;
            } while(true);
            g.setClip(0, 0, 128, 128);
            g.drawString("THOU HAST LOST!", 64, 1, 17);
            g.setClip(0, 0, 128, 128);
            g.drawString("Press 5", 64, 114, 17);
            break;

        //WIN
        case 8:
            g.setColor(0x200033);
            g.fillRect(0, 0, 128, 128);
            g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
            g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
            g.setClip(0, 0, 128, 128);
            g.setColor(0xffff00);
            int i2 = 0;
            do
            {
                if(i2 >= messages.size())
                    break;
                g.drawString(((String)messages.elementAt(i2)).toString(), 64, 18 + i2 * 14, 17);
                i2++;
            } while(true);
            g.setClip(0, 0, 128, 128);
            g.drawString("THOU HAST DONE IT!", 64, 1, 17);
            g.setClip(0, 0, 128, 128);
            g.drawString("Press 5", 64, 113, 17);
            break;

        //SCOREBOARD
        case 9:
            g.setColor(0xb000b0);
            g.drawString("SCOREBOARD_PAGE", 64, 64, 17);
            break;

        default:
            break;
        }
    }

    /*************************************************************************
     *                             STATE CHANGE                              *
     *************************************************************************/
    public void setState(int gameState)
    {
        // Most states are just stored. States 2, 7 and 8 also build their text lines through
        // GameScreen.wrapText, and state 6 saves the reached level.
        switch(gameState)
        {
        case 0:
            state = 0;
            break;

        case 1:
            state = 1;
            break;

        case 2:
            switch(level)
            {
            case 0:
                if(messages.size() != 0)
                    messages.removeAllElements();
                messages = GameScreen.wrapText("Go forth with thy arrows do thy labour of love!", 90);
                GameScreen.setTextLines(messages, 70);
                break;

            case 1:
                if(messages.size() != 0)
                    messages.removeAllElements();
                messages = GameScreen.wrapText("Romeo wants to meet fair Juliet once more! Don't be heartless! Help the love struck lad!", 90);
                GameScreen.setTextLines(messages, 70);
                break;

            case 2:
                // The intro state runs setupLevel on every tick, which sets this level's own
                // durationMinutes and frameCountdown, so the values set here last only until then.
                durationMinutes = 20;
                frameCountdown = 60 * durationMinutes;
                minutesLeft = durationMinutes;
                if(messages.size() != 0)
                    messages.removeAllElements();
                messages = GameScreen.wrapText("Hit as many balloons as thou can!", 90);
                GameScreen.setTextLines(messages, 70);
                break;

            case 3:
                durationMinutes = 30;
                frameCountdown = 60 * durationMinutes;
                minutesLeft = durationMinutes;
                if(messages.size() != 0)
                    messages.removeAllElements();
                messages = GameScreen.wrapText("Thou hast done well so far! But Juliet's parents are out to stop Romeo! Hit Juliet's father before he throws a flowerpot on Romeo. If Romeo is hit 5 times, he will never get to meet Juliet.", 90);
                GameScreen.setTextLines(messages, 70);
                break;

            case 4:
                durationMinutes = 20;
                frameCountdown = 60 * durationMinutes;
                minutesLeft = durationMinutes;
                if(messages.size() != 0)
                    messages.removeAllElements();
                messages = GameScreen.wrapText("Juliet's mother has arrived at the scene & if there's anyone who can give Cupid a hard time, it's her!", 90);
                GameScreen.setTextLines(messages, 70);
                break;

            default:
                break;
            }
            state = 2;
            break;

        case 3:
            state = 3;
            break;

        case 4:
            state = 4;
            break;

        case 5:
            state = 5;
            break;

        case 6:
            state = 6;
            // Saves the reached level, clamped to 4, the highest index, so that a won game does
            // not store 5.
            if(level >= GameScreen.savedLevel)
            {
                //Max is level index 4
                if(level >= 4) level = 4;

                GameScreen.savedLevel = level;
            }
            break;

        case 7:
            if(messages.size() != 0)
                messages.removeAllElements();

            // The loss text is picked in order: lives at 0 first, then all arrows used, and
            // otherwise time ran out.
            if(lives == 0)
                messages = GameScreen.wrapText("You got hit by too many flowerpots! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 90);
            else if(arrows.size() == arrowCap)
                messages = GameScreen.wrapText("You ran out of arrows! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 90);
            else
                messages = GameScreen.wrapText("You ran out of time! thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 90);
            GameScreen.setTextLines(messages, 70);
            state = 7;
            break;

        case 8:
            if(messages.size() != 0)
                messages.removeAllElements();
            messages = GameScreen.wrapText("Thou is truly the God of Love and thou hast united Romeo and Juliet! Love all!", 90);
            GameScreen.setTextLines(messages, 70);
            state = 8;
            break;

        case 9:
            state = 9;
            break;

        case 10:
            state = 10;
            break;

        default:
            break;
        }
    }

    /*************************************************************************
     *                            DRAW BACKGROUND                            *
     *************************************************************************/
    public final void drawBackground(Graphics g)
    {
        // Two copies of the background tile, 64 pixels apart, cover the width, and both follow
        // scrollY.
        g.setColor(0x200033);
        g.fillRect(0, 0, 128, 128);
        g.drawImage(GameScreen.backgroundImage, 0, scrollY, 20);
        g.drawImage(GameScreen.backgroundImage, 64, scrollY, 20);
    }

    /*************************************************************************
     *                             DRAW BUILDINGS                            *
     *************************************************************************/
    public final void drawBuildings(Graphics g)
    {
        // Floors are drawn upward from floorY in 46-pixel steps. With floorY 33 and 4 floors they
        // land at 38, -8, -54 and -100, and the top piece at -131.
        g.drawImage(bgBuildingImage, 0, skyY, 20);
        int i = 0;
        do
        {
            if(i >= floorCount)
                break;
            g.drawImage(GameScreen.buildingImage, 0, floorY - i * 46 + 5, 20);
            i++;
        } while(true);
        g.drawImage(GameScreen.buildingTopImage, 0, floorY - floorCount * 46 + 5 * floorCount, 20);
    }

    /*************************************************************************
     *                          DRAW ROMEO JUMPING                           *
     *************************************************************************/
    public final void drawRomeoJumping(Graphics g)
    {
        // Chooses the 29-pixel frame column cupidStandingFrame from the sheet by shifting the image
        // left under a clip.
        g.setClip(cupidX, cupidY + bounceOffsets[bounceIndex], 29, 29);
        // For example, frame 3 draws the sheet 87 pixels left of cupidX, so the 29-pixel clip
        // shows its fourth column.
        g.drawImage(GameScreen.cupidImage, cupidX - cupidStandingFrame * 29, cupidY + bounceOffsets[bounceIndex], 20);
        g.setClip(0, 0, 128, 128);
    }

    /*************************************************************************
     *                          DRAW ROMEO STANDING                          *
     *************************************************************************/
    public final void drawRomeoStanding(Graphics g)
    {
        // Used while arrowFired is true, which means cupidStandingFrame has already been raised
        // from -1 to at least 0 by updateState.
        g.setClip(cupidX, cupidY, 29, 29);
        // cupidStandingFrame indexes jumpFrames here, so it must stay within 0..4 when this is drawn.
        g.drawImage(GameScreen.cupidImage, cupidX - jumpFrames[cupidStandingFrame] * 29, cupidY, 20);
        g.setClip(0, 0, 128, 128);
    }

    /*************************************************************************
     *                            DRAW TRAMPOLINE                            *
     *************************************************************************/
    public final void drawTrampoline(Graphics g)
    {
        g.setClip(0, 0, 128, 128);
        g.setClip(trampolineX, trampolineY, 55, 32);
        // With bounce offset 1, the sheet moves 55 + 1 pixels left, showing the second 55-pixel
        // trampoline frame under the clip.
        g.drawImage(trampolineImage, (trampolineX - bounceOffsets[bounceIndex] * 55) - bounceOffsets[bounceIndex], trampolineY, 20);
        g.setClip(0, 0, 128, 128);
    }

    /*************************************************************************
     *                           DRAW DAD WALKING                            *
     *************************************************************************/
    public final void drawDadWalking(Graphics g)
    {
        // romeoState 0 and 1 both draw Romeo from romeoImage at romeoX, clipped to the current
        // frame's width and 28 pixels of height.
        switch(romeoState)
        {
        case 0:
        case 1:
            g.setClip(0, 0, 128, 128);
            // Here romeoFrame indexes the frame tables directly, so it must stay below their
            // length of 5.
            g.setClip(romeoX, 4 + romeoY + romeoFrameY[romeoFrame], romeoFrameWidths[romeoFrame], 28);
            g.drawImage(romeoImage, romeoX - romeoFrameX[romeoFrame], 4 + romeoY + romeoFrameY[romeoFrame], 20);
            g.setClip(0, 0, 128, 128);
            break;

        default:
            break;
        }
    }

    /*************************************************************************
     *                            DRAW PLATFORMS                             *
     *************************************************************************/
    public final void drawPlatforms(Graphics g)
    {
        // Levels 0, 1, 3 and 4 draw the top balcony; levels 3 and 4 add one and two lower
        // balconies, and level 2 draws none.
        switch(level)
        {
        case 0:
        case 1:
            g.drawImage(balconyImage, 23, balconyY, 20);
            break;

        case 3:
            g.drawImage(balconyImage, 23, balconyY, 20);
            g.drawImage(GameScreen.balconyImage, 23, balconyPotY, 20);
            break;

        case 4:
            g.drawImage(balconyImage, 23, balconyY, 20);
            g.drawImage(GameScreen.balconyImage, 23, balconyPotY, 20);
            g.drawImage(GameScreen.balconyImage, 23, balconyPotY2, 20);
            break;

        default:
            break;
        }
    }

    /*************************************************************************
     *                         DRAW SCROLLING LAYERS                         *
     *************************************************************************/
    public void drawScrollingLayers(Graphics g, int layers)
    {
        // Integer division spaces the layers: 4 floors over 3 layers gives a step of 1 floor (46
        // pixels), while level 4's 7 floors give a step of 2 (92 pixels).
        byte b0 = (byte)(floorCount / layers);
        for(int i = 0; i < layers; i++)
            g.drawImage(GameScreen.windowImage, 3, floorTopY - (b0 * i) * 46, 20);
    }

    /*************************************************************************
     *                           DRAW MOM WALKING                            *
     *************************************************************************/
    public final void drawMomWalking(Graphics g)
    {
        // Goes through romeoFrameSeq, so romeoFrame can run 0..2 while picking sheet frames 0, 1,
        // 0.
        g.setClip(romeoX, romeoY + 3, romeoFrameWidths[romeoFrameSeq[romeoFrame]], 28);
        g.drawImage(romeoImage, romeoX - romeoFrameX[romeoFrameSeq[romeoFrame]], romeoY + 3, 20);
        g.setClip(0, 0, 128, 128);
    }

    /*************************************************************************
     *                             RECTS OVERLAP                             *
     *************************************************************************/
    public boolean rectsOverlap(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
    {
        boolean flag = false;
        // The edges are inclusive, so touching boxes count as overlapping: a box at x 0 with width
        // 10 overlaps one at x 10.
        if(x1 + w1 >= x2 && x1 <= x2 + w2 && y1 + h1 >= y2 && y1 <= y2 + h2)
            flag = true;
        return flag;
    }
}
