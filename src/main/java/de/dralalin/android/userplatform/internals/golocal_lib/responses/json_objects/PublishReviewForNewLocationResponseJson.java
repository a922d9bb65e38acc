package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNewLocationResponseJson {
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

		/**
		 * The fallback list is created on each call, so adding to it never changes this object.
		 */
		public final List<InputError> getErrors() {
			return this.errors != null ? this.errors : new ArrayList<InputError>();
		}

		public final class InputError {
			private String IDS;
			private String INTERN;
			private String STARS;
			private String TEXT;

			public String getIDS() {
				return this.IDS != null ? this.IDS : "";
			}

			public String getINTERN() {
				return this.INTERN != null ? this.INTERN : "";
			}

			public String getSTARS() {
				return this.STARS != null ? this.STARS : "";
			}

			public String getTEXT() {
				return this.TEXT != null ? this.TEXT : "";
			}
		}
	}
}
