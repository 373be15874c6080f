/*
 * Tent map returning r·x below 0.5 and r·(1−x) otherwise, so with r = 2 the input x = 0.5 gives 1.
 */
package map;

class TentMap extends Map {

    Parameter r = new Parameter("r", 2.0, 0.0, 4.0);

    public TentMap() {

	super();
	params = new Parameter[1];
	params[0] = r;

    }

    public double iter(double x) {

	if (x < 0.5) {

	    return r.value * x;

        }
        else {

            return  r.value * (1.0 - x);

        }
    }
}
