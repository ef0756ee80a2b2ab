/*
 * Runs the second game mode as a screen state machine. update() advances one tick of the current
 * screen (loading, level select, level intro, play, pause menu, result and message screens),
 * paint() draws that same screen, and setScreen() switches screens and prepares their message
 * text. In play, Cupid bounces on a trampoline: each bounce is a short bob phase followed by an
 * arc whose per-tick delta scrolls the whole scene, and arrows shot during the arc become
 * footholds that carry Romeo up the building toward Juliet's balcony. setupLevel() and
 * resetLevel() load per-level tuning and start positions; level 2 replaces footholds with rising
 * balloons and a timer, and levels 3 and 4 add parents who throw pots that cost lives. Much state
 * is shared through static fields of GameScreen and GameCanvas, such as the saved level, the key
 * bits in lastPressed and the pause-menu animation.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instance fields carry the state of a run, while the images are static, so the loading screen
 * loads them once and every later run reuses them.
 */
final class GameScreen2
{
    /**
     * Current level index: 0 to 4 are playable, and 5 or more triggers the win screen in update().
     */
    protected int level;
    /**
     * Current screen number, changed only through setScreen(); update() and paint() both switch on
     * it.
     */
    protected int screen;
    /**
     * Tick counter of the loading screen. Each step loads at most two images; after the first full
     * load it only paces the progress row.
     */
    protected int loadStep;
    /**
     * Pause-menu selection, wrapping within 0 to 2 to match the three entries of menuItems.
     */
    protected int menuIndex;
    /**
     * Points: 100 per balloon, 50 per father hit, plus landing bonuses; it is cleared when a
     * result screen returns to loading.
     */
    protected int score;
    /**
     * Set when a new game is requested, so the next pass through loading runs setupLevel and
     * resetLevel and opens level select instead of resuming play.
     */
    protected static boolean reloadPending;
    private static String[] menuItems;
    GameCanvas owner;

    static 
    {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Font font2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        char[] ScoreChar;
        ScoreChar = (new char[] {
            '0'
        });
        char keyChars1[] = {
            '1', '.', '-'
        };
        char[] keyChars2 = {
            'a', 'b', 'c', '2'
        };
        char[] keyChars3 = {
            'd', 'e', 'f', '3'
        };
        char[] keyChars4 = {
            'g', 'h', 'i', '4'
        };
        char[] keyChars5 = {
            'j', 'k', 'l', '5'
        };
        char[] keyChars6 = {
            'm', 'n', 'o', '6'
        };
        char[] keyChars7 = {
            'p', 'q', 'r', 's', '7'
        };
        char[] keyChars8 = {
            't', 'u', 'v', '8'
        };
        char[] keyChars9 = {
            'w', 'x', 'y', 'z', '9'
        };
        // The order must match the menuIndex handling in update(): 0 resumes, 1 starts a new game,
        // 2 returns to the main menu.
        menuItems = (new String[] {
            "resume", "new game", "main menu"
        });
    }
static Image bgBuildingImage;
/**
 * Index into g_bobOffsets. It steps 0 to 8 during the bob phase and returns to 0 when the arc
 * starts.
 */
int bobIndex = 0;
int trampolineX = 106;
int trampolineY = 186;
/**
 * Nine-step bounce profile peaking at 4 in the middle entry; drawTrampoline turns it into a frame
 * offset, and drawPlayerStanding adds it to Cupid's y.
 */
byte g_bobOffsets[] = {
    0, 1, 2, 3, 4, 3, 2, 1, 0
};

static Image trampolineImage;
/**
 * Scene height in pixels, 416 except 624 in level 4; it sets the stair count, the balloon cull
 * line and the father's balcony height.
 */
int sceneLength = 416;
/**
 * While standing, this is Cupid's column in the 34-px-wide strip (0, 1, 3 or 4); while shooting,
 * it is an index into playerFrames.
 */
byte playerFrame = 1;
/**
 * Strip columns shown over the five shooting ticks. A shot sets playerFrame to -1 and it is
 * incremented to 0 in the same tick, so the frames drawn are 3, 4, 4, 2, 2.
 */
byte playerFrames[] = {
    3, 4, 4, 2, 2
};
boolean isShooting;
/**
 * With trampolineX at 106 this is 106 + 31 - 17 + 3 = 123, which puts Cupid over the trampoline.
 */
int playerX = (trampolineX + 31) - 17 + 3;
int playerY = 156;

boolean bobbing = true;
/**
 * Cap on speed when a catch adds to it; set per level by setupLevel.
 */
byte maxSpeed = 31;
boolean bobDone;
int tick = 0;
/**
 * Launch speed of each arc: delta starts at speed - 1 and falls by 1 per tick.
 */
int speed = 11;
/**
 * Per-tick vertical scroll, equal to speed - tick. Positive values move the background, building
 * and Romeo down the screen.
 */
int delta;
/**
 * Type value of the arrow Romeo last stood on; the next targetY is derived from it.
 */
int landY;
/**
 * Arrows shot this level. In every level but 2 its size is counted against maxArrows.
 */
Vector arrows;
/**
 * Romeo's on-screen top y. It scrolls with delta while he stands and is replaced when he steps
 * onto an arrow.
 */
int romeoY = 144;
/**
 * Romeo's reference height for catching. Unlike romeoY it is not shifted by delta, and it is
 * compared with the arrows' type field.
 */
int targetY = romeoY;
/**
 * Romeo's fixed x. Arrows whose x equals this same value, 20, are the ones he can stand on, and
 * pot collisions test against it.
 */
int romeoX = 20;
static Image romeoImage;
/**
 * Clip width of each frame in Romeo's strip.
 */
byte spriteWidths[] = {
    24, 24, 24, 24, 24
};
/**
 * Strip x of each Romeo frame, 24 px apart.
 */
byte xOffsets[] = {
    0, 24, 48, 72, 96
};
/**
 * Per-frame y shift. During a climb it is added to romeoY, so the sequence 0, 0, -1, -11, -30, 0
 * lifts Romeo 42 px over six ticks.
 */
byte yOffsets[] = {
    0, 0, -1, -11, -30
};
/**
 * Frame order of a climb. stepIndex walks 0 to 5 while moving Romeo; index 6 is read only by the
 * draw methods once a climb ends without a reset.
 */
byte stepPattern[] = {
    0, 1, 2, 3, 4, 1, 0
};
byte stepIndex;
/**
 * Distance from an arrow's type up to Romeo's feet, plus 5; a sixteenth of it is added to speed on
 * a catch.
 */
int landingGap;
/**
 * 0 while Romeo rides the scroll, 1 during the three-tick lift onto a newly caught arrow.
 */
int catchState;
int catchIndex;
Projectile caughtArrow;
/**
 * Shot limit. Once arrows holds this many, Cupid shows frame 4 and pendingArrows is snapshot.
 */
int maxArrows;
int bgY = -97;
int houseY = 159;
int stairY = 113;
/**
 * With sceneLength 416 and stairY 113 this is (386 - 95) / 46 + 1 = 7 building tiles; a 624 scene
 * gives 11.
 */
int stairCount = ((sceneLength - 30) - (208 - stairY)) / 46 + 1;
/**
 * Top of the building: 113 - 7 * 46 + 5 * 7 = -174 for seven tiles. Juliet and the moon are drawn
 * from it.
 */
int bottomY = stairY - stairCount * 46 + 5 * stairCount;
/**
 * Juliet's balcony, 20 px below bottomY (-154 at the start). Romeo lands once his y is at most
 * balconyY + 29.
 */
int balconyY = bottomY + 20;
/**
 * Base y of the three window images drawn by drawLadder; it scrolls with the scene.
 */
int stairStartY = stairY;
boolean landed;
/**
 * Level 2 balloons. Each spawns at y 208 and rises 2 px per tick on top of the scroll.
 */
Vector balloons;
boolean balconyHit;
static Image pinkBalloonImage;
static Image greenBalloonImage;
static Image orangeBalloonImage;
static Image fatherImage;
static Image motherImage;
static Image flowerPotImage;
Random random;
/**
 * Spawn x for the three balloon columns, picked by a random column index.
 */
int balloonXs[] = {
    60, 75, 90
};
/**
 * Ticks until the next balloon. It counts 10 down to 0 and spawns on the zero tick, so one balloon
 * appears every 11 airborne ticks.
 */
int balloonTimer = 10;
/**
 * Cupid shows his aiming frame while speed - |delta| is at least this. With speed 14 that means
 * |delta| is 10 or less.
 */
int minDropGap;
int balloonsHit;
int fatherX;
int fatherTimer;
boolean fatherHit;
/**
 * Father's balcony y: 208 - 416 / 2 = 0 at the start, then scrolled with delta.
 */
int fatherBaseY = 208 - (sceneLength >> 1);
/**
 * Top of the father sprite, 30 px above his balcony; arrow hits and pot spawns use it.
 */
int fatherPotY = fatherBaseY - 30;
/**
 * Y of the extra balcony drawn in level 4, where setupLevel sets it to -208, 208 px above
 * fatherBaseY.
 */
int fatherLowY = 208 - (sceneLength >> 1);
boolean fatherDescended;
/**
 * Clip width of each parent frame.
 */
byte potWidths[] = {
    19, 19, 19, 19
};
/**
 * Strip x of each of the four parent frames, 20 px apart.
 */
byte potOffsets[] = {
    0, 20, 40, 60
};
/**
 * Frame order of one throw. potFrame steps through these 8 entries, and a pot is released after
 * the last.
 */
byte potFrames[] = {
    0, 1, 1, 2, 2, 3, 3, 0
};
byte potFrame;
/**
 * Cleared when Romeo reaches a parent balcony. While it is false the father retreats and arrow
 * hits on him are ignored.
 */
boolean fatherCanThrow;
boolean potThrowing;
boolean motherShown;
/**
 * Ticks the father waits at x 23 before each throw.
 */
byte potCooldown;
Vector pots;
static Image winImage;
static Image winImage2;
static Image winBanner;
static Image loseImage;
static Image panelImage;
static Image lockImage;
static Image timeImage;
static Image balconyImage;
/**
 * Pot hits Romeo can still take; zero in level 3 or 4 ends the run.
 */
byte livesLeft;
/**
 * True only after clearing level 4; screen 6 then shows the success art instead of the failure
 * art.
 */
boolean gameOver;
Vector messageLines;
/**
 * Ticks Romeo spends on Juliet's balcony before the level counts as cleared.
 */
byte advanceTimer;
Vector loadingSprites;
/**
 * Level timer in minutes; secondsLeft holds 60 ticks per minute and minutesLeft is the HUD value.
 */
byte levelMinutes;
byte minutesLeft;
int secondsLeft;
/**
 * Snapshot of arrows taken when the shot limit is reached. Once the last shot is at x 20, it is
 * searched for a foothold before a retry is charged.
 */
Vector pendingArrows;
/**
 * Starts at 20. Any value below 20 disables catching, and dropping below 0 shows the lost screen.
 */
int retries;
/**
 * Upward nudge of the catch lift: 2, 4, then 6 over three ticks.
 */
byte shiftAmount;

