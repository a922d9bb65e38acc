/*
 * Wraps each server operation of the SDK in one method that fills a request object from its
 * arguments, hands it to a shared HttpService and turns the returned status into a typed Result.
 * The constructor builds a GolocalLibConfiguration from the caller's Configuration and gives it to
 * the HttpService. Server address, server credentials and app identification are therefore fixed
 * for the lifetime of an instance. Session-based methods take a session key supplied by the
 * caller, while the not-validated variants take a user id instead. Callers must check
 * getConnectionResult before reading getRequestResult, because every failed call returns the same
 * error object, which carries no data.
 */
package de.cyrilin.app.golocalsdk.internals;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.Configuration;
import de.cyrilin.app.golocalsdk.Credentials;
import de.cyrilin.app.golocalsdk.GolocalContentType;
import de.cyrilin.app.golocalsdk.NewLocation;
import de.cyrilin.app.golocalsdk.NewLocationEditorialInfo;
import de.cyrilin.app.golocalsdk.ReviewDraft;
import de.cyrilin.app.golocalsdk.SocialLoginData;
import de.cyrilin.app.golocalsdk.UserReview;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.GolocalLibConfiguration;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.GetReviewForUserRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.LoginRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.MissingLocationRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.PublishReviewForNewLocationRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.PublishReviewForNotValidatedUserForNewLocationRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.PublishReviewForNotValidatedUserRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.PublishReviewRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.RegisterRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.RemovePhotoRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.ReportSpamRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.ResetPasswordRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.SocialLinkRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.SocialLoginRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.SpamInformationTextRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.UpdatePhotoDescriptionRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.UpdatePublishedReviewRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.UploadPhotoRequest;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.requests.UploadPhotoUnadmittedRequest;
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
import de.cyrilin.app.golocalsdk.internals.http_service.HttpService;
import de.cyrilin.app.golocalsdk.internals.http_service.IProgressUpdateListener;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

import java.io.InputStream;

public final class GolocalService {

    /**
     * Set to OK only when HttpService reports Status.OK; every other status maps to
     * CONNECTION_ERROR, so this enum never distinguishes between kinds of failure.
     */
    public enum ConnectionResult { OK, CONNECTION_ERROR }

    /**
     * Immutable pair of connection status and typed result. R is bounded by IResult so each
     * service method can expose its own result class and the caller needs no cast.
     */
    public static final class Result<R extends IResult> {

        /**
         * Returns one shared instance for every failure. The unchecked cast cannot go wrong,
         * because that instance's requestResult is null and no R value is ever read from it.
         */
        public static <R extends IResult> Result<R> error() {
            return (Result<R>) errorInstance;
        } private static final Result<?> errorInstance = new Result<>(ConnectionResult.CONNECTION_ERROR, null);

        /**
         * Stores data as given with status OK, so a null from HttpService would still yield an OK
         * result whose getRequestResult is null.
         */
        public static <R extends IResult> Result<R> success(final R data) {
            return new Result<>(ConnectionResult.OK, data);
        }

        /**
         * Private so that results come only from error() or success(), which keeps
         * CONNECTION_ERROR always paired with null data.
         */
        private Result(final ConnectionResult connectionResult, final R requestResult) {
            this.connectionResult = connectionResult;
            this.requestResult = requestResult;
        }

        public ConnectionResult getConnectionResult() {
            return connectionResult;
        } private final ConnectionResult connectionResult;

        /**
         * Null whenever getConnectionResult is CONNECTION_ERROR, so read it only after checking
         * for OK.
         */
        public R getRequestResult() {
            return requestResult;
        } private final R requestResult;
    }

    /**
     * Fills the configuration before creating the HttpService, so the service is handed an object
     * that already carries base URL, server credentials and app identification. The same
     * appIdentification is also kept in a field because many requests set it directly.
     */
    public GolocalService(final Configuration conf) {
        this.appIdentification = conf.appIdentification();
        this.configuration = new GolocalLibConfiguration();
        this.configuration.set_base_url(conf.serverUrl());
        this.configuration.set_credentials(conf.serverCredentials());
        this.configuration.set_app_identification(this.appIdentification);
        this.httpService = new HttpService(this.configuration);
    } private final AppIdentification appIdentification;
    /**
     * Also the source of serverUrl(); this class never changes it after construction.
     */
    private final GolocalLibConfiguration configuration;
    private final HttpService httpService;

