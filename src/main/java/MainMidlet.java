/*
 * MIDlet entry. startApp hands control to VSERV_BCI_CLASS_000.showAtStart,
 * VSERV_BCI_orgApp_Start_000 builds and shows MainCanvas, and exitMidlet saves the records before
 * calling showAtEnd.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet
{
	MainCanvas objMainCanvas;
	public void VSERV_BCI_orgApp_Start_000() {
        objMainCanvas = new MainCanvas(this);
		/** Makes Application's canvas as the current canvas(the screen appearing to the user) **/
        Display.getDisplay(this).setCurrent(objMainCanvas);
	}
	public void VSERV_BCI_orgApp_Start_001() {
		
	}
	protected void startApp() {
		VSERV_BCI_CLASS_000 objSplash = new VSERV_BCI_CLASS_000(this);
		objSplash.showAtStart();
	}
	public void pauseApp()
    {
    	
	}
	public void destroyApp(boolean unconditional) {
		// The canvas exists only after VSERV_BCI_orgApp_Start_000 has run, hence the null check.
		if(objMainCanvas != null)
			objMainCanvas.objMenuScreen.objRmsDemo.writeRMS();
	}
	public void exitMidlet() {
		  destroyApp(true);	  
		  VSERV_BCI_CLASS_000 objSplash = new VSERV_BCI_CLASS_000(this);
		  objSplash.showAtEnd();
		}
}