    public GameScreen2(GameCanvas canvas)
    {
        byte offsets[] = {
            0, 32
        };
        byte toggles[] = {
            0, 1, 0, 1, 0, 1
        };
        // Starting values until setupLevel tunes them per level.
        levelMinutes = 20;
        advanceTimer = 50;
        livesLeft = 5;
        retries = 20;
        owner = canvas;
        maxArrows = 16;
        arrows = new Vector();
        balloons = new Vector();
        pots = new Vector();
        messageLines = new Vector();
        minDropGap = 4;
        fatherTimer = 50;
        fatherCanThrow = true;
        potCooldown = 30;
        // Ten progress sprites for the loading screen, spaced 15 px apart from x 10 to 145 at y
        // 150.
        loadingSprites = new Vector(10);
        random = new Random();
        for(int i = 0; i < 10; i++)
            loadingSprites.addElement(new Character());

        for(int j = 0; j < 10; j++)
        {
            ((Character) loadingSprites.elementAt(j)).setPosition(10 + j * 15, 150);
        }

        // Starts on the loading screen so images exist before any screen draws them.
        setScreen(0);
    }

    /**
     * Puts Cupid, the trampoline, Romeo and the scrolled scenery back at their start positions and
     * clears the arrows. The case list covers levels 0 to 3, so for level 4 only loadStep,
     * menuIndex and score are reset. sceneLength is set back to 416 here; the play-entry code in
     * update() recomputes the layout from setupLevel's value.
     */
    public final void resetLevel()
    {
        switch(level)
        {
        case 0: // '\0'
        case 1: // '\001'
        case 2: // '\002'
        case 3: // '\003'
            sceneLength = 416;
            playerX = (trampolineX + 31) - 17 + 3;
            playerY = 156;
            playerFrame = 1;
            bobIndex = 0;
            trampolineX = 106;
            trampolineY = 186;
            catchState = 0;
            speed = 11;
            tick = 0;
            romeoY = 144;
            targetY = romeoY;
            stepIndex = 0;
            landingGap = 0;
            catchIndex = 0;
            bgY = -97;
            houseY = 159;
            stairY = 113;
            // Recomputed because sceneLength was just reset; the field initialisers show the
            // worked values.
            stairCount = ((sceneLength - 30) - (208 - stairY)) / 46 + 1;
            bottomY = stairY - stairCount * 46 + 5 * stairCount;
            balconyY = bottomY + 20;
            stairStartY = stairY;
            landed = false;
            bobbing = true;
            bobDone = false;
            if(arrows.size() != 0)
                arrows.removeAllElements();

            // setupLevel overrides this per level.
            maxArrows = 20;
            break;
        }

        System.out.println(" initialize all variables");
        // Also restarts the loading counter. When called from the loading screen, the increment
        // that follows leaves it at 1.
        loadStep = 0;
        menuIndex = 0;
        score = 0;
    }

    /**
     * Loads per-level tuning: shot limit, launch speed and its cap, lives, scene length and, for
     * levels 2 to 4, the timer. Levels 3 and 4 also rewind the father's position and throw cycle.
     * Every case clears the pots and pendingArrows, and retries is refilled to 20 for any
     * argument.
     */
    public final void setupLevel(int i)
    {
        switch(i)
        {
        case 0: // '\0'
            maxArrows = 15;
            speed = 14;
            maxSpeed = 24;
            livesLeft = 5;
            stepIndex = 0;
            if(pots.size() != 0)
                pots.removeAllElements();
            pendingArrows = null;
            sceneLength = 416;
            break;

        case 1: // '\001'
            maxArrows = 15;
            speed = 14;
            maxSpeed = 24;
            livesLeft = 5;
            stepIndex = 0;
            if(pots.size() != 0)
                pots.removeAllElements();
            pendingArrows = null;
            sceneLength = 416;
            break;

        case 2: // '\002'
            speed = 16;
            livesLeft = 5;
            levelMinutes = 10;
            // 10 minutes is 600 ticks; level 2 ends when they run out.
            secondsLeft = 60 * levelMinutes;
            minutesLeft = levelMinutes;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            if(pots.size() != 0)
                pots.removeAllElements();
            maxSpeed = 20;
            stepIndex = 0;
            if(pots.size() != 0)
                pots.removeAllElements();
            pendingArrows = null;
            sceneLength = 416;
            break;

        case 3: // '\003'
            speed = 16;
            levelMinutes = 20;
            secondsLeft = 60 * levelMinutes;
            minutesLeft = levelMinutes;
            maxArrows = 20;
            maxSpeed = 24;
            livesLeft = 5;
            sceneLength = 416;
            if(pots.size() != 0)
                pots.removeAllElements();
            fatherX = 0;
            fatherTimer = 50;
            fatherHit = false;
            fatherBaseY = 208 - (sceneLength >> 1);
            fatherPotY = fatherBaseY - 30;
            potFrame = 0;
            fatherCanThrow = true;
            potThrowing = false;
            potCooldown = 30;
            // With a 416 scene this equals fatherBaseY, 0.
            fatherLowY = 0;
            fatherDescended = false;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            stepIndex = 0;
            pendingArrows = null;
            break;

        case 4: // '\004'
            levelMinutes = 15;
            secondsLeft = 60 * levelMinutes;
            minutesLeft = levelMinutes;
            speed = 16;
            maxArrows = 20;
            maxSpeed = 31;
            livesLeft = 10;
            // The longer level 4 scene gives 11 building tiles and puts Juliet's balcony higher
            // up.
            sceneLength = 624;
            if(pots.size() != 0)
                pots.removeAllElements();
            fatherX = 0;
            fatherTimer = 50;
            fatherHit = false;
            fatherBaseY = 0;
            fatherPotY = fatherBaseY - 30;
            // -208 puts the extra balcony 208 px above the father's at 0.
            fatherLowY = -208;
            potFrame = 0;
            fatherCanThrow = true;
            potThrowing = false;
            potCooldown = 30;
            fatherDescended = false;
            motherShown = false;
            if(balloons.size() != 0)
                balloons.removeAllElements();
            stepIndex = 0;
            pendingArrows = null;
            break;
        }
        retries = 20;
    }

