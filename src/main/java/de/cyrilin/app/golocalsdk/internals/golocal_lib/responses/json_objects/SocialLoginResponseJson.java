/*
 * Holds a social login reply: a response code plus a Response with user id, name, avatar URLs,
 * session key, an error array, a new-user flag and two long times. String getters fall back to ""
 * and getResponse to a new empty Response.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects;

@SuppressWarnings("unused")
public final class SocialLoginResponseJson {

    private String responseCode;

    private Response response;

    public String getResponseCode() {
        return (responseCode == null) ? "" : responseCode;
    }

    public Response getResponse() {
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
         * An array, not a list; getErrors returns it as stored, so it is null when absent and
         * callers must check before iterating.
         */
        private String[] errors;
        /**
         * Reads false when never set.
         */
        private boolean newUser;
        /**
         * Both times read 0 when missing; no unit is defined here.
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
            // "" when no key was received, so an empty string marks a reply without a session.
            return (sessionKey == null) ? "" : sessionKey;
        }

        public final String[] getErrors() {
            return errors;
        }

        public final boolean getNewUser() {
            return newUser;
        }

        public final long getCreationTime() {
            return creationTime;
        }

        public final long getExpirationTime() {
            return expirationTime;
        }
    }
}
