/*
 * Wraps a generated REST client for user accounts in a process-wide singleton that holds the
 * current login session, keeps it as JSON in private shared preferences, and publishes login
 * status and the server's allowed input characters through LiveData. init must run once before
 * getInstance. The constructor then loads the stored session, publishes its status and refreshes
 * the profile. Logins and registrations pass through InternalCallback, which fetches user info,
 * fills the shared session, stores it and then notifies the caller. Any HTTP 400 whose body
 * mentions an invalid token triggers logout from inside the network interceptor.
 */
package de.dralalin.android.userplatform;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import de.dralalin.android.R;
import de.dralalin.android.userplatform.exceptions.ConfigurationException;
import de.dralalin.android.userplatform.exceptions.NotInitializedException;
import de.dralalin.android.userplatform.internals.http_service.ExceptionWithUrlFromThreadlocal;
import de.dralalin.android.utils.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.mellalor.mytbclient.ApiClient;
import de.mellalor.mytbclient.ApiException;
import de.mellalor.mytbclient.api.PasswordFunctionsApi;
import de.mellalor.mytbclient.api.UserAccessFunctionsApi;
import de.mellalor.mytbclient.model.AllowedCharactersResult;
import de.mellalor.mytbclient.model.DeleteUserResult;
import de.mellalor.mytbclient.model.LoginResult;
import de.mellalor.mytbclient.model.PasswordHelperResult;
import de.mellalor.mytbclient.model.ResetPasswordResult;
import de.mellalor.mytbclient.model.SendConfirmationEmailResult;
import de.mellalor.mytbclient.model.UpdateDetailsResult;
import de.mellalor.mytbclient.model.UserInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTBClient {

    private static final String SHARED_PREFERENCES_FILE_NAME = "de.mellalor.mytbclient.preferences";
    private static final String SESSION_SETTING_NAME = "mytb_session";
    private static final String TAG = "MyTBClient";
    /**
     * Set once by init and never cleared; every instance method is reached through getInstance.
     */
    private static MyTBClient instance;
    /**
     * Carries the user id, a logged-in flag and an activation flag. The constructor and
     * storeSession post to it, possibly from HTTP threads, so observers receive it on the main
     * thread.
     */
    private final MutableLiveData<KnownUserStatus> mytbLoggedInStatus = new MutableLiveData<>();
    /**
     * Stays null until the first fetch completes, and validateUserName reads it as it is at that
     * moment.
     */
    private final MutableLiveData<String> mytbAllowedInputCharacters = new MutableLiveData<>();
    private final SharedPreferences prefs;
    private final Credentials mytbCredentials;
    private final UserAccessFunctionsApi uaApi;
    private final PasswordFunctionsApi passwordApi;
    /**
     * Serializes the Gson conversion and preference access in storeSession and
     * loadSessionFromStorage.
     */
    private final Object lock = new Object();
    private final Gson gson = new Gson();
    /**
     * One shared callback serves every allowed-character request. A null result publishes the
     * hard-coded fallback set in place of the server list.
     */
    private final MyTBApiCallBack<AllowedCharactersResult> allowedCharsCallback = new MyTBApiCallBack<AllowedCharactersResult>() {
        @Override
        protected void onEither(AllowedCharactersResult allowedCharactersResult, ApiException e) {
            if (allowedCharactersResult != null) {
                mytbAllowedInputCharacters.postValue(allowedCharactersResult.getAllowedCharacters());
            } else {
                // fallback set used when the server list cannot be retrieved
                mytbAllowedInputCharacters.postValue("0123456789aAbBcCdDeEfFgGhHiIjJkKlLmMnNoOpPqQrRsStTuUvVwWxXyYzZ!§$%&/()=?*;:_~#- .,|{[]}+@^öäüÖÄÜß");
            }
        }
    };
    /**
     * Not final: logout replaces it, and the login and profile callbacks change it in place on
     * whatever thread the client delivers responses on.
     */
    private MyTBUserSession mytbSession;

    /**
     * Order matters. prefs must exist before the session is loaded, and the session must be loaded
     * before its status is posted and its profile refreshed, since both read mytbSession.
     */
    private MyTBClient(Context context, Configuration configuration) {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);

        mytbCredentials = configuration.oauthCredentials();

        // One HTTP client backs both API objects, so the interceptor below applies to every call.
        ApiClient mytbApiClient = new ApiClient().setBasePath(configuration.serverUrl());
        // Registered as a network interceptor, so it sees every raw server response.
        mytbApiClient.getHttpClient().networkInterceptors().add((Interceptor) chain -> {
            Response response = chain.proceed(chain.request());

            if (response.code() == 400) {
                // the body can only be read once, so it is rebuilt after inspection
                Response.Builder builder = response.newBuilder();
                ResponseBody responseBody = response.body();
                byte[] bodyBytes = responseBody.bytes();
                String body = new String(bodyBytes, Charsets.UTF_8);
                MediaType contentType = responseBody.contentType();
                builder.body(ResponseBody.create(contentType, bodyBytes));
                response = builder.build();
                // Any 400 whose body contains this text drops the local session. logout runs on
                // the HTTP thread here, which is why status updates use postValue.
                if (body.contains("invalid_token")) {
                    Log.debug(MyTBClient.TAG, "calling logout");
                    // Passes null because nothing waits on this logout.
                    logout(null);
                }
            }
            return response;
        });
        uaApi = new UserAccessFunctionsApi(mytbApiClient);
        passwordApi = new PasswordFunctionsApi(mytbApiClient);
        // A missing or empty stored value yields a fresh session.
        mytbSession = loadSessionFromStorage();
        mytbLoggedInStatus.postValue(new KnownUserStatus(mytbSession.getUserId(), mytbSession.isAlive(), isUserActivated()));
        // Makes a server call only if the stored session is alive.
        readLoggedInUserDetailsAsync();
    }

    /**
     * Only the first call builds the instance; later calls return silently, even with a different
     * configuration. Checks run in order and the first failure throws. For example, a server URL
     * of "" passes the null check and fails the length check. Server credentials are rejected only
     * when present but not set, so null passes.
     */
    public static final void init(Context context, Configuration configuration) throws ConfigurationException {
        // Cleared on every call, including the ignored repeat calls.
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (instance != null) {
            android.util.Log.d(TAG, "init() called with GoUP Client already initialized. Call ignored.");
            return;
        }

        if (configuration.applicationContext() == null) {
            throw new ConfigurationException("Android Application Context is not set.");
        }

        if (configuration.appIdentification() == null) {
            throw new ConfigurationException("AppIdentification is not set.");
        }

        if (configuration.serverUrl() == null) {
            throw new ConfigurationException("Server URL is not set.");
        }

        if (configuration.serverUrl().length() <= 0) {
            throw new ConfigurationException("Server URL has a length of zero.");
        }

        if (configuration.serverCredentials() != null && !configuration.serverCredentials().isSet()) {
            throw new ConfigurationException("Server Credentials are not set. Use an empty Credentials or don't change the default value if no credentials are needed.");
        }

        instance = new MyTBClient(context, configuration);
    }

    /**
     * Throws rather than returning null, so static helpers such as validateUserName fail before
     * init.
     */
    public static MyTBClient getInstance() throws NotInitializedException {
        if (instance == null) {
            throw new NotInitializedException("You must first initialize the MeinTB instance.");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public LiveData<KnownUserStatus> loggedInStatusLiveData() {
        return mytbLoggedInStatus;
    }

    public LiveData<String> allowedInputCharactersLiveData() {
        return mytbAllowedInputCharacters;
    }

    /**
     * Registration also logs the user in: InternalCallback turns the returned tokens into a stored
     * session. No user credentials are passed, so the session's credentials end up null.
     */
    public final void registerAsync(final String userEmail, final MyTBApiCallBack<MyTBUserSession> consumer) throws ApiException {
        // Every server call first authenticates the app itself with the configured client
        // credentials, then passes the user-specific arguments.
        uaApi.registerMytbUserLazyAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "password",
                userEmail,
                new InternalCallback(null, consumer));
    }

    /**
     * Uses the password grant. The supplied credentials are saved into the session once user info
     * has been fetched.
     */
    public final void loginAsync(Credentials credentials, final MyTBApiCallBack<MyTBUserSession> consumer) throws ApiException {
        uaApi.loginMytbOrSocialUserAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "password",
                credentials.userName(),
                credentials.password(),
                null,
                null,
                null,
                null,
                new InternalCallback(credentials, consumer));
    }

    /**
     * Same endpoint as loginAsync, but with the external grant and null user/password slots. The
     * final argument selects login here and registration in registerSocialAsync.
     */
    public final void loginSocialAsync(String type, String identification, String email, final MyTBApiCallBack<MyTBUserSession> consumer) throws ApiException {
        uaApi.loginMytbOrSocialUserAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "oauth_external",
                null, null,
                type,
                identification,
                email,
                "login",
                new InternalCallback(null, consumer));
    }

    public final void registerSocialAsync(String type, String identification, String email, final MyTBApiCallBack<MyTBUserSession> consumer) throws ApiException {
        uaApi.loginMytbOrSocialUserAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "oauth_external",
                null, null,
                type,
                identification,
                email,
                "registration",
                new InternalCallback(null, consumer));
    }

    /**
     * The result passes straight to the consumer, and no session state changes.
     */
    public final void resetPasswordAsync(final String userEmail, final MyTBApiCallBack<ResetPasswordResult> consumer) throws ApiException {
        passwordApi.resetPasswordForUserAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                userEmail,
                consumer);
    }

    /**
     * Calls the helper in "set" mode. The emailed code goes in the slot that verifyPasswordAsync
     * uses for its token, and the current-password slot is left null.
     */
    public final void setNewPasswordAsync(final String password, final String confirmation, final String emailCode, final MyTBApiCallBack<PasswordHelperResult> consumer) throws ApiException {
        passwordApi.passwordHelperAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "set",
                emailCode,
                null,
                confirmation,
                password,
                consumer);
    }

    /**
     * Calls the helper in "verify" mode, filling the token and current password and leaving
     * confirmation and new password null.
     */
    public final void verifyPasswordAsync(final String token, final String password, final MyTBApiCallBack<PasswordHelperResult> consumer) throws ApiException {
        passwordApi.passwordHelperAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                "verify",
                token,
                password,
                null,
                null,
                consumer);
    }

    /**
     * Uses the caller's token and leaves the stored session alone, unlike
     * readLoggedInUserDetailsAsync.
     */
    public final void getUserDetailsAsync(String accessToken, final MyTBApiCallBack<UserInfo> userInfoConsumer) throws ApiException {
        uaApi.getUserInfoAsync(accessToken, userInfoConsumer);
    }

    /**
     * Refreshes only profile fields; tokens and expiry are kept. Failures are dropped silently,
     * both a synchronous ApiException and an error delivered to the callback, and the session
     * stays unchanged.
     */
    public final void readLoggedInUserDetailsAsync() {
        if (mytbSession.isAlive()) {
            try {
                uaApi.getUserInfoAsync(mytbSession.getAccessToken(), new MyTBApiCallBack<UserInfo>() {
                    @Override
                    protected void onEither(UserInfo userInfo, ApiException e) {
                        if (userInfo != null) {
                            mytbSession.setUserId(String.valueOf(userInfo.getUserId()));
                            mytbSession.setEmailApprovalStatus(Nullsafe.unbox(userInfo.getEmailApprovalStatus(), 0));
                            mytbSession.setEmail(userInfo.getEmail());
                            mytbSession.setDisplayName(userInfo.getDisplayName());
                            mytbSession.setFirstName(userInfo.getFirstname());
                            mytbSession.setLastName(userInfo.getLastname());
                            // Storing also posts a new status, so the activation flag flips once
                            // the server reports an approval status of 1.
                            storeSession(mytbSession.getUserId(), mytbSession);
                        }
                    }
                });
            } catch (ApiException ignore) {
            }
        }
    }

    /**
     * Sets only the boolean flag; display name and nick name are left null.
     */
    public final void acceptUserToUAsync(String mytbUserId, MyTBApiCallBack<UpdateDetailsResult> consumer) throws ApiException {
        uaApi.updateUserDetailsAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                mytbUserId,
                true,
                null,
                null,
                consumer);
    }

    /**
     * Wraps the consumer so the session profile is re-read after the update.
     */
    public final void updateUserDisplayName(String mytbUserId, String displayName, String nickName, MyTBApiCallBack<UpdateDetailsResult> resultConsumer) throws ApiException {
        uaApi.updateUserDetailsAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                mytbUserId,
                null,
                displayName,
                nickName,
                new MyTBApiCallBack<UpdateDetailsResult>() {
                    @Override
                    protected void onEither(UpdateDetailsResult updateDetailsResult, ApiException e) {
                        // The refresh starts asynchronously, and the consumer is called without
                        // waiting for it.
                        if (updateDetailsResult != null || e == null) {
                            readLoggedInUserDetailsAsync();
                        }
                        resultConsumer.onEither(updateDetailsResult, e);
                    }
                });
    }

    /**
     * Fetches only when no value is known yet or force is set. postValue reaches the LiveData
     * later, so two calls in quick succession may both fetch.
     */
    public final void retrieveAllowedInputCharacters(boolean force) {
        Log.debug("MOeTBClient", "retrieveAllowedInputCharacters({}) {}", force, mytbAllowedInputCharacters.getValue());
        if (mytbAllowedInputCharacters.getValue() == null || force) {
            try {
                uaApi.retrieveAllowedCharsAsync(mytbCredentials.userName(), mytbCredentials.password(), allowedCharsCallback);
            } catch (ApiException e) {
                // A request that cannot even be started goes to the same callback, with code -1
                // and no further data.
                allowedCharsCallback.onFailure(e, -1, null);
            }
        }
    }

    /**
     * Checks that every character of value is in the allowed set by building a negated character
     * class and searching for a single match. It returns false unless both arguments have text.
     * Example: allowed "ab- c" becomes "ab-c\s", then "abc\s-", giving [^abc\s-]. "a b-c" finds no
     * match and passes, while "abd" matches d and fails.
     */
    public static boolean validateAllowedCharacters(String value, String allowedRegex) {
        if (StringFormatTool.hasText(value) && StringFormatTool.hasText(allowedRegex)) {
            // The space becomes \s, which also admits tabs and line breaks.
            if (allowedRegex.contains(" ")) {
                allowedRegex = allowedRegex.replace(" ", "");
                allowedRegex = allowedRegex.concat("\\s");
            }
            // a trailing '-' is taken literally inside a character class
            if (allowedRegex.contains("-")) {
                allowedRegex = allowedRegex.replace("-", "");
                allowedRegex = allowedRegex.concat("-");
            }
            // Brackets are escaped so they stay members of the class instead of closing or opening
            // one.
            if (allowedRegex.contains("]")) {
                allowedRegex = allowedRegex.replace("]", "\\]");
            }
            if (allowedRegex.contains("[")) {
                allowedRegex = allowedRegex.replace("[", "\\[");
            }
            // One disallowed character is enough to reject, so the result is the negation of find.
            Pattern p = Pattern.compile(String.format("[^%s]", allowedRegex));
            Matcher m = p.matcher(value);
            return !m.find();
        } else {
            return false;
        }
    }

    /**
     * Sends the welcome mail to the email held in the session, so it relies on a session whose
     * profile has been loaded.
     */
    public void sendConfirmationEmail(MyTBApiCallBack<SendConfirmationEmailResult> asyncCallback) throws ApiException {
        uaApi.sendConfirmationEmailAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                mytbSession.getEmail(),
                "welcome_email",
                asyncCallback);
    }

    /**
     * Deletes only the server account; the local session stays until logout is called.
     */
    public void deleteUser(String userId, MyTBApiCallBack<DeleteUserResult> callback) throws ApiException {
        uaApi.deleteAccountAsync(mytbCredentials.userName(),
                mytbCredentials.password(),
                userId,
                callback);
    }

    /**
     * commit writes synchronously, so the calling thread waits on storage. The status is posted
     * after the lock is released. userLoginId is used only in that status, and "activated" means
     * an approval status of exactly 1.
     */
    public final void storeSession(String userLoginId, MyTBUserSession session) {
        synchronized (lock) {
            String json = gson.toJson(session);
            prefs.edit().putString(SESSION_SETTING_NAME, json).commit();
        }
        mytbLoggedInStatus.postValue(new KnownUserStatus(userLoginId, session.isAlive(), session.getEmailApprovalStatus() == 1));
    }

    public final MyTBUserSession getSession() {
        return mytbSession;
    }

    /**
     * Returns a new object and does not replace mytbSession; only the constructor assigns the
     * result.
     */
    public final MyTBUserSession loadSessionFromStorage() {
        synchronized (lock) {
            String loadedString = prefs.getString(SESSION_SETTING_NAME, "");
            if (StringFormatTool.isEmpty(loadedString)) {
                return new MyTBUserSession();
            } else {
                return gson.fromJson(loadedString, MyTBUserSession.class);
            }
        }
    }

    /**
     * Reads the in-memory session, not the stored copy.
     */
    public boolean isLoggedIn() {
        return mytbSession.isAlive();
    }

    public boolean isUserActivated() {
        return mytbSession.getEmailApprovalStatus() == 1;
    }

    /**
     * The new empty session is both stored and made current. The consumer, if given, always
     * receives true. The interceptor calls this with null.
     */
    public void logout(final SimpleListener<Boolean> consumer) {
        // the status is reported for the user id of the session being replaced
        storeSession(mytbSession.getUserId(), mytbSession = new MyTBUserSession());
        if (consumer != null) {
            consumer.onReturnData(true);
        }
    }

    /**
     * Checks in order: empty, longer than 64 characters, then characters outside the live allowed
     * set. A 65-character name returns the length error without the character check. This needs
     * init, and a set that is not loaded yet is passed on as null.
     */
    public static MyTBError validateUserName(String mail) {
        if (StringFormatTool.isEmpty(mail)) {
            return MyTBError.USER_NAME_EMPTY;
        }
        if (mail.length() > 64) {
            return MyTBError.USER_NAME_LONGER_THAN_64;
        }
        if (!validateAllowedCharacters(mail, getInstance().allowedInputCharactersLiveData().getValue())) {
            return MyTBError.USER_NAME_HAS_INVALID_CHARS;
        }

        return MyTBError.NO_ERROR;
    }

    /**
     * Shows a one-button dialog chosen by error group, so it needs a context that can host dialogs
     * and must run on the main thread. Errors without a case, such as NO_ERROR or the user-name
     * errors, show nothing. isLoginDialog affects only the wrong user-or-password message.
     */
    public static void displayErrorDialog(Context context, MyTBError error, boolean isLoginDialog) {
        switch (error) {
            case INVALID_CLIENT_ERROR:
            case INVALID_AUTH_ERROR:
            case INVALID_SCOPE_ERROR:
            case UNAUTHORIZED_CLIENT_ERROR:
            case UNSUPPORTED_GRANT_ERROR:
            case INVALID_ACCESS_TOKEN_ERROR:
            case INTERNAL_ERROR: {
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.developer_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            }

            case INVALID_REQUEST_ERROR:
            case INVALID_COMMAND_ERROR:
            case NUMERICAL_ERROR: {
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.developer_error2)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            }
            case EMPTY_CREDENTIALS_ERROR:
            case INVALID_CREDENTIALS_ERROR:
            case MISSING_EMAIL_ERROR: {
                new AlertDialog.Builder(context).setTitle(R.string.login)
                        .setMessage(R.string.credentials_empty_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            }

            case EMAIL_ALREADY_EXISTS_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.register)
                        .setMessage(R.string.register_failed_email_already_exists_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case UNKNOWN_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.unknown_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case HTTP_CONNECTION_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.connection_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case INVALID_EMAIL_ADDRESS_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.email_invalid_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case EMAIL_NOT_YET_VALIDATED_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.validate)
                        .setMessage(R.string.user_not_validated_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case WRONG_USER_OR_PASSWORD_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(isLoginDialog ? R.string.invalid_username_error : R.string.invalid_credentials_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case SERVICE_UNAVAILABLE:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(R.string.service_unavailable_error)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            // Only this case shows server text, inserting the error's description into a formatted
            // message.
            case OTHER_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(context.getString(R.string.following_error, error.getErrorDescription()))
                        .setPositiveButton("OK", null)
                        .show();
                break;
        }
    }

    /**
     * Turns a login result into a session. The tokens alone are not handed on: user info is
     * fetched with the new access token first, and only then is the shared session filled, stored
     * and given to the consumer.
     */
    private class InternalCallback extends MyTBApiCallBack<LoginResult> {

        MyTBApiCallBack<MyTBUserSession> consumer;
        /**
         * Null for registration and social logins, and stored into the session as it is.
         */
        Credentials credentials;

        InternalCallback(Credentials credentials, MyTBApiCallBack<MyTBUserSession> consumer) {
            this.consumer = consumer;
            this.credentials = credentials;
        }

        @Override
        protected void onEither(LoginResult data, ApiException e) {
            if (data != null) {
                try {
                    uaApi.getUserInfoAsync(data.getAccessToken(), new MyTBApiCallBack<UserInfo>() {
                        @Override
                        protected void onEither(UserInfo userInfo, ApiException e) {
                            if (userInfo != null) {
                                // Session fields are written only after both calls succeed, so a
                                // failed user-info call leaves the previous session untouched.
                                mytbSession.setAccessToken(data.getAccessToken());
                                mytbSession.setRefreshToken(data.getRefreshToken());
                                mytbSession.setUserId(String.valueOf(userInfo.getUserId()));
                                // A missing expiry becomes 0, and a missing approval status
                                // becomes 0, which isUserActivated reads as not activated.
                                mytbSession.setExpiresAfter(Nullsafe.unbox(data.getExpires(), 0L));
                                mytbSession.setEmailApprovalStatus(Nullsafe.unbox(userInfo.getEmailApprovalStatus(), 0));
                                mytbSession.setEmail(userInfo.getEmail());
                                mytbSession.setDisplayName(userInfo.getDisplayName());
                                mytbSession.setFirstName(userInfo.getFirstname());
                                mytbSession.setLastName(userInfo.getLastname());
                                mytbSession.setCredentials(credentials);

                                storeSession(mytbSession.getUserId(), mytbSession);
                                // The consumer receives the shared session object itself, so later
                                // changes to it are visible through that reference.
                                consumer.onEither(mytbSession, null);
                            } else {
                                // This e is the user-info error; it shadows the login callback's
                                // parameter.
                                consumer.onEither(null, e);
                            }
                        }
                    });

                } catch (ApiException ex) {
                    // A user-info request that cannot be started is reported through the same
                    // consumer.
                    consumer.onEither(null, ex);
                }
            } else {
                consumer.onEither(null, e);
            }
        }
    }
}
