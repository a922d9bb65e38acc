package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNotValidatedUserForNewLocationResponseJson {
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
		private String           isReview;
		private String           isMlocReview;
		private List<InputError> errors;

		public final String getReviewDraftId() {
			return this.reviewDraftId != null ? this.reviewDraftId : "";
		}

		public final String getIsReview() {
			return this.isReview != null ? this.isReview : "";
		}

		public final String getIsMlocReview() {
			return this.isMlocReview != null ? this.isMlocReview : "";
		}

		public final List<InputError> getErrors() {
			return this.errors != null ? this.errors : new ArrayList<InputError>();
		}

		/**
		 * An empty string from any getter means that key was null or absent in this entry.
		 */
		public final class InputError {
			private String IDS;
			private String INTERN;
			private String REVIEW;
			private String STARS;
			private String TEXT;
			private String USER;

			public String getIDS() {
				return this.IDS != null ? this.IDS : "";
			}

			public String getINTERN() {
				return this.INTERN != null ? this.INTERN : "";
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