    /**
     * Reads the base URL back from the configuration instead of keeping a separate copy, so both
     * always agree.
     */
    public final String serverUrl() {
        return this.configuration.get_base_url();
    }

    /**
     * Email is always sent. User name and password are added only when credentials are non-null
     * and isSet() is true, so register(email, null) sends just the email together with the app
     * identification.
     */
    public final Result<RegisterResult> register(final String email, final Credentials credentialsOrNull) {
        final RegisterRequest request = new RegisterRequest();
        request.setAppIdentification(this.appIdentification);
        request.setEmail(email);
        if (credentialsOrNull != null && credentialsOrNull.isSet()) {
            request.setUserName(credentialsOrNull.userName());
            request.setPassword(credentialsOrNull.password());
        }

        // Same pattern in every method: send the request with null for the other two parameters,
        // then map any status other than OK to the shared error result.
        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        // The cast relies on HttpService returning the result class that matches the request type.
        // A mismatch would throw ClassCastException here instead of producing an error result.
        return Result.success((RegisterResult)result.get_result());
    }

    /**
     * Unlike register, credentials must be non-null because they are dereferenced directly, and no
     * app identification is attached to this request.
     */
    public final Result<LoginResult> login(final Credentials credentials) {
        final LoginRequest request = new LoginRequest();
        request.setUserName(credentials.userName());
        request.setPassword(credentials.password());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((LoginResult)result.get_result());
    }

    public final Result<SocialLoginResult> loginSocial(final SocialLoginData socialLoginData) {
        final SocialLoginRequest request = new SocialLoginRequest();
        request.setAppIdentification(this.appIdentification);
        request.setToken(socialLoginData.token());
        // The social type is sent as the string from getTypeAsString, not as the type object
        // itself.
        request.setType(socialLoginData.type().getTypeAsString());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((SocialLoginResult)result.get_result());
    }

    /**
     * Sends the social token and type together with the user name and password of the account to
     * link with. Both arguments are dereferenced, so neither may be null, and no app
     * identification is set.
     */
    public final Result<SocialLinkResult> linkSocial(
            final SocialLoginData socialLoginData, final Credentials credentialsOfAccountToLinkWith
    ) {
        final SocialLinkRequest request = new SocialLinkRequest();
        request.setToken(socialLoginData.token());
        request.setType(socialLoginData.type().getTypeAsString());
        request.setUserName(credentialsOfAccountToLinkWith.userName());
        request.setPassword(credentialsOfAccountToLinkWith.password());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((SocialLinkResult)result.get_result());
    }

    /**
     * Requires a session key. Text, star count, keywords and the target location id are all taken
     * from the draft.
     */
    public final Result<PublishReviewResult> publishReview(final String sessionKey, final ReviewDraft review) {
        final PublishReviewRequest request = new PublishReviewRequest();
        request.setAppIdentification(this.appIdentification);
        request.setSessionKey(sessionKey);
        request.setText(review.getText());
        request.setStarsCount(review.getStarsCount());
        request.setKeywords(review.getKeywords());
        request.setLocationId(review.getLocationId());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((PublishReviewResult) result.get_result());
    }

    /**
     * Differs from publishReview in that neither keywords nor the draft's location id are sent;
     * the location is described instead by newLocation and its editorial info.
     */
    public final Result<PublishReviewForNewLocationResult> publishReviewForNewLocation(
            final String sessionKey,
            final ReviewDraft review,
            final NewLocation newLocation,
            final NewLocationEditorialInfo newLocationEditorialInfo
    ) {
        final PublishReviewForNewLocationRequest request = new PublishReviewForNewLocationRequest();
        request.setAppIdentification(this.appIdentification);
        request.setSessionKey(sessionKey);
        request.setText(review.getText());
        request.setStarsCount(review.getStarsCount());
        request.setNewLocation(newLocation);
        request.setNewLocationEditorialInfo(newLocationEditorialInfo);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((PublishReviewForNewLocationResult)result.get_result());
    }

    /**
     * Identifies the user by id instead of a session key, and otherwise sends the same draft
     * fields as publishReview, including keywords and location id.
     */
    public final Result<PublishReviewForNotValidatedUserResult> publishReviewForNotValidatedUser(final String userId, final ReviewDraft review) {
        final PublishReviewForNotValidatedUserRequest request = new PublishReviewForNotValidatedUserRequest();
        request.setAppIdentification(this.appIdentification);
        request.setUesrId(userId);
        request.setLocationId(review.getLocationId());
        request.setText(review.getText());
        request.setStarsCount(review.getStarsCount());
        request.setKeywords(review.getKeywords());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((PublishReviewForNotValidatedUserResult) result.get_result());
    }

