/*
 * Keeps per-event integer counters in an in-memory map keyed by EventHandle, and turns
 * user-platform failures into Wipe page events and EarlyDetection log entries. The counter methods
 * work as a chain: the increment reads the stored value through the getter, writes the new value
 * back through the setter, and only then forwards it to Wipe as a custom page attribute. The map
 * is held by this singleton object, so every caller shares the same counters for the life of the
 * process. The golocal, MyTB and GoUP handlers each drop null and success values first. They then
 * choose a log level per status or error group and attach a datasource that names the interface.
 * Smaller helpers build a zero-padded id from a Teaser, pick a random enum constant, and build the
 * golocal datasource that the golocal and MyTB handlers share.
 */
package de.dralalin.android.app.ui.userplatform

import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.userplatform.GoUPError
import de.dralalin.android.userplatform.MyTBError
import de.dralalin.android.userplatform.exceptions.GolocalSdkException
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.Conspicuity.CategoryEnum
import de.cyrilin.localtops.client.model.Conspicuity.ContextEnum
import de.cyrilin.localtops.client.model.Conspicuity.InterfaceEnum
import de.cyrilin.localtops.client.model.Conspicuity.LevelEnum
import de.cyrilin.localtops.client.model.Teaser
import de.melrorex.tracking.mobile.android.EventHandle
import java.util.Random

/**
 * Helper functions for tracking and analytics purposes.
 *
 * This object provides utility methods for:
 * - Analytics attribute management
 * - User platform error tracking (GoLocal, MyTB, GoUP)
 * - WPT ID generation
 *
 */
object WipeHelper {

    /**
     * Tag passed to Log.debug by the increment method.
     */
    private val TAG = "WipeHelper"

    /**
     * Map used to create/store all WIPE custom "page" attributes.
     */
    private val mapWipePageAttributes: MutableMap<EventHandle, MutableMap<String, Int>?> = HashMap()

    /**
     * Adds one to the stored counter, stores it, and sends it to Wipe as a string. An unset
     * attribute reads as 0, so the first call on "clicks" stores 1 and sends "1", and the next
     * call sends "2". The only early return is when getIntAttributeValue returns null, which
     * happens only for a null handle or an empty name.
     */
    fun incrementAndSetIntAttributeValue(wipeEvent: EventHandle?, attributeName: String) {
        // Null here means the handle is null or the name is empty, so nothing is stored or sent.
        val actValue: Int = getIntAttributeValue(wipeEvent, attributeName) ?: return

        Log.debug(
            TAG,
            "WIPE {} {} := {}+1",
            wipeEvent,
            attributeName,
            actValue
        )

        // Kotlin Int arithmetic wraps, so a counter at Int.MAX_VALUE becomes Int.MIN_VALUE here.
        val newValue: Int = actValue + 1

        // The value is stored before it is sent so that the next increment reads the new value and
        // not the old one.
        setIntAttributeValue(wipeEvent, attributeName, newValue)

        // The guard on the first line already returned for a null handle, so this non-null
        // assertion does not fire here.
        Wipe.setCustomPageAttribute(wipeEvent!!, attributeName, newValue.toString());
    }

    /**
     * Returns null only for a null handle or an empty name. For any other input it returns the
     * stored value, or 0 when the handle or the attribute has no entry, so an unset counter and a
     * counter set to 0 cannot be told apart. Reading never creates map entries.
     */
    fun getIntAttributeValue(
        wipeEvent: EventHandle?, attributeName: String
    ): Int? {
        if ((wipeEvent == null) || StringFormatTool.isEmpty(attributeName)) {
            return null
        }

        // HashMap lookup, so matching depends on EventHandle's equals and hashCode.
        val eventAttributes: MutableMap<String, Int>? = mapWipePageAttributes.get(wipeEvent)

        var result: Int? = null

        if (eventAttributes != null) {
            result = eventAttributes.get(attributeName)
        }

        if (result == null) {
            result = 0
        }

        return result
    }

    /**
     * Stores the value and overwrites any earlier one. A null handle or empty name is ignored
     * without error. This method only updates the local map; only the increment method pushes the
     * value to Wipe.
     */
    fun setIntAttributeValue(
        wipeEvent: EventHandle?, attributeName: String, value: Int
    ) {
        if ((wipeEvent == null) || StringFormatTool.isEmpty(attributeName)) {
            return
        }

        var eventAttributes: MutableMap<String, Int>? = mapWipePageAttributes.get(wipeEvent)

        // The inner map for a handle is created on first write, which is why the getter must cope
        // with a missing entry.
        if (eventAttributes == null) {
            eventAttributes = HashMap()
            mapWipePageAttributes.put(wipeEvent, eventAttributes)
        }

        eventAttributes.put(attributeName, value)
    }

