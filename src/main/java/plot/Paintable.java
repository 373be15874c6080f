/*
 * Anything that draws itself on a graphics context, converting its data coordinates to pixels with
 * the Space it is given.
 */
package plot;

import java.awt.Graphics2D;

public interface Paintable {
    public void paint(Graphics2D g, Space space);
}
