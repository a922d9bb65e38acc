package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for updating a review; absent strings read as "" and an absent error list as empty.
 */
public final class UpdateReviewResponseJson {
	private String   responseCode;
	private Response response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private String           reviewDraftId;
		private List<InputError> errors;

		public final String getReviewDraftId() {
			return this.reviewDraftId != null ? this.reviewDraftId : "";
		}

		public final List<InputError> getErrors() {
			// A null errors field yields a new empty list; a stored list is handed out itself.
			return this.errors != null ? this.errors : new ArrayList<InputError>();
		}

		/**
		 * REVIEW and LOCATION must match the reply's keys exactly; missing ones read as "".
		 */
		public final class InputError {
			private String REVIEW;
			private String LOCATION;

			public String getLOCATION() {
				return this.LOCATION != null ? this.LOCATION : "";
			}

			public String getREVIEW() {
				return this.REVIEW != null ? this.REVIEW : "";
			}
		}
	}
}
