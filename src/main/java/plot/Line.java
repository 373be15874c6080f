/*
 * Line segment held in data coordinates. It is drawn by converting both end points through Space
 * to pixels, then stroking with its own width and colour. The caller's paint is restored
 * afterwards, but the stroke is left set.
 */
package plot;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Line2D;

public class Line implements Paintable {

    double x1, y1, x2, y2;
    double width;
    Color color;

     public Line(double x1, double y1, double x2, double y2) {

	// default to dark blue
	this(x1, y1, x2, y2, 2.0, new Color(0, 0, 64));

    }
    public Line(double x1, double y1, double x2, double y2, double width) {

	this(x1, y1, x2, y2, width, new Color(0, 0, 64));

    }
    public Line(double x1, double y1, double x2, double y2, double width, Color color) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;

	this.width = width;
	this.color = color;

    }

    public void paint(Graphics2D g, Space space) {

	// transform both end points
        double[] points = space.transform(x1, y1, x2, y2);

        // The previous paint is saved so that items painted later do not pick up this line's
        // colour.
        Paint paint = g.getPaint();
	g.setStroke(new BasicStroke((float)width));

	g.setPaint(color);

        // generate line from points
	g.draw(new Line2D.Double(points[0], points[1], points[2], points[3]));
	g.setPaint(paint);
    }

}
