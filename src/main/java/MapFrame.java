import javax.swing.JApplet;
import javax.swing.JFrame;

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
}
