/*
 * Fills the applet with a button that shows a frame built once during startup.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;

class MapFrameAppletGUI implements Runnable {
	JApplet app;
	MapFrame frame;

	public MapFrameAppletGUI(JApplet app) {
		this.app = app;
	}

	public void run() {
		// Repeated clicks reshow this same window, keeping its plots and parameter values.
		frame = new MapFrame();

		JPanel panel = new JPanel();
		app.getContentPane().add(panel);
		JButton frameButton = new JButton("Launch Map Explorer");
		frameButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.setVisible(true);
			}
		});
		app.getContentPane().add(frameButton);
	}
}
