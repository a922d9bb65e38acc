/*
 * Holds the reply to publishing a review for a new location by a user who is not validated. It
 * carries a response code plus a Response with a draft id, two flag strings and a list of input
 * errors. String getters return "" for missing values, and the list and Response getters return
 * fresh empty instances. Compared with the validated-user reply, each error entry here also has
 * USER and REVIEW fields.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNotValidatedUserForNewLocationResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // Each null case builds a new Response, so edits to that fallback object are lost.
        return (response == null) ? new Response() : response;
    }

    public final class Response {
        private String reviewDraftId;
        private String isReview;
        private String isMlocReview;
        /**
         * Null when absent; getErrors then returns a new empty list.
         */
        private List<InputError> errors;

        public final String getReviewDraftId() {
            return (reviewDraftId == null) ? "" : reviewDraftId;
        }

        public final String getIsReview() {
            // Flag values stay strings and are returned unchanged, or "" when missing.
            return (isReview == null) ? "" : isReview;
        }

        public final String getIsMlocReview() {
            return (isMlocReview == null) ? "" : isMlocReview;
        }

        public final List<InputError> getErrors() {
            return (errors == null) ? new ArrayList<InputError>() : errors;
        }

        /**
         * One entry per error object; six upper-case fields, each read as "" when its key is
         * absent.
         */
        public final class InputError {
            private String IDS;
            private String INTERN;
            private String USER;
            private String REVIEW;
            private String STARS;
            private String TEXT;

            public String getIDS() {
                return (IDS == null) ? "" : IDS;
            }

            public String getINTERN() {
                return (INTERN == null) ? "" : INTERN;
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
