/*
 * Checks that Space maps its data extent onto a component's pixels: a 501 by 101 component spans 0
 * to 500 and 0 to 100, with y not flipped.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class SpaceTest {

    @Test
    void transformMapsTheExtentOntoPixels() {
        Space space = new Space(new HasWidthHeightInt() {
            public int getWidth() { return 501; }
            public int getHeight() { return 101; }
        });
        assertArrayEquals(new double[] {0, 0, 500, 100, 250, 50}, space.transform(0, 0, 1, 1, 0.5, 0.5), 1e-9);
        // With the extent set to 10 by 1, the midpoint (5, 0.5) lands on the same centre pixel
        // (250, 50).
        space.setExtent(0, 0, 10, 1);
        assertArrayEquals(new double[] {250, 50, 500, 100}, space.transform(5, 0.5, 10, 1), 1e-9);
    }
}
