/*
 * Holds a registration reply: a response code plus a Response with user id, name, gender, locality
 * key and name, a creation time and a list of error strings. String getters fall back to "", the
 * list getter to a new empty list, and getResponse to a new empty Response.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class RegisterResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // The fallback Response is built anew each call, so nothing stored on it is kept.
        return (response == null) ? new Response() : response;
    }

    @SuppressWarnings("unused")
    public final class Response {

        private String userId;
        private String userName;
        private String gender;
        private String localityKey;
        private String localityName;
        /**
         * Primitive long, so a missing time reads 0.
         */
        private long creationTime;
        /**
         * Plain strings rather than keyed objects; null when absent, which getErrors turns into an
         * empty list.
         */
        private List<String> errors;

        public final String getUserId() {
            return (userId == null) ? "" : userId;
        }

        public final String getUserName() {
            return (userName == null) ? "" : userName;
        }

        public final String getGender() {
            return (gender == null) ? "" : gender;
        }

        public final String getLocalityKey() {
            return (localityKey == null) ? "" : localityKey;
        }

        public final String getLocalityName() {
            return (localityName == null) ? "" : localityName;
        }

        public final long getCreationTime() {
            return creationTime;
        }

        public final List<String> getErrors() {
            return (errors == null) ? new ArrayList<String>() : errors;
        }
    }
}
