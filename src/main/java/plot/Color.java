/*
 * Subclass of java.awt.Color that passes its float and int RGB or RGBA arguments straight through,
 * with a no-argument constructor giving opaque black.
 */
package plot;

// wrapper class for java.awt.Color
public class Color extends java.awt.Color {

    public Color() { super(0, 0, 0); }
    public Color(float r, float g, float b) { super(r, g, b); }
    public Color(float r, float g, float b, float a) { super(r, g, b, a); }
    public Color(int r, int g, int b) { super(r, g, b); }
    public Color(int r, int g, int b, int a) { super(r, g, b, a); }

}
