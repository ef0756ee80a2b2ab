/*
 * Runs a Cupid-and-Romeo game on a 128 by 128 screen as a state machine held in the state field.
 * Each call to update advances the current state by one tick, paint draws it, and setState
 * switches states, building the wrapped story text on the way into the intro, lose and win
 * screens. In play (state 3), Cupid bounces on a trampoline. Every scene y coordinate shifts by
 * velocityDiff each airborne tick, and the arrows he fires become steps that lift Romeo toward
 * Juliet's balcony. Levels 0 and 1 limit arrows, level 2 is a timed balloon round, and levels 3
 * and 4 add a pot-throwing parent, lives and a clock. Many fields are static and shared with
 * MenuScreen and GameCanvas, and this class both reads and writes theirs.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements Drawable; smallFont and boldFont, used unqualified in paint, are inherited from that
 * interface.
 */
final class BalloonGameScreen implements Drawable {

    /**
     * Level index 0 to 4. Finishing level 4 makes it 5, which triggers the win state in the same
     * tick, and setState(6) clamps it back to 4.
     */
    protected int level;
    /**
     * Active screen: 0 loading, 1 level select, 2 level intro, 3 play, 4 pause menu, 5 and 9 text
     * pages, 6 game over picture, 7 lose text, 8 win text, 10 an immediate return to loading.
     */
    protected int state;
    /**
     * Tick counter for the loading state. Each tick runs the case matching its value and then
     * increments it, so at most one asset is created per tick.
     */
    protected int loadStep;
    /**
     * Selected pause menu row, an index into menuLabels from 0 to 2.
     */
    protected int menuIndex;
    protected int score;
    /**
     * Set by the pause menu's new game item and by the end screens. When the loading state finds
     * the scene already loaded, true means rebuild the level and show level select, and false
     * means resume play.
     */
    protected static boolean reloadImages;
    private static String[] menuLabels = {"resume", "new game", "main menu"};
    GameCanvas canvas;
    static Image bgImage;
    static Image trampolineImage;
    static Image romeoImage;
    static Image fatherImage;
    static Image motherImage;
    static Image potImage;
    static Image winImage;
    static Image loseImage;
    static Image panelImage;
    static Image lockImage;
    static Image timeImage;
    static Image balconyImage;
    /**
     * Index into trampolineFrameSeq. It steps 0, 1, 2 during the wind-up before each launch and
     * returns to 0 at launch.
     */
    int trampolineFrame = 0;
    int trampolineX = 73;
    int trampolineYpos = 106;
    byte trampolineFrameSeq[] = {0, 1, 0};
    /**
     * Level height in pixels. It sets the floor count and the parents' balcony heights: 256 for
     * levels 0 to 3, 384 for level 4.
     */
    int worldHeight = 256;
    /**
     * Column of cupidImage drawn by drawCupid, or an index into cupidShootFrames while cupidState
     * is set. Firing sets it to -1 so that the increment in the same tick lands on index 0.
     */
    byte cupidStandingFrame = 1;
    byte cupidShootFrames[] = {
        3, 4, 4, 2, 2
    };
    /**
     * True while the shooting animation plays; paint then calls drawCupidShot instead of
     * drawCupid.
     */
    boolean cupidState;
    /**
     * 73 + 27 - 14 + 3 = 89, over the trampoline; arrows spawn 15 px right of it and 10 px below
     * cupidY.
     */
    int cupidX = trampolineX + 27 - 14 + 3;
    int cupidY = 82;
    /**
     * True while the wind-up may run; cleared at launch and set again when the bounce ends.
     */
    boolean animate = true;
    /**
     * Cap on baseSpeed, which arrow catches and level 4's balcony change both raise.
     */
    byte maxVelocity = 31;
    /**
     * True for the airborne part of a bounce. Scrolling, firing, collisions and the parent logic
     * run only while it is set and levelOver is clear.
     */
    boolean cupidMoving;
    int elapsedTime = 0;
    /**
     * Launch speed. On tick t of a bounce the scene shifts by baseSpeed - t pixels, so each extra
     * unit makes the bounce both higher and longer.
     */
    int baseSpeed = 11;
    /**
     * Scroll amount for this tick: positive while rising, negative while falling, and 0 at the
     * apex, which the level-complete tests wait for.
     */
    int velocityDiff;
    /**
     * Launch height of the arrow Romeo last stepped onto, in the same unscrolled frame as
     * romeoBaseY, which is set to landingY - 28.
     */
    int landingY;
    Vector vecArrows;
    int my_iRomeo_Y = 70;
    /**
     * Romeo's resting top in the unscrolled frame (trampoline at 106). my_iRomeo_Y scrolls with
     * the scene, while arrow launch heights are compared against this value.
     */
    int romeoBaseY = my_iRomeo_Y;
    int my_iRomeo_X = 23;
    /**
     * Clip width of each romeoImage frame, indexed like romeoFrameX.
     */
    byte my_iRomeoImgWidths[] = {
        13, 15, 18, 18, 18
    };
    /**
     * Left edge of each frame inside romeoImage; drawing shifts the image left by it so that the
     * clip shows one frame.
     */
    byte romeoFrameX[] = {0, 14, 13, 49, 68};
    /**
     * Per-frame vertical offsets. All are zero, so adding them during a climb changes only the
     * frame and not Romeo's y.
     */
    byte romeoFrameY[] = {0, 0, 0, 0, 0};
    /**
     * Frame order for the balcony climb; its three entries give two frame advances before the
     * climb completes.
     */
    byte romeoFrameSeq[] = {
        0, 1, 0
    };
    byte romeoFrame = 0;
    /**
     * How far the caught arrow's launch height lies below romeoBaseY + 33; every 16 px of it adds
     * 1 to baseSpeed.
     */
    int jumpDistance;
    // 0 while Romeo moves freely, 1 while an arrow is lifting him
    int romeoState = 0;
    /**
     * Incremented on every shot and reset with the level; the HUD and scoring use
     * vecArrows.size().
     */
    int arrowCount;
    /**
     * Arrow Romeo is riding while romeoState is 1; its y places him when the lift ends.
     */
    BannerSprite caughtArrow;
    /**
     * Arrow allowance. Shots stop once vecArrows holds this many, except on level 2.
     */
    int totalArrows;
    /**
     * Scroll anchors. Each shifts by velocityDiff every airborne tick and is restored to these
     * start values when the bounce ends.
     */
    int baseYPos = 0;
    int baseGroundY = 79;
    int baseBuildingY = 33;
    /**
     * Default height: (256 - 15 - (128 - 33)) / 46 + 1 = 146 / 46 + 1 = 4 floors.
     */
    int my_intNo_Of_Floors = (worldHeight - 15 - (128 - baseBuildingY)) / 46 + 1;
    /**
     * Building top: 33 - 4 * 46 + 5 * 4 = -131 for four floors. Each floor adds a net 41 px.
     */
    int baseFloorY = baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors;
    /**
     * Juliet's balcony, 20 px below the building top (-111 by default). Romeo completes the level
     * when his y is at most balconyY + 19 at a bounce apex.
     */
    int balconyY = baseFloorY + 20;
    /**
     * Scrolled base of the windows drawn by drawStairs.
     */
    int startY_Pos = baseBuildingY;
    /**
     * Set when Romeo reaches Juliet's balcony. It halts scrolling and starts the 50-tick run to
     * the next level.
     */
    boolean levelOver;
    /**
     * True while Romeo plays the climb frames onto a parent's balcony on levels 3 and 4. paint
     * also uses it to pick drawRomeoBouncing.
     */
    boolean balconyClimb;
    Vector vecBalloons;
    static Image b_pinkImg;
    static Image b_greenImg;
    static Image b_orangeImg;
    Random my_objRand;
    /**
     * Balloon start x per random index 0 to 2 on level 2.
     */
    int my_iBaloonXPos[] = {
        50, 60, 50
    };
    /**
     * Ticks until the next level 2 balloon. It counts 10 down to 0 and then spawns one, so one
     * balloon appears every 11 airborne ticks.
     */
    int balloonTimer = 10;
    /**
     * Cupid shows his aim pose while baseSpeed - |velocityDiff| is at least 4, i.e. near the apex.
     * With baseSpeed 12 that covers elapsedTime 4 to 20.
     */
    int my_iAimThreshold = 4;
    int my_iBalloonPopCount = 0;
    int fatherX = 0;
    /**
     * Ticks before the parent slides out. It is 50 at the start and after each retreat, then 1, so
     * an active parent acts every tick.
     */
    int fatherTimeGap = 50;
    boolean fatherHit;
    /**
     * 128 - worldHeight / 2, which is 0 for height 256: the father's balcony, with the parent
     * drawn 30 px above it.
     */
    int baseFatherY = 128 - (worldHeight >> 1);
    int fatherY = baseFatherY - 30;
    /**
     * Second parent balcony. setupLevel sets it to 0 for level 3 and -128 for level 4, and only
     * level 4 draws or uses it.
     */
    int baseMotherYPos = 128 - (worldHeight >> 1);
    boolean balconyCross;
    byte fatherFrameWidths[] = {
        15, 15, 15, 15
    };
    byte fatherFrameX[] = {0, 16, 32, 48};
    /**
     * Throw animation; its 8 entries give 7 advances before the pot is released.
     */
    byte fatherFrameSeq[] = {
        0, 1, 1, 2, 2, 3, 3, 0
    };
    byte fatherFrame = 0;
    /**
     * Cleared when Romeo reaches a parent's balcony, which sends the parent back off screen. Level
     * 4 sets it again for the upper balcony.
     */
    boolean fatherActive = true;
    boolean throwPot;
    boolean drawMother;
    /**
     * Ticks the parent waits at x 23 before each throw.
     */
    byte potTimer = 10;
    /**
     * Falling pots as CursorSprite objects. A pot whose hit flag an arrow has already set no
     * longer costs a life.
     */
    Vector vecPots;
    /**
     * Levels 3 and 4 end in the lose state when this reaches 0.
     */
    byte romeoLives = 5;
    /**
     * Selects the win or lose picture in state 6.
     */
    boolean gameWon;
    Vector vecLevelText;
    /**
     * Ticks the level-complete scene runs before the score is added and the next intro starts.
     */
    byte levelOverCounter = 50;
    Vector loadingHearts;
    /**
     * Clock in displayed units. timeCount holds 60 ticks per unit, and paint copies timeCount / 60
     * into timeLeft whenever timeCount is a multiple of 60.
     */
    byte levelTime = 20;
    byte timeLeft;
    int timeCount;
    /**
     * Snapshot of all fired arrows, taken when the allowance is used up. The failure checks
     * consume it, and setupLevel sets it to null so the next level takes a fresh one.
     */
    Vector m_objArrows;
    /**
     * Grace period of 20 ticks once a failure condition holds; it runs below zero before the lose
     * state. Catches need it at exactly 20, and shots need it above 0.
     */
    int gameOverCounter = 20;
    /**
     * Steps 2, 4, 6 over the three ticks of an arrow lift.
     */
    byte jumpCounter;

