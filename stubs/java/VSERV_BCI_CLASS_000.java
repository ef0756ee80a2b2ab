/**
 * Stand-in for the ad service's splash class, which is not rebuilt: it shows no ad. showAtStart
 * hands straight on to the MIDlet, showAtEnd ends it.
 */
public class VSERV_BCI_CLASS_000 {

	private final MainMidlet midlet;

	public VSERV_BCI_CLASS_000(MainMidlet midlet) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		midlet.VSERV_BCI_orgApp_Start_000();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
