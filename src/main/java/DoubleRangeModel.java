import javax.swing.DefaultBoundedRangeModel;

/**
 * Slider model for a double value: the knob moves in integer steps of value times multiplier.
 * A value set through setDoubleValue is kept exactly until the knob is moved.
 */
public class DoubleRangeModel extends DefaultBoundedRangeModel {
	double multiplier = 1.0;
	double doubleValue;
	int step;

	public void setMultiplier(double multiplier) {
		this.multiplier = multiplier;
	}

	public double getDoubleValue() {
		// After the knob has moved, the value is its position.
		if (getValue() != step) {
			return getValue() / multiplier;
		}
		return doubleValue;
	}

	public void setDoubleValue(double value) {
		// Clamped to the slider's range, as the int model clamps. The value is stored before the
		// knob moves, so listeners told of the move read it.
		doubleValue = Math.min(getMaximum() / multiplier, Math.max(getMinimum() / multiplier, value));
		step = (int) (doubleValue * multiplier);
		setValue(step);
	}
}
