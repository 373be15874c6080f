package plot;

// space class begin
public class Space {
    // Converts data coordinates to pixel coordinates of the view

    HasWidthHeightInt view;

    /**
     * Replaced by setExtent. Paintables read it on every paint, so a new extent takes effect on
     * the next repaint.
     */
    Rectangle extent;
    String scalex, scaley;

    public Space(HasWidthHeightInt view) {
    	this.view = view;
    	extent = new Rectangle(0.0, 0.0, 1.0, 1.0);
    	scalex = "linear";
    	scaley = "linear";
    }

    public double getWidth() {
    	return extent.x2 - extent.x1;
    }
    public double getHeight() {
    	return extent.y2 - extent.y1;
    }
    public int getTransformedWidth() {
    	return view.getWidth();
    }
    public int getTransformedHeight() {
    	return view.getHeight();
    }

    /**
     * Takes x,y pairs and maps the extent onto pixels 0 .. size - 1. For example, extent 0..1 with
     * width 501 maps 0.5 to 250. The asserts run only with assertions enabled.
     */
    public double[] transform(double ... args) {
	assert args != null;
	assert args.length != 0;
	assert args.length % 2 == 0;
    	double[] ret = new double[args.length];
    	// only linear for now
    	// only transforms into pixels for now
    	for (int i = 0; i < ret.length; i += 2) {
    	    ret[i] = (args[i] - extent.x1) / extent.getWidth() * (view.getWidth() - 1);
    	    ret[i+1] = (args[i+1] - extent.y1) / extent.getHeight() * (view.getHeight() - 1);
    	}
    	return ret;
    }

    public void setExtent(double x1, double y1, double x2, double y2) {
        extent = new Rectangle(x1, y1, x2, y2);
    }

}
// end space class
