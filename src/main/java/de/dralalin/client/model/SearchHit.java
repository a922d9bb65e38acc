/*
 * Holds one search result as a serializable data object whose public fields are written and read
 * directly, with no setters or checks. Strings start as empty strings and enums start at
 * undefined, so a fresh hit has no null fields. Repeated data lives in final lists that start
 * empty and are appended to rather than replaced, and subitems nests further SearchHit objects of
 * the same shape. The nested OHInfo groups opening-hour state and prints all of it through
 * toString methods that each of its inner types supplies.
 */
package de.dralalin.client.model;

import de.dralalin.client.parsingbase.CustomMatchingEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchHit implements Serializable {

    /**
     * Section, Teilnehmerart and Proj each include an undefined constant, which the fields below
     * use as their starting value instead of null.
     */
    public enum Section {
        TTF,
        STD,
        undefined
    }

    public enum Teilnehmerart {
        undefined,
        Privat,
        Gewerblich,
        Behoerde
    }

    /**
     * Shared beyond this class: SearchHitResponse and SearchPlaceResponse.Place declare their
     * projection fields with this same enum.
     */
    public enum Proj {
        LCC_TAO,
        LCC_EUROPE,
        WGS84,
        undefined
    }


    public String id = "";
    public String pubno = "";
    public String book = "";
    public String bi = "";
    public String chapter = "";
    public String buab = "";
    public String ciid = "";
    public String ccid = "";
    public String cokey = "";
    public String sdid = "";
    public Section section = Section.undefined;
    public String cw = "";
    public Teilnehmerart at = Teilnehmerart.undefined;
    public String name = "";
    public String street = "";
    public String houseno = "";
    public String zipcode = "";
    public String city = "";
    public String cinorm = "";
    public String district = "";

    /**
     * One entry of the email list; its strings start empty and hidden starts false.
     */
    public static class Email implements Serializable {
        private static final long serialVersionUID = 1L;

        public String address = "";
        public String type = "";
        public String attr = "";
        public boolean hidden;
    };

    /**
     * Final, so the list instance never changes and callers add to it; as with the other lists
     * here, an empty list means nothing was set.
     */
    public final List<Email> email = new ArrayList<>();


    public static class Homepage implements Serializable {
        private static final long serialVersionUID = 1L;

        public String url = "";
        public String headline = "";
    };

    public final List<Homepage> homepage = new ArrayList<>();

    public String headline = "";
    public String recuid = "";
    public String niceid = "";
    public String prokomid = "";
    public String graphic = "";

    public String keywords = "";
    public String uddata = "";
    public String udattr = "";
    public String udkwvis = "";

    /**
     * Numeric fields start at 0, so 0 also stands for a value that was never set.
     */
    public int dist;
    public String addtxt = "";
    public int emphasis;
    public int ranking;

    /**
     * Both start at 0.0f, which cannot be told apart from a real coordinate of 0.
     */
    public float cx;
    public float cy;

    /**
     * Common base of Phone and Fax, so both lists share number, tar and inverseAllowed.
     */
    public static class PhoneFax implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The first two constants carry a leading underscore because true and false are reserved
         * words in Java and cannot name enum constants.
         */
        public enum InverseSearchAllowed implements CustomMatchingEnum {
            _true,
            _false,
            unknown,
            undefined;


            ;

            /**
             * Strips one leading underscore and leaves other text unchanged, e.g. "_true" gives
             * "true" and "unknown" stays "unknown"; txt must not be null because startsWith is
             * called on it.
             */
            @Override
            public String normalize(String txt) {
                if (txt.startsWith("_"))
                    return txt.substring(1);
                return txt;
            }

        }

        public String number = "";
        public String tar = "";
        /**
         * Starts at undefined, a constant distinct from unknown, so an unset value differs from
         * one set to unknown.
         */
        public InverseSearchAllowed inverseAllowed = InverseSearchAllowed.undefined;
    };

    /**
     * Adds URL and vanity strings on top of PhoneFax; Fax adds nothing, so for a fax entry its
     * class alone marks the kind.
     */
    public  static class Phone extends PhoneFax {
        public String c4allOrginUrlParam = "";
        public String c4allUrl = "";
        public String vanity = "";
    }

    public final List<Phone> phoneList = new ArrayList<>();

    public static class Fax extends PhoneFax {
    }

    public final List<Fax> faxList = new ArrayList<>();

    public Proj proj = Proj.undefined;

    /**
     * Nested hits of this same class, each with its own lists, so results can form a tree of any
     * depth.
     */
    public final List<SearchHit> subitems = new ArrayList<>();

    public enum LogoType {logoDetail }
    ;

    /**
     * Each entry pairs one url with a Type, which starts at undefined.
     */
    public static class DetailUrl implements Serializable {
        private static final long serialVersionUID = 1L;

        public enum Type {web, seo, detail, nice, undefined }
        ;

        public String url = "";
        public Type type = Type.undefined;
    }

    public final List<DetailUrl> details = new ArrayList<>();

    public static class Rubrik implements Serializable {
        private static final long serialVersionUID = 1L;

        public int number;
        public String name = "";
    }

    public final List<Rubrik> rubriken = new ArrayList<>();

    /**
     * Starts true, unlike every other boolean field in this file, which all start false;
     * ratingscount and ratingsavg are strings, so any number in them is not parsed here.
     */
    public boolean ratingsshow = true;
    public String ratingscount = "";
    public String ratingsavg = "";

    public static class Link implements Serializable {
        private static final long serialVersionUID = 1L;

        public String provider = "";
        public String id = "";
        public String origin = "";
    }

    public final List<Link> links = new ArrayList<>();

    public String activities = "";
    public String src = "";
    public String lbn = "";
    public String lbnId = "";
    public final List<Details.SocialNetwork> socialNetworks = new ArrayList<>();

    public static class Order implements Serializable {
        private static final long serialVersionUID = 1L;

        public String attr = "";
        public String nr = "";
    }

    /**
     * A single final object created with the hit, so its attr and nr are filled in place rather
     * than the object being replaced.
     */
    public final Order order = new Order();

    public String seoValue = "";
    public boolean seoAdresse;
    public boolean seoDetails;
    public boolean seoinfo;
    public boolean seoMaster;

    public boolean route;
    public boolean gallery;
    public boolean no_map;
    public boolean handicapped_accessible;
    public boolean emergency_service;
    public boolean honors_certificates;

    /**
     * Each toplink field is an int that starts at 0.
     */
    public int toplinkbranches;
    public int toplinktimes;
    public int toplinkinfo2;
    public int toplinktrain;

    public int toplinkmailpriv;

    public int toplinkbook;
    public int toplinkbooklet;
    public int toplinkbrochure;
    public int toplinkcatalogue;

    public int toplinkxing;
    public int toplinklinkedin;

    public int toplinkfacebook;
    public int toplinkgoogleplus;
    public int toplinktwitter;
    public int toplinkmyspace;
    public int toplinknetwork;
    public int toplinkmailkog;
    public int toplinkvkd;

    public int toplinkgallery;
    public int toplinkvideo;

    public int toplinkshop;
    public int toplinkinfo;
    public int toplinkcoupon;

    public int toplinkhrs;
    public int toplinkweb;

    public int version;

    /**
     * Declared at SearchHit level rather than inside Preview, so it is referred to as
     * SearchHit.PreviewType.
     */
    public enum PreviewType {
        gallery,
        video,
        logo,
        logoMobil,
        undefined
    }

    public static class Preview implements Serializable {
        private static final long serialVersionUID = 1L;

        public String url = "";
        public PreviewType type = PreviewType.undefined;
    }
    public final List<Preview> previews = new ArrayList<>();

    public String logo = "";
    public String logotype = "";

    public final List<Details.OpeningTime> openingTimes = new ArrayList<>();
    public String openingText = "";
    public final List<Details.Appointment> appointments = new ArrayList<>();
    public String mediaserver = "";
    /**
     * Created once with the hit and final, so opening-hour data is written into this object in
     * place.
     */
    public final OHInfo ohinfo = new OHInfo();
    /**
     * Each nested type overrides toString so that OHInfo.toString can print the whole structure as
     * one string.
     */
    public static class OHInfo implements Serializable{
        public static class OpeningTime implements Serializable {

            public String weekday = "";
            public String time = "";

            /**
             * Prints only non-empty parts inside brackets, e.g. weekday "Mo" and time "8-12" give
             * "[weekday: Mo, time: 8-12]", weekday alone gives "[weekday: Mo, ]", and both empty
             * give an empty string with no brackets.
             */
            @Override
            public String toString() {
                String result = "";
                if(!weekday.isEmpty()) {
                    result += "weekday: " + weekday + ", ";
                }
                if(!time.isEmpty()) {
                    result += "time: " + time;
                }
                if(!result.isEmpty()) {
                    return "[" + result + "]";
                }else{
                    return result;
                }
            }
        }

        public static class Interval implements Serializable{

            public final OpeningTime from = new OpeningTime();
            public final OpeningTime until = new OpeningTime();

            /**
             * Always bracketed, even when both ends are empty, in which case it reads "[from:
             * until: ]".
             */
            @Override
            public String toString() {
                return "[from:" + from.toString() + " until: " + until.toString() + "]";
            }
        }

        public static class OpeningHours implements Serializable{
            public String from = "";
            public String until = "";

            /**
             * Same rule as OpeningTime.toString: empty parts are skipped and an all-empty value
             * prints as an empty string.
             */
            @Override
            public String toString() {
                String result = "";
                if(!from.isEmpty()) {
                    result += "from: " + from + ", ";
                }
                if(!until.isEmpty()) {
                    result += "until: " + until;
                }
                if(!result.isEmpty()) {
                    return "[" + result + "]";
                }else{
                    return result;
                }
            }
        }

        public static class OpeningTimeForWeek implements Serializable{
            public String date = "";
            public String hours = "";
            public String weekday = "";
            public boolean isHoliday = false;

            /**
             * isHoliday is appended unconditionally, so the result is never empty and always
             * bracketed; date, hours and weekday appear only when non-empty.
             */
            @Override
            public String toString() {
                String result = "";
                if(!date.isEmpty()) {
                    result += "date: " + date;
                }
                if(!hours.isEmpty()) {
                    result += "hours: " + hours;
                }
                if(!weekday.isEmpty()) {
                    result += "weekday: " + weekday;
                }
                result += "isHoliday: " + isHoliday;
                if(!result.isEmpty()) {
                    return "[" + result + "]";
                }else{
                    return result;
                }
            }
        }

        public static class FilteredOpeningTime implements Serializable{
            public String date = "";
            public String hours = "";
            public String weekday = "";
            public boolean isHoliday = false;

            /**
             * Like OpeningTimeForWeek but with ", " after each present part, e.g. date "x", no
             * hours, weekday "Mo" and not a holiday give "[date: x, weekday: Mo, isHoliday:
             * false]".
             */
            @Override
            public String toString() {
                String result = "";
                if(!date.isEmpty()) {
                    result += "date: " + date + ", ";
                }
                if(!hours.isEmpty()) {
                    result += "hours: " + hours + ", ";
                }
                if(!weekday.isEmpty()) {
                    result += "weekday: " + weekday + ", ";
                }
                result += "isHoliday: " + isHoliday;
                if(!result.isEmpty()) {
                    return "[" + result + "]";
                }else{
                    return result;
                }
            }
        }

        public static class SpecialOpeningHour implements Serializable{
            public String start = "";
            public String end = "";

            /**
             * Same skip-empty rule as OpeningHours, using start and end.
             */
            @Override
            public String toString() {
                String result = "";
                if(!start.isEmpty()) {
                    result += "start: " + start + ", ";
                }
                if(!end.isEmpty()) {
                    result += "end: " + end;
                }
                if(!result.isEmpty()) {
                    return "[" + result + "]";
                }else{
                    return result;
                }
            }
        }

        public String state = "";
        public final OpeningTime from = new OpeningTime();
        public final OpeningTime until = new OpeningTime();
        public final List<OpeningHours> hours = new ArrayList<>();
        public boolean isHoliday = false;
        public final Interval previousInterval = new Interval();
        public final Interval currentInterval = new Interval();
        public final Interval nextInterval = new Interval();
        public final List<OpeningTimeForWeek> openingTimesForWeek = new ArrayList<>();
        public final List<FilteredOpeningTime> filteredOpeningTimes = new ArrayList<>();
        public final List<SpecialOpeningHour> specialOpeningHours = new ArrayList<>();

        /**
         * Prints the fields in declaration order; each list is wrapped in braces with ", " after
         * every item, so an empty list shows as "{}" and a single item as "{[...], }". The whole
         * text is then wrapped as "OHInfo: [...]".
         */
        @Override
        public String toString() {
            String result = "";
            result += "state: " + state + ", ";
            result += "from: " + from.toString() + ", ";
            result += "until: " + until + ", ";
            result += "hours: {";
            for (OpeningHours item:hours) {
                result += item.toString() + ", ";
            }
            result += "}, ";
            result += "isHoliday: " + isHoliday + ", ";
            result += "previousInterval: " + previousInterval.toString() + ", ";
            result += "currentInterval: " + currentInterval.toString() + ", ";
            result += "nextInterval: " + nextInterval.toString() + ", ";
            result += "openingTimesForWeek: {";
            for (OpeningTimeForWeek item:openingTimesForWeek) {
                result += item.toString() + ", ";
            }
            result += "}, ";
            result += "filteredOpeningTimes: {";
            for (FilteredOpeningTime item:filteredOpeningTimes) {
                result += item.toString() + ", ";
            }
            result += "}, ";
            result += "specialOpeningHours: {";
            for (SpecialOpeningHour item:specialOpeningHours) {
                result += item.toString() + ", ";
            }
            result += "}";
            return "OHInfo: [" + result + "]";
        }
    }



}
