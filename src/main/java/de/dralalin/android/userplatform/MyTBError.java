/*
 * Maps an ApiException to one of a fixed set of error constants. getFromException parses the JSON
 * response body with Gson, takes the error code from either a nested "error" object or a plain
 * "error" string, and walks a chain of case-insensitive code comparisons; helper methods read the
 * "payload" object for password flags, e-mail approval and a user ID. The server's description,
 * and for TB_TOS_NOT_ACCEPTED a user ID, is stored on the enum constant itself, so it is shared by
 * every holder of that constant and each later mapping to that constant overwrites it. Without a
 * usable code, the HTTP status decides between HTTP_CONNECTION_ERROR and UNKNOWN_ERROR.
 */
package de.dralalin.android.userplatform;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import de.dralalin.android.utils.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.mellalor.mytbclient.ApiException;

import java.util.HashMap;
import java.util.Map;

public enum MyTBError {
    NO_ERROR,

    INVALID_CLIENT_ERROR,
    INVALID_AUTH_ERROR,
    INVALID_SCOPE_ERROR,
    UNAUTHORIZED_CLIENT_ERROR,
    UNSUPPORTED_GRANT_ERROR,
    INVALID_ACCESS_TOKEN_ERROR,
    INVALID_REQUEST_ERROR,
    INVALID_COMMAND_ERROR,
    NUMERICAL_ERROR,    // Pauschale für nicht benannte Errors die so aussehen: Error xxx

    INTERNAL_ERROR,
    OTHER_ERROR,        // Pauschale für alle weiteren Errors mit Beschreibung

    // Wird speziell zur Identifizierung von Fehler vom Typ tb_tos_not_accepte verwendet:
    TB_TOS_NOT_ACCEPTED,
    INVALID_TOKEN,

    // Login-spezifische Fehler
    INVALID_CREDENTIALS_ERROR,
    INVALID_EMAIL_ADDRESS_ERROR,
    EMPTY_CREDENTIALS_ERROR,
    MISSING_EMAIL_ERROR,

    // Registration / User-Existenz spezifische Fehler
    EMAIL_ALREADY_EXISTS_ERROR,
    EMAIL_NOT_YET_VALIDATED_ERROR,
    WRONG_USER_OR_PASSWORD_ERROR,
    INVALID_USER_ID,
    INVALID_FIELD,
    INVALID_VALUE,

    // Spezielle Errors für Passwort-Eingaben
    INVALID_PASSWORD,
    INVALID_PASSWORD_TOO_SHORT,
    INVALID_PASSWORD_TOO_LONG,
    INVALID_PASSWORD_SCORE_TOO_SMALL,
    INVALID_PASSWORD_INPUT_NOT_EQUAL,
    INVALID_PASSWORD_INVALID_CHARACTERS,

    // Spezielle Errors für OAuth/Social
    AUTHENTICATION_FAILED_ERROR,

    // USER_NAME-spezifische Fehler
    USER_NAME_DUPLICATE,
    USER_NAME_LONGER_THAN_64,
    USER_NAME_HAS_INVALID_CHARS,
    USER_NAME_EMPTY,

    // ServiceUnavailable
    SERVICE_UNAVAILABLE,

    // Unbekannter Fehler
    UNKNOWN_ERROR,

    // HTTP-Fehler:
    HTTP_CONNECTION_ERROR;

    // Allg. Fehler-Beschreibung (werden z.B. für Instanzen von NUMERICAL_ERROR benötigt)
    private String desc;

    /**
     * Returns the description set by the most recent mapping to this constant; it is null if none
     * was set yet or the server sent none.
     */
    public String getErrorDescription() {
        return desc;
    }

    /**
     * Returns this so that each mapping branch can set the description and return the constant in
     * one expression.
     */
    private MyTBError setErrorDescription( final String value) {
        desc = value;
        return this;
    }

    // Zusätzliche Fehler-Daten, z.B. die user_id bei TB_TOS_NOT_ACCEPTED
    private Object payload;

    public Object getPayload() {
        return payload;
    }

    /**
     * Returns this for chaining, as the TB_TOS_NOT_ACCEPTED branch does; only that branch sets a
     * payload here, an Integer user ID or null.
     */
    public MyTBError setPayload( final Object value) {
        payload = value;
        return this;
    }

    /**
     * One Gson instance is reused for every parse.
     */
    private static final Gson gson = new Gson();

