/*
 * Coordinates account, review and spam-report requests for the user platform and exposes each
 * outcome through a LiveData holder that screens observe. Action methods call the MyTB, GoUP or
 * LocalTops clients asynchronously. Their callbacks hop to the main thread with a Handler before
 * assigning a holder, because LiveData.setValue may only run there; the catch blocks for
 * synchronous ApiExceptions use postValue instead. A successful login or registration first
 * reports the session to the LocalTops gateway and publishes only after that request returns.
 * Clearers reset a holder to an empty pair or null, so an observer attached later receives that
 * empty value instead of the previous result.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.userplatform.Credentials
import de.dralalin.android.userplatform.GoUPActionContext
import de.dralalin.android.userplatform.GoUPApiCallback
import de.dralalin.android.userplatform.GoUPClient
import de.dralalin.android.userplatform.GoUPError
import de.dralalin.android.userplatform.MyTBApiCallBack
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.userplatform.MyTBError
import de.dralalin.android.userplatform.MyTBUserSession
import de.dralalin.android.datasource.ResultErrorPair
import de.dralalin.android.userplatform.ReviewDraft
import de.dralalin.android.userplatform.SocialLoginData
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.CommunityJoinRequestBody
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall
import de.mellalor.goupclient.model.ReviewResponse
import de.mellalor.goupclient.model.SpamRequest
import de.mellalor.goupclient.model.SpamResponse
import de.mellalor.mytbclient.ApiException
import de.mellalor.mytbclient.model.ResetPasswordResult

/**
 * The constructor is private; callers obtain the shared instance through getInstance, so every
 * screen observes the same holders.
 */
class ReviewsPlatformMediator private constructor() {
    companion object{


        //Singleton
        private var instance: ReviewsPlatformMediator? = null

        //Singleton
        @Synchronized
        fun getInstance():ReviewsPlatformMediator{
           // Because getInstance is @Synchronized, the null check and the creation happen as one
           // step, so concurrent first calls cannot build two instances; later calls return the
           // cached one.
           if(instance ==null){
               instance  = ReviewsPlatformMediator()
           }
           return instance!!
        }



        /**
         * Sends the user's login status to the LocalTops gateway: joins the community on login, leaves it otherwise.
         *
         * @param userID    The user id delivered from MyTBClient (loginAsync or registerAsync)
         * @param isLoggedIn  If the user wants to login to his registration
         * @param refreshToken From MyTBUserSession
         * @param callback Where the result goes.
         *
         */
        fun setUserLoginStatus(userID: String?, isLoggedIn: Boolean, refreshToken: String?, callback: ApiCallback<Void>) {
            // On login the userID becomes the community id. Integer.valueOf throws
            // NumberFormatException when it is null or not a decimal integer, and that happens
            // before any request is sent.
            if (isLoggedIn) {
                val body = CommunityJoinRequestBody.Modifiable()
                        .communityID(Integer.valueOf(userID))
                        .refreshToken(refreshToken)
                LtApiAsync().clientsCommunityJoinPostAsync(body, callback)
            } else {
                // Leaving uses neither userID nor refreshToken, which is why logout can pass an
                // empty id and a null token.
                LtApiAsync().clientsCommunityLeaveGetAsync(callback);
            }
        }

        /**
         * Reloads the local registrations and reports the outcome to [callback].
         */
        fun synchronizeLocalRegistrationWithServer(context: Context?, callback: ApiCallback<Void>){
            // check if registration infos can be merged into server-account
            LocalTopsStorage.loadRegistrations(context, true, LtCall.withApiCallback(callback).asConsumerOf { null })
        }



    }

    //region properties
    private val newLogin = MutableLiveData<ResultErrorPair<MyTBUserSession, MyTBError>>()
    /**
     * Holds the Boolean that MyTBClient.logout reports. It is null whenever no logout has
     * completed since the last clear.
     */
    private val newLogout= MutableLiveData<Boolean>()
    /**
     * Only register writes here; socialRegistration reports its session through newLogin instead.
     */
    private val newRegistration= MutableLiveData<ResultErrorPair<MyTBUserSession, MyTBError>>()
    /**
     * Both branches of publishReview, update and first publish, report into this one holder.
     */
    private val newReviewPublish= MutableLiveData<ResultErrorPair<ReviewResponse, GoUPError>>()
    private val newPasswordReset= MutableLiveData<ResultErrorPair<ResetPasswordResult, MyTBError>>()
    /**
     * Both spam reports share this holder; only the error context passed to GoUPError differs:
     * REVIEW for reviews and PHOTO_UPLOAD for images.
     */
    private val newSpamReport =  MutableLiveData<ResultErrorPair<SpamResponse, GoUPError>>()


