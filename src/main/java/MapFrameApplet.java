import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class MapFrameApplet extends JApplet {

	public void init() {
		try {
			// Blocks until the frame and button are built on the event thread.
			SwingUtilities.invokeAndWait(new MapFrameAppletGUI(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
