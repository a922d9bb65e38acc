package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.GetReviewForUserResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * Parsed die Json Antwort des GetReviewForUser Requests und bietet Eigenschaften für den Zugriff auf die Nutzdaten an.
 */
public final class GetReviewForUserResult implements IResult {
    /**
     * internes Werteobjekt für die Bewertungsdaten aus der GetReviewForUserResult Json Antwort
     */
    public final class UserReviewInternal {
        /**
         * Plain public fields filled by getUserReview; starsCount defaults to 0 if never set.
         */
        public String id;
        public int starsCount;
        public String text;
    }

    /**
     * Mögliche Rückgabewerte der Json Antwort
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        NO_REVIEW
    }

    /**
     * Value speichert den ResponseResult als vom Backend gelieferten Rückgabe Wert.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    /**
     * Tatsächliches Datenobjekt des GetReviewForUser Requests.
     */
    private GetReviewForUserResponseJson getReviewForUserResponseJson = new GetReviewForUserResponseJson();

    /**
     * _gson stellt das Parser Objekt für die String Deserialisierung dar.
     */
    private final Gson _gson = new Gson();

    /**
     * Standard Konstruktor
     */
    public GetReviewForUserResult() {

    }

    /**
     * Konstruktor für String Eingabe.
     * @param jsonResponseData    String des Json Antwortobjektes
     */
    public GetReviewForUserResult(String jsonResponseData) {
        init_from_string(jsonResponseData);
    }

    /**
     * Replaces both the parsed JSON and responseResult, so a reused instance reflects only the
     * latest string.
     */
    @Override
    public void init_from_string(final String jsonResponseData) {
        // Antwort Response aus Json String parsen
        getReviewForUserResponseJson = _gson.fromJson(jsonResponseData, GetReviewForUserResponseJson.class);

        // Response Result in enum parsen
        if (getReviewForUserResponseJson.getResponseCode().equals("OK")) {
            // Es wurde tatsächlich eine Bewertung gefunden
            if (getReviewForUserResponseJson.getResponse().getReview().getLoggedInUser().equals("hasReview")) {
                // Inside an OK code the actual outcome is carried by loggedInUser, so OK alone
                // does not mean a review exists.
                responseResult = ResponseResult.OK;
            }
            // Es wurde keine Bewertung gefunden
            else if (getReviewForUserResponseJson.getResponse().getReview().getLoggedInUser().equals("noReviewFound")) {
                responseResult = ResponseResult.NO_REVIEW;
            }
            else {
                // An OK code with an unexpected loggedInUser value is reported as UNKNOWN_ERROR,
                // not OK.
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }

        // Fehler: Interner Server Fehler
        else if (getReviewForUserResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            // The backend spells this code with a hyphen, unlike the underscore in the enum name.
            responseResult = ResponseResult.SERVER_ERROR;
        }

        // Fehler: Invalider Key
        else if (getReviewForUserResponseJson.getResponseCode().equals("INVALID_KEY")) {
            responseResult = ResponseResult.INVALID_KEY;
        }

        // Fehler: Key abgelaufen
        else if (getReviewForUserResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            responseResult = ResponseResult.EXPIRED_KEY;
        }

        // Fehler: Unbekannt
        else {
            // Any code not matched above, including an empty one, ends here.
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
     * Liefert die Bewertungsdaten (Id, Text, Sterne) aus der Json Antwort.
     * @return    Werteobjekt mit den Bewertungsdaten
     */
    public final UserReviewInternal getUserReview() {
        // A new value object is built on each call, so callers may modify it freely.
        UserReviewInternal outp = new UserReviewInternal();
        outp.id = getReviewForUserResponseJson.getResponse().getReview().getReviewId();
        outp.text = getReviewForUserResponseJson.getResponse().getReview().getReviewText();
        outp.starsCount = getReviewForUserResponseJson.getResponse().getReview().getStars();
        return outp;
    }
}
