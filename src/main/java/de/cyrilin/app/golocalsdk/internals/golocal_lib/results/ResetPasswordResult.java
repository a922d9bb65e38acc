/*
 * Converts the JSON reply of a password-reset request into a ResponseResult. It checks OK first,
 * then input errors, then key and server codes, and returns as soon as one branch has decided.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.ResetPasswordResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

import java.util.List;

public final class ResetPasswordResult implements IResult {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        FAILED_MISSING_EMAIL,
        FAILED_INVALID_USER
    }

    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private ResetPasswordResponseJson resetPasswordResponseJson = new ResetPasswordResponseJson();
    private final Gson _gson = new Gson();

    public ResetPasswordResult() {}

    public ResetPasswordResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        resetPasswordResponseJson = _gson.fromJson(jsonString, ResetPasswordResponseJson.class);

        // The code is read once and reused by every comparison below.
        final String responseCode = resetPasswordResponseJson.getResponseCode();

        if (responseCode.equals("OK")) {
            this.responseResult = ResponseResult.OK;
            return;
        }

        if (responseCode.equals("INPUT")) {
            // Only the first input error is inspected, and its USER field is tested before EMAIL,
            // so an entry with USER INVALID and EMAIL MANDATORY yields FAILED_INVALID_USER.
            final List<ResetPasswordResponseJson.Response.Error> errors = resetPasswordResponseJson.getResponse().getErrors();

            // With an empty error list nothing is assigned, so the result keeps its prior value,
            // which is UNKNOWN_ERROR on a fresh instance.
            if (errors.size() > 0) {
                final ResetPasswordResponseJson.Response.Error e = errors.get(0);

                if (e.getUSER().equals("INVALID")) {
                    this.responseResult = ResponseResult.FAILED_INVALID_USER;
                } else if (e.getEMAIL().equals("MANDATORY")) {
                    this.responseResult = ResponseResult.FAILED_MISSING_EMAIL;
                } else {
                    this.responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            }

            // Returning here keeps an INPUT reply out of the chain below, whose final else would
            // overwrite the result with UNKNOWN_ERROR.
            return;
        }

        if (responseCode.equals("SERVER-ERROR")) {
            this.responseResult = ResponseResult.SERVER_ERROR;
        } else if (responseCode.equals("INVALID_KEY")) {
            this.responseResult = ResponseResult.INVALID_KEY;
        } else if (responseCode.equals("EXPIRED_KEY")) {
            this.responseResult = ResponseResult.EXPIRED_KEY;
        } else {
            this.responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }
}