    /**
     * Unlike the other holders this one is public and mutable, so any caller can assign it. It
     * starts null, and clearLastSocialLogin resets it.
     */
    val lastSocialLoginData: MutableLiveData<SocialLoginData> = MutableLiveData(null)



    //endregion




    //region constructor///////////////////////////////////////////////////////////////////////////////////////////
    init {
         //initialize the livedata objects


        clearLastLogin()
        // Every clearer assigns .value, which LiveData allows only on the main thread, so the
        // first getInstance call must run there. Together these calls leave each holder at its
        // empty state before any observer attaches.
        clearLastLogout()
        clearLastRegister()
        clearLastReviewPublish()
        clearLastPasswordReset()
        clearLastSpamReport()

        clearLastSocialLogin()


    }
    //endregion constructor**************************************************************************************************





    //region Observers ///////////////////////////////////////////////////////////////////////////////////////////////
    //methods to add and remove Observers for networking data

    fun lastLoginLiveData(): LiveData<ResultErrorPair<MyTBUserSession, MyTBError>> {
        // Each accessor hands out the mutable holder typed as LiveData, so observers can read and
        // observe it but cannot assign results themselves.
        return newLogin
    }

    fun lastLogoutLiveData(): LiveData<Boolean> {
        return newLogout
    }

    fun lastRegistrationLiveData(): LiveData<ResultErrorPair<MyTBUserSession, MyTBError>> {
        return newRegistration
    }

    fun lastReviewPublishLiveData(): LiveData<ResultErrorPair<ReviewResponse, GoUPError>> {
        return newReviewPublish;
    }

    fun lastPasswordResetLiveData(): LiveData<ResultErrorPair<ResetPasswordResult, MyTBError>> {
        return newPasswordReset;
    }

    fun lastSpamReportLiveData(): LiveData<ResultErrorPair<SpamResponse, GoUPError>> {
        return newSpamReport
    }

    fun removeAllObserversForOwner(owner: LifecycleOwner?) {
        // A null owner returns at once, because removeObservers needs a real lifecycle owner.
        if(owner == null)
            return

        // Observers this owner attached to newSpamReport or lastSocialLoginData are not detached
        // here. Like any LiveData observer, they stay registered until the owner reaches the
        // destroyed state.
        newLogin.removeObservers(owner)
        newLogout.removeObservers(owner)
        newRegistration.removeObservers(owner);
        newReviewPublish.removeObservers(owner);
        newPasswordReset.removeObservers(owner);
         
    }

    //endregion Observers *******************************************************************************************


    //************************************************************************************************************//
    //region clearers

    fun clearLastSocialLogin(): ReviewsPlatformMediator {
        // Each clearer assigns .value directly and returns this, so it must run on the main thread
        // and can be chained, for example clearLastLogin().clearLastRegister().
        lastSocialLoginData.value =null
        return this
    }

    fun clearLastReviewPublish(): ReviewsPlatformMediator {
        // An empty ResultErrorPair marks "no result yet" for the pair-typed holders; observers
        // must expect it on start and after each clear.
        newReviewPublish.value  =ResultErrorPair()
        return this
    }

     fun clearLastLogin(): ReviewsPlatformMediator {
           newLogin.value = ResultErrorPair()
          return this
     }

    fun clearLastLogout(): ReviewsPlatformMediator {
        // Logout is reset to null rather than an empty pair, so its observers have to treat null
        // as "no logout yet".
        newLogout.value = null
        return this
    }

    fun clearLastRegister(): ReviewsPlatformMediator {
        newRegistration.value = ResultErrorPair()
        return this;
    }

    fun clearLastPasswordReset(): ReviewsPlatformMediator {
        newPasswordReset.value = ResultErrorPair()
        return this
    }

    fun clearLastSpamReport(): ReviewsPlatformMediator {
        newSpamReport.value = ResultErrorPair()
        return this
    }

    //endregion clearers ************************************************************************************************************




