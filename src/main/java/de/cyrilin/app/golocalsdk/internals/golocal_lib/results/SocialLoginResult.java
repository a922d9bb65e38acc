/*
 * Interprets the JSON reply of a social login: Gson parses the text into a
 * SocialLoginResponseJson, ResponseResult.get turns its response code into a constant, and
 * unparsable text becomes UNSUPPORTED_FUNCTION. The getters for user, session, avatar, new-user
 * flag, times and errors all read from the stored reply, so they reflect the latest successful
 * init_from_string.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.SocialLoginResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

public final class SocialLoginResult implements IResult {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        UNSUPPORTED_FUNCTION,
        OK,
        /**
         * Compared with the link result, this set adds INPUT and LINK_SOCIAL_USER and has no
         * NO_USER.
         */
        LOGIN_FAILED, NO_SOCIAL_USER, NO_INPUT, INPUT, ALREADY_LOGGED_IN, LINK_SOCIAL_USER;

        /**
         * @param code response code from the server response such as 'LOGIN_FAILED'
         * @return the matching result, or UNKNOWN_ERROR for an unknown code
         */
        public static ResponseResult get(String code) {
            // Matching ignores case and the first match wins; a code such as NO_USER, which has no
            // constant here, falls through to UNKNOWN_ERROR.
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
            } else if ("LINK_SOCIAL_USER".equalsIgnoreCase(code)) {
                return LINK_SOCIAL_USER;
            } else if ("SERVER-ERROR".equalsIgnoreCase(code)) {
                return SERVER_ERROR;
            } else if ("INPUT".equalsIgnoreCase(code)) {
                return INPUT;
            } else if ("INVALID_KEY".equalsIgnoreCase(code)) {
                return INVALID_KEY;
            } else if ("EXPIRED_KEY".equalsIgnoreCase(code)) {
                return EXPIRED_KEY;
            } else {
                return UNKNOWN_ERROR;
            }
        }
    }

    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    /**
     * Holds an empty reply object until parsing succeeds, and is left unchanged if fromJson
     * throws.
     */
    private SocialLoginResponseJson loginResponseJson = new SocialLoginResponseJson();
    private final Gson _gson = new Gson();

    public SocialLoginResult() {}

    public SocialLoginResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        try {
            loginResponseJson = (_gson.fromJson(jsonString, SocialLoginResponseJson.class));
            this.responseResult = ResponseResult.get(loginResponseJson.getResponseCode());
        } catch (JsonSyntaxException e) {
            // Malformed JSON is reported as UNSUPPORTED_FUNCTION rather than reaching the caller
            // as an exception.
            this.responseResult = ResponseResult.UNSUPPORTED_FUNCTION;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    public final String getUserId() {
        return loginResponseJson.getResponse().getUserId();
    }

    public final String getUserName() {
        return loginResponseJson.getResponse().getUserName();
    }

    /**
     * The session key comes from the same stored reply as the user id, so both describe one login.
     */
    public final String getSessionKey() {
        return loginResponseJson.getResponse().getSessionKey();
    }

    public final boolean isNewUser() {
        return loginResponseJson.getResponse().getNewUser();
    }

    public final String getAvatarSmall() {
        return loginResponseJson.getResponse().getAvatarUrl74s();
    }

    public final String getAvatarBig() {
        return loginResponseJson.getResponse().getAvatarUrl133();
    }

    public final long getCreationTime() {
        return loginResponseJson.getResponse().getCreationTime();
    }

    public final long getExpirationTime() {
        return loginResponseJson.getResponse().getExpirationTime();
    }

    /**
     * Gives the error strings from the stored reply, the detail behind an INPUT or other failure
     * code.
     */
    public final String[] getErrors() {
        return loginResponseJson.getResponse().getErrors();
    }
}
