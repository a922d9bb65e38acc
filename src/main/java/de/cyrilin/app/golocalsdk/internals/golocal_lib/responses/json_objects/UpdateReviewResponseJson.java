package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Json Objekt für die Result Klasse UpdateReviewResult.
 */
public final class UpdateReviewResponseJson {
    /**
     * Der Rückgabe Code.
     */
    private String responseCode;

    /**
     * Antwort Objekt des Backend.
     */
    private Response response;

    /**
     * Getter für responseCode
     * @return Wert für responseCode oder "" wenn nicht in json enhalten.
     */
    public String getResponseCode() {
        // Returning "" instead of null lets callers chain equals() on the code without a null
        // check.
        return (responseCode == null) ? "" : responseCode;
    }

    /**
     * Getter für response
     * @return Wert für response oder neues leeres Objekt wenn nicht in json enhalten.
     */
    public Response getResponse() {
        // A fresh empty Response is returned on every call when none was parsed, so changes made
        // to it are not kept.
        return (response == null) ? new Response() : response;
    }

    /**
     * Inner, non-static class: each instance is bound to an enclosing UpdateReviewResponseJson.
     */
    public final class Response {
        /**
         * Id des bearbeiteten Bewertungsentwurfes, wenn responseCode OK.
         */
        private String reviewDraftId;

        /**
         * Liste der Eingabefehler, wenn responseCode INPUT.
         */
        private List<InputError> errors;

        /**
         * Getter für die Id des bearbeiteten Bewertungsentwurfes, wenn responseCode OK.
         * @return Id des bearbeiteten Bewertungsentwurfes oder "" wenn nicht in json enhalten.
         */
        public final String getReviewDraftId() {
            return (reviewDraftId == null) ? "" : reviewDraftId;
        }

        /**
         * Getter für die Liste der Eingabefehler, wenn responseCode INPUT.
         * @return Liste der Eingabefehler oder neue leere Liste wenn nicht in json enhalten  .
         */
        public final List<InputError> getErrors() {
            // A missing list yields a new empty list each call, so callers can test size() without
            // a null check; adding to it is not stored.
            return (errors == null) ? new ArrayList<InputError>() : errors;
        }

        /**
         * Field names are upper case so they match the JSON keys of the error object directly.
         */
        public final class InputError {
            /**
             * Fehlercode zum Standort.
             */
            private String LOCATION;

            /**
             * Fehlercode zur Bewertung.
             */
            private String REVIEW;

            public String getLOCATION() {
                return (LOCATION == null) ? "" : LOCATION;
            }
            public String getREVIEW() {
                return (REVIEW == null) ? "" : REVIEW;
            }
        }
    }
}
