/*
 * Maps errors from the user platform layer to result constants and shows the matching error
 * dialog. getFromGolocalSdkException walks a fixed list of exception type checks and returns the
 * constant of the first match. Each constant holds the string resource id its dialog shows. The
 * two social-login constants instead carry the exception's message in customResultMessage, which
 * the fluent setter stores during mapping and displayErrorDialog reads back. Because each enum
 * constant is one shared instance, that message is shared state, and every new mapping overwrites
 * what earlier callers see.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context

import androidx.fragment.app.FragmentManager

import de.dralalin.android.app.R
import de.dralalin.android.userplatform.exceptions.ConnectionException
import de.dralalin.android.userplatform.exceptions.LocationNotAllowedException
import de.dralalin.android.userplatform.exceptions.LoginFailedAlreadyLoggedInException
import de.dralalin.android.userplatform.exceptions.LoginFailedException
import de.dralalin.android.userplatform.exceptions.LoginFailedMissingCredentialsException
import de.dralalin.android.userplatform.exceptions.LoginFailedMissingParameterException
import de.dralalin.android.userplatform.exceptions.LoginFailedNoSocialUserException
import de.dralalin.android.userplatform.exceptions.LoginFailedSocialInputErrorException
import de.dralalin.android.userplatform.exceptions.LoginFailedSocialUserNotLinkedException
import de.dralalin.android.userplatform.exceptions.LoginFailedUserNotValidatedException
import de.dralalin.android.userplatform.exceptions.LoginFailedWrongCredentialsException
import de.dralalin.android.userplatform.exceptions.NotLoggedInException
import de.dralalin.android.userplatform.exceptions.PrivacyPolicyNotAcceptedException
import de.dralalin.android.userplatform.exceptions.RegisterFailedEmailAlreadyExistsException
import de.dralalin.android.userplatform.exceptions.RegisterFailedEmailInvalidException
import de.dralalin.android.userplatform.exceptions.ResetPasswordFailedInvalidUserException
import de.dralalin.android.userplatform.exceptions.ResetPasswordFailedMissingEmailException
import de.dralalin.android.userplatform.exceptions.ReviewAlreadySentException
import de.dralalin.android.userplatform.exceptions.ReviewNotFoundException
import de.dralalin.android.userplatform.exceptions.ReviewsNotAllowedForLocationException
import de.dralalin.android.userplatform.exceptions.ServerErrorException
import de.dralalin.android.userplatform.exceptions.TermsOfUseNotAcceptedException
import de.dralalin.android.userplatform.exceptions.UnknownErrorException
import de.dralalin.android.userplatform.exceptions.UserAlreadyValidatedException
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment

/**
 * Result codes of user platform requests, with their error messages.
 * Int.MAX_VALUE as message id means that no error dialog is shown, except for constants that carry
 * their text in customResultMessage.
 */
enum class EUserPlatformResult {
    /**
     * Int.MAX_VALUE marks a constant without a resource. getString never receives it, because
     * displayErrorDialog either returns early or uses the custom text first.
     */
    SUCCESS(Int.MAX_VALUE),

    ERROR(R.string.GLUnknownError),
    NOT_LOGGED_IN(R.string.GLNotLoggedInError),
    CONNECT_ERROR(R.string.GLConnectionError),
    SERVER_ERROR(R.string.GLServerError),

    REVIEW_NOT_FOUND(R.string.GLReviewForNewLocationPublishError),
    LOGIN_MISSING_CREDENTIAL(R.string.GLCredentialsEmptyError),
    REGISTER_EMAIL_EXISTED(R.string.GLRegisterFailedEmailAlreadyExistsError),
    REGISTER_EMAIL_INVALID(R.string.GLRegisterFailedEmailInvalidError),
    REVIEW_ALREADY_SENT_ERROR(R.string.GLReviewAlreadySentError),
    USER_ALREADY_VALID_ERROR(R.string.GLUserAlreadyValidError),
    /**
     * Reuses the message of LOGIN_MISSING_CREDENTIAL. LOGIN_FAILED and
     * LOGIN_FAILED_WRONG_CREDENTIALS below also share one text, so users see the same dialog for
     * both.
     */
    CREDENTIAL_INVALID_ERROR(R.string.GLCredentialsEmptyError),
    LOGIN_FAILED(R.string.GLLoginFailedError),
    LOGIN_FAILED_WRONG_CREDENTIALS(R.string.GLLoginFailedError),

