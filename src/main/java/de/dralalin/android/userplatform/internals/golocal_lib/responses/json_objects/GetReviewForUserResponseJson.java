/*
 * Holds one review as a tree of nested objects: the outer object has a response code and a
 * Response, the Response has a Review, and the Review has a list of Tag entries. Every getter
 * swaps a missing value for a default (an empty string, a new empty object or an empty list), so
 * callers can chain getResponse().getReview().getTags() without null checks. A missing stars or
 * rank value reads as the int default of zero.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class GetReviewForUserResponseJson {
	private String           responseCode;
	private Response         response;

	public String getResponseCode() {
		return this.responseCode != null ? this.responseCode : "";
	}

	public Response getResponse() {
		// The fallback Response is built anew on each call and never stored, so changes made to it
		// are lost by the next call.
		return this.response != null ? this.response : new Response();
	}

	public final class Response {
		private Review review;

		public final Review getReview() {
			return this.review != null ? this.review : new Review();
		}

		public final class Review {
			private String       reviewId;
			private String       loggedInUser;
			private String       time;
			private int          stars;
			private String       reviewText;
			private List<Tag>    tags;
			private String       url;

			public Review() {
				this.tags = new ArrayList<Tag>();
			}

			public String getLoggedInUser() {
				return this.loggedInUser != null ? this.loggedInUser : "";
			}

			public final String getReviewId() {
				return this.reviewId != null ? this.reviewId : "";
			}

			public final String getTime() {
				return this.time != null ? this.time : "";
			}

			public final int getStars() {
				return this.stars;
			}

			public final String getReviewText() {
				return this.reviewText != null ? this.reviewText : "";
			}

			public List<Tag> getTags() {
				return this.tags != null ? this.tags : new ArrayList<Tag>();
			}

			public String getUrl() {
				return this.url != null ? this.url : "";
			}

			public final class Tag {
				private String value;
				private int    rank;

				public String getValue() {
					return this.value != null ? this.value : "";
				}

				public int getRank() {
					return this.rank;
				}
			}
		}
	}
}
