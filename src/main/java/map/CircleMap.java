package map;

// note we hide wrapping in the circle class so that nothing is returned outside of [0,1]
class CircleMap extends Map {

    
    Parameter K     = new Parameter("K", 1.0, 0.0, 4.0);
    Parameter Omega = new Parameter("Ω", 0.6180339887498949, 0.0, 1.0);

    public CircleMap() {
        
        super();
        params = new Parameter[2];
        params[0] = K;
        params[1] = Omega;

    }

    public double iter(double x) {
 	// Java's % keeps the sign of the dividend, so a negative sum gives a result in (-1, 0); the
 	// check below shifts it into [0, 1).
 	double val = ((x + Omega.value - K.value / (2 * Math.PI) * Math.sin(2 * Math.PI * x)) % 1.0);

	// match the mod of python
	if (val < 0.0) {
	    val += 1.0;
	}

	return val;
    }

   /**
    * Same step without the modulo, so the result can fall outside [0, 1].
    */
   public double iterNoWrap(double x) {

 	return (x + Omega.value - K.value / (2 * Math.PI) * Math.sin(2 * Math.PI * x));

    }


}
