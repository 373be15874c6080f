import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class MapFrame extends JFrame {

	JApplet applet;

	public MapFrame() {
		setTitle("Map Explorer");
		applet = new MapApplet();
		this.getContentPane().add(applet);
		// Called before pack so the frame sizes itself to the UI the applet built.
		applet.init();
		this.pack();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MapFrame frame = new MapFrame();
				// Only the desktop program exits on close; the frame of MapFrameApplet hides.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setVisible(true);
			}
		});
	}
}