    /**
     * Advances one tick of the current screen, reading key bits from GameCanvas.lastPressed. A
     * setScreen call does not stop the rest of the tick unless a return follows it.
     */
    public final void update()
    {
        switch(screen)
        {
        case 0: // '\0'
            // GameCanvas.paused stays true after the first full load, so later entries skip the
            // image loads and only animate the progress row.
            if(!GameCanvas.paused)
            {
                try
                {
                    // Each tick loads the images of one step. Steps without a case only advance
                    // the row.
                    switch(loadStep)
                    {
                    case 0: // '\0'
                        bgBuildingImage = Image.createImage("/bg-building.png");
                        romeoImage = Image.createImage("/romeo_new.png");
                        break;

                    case 1: // '\001'
                        greenBalloonImage = Image.createImage("/green-baloon.png");
                        break;

                    case 10: // '\n'
                        orangeBalloonImage = Image.createImage("/orange-baloon.png");
                        break;

                    case 7: // '\007'
                        trampolineImage = Image.createImage("/trampoline-new.png");
                        break;

                    case 2: // '\002'
                        fatherImage = Image.createImage("/dad_new.png");
                        break;

                    case 6: // '\006'
                        motherImage = Image.createImage("/mom_new.png");
                        break;

                    case 11: // '\013'
                        flowerPotImage = Image.createImage("/pot_new.png");
                        break;

                    case 14: // '\016'
                        pinkBalloonImage = Image.createImage("/pink-baloon.png");
                        break;

                    case 12: // '\f'
                        panelImage = Image.createImage("/panel.png");
                        break;

                    case 15: // '\017'
                        balconyImage = Image.createImage("/balcony_1.png");
                        timeImage = Image.createImage("/time.png");
                        break;

                    case 4: // '\004'
                        lockImage = Image.createImage("/lock.png");
                        break;

                    case 13: // '\r'
                        winBanner = Image.createImage("/gameover-succesfull_1.png");
                        break;

                    default:
                        break;

                    case 5: // '\005'
                        // Resumes at the furthest level reached, kept in GameScreen.savedLevel.
                        if(GameScreen.savedLevel > 0)
                            level = GameScreen.savedLevel;
                        break;

                    // Last step: reset positions, mark loading done, then show the level list if a
                    // later level is unlocked, or go straight to the intro otherwise.
                    case 16: // '\020'
                        resetLevel();
                        reloadPending = false;
                        GameCanvas.paused = true;
                        if(level > 0)
                            setScreen(1);
                        else
                            setScreen(2);
                        System.out.println("  Loading all images ");
                        break;
                    }
                }
                catch(Exception exception)
                {
                    // A failed load is only logged; loadStep still advances, so loading goes on.
                    System.out.println((new StringBuffer()).append("exception in  g_iloadingCounter ").append(loadStep).append(" error is ").append(exception).toString());
                }
            } else
            if(loadStep > 17)
            {
                if(reloadPending)
                {
                    setupLevel(level);
                    resetLevel();
                    setScreen(1);
                    reloadPending = false;
                } else
                {
                    setScreen(3);
                }
                System.out.println("  don't Load all images ");
            }
            // Lights the sprite for this step and advances every earlier one; from step 10 on, the
            // row stays as it is.
            if(loadStep < 10)
                ((Character) loadingSprites.elementAt(loadStep)).alive = true;
            for(int i = 0; i < loadStep; i++)
            {
                if(loadStep < 10)
                    ((Character) loadingSprites.elementAt(i)).advance();
            }

            loadStep++;
            break;

        case 1: // '\001'
            // Bits 0x400 or 4 step the choice back and 0x800 or 0x100 step it forward. Both wrap
            // between 0 and GameScreen.savedLevel, so locked levels cannot be chosen.
            if((GameCanvas.lastPressed & 0x400) != 0 || (GameCanvas.lastPressed & 4) != 0)
                if(level > 0)
                    level--;
                else
                    level = GameScreen.savedLevel;
            if((GameCanvas.lastPressed & 0x800) != 0 || (GameCanvas.lastPressed & 0x100) != 0)
                if(level < GameScreen.savedLevel)
                    level++;
                else
                    level = 0;
            // 0x4020 opens the chosen level's intro.
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                setScreen(2);
                return;
            }
            break;

        case 2: // '\002'
            // Runs on every tick the intro is shown, so setupLevel's timer values replace those
            // set by setScreen(2). It then repositions everything as resetLevel does, this time
            // using setupLevel's sceneLength.
            setupLevel(level);
            playerX = (trampolineX + 31) - 17 + 3;
            playerY = 156;
            playerFrame = 1;
            bobIndex = 0;
            trampolineX = 106;
            trampolineY = 186;
            catchState = 0;
            tick = 0;
            romeoY = 144;
            targetY = romeoY;
            stepIndex = 0;
            landingGap = 0;
            catchIndex = 0;
            bgY = -97;
            houseY = 159;
            stairY = 113;
            stairCount = ((sceneLength - 30) - (208 - stairY)) / 46 + 1;
            bottomY = stairY - stairCount * 46 + 5 * stairCount;
            balconyY = bottomY + 20;
            stairStartY = stairY;
            landed = false;
            bobbing = true;
            bobDone = false;
            isShooting = false;
            if(arrows.size() != 0)
                arrows.removeAllElements();
            balconyHit = false;
            motherShown = false;
            balloonsHit = 0;
            advanceTimer = 50;
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                GameScreen.fireHeld = false;
                GameScreen.holdCount = 0;
                // Entering a level unlocks it, capped at 4, the last level.
                if(GameScreen.savedLevel < level)
                {
                    GameScreen.savedLevel = level;
                    if(GameScreen.savedLevel >= 5)
                        GameScreen.savedLevel = 4;
                }
                setScreen(3);
                return;
            }
            break;

