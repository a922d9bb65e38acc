/*
 * Holds the reply to publishing a review by a user who is not validated: a response code plus a
 * Response with a draft id and a list of input errors. String getters fall back to "", and the
 * list and Response getters to new empty instances. Error entries cover location, location id,
 * user, review, stars and text keys.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNotValidatedUserResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // A missing response yields a new empty Response on every call.
        return (response == null) ? new Response() : response;
    }

    public final class Response {

        private String reviewDraftId;
        /**
         * Null when absent; getErrors then gives a new empty list, so iteration needs no null
         * check.
         */
        private List<InputError> errors;

        public final String getReviewDraftId() {
            return (reviewDraftId == null) ? "" : reviewDraftId;
        }

        public final List<InputError> getErrors() {
            return (errors == null) ? new ArrayList<InputError>() : errors;
        }

        /**
         * Each field matches an upper-case key of one error object; a key absent from the entry
         * reads "".
         */
        public final class InputError {
            private String LOCATION;
            private String LOCATIONID;
            private String USER;
            private String REVIEW;
            private String STARS;
            private String TEXT;

            public String getLOCATION() {
                return (LOCATION == null) ? "" : LOCATION;
            }

            public String getLOCATIONID() {
                return (LOCATIONID == null) ? "" : LOCATIONID;
            }

            public String getREVIEW() {
                return (REVIEW == null) ? "" : REVIEW;
            }

            public String getSTARS() {
                return (STARS == null) ? "" : STARS;
            }

            public String getTEXT() {
                return (TEXT == null) ? "" : TEXT;
            }

            public String getUSER() {
                return (USER == null) ? "" : USER;
            }
        }
    }
}
