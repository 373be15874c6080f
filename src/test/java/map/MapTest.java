/*
 * Checks the circle map's wrap into the unit interval and exact name lookup in
 * Mapper.setParameter. tearDown resets the shared Mapper so that values set here do not reach
 * other tests.
 */
package map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MapTest {

    @AfterEach
    void tearDown() {
        Mapper.getInstance().resetAll();
    }

    @Test
    void circleMapWrapsIntoTheUnitInterval() {
        CircleMap map = new CircleMap();
        map.K.setValue(4.0);
        map.Omega.setValue(0.0);
        // 0.25 - 4/2pi is negative; the result is shifted up by one
        assertEquals(0.25 - 4.0 / (2 * Math.PI) + 1.0, map.iter(0.25), 1e-12);
        // Every sample from 0 to 0.99 must land in [0, 1), while iterNoWrap keeps the negative
        // value.
        for (double x = 0.0; x < 1.0; x += 0.01) {
            double y = map.iter(x);
            assertTrue(y >= 0.0 && y < 1.0, "iter(" + x + ") = " + y);
        }
        assertEquals(0.25 - 4.0 / (2 * Math.PI), map.iterNoWrap(0.25), 1e-12);
    }

    @Test
    void setParameterMatchesExactNamesOnly() {
        Mapper mapper = Mapper.getInstance();
        // A lowercase name, a trailing space and an unknown name are each expected to change
        // nothing.
        mapper.setParameter("k", 3.0);
        mapper.setParameter("K ", 3.0);
        mapper.setParameter("A", 3.0);
        assertEquals(1.0, mapper.getParameters()[0].value);
        assertEquals(0.6180339887498949, mapper.getParameters()[1].value);
        mapper.setParameter("Ω", 0.25);
        assertEquals(1.0, mapper.getParameters()[0].value);
        assertEquals(0.25, mapper.getParameters()[1].value);
    }
}
