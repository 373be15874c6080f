/*
 * Logistic map A·x·(1−x) with one parameter A, default 4, stored in the inherited params array.
 */
package map;

class LogisticMap extends Map {

    Parameter A = new Parameter("A", 4.0, 0.0, 4.0);

    public LogisticMap() {

	super();
        params = new Parameter[1];
        params[0] = A;
 
   }

    public double iter(double x) {

	return A.value * x * (1.0-x);

    }
}