    /**
     * LOGIN_FAILED_SHOULD_LINK and LOGIN_FAILED_SOCIAL_INPUT_ERROR carry their text in
     * customResultMessage. displayErrorDialog shows that text in place of a string resource,
     * although their message id is Int.MAX_VALUE.
     */
    LOGIN_FAILED_SHOULD_LINK(Int.MAX_VALUE),
    LOGIN_FAILED_NO_SOCIAL_USER(R.string.GLSocialUserUnknownError),
    LOGIN_FAILED_ALREADY_LOGGED_IN(R.string.GLLoginFailAlreadyLoggedIn),
    LOGIN_FAILED_SOCIAL_INPUT_ERROR(Int.MAX_VALUE),

    NOT_ACCEPTED_ANB(R.string.GLTermsOfUseNotAcceptedError),
    NOT_ACCEPTED_PRIVACY(R.string.GLPrivacyPolicyNotAcceptedError),
    REVIEW_NOTALLOWED_FORLOCATION(R.string.ReviewNotAllowedForLocationError),

    INVALID_KEY(R.string.GLUnknownError),
    EXPIRED_KEY(R.string.GLUnknownError),
    UNSUPPORTED_FUNCTION(R.string.GLUnsupportedFunctionError),
    INVALID_USER(R.string.GLRegisterFailedEmailInvalidError),
    FAILED_MISSING_EMAIL(R.string.GLRegisterFailedEmailInvalidError),
    UNKNOWN_ERROR(R.string.GLUnknownError),
    NO_SOCIAL_USER(R.string.GLSocialUserUnknownError),
    LOGIN_FAILED_NO_INPUT(R.string.GLUnknownError),

    ALREADY_LOGGED_IN(R.string.GLLoginFailAlreadyLoggedIn),
    SOCIAL_USER_NOT_LINKED(R.string.GLSocialUserNotLinkedError),
    SOCIAL_INPUT_OTHER_ERROR(R.string.GLUnknownError),

    REPORT_SPAM_ERROR_NO_ENTRY(R.string.GLUnknownError),
    REPORT_SPAM_ERROR_FAILED(R.string.GLUnknownError),

    USER_NOT_VALIDATED(R.string.GLUserNotValidatedError),

    /**
     * Uses Int.MAX_VALUE but is not one of the two custom-message constants, so displayErrorDialog
     * shows nothing for it, even when a custom message was set.
     */
    FAILED_UPLOAD_FILE(Int.MAX_VALUE),

    LOCATION_NOT_ALLOWED(R.string.UploadNotAllowedForLocationError);

    /**
     * There is one variable per constant, not per result. Every holder of, say,
     * LOGIN_FAILED_SHOULD_LINK reads the text of the latest setCustomResultMessage call, and that
     * text stays until it is overwritten. It starts empty.
     */
    private var customResultMessage: String = ""

    private val messageId: Int

    constructor(msgId: Int) {
        messageId = msgId
    }

    fun getCustomResultMessage(): String {
        return customResultMessage
    }

    /**
     * Returning the same constant lets the mapping code set the message and return the constant in
     * one expression.
     */
    fun setCustomResultMessage(msg: String): EUserPlatformResult {
        customResultMessage = msg
        return this // fluent
    }

