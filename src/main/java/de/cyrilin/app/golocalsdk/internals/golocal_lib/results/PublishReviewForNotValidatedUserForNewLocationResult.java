/*
 * Turns the backend's JSON reply to a review publish request for a not validated user at a new
 * location into a ResponseResult value, and exposes the review draft id. init_from_string runs
 * either from the string constructor or later on a default-built instance. It lets Gson fill the
 * response object, then maps its responseCode. For the code INPUT it reads only the first entry of
 * the error list and tests that entry's fields in a fixed order. Until init_from_string runs, the
 * result stays UNKNOWN_ERROR and the draft id is read from a freshly constructed, unfilled
 * response object.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.PublishReviewForNotValidatedUserForNewLocationResponseJson;

import java.util.List;

/**
 * Parsed die Json Antwort des PublishReviewForNotValidatedUserForNewLocation Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class PublishReviewForNotValidatedUserForNewLocationResult implements IResultWithDraftId {
    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        /**
         * Each constant here is assigned somewhere in init_from_string; UNKNOWN_ERROR is also the
         * initial value and the fallback for any unmapped code or error field.
         */
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        MISSING_USER_ID,
        INVALID_INPUT_DATA_APP_IDENTIFICATION,
        MISSING_INPUT_DATA_APP_IDENTIFICATION,
        MISSING_REVIEW_TEXT,
        MISSING_REVIEW_STARS_COUNT,
        MISSING_INPUT_DATA_INTERNAL_ERROR ,
        REVIEW_ALREADY_SENT,
        USER_ALREADY_VALIDATED,
        LOCATION_NOT_ALLOWED
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des PublishReviewForNotValidatedUserForNewLocation Requests.
     */
    private PublishReviewForNotValidatedUserForNewLocationResponseJson publishReviewForNotValidatedUserForNewLocationResponseJson = new PublishReviewForNotValidatedUserForNewLocationResponseJson();

    /**
     * _gson stellt das Parser Objekt für die String Deserialisierung dar.
     */
    private final Gson _gson = new Gson();

    /**
     * Standard Konstruktor
     */
    public PublishReviewForNotValidatedUserForNewLocationResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public PublishReviewForNotValidatedUserForNewLocationResult(String jsonResponseData) {
        // Parsing happens at once, so getResponseResult and getReviewDraftId reflect the reply as
        // soon as the constructor returns.
        init_from_string(jsonResponseData);
    }

    /**
     * Each call replaces the stored response object and overwrites responseResult, so an instance
     * reused for a second reply keeps nothing of the first.
     */
    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        publishReviewForNotValidatedUserForNewLocationResponseJson = _gson.fromJson(jsonResponseData, PublishReviewForNotValidatedUserForNewLocationResponseJson.class);

        // Response Result in enum parsen
        if (publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("OK")) {
            responseResult = ResponseResult.OK;
        }
        else if (publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("INPUT")) {
            // Only the first error is evaluated; any later entries in the list are ignored.
            final List<PublishReviewForNotValidatedUserForNewLocationResponseJson.Response.InputError> inputErrors = publishReviewForNotValidatedUserForNewLocationResponseJson.getResponse().getErrors();
            if (inputErrors.size() > 0) {
                final PublishReviewForNotValidatedUserForNewLocationResponseJson.Response.InputError error = inputErrors.get(0);

                // The order of these tests decides the result when one error object carries
                // several fields: USER "INVALID" together with REVIEW "INVALID" yields
                // REVIEW_ALREADY_SENT because REVIEW is tested first, and USER "MANDATORY" wins
                // over STARS or TEXT "MANDATORY".
                if (error.getIDS().equals("INVALID")) {
                    responseResult = ResponseResult.INVALID_INPUT_DATA_APP_IDENTIFICATION;
                }
                else if (error.getIDS().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_INPUT_DATA_APP_IDENTIFICATION;
                }
                else if (error.getUSER().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_USER_ID;
                }
                else if (error.getSTARS().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
                }
                else if (error.getTEXT().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_TEXT;
                }
                else if (error.getREVIEW().equals("INVALID")) {
                    responseResult = ResponseResult.REVIEW_ALREADY_SENT;
                }
                else if (error.getUSER().equals("INVALID")) {
                    responseResult = ResponseResult.USER_ALREADY_VALIDATED;
                }
                else if (error.getINTERN().equals("INVALID")) {
                    // The INTERN value "INVALID" is reported as MISSING_INPUT_DATA_INTERNAL_ERROR,
                    // while "LOCATION_NOT_ALLOWED" gets its own result in the next branch.
                    responseResult = ResponseResult.MISSING_INPUT_DATA_INTERNAL_ERROR;
                }
                else if (error.getINTERN().equals("LOCATION_NOT_ALLOWED")) {
                    responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                }
                else {
                    responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            }
            else {
                // An INPUT code with an empty error list has no field to map, so it falls back to
                // UNKNOWN_ERROR.
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }

        // Fehler: Interner Server Fehler
        else if (publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            // The backend code is spelled with a hyphen, "SERVER-ERROR", unlike the enum constant.
            responseResult = ResponseResult.SERVER_ERROR;
        }

        // Fehler: Invalider Key
        else if (publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("INVALID_KEY")) {
            responseResult = ResponseResult.INVALID_KEY;
        }

        // Fehler: Key abgelaufen
        else if (publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            responseResult = ResponseResult.EXPIRED_KEY;
        }

        // Fehler: Unbekannt
        else {
            // Any code not matched above, compared case-sensitively by equals, ends up as
            // UNKNOWN_ERROR.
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
        // Reads the id from the response parsed most recently; the interface documents it as
        // meaningful only when the responseCode was OK.
        return publishReviewForNotValidatedUserForNewLocationResponseJson.getResponse().getReviewDraftId();
    }
}
