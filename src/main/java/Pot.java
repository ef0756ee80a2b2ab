/*
 * Holds a pot sprite that moves vertically through updatePot. Once m_bPotBlast is set, the pot
 * steps through four strip frames before setting m_bPotDestroy. It also carries a separate heart
 * animation with its own position.
 */
import javax.microedition.lcdui.Graphics;

public class Pot implements GameConst {

    int m_intPotX;
    int m_intPotY;
    byte[] m_bytArrPotAnimation_Seq = {0, 1, 2, 3};
    byte[] m_bytArrPot_X = {0, 26, 52, 78};
    static final byte POT_HEIGHT = 30;
    static final byte POT_WIDTH = 25;
    byte m_bytPotAnimationFrame = 0;
    boolean m_bPotBlast;
    boolean m_bPotDestroy;
    boolean m_bDrawAnimation;
    int m_intHeartX;
    int m_intHeartY;
    byte m_bytAnimation;
    boolean drawAnimation;

    public Pot() {
    }

    public void setHeartXY(int intX, int intY) {

        m_intHeartX = intX;
        m_intHeartY = intY;

    }

    public final void drawHeart(Graphics g) {

        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        g.setClip(m_intHeartX, m_intHeartY, MenuScreen.HEART_WIDTH, MenuScreen.HEART_HEIGHT);
        // Heart frames sit HEART_WIDTH apart plus a 1 px gap, so frame 2 draws at X minus 2 *
        // HEART_WIDTH minus 2.
        g.drawImage(MenuScreen.g_imgHeart, m_intHeartX - m_bytAnimation * MenuScreen.HEART_WIDTH - m_bytAnimation * 1, m_intHeartY,
                Graphics.TOP | Graphics.LEFT);
    }

    public void updateHeart() {

        // Advances to frame 4 and then only clears drawAnimation; nothing here resets
        // m_bytAnimation.
        if (m_bytAnimation < 4) {
            m_bytAnimation++;
        } else {
            drawAnimation = false;
        }
    }

    public Pot(int intX, int intY) {

        m_intPotX = intX;
        m_intPotY = intY;

    }

    final void updatePot(int PotY) {

        if (m_bPotBlast) {
            // After the blast starts, three calls reach frame 3 and the fourth sets m_bPotDestroy.
            // The Y shift still applies on every call.
            if (m_bytPotAnimationFrame < m_bytArrPotAnimation_Seq.length - 1) {
                m_bytPotAnimationFrame += 1;
            } else {
                m_bPotDestroy = true;
            }
        }
        m_intPotY = m_intPotY + PotY;
    }

    final void drawPot(Graphics g) {

        // The strip uses the same 26 px stride as the heart.
        g.setClip(m_intPotX, m_intPotY, POT_WIDTH, POT_HEIGHT);
        g.drawImage(GameScreen.m_imgPot, m_intPotX - m_bytArrPot_X[m_bytArrPotAnimation_Seq[m_bytPotAnimationFrame]], m_intPotY,
                Graphics.TOP | Graphics.LEFT);

        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

    }
}
