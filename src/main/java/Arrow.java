/*
 * Draws and moves one menu arrow sprite. updateArrow slides it left until it rests at X 30, and
 * drawArrow then plays a one-time vibration through arrowVibration. A static counter numbers the
 * arrows as they are built.
 */
import javax.microedition.lcdui.Graphics;

public class Arrow implements GameConst{
		
		int m_intArrowX;
		int m_intArrowY;	
		int m_intArrow_Count;	
		/**
		 * Both constructors count here; the four-argument one copies the new total into
		 * m_intArrow_Count, so the first such arrow gets 1.
		 */
		static int m_intTotalArrow;	
		
		byte m_bytArrowAnimation;
		byte[] m_bytArrAnimation_seq = { 0, 1, 2, 2, 1, 0};
		boolean m_bDrawVibration;
		
		int m_intInitial_X;
		int m_intInitial_Y;
		
		int m_intHeight;
		int m_intVelocity;
		
		public Arrow()	{
			
			m_intTotalArrow++;
		}
		
	public Arrow(int intX, int intY, int intHeight, int intVelocity)	{
			
			m_intArrowX = intX;
			m_intArrowY = intY;
			m_intInitial_X = intX;
			m_intInitial_Y = intY;
			
			m_intTotalArrow++;
			m_intArrow_Count = m_intTotalArrow;
			
			m_intHeight = intHeight;
			m_intVelocity = intVelocity;
		}
		
		final void setArrowX(int intX)	{
			
			m_intArrowX = intX;
		}

		final void	setArrowY(int intY)	{
			
			// Adds intY to the current Y rather than replacing it.
			m_intArrowY += intY;
		}
		
		final int	getArrowY()	{
			
			return m_intArrowY;
		}
		
		final void	setArrowXY(int intX, int intY)	{
									
			m_intArrowX = intX;
			m_intArrowY = intY;
		}
		
		final void	resetXY()	{
			
			if ( m_intArrowX == 30 )
					
			m_intArrowY = m_intInitial_Y;
		}
		
		final void drawArrow(Graphics g)	{
			
			// The vibration starts once the arrow rests at X 30 and stops when arrowVibration sets
			// m_bDrawVibration.
			if (m_intArrowX==30 && !m_bDrawVibration) {
				arrowVibration();
			}			
			g.setClip(m_intArrowX, m_intArrowY, MenuScreen.ARROW_WIDTH, MenuScreen.ARROW_HEIGHT);
			// Shifting the strip left by frame index times ARROW_WIDTH puts that frame under the
			// clip; frame 2 draws at X minus 2 * ARROW_WIDTH.
			g.drawImage(MenuScreen.g_imgArrow, m_intArrowX - m_bytArrAnimation_seq[m_bytArrowAnimation]*MenuScreen.ARROW_WIDTH, m_intArrowY, Graphics.TOP | Graphics.LEFT);
		}
		final void updateArrow() {
			
			// From X 100 this gives 65, then 30; from X 40 it gives 5, and the next call snaps it
			// to 30.
			if (m_intArrowX >= 33) {
				m_intArrowX = m_intArrowX - 35;
			} 
			else{
				m_intArrowX =  30;
			}
		}
		
		public final void arrowVibration() {
			
			m_bytArrowAnimation = (byte)(m_bytArrowAnimation + 1);
			
			// The index reaches 5 and resets before it is drawn, so the sequence shows entries 1
			// to 4, then 0.
			if (m_bytArrowAnimation >= (m_bytArrAnimation_seq.length - 1)){
				m_bytArrowAnimation = 0;
				m_bDrawVibration = true;
			} 
			
		}

}
