package plot;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.GeneralPath;
import java.awt.geom.Path2D;

public class Curve implements Paintable {

    int numSegments;
    Func1D func;
    Color color;
    double width;
    boolean ywrap = true;

    public Curve(Func1D func, int numSegments) {

	this.func = func;
	this.numSegments = numSegments;
	this.color = new Color(255, 0, 0);
	this.width = 3.0;

    }

    public void paint(Graphics2D g, Space space) {


        /* construct array of x values the function should be evaluated at */

	double x = space.extent.x1;

	// Dividing by numSegments - 1 puts x_values[numSegments - 1] exactly on x2. For example, 0..1
	// with 11 segments gives dx 0.1. numSegments must be at least 2.
	double dx = (space.extent.x2 - space.extent.x1) / (numSegments - 1);
        double[] x_values = new double[numSegments + 1];

	// set the first
        x_values[0] = x;
	// set the rest
	for(int i = 1; i < numSegments+1; i++) {

           x_values[i] = x_values[i-1] + dx;

	}

       	
	/* evaluate for each x  */
        double[] y_values = this.func.evalArray(x_values);

	// double[] will be x, y interleaved
        double[] t = new double[x_values.length * 2];
	
        for(int i = 0; i < x_values.length; i++) {

		t[2*i]   = x_values[i];
                t[2*i+1] = y_values[i];

	}

	// transform array
	double[] transformed_values = space.transform(t);

	// declare path object
	GeneralPath p = new GeneralPath(Path2D.WIND_NON_ZERO);

	x = transformed_values[0];
	double y = transformed_values[1];

	// vertical shift that keeps the curve inside the plot height
	double offset = 0.0;
	// Wrapping shifts by height - 1, the top pixel row that Space maps onto.
	int max = space.getTransformedHeight() - 1;

	// bring the start point into [0, max]
	while (y < 0.0) {
	    y += max;
	    offset += max;
	}
	while (y > max) {
	    y -= max;
	    offset -= max;
	}

	p.moveTo(x, y);

	// Only the first numSegments points are joined, ending at x2.
	for(int i=1; i < numSegments; i++) {

	    double x1 = x;
	    double y1 = y;

	    x = transformed_values[2*i];
	    y = transformed_values[2*i+1] + offset;

	    p.lineTo(x, y);

	    // wrap around the top and bottom edges, drawing the crossing segment on both sides
	    if(ywrap) {

				// Crossing the top edge lowers all later points by max. The crossing segment is
				// drawn again shifted down, so it re-enters at the bottom.
				if(y > max) {
					offset -= max;
					p.moveTo(x1, y1 - max);
				   p.lineTo(x, y - max);
				}

				if(y < 0) {
					offset += max;
					p.moveTo(x1, y1 + max);
				   p.lineTo(x, y + max);
				}
				
	    }
			
	}


        // set stroke
        // set color
	Paint paint = g.getPaint();
	// The caller's paint is restored afterwards; the stroke is left as set here.
	g.setPaint(this.color);
	g.setStroke(new BasicStroke((float)this.width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
	g.draw(p);
        g.setPaint(paint);

    }

}
