/*
 * Interprets the JSON reply of a registration call: Gson parses it into a RegisterResponseJson,
 * the response code is mapped onto a ResponseResult, and for REGISTER_FAILED the error list is
 * searched for a specific reason. The parsed reply is kept so the user id, name, gender, locality
 * and creation time getters can read from it once init_from_string has run, through the string
 * constructor or a direct call.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.RegisterResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

public final class RegisterResult implements IResult {

    /**
     * REGISTER_FAILED is the generic failure, used when none of the listed reasons appears in the
     * error list.
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        REGISTER_FAILED, REGISTER_FAILED_EMAIL_ALREADY_EXISTS, REGISTER_FAILED_EMAIL_INVALID, REGISTER_FAILED_EMAIL_MISSING, REGISTER_FAILED_EMAIL_ON_BLACKLIST, REGISTER_FAILED_NAME_ALREADY_EXISTS, REGISTER_FAILED_NAME_FORBIDDEN, REGISTER_FAILED_NAME_MISSING, REGISTER_FAILED_NAME_TOO_SIMPLE,
    }

    /**
     * Defaults to UNKNOWN_ERROR, so an instance that never parsed a reply does not report success.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private RegisterResponseJson registerResponseJson = new RegisterResponseJson();
    private final Gson _gson = new Gson();

    public RegisterResult() {}

    public RegisterResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        // Replaces the default reply object, and every profile getter below reads from this field.
        registerResponseJson = _gson.fromJson(jsonString, RegisterResponseJson.class);

        if (registerResponseJson.getResponseCode().equals("OK")) {
            this.responseResult = ResponseResult.OK;
        } else if (registerResponseJson.getResponseCode().equals("REGISTER_FAILED")) {
            // Reasons are checked by membership, not position, in a fixed priority order. With
            // errors [EMAIL_INVALID, NAME_MISSING] the result is REGISTER_FAILED_NAME_MISSING,
            // because the name check comes first.
            if (registerResponseJson.getResponse().getErrors().contains("NAME_MISSING")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_NAME_MISSING;
            } else if (registerResponseJson.getResponse().getErrors().contains("EMAIL_MISSING")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_EMAIL_MISSING;
            } else if (registerResponseJson.getResponse().getErrors().contains("EMAIL_INVALID")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_EMAIL_INVALID;
            } else if (registerResponseJson.getResponse().getErrors().contains("EMAIL_ALREADY_EXISTS")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_EMAIL_ALREADY_EXISTS;
            } else if (registerResponseJson.getResponse().getErrors().contains("EMAIL_ON_BLACKLIST")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_EMAIL_ON_BLACKLIST;
            } else if (registerResponseJson.getResponse().getErrors().contains("NAME_TOO_SIMPLE")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_NAME_TOO_SIMPLE;
            } else if (registerResponseJson.getResponse().getErrors().contains("NAME_FORBIDDEN")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_NAME_FORBIDDEN;
            } else if (registerResponseJson.getResponse().getErrors().contains("EMAIL_ALREADY_EXISTS")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_EMAIL_ALREADY_EXISTS;
            } else if (registerResponseJson.getResponse().getErrors().contains("NAME_ALREADY_EXISTS")) {
                this.responseResult = ResponseResult.REGISTER_FAILED_NAME_ALREADY_EXISTS;
            } else {
                this.responseResult = ResponseResult.REGISTER_FAILED;
            }
        } else if (registerResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            this.responseResult = ResponseResult.SERVER_ERROR;
        } else if (registerResponseJson.getResponseCode().equals("INVALID_KEY")) {
            this.responseResult = ResponseResult.INVALID_KEY;
        } else if (registerResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            this.responseResult = ResponseResult.EXPIRED_KEY;
        } else {
            this.responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    public String getUserId() {
        return registerResponseJson.getResponse().getUserId();
    }

    public String getUserName() {
        return registerResponseJson.getResponse().getUserName();
    }

    public String getGender() {
        return registerResponseJson.getResponse().getGender();
    }

    public String getLocalityKey() {
        return registerResponseJson.getResponse().getLocalityKey();
    }

    public String getLocalityName() {
        return registerResponseJson.getResponse().getLocalityName();
    }

    /**
     * Like the other getters, this reads from the latest parsed reply, so each init_from_string
     * replaces what an earlier call delivered.
     */
    public long getCreationTime() {
        return registerResponseJson.getResponse().getCreationTime();
    }
}
