/*
 * Caption for the horizontal axis: a label in a vertical box panel, right-aligned by a flow
 * layout.
 */
package plot;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

class XAxis extends Axis {

    JLabel label;

    public XAxis(String text) {

	setLayout(new FlowLayout(FlowLayout.RIGHT));

	JPanel panel = new JPanel();
	panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));

        // The XOR below flips the bold bit of the default font, so a plain style of 0 becomes
        // BOLD, while an already bold font would turn plain.
        label = new JLabel(text, JLabel.CENTER);

        // get the font style
        Font font = label.getFont();

        // toggle bold style using bit flip
        label.setFont(font.deriveFont(font.getStyle() ^ Font.BOLD));

	panel.add(label);
	add(panel);

    }

}