        case 3: // '\003'
            // 0x10000 opens the pause menu, first rewinding the menu's Cupid animation and
            // clearing the progress sprites.
            if((GameCanvas.lastPressed & 0x10000) != 0)
            {
                GameScreen.cupidFrame = 3;
                GameScreen.arrowX = 112;
                GameScreen.fireHeld = false;
                GameScreen.holdCount = 0;
                GameScreen.hoverTimer = 0;
                GameScreen.selectPending = false;
                for(int i = 0; i < loadingSprites.size(); i++)
                {
                    ((Character) loadingSprites.elementAt(i)).alive = false;
                    ((Character) loadingSprites.elementAt(i)).step = 0;
                }

                setScreen(4);
            }
            // Bob phase: eight ticks through g_bobOffsets, with Cupid switching to frame 0 at the
            // middle index 4. The tick after the last entry ends the bob, and the arc starts in
            // that same tick.
            if(bobIndex < g_bobOffsets.length - 1 && bobbing && !bobDone)
            {
                bobIndex++;
                if(bobIndex == g_bobOffsets.length >> 1 && !isShooting)
                    playerFrame = 0;
                for(int j = 0; j < arrows.size(); j++)
                    ((Projectile) arrows.elementAt(j)).nextFrame();

            } else
            if(bobbing)
            {
                bobIndex = 0;
                bobbing = false;
                bobDone = true;
                if(!isShooting)
                    playerFrame = 1;
            }
            // Arc phase: one tick of scrolling, shooting, collisions and catching. It stops for
            // good once Romeo has landed.
            if(bobDone && !landed)
            {
                tick++;
                // The shifts cancel, so delta is speed - tick. With speed 14 it runs 13, 12, ...
                // 0, -1, ..., and the scroll total returns to zero after 27 ticks.
                delta = (speed << 5) - (tick << 5) >> 5;
                // Aiming frame away from the bottom of the arc; frame 4 once no shots are left
                // (level 2 has no limit).
                if(speed - Math.abs(delta) >= minDropGap && !isShooting)
                {
                    if(arrows.size() >= maxArrows && level != 2)
                        playerFrame = 4;
                    else
                        playerFrame = 3;
                } else
                if(!isShooting)
                    playerFrame = 1;
                // All scenery moves together by delta, so the scene scrolls down as Cupid rises
                // and back up as he falls.
                trampolineY += delta;
                bgY += delta;
                houseY += delta;
                stairY += delta;
                bottomY += delta;
                balconyY += delta;
                stairStartY += delta;
                // Once the level 3 or 4 timer runs out, every airborne tick costs a retry, so the
                // lost screen follows 21 ticks later.
                if((level == 3 || level == 4) && --secondsLeft <= 0)
                {
                    gameOver = false;
                    if(--retries < 0)
                        setScreen(7);
                    System.out.println(" ----  level 3");
                }
                // One balloon per 11 airborne ticks, in a random one of the three columns.
                if(level == 2)
                    if(balloonTimer == 0)
                    {
                        int column = Math.abs(random.nextInt() % 3);
                        balloons.addElement(new AnimatedSprite(balloonXs[column], 208, column));
                        balloonTimer = 10;
                    } else
                    {
                        balloonTimer--;
                    }
                // 0x4020 shoots while airborne and while retries remain; level 2 allows unlimited
                // shots.
                if((GameCanvas.lastPressed & 0x4020) != 0 && !landed && retries > 0)
                    if(level == 2)
                    {
                        // lift is how far the trampoline has scrolled from its rest y 186. For
                        // trampolineY 199 and delta 12, the third argument is 166 - 13 + 12 = 165.
                        int lift = trampolineY - 186;
                        int aimY = (playerY + 10 - lift) + delta;
                        arrows.addElement(new Projectile(140, playerY + 10, aimY, delta));
                        isShooting = true;
                        // Set to -1 so the shooting increment later in this tick lands on
                        // playerFrames[0].
                        playerFrame = -1;
                        catchIndex++;
                    } else
                    if(arrows.size() < maxArrows)
                    {
                        int lift = trampolineY - 186;
                        int aimY = (playerY + 10 - lift) + delta;
                        arrows.addElement(new Projectile(140, playerY + 10, aimY, delta));
                        isShooting = true;
                        playerFrame = -1;
                        catchIndex++;
                    }
                if(level == 2)
                {
                    // Balloons rise 2 px and scroll with delta. Those above -(sceneLength - 20),
                    // which is -396 for 416, are dropped, and k-- keeps the next balloon from
                    // being skipped.
                    for(int k = 0; k < balloons.size(); k++)
                    {
                        AnimatedSprite balloon;
                        if((balloon = (AnimatedSprite) balloons.elementAt(k)).y >= -(sceneLength - 20))
                            balloon.y = balloon.y - 2 + delta;
                        else
                            balloons.removeElementAt(k--);

                    }

                }
                if(level != 2)
                    try
                    {
                        // The first time the shot limit is reached, the current arrows are copied
                        // into pendingArrows for the foothold search further down.
                        if(pendingArrows == null && arrows.size() >= maxArrows)
                        {
                            pendingArrows = new Vector();
                            for(int k = 0; k < arrows.size(); k++)
                            {
                                Projectile projectile = (Projectile) arrows.elementAt(k);
                                pendingArrows.addElement(projectile);
                            }

                        }
                    }
                    catch(Exception exception)
                    {
                        System.out.println((new StringBuffer()).append("  error in  game 2 ").append(exception).toString());
                    }
                // Level 2 ends on time rather than on landing: running out opens the next level's
                // intro.
                if(level == 2)
                    if(--secondsLeft <= 0)
                    {
                        level++;
                        setScreen(2);
                        advanceTimer = 50;
                    }
                // Per-arrow pass: move with the scroll, then test against the father, the balloons
                // and the pots.
                for(int i = 0; i < arrows.size(); i++)
                {
                    Projectile arrow = (Projectile) arrows.elementAt(i);
                    arrow.move(delta);
                    int arrowX = arrow.x;
                    int arrowY = arrow.y;
                    // Father hitbox is 20x35 at his sprite top. Arrows at x 20 are excluded, and a
                    // hit counts only while he can throw and is not already retreating.
                    if((level == 3 || level == 4) && collides(fatherX, fatherPotY, 20, 35, arrowX, arrowY, 20, 10) && !fatherHit && arrowX != 20 && fatherCanThrow)
                    {
                        fatherHit = true;
                        System.out.println(" father is hit");
                        // i-- keeps the following arrow from being skipped after the removal.
                        arrows.removeElementAt(i--);
                        score += 50;
                    }
                    arrow.nextFrame();
                    for(int k = 0; k < balloons.size(); k++)
                    {
                        // A balloon counts only once: moving latches true on its first hit, so
                        // later overlaps score nothing.
                        boolean hit = collides(((AnimatedSprite) balloons.elementAt(k)).x, ((AnimatedSprite) balloons.elementAt(k)).y, 20, 15, arrowX, arrowY, 15, 10) && !((AnimatedSprite) balloons.elementAt(k)).moving;
                        if(!((AnimatedSprite) balloons.elementAt(k)).moving)
                            ((AnimatedSprite) balloons.elementAt(k)).moving = hit;
                        if(hit)
                        {
                            score += 100;
                            balloonsHit++;
                        }
                    }

                    if(pots.size() != 0)
                    {
                        for(int k = 0; k < pots.size(); k++)
                        {
                            // An arrow overlap sets a pot's looping flag once; arrows at x 20
                            // never set it.
                            boolean potHit = collides(((Character) pots.elementAt(k)).x, ((Character) pots.elementAt(k)).y, 25, 30, arrowX, arrowY, 30, 20);
                            if(!((Character) pots.elementAt(k)).looping && arrowX != 20)
                                ((Character) pots.elementAt(k)).looping = potHit;
                        }

                    }
                }

                switch(level)
                {
                case 2: // '\002'
                    for(int k = 0; k < balloons.size(); k++)
                    {
                        if(((AnimatedSprite) balloons.elementAt(k)).finished)
                            balloons.removeElementAt(k);
                    }

                    break;

                case 3: // '\003'
                case 4: // '\004'
                    // The father's clock runs every airborne tick. At zero he walks out 3 px per
                    // tick (0, 3, ... 21, 24, then clamped to 23), waits potCooldown ticks, then
                    // starts a throw.
                    fatherTimer--;
                    fatherBaseY += delta;
                    fatherLowY += delta;
                    fatherPotY += delta;
                    if(fatherTimer == 0 && fatherCanThrow && !fatherHit)
                    {
                        if(fatherX < 23)
                            fatherX += 3;
                        else
                            fatherX = 23;
                        if(fatherX == 23)
                        {
                            if(potCooldown != 0)
                                potCooldown--;
                            else
                            if(!potThrowing)
                                potThrowing = true;
                        }
                        // Re-armed at 1 so the walk and the cooldown advance on every following
                        // tick.
                        fatherTimer = 1;
                    }
                    // A throw plays the 8 entries of potFrames. After the last one a pot spawns 15
                    // px below the father's top, and the 30-tick cooldown restarts.
                    if(potThrowing)
                    {
                        if(potFrame < potFrames.length - 1)
                        {
                            potFrame++;
                        } else
                        {
                            potThrowing = false;
                            potFrame = 0;
                            potCooldown = 30;
                            pots.addElement(new Character(fatherX, fatherPotY + 15));
                        }
                    }
                    // Pots fall 3 px per tick relative to the scene while also scrolling.
                    if(pots.size() != 0)
                    {
                        for(int k = 0; k < pots.size(); k++)
                            ((Character) pots.elementAt(k)).scroll(delta + 3);

                    }
                    // When hit or blocked, the father walks back 3 px per tick (23, 20, ... 2,
                    // -1). After a hit, his clock restarts at 50 once he is off.
                    if(!fatherCanThrow || fatherHit)
                    {
                        if(fatherX >= 0)
                            fatherX -= 3;
                        if(fatherX <= 0 && fatherHit)
                        {
                            fatherHit = false;
                            fatherTimer = 50;
                        }
                    }
                    break;
                }
                switch(level)
                {
                default:
                    break;

                // Level 2 keeps a fixed launch speed of 20.
                case 2: // '\002'
                    speed = 20;
                    break;

                case 0: // '\0'
                case 1: // '\001'
                case 3: // '\003'
                case 4: // '\004'
                    // Catching runs only while no retry has been spent and Romeo has not landed.
                    if(arrows.size() == 0 || landed || retries != 20)
                        break;
                    for(int k = 0; k < arrows.size(); k++)
                    {
                        Projectile candidate;
                        // An arrow at x 20 whose type lies from targetY - 21 up to under targetY +
                        // 34 becomes the foothold. With targetY 144 and type 150, landingGap = 178
                        // - 150 + 5 = 33, so speed gains 33 >> 4 = 2, capped at maxSpeed.
                        if((candidate = (Projectile) arrows.elementAt(k)).type + 11 + 5 >= targetY - 5 && candidate.type < targetY + 34 && candidate.x == 20 && catchState != 1)
                        {
                            caughtArrow = candidate;
                            catchState = 1;
                            landingGap = ((targetY + 34) - candidate.type) + 5;
                            speed += landingGap >> 4;
                            if(speed >= maxSpeed)
                                speed = maxSpeed;
                            landY = candidate.type;
                            stepIndex = 1;
                        }
                    }

                    break;
                }
                switch(level)
                {
                case 0: // '\0'
                case 1: // '\001'
                case 3: // '\003'
                case 4: // '\004'
                    // State 0 lets Romeo ride the scroll. State 1 lifts him 2, 4 and 6 px over
                    // three ticks, then snaps him onto the caught arrow and moves targetY to 34
                    // above its type.
                    switch(catchState)
                    {
                    case 0: // '\0'
                        // During a balcony climb stepIndex must keep its place.
                        if(!balconyHit)
                            stepIndex = 0;
                        romeoY += delta;
                        break;

                    case 1: // '\001'
                        if(arrows.size() != 0)
                            if(shiftAmount < 6)
                            {
                                shiftAmount += 2;
                                romeoY = (romeoY + delta) - shiftAmount;
                            } else
                            {
                                Projectile caught = caughtArrow;
                                targetY = landY - 34;
                                romeoY = caught.y - 34;
                                catchState = 0;
                                shiftAmount = 0;
                            }
                        break;
                    }
                    break;
                }
                // Shooting animation: five ticks through playerFrames, then back to frame 1, or to
                // 4 when no shots remain.
                if(isShooting)
                    if(playerFrame < playerFrames.length - 1)
                    {
                        playerFrame++;
                        if(arrows.size() >= maxArrows && level != 2)
                            playerFrame = 4;
                    } else
                    {
                        if(arrows.size() >= maxArrows || level == 2)
                            playerFrame = 4;
                        else
                            playerFrame = 1;
                        isShooting = false;
                    }
                // Once the arc falls back below 196 (rest 186 plus 10), the bounce ends: scenery
                // returns to rest and a new bob begins. Romeo's y, targetY, the father and the
                // pots are not reset here.
                if(trampolineY < 196)
                {
                    trampolineY = 186;
                    bgY = -97;
                    houseY = 159;
                    stairY = 113;
                    bottomY = stairY - stairCount * 46 + 5 * stairCount;
                    balconyY = bottomY + 20;
                    stairStartY = stairY;
                    tick = 0;
                    bobDone = false;
                    bobbing = true;
                    bobIndex = 0;
                    isShooting = false;
                    playerY = 156;
                    playerFrame = 0;
                }
            }
            // After landing, only the arrow animations keep running.
            if(landed)
            {
                for(int j = 0; j < arrows.size(); j++)
                    ((Projectile) arrows.elementAt(j)).nextFrame();

            }
            switch(level)
            {
            case 3: // '\003'
            case 4: // '\004'
                try
                {
                    // Romeo reaches the father's balcony when his 34-px span crosses fatherBaseY +
                    // 29, lies inside it, or comes within 15 px. That starts a climb and stops the
                    // throwing; in level 4 it also shows the mother.
                    if(romeoY <= fatherBaseY + 29 && romeoY + 34 > fatherBaseY + 29 || romeoY > fatherBaseY && romeoY + 34 < fatherBaseY + 29 || Math.abs(romeoY - fatherBaseY) < 15)
                    {
                        balconyHit = true;
                        fatherCanThrow = false;
                        if(level == 4)
                        {
                            motherShown = true;
                            fatherDescended = true;
                        }
                    }
                    // The same test for the extra balcony; the level == 4 clause binds only to the
                    // 15-px proximity part.
                    if(romeoY <= fatherLowY + 29 && romeoY + 34 > fatherLowY + 29 || romeoY > fatherLowY && romeoY + 34 < fatherLowY + 29 || Math.abs(romeoY - fatherLowY) < 15 && level == 4)
                    {
                        balconyHit = true;
                        fatherCanThrow = false;
                    }
                    // Climb of six ticks through stepPattern, 42 px up. At the end Romeo is placed
                    // 30 px above the balcony he reached, and targetY is reset to match.
                    if(balconyHit)
                        try
                        {
                            if(stepIndex < stepPattern.length - 1)
                            {
                                romeoY += yOffsets[stepPattern[stepIndex]];
                                stepIndex++;
                            } else
                            {
                                balconyHit = false;
                                stepIndex = 0;
                                switch(level)
                                {
                                case 3: // '\003'
                                    romeoY = fatherBaseY - 30;
                                    // 208 - 208 - 30 = -30 for a 416 scene.
                                    targetY = 208 - (sceneLength >> 1) - 30;
                                    break;

                                case 4: // '\004'
                                    // From the father's balcony the throw cycle restarts at the
                                    // extra balcony. From the extra balcony only Romeo and targetY
                                    // move; -238 is 30 above that balcony's start of -208.
                                    if(fatherDescended)
                                    {
                                        romeoY = fatherBaseY - 30;
                                    } else
                                    {
                                        romeoY = fatherLowY - 30;
                                        targetY = -238;
                                        break;
                                    }
                                    targetY = -30;
                                    fatherDescended = false;
                                    fatherTimer = 50;
                                    fatherCanThrow = true;
                                    pots.removeAllElements();
                                    fatherPotY = fatherLowY - 30;
                                    fatherX = 0;
                                    break;
                                }
                            }
                        }
                        catch(Exception exception)
                        {
                            System.out.println((new StringBuffer()).append(" error   ").append(exception).toString());
                        }
                }
                catch(Exception exception)
                {
                    System.out.println((new StringBuffer()).append("  error in balcony  ").append(exception).toString());
                }
                try
                {
                    // Landing needs delta 0, the apex tick where tick equals speed. Since the arc
                    // block then stops, delta stays 0 and this branch repeats on every later tick.
                    if(romeoY <= balconyY + 29 && delta == 0)
                    {
                        landed = true;
                        // Cupid sinks 10 px per tick until he is off the bottom.
                        if(playerY < 208)
                            playerY += 10;
                        try
                        {
                            if(stepIndex < stepPattern.length - 1)
                            {
                                romeoY += yOffsets[stepPattern[stepIndex]];
                                stepIndex++;
                            } else
                            {
                                // Climb done: Romeo stands at the top of the building.
                                romeoY = bottomY;
                            }
                            // After 50 ticks on the balcony, 10 points per remaining minute and
                            // 100 per unused arrow are added, then the next level's intro opens.
                            // For example, 20 minutes and 5 unused arrows give 200 + 500.
                            if(--advanceTimer == 0)
                            {
                                score += minutesLeft * 10;
                                score += (-arrows.size() + maxArrows) * 100;
                                level++;
                                setScreen(2);
                                advanceTimer = 50;
                            }
                        }
                        catch(Exception exception)
                        {
                            System.out.println((new StringBuffer()).append(" error   ").append(exception).toString());
                        }
                    }
                }
                catch(Exception exception)
                {
                    System.out.println((new StringBuffer()).append("Error in bacony1111 ").append(exception).toString());
                }
                // progress marks how far the block got, for the error message
                int progress = 0;
                try
                {
                    if(arrows.size() == maxArrows && !landed && romeoY >= balconyY + 29)
                    {
                        progress = -1;
                        Projectile lastArrow = (Projectile) arrows.elementAt(maxArrows - 1);
                        progress = -2;
                        if(lastArrow.x == 20 && pendingArrows != null)
                        {
                            // Drops snapshot arrows below Romeo's feet; k = -1 restarts the scan
                            // at 0 after each removal.
                            for(int k = 0; k < pendingArrows.size(); k++)
                                if(((Projectile) pendingArrows.elementAt(k)).y > romeoY + 34)
                                {
                                    pendingArrows.removeElementAt(k);
                                    k = -1;
                                }

                            progress = 1;
                            for(int k = 0; k < pendingArrows.size(); k++)
                            {
                                Projectile pending;
                                // Any remaining arrow whose type overlaps Romeo's 34-px span, or
                                // lies within 5 of targetY, lifts him onto it. The scan restarts
                                // after each move because targetY has changed.
                                if((pending = (Projectile) pendingArrows.elementAt(k)).type + 11 >= targetY && pending.type <= targetY + 34 || Math.abs(targetY - pending.type) < 5)
                                {
                                    landY = pending.type;
                                    targetY = landY - 34;
                                    romeoY = pending.y - 34;
                                    pendingArrows.removeElementAt(k);
                                    System.out.println((new StringBuffer()).append("---------------m_vectTemp.size()-----------1111-------   ").append(pendingArrows.size()).toString());
                                    k = -1;
                                }
                            }

                            progress = 2;
                            // Still below the balcony: a retry is charged, and the lost screen
                            // shows once retries drop below zero. This repeats on later ticks
                            // while the condition holds.
                            if(romeoY >= balconyY + 29)
                            {
                                gameOver = false;
                                if(--retries < 0)
                                    setScreen(7);
                            }
                        }
                    }
                }
                catch(Exception exception)
                {
                    System.out.println((new StringBuffer()).append(" - -Exception----   ").append(exception).append("  ").append(progress).toString());
                }
                break;

            // Same landing and out-of-arrows rules as levels 3 and 4, but with no time bonus and
            // no parent balconies.
            case 0: // '\0'
            case 1: // '\001'
                if(romeoY <= balconyY + 29 && delta == 0)
                {
                    landed = true;
                    if(playerY < 208)
                        playerY += 10;
                    try
                    {
                        if(stepIndex < stepPattern.length - 1)
                        {
                            romeoY += yOffsets[stepPattern[stepIndex]];
                            stepIndex++;
                        } else
                        {
                            romeoY = bottomY;
                        }
                        if(--advanceTimer == 0)
                        {
                            score += (-arrows.size() + maxArrows) * 100;
                            level++;
                            setScreen(2);
                            advanceTimer = 50;
                        }
                    }
                    catch(Exception exception)
                    {
                        System.out.println((new StringBuffer()).append(" error   ").append(exception).toString());
                    }
                }
                Projectile projectile;
                if(arrows.size() >= maxArrows && !landed && romeoY >= balconyY + 29 && (projectile = (Projectile) arrows.elementAt(maxArrows - 1)).x == 20)
                {
                    for(int k = 0; k < pendingArrows.size(); k++)
                        if(((Projectile) pendingArrows.elementAt(k)).y > romeoY + 34)
                        {
                            pendingArrows.removeElementAt(k);
                            k = -1;
                        }

                    for(int k = 0; k < pendingArrows.size(); k++)
                    {
                        Projectile pending;
                        if((pending = (Projectile) pendingArrows.elementAt(k)).type + 11 >= targetY && pending.type <= targetY + 34 || Math.abs(targetY - pending.type) < 5)
                        {
                            landY = pending.type;
                            targetY = landY - 34;
                            romeoY = pending.y - 34;
                            pendingArrows.removeElementAt(k);
                            k = -1;
                        }
                    }

                    if(romeoY >= balconyY + 29)
                    {
                        gameOver = false;
                        if(--retries < 0)
                            setScreen(7);
                    }
                }
                break;
            }
            // During the bob phase the level 2 timer keeps running once started, and balloons keep
            // rising without the scroll.
            if(level == 2 && !bobDone)
            {
                // The timer waits while it still holds its full value, so counting starts with the
                // first arc.
                if(secondsLeft != 60 * levelMinutes)
                    secondsLeft--;
                int step = 0;
                try
                {
                    for(int k = 0; k < balloons.size(); k++)
                    {
                        AnimatedSprite balloon;
                        if((balloon = (AnimatedSprite) balloons.elementAt(k)).y >= -(sceneLength - 20))
                            balloon.y -= 2;
                        else
                            balloons.removeElementAt(k--);
                    }

                }
                catch(Exception exception)
                {
                    System.out.println((new StringBuffer()).append("Error in collision   ").append(exception).append("    ").append(step).toString());
                }
            }
            // The same wait applies to the level 3 and 4 timer; pots keep falling 3 px per tick.
            if((level == 3 || level == 4) && !bobDone)
            {
                if(secondsLeft != 60 * levelMinutes)
                    secondsLeft--;
                if(pots.size() != 0)
                {
                    for(int k = 0; k < pots.size(); k++)
                        ((Character) pots.elementAt(k)).scroll(3);

                }
            }
            // Romeo's 23x34 box is tested against each pot's 25x30 box. A pot costs one life the
            // first time it touches him, and looping then marks it as counted.
            if(pots.size() != 0)
            {
                for(int k = 0; k < pots.size(); k++)
                {
                    boolean romeoHit;
                    if(romeoHit = collides(romeoX, romeoY, 23, 34, ((Character) pots.elementAt(k)).x, ((Character) pots.elementAt(k)).y, 25, 30))
                    {
                        if(!((Character) pots.elementAt(k)).looping)
                            livesLeft--;
                        ((Character) pots.elementAt(k)).looping = romeoHit;
                    }
                }

                // Pots whose atEnd flag is set are removed.
                for(int k = 0; k < pots.size(); k++)
                    if(((Character) pots.elementAt(k)).atEnd)
                        pots.removeElementAt(k);

            }
            // Running out of lives in level 3 or 4 shows the lost screen.
            if(livesLeft == 0 && (level == 3 || level == 4))
            {
                gameOver = false;
                setScreen(7);
            }
            // Clearing level 4 raises level to 5. That opens the win screen, and gameOver marks
            // success for the result screen.
            if(level >= 5)
            {
                gameOver = true;
                System.out.println("  ---game over  0000000--   ");
                setScreen(8);
                return;
            }
            break;

