import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.NumberFormatter;

import map.Mapper;
import map.ParameterInt;

/**
 * Creates a slider and text editor to modify a set of integer-valued parameters
 * important to the user interface, not the model itself (e.g.
 * transient, iterates).
 */
public class ParameterIntEditor extends JPanel implements ChangeListener, PropertyChangeListener {
	ParameterInt param; // Keeps which parameter is being controlled
	JSlider slider;
	JFormattedTextField field; // Text editor for the parameter value
	int nrange;

	public ParameterIntEditor(ParameterInt param) {
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		setBorder(BorderFactory.createEmptyBorder(5, 20, 5, 20));

		this.param = param;
		// Separates text editors and slider
		JPanel valuePanel = new JPanel();
		valuePanel.setLayout(new BoxLayout(valuePanel, BoxLayout.LINE_AXIS));
		add(valuePanel);

		// Adds name of parameter
		JLabel lbName = new JLabel(param.name, JLabel.LEFT);
		// This label is wider than in ParameterEditor, which leaves room for longer names such as
		// Opacity.
		lbName.setPreferredSize(new Dimension(90, -1));
		lbName.setMinimumSize(new Dimension(90, -1));
		valuePanel.add(lbName);

		// Sets format state to numerical,
		// displaying no decimal places
		DecimalFormat format = new DecimalFormat("0");

		// Creates formatter which uses our given format
		NumberFormatter formatter = new NumberFormatter(format);

		// Create numerical value editor, which deals with numerical input data
		field = new JFormattedTextField(formatter);
		// The value is set before the listener is added, so building the editor does not trigger a
		// recompute.
		field.setValue(param.value);
		field.setMaximumSize(new Dimension(150, 25));
		field.setColumns(5);
		field.addPropertyChangeListener("value", this);

		valuePanel.add(field);

		valuePanel.add(Box.createVerticalStrut(10));

		// Creates slider over the parameter's integer range
		slider = new JSlider(param.minval, param.maxval, param.value);

		add(slider);
		// The listener is added after construction, so the initial value fires no stateChanged.
		slider.addChangeListener(this);
	}

	public void stateChanged(ChangeEvent e) {
		// Updates field when slider is changed
		int value = slider.getValue();
		// Setting the field fires propertyChange, which stores the value and recomputes.
		field.setValue(value);
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Updates slider when field is changed
		int value = ((Number) field.getValue()).intValue();
		param.setValue(value);
		// A typed value outside the range is clamped by the slider's model, and stateChanged
		// writes the clamped value back, which fires one more update. An equal value ends the
		// loop.
		slider.setValue(value);
		Mapper.getInstance().recompute();
	}

	public void reset() {
		// The parameter is reset first, so the field shows the restored value and its listener
		// syncs the slider.
		param.reset();
		field.setValue(param.getValue());
	}
}
