/*
 * Holds an appointment search response that Gson parses from JSON: a type string and a list of
 * result items, each with address and contact strings and optional slot details. Gson fills the
 * private fields by name, so each field name must match its JSON key. Every class here has only
 * the implicit no-args constructor, so the field initialisers run and a key missing from the JSON
 * keeps its empty string. All classes are Serializable, so the parsed tree can be passed on as a
 * whole.
 */
package de.cyrilin.localtops.data;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class AppointmentSearchResult implements Serializable {

    private static final long serialVersionUID = 4681792716185864884L;

    private String type = "";
    /**
     * Stays null when the JSON has no items key, so callers must check it before iterating.
     */
    private List<ResultItem> items = null;

    // statische Methode, um aus Json in Java-Objekt umzuwandeln
    public static AppointmentSearchResult getResult(String json) {
        // A new Gson is built on each call. Null or empty input yields null instead of an object,
        // and malformed JSON throws JsonSyntaxException to the caller.
        Gson gson = new Gson();
        return gson.fromJson(json, AppointmentSearchResult.class);
    }

    public String getType() {
        return type;
    }

    public List<ResultItem> getItems() {
        return items;
    }

    public static class Provider implements Serializable {

        private static final long serialVersionUID = 8692154192692153134L;

        private String id = "";
        private String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Resource implements Serializable {

        private static final long serialVersionUID = 9077348844450613161L;

        private String id = "";
        private String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

    public static class Slot implements Serializable {

        private static final long serialVersionUID = 80220572509110139L;

        /**
         * Day, timezone and timestamp stay the raw strings from the JSON; nothing here parses them
         * or checks that they agree.
         */
        private String day = "";
        private String timezone = "";
        private String timestamp = "";

        public String getDay() {
            return day;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }

    public static class Staff implements Serializable {

        private static final long serialVersionUID = -2765793262939698230L;

        private String id = "";
        private String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Service implements Serializable {

        private static final long serialVersionUID = -892278307569287282L;

        private String id = "";
        private String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Unlike the other nested classes, these fields have no defaults, so any part missing from the
     * JSON is null and each getter's result needs a null check.
     */
    public static class SlotInfos implements Serializable {

        private static final long serialVersionUID = 8416819779972339905L;

        private Slot slot;
        private Service service;
        private Staff staff;
        private Resource resource;
        private Provider provider;

        public Slot getSlot() {
            return slot;
        }

        public Service getService() {
            return service;
        }

        public Staff getStaff() {
            return staff;
        }

        public Resource getResource() {
            return resource;
        }

        public Provider getProvider() {
            return provider;
        }


    }

    public static class ResultItem implements Serializable {

        private static final long serialVersionUID = -4670781801458674893L;
        private String publisher = "";
        private String record = "";
        private String name = "";
        private String street = "";
        private String zip = "";
        private String city = "";
        private String phone = "";
        /**
         * Distance and rating are kept as the strings sent, so any numeric use needs parsing by
         * the caller.
         */
        private String distance = "";
        private String rating = "";
        /**
         * Null when the item has no slotinfos key.
         */
        private SlotInfos slotinfos = null;


        public String getPublisher() {
            return publisher;
        }

        public String getRecord() {
            return record;
        }

        public String getName() {
            return name;
        }

        public String getStreet() {
            return street;
        }

        public String getZip() {
            return zip;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public String getRating() {
            return rating;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Gson binds the field slotinfos, not this getter, so renaming the getter does not affect
         * parsing.
         */
        public SlotInfos getSlotInofs() {
            return slotinfos;
        }
    }
}
