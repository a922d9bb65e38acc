package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for a publish-review response; absent values read as "" or an empty list.
 */
public final class PublishReviewResponseJson {
	private String           responseCode;
	private Response         response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private String           reviewDraftId;
		private String           isReview;
		private List<InputError> errors;

		public final String getReviewDraftId() {
			return this.reviewDraftId != null ? this.reviewDraftId : "";
		}

		public final String getIsReview() {
			// The isReview flag is a string, so an absent flag reads as "".
			return this.isReview != null ? this.isReview : "";
		}

		public final List<InputError> getErrors() {
			return this.errors != null ? this.errors : new ArrayList<InputError>();
		}

		/**
		 * Field names must equal the reply's error keys exactly, case included, or they stay
		 * empty.
		 */
		public final class InputError {
			private String LOCATIONID;
			private String STARS;
			private String TEXT;
			private String LOCATION;

			public String getLOCATIONID() {
				return this.LOCATIONID != null ? this.LOCATIONID : "";
			}

			public String getSTARS() {
				return this.STARS != null ? this.STARS : "";
			}

			public String getTEXT() {
				return this.TEXT != null ? this.TEXT : "";
			}

			public String getLOCATION() {
				return this.LOCATION != null ? this.LOCATION : "";
			}
		}
	}
}
