/*
 * Holds one search response: counters and indexes for the result set, many strings returned with
 * it, and three final lists for errors, banner data and hit items. Strings start empty, enums
 * start at undefined and ints at 0, so a fresh object has no null fields. BannerInfo groups Banner
 * entries with the strings that accompany them; its banner list is a LinkedList that, unlike the
 * final lists, can be replaced as well as filled.
 */
package de.dralalin.client.model;

import de.dralalin.client.parsingbase.CustomMatchingEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchHitResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public static class BannerInfo implements Serializable{
        private static final long serialVersionUID = 1L;
        public enum Position {footer, scrollreveal, undefined }

        /**
         * _10sq needs its underscore because a Java identifier cannot start with a digit.
         */
        public enum  AdServer implements CustomMatchingEnum {
            _10sq,
            adition,
            dfp,
            uim,
            liw,
            liwAdition,
            undefined
            ;

            /**
             * Drops one leading underscore, so "_10sq" becomes "10sq" and "dfp" stays "dfp"; txt
             * must not be null.
             */
            @Override
            public String normalize(String txt) {
                if (txt.startsWith("_"))
                    return txt.substring(1);
                return txt;
            }
        }

        public static class Banner implements  Serializable  {
            public Position position = Position.undefined;
            public AdServer adserver = AdServer.undefined;
            public String url ="";
        }

        public String mostPub ="";
        public String mostBook="";
        public String mostChapter="";
        public String mostCi="";
        public String mostPc="";
        public String mostKgs="";
        public String basedOn="";
        /**
         * Not final, so the whole list can be swapped out; it starts empty.
         */
        public List<Banner> bannerList = new LinkedList<>();
    }

    /**
     * Held as int, whereas SearchHit keeps its coordinates as float.
     */
    public  int choosenCiCx;
    public  int choosenCiCy;

    public int totalhitcount;
    public int duration;
    public int firsthitidx;
    public int ttfhitcount;
    public int hitcount;
    public int reqid;

    public String ccid = "";
    public String atcount = "";
    public String hitsectionsinfo = "";
    public String addedParams = "";
    /**
     * Reuses SearchHit.Proj and starts at undefined.
     */
    public SearchHit.Proj CoordsProjection = SearchHit.Proj.undefined;
    public String pid = "";
    public String servertype = "";

    public boolean timeout;
    public int searchlevel;
    public String seversion = "";
    public String secversion = "";
    public String catmatch = "";
    public String containedcats = "";
    public String facetaddrtypes = "";
    public String facetcategories = "";
    public String facetcityquarters = "";
    public String facetverticalkeywords = "";
    public String facetopeningday = "";
    public String facetratings = "";
    public String facetappointmentmode = "";
    public String predominantcat = "";
    public String affectedsearchengines = "";
    public String searchlevelinfo = "";
    public String tbwrapper = "";
    public String choosenCiid = "";
    public String choosenCiZipCode = "";
    public String choosenCiAreaCode = "";
    public String choosenCiName = "";
    public String vertical = "";

    public final List<String> errors = new ArrayList<>();
    public final List<BannerInfo> bannerinfo = new ArrayList<>();
    /**
     * Hit items are ListingTuple objects rather than SearchHit; the list starts empty and stays
     * the same instance.
     */
    public final List<ListingTuple> hititems = new ArrayList<>();

}
