package map;

// base class of the maps; each map fills params in its constructor
public abstract class Map {

    Parameter[] params;

    // return the parameters of the map
    public Parameter[] getParameters() {return params;}

    // one step of the map
    public abstract double iter(double x);

    // one step without wrapping; only the circle map wraps, so the others give iter
    public double iterNoWrap(double x) {return iter(x);}

    // reset every parameter to its default
    public void reset() {

	for (int i = 0; i < params.length; i++) {
	    params[i].reset();
	}

    }

}
