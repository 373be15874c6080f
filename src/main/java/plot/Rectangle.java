package plot;

// data extent from corner (x1, y1) to corner (x2, y2)
public class Rectangle {

    double x1, y1, x2, y2;

    public Rectangle(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getWidth() {return x2 - x1;}

    public double getHeight() {return y2 - y1;}

}
