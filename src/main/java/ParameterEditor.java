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
import map.Parameter;

/**
 * Edits one double parameter with a text field and a slider kept in step; each change recomputes
 * the map.
 */
public class ParameterEditor extends JPanel implements ChangeListener, PropertyChangeListener {
	Parameter param;
	JSlider slider;
	JFormattedTextField field;
	int nrange;

	public ParameterEditor(Parameter param) {
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		setBorder(BorderFactory.createEmptyBorder(5, 20, 5, 20));

		this.param = param;
		// Separates value slider and text editors
		JPanel valuePanel = new JPanel();
		valuePanel.setLayout(new BoxLayout(valuePanel, BoxLayout.LINE_AXIS));
		add(valuePanel);

		// Adds name of parameter
		JLabel lbName = new JLabel(param.name, JLabel.LEFT);
		lbName.setPreferredSize(new Dimension(25, -1));
		lbName.setMinimumSize(new Dimension(25, -1));
		valuePanel.add(lbName);

		// Sets format state to numerical,
		// displaying exactly 15 decimal places
		DecimalFormat format = new DecimalFormat("0.000000000000000");

		// Creates formatter which uses our given format (to display and parse values)
		NumberFormatter formatter = new NumberFormatter(format);

		// Create numerical value editor, which deals with numerical input data
		field = new JFormattedTextField(formatter);
		// The value is set before the listener is added, so building the editor does not trigger a
		// recompute.
		field.setValue(param.value);
		field.setColumns(10);
		field.addPropertyChangeListener("value", this);
		field.setMaximumSize(new Dimension(100, 25));
		valuePanel.add(field);

		valuePanel.add(Box.createVerticalStrut(10));

		// Sets slider minimum, maximum, and value to 100 times the param.
		// Slider only accepts integers, and thus needs to take in a much larger range
		nrange = 100;
		// Bounds are scaled by nrange and truncated: a minval of 2.5 gives 250, and 0.005
		// truncates to 0.
		int minval = (int) (param.minval * nrange);
		int maxval = (int) (param.maxval * nrange);
		int value = (int) (param.value * nrange);

		// Creates slider object, but we change its model to a DoubleRangeModel
		slider = new JSlider();
		DoubleRangeModel model = new DoubleRangeModel();
		slider.setModel(model);
		slider.setMinimum(minval);
		slider.setMaximum(maxval);
		model.setMultiplier(nrange);
		slider.setValue(value);

		add(slider);
		// The listener is added after setValue, so the initial value fires no stateChanged.
		slider.addChangeListener(this);
	}

	public void stateChanged(ChangeEvent e) {
		// Updates field when slider is changed
		double value = ((DoubleRangeModel) slider.getModel()).getDoubleValue();
		// Setting the field fires propertyChange, which stores the value and recomputes.
		field.setValue(value);
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Updates slider when field is changed
		double value = ((Number) field.getValue()).doubleValue();
		DoubleRangeModel model = (DoubleRangeModel) slider.getModel();
		// The parameter is stored before the slider moves. The slider's stateChanged writes back
		// to the field, and an equal value fires no new event, so the loop ends.
		param.setValue(value);
		model.setDoubleValue(value);
		Mapper.getInstance().recompute();
	}

	/**
	 * Refreshes the field from the parameter; the resulting value change syncs the slider and
	 * recomputes.
	 */
	public void update() {
		this.field.setValue(this.param.getValue());
	}
}