    /**
     * Returns null only for a null exception; every other path ends in a constant.
     */
    public static MyTBError getFromException( final ApiException exception) {
        if ( exception == null) return null;

        final String responseBody = exception.getResponseBody();

        // An empty body skips parsing, and only the HTTP status is checked.
        if ( StringFormatTool.hasText( responseBody)) {
            Log.debug( "MOeTBError", "ApiException: " + responseBody);

            final HashMap< String, Object> jsonResponseHashMap;
            String errorCodeStr = null;
            String errorDescription = null;

            try {
                // With Object as the value type, Gson turns nested JSON objects into LinkedTreeMap
                // and numbers into Double, which is why the branches below test for LinkedTreeMap
                // and read user_id through Double. A non-object body, a JSON null body or a
                // non-string "code" throws here or just below, and the catch turns that into
                // UNKNOWN_ERROR.
                jsonResponseHashMap = gson.fromJson( responseBody, new TypeToken< HashMap< String, Object>>() {}.getType());

                // "error" kann entweder ein Objekt mit code/description oder direkt ein String sein:
                Object errorJsonObject = jsonResponseHashMap.get( "error");
                if ( errorJsonObject instanceof LinkedTreeMap) {
                    final LinkedTreeMap jsonResponseLinkedTreeMap = ( LinkedTreeMap) errorJsonObject;

                    errorCodeStr = ( String) jsonResponseLinkedTreeMap.get( "code");
                    errorDescription = ( String) jsonResponseLinkedTreeMap.get( "description");
                } else if ( errorJsonObject instanceof String) {
                    errorCodeStr = ( String) errorJsonObject;
                }

                // A top-level string error_description replaces the nested one, e.g.
                // {"error":{"code":"x","description":"a"},"error_description":"b"} ends with "b".
                Object errorDescriptionObject = jsonResponseHashMap.get( "error_description");

                if ( errorDescriptionObject instanceof String) {
                    errorDescription = ( String) errorDescriptionObject;
                }
            } catch ( Exception parseException) {
                return UNKNOWN_ERROR;
            }

            // A body that parsed but has no code falls through to the HTTP status check at the
            // end.
            if ( StringFormatTool.hasText( errorCodeStr)) {
                if ( "service_unavailable".equalsIgnoreCase( errorCodeStr)) {
                    return SERVICE_UNAVAILABLE.setErrorDescription( errorDescription);
                } else if ( "invalid_request".equalsIgnoreCase( errorCodeStr)) {
                    return invalidRequestResult( errorDescription);
                } else if ( "invalid_token".equalsIgnoreCase( errorCodeStr)) {
                    return INVALID_TOKEN.setErrorDescription( errorDescription);
                } else if ( "invalid_command".equalsIgnoreCase( errorCodeStr)) {
                    return INVALID_COMMAND_ERROR.setErrorDescription( errorDescription);
                } else if ( "invalid_email".equalsIgnoreCase( errorCodeStr)) {
                    return INVALID_EMAIL_ADDRESS_ERROR.setErrorDescription( errorDescription);
                } else if ( "invalid_password".equalsIgnoreCase( errorCodeStr)) {
                    // The flags are tested in a fixed order and the first true one wins; e.g.
                    // password_too_short and score_too_small both true give
                    // INVALID_PASSWORD_TOO_SHORT. Missing or null flags count as false, and if
                    // none is true the result is plain INVALID_PASSWORD.
                    final Map< String, Boolean> payloadHashMap = getBooleanResultPayload( jsonResponseHashMap);

                    if ( Nullsafe.unbox( payloadHashMap.get( "password_too_short"), false)) {
                        return INVALID_PASSWORD_TOO_SHORT.setErrorDescription( errorDescription);
                    } else if ( Nullsafe.unbox( payloadHashMap.get( "password_too_long"), false)) {
                        return INVALID_PASSWORD_TOO_LONG.setErrorDescription( errorDescription);
                    } else if ( Nullsafe.unbox( payloadHashMap.get( "score_too_small"), false)) {
                        return INVALID_PASSWORD_SCORE_TOO_SMALL.setErrorDescription( errorDescription);
                    } else if ( Nullsafe.unbox( payloadHashMap.get( "input_not_equal"), false)) {
                        return INVALID_PASSWORD_INPUT_NOT_EQUAL.setErrorDescription( errorDescription);
                    } else if ( Nullsafe.unbox( payloadHashMap.get( "invalid_characters"), false)) {
                        return INVALID_PASSWORD_INVALID_CHARACTERS.setErrorDescription( errorDescription);
                    } else {
                        return INVALID_PASSWORD.setErrorDescription( errorDescription);
                    }
                } else if ("authentication_failed".equalsIgnoreCase(errorCodeStr)) {
                    return AUTHENTICATION_FAILED_ERROR.setErrorDescription(errorDescription);
                } else if ("invalid_client".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_CLIENT_ERROR.setErrorDescription(errorDescription);
                } else if ("invalid_grant".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_AUTH_ERROR.setErrorDescription(errorDescription);
                } else if ("invalid_scope".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_SCOPE_ERROR.setErrorDescription(errorDescription);
                } else if ("unauthorized_client".equalsIgnoreCase(errorCodeStr)) {
                    return UNAUTHORIZED_CLIENT_ERROR.setErrorDescription(errorDescription);
                } else if ("unsupported_grant_type".equalsIgnoreCase(errorCodeStr)) {
                    return UNSUPPORTED_GRANT_ERROR.setErrorDescription(errorDescription);
                } else if ("internal_error".equalsIgnoreCase(errorCodeStr)) {
                    return INTERNAL_ERROR.setErrorDescription(errorDescription);
                } else if ("duplicate_email".equalsIgnoreCase(errorCodeStr)
                        || "Error 6000".equalsIgnoreCase(errorCodeStr)) {

                    // Only an explicit email_approved of false gives
                    // EMAIL_NOT_YET_VALIDATED_ERROR; true, absent or unreadable keeps
                    // EMAIL_ALREADY_EXISTS_ERROR.
                    final Boolean isEmailApproved = checkEmailApprovedPayload( jsonResponseHashMap);

                    if (isEmailApproved != null && !isEmailApproved) {
                        return EMAIL_NOT_YET_VALIDATED_ERROR.setErrorDescription(errorDescription);
                    } else {
                        return EMAIL_ALREADY_EXISTS_ERROR.setErrorDescription(errorDescription);
                    }
                } else if ("error 421".equalsIgnoreCase(errorCodeStr)) {
                    // This check must stay ahead of handleOtherResults, which would otherwise map
                    // "error 421" to NUMERICAL_ERROR because it starts with "error".
                    return EMAIL_NOT_YET_VALIDATED_ERROR.setErrorDescription(errorDescription);
                } else if ("unknown_user".equalsIgnoreCase(errorCodeStr)
                        || "Error 410".equalsIgnoreCase(errorCodeStr)) {

                    // Same rule as for duplicates: only false means not yet validated; true or
                    // null gives WRONG_USER_OR_PASSWORD_ERROR.
                    final Boolean isEmailApproved = checkEmailApprovedPayload( jsonResponseHashMap);

                    if ( isEmailApproved != null && ! isEmailApproved) {
                        return EMAIL_NOT_YET_VALIDATED_ERROR.setErrorDescription( errorDescription);
                    } else {
                        return WRONG_USER_OR_PASSWORD_ERROR.setErrorDescription( errorDescription);
                    }
                } else if ("invalid_user_id".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_USER_ID.setErrorDescription(errorDescription);
                } else if ("invalid_field".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_FIELD.setErrorDescription(errorDescription);
                } else if ("invalid_value".equalsIgnoreCase(errorCodeStr)) {
                    return INVALID_VALUE.setErrorDescription(errorDescription);
                } else if ( "duplicate_displayname".equalsIgnoreCase( errorCodeStr)) {
                    return USER_NAME_DUPLICATE.setErrorDescription( errorDescription);
                } else if ( errorCodeStr.toLowerCase().contains( "tb_tos_not_accepte")) {
                    Integer userId = null;
                    // "tb_tos_not_accepte" wird nur als Teilstring geprüft, da der Code in mehreren Varianten vorkommt:
                    final Object payload = jsonResponseHashMap.get( "payload");

                    if ( payload instanceof LinkedTreeMap) {
                        final LinkedTreeMap payloadLinkedTreeMap = ( LinkedTreeMap) payload;

                        try {
                            // Gson delivers user_id as a Double, e.g. 42 arrives as 42.0 and
                            // becomes 42; a missing or non-numeric user_id throws, and the catch
                            // leaves userId null.
                            userId = (( Double) payloadLinkedTreeMap.get( "user_id")).intValue();
                        } catch ( Exception e) {
                            userId = null;
                        }
                    }

                    // The payload is set even when userId is null, which replaces any user ID left
                    // on this constant by an earlier mapping.
                    return TB_TOS_NOT_ACCEPTED.setErrorDescription( errorDescription).setPayload( userId);
                } else if ( "missing_email".equalsIgnoreCase( errorCodeStr)) {
                    return MISSING_EMAIL_ERROR.setErrorDescription( errorDescription);
                } else if ( "unsupported_response_type".equalsIgnoreCase( errorCodeStr)
                           || "missing_external_type".equalsIgnoreCase( errorCodeStr)
                           || "invalid_oauth_token".equalsIgnoreCase( errorCodeStr)) {
                    // These codes become INTERNAL_ERROR with the code kept in the description,
                    // e.g. code "invalid_oauth_token" and description "expired" give
                    // "invalid_oauth_token: expired"; a null description is printed as "null".
                    return INTERNAL_ERROR.setErrorDescription( String.format( "%s: %s", errorCodeStr, errorDescription));
                } else {
                    return handleOtherResults( errorCodeStr, errorDescription);
                }
            }
        }

        // Reached when the body is empty or carries no code, e.g. status 503 gives
        // HTTP_CONNECTION_ERROR with "HTTP 503", while status 200 gives UNKNOWN_ERROR.
        if ( exception.getCode() != 200) {
            return HTTP_CONNECTION_ERROR.setErrorDescription( "HTTP " + exception.getCode());
        }

        return UNKNOWN_ERROR;
    }

