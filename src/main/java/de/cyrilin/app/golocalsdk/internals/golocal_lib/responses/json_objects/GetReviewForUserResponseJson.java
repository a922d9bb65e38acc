/*
 * Models a reply holding one review with null-safe getters. String getters return "" for a missing
 * value, and object or list getters return a fresh empty instance, so callers can chain
 * getResponse().getReview().getTags() without null checks. Nothing here writes the private fields.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

import java.util.ArrayList;
import java.util.List;

public final class GetReviewForUserResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // The fallback Response is created anew on each call, so changes made to it are not kept.
        return (response == null) ? new Response() : response;
    }

    public final class Response {
        private Review review;

        public final Review getReview() {
            // Same fallback rule one level down: a missing review yields a fresh empty Review.
            return (review == null) ? new Review() : review;
        }

        public final class Review {
            private String loggedInUser;
            private String reviewId;
            private String time;
            /**
             * As an int, stars reads 0 when never set.
             */
            private int stars;
            private String reviewText;
            /**
             * Starts as an empty list, yet the getter still guards null in case the field is
             * overwritten with null.
             */
            private List<Tag> tags = new ArrayList<>();
            private String url;

            public String getLoggedInUser() {
                return (loggedInUser == null) ? "" : loggedInUser;
            }

            public final String getReviewId() {
                return (reviewId == null) ? "" : reviewId;
            }

            public final String getTime() {
                return (time == null) ? "" : time;
            }

            public final int getStars() {
                return stars;
            }

            public final String getReviewText() {
                return (reviewText == null) ? "" : reviewText;
            }

            public List<Tag> getTags() {
                return (tags == null ? new ArrayList<Tag>() : tags);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }

            public final class Tag {
                private String value;
                /**
                 * rank reads 0 when never set.
                 */
                private int rank;

                public String getValue() {
                    return (value == null) ? "" : value;
                }

                public int getRank() {
                    return rank;
                }
            }
        }
    }
}
