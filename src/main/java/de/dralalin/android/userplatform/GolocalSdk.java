package de.dralalin.android.userplatform;

import android.util.Log;

import de.dralalin.android.userplatform.exceptions.ConfigurationException;
import de.dralalin.android.userplatform.exceptions.ConnectionException;
import de.dralalin.android.userplatform.exceptions.InvalidParameterException;
import de.dralalin.android.userplatform.exceptions.MissingParameterException;
import de.dralalin.android.userplatform.exceptions.NotInitializedException;
import de.dralalin.android.userplatform.exceptions.NotLoggedInException;
import de.dralalin.android.userplatform.exceptions.ReportSpamEmailInvalidException;
import de.dralalin.android.userplatform.exceptions.ReportSpamMissingParameterException;
import de.dralalin.android.userplatform.exceptions.ReportSpamNoEntryException;
import de.dralalin.android.userplatform.exceptions.ServerErrorException;
import de.dralalin.android.userplatform.exceptions.UnknownErrorException;
import de.dralalin.android.userplatform.internals.ConnectionResult;
import de.dralalin.android.userplatform.internals.GolocalService;
import de.dralalin.android.userplatform.internals.PersistenceService;
import de.dralalin.android.userplatform.internals.Result;
import de.dralalin.android.userplatform.internals.golocal_lib.results.ReportSpamResult;
import de.dralalin.android.userplatform.internals.golocal_lib.results.SpamInformationTextResult;
import de.dralalin.android.userplatform.internals.http_service.ExceptionWithUrlFromThreadlocal;

import java.util.HashMap;
import java.util.Map;

/** The central access class to access the golocal SDK.
 * Methods belong to a logical group. Here is an overview:
 *
 * init the Session:
 *   void init(Configuration configuration)
 *   void deinit()
 *   boolean isInitialized()
 *   GolocalSdk getInstance()
 * report spam:
 *   Map<String, String> getSpamInformationReasonTypes(UserPlatformContentType contentType)
 *   Map<String, String> getSpamInformationUserTypes(UserPlatformContentType contentType)
 *   String reportSpam(..)
 */
public final class GolocalSdk {
    private final static String TAG = "GolocalSdk";
    private final static String GOLOCAL_SDK_VERSION = "1.0";

    /**
     * Process-wide singleton, set by init and cleared by deinit; access is not synchronized.
     */
    private static GolocalSdk golocalSdk = null;

    private final PersistenceService persistenceService;
    private final GolocalService golocalService;
    /**
     * Per content type cache of spam texts; only successful requests are stored.
     */
    private final Map<UserPlatformContentType, SpamInformationTextResult> spamInformationTexts =
            new HashMap<UserPlatformContentType, SpamInformationTextResult>();


    /**
     * Only init creates instances, after the configuration is checked.
     */
    private GolocalSdk(Configuration configuration) { // do not allow to create without config
        persistenceService = new PersistenceService(
                configuration.applicationContext());
        golocalService = new GolocalService(configuration);
    }

    public static final void init(Configuration configuration) throws ConfigurationException {
        // Cleared on every entry point so an earlier URL on this thread is not reported with new
        // exceptions.
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();

        // A second init is ignored and keeps the first configuration; call deinit first to apply a
        // new one.
        if (golocalSdk != null) {
            Log.d(TAG, "init() called with golocal SDK already initialized. Call ignored.");
            return;
        }
        // Checks in this order; the first missing value is the one reported.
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
        // no credentials are allowed, but given credentials must be set
        if (configuration.serverCredentials() != null) {
            if ( ! configuration.serverCredentials().isSet()) {
                throw new ConfigurationException("Server Credentials are not set. Use an empty"
                        + " Credentials or don't change the default value if no credentials are needed.");
            }
        }

        // all fine, initialize
        golocalSdk = new GolocalSdk(configuration);
    }
     
    /** Discards the old configuration.
     */
    public static final void deinit() {
        // The next init builds a new instance, dropping the spam text cache.
        golocalSdk = null;
    }

    /** Check if the singleton instance is initialized.
     *
     * @return true if the singleton instance exists, false else.
     */
    public static boolean isInitialized() {
        return golocalSdk != null;
    }

