/*
 * Screen where the user gives a location a star rating and a text and sends it to the review
 * service. It moves through a three-page view flipper: the editor (0), a register/login area (1)
 * and a confirmation page (2). The location and any earlier text come either from an existing
 * server review passed in the arguments or from the search hit at the given index, and checkReview
 * then merges that with a locally stored draft. Submitting builds a ReviewDraft in mReview and
 * publishes it at once when the user is logged in. Otherwise the login area is shown, and the
 * mediator's login, registration and password-reset observers finish the flow by calling
 * submitReview again. onPublishFinish shows the confirmation or stores the draft on failure, and
 * back presses pass through inFragmentBackpress so unsaved edits can be kept as drafts.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.TBLegalsFragment
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.androidutil.LinkMovementMethodWithListener
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.queryResult
import de.dralalin.android.app.databinding.ViewGolocalSubmitReviewBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.DwTbItem
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.userplatform.EEditMode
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
import de.dralalin.android.userplatform.ReviewStorage
import de.dralalin.android.userplatform.SocialLoginData
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.FunnelAnalysisHelper
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.FunnelType
import de.mellalor.goupclient.model.PagedReviewResponse
import de.mellalor.goupclient.model.ReviewResponse
import de.mellalor.mytbclient.model.ResetPasswordResult
import de.mellalor.mytbclient.model.UpdateDetailsResult
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * The type parameters are only passed on to the search result query; hits are read back as
 * DwTbItem. onClick dispatches on view id for every button the screen reacts to, across all three
 * flipper pages.
 */