    /**
     * Left-pads teaser.book with zeros to at least four characters and then appends dad when it is
     * present. For example, book 42 and dad 7 give "00427". A book of 12345 is kept in full and is
     * not cut to four characters. A null book throws NullPointerException at the non-null
     * assertion.
     */
    fun getWptId(teaser: Teaser): String {
        val resultBuilder = StringBuilder(teaser.book!!.toString())

        // Each pass inserts one zero at the front, so a value that is already four or more
        // characters long is left unchanged.
        while (resultBuilder.length < 4) {
            resultBuilder.insert(0, "0")
        }

        // StringBuilder.append uses the string form of dad. A null dad adds nothing rather than
        // the text "null".
        if (teaser.dad != null) {
            resultBuilder.append(teaser.dad)
        }

        return resultBuilder.toString()
    }

    /**
     * Ignores a null result, a null status and SUCCESS. Every other status first produces one Wipe
     * page event, and then gets an EarlyDetection entry whose level depends on the status.
     * Statuses not named in the when below reach only the Wipe page event.
     */
    fun handleGolocalErrorTracking(
        result: EUserPlatformResultPair<*>?, callingMethod: String?
    ) {
        if (result == null) {
            return
        }

        if (result.status == null) {
            return
        }

        // This local non-null copy lets the when below match on status without further null
        // checks.
        val status = result.status ?: return

        if (status == EUserPlatformResult.SUCCESS) {
            return
        }

        // With callingMethod "login" and an exception message "timeout", the page name is "golocal
        // Fehler: login: timeout". A null callingMethod, or an exception whose message is null, is
        // printed as "null". With no exception at all, the part after the second colon is empty.
        val wipeEvent = String.format(
            "golocal Fehler: %s: %s", callingMethod,
            if ((result.exception != null)) result.exception!!.message else ""
        )

        // The page event is sent before the status is classified, so it is also sent for statuses
        // that fall into the else branch.
        Wipe.page(wipeEvent)

        // Every branch logs with ALLGEMEIN context, CONNECTION category and the golocal
        // datasource, and fills the {} placeholders with callingMethod and status.name. ERROR is
        // used for connection, server, login, social, spam-report, upload and location failures.
        // WARNING is used only for invalid credentials. All remaining named statuses log as
        // INFORMATION.
        when (status) {
            // The status ordinal is passed as the numeric code, so reordering the constants of
            // EUserPlatformResult changes the codes that are logged.
            EUserPlatformResult.ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Unbekannte Fehler",
                callingMethod,
                status.name
            )

            EUserPlatformResult.NOT_LOGGED_IN -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Nicht eingeloggt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.CONNECT_ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Verbindungsfehler",
                callingMethod,
                status.name
            )

