package map;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

// Mapper
public class Mapper extends Observable {

    Map map;
    List<Double> x0;
    List<double[]> runs;

    static Mapper singleton;

    public ParameterInt nstart;
    public ParameterInt niter;

    // private constructor
    private Mapper() {

        map = new CircleMap();
        // No observer can be registered yet, so this reset notification reaches nobody.
        resetRuns();
        singleton = this;
        nstart = new ParameterInt("N start", 1, 1, 1000); 
        niter = new ParameterInt("N end", 300, 1, 1000);


    }

    // return a handle to the singleton map
    public Map getMap(){return map;}

    // public model function
    public static Mapper getInstance() {
        // The constructor stores itself in singleton, so every later call returns that same
        // instance.
        if (singleton == null) {
            return new Mapper();
        }
        else {return singleton;}
    }

    public void addInitialPoint(double x) {
	// add initial point and compute
	x0.add(x);
	compute(x);


    }

  /**
   * A run holds the initial point plus niter iterates, e.g. niter 300 gives 301 values. Observers
   * receive the new run array.
   */
  private void compute(double x) {

        // compute the current set of runs then notifies the listeners
        double[] run = new double[niter.value + 1];
        run[0] = x;

        for (int i = 0; i < niter.value; i++) {

            run[i+1] = map.iter(run[i]);

        }

	runs.add(run);

        setChanged();
        notifyObservers(run);

    }

    public void recompute()
    {
        // The null notification tells observers to clear before each run is sent again with the
        // current parameters.
        runs.clear();
        
        setChanged();
        notifyObservers(null);

        // existing runs are recomputed from their initial points
        for (int i = 0; i < x0.size(); i++) {
            compute(x0.get(i));
         }

    }

    // method to return parameters of model
    public Parameter[] getParameters() {return map.params;}

    /**
     * Names are matched exactly; only the first match changes, and an unknown name changes
     * nothing.
     */
    public void setParameter(String name, double value) {

	// set the  parameter with the name to the value
	Parameter[] params = map.getParameters();
	for (int i = 0; i < params.length; i++) {

	    	if (Objects.equals(params[i].name, name)) {
			params[i].value = value;
			break;
		}
	}

    }

    // reset method
    public void resetAll() {

	resetRuns();
	map.reset();

   }


    public void resetRuns() {

	// clear the state of the map / delete the runs
        x0 = new ArrayList<Double>();
	runs = new ArrayList<>();

        setChanged();
        notifyObservers(null); // 'null' signals a reset
    }

    // method to return current points
    public List<double[]> getRuns() { return runs; }



}