    //
    // Try to extract "payload" -> "email_approved" out of the exception` JSON body. Might be null.
    //
    public static Boolean checkEmailApprovedPayload( final HashMap< String, Object> jsonResponseHashMap) {
        final Object payloadObject = jsonResponseHashMap.get( "payload");

        try {
            if ( payloadObject instanceof LinkedTreeMap) {
                final LinkedTreeMap payloadLinkedTreeMap = ( LinkedTreeMap) payloadObject;

                // A non-boolean email_approved makes this cast throw, and the catch returns null,
                // so callers see only true, false or null.
                return ( Boolean) payloadLinkedTreeMap.get( "email_approved");
            }
        } catch ( Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Returns the payload object itself viewed as a flag map, or an empty map when payload is
     * absent or not an object, so callers can look up flags without a null check.
     */
    public static Map< String, Boolean> getBooleanResultPayload( final HashMap< String, Object> jsonResponseHashMap) {
        final Object payloadObject = jsonResponseHashMap.get( "payload");

        try {
            if ( payloadObject instanceof LinkedTreeMap) {
                final LinkedTreeMap payloadLinkedTreeMap = ( LinkedTreeMap) payloadObject;

                return ( LinkedTreeMap< String, Boolean>) payloadLinkedTreeMap;
            }
        } catch ( Exception e) {
        }

        return new ArrayMap<>();
    }

    //
    // Ein invalid_request, dessen Beschreibung client_id oder username enthält, gilt als Credentials-Fehler.
    //
    private static MyTBError invalidRequestResult( final String errorDescription) {
        // The substring test is case-sensitive, e.g. "Missing username" gives
        // INVALID_CREDENTIALS_ERROR but "Missing Username" gives INVALID_REQUEST_ERROR; a null or
        // blank description also gives INVALID_REQUEST_ERROR.
        if ( StringFormatTool.hasText( errorDescription) && ( errorDescription.contains( "client_id") || errorDescription.contains( "username"))) {
            return INVALID_CREDENTIALS_ERROR.setErrorDescription( errorDescription);
        } else {
            return INVALID_REQUEST_ERROR.setErrorDescription( errorDescription);
        }
    }

    private static MyTBError handleOtherResults( final String errorCodeStr, final String errorDescription) {
        // Leading spaces and case are ignored, e.g. code "ERROR 500" with description "boom" gives
        // NUMERICAL_ERROR with "ERROR 500: boom"; any other code gives OTHER_ERROR, and its code
        // is dropped, leaving only the description.
        if ( errorCodeStr.trim().toLowerCase().startsWith( "error")) {
            return NUMERICAL_ERROR.setErrorDescription( String.format( "%s: %s", errorCodeStr, errorDescription));
        } else {
            return OTHER_ERROR.setErrorDescription( errorDescription);
        }
    }
}