    /**
     * Combines the two previous variants: a user id instead of a session key, and a new location
     * instead of a location id. Keywords are again not sent.
     */
    public final Result<PublishReviewForNotValidatedUserForNewLocationResult> publishReviewForNotValidatedUserForNewLocation(
            final String userId,
            final ReviewDraft review,
            final NewLocation newLocation,
            final NewLocationEditorialInfo newLocationEditorialInfo
    ) {
        final PublishReviewForNotValidatedUserForNewLocationRequest request = new PublishReviewForNotValidatedUserForNewLocationRequest();
        request.setAppIdentification(this.appIdentification);
        request.setUesrId(userId);
        request.setText(review.getText());
        request.setStarsCount(review.getStarsCount());
        request.setNewLocation(newLocation);
        request.setNewLocationEditorialInfo(newLocationEditorialInfo);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((PublishReviewForNotValidatedUserForNewLocationResult) result.get_result());
    }

    /**
     * Sends only user id and location id, with no session key and no app identification attached.
     */
    public final Result<GetReviewForUserResult> getReviewForUser(final String userId, final String locationId) {
        final GetReviewForUserRequest request = new GetReviewForUserRequest();
        request.setUserId(userId);
        request.setLocationId(locationId);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((GetReviewForUserResult)result.get_result());
    }

    /**
     * Takes a UserReview instead of a draft and sends its id, so the server gets the already
     * published review to change. Only text and star count go with it; keywords are not sent.
     */
    public final Result<UpdatePublishedReviewResult> updatePublishedReview(final String sessionKey, final UserReview review) {
        final UpdatePublishedReviewRequest request = new UpdatePublishedReviewRequest();
        request.setSessionKey(sessionKey);
        request.setReviewId(review.getId());
        request.setText(review.getText());
        request.setStarsCount(review.getStarsCount());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((UpdatePublishedReviewResult)result.get_result());
    }

    /**
     * Needs only the email; neither a session nor the app identification is sent.
     */
    public final Result<ResetPasswordResult> resetPasswordForUserWithEmail(final String userEmail) {
        final ResetPasswordRequest request = new ResetPasswordRequest();
        request.setEmail(userEmail);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((ResetPasswordResult)result.get_result());
    }

    public Result<SpamInformationTextResult> getSpamInformationText(GolocalContentType contentType) {
        // This request is built through its constructor instead of setters, taking the content
        // type as its only input.
        final HttpService.SearchResult result = this.httpService.wait_for_search(new SpamInformationTextRequest(contentType), null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((SpamInformationTextResult) result.get_result());
    }

    /**
     * Builds the request positionally, with the app id inserted between spamReason and userId.
     * Most arguments are adjacent Strings, so swapping two at a call site still compiles. Despite
     * its name, the local result holds the request.
     */
    public Result<ReportSpamResult> reportSpam(String refid, GolocalContentType contentType, String spamInformationReason, String spamUserType, String spamReason, String userId, String email) {
        final ReportSpamRequest result = new ReportSpamRequest(refid,
                contentType,
                spamInformationReason,
                spamUserType,
                spamReason,
                appIdentification.appId(),
                userId,
                email);

        final HttpService.SearchResult searchResult = this.httpService.wait_for_search(result, null, null);
        if (searchResult.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((ReportSpamResult) searchResult.get_result());
    }

    /**
     * Same fields as uploadPhoto, except that the user is identified by loggedInUserId instead of
     * a session key. The stream is attached to the request and not closed in this method, so the
     * caller keeps ownership of it.
     */
    public Result<UploadPhotoResult> uploadPhotoNotValidated(
            String loggedInUserId, String locationId,
            String tinyId, String mlocId, boolean mlocReviewMode,
            String imageMimeType, String imageName,
            InputStream image, String remark,
            IProgressUpdateListener progressListener
    ) {
        final UploadPhotoUnadmittedRequest request = new UploadPhotoUnadmittedRequest();
        request.setLoggedInUserId(loggedInUserId);
        request.setLocationId(locationId);
        request.setTinyId(tinyId);
        request.setMlocId(mlocId);
        request.setMlocMode(mlocReviewMode);
        request.setImage(image);
        request.setRemark(remark);
        request.setImageMimeType(imageMimeType);
        request.setImageName(imageName);
        // coop is filled from the app id, not from an argument.
        request.setCoop(appIdentification.appId());

        // Only the two upload methods pass a progress listener, in the third position. The other
        // calls pass null there, so a null listener is accepted.
        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, progressListener);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((UploadPhotoResult)result.get_result());
    }

    /**
     * Session-authenticated counterpart of uploadPhotoNotValidated; mlocReviewMode goes to
     * setMlocMode, and the caller again keeps ownership of the image stream.
     */
    public Result<UploadPhotoResult> uploadPhoto(
            String sessionKey, String locationId,
            String tinyId, String mlocId, boolean mlocReviewMode,
            String imageMimeType,String imageName,
            InputStream image, String remark,
            IProgressUpdateListener progressListener
    ) {
        final UploadPhotoRequest request = new UploadPhotoRequest();
        request.setSessionKey(sessionKey);
        request.setLocationId(locationId);
        request.setTinyId(tinyId);
        request.setMlocId(mlocId);
        request.setMlocMode(mlocReviewMode);
        request.setImage(image);
        request.setRemark(remark);
        request.setImageMimeType(imageMimeType);
        request.setImageName(imageName);
        request.setCoop(appIdentification.appId());

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, progressListener);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((UploadPhotoResult)result.get_result());
    }