        case 4: // '\004'
            // Same key bits as level select: 0x404 is 0x400 | 4 for back, and 0x900 is 0x800 |
            // 0x100 for forward. Both are ignored once fire is held.
            if((GameCanvas.lastPressed & 0x404) != 0 && !GameScreen.fireHeld)
            {
                menuIndex--;
                if(menuIndex < 0)
                    menuIndex = 2;
            } else
            if((GameCanvas.lastPressed & 0x900) != 0 && !GameScreen.fireHeld)
            {
                menuIndex++;
                if(menuIndex > 2)
                    menuIndex = 0;
            }
            if((GameCanvas.lastPressed & 0x4020) != 0 && !GameScreen.fireHeld)
                GameScreen.fireHeld = true;
            // Confirming plays Cupid's shot: a 10-tick hold (the heart launches at tick 5), the
            // arrow sliding left 17 px per tick to GameScreen.arrowStopY, 4 flight ticks, then 15
            // hover ticks before the choice acts.
            if(GameScreen.fireHeld)
                if(GameScreen.holdCount < 10)
                {
                    GameScreen.cupidFrame = 3;
                    GameScreen.holdCount++;
                    if(GameScreen.holdCount == 5)
                        GameScreen.heartActive = true;
                } else
                {
                    GameScreen.cupidFrame = 4;
                }
            if(GameScreen.heartActive)
            {
                GameScreen.arrowX -= 17;
                GameScreen.cupidFrame = 4;
                if(GameScreen.arrowX <= GameScreen.arrowStopY)
                {
                    GameScreen.heartActive = false;
                    GameScreen.arrowFlying = true;
                }
            }
            if(GameScreen.arrowFlying)
            {
                GameScreen.flightTicks++;
                if(GameScreen.flightTicks > 3)
                {
                    GameScreen.arrowFlying = false;
                    GameScreen.flightTicks = 0;
                    if(!GameScreen.selectPending)
                        GameScreen.selectPending = true;
                }
            }
            if(GameScreen.selectPending && !GameScreen.arrowFlying)
                GameScreen.hoverTimer++;
            if(GameScreen.hoverTimer >= 15)
            {
                GameScreen.selectPending = false;
                GameScreen.hoverTimer = 0;
                switch(menuIndex)
                {
                // New game: clear the progress sprites, keep the furthest level reached, and go
                // back through loading with reloadPending so it ends on level select.
                case 1: // '\001'
                    for(int k = 0; k < loadingSprites.size(); k++)
                    {
                        ((Character) loadingSprites.elementAt(k)).alive = false;
                        ((Character) loadingSprites.elementAt(k)).step = 0;
                    }

                    menuIndex = 0;
                    loadStep = 0;
                    reloadPending = true;
                    if(level >= GameScreen.savedLevel)
                        GameScreen.savedLevel = level;
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 112;
                    GameScreen.fireHeld = false;
                    GameScreen.holdCount = 0;
                    GameScreen.hoverTimer = 0;
                    GameScreen.selectPending = false;
                    setScreen(0);
                    break;

                // Resume returns to play after rewinding the menu animation.
                case 0: // '\0'
                    System.out.println("changing screen----1111111---");
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 112;
                    GameScreen.fireHeld = false;
                    GameScreen.holdCount = 0;
                    GameScreen.hoverTimer = 0;
                    GameScreen.selectPending = false;
                    setScreen(3);
                    break;

                // Main menu sets GameCanvas.state to 0 and restarts loadStep for the next entry.
                case 2: // '\002'
                    menuIndex = 0;
                    GameScreen.cupidFrame = 3;
                    GameScreen.arrowX = 112;
                    GameScreen.fireHeld = false;
                    GameScreen.holdCount = 0;
                    GameScreen.hoverTimer = 0;
                    GameScreen.selectPending = false;
                    System.out.println("changing screen-------");
                    GameCanvas.state = 0;
                    loadStep = 0;
                    setScreen(0);
                    break;
                }
                return;
            }
            break;

