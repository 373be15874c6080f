/*
 * Function of one variable; evalArray calls eval on each input and returns the results in input
 * order, which Curve draws.
 */
package plot;

public abstract class Func1D {

    public abstract double eval(double x);
    
    public double[] evalArray(double[] x) {

        double[] y = new double[x.length];

        for(int i = 0; i < x.length; i++) {

            y[i] = eval(x[i]);

        }

        return y;

    }

}
