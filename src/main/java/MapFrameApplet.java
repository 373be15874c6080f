import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class MapFrameApplet extends JApplet {

	public void init() {
		try {
			// Blocks until the frame and button are built on the event thread; invokeAndWait fails
			// when called on the event thread, so run directly there.
			if (SwingUtilities.isEventDispatchThread()) {
				new MapFrameAppletGUI(this).run();
			} else {
				SwingUtilities.invokeAndWait(new MapFrameAppletGUI(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
