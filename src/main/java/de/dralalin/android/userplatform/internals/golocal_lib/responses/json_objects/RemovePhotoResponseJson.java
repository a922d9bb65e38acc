package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

/**
 * Response for removing a photo; only responseCode carries data, the body has no fields.
 */
public final class RemovePhotoResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {}
}