    /**
     * Creates the sprite lists and seven loading hearts 15 px apart at y 98 (x 10 to 100), then
     * enters the loading state.
     */
    public BalloonGameScreen(GameCanvas g) {
        canvas = g;
        totalArrows = 16;
        vecArrows = new Vector();
        vecBalloons = new Vector();
        vecPots = new Vector();
        vecLevelText = new Vector();
        loadingHearts = new Vector(10);
        my_objRand = new Random();
        for (int i = 0; i < 7; i++) {
           loadingHearts.addElement(new CursorSprite());
        }
        for (int i = 0; i < 7; i++) {
            CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(i));
            ci.setPosition(10 + i * 15, 98);
        }
        setState(0);
    }

    /**
     * Restores trampoline, Cupid, Romeo and scroll positions and clears fired arrows, but only for
     * levels 0 to 3. For every level it zeroes loadStep, menuIndex and score. Limits such as speed
     * caps, lives and clocks come from setupLevel.
     */
    public final void resetLevel()
    {
        switch (level)
        {
            case 0:
            case 1:
            case 2:
            case 3:
                worldHeight = 256;
                cupidX = trampolineX + 27 - 14 + 3;
                cupidY = 82;
                cupidStandingFrame = 1;
                trampolineFrame = 0;
                trampolineX = 73;
                trampolineYpos = 106;
                romeoState = 0;
                baseSpeed = 11;
                elapsedTime = 0;
                my_iRomeo_Y = 70;
                romeoBaseY = my_iRomeo_Y;
                romeoFrame = 0;
                jumpDistance = 0;
                arrowCount = 0;
                baseYPos = 0;
                baseGroundY = 79;
                baseBuildingY = 33;
                my_intNo_Of_Floors = (worldHeight - 15 - (128 - baseBuildingY)) / 46 + 1;
                baseFloorY = baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors;
                balconyY = baseFloorY + 20;
                startY_Pos = baseBuildingY;
                levelOver = false;
                animate = true;
                cupidMoving = false;
                if (vecArrows.size() != 0)
                {
                    vecArrows.removeAllElements();
                }
                // setupLevel replaces this allowance for levels 0, 1, 3 and 4.
                totalArrows = 20;
                break;

            default:
                break;
        }
        System.out.println(" initialize all variables");
        loadStep = 0;
        menuIndex = 0;
        score = 0;
    }

    /**
     * Applies per-level tuning: arrow allowance, launch speed, speed cap, lives, world height and,
     * for levels 2 to 4, the clock. Levels 3 and 4 also reset the parent. The intro state calls
     * this on every tick, so its clock values replace those setState(2) set on entry: 10 units,
     * i.e. 600 ticks.
     */
    public final void setupLevel(int level_no) {
        switch (level_no) {
            case 0:
                totalArrows = 12;
                baseSpeed = 12;
                maxVelocity = 19;
                romeoLives = 5;
                romeoFrame = 0;
                // Empties pots left from the previous level and drops the arrow snapshot so it is
                // rebuilt from this level's shots.
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 1:
                totalArrows = 10;
                baseSpeed = 12;
                maxVelocity = 19;
                romeoLives = 5;
                romeoFrame = 0;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 2:
                baseSpeed = 13;
                romeoLives = 5;
                levelTime = 10;
                timeCount = 60 * levelTime;
                timeLeft = levelTime;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                maxVelocity = 13;
                romeoFrame = 0;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 3:
                baseSpeed = 12;
                levelTime = 10;
                timeCount = 60 * levelTime;
                timeLeft = levelTime;
                totalArrows = 20;
                maxVelocity = 19;
                romeoLives = 5;
                worldHeight = 256;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                fatherX = 0;
                fatherTimeGap = 50;
                fatherHit = false;
                baseFatherY = 128 - (worldHeight >> 1);
                fatherY = baseFatherY - 30;
                fatherFrame = 0;
                fatherActive = true;
                throwPot = false;
                potTimer = 10;
                baseMotherYPos = 0;
                balconyCross = false;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                romeoFrame = 0;
                this.m_objArrows = null;
                break;
            case 4:
                levelTime = 10;
                timeCount = 60 * levelTime;
                timeLeft = levelTime;
                baseSpeed = 14;
                totalArrows = 15;
                maxVelocity = 25;
                // Level 4 doubles the lives and uses the 384 px world, which the intro turns into
                // seven floors.
                romeoLives = 10;
                worldHeight = 384;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                fatherX = 0;
                fatherTimeGap = 50;
                fatherHit = false;
                baseFatherY = 0;
                fatherY = baseFatherY - 30;
                baseMotherYPos = -128;
                fatherFrame = 0;
                fatherActive = true;
                throwPot = false;
                potTimer = 10;
                balconyCross = false;
                drawMother = false;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                romeoFrame = 0;
                this.m_objArrows = null;
                break;

            default:
                break;
        }

        // Rearms the failure grace period so catches and shots are allowed again.
        gameOverCounter = 20;
    }

   /**
    * Advances the active state by one tick. Keys come from GameCanvas.keysNow bit masks; 0x4020
    * fires arrows in play and confirms on the other screens.
    */
   public final void update()
   {
        switch (this.state)
        {
           //LOADING STATE
            case 0:
              // First pass: GameCanvas.g_bSceneLoading is false, so each tick creates the asset
              // for the current loadStep. Values without a case do nothing but still take a tick.
              if (!GameCanvas.g_bSceneLoading)
              {
                 try
                 {
                    switch (loadStep)
                    {
                        case 0:
                            bgImage = Image.createImage("/bg-building.png");
                            romeoImage = Image.createImage("/romeo_new.png");
                            break;
                        case 1:
                            b_greenImg = Image.createImage("/green-baloon.png");
                            break;
                        case 2:
                            fatherImage = Image.createImage("/dad_new.png");
                            break;
                        case 4:
                            lockImage = Image.createImage("/lock.png");
                            break;
                        case 5:
                            // Starts from the highest level recorded in MenuScreen.v_iLevel when
                            // one beyond the first exists.
                            if (MenuScreen.v_iLevel > 0)
                            {
                                this.level = MenuScreen.v_iLevel;
                            }
                            break;
                        case 6:
                            motherImage = Image.createImage("/mom_new.png");
                            break;
                        case 7:
                            trampolineImage = Image.createImage("/trampoline-new.png");
                            break;
                        case 10:
                            b_orangeImg = Image.createImage("/orange-baloon.png");
                            break;
                        case 11:
                            potImage = Image.createImage("/pot_new.png");
                            break;
                        case 12:
                            panelImage = Image.createImage("/panel.png");
                            break;
                        case 14:
                            b_pinkImg = Image.createImage("/pink-baloon.png");
                            break;
                        case 15:
                            balconyImage = Image.createImage("/balcony_1.png");
                            timeImage = Image.createImage("/time.png");
                            break;
                        case 16:
                            // Step 16 ends the first load. It marks the scene loaded, then shows
                            // level select if a later level is recorded, otherwise the first
                            // level's intro.
                            this.resetLevel();
                            reloadImages = false;
                            GameCanvas.g_bSceneLoading = true;
                            if (this.level > 0)
                            {
                                this.setState(1);
                            }
                            else
                            {
                                this.setState(2);
                            }
                            System.out.println("  Loading all images ");
                            break;
                        default:
                            break;
                    }
                 }
                 catch (Exception e)
                 {
                    System.out.println("exception in  g_iloadingCounter " + loadStep + " error is " + e);
                 }
              }
              else
              {
                 // Later passes reuse the loaded images and wait until loadStep exceeds 17, i.e.
                 // about 18 ticks, so the hearts animation still plays.
                 if (loadStep > 17)
                 {
                    // After new game or an end screen, rebuild the level and show level select.
                    // Otherwise (main menu or state 10) play resumes with the current scene.
                    if (reloadImages) {
                        this.setupLevel(this.level);
                        this.resetLevel();
                        this.setState(1);
                        reloadImages = false;
                    } else {
                        this.setState(3);
                    }
                    System.out.println("  don't Load all images ");
                 }
              }
              // Hearts 0 to 6 switch on one per tick while loadStep is below 7, and every heart
              // already reached advances each tick.
              if (loadStep < 7)
              {
                   CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(loadStep));
                   ci.done = true;
              }
              for (int i = 0; i < loadStep; i++)
              {
                   if (loadStep < 7)
                   {
                       CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(i));
                       ci.advance();
                   }
              }
              loadStep++;
              break;

           //LEVEL SELECT STATE
           case 1:
            // One key pair steps the level down, wrapping from 0 to the highest recorded level.
            // The other steps up and wraps past it to 0, so locked levels can't be chosen.
            if ((GameCanvas.keysNow & 0x400) != 0 || (GameCanvas.keysNow & 4) != 0)
            {
                if (this.level > 0)
                {
                    this.level--;
                }
                else
                {
                    this.level = MenuScreen.v_iLevel;
                }
            }
            if ((GameCanvas.keysNow & 0x800) != 0 || (GameCanvas.keysNow & 0x100) != 0)
            {
                if (this.level < MenuScreen.v_iLevel)
                {
                    this.level++;
                }
                else
                {
                    this.level = 0;
                }
            }
            if ((GameCanvas.keysNow & 0x4020) != 0)
            {
                this.setState(2);
            }
            break;

           //LEVEL INTRO STATE
           case 2:
            // Runs on every intro tick. It reapplies setupLevel and rebuilds the scene so play can
            // start whenever the player confirms.
            this.setupLevel(this.level);
            // trampolineX is only ever set to 73, so this is 89 as at construction.
            this.cupidX = this.trampolineX + 27 - 14 + 3;
            this.cupidY = 82;
            this.cupidStandingFrame = 1;
            this.trampolineFrame = 0;
            this.trampolineX = 73;
            this.trampolineYpos = 106;
            this.romeoState = 0;
            this.elapsedTime = 0;
            this.my_iRomeo_Y = 70;
            this.romeoBaseY = my_iRomeo_Y;
            this.romeoFrame = 0;
            this.jumpDistance = 0;
            this.arrowCount = 0;
            baseYPos = 0;
            this.baseGroundY = 79;
            this.baseBuildingY = 33;
            // Level 4 adds one floor to the count: (384 - 15 - 95) / 46 + 2 = 5 + 2 = 7. This
            // gives baseFloorY = 33 - 7 * 41 = -254 and balconyY = -234.
            if (this.level != 4)
            {
                this.my_intNo_Of_Floors = (worldHeight - 15 - (128 - this.baseBuildingY)) / 46 + 1;
            }
            else
            {
                this.my_intNo_Of_Floors = (worldHeight - 15 - (128 - this.baseBuildingY)) / 46 + 2;
            }
            this.baseFloorY = this.baseBuildingY - this.my_intNo_Of_Floors * 46 + 5 * this.my_intNo_Of_Floors;
            this.balconyY = this.baseFloorY + 20;
            this.startY_Pos = this.baseBuildingY;
            this.levelOver = false;
            this.animate = true;
            this.cupidMoving = false;
            this.cupidState = false;
            if (vecArrows.size() != 0)
            {
                vecArrows.removeAllElements();
            }
            this.balconyClimb = false;
            this.drawMother = false;
            this.my_iBalloonPopCount = 0;
            this.levelOverCounter = 50;
            // Confirming records this level in MenuScreen.v_iLevel when higher, capped at 4, and
            // starts play.
            if ((GameCanvas.keysNow & 0x4020) != 0)
            {
                MenuScreen.v_bLockFire = false;
                MenuScreen.v_iFireLock = 0;
                if (MenuScreen.v_iLevel < this.level) {
                    MenuScreen.v_iLevel = this.level;
                    if (MenuScreen.v_iLevel >= 5) {
                        MenuScreen.v_iLevel = 4;
                    }
                }
                this.setState(3);
            }
            break;

           // MAIN GAME STATE
          case 3:
            // Pause key: resets the menu hand animation and hearts and opens the pause menu; the
            // rest of this tick's play logic still runs.
            if ((GameCanvas.keysNow & 0x10000) != 0)
            {
               MenuScreen.v_iFrame = 3;
               MenuScreen.v_iHand_X = 69;
               MenuScreen.v_bLockFire = false;
               MenuScreen.v_iFireLock = 0;
               MenuScreen.v_iDelayCounter = 0;
               MenuScreen.v_bAnimate = false;
               for (int j = 0; j < loadingHearts.size(); j++)
               {
                   CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(j));
                   ci.done = false;
                   ci.step = 0;
               }
               this.setState(4);
            }
            // Wind-up: two ticks step the trampoline to frames 1 and 2, with Cupid crouching at
            // the middle frame. On the next tick the else branch launches the bounce and plays
            // sound 2.
            if (this.trampolineFrame < this.trampolineFrameSeq.length - 1 && this.animate && !this.cupidMoving)
            {
                this.trampolineFrame++;
                if (this.trampolineFrame == this.trampolineFrameSeq.length >> 1)
                {
                    if (!this.cupidState)
                    {
                       this.cupidStandingFrame = 0;
                    }
                }
                for (int j = 0; j < vecArrows.size(); j++)
                {
                   BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(j));
                   arrow.wrap();
                }
            }
            else if (this.animate)
            {
               this.trampolineFrame = 0;
               this.animate = false;
               this.cupidMoving = true;
               MenuScreen.sounds.load(2, MenuScreen.s_music_file_name[2], MenuScreen.v_soundArray[2]);
               MenuScreen.sounds.play(2);
               if (!this.cupidState)
               {
                   this.cupidStandingFrame = 1;
               }
            }
            if (this.cupidMoving && !this.levelOver)
            {
                this.elapsedTime++;
                // Subtraction binds tighter than the shifts, so this is ((baseSpeed - elapsedTime)
                // * 32) >> 5 = baseSpeed - elapsedTime. With baseSpeed 12: 11, 10, ..., 0 at tick
                // 12, the apex, 66 px up, then negative.
                velocityDiff = (baseSpeed << 5) - (this.elapsedTime << 5) >> 5;
                System.out.println((new StringBuffer()).append("Time   ").append(this.elapsedTime).append("  m_intDiff_Velocity  ").append(velocityDiff).toString());
                if (baseSpeed - Math.abs(velocityDiff) >= my_iAimThreshold && !this.cupidState)
                {
                    // Pose 4 replaces the aim pose once the allowance is used, except on level 2.
                    if (vecArrows.size() >= totalArrows && this.level != 2)
                    {
                       this.cupidStandingFrame = 4;
                    }
                    else
                    {
                       this.cupidStandingFrame = 3;
                    }
                }
                else if (!this.cupidState) {
                   this.cupidStandingFrame = 1;
                }

                // Every scene y moves by velocityDiff, so positive values push the world down and
                // show Cupid rising.
                this.trampolineYpos += velocityDiff;
                this.baseYPos += velocityDiff;
                this.baseGroundY += velocityDiff;
                this.baseBuildingY += velocityDiff;
                this.baseFloorY += velocityDiff;
                this.balconyY += velocityDiff;
                this.startY_Pos += velocityDiff;

                // The clock runs during the bounce. Once it expires, the grace counter runs down
                // to the lose state.
                if (level == 3 || level == 4)
                {
                    timeCount--;
                    if (timeCount <= 0)
                    {
                        gameWon = false;
                        gameOverCounter--;
                        if (gameOverCounter < 0)
                        {
                            this.setState(7);
                        }
                    }
                }

                if (this.level == 2)
                {
                    if (this.balloonTimer == 0)
                    {
                        // The absolute value of a remainder by 3 is 0, 1 or 2. It picks the x
                        // column and is passed to FrameSprite as well.
                        int j = Math.abs(this.my_objRand.nextInt() % 3);
                        vecBalloons.addElement(new FrameSprite(this.my_iBaloonXPos[j], 128, j));
                        this.balloonTimer = 10;
                    } else {
                        this.balloonTimer--;
                    }
                }

                // Firing needs the 0x4020 mask, play not over and the grace counter above 0. Level
                // 2 fires without checking the allowance.
                if ((GameCanvas.keysNow & 0x4020) != 0 && !(this.levelOver) && this.gameOverCounter > 0)
                {
                    if (this.level == 2)
                    {
                        // trampolineYpos - 106 is the current scroll offset. Subtracting it
                        // expresses the arrow's launch height (third argument) in the unscrolled
                        // frame of romeoBaseY, with this tick's velocity added.
                        int collideY = this.trampolineYpos - 106;
                        int arrowY = this.cupidY + 10 - collideY + velocityDiff;
                        vecArrows.addElement(new BannerSprite(this.cupidX + 15, this.cupidY + 10, arrowY, velocityDiff));
                        this.cupidState = true;
                        // -1 so that the shoot animation below, which increments before drawing,
                        // starts at index 0 in this tick.
                        this.cupidStandingFrame = -1;
                        this.arrowCount++;
                        MenuScreen.sounds.load(1, MenuScreen.s_music_file_name[1], MenuScreen.v_soundArray[1]);
                        MenuScreen.sounds.play(1);
                    }
                    else if (vecArrows.size() < totalArrows)
                    {
                        int collideY = this.trampolineYpos - 106;
                        int arrowY = this.cupidY + 10 - collideY + velocityDiff;
                        vecArrows.addElement(new BannerSprite(this.cupidX + 15, this.cupidY + 10, arrowY, velocityDiff));
                        this.cupidState = true;
                        this.cupidStandingFrame = -1;
                        this.arrowCount++;
                        MenuScreen.sounds.load(1, MenuScreen.s_music_file_name[1], MenuScreen.v_soundArray[1]);
                        MenuScreen.sounds.play(1);
                    }
                }

                // Balloons rise 2 px per tick on top of the scroll and are removed once fY falls
                // below -(worldHeight - 20), i.e. -236. j-- revisits the index that shifted down.
                if (this.level == 2)
                {
                    for (int j = 0; j < vecBalloons.size(); j++)
                    {
                        FrameSprite fs = ((FrameSprite) vecBalloons.elementAt(j));
                        if (fs.fY >= -(worldHeight - 20))
                        {
                            fs.fY = fs.fY - 2 + velocityDiff;
                        } else {
                            vecBalloons.removeElementAt(j--);
                        }
                    }
                }

                if (this.level != 2)
                {
                  try
                  {
                     // keep a copy of the fired arrows once all of them are used up
                     if (this.m_objArrows == null && vecArrows.size() >= totalArrows)
                     {
                        // addElement stores references, so pruning the snapshot later leaves
                        // vecArrows and its count of fired arrows intact.
                        this.m_objArrows = new Vector();
                        for (int j = 0; j < vecArrows.size(); j++)
                        {
                            BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(j));
                            this.m_objArrows.addElement(arrow);
                        }
                     }
                  }
                  catch (Exception e)
                  {
                     System.out.println("  error in  game 2 " + e);
                  }
                }

                // When the level 2 clock runs out, play always moves on to the next level's intro;
                // level 2 has no failure path.
                if (this.level == 2)
                {
                    timeCount--;
                    if (timeCount <= 0)
                    {
                       level++;
                       this.setState(2);
                       levelOverCounter = 50;
                    }
                }

                // Each arrow scrolls with the scene, then is tested against the father, the
                // balloons and the pots.
                for (int j = 0; j < vecArrows.size(); j++)
                {
                    BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(j));
                    arrow.moveBy(velocityDiff);
                    int arrowX = arrow.x;
                    int arrowY = arrow.y;
                    if (level == 3 || level == 4)
                    {
                        // Father box 20x35 against arrow box 10x10. An arrow at x 20 is ignored,
                        // the x the catch test requires. A hit scores 50 and removes the arrow,
                        // and j-- keeps the loop on the element that moved into its slot.
                        if (overlaps(fatherX, fatherY, 20, 35, arrowX, arrowY, 10, 10) == true && !this.fatherHit && arrowX != 20 && fatherActive)
                        {
                            this.fatherHit = true;
                            System.out.println(" father is hit");
                            vecArrows.removeElementAt(j--);
                            score += +50;
                        }
                    }

                    for (int l = 0; l < vecBalloons.size(); l++)
                    {
                        FrameSprite fs = ((FrameSprite) vecBalloons.elementAt(l));
                        // A balloon pays only while its animateFrame is false. The first overlap
                        // sets it, so each balloon scores 100 and counts one pop once.
                        boolean overlap = overlaps(fs.fX, fs.fY, 20, 10, arrowX, arrowY, 15, 6) && !fs.animateFrame;
                        if (!fs.animateFrame)
                        {
                            fs.animateFrame = overlap;
                        }
                        if (overlap == true)
                        {
                            score += +100;
                            my_iBalloonPopCount += 1;
                        }
                    }
                    arrow.wrap();

                    if (vecPots.size() != 0)
                    {
                        for (int j2 = 0; j2 < vecPots.size(); j2++)
                        {
                            CursorSprite ci = ((CursorSprite) vecPots.elementAt(j2));
                            // An arrow touching a pot marks it hit, which stops it costing Romeo a
                            // life later; arrows at x 20 don't count.
                            boolean overlap1 = overlaps(ci.startX, ci.startY, 20, 20, arrowX, arrowY, 10, 10);
                            if (!ci.hit && arrowX != 20)
                            {
                                ci.hit = overlap1;
                            }
                        }
                    }
                }

                switch (this.level) {
                    case 2:
                        for (int j = 0; j < vecBalloons.size(); j++)
                        {
                            FrameSprite fs = ((FrameSprite) vecBalloons.elementAt(j));
                            if (fs.rise)
                            {
                                vecBalloons.removeElementAt(j);
                            }
                        }
                        break;

                    case 3:
                    case 4:
                        // The gap counts down every airborne tick. At 0 the parent acts and the
                        // gap is set to 1, so after the first 50 ticks it acts on every tick.
                        this.fatherTimeGap--;
                        this.baseFatherY += velocityDiff;
                        this.baseMotherYPos += velocityDiff;
                        this.fatherY += velocityDiff;

                        if (this.fatherTimeGap == 0 && this.fatherActive && !this.fatherHit)
                        {
                            // Slides out 3 px per step: 0, 3, ..., 21, 24, then clamps to 23. The
                            // throw timer starts only on the following step, when x is exactly 23.
                            if (this.fatherX < 23)
                            {
                                this.fatherX += 3;
                            }
                            else
                            {
                                this.fatherX = 23;
                            }
                            if (this.fatherX == 23)
                            {
                                // At x 23, potTimer counts 10 down to 0, then a throw begins.
                                if (this.potTimer != 0)
                                {
                                    this.potTimer--;
                                }
                                else if (!this.throwPot)
                                {
                                    this.throwPot = true;
                                }
                            }
                            this.fatherTimeGap = 1;
                        }
                        // The throw steps through fatherFrameSeq, then drops a pot 15 px below the
                        // parent's top and rearms the 10-tick timer.
                        if (this.throwPot)
                        {
                            if (this.fatherFrame < this.fatherFrameSeq.length - 1)
                            {
                                this.fatherFrame++;
                            }
                            else
                            {
                                this.throwPot = false;
                                this.fatherFrame = 0;
                                this.potTimer = 10;
                                vecPots.addElement(new CursorSprite(this.fatherX, this.fatherY + 15));
                            }
                        }

                        if (vecPots.size() != 0)
                        {
                            for (int i1 = 0; i1 < vecPots.size(); i1++)
                            {
                                CursorSprite ci = ((CursorSprite) vecPots.elementAt(i1));
                                // Pots fall 3 px per tick on top of the scroll.
                                ci.moveBy((velocityDiff + 3));
                            }
                        }
                        // A hit or inactive parent retreats 3 px per tick. After a hit, once x
                        // reaches 0 or below (23, 20, ..., 2, -1) the parent rearms with a 50-tick
                        // gap; an inactive parent stays away.
                        if (!this.fatherActive || this.fatherHit)
                        {
                            if (this.fatherX >= 0) {
                                this.fatherX -= 3;
                            }
                            if (this.fatherX <= 0 && this.fatherHit) {
                                this.fatherHit = false;
                                this.fatherTimeGap = 50;
                            }
                        }
                        break;

                    default:
                        break;
                }

                switch (this.level) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        // A catch needs an arrow at x 20 whose launch height lies in Romeo's band
                        // (source + 9 >= romeoBaseY - 5, source < romeoBaseY + 28). Example:
                        // romeoBaseY 70, source 80 gives jumpDistance 70 + 28 - 80 + 5 = 23, and
                        // 23 >> 4 = 1, so baseSpeed 12 becomes 13, capped at maxVelocity. Once
                        // romeoState is 1, later arrows are skipped.
                        if (vecArrows.size() != 0 && !this.levelOver && this.gameOverCounter == 20) {
                            for (int j = 0; j < vecArrows.size(); j++) {
                                BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(j));
                                if (arrow.my_iSource_Y + 9 >= romeoBaseY - 5 && arrow.my_iSource_Y < romeoBaseY + 28 && arrow.x == 20 && romeoState != 1) {
                                    caughtArrow = arrow;
                                    romeoState = 1;
                                    jumpDistance = romeoBaseY + 28 - arrow.my_iSource_Y + 5;
                                    baseSpeed += jumpDistance >> 4;
                                    if (baseSpeed >= maxVelocity) {
                                       baseSpeed = maxVelocity;
                                    }
                                    landingY = arrow.my_iSource_Y;
                                    romeoFrame = 1;
                                }
                            }
                        }
                        break;
                    case 2:
                        // Level 2 keeps every bounce at speed 12.
                        baseSpeed = 12;
                        break;
                    default:
                        break;
                }

                switch (this.level)
                {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        switch (romeoState)
                        {
                            // When not being lifted, Romeo just scrolls with the scene; frame 0 is
                            // forced except during a balcony climb.
                            case 0:
                                if (!this.balconyClimb) {
                                   romeoFrame = 0;
                                }
                                this.my_iRomeo_Y += velocityDiff;
                                break;
                            case 1:
                                if (this.vecArrows.size() != 0)
                                {
                                    // The lift raises Romeo an extra 2, 4 and 6 px beyond the
                                    // scroll over three ticks, then places him 28 px above the
                                    // caught arrow and moves romeoBaseY to its launch height minus
                                    // 28.
                                    if (this.jumpCounter < 6)
                                    {
                                       this.jumpCounter += 2;
                                       this.my_iRomeo_Y += velocityDiff - this.jumpCounter;
                                    }
                                    else
                                    {
                                       BannerSprite arrow = this.caughtArrow;
                                       this.romeoBaseY = this.landingY - 28;
                                       this.my_iRomeo_Y = arrow.y - 28;
                                       romeoState = 0;
                                       jumpCounter = 0;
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

                // Plays cupidShootFrames indices 0 to 4, then returns Cupid to pose 1, or to pose
                // 4 when no arrows remain outside level 2.
                if (this.cupidState) {
                    if (this.cupidStandingFrame < this.cupidShootFrames.length - 1) {
                        this.cupidStandingFrame++;
                        // Running out forces the last index, so the animation ends on the next
                        // tick showing pose 4.
                        if (this.vecArrows.size() >= totalArrows && this.level != 2) {
                            this.cupidStandingFrame = 4;
                        }
                    } else {
                        if (vecArrows.size() < totalArrows && this.level != 2) {
                            this.cupidStandingFrame = 1;
                        } else {
                            this.cupidStandingFrame = 4;
                        }
                        this.cupidState = false;
                    }
                }

                // The bounce ends when the trampoline is back within 10 px of its rest spot. For
                // baseSpeed b of 11 or more, velocities b - 1, b - 2, ... sum to zero after 2b - 1
                // ticks (23 for b = 12). Snapping the anchors keeps them exact even if a catch
                // changed baseSpeed mid-bounce.
                if (this.trampolineYpos < 116)
                {
                    this.trampolineYpos = 106;
                    this.baseYPos = 0;
                    this.baseGroundY = 79;
                    this.baseBuildingY = 33;
                    this.baseFloorY = this.baseBuildingY - this.my_intNo_Of_Floors * 46 + 5 * this.my_intNo_Of_Floors;
                    this.balconyY = this.baseFloorY + 20;
                    this.startY_Pos = this.baseBuildingY;
                    this.elapsedTime = 0;
                    this.cupidMoving = false;
                    this.trampolineFrame = 0;
                    this.animate = true;
                    this.cupidState = false;
                    this.cupidY = 82;
                    this.cupidStandingFrame = 0;
                }
            }

            // During the level-complete scene, arrows still get wrap() every tick, while scrolling
            // is halted.
            if (this.levelOver)
            {
                for (int j = 0; j < vecArrows.size(); j++) {
                    BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(j));
                    arrow.wrap();
                }
            }

            switch (this.level) {
                case 0:
                case 1:
                    // Completion is checked at the apex (velocityDiff 0). levelOver then halts
                    // scrolling, so velocityDiff stays 0 and this repeats each tick: Cupid drops
                    // 10 px per tick off screen, and Romeo takes two climb frames and is set on
                    // the building top.
                    if (my_iRomeo_Y <= this.balconyY + 29 - 10 && velocityDiff == 0) {
                        this.levelOver = true;
                        if (this.cupidY < 128) {
                            this.cupidY += 10;
                        }
                        try {
                            if (this.romeoFrame < this.romeoFrameSeq.length - 1) {
                               this.my_iRomeo_Y += this.romeoFrameY[this.romeoFrameSeq[this.romeoFrame]];
                               this.romeoFrame++;
                            } else {
                                this.my_iRomeo_Y = this.baseFloorY;
                            }

                            levelOverCounter--;

                            // After 50 ticks, unused arrows score 100 each (12 allowed, 7 fired
                            // gives 500) and the next intro starts.
                            if (levelOverCounter == 0) {
                                score += (-vecArrows.size() + totalArrows) * 100;
                                this.level += 1;
                                this.setState(2);
                                levelOverCounter = 50;
                            }

                        } catch (Exception exception) {
                            System.out.println(" error   " + exception);
                        }
                    }
                    // Failure check: every arrow fired, Romeo still below the balcony band, and
                    // the last fired arrow at x 20.
                    if (this.vecArrows.size() >= totalArrows && !this.levelOver) {
                        if (my_iRomeo_Y >= this.balconyY + 29) {
                            BannerSprite lastArrow = ((BannerSprite) vecArrows.elementAt(totalArrows - 1));
                            if (lastArrow.x == 20) {
                                // Drops snapshot arrows lower than Romeo's feet (y beyond his y +
                                // 28). Setting k to -1 restarts the scan at 0 after each removal.
                                for (int k = 0; k < this.m_objArrows.size(); k++) {
                                    BannerSprite arrow = ((BannerSprite) m_objArrows.elementAt(k));
                                    if (arrow.y > my_iRomeo_Y + 28) {
                                        m_objArrows.removeElementAt(k);
                                        k = -1;
                                    }
                                }

                                // Lets Romeo climb any remaining snapshot arrows within reach of
                                // romeoBaseY, chaining upward. Each arrow used is removed and the
                                // scan restarts, so one tick can climb several.
                                for (int j2 = 0; j2 < this.m_objArrows.size(); j2++)
                                {
                                    BannerSprite arrow = ((BannerSprite) m_objArrows.elementAt(j2));
                                    if ((arrow.my_iSource_Y + 9 >= romeoBaseY) && (arrow.my_iSource_Y <= romeoBaseY + 28) || Math.abs(romeoBaseY - arrow.my_iSource_Y) < 5)
                                    {
                                        this.landingY = arrow.my_iSource_Y;
                                        this.romeoBaseY = this.landingY - 28;
                                        my_iRomeo_Y = arrow.y - 28;
                                        m_objArrows.removeElementAt(j2);
                                        j2 = -1;
                                    }
                                }

                                // If the climb still falls short, the grace counter goes 20, 19,
                                // ..., -1 over 21 such ticks before the lose state.
                                if (my_iRomeo_Y >= this.balconyY + 29)
                                {
                                    this.gameWon = false;
                                    this.gameOverCounter--;
                                    if (this.gameOverCounter < 0)
                                    {
                                        this.setState(7);
                                    }
                                }
                            }
                        }
                    }
                    break;

                case 3:
                case 4:
                try {
                    // Any one of three tests counts as reaching the father's balcony: Romeo's top
                    // at most 19 px below it while his feet pass its 29 px line, his 28 px body
                    // wholly inside the band, or his top within 10 px of it.
                    if ((my_iRomeo_Y <= this.baseFatherY + 29 - 10) && (my_iRomeo_Y + 28 > this.baseFatherY + 29) || ((my_iRomeo_Y > this.baseFatherY) && (my_iRomeo_Y + 28 < this.baseFatherY + 29)) || Math.abs(my_iRomeo_Y - baseFatherY) < 10) {
                        this.balconyClimb = true;
                        this.fatherActive = false;
                        if (this.level == 4) {
                            this.drawMother = true;
                            this.balconyCross = true;
                        }
                    }
                    // Same three-way test against the second balcony.
                    if ((my_iRomeo_Y <= this.baseMotherYPos + 29 - 10) && (my_iRomeo_Y + 28 > this.baseMotherYPos + 29) || ((my_iRomeo_Y > this.baseMotherYPos) && (my_iRomeo_Y + 28 < this.baseMotherYPos + 29)) || Math.abs(my_iRomeo_Y - baseMotherYPos) < 10 && this.level == 4) {
                        this.balconyClimb = true;
                        this.fatherActive = false;
                    }

                    if (this.balconyClimb) {
                        try {
                            // Two climb frames play, then Romeo is placed on the reached balcony
                            // and the climb ends.
                            if (this.romeoFrame < this.romeoFrameSeq.length - 1) {
                                this.my_iRomeo_Y += this.romeoFrameY[this.romeoFrameSeq[this.romeoFrame]];
                                this.romeoFrame++;
                            } else {
                                this.balconyClimb = false;
                                this.romeoFrame = 0;
                                switch (this.level) {
                                    case 3:
                                        // Level 3 places Romeo 20 px above the father's balcony.
                                        // In the unscrolled frame that is 128 - 256 / 2 - 20 =
                                        // -20.
                                        this.my_iRomeo_Y = this.baseFatherY - 20;
                                        romeoBaseY = 128 - (worldHeight >> 1) - 20;
                                        break;
                                    case 4:
                                        // After the father's balcony on level 4, the parent
                                        // reappears 30 px above the upper balcony, pots are
                                        // cleared and baseSpeed rises by 2 up to the cap.
                                        if (this.balconyCross) {
                                            this.my_iRomeo_Y = this.baseFatherY - 20;
                                            romeoBaseY = -20;
                                            this.balconyCross = false;
                                            this.fatherTimeGap = 50;
                                            this.fatherActive = true;
                                            vecPots.removeAllElements();
                                            this.fatherY = this.baseMotherYPos - 30;
                                            this.fatherX = 0;
                                            this.baseSpeed += 2;
                                            if (this.baseSpeed >= maxVelocity) {
                                                this.baseSpeed = maxVelocity;
                                            }
                                        } else {
                                            // -148 is the upper balcony's unscrolled -128 less 20.
                                            this.my_iRomeo_Y = this.baseMotherYPos - 20;
                                            romeoBaseY = -148;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception exception) {
                            System.out.println(" error   " + exception);
                        }
                    }
                } catch (Exception exception) {
                    System.out.println("  error in balcony  " + exception);
                }

                try
                {
                    // Same completion run as levels 0 and 1, plus timeLeft * 10: 10 units left and
                    // 5 spare arrows give 100 + 500.
                    if (my_iRomeo_Y <= this.balconyY + 29 - 10 && velocityDiff == 0) {
                        this.levelOver = true;
                        if (this.cupidY < 128) {
                            this.cupidY += 10;
                        }
                        try
                        {
                            if (this.romeoFrame < this.romeoFrameSeq.length - 1)
                            {
                                this.my_iRomeo_Y += this.romeoFrameY[this.romeoFrameSeq[this.romeoFrame]];
                                this.romeoFrame++;
                            }
                            else
                            {
                                this.my_iRomeo_Y = this.baseFloorY;
                            }
                            levelOverCounter--;
                            if (levelOverCounter == 0)
                            {
                                score += timeLeft * 10;
                                score += (-vecArrows.size() + totalArrows) * 100;
                                this.level += 1;
                                this.setState(2);
                                this.levelOverCounter = 50;
                            }
                        } catch (Exception exception) {
                            System.out.println(" error   " + exception);
                        }
                    }
                } catch (Exception exception) {
                    System.out.println("Error in bacony1111 " + exception);
                }
                // Records how far the failure check got, for the exception message below.
                int what = 0;
                try {
                    // Same failure path as levels 0 and 1, requiring exactly totalArrows fired and
                    // a snapshot present.
                    if (this.vecArrows.size() == totalArrows && !this.levelOver && my_iRomeo_Y >= this.balconyY + 29) {
                        what = -1;
                        BannerSprite lastArrow = ((BannerSprite) vecArrows.elementAt(totalArrows - 1));
                        what = -2;
                        if (lastArrow.x == 20) {
                            if (this.m_objArrows != null) {
                                for (int l1 = 0; l1 < this.m_objArrows.size(); l1++) {
                                    BannerSprite arrow = ((BannerSprite) m_objArrows.elementAt(l1));
                                    if (arrow.y > my_iRomeo_Y + 28) {
                                        m_objArrows.removeElementAt(l1);
                                        l1 = -1;
                                    }
                                }
                                what = 1;
                                for (int i2 = 0; i2 < this.m_objArrows.size(); i2++)
                                {
                                    BannerSprite arrow = ((BannerSprite) m_objArrows.elementAt(i2));
                                    if ((arrow.my_iSource_Y + 9 >= romeoBaseY) && (arrow.my_iSource_Y <= romeoBaseY + 28) || Math.abs(romeoBaseY - arrow.my_iSource_Y) < 5) {
                                        this.landingY = arrow.my_iSource_Y;
                                        this.romeoBaseY = this.landingY - 28;
                                        my_iRomeo_Y = arrow.y - 28;
                                        m_objArrows.removeElementAt(i2);
                                        System.out.println("---------------m_vectTemp.size()-----------1111-------   " + this.m_objArrows.size());
                                        i2 = -1;
                                    }
                                }
                                what = 2;
                                if (my_iRomeo_Y >= this.balconyY + 29)
                                {
                                    this.gameWon = false;
                                    this.gameOverCounter--;
                                    if (this.gameOverCounter < 0)
                                    {
                                        this.setState(7);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    System.out.println(" - -Exception----   " + exception + "  " + what);
                }
                break;

                default:
                    break;
            }
            // Between bounces, the level 2 clock runs only once it has started (below its initial
            // 60 * levelTime), and balloons keep rising 2 px per tick until they pass -128.
            if (this.level == 2 && !this.cupidMoving)
            {
                if (this.timeCount != 60 * this.levelTime) {
                    this.timeCount--;
                }
                int what = 0;
                try {
                    for (int j3 = 0; j3 < vecBalloons.size(); j3++)
                    {
                        FrameSprite balloon = ((FrameSprite) vecBalloons.elementAt(j3));
                        if (balloon.fY >= -128)
                        {
                            balloon.fY -= 2;
                        }
                        else
                        {
                            vecBalloons.removeElementAt(j3--);
                        }
                    }
                } catch (Exception exception1) {
                    System.out.println("Error in collision   " + exception1 + "    " + what);
                }
            }

            // Between bounces on levels 3 and 4, a started clock keeps counting and pots keep
            // falling 3 px per tick.
            if ((this.level == 3 || this.level == 4) && !this.cupidMoving)
            {
                if (this.timeCount != 60 * this.levelTime) {
                    this.timeCount--;
                }
                if (vecPots.size() != 0)
                {
                    for (int i = 0; i < vecPots.size(); i++)
                    {
                        CursorSprite ci = ((CursorSprite) vecPots.elementAt(i));
                        ci.moveBy(3);
                    }
                }
            }

            // Pot against Romeo at x 23 with a 23x28 box. A life is lost only on a pot's first
            // overlap and only if no arrow marked it; the sound plays on every overlapping tick.
            if (vecPots.size() != 0) {
                for (int i = 0; i < vecPots.size(); i++) {
                    CursorSprite ci = ((CursorSprite) vecPots.elementAt(i));
                    boolean overlap = overlaps(my_iRomeo_X, my_iRomeo_Y, 23, 28, ci.startX, ci.startY, 20, 20);
                    if (overlap) {
                        MenuScreen.sounds.load(3, MenuScreen.s_music_file_name[3], MenuScreen.v_soundArray[3]);
                        MenuScreen.sounds.play(3);
                        if (!ci.hit) {
                            romeoLives--;
                        }
                        ci.hit = overlap;
                    }
                }
                for (int j11 = 0; j11 < vecPots.size(); j11++)
                {
                    CursorSprite ci = ((CursorSprite) vecPots.elementAt(j11));
                    // Pots whose reachedEnd is set are removed; paint removes them as well.
                    if (ci.reachedEnd)
                    {
                        vecPots.removeElementAt(j11);
                    }
                }
            }

            // Out of lives on levels 3 and 4 goes straight to the lose state, with no grace
            // period.
            if (romeoLives == 0) {
                if (this.level == 3 || this.level == 4) {
                    this.gameWon = false;
                    this.setState(7);
                }
            }

            // Completing level 4 makes level 5 in this same tick, which shows the win text.
            if (this.level >= 5) {
                this.gameWon = true;
                System.out.println("  ---game over  0000000--   ");
                this.setState(8);
            }
           break;

            case 4:
                // Directional keys move the cursor with wraparound until fire locks the menu.
                if ((GameCanvas.keysNow & 0x404) != 0 && MenuScreen.v_bLockFire == false) {
                    menuIndex--;
                    if (menuIndex < 0) {
                        menuIndex = menuLabels.length - 1;
                    }
                } else if ((GameCanvas.keysNow & 0x900) != 0 && MenuScreen.v_bLockFire == false) {
                    menuIndex++;
                    if (menuIndex > menuLabels.length - 1) {
                        menuIndex = 0;
                    }
                }

                if ((GameCanvas.keysNow & 0x4020) != 0) {
                    if (MenuScreen.v_bLockFire == false) {
                        MenuScreen.v_bLockFire = true;
                    }
                }
                // After fire, v_iFireLock counts up. At 5 the hand starts moving 17 px per tick
                // left until it reaches MenuScreen.m_intHandY. v_iIndex then runs 4 ticks and a
                // 15-tick delay follows before the chosen row is acted on.
                if (MenuScreen.v_bLockFire == true && MenuScreen.v_iFireLock < 10) {
                    MenuScreen.v_iFireLock++;
                    if (MenuScreen.v_iFireLock == 5) {
                        MenuScreen.v_iFrame = 3;
                        MenuScreen.m_intFire = true;
                    }
                }
                if (MenuScreen.m_intFire) {
                    MenuScreen.v_iHand_X -= 17;
                    MenuScreen.v_iFrame = 4;
                    if (MenuScreen.v_iHand_X <= MenuScreen.m_intHandY) {
                        MenuScreen.m_intFire = false;
                        MenuScreen.v_bShow = true;
                    }
                }
                if (MenuScreen.v_bShow) {
                    MenuScreen.v_iIndex++;
                    if (MenuScreen.v_iIndex > 3) {
                        MenuScreen.v_bShow = false;
                        MenuScreen.v_iIndex = 0;
                        if (MenuScreen.v_bAnimate == false) {
                            MenuScreen.v_bAnimate = true;
                        }
                    }
                }
                if (MenuScreen.v_bAnimate == true && MenuScreen.v_bShow == false) {
                    MenuScreen.v_iDelayCounter++;
                }
                if (MenuScreen.v_iDelayCounter >= 15) {
                    MenuScreen.v_bAnimate = false;
                    MenuScreen.v_iDelayCounter = 0;
                    switch (menuIndex) {
                        // Resume: resets the hand animation and returns to play without touching
                        // the scene.
                        case 0:
                            System.out.println("changing screen----1111111---");
                            MenuScreen.v_iFrame = 3;
                            MenuScreen.v_iHand_X = 69;
                            MenuScreen.v_bLockFire = false;
                            MenuScreen.v_iFireLock = 0;
                            MenuScreen.v_iDelayCounter = 0;
                            MenuScreen.v_bAnimate = false;
                            this.setState(3);
                            break;
                        // New game: clears the hearts, sets reloadImages and reruns loading. About
                        // 18 ticks later this rebuilds the level, zeroes the score through
                        // resetLevel and shows level select.
                        case 1:
                            for (int i = 0; i < loadingHearts.size(); i++) {
                                CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(i));
                                ci.done = false;
                                ci.step = 0;
                            }
                            menuIndex = 0;
                            loadStep = 0;
                            reloadImages = true;
                            if (this.level >= MenuScreen.v_iLevel) {
                                MenuScreen.v_iLevel = this.level;
                            }
                            MenuScreen.v_iFrame = 3;
                            MenuScreen.v_iHand_X = 69;
                            MenuScreen.v_bLockFire = false;
                            MenuScreen.v_iFireLock = 0;
                            MenuScreen.v_iDelayCounter = 0;
                            MenuScreen.v_bAnimate = false;
                            this.setState(0);
                            break;
                        // Main menu: sets GameCanvas.screen to 0 and rewinds loading with
                        // reloadImages unchanged.
                        case 2:
                            this.menuIndex = 0;
                            MenuScreen.v_iFrame = 3;
                            MenuScreen.v_iHand_X = 69;
                            MenuScreen.v_bLockFire = false;
                            MenuScreen.v_iFireLock = 0;
                            MenuScreen.v_iDelayCounter = 0;
                            MenuScreen.v_bAnimate = false;
                            System.out.println("changing screen-------");
                            GameCanvas.screen = 0;
                            loadStep = 0;
                            setState(0);
                            break;
                        default:
                            break;
                    }
                }
           break;

         case 5:
            if ((GameCanvas.keysNow & 0x4020) != 0) {
                this.setState(2);
            }
            break;

            case 6:
                if ((GameCanvas.keysNow & 0x4020) != 0) {
                    // Saves the score through GameCanvas.data and releases the end picture. It
                    // recreates the building and parent images that states 7 and 8 released, then
                    // returns to loading with reloadImages set.
                    GameCanvas.data.saveScore(score);
                    if (this.level >= MenuScreen.v_iLevel) {
                        MenuScreen.v_iLevel = this.level;
                    }
                    reloadImages = true;
                    GameCanvas.screen = 0;
                    loadStep = 0;
                    score = 0;
                    if (winImage != null) {
                        winImage = null;
                    }
                    if (loseImage != null) {
                        loseImage = null;
                    }
                    try {
                        if (bgImage == null)
                        {
                            bgImage = Image.createImage("/bg-building.png");
                        }
                        if (fatherImage == null)
                        {
                            fatherImage = Image.createImage("/dad_new.png");
                        }
                        if (motherImage == null)
                        {
                            motherImage = Image.createImage("/mom_new.png");
                        }
                    } catch (Exception e)
                    {
                        System.out.println("Error in creating image  again  " + e);
                    }
                    setState(0);
                }
            break;

         case 7:
                // Every path into state 7 in update clears gameWon. Confirm releases the building
                // and parent images, loads the lose picture and shows state 6.
                if ((GameCanvas.keysNow & 0x4020) != 0) {
                    if (this.level >= MenuScreen.v_iLevel) {
                        MenuScreen.v_iLevel = this.level;
                    }
                    try {
                        if (bgImage != null) {
                            bgImage = null;
                        }
                        if (fatherImage != null) {
                            fatherImage = null;
                        }
                        if (motherImage != null) {
                            motherImage = null;
                        }
                        if (loseImage == null) {
                            loseImage = Image.createImage("/gameover-unsuccesfull.png");
                        }
                    } catch (Exception e) {
                        System.out.println(" Error in creating Image of GameOver Unsuccesfull  " + e);
                    }
                    setState(6);
                }
           break;

          case 8:
                // Confirm releases the building and parent images, loads the win picture and shows
                // state 6, where gameWon picks it.
                if ((GameCanvas.keysNow & 0x4020) != 0) {
                    if (this.level >= MenuScreen.v_iLevel) {
                        MenuScreen.v_iLevel = this.level;
                    }
                    try {
                        if (bgImage != null) {
                            bgImage = null;
                        }
                        if (fatherImage != null) {
                            fatherImage = null;
                        }
                        if (motherImage != null) {
                            motherImage = null;
                        }
                        if (winImage == null) {
                            winImage = Image.createImage("/gameover-succesfull_2.png");
                        }
                        System.out.println("Image is created1111");
                    } catch (Exception e) {
                        System.out.println(" Error in creating Image of GameOverSuccesfull  " + e);
                    }
                    setState(6);
                }
           break;

           case 9:
                //SCORE BOARD
                if ((GameCanvas.keysNow & 0x4020) != 0)
                {
                    // Same exit as state 6 without the image handling: save, record the level, and
                    // return to loading with reloadImages set.
                    GameCanvas.data.saveScore(score);
                    if (this.level >= MenuScreen.v_iLevel) {
                        MenuScreen.v_iLevel = this.level;
                    }
                    reloadImages = true;
                    GameCanvas.screen = 0;
                    loadStep = 0;
                    setState(0);
                    score = 0;
                }
            break;

            case 10:
                // Leaves at once: sets GameCanvas.screen to 0 and rewinds loading.
                GameCanvas.screen = 0;
                loadStep = 0;
                setState(0);
           break;

            default:
            break;
         }
   }

   /**
    * Draws the active state into a 128 by 128 area. Anchor 20 is TOP | LEFT and 17 is TOP |
    * HCENTER in MIDP Graphics. Level select and game over reset the loading hearts each frame, and
    * play removes risen balloons and finished pots here too.
    */
   public final void paint(Graphics graphics) {
      graphics.setClip(0, 0, 128, 128);
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, 128, 128);
      int i = 0;
      switch(state)
      {
      //LOADING STATE
      case 0:
         graphics.setColor(2097203);
         graphics.fillRect(0, 0, 128, 128);
         graphics.drawImage(MenuScreen.backgroundImage, 0, baseYPos, 20);
         graphics.drawImage(MenuScreen.backgroundImage, 64, baseYPos, 20);
         graphics.setClip(0, 0, 128, 128);
         graphics.setFont(smallFont);
         graphics.setColor(16776960);
         graphics.drawString("LOADING... ", 64, 34, 17);
         graphics.setClip(0, 0, 128, 128);
         // Each heart draws itself in the state set by update's loading steps.
         for(i = 0; i < loadingHearts.size(); ++i)
         {
               CursorSprite ci = ((CursorSprite)loadingHearts.elementAt(i));
               ci.paint(graphics);
         }
         break;

           //LEVEL SELECT STATE
            case 1:
            graphics.setColor(2097203);
            graphics.fillRect(0, 0, 128, 128);
            graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
            graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
            graphics.setClip(0, 0, 128, 128);
            graphics.setFont(Drawable.smallFont);
            graphics.setColor(16776960);
            graphics.drawString("Press 5", 64, 118, 17);
            graphics.setClip(0, 0, 128, 128);
            graphics.setFont(Drawable.smallFont);
            graphics.setColor(16776960);
             // Resets the hearts every frame so the next loading screen starts them from scratch.
             for (int j = 0; j < loadingHearts.size(); j++)
             {
                 CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(j));
                 ci.done = false;
                 ci.step = 0;
             }

             // Five rows 15 px apart from y 27. A heart marks the selected level, and a lock
             // covers any row above MenuScreen.v_iLevel.
             for (int j = 0; j < 5; j++) {
                 if (j == this.level) {
                     graphics.setClip(0, 0, 128, 128);
                     graphics.setClip(20, 27 + j * 15, 17, 13);
                     graphics.drawImage(MenuScreen.heartImage, 20, 27 + j * 15, 20);
                     graphics.setClip(0, 0, 128, 128);
                     graphics.setFont(smallFont);
                     graphics.setColor(0xFFFF00);
                     graphics.drawString("level " + (j + 1), 59, 30 + j * 15, 17);
                 } else {
                     graphics.setClip(0, 0, 128, 128);
                     graphics.setFont(Drawable.smallFont);
                     graphics.setColor(0xFFFF00);
                     graphics.drawString("level " + (j + 1), 59, 30 + j * 15, 17);
                 }
                 if (j > MenuScreen.v_iLevel)
                 {
                     graphics.drawImage(lockImage, 25, 29 + j * 15, 20);
                 }
             }
             graphics.setClip(0, 0, 128, 128);
             graphics.setFont(Drawable.smallFont);
             graphics.setColor(0xFFFF00);
             graphics.drawString("select level ", 59, 10, 17);
              break;

          // LEVEL INTRO STATE
           case 2:
              graphics.setColor(2097203);
              graphics.fillRect(0, 0, 128, 128);
              graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
              graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
              graphics.setClip(0, 0, 128, 128);

              // Level 3's longer text, wrapped at 122 px, is drawn left-aligned with 10 px rows;
              // the others are centred with 12 px rows.
              if (level != 3)
              {
                   for (int i1 = 0; i1 < vecLevelText.size(); i1++)
                   {
                        graphics.setFont(smallFont);
                        graphics.setColor(0xFFFF00);
                        graphics.drawString(((String) vecLevelText.elementAt(i1)).toString(), 64, 20 + i1 * 12, 17);
                   }
              }
              else
              {
                   for (int i1 = 0; i1 < vecLevelText.size(); i1++)
                   {
                        graphics.setFont(smallFont);
                        graphics.setColor(0xFFFF00);
                        graphics.drawString(((String) vecLevelText.elementAt(i1)).toString(), 2, 15 + i1 * 10, 20);
                   }
              }

              graphics.drawString("level " + (level + 1), 66, 5, 17);

              if (level != 3)
              {
                 graphics.drawString("Score : " + score, 66, 103, 17);
              }
              graphics.setClip(0, 0, 128, 128);
              graphics.drawString("Press 5", 64, 118, 17);
              graphics.setClip(20, 2, 17, 13);
              graphics.drawImage(MenuScreen.heartImage, 20, 2, 20);
              graphics.setClip(94, 2, 17, 13);
              graphics.drawImage(MenuScreen.heartImage, 94, 2, 20);
           break;

        //MAIN GAME STATE
        case 3:
            // Draw order: backdrop, trampoline, Cupid, balloons, arrows, parent, building, Romeo,
            // Juliet, balconies, windows, pots, moon, panel, then the HUD.
            drawBackground(graphics);
            drawTrampoline(graphics);
            if (!cupidState)
            {
               drawCupid(graphics);
            }
            else
            {
               drawCupidShot(graphics);
            }
            graphics.setClip(0, 0, 128, 128);
            if(level ==2)
            {
              // Balloons with rise set are removed here instead of drawn.
              for(i = 0; i < vecBalloons.size(); ++i)
              {
                  FrameSprite fs = ((FrameSprite)vecBalloons.elementAt(i));
                  if(fs.rise)
                  {
                     vecBalloons.removeElementAt(i);
                  }
                  else
                  {
                     fs.paint(graphics);
                  }
              }
            }

            graphics.setClip(0, 0, 128, 128);
            for(i = 0; i < vecArrows.size(); ++i)
            {
               BannerSprite arrow = ((BannerSprite) vecArrows.elementAt(i));
               arrow.paint(graphics);
            }
            graphics.setClip(0, 0, 128, 128);
            try
            {
               if (level == 3 || level == 4)
               {
                  if(drawMother)
                  {
                     // The clip shows one frame: width from fatherFrameWidths, with the image
                     // shifted left by fatherFrameX for the current fatherFrameSeq entry.
                     // motherImage shares the frames once drawMother is set.
                     graphics.setClip(fatherX, fatherY, fatherFrameWidths[fatherFrameSeq[fatherFrame]], 45);
                     graphics.drawImage(motherImage, fatherX - fatherFrameX[fatherFrameSeq[fatherFrame]], fatherY, 20);
                  }
                  else
                  {
                     graphics.setClip(fatherX, fatherY, fatherFrameWidths[fatherFrameSeq[fatherFrame]], 45);
                     graphics.drawImage(fatherImage, fatherX - fatherFrameX[fatherFrameSeq[fatherFrame]], fatherY, 20);
                  }
               }
            } catch(Exception e)
            {
               System.out.println("Error in pot  " + e + " frame  " + fatherFrame);
            }
            graphics.setClip(0, 0, 128, 128);
            drawBuildings(graphics);
            // Passes the building-top y, the same value as baseFloorY.
            MenuScreen.drawCripers(graphics, 0, baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors);

            // Romeo is not drawn on level 2. During the level-complete scene or a climb he uses
            // the sequence-mapped frames of drawRomeoBouncing.
            if(level != 2)
            {
               if(!levelOver && !balconyClimb)
               {
                  drawRomeo(graphics);
               }
               else
               {
                  drawRomeoBouncing(graphics);
               }
            }

            graphics.setClip(0, 0, 128, 128);

            if(level!=2)
            {
               graphics.drawImage(MenuScreen.julietImage, 38, baseFloorY + 2,20);
            }

            drawBalconies(graphics);
            drawStairs(graphics, 3);

            if(level ==3 || level ==4)
            {
               graphics.setClip(0, 0, 128, 128);
               if(vecPots.size() != 0)
               {
                  for(i = 0; i < vecPots.size(); ++i)
                  {
                     CursorSprite ci = ((CursorSprite)vecPots.elementAt(i));
                     if(ci.reachedEnd)
                     {
                        vecPots.removeElementAt(i);
                     }
                  }
                  for(i = 0; i < vecPots.size(); ++i)
                  {
                     CursorSprite ci = ((CursorSprite)vecPots.elementAt(i));
                     ci.drawSprite(graphics);
                  }
               }
            }

            graphics.setClip(0, 0, 128, 128);
            graphics.drawImage(MenuScreen.moonImage, 58, baseFloorY - 20, 20);
            graphics.drawImage(panelImage, 0, 0, 20);

            graphics.setClip(0, 0, 128, 128);
            graphics.setFont(Drawable.smallFont);
            graphics.setColor(0xFFFF00);

            switch(level)
            {
            case 0:
            case 1:
               graphics.setClip(4, 4, 24, 9);
               graphics.drawImage(MenuScreen.cursorImage, 4, 4, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("*", 34, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               // Arrows left = totalArrows - vecArrows.size().
               graphics.drawString("" + (-vecArrows.size() + totalArrows), 46, 5, 17);
               break;
            case 2:
               // timeLeft changes only when timeCount lands on a multiple of 60. At 600 it shows
               // 10, and it keeps showing 10 until 540 shows 9.
               if (timeCount % 60 == 0)
               {
                   timeLeft = (byte) (timeCount / 60);
               }
               graphics.drawImage(timeImage, 65, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + timeLeft, 90, 5, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.setClip(20, 2, 9, 14);
               graphics.drawImage(b_orangeImg, 20, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.setFont(Drawable.smallFont);
               graphics.setColor(0xFFFF00);
               graphics.drawString("X", 40, 5, 17);
               graphics.drawString("" + my_iBalloonPopCount, 50, 5, 20);
               break;

            case 3:
            case 4:
               if (timeCount % 60 == 0)
               {
                   timeLeft = (byte) (timeCount / 60);
               }
               graphics.setClip(4, 4, 24, 9);
               graphics.drawImage(MenuScreen.cursorImage, 4, 4, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("*", 34, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + (-vecArrows.size() + totalArrows), 46, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.setClip(50, 2, 17, 17);
               graphics.drawImage(MenuScreen.heartImage, 50, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("*", 70, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + romeoLives, 80, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawImage(timeImage, 90, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + timeLeft, 105, 5, 20);
               break;

            default:
               break;
            }
          break;

         // PAUSE MENU STATE
         case 4:
            MenuScreen.drawMenuBackground(graphics);
            MenuScreen.drawMenu(graphics, menuLabels, menuIndex);
            break;

         case 5:
            graphics.setColor(-5242704);
            graphics.drawString("LEVELUP_PAGE", 64, 64, 17);
            break;

            case 6: // game over screen
                // Shows the picture states 7 and 8 loaded for this outcome.
                if (gameWon) {
                    graphics.drawImage(winImage, 0, 0, 20);
                } else {
                    graphics.drawImage(loseImage, 0, 0, 20);
                }

                for (i = 0; i < loadingHearts.size(); i++) {
                    CursorSprite ci = ((CursorSprite) loadingHearts.elementAt(i));
                    ci.done = false;
                    ci.step = 0;
                }

                graphics.setClip(0, 0, 128, 128);
                graphics.setColor(0xFFFF00);
                graphics.setFont(Drawable.boldFont);
                graphics.drawString("Game Over", 64, 5, 17);
                graphics.setFont(Drawable.smallFont);
                graphics.drawString("Press 5", 64, 113, 17);
                graphics.setClip(0, 0, 128, 128);
            break;

             case 7:
                graphics.setColor(2097203);
                graphics.fillRect(0, 0, 128, 128);
                graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
                graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
                graphics.setClip(0, 0, 128, 128);
                graphics.setFont(Drawable.smallFont);
                graphics.setColor(0xFFFF00);
                for (i = 0; i < vecLevelText.size(); i++)
                {
                    graphics.drawString(((String) vecLevelText.elementAt(i)).toString(), 64, 30 + i * 10, 17);
                }
                graphics.setClip(0, 0, 128, 128);
                graphics.drawString("THOU HAST LOST!", 64, 10, 17);
                graphics.setClip(0, 0, 128, 128);
                graphics.drawString("Press 5", 64, 118, 17);
             break;

            case 8:
                graphics.setColor(2097203);
                graphics.fillRect(0, 0, 128, 128);
                graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
                graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
                graphics.setClip(0, 0, 128, 128);
                graphics.setFont(Drawable.smallFont);
                graphics.setColor(0xFFFF00);
                for (i = 0; i < vecLevelText.size(); i++)
                {
                    graphics.drawString(((String) vecLevelText.elementAt(i)).toString(), 64, 30 + i * 10, 17);
                }
                graphics.setClip(0, 0, 128, 128);
                graphics.drawString("THOU HAST DONE IT!", 64, 10, 17);
                graphics.setClip(0, 0, 128, 128);
                graphics.drawString("Press 5", 64, 118, 17);
             break;

           case 9:
            graphics.setColor(-5242704);
            graphics.drawString("SCOREBOARD_PAGE", 64, 64, 17);
            break;

           default:
            break;
        }
    }

   /**
    * Switches state. Entering the intro (2), lose (7) or win (8) state first replaces vecLevelText
    * with newly wrapped text and registers it with MenuScreen.setScrollText. Entering the intro
    * for levels 2 to 4 also resets the clock.
    */
   public final void setState(int newState)
   {
      switch(newState)
      {
         case 0:
         this.state = 0;
         break;

         case 1:
         this.state = 1;
         break;

         case 2:
         switch(this.level)
         {
         case 0:
         if(vecLevelText.size() != 0) {
            vecLevelText.removeAllElements();
         }
         vecLevelText = MenuScreen.wrapText("Go forth with thy arrows do thy labour of love!", 110);
         MenuScreen.setScrollText(vecLevelText, 70);
         break;

         case 1:
         if(vecLevelText.size() != 0)
         {
            vecLevelText.removeAllElements();
         }
         System.out.println("  ----------     1-------------");
         vecLevelText = MenuScreen.wrapText("Romeo wants to meet fair Juliet once more! Don't be heartless! Help the love struck lad!", 110);
         MenuScreen.setScrollText(vecLevelText, 70);
         break;

         case 2:
             this.levelTime = 20;
             this.timeCount = 60 * this.levelTime;
             this.timeLeft = this.levelTime;
         if(vecLevelText.size() != 0)
         {
            vecLevelText.removeAllElements();
         }
         vecLevelText = MenuScreen.wrapText("Hit as many balloons as thou can!", 110);
         MenuScreen.setScrollText(vecLevelText, 70);
         break;

         case 3:
              this.levelTime = 30;
              this.timeCount = 60 * this.levelTime;
              this.timeLeft = this.levelTime;
         if(this.vecLevelText.size() != 0)
         {
            vecLevelText.removeAllElements();
         }
         vecLevelText = MenuScreen.wrapText("Thou hast done well so far! But Juliet's parents are out to stop Romeo! Hit Juliet's father before he throws a flowerpot on Romeo. If Romeo is hit 5 times, he will never get to meet Juliet.", 122);
         MenuScreen.setScrollText(vecLevelText, 70);
         break;

         case 4:
             this.levelTime = 20;
             this.timeCount = 60 * this.levelTime;
             this.timeLeft = this.levelTime;
         if(vecLevelText.size() != 0) {
            vecLevelText.removeAllElements();
         }
         vecLevelText = MenuScreen.wrapText("Juliet's mother has arrived at the scene and if there's anyone who can give Cupid a hard time, it's her!", 110);
         MenuScreen.setScrollText(vecLevelText, 70);
         break;

         default:
         break;
         }

         this.state = 2;
         break;

      case 3:
         this.state = 3;
         break;

      case 4:
         this.state = 4;
         break;

      case 5:
         this.state = 5;
         break;

      // Records the reached level in MenuScreen.v_iLevel when higher, clamping level to 4 first.
      case 6:
         this.state = 6;
         if (this.level >= MenuScreen.v_iLevel) {
             if (this.level >= 4) {
                 this.level = 4;
             }
             MenuScreen.v_iLevel = this.level;
         }
         break;

      case 7:
            if (vecLevelText.size() != 0) {
                vecLevelText.removeAllElements();
            }

            // The reason is chosen in order: lives gone, then every arrow fired, otherwise the
            // clock.
            if (romeoLives == 0) {
                vecLevelText = MenuScreen.wrapText("You got hit by too many flowerpots! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            } else if (vecArrows.size() == totalArrows) {
                vecLevelText = MenuScreen.wrapText("You ran out of arrows! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            } else {
                vecLevelText = MenuScreen.wrapText("You ran out of time! thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            }
            MenuScreen.setScrollText(vecLevelText, 70);

            this.state = 7;
         break;

      case 8:
            if (vecLevelText.size() != 0) {
                vecLevelText.removeAllElements();
            }
            vecLevelText = MenuScreen.wrapText("Thou is truly the God of Love and thou hast united Romeo and Juliet! Love all!", 110);
            MenuScreen.setScrollText(vecLevelText, 70);

            this.state = 8;
         break;

         case 9:
            this.state = 9;
         break;

         case 10:
            this.state = 10;
         break;

         default:
         break;
      }
   }

   /**
    * Fills the sky and draws MenuScreen.backgroundImage at x 0 and 64, both scrolled by baseYPos.
    */
   public final void drawBackground(Graphics graphics) {
      graphics.setColor(2097203);
      graphics.fillRect(0, 0, 128, 128);
      graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
      graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
   }

   /**
    * Floor images stack 46 px apart up from baseBuildingY + 5. For four floors at 33 they sit at
    * 38, -8, -54 and -100, with the top at -131, i.e. baseFloorY.
    */
   public final void drawBuildings(Graphics graphics) {
      graphics.drawImage(bgImage, 0, this.baseGroundY, 20);

      // draw floors
      for(int floor = 0; floor < this.my_intNo_Of_Floors; ++floor)
      {
         graphics.drawImage(MenuScreen.buildingImage, 0, this.baseBuildingY - floor * 46 + 5, 20);
      }

      // draw top of the building
      graphics.drawImage(MenuScreen.buildingTopImage, 0, baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors, 20);
   }

   /**
    * Frames are 29 px columns of cupidImage. The trampoline sequence value (0 or 1) lowers Cupid 1
    * px during the wind-up.
    */
   public final void drawCupid(Graphics graphics)
   {
      graphics.setClip(this.cupidX, this.cupidY + this.trampolineFrameSeq[this.trampolineFrame], 29, 29);
      graphics.drawImage(MenuScreen.cupidImage, this.cupidX - this.cupidStandingFrame * 29, this.cupidY + this.trampolineFrameSeq[this.trampolineFrame], 20);
      graphics.setClip(0, 0, 128, 128);
   }

   /**
    * Maps the animation index through cupidShootFrames to a 29 px column.
    */
   public final void drawCupidShot(Graphics graphics) {
        graphics.setClip(this.cupidX, this.cupidY, 29, 29);
        graphics.drawImage(MenuScreen.cupidImage, this.cupidX - this.cupidShootFrames[this.cupidStandingFrame] * 29, this.cupidY, 20);
        graphics.setClip(0, 0, 128, 128);
    }

   /**
    * Frame columns are 56 px apart (a 55 px frame plus 1), so sequence value f shifts the image
    * left by 56f under the 55x32 clip.
    */
   public final void drawTrampoline(Graphics graphics) {
      graphics.setClip(0, 0, 128, 128);
      graphics.setClip(this.trampolineX, this.trampolineYpos, 55, 32);
      graphics.drawImage(trampolineImage, this.trampolineX - this.trampolineFrameSeq[this.trampolineFrame] * 55 - this.trampolineFrameSeq[this.trampolineFrame], this.trampolineYpos, 20);
      graphics.setClip(0, 0, 128, 128);
    }

    /**
     * Uses romeoFrame directly: 0 when free, 1 while lifted by an arrow, drawn 4 px below
     * my_iRomeo_Y.
     */
    public final void drawRomeo(Graphics graphics)
    {
        switch (romeoState)
        {
            case 0:
            case 1:
                graphics.setClip(0, 0, 128, 128);
                graphics.setClip(this.my_iRomeo_X, 4 + this.my_iRomeo_Y + this.romeoFrameY[this.romeoFrame], this.my_iRomeoImgWidths[this.romeoFrame], 28);
                graphics.drawImage(romeoImage, this.my_iRomeo_X - this.romeoFrameX[this.romeoFrame], 4 + this.my_iRomeo_Y + this.romeoFrameY[this.romeoFrame], 20);
                graphics.setClip(0, 0, 128, 128);
                break;
            default:
                break;
        }
    }

   /**
    * Juliet's balcony uses this class's balconyImage; the parents' balconies use
    * MenuScreen.balconyImage at their scrolled heights.
    */
   public final void drawBalconies(Graphics graphics)
   {
      switch(level)
      {
         case 0:
         case 1:
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            break;
         case 3:
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseFatherY, 20);
            break;

         case 4:
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseFatherY, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseMotherYPos, 20);
            break;

         default:
            break;
      }
   }

   public final void drawStairs(Graphics graphics, int count)
   {
      // Byte division: 4 floors / 3 gives 1, so windows sit at startY_Pos, -46 and -92 relative to
      // it; 7 floors give 2, one window every other floor.
      byte spacing = (byte)(this.my_intNo_Of_Floors / count);

      for(int i = 0; i < count; ++i) {
         graphics.drawImage(MenuScreen.windowImage, 3, this.startY_Pos - spacing * i * 46, 20);
      }
   }

   /**
    * Maps romeoFrame through romeoFrameSeq and draws 3 px below my_iRomeo_Y.
    */
   public final void drawRomeoBouncing(Graphics graphics) {
      graphics.setClip(this.my_iRomeo_X, this.my_iRomeo_Y + 3, this.my_iRomeoImgWidths[this.romeoFrameSeq[this.romeoFrame]], 28);
      graphics.drawImage(romeoImage, this.my_iRomeo_X - this.romeoFrameX[this.romeoFrameSeq[this.romeoFrame]], this.my_iRomeo_Y + 3, 20);
      graphics.setClip(0, 0, 128, 128);
   }

   /**
    * Axis-aligned box test with inclusive edges, so boxes that only touch count as overlapping.
    * With x1 0 and w1 20, a box at x2 20 overlaps on x.
    */
   public final boolean overlaps(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
      boolean result = false;
      if(x1 + w1 >= x2 && x1 <= x2 + w2 && y1 + h1 >= y2 && y1 <= y2 + h2) {
         result = true;
      }

      return result;
   }
}
