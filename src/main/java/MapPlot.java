import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import map.Mapper;
import map.ParameterInt;

import plot.Plot;

public class MapPlot extends Plot implements MouseListener {
	public Observer computeHandler;
	/**
	 * Compositions drawn by the curve, 1 to 10. It is read only in reset, so a new value appears
	 * after the next reset.
	 */
	public ParameterInt iterate = new ParameterInt("<html>f<sup>(n)</sup></html>", 1, 1, 10);

	/** 
	 * Resets the map plot to blank state (identity function).
	 */
	public void reset() {
		clear();
		Map<String, Object> options = new HashMap();
		// Opaque, so the identity line is never drawn at the shared line opacity.
		options.put("opacity", 255);
		addLine(0, 0, 1, 1, options); // identity function
		add(new MapCurve(1000, iterate.getValue()));
	}

	public MapPlot() {
		reset();
		addMouseListener(this);
		setBackground(new Color(255, 255, 255));

		// When the map parameters change, this function is called to generate line
		// segments given a map (passed as an array with starting point scalar) and number of iterations.
		computeHandler = new Observer() {

			public void update(Observable observed, Object value) {

				// Clears plot if no value is given
				if (value == null) {
					reset();
					repaint();
					return;
				}

				// Iterates over each function composition and draws line segments
				int iTransient = Mapper.getInstance().nstart.getValue();
				double[] trajectory = (double[]) value;

				// With one transient step, the loop starts at 1 and never draws the first vertical
				// from the axis up to f(x0), so it is drawn here.
				if (iTransient == 1) {
					addLine(trajectory[0], 0.0, trajectory[0], trajectory[1], null);
				}
				addPoint(trajectory[0], 0, 7.0);
				// When the transient covers the trajectory, only the start point is drawn.
				if (iTransient >= trajectory.length - 1) {
					return;
				}
				// Each step draws a horizontal to the diagonal, then a vertical to the next value.
				// For example, 0.2, 0.5, 0.4 with transient 1 gives (0.2,0.5)-(0.5,0.5) and
				// (0.5,0.5)-(0.5,0.4).
				for (int i = iTransient; i < trajectory.length - 1; i++) {
					addLine(trajectory[i - 1], trajectory[i], trajectory[i], trajectory[i], null);
					addLine(trajectory[i], trajectory[i], trajectory[i], trajectory[i + 1], null);
				}
				// The larger marker marks the last cobweb point, (t[n-2], t[n-1]).
				addPoint(trajectory[trajectory.length - 2], trajectory[trajectory.length - 1], 10.0);
				repaint();
			}
		};
	}

	/**
	 * Allows user to add initial points on the x-axis by clicking.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		// Maps pixels to unit coordinates, with y flipped because screen y grows downward; x=150
		// on a 600-pixel width gives 0.25.
		double x = (double) e.getX() / getWidth();
		double y = 1.0 - (double) e.getY() / getHeight();
		System.out.printf("(%f,%f)\n", x, y);
		addPoint(x, 0); // adds point to data array

		// Redraw circles on click
		paintImmediately(e.getX() - 5, e.getY() - 5, 10, 10);

		Mapper.getInstance().addInitialPoint(x); // computes system with new initial point
	}

	public void mouseReleased(MouseEvent e) {
	}
}
