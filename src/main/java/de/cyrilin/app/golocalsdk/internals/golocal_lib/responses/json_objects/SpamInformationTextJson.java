/*
 * Holds spam information texts in public fields instead of getters. responseCode starts as "", and
 * response is final and created at declaration, so it is never null. Response is a static nested
 * class whose two maps are created in its constructor.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpamInformationTextJson {

    public String responseCode = "";
    public final Response response = new Response();

    public static class Response {

        /**
         * Final, so the maps can be filled but never replaced; LinkedHashMap keeps iteration in
         * insertion order.
         */
        public final Map<String, String> reviewtype;
        public final Map<String, String> usertype;

        public Response() {
            this.reviewtype = new LinkedHashMap<>();
            this.usertype = new LinkedHashMap<>();
        }

        public Map<String, String> getReviewtype() {
            return reviewtype;
        }

        public Map<String, String> getUsertype() {
            return usertype;
        }

    }

}
