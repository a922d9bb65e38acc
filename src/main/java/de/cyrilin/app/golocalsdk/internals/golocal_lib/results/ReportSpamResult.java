/*
 * Reads the JSON reply of a spam report: the response code becomes a ResponseResult, and when a
 * response object is present its spam text becomes the message.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.ReportSpamResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

public final class ReportSpamResult implements IResult {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        OK,
        NO_REFID,
        NO_SPAMREASON,
        NO_TYPE,
        NO_EMAIL,
        EMAIL_INVALID,
        NO_ENTRY
    }

    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    /**
     * Starts empty and keeps its previous value when a reply carries no response object.
     */
    private String message = "";

    public String getMessage(){
        return message;
    }

    public ReportSpamResult() {}

    public ReportSpamResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        ReportSpamResponseJson responseJson = (new Gson()).fromJson(jsonString, ReportSpamResponseJson.class);
        final String responseCode = responseJson.getResponseCode();

        // OK is matched explicitly. Other codes go through valueOf, which needs an exact constant
        // name, and any code that matches no constant becomes UNKNOWN_ERROR.
        if (responseCode.equals("OK")) {
            responseResult = ResponseResult.OK;
        } else {
            try {
                responseResult = ResponseResult.valueOf(responseCode);
            } catch (IllegalArgumentException e) {
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }

        final ReportSpamResponseJson.Response response = responseJson.getResponse();
        if (response != null) {
            // The message is copied whatever the response code was, so error replies can carry a
            // message too.
            message = response.getSpam();
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }
}
