/*
 * Holds a place search response: result counters that start at 0 and a final list of Place entries
 * that starts empty. Each Place keeps its identifiers and names as strings and its coordinates as
 * floats, and its two enums and its SearchHit.Proj all start at undefined. SubType implements
 * CustomMatchingEnum with a normalize step that maps spelling variants onto its constants.
 */
package de.dralalin.client.model;

import de.dralalin.client.parsingbase.CustomMatchingEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPlaceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public int hitcount;
    public int totalhitcount;
    public int duration;
    public int firsthitidx;
    public int  ttfhitcount;

    public static class Place implements Serializable {
        private static final long serialVersionUID = 1L;


        public enum SubType implements CustomMatchingEnum {
            favorite,
            comunity,
            comunitypart,
            ciquarter,
            cidistrict,
            county,
            country,
            region,

            undefined

            ;


            /**
             * Matches exact, case-sensitive text: "comunityparts", "communityparts" and
             * "communitypart" become "comunitypart", "community" becomes "comunity", and any other
             * text, null included, is returned unchanged.
             */
            @Override
            public String normalize(String txt) {
                if ("comunityparts".equals(txt))
                    return comunitypart.name();
                if ("communityparts".equals(txt))
                    return comunitypart.name();
                if ("communitypart".equals(txt))
                    return comunitypart.name();
                if ("community".equals(txt))
                    return comunity.name();
                return txt;
            }

        };
        public enum IdType {ciid, arkey, rgid, cidistrict, ciquarter, undefined };

        public IdType idtype = IdType.undefined;
        public SubType subtype= SubType.undefined;
        public String id = "";
        public String name = "";
        public String shortname = "";
        public String main = "";
        public String areacode = "";
        public String zipcode = "";
        public SearchHit.Proj proj = SearchHit.Proj.undefined;

        public String kgs ="";

        public float cx;
        public float cy;
    }

    public final List<Place> places = new ArrayList<>();
}