    public static final GolocalSdk getInstance() throws NotInitializedException {
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        
        if (golocalSdk == null) {
            throw new NotInitializedException("You must first initialize the golocal SDK.");
        }
        return golocalSdk;
    }

    /**
     * On failure an empty result is returned and the request is retried on the next call.
     */
    private SpamInformationTextResult getSpamInformationTexts(
            UserPlatformContentType contentType) {
        SpamInformationTextResult result = spamInformationTexts.get(contentType);
        if (result != null) return result;
        
        Result<SpamInformationTextResult> spamInformationTextResult =
                golocalService.getSpamInformationText(contentType);
        result = spamInformationTextResult.getRequestResult();

        if (spamInformationTextResult.getConnectionResult() == ConnectionResult.OK) {
            spamInformationTexts.put(contentType, result);
        } else {
            result = new SpamInformationTextResult(); // failed requests are not cached
        }
        return result;
    }
    
    /** Returns a map with the reason types for the spam reporting dialog.
     * @param contentType the content type of the entry
     * @return a map of reason types to their texts.
     */
    public Map<String, String>  getSpamInformationReasonTypes(
            UserPlatformContentType contentType) {
        SpamInformationTextResult spamInformationTextResult = getSpamInformationTexts(contentType);
        return spamInformationTextResult.getReasonTypes();
    }
    
    /** Returns a map with the user types for the spam reporting dialog.
     * @param contentType the content type of the entry
     * @return a map of user types to their texts.
     */
    public Map<String, String>  getSpamInformationUserTypes(
            UserPlatformContentType contentType) {
        SpamInformationTextResult spamInformationTextResult = getSpamInformationTexts(contentType);
        return spamInformationTextResult.getUserTypes();
    }
    
   /**
     * Reports a review as spam/as offensive
     * @param refId review ID
     * @param contentType the content type of the entry
     * @param entryId ID of the entry
     * @param entryName name of the entry
     * @param spamReason the reason text, at most 512 characters
     * @param spamReporterEmail the email address of the person reporting a review, if a person is NOT logged in.
     * @return String - message to display to user
     * @throws MissingParameterException 
     * @throws InvalidParameterException 
     * @throws ReportSpamEmailInvalidException 
     * @throws ReportSpamMissingParameterException 
     * @throws ReportSpamNoEntryException 
     * @throws ServerErrorException 
     * @throws UnknownErrorException 
     * @throws ConnectionException 
     * @throws NotLoggedInException 
      */
    public String reportSpam( String refId, UserPlatformContentType contentType,
                              String entryId, String entryName,
                              String spamReason, String spamReporterEmail)
            throws NotLoggedInException, MissingParameterException,
            InvalidParameterException, ReportSpamEmailInvalidException,
            ReportSpamMissingParameterException, ReportSpamNoEntryException,
            ServerErrorException, UnknownErrorException, ConnectionException {

        // A logged-in user or a reporter email is needed; either one is enough.
        String userId = persistenceService.getSession().userId();
        if (isBlank(userId) && (isBlank(spamReporterEmail))) {
            throw new NotLoggedInException("need logged in user or email");
        }
        if (isBlank(spamReason)) {
            throw new MissingParameterException("spam reason text missing");
        }
        // The limit is 512 characters, so a reason of 513 is rejected before any request.
        if (spamReason.length() > 512) {
            throw new InvalidParameterException("spam reason text too long");
        }
       
        Result<ReportSpamResult> reportSpamResultResult =
                golocalService.reportSpam(refId, contentType, entryId, entryName,
                                  spamReason, userId, spamReporterEmail);

        // Any connection failure throws before the response is looked at.
        if (reportSpamResultResult.getConnectionResult() != ConnectionResult.OK) {
            throw new ConnectionException();
        }

        // Each server response code maps to its own exception; only OK returns the message.
        switch (reportSpamResultResult.getRequestResult().getResponseResult()) {
        case OK:
            return reportSpamResultResult.getRequestResult().getMessage();
            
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
        default:
            throw new UnknownErrorException();
        } // end of switch
    }

    /**
     * Null, empty and whitespace-only texts count as blank.
     */
    private static boolean isBlank(final String text) {
        return text == null || text.trim().length() == 0;
    }

    
}