    //************************************************************************************************************//
    //region actions, calling backend endpoints related to UserProfile on gateway

     /**
     * Logs the user in at MyTB. On success the login status is sent to the LocalTops gateway before the result is published.
     */
    fun login(context: Context?, username: String?, password: String?) {
        try {
            MyTBClient.getInstance().loginAsync(
                    Credentials(username, password),
                    object : MyTBApiCallBack<MyTBUserSession?>() {
                override fun onEither(mbSession: MyTBUserSession?, mbException: ApiException?) {

                    // If the session is null or no longer alive, the gateway call is skipped, and
                    // a null result with the mapped error is published straight away.
                    if (mbSession != null && mbSession.isAlive) {
                        // The gateway callback ignores its own outcome: the session is published
                        // whether or not the community join succeeded, but only after that request
                        // has returned.
                        setUserLoginStatus(mbSession.userId, true, mbSession.refreshToken, LtCall.inAnyCaseNullable<Void> {
                            // MyTB and gateway callbacks may arrive off the main thread. Posting
                            // to the main looper lets setValue run legally and keeps results in
                            // posting order.
                            Handler(Looper.getMainLooper()).post {
                                newLogin.value = ResultErrorPair(mbSession, MyTBError.getFromException(mbException))
                            }
                        })
                    } else {
                        Handler(Looper.getMainLooper()).post { newLogin.value = ResultErrorPair(null, MyTBError.getFromException(mbException)) }
                    }

                }
            })


        } catch (myTBE: ApiException) {
            // This branch runs when loginAsync throws before any callback, possibly on a
            // background caller thread, so postValue is used, which works from any thread.
            newLogin.postValue(ResultErrorPair(null, MyTBError.getFromException(myTBE)))
            myTBE.printStackTrace()
        }
    }

    fun logout(context: Context?) {
        // The steps are strictly nested: leave the community, then reload the local registrations,
        // then log failures of either call, then end the MyTB session. As a result the MyTB logout
        // still runs when both gateway calls failed.
        setUserLoginStatus("", false, null, LtCall.inAnyCaseNullable<Void> { info ->
            Companion.synchronizeLocalRegistrationWithServer(context, LtCall.inAnyCaseNullable<Void> { info2 ->
                if (info.exception != null) {
                    // Here info is the result of the leave call, captured from the outer lambda,
                    // while info2 is the result of the registration reload. Each is logged
                    // independently.
                    Log.error("LocalTops", "failed to set logoff status: statusCode {} \n{}",
                        info.httpStatus,
                            info.exception)
                }
                if (info2.exception != null) {
                    Log.error("LocalTops", "failed to merge registrations after logoff: statusCode {} \n{}",
                        info2.httpStatus,
                            info2.exception)
                }
                // Only once MyTBClient reports that the session was cleared are the logout result
                // published and the login holder emptied.
                MyTBClient.getInstance().logout { nullSessionCleared: Boolean ->
                    Handler(Looper.getMainLooper()).post {
                        newLogout.value = nullSessionCleared
                        // This clear runs inside the main-thread post because clearLastLogin calls
                        // setValue. Afterwards lastLoginLiveData observers see the empty pair
                        // instead of the old session.
                        clearLastLogin()
                    }
                }
            })
        })

    }


    /**
     * Same logic as "login" but with a social login token.
     * @param slData Type and token of the social login
     */
    fun socialLogin(context: Context?, slData: SocialLoginData) {
            try {
                // The social type string and token from slData take the place of the credentials;
                // the third argument is always passed as null.
                MyTBClient.getInstance().loginSocialAsync(slData.type().getTypeAsString(), slData.token(), null, object : MyTBApiCallBack<MyTBUserSession?>() {
                    override fun onEither(mbSession: MyTBUserSession?, mbException: ApiException?) {
                        // The branches match login: an alive session goes through the gateway
                        // first, and anything else is published as a null result with the mapped
                        // error.
                        if (mbSession != null && mbSession.isAlive) {
                            setUserLoginStatus(mbSession.userId, true, mbSession.refreshToken, LtCall.inAnyCaseNullable<Void> {
                                Handler(Looper.getMainLooper()).post { newLogin.value = ResultErrorPair(mbSession, MyTBError.getFromException(mbException)) }
                            })
                        } else {
                            Handler(Looper.getMainLooper()).post { newLogin.value = ResultErrorPair(null, MyTBError.getFromException(mbException)) }
                        }
                    }
                })
            } catch (myTBE: ApiException) {
                newLogin.postValue(ResultErrorPair(null, MyTBError.getFromException(myTBE)))
                myTBE.printStackTrace()
            }
    }