            EUserPlatformResult.SERVER_ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Server Fehler",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REVIEW_NOT_FOUND -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Bewertung nicht gefunden",
                callingMethod,
                status.name
            )

            EUserPlatformResult.LOGIN_MISSING_CREDENTIAL -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Fehlende Credential bei login",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REGISTER_EMAIL_EXISTED -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Registration mit dieser E-Mail existiert schon",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REGISTER_EMAIL_INVALID -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Register E-Mail nicht gültig",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REVIEW_ALREADY_SENT_ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Bewertung schon abgeschickt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.USER_ALREADY_VALID_ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Benutzer schon validiert",
                callingMethod,
                status.name
            )

            // This is the only status logged at WARNING level.
            EUserPlatformResult.CREDENTIAL_INVALID_ERROR -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.WARNING,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Credentials nicht gültig",
                callingMethod,
                status.name
            )

            EUserPlatformResult.NO_SOCIAL_USER -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  SocialBenutzer nicht bekannt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.LOGIN_FAILED_NO_INPUT -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Keine Eingabe",
                callingMethod,
                status.name
            )

            EUserPlatformResult.ALREADY_LOGGED_IN -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Schon eingeloggt",
                callingMethod,
                status.name
            )

            // The status constant's custom message is used when it is non-empty; otherwise the
            // fixed German text is logged.
            EUserPlatformResult.SOCIAL_USER_NOT_LINKED -> {
                val customMessage = status.getCustomResultMessage()
                val wipeEventMessage =
                    if (StringFormatTool.isEmpty(customMessage)) "Social Benutzer nicht verlinkt" else customMessage
                EarlyDetection.log(
                    result.exception,
                    status.ordinal,
                    LevelEnum.ERROR,
                    ContextEnum.ALLGEMEIN,
                    CategoryEnum.CONNECTION,
                    fromGolocalException(result.exception),
                    null,
                    "FEHLER: Golocal.{}: {} {}",
                    callingMethod,
                    status.name,
                    wipeEventMessage
                )
            }

            // Same fallback as the branch above, with its own default text.
            EUserPlatformResult.SOCIAL_INPUT_OTHER_ERROR -> {
                val customMessage = status.getCustomResultMessage()
                val wipeEventMessage =
                    if (StringFormatTool.isEmpty(customMessage)) "Social Benutzer andere Fehler" else customMessage
                EarlyDetection.log(
                    result.exception,
                    status.ordinal,
                    LevelEnum.ERROR,
                    ContextEnum.ALLGEMEIN,
                    CategoryEnum.CONNECTION,
                    fromGolocalException(result.exception),
                    null,
                    "FEHLER: Golocal.{}: {} {}",
                    callingMethod,
                    status.name,
                    wipeEventMessage
                )
            }

            EUserPlatformResult.UNSUPPORTED_FUNCTION -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Aufruf nicht verfügbar",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REPORT_SPAM_ERROR_NO_ENTRY -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Spam melden: Eintrag nicht vorhanden",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REPORT_SPAM_ERROR_FAILED -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Spam melden fehlgeschlagen",
                callingMethod,
                status.name
            )

            EUserPlatformResult.LOGIN_FAILED -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Login fehlgeschlagen",
                callingMethod,
                status.name
            )

            EUserPlatformResult.NOT_ACCEPTED_ANB -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Nutzungsbedingungen nicht akzeptiert",
                callingMethod,
                status.name
            )

            EUserPlatformResult.NOT_ACCEPTED_PRIVACY -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Datenschutzerklärung nicht akzeptiert",
                callingMethod,
                status.name
            )

            EUserPlatformResult.REVIEW_NOTALLOWED_FORLOCATION -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Bewertung für Location nicht erlaubt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.INVALID_USER -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Benutzer nicht gültig",
                callingMethod,
                status.name
            )

            EUserPlatformResult.USER_NOT_VALIDATED -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Benutzer nicht bestätigt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.FAILED_MISSING_EMAIL -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  E-Mail fehlt",
                callingMethod,
                status.name
            )

            EUserPlatformResult.FAILED_UPLOAD_FILE -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  HOchladen fehlgeschlagen",
                callingMethod,
                status.name
            )

            EUserPlatformResult.LOCATION_NOT_ALLOWED -> EarlyDetection.log(
                result.exception,
                status.ordinal,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(result.exception),
                null,
                "FEHLER: Golocal.{}: {}  Location nicht erlaubt?",
                callingMethod,
                status.name
            )

            else -> {}
        }
    }

    /**
     * Ignores null and NO_ERROR. Other errors are checked against four fixed groups, and the first
     * group that matches logs once and returns. An error that is in none of the groups is not
     * logged. This handler sends no Wipe page event. Its datasource comes from
     * fromGolocalException(null), which means the GOLOCAL interface with no URL.
     */
    fun handleRegisterLoginErrorTracking(
        callbackError: MyTBError?,
        callingMethod: String?
    ) {
        if ((callbackError == null) || (callbackError == MyTBError.NO_ERROR)) {
            return
        }

        // Connection failures are logged at ERROR level with only the error description, not the
        // name.
        if (callbackError == MyTBError.HTTP_CONNECTION_ERROR) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(null),
                null,
                "FEHLER: MeinTB.{}:  Verbindungsfehler: {}",
                callingMethod,
                callbackError.errorDescription
            )

            return
        }

        // These OAuth-style client, scope, grant and token errors are logged at ERROR level as
        // configuration errors, with both name and description.
        if ((callbackError == MyTBError.INVALID_CLIENT_ERROR) || (callbackError == MyTBError.INVALID_AUTH_ERROR) || (callbackError == MyTBError.INVALID_SCOPE_ERROR) || (callbackError == MyTBError.UNAUTHORIZED_CLIENT_ERROR) || (callbackError == MyTBError.UNSUPPORTED_GRANT_ERROR) || (callbackError == MyTBError.INVALID_ACCESS_TOKEN_ERROR)) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(null),
                null,
                "FEHLER: MeinTB.{}:  Konfigurationsfehler: {}:{}",
                callingMethod,
                callbackError.name,
                callbackError.errorDescription
            )

            return
        }

        // Empty credentials, a missing email, an email that already exists and an email not yet
        // validated are logged at INFORMATION level.
        if ((callbackError == MyTBError.EMPTY_CREDENTIALS_ERROR) || (callbackError == MyTBError.MISSING_EMAIL_ERROR) || (callbackError == MyTBError.EMAIL_ALREADY_EXISTS_ERROR) || (callbackError == MyTBError.EMAIL_NOT_YET_VALIDATED_ERROR)) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(null),
                null,
                "FEHLER: MeinTB.{}:  {}:{}",
                callingMethod,
                callbackError.name,
                callbackError.errorDescription
            )

            return
        }

        // The remaining named errors, including UNKNOWN_ERROR, are logged at ERROR level.
        if ((callbackError == MyTBError.INVALID_CREDENTIALS_ERROR) || (callbackError == MyTBError.INVALID_EMAIL_ADDRESS_ERROR) || (callbackError == MyTBError.INVALID_REQUEST_ERROR) || (callbackError == MyTBError.INVALID_COMMAND_ERROR) || (callbackError == MyTBError.NUMERICAL_ERROR) || (callbackError == MyTBError.UNKNOWN_ERROR)) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                fromGolocalException(null),
                null,
                "FEHLER: MeinTB.{}:  {}:{}",
                callingMethod,
                callbackError.name,
                callbackError.errorDescription
            )

            return
        }
    }

    /**
     * Ignores null and NO_ERROR. Connection errors and a fixed set of object or user-state errors
     * each get their own log call. Every other GoUP error reaches the final ERROR log, so unlike
     * the MyTB handler, no non-null error goes unlogged. All entries use the GOUP datasource with
     * no URL and include the error's body.
     */
    fun handleGoUPErrorTracking(goUPError: GoUPError?, callingMethod: String?) {
        if ((goUPError == null) || (goUPError == GoUPError.NO_ERROR)) {
            return
        }

        // Connection failures are logged at ERROR level with the description and the body.
        if (goUPError == GoUPError.HTTP_CONNECTION_ERROR) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.ERROR,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                EDDatasource.of(null, InterfaceEnum.GOUP),
                null,
                "FEHLER: GoUP.{}:  Verbindungsfehler: {}. Body: {}",
                callingMethod,
                goUPError.errorDescription,
                goUPError.body
            )

            return
        }

        // These existence, ownership, rights and validation states are logged only at INFORMATION
        // level.
        if ((goUPError == GoUPError.IMAGE_EXISTS) || (goUPError == GoUPError.MISSING_OBJECT) || (goUPError == GoUPError.OBJECT_EXISTS) || (goUPError == GoUPError.USER_NOT_OWNER) || (goUPError == GoUPError.USER_RIGHTS) || (goUPError == GoUPError.USER_NOT_VALIDATED) || (goUPError == GoUPError.USER_VALIDATED) || (goUPError == GoUPError.USER_INACTIVE)) {
            EarlyDetection.log(
                null,
                null,
                LevelEnum.INFORMATION,
                ContextEnum.ALLGEMEIN,
                CategoryEnum.CONNECTION,
                EDDatasource.of(null, InterfaceEnum.GOUP),
                null,
                "FEHLER: GoUP.{}:  Information: {}. Body: {}",
                callingMethod,
                goUPError.errorDescription,
                goUPError.body
            )

            return
        }

        // Catch-all case, reached by any error not handled above.
        EarlyDetection.log(
            null,
            null,
            LevelEnum.ERROR,
            ContextEnum.ALLGEMEIN,
            CategoryEnum.CONNECTION,
            EDDatasource.of(null, InterfaceEnum.GOUP),
            null,
            "FEHLER: GoUP.{}:  {}. Body: {}",
            callingMethod,
            goUPError.errorDescription,
            goUPError.body
        )
    }

    /**
     * One Random instance shared by all calls to randomEnum.
     */
    private val RANDOM: Random = Random()

    /**
     * getEnumConstants returns null for a class that is not an enum, and in that case this method
     * returns null. Otherwise nextInt(size) picks each constant with equal chance. An enum with no
     * constants makes nextInt(0) throw IllegalArgumentException.
     */
    fun <T : Enum<*>?> randomEnum(enumClass: Class<T?>): T? {
        val enumConstants = enumClass.getEnumConstants()
        return enumConstants?.get(RANDOM.nextInt(enumConstants.size))
    }

    /**
     * Builds the early-detection datasource for golocal, using the request URL when the
     * exception carries one.
     */
    fun fromGolocalException(exception: Exception?): EDDatasource {
        // A null exception, or one that is not a GolocalSdkException, gives a datasource with no
        // URL.
        return EDDatasource.of(
            if (exception is GolocalSdkException) exception.url else null,
            InterfaceEnum.GOLOCAL
        )
    }

}
