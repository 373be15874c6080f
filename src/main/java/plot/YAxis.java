/*
 * Caption for the vertical axis: a label in a horizontal box panel, added using JPanel's default
 * flow layout.
 */
package plot;

import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

class YAxis extends Axis {

    JLabel label;

    public YAxis(String text) {

	JPanel panel = new JPanel();
	panel.setLayout (new BoxLayout (panel, BoxLayout.X_AXIS));

        // The XOR below flips the bold bit, so a plain font (style 0) becomes bold and a bold one
        // becomes plain.
        label = new JLabel(text, JLabel.CENTER);

        // get the font style
        Font font = label.getFont();

        // toggle bold style using bit flip
        label.setFont(font.deriveFont(font.getStyle() ^ Font.BOLD));

	panel.add(label);

	add(panel);

    }

}
