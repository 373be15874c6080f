/*
 * Places a Plot in the centre of a padded panel, with a label axis below it and a 50-pixel-wide
 * label axis on its left. The plot also gets a 2-pixel black border.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class PlotAxes extends JPanel {

    Plot plot;
    Axis xAxis;
    Axis yAxis;

    public PlotAxes(Plot plot, String xLabel, String yLabel) {

        this.plot = plot;

        setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));

	plot.setBorder(BorderFactory.createLineBorder(Color.BLACK,2));

        this.setLayout(new BorderLayout());
        this.add(plot, BorderLayout.CENTER);

	xAxis = new XAxis(xLabel);

	yAxis = new YAxis(yLabel);

	// The −1 height is ignored in practice, because BorderLayout stretches the WEST component to
	// the centre's height.
	yAxis.setPreferredSize(new Dimension(50, -1));

	this.add(xAxis, BorderLayout.SOUTH);
        this.add(yAxis, BorderLayout.WEST);

    }

}
