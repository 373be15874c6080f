package plot;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Arc2D;

public class Point implements Paintable {

    double x, y;
    double size;
    Color color;

    /**
     * Size is a pixel diameter, not data units, so it stays constant when the extent changes.
     */
    public Point(double x, double y) {
	// default to something reasonable
	this(x, y, 7, new Color(0, 0, 64));
    }

    public Point(double x, double y, double size) {
	this(x, y, size, new Color(0, 0, 64));
    }

    public Point(double x, double y, double size, Color color) {
        this.x = x;
        this.y = y;
	this.size = size;
	this.color = color;

    }

    /**
     * Subtracting half the size centres the disc on the transformed point. A 360-degree chord arc
     * fills a full circle.
     */
    public void paint(Graphics2D graphics, Space space) {

        // write to array
        double[] points = space.transform(x, y);

        // save paint
        Paint paint = graphics.getPaint();

        // change the color for rendering purposes
        graphics.setPaint(this.color);

	// full circle centred on the transformed point
	graphics.fill(new Arc2D.Double(points[0] - size / 2, points[1] - size / 2, size, size, 0, 360, Arc2D.CHORD));
	graphics.setPaint(paint);

    }

}
