package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

/**
 * Response for updating a photo description; only responseCode carries data.
 */
public final class UpdatePhotoDescriptionResponseJson {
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
