package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for a publish-review response for a user not yet validated; missing strings read as ""
 * and missing lists as empty.
 */
public final class PublishReviewForNotValidatedUserResponseJson {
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
			// A null errors field gives a new empty list each call, so adding to it has no lasting
			// effect.
			return this.errors != null ? this.errors : new ArrayList<InputError>();
		}

		/**
		 * Error keys are matched by exact upper-case field name; unknown keys are dropped and
		 * missing ones read as "".
		 */
		public final class InputError {
			private String LOCATION;
			private String LOCATIONID;
			private String REVIEW;
			private String STARS;
			private String TEXT;
			private String USER;

			public String getLOCATION() {
				return this.LOCATION != null ? this.LOCATION : "";
			}

			public String getLOCATIONID() {
				return this.LOCATIONID != null ? this.LOCATIONID : "";
			}

			public String getREVIEW() {
				return this.REVIEW != null ? this.REVIEW : "";
			}

			public String getSTARS() {
				return this.STARS != null ? this.STARS : "";
			}

			public String getTEXT() {
				return this.TEXT != null ? this.TEXT : "";
			}

			public String getUSER() {
				return this.USER != null ? this.USER : "";
			}
		}
	}
}
