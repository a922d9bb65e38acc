package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.PublishReviewForNewLocationResponseJson;

import java.util.List;

/**
 * Parsed die Json Antwort des PublishReviewForNewLocation Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class PublishReviewForNewLocationResult implements IResultWithDraftId {
    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        NO_SESSION,
        INVALID_INPUT_DATA_APP_IDENTIFICATION,
        MISSING_INPUT_DATA_APP_IDENTIFICATION,
        MISSING_REVIEW_TEXT,
        MISSING_REVIEW_STARS_COUNT,
        MISSING_INPUT_DATA_INTERNAL_ERROR ,
        LOCATION_NOT_ALLOWED
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des PublishReviewForNewLocation Requests.
     */
    private PublishReviewForNewLocationResponseJson publishReviewForNewLocationResponseJson = new PublishReviewForNewLocationResponseJson();

    /**
     * _gson stellt das Parser Objekt für die String Deserialisierung dar.
     */
    private final Gson _gson = new Gson();

    /**
     * Standard Konstruktor
     */
    public PublishReviewForNewLocationResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public PublishReviewForNewLocationResult(String jsonResponseData) {
        init_from_string(jsonResponseData);
    }

    /**
     * Maps the backend code to ResponseResult; for INPUT the first error entry decides the result.
     */
    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        publishReviewForNewLocationResponseJson = _gson.fromJson(jsonResponseData, PublishReviewForNewLocationResponseJson.class);

        // Response Result in enum parsen
        if (publishReviewForNewLocationResponseJson.getResponseCode().equals("OK")) {
            responseResult = ResponseResult.OK;
        }

        // Fehler: Keine gültige Session
        else if (publishReviewForNewLocationResponseJson.getResponseCode().equals("NO_SESSION")
                || publishReviewForNewLocationResponseJson.getResponseCode().equals("SESSION_INVALID")
                || publishReviewForNewLocationResponseJson.getResponseCode().equals("SESSION_EXPIRED")) {
            // Three distinct session codes collapse into the single NO_SESSION result.
            responseResult = ResponseResult.NO_SESSION;
        }
        else if (publishReviewForNewLocationResponseJson.getResponseCode().equals("INPUT")) {

            // IDS wird mit höherer Prio als INTERN geprüft
            final List<PublishReviewForNewLocationResponseJson.Response.InputError> inputErrors = publishReviewForNewLocationResponseJson.getResponse().getErrors();
            // An INPUT code without any error entries is treated as UNKNOWN_ERROR.
            if (inputErrors.size() > 0) {
                // Only the first error is examined; later entries are ignored.
                final PublishReviewForNewLocationResponseJson.Response.InputError error = inputErrors.get(0);

                // Checks run in priority order: IDS, then INTERN, then STARS, then TEXT, so the
                // first matching field wins even if several are set.
                if (error.getIDS().equals("INVALID")) {
                    responseResult = ResponseResult.INVALID_INPUT_DATA_APP_IDENTIFICATION;
                } else if (error.getIDS().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_INPUT_DATA_APP_IDENTIFICATION;
                } else if (error.getINTERN().equals("INVALID")) {
                    // An INTERN value of "INVALID" is reported as
                    // MISSING_INPUT_DATA_INTERNAL_ERROR.
                    responseResult = ResponseResult.MISSING_INPUT_DATA_INTERNAL_ERROR;
                } else if (error.getINTERN().equals("LOCATION_NOT_ALLOWED")) {
                    responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                } else if (error.getSTARS().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
                } else if (error.getTEXT().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_TEXT;
                } else {
                    // An error entry with no recognised field value falls back to UNKNOWN_ERROR.
                    responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            }
            else {
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }

        // Fehler: Interner Server Fehler
        else if (publishReviewForNewLocationResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            // The backend uses a hyphen in this code, unlike the enum constant.
            responseResult = ResponseResult.SERVER_ERROR;
        }

        // Fehler: Invalider Key
        else if (publishReviewForNewLocationResponseJson.getResponseCode().equals("INVALID_KEY")) {
            responseResult = ResponseResult.INVALID_KEY;
        }

        // Fehler: Key abgelaufen
        else if (publishReviewForNewLocationResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            responseResult = ResponseResult.EXPIRED_KEY;
        }

        // Fehler: Unbekannt
        else {
            // Any other code, including an empty one, yields UNKNOWN_ERROR.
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
     * Getter für die Id des Bewertungsentwurfes
     * @return    Id des Bewertungsentwurfes
     */
    @Override
    public String getReviewDraftId() {
        // Yields "" rather than null when the response lacks a draft id.
        return publishReviewForNewLocationResponseJson.getResponse().getReviewDraftId();
    }
}
