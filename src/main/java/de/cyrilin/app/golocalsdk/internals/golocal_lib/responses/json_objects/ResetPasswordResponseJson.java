/*
 * Holds a password reset reply: a response code plus a Response with a list of error entries. Each
 * entry carries EMAIL and USER strings. Getters return "" or new empty instances instead of null.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class ResetPasswordResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        return (response == null) ? new Response() : response;
    }

    public final class Response {

        private List<Error> errors;

        public final List<Error> getErrors() {
            // A null list becomes a new empty ArrayList, so a loop over it runs zero times.
            return (errors == null) ? new ArrayList<Error>() : errors;
        }

        /**
         * Inside Response, the simple name Error refers to this class rather than java.lang.Error.
         */
        public final class Error {
            private String EMAIL;
            private String USER;

            public String getUSER() {
                return (USER == null) ? "" : USER;
            }

            public String getEMAIL() {
                return (EMAIL == null) ? "" : EMAIL;
            }
        }
    }
}
