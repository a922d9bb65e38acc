/*
 * Wraps a response whose getters never return null: a missing code reads as the empty string, and
 * a missing body as a new empty Response on each call.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

/**
 * Response for reporting a missing location; only the response code is read.
 */
public final class MissingLocationResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
	}
}