    fun socialRegistration(context: Context?, slData: SocialLoginData) {
            try {
                // Registration through a social provider takes the same type string, token and
                // null third argument as socialLogin.
                MyTBClient.getInstance().registerSocialAsync(slData.type().getTypeAsString(), slData.token(), null, object : MyTBApiCallBack<MyTBUserSession?>() {
                    override fun onEither(mbSession: MyTBUserSession?, mbException: ApiException?) {
                        if (mbSession != null && mbSession.isAlive) {
                            // The outcome goes to newLogin rather than newRegistration, so it
                            // reaches lastLoginLiveData observers just as a social login does.
                            setUserLoginStatus(mbSession.userId, true, mbSession.refreshToken, LtCall.inAnyCaseNullable<Void> { Handler(Looper.getMainLooper()).post { newLogin.value = ResultErrorPair(mbSession, MyTBError.getFromException(mbException)) } })
                        } else {
                            Handler(Looper.getMainLooper()).post { newLogin.value = ResultErrorPair(null, MyTBError.getFromException(mbException)) }
                        }
                    }
                })
            } catch (myTBE: ApiException) {
                newLogin.postValue(ResultErrorPair(null, MyTBError.getFromException(myTBE)))
                myTBE.printStackTrace()
            }

    }



    fun register(context: Context?, email: String?) {
        try {
            // register passes only the email address. The returned session is handled as in login
            // but reported through newRegistration.
            MyTBClient.getInstance().registerAsync(email, object : MyTBApiCallBack<MyTBUserSession?>() {
                override fun onEither(mbSession: MyTBUserSession?, mbException: ApiException?) {



                // An alive session is first sent to the gateway, and the registration is published
                // only once that call returns, whatever its outcome.
                if(mbSession!=null && mbSession.isAlive){
                    setUserLoginStatus(mbSession.userId, true, mbSession.refreshToken, LtCall.inAnyCaseNullable<Void> {
                        Handler(Looper.getMainLooper()).post {
                            newRegistration.value =  ResultErrorPair(mbSession, MyTBError.getFromException(mbException))
                        }
                    })
                }else{
                    Handler(Looper.getMainLooper()).post{
                        newRegistration.value = ResultErrorPair(null, MyTBError.getFromException(mbException))
                    }
                }

                }
            })
        } catch (myTBE: ApiException) {
            // A synchronous ApiException from registerAsync is posted as a null result, so
            // registration observers still receive an outcome.
            newRegistration.postValue(ResultErrorPair(null, MyTBError.getFromException(myTBE)))
            myTBE.printStackTrace()

        }
    }



    fun resetPassword(context: Context?, email: String?){
        try {
            MyTBClient.getInstance().resetPasswordAsync(email, object: MyTBApiCallBack<ResetPasswordResult?>(){
            override fun onEither(result: ResetPasswordResult?, e: ApiException?) {
                // The result and the mapped error are published together with no check on either,
                // so observers must judge success from the pair itself.
                Handler(Looper.getMainLooper()).post{
                    newPasswordReset.value =  ResultErrorPair<ResetPasswordResult,MyTBError>(result, MyTBError.getFromException(e))
                }
            }
        })
        }catch(e:ApiException){
            // This branch runs when resetPasswordAsync throws synchronously; postValue delivers
            // the error even from a background caller.
            newPasswordReset.postValue(ResultErrorPair(null, MyTBError.getFromException(e)))
            e.printStackTrace()
        }
    }




