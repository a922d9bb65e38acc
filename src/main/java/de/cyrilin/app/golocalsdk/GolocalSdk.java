package de.cyrilin.app.golocalsdk;

import android.text.TextUtils;
import android.util.Log;

import de.cyrilin.app.golocalsdk.exceptions.ActionFailureException;
import de.cyrilin.app.golocalsdk.exceptions.ConfigurationException;
import de.cyrilin.app.golocalsdk.exceptions.ConnectionException;
import de.cyrilin.app.golocalsdk.exceptions.ExpiredAPIKeyException;
import de.cyrilin.app.golocalsdk.exceptions.GolocalSdkException;
import de.cyrilin.app.golocalsdk.exceptions.ImageNotFoundException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidAPIKeyException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidInputDataInternalErrorException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidInputDataInvalidIdsException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidInputDataMissingIdsException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidInputDataMissingReviewTextException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidInputDataMissingStarsCountException;
import de.cyrilin.app.golocalsdk.exceptions.InvalidParameterException;
import de.cyrilin.app.golocalsdk.exceptions.LocationNotAllowedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedAlreadyLoggedInException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedMissingCredentialsException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedMissingParameterException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedNoSocialUserException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedNoUserException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedSocialInputErrorException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedSocialUserNotLinkedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedUserNotValidatedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedWrongCredentialsException;
import de.cyrilin.app.golocalsdk.exceptions.MissingParameterException;
import de.cyrilin.app.golocalsdk.exceptions.NoMediaIDException;
import de.cyrilin.app.golocalsdk.exceptions.NotInitializedException;
import de.cyrilin.app.golocalsdk.exceptions.NotLoggedInException;
import de.cyrilin.app.golocalsdk.exceptions.PrivacyPolicyNotAcceptedException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailAlreadyExistsException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailInvalidException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailMissingException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailOnBlackListException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedNameAlreadyExistsException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedNameForbiddenException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedNameMissingException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedNameTooSimpleException;
import de.cyrilin.app.golocalsdk.exceptions.ReportSpamEmailInvalidException;
import de.cyrilin.app.golocalsdk.exceptions.ReportSpamMissingParameterException;
import de.cyrilin.app.golocalsdk.exceptions.ReportSpamNoEntryException;
import de.cyrilin.app.golocalsdk.exceptions.ResetPasswordFailedInvalidUserException;
import de.cyrilin.app.golocalsdk.exceptions.ResetPasswordFailedMissingEmailException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewAlreadySentException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewDraftNotFoundException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewNotFoundException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewsNotAllowedForLocationException;
import de.cyrilin.app.golocalsdk.exceptions.ServerErrorException;
import de.cyrilin.app.golocalsdk.exceptions.TermsOfUseNotAcceptedException;
import de.cyrilin.app.golocalsdk.exceptions.UnknownErrorException;
import de.cyrilin.app.golocalsdk.exceptions.UnsupportedFunctionException;
import de.cyrilin.app.golocalsdk.exceptions.UserAlreadyValidatedException;
import de.cyrilin.app.golocalsdk.exceptions.WrongUserException;
import de.cyrilin.app.golocalsdk.internals.GolocalService;
import de.cyrilin.app.golocalsdk.internals.PersistenceService;
import de.cyrilin.app.golocalsdk.internals.Session;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.MissingLocationRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.MissingLocationResponseJson;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.GetReviewForUserResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.LoginResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.MissingLocationResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNewLocationResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNotValidatedUserForNewLocationResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNotValidatedUserResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.RegisterResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.RemovePhotoResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.ReportSpamResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.ResetPasswordResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.SocialLinkResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.SocialLoginResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.SpamInformationTextResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.UpdatePhotoDescriptionResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.UpdatePublishedReviewResult;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.UploadPhotoResult;
import de.cyrilin.app.golocalsdk.internals.http_service.ExceptionWithUrlFromThreadlocal;
import de.cyrilin.app.golocalsdk.internals.http_service.IProgressUpdateListener;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The golocal SDK entrypoint. To use it the Application context, the AppIdentification and
 * the server URL must be provided.
 * <p/>
 * The SDK utilizes an instance of {@link Configuration} which is provided by the Host.
 *
 */
public final class GolocalSdk {
    /**
     * Log tag for the SDK's own messages. The login success branch logs under a different tag.
     */
    private static final String TAG = "GolocalSdk";

    /**
     * Returned unchanged by getVersion().
     */
    private static final String GOLOCAL_SDK_VERSION = "1.0";

    /**
     * Process-wide singleton. It is set only by init() and cleared by deinit().
     */
    private static GolocalSdk golocalSdk = null;


    private final PersistenceService persistenceService;

    private final GolocalService golocalService;

    /**
     * Cache of spam information texts per content type. It is filled only after a successful
     * connection, so a failed fetch is tried again on the next call.
     */
    private final Map<GolocalContentType, SpamInformationTextResult> spamInformationTexts = new HashMap<>();


    /**
     * @param configuration the conifguration
     */
    private GolocalSdk(Configuration configuration) {
        // Stored terms and privacy flags, credentials, session, stay-logged-in flag and review
        // drafts all come from this context.
        persistenceService = new PersistenceService(configuration.applicationContext());
        golocalService = new GolocalService(configuration);
    }

    /**
     * Initialize the SDK. Call this before any other golocal SDK function.
     *
     * @param configuration the configuration
     * @throws ConfigurationException thrown if the configuration is wrong.
     */
    public static final void init(Configuration configuration) throws ConfigurationException {
        // Each public entry point clears the thread-local URL first, so a later exception on this
        // thread does not report the URL of an earlier request.
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // A second init() keeps the first instance and ignores the new configuration. To apply a
        // different configuration, call deinit() first.
        if (null != golocalSdk) {
            Log.d(TAG, "init() called with golocal SDK already initialized. Call ignored.");
            return;
        }

        if (null == configuration.applicationContext()) {
            throw new ConfigurationException("Android Application Context is not set.");
        }
        if (null == configuration.appIdentification()) {
            throw new ConfigurationException("AppIdentification is not set.");
        }
        if (null == configuration.serverUrl()) {
            throw new ConfigurationException("Server URL is not set.");
        }
        // An empty URL is rejected here as well as a null one.
        if (configuration.serverUrl().length() <= 0) {
            throw new ConfigurationException("Server URL has a length of zero.");
        }
        // A null serverCredentials is accepted. A non-null one must report isSet(), otherwise it
        // is rejected.
        if (null != configuration.serverCredentials() && false == configuration.serverCredentials().isSet()) {
            throw new ConfigurationException("Server Credentials are not set. Use an empty Credentials or don't change the default value if no credentials are needed.");
        }
        // The instance is created only after every check has passed, so a failed init() leaves the
        // SDK uninitialized.
        golocalSdk = new GolocalSdk(configuration);
    }

