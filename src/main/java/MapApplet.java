/*
 * Builds the applet interface on the Swing event thread, blocking init until construction finishes
 * or logging its failure.
 */
import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class MapApplet extends JApplet {

	public void init() {

		Runnable gui = new MapAppletGUI(this);

		if (SwingUtilities.isEventDispatchThread()) {
			gui.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(gui);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
