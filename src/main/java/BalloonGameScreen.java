import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class BalloonGameScreen implements Drawable {

    protected int level;
    protected int state;
    protected int loadStep;
    protected int menuIndex;
    protected int score;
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
    int boobi_Counter = 0;
    int trampolineX = 73;
    int trampolineYpos = 106;
    byte my_iHit_Indexes1[] = {0, 1, 0};
    int worldHeight = 256;
    byte cupidStandingFrame = 1;
    byte my_iWidth[] = {
        3, 4, 4, 2, 2
    };
    boolean cupidState;
    int cupidX = trampolineX + 27 - 14 + 3;
    int cupidY = 82;
    boolean animate = true;
    byte maxVelocity = 31;
    boolean cupidMoving;
    int elapsedTime = 0;
    int baseSpeed = 11;
    int velocityDiff;
    int my_iNextHitY;
    Vector vecArrows;
    int my_iRomeo_Y = 70;
    int my_iRomeo_Y_1 = my_iRomeo_Y;
    int my_iRomeo_X = 23;
    byte my_iRomeoImgWidths[] = {
        13, 15, 18, 18, 18
    };
    byte my_iFactorY[] = {0, 14, 13, 49, 68};
    byte my_iBounceY[] = {0, 0, 0, 0, 0};
    byte my_iBounceIndexes[] = {
        0, 1, 0
    };
    byte my_iBounceCount = 0;
    int my_iPlankHitY;
    // 0 while Romeo moves freely, 1 while an arrow is lifting him
    int my_iRomeoHit = 0;
    int my_iArrowIndex;
    BannerSprite caughtArrow;
    int my_intPONCOUNTER;
    int baseYPos = 0;
    int baseGroundY = 79;
    int baseBuildingY = 33;
    int my_intNo_Of_Floors = (worldHeight - 15 - (128 - baseBuildingY)) / 46 + 1;
    int baseFloorY = baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors;
    int my_intC_Y = baseFloorY + 20;
    int startY_Pos = baseBuildingY;
    boolean my_intL_X;
    boolean my_intPLANK_HIT;
    Vector vecBalloons;
    static Image b_pinkImg;
    static Image b_greenImg;
    static Image b_orangeImg;
    Random my_objRand;
    int my_iBaloonXPos[] = {
        50, 60, 50
    };
    int my_iBalloonCount = 10;
    int my_iAimThreshold = 4;
    int my_iBalloonPopCount = 0;
    int fPotXPos = 0;
    int my_intBananaLoop = 50;
    boolean my_intPOT_CRUSHED;
    int baseFatherY = 128 - (worldHeight >> 1);
    int potYPos = baseFatherY - 30;
    int baseMotherYPos = 128 - (worldHeight >> 1);
    boolean motherStateTick;
    byte my_iPotWidths[] = {
        15, 15, 15, 15
    };
    byte my_iPoteX[] = {0, 16, 32, 48};
    byte my_iPotIndexes[] = {
        0, 1, 1, 2, 2, 3, 3, 0
    };
    byte my_iPotIndex = 0;
    boolean my_intWaitForPot = true;
    boolean my_intReleasePot;
    boolean motherPotContact;
    byte my_intPotWait = 10;
    Vector vecPots;
    byte fLevelsCompleted = 5;
    boolean my_intCrowd;
    Vector vecWarning;
    byte v_levelValue = 50;
    Vector my_Load_imgVector_objCursorSprite;
    byte levelTime = 20;
    byte v_Min;
    int v_levelTime;
    Vector m_objArrows;
    int chances = 20;
    byte my_iHitCount;

    public BalloonGameScreen(GameCanvas g) {
        canvas = g;
        my_intPONCOUNTER = 16;
        vecArrows = new Vector();
        vecBalloons = new Vector();
        vecPots = new Vector();
        vecWarning = new Vector();
        my_Load_imgVector_objCursorSprite = new Vector(10);
        my_objRand = new Random();
        for (int i = 0; i < 7; i++) {
           my_Load_imgVector_objCursorSprite.addElement(new CursorSprite());
        }
        for (int i = 0; i < 7; i++) {
            CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(i));
            ci.setPosition(10 + i * 15, 98);
        }
        setState(0);
    }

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
                boobi_Counter = 0;
                trampolineX = 73;
                trampolineYpos = 106;
                my_iRomeoHit = 0;
                baseSpeed = 11;
                elapsedTime = 0;
                my_iRomeo_Y = 70;
                my_iRomeo_Y_1 = my_iRomeo_Y;
                my_iBounceCount = 0;
                my_iPlankHitY = 0;
                my_iArrowIndex = 0;
                baseYPos = 0;
                baseGroundY = 79;
                baseBuildingY = 33;
                my_intNo_Of_Floors = (worldHeight - 15 - (128 - baseBuildingY)) / 46 + 1;
                baseFloorY = baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors;
                my_intC_Y = baseFloorY + 20;
                startY_Pos = baseBuildingY;
                my_intL_X = false;
                animate = true;
                cupidMoving = false;
                if (vecArrows.size() != 0)
                {
                    vecArrows.removeAllElements();
                }
                my_intPONCOUNTER = 20;
                break;

            default:
                break;
        }
        System.out.println(" initialize all variables");
        loadStep = 0;
        menuIndex = 0;
        score = 0;
    }

    public final void setupLevel(int level_no) {
        switch (level_no) {
            case 0:
                my_intPONCOUNTER = 12;
                baseSpeed = 12;
                maxVelocity = 19;
                fLevelsCompleted = 5;
                my_iBounceCount = 0;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 1:
                my_intPONCOUNTER = 10;
                baseSpeed = 12;
                maxVelocity = 19;
                fLevelsCompleted = 5;
                my_iBounceCount = 0;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 2:
                baseSpeed = 13;
                fLevelsCompleted = 5;
                levelTime = 10;
                v_levelTime = 60 * levelTime;
                v_Min = levelTime;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                maxVelocity = 13;
                my_iBounceCount = 0;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                this.m_objArrows = null;
                worldHeight = 256;
                break;
            case 3:
                baseSpeed = 12;
                levelTime = 10;
                v_levelTime = 60 * levelTime;
                v_Min = levelTime;
                my_intPONCOUNTER = 20;
                maxVelocity = 19;
                fLevelsCompleted = 5;
                worldHeight = 256;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                fPotXPos = 0;
                my_intBananaLoop = 50;
                my_intPOT_CRUSHED = false;
                baseFatherY = 128 - (worldHeight >> 1);
                potYPos = baseFatherY - 30;
                my_iPotIndex = 0;
                my_intWaitForPot = true;
                my_intReleasePot = false;
                my_intPotWait = 10;
                baseMotherYPos = 0;
                motherStateTick = false;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                my_iBounceCount = 0;
                this.m_objArrows = null;
                break;
            case 4:
                levelTime = 10;
                v_levelTime = 60 * levelTime;
                v_Min = levelTime;
                baseSpeed = 14;
                my_intPONCOUNTER = 15;
                maxVelocity = 25;
                fLevelsCompleted = 10;
                worldHeight = 384;
                if (vecPots.size() != 0) {
                    vecPots.removeAllElements();
                }
                fPotXPos = 0;
                my_intBananaLoop = 50;
                my_intPOT_CRUSHED = false;
                baseFatherY = 0;
                potYPos = baseFatherY - 30;
                baseMotherYPos = -128;
                my_iPotIndex = 0;
                my_intWaitForPot = true;
                my_intReleasePot = false;
                my_intPotWait = 10;
                motherStateTick = false;
                motherPotContact = false;
                if (vecBalloons.size() != 0) {
                    vecBalloons.removeAllElements();
                }
                my_iBounceCount = 0;
                this.m_objArrows = null;
                break;

            default:
                break;
        }

        chances = 20;
    }

   public final void update()
   {
        switch (this.state)
        {
           //LOADING STATE
            case 0:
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
                 if (loadStep > 17)
                 {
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
              if (loadStep < 7)
              {
                   CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(loadStep));
                   ci.done = true;
              }
              for (int i = 0; i < loadStep; i++)
              {
                   if (loadStep < 7)
                   {
                       CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(i));
                       ci.advance();
                   }
              }
              loadStep++;
              break;

           //LEVEL SELECT STATE
           case 1:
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
            this.setupLevel(this.level);
            this.cupidX = this.trampolineX + 27 - 14 + 3;
            this.cupidY = 82;
            this.cupidStandingFrame = 1;
            this.boobi_Counter = 0;
            this.trampolineX = 73;
            this.trampolineYpos = 106;
            this.my_iRomeoHit = 0;
            this.elapsedTime = 0;
            this.my_iRomeo_Y = 70;
            this.my_iRomeo_Y_1 = my_iRomeo_Y;
            this.my_iBounceCount = 0;
            this.my_iPlankHitY = 0;
            this.my_iArrowIndex = 0;
            baseYPos = 0;
            this.baseGroundY = 79;
            this.baseBuildingY = 33;
            if (this.level != 4)
            {
                this.my_intNo_Of_Floors = (worldHeight - 15 - (128 - this.baseBuildingY)) / 46 + 1;
            }
            else
            {
                this.my_intNo_Of_Floors = (worldHeight - 15 - (128 - this.baseBuildingY)) / 46 + 2;
            }
            this.baseFloorY = this.baseBuildingY - this.my_intNo_Of_Floors * 46 + 5 * this.my_intNo_Of_Floors;
            this.my_intC_Y = this.baseFloorY + 20;
            this.startY_Pos = this.baseBuildingY;
            this.my_intL_X = false;
            this.animate = true;
            this.cupidMoving = false;
            this.cupidState = false;
            if (vecArrows.size() != 0)
            {
                vecArrows.removeAllElements();
            }
            this.my_intPLANK_HIT = false;
            this.motherPotContact = false;
            this.my_iBalloonPopCount = 0;
            this.v_levelValue = 50;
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
            if ((GameCanvas.keysNow & 0x10000) != 0)
            {
               MenuScreen.v_iFrame = 3;
               MenuScreen.v_iHand_X = 69;
               MenuScreen.v_bLockFire = false;
               MenuScreen.v_iFireLock = 0;
               MenuScreen.v_iDelayCounter = 0;
               MenuScreen.v_bAnimate = false;
               for (int j = 0; j < my_Load_imgVector_objCursorSprite.size(); j++)
               {
                   CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(j));
                   ci.done = false;
                   ci.step = 0;
               }
               this.setState(4);
            }
            if (this.boobi_Counter < this.my_iHit_Indexes1.length - 1 && this.animate && !this.cupidMoving)
            {
                this.boobi_Counter++;
                if (this.boobi_Counter == this.my_iHit_Indexes1.length >> 1)
                {
                    if (!this.cupidState)
                    {
                       this.cupidStandingFrame = 0;
                    }
                }
                for (int j = 0; j < vecArrows.size(); j++)
                {
                   BannerSprite ai = ((BannerSprite) vecArrows.elementAt(j));
                   ai.wrap();
                }
            }
            else if (this.animate)
            {
               this.boobi_Counter = 0;
               this.animate = false;
               this.cupidMoving = true;
               MenuScreen.sounds.load(2, MenuScreen.s_music_file_name[2], MenuScreen.v_soundArray[2]);
               MenuScreen.sounds.play(2);
               if (!this.cupidState)
               {
                   this.cupidStandingFrame = 1;
               }
            }
            if (this.cupidMoving && !this.my_intL_X)
            {
                this.elapsedTime++;
                velocityDiff = (baseSpeed << 5) - (this.elapsedTime << 5) >> 5;
                System.out.println((new StringBuffer()).append("Time   ").append(this.elapsedTime).append("  m_intDiff_Velocity  ").append(velocityDiff).toString());
                if (baseSpeed - Math.abs(velocityDiff) >= my_iAimThreshold && !this.cupidState)
                {
                    if (vecArrows.size() >= my_intPONCOUNTER && this.level != 2)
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

                this.trampolineYpos += velocityDiff;
                this.baseYPos += velocityDiff;
                this.baseGroundY += velocityDiff;
                this.baseBuildingY += velocityDiff;
                this.baseFloorY += velocityDiff;
                this.my_intC_Y += velocityDiff;
                this.startY_Pos += velocityDiff;

                if (level == 3 || level == 4)
                {
                    v_levelTime--;
                    if (v_levelTime <= 0)
                    {
                        my_intCrowd = false;
                        chances--;
                        if (chances < 0)
                        {
                            this.setState(7);
                        }
                    }
                }

                if (this.level == 2)
                {
                    if (this.my_iBalloonCount == 0)
                    {
                        int j = Math.abs(this.my_objRand.nextInt() % 3);
                        vecBalloons.addElement(new FrameSprite(this.my_iBaloonXPos[j], 128, j));
                        this.my_iBalloonCount = 10;
                    } else {
                        this.my_iBalloonCount--;
                    }
                }

                if ((GameCanvas.keysNow & 0x4020) != 0 && !(this.my_intL_X) && this.chances > 0)
                {
                    if (this.level == 2)
                    {
                        int j1 = this.trampolineYpos - 106;
                        int k = this.cupidY + 10 - j1 + velocityDiff;
                        vecArrows.addElement(new BannerSprite(this.cupidX + 15, this.cupidY + 10, k, velocityDiff));
                        this.cupidState = true;
                        this.cupidStandingFrame = -1;
                        this.my_iArrowIndex++;
                        MenuScreen.sounds.load(1, MenuScreen.s_music_file_name[1], MenuScreen.v_soundArray[1]);
                        MenuScreen.sounds.play(1);
                    }
                    else if (vecArrows.size() < my_intPONCOUNTER)
                    {
                        int j1 = this.trampolineYpos - 106;
                        int k = this.cupidY + 10 - j1 + velocityDiff;
                        vecArrows.addElement(new BannerSprite(this.cupidX + 15, this.cupidY + 10, k, velocityDiff));
                        this.cupidState = true;
                        this.cupidStandingFrame = -1;
                        this.my_iArrowIndex++;
                        MenuScreen.sounds.load(1, MenuScreen.s_music_file_name[1], MenuScreen.v_soundArray[1]);
                        MenuScreen.sounds.play(1);
                    }
                }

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
                     if (this.m_objArrows == null && vecArrows.size() >= my_intPONCOUNTER)
                     {
                        this.m_objArrows = new Vector();
                        for (int j = 0; j < vecArrows.size(); j++)
                        {
                            BannerSprite my_objColliAi = ((BannerSprite) vecArrows.elementAt(j));
                            this.m_objArrows.addElement(my_objColliAi);
                        }
                     }
                  }
                  catch (Exception e)
                  {
                     System.out.println("  error in  game 2 " + e);
                  }
                }

                if (this.level == 2)
                {
                    v_levelTime--;
                    if (v_levelTime <= 0)
                    {
                       level++;
                       this.setState(2);
                       v_levelValue = 50;
                    }
                }

                for (int j = 0; j < vecArrows.size(); j++)
                {
                    BannerSprite ai_temp = ((BannerSprite) vecArrows.elementAt(j));
                    ai_temp.moveBy(velocityDiff);
                    int my_iCoord_X = ai_temp.x;
                    int my_iCoord_Y = ai_temp.y;
                    if (level == 3 || level == 4)
                    {
                        if (overlaps(fPotXPos, potYPos, 20, 35, my_iCoord_X, my_iCoord_Y, 10, 10) == true && !this.my_intPOT_CRUSHED && my_iCoord_X != 20 && my_intWaitForPot)
                        {
                            this.my_intPOT_CRUSHED = true;
                            System.out.println(" father is hit");
                            vecArrows.removeElementAt(j--);
                            score += +50;
                        }
                    }

                    for (int l = 0; l < vecBalloons.size(); l++)
                    {
                        FrameSprite fs = ((FrameSprite) vecBalloons.elementAt(l));
                        boolean overlap = overlaps(fs.fX, fs.fY, 20, 10, my_iCoord_X, my_iCoord_Y, 15, 6) && !fs.animateFrame;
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
                    ai_temp.wrap();

                    if (vecPots.size() != 0)
                    {
                        for (int j2 = 0; j2 < vecPots.size(); j2++)
                        {
                            CursorSprite ci = ((CursorSprite) vecPots.elementAt(j2));
                            boolean overlap1 = overlaps(ci.startX, ci.startY, 20, 20, my_iCoord_X, my_iCoord_Y, 10, 10);
                            if (!ci.hit && my_iCoord_X != 20)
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
                        this.my_intBananaLoop--;
                        this.baseFatherY += velocityDiff;
                        this.baseMotherYPos += velocityDiff;
                        this.potYPos += velocityDiff;

                        if (this.my_intBananaLoop == 0 && this.my_intWaitForPot && !this.my_intPOT_CRUSHED)
                        {
                            if (this.fPotXPos < 23)
                            {
                                this.fPotXPos += 3;
                            }
                            else
                            {
                                this.fPotXPos = 23;
                            }
                            if (this.fPotXPos == 23)
                            {
                                if (this.my_intPotWait != 0)
                                {
                                    this.my_intPotWait--;
                                }
                                else if (!this.my_intReleasePot)
                                {
                                    this.my_intReleasePot = true;
                                }
                            }
                            this.my_intBananaLoop = 1;
                        }
                        if (this.my_intReleasePot)
                        {
                            if (this.my_iPotIndex < this.my_iPotIndexes.length - 1)
                            {
                                this.my_iPotIndex++;
                            }
                            else
                            {
                                this.my_intReleasePot = false;
                                this.my_iPotIndex = 0;
                                this.my_intPotWait = 10;
                                vecPots.addElement(new CursorSprite(this.fPotXPos, this.potYPos + 15));
                            }
                        }

                        if (vecPots.size() != 0)
                        {
                            for (int i1 = 0; i1 < vecPots.size(); i1++)
                            {
                                CursorSprite ci = ((CursorSprite) vecPots.elementAt(i1));
                                ci.moveBy((velocityDiff + 3));
                            }
                        }
                        if (!this.my_intWaitForPot || this.my_intPOT_CRUSHED)
                        {
                            if (this.fPotXPos >= 0) {
                                this.fPotXPos -= 3;
                            }
                            if (this.fPotXPos <= 0 && this.my_intPOT_CRUSHED) {
                                this.my_intPOT_CRUSHED = false;
                                this.my_intBananaLoop = 50;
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
                        if (vecArrows.size() != 0 && !this.my_intL_X && this.chances == 20) {
                            for (int j = 0; j < vecArrows.size(); j++) {
                                BannerSprite ai_temp2 = ((BannerSprite) vecArrows.elementAt(j));
                                if (ai_temp2.my_iSource_Y + 9 >= my_iRomeo_Y_1 - 5 && ai_temp2.my_iSource_Y < my_iRomeo_Y_1 + 28 && ai_temp2.x == 20 && my_iRomeoHit != 1) {
                                    caughtArrow = ai_temp2;
                                    my_iRomeoHit = 1;
                                    my_iPlankHitY = my_iRomeo_Y_1 + 28 - ai_temp2.my_iSource_Y + 5;
                                    baseSpeed += my_iPlankHitY >> 4;
                                    if (baseSpeed >= maxVelocity) {
                                       baseSpeed = maxVelocity;
                                    }
                                    my_iNextHitY = ai_temp2.my_iSource_Y;
                                    my_iBounceCount = 1;
                                }
                            }
                        }
                        break;
                    case 2:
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
                        switch (my_iRomeoHit)
                        {
                            case 0:
                                if (!this.my_intPLANK_HIT) {
                                   my_iBounceCount = 0;
                                }
                                this.my_iRomeo_Y += velocityDiff;
                                break;
                            case 1:
                                if (this.vecArrows.size() != 0)
                                {
                                    if (this.my_iHitCount < 6)
                                    {
                                       this.my_iHitCount += 2;
                                       this.my_iRomeo_Y += velocityDiff - this.my_iHitCount;
                                    }
                                    else
                                    {
                                       BannerSprite ai_temp3 = this.caughtArrow;
                                       this.my_iRomeo_Y_1 = this.my_iNextHitY - 28;
                                       this.my_iRomeo_Y = ai_temp3.y - 28;
                                       my_iRomeoHit = 0;
                                       my_iHitCount = 0;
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

                if (this.cupidState) {
                    if (this.cupidStandingFrame < this.my_iWidth.length - 1) {
                        this.cupidStandingFrame++;
                        if (this.vecArrows.size() >= my_intPONCOUNTER && this.level != 2) {
                            this.cupidStandingFrame = 4;
                        }
                    } else {
                        if (vecArrows.size() < my_intPONCOUNTER && this.level != 2) {
                            this.cupidStandingFrame = 1;
                        } else {
                            this.cupidStandingFrame = 4;
                        }
                        this.cupidState = false;
                    }
                }

                if (this.trampolineYpos < 116)
                {
                    this.trampolineYpos = 106;
                    this.baseYPos = 0;
                    this.baseGroundY = 79;
                    this.baseBuildingY = 33;
                    this.baseFloorY = this.baseBuildingY - this.my_intNo_Of_Floors * 46 + 5 * this.my_intNo_Of_Floors;
                    this.my_intC_Y = this.baseFloorY + 20;
                    this.startY_Pos = this.baseBuildingY;
                    this.elapsedTime = 0;
                    this.cupidMoving = false;
                    this.boobi_Counter = 0;
                    this.animate = true;
                    this.cupidState = false;
                    this.cupidY = 82;
                    this.cupidStandingFrame = 0;
                }
            }

            if (this.my_intL_X)
            {
                for (int j = 0; j < vecArrows.size(); j++) {
                    BannerSprite ai_temp = ((BannerSprite) vecArrows.elementAt(j));
                    ai_temp.wrap();
                }
            }

            switch (this.level) {
                case 0:
                case 1:
                    if (my_iRomeo_Y <= this.my_intC_Y + 29 - 10 && velocityDiff == 0) {
                        this.my_intL_X = true;
                        if (this.cupidY < 128) {
                            this.cupidY += 10;
                        }
                        try {
                            if (this.my_iBounceCount < this.my_iBounceIndexes.length - 1) {
                               this.my_iRomeo_Y += this.my_iBounceY[this.my_iBounceIndexes[this.my_iBounceCount]];
                               this.my_iBounceCount++;
                            } else {
                                this.my_iRomeo_Y = this.baseFloorY;
                            }

                            v_levelValue--;

                            if (v_levelValue == 0) {
                                score += (-vecArrows.size() + my_intPONCOUNTER) * 100;
                                this.level += 1;
                                this.setState(2);
                                v_levelValue = 50;
                            }

                        } catch (Exception exception) {
                            System.out.println(" error   " + exception);
                        }
                    }
                    if (this.vecArrows.size() >= my_intPONCOUNTER && !this.my_intL_X) {
                        if (my_iRomeo_Y >= this.my_intC_Y + 29) {
                            BannerSprite ai_temp21 = ((BannerSprite) vecArrows.elementAt(my_intPONCOUNTER - 1));
                            if (ai_temp21.x == 20) {
                                for (int k = 0; k < this.m_objArrows.size(); k++) {
                                    BannerSprite spriteA = ((BannerSprite) m_objArrows.elementAt(k));
                                    if (spriteA.y > my_iRomeo_Y + 28) {
                                        m_objArrows.removeElementAt(k);
                                        k = -1;
                                    }
                                }

                                for (int j2 = 0; j2 < this.m_objArrows.size(); j2++)
                                {
                                    BannerSprite spriteA = ((BannerSprite) m_objArrows.elementAt(j2));
                                    if ((spriteA.my_iSource_Y + 9 >= my_iRomeo_Y_1) && (spriteA.my_iSource_Y <= my_iRomeo_Y_1 + 28) || Math.abs(my_iRomeo_Y_1 - spriteA.my_iSource_Y) < 5)
                                    {
                                        this.my_iNextHitY = spriteA.my_iSource_Y;
                                        this.my_iRomeo_Y_1 = this.my_iNextHitY - 28;
                                        my_iRomeo_Y = spriteA.y - 28;
                                        m_objArrows.removeElementAt(j2);
                                        j2 = -1;
                                    }
                                }

                                if (my_iRomeo_Y >= this.my_intC_Y + 29)
                                {
                                    this.my_intCrowd = false;
                                    this.chances--;
                                    if (this.chances < 0)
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
                    if ((my_iRomeo_Y <= this.baseFatherY + 29 - 10) && (my_iRomeo_Y + 28 > this.baseFatherY + 29) || ((my_iRomeo_Y > this.baseFatherY) && (my_iRomeo_Y + 28 < this.baseFatherY + 29)) || Math.abs(my_iRomeo_Y - baseFatherY) < 10) {
                        this.my_intPLANK_HIT = true;
                        this.my_intWaitForPot = false;
                        if (this.level == 4) {
                            this.motherPotContact = true;
                            this.motherStateTick = true;
                        }
                    }
                    if ((my_iRomeo_Y <= this.baseMotherYPos + 29 - 10) && (my_iRomeo_Y + 28 > this.baseMotherYPos + 29) || ((my_iRomeo_Y > this.baseMotherYPos) && (my_iRomeo_Y + 28 < this.baseMotherYPos + 29)) || Math.abs(my_iRomeo_Y - baseMotherYPos) < 10 && this.level == 4) {
                        this.my_intPLANK_HIT = true;
                        this.my_intWaitForPot = false;
                    }

                    if (this.my_intPLANK_HIT) {
                        try {
                            if (this.my_iBounceCount < this.my_iBounceIndexes.length - 1) {
                                this.my_iRomeo_Y += this.my_iBounceY[this.my_iBounceIndexes[this.my_iBounceCount]];
                                this.my_iBounceCount++;
                            } else {
                                this.my_intPLANK_HIT = false;
                                this.my_iBounceCount = 0;
                                switch (this.level) {
                                    case 3:
                                        this.my_iRomeo_Y = this.baseFatherY - 20;
                                        my_iRomeo_Y_1 = 128 - (worldHeight >> 1) - 20;
                                        break;
                                    case 4:
                                        if (this.motherStateTick) {
                                            this.my_iRomeo_Y = this.baseFatherY - 20;
                                            my_iRomeo_Y_1 = -20;
                                            this.motherStateTick = false;
                                            this.my_intBananaLoop = 50;
                                            this.my_intWaitForPot = true;
                                            vecPots.removeAllElements();
                                            this.potYPos = this.baseMotherYPos - 30;
                                            this.fPotXPos = 0;
                                            this.baseSpeed += 2;
                                            if (this.baseSpeed >= maxVelocity) {
                                                this.baseSpeed = maxVelocity;
                                            }
                                        } else {
                                            this.my_iRomeo_Y = this.baseMotherYPos - 20;
                                            my_iRomeo_Y_1 = -148;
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
                    if (my_iRomeo_Y <= this.my_intC_Y + 29 - 10 && velocityDiff == 0) {
                        this.my_intL_X = true;
                        if (this.cupidY < 128) {
                            this.cupidY += 10;
                        }
                        try
                        {
                            if (this.my_iBounceCount < this.my_iBounceIndexes.length - 1)
                            {
                                this.my_iRomeo_Y += this.my_iBounceY[this.my_iBounceIndexes[this.my_iBounceCount]];
                                this.my_iBounceCount++;
                            }
                            else
                            {
                                this.my_iRomeo_Y = this.baseFloorY;
                            }
                            v_levelValue--;
                            if (v_levelValue == 0)
                            {
                                score += v_Min * 10;
                                score += (-vecArrows.size() + my_intPONCOUNTER) * 100;
                                this.level += 1;
                                this.setState(2);
                                this.v_levelValue = 50;
                            }
                        } catch (Exception exception) {
                            System.out.println(" error   " + exception);
                        }
                    }
                } catch (Exception exception) {
                    System.out.println("Error in bacony1111 " + exception);
                }
                int what = 0;
                try {
                    if (this.vecArrows.size() == my_intPONCOUNTER && !this.my_intL_X && my_iRomeo_Y >= this.my_intC_Y + 29) {
                        what = -1;
                        BannerSprite ai_temp20 = ((BannerSprite) vecArrows.elementAt(my_intPONCOUNTER - 1));
                        what = -2;
                        if (ai_temp20.x == 20) {
                            if (this.m_objArrows != null) {
                                for (int l1 = 0; l1 < this.m_objArrows.size(); l1++) {
                                    BannerSprite spriteA2 = ((BannerSprite) m_objArrows.elementAt(l1));
                                    if (spriteA2.y > my_iRomeo_Y + 28) {
                                        m_objArrows.removeElementAt(l1);
                                        l1 = -1;
                                    }
                                }
                                what = 1;
                                for (int i2 = 0; i2 < this.m_objArrows.size(); i2++)
                                {
                                    BannerSprite spriteA1 = ((BannerSprite) m_objArrows.elementAt(i2));
                                    if ((spriteA1.my_iSource_Y + 9 >= my_iRomeo_Y_1) && (spriteA1.my_iSource_Y <= my_iRomeo_Y_1 + 28) || Math.abs(my_iRomeo_Y_1 - spriteA1.my_iSource_Y) < 5) {
                                        this.my_iNextHitY = spriteA1.my_iSource_Y;
                                        this.my_iRomeo_Y_1 = this.my_iNextHitY - 28;
                                        my_iRomeo_Y = spriteA1.y - 28;
                                        m_objArrows.removeElementAt(i2);
                                        System.out.println("---------------m_vectTemp.size()-----------1111-------   " + this.m_objArrows.size());
                                        i2 = -1;
                                    }
                                }
                                what = 2;
                                if (my_iRomeo_Y >= this.my_intC_Y + 29)
                                {
                                    this.my_intCrowd = false;
                                    this.chances--;
                                    if (this.chances < 0)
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
            if (this.level == 2 && !this.cupidMoving)
            {
                if (this.v_levelTime != 60 * this.levelTime) {
                    this.v_levelTime--;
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

            if ((this.level == 3 || this.level == 4) && !this.cupidMoving)
            {
                if (this.v_levelTime != 60 * this.levelTime) {
                    this.v_levelTime--;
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

            if (vecPots.size() != 0) {
                for (int i = 0; i < vecPots.size(); i++) {
                    CursorSprite ci = ((CursorSprite) vecPots.elementAt(i));
                    boolean overlap = overlaps(my_iRomeo_X, my_iRomeo_Y, 23, 28, ci.startX, ci.startY, 20, 20);
                    if (overlap) {
                        MenuScreen.sounds.load(3, MenuScreen.s_music_file_name[3], MenuScreen.v_soundArray[3]);
                        MenuScreen.sounds.play(3);
                        if (!ci.hit) {
                            fLevelsCompleted--;
                        }
                        ci.hit = overlap;
                    }
                }
                for (int j11 = 0; j11 < vecPots.size(); j11++)
                {
                    CursorSprite ci = ((CursorSprite) vecPots.elementAt(j11));
                    if (ci.reachedEnd)
                    {
                        vecPots.removeElementAt(j11);
                    }
                }
            }

            if (fLevelsCompleted == 0) {
                if (this.level == 3 || this.level == 4) {
                    this.my_intCrowd = false;
                    this.setState(7);
                }
            }

            if (this.level >= 5) {
                this.my_intCrowd = true;
                System.out.println("  ---game over  0000000--   ");
                this.setState(8);
            }
           break;

            case 4:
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
                        case 1:
                            for (int i = 0; i < my_Load_imgVector_objCursorSprite.size(); i++) {
                                CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(i));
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
                GameCanvas.screen = 0;
                loadStep = 0;
                setState(0);
           break;

            default:
            break;
         }
   }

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
         for(i = 0; i < my_Load_imgVector_objCursorSprite.size(); ++i)
         {
               CursorSprite ci = ((CursorSprite)my_Load_imgVector_objCursorSprite.elementAt(i));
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
             for (int j = 0; j < my_Load_imgVector_objCursorSprite.size(); j++)
             {
                 CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(j));
                 ci.done = false;
                 ci.step = 0;
             }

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

              if (level != 3)
              {
                   for (int i1 = 0; i1 < vecWarning.size(); i1++)
                   {
                        graphics.setFont(smallFont);
                        graphics.setColor(0xFFFF00);
                        graphics.drawString(((String) vecWarning.elementAt(i1)).toString(), 64, 20 + i1 * 12, 17);
                   }
              }
              else
              {
                   for (int i1 = 0; i1 < vecWarning.size(); i1++)
                   {
                        graphics.setFont(smallFont);
                        graphics.setColor(0xFFFF00);
                        graphics.drawString(((String) vecWarning.elementAt(i1)).toString(), 2, 15 + i1 * 10, 20);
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
               BannerSprite ai = ((BannerSprite)vecArrows.elementAt(i));
               ai.paint(graphics);
            }
            graphics.setClip(0, 0, 128, 128);
            try
            {
               if (level == 3 || level == 4)
               {
                  if(motherPotContact)
                  {
                     graphics.setClip(fPotXPos, potYPos, my_iPotWidths[my_iPotIndexes[my_iPotIndex]], 45);
                     graphics.drawImage(motherImage, fPotXPos - my_iPoteX[my_iPotIndexes[my_iPotIndex]], potYPos, 20);
                  }
                  else
                  {
                     graphics.setClip(fPotXPos, potYPos, my_iPotWidths[my_iPotIndexes[my_iPotIndex]], 45);
                     graphics.drawImage(fatherImage, fPotXPos - my_iPoteX[my_iPotIndexes[my_iPotIndex]], potYPos, 20);
                  }
               }
            } catch(Exception e)
            {
               System.out.println("Error in pot  " + e + " frame  " + my_iPotIndex);
            }
            graphics.setClip(0, 0, 128, 128);
            drawBuildings(graphics);
            MenuScreen.drawCripers(graphics, 0, baseBuildingY - my_intNo_Of_Floors * 46 + 5 * my_intNo_Of_Floors);

            if(level != 2)
            {
               if(!my_intL_X && !my_intPLANK_HIT)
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
               graphics.drawString("" + (-vecArrows.size() + my_intPONCOUNTER), 46, 5, 17);
               break;
            case 2:
               if (v_levelTime % 60 == 0)
               {
                   v_Min = (byte) (v_levelTime / 60);
               }
               graphics.drawImage(timeImage, 65, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + v_Min, 90, 5, 20);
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
               if (v_levelTime % 60 == 0)
               {
                   v_Min = (byte) (v_levelTime / 60);
               }
               graphics.setClip(4, 4, 24, 9);
               graphics.drawImage(MenuScreen.cursorImage, 4, 4, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("*", 34, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + (-vecArrows.size() + my_intPONCOUNTER), 46, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.setClip(50, 2, 17, 17);
               graphics.drawImage(MenuScreen.heartImage, 50, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("*", 70, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + fLevelsCompleted, 80, 5, 17);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawImage(timeImage, 90, 2, 20);
               graphics.setClip(0, 0, 128, 128);
               graphics.drawString("" + v_Min, 105, 5, 20);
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
                if (my_intCrowd) {
                    graphics.drawImage(winImage, 0, 0, 20);
                } else {
                    graphics.drawImage(loseImage, 0, 0, 20);
                }

                for (i = 0; i < my_Load_imgVector_objCursorSprite.size(); i++) {
                    CursorSprite ci = ((CursorSprite) my_Load_imgVector_objCursorSprite.elementAt(i));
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
                for (i = 0; i < vecWarning.size(); i++)
                {
                    graphics.drawString(((String) vecWarning.elementAt(i)).toString(), 64, 30 + i * 10, 17);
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
                for (i = 0; i < vecWarning.size(); i++)
                {
                    graphics.drawString(((String) vecWarning.elementAt(i)).toString(), 64, 30 + i * 10, 17);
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
         if(vecWarning.size() != 0) {
            vecWarning.removeAllElements();
         }
         vecWarning = MenuScreen.wrapText("Go forth with thy arrows do thy labour of love!", 110);
         MenuScreen.setScrollText(vecWarning, 70);
         break;

         case 1:
         if(vecWarning.size() != 0)
         {
            vecWarning.removeAllElements();
         }
         System.out.println("  ----------     1-------------");
         vecWarning = MenuScreen.wrapText("Romeo wants to meet fair Juliet once more! Don't be heartless! Help the love struck lad!", 110);
         MenuScreen.setScrollText(vecWarning, 70);
         break;

         case 2:
             this.levelTime = 20;
             this.v_levelTime = 60 * this.levelTime;
             this.v_Min = this.levelTime;
         if(vecWarning.size() != 0)
         {
            vecWarning.removeAllElements();
         }
         vecWarning = MenuScreen.wrapText("Hit as many balloons as thou can!", 110);
         MenuScreen.setScrollText(vecWarning, 70);
         break;

         case 3:
              this.levelTime = 30;
              this.v_levelTime = 60 * this.levelTime;
              this.v_Min = this.levelTime;
         if(this.vecWarning.size() != 0)
         {
            vecWarning.removeAllElements();
         }
         vecWarning = MenuScreen.wrapText("Thou hast done well so far! But Juliet's parents are out to stop Romeo! Hit Juliet's father before he throws a flowerpot on Romeo. If Romeo is hit 5 times, he will never get to meet Juliet.", 122);
         MenuScreen.setScrollText(vecWarning, 70);
         break;

         case 4:
             this.levelTime = 20;
             this.v_levelTime = 60 * this.levelTime;
             this.v_Min = this.levelTime;
         if(vecWarning.size() != 0) {
            vecWarning.removeAllElements();
         }
         vecWarning = MenuScreen.wrapText("Juliet's mother has arrived at the scene and if there's anyone who can give Cupid a hard time, it's her!", 110);
         MenuScreen.setScrollText(vecWarning, 70);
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
            if (vecWarning.size() != 0) {
                vecWarning.removeAllElements();
            }

            if (fLevelsCompleted == 0) {
                vecWarning = MenuScreen.wrapText("You got hit by too many flowerpots! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            } else if (vecArrows.size() == my_intPONCOUNTER) {
                vecWarning = MenuScreen.wrapText("You ran out of arrows! Thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            } else {
                vecWarning = MenuScreen.wrapText("You ran out of time! thou was not able to help romeo get to juliet! Thou should retire from the game of love!", 110);
            }
            MenuScreen.setScrollText(vecWarning, 70);

            this.state = 7;
         break;

      case 8:
            if (vecWarning.size() != 0) {
                vecWarning.removeAllElements();
            }
            vecWarning = MenuScreen.wrapText("Thou is truly the God of Love and thou hast united Romeo and Juliet! Love all!", 110);
            MenuScreen.setScrollText(vecWarning, 70);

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

   public final void drawBackground(Graphics graphics) {
      graphics.setColor(2097203);
      graphics.fillRect(0, 0, 128, 128);
      graphics.drawImage(MenuScreen.backgroundImage, 0, this.baseYPos, 20);
      graphics.drawImage(MenuScreen.backgroundImage, 64, this.baseYPos, 20);
   }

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

   public final void drawCupid(Graphics graphics)
   {
      graphics.setClip(this.cupidX, this.cupidY + this.my_iHit_Indexes1[this.boobi_Counter], 29, 29);
      graphics.drawImage(MenuScreen.cupidImage, this.cupidX - this.cupidStandingFrame * 29, this.cupidY + this.my_iHit_Indexes1[this.boobi_Counter], 20);
      graphics.setClip(0, 0, 128, 128);
   }

   public final void drawCupidShot(Graphics graphics) {
        graphics.setClip(this.cupidX, this.cupidY, 29, 29);
        graphics.drawImage(MenuScreen.cupidImage, this.cupidX - this.my_iWidth[this.cupidStandingFrame] * 29, this.cupidY, 20);
        graphics.setClip(0, 0, 128, 128);
    }

   public final void drawTrampoline(Graphics graphics) {
      graphics.setClip(0, 0, 128, 128);
      graphics.setClip(this.trampolineX, this.trampolineYpos, 55, 32);
      graphics.drawImage(trampolineImage, this.trampolineX - this.my_iHit_Indexes1[this.boobi_Counter] * 55 - this.my_iHit_Indexes1[this.boobi_Counter], this.trampolineYpos, 20);
      graphics.setClip(0, 0, 128, 128);
    }

    public final void drawRomeo(Graphics graphics)
    {
        switch (my_iRomeoHit)
        {
            case 0:
            case 1:
                graphics.setClip(0, 0, 128, 128);
                graphics.setClip(this.my_iRomeo_X, 4 + this.my_iRomeo_Y + this.my_iBounceY[this.my_iBounceCount], this.my_iRomeoImgWidths[this.my_iBounceCount], 28);
                graphics.drawImage(romeoImage, this.my_iRomeo_X - this.my_iFactorY[this.my_iBounceCount], 4 + this.my_iRomeo_Y + this.my_iBounceY[this.my_iBounceCount], 20);
                graphics.setClip(0, 0, 128, 128);
                break;
            default:
                break;
        }
    }

   public final void drawBalconies(Graphics graphics)
   {
      switch(level)
      {
         case 0:
         case 1:
            graphics.drawImage(balconyImage, 23, my_intC_Y, 20);
            break;
         case 3:
            graphics.drawImage(balconyImage, 23, my_intC_Y, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseFatherY, 20);
            break;

         case 4:
            graphics.drawImage(balconyImage, 23, my_intC_Y, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseFatherY, 20);
            graphics.drawImage(MenuScreen.balconyImage, 23, baseMotherYPos, 20);
            break;

         default:
            break;
      }
   }

   public final void drawStairs(Graphics graphics, int count)
   {
      byte spacing = (byte)(this.my_intNo_Of_Floors / count);

      for(int i = 0; i < count; ++i) {
         graphics.drawImage(MenuScreen.windowImage, 3, this.startY_Pos - spacing * i * 46, 20);
      }
   }

   public final void drawRomeoBouncing(Graphics graphics) {
      graphics.setClip(this.my_iRomeo_X, this.my_iRomeo_Y + 3, this.my_iRomeoImgWidths[this.my_iBounceIndexes[this.my_iBounceCount]], 28);
      graphics.drawImage(romeoImage, this.my_iRomeo_X - this.my_iFactorY[this.my_iBounceIndexes[this.my_iBounceCount]], this.my_iRomeo_Y + 3, 20);
      graphics.setClip(0, 0, 128, 128);
   }

   public final boolean overlaps(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
      boolean result = false;
      if(x1 + w1 >= x2 && x1 <= x2 + w2 && y1 + h1 >= y2 && y1 <= y2 + h2) {
         result = true;
      }

      return result;
   }
}
