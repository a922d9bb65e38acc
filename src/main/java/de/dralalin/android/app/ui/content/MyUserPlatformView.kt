/*
 * Drives the signed-in user's own-content screen, a view flipper with four pages: own reviews and
 * photos, profile, password change, and register/login. The layout binds to the observable fields
 * through the getters below. Login, logout, registration, password-reset and social sign-in
 * results arrive as LiveData from ReviewsPlatformMediator, and setFrgmnt attaches their observers;
 * successful login or registration calls reloadData. reloadData fetches the user details and then
 * the latest reviews and photos, and the two finished flags make sure the item lists are rebuilt
 * only after both requests are done. onClick dispatches clicks by view id, and server calls show
 * the wait state through isWorking, which is cleared when their results come back.
 */
package de.dralalin.android.app.ui.content

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.TBLegalsFragment
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.TBMyPlaceFragment
import de.dralalin.android.app.androidutil.LinkMovementMethodWithListener
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewMyUserPlatformBinding
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData
import de.dralalin.android.app.ui.userplatform.ReviewsPlatformMediator
import de.dralalin.android.app.ui.userplatform.SocialSDKInitializer
import de.dralalin.android.app.ui.userplatform.WipeHelper
import de.dralalin.android.userplatform.GoUPApiCallback
import de.dralalin.android.userplatform.GoUPClient
import de.dralalin.android.userplatform.MyTBApiCallBack
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.userplatform.MyTBError
import de.dralalin.android.userplatform.MyTBUserSession
import de.dralalin.android.datasource.ResultErrorPair
import de.dralalin.android.userplatform.SocialLoginData
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.GlobalValues
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KeyValueStorage
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.mellalor.goupclient.model.ImageResponse
import de.mellalor.goupclient.model.ReviewResponse
import de.mellalor.mytbclient.ApiException
import de.mellalor.mytbclient.model.DeleteUserResult
import de.mellalor.mytbclient.model.PasswordHelperResult
import de.mellalor.mytbclient.model.ResetPasswordResult
import de.mellalor.mytbclient.model.SendConfirmationEmailResult
import de.mellalor.mytbclient.model.UpdateDetailsResult
import de.mellalor.mytbclient.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as click listener for the buttons of the bound layout, as event handler for the review
 * and photo items that updateUserContentData creates with this instance, and as swipe-to-refresh
 * listener.
 */
