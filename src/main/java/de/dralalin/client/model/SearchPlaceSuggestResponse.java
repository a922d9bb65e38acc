/*
 * Holds a place suggest response: the input string and a final list of Suggest entries. Each
 * Suggest keeps every value, coordinates and lat/lon included, as a string that starts empty, and
 * its type starts at undefined.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPlaceSuggestResponse  implements Serializable {

    private static final long serialVersionUID = 1L;

    public static class Suggest  implements Serializable {
        private static final long serialVersionUID = 1L;
        public enum Type {city, citydistrict, cityquarter, undefined}

        ;

        public Type type = Type.undefined;
        public String pc = "";
        public String na = "";
        public String district = "";
        public String quarter = "";
        public String cokey = "";
        public String ciid = "";
        /**
         * Strings here, whereas SearchPlaceResponse.Place holds cx and cy as floats.
         */
        public String cx = "";
        public String cy = "";
        public String lat = "";
        public String lon = "";
    }

    public String input = "";
    public final List<Suggest> suggests = new ArrayList<>();
}
