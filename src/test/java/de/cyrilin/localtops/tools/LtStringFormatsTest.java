/*
 * Checks with Robolectric that LtStringFormats.distanceInMetersOrKilometers turns a meter count
 * given as text into the distance line, and gives an empty string for text that is blank, zero or
 * not a number.
 */
package de.cyrilin.localtops.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The distance line of fuel stations and cinemas: meters below 1000, else kilometers cut to four characters. */
@RunWith(RobolectricTestRunner.class)
public class LtStringFormatsTest {

    @Test
    public void formatsDistancesAsTheHitListShowsThem() {
        assertEquals("850 m", LtStringFormats.distanceInMetersOrKilometers("850"));
        // 1234 m is 1.234 km, and cutting that to four characters leaves "1.23".
        assertEquals("1.23 km", LtStringFormats.distanceInMetersOrKilometers("1234"));
        // 12345 m is 12.345 km, which four characters cut to "12.3".
        assertEquals("12.3 km", LtStringFormats.distanceInMetersOrKilometers("12345"));
        // "123." loses its dangling dot
        assertEquals("123 km", LtStringFormats.distanceInMetersOrKilometers("123456"));
    }

    @Test
    public void blankZeroOrBrokenDistanceShowsNothing() {
        assertEquals("", LtStringFormats.distanceInMetersOrKilometers(" "));
        // Zero counts as no distance, not as "0 m".
        assertEquals("", LtStringFormats.distanceInMetersOrKilometers("0"));
        assertEquals("", LtStringFormats.distanceInMetersOrKilometers("far"));
    }
}