    /**
     * Updates the review if it already comes from the server, otherwise publishes it as a new one.
     */
    fun publishReview(
            context: Context?, review: ReviewDraft, session: MyTBUserSession?
    ) {
        // isReviewFromServer selects updateReviewAsync for a review that already exists on the
        // server and publishReviewAsync for a new draft. Both report to newReviewPublish with
        // context REVIEW, so the holder alone does not show which path ran.
        if (review.isReviewFromServer) {
            GoUPClient.getInstance().updateReviewAsync(review, session,
                 object : GoUPApiCallback<ReviewResponse?>() {
                     override fun onEither(result: ReviewResponse?, e: de.mellalor.goupclient.ApiException?) {
                         // The GoUP callback may arrive on any thread, so the assignment is posted
                         // to the main looper.
                         Handler(Looper.getMainLooper()).post {
                             newReviewPublish.value =
                                    ResultErrorPair<ReviewResponse, GoUPError>(result, GoUPError.getFromApiException(e, GoUPActionContext.REVIEW))

                         }
                     }
                 })
        } else {
            GoUPClient.getInstance().publishReviewAsync(review, session,
                object : GoUPApiCallback<ReviewResponse?>() {

                    override fun onEither(result: ReviewResponse?, e: de.mellalor.goupclient.ApiException?) {
                        Handler(Looper.getMainLooper()).post{
                            newReviewPublish.value =
                                ResultErrorPair<ReviewResponse, GoUPError>(result, GoUPError.getFromApiException(e, GoUPActionContext.REVIEW))
                        }
                    }
                })
        }

    }

     /**
     *
     * Report spam content
     * @param context  (optional)
     * @param reviewId (mandatory) The review's id
     * @param comment (optional) Description of the spam
     * @param role Role of the reporter
     * @param email (optional) EMail of the reporter
     * @param session MyTBUserSession
     */
    fun reportSpamReview(context: Context?, reviewId: String, comment: String, role: SpamRequest.ReporterroleEnum?, email: String, session: MyTBUserSession?) {
        // The map always carries reviewid, while comment and email are added only when hasText
        // accepts them. For example, comment "Fake" with an empty email yields the keys reviewid
        // and comment.
        val keyparams: MutableMap<String, String> = HashMap()
        keyparams["reviewid"] = reviewId
        if (StringFormatTool.hasText(comment)) {
            keyparams["comment"] = comment
        }
        if (StringFormatTool.hasText(email)) {
            keyparams["email"] = email
        }
        // role and session are forwarded unchanged and may be null; the outcome lands in
        // newSpamReport on the main thread.
        GoUPClient.getInstance().reportSpamAsync(keyparams, role, session,
            object : GoUPApiCallback<SpamResponse?>() {
                override fun onEither(result: SpamResponse?, e: de.mellalor.goupclient.ApiException?) {
                    Handler(Looper.getMainLooper()).post {
                        // Errors are mapped with context REVIEW, which is what distinguishes
                        // review reports from image reports in newSpamReport.
                        newSpamReport.value = ResultErrorPair<SpamResponse, GoUPError>(result, GoUPError.getFromApiException(e, GoUPActionContext.REVIEW))
                    }
                }
            })
    }

    /**
     *
     * Report spam photo content
     * @param context  (optional)
     * @param imageId (mandatory) The image id
     * @param comment (optional) Description of the spam
     * @param role Role of the reporter
     * @param email (optional) EMail of the reporter
     * @param session MyTBUserSession
     */
    fun reportSpamImage(context: Context?, imageId: String, comment: String, role: SpamRequest.ReporterroleEnum?, email: String, session: MyTBUserSession?) {
        val keyparams: MutableMap<String, String> = HashMap()
        // The map is built like the one in reportSpamReview, except that the mandatory key is
        // imageid instead of reviewid.
        keyparams["imageid"] = imageId
        if (StringFormatTool.hasText(comment)) {
            keyparams["comment"] = comment
        }
        if (StringFormatTool.hasText(email)) {
            keyparams["email"] = email
        }
        // This uses the same reportSpamAsync endpoint as review reports; only the keys in the map
        // tell the server that the target is an image.
        GoUPClient.getInstance().reportSpamAsync(keyparams, role, session,
             object : GoUPApiCallback<SpamResponse?>() {
                 override fun onEither(result: SpamResponse?, e: de.mellalor.goupclient.ApiException?) {
                     Handler(Looper.getMainLooper()).post {
                         // Errors here are mapped with context PHOTO_UPLOAD, so an observer of the
                         // shared newSpamReport holder can tell an image report from a review
                         // report.
                         newSpamReport.value =
                                ResultErrorPair(result, GoUPError.getFromApiException(e, GoUPActionContext.PHOTO_UPLOAD))
                     }
                 }
             })
    }
//endregion user profile actions **********************************************************************************************


}
