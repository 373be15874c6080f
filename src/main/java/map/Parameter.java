package map;

// parameter class for holding value and also helper methods 
public class Parameter {

    public String name;
    public double default_value;
    /**
     * Only setValue clamps to [minval, maxval]; a direct write to this public field keeps any
     * value.
     */
    public double value;
    public double minval;
    public double maxval;

    /**
     * The default is not checked against the limits.
     */
    public Parameter(String name, double default_value, double minval, double maxval) {

        this.name = name;
        this.default_value = default_value;
        this.value = default_value;
        this.minval = minval;
        this.maxval = maxval;

    }

    // reset to default
    public void reset() {value = default_value;}

    // set with limits 
    public void setValue(double value) {this.value = Math.min(maxval, Math.max(minval, value));} 

    // get value
    public double getValue() {return value;} 


}
