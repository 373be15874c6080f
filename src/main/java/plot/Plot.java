/*
 * Swing panel that keeps an ordered list of drawable items and paints them in insertion order, so
 * later items appear over earlier ones. paintComponent flips the y axis so pixel rows count up
 * from the bottom edge. It then passes every item the same Space, which is bound to this panel and
 * scales data coordinates by the panel's current size. The add methods only queue items, and
 * nothing is drawn until Swing next paints the panel.
 */
package plot;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import map.ParameterInt;

// plot class begin
public class Plot extends JPanel implements HasWidthHeightInt {

    Space space;
    List<Paintable> paintables;
    // operate in 'pretty mode';
	boolean pretty_mode = true;
    
    /**
     * When set, its value divided by 255 becomes the alpha of lines added without a colour option.
     */
    public ParameterInt lineOpacityParam;

    public Plot() {

        space = new Space(this);

        paintables = new ArrayList<Paintable>();

    }

    public void clear() {
	
	paintables.clear();

    }

    public void addLine(double x1, double y1, double x2, double y2, Map<String, Object> options) {     

	Color color = null;
	double width = 2.0;

        // option processing
        float r = 0.0f;
        float g = 0.0f;
        float b = 0.0f;
	float alpha = 1.0f;

        if (options != null) {

            if (options.containsKey("color")) {

                // An explicit colour wins, and opacity is read only when no colour is given.
                // Opacity must be an Integer; for example, 128 gives black at alpha 128/255 ≈
                // 0.50.
                color = (Color)(options.get("color"));

            }

            else if (options.containsKey("opacity")) {

                alpha = (Integer)options.get("opacity") / 255.f;
		color = new Color(r, g, b, alpha);

            }

            if (options.containsKey("width")) {

		// The width must be a boxed Double, because the cast rejects an Integer.
		width = (Double)options.get("width");

            }

        }

        // default opacity from the widget
	if (lineOpacityParam != null && color == null) {

	    // Reached only when no option chose a colour, so the line is black at the opacity set on
	    // the widget.
	    alpha = lineOpacityParam.value / 255.f;
	    color = new Color(r, g, b, alpha);

	}

	paintables.add(new Line(x1, y1, x2, y2, width, color));

    }

    public void addPoint (double x, double y) { paintables.add(new Point(x, y));}
    public void addPoint (double x, double y, double size) { paintables.add(new Point(x, y, size));}
    public void add(Paintable object) {paintables.add(object);}

    /**
     * The transform below maps y to height - 1 - y, so pixel y grows upward from the bottom edge.
     */
    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D)g;

	// The hints are set before the background fill, so both the fill and the items use
	// antialiasing.
	if(pretty_mode)
		{
				RenderingHints qualityHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				qualityHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				g2.setRenderingHints(qualityHints);
 		}

	// call super before setting coordinates, so the background fills every row...
	super.paintComponent(g);

        // set origin to lower left

        AffineTransform transform = g2.getTransform();
        // Scaling by −1 and then translating by 1 − height gives, for a height of 300, pixel y = 0
        // on row 299, the bottom row.
        AffineTransform upright = new AffineTransform();
        upright.scale(1.0, -1.0);
        upright.translate(0.0, 1.0 - getHeight());
        g2.transform(upright);

	BasicStroke pen = new BasicStroke(2.0f);
	g2.setStroke(pen);

	// plot the 'paintables'
	if (paintables != null) {

	    for(int i = 0; i < paintables.size(); i++) {

                Paintable paintable = paintables.get(i);

	        // Null entries in the list are skipped rather than painted.
	        if(paintable != null) {

    	            paintable.paint(g2, space);

		}
	    }
	}

	// The 2-pixel pen is set again because each Line and Curve leaves its own stroke on the
	// context.
	g2.setStroke(pen);

	// reset coordinates!
	g2.setTransform(transform);
	//paint children
        paintChildren(g);

    }

    /**
     * Callers change the extent on this shared Space to rescale every item at once.
     */
    public Space getSpace() {return space;}


} // end plot class
