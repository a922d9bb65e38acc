/*
 * Only the response code carries data; the Response class has no fields, so getResponse serves as
 * a non-null placeholder.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

@SuppressWarnings("unused")
public final class RemovePhotoResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // Returns a fresh empty Response when none was received.
        return (response == null) ? new Response() : response;
    }

    @SuppressWarnings("unused")
    public final class Response {
    }
}
