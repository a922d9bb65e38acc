/*
 * Holds a login reply: a response code plus a Response with user id, name, two avatar URLs, a
 * session key and two long times. String getters fall back to "" and getResponse falls back to a
 * new empty Response, so a reply without a body reads as empty strings and zero times.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

@SuppressWarnings("unused")
public final class LoginResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
        // A fresh empty Response is returned each time the field is null, so nothing set on it
        // persists.
        return (response == null) ? new Response() : response;
    }

    @SuppressWarnings("unused")
    public final class Response {

        private String userId;
        private String userName;
        private String avatarUrl74s;
        private String avatarUrl133;
        private String sessionKey;
        /**
         * Both times are primitive longs, so a missing value reads 0; no unit is defined here.
         */
        private long creationTime;
        private long expirationTime;

        public final String getUserId() {
            return (userId == null) ? "" : userId;
        }

        public final String getUserName() {
            return (userName == null) ? "" : userName;
        }

        public final String getAvatarUrl74s() {
            return (avatarUrl74s == null) ? "" : avatarUrl74s;
        }

        public final String getAvatarUrl133() {
            return (avatarUrl133 == null) ? "" : avatarUrl133;
        }

        public final String getSessionKey() {
            // Yields "" when no key was received, letting callers test for an empty string instead
            // of null.
            return (sessionKey == null) ? "" : sessionKey;
        }

        public final long getCreationTime() {
            return creationTime;
        }

        public final long getExpirationTime() {
            return expirationTime;
        }
    }
}