class MyUserPlatformView(ctx: Context) : Rebindable.SelfBinding.Ctor<MyUserPlatformView, ViewMyUserPlatformBinding>(
        ViewMyUserPlatformBinding::inflate, ViewMyUserPlatformBinding::setIt),
        View.OnClickListener, MyUserItemEventHandler, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Page indices used directly as the flipper's displayedChild, so each must equal its
         * page's position among the flipper's children; handleBackPress compares displayedChild
         * against them.
         */
        const val SCREEN_IDX_CONTENT = 0
        const val SCREEN_IDX_PROFILE = 1
        const val SCREEN_IDX_PASSWORD_CHANGE = 2
        const val SCREEN_IDX_REGISTER_LOGIN = 3

        /**
         * Lives in the companion, so all instances share it and it outlives a single view;
         * onBoundImmediately restores it, which reopens the last shown page when a new view is
         * bound.
         */
        var selectedScreenIdx = SCREEN_IDX_CONTENT

        /**
         * 48 × 60 × 60 × 1000 = 172,800,000 ms; shouldHandleEvent shows a visibility hint for
         * items younger than this.
         */
        private const val HOURS_48_IN_MILLIS = 48 * 60 * 60 * 1000L

        /**
         * Parses server timestamps that carry milliseconds and a numeric zone offset, such as a
         * value ending in ".123+0100". Returns null for null input and for text that fails to
         * parse, and the exception is only printed, so callers treat null as having no usable
         * date.
         */
        fun getDateFromUS(date: String?): Date? {
            var parsedDate: Date? = null
            if(date !=null) {
                // Creates a new formatter on each call, using the default locale; SimpleDateFormat
                // keeps parse state internally, so one instance must not be shared between threads
                // without locking.
                val dfUOnlineTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                try {
                    parsedDate = dfUOnlineTime.parse(date)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
            return parsedDate
        }
    }

    //region broader scope properties

    private var binding: ViewMyUserPlatformBinding? = null
    /**
     * lateinit is satisfied in init from the constructor context, and setFrgmnt later replaces it
     * with the fragment's resources.
     */
    internal lateinit var res: Resources
    /**
     * True when at least one review or photo exists; only updateUserContentData sets it.
     */
    private val editHeaderVisible = ObservableField<Boolean>(false)
    /**
     * Decides whether tapping a content item edits it; btn_toggle_edit toggles it and copies it
     * into every item.
     */
    private val editMode = ObservableField<Boolean>(false)
    /**
     * Wait state set by showWaitUI and cleared by dismissWaitUI; onRefresh ignores swipes while it
     * is true.
     */
    private val isWorking = ObservableField<Boolean>(false)
    /**
     * Visibility of the unconfirmed-email hint: true only when a user is logged in and the email
     * is not approved. Both userEmailApproved's setter and the userLoggedIn mapping recompute it,
     * so it stays right whichever of the two changes last.
     */
    private val userValidatedInfoVisible = ObservableField<Boolean>(false)
    private var userEmailApproved = true
        set(value) {
            field = value
            // A missing login value counts as logged out, so the hint stays hidden until a status
            // arrives.
            userValidatedInfoVisible.set(userLoggedIn.value ?: false && !value)
        }
    /**
     * Maps each login-status value of the client to a plain boolean for the layout, and also
     * refreshes userValidatedInfoVisible from the current approval flag.
     */
    private val userLoggedIn: LiveData<Boolean> = KtUtils.PullableLiveData(MyTBClient.getInstance().loggedInStatusLiveData()) {
        userValidatedInfoVisible.set(it.isUserLoggedIn && !userEmailApproved)
        it.isUserLoggedIn
    }

    /**
     * Holds the register/login sub-page and its inputs; shouldLogin, shouldRegister,
     * shouldResetPassword and handleBackPress read it.
     */
    private var uidataRegLog: RegisterLoginUIData = RegisterLoginUIData(this)

    /**
     * Holds the display name from before editing. Is set back to [userDisplayName] if editing is discarded.
     */
    private var mTmpUserNameStorage: String = ""

    /**
     * True while the display name is being edited. Entering edit mode stores the old name in
     * mTmpUserNameStorage, and leaving without saving puts it back.
     */
    private val displayNameEditable = ObservableField<Boolean>(false)
    /**
     * Hidden for 30 minutes after a confirmation mail was sent (see updateUserInfo) and after a
     * successful resend in sendConfirmationEmail.
     */
    private val confirmationLabelVisible = ObservableField<Boolean>(true)
    private val userName = ObservableField("")
    /**
     * Email, display name and the three password inputs start from GlobalValues prefill values;
     * finishPasswordChange reads the password fields.
     */
    private val userEmail = ObservableField(GlobalValues.LAUNCH_PREFILL_MYTB_USER)
    private val userDisplayName = ObservableField(GlobalValues.LAUNCH_PREFILL_MYTB_USER)
    private val userCurrentPasswordInput = ObservableField(GlobalValues.LAUNCH_PREFILL_MYTB_PASS)
    private val userPasswordInput1 = ObservableField(GlobalValues.LAUNCH_PREFILL_MYTB_PASS)
    private val userPasswordInput2 = ObservableField(GlobalValues.LAUNCH_PREFILL_MYTB_PASS)

    /**
     * Raw server results, internal so that the callback classes handed this view in reloadData can
     * fill them. mytbLogoutObserver empties them, and updateUserContentData turns them into item
     * lists.
     */
    internal val latestReviews = mutableListOf<ReviewResponse>()
    internal val latestPhotos = mutableListOf<ImageResponse>()
    /**
     * Item wrappers shown by the layout; each set replaces the whole list, so the binding sees one
     * change per refresh.
     */
    private val itemReviews = ObservableField<List<MyUserReviewItem>>(mutableListOf())
    private val itemPhotos = ObservableField<List<MyUserPhotoItem>>(mutableListOf())
    /**
     * shouldDeleteUser offers deletion only while this is true and the client is logged in.
     */
    private val userDeletable = ObservableField(true)
    /**
     * When set and no user is logged in, reloadData opens the register/login page;
     * openRegisterLoginUI resets it, so the jump happens once.
     */
    private var shouldJumpToLogin = false

    //endregion broader scope properties

    var fragment: TBMyPlaceFragment? = null
    /**
     * Owner for the mediator observers, taken from the fragment's view lifecycle in setFrgmnt.
     */
    var viewLifecycleOwner: LifecycleOwner? = null
    /**
     * Weak, so this view does not keep an activity alive; get() returns null once the context is
     * collected, and most uses therefore go through safe calls.
     */
    internal lateinit var wrContext: WeakReference<Context>
    /**
     * Looked up from the bound root in onBoundImmediately; it may be null, so page-tracking calls
     * use safe calls.
     */
    private var trackingState: TrackingState? = null

    /**
     * Works with isPhotosDataRequestFinished to gate tryUpdateUserContentData. reloadData resets
     * both to false before its requests start, and they are read and written only through the
     * synchronized accessors.
     */
    private var isReviewsDataRequestFinished = false

    /**
     * Remember if webservice request for images has finished. The UI is updated once both the reviews and
     * the photos requests have finished.
     */
    private var isPhotosDataRequestFinished = false

    //for the google SSO SDK requirement
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    //required for distinguishing which one to call in SSO success:
    private var isSocialRegister = false
    /**
     * Social data of the last attempt. mytbLoginObserver uses it to decide whether a terms-of-use
     * retry repeats a social login, and shouldLogin clears it, so a retry after a password login
     * stays a password login.
     */
    private var lastSocialLoginData: SocialLoginData? = null

    //region observers

    /**
     * Receive results of the social sign-in, e.g. for [GoogleSignInApi.getSignInIntent].
     */
    private val socialLoginObserver = Observer<SocialLoginData?> {
        // A null value carries no sign-in result and is ignored.
        if (it != null) {
            // An empty token for a real network means the sign-in did not succeed; the user gets
            // an error dialog naming the network, and no login or registration request is sent.
            if (Nullsafe.isEmpty(it.token()) && it.type() != SocialLoginData.ESocialNetwork.NONE) {
                wrContext.get()?.let { context ->
                    val cancelled = context.getString(R.string.error)
                    val unknownUser = context.getString(R.string.GLSocialLoginWithNetworkUnsuccessfulError, it.type().name)
                    showDialog(cancelled, unknownUser, context.getString(R.string.ok))
                }
                return@Observer
            }
            showWaitUI()
            // Stored for a possible terms-of-use retry in mytbLoginObserver.
            lastSocialLoginData = it
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.let { mainActivity ->
                mainActivity.hideSoftKeyboard()
                ReviewsPlatformMediator.getInstance()?.let { mediator ->
                    showWaitUI()
                    // isSocialRegister was set by the button that launched the sign-in:
                    // btn_reg_via_gp leads to registration and btn_login_via_gp to login.
                    when (isSocialRegister) {
                        true -> mediator.socialRegistration(mainActivity, it)
                        else -> mediator.socialLogin(mainActivity, it)
                    }
                    //clear last social login data to avoid multiple login/register
                    mediator.clearLastSocialLogin()
                }
            }
        }
    }

    private val mytbLogoutObserver = Observer<Boolean?>{
        // Only a true value acts: it ends any Google session, empties both result lists and
        // rebuilds the items, which leaves the content page empty and hides the edit header.
        if (it == true) {
            if (::mGoogleSignInClient.isInitialized) {
                mGoogleSignInClient.signOut()
            }
            dismissWaitUI()
            latestPhotos.clear()
            latestReviews.clear()
            updateUserContentData()
        }
    }
    private val mytbLoginObserver = Observer<ResultErrorPair<MyTBUserSession,MyTBError>> {
        // An empty pair carries neither result nor error, as after clearLastLogin, and is skipped
        // without touching the wait state.
        if (it.isEmpty) {
            return@Observer
        }
        // Success needs a live session, not just a result; a result whose session is not alive
        // falls through to error handling with it.error.
        if (it.hasResult() && it.result?.isAlive == true) {

            // Fetches profile and contents with the new session; reloadData starts its own wait
            // state, which its callbacks end later.
            reloadData()

            // display content on success.
            openContentsUI()

            // Clearing the stored result stops it from reaching a later observer again.
            ReviewsPlatformMediator.getInstance()?.clearLastLogin()
            //clear error after it is handled!!!
            dismissWaitUI()
            return@Observer

        } else if( !onLoginError(it.error) { lastSocialLoginData?.let { data -> fragment?.shouldSocialLogin(data) } ?: shouldLogin() } ) {
            //handle login error.
            MyTBClient.displayErrorDialog(wrContext.get(), it.error, false)
            // Reached only for errors that onLoginError did not take over. When it does take over,
            // its retry repeats the social login if the last attempt was social and the password
            // login otherwise.
            WipeHelper.handleRegisterLoginErrorTracking(it.error, "login")
            //clear last social login data to avoid flawed deliver
            mGoogleSignInClient.signOut()
        }
        // Both the error and the handled paths clear the stored result and the wait state, so a
        // failed attempt leaves the form usable.
        ReviewsPlatformMediator.getInstance()?.clearLastLogin()
        dismissWaitUI()
    }
    private val mytbRegisterObserver = Observer<ResultErrorPair<MyTBUserSession,MyTBError>> {
        if (it.isEmpty) {
            return@Observer
        }
        if (it.hasResult() && it.result?.isAlive == true) {

            reloadData()

            // display content on success.
            openContentsUI()

            ReviewsPlatformMediator.getInstance()?.clearLastRegister()
            //clear error after it is handled!!!
            dismissWaitUI()
            return@Observer

        } else if( !onLoginError(it.error, ::shouldRegister) ) {
            //handle login error.
            MyTBClient.displayErrorDialog(wrContext.get(), it.error, true)
            // Reached only when onLoginError, with shouldRegister as its retry, did not take over
            // the error; the error is then shown and tracked under "register".
            WipeHelper.handleRegisterLoginErrorTracking(it.error, "register")
            //for google plus, clear last social login data to avoid flawed deliver
            if (ReviewsPlatformMediator.getInstance()?.lastSocialLoginData?.value?.type() == SocialLoginData.ESocialNetwork.GOOGLE_PLUS) {
                mGoogleSignInClient.signOut()
            }
        }
        ReviewsPlatformMediator.getInstance()?.clearLastRegister()
        dismissWaitUI()
    }
    private val mytbPasswordResetObserver = Observer<ResultErrorPair<ResetPasswordResult, MyTBError>> {
        if(it.isEmpty){
            // Unlike the login and register observers, an empty pair also clears the wait state
            // here.
            dismissWaitUI()
            return@Observer
        }
        // Success is a status of "OK" in any letter case; the user then lands on the login
        // sub-page of the register/login screen.
        if (it.hasResult() && it.result?.getSTATUS().orEmpty().equals("OK", true)) {
            showDialog(res.getString(R.string.success), res.getString(R.string.reset_password_succeed))
            // The sub-page is set before the flipper switches, so the register/login screen opens
            // directly on login.
            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
            updateVfDisplayedChild(SCREEN_IDX_REGISTER_LOGIN)
        } else if (it.hasError() && !onLoginError(it.error, ::shouldResetPassword)) {
            //handle login error.
            MyTBClient.displayErrorDialog(wrContext.get(), it.error, true)
            // A result with another status and no error shows no dialog; only the stored result
            // and the wait state are cleared below.
            WipeHelper.handleRegisterLoginErrorTracking(it.error, "reset_mytb_password")
        }

        // Cleared in every case, so a result is not handled twice by an observer attached later.
        ReviewsPlatformMediator.getInstance()?.clearLastPasswordReset()
        dismissWaitUI()
    }

    //endregion observers

    init {
        // The constructor context is a starting point only; setFrgmnt replaces both the context
        // and the resources with the fragment's.
        wrContext = WeakReference(ctx)
        res = ctx.resources

        //enforce loading valid allowed characters if not loaded yet.
        val allowedCharacters = MyTBClient.getInstance().allowedInputCharactersLiveData().value
        // Requests the allowed input characters when none are cached yet, because
        // finishPasswordChange and the display-name validation check input against them.
        if(!StringFormatTool.hasText(allowedCharacters)){
            MyTBClient.getInstance().retrieveAllowedInputCharacters(true)
        }
    }

    //region public properties for databinding

    fun getRes(): Resources {
        return res
    }

    fun setRes(res: Resources) {
        this.res = res
    }

    fun getEditHeaderVisible(): ObservableField<Boolean> {
        return editHeaderVisible
    }

    fun getEditMode(): ObservableField<Boolean> {
        return editMode
    }

    fun isWorking(): ObservableField<Boolean> {
        return isWorking
    }

    fun getUserValidatedInfoVisible(): ObservableField<Boolean> {
        return userValidatedInfoVisible
    }

    fun getUserLoggedIn(): LiveData<Boolean> {
        return userLoggedIn
    }

    fun getUidataRegLog(): RegisterLoginUIData {
        return uidataRegLog
    }

    fun setUidataRegLog(uidataRegLog: RegisterLoginUIData) {
        this.uidataRegLog = uidataRegLog
    }

    fun getDisplayNameEditable(): ObservableField<Boolean> {
        return displayNameEditable
    }

    fun getConfirmationLabelVisible(): ObservableField<Boolean> {
        return confirmationLabelVisible
    }

    fun getUserName(): ObservableField<String> {
        return userName
    }

    fun getUserEmail(): ObservableField<String> {
        return userEmail
    }

    fun getUserDisplayName(): ObservableField<String> {
        return userDisplayName
    }

    fun getUserCurrentPasswordInput(): ObservableField<String> {
        return userCurrentPasswordInput
    }

    fun getUserPasswordInput1(): ObservableField<String> {
        return userPasswordInput1
    }

    fun getUserPasswordInput2(): ObservableField<String> {
        return userPasswordInput2
    }

    fun getItemReviews(): ObservableField<List<MyUserReviewItem>> {
        return itemReviews
    }

    fun getItemPhotos(): ObservableField<List<MyUserPhotoItem>> {
        return itemPhotos
    }

    fun getUserDeletable(): ObservableField<Boolean> {
        return userDeletable
    }

    fun getShouldJumpToLogin(): Boolean {
        return shouldJumpToLogin
    }

    fun setShouldJumpToLogin(shouldJumpToLogin: Boolean) {
        this.shouldJumpToLogin = shouldJumpToLogin
    }

    fun getTrackingState(): TrackingState? {
        return trackingState
    }

    fun setTrackingState(trackingState: TrackingState?) {
        this.trackingState = trackingState
    }

    //endregion public properties for databinding

    //region add/remove observers

    fun setFrgmnt(frgmnt: TBMyPlaceFragment) {
        // Reads the fragment's viewLifecycleOwner, which a Fragment provides only while its view
        // exists, so call this only after the fragment's view has been created.
        this.viewLifecycleOwner = frgmnt.viewLifecycleOwner
        this.fragment = frgmnt

        // From here on, dialogs, toasts and navigation use the fragment's context instead of the
        // constructor one.
        wrContext = WeakReference(frgmnt.context)
        res = frgmnt.resources
        ReviewsPlatformMediator.getInstance()?.let { mediator ->
            viewLifecycleOwner?.let { owner ->
                mediator.clearLastLogin()
                mediator.clearLastLogout()
                mediator.clearLastRegister()
                mediator.clearLastPasswordReset()
                // The view-lifecycle owner ties these observers to the fragment's view, so they
                // are removed when the view is destroyed. The stale results are cleared first, so
                // an old login, logout or registration result is not delivered again to the new
                // observers (an old logout would empty the own contents that the page reloads).
                mediator.lastLoginLiveData().observe(owner, mytbLoginObserver)
                mediator.lastLogoutLiveData().observe(owner, mytbLogoutObserver)
                mediator.lastRegistrationLiveData().observe(owner, mytbRegisterObserver)
                mediator.lastPasswordResetLiveData().observe(owner, mytbPasswordResetObserver)
                // LiveData hands its current value to a new observer once the owner is active, so
                // a social result still held by the mediator reaches socialLoginObserver right
                // away.
                mediator.lastSocialLoginData.observe(owner, socialLoginObserver)
            }
        }
    }

    //endregion add/remove observers

    override fun onBoundImmediately(pBinding: ViewMyUserPlatformBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
        // The binding is kept for later page switches, and the tracking state comes from the
        // fragment found above the root view.
        super.onBoundImmediately(pBinding, viewCompanion, tracking)
        binding = pBinding
        trackingState = pBinding.root.findFragmentTrackingState()

        // The disclaimer is HTML whose links go through the listener below instead of the default
        // link handling.
        pBinding.pageRegisterLogin.let { ps ->
            ps.tvDisclaimer1.let { tv ->
                tv.text = Html.fromHtml(res.getString(R.string.mytb_general_disclaimer), Html.FROM_HTML_MODE_LEGACY)
                tv.movementMethod = LinkMovementMethodWithListener { url ->
                    if (StringFormatTool.hasText(url)) {
                        // Links with the app scheme and "?po=tou" open the terms of use in the
                        // in-app web view, and those with "?po=privacy" open the privacy page
                        // there through a bundle. Every other link is tracked by whether it
                        // mentions privacy and then opened in the external browser.
                        TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.let { mainActivity ->
                            if (url.startsWith("dralalin:") && url.contains("?po=tou")) {
                                val directions = NavTbDirections.actionGlobalWebview()
                                        .setUrl(TBLegalsFragment.TOU_INFO_PATH).setLinksInBrowser(false).setAddShadow(true).setIsTBOutgoing(true)
                                Navigation.findNavController(mainActivity, tv.id).navigate(directions)
                            } else if (url.startsWith("dralalin:") && url.contains("?po=privacy")) {
                                val bundle = TBLegalsFragment.createBundle("bundlePrivacy")
                                Navigation.findNavController(mainActivity, tv.id).navigate(R.id.action_global_webview, bundle)
                            } else {
                                if (url.contains("privacy")) {
                                    // The tracking action is picked only by whether the text
                                    // "privacy" occurs in the link, not by its host.
                                    Wipe.action("MeinOetb_Datenschutz")
                                } else {
                                    Wipe.action("MeinOetb_Nutzungsbedingungen")
                                }
                                IntentTool.forceURLInBrowser(wrContext.get(), url)
                            }
                        }
                    }
                    false
                }
            }
        }

        // The Google client needs the activity, so it is created here on binding and not in init.
        initSocial()
        // Restores the page kept in the companion across instances.
        updateVfDisplayedChild(selectedScreenIdx)
    }

    private fun initSocial() {
        // contextToMainActivityOrNull yields null for any other context, and mGoogleSignInClient
        // then stays unset.
        TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.let { activity ->
            mGoogleSignInClient = SocialSDKInitializer.createGoogleApiClient(activity)
        }
    }

    fun reloadData() {
        // Logged-in path: clears both finished flags, then requests the user details. The review
        // and photo requests start only after the details arrive, and missing details just end the
        // wait state.
        if (MyTBClient.getInstance().isLoggedIn) {
            showWaitUI()

            setReviewsDataRequestFinished(false)
            setPhotosDataRequestFinished(false)

            MyTBClient.getInstance().getUserDetailsAsync(
                    MyTBClient.getInstance().session.accessToken,
                    object : MyTBApiCallBack<UserInfo?>() {
                        override fun onEither(result: UserInfo?, exception: ApiException?) {
                            if (result != null) {
                                // !!! requires runOnUiThread !!!
                                Handler(Looper.getMainLooper()).post { updateUserInfo(result) }

                                // Both requests use the current session and a count of 25, and
                                // each gets this view through its callback.
                                // tryUpdateUserContentData rebuilds the page only after both flags
                                // are true again.
                                val goupClient = GoUPClient.getInstance()
                                goupClient.getLatestReviewsAsync(25,
                                        MyTBClient.getInstance().session,
                                        LatestReviewsCallback(this@MyUserPlatformView))
                                goupClient.getLatestPhotosAsync(25, false,
                                        MyTBClient.getInstance().session,
                                        LatestPhotosCallback(this@MyUserPlatformView))
                            } else {
                                dismissWaitUI()
                            }
                        }
                    }
            )

        } else if (shouldJumpToLogin) {
            // No session: the register/login page opens only when a jump was requested.
            openRegisterLoginUI()
        }

        // Runs on every reload, whether or not a user is logged in.
        updateTabletMap()
    }

    private fun updateTabletMap() {
        // Applies only when the map is shown to the right of the content: clears the map's hit
        // list and centers and zooms it on the location from LocationService.
        if (App.mapOnRight) {
            App.tabletMap?.let { tabletMap ->
                tabletMap.clearHitlist()
                // The value is read directly, without null handling, so LocationService must
                // always hold a location here.
                val loc = LocationService.readDeviceOrExplicitLocation.value
                tabletMap.updateMapLonLat(loc.lon, loc.lat)
                tabletMap.zoomInLocation()
            }
        }
    }

    internal fun tryUpdateUserContentData() {
        // Rebuilds only when both flags are true. If the photos finish first, a call at that point
        // sees reviews still false and returns; a call after the reviews finish sees both true and
        // updates.
        if (isReviewsDataRequestFinished() && isPhotosDataRequestFinished()) {
            updateUserContentData()
        }
    }

    /**
     * These accessors lock on this instance, so flags set from request callbacks and read on the
     * main thread stay consistent.
     */
    @Synchronized
    fun isReviewsDataRequestFinished(): Boolean {
        return isReviewsDataRequestFinished
    }

    @Synchronized
    fun setReviewsDataRequestFinished(reviewsDataRequestFinished: Boolean) {
        isReviewsDataRequestFinished = reviewsDataRequestFinished
    }

    @Synchronized
    fun isPhotosDataRequestFinished(): Boolean {
        return isPhotosDataRequestFinished
    }

    @Synchronized
    fun setPhotosDataRequestFinished(photosDataRequestFinished: Boolean) {
        isPhotosDataRequestFinished = photosDataRequestFinished
    }

    private fun updateUserInfo(userInfo: UserInfo) {
        // "%s %s" with two empty parts yields a single space, which trims to empty, so the display
        // name is used instead; a first name "X" alone gives "X " with a trailing space.
        var name = String.format("%s %s", userInfo.firstname.orEmpty(), userInfo.lastname.orEmpty())
        if (name.trim().isEmpty()) {
            name = userInfo.displayName.orEmpty()
        }
        userName.set(name)
        userEmail.set(userInfo.email)
        // An approval status of 1 means approved, and null counts as 0, so a missing status shows
        // the confirmation hint. The setter also recomputes userValidatedInfoVisible.
        userEmailApproved = Nullsafe.unbox(userInfo.emailApprovalStatus, 0) == 1

        userDisplayName.set(userInfo.displayName)

        // The timestamp is written by sendConfirmationEmail; with none stored it reads as 0, so
        // the elapsed time is large and the half-hour window does not apply.
        val lastSent = wrContext.get()?.let { KeyValueStorage.getLong(it, "last_confirmation_mail_sent_ms") } ?: 0L
        val now = System.currentTimeMillis()
        // 30 × 60 × 1000 = 1,800,000 ms. Example: a mail sent 10 minutes ago gives 600,000 <
        // 1,800,000, so the resend label is hidden.
        if ((now - lastSent) < 30 * 60 * 1000) {
            //with less than half an hour It is likely that the email was not yet received.
            confirmationLabelVisible.set(false)
        } else if (userValidatedInfoVisible.get() == true && (now - lastPageAttrSetTimeMS) > 5000) {
            // Sets the custom page attribute at most once per 5000 ms while the unconfirmed hint
            // shows, so back-to-back reloads do not repeat it.
            lastPageAttrSetTimeMS = now
            Wipe.setCustomPageAttribute("Meine Inhalte", "Registrierung_Bestaetigung erneut senden")
        }
    }

    /**
     * Time of the last custom page attribute set in updateUserInfo; starting at 0 lets the first
     * one through.
     */
    private var lastPageAttrSetTimeMS = 0L

    private fun updateUserContentData() {
        // New items take over the current edit mode, so a refresh during editing keeps them
        // editable.
        itemReviews.set(latestReviews.map { r -> MyUserReviewItem(res, r, this).also { it.setEditMode(editMode.get() ?: false) } })
        itemPhotos.set(latestPhotos.map { p -> MyUserPhotoItem(res, p, this).also { it.setEditMode(editMode.get() ?: false) } })
        // The edit toggle header shows only when there is something to edit.
        editHeaderVisible.set(latestPhotos.isNotEmpty() || latestReviews.isNotEmpty())

        // Ends the wait state started by reloadData, and on the logout path the one from any
        // earlier request.
        dismissWaitUI()
    }

    override fun shouldHandleEvent(item: Any, event: EMyUserItemEvent) {
        // In edit mode a tap opens the item's edit screen; otherwise it opens the item for
        // viewing, possibly after a hint.
        if( editMode.get() == true ){
            if (item is ReviewResponse) {
                openItemForEditing(item)
            } else if (item is ImageResponse) {
                openItemForEditing(item)
            }
        } else {

            var dateString: String? = null
            // 0 remains only for items of neither type; those items never reach the dialog,
            // because their date stays null.
            var msgId: Int = 0
            if (item is ReviewResponse) {
                msgId = R.string.msg_rating_is_maybe_not_visible
                val rr = item
                // The creation stamp is preferred, and the edit stamp is used when it is blank.
                dateString = when (StringFormatTool.hasText(rr.createts)) {
                    true -> rr.createts
                    false -> rr.editts
                }
                //wipe tracking:
                Wipe.action("Meine Inhalte_Bewertung anzeigen")
            } else if (item is ImageResponse) {
                msgId = R.string.msg_photo_is_maybe_not_visible
                val ir = item
                dateString = when (StringFormatTool.hasText(ir.createts)) {
                    true -> ir.createts
                    false -> ir.editts
                }
                //wipe tracking:
                Wipe.action("Meine Inhalte_Fotos anzeigen")
            }

            // Example: an item created 10 hours ago gives 36,000,000 ms < 172,800,000, so the hint
            // appears and the item opens only on OK; after 50 hours (180,000,000 ms) it opens at
            // once. A null or unparseable stamp also opens at once.
            getDateFromUS(dateString)?.let {
                val elapsed = System.currentTimeMillis() - it.time
                if(elapsed < HOURS_48_IN_MILLIS){
                    //show hint dialog.
                    val title = res.getString(R.string.infos)
                    val msg = res.getString(msgId)

                    showDialog(title, msg, res.getString(R.string.ok), null,
                            object : It2mAlertDialogFragment.DialogEventListener {
                                override fun onPositiveClicked() {
                                    openItemForViewing(item)
                                }
                            }
                    )
                }
                else {
                    openItemForViewing(item)
                }
            } ?: kotlin.run {
                //fail safely.
                openItemForViewing(item)
            }
        }
    }

    private fun openItemForViewing(item: Any) {
        // The record id comes from the review or photo; both types are logged, but navigation
        // needs the id.
        val recuid = GoUPClient.extractRecuid(item)

        if (item is ReviewResponse) {
            logdebug(this) { "reviewSelected: " + item.id + ", recuid: " + recuid }
        } else if (item is ImageResponse) {
            logdebug(this) { "photoSelected: " + item.id + ", recuid: " + recuid }
        }

        // Without a record id nothing opens; the tap is only logged.
        if (StringFormatTool.hasText(recuid)) {

            // Passes the key that SearchesRepository returns for a details search on this id to
            // the details destination, with setFromFav(true).
            val search = SearchesRepository.instance.executedKey(DirectoryDetailsSearch("", recuid ?: ""), true)
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.let {
                Navigation.findNavController(it, R.id.myusr_container)
                        .navigate(NavTbDirections.actionGlobalToDetails(search, 0).setFromFav(true))
            }
        }
    }

    private fun openItemForEditing(item: Any) {
        if (item is ReviewResponse) {
            // Each type has its own edit screen, and the tracking calls record the edit page and
            // the kind of item edited.
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.navigateToEditReview(item, null, false)
            //wipe tracking:
            trackingState?.wipeTrackPage("Meine Beiträge_Bearbeiten")
            Wipe.action("Meine Inhalte_Eintrag bearbeiten")
            Wipe.setCustomPageAttribute("Meine Beiträge_Bearbeiten", "Meine Beiträge_bearbeiten_Bewertung")
        } else if (item is ImageResponse) {
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.navigateToPhotoUploadEdit(item)
            //wipe tracking:
            trackingState?.wipeTrackPage("Meine Beiträge_Bearbeiten")
            Wipe.action("Meine Inhalte_Eintrag bearbeiten")
            Wipe.setCustomPageAttribute("Meine Beiträge_Bearbeiten", "Meine Beiträge_bearbeiten_Foto")
        }
    }

    fun getBinding(): ViewMyUserPlatformBinding? {
        return binding
    }

    fun setBinding(binding: ViewMyUserPlatformBinding?) {
        this.binding = binding
    }

    /**
     * User interactions within the fragments's content views.
     */
    override fun onClick(view: View) {
        // The clicked view may belong to another inflated binding; when its tag holds a binding of
        // this layout, that binding becomes the current one, so later page switches reach the
        // visible flipper.
        val bgd = Rebindable.findTagOfBinding(view)
        val regLog = bgd?.binding as? ViewMyUserPlatformBinding
        regLog?.let { rl -> binding = rl }

        when (view.id) {
            R.id.btn_goto_reg_via_email -> {
                trackingState?.wipeTrackPage("Registrierung")?.let {
                    Wipe.setCustomPageAttribute(it, "Registrierung_Profil")
                }
                Wipe.action("Registrierung_email")
                // Only the sub-page changes, because the flipper already shows the register/login
                // screen.
                uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_REGISTER)
            }
            R.id.btn_login_via_gp -> {
                // socialLoginObserver decides later, from this flag, whether the returned sign-in
                // leads to login or registration; the result comes back through the fragment's
                // launcher.
                isSocialRegister = false;
                val googleSignInLauncher = fragment?.googleSignInLauncher
                googleSignInLauncher?.launch(mGoogleSignInClient.signInIntent)

                Wipe.action("Anmeldung_Google")
            }
            R.id.btn_reg_via_gp -> {
                isSocialRegister = true;
                val googleSignInLauncher = fragment?.googleSignInLauncher
                googleSignInLauncher?.launch(mGoogleSignInClient.signInIntent)

                Wipe.action("Registrierung_Google")
            }
            R.id.btn_toggle_edit -> {
                // Flips the mode and pushes it into every current item, because items only take
                // the mode over when they are created.
                val isEdit: Boolean = editMode.get() ?: false
                editMode.set(!isEdit)
                itemReviews.get()?.forEach {
                    it.setEditMode(!isEdit)
                }
                itemPhotos.get()?.forEach {
                    it.setEditMode(!isEdit)
                }
            }
            R.id.reglog_forgotpassword_button -> {
                Wipe.action("PW_vergessen_anfordern")
                shouldResetPassword()
            }
            R.id.reglog_login_button -> {
                Wipe.action("Anmeldung_email")
                shouldLogin()
            }
            R.id.reglog_register_button -> {
                trackingState?.wipeTrackPage("Registrierung_email")?.let {
                    Wipe.setCustomPageAttribute(it, "Registrierung_Profil")
                }
                Wipe.action("Registrierung_email_registrieren")
                shouldRegister()
            }
            R.id.rl_myusr_profile_logged_in -> {
                trackingState?.wipeTrackPage("Profileinstellungen")
                Wipe.action("Meine Inhalte_Profil bearbeiten")
                openUserProfileUI()
            }
            R.id.rl_myusr_profile_logged_out -> {
                Wipe.action("Meine Inhalte_anmelden")
                openRegisterLoginUI()
            }
            R.id.tv_change_password_edit -> {
                trackingState?.wipeTrackPage("PW_ändern")
                openPasswordEditUI()
            }
            R.id.tv_delete_user -> {
                shouldDeleteUser()
            }
            R.id.tv_display_name_edit -> {
                toggleDisplayNameEdit()
            }
            R.id.tv_goto_login_via_email -> {
                trackingState?.wipeTrackPage("Anmeldung")?.let {
                    Wipe.setCustomPageAttribute(it, "Anmeldung_Profil")
                }
                Wipe.action("Registrierung_Anmelden")
                // The "login via email" and "password forgotten" links only switch the sub-page;
                // their requests start from the buttons on those sub-pages.
                uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
            }
            R.id.tv_goto_password_forgot -> {
                trackingState?.wipeTrackPage("PW_vergessen")
                Wipe.action("Anmeldung_PWvergessen")
                uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_FORGOT)
            }
            R.id.tv_logout -> {
                Wipe.action("Profil_abmelden")
                shouldLogout()
            }
            R.id.tv_password_save -> {
                Wipe.action("PW_ändern_speichern")
                // Validation and the server request happen in finishPasswordChange.
                finishPasswordChange()
            }
            R.id.tv_user_not_validated_line3 -> {
                Wipe.action("Registrierung_Bestaetigung erneut senden")
                sendConfirmationEmail()
            }
        }
    }

    private fun shouldLogout() {
        val txtCancel = res.getString(R.string.logout_identify)
        val unknownUser = res.getString(R.string.logout_message)
        // Asks before logging out. On confirmation the mediator logs out and the content page is
        // shown, which mytbLogoutObserver then empties when the logout result arrives.
        showDialog(txtCancel,
                unknownUser,
                res.getString(R.string.logout_label),
                res.getString(R.string.cancel),
                object : It2mAlertDialogFragment.DialogEventListener{

                    override fun onPositiveClicked() {
                        Wipe.action("Profil_Abmelden_Ja")
                        ReviewsPlatformMediator.getInstance()?.logout(wrContext.get())

                        //move out of this page.
                        openContentsUI()
                    }

                    override fun onNegativeClicked() {
                        Wipe.action("Profil_Abmelden_Nein")
                    }
                })
    }

    private fun updateVfDisplayedChild(idx: Int) {
        // The index is stored even without a binding, so onBoundImmediately shows that page when
        // the view is bound next.
        selectedScreenIdx = idx
        binding?.vfUserUploads?.displayedChild = selectedScreenIdx
    }

    internal fun openContentsUI() {
        updateVfDisplayedChild(SCREEN_IDX_CONTENT)
    }

    private fun openPasswordEditUI() {
        // A pending display-name edit is discarded first: the stored name is put back, and the
        // keyboard is hidden.
        if(displayNameEditable.get() == true) {
            userDisplayName.set(mTmpUserNameStorage)
            exitUserNameEditMode()
        }
        updateVfDisplayedChild(SCREEN_IDX_PASSWORD_CHANGE)
    }

    private fun openUserProfileUI() {
        updateVfDisplayedChild(SCREEN_IDX_PROFILE)
    }

    private fun openRegisterLoginUI() {
        // Without a binding nothing happens, and shouldJumpToLogin stays set for the next reload.
        binding?.let {
            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
            trackingState?.wipeTrackPage("Registrierung")?.let { handle ->
                Wipe.setCustomPageAttribute(handle, "Registrierung_Profil")
            }
            updateVfDisplayedChild(SCREEN_IDX_REGISTER_LOGIN)
            // Reset only after the switch, so the jump in reloadData happens once.
            shouldJumpToLogin = false
        }
    }

    private fun shouldLogin() {
        val userName = uidataRegLog.loginUser
        val userPass = uidataRegLog.loginPassword

        // Only exact empty strings are rejected here; any further checks happen on the server.
        if (userName == "") {
            Toast.makeText(wrContext.get(), res.getString(R.string.ReviewUserNameEmptyError), Toast.LENGTH_SHORT).show()
        } else if (userPass == "") {
            Toast.makeText(wrContext.get(), res.getString(R.string.ReviewPasswordEmptyError), Toast.LENGTH_SHORT).show()
        } else {
            // Clearing the social data makes a terms-of-use retry in mytbLoginObserver repeat this
            // password login.
            lastSocialLoginData = null
            ReviewsPlatformMediator.getInstance()?.let { mediator ->
                showWaitUI()
                // mytbLoginObserver clears the wait state when the mediator publishes the result.
                mediator.login(wrContext.get(), userName, userPass)
            }
        }
    }

    private fun shouldRegister() {
        val userName = uidataRegLog.registerUser

        // Only the entered user value is sent for registration; an empty one shows the email-empty
        // toast and nothing is requested.
        if (userName == "") {
            Toast.makeText(wrContext.get(), res.getString(R.string.GLEmailEmptyError), Toast.LENGTH_SHORT).show()
        } else {
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.hideSoftKeyboard()

            ReviewsPlatformMediator.getInstance()?.let { mediator ->
                showWaitUI()
                // mytbRegisterObserver ends the wait state and handles the outcome.
                mediator.register(wrContext.get(), userName)
            }
        }
    }

    private fun shouldResetPassword() {
        val userEmail = uidataRegLog.forgotEmail

        if (userEmail == "") {
            Toast.makeText(wrContext.get(), res.getString(R.string.GLRegisterFailedEmailMissingError), Toast.LENGTH_SHORT).show()
        } else {
            TBMainActivity.contextToMainActivityOrNull(wrContext.get())?.hideSoftKeyboard()

            ReviewsPlatformMediator.getInstance()?.let { mediator ->
                showWaitUI()
                // mytbPasswordResetObserver ends the wait state and, on success, switches to the
                // login sub-page.
                mediator.resetPassword(wrContext.get(), userEmail)
            }
        }
    }

    private fun showWaitUI() {
        isWorking.set(true)
    }

    private fun dismissWaitUI() {
        isWorking.set(false)
    }

    fun handleBackPress(): Boolean {
        // Returns true when the press went one step back inside this view: profile to content (or
        // first cancelling a name edit), password change to profile, login or register to landing,
        // forgot-password to login, and landing to content. false, also without a binding, leaves
        // the press to the caller.
        binding?.vfUserUploads?.displayedChild.let {
            return when {
                it == SCREEN_IDX_PROFILE -> {
                    if(displayNameEditable.get() == true){
                        userDisplayName.set(mTmpUserNameStorage)
                        exitUserNameEditMode()
                    } else {
                        updateVfDisplayedChild(SCREEN_IDX_CONTENT)
                    }
                    true
                }
                it == SCREEN_IDX_PASSWORD_CHANGE -> {
                    updateVfDisplayedChild(SCREEN_IDX_PROFILE)
                    true
                }
                it == SCREEN_IDX_REGISTER_LOGIN -> {
                    when {
                        uidataRegLog.isLandingPageShown -> {
                            updateVfDisplayedChild(SCREEN_IDX_CONTENT)
                            true
                        }
                        uidataRegLog.isLoginPageShown -> {
                            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
                            true
                        }
                        uidataRegLog.isRegisterPageShown -> {
                            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
                            true
                        }
                        uidataRegLog.isForgotPasswordPageShown -> {
                            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
        return false
    }

    /**
     * Called from login data observer.
     *
     * Handles login/register errors: if the terms of use were not accepted yet, they are accepted and
     * [retry] repeats the request that failed. Returns whether the error was handled.
     */
    private fun onLoginError(err: MyTBError?, retry: () -> Unit): Boolean {
        // Only a terms-of-use refusal is handled; any other error returns false, so the caller
        // shows its own dialog.
        dismissWaitUI()
        var isHandled = false
        if( err == MyTBError.TB_TOS_NOT_ACCEPTED ){
            try {
                // The error payload is sent as the locale for the terms-of-use acceptance. After
                // the acceptance succeeds, the failed request is retried with the same input.
                val locale: String = java.lang.String.valueOf(err.payload)
                //update TOC
                MyTBClient.getInstance().acceptUserToUAsync(locale,
                        object : MyTBApiCallBack<UpdateDetailsResult?>() {
                            override fun onEither(result: UpdateDetailsResult?, exception: ApiException?) {
                                if (result != null) {
                                    retry()
                                } else {
                                    showDialog(res.getString(R.string.login), res.getString(R.string.mytb_login_not_possible));
                                }
                            }
                        })
                // Set as soon as the acceptance request starts. Its outcome arrives later, and a
                // failed acceptance shows this class's login-not-possible dialog instead of the
                // caller's.
                isHandled = true
            }
            catch (e: Exception){
                // If starting the acceptance throws, a plain dialog is shown and false is
                // returned, so the caller also shows its error dialog.
                e.printStackTrace()
                //fail save showing dialog.
                AlertDialog.Builder(wrContext.get())
                        .setTitle(R.string.login)
                        .setMessage(R.string.mytb_login_not_possible)
                        .setPositiveButton("OK", null)
                        .show();
            }
        }
        return isHandled
    }

    /**
     * Send email again.
     */
    private fun sendConfirmationEmail() {
        showWaitUI()
        try {
            // All UI work of the callback is posted to the main looper, so the callback may be
            // delivered on any thread.
            MyTBClient.getInstance().sendConfirmationEmail(object : MyTBApiCallBack<SendConfirmationEmailResult?>() {
                override fun onEither(result: SendConfirmationEmailResult?, exception: ApiException?) {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        dismissWaitUI()
                        if (result != null && "OK" == result.getSTATUS()) {
                            confirmationLabelVisible.set(false)

                            // This stamp hides the resend label for 30 minutes, checked in
                            // updateUserInfo.
                            wrContext.get()?.let { KeyValueStorage.putLong(it, "last_confirmation_mail_sent_ms", System.currentTimeMillis()) }

                        }
                        else if (exception != null) {
                            // Error mapping: an unknown user or an unconfirmed email gives the
                            // user-unknown message, an invalid address gives the
                            // unknown-or-validated message, and an invalid field gives a developer
                            // message plus tracking. Any other error shows the client's error
                            // dialog, is tracked, and is followed by a notice.
                            val editError = MyTBError.getFromException(exception);
                            if( editError == MyTBError.WRONG_USER_OR_PASSWORD_ERROR || editError == MyTBError.EMAIL_NOT_YET_VALIDATED_ERROR ){
                                showDialog(res.getString(R.string.error), res.getString(R.string.user_unknown_error));
                            }
                            else if( editError == MyTBError.INVALID_EMAIL_ADDRESS_ERROR ){
                                showDialog(res.getString(R.string.error), res.getString(R.string.email_unknown_or_validated));
                            }
                            else if( editError == MyTBError.INVALID_FIELD ){
                                showDialog(res.getString(R.string.error), res.getString(R.string.developer_error2));
                                WipeHelper.handleRegisterLoginErrorTracking(editError, "send_confirmation_email")
                            }
                            else {
                                MyTBClient.displayErrorDialog(wrContext.get(), editError, true)
                                WipeHelper.handleRegisterLoginErrorTracking(editError, "send_confirmation_email")
                                showDialog(res.getString(R.string.notice), res.getString(R.string.msg_pass_input_invalid));
                            }
                        }
                        else {
                            // A non-OK result without an exception gets the same generic notice.
                            showDialog(res.getString(R.string.notice), res.getString(R.string.msg_pass_input_invalid));
                        }
                    })
                }
            })
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    //region validate password and request change

    /**
     * Validate input of new password and call webservice to alter the password.
     */
    private fun finishPasswordChange() {
        Wipe.action("PW_ändern_speichern")

        // Checks run in order and stop at the first failure: current password, new password,
        // repeated password, equality of the two new values, then allowed characters. Only then is
        // the server called.
        if ( StringFormatTool.isEmpty(userCurrentPasswordInput.get()) ) {
            showDialog(res.getString(R.string.missing_value_title), res.getString(R.string.current_password_hint));
            return;
        }
        if ( StringFormatTool.isEmpty(userPasswordInput1.get()) ) {
            showDialog(res.getString(R.string.missing_value_title), res.getString(R.string.new_password_hint));
            return;
        }
        if ( StringFormatTool.isEmpty(userPasswordInput2.get()) ) {
            showDialog(res.getString(R.string.missing_value_title), res.getString(R.string.repeat_password));
            return;
        }

        // The two new values must match exactly, including case and spaces.
        if( !userPasswordInput1.get().equals(userPasswordInput2.get()) ){
            showDialog(res.getString(R.string.invalid_input), res.getString(R.string.passwords_do_not_match));
            return;
        }

        // The same allowed-character string is used for the check and in both invalid-character
        // messages.
        val allowedCharacters = MyTBClient.getInstance().allowedInputCharactersLiveData().value
                as String?
        if(!MyTBClient.validateAllowedCharacters(userPasswordInput1.get(), allowedCharacters)){
            showDialog(res.getString(R.string.not_allowed_characters), res.getString(R.string.msg_pass_invalid_characters, allowedCharacters));
            return;
        }

        showWaitUI()
        try {
            // Sends the current and the new password with the session token; on an "OK" status the
            // profile page is shown again.
            MyTBClient.getInstance().setNewPasswordAsync(
                    MyTBClient.getInstance().session.accessToken,
                    userCurrentPasswordInput.get(),
                    userPasswordInput1.get(),
                    object : MyTBApiCallBack<PasswordHelperResult?>() {
                        override fun onEither(result: PasswordHelperResult?, exception: ApiException?) {
                            Handler(Looper.getMainLooper()).post(Runnable {
                                dismissWaitUI()
                                if (result != null && "OK" == result.getSTATUS()) {

                                    showDialog(res.getString(R.string.success), res.getString(R.string.password_updated_successfully));
                                    openUserProfileUI();

                                }
                                else if (exception != null) {

                                    val editError = MyTBError.getFromException(exception);
                                    // Server errors: failed authentication means a wrong current
                                    // password, the next two repeat the local checks, and anything
                                    // else gets a generic notice.
                                    if( editError == MyTBError.AUTHENTICATION_FAILED_ERROR ){
                                        showDialog(res.getString(R.string.invalid_input), res.getString(R.string.current_password_invalid));
                                    }
                                    else if( editError == MyTBError.INVALID_PASSWORD_INPUT_NOT_EQUAL ){
                                        showDialog(res.getString(R.string.invalid_input), res.getString(R.string.passwords_do_not_match));
                                    }
                                    else if( editError == MyTBError.INVALID_PASSWORD_INVALID_CHARACTERS ){
                                        showDialog(res.getString(R.string.not_allowed_characters), res.getString(R.string.msg_pass_invalid_characters, allowedCharacters));
                                    }
                                    else {
                                        showDialog(res.getString(R.string.notice), res.getString(R.string.msg_pass_input_invalid));
                                    }
                                }
                                else {
                                    showDialog(res.getString(R.string.notice), res.getString(R.string.msg_pass_input_invalid));
                                }
                            })
                        }
                    })
        } catch (e: Exception) {
            // When starting the request throws, the wait state is cleared here as well.
            e.printStackTrace()

            dismissWaitUI()
        }
    }

    //endregion validate password and request change

    /**
     * Ask for confirmation and delete the user.
     */
    private fun shouldDeleteUser() {
        // Deletion is offered only when it is allowed and a user is logged in, and it runs only
        // after the user confirms.
        if (userDeletable.get() == true && MyTBClient.getInstance().isLoggedIn) {
            val txtCancel = res.getString(R.string.delete_user)
            val unknownUser = res.getString(R.string.delete_user_message)
            showDialog(txtCancel,
                    unknownUser,
                    res.getString(R.string.delete_user),
                    res.getString(R.string.cancel),
                    object : It2mAlertDialogFragment.DialogEventListener{

                        override fun onPositiveClicked() {

                            // Uses the session's access token; the result arrives in the callback
                            // below.
                            MyTBClient.getInstance().deleteUser(MyTBClient.getInstance().session.accessToken,
                                    object : MyTBApiCallBack<DeleteUserResult?>() {
                                        override fun onEither(result: DeleteUserResult?, exception: ApiException?) {
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                // Any exception shows a generic error. Otherwise,
                                                // even with a null result, the register/login page
                                                // is reset to landing and the content page is shown.
                                                if (exception != null) {
                                                    showDialog(res.getString(R.string.error), res.getString(R.string.generic_msg3));
                                                } else  {
                                                    //move out of this page.
                                                    uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
                                                    openContentsUI();
                                                }
                                            })
                                        }
                                    })
                        }

                        override fun onNegativeClicked() {
                        }
                    });
        }
    }

    //region validate name and request update

    private fun toggleDisplayNameEdit() {
        // The same control starts editing on the first tap and saves on the second.
        if(displayNameEditable.get() == true) {
            val newName = (userDisplayName.get() ?: "").trim()
            // An unchanged trimmed name leaves edit mode without a request; for example " abc "
            // against a stored "abc" counts as unchanged.
            if(mTmpUserNameStorage == newName){
                exitUserNameEditMode()
                return
            }
            // Local validation: an empty name, one longer than 64 characters, or one with
            // characters outside the allowed set each show a dialog and keep edit mode open.
            when(MyTBClient.validateUserName( newName )){
                MyTBError.USER_NAME_EMPTY -> {
                    showDialog(res.getString(R.string.msg_name_empty), res.getString(R.string.msg_enter_other_value_for_name))
                }
                MyTBError.USER_NAME_LONGER_THAN_64 -> {
                    showDialog(res.getString(R.string.msg_enter_other_value_for_name), res.getString(R.string.msg_name_should_not_exceed_64chars))
                }
                MyTBError.USER_NAME_HAS_INVALID_CHARS -> {
                    showDialog(res.getString(R.string.not_allowed_characters), res.getString(R.string.msg_username_invalid_characters, MyTBClient.getInstance().allowedInputCharactersLiveData().value))
                }
                MyTBError.NO_ERROR -> {

                    showWaitUI()

                    MyTBClient.getInstance().let { mytb ->
                        try {
                            // Sends the trimmed name with the session's user id and token.
                            mytb.updateUserDisplayName(mytb.session.userId, mytb.session.accessToken, newName,
                                    object : MyTBApiCallBack<UpdateDetailsResult?>() {
                                        override fun onEither(result: UpdateDetailsResult?, exception: ApiException?) {
                                            dismissWaitUI()
                                            // Success when there is a result or no exception, so
                                            // only a null result together with an exception counts
                                            // as failure. The failure is mapped to a duplicate
                                            // name, an invalid value or a generic message.
                                            if (result != null || exception == null) {
                                                //Success
                                                showDialog(res.getString(R.string.success), res.getString(R.string.msg_name_changed))

                                                // exitUserNameEditMode switches to the main
                                                // dispatcher itself, so it can be called from this
                                                // callback.
                                                exitUserNameEditMode()
                                            } else {
                                                when (MyTBError.getFromException(exception)) {
                                                    MyTBError.USER_NAME_DUPLICATE -> {
                                                        showDialog(res.getString(R.string.msg_name_already_in_use), res.getString(R.string.msg_enter_other_value_for_name))
                                                    }
                                                    MyTBError.INVALID_VALUE -> {
                                                        showDialog(res.getString(R.string.not_allowed_characters), res.getString(R.string.msg_username_invalid_characters, MyTBClient.getInstance().allowedInputCharactersLiveData().value))
                                                    }
                                                    //other errors.
                                                    else ->{
                                                        showDialog(res.getString(R.string.error), res.getString(R.string.msg_name_could_not_be_updated))
                                                    }
                                                }
                                            }
                                        }
                                    })
                        } catch (e: ApiException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {   //do nothing for other results.
                }
            }
        } else {
            Wipe.action("Profil_Name editieren")
            // Opens the name field for editing and keeps the current name for a later compare or
            // restore.
            enterUserNameEditMode()
        }
    }

    private fun enterUserNameEditMode() {
        displayNameEditable.set(true)
        // The old name is kept so that back, the password page, or a save with an unchanged name
        // can restore it or compare against it.
        mTmpUserNameStorage = userDisplayName.get().orEmpty()
        binding?.etDisplayNameValue?.let {
            //show soft keyboard for correction
            it.requestFocus()
            //move to end of name if entered at first time.
            it.setSelection(mTmpUserNameStorage.length)
            //show soft keyboard
            (wrContext.get()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun exitUserNameEditMode() {
        // Runs on the main dispatcher in the activity's lifecycle scope. Without an attached
        // fragment and activity nothing happens, and displayNameEditable stays true.
        fragment?.activity?.let { frgmnt ->
            frgmnt.lifecycleScope.launch( Dispatchers.Main ) {
                displayNameEditable.set(false)
                binding?.etDisplayNameValue?.let {
                    //hide soft keyboard.
                    it.clearFocus()
                    (wrContext.get()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    //endregion validate name and request update

    //region dialog handling

    internal fun showDialog(title: String, message: String,
                           positive: String = res.getString(R.string.ok),
                           negative: String? = null,
                           buttonHandler: It2mAlertDialogFragment.DialogEventListener? = null) {

        // Needs the fragment's context to be a TBMainActivity; with no fragment, or another
        // context, no dialog is shown.
        TBMainActivity.contextToMainActivityOrNull(fragment?.context)?.let {
            val b = It2mAlertDialogData.Builder()
                    .title(title)
                    .titleStyle(R.style.DarkGreyTextColorBold)
                    .message(message)
                    .positiveButton(positive)
                    .positiveButtonStyle(R.style.TBRedTextColorBold)

            // The negative button appears only when text is given, and the listener is attached
            // only when present; dialogs without one just close.
            if (negative != null) {
                b.negativeButton(negative)
                        .negativeButtonStyle(R.style.DarkGreyTextColorBold)
            }

            if( buttonHandler != null ) {
                It2mAlertDialogFragment(b.build(), buttonHandler).show(it.supportFragmentManager, null);
            } else {
                It2mAlertDialogFragment(b.build()).show(it.supportFragmentManager, null);
            }
        }
    }

    //endregion dialog handling

    /**
     * Called when user swipes down the content container.
     */
    override fun onRefresh() {
        //ignore the refresh while a request is running.
        if (isWorking.get() != true) {
            // Any other swipe repeats the full reload, including the tablet map update and,
            // without a session, a requested jump to login.
            reloadData()
        }
    }
}
