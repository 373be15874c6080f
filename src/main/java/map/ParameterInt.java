package map;

// parameter class for holding value and also helper methods 
public class ParameterInt {

    public String name;
    public int default_value;
    /**
     * Held in [minval, maxval] only through setValue. For example, with limits 1..1000,
     * setValue(0) stores 1.
     */
    public int value;
    public int minval;
    public int maxval;

    public ParameterInt(String name, int default_value, int minval, int maxval) {

        this.name = name;
        this.default_value = default_value;
        this.value = default_value;
        this.minval = minval;
        this.maxval = maxval;

    }

    // reset to default
    public void reset() {value = default_value;}

    // set with limits 
    public void setValue(int value) {this.value = Math.min(maxval, Math.max(minval, value));} 

    // get value
    public int getValue() {return value;} 


}