    /**
     * De-Initializes the SDK.
     */
    public final static void deinit() {
        // Afterwards getInstance() throws NotInitializedException until init() is called again.
        golocalSdk = null;
    }

    /**
     * Check if the SDK is initialized.
     *
     * @return true if initialized, false otherwise.
     */
    public static boolean isInitialized() {
        return null != golocalSdk;
    }

    /**
     * Gets the {@link GolocalSdk} instance which gives access to all golocal SDK features.
     *
     * @return the SDK instance
     * @throws NotInitializedException thrown if the SDK was not initialized.
     */
    public final static GolocalSdk getInstance() throws NotInitializedException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // The check happens on every call, so it also fails after deinit().
        if (null == golocalSdk) {
            throw new NotInitializedException("You must first initialize the golocal SDK.");
        }
        return golocalSdk;
    }

    /**
     * Get the used server URL.
     *
     * @return the exact server URL with which the SDK was initialized.
     */
    public final String serverUrl() {
        // Returns the URL as the service holds it, with no normalization done here.
        return golocalService.serverUrl();
    }

    /**
     * Sets if the user approves the terms of use.
     *
     * @param accepted true if the user accepted the terms of use.
     */
    public final void setUserAcceptedTermsOfUse(boolean accepted) {
        persistenceService.setUserAcceptedTermsOfUse(accepted);
    }

    /**
     * Gets if the user approved the terms of use.
     *
     * @return true if the user approves, false otherwise.
     */
    public final boolean getUserAcceptedTermsOfUse() {
        return persistenceService.getUserAcceptedTermsOfUse();
    }

    /**
     * Sets if the user approves the privacy policy.
     *
     * @param accepted true if the user accepted the privacy policy.
     */
    public final void setUserAcceptedPrivacyPolicy(boolean accepted) {
        persistenceService.setUserAcceptedPrivacyPolicy(accepted);
    }

    /**
     * Gets if the user approved the privacy policy.
     *
     * @return true if the user approves, false otherwise.
     */
    public final boolean getUserAcceptedPrivacyPolicy() {
        return persistenceService.getUserAcceptedPrivacyPolicy();
    }

    /**
     * Register at the golocal service.
     *
     * @param email       the e-mail address of the user.
     * @param credentials the credentials that will be used from now on for the local application.
     * @return the newly created user
     * @throws GolocalSdkException thrown if there was an error.
     */
    public final User register(final String email, final Credentials credentials) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // Both consents are checked before any input validation or network call. Terms of use are
        // checked first, so that exception wins when both are missing.
        if (false == getUserAcceptedTermsOfUse()) {
            throw new TermsOfUseNotAcceptedException();
        }

        if (false == getUserAcceptedPrivacyPolicy()) {
            throw new PrivacyPolicyNotAcceptedException();
        }

        // A null email is a programming error and gets an NPE. An empty email is a caller data
        // error and gets MissingParameterException.
        if (null == email) {
            throw new NullPointerException("email should not be null.");
        }
        if (email.length() <= 0) {
            throw new MissingParameterException("A valid email address is required.");
        }
        // Credentials are passed through without a null check here.
        GolocalService.Result<RegisterResult> registerResult = golocalService.register(email, credentials);
        // Any non-OK connection result becomes a ConnectionException before the response code is
        // read.
        if (registerResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        RegisterResult r = registerResult.getRequestResult();
        switch (r.getResponseResult()) {
            case OK:
                // Registration does not create a session. The returned user carries only the id
                // from the server.
                return User.getInstanceWithUserId(r.getUserId());
            case REGISTER_FAILED:
                throw new RegisterFailedException();
            case REGISTER_FAILED_EMAIL_ALREADY_EXISTS:
                throw new RegisterFailedEmailAlreadyExistsException();
            case REGISTER_FAILED_EMAIL_INVALID:
                throw new RegisterFailedEmailInvalidException();
            case REGISTER_FAILED_EMAIL_MISSING:
                throw new RegisterFailedEmailMissingException();
            case REGISTER_FAILED_EMAIL_ON_BLACKLIST:
                throw new RegisterFailedEmailOnBlackListException();
            case REGISTER_FAILED_NAME_ALREADY_EXISTS:
                throw new RegisterFailedNameAlreadyExistsException();
            case REGISTER_FAILED_NAME_FORBIDDEN:
                throw new RegisterFailedNameForbiddenException();
            case REGISTER_FAILED_NAME_MISSING:
                throw new RegisterFailedNameMissingException();
            case REGISTER_FAILED_NAME_TOO_SIMPLE:
                throw new RegisterFailedNameTooSimpleException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            // Response codes not listed above all become UnknownErrorException.
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Log in by user name and password.
     *
     * @param credentials the user's credentials
     * @throws NullPointerException   thrown if credentials were null.
     * @throws LoginFailedException   the specific exception if the login failed
     * @throws ConnectionException    if there were connection problems.
     * @throws ServerErrorException   there was a server error.
     * @throws InvalidAPIKeyException if the SDK code is wrong.
     * @throws ExpiredAPIKeyException if the SDK code has expired.
     * @throws UnknownErrorException  if there was some other error.
     */
    public final void login(final Credentials credentials) throws NullPointerException, LoginFailedException, ConnectionException, ServerErrorException, InvalidAPIKeyException, ExpiredAPIKeyException, UnknownErrorException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // Checked before logout so that a null argument leaves the current session untouched.
        if (null == credentials) {
            throw new NullPointerException("credentials should not be null.");
        }
        // logout() also turns off stay-logged-in. An explicit login on top of an active session
        // therefore ends automatic relogin until enableStayLoggedin() is called again.
        if (isLoggedIn()) {
            logout();
        }

        // Credentials are stored before the request, so they stay stored even when the login below
        // fails. The automatic login in loginInternal() reads them from here.
        persistenceService.setCredentials(credentials);

        GolocalService.Result<LoginResult> loginResult = golocalService.login(credentials);
        if (loginResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        // From here the connection succeeded, so the response code decides the outcome.
        LoginResult r = loginResult.getRequestResult();
        switch (r.getResponseResult()) {
            case OK:
                Log.d("Upload", "New Login Session created");
                // The session takes the user name from the given credentials. The other fields
                // come from the server response.
                Session session = new Session(credentials.userName(), r.getUserId(), r.getSessionKey(), r.getCreationTime(), r.getExpirationTime());
                // Even an OK response is rejected if the server data does not form a valid
                // session. In that case nothing is persisted.
                if (false == session.isValid()) {
                    throw new LoginFailedException("No valid session returned by server.");
                }
                // Persisting the session is what makes isLoggedIn() return true.
                persistenceService.setSession(session);
                break;
            case LOGIN_FAILED:
                // LOGIN_FAILED is reported as a wrong-credentials failure.
                throw new LoginFailedWrongCredentialsException();
            case USER_NOT_VALIDATED:
                throw new LoginFailedUserNotValidatedException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Log in by social network, for instance Facebook.
     *
     * @param socialLoginData social network data for the login
     * @throws ExpiredAPIKeyException                  sdk not valid
     * @throws UnknownErrorException                   login request returned unknown error code
     * @throws ServerErrorException                    login request failed server side
     * @throws UnsupportedFunctionException            function not supported
     * @throws LoginFailedMissingParameterException    lack of login data
     * @throws LoginFailedSocialUserNotLinkedException no golocal user is linked to the social account
     * @throws LoginFailedNoSocialUserException        no golocal user is linked to the social account
     * @throws LoginFailedWrongCredentialsException    the login failed
     */
    public final void loginSocial(final SocialLoginData socialLoginData) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == socialLoginData) {
            throw new NullPointerException("Social Login Data should not be null.");
        }
        // Any existing session is dropped and stay-logged-in is turned off before the social login
        // is tried.
        if (isLoggedIn()) {
            logout();
        }

        // Unlike login(), nothing is written to the credential store here. Automatic relogin
        // through loginInternal() therefore still uses whatever credentials were stored earlier.
        GolocalService.Result<SocialLoginResult> loginResult = golocalService.loginSocial(socialLoginData);

        if (loginResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        SocialLoginResult r = loginResult.getRequestResult();
        switch (r.getResponseResult()) {
            case OK:
                // The user name here comes from the server response, because the social data has
                // no golocal user name.
                Session session = new Session(r.getUserName(), r.getUserId(), r.getSessionKey(), r.getCreationTime(), r.getExpirationTime());
                if (false == session.isValid()) {
                    throw new LoginFailedException("No valid session returned by server.");
                }
                persistenceService.setSession(session);
                break;
            case LOGIN_FAILED:
                throw new LoginFailedWrongCredentialsException();
            case NO_SOCIAL_USER:
                throw new LoginFailedNoSocialUserException();
            case NO_INPUT:
                throw new LoginFailedMissingParameterException();
            case ALREADY_LOGGED_IN:
                throw new LoginFailedAlreadyLoggedInException();
            case LINK_SOCIAL_USER:
                throw new LoginFailedSocialUserNotLinkedException();
            // The server error messages are joined with ". " into one exception message. For
            // example ["a", "b"] becomes "a. b".
            case INPUT:
                String errors = TextUtils.join(". ", r.getErrors());
                throw new LoginFailedSocialInputErrorException(errors);
            case UNSUPPORTED_FUNCTION:
                throw new UnsupportedFunctionException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Link social network, for instance Facebook, to user account.
     */
    public final void linkSocial(final SocialLoginData socialLoginData, final Credentials credentials) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == socialLoginData) {
            throw new NullPointerException("Social Login Data should not be null.");
        }
        if (null == credentials) {
            throw new NullPointerException("Credentials should not be null.");
        }
        // The current session is ended before linking. On success the link call itself returns the
        // new session.
        if (isLoggedIn()) {
            logout();
        }

        // Both the social data and the golocal credentials are sent, so the server can tie the
        // social account to that user.
        GolocalService.Result<SocialLinkResult> linkResult = golocalService.linkSocial(socialLoginData, credentials);

        if (linkResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        SocialLinkResult r = linkResult.getRequestResult();
        switch (r.getResponseResult()) {
            case OK:
                Session session = new Session(r.getUserName(), r.getUserId(), r.getSessionKey(), r.getCreationTime(), r.getExpirationTime());
                if (false == session.isValid()) {
                    throw new LoginFailedException("No valid session returned by server.");
                }
                persistenceService.setSession(session);
                break;
            case LOGIN_FAILED:
                throw new LoginFailedWrongCredentialsException();
            case NO_SOCIAL_USER:
                throw new LoginFailedNoSocialUserException();
            case NO_INPUT:
                throw new LoginFailedMissingParameterException();
            case ALREADY_LOGGED_IN:
                throw new LoginFailedAlreadyLoggedInException();
            // NO_USER is a case the social login does not handle.
            case NO_USER:
                throw new LoginFailedNoUserException();
            case UNSUPPORTED_FUNCTION:
                throw new UnsupportedFunctionException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }


    /**
     * Clears the current session and disables the automatic login.
     */
    public final void logout() {
        // The session is cleared first, then automatic relogin is disabled, so no later call can
        // silently log back in.
        persistenceService.clearSession();
        disableStayLoggedin();
    }

    /**
     * Returns whether there is a current, valid session or not.
     *
     * @return true if there is a valid session, false otherwise.
     */
    public final boolean isLoggedIn() {
        // Validity is decided by the stored session itself. This method never tries to log in.
        return persistenceService.getSession().isValid();
    }

    /**
     * Gets the user name of the currently logged in user.
     *
     * @return the user name or an empty string if no user is logged in.
     */
    public final String getUserName() {
        // An empty string, not null, is returned when there is no valid session.
        if (!persistenceService.getSession().isValid()) {
            return "";
        }
        return persistenceService.getSession().userName();
    }

    /**
     * Publish a review for an existing location.
     *
     * @param review the review to publish.
     * @return a {@link de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewResult} object with information on the publication process.
     */
    public final PublishReviewResult publishReview(final ReviewDraft review) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // Local checks run before any login attempt, so bad input never triggers a network login.
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }

        if (null == review.getLocationId()) {
            throw new NullPointerException("the review's locationId should not be null.");
        }

        if (review.getLocationId().length() <= 0) {
            throw new MissingParameterException("the review's locationId should not be empty.");
        }

        // The text is read without a null check.
        if (review.getText().length() <= 0) {
            throw new MissingParameterException("The review's text should not be empty.");
        }

        // Only 1 to 5 stars are accepted. For example 0 and 6 are both rejected.
        if (review.getStarsCount() <= 0 || review.getStarsCount() > 5) {
            throw new InvalidParameterException("the review's number of stars must be 1, 2, 3, 4 or 5.");
        }

        // This may log in automatically with the stored credentials if stay-logged-in is on.
        // Otherwise it throws NotLoggedInException.
        performLoginIfNoSessionAndCredentials(true);
        // Checked again, because the automatic login could still leave no valid session.
        if (false == persistenceService.getSession().isValid()) {
            throw new NotLoggedInException();
        }
        GolocalService.Result<PublishReviewResult> publishReviewResult = golocalService.publishReview(persistenceService.getSession().sessionKey(), review);
        if (publishReviewResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (publishReviewResult.getRequestResult().getResponseResult()) {
            case OK:
                return publishReviewResult.getRequestResult();
            // The server may reject a session that looked valid locally.
            case NO_SESSION:
                throw new NotLoggedInException();
            case MISSING_LOCATION_ID:
                throw new MissingParameterException("The server indicated that the Location id was missing.");
            case MISSING_REVIEW_TEXT:
                throw new MissingParameterException("The server indicated that the review text was missing.");
            case MISSING_REVIEW_STARS_COUNT:
                throw new MissingParameterException("The server indicated that the number of stars for the review was missing.");
            case LOCATION_NOT_ALLOWED:
                throw new ReviewsNotAllowedForLocationException("golocal does not allow users to write reviews for this location.");
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Tries an automatic login only when the stored session is invalid and stay-logged-in is
     * enabled. If the session is invalid and automatic login is off, this throws only when
     * isLoginRequired is true. When it is false, the method returns quietly with no session.
     * Failures of the automatic login propagate to the caller.
     */
    public void performLoginIfNoSessionAndCredentials(final boolean isLoginRequired) throws UnknownErrorException, ConnectionException, ExpiredAPIKeyException, ServerErrorException, LoginFailedException, InvalidAPIKeyException, NotLoggedInException {
        if (false == persistenceService.getSession().isValid()) {
            if (persistenceService.getStayLoggedIn()) {
                loginInternal();
            } else if (isLoginRequired) {
                throw new NotLoggedInException();
            }
        }
    }

    /**
     * Publishes a review for a new location.
     *
     * @param review                   to report for the location.
     * @param newLocation              which should be published.
     * @param newLocationEditorialInfo the information a golocal content manager needs to curate the new location.
     * @return a {@link de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNewLocationResult} object with information on the publication process.
     */
    public final PublishReviewForNewLocationResult publishReviewForNewLocation(final ReviewDraft review, final NewLocation newLocation, final NewLocationEditorialInfo newLocationEditorialInfo)
            throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        if (review.getText().length() <= 0) {
            throw new MissingParameterException("The review's text should not be empty.");
        }
        if (review.getStarsCount() <= 0 || review.getStarsCount() > 5) {
            throw new InvalidParameterException("the review's number of stars must be 1, 2, 3, 4 or 5.");
        }
        // A new location has no id yet, so a non-empty locationId means the review belongs to an
        // existing location and the call is rejected. A null id and an empty id are both accepted.
        if ((null != review.getLocationId()) && (review.getLocationId().length() > 0)) {
            throw new InvalidParameterException("the review's locationId must be empty when reporting a new location which does not have a location id.");
        }
        // The location arguments are checked after the review checks. A bad review is therefore
        // reported first.
        if (null == newLocation) {
            throw new NullPointerException("newLocation should not be null.");
        }
        if (null == newLocationEditorialInfo) {
            throw new NullPointerException("newLocationEditorialInfo should not be null.");
        }

        performLoginIfNoSessionAndCredentials(true);
        if (false == persistenceService.getSession().isValid()) {
            throw new NotLoggedInException();
        }
        GolocalService.Result<PublishReviewForNewLocationResult> publishReviewForNewLocationResult =
                golocalService.publishReviewForNewLocation(persistenceService.getSession().sessionKey(), review, newLocation, newLocationEditorialInfo);
        if (publishReviewForNewLocationResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (publishReviewForNewLocationResult.getRequestResult().getResponseResult()) {
            case OK:
                return publishReviewForNewLocationResult.getRequestResult();
            case NO_SESSION:
                throw new NotLoggedInException();
            // The new-location endpoint uses its own set of codes and exception types, unlike the
            // existing-location endpoint in publishReview().
            case INVALID_INPUT_DATA_APP_IDENTIFICATION:
                throw new InvalidInputDataInvalidIdsException();
            case MISSING_INPUT_DATA_APP_IDENTIFICATION:
                throw new InvalidInputDataMissingIdsException();
            case MISSING_REVIEW_TEXT:
                throw new InvalidInputDataMissingReviewTextException();
            case MISSING_REVIEW_STARS_COUNT:
                throw new InvalidInputDataMissingStarsCountException();
            case MISSING_INPUT_DATA_INTERNAL_ERROR:
                throw new InvalidInputDataInternalErrorException();
            case LOCATION_NOT_ALLOWED:
                throw new LocationNotAllowedException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Gets a previously published review for a given location.
     *
     * @param locationId the id of the location.
     * @return the user's review.
     * @throws ReviewNotFoundException thrown if no review was found.
     */
    public final UserReview getUserReview(final String locationId) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        if (null == locationId) {
            throw new NullPointerException("locationId should not be null.");
        }
        if (locationId.length() <= 0) {
            throw new MissingParameterException("locationId should not be empty.");
        }

        // A login is needed here even though the request below sends the user id rather than the
        // session key.
        performLoginIfNoSessionAndCredentials(true);
        if (false == persistenceService.getSession().isValid()) {
            throw new NotLoggedInException();
        }

        // The lookup is by the logged-in user's id plus the location id, so it finds only this
        // user's own review.
        GolocalService.Result<GetReviewForUserResult> getReviewForUserResult = golocalService.getReviewForUser(persistenceService.getSession().userId(), locationId);
        if (getReviewForUserResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        GetReviewForUserResult surResult = getReviewForUserResult.getRequestResult();
        switch (surResult.getResponseResult()) {
            case OK:
                // The server fields are copied into a public UserReview so the internal result
                // type is not exposed.
                GetReviewForUserResult.UserReviewInternal t = surResult.getUserReview();
                UserReview r = new UserReview(t.id);
                r.setText(t.text);
                r.setStarsCount(t.starsCount);
                return r;
            case NO_REVIEW:
                throw new ReviewNotFoundException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Updates an already published review. This can't apply to a review of a location which does not
     * yet have a id.
     *
     * @param review the updated review. It must be a review whose {@link de.cyrilin.app.golocalsdk.UserReview#getId()} is not null.
     * @return the result of the update process.
     */
    public final UpdatePublishedReviewResult updatePublishedReview(final UserReview review) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        // Only a review that already has a server id can be updated. Drafts without an id are
        // rejected here.
        if (null == review.getId()) {
            throw new NullPointerException("the review's id should not be null.");
        }
        if (review.getId().length() <= 0) {
            throw new MissingParameterException("the review's id should not be empty.");
        }
        if (review.getText().length() <= 0) {
            throw new MissingParameterException("The review's text should not be empty.");
        }
        if (review.getStarsCount() <= 0 || review.getStarsCount() > 5) {
            throw new InvalidParameterException("the review's number of stars must be 1, 2, 3, 4 or 5.");
        }

        // Same login rule as in publishReview(): automatic relogin if enabled, otherwise
        // NotLoggedInException.
        performLoginIfNoSessionAndCredentials(true);
        if (false == persistenceService.getSession().isValid()) {
            throw new NotLoggedInException();
        }

        GolocalService.Result<UpdatePublishedReviewResult> updatePublishedReviewResult = golocalService.updatePublishedReview(persistenceService.getSession().sessionKey(), review);
        if (updatePublishedReviewResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (updatePublishedReviewResult.getRequestResult().getResponseResult()) {
            case OK:
                return updatePublishedReviewResult.getRequestResult();
            case REVIEW_NOT_FOUND:
                throw new ReviewNotFoundException("This review was not found on the server. Check the review id.");
            case LOCATION_NOT_ALLOWED:
                throw new ReviewsNotAllowedForLocationException("golocal does not allow users to write reviews for this location.");
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Uploads a review for a user who has not yet validated its account.
     * The API caller must associate a user id for which the request was generated.
     *
     * @param userId the user for which the review will be saved
     * @param review the review to upload
     * @return the RC of the call
     */
    public final PublishReviewForNotValidatedUserResult publishReviewForNotValidatedUser(final String userId, final ReviewDraft review) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == userId) {
            throw new NullPointerException("userId should not be null.");
        }
        if (userId.length() <= 0) {
            throw new MissingParameterException("userId should not be empty.");
        }
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        if (null == review.getLocationId()) {
            throw new NullPointerException("the review's locationId should not be null.");
        }
        if (review.getLocationId().length() <= 0) {
            throw new MissingParameterException("the review's locationId should not be empty.");
        }
        if (review.getText().length() <= 0) {
            throw new MissingParameterException("The review's text should not be empty.");
        }
        if (review.getStarsCount() <= 0 || review.getStarsCount() > 5) {
            throw new InvalidParameterException("the review's number of stars must be 1, 2, 3, 4 or 5.");
        }

        // There is no login step, because the account is not validated and so cannot log in yet.
        GolocalService.Result<PublishReviewForNotValidatedUserResult> publishReviewForNotValidatedUserResult = golocalService.publishReviewForNotValidatedUser(userId, review);
        if (publishReviewForNotValidatedUserResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (publishReviewForNotValidatedUserResult.getRequestResult().getResponseResult()) {
            case OK:
                return publishReviewForNotValidatedUserResult.getRequestResult();
            case MISSING_USER_ID:
                throw new MissingParameterException("The user id was missing trying to publish a review for a not validated user.");
            case MISSING_LOCATION_ID:
                throw new MissingParameterException("The server indicated that the Location id was missing.");
            case MISSING_REVIEW_STARS_COUNT:
                throw new MissingParameterException("The server indicated that the number of stars for the review was missing.");
            case MISSING_REVIEW_TEXT:
                throw new MissingParameterException("The server indicated that the review text was missing.");
            case LOCATION_NOT_ALLOWED:
                throw new ReviewsNotAllowedForLocationException("golocal does not allow users to write reviews for this location.");
            // An unvalidated user may send only one review. A second attempt ends up here.
            case REVIEW_ALREADY_SENT:
                throw new ReviewAlreadySentException("A user is allowed to sent only one review before the account must be validated.");
            case USER_ALREADY_VALIDATED:
                throw new UserAlreadyValidatedException("This method should not be used for users which have already validated their account.");
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Uploads a review for a new location for a user who has not yet validated its account.
     *
     * @param userId                   the id of the user
     * @param review                   the new review
     * @param newLocation              which should be published
     * @param newLocationEditorialInfo the information a golocal content manager needs to curate the new location
     * @return the RC of the call
     */
    public final PublishReviewForNotValidatedUserForNewLocationResult publishReviewForNotValidatedUserForNewLocation(final String userId, final ReviewDraft review,
                                                                                                                     final NewLocation newLocation, final NewLocationEditorialInfo newLocationEditorialInfo)
            throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == userId) {
            throw new NullPointerException("userId should not be null.");
        }
        if (userId.length() <= 0) {
            throw new MissingParameterException("userId should not be empty.");
        }
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        if (review.getText().length() <= 0) {
            throw new MissingParameterException("The review's text should not be empty.");
        }
        if (review.getStarsCount() <= 0 || review.getStarsCount() > 5) {
            throw new InvalidParameterException("the review's number of stars must be 1, 2, 3, 4 or 5.");
        }
        if ((null != review.getLocationId()) && (review.getLocationId().length() > 0)) {
            throw new InvalidParameterException("the review's locationId must be empty when reporting a new location which does not have a location id.");
        }
        if (null == newLocation) {
            throw new NullPointerException("newLocation should not be null.");
        }
        if (null == newLocationEditorialInfo) {
            throw new NullPointerException("newLocationEditorialInfo should not be null.");
        }
        // Unlike publishReviewForNewLocation(), the name, address and phone fields must be
        // non-empty here. They are read without null checks.
        if (newLocation.getName().length() <= 0) {
            throw new MissingParameterException("Parameter 'Name' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getStreet().length() <= 0) {
            throw new MissingParameterException("Parameter 'Street' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getHouseNumber().length() <= 0) {
            throw new MissingParameterException("Parameter 'HouseNumber' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getZipCode().length() <= 0) {
            throw new MissingParameterException("Parameter 'ZipCode' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getCity().length() <= 0) {
            throw new MissingParameterException("Parameter 'City' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getPhoneAreaCode().length() <= 0) {
            throw new MissingParameterException("Parameter 'PhoneAreaCode' in newLocation missing. It is mandatory.");
        }
        if (newLocation.getPhoneNumber().length() <= 0) {
            throw new MissingParameterException("Parameter 'PhoneNumber' in newLocation missing. It is mandatory.");
        }
        GolocalService.Result<PublishReviewForNotValidatedUserForNewLocationResult> publishReviewForNotValidatedUserForNewLocationResultResult = golocalService
                .publishReviewForNotValidatedUserForNewLocation(userId, review, newLocation, newLocationEditorialInfo);
        if (publishReviewForNotValidatedUserForNewLocationResultResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (publishReviewForNotValidatedUserForNewLocationResultResult.getRequestResult().getResponseResult()) {
            // These four codes are handed back to the caller inside the result instead of being
            // thrown. Callers must inspect the response code even when no exception is raised.
            case OK:
            case MISSING_USER_ID:
            case REVIEW_ALREADY_SENT:
            case USER_ALREADY_VALIDATED:
                // The RC is included in the result and will be processed like the other return codes.
                return publishReviewForNotValidatedUserForNewLocationResultResult.getRequestResult();
            case INVALID_INPUT_DATA_APP_IDENTIFICATION:
                throw new InvalidInputDataInvalidIdsException();
            case MISSING_INPUT_DATA_APP_IDENTIFICATION:
                throw new InvalidInputDataMissingIdsException();
            case MISSING_REVIEW_TEXT:
                throw new InvalidInputDataMissingReviewTextException();
            case MISSING_REVIEW_STARS_COUNT:
                throw new InvalidInputDataMissingStarsCountException();
            case MISSING_INPUT_DATA_INTERNAL_ERROR:
                throw new InvalidInputDataInternalErrorException();
            case LOCATION_NOT_ALLOWED:
                throw new LocationNotAllowedException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Reset password for a user.
     *
     * @param email the user's email address
     */
    public final void resetPasswordForUserWithEmail(final String email) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == email) {
            throw new NullPointerException("email should not be null.");
        }
        // An empty email is sent to the server, which may answer FAILED_MISSING_EMAIL. Only null
        // is rejected locally.
        GolocalService.Result<ResetPasswordResult> resetPasswordResult = golocalService.resetPasswordForUserWithEmail(email);
        if (resetPasswordResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (resetPasswordResult.getRequestResult().getResponseResult()) {
            case OK:
                // A successful reset returns nothing. Success means no exception was thrown.
                break;
            case FAILED_INVALID_USER:
                throw new ResetPasswordFailedInvalidUserException("The server indicated that the user is not valid.");
            case FAILED_MISSING_EMAIL:
                throw new ResetPasswordFailedMissingEmailException("The server indicated that the email address was missing.");
            case SERVER_ERROR:
                throw new ServerErrorException();
            case INVALID_KEY:
                throw new InvalidAPIKeyException();
            case EXPIRED_KEY:
                throw new ExpiredAPIKeyException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Creates a new {@link ReviewDraft} object.
     *
     * @return the ReviewDraft object.
     */
    public final ReviewDraft createReviewDraft() {
        // The draft is not persisted until saveReviewDraft() is called.
        return new ReviewDraft();
    }

    /**
     * Saves a review draft to the persistence.
     *
     * @param review the review to save.
     */
    public final void saveReviewDraft(final ReviewDraft review) {
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        // Drafts are kept only in local persistence and are never sent to the server here.
        persistenceService.addReview(review);
    }

    /**
     * Deletes a {@link ReviewDraft}.
     *
     * @param review the review to delete from persistence.
     */
    public final void deleteReviewDraft(final ReviewDraft review) {
        if (null == review) {
            throw new NullPointerException("review should not be null.");
        }
        persistenceService.removeReview(review);
    }

    /**
     * Deletes all {@link ReviewDraft}s from persistence.
     */
    public final void deleteAllReviewDrafts() {
        persistenceService.clearReviews();
    }

    /**
     * Get all persisted reviews
     *
     * @return list of the reviews.
     */
    public final List<ReviewDraft> getReviewDrafts() {
        return persistenceService.getReviews();
    }

    /**
     * Get the persisted review with the given id.
     *
     * @param id the id of the {@link ReviewDraft} to find.
     * @return the {@link ReviewDraft} found.
     * @throws de.cyrilin.app.golocalsdk.exceptions.ReviewDraftNotFoundException thrown if no ReviewDraft was found with the given ID.
     */
    public final ReviewDraft getReviewDraftWithId(String id) throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (null == id) {
            throw new NullPointerException("id should not be null.");
        }
        if (id.length() <= 0) {
            throw new MissingParameterException("id has a lenght of zero.");
        }
        // Linear scan of the stored drafts. The first draft whose id matches is returned.
        for (ReviewDraft review : persistenceService.getReviews()) {
            if (review.id().equals(id)) {
                return review;
            }
        }
        // An unknown id throws instead of returning null.
        throw new ReviewDraftNotFoundException("No review draft were found with the given id.");
    }

    /**
     * Requires being logged in.
     * Enables the golocal SDK to log in automatically with the stored credentials when
     * a golocal SDK function needs a login but the Session is no longer valid.
     *
     * @throws de.cyrilin.app.golocalsdk.exceptions.NotLoggedInException thrown if there is no valid login session.
     */
    public final void enableStayLoggedin() throws GolocalSdkException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        // Automatic login needs stored credentials, which only a completed login provides. So a
        // valid session is required first.
        if (false == isLoggedIn()) {
            throw new NotLoggedInException();
        }
        persistenceService.setStayLoggedIn(true);
    }

    /**
     * Disable the possibility of the golocal SDK to login automatically.
     */
    public final void disableStayLoggedin() {
        persistenceService.setStayLoggedIn(false);
    }

    /**
     * Check if the golocal SDK may log in automatically.
     */
    public final boolean isStayLoggedinEnabled() {
        return persistenceService.getStayLoggedIn();
    }

    /**
     * Returns the cached texts for the content type, or fetches them. On a failed connection an
     * empty result is returned and not cached, so the next call retries.
     */
    private SpamInformationTextResult getSpamInformationTexts(GolocalContentType contentType) {
        SpamInformationTextResult result = null;
        result = spamInformationTexts.get(contentType);
        if (null != result) {
            return result;
        }
        GolocalService.Result<SpamInformationTextResult> spamResult = golocalService.getSpamInformationText(contentType);

        // The request result is read before the connection check, but it is only used and cached
        // when the connection succeeded.
        SpamInformationTextResult r = spamResult.getRequestResult();
        if (spamResult.getConnectionResult() == GolocalService.ConnectionResult.OK) {
            spamInformationTexts.put(contentType, r);
            return r;
        }
        return new SpamInformationTextResult();
    }

    /**
     * Return reason for report spam.
     *
     * @param contentType the content type
     * @return basic key / value for localization
     */
    public Map<String, String> getSpamInformationReasonTypes(GolocalContentType contentType) {
        // If the fetch failed, this returns the reason types of an empty result.
        return getSpamInformationTexts(contentType).getReasonTypes();
    }


    /**
     * Return users for report spam.
     *
     * @param contentType the content type, see {@link GolocalContentType}
     * @return basic key / value for localization
     */
    public Map<String, String> getSpamInformationUserTypes(GolocalContentType contentType) {
        return getSpamInformationTexts(contentType).getUserTypes();
    }


    /**
     * Report spam.
     *
     * @param refid                     ID in external service
     * @param contentType               see {@link GolocalContentType}
     * @param spamInformationReasonType reason type returnd by #getSpamInformationReasonTypes
     * @param spamInformationUserType   user type returnd by #getSpamInformationUserTypes
     * @param reason                    any string
     * @param email                     reporter email
     * @return the message returned by the server
     */

    public String reportSpam(final String refid, GolocalContentType contentType, String spamInformationReasonType, String spamInformationUserType,
                             String reason, String email) throws NotLoggedInException, MissingParameterException,
            InvalidParameterException, ReportSpamEmailInvalidException, ReportSpamMissingParameterException,
            ReportSpamNoEntryException, ServerErrorException, UnknownErrorException, ConnectionException {

        // The user id is read from the stored session without a validity check. A blank id
        // together with a blank email means there is nobody to attribute the report to.
        String userId = persistenceService.getSession().userId();
        if (isBlank(userId) && isBlank(email)) {
            throw new NotLoggedInException("need logged in user or email");
        }

        // A reason made only of whitespace counts as missing, because isBlank() trims first.
        if (isBlank(reason)) {
            throw new MissingParameterException("spam reason text missing");
        }

        // The limit of 512 characters is checked on the untrimmed text.
        if (reason.length() > 512) {
            throw new InvalidParameterException("spam reason text too long");
        }

        // userId and email are both sent. Either may be blank as long as the other is not.
        GolocalService.Result<ReportSpamResult> spamResult = golocalService.reportSpam(refid, contentType, spamInformationReasonType,
                spamInformationUserType, reason, userId, email);

        // The data is read before the connection check but used only after it.
        ReportSpamResult spamResultData = spamResult.getRequestResult();

        if (spamResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }
        switch (spamResultData.getResponseResult()) {
            case OK:
                return spamResultData.getMessage();
            case EMAIL_INVALID:
                throw new ReportSpamEmailInvalidException();
            case NO_REFID:
                throw new ReportSpamMissingParameterException("refId");
            case NO_SPAMREASON:
                throw new ReportSpamMissingParameterException("spamReason");
            case NO_TYPE:
                throw new ReportSpamMissingParameterException("spamReviewType");
            case NO_EMAIL:
                throw new ReportSpamMissingParameterException("spamReporterEmail");
            case NO_ENTRY:
                throw new ReportSpamNoEntryException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            // Unlike the other calls, INVALID_KEY and EXPIRED_KEY have no own case here, so they
            // become UnknownErrorException.
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Synchronous method which allows uploading locations images without the session of a logged in user.
     * This requires that the userId of the uploading user must be provided along the locid/tinyid/mlocid.
     *
     * @param userId     of the user for which the upload is being performed
     * @param locid      of the item for which the upload is to be performed
     * @param tinyid     of the item for which the upload is to be performed
     * @param mlocid     of the item for which the upload is to be performed
     * @param usemlocid  indicates whether the upload is to be performed using the mlocid or the locid/tinyid
     * @param mimetype   of the data to be uploaded (jpeg, gif, etc.)
     * @param filename   of the image to be uploaded
     * @param is         InputStream to read the image to be uploaded from.
     * @param remark     to associate with the image.
     * @param obProgress to inform the API client about the progress in uploading the image.
     * @return the upload result.
     */
    public GolocalService.Result<UploadPhotoResult> uploadPhotoNotValidated(final String userId, final String locid, final String tinyid, final String mlocid, final boolean usemlocid,
                                                                            final String mimetype, final String filename, final InputStream is, final String remark,
                                                                            IProgressUpdateListener obProgress)
            throws GolocalSdkException {
        // userId is not checked for null. Only an empty userId gets MissingParameterException.
        if (userId.length() <= 0) {
            throw new MissingParameterException("userId should not be empty.");
        }
        // At least one of locid, tinyid or mlocid must be non-blank. Which one is used is decided
        // by usemlocid and the service.
        if (isBlank(locid) && isBlank(tinyid) && isBlank(mlocid)) {
            throw new MissingParameterException("No type of Location ID is provided");
        }

        if (null == is) {
            throw new MissingParameterException("No image provided");
        }

        // The stream is passed on as-is. This method never closes it.
        GolocalService.Result<UploadPhotoResult> uploadPhotoResult = golocalService.
                uploadPhotoNotValidated(userId, locid, tinyid, mlocid, usemlocid, mimetype, filename, is, remark, obProgress);
        if (uploadPhotoResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }

        switch (uploadPhotoResult.getRequestResult().getResponseResult()) {
            case OK:
                // The whole service result is returned, including its connection status, not just
                // the request result.
                return uploadPhotoResult;
            case FAILURE:
                throw new ActionFailureException();
            case LOCATION_NOT_ALLOWED:
                throw new LocationNotAllowedException();
            case NO_SESSION:
                throw new NotLoggedInException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Synchronous method which allows uploading a location image.
     *
     * @param locid      of the item for which the upload is to be performed
     * @param tinyid     of the item for which the upload is to be performed
     * @param mlocid     of the item for which the upload is to be performed
     * @param usemlocid  indicates whether the upload is to be performed using the mlocid or the locid/tinyid
     * @param mimetype   of the data to be uploaded (jpeg, gif, etc.)
     * @param filename   of the image to be uploaded
     * @param is         InputStream to read the image to be uploaded from.
     * @param remark     to associate with the image.
     * @param obProgress to inform the API client about the progress in uploading the image.
     * @return the upload result.
     */
    public GolocalService.Result<UploadPhotoResult> uploadPhoto(final String locid, final String tinyid, final String mlocid, final boolean usemlocid, final String mimetype,
                                                                final String filename, final InputStream is, final String remark, IProgressUpdateListener obProgress)
            throws GolocalSdkException {
        // Login happens before the input checks, so invalid input can still trigger an automatic
        // login.
        performLoginIfNoSessionAndCredentials(true);

        if (isBlank(locid) && isBlank(tinyid) && isBlank(mlocid)) {
            throw new MissingParameterException("No type of Location ID is provided");
        }

        if (null == is) {
            throw new MissingParameterException("No image provided");
        }

        // After the call above the session is valid, because the call throws whenever it does not
        // log in.
        GolocalService.Result<UploadPhotoResult> uploadPhotoResult = golocalService.
                uploadPhoto(persistenceService.getSession().sessionKey(), locid, tinyid, mlocid, usemlocid, mimetype, filename, is, remark, obProgress);
        if (uploadPhotoResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }

        switch (uploadPhotoResult.getRequestResult().getResponseResult()) {
            case OK:
                return uploadPhotoResult;
            case FAILURE:
                throw new ActionFailureException();
            case LOCATION_NOT_ALLOWED:
                throw new LocationNotAllowedException();
            case NO_SESSION:
                throw new NotLoggedInException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Updates photo description to an image which was previously uploaded by the logged in user.
     *
     * @param mediaid the id of the media (from an upload) for this update to work.
     * @param remark  to associate with the picture.
     * @throws GolocalSdkException thrown as for {@link #performLoginIfNoSessionAndCredentials(boolean)} if something fails.
     */

    public void updatePhotoDescription(final String mediaid, final String remark) throws GolocalSdkException {
        // Login comes first, as in uploadPhoto(). A blank mediaid or remark is rejected only
        // afterwards.
        performLoginIfNoSessionAndCredentials(true);

        if (isBlank(mediaid)) {
            throw new MissingParameterException("Media ID is missing");
        }

        if (isBlank(remark)) {
            throw new MissingParameterException("Remark is missing");
        }

        GolocalService.Result<UpdatePhotoDescriptionResult> updatePhotoDescriptionResult = golocalService.updatePhotoDescription(persistenceService.getSession().sessionKey(), mediaid, remark);
        if (updatePhotoDescriptionResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }

        switch (updatePhotoDescriptionResult.getRequestResult().getResponseResult()) {
            // The server confirms success with IMAGE_DESCRIPTION_CHANGED rather than OK.
            case IMAGE_DESCRIPTION_CHANGED:
                break;
            case WRONG_USER:
                throw new WrongUserException();
            case NO_MEDIAID:
                throw new NoMediaIDException();
            case IMAGE_NOT_FOUND:
                throw new ImageNotFoundException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Removes an image which was previously uploaded by the logged in user.
     *
     * @param mediaid the id of the media (from an upload) to remove.
     * @throws de.cyrilin.app.golocalsdk.exceptions.NotLoggedInException thrown if something fails.
     */
    public void removePhoto(final String mediaid) throws GolocalSdkException {
        performLoginIfNoSessionAndCredentials(true);

        if (isBlank(mediaid)) {
            throw new MissingParameterException("media id is missing");
        }

        GolocalService.Result<RemovePhotoResult> removePhotoResult = golocalService.removePhoto(persistenceService.getSession().sessionKey(), mediaid);
        if (removePhotoResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }

        switch (removePhotoResult.getRequestResult().getResponseResult()) {
            // The server confirms success with IMAGE_DELETED rather than OK.
            case IMAGE_DELETED:
                break;
            case WRONG_USER:
                throw new WrongUserException();
            case NO_MEDIAID:
                throw new NoMediaIDException();
            case IMAGE_NOT_FOUND:
                throw new ImageNotFoundException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Report missing location. A login is only required if no newly registered user id is given.
     *
     * @param tinyid        tiny id of the location
     * @param mlocid        mloc id of the location
     * @param categorytext1 to a new category for the location (only)
     * @return the response data of the server.
     * @throws de.cyrilin.app.golocalsdk.exceptions.NotLoggedInException thrown if something fails.
     */
    public MissingLocationResponseJson.Response updateMissingLocation(MissingLocationRequest.EMode mode,
                                                                      boolean hasStreet,
                                                                      MissingLocationRequest.EClosingReason closingreason,
                                                                      String locationId,
                                                                      String tinyid, String mlocid, String userIdNewlyRegistered, String name,
                                                                      String locality, String zipcode, String street, String housenumber, String coordX, String coordY,
                                                                      String telareacode, String telnumber, String faxareacode, String faxnumber, String mobareacode,
                                                                      String mobnumber, String email, String url, String categorytext1, String categorytext2, String comment)
            throws GolocalSdkException {
        // A login is required unless a newly registered user id is given. Null and empty both
        // count as not given.
        boolean isLoginMandatory = userIdNewlyRegistered == null || userIdNewlyRegistered.length() == 0;
        // When login is not mandatory and no session exists, this returns without logging in.
        this.performLoginIfNoSessionAndCredentials(isLoginMandatory);

        // The stored session key is sent even when the session is not valid. For a newly
        // registered user the server then relies on userIdNewlyRegistered.
        GolocalService.Result<MissingLocationResult> updateResult = golocalService.updateMissingLocation(persistenceService.getSession().sessionKey(), mode, hasStreet, closingreason, locationId, tinyid, mlocid, userIdNewlyRegistered, name, locality, zipcode, street, housenumber, coordX,
                coordY, telareacode, telnumber, faxareacode, faxnumber, mobareacode, mobnumber, email, url, categorytext1, categorytext2, comment);

        if (updateResult.getConnectionResult() != GolocalService.ConnectionResult.OK) {
            throw new ConnectionException();
        }

        switch (updateResult.getRequestResult().getResponseResult()) {
            case OK:
                return updateResult.getRequestResult().getResponseData();
            // All three session failures from the server are reported the same way, as
            // NotLoggedInException.
            case SESSION_EXPIRED:
            case SESSION_INVALID:
            case NO_SESSION:
                throw new NotLoggedInException();
            case SERVER_ERROR:
                throw new ServerErrorException();
            default:
                throw new UnknownErrorException();
        }
    }

    /**
     * Reports only whether credentials are stored. It does not check that they still work.
     */
    public boolean areCredentialsAvailable() {
        return persistenceService.areCredentialsAvailable();
    }

    /**
     * Logs in with the persisted credentials.
     *
     * @throws LoginFailedMissingCredentialsException thrown if no credentials are persisted.
     */
    private void loginInternal() throws LoginFailedException, UnknownErrorException, ConnectionException, ExpiredAPIKeyException, ServerErrorException, InvalidAPIKeyException {
        // Reads the credentials that login() stored on an earlier call.
        Credentials credentials = persistenceService.getCredentials();

        // Without stored credentials there is nothing to log in with, so this throws before any
        // network call.
        if (false == credentials.isSet()) {
            throw new LoginFailedMissingCredentialsException();
        }
        // The session is invalid on this path, so login() skips its logout(). The stay-logged-in
        // flag stays on for later automatic logins.
        this.login(credentials);
    }

    /**
     * Null, empty and whitespace-only strings all count as blank. For example "  " is blank.
     */
    private static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public String getVersion() {
        return GOLOCAL_SDK_VERSION;
    }
}
