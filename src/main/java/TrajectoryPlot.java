import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import map.Mapper;

import plot.Color;
import plot.Plot;

/**
 * Customizes the regular plot to plot a trajectory, skipping the first
 * (transient) points.
 */
public class TrajectoryPlot extends Plot {
	public Observer computeHandler;
	int size;
	Map<String, Object> defaultOpts = new HashMap();

	public TrajectoryPlot() {
		defaultOpts.put("opacity", 255);
		defaultOpts.put("width", 2.0);

		setBackground(new Color(255, 255, 255));
		reset();

		// Recomputes the graph when a new trajectory is requested.
		computeHandler = new Observer() {
			public void update(Observable observed, Object value) {

				// Clears plot if no value is given
				if (value == null) {
					reset();
					repaint();
					return;
				}

				// Cleared on every update, so only the latest trajectory is shown.
				reset();

				// Shortens iteration series by taking out first n points
				// (transient)
				int iTransient = Mapper.getInstance().nstart.getValue();
				double[] trajectory = (double[]) value;
				// Nothing is drawn when the transient covers the whole trajectory.
				if (iTransient >= trajectory.length) {
					return;
				}

				// Updates the domain (x-axis)
				if (size < trajectory.length) {
					updateSize(trajectory.length - iTransient);
				}

				// Iterates over each function composition and draws line segments
				for (int i = iTransient; i < trajectory.length; i++) {
					// With a transient of 2, the first segment runs from (0, t[1]) to (1, t[2]).
					addLine(i - iTransient, trajectory[i - 1], i - iTransient + 1, trajectory[i], defaultOpts);
				}
				repaint();
			}
		};
	}

	public void reset() {
		clear();
		updateSize(1);
	}

	private void updateSize(int newSize) {
		// The x extent is at least 10 wide, and y stays fixed to 0..1.
		size = Math.max(newSize, 10);
		getSpace().setExtent(0.0, 0.0, size, 1.0);
	}
}
