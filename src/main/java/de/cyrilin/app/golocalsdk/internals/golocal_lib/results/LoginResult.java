package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.LoginResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * Parsed die Json Antwort des Login Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class LoginResult implements IResult {
    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        LOGIN_FAILED,
        USER_NOT_VALIDATED
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des Login Requests.
     */
    private LoginResponseJson loginResponseJson = new LoginResponseJson();

    /**
     * _gson stellt das Parser Objekt für die String Deserialisierung dar.
     */
    private final Gson _gson = new Gson();

    /**
     * Standard Konstruktor
     */
    public LoginResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public LoginResult(String jsonResponseData) {
        // Parsing runs in the constructor, so any exception from Gson escapes from construction.
        init_from_string(jsonResponseData);
    }

    /**
     * Each branch compares the raw backend code; the order only matters for readability since
     * codes are distinct strings.
     */
    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        loginResponseJson = _gson.fromJson(jsonResponseData, LoginResponseJson.class);

        // Response Result in enum parsen
        if (loginResponseJson.getResponseCode().equals("OK")) {
            responseResult = ResponseResult.OK;
        }

        // Fehler: Login fehlgeschlagen
        else if (loginResponseJson.getResponseCode().equals("LOGIN_FAILED")) {
            responseResult = ResponseResult.LOGIN_FAILED;
        }

        // Fehler: Nutzer ist nicht validiert
        else if (loginResponseJson.getResponseCode().equals("USER_NOT_VALIDATED")) {
            responseResult = ResponseResult.USER_NOT_VALIDATED;
        }

        // Fehler: Interner Server Fehler
        else if (loginResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            // Hyphenated "SERVER-ERROR" is matched literally and would not be found by valueOf on
            // the enum.
            responseResult = ResponseResult.SERVER_ERROR;
        }

        // Fehler: Invalider Key
        else if (loginResponseJson.getResponseCode().equals("INVALID_KEY")) {
            responseResult = ResponseResult.INVALID_KEY;
        }

        // Fehler: Key abgelaufen
        else if (loginResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            responseResult = ResponseResult.EXPIRED_KEY;
        }

        // Fehler: Unbekannt
        else {
            // Unknown or empty codes map to UNKNOWN_ERROR, which is also the initial value.
            responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Getter für Member Variable responseResult
     * @return    Enum ResponseResult, Aufschlüsselung des Json Rückgabe Codes
     */
    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    /**
     * Getter für Member Variable userId (die UserID des eingeloggten Nutzers)
     * @return    UserID des eingeloggten Nutzers
     */
    public final String getUserId() {
        // The session fields are read straight from the parsed response and are only meaningful
        // when the result is OK.
        return loginResponseJson.getResponse().getUserId();
    }

    /**
     * Getter für Member Variable sessionKey (der Sessionkey des eingeloggten Nutzers)
     * @return    via Login erhaltener SessionKey des eingeloggten Nutzers
     */
    public final String getSessionKey() {
        return loginResponseJson.getResponse().getSessionKey();
    }

    /**
     * Getter für Member Variable creationTime (der Erstellungszeitpunkt des Sessionkeys des eingeloggten Nutzers)
     * @return    Erstellungszeitpunkt des aktuellen Sessionkeys (long)
     */
    public final long getCreationTime() {
        return loginResponseJson.getResponse().getCreationTime();
    }

    /**
     * Getter für Member Variable expirationTime (der Ablaufzeitpunkt des Sessionkeys des eingeloggten Nutzers)
     * @return    Ablaufzeitpunkt des aktuellen Sessionkeys (long)
     */
    public final long getExpirationTime() {
        return loginResponseJson.getResponse().getExpirationTime();
    }
}