        case 5: // '\005'
            // 0x4020 on this screen opens the current level's intro.
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                setScreen(2);
                return;
            }
            break;

        case 6: // '\006'
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                // Passes the score to GameCanvas.scene.submitScore, keeps progress, then resets
                // for a new game through loading.
                GameCanvas.scene.submitScore(score);
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                reloadPending = true;
                GameCanvas.state = 0;
                loadStep = 0;
                setScreen(0);
                score = 0;
                return;
            }
            break;

        case 7: // '\007'
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                // Lost and won screens both lead to result screen 6 after saving progress.
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                setScreen(6);
                return;
            }
            break;

        case 8: // '\b'
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                setScreen(6);
                return;
            }
            break;

        case 9: // '\t'
            if((GameCanvas.lastPressed & 0x4020) != 0)
            {
                GameCanvas.scene.submitScore(score);
                if(level >= GameScreen.savedLevel)
                    GameScreen.savedLevel = level;
                reloadPending = true;
                GameCanvas.state = 0;
                loadStep = 0;
                setScreen(0);
                score = 0;
                return;
            }
            break;

        case 10: // '\n'
            // Returns at once to the loading screen with GameCanvas.state set to 0.
            GameCanvas.state = 0;
            loadStep = 0;
            setScreen(0);
            break;
        }
    }

    /**
     * Draws the current screen on a 176x208 area. Anchor 20 is TOP|LEFT and 17 is TOP|HCENTER in
     * the MIDP Graphics API. Besides drawing, it removes finished balloons and pots, clears the
     * progress sprites on some screens and updates minutesLeft.
     */
    public final void paint(Graphics graphics)
    {
        graphics.setClip(0, 0, 176, 208);
        graphics.setColor(0xffffff);
        graphics.fillRect(0, 0, 176, 208);
        switch(screen)
        {
        case 0: // '\0'
            graphics.setColor(0x200033);
            graphics.fillRect(0, 0, 176, 208);
            // Two copies of the background, 120 px apart, cover the screen width.
            graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
            graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
            GameScreen.fonts[0].drawText(graphics, "LOADING... ", 88, 74, 17, true);
            graphics.setClip(0, 0, 176, 208);
            for(int i = 0; i < loadingSprites.size(); i++)
                ((Character) loadingSprites.elementAt(i)).draw(graphics);

            break;

        case 1: // '\001'
            graphics.setColor(0x200033);
            graphics.fillRect(0, 0, 176, 208);
            graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
            graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.pressJoystickImage, 88, 190, 17);
            graphics.setClip(0, 0, 176, 208);
            // Progress sprites are cleared so the next loading pass starts empty.
            for(int j = 0; j < loadingSprites.size(); j++)
            {
                ((Character) loadingSprites.elementAt(j)).alive = false;
                ((Character) loadingSprites.elementAt(j)).step = 0;
            }

            // Five rows 30 px apart. The selected row gets the heart and the other font, and rows
            // beyond the saved level get a lock.
            for(int k = 0; k < 5; k++)
            {
                if(k == level)
                {
                    graphics.setClip(0, 0, 176, 208);
                    graphics.setClip(30, 43 + k * 30, 25, 18);
                    graphics.drawImage(GameScreen.heartImage, 30, 43 + k * 30, 20);
                    GameScreen.fonts[2].drawText(graphics, (new StringBuffer()).append("level ").append(k + 1).toString(), 83, 45 + k * 30, 17, true);
                } else
                {
                    GameScreen.fonts[1].drawText(graphics, (new StringBuffer()).append("level ").append(k + 1).toString(), 83, 45 + k * 30, 17, true);
                }
                if(k > GameScreen.savedLevel)
                    graphics.drawImage(lockImage, 37, 45 + k * 30, 20);
            }

            GameScreen.fonts[1].drawText(graphics, "select level ", 83, 20, 17, true);
            break;

        case 2: // '\002'
            graphics.setColor(0x200033);
            graphics.fillRect(0, 0, 176, 208);
            graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
            graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
            graphics.setClip(0, 0, 176, 208);
            // Wrapped intro text, 15 px per line from y 55.
            for(int line = 0; line < messageLines.size(); line++)
                GameScreen.fonts[0].drawText(graphics, ((String) messageLines.elementAt(line)).toString().toUpperCase(), 88, 55 + line * 15, 17, true);

            GameScreen.fonts[2].drawText(graphics, (new StringBuffer()).append("level ").append(level + 1).toString(), 90, 25, 17, true);
            GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("SCORE : ").append(score).toString(), 90, 178, 17, true);
            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.pressJoystickImage, 88, 190, 17);
            graphics.setClip(30, 20, 25, 18);
            graphics.drawImage(GameScreen.heartImage, 30, 20, 20);
            graphics.setClip(123, 20, 25, 18);
            graphics.drawImage(GameScreen.heartImage, 123, 20, 20);
            break;

        case 3: // '\003'
            // Play screen, drawn back to front: sky, trampoline, Cupid, balloons, arrows, parent,
            // building, windows, Romeo, Juliet, balconies, pots, moon, then the HUD panel on top.
            drawBackground(graphics);
            drawTrampoline(graphics);
            if(!isShooting)
                drawPlayerStanding(graphics);
            else
                drawPlayerShooting(graphics);
            graphics.setClip(0, 0, 176, 208);
            if(level == 2)
            {
                for(int k = 0; k < balloons.size(); k++)
                    if(((AnimatedSprite) balloons.elementAt(k)).finished)
                        balloons.removeElementAt(k);
                    else
                        ((AnimatedSprite) balloons.elementAt(k)).paint(graphics);

            }
            graphics.setClip(0, 0, 176, 208);
            for(int j = 0; j < arrows.size(); j++)
                ((Projectile) arrows.elementAt(j)).draw(graphics);

            graphics.setClip(0, 0, 176, 208);
            try
            {
                // The parent sprite shows the throw frame, with its clip width from potWidths and
                // its strip offset from potOffsets. Once shown, the mother replaces the father.
                if(level == 3 || level == 4)
                    if(motherShown)
                    {
                        graphics.setClip(fatherX, fatherPotY, potWidths[potFrames[potFrame]], 45);
                        graphics.drawImage(motherImage, fatherX - potOffsets[potFrames[potFrame]], fatherPotY, 20);
                    } else
                    {
                        graphics.setClip(fatherX, fatherPotY, potWidths[potFrames[potFrame]], 45);
                        graphics.drawImage(fatherImage, fatherX - potOffsets[potFrames[potFrame]], fatherPotY, 20);
                    }
            }
            catch(Exception exception)
            {
                System.out.println((new StringBuffer()).append("Error in pot  ").append(exception).append(" frame  ").append(potFrame).toString());
            }
            graphics.setClip(0, 0, 176, 208);
            drawStairs(graphics);
            GameScreen.drawWindows(graphics, 0, (stairY - stairCount * 46) + 5 * stairCount);
            // A climbing or landed Romeo is drawn through stepPattern frames; otherwise the catch
            // frame is used.
            if(level != 2)
                if(landed || balconyHit)
                    drawRomeoFalling(graphics);
                else
                    drawRomeoCatch(graphics);
            graphics.setClip(0, 0, 176, 208);
            if(level != 2)
                graphics.drawImage(GameScreen.julietImage, 38, bottomY, 20);
            drawBalconies(graphics);
            drawLadder(graphics, 3);
            if(level == 3 || level == 4)
            {
                graphics.setClip(0, 0, 176, 208);
                if(pots.size() != 0)
                {
                    for(int k = 0; k < pots.size(); k++)
                        if(((Character) pots.elementAt(k)).atEnd)
                            pots.removeElementAt(k);

                    for(int k = 0; k < pots.size(); k++)
                        ((Character) pots.elementAt(k)).drawFrame(graphics);

                }
            }
            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.moonImage, 106, bottomY - 20, 20);
            graphics.drawImage(panelImage, 0, 0, 20);
            switch(level)
            {
            case 0: // '\0'
            case 1: // '\001'
                graphics.setClip(4, 7, 30, 11);
                graphics.drawImage(GameScreen.arrowCursorImage, 4, 7, 20);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, "*", 41, 8, 17, true);
                graphics.setClip(0, 0, 176, 208);
                // Shots left = maxArrows - arrows.size().
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(-arrows.size() + maxArrows).toString(), 55, 8, 17, true);
                break;

            case 2: // '\002'
                // The shown minutes change only on exact minute boundaries; for example, 1140
                // ticks left gives 19.
                if(secondsLeft % 60 == 0)
                    minutesLeft = (byte)(secondsLeft / 60);
                graphics.drawImage(timeImage, 120, 4, 20);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(minutesLeft).toString(), 145, 8, 20, true);
                graphics.setClip(0, 0, 176, 208);
                graphics.setClip(20, 5, 9, 14);
                graphics.drawImage(orangeBalloonImage, 20, 5, 20);
                graphics.setClip(0, 0, 176, 208);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, "X", 40, 8, 17, true);
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(balloonsHit).toString(), 50, 8, 20, true);
                break;

            case 3: // '\003'
            case 4: // '\004'
                if(secondsLeft % 60 == 0)
                    minutesLeft = (byte)(secondsLeft / 60);
                graphics.setClip(4, 7, 30, 11);
                graphics.drawImage(GameScreen.arrowCursorImage, 4, 7, 20);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, "*", 41, 7, 17, true);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(-arrows.size() + maxArrows).toString(), 55, 8, 17, true);
                graphics.setClip(0, 0, 176, 208);
                graphics.setClip(70, 4, 25, 25);
                graphics.drawImage(GameScreen.heartImage, 70, 3, 20);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, "*", 98, 7, 17, true);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(livesLeft).toString(), 110, 8, 17, true);
                graphics.setClip(0, 0, 176, 208);
                graphics.drawImage(timeImage, 130, 4, 20);
                graphics.setClip(0, 0, 176, 208);
                GameScreen.fonts[0].drawText(graphics, (new StringBuffer()).append("").append(minutesLeft).toString(), 150, 8, 20, true);
                break;
            }
            break;

        case 6: // '\006'
            // Result art is loaded on first use; load failures are ignored.
            if(gameOver)
            {
                try
                {
                    if(winImage2 == null)
                        winImage2 = Image.createImage("/gameover-succesfull_2.png");
                    if(winImage == null)
                        winImage = Image.createImage("/gameover-succesfull.png");
                    if(loseImage == null)
                        loseImage = Image.createImage("/gameover-unsuccesfull.png");
                }
                catch(Exception exception) { }
                graphics.drawImage(winImage2, 26, 40, 20);
                graphics.drawImage(winImage, 0, 0, 20);
                graphics.drawImage(winBanner, 110, 130, 20);
            } else
            {
                try
                {
                    if(winImage == null)
                        winImage = Image.createImage("/gameover-succesfull.png");
                    if(loseImage == null)
                        loseImage = Image.createImage("/gameover-unsuccesfull.png");
                }
                catch(Exception exception) { }
                graphics.drawImage(loseImage, 32, 40, 20);
                graphics.drawImage(winImage, 0, 0, 20);
            }
            for(int k = 0; k < loadingSprites.size(); k++)
            {
                ((Character) loadingSprites.elementAt(k)).alive = false;
                ((Character) loadingSprites.elementAt(k)).step = 0;
            }

            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.pressJoystickImage, 88, 190, 17);
            graphics.setClip(0, 0, 176, 208);
            break;

        case 7: // '\007'
            graphics.setColor(0x200033);
            graphics.fillRect(0, 0, 176, 208);
            graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
            graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
            graphics.setClip(0, 0, 176, 208);
            for(int line = 0; line < messageLines.size(); line++)
                GameScreen.fonts[0].drawText(graphics, ((String) messageLines.elementAt(line)).toString().toUpperCase(), 88, 70 + line * 15, 17, true);

            graphics.setClip(0, 0, 176, 208);
            GameScreen.fonts[0].drawText(graphics, "THOU HAST LOST!", 38, 30, 20, true);
            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.pressJoystickImage, 88, 190, 17);
            break;

        case 8: // '\b'
            graphics.setColor(0x200033);
            graphics.fillRect(0, 0, 176, 208);
            graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
            graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
            graphics.setClip(0, 0, 176, 208);
            for(int line = 0; line < messageLines.size(); line++)
                GameScreen.fonts[0].drawText(graphics, ((String) messageLines.elementAt(line)).toString().toUpperCase(), 88, 70 + line * 15, 17, true);

            graphics.setClip(0, 0, 176, 208);
            GameScreen.fonts[0].drawText(graphics, "THOU HAST DONE IT!", 28, 30, 20, true);
            graphics.setClip(0, 0, 176, 208);
            graphics.drawImage(GameScreen.pressJoystickImage, 88, 190, 17);
            break;

        case 4: // '\004'
            GameScreen.drawBackground(graphics);
            GameScreen.drawMenu(graphics, menuItems, menuIndex);
            break;

        case 9: // '\t'
            graphics.setColor(0xb000b0);
            graphics.drawString("SCOREBOARD_PAGE", 104, 88, 17);
            break;

        case 5: // '\005'
            graphics.setColor(0xb000b0);
            graphics.drawString("LEVELUP_PAGE", 104, 88, 17);
            break;
        }
    }

    /**
     * Sets screen. For the intro, lost and won screens it also replaces messageLines with wrapped
     * text and passes it to GameScreen.setScrollText. Unlisted numbers leave the screen unchanged.
     */
    public final void setScreen(int i)
    {
        switch(i)
        {
        case 0: // '\0'
            screen = 0;
            break;

        case 3: // '\003'
            screen = 3;
            break;

        case 8: // '\b'
            if(messageLines.size() != 0)
                messageLines.removeAllElements();
            messageLines = GameScreen.wrapText("THOU IS TRULY THE GOD OF LOVE AND THOU HAST UNITED ROMEO AND JULIET! LOVE ALL!", 150);
            GameScreen.setScrollText(messageLines, 70);
            screen = 8;
            break;

        case 1: // '\001'
            screen = 1;
            break;

        case 2: // '\002'
            switch(level)
            {
            case 0: // '\0'
                if(messageLines.size() != 0)
                    messageLines.removeAllElements();
                messageLines = GameScreen.wrapText("GO FORTH WITH THY ARROWS AND DO THY LABOUR OF LOVE!", 150);
                GameScreen.setScrollText(messageLines, 70);
                break;

            case 1: // '\001'
                if(messageLines.size() != 0)
                    messageLines.removeAllElements();
                System.out.println("  ----------     1-------------");
                messageLines = GameScreen.wrapText("ROMEO WANTS TO MEET FAIR JULIET ONCE MORE! DON'T BE HEARTLESS! HELP THE LOVE STRUCK LAD!", 150);
                GameScreen.setScrollText(messageLines, 70);
                break;

            case 2: // '\002'
                // These timer values are replaced by setupLevel on the intro screen's next update
                // tick.
                levelMinutes = 20;
                secondsLeft = 60 * levelMinutes;
                minutesLeft = levelMinutes;
                if(messageLines.size() != 0)
                    messageLines.removeAllElements();
                messageLines = GameScreen.wrapText("HIT AS MANY BALLOONS AS THOU CAN!", 150);
                GameScreen.setScrollText(messageLines, 70);
                break;

            case 3: // '\003'
                levelMinutes = 30;
                secondsLeft = 60 * levelMinutes;
                minutesLeft = levelMinutes;
                if(messageLines.size() != 0)
                    messageLines.removeAllElements();
                messageLines = GameScreen.wrapText("THOU HAST DONE WELL SO FAR! BUT JULIET'S PARENTS ARE OUT TO STOP ROMEO! HIT JULIET'S FATHER BEFORE HE THROWS A FLOWERPOT ON ROMEO. IF ROMEO IS HIT 5 TIMES, HE WILL NEVER GET TO MEET JULIET.", 170);
                GameScreen.setScrollText(messageLines, 70);
                break;

            case 4: // '\004'
                levelMinutes = 20;
                secondsLeft = 60 * levelMinutes;
                minutesLeft = levelMinutes;
                if(messageLines.size() != 0)
                    messageLines.removeAllElements();
                messageLines = GameScreen.wrapText("JULIET'S MOTHER HAS ARRIVED AT THE SCENE AND IF THERE'S ANYONE WHO CAN GIVE CUPID A HARD TIME, IT'S HER!", 150);
                GameScreen.setScrollText(messageLines, 70);
                break;
            }
            screen = 2;
            break;

        case 4: // '\004'
            screen = 4;
            break;

        case 5: // '\005'
            screen = 5;
            break;

        case 6: // '\006'
            screen = 6;
            // Saves progress when the current level is at least the saved one, clamping 5 (after a
            // win) to 4.
            if(level >= GameScreen.savedLevel)
            {
                if(level >= 4)
                    level = 4;
                GameScreen.savedLevel = level;
            }
            break;

        case 7: // '\007'
            if(messageLines.size() != 0)
                messageLines.removeAllElements();
            // The lost message picks its reason: lives first, then an exhausted shot limit,
            // otherwise time.
            if(livesLeft == 0)
                messageLines = GameScreen.wrapText("YOU GOT HIT BY TOO MANY FLOWERPOTS! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!", 150);
            else
            if(arrows.size() == maxArrows)
                messageLines = GameScreen.wrapText("YOU RAN OUT OF ARROWS! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!", 150);
            else
                messageLines = GameScreen.wrapText("YOU RAN OUT OF TIME! THOU WAS NOT ABLE TO HELP ROMEO GET TO JULIET! THOU SHOULD RETIRE FROM THE GAME OF LOVE!", 150);
            GameScreen.setScrollText(messageLines, 70);
            screen = 7;
            break;

        case 9: // '\t'
            screen = 9;
            break;

        case 10: // '\n'
            screen = 10;
            break;
        }
    }

    public final void drawBackground(Graphics graphics)
    {
        graphics.setColor(0x200033);
        graphics.fillRect(0, 0, 176, 208);
        graphics.drawImage(GameScreen.backgroundImage, 0, bgY, 20);
        graphics.drawImage(GameScreen.backgroundImage, 120, bgY, 20);
    }

    /**
     * Draws the ground building, then stairCount tiles 46 px apart going up from stairY, then the
     * roof at the same y as bottomY.
     */
    public final void drawStairs(Graphics graphics)
    {
        graphics.drawImage(bgBuildingImage, 0, houseY, 20);
        for(int i = 0; i < stairCount; i++)
            graphics.drawImage(GameScreen.buildingImage, 0, (stairY - i * 46) + 5, 20);

        graphics.drawImage(GameScreen.buildingTopImage, 0, (stairY - stairCount * 46) + 5 * stairCount, 20);
    }

    /**
     * Cupid's frame is picked from the strip at playerFrame * 34 and raised by the current
     * g_bobOffsets entry.
     */
    public final void drawPlayerStanding(Graphics graphics)
    {
        graphics.setClip(playerX, playerY + g_bobOffsets[bobIndex], 34, 35);
        graphics.drawImage(GameScreen.cupidImage, playerX - (playerFrame * 34), playerY + g_bobOffsets[bobIndex], 20);
        graphics.setClip(0, 0, 208, 176);
    }

    public final void drawPlayerShooting(Graphics graphics)
    {
        graphics.setClip(playerX, playerY, 34, 35);
        graphics.drawImage(GameScreen.cupidImage, playerX - (playerFrames[playerFrame] * 34), playerY, 20);
        graphics.setClip(0, 0, 208, 176);
    }

    /**
     * Shows a 63x32 window of the trampoline strip starting at 64 * g_bobOffsets[bobIndex], so the
     * frame follows the bob.
     */
    public final void drawTrampoline(Graphics graphics)
    {
        graphics.setClip(0, 0, 176, 208);
        graphics.setClip(trampolineX, trampolineY, 63, 32);
        graphics.drawImage(trampolineImage, (trampolineX - (g_bobOffsets[bobIndex] * 63)) - g_bobOffsets[bobIndex], trampolineY, 20);
        graphics.setClip(0, 0, 176, 208);
    }

    /**
     * States 0 and 1 both draw Romeo's frame for stepIndex, shifted by yOffsets and placed 4 px
     * below romeoY.
     */
    public final void drawRomeoCatch(Graphics graphics)
    {
        switch(catchState)
        {
        case 0: // '\0'
        case 1: // '\001'
            graphics.setClip(0, 0, 176, 208);
            graphics.setClip(romeoX, 4 + romeoY + yOffsets[stepIndex], spriteWidths[stepIndex], 34);
            graphics.drawImage(romeoImage, romeoX - xOffsets[stepIndex], 4 + romeoY + yOffsets[stepIndex], 20);
            graphics.setClip(0, 0, 176, 208);
            break;
        }
    }

    /**
     * Juliet's balcony is drawn for levels 0, 1, 3 and 4, the father's for 3 and 4, and the extra
     * one for 4; level 2 has none.
     */
    public final void drawBalconies(Graphics graphics)
    {
        switch(level)
        {
        case 0: // '\0'
        case 1: // '\001'
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            break;

        case 3: // '\003'
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            graphics.drawImage(GameScreen.balconyImage, 23, fatherBaseY, 20);
            break;

        case 4: // '\004'
            graphics.drawImage(balconyImage, 23, balconyY, 20);
            graphics.drawImage(GameScreen.balconyImage, 23, fatherBaseY, 20);
            graphics.drawImage(GameScreen.balconyImage, 23, fatherLowY, 20);
            break;

        case 2: // '\002'
        default:
            break;
        }
    }

    /**
     * Draws count window images spaced 46 * (stairCount / count) px apart. With 7 tiles and count
     * 3 that is 92 px, at stairStartY, -92 and -184 from it.
     */
    public final void drawLadder(Graphics graphics, int count)
    {
        byte spacing = (byte)(stairCount / count);
        for(int j = 0; j < count; j++)
            graphics.drawImage(GameScreen.windowImage, 3, stairStartY - j * (46 * spacing), 20);

    }

    /**
     * Draws Romeo through stepPattern[stepIndex] without a y shift, since the climb has already
     * moved romeoY.
     */
    public final void drawRomeoFalling(Graphics graphics)
    {
        graphics.setClip(romeoX, romeoY, spriteWidths[stepPattern[stepIndex]], 34);
        graphics.drawImage(romeoImage, romeoX - xOffsets[stepPattern[stepIndex]], romeoY, 20);
        graphics.setClip(0, 0, 176, 208);
    }

    // Axis-aligned rectangle overlap test (edges touching count as overlap).
    public final boolean collides(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
    {
        boolean overlap = false;
        // For example, a 10x10 box at (0,0) and a 5x5 box at (10,5) overlap, because 0 + 10 >= 10
        // and the other three tests hold.
        if(x1 + w1 >= x2 && x1 <= x2 + w2 && y1 + h1 >= y2 && y1 <= y2 + h2)
            overlap = true;
        return overlap;
    }

}
