/*
 * Holds the reply to publishing a review: a response code plus a Response with a draft id, an
 * isReview flag string and a list of input errors. Getters never return null. Strings fall back to
 * "", and the list and Response fall back to new empty instances each call.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        return (response == null) ? new Response() : response;
    }

    public final class Response {

        private String reviewDraftId;
        private String isReview;
        /**
         * Null when absent; getErrors substitutes a new empty ArrayList.
         */
        private List<InputError> errors;

        public final String getReviewDraftId() {
            return (reviewDraftId == null) ? "" : reviewDraftId;
        }

        public final String getIsReview() {
            // Returned as the received string, or "" when missing; it is not converted to a
            // boolean.
            return (isReview == null) ? "" : isReview;
        }

        public final List<InputError> getErrors() {
            return (errors == null) ? new ArrayList<InputError>() : errors;
        }

        /**
         * Four upper-case fields, one per error key; each reads "" when its key is absent from the
         * entry.
         */
        public final class InputError {
            private String LOCATION;
            private String LOCATIONID;
            private String STARS;
            private String TEXT;

            public String getLOCATIONID() {
                return (LOCATIONID == null) ? "" : LOCATIONID;
            }

            public String getSTARS() {
                return (STARS == null) ? "" : STARS;
            }

            public String getTEXT() {
                return (TEXT == null) ? "" : TEXT;
            }

            public String getLOCATION() {
                return (LOCATION == null) ? "" : LOCATION;
            }
        }
    }
}