    /**
     * The new description is written to the remark field, the same field the upload methods fill
     * from their remark argument.
     */
    public Result<UpdatePhotoDescriptionResult> updatePhotoDescription(String sessionKey, String mediaId, String updatedDescription) {
        final UpdatePhotoDescriptionRequest request = new UpdatePhotoDescriptionRequest();
        request.setSessionKey(sessionKey);
        request.setMediaId(mediaId);
        request.setRemark(updatedDescription);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((UpdatePhotoDescriptionResult)result.get_result());
    }

    /**
     * Identifies the photo by media id and sends the session key with it; nothing else is
     * included.
     */
    public Result<RemovePhotoResult> removePhoto(String sessionKey, String mediaId) {
        final RemovePhotoRequest request = new RemovePhotoRequest();
        request.setSessionKey(sessionKey);
        request.setMediaId(mediaId);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((RemovePhotoResult)result.get_result());
    }

    /**
     * Copies each argument one-to-one onto the request, with no validation or defaults, so a null
     * argument is passed straight through. Most parameters are Strings in a long positional list,
     * so the argument order at call sites must match this signature exactly.
     */
    public Result<MissingLocationResult> updateMissingLocation(
            String sessionKey,
            MissingLocationRequest.EMode mode,
            boolean hasStreet,
            MissingLocationRequest.EClosingReason closingReason,
            String locationId, String tinyId, String mlocId, String loggedInUserId,
            String name, String locality, String zipcode, String street, String housenumber,
            String coordX, String coordY,
            String telareacode, String telnumber, String faxareacode, String faxnumber,
            String mobareacode, String mobnumber, String email, String url,
            String categorytext, String categorytext2,
            String comment
    ) {
        final MissingLocationRequest request = new MissingLocationRequest();
        request.setSessionKey(sessionKey);
        request.setMode(mode);
        request.setHasStreet(hasStreet);
        request.setClosingReason(closingReason);
        request.setLocationId(locationId);
        request.setTinyId(tinyId);
        request.setMlocId(mlocId);
        request.setLoggedInUserId(loggedInUserId);
        request.setName(name);
        request.setLocality(locality);
        request.setZipcode(zipcode);
        request.setStreet(street);
        request.setHousenumber(housenumber);
        request.setCoordX(coordX);
        request.setCoordY(coordY);
        request.setTelareacode(telareacode);
        request.setTelnumber(telnumber);
        request.setFaxareacode(faxareacode);
        request.setFaxnumber(faxnumber);
        request.setMobareacode(mobareacode);
        request.setMobnumber(mobnumber);
        request.setEmail(email);
        request.setUrl(url);
        request.setCategorytext(categorytext);
        request.setCategorytext2(categorytext2);
        request.setComment(comment);

        final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
        if (result.get_status() != HttpService.Status.OK) return Result.error();
        return Result.success((MissingLocationResult)result.get_result());
    }
}
