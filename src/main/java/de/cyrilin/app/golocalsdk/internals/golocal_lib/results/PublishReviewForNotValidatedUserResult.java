package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.PublishReviewForNotValidatedUserResponseJson;

import java.util.List;

/**
 * Parsed die Json Antwort des PublishReviewForNotValidatedUser Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class PublishReviewForNotValidatedUserResult implements IResultWithDraftId {
    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        MISSING_USER_ID,
        MISSING_LOCATION_ID,
        MISSING_REVIEW_TEXT,
        MISSING_REVIEW_STARS_COUNT,
        LOCATION_NOT_ALLOWED,
        REVIEW_ALREADY_SENT,
        USER_ALREADY_VALIDATED
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des PublishReviewForNotValidatedUser Requests.
     */
    private PublishReviewForNotValidatedUserResponseJson publishReviewForNotValidatedUserResponseJson = new PublishReviewForNotValidatedUserResponseJson();

    /**
     * _gson stellt das Parser Objekt für die String Deserialisierung dar.
     */
    private final Gson _gson = new Gson();

    /**
     * Standard Konstruktor
     */
    public PublishReviewForNotValidatedUserResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public PublishReviewForNotValidatedUserResult(String jsonResponseData) {
        init_from_string(jsonResponseData);
    }

    /**
     * Maps the backend code; for INPUT the first error entry decides, in the order checked below.
     */
    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        publishReviewForNotValidatedUserResponseJson = _gson.fromJson(jsonResponseData, PublishReviewForNotValidatedUserResponseJson.class);

        // Response Result in enum parsen
        if (publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("OK")) {
            responseResult = ResponseResult.OK;
        }
        else if (publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("INPUT")) {
            // Session codes are not handled in this class and fall through to UNKNOWN_ERROR.
            final List<PublishReviewForNotValidatedUserResponseJson.Response.InputError> inputErrors = publishReviewForNotValidatedUserResponseJson.getResponse().getErrors();
            // INPUT without any error entries becomes UNKNOWN_ERROR.
            if (inputErrors.size() > 0) {
                // Only the first error entry is used.
                final PublishReviewForNotValidatedUserResponseJson.Response.InputError error = inputErrors.get(0);

                // USER "MANDATORY" wins over every later check, including USER "INVALID".
                if (error.getUSER().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_USER_ID;
                }
                else if (error.getLOCATIONID().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_LOCATION_ID;
                }
                else if (error.getSTARS().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
                }
                else if (error.getTEXT().equals("MANDATORY")) {
                    responseResult = ResponseResult.MISSING_REVIEW_TEXT;
                }
                else if (error.getLOCATION().equals("NOT_ALLOWED")) {
                    // In this response the location rejection comes from LOCATION "NOT_ALLOWED",
                    // not from an INTERN value.
                    responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                }
                else if (error.getREVIEW().equals("INVALID")) {
                    // REVIEW "INVALID" is checked before USER "INVALID" when both are present.
                    responseResult = ResponseResult.REVIEW_ALREADY_SENT;
                }
                else if (error.getUSER().equals("INVALID")) {
                    responseResult = ResponseResult.USER_ALREADY_VALIDATED;
                }
                else {
                    // Field values not listed above map to UNKNOWN_ERROR.
                    responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            }
            else {
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }

        // Fehler: Interner Server Fehler
        else if (publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            // The backend code is hyphenated, unlike the enum constant.
            responseResult = ResponseResult.SERVER_ERROR;
        }

        // Fehler: Invalider Key
        else if (publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("INVALID_KEY")) {
            responseResult = ResponseResult.INVALID_KEY;
        }

        // Fehler: Key abgelaufen
        else if (publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            responseResult = ResponseResult.EXPIRED_KEY;
        }

        // Fehler: Unbekannt
        else {
            // Any other code, including an empty one, becomes UNKNOWN_ERROR.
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
        // Yields "" if the response carried no draft id.
        return publishReviewForNotValidatedUserResponseJson.getResponse().getReviewDraftId();
    }
}
