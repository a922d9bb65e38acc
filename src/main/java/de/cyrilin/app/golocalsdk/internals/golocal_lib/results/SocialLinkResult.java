/*
 * Interprets the JSON reply of a social-account link call, using the same reply type as the social
 * login result. init_from_string parses the text and maps its response code through
 * ResponseResult.get. A body Gson cannot parse is reported as UNSUPPORTED_FUNCTION instead of
 * throwing. The user, session, avatar and time getters read from the last successfully parsed
 * reply.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.SocialLoginResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

public final class SocialLinkResult implements IResult {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        UNSUPPORTED_FUNCTION,
        OK,
        LOGIN_FAILED, NO_USER, NO_SOCIAL_USER, NO_INPUT, ALREADY_LOGGED_IN;

        /**
         * @param code response code from the server response such as 'LOGIN_FAILED'
         * @return the matching result, or UNKNOWN_ERROR for an unknown code
         */
        public static ResponseResult get(String code) {
            // Comparisons ignore case, so 'ok' or 'Ok' also yield OK, while a null code matches
            // nothing and gives UNKNOWN_ERROR.
            if ("OK".equalsIgnoreCase(code)) {
                return OK;
            } else if ("LOGIN_FAILED".equalsIgnoreCase(code)) {
                return LOGIN_FAILED;
            } else if ("NO_SOCIAL_USER".equalsIgnoreCase(code)) {
                return NO_SOCIAL_USER;
            } else if ("NO_INPUT".equalsIgnoreCase(code)) {
                return NO_INPUT;
            } else if ("ALREADY_LOGGED_IN".equalsIgnoreCase(code)) {
                return ALREADY_LOGGED_IN;
            } else if ("NO_USER".equalsIgnoreCase(code)) {
                return NO_USER;
            } else if ("SERVER-ERROR".equalsIgnoreCase(code)) {
                return SERVER_ERROR;
            } else if ("INVALID_KEY".equalsIgnoreCase(code)) {
                return INVALID_KEY;
            } else if ("EXPIRED_KEY".equalsIgnoreCase(code)) {
                return EXPIRED_KEY;
            } else {
                return UNKNOWN_ERROR;
            }
        }
    }

    /**
     * Stays UNKNOWN_ERROR until a reply has been parsed.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private SocialLoginResponseJson linkResponseJson = new SocialLoginResponseJson();
    private final Gson _gson = new Gson();

    public SocialLinkResult() {}

    public SocialLinkResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        try {
            // If fromJson throws, this assignment never happens and the previously stored reply
            // stays in place for the getters.
            linkResponseJson = (_gson.fromJson(jsonString, SocialLoginResponseJson.class));
            responseResult = ResponseResult.get(linkResponseJson.getResponseCode());
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is caught here; it marks a body whose text does not fit the
            // expected JSON structure.
            responseResult = ResponseResult.UNSUPPORTED_FUNCTION;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    public final String getUserId() {
        return linkResponseJson.getResponse().getUserId();
    }

    public final String getUserName() {
        return linkResponseJson.getResponse().getUserName();
    }

    public final String getSessionKey() {
        return linkResponseJson.getResponse().getSessionKey();
    }

    public final String getAvatarSmall() {
        // getAvatarSmall and getAvatarBig map onto two differently named URL fields of the same
        // stored reply.
        return linkResponseJson.getResponse().getAvatarUrl74s();
    }

    public final String getAvatarBig() {
        return linkResponseJson.getResponse().getAvatarUrl133();
    }

    public final long getCreationTime() {
        return linkResponseJson.getResponse().getCreationTime();
    }

    public final long getExpirationTime() {
        return linkResponseJson.getResponse().getExpirationTime();
    }
}
