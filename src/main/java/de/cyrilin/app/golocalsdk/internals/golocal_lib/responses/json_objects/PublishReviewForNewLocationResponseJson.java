/*
 * Holds the reply to publishing a review for a new location: a response code plus a Response with
 * a draft id, two flag strings and a list of input errors. Every string getter returns "" for a
 * missing value. The list getter returns a new empty list and getResponse a new empty Response, so
 * callers can read any path without null checks.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNewLocationResponseJson {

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
        private String isMlocReview;
        /**
         * Null when absent; getErrors then returns a new empty ArrayList so a loop over it runs
         * zero times.
         */
        private List<InputError> errors;

        public final String getReviewDraftId() {
            return (reviewDraftId == null) ? "" : reviewDraftId;
        }

        public final String getIsReview() {
            // isReview and isMlocReview are kept as strings and returned as received, or "" when
            // missing.
            return (isReview == null) ? "" : isReview;
        }

        public final String getIsMlocReview() {
            return (isMlocReview == null) ? "" : isMlocReview;
        }

        public final List<InputError> getErrors() {
            return (errors == null) ? new ArrayList<InputError>() : errors;
        }

        /**
         * Each field matches an upper-case key of one error entry; a key missing from the entry
         * reads "".
         */
        public final class InputError {
            private String IDS;
            private String INTERN;
            private String STARS;
            private String TEXT;

            public String getIDS() {
                return (IDS == null) ? "" : IDS;
            }

            public String getINTERN() {
                return (INTERN == null) ? "" : INTERN;
            }

            public String getSTARS() {
                return (STARS == null) ? "" : STARS;
            }

            public String getTEXT() {
                return (TEXT == null) ? "" : TEXT;
            }
        }
    }

}
