/*
 * Turns the JSON body of a password-reset reply into a single ResponseResult value. Gson parses
 * the body into a ResetPasswordResponseJson. init_from_string then maps the response code onto the
 * enum, and for an INPUT code it also looks at the first listed error. getResponseResult returns
 * the stored value. An instance made with the no-argument constructor reports UNKNOWN_ERROR until
 * init_from_string is called.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.ResetPasswordResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

import java.util.List;

public final class ResetPasswordResult  implements IResult {
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        FAILED_MISSING_EMAIL,
        FAILED_INVALID_USER
    }

    /**
     * Starts as UNKNOWN_ERROR. An INPUT reply whose error list is empty assigns nothing, so the
     * result keeps this starting value on a fresh instance.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private ResetPasswordResponseJson resetPasswordResponseJson = new ResetPasswordResponseJson();
    private final Gson _gson = new Gson();

    public ResetPasswordResult()
    {

    }

    public ResetPasswordResult(String parameter)
    {
        init_from_string(parameter);
    }

    public void init_from_string(String parameter) {
        resetPasswordResponseJson = _gson.fromJson(parameter, ResetPasswordResponseJson.class);

        // Codes are compared case-sensitively. The server-error code is spelled with a hyphen,
        // unlike the enum constant, so each code is matched by its literal text.
        String responseCode = resetPasswordResponseJson.getResponseCode();
        if (responseCode.equals("OK")) {
            responseResult = ResponseResult.OK;
        } else if (responseCode.equals("INPUT")) {
            ResetPasswordResponseJson.Response.Error userError;
            List<ResetPasswordResponseJson.Response.Error> errors = resetPasswordResponseJson.getResponse().getErrors();
            // Only the first error decides the outcome. A USER value of INVALID is checked before
            // an EMAIL value of MANDATORY, and any other pair gives UNKNOWN_ERROR.
            if (errors.size() > 0) {
                userError = errors.get(0);
                if (userError.getUSER().equals("INVALID")) { //$NON-NLS-1$
                    responseResult = ResponseResult.FAILED_INVALID_USER;
                } else if (userError.getEMAIL().equals("MANDATORY")) { //$NON-NLS-1$
                    responseResult = ResponseResult.FAILED_MISSING_EMAIL;
                } else {
                    responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            }
        } else if (responseCode.equals("SERVER-ERROR")) { //$NON-NLS-1$
            responseResult = ResponseResult.SERVER_ERROR;
        } else if (responseCode.equals("INVALID_KEY")) { //$NON-NLS-1$
            responseResult = ResponseResult.INVALID_KEY;
        } else if (responseCode.equals("EXPIRED_KEY")) { //$NON-NLS-1$
            responseResult = ResponseResult.EXPIRED_KEY;
        } else {
            responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }


}