class ReviewCreateFragment<C,U, W : AdwItemWrapper<U,W>, L : AdwHitlistModel<C,U,W,L>> :
  Fragment(), View.OnClickListener {
  
  val args: ReviewCreateFragmentArgs by navArgs()
  
  /**
   * Shared query result keyed by args.searchKey. It is only observed when no existing review came
   * in the arguments, to find the hit at position.
   */
  val viewmodel: RepoResultMutables<C,U,W,L> = queryResult<C,U,W,L> { args.searchKey }
  lateinit var rootBinding: ViewGolocalSubmitReviewBinding
  
  var hititem: DwTbItem? = null
  /**
   * initedText and initedStars hold the text and stars first loaded into the editor (empty and 0
   * for a fresh review). inFragmentBackpress compares the current input against them to decide
   * whether to offer saving a draft.
   */
  var initedText: String = ""
  var initedStars = 0f
  /**
   * Index of the hit inside the search result; onCreateView clamps it to at least 0.
   */
  var position = 0
  
  private var userName: String = ""
  private var locationID: String = ""
  private var existingReview: ReviewResponse? = null
  private var existingServerReviewId: String? = null
  private var editMode = EEditMode.NEW
  /**
   * Set only by a successful publish in onPublishFinish. Once true, a back press on the editor
   * deletes the stored draft instead of asking to save it.
   */
  private var reviewSendSucceed = false
  /**
   * Chosen by which Google button was pressed. onSocialLogin reads it to call socialRegistration
   * or socialLogin.
   */
  private var isSocialRegister = false
  /**
   * Kept so the login observer can retry a social login after terms acceptance; onGolocalLogin
   * clears it so the retry repeats the password login instead.
   */
  private var lastSocialLoginData: SocialLoginData? = null
  /**
   * Selects the after-login or after-register confirmation in onPublishFinish. It starts as the
   * logged-in state at view creation, so an already logged-in user sees the after-login page.
   */
  private var isAfterLogin = false
  private var isReviewFromServer = false
  /**
   * Flipper page 0 is the editor, 1 the register/login area and 2 the confirmation. onViewCreated
   * reapplies it, so a recreated view returns to the same page.
   */
  private var idxCurrentScreen = 0
  private lateinit var mGoogleSignInClient: GoogleSignInClient
  private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>
  /**
   * Built only by buildReview. Later paths that touch it without a prior submit check
   * isInitialized first.
   */
  internal lateinit var mReview: ReviewDraft
  private val uidataRegLog = RegisterLoginUIData(this)
  private val uidata = ReviewSendUIData(this)
  
  private lateinit var funnelHelper : FunnelAnalysisHelper

  private val backPressedCallback= ReviewBackPressedCallback()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // A negative index from the arguments becomes 0, so -1 reads the first hit.
    position = max(0, args.indexInSearch)
    
    // A missing edit mode falls back to NEW. Only EDIT_DELETE makes the review deletable in the
    // bound ui data.
    editMode = (arguments?.getSerializable(KEY_REVIEW_EDIT_MODE) ?: EEditMode.NEW) as EEditMode
    existingReview = arguments?.getSerializable(KEY_EXISTING_REVIEW) as? ReviewResponse
    
    uidata.deletable = (editMode == EEditMode.EDIT_DELETE)
    
    rootBinding = ViewGolocalSubmitReviewBinding.inflate(inflater, container, false)
    
    // Setting the lifecycle owner lets LiveData fields in the bound ui data update the layout
    // while the view is alive.
    rootBinding.lifecycleOwner = this
    rootBinding.uidataRS = uidata
    rootBinding.uidataRegLog = uidataRegLog
    rootBinding.toolbar = RebindableToolbar.defaultNavBackToolbar(this);
    rootBinding.toolbar = RebindableToolbar(
      { requireActivity().onBackPressed()},
      null,
      null,
      null,
      true,
      false,
      false,
      backgroundColor = resources.getColor(R.color.background_toolbar, null)
    )
    // The editor action on the password field starts the same login as the login button. Returning
    // false leaves the action unconsumed, so the keyboard's default handling still runs.
    rootBinding.root
      .findViewById<TextInputEditText>(R.id.review_passwort)
      .setOnEditorActionListener { v, actionId, event ->
        onGolocalLogin()
        false
      }
    val ratingBar = rootBinding.reviewRatingBar
    // Map the touch position to a whole star rating
    ratingBar.setOnTouchListener { v, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        // The width is split into bands of 21% each, and the last band runs from 84% to the edge.
        // With a width of 1000 px, a release at x=500 lies between 420 and 630 and gives 3 stars,
        // and x=900 gives 5. x at or below 0 gives 0, which submitReview rejects as missing stars.
        val xPos = event.x.toInt()
        val fullWidth = v.width.toDouble()
        val rating: Float
        val rating1stLimit = (0.210 * fullWidth)
        val rating2ndLimit = (0.420 * fullWidth)
        val rating3rdLimit = (0.630 * fullWidth)
        val rating4thLimit = (0.840 * fullWidth)
        if (xPos > 0 && xPos <= rating1stLimit) {
          rating = 1f
        } else if (xPos > rating1stLimit && xPos <= rating2ndLimit) {
          rating = 2f
        } else if (xPos > rating2ndLimit && xPos <= rating3rdLimit) {
          rating = 3f
        } else if (xPos > rating3rdLimit && xPos <= rating4thLimit) {
          rating = 4f
        } else if (xPos > rating4thLimit) {
          rating = 5f
        } else {
          rating = 0f
        }
        ratingBar.rating = rating
        funnelHelper.setRatingStep(FunnelStep.STARS)
      }
      // Every touch is consumed, so the bar's own dragging never changes the value; only ACTION_UP
      // sets a whole-star rating.
      true
    }
    rootBinding.reviewEditText
      .setOnFocusChangeListener { v, hasFocus ->
        val inputMethodManager: InputMethodManager?
        if(hasFocus){
          rootBinding.reviewEditText.requestFocus()
          // Hides and then reshows the keyboard for the text field and moves the caret to the end.
          // The caret index is taken from uidata.reviewText, which must hold the same text as the
          // field.
          inputMethodManager = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?: null)?.also{
            it.hideSoftInputFromWindow(rootBinding.reviewEditText.windowToken,0)
            it.showSoftInput(rootBinding.reviewEditText, InputMethodManager.SHOW_IMPLICIT);
            rootBinding.reviewEditText.setSelection(uidata.reviewText.length)
          }
        }else{
          rootBinding.reviewEditText.clearFocus()
          inputMethodManager = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?: null)?.also {
            it.hideSoftInputFromWindow(rootBinding.reviewEditText.windowToken, 0)
          }
        }
      }
    // The launcher is registered here because registerForActivityResult must be called before the
    // fragment reaches STARTED. Both Google buttons share this one result handler and tell login
    // from registration through isSocialRegister.
    googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
      val task :Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
      try {
        // getResult throws ApiException when sign-in failed or was cancelled, so every failure
        // ends in the catch block below.
        val account :GoogleSignInAccount = task.getResult(ApiException::class.java)
        Log.debug("Login", "Login: success");
        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
          loginWithGoogle(account)
        }
        
      }catch (e:ApiException){
        Log.debug("Login", "Login: fail:" + e.statusCode);
        e.printStackTrace()
        Log.error(PhotoUploadFragment.TAG, "signInResult:failed code=" + e.statusCode);
        val networkName: String = "Google"
        val errMsg: String = getString(R.string.GLSocialLoginWithNetworkUnsuccessfulError, networkName)
        // No error message when the user cancelled the sign-in
        if(e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED){
          Toast.makeText(context,errMsg, Toast.LENGTH_SHORT)
            .show();
        }
      }
    }
    // With an existing server review, the title, location id and text come from that review. The
    // button reads "update", and the search hit and checkReview are not used at all.
    val existingReviewLocal = existingReview
    if (existingReviewLocal != null) {
      uidata.title = existingReviewLocal.location?.name ?: getString(R.string.unknown_location)
      locationID = existingReviewLocal.location?.id ?: ""
      initWithUserReview(existingReviewLocal)
      rootBinding.submitreviewButton.text = getString(R.string.update_review)
      isReviewFromServer = true
      Wipe.action("Meine Beiträge_aktualisieren")
    }else{
      // Each emission re-reads the hit at position, resolves its location id and runs checkReview
      // again, which reloads the editor from server and local data.
      viewmodel.result.observe(viewLifecycleOwner, {
        val hititemWrapper= (viewmodel.result.value?.wrappeds?.get(position) as? DwTbItem)
        hititem = hititemWrapper
        hititemWrapper?.let{ hit ->
          uidata.title = hit.raw.displayName?:""
          LocalTopsTodo.trackEagle(ActionEnum.RATINGSTART, hit)
          Wipe.detailAction(hit.isPrivate,
            if("" == locationID) "Fallback Bewertung abgeben" else "Bewertung abgeben",
            hit.raw.id?:"",
            position, hit.raw.displayName?:"", hit.isPremium)
          // The DRALALIN location id takes precedence. The GOLOCAL id is the fallback when
          // the first one is empty.
          locationID  = hit.findLocationID(ERatingsPartner.DRALALIN) ?: ""
          if(StringFormatTool.isEmpty(locationID)) locationID = hit.findLocationID(ERatingsPartner.GOLOCAL) ?: ""
          isReviewFromServer = false
          checkReview()
        }
      })
      viewmodel.result.value
    }
    return rootBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Last results are cleared before observing. LiveData hands its current value to a new
    // observer, so an old login or publish result would otherwise trigger these handlers at once.
    ReviewsPlatformMediator.getInstance()?.let { mediator ->
      mediator.clearLastReviewPublish()
      mediator.clearLastLogin()
      mediator.clearLastRegister()
      mediator.clearLastPasswordReset()
      mediator.lastLoginLiveData().observe(viewLifecycleOwner, mytbLoginObserver)
      mediator.lastRegistrationLiveData().observe(viewLifecycleOwner, mytbRegisterObserver)
      mediator.lastPasswordResetLiveData().observe(viewLifecycleOwner, mytbPasswordResetObserver)
      mediator.lastReviewPublishLiveData().observe(viewLifecycleOwner, { onPublishFinish(it) })
    }
    rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
    
    val funnelSource = args.funnelSource
    // A funnel source of DONE is treated as having no previous step.
    funnelHelper = if(funnelSource == FunnelStep.DONE) FunnelAnalysisHelper(FunnelType.RATING, null)
                   else                                FunnelAnalysisHelper(FunnelType.RATING, funnelSource)
    backPressedCallback.isEnabled = true
    // The callback is bound to the view lifecycle, so it is removed when the view is destroyed.
    this.activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, backPressedCallback)
    
    isAfterLogin = MyTBClient.getInstance().isLoggedIn
    readLoggedInUser()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    Log.info(TAG, "Fragment.onConfigurationChanged()")
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Pan mode keeps the layout from resizing while the keyboard is open on this screen, and
    // onDetach restores resize plus hidden keyboard. The Google client needs the activity and is
    // created here, before onCreateView registers the launcher that uses it.
    val act :Activity? = this.activity
    if (null != act) {
      act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      mGoogleSignInClient = SocialSDKInitializer.createGoogleApiClient(act)
    }    
  }

  override fun onDetach() {
    super.onDetach()
    val act = activity
    if (null != act) {
      act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
  }

  override fun onResume() {
    super.onResume()
    trackingPageAfterResume()
  }

  override fun onPause() {
    super.onPause()
    // The hosting activity must be a TBMainActivity; this cast throws for any other host.
    val act = activity as TBMainActivity
    act.hideSoftKeyboard()
  }

  private fun trackingPageAfterResume() {
    // The tracked page name depends on the flipper page. On page 1 it depends on which
    // register/login sub-page is shown, and on page 2 on which confirmation layout is visible.
    when (rootBinding.reviewGolocalViewflipper.displayedChild) {
      0 -> {
        if (MyTBClient.getInstance().isLoggedIn){
          findFragmentTrackingState()
            .wipeTrackPage("Bewertung Start-Wiederkehrender Nutzer")
        } else {
          findFragmentTrackingState()
            .wipeTrackPage("Bewertung Start-Neuer Nutzer")
        }
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
      }
      1 -> {
        if (uidataRegLog.isLoginPageShown) {
          findFragmentTrackingState()
            .wipeTrackPage("Anmeldung")
        } else if (uidataRegLog.isRegisterPageShown) {
          findFragmentTrackingState()
            .wipeTrackPage("Registrierung")
        }else if (uidataRegLog.isForgotPasswordPageShown) {
          findFragmentTrackingState()
            .wipeTrackPage("PW_vergessen")
        }
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
      }
      2 -> {
        if (rootBinding.rrlayoutAfterLogin.visibility == View.VISIBLE) {
          findFragmentTrackingState()
            .wipeTrackPage("Bewertung Danke")
        } else if (rootBinding.rrlayoutAfterRegister.visibility == View.VISIBLE) {
          findFragmentTrackingState()
            .wipeTrackPage("Bewertung Bestätigung")
        }
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
      }
    }
  }

  private fun readLoggedInUser() {
    // A null or empty display name leaves the shown user name empty; otherwise the name is copied
    // into the register/login ui data.
    val user = MyTBClient.getInstance().session.displayName
    userName = user ?: ""
    if (StringFormatTool.hasText(userName)) {
      uidataRegLog.loggedInUserName = userName
      return
    }
    uidataRegLog.loggedInUserName = ""
  }

  private fun initContent() {
    val spannableTextView = rootBinding.pageReviewRegLogin.tvDisclaimer1
    spannableTextView.text = Html.fromHtml(
      resources.getString(R.string.mytb_general_disclaimer),
      Html.FROM_HTML_MODE_LEGACY
    )
    // Links with the dralalin: scheme and a po=tou or po=privacy query open the matching legal
    // page in the in-app web view. Any other link is tracked by whether it contains "privacy" and
    // opened in the browser. The handler returns true for any non-empty url and false for an empty
    // one.
    spannableTextView.movementMethod = LinkMovementMethodWithListener(fun (url: String) = run {
      if (StringFormatTool.hasText(url)) {
        if (url.startsWith("dralalin:") && url.contains("?po=tou")) {
          val bundle: Bundle = TBLegalsFragment.createBundle("bundleTOU")
          findNavController().navigate(R.id.action_global_webview, bundle)
        } else if (url.startsWith("dralalin:") && url.contains("?po=privacy")) {
          val bundle: Bundle = TBLegalsFragment.createBundle("bundlePrivacy")
          findNavController().navigate(R.id.action_global_webview, bundle)
        } else {
          if (url.contains("privacy")) Wipe.action("MeinOetb_Datenschutz") else Wipe.action("MeinOetb_Nutzungsbedingungen") 
          IntentTool.forceURLInBrowser(context, url)
        }
        true
      } else {
        false
      }
    })
  }

  
  /**
   * Null rating and text from the server become 0 and "", and the loaded values also become the
   * baseline for back-press change detection. selectAll marks the prefilled text so typing
   * replaces it.
   */
  private fun initWithUserReview(userReview: ReviewResponse) {
    isReviewFromServer = true
    initedStars = userReview.rating?:0f
    initedText = userReview.reviewtext?:""
    uidata.reviewStars = initedStars
    uidata.reviewText = initedText
    rootBinding.reviewEditText.selectAll()
  }
  
  /**
   * The draft's integer star count becomes the float rating and, together with the text, the new
   * baseline.
   */
  private fun initWithReview(review: ReviewDraft) {
    isReviewFromServer = false
    uidata.reviewStars =review.starsCount.toFloat()
    uidata.reviewText =review.text
    initedStars = uidata.reviewStars
    initedText = uidata.reviewText
    rootBinding.reviewEditText.selectAll()
  }

  private fun checkReview() {
    initContent()
    // When a location id is known, the server review and the local draft are both consulted and
    // merged in the callback. Without an id only local drafts can be found.
    if (locationID.isNotEmpty()) { // Try load review from GoUP Server:
      GoUPClient.getInstance()
        .getReviewForLocation(locationID,
          MyTBClient.getInstance().session,
          object : GoUPApiCallback<PagedReviewResponse?>() {
            override fun onEither(result: PagedReviewResponse?, exception: de.mellalor.goupclient.ApiException?) {
              // Only the first entry of the paged response is used as the user's review. A null
              // result or an exception counts as no server review.
              val reviewFromServer: ReviewResponse? = result?.content?.getOrNull(0)
              val localReview = checkReviewLocal()
              // The callback can arrive after the fragment was removed, so views and resources are
              // touched only while it is still added.
              if (!isAdded) return
              // Server review only: its text is shown and the button reads "update". Both present:
              // the local draft wins and the button still reads "update". Neither, or a local
              // draft only: the draft, if any, is shown and the button reads "give".
              when {
                reviewFromServer != null && localReview == null -> {
                  initWithUserReview(reviewFromServer)
                  setSubmitButtonText(getString(R.string.update_review))
                }
                localReview != null && reviewFromServer != null -> {
                  initWithReview(localReview)
                  setSubmitButtonText(getString(R.string.update_review))
                } else -> {
                  localReview?.let{ initWithReview(localReview)}
                  setSubmitButtonText(getString(R.string.give_review))
                }
              }
            }
          })
    } else { //Try load review locally
      val localReview: ReviewDraft? = checkReviewLocal()
      if (localReview != null) {
        initWithReview(localReview)
        setSubmitButtonText(getString(R.string.give_review))
      }
    }
  }

  private fun setSubmitButtonText(text:String){
    // Posted to the main looper so the button is changed on the UI thread, whatever thread the
    // GoUP callback runs on.
    Handler(Looper.getMainLooper()).post {
      rootBinding.submitreviewButton.text = text
    }
  }

  
  private fun checkReviewLocal(): ReviewDraft? {
    // Returns the first stored draft whose location id equals the current locationID, or null when
    // there is none or storage returns null.
    val allDrafts: MutableMap<String, ReviewDraft>? = ReviewStorage.getReviewDrafts(context)
    return allDrafts
      ?.filter{ it.value.getLocationId()== locationID }
      ?.map{ it.value }?.firstOrNull()
  }
  
  internal fun deleteSavedReview() {
    // Removes every stored draft for the current location, not just the first.
    val allDrafts: MutableMap<String, ReviewDraft>? = ReviewStorage.getReviewDrafts(context)
    allDrafts?.filter { it.value.getLocationId()== locationID }
             ?.forEach { ReviewStorage.deleteReviewDraft(context, it.value) }
  }
  
  override fun onClick(v: View) {
    // The keyboard is hidden before any button action. Submit builds mReview first, so the login
    // observers have a draft to save even when submitReview only switches to the login area.
    val act = activity as TBMainActivity
    act.hideSoftKeyboard()
    when (v.id) {
      R.id.submitreview_button -> {
        buildReview()
        submitReview()
        funnelHelper.setRatingStep(FunnelStep.GATHER)
      }
      R.id.iv_review_delete -> deleteExistingReview()
      R.id.button_after_register -> navigateUp()
      R.id.btn_goto_reg_via_email->{
        // The email-registration button opens flipper page 1 on its register sub-page; the login
        // link just below does the same for the login sub-page.
        uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_REGISTER)
        idxCurrentScreen = 1
        rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
        findFragmentTrackingState()
          .wipeTrackPage("Registrierung")?.let{
              Wipe.setCustomPageAttribute(it,"Registrierung_Bewertungsabgabe")}
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
      }
      R.id.tv_goto_login_via_email->{
        uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
        idxCurrentScreen = 1
        rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
        findFragmentTrackingState()
          .wipeTrackPage("Anmeldung")?.let{
            Wipe.setCustomPageAttribute(it,"Anmeldung_Bewertungsabgabe")}
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
      }      
      R.id.tv_goto_password_forgot->{
        navigate2ForgotPasswordPage()
      }
      R.id.reglog_login_button->{
        onGolocalLogin()
      }
      R.id.reglog_register_button->{
        onGolocalRegister()
      }
      R.id.reglog_forgotpassword_button->{
        onResetPassword()  
      }
      R.id.btn_login_via_gp->{
        // The flag is set before launching the shared Google launcher, because its result handler
        // has no other way to tell login from registration.
        isSocialRegister = false
        funnelHelper.setRatingStep(FunnelStep.LOGINGOOGLE)
        Wipe.action("Anmeldung_Google")
        googleSignInLauncher.launch(mGoogleSignInClient.getSignInIntent())
      }
      R.id.btn_reg_via_gp->{
        isSocialRegister = true
        Wipe.action("Registrierung_Google")
        googleSignInLauncher.launch(mGoogleSignInClient.getSignInIntent())
      }
    }
  }

  private fun onGolocalRegister(){
    // Only an empty email is rejected here. The wait indicator is shown only when the mediator
    // exists, and the outcome arrives through mytbRegisterObserver.
    val email = uidataRegLog.registerUser
    if(email == ""){
      Toast.makeText(context, resources.getString(R.string.GLEmailEmptyError), Toast.LENGTH_SHORT).show()
      return
    }
    ReviewsPlatformMediator.getInstance()?.let{
      showWaitUI()
      it.register(context, email)
    }
    funnelHelper.setRatingStep(FunnelStep.REGISTRATIONGOLOCAL)
    hititem?. apply{
      Wipe.detailAction(this.isPrivate, "Bewertung registrieren-Neuer Nutzer", this.raw.id,
        position, this.raw.displayName, this.isPremium)
    }
  }
  private fun onGolocalLogin(){
    val user = uidataRegLog.loginUser
    val pass = uidataRegLog.loginPassword
    if(user == ""){
      Toast.makeText(context, resources.getString(R.string.ReviewUserNameEmptyError), Toast.LENGTH_SHORT).show()
      return
    }
    if(pass == ""){
      Toast.makeText(context, resources.getString(R.string.ReviewPasswordEmptyError), Toast.LENGTH_SHORT).show()
      return
    }
    // The social data is cleared so a retry after terms acceptance repeats this password login
    // instead of an earlier social one.
    lastSocialLoginData = null
    ReviewsPlatformMediator.getInstance()?.let{
      showWaitUI()
      it.login(context,user,pass)
    }
    funnelHelper.setRatingStep(FunnelStep.LOGIN)
    hititem?. apply{
      Wipe.detailAction(this.isPrivate, "Bewertung Login-Neuer Nutzer", this.raw.id,
        position, this.raw.displayName, this.isPremium)
    }
  }
  fun onSocialLogin(socialLoginData: SocialLoginData?) {
    // A null login result shows a generic error. An empty token shows an error naming the network.
    // Only a usable token goes on to the mediator, and the choice between registration and login
    // follows isSocialRegister.
    if (null == socialLoginData) {
      activity?.let {
        showDialog(it,R.string.error,R.string.GLSocialLoginUnsuccessfulError,null,false,null)
      }
      return
    }
    lastSocialLoginData = socialLoginData
    if (StringFormatTool.isEmpty(socialLoginData.token())) {
      activity?.let {
        showDialog(it,R.string.error,
          getString(R.string.GLSocialLoginWithNetworkUnsuccessfulError,socialLoginData.type().typeAsString),
          getString(R.string.ok),false,null)
      }
      return
    }
    ReviewsPlatformMediator.getInstance()?.let {
      showWaitUI()
      if(isSocialRegister) {
        it.socialRegistration(context, socialLoginData)
      }else{
        it.socialLogin(context, socialLoginData)
      }
      it.clearLastSocialLogin()
    }
  }
  
  internal fun buildReview(){
    // The existing-review branch keeps the server review id and copies only the recuid and dadid
    // external ids, with "" for a missing key. The new-review branch takes the external ids from
    // the hit. Stars are truncated, so a server rating of 3.5 is stored as 3.
    val locexIDs: MutableMap<String, String>
    if(existingReview!=null){
      mReview = ReviewDraft(existingReview!!.id)
      if (StringFormatTool.hasText(locationID)) {
        mReview.setLocationId(locationID)
      }      
      val lex = existingReview!!.location?.externalids
      if(lex != null){
        locexIDs = mutableMapOf()
        locexIDs["recuid"] = lex.getOrDefault("recuid","")
        locexIDs["dadid"] = lex.getOrDefault("dadid","")
        mReview.setExternalLocationIds(locexIDs)
      }
      mReview.setStarsCount(uidata.reviewStars.toInt())
      mReview.setText(uidata.reviewText)
      mReview.setReviewFromServer(isReviewFromServer)
    }else{
      mReview = ReviewDraft(existingServerReviewId)
      hititem?.apply{
        mReview.setExternalLocationIds(this.generateExternalLocationIDsForGoUP())
      }
      if (StringFormatTool.hasText(locationID)) {
        mReview.setLocationId(locationID)
      }
      mReview.setStarsCount(uidata.reviewStars.toInt())
      mReview.setText(uidata.reviewText)
      mReview.setReviewFromServer(isReviewFromServer)
    }

  }
  
  private fun submitReview() {
    // Text is checked before stars, so empty text with 5 stars reports the missing text. Only a
    // positive star value passes.
    if (StringFormatTool.isEmpty(uidata.reviewText)) {
      Toast.makeText(context, resources.getString(R.string.GLReviewMissingError), Toast.LENGTH_SHORT).show()
      return
    }
    if (uidata.reviewStars <= 0f) {
      Toast.makeText(context, resources.getString(R.string.GLReviewForLocationStarsValueMissingError), Toast.LENGTH_SHORT).show()
      return
    }
    val isLoggedInTB = MyTBClient.getInstance().isLoggedIn
    if (isLoggedInTB) { // either before or upon a login/registration, in Login/Reg. Case its done after login evaluate mytbLoginObserver()
      // The draft is rebuilt here because the login and register observers call submitReview after
      // the user may have changed the input.
      buildReview()
      ReviewsPlatformMediator.getInstance()?.let {
        showWaitUI()
        it.publishReview(context, mReview,MyTBClient.getInstance().session)
      }
      hititem?.apply{
        Wipe.detailAction(this.isPrivate, if(isReviewFromServer)"Bewertung bearbeiten-Wiederkehrender Nutzer" else "Bewertung abgeben-Wiederkehrender Nutzer", this.raw.id,
          position, this.raw.displayName, this.isPremium)
      }
    } else {
      // When not logged in, the landing sub-page of the register/login area opens. The allowed
      // input characters are fetched only if none are cached yet.
      uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
      idxCurrentScreen = 1
      rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
      val mytbClient: MyTBClient = MyTBClient.getInstance()
      val data = mytbClient.allowedInputCharactersLiveData().value
      if (!StringFormatTool.hasText(data)) {
        mytbClient.retrieveAllowedInputCharacters(true)
      }
      hititem?.apply{
        Wipe.detailAction(this.isPrivate, "Bewertung abgeben-Neuer Nutzer", this.raw.id,
          position, this.raw.displayName, this.isPremium)
      }
    }
  }

  private fun deleteExistingReview(){
    this.activity?.let{ activityNotNull->
      showDialog(
        activityNotNull,
        R.string.delete,
        R.string.msg_review_delete_confirmation,
        R.string.delete,
        true,
        object : It2mAlertDialogFragment.DialogEventListener {
          override fun onPositiveClicked() {
            // After confirmation the review is deleted on the server. A null error or HTTP 200 or
            // 204 counts as success, and navigation is posted to the main looper because the
            // callback runs outside it.
            GoUPClient.getInstance()
              .deleteItem(existingReview, activityNotNull) { e ->
                if (e == null || e.code == 200 || e.code == 204) {
                  Wipe.action("Meine Beiträge_löschen")
                  Handler(Looper.getMainLooper()).post {
                    navigateUp()
                  }
                } else {
                  val error = GoUPError.getFromApiException(e, GoUPActionContext.REVIEW)
                  GoUPClient.displayErrorDialog(activityNotNull, error, R.string.msg_review_delete_failed, false)
                  WipeHelper.handleGoUPErrorTracking(error, "goUPReviewDelete")
                }
              }
          }
        })
    }
  }
  private fun navigate2AfterRegister(){
    // Shows the register confirmation on flipper page 2 and hides the login variant;
    // navigate2AfterLogin does the reverse and also fills a preview of the sent review.
    rootBinding.rrlayoutAfterRegister.visibility = View.VISIBLE
    rootBinding.rrlayoutAfterLogin.visibility = View.GONE
    idxCurrentScreen = 2
    rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
    findFragmentTrackingState()
      .wipeTrackPage("Bewertung Bestätigung")?.let{
        Wipe.setCustomPageAttribute(it,"Registrierung_Danke")}
    AgofTracking.onOtherPageOpened()
    ZensusTracking.onOtherPageOpened()
  }
  private fun navigate2AfterLogin(){
    rootBinding.rrlayoutAfterRegister.visibility = View.GONE
    rootBinding.rrlayoutAfterLogin.visibility = View.VISIBLE
    rootBinding.txt1AfterLogin.text = getString(R.string.review_after_login_text1, userName)
    val rb: ImageView? = rootBinding.reviewGolocalViewflipper.findViewById(R.id.ratingitemcell_stars)
    if (rb != null) {
      // A resource id below 0 means no matching star image, and the image view keeps its current
      // drawable.
      val starsDsID = RatingImages.getRatingDrawableResourceID("dralalin",mReview.getStarsCount().toFloat())
      if(starsDsID > -1) {
        rb.setImageResource(starsDsID)
      }
    }
    val currentDate = SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().time)
    // The date uses the day.month.year pattern, and the user name is HTML-escaped before going
    // into the markup, so a name with < or & cannot change the formatting.
    val dateAndAutor = String.format("<b>%s am %s</b><font color=\"#7E7E7E\"> via Das Telefonbuch</font>", TextUtils.htmlEncode(userName), currentDate)
    val txtDateAutor = rootBinding.reviewGolocalViewflipper.findViewById<View>(R.id.ratingitemcell_date_name) as TextView
    txtDateAutor.text = Html.fromHtml(dateAndAutor, Html.FROM_HTML_MODE_LEGACY)
    val txtReviewText = rootBinding.reviewGolocalViewflipper.findViewById<View>(R.id.ratingitemcell_txt) as TextView
    txtReviewText.text = mReview.getText()
    val txtSourcename = rootBinding.reviewGolocalViewflipper.findViewById<View>(R.id.ratingitemcell_sourcename) as TextView
    txtSourcename.text = "golocal"
    idxCurrentScreen = 2
    rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
    findFragmentTrackingState()
      .wipeTrackPage("Bewertung Danke")
    AgofTracking.onOtherPageOpened()
    ZensusTracking.onOtherPageOpened()
  }

  inner class ReviewBackPressedCallback:OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
      // Navigates up only when inFragmentBackpress did not handle the press itself.
      if(!inFragmentBackpress()){
        navigateUp()
      }
    }
  }
  /**
   * Returns true when the press was handled inside the fragment, either by moving between flipper
   * pages or by showing or deleting a draft. It returns false only on the editor when nothing
   * changed, or when no activity is attached.
   */
  fun inFragmentBackpress():Boolean {
    var wasBackNaviHandledByFragment = false
    var act = activity
    if(act is TBMainActivity){
      act.hideSoftKeyboard()
    }
    when (rootBinding.reviewGolocalViewflipper.currentView.id) {
      R.id.page_review_edit ->{
        
        // The draft prompt applies while nothing was sent and the review is local, or while no
        // draft was ever built. After a send, or for a server review whose draft exists, the
        // stored draft is deleted instead.
        if (!(reviewSendSucceed || isReviewFromServer) || !::mReview.isInitialized) {
          
          act ?: return false
          // Compares exactly against the loaded baseline: going from 3 to 4 stars, or any text
          // change, opens the save dialog. Unchanged input returns false, so the callback
          // navigates up.
          return if (java.lang.Float.compare(uidata.reviewStars, initedStars) != 0
                     || uidata.reviewText != initedText) {
            // A title of -1 means no title. The positive button saves the draft and leaves; the
            // negative button just closes the dialog and the user stays in the editor.
            showDialog(act, -1,
                       R.string.rating_local_saved_message,
                       R.string.cancel, true /*isNegativeAvailable*/,
                       object : It2mAlertDialogFragment.DialogEventListener {
                         override fun onPositiveClicked() {
                           Handler(Looper.getMainLooper()).post {
                             saveReviewLocalCoroutine(true)
                           }
                         }
                         override fun onNegativeClicked() {}
                         override fun onDismiss(di : DialogInterface ) {}
                       })
            backPressedCallback.isEnabled = true
            true
          }else false
  
        } else {
          ReviewStorage.deleteReviewDraft(context, mReview)
          // The callback is turned off, so the next back press goes past this fragment to the
          // dispatcher's default handling.
          backPressedCallback.isEnabled = false
  
          if(isReviewFromServer){
            Wipe.action("Meine Beiträge_Aktualisierung abbrechen")
          }
          return true
        }
      }
      R.id.page_review_reg_login ->{
        // From the landing sub-page the editor page returns. Register and login go back to
        // landing, and forgot-password goes back to login; every case counts as handled.
        if (uidataRegLog.isLandingPageShown){
          idxCurrentScreen = 0
          rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
          wasBackNaviHandledByFragment = true
        }else {
          if(uidataRegLog.isRegisterPageShown){
            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
            idxCurrentScreen = 1
            rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
            hititem?.apply{
              Wipe.detailAction(this.isPrivate, "Registrierung abgebrochen-Neuer Nutzer", this.raw.id,
                position, this.raw.displayName, this.isPremium)
            }
          }else if(uidataRegLog.isLoginPageShown){
            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
            idxCurrentScreen = 1
            rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
            hititem?.apply{
              Wipe.detailAction(this.isPrivate, "Login abgebrochen-Neuer Nutzer", this.raw.id,
                position, this.raw.displayName, this.isPremium)
            }
          }else if(uidataRegLog.isForgotPasswordPageShown){
            uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
            idxCurrentScreen = 1
            rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
          }          
          wasBackNaviHandledByFragment = true
        }
      }
    }
    return wasBackNaviHandledByFragment
  }

  private fun saveReviewLocalCoroutine(quitWhenDone: Boolean) {
    this.activity?.let{ activityNotNull ->
      viewLifecycleOwner.lifecycleScope.launch {
        // whenStarted waits until the fragment is at least STARTED. The draft is then built from
        // the current input, stored, and the screen closed only when both storing worked and
        // quitWhenDone is set.
        this@ReviewCreateFragment.whenStarted {
          buildReview()
          activityNotNull.let{
            val success = ReviewStorage.addReviewDraft(it, mReview)
            if (success && quitWhenDone) {
              navigateUp()
            }
          }
        }
      }
    }
  }
  
  //*************UserPlatform ******************
  private val mytbLoginObserver = Observer<ResultErrorPair<MyTBUserSession, MyTBError>> { p ->
    if (p.isEmpty) {
      return@Observer
    }
    // An empty pair is the cleared state and is ignored. On a live session the screen switches to
    // the confirmation and submitReview publishes right away, since the user is now logged in.
    isAfterLogin = true
    if (p.hasResult() && p.result?.isAlive == true) {
      readLoggedInUser()
      navigate2AfterLogin()
      
      submitReview()
      ReviewsPlatformMediator.getInstance()?.clearLastLogin()
      return@Observer
    } else if (!onLoginError(p.error) { lastSocialLoginData?.let { onSocialLogin(it) } ?: onGolocalLogin() }) {
      MyTBClient.displayErrorDialog(context, p.error, false)
      WipeHelper.handleRegisterLoginErrorTracking(p.error,"login")
      
      // After a failed Google login the Google account is signed out, so the next Google button
      // press starts a new sign-in.
      if (lastSocialLoginData != null && lastSocialLoginData!!.type() == SocialLoginData.ESocialNetwork.GOOGLE_PLUS) {
        mGoogleSignInClient.signOut()
      }
    }
    // Login / registration not succeed. MyTBClient not available. Save review locally.
    ReviewStorage.addReviewDraft(context, mReview)
    ReviewsPlatformMediator.getInstance()?.clearLastLogin()
  }
  private val mytbRegisterObserver = Observer<ResultErrorPair<MyTBUserSession, MyTBError>> { p ->
    if (p.isEmpty) {
      return@Observer
    }
    // Cleared so onPublishFinish shows the register confirmation. Failure handling matches the
    // login observer, with onGolocalRegister as the retry.
    isAfterLogin = false
    if (p.hasResult() && p.result?.isAlive == true) {
      readLoggedInUser()
      navigate2AfterRegister()
      
      submitReview()
      ReviewsPlatformMediator.getInstance()?.clearLastRegister()
      return@Observer
    } else if (!onLoginError(p.error, ::onGolocalRegister)) {
      MyTBClient.displayErrorDialog(context, p.error, true)
      WipeHelper.handleRegisterLoginErrorTracking(p.error,"register")
      
      if (lastSocialLoginData != null && lastSocialLoginData!!.type() == SocialLoginData.ESocialNetwork.GOOGLE_PLUS) {
        mGoogleSignInClient.signOut()
      }
    }
    // Login / registration not succeed. MyTBClient not available. Save review locally.
    ReviewStorage.addReviewDraft(context, mReview)
    ReviewsPlatformMediator.getInstance()?.clearLastRegister()
  }
  private val mytbPasswordResetObserver = Observer<ResultErrorPair<ResetPasswordResult, MyTBError>> { p ->
    if (p.isEmpty) {
      return@Observer
    }
    // Success is a result status equal to "OK" in any letter case; a missing result counts as "".
    val status:String? = if(p.hasResult() )  p.result?.status?:"" else ""
    if ((status ?: "").equals("OK", ignoreCase = true)) {
      context?.let{
        showDialog(it
          ,R.string.success
          ,R.string.reset_password_succeed)
      }
      uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
      idxCurrentScreen = 1
      rootBinding.reviewGolocalViewflipper.displayedChild = idxCurrentScreen
      ReviewsPlatformMediator.getInstance()?.clearLastPasswordReset()
      return@Observer
    }
    // Only an error pair clears the stored result here; on success the reset is cleared above
    // after returning to the login sub-page.
    if (p.hasError()) {
      if (!onLoginError(p.error, ::onResetPassword)) {
        MyTBClient.displayErrorDialog(context, p.error, true)
        WipeHelper.handleRegisterLoginErrorTracking(p.error,"reset_mytb_password")
        
      }
      ReviewsPlatformMediator.getInstance()?.clearLastPasswordReset()
    }
  }
  private fun navigate2ForgotPasswordPage(){
    // Switches the sub-page only; the flipper already shows page 1 when this link is reachable.
    uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_FORGOT)
    findFragmentTrackingState()
      .wipeTrackPage("PW_vergessen")
  }
  private fun onResetPassword(){
    val email:String = uidataRegLog.forgotEmail
    if(email == ""){
      Toast.makeText(context, resources.getString(R.string.GLRegisterFailedEmailMissingError), Toast.LENGTH_SHORT).show()
      return
    }
    ReviewsPlatformMediator.getInstance()?.let{
      showWaitUI()
      it.resetPassword(context,email)
    }
  }
  internal fun showWaitUI() {
    // Both wait-indicator helpers post to the main looper, so they can be called from service
    // callbacks.
    Handler(Looper.getMainLooper()).post {
      rootBinding.userDataProgress.visibility = View.VISIBLE
    }
  }
  internal fun dismissWaitUI() {
    Handler(Looper.getMainLooper()).post {
      rootBinding.userDataProgress.visibility = View.GONE
    }
  }
  private fun showDialog(
    ctx: Context,
    title: Int, msg: Int, positive: Int? = null, isNegativeAvailable: Boolean = false,
    l: It2mAlertDialogFragment.DialogEventListener? = null
  ) {
    // Resource-id overload: a null positive label becomes "OK", and the title id is passed
    // through, where -1 means no title.
    showDialog(
      ctx, title, ctx.getString(msg), ctx.getString(positive ?: R.string.ok),
      isNegativeAvailable, l
    )
  }
  private fun showDialog(
    ctx: Context, title: Int, msg: String, positive: String, isNegativeAvailable: Boolean,
    l: It2mAlertDialogFragment.DialogEventListener? = null
  ) {
    val builder: It2mAlertDialogData.Builder = It2mAlertDialogData.Builder()
      .message(msg)
      .positiveButton(positive)
      .positiveButtonStyle(R.style.TBRedTextColorBold)
    if (title != -1) builder.title(ctx, title)
    if (isNegativeAvailable) builder.negativeButton(ctx, R.string.no)
      .negativeButtonStyle(R.style.DarkGreyTextColorBold)
    // A listener is attached only when given; both paths show the dialog on the parent fragment
    // manager without a tag.
    if (l != null) It2mAlertDialogFragment(builder.build(), l)
      .show(parentFragmentManager, null) else It2mAlertDialogFragment(builder.build()).show(
      parentFragmentManager,
      null
    )
  }
  /***  helpers ****/
  internal fun navigateUp() {
    // Navigates up from the view's nav controller, so it needs the view to exist.
    Navigation.findNavController(rootBinding.root).navigateUp()
  }

  /***  callbacks ****/
  private fun onPublishFinish(result: ResultErrorPair<ReviewResponse, GoUPError>) {
    // A result marks the send as done and tracks completion with the hit's ids, using "" for
    // missing ones. It then shows the confirmation chosen by isAfterLogin.
    if (result.result != null) {
      reviewSendSucceed = true
      funnelHelper.setStep(FunnelStep.DONE)
      LocalTopsTodo.trackEagle(ActionEnum.RATINGDONE, hititem?.raw?.niceid?:"", hititem?.raw?.publisherNo?:"", "dralalin", result.result?.id?:"")
      if (isAfterLogin) navigate2AfterLogin() else navigate2AfterRegister()
      Toast.makeText(context, R.string.review_succeed, Toast.LENGTH_SHORT).show()
      dismissWaitUI()
    } else {
      dismissWaitUI()
      result.error?.let { error ->
        error.actionContext = GoUPActionContext.REVIEW
        GoUPClient.displayErrorDialog(context, error, -1, false)
        WipeHelper.handleGoUPErrorTracking(error,"publishReview")
      }
      // Failed to publish online, save localy
      if(::mReview.isInitialized) ReviewStorage.addReviewDraft(context, mReview)      
    }
  }
  /**
   * Returns true only when a terms-of-use acceptance was started, in which case [retry] repeats
   * the failed request once it succeeds. Every other path posts a local draft save without
   * navigating away and returns false, and the caller then shows the error.
   */
  private fun onLoginError(err: MyTBError?, retry: () -> Unit): Boolean {
    // The wait indicator is dismissed on every path. When starting the acceptance succeeds but the
    // acceptance itself fails, only the login-not-possible dialog appears and no draft is saved.
    dismissWaitUI()
    if (err === MyTBError.TB_TOS_NOT_ACCEPTED) {
      return try {
        // The error's payload is used as the access token for the terms acceptance.
        val accessToken: String = err.payload.toString()
        var uiclient: MyTBClient = MyTBClient.getInstance()
        uiclient.acceptUserToUAsync(accessToken, object : MyTBApiCallBack<UpdateDetailsResult?>() {
          override fun onEither(result: UpdateDetailsResult?, exception: de.mellalor.mytbclient.ApiException?) {
            if (result != null) {
              retry()
            } else {
              context?.let{
                showDialog(it, R.string.login,
                  R.string.mytb_login_not_possible)
              }
            }
          }
        })
        true
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        
        context?.let{
          showDialog(it, R.string.login,
            R.string.mytb_login_not_possible)
        }
        Handler(Looper.getMainLooper()).post {
          saveReviewLocalCoroutine(false)
        }
        false
      }
    }
    Handler(Looper.getMainLooper()).post {
      saveReviewLocalCoroutine(false)
    }
    return false
  }
  
  companion object {
    val TAG: String = ReviewCreateFragment::class.java.simpleName
    
    /**
     * Argument keys read in onCreateView for the existing server review and the edit mode.
     */
    const val KEY_EXISTING_REVIEW = "existingReview"
    const val KEY_REVIEW_EDIT_MODE = "editMode"
    /**
     * Names for the flipper page indices 0, 1 and 2 that idxCurrentScreen takes.
     */
    private const val FLIPPER_REVIEW_EDIT = 0
    private const val FLIPPER_REVIEW_REGISTER = 1
    private const val FLIPPER_REVIEW_AFTERREGISTER = 2

  }
  
}
