import map.Mapper;

import plot.Curve;
import plot.Func1D;

public class MapCurve extends Curve {

	/**
	 * Creates the curve to be plotted; with given sampling and iteration counts.
	 */
	public MapCurve(int points, int iterations) {
		super(
		new Func1D() {
			// Composes the map iterations times; with 0 iterations x is returned unchanged.
			public double eval(double x) {
				// Evaluates composite map function N times
				for (int i = 0; i < iterations; i++) {
					x = Mapper.getInstance().getMap().iterNoWrap(x);
				}
				return x;
			}
		},
		points);
	}
}
