package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for a password reset; only a list of errors is carried.
 */
public final class ResetPasswordResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private List<Error> errors;

		public final List<Error> getErrors() {
			return this.errors != null ? this.errors : new ArrayList<Error>();
		}

		/**
		 * USER and EMAIL must match the reply's keys exactly; absent ones read as "".
		 */
		public final class Error {
			private String USER;
			private String EMAIL;
		    
		    public String getUSER() {
				return USER != null ? USER : "";
			}
		    
		    public String getEMAIL() {
				return EMAIL != null ? EMAIL : "";
			}
		}
	}
}
