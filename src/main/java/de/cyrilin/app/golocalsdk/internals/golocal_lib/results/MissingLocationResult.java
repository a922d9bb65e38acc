package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.MissingLocationResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * Parsed die Json Antwort des MissingLocation Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class MissingLocationResult implements IResult {
    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        NO_SESSION,
        SESSION_INVALID,
        SESSION_EXPIRED,
        OK
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des MissingLocation Requests.
     */
    private MissingLocationResponseJson.Response response = null;

    /**
     * Standard Konstruktor
     */
    public MissingLocationResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public MissingLocationResult(String jsonResponseData) {
        // Parsing runs immediately; without this constructor the result stays UNKNOWN_ERROR with
        // null data.
        init_from_string(jsonResponseData);
    }

    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        final MissingLocationResponseJson missingLocationResponseJson = new Gson().fromJson(jsonResponseData, MissingLocationResponseJson.class);

        // Response Result in enum parsen
        final String _code = missingLocationResponseJson.getResponseCode();
        // Only on OK is the response payload kept; for every other code getResponseData stays as
        // it was.
        if (_code.equals("OK")) {
            responseResult = ResponseResult.OK;
            response = missingLocationResponseJson.getResponse();
        }
        // Fehler
        else {
            try {
                // Error codes are mapped by enum name, so a backend code must match a constant
                // exactly, e.g. "SESSION_EXPIRED".
                responseResult = ResponseResult.valueOf(_code);
            }
            catch (IllegalArgumentException e) {
                // Codes with no matching constant, such as "SERVER-ERROR" with a hyphen, become
                // UNKNOWN_ERROR.
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }
    }

    /**
     * Getter für Member Variable responseResult
     * @return    Enum ResponseResult, Aufschlüsselung des Json Rückgabe Codes
     */
    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    public final MissingLocationResponseJson.Response getResponseData() {
        // Returns null until an OK response has been parsed.
        return response;
    }
}
