/*
 * Holds a spam report reply: a response code plus a Response carrying one spam string.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

public final class ReportSpamResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // A fresh empty Response is returned when none was received.
        return (response == null) ? new Response() : response;
    }

    public final class Response {
        private String spam;

        public String getSpam() {
            // Unlike the other getters in these replies, this one has no fallback and returns null
            // when no value is present.
            return spam;
        }

        public void setSpam(String spam) {
            this.spam = spam;
        }
    }

}