    fun displayErrorDialog(ctx: Context, manager: FragmentManager) {
        // Constants with Int.MAX_VALUE show no dialog, SUCCESS included, unless they carry a custom message.
        if (messageId == Int.MAX_VALUE && this != LOGIN_FAILED_SOCIAL_INPUT_ERROR && this != LOGIN_FAILED_SHOULD_LINK) return

        // For the two custom-message constants an empty message still produces a dialog, only with
        // an empty body.
        val msg =
            if (this == LOGIN_FAILED_SOCIAL_INPUT_ERROR || this == LOGIN_FAILED_SHOULD_LINK) customResultMessage
            else ctx.getString(messageId)

        // Each call adds a new dialog fragment with a null tag, and nothing checks whether one is
        // already showing.
        It2mAlertDialogFragment(
            It2mAlertDialogData.Builder()
                .title(ctx, R.string.error)
                .message(msg)
                .positiveButton(ctx, R.string.ok)
                .build()
        ).show(manager, null)
    }

    companion object {
        @JvmStatic
        fun getFromGolocalSdkException(ex: java.lang.Exception?): EUserPlatformResult {
            // A null exception maps to the generic ERROR. The method also returns ERROR at the end
            // for any type not checked here.
            if (ex == null) return ERROR

            if (ex is NotLoggedInException) return NOT_LOGGED_IN
            if (ex is ConnectionException) return CONNECT_ERROR
            if (ex is ServerErrorException) return SERVER_ERROR
            if (ex is ReviewAlreadySentException) return REVIEW_ALREADY_SENT_ERROR
            if (ex is UserAlreadyValidatedException) return USER_ALREADY_VALID_ERROR
            if (ex is ReviewsNotAllowedForLocationException) return REVIEW_NOTALLOWED_FORLOCATION
            if (ex is ReviewNotFoundException) return REVIEW_NOT_FOUND

            // Checks run from top to bottom and the first match wins. The specific login types
            // therefore have to stay above the general LoginFailedException check, because an
            // exception that also matched that check would otherwise come back as plain
            // LOGIN_FAILED.
            if (ex is LoginFailedMissingCredentialsException) return LOGIN_MISSING_CREDENTIAL
            if (ex is LoginFailedWrongCredentialsException) return LOGIN_FAILED_WRONG_CREDENTIALS
            if (ex is LoginFailedNoSocialUserException) return LOGIN_FAILED_NO_SOCIAL_USER
            if (ex is LoginFailedMissingParameterException) return LOGIN_FAILED_NO_INPUT
            if (ex is LoginFailedAlreadyLoggedInException) return LOGIN_FAILED_ALREADY_LOGGED_IN

            if (ex is LoginFailedSocialInputErrorException)
                // A null message becomes an empty string, which the dialog then shows as an empty
                // body. The text is stored on the shared constant before the constant is returned.
                return LOGIN_FAILED_SOCIAL_INPUT_ERROR.setCustomResultMessage(ex.message ?: "")

            if (ex is LoginFailedSocialUserNotLinkedException)
                // Like the social input error, this stores the exception message on the one shared
                // constant, so it replaces any text left there by an earlier mapping.
                return LOGIN_FAILED_SHOULD_LINK.setCustomResultMessage(ex.message ?: "")

            if (ex is LoginFailedUserNotValidatedException) return USER_NOT_VALIDATED
            if (ex is LoginFailedException) return LOGIN_FAILED

            if (ex is RegisterFailedEmailAlreadyExistsException) return REGISTER_EMAIL_EXISTED
            if (ex is RegisterFailedEmailInvalidException) return REGISTER_EMAIL_INVALID
            if (ex is PrivacyPolicyNotAcceptedException) return NOT_ACCEPTED_PRIVACY
            if (ex is TermsOfUseNotAcceptedException) return NOT_ACCEPTED_ANB

            if (ex is ResetPasswordFailedInvalidUserException) return INVALID_USER
            if (ex is ResetPasswordFailedMissingEmailException) return FAILED_MISSING_EMAIL
            if (ex is LocationNotAllowedException) return LOCATION_NOT_ALLOWED
            if (ex is UnknownErrorException) return UNKNOWN_ERROR

            return ERROR
        }
    }
}
