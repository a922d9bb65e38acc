/*
 * Runs a photo upload for one entry: the user takes a camera photo or picks gallery images, may
 * add a comment, logs in or registers when no session exists, and the upload is then handed to a
 * scheduled background job. A view flipper shows four screens (photo select, upload,
 * login/register, after upload), and goToScreen chooses among them while two data-binding objects,
 * uidata and uidataRegLog, hold the visible state. The shared currentUploadJob comes from a stored
 * job or an existing upload, is filled by the picker results, and is stored and scheduled by
 * startUpload; progress comes back through three local broadcast receivers. Login, register and
 * password-reset results arrive as LiveData observed from onViewCreated, and their observers
 * resume the upload or retry after the terms are accepted. Editing an existing upload does not
 * schedule anything and calls update or delete directly.
 */
package de.dralalin.android.app.ui.userplatform

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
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
import de.dralalin.android.app.databinding.ViewGolocalPhotoUploadBinding
import de.dralalin.android.app.permissions.PermissionSupport
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.VerticalScrollGalleryAdapter
import de.dralalin.android.app.ui.content.DwTbItem
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.glide.KGlide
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
import de.dralalin.android.userplatform.SocialLoginData
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.FunnelAnalysisHelper
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.ImageHelper
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.TbAdjust
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.FunnelType
import de.mellalor.goupclient.model.ImageResponse
import de.mellalor.mytbclient.model.ResetPasswordResult
import de.mellalor.mytbclient.model.UpdateDetailsResult
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Lets the user take or pick photos for an entry, log in or register if needed,
 * and upload them (or edit/delete an existing upload).
 */
class PhotoUploadFragment<C:Any?, U:Any?, W: AdwItemWrapper<U, W>, L:AdwHitlistModel<C, U, W, L>> : Fragment(), View.OnClickListener {
  /**
   * goToScreen maps the four SCREEN_ values to view flipper children 0 to 3. inFragmentBackpress
   * switches on displayedChild by raw number, so the constants and the child order in the layout
   * must stay in step. The two KEY_ values are argument keys that onCreateView reads with
   * getSerializable.
   */
  companion object {
    private const val SCREEN_PHOTO_SELECT = 0
    private const val SCREEN_UPLOAD_RUNNING = 1
    private const val SCREEN_LOGIN_REGISTER = 2
    private const val SCREEN_AFTER_UPLOAD = 3
    const val KEY_UPLOAD_EDIT_MODE = "editMode"
    const val KEY_EXISTING_UPLOAD = "existingUpload"
    val TAG = "PhotoUploadFragment"
  }

  /**
   * Supplies searchKey, which selects the hit list, and indexInSearch, which becomes position
   * after it is clamped.
   */
  val args: PhotoUploadFragmentArgs by navArgs()

  /**
   * Its result LiveData holds the hit list, and onCreateView takes the entry at position from its
   * wrappeds. In the existing-upload path it is never observed.
   */
  val viewmodel: RepoResultMutables<C,U,W,L> = queryResult { args.searchKey }

  /**
   * Created in onViewCreated. Click handlers that set funnel steps can only run after the view
   * exists, so they always see it initialised.
   */
  internal lateinit var funnelHelper: FunnelAnalysisHelper

  /**
   * All three launchers are registered in onCreateView. Because they are lateinit, launch may only
   * be called after that point, and every caller here is a click or permission callback that runs
   * later.
   */
  private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
  private lateinit var galleryLauncher: ActivityResultLauncher<Array<String>>
  private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

  /**
   * Bound to the layout in onCreateView. Its resources are set in onAttach, which runs before any
   * binding reads it.
   */
  private val uidata: PhotoUploadUIData = PhotoUploadUIData(this)
  private val uidataRegLog: RegisterLoginUIData = RegisterLoginUIData(this)
  /**
   * Set to null by password login and to the received data by onSocialLogin. The login observer's
   * retry reads it to repeat the same kind of login after the terms are accepted.
   */
  private var lastSocialLoginData: SocialLoginData? = null
  /**
   * The hit-list entry being photographed. It stays null when an existing upload is edited, and
   * that choice sends updateUploadJob and every tracking call down different branches.
   */
  internal var hititem: DwTbItem? = null
  private lateinit var rootBinding: ViewGolocalPhotoUploadBinding

  /**
   * Each receiver is handed this fragment. Because they are lazy, they are only built when
   * setBroadcastListeners registers them; onDestroy touches them only when the manager exists, so
   * it never creates an unused instance.
   */
  private val receiverProgress : BroadcastReceiver by lazy {ProgressReceiver(this)}
  private val receiverUploadStarted : BroadcastReceiver by lazy {UploadStartedReceiver (this)}
  private val receiverUploadEnd : BroadcastReceiver by lazy {UploadEndReceiver (this)}

  /**
   * Buffer for gallery results. ProcessPicturesSelected consumes it, and it is cleared in
   * onTaskEnd so the next pick starts empty.
   */
  private val selectedImages = ArrayList<Uri>()

  /**
   * Read from the arguments in onCreateView and set to NEW when the key is absent. EDIT_DELETE
   * switches the upload screen and the upload button to update/delete behaviour.
   */
  private lateinit var editMode:EEditMode
  private var existingUpload:ImageResponse? = null

  /**
   * Status as the UI shows it, kept apart from currentUploadJob.status. Only setStatus writes it,
   * and goToScreen re-applies it each time the upload screen is shown so the labels match the
   * current state.
   */
  private var statusInternal = EUploadStatus.INIT
  /**
   * True while the scheduled job waits for an unmetered network. In the PENDING state it chooses
   * the waiting-for-wifi label instead of the pending label.
   */
  private var statusWaitingWifi= false
  /**
   * Set by the register observer. It changes the after-upload texts and buttons, the upload
   * tracking label, and what startUpload does when no one is logged in.
   */
  private var uploadStartedFromRegister = false
  /**
   * Set by whichever Google button was tapped. onSocialLogin reads it to call socialRegistration
   * or socialLogin.
   */
  private var isSocialRegister:Boolean = false
  /**
   * Cleared by uploadStarted. While it is true, a back press on the photo-select screen skips the
   * cancel confirmation.
   */
  internal var uploadFailed:Boolean = false

  /**
   * Set by checkForCamera in onAttach and in resetData. onResume and onClick use it to gate the
   * camera button.
   */
  private var isTakingPhotosPossible = false
  /**
   * Remembered so that onViewCreated shows the same screen again when the view is recreated for an
   * instance that is still alive.
   */
  private var idxCurrentScreen = SCREEN_PHOTO_SELECT
  /**
   * Replaced by updateUploadJob and startUpload. Its hashCode is the job_id extra given to the
   * scheduler and the key passed to removeUploadJob, so both must refer to the same instance.
   */
  internal var currentUploadJob = UploadJob()
  private var startTracked:Boolean = false
  private val backPressedCallback: PhotoUploadBackPressedCallback = PhotoUploadBackPressedCallback()
  /**
   * Set to true before a confirmation dialog is shown, and set back to false by that dialog's
   * dismiss, negative and positive callbacks. While it is true, inFragmentBackpress returns false
   * at once.
   */
  private var isCancelRequested = false

  /**
   * The content URI of the temp file that is handed to the camera. imageFileName holds the same
   * file's absolute path, which is added to the job only after a successful capture.
   */
  private var mCurrentPhotoUri: Uri? = null
  private var imageFileName: String = ""
  private lateinit var mGoogleSignInClient: GoogleSignInClient
  private var userName: String = ""
  private var position: Int = 0
  /**
   * Stays null until the first upload starts. It also serves as the flag that the receivers are
   * registered, which is why onDestroy only unregisters when it is set.
   */
  private var localBroadcastManager: LocalBroadcastManager? = null
  private var userId: String = ""
  /**
   * Stays empty when no location id is known. updateUploadJob copies it into the job, so it must
   * be assigned before that call.
   */
  private var locationID: String = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    findFragmentTrackingState().wipeTrackPage("FotoUpload Auswahl")
    // Negative indexes are clamped, for example an indexInSearch of -1 becomes position 0.
    position = 0.coerceAtLeast(args.indexInSearch)
    // When the key is absent the elvis falls back to NEW. Any other stored type makes the cast
    // throw.
    editMode = (arguments?.getSerializable(KEY_UPLOAD_EDIT_MODE) ?: EEditMode.NEW) as EEditMode
    existingUpload = arguments?.getSerializable(KEY_EXISTING_UPLOAD) as? ImageResponse
    rootBinding = ViewGolocalPhotoUploadBinding.inflate(inflater, container, false)
    // Without a lifecycle owner, LiveData fields in the binding would not update the views.
    rootBinding.lifecycleOwner = this
    rootBinding.uidataPU = uidata
    rootBinding.uidataRegLog = uidataRegLog
    rootBinding.toolbar = RebindableToolbar(
      { requireActivity().onBackPressed() }, null, null, null, true, false, false,
      backgroundColor = resources.getColor(R.color.background_toolbar))
    // For an existing upload the hit list is not used at all: the title comes from the upload's
    // location, the job is rebuilt from the upload, and the upload screen is shown straight away.
    if (existingUpload!=null) {
      val location = existingUpload!!.location
      uidata.title = location?.name ?: getString(R.string.unknown_location)
      locationID = existingUpload!!.location?.id?:""
      // Must follow the locationID assignment, because updateUploadJob copies locationID into the
      // job.
      updateUploadJob()
      goToScreen(SCREEN_UPLOAD_RUNNING)
    }
    else {
      // Every emission reads the entry at position again. A missing entry, or one that is not a
      // DwTbItem, leaves the screen.
      viewmodel.result.observe(viewLifecycleOwner, {
        val item =(viewmodel.result.value as AdwHitlistModel<*,*,*,*>?)?.wrappeds?.get(position) as? DwTbItem
        if (item!=null) {
          hititem = item
          uidata.title = item.raw.displayName ?: ""
          // eagleTracking fires only once per fragment instance. The TbAdjust event on the next
          // line has no such guard.
          eagleTracking()
          TbAdjust.UGC_PICTURE_START.track()
          // The location id is looked up for a partner in the entry; if it is missing the empty
          // string is kept.
          locationID = item.findLocationID(ERatingsPartner.DRALALIN) ?: ""
          updateUploadJob()
        }
        else {
          navigateUp()
        }
      })
      viewmodel.result.value
    }
    // The subtitle is measured up front so the photo layout can be pushed below it, with its top
    // margin set to the subtitle's measured height.
    rootBinding.puStartSubtitle.measure(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)
    val params = rootBinding.llGolocalPhotoLayout.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = rootBinding.puStartSubtitle.measuredHeight
    rootBinding.llGolocalPhotoLayout.layoutParams = params
    // On focus the keyboard is hidden and then shown again, and the caret is placed after the
    // current comment text. On focus loss the keyboard is only hidden.
    rootBinding.puDataComment.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        rootBinding.puDataComment.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
          hideSoftInputFromWindow(rootBinding.puDataComment.windowToken, 0)
          showSoftInput(rootBinding.puDataComment, InputMethodManager.SHOW_IMPLICIT)
          // Uses the bound uidata.comment length, which assumes the field's text and
          // uidata.comment match.
          rootBinding.puDataComment.setSelection(uidata.comment.length)
        }
      }
      else {
        rootBinding.puDataComment.clearFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
          hideSoftInputFromWindow(rootBinding.puDataComment.windowToken, 0)
        }
      }
    }
    rootBinding.puDataComment.addTextChangedListener(object:TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Counts the newlines in the bound comment and keeps the hint only while there is at most
      // one. For example "a\nb" has 1 and keeps the hint, while "a\nb\nc" has 2 and hides it.
      override fun afterTextChanged(s: Editable?) {
        var cntNewlines = 0
        for (i in uidata.comment.indices) {
          val c = uidata.comment[i]
          cntNewlines += if (c == '\n') 1 else 0
        }
        rootBinding.layoutDataComment.isHintEnabled = (cntNewlines<=1)
      }
    })
    rootBinding.tvUploadDisclaimer.run {
      // Links are intercepted. A dralalin: link carrying ?po=tou opens the terms in the in-app
      // webview and is tracked, and every other non-empty link goes to the browser. Empty links
      // return false, so the default handling applies to them.
      text = Html.fromHtml(getString(R.string.mytb_upload_disclaimer), Html.FROM_HTML_MODE_LEGACY)
      movementMethod = LinkMovementMethodWithListener({ link: String ->
        var handled = false
        if (StringFormatTool.hasText(link)) {
          if (link.startsWith("dralalin:") && link.contains("?po=tou")) {
            if (hititem != null) {
              hititem!!.run {
                Wipe.detailAction(isPrivate, "FotoUpload Nutzungsbedingungen", raw.id?:"", position, raw.displayName?:"", isPremium)
              }
            }
            else {
              Wipe.action("FotoUpload Nutzungsbedingungen")
            }
            findNavController().navigate(R.id.action_global_webview, TBLegalsFragment.createBundle("bundleTOU"))
          }
          else {
            IntentTool.forceURLInBrowser(this@PhotoUploadFragment.context, link)
          }
          handled = true
        }
        handled
      })
    }
    // The editor action on the password field submits the login. Returning false leaves the
    // default editor handling active as well.
    rootBinding.root.findViewById<TextInputEditText>(R.id.review_passwort).setOnEditorActionListener{_,_,_->
      onGolocalLogin()
      false
    }
    // Terms and privacy links with the dralalin: scheme open in the in-app webview. Other links
    // are tracked, as privacy when the URL contains "privacy" and as terms otherwise, and then
    // open in the browser.
    rootBinding.pageRegisterLogin.tvDisclaimer1.run {
      text = Html.fromHtml(this@PhotoUploadFragment.resources.getString(R.string.mytb_general_disclaimer), Html.FROM_HTML_MODE_LEGACY)
      movementMethod = LinkMovementMethodWithListener({ link: String ->
        var handled = false
        if (StringFormatTool.hasText(link)) {
          if (link.startsWith("dralalin:") && link.contains("?po=tou")) {
            findNavController().navigate(R.id.action_global_webview, TBLegalsFragment.createBundle("bundleTOU"))
          }
          else if (link.startsWith("dralalin:") && link.contains("?po=privacy")) {
            findNavController().navigate(R.id.action_global_webview, TBLegalsFragment.createBundle("bundlePrivacy"))
          }
          else {
            if (link.contains("privacy")) {
              Wipe.action("MeinOetb_Datenschutz")
            }
            else {
              Wipe.action("MeinOetb_Nutzungsbedingungen")
            }
            IntentTool.forceURLInBrowser(this@PhotoUploadFragment.context, link)
          }
          handled = true
        }
        handled
      })
    }
    // Only a successful capture adds the path that shouldStartCameraAfterPermission stored in
    // imageFileName. A cancelled capture leaves the job unchanged.
    cameraLauncher = registerForActivityResult(TBTakePictureContract()) { success->
      if (success) {
        currentUploadJob.addItemFilePath(imageFileName)
        handlePictureTaken()
      }
    }
    // Each picked URI is kept in selectedImages. handlePicturesSelected runs even for an empty
    // pick, and then returns to photo select if the job is still empty.
    galleryLauncher = registerForActivityResult(
      ActivityResultContracts.OpenMultipleDocuments()) { uris->
      if (uris!=null) {
        for (uri in uris) {
          activity?.contentResolver?.takePersistableUriPermission(uri, 0)
          selectedImages.add(uri)
        }
      }
      handlePicturesSelected()
    }
    // On success the account is passed to SocialSDKInitializer in a coroutine tied to the view
    // lifecycle. On an ApiException a toast is shown unless the status code says the user
    // cancelled.
    googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result ->
      val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
      try {
        val account = task.getResult(ApiException::class.java)
        Log.debug("Login", "Login: success")
        viewLifecycleOwner.lifecycleScope.launch {
          SocialSDKInitializer.requestSocialLoginDataFromGoogleAsync(account,this@PhotoUploadFragment)
        }
      } catch (e: ApiException) {
        Log.debug("Login", "Login: fail:" + e.statusCode)
        e.printStackTrace()
        // The ApiException status code indicates the detailed failure reason.
        Log.error(TAG, "signInResult:failed code=" + e.statusCode)
        var label = R.string.GLSocialLoginWithNetworkUnsuccessfulError
        var data = "Google"
        // The label is formatted with "Google" as its argument.
        var dialogMessage = getString(label, data)

        if(e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
          Toast.makeText(context, dialogMessage, Toast.LENGTH_SHORT).show()
      }
    }
    return rootBinding.root
  }

  /**
   * The upload screen is restored from idxCurrentScreen. The back callback is tied to
   * viewLifecycleOwner, so it goes away with the view.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    funnelHelper = FunnelAnalysisHelper(FunnelType.FOTOUPLOAD, null)
    goToScreen(idxCurrentScreen)
    backPressedCallback.isEnabled = true
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    readLoggedInUser()
    // The last login, register and reset results are cleared before observing. LiveData delivers
    // its current value to a new observer, so this stops an earlier result from re-running the
    // observers, which also return early on empty results.
    ReviewsPlatformMediator.getInstance()?.let {
      it.clearLastLogin()
      it.clearLastRegister()
      it.clearLastPasswordReset()

      it.lastLoginLiveData().observe(viewLifecycleOwner, mytbLoginObserver)
      it.lastRegistrationLiveData().observe(viewLifecycleOwner, mytbRegisterObserver)
      it.lastPasswordResetLiveData().observe(viewLifecycleOwner, mytbPasswordResetObserver)
    }
  }

  /**
   * startTracked makes sure the start event is sent at most once for each fragment instance.
   */
  private fun eagleTracking() {
    if (!startTracked) {
      hititem?.run { LocalTopsTodo.trackEagle(ActionEnum.FOTOUPLOADSTART, this) }
      startTracked = true
    }
  }

  /**
   * Null session fields become empty strings. userId and userName are later copied into the upload
   * job and into the after-upload texts.
   */
  private fun readLoggedInUser() {
    val session = MyTBClient.getInstance().session
    userId = session.userId ?: ""
    userName = session.displayName ?: ""
    if (Nullsafe.hasText(userName)) {
      uidataRegLog.loggedInUserName = userName
    }
    else {
      uidataRegLog.loggedInUserName = ""
    }
  }

  /**
   * Pan mode keeps the focused field visible above the keyboard. The camera check and the Google
   * client both need the activity, which is why they run here.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    uidata.setResources(resources)
    activity?.run {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      checkForCamera()
      mGoogleSignInClient = SocialSDKInitializer.createGoogleApiClient(this)
    }
  }

  /**
   * Puts back a hidden keyboard with resize mode when the fragment leaves its activity.
   */
  override fun onDetach() {
    super.onDetach()
    activity?.run { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
  }

  /**
   * Both buttons are disabled while the job runs; the camera button also needs camera hardware.
   */
  override fun onResume(){
    super.onResume()
    uidata.cameraButtonEnabled = isTakingPhotosPossible && (currentUploadJob.status != UploadJob.EStatus.RUNNING)
    uidata.galleryButtonEnabled = currentUploadJob.status != UploadJob.EStatus.RUNNING
  }

  override fun onPause() {
    super.onPause()
    (activity as TBMainActivity).hideSoftKeyboard()
  }

  /**
   * Records the screen and flips to its child. The upload screen also re-applies the status labels
   * and fills its preview: edit mode loads the first remaining path as a remote image, more than
   * one item shows a vertical list, and exactly one item shows a single image.
   */
  private fun goToScreen(idx: Int) {
    idxCurrentScreen = idx
    if (idx == SCREEN_PHOTO_SELECT) {
        rootBinding.viewflipperGolocalPhotoUpload.displayedChild = 0
    }
    else if (idx == SCREEN_UPLOAD_RUNNING) {
      setStatus(statusInternal)
      if (editMode==EEditMode.EDIT_DELETE) {
        val url = currentUploadJob.remainingItemPaths.firstOrNull()
        if (StringFormatTool.hasText(url)) {
          KGlide.intoviewAndLted(
              rootBinding.ivSingleItem,
              url,
              EdViewHelper.contextForView(rootBinding.ivSingleItem),
              Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE,
              false,
              null)
        }
        uidata.uploadButtonLabel = getString(R.string.comment_update)
        uidata.deletable = (existingUpload!=null)
        uidata.isCommentEnabled = true
        uidata.comment = currentUploadJob.comment?:""
      }
      else {
        if (currentUploadJob.remainingItemCount > 1) {
          rootBinding.vfItems.displayedChild = 1
          rootBinding.rvMultipleItems.run {
            // Without a context, goToScreen returns before switching the flipper.
            this@PhotoUploadFragment.context?:return
            adapter =
                VerticalScrollGalleryAdapter(requireContext(), currentUploadJob.remainingItemPaths)
            layoutManager = LinearLayoutManager(this@PhotoUploadFragment.context, RecyclerView.VERTICAL, false)
            adapter!!.notifyDataSetChanged()
          }
        }
        else if (currentUploadJob.remainingItemCount == 1) {
          uidata.isCommentEnabled = true
          rootBinding.ivSingleItem.setImageURI(Uri.parse(currentUploadJob.remainingItemPaths[0]))
        }
      }
      rootBinding.viewflipperGolocalPhotoUpload.displayedChild = 1

      // The upload page is tracked only while nothing has started, so returning to this screen
      // during an upload does not track it again.
      if (statusInternal== EUploadStatus.INIT) findFragmentTrackingState().wipeTrackPage("FotoUpload")
    }
    else if (idx == SCREEN_LOGIN_REGISTER) {
      rootBinding.viewflipperGolocalPhotoUpload.displayedChild = 2
      // The allowed input characters are fetched only when none are cached yet.
      if (!StringFormatTool.hasText(MyTBClient.getInstance().allowedInputCharactersLiveData().value)) {
        MyTBClient.getInstance().retrieveAllowedInputCharacters(true)
      }
    }
    else if (idx == SCREEN_AFTER_UPLOAD) {
      rootBinding.viewflipperGolocalPhotoUpload.displayedChild = 3
    }
  }

  /**
   * A comment only applies to a single photo. With 3 photos it is cleared to "", and with 1 photo
   * it takes uidata.comment. Resetting the status to INIT lets startUpload move it to RUNNING.
   */
  private fun prepareUpload() {
    if (currentUploadJob.totalItemCount > 1) {
      currentUploadJob.comment = ""
    }
    else {
      currentUploadJob.comment = uidata.comment
    }
    currentUploadJob.status = UploadJob.EStatus.INIT
  }

  /**
   * Each button checks the uidata flag that mirrors its bound enabled state, so a tap on a
   * disabled view does nothing.
   */
  override fun onClick(view: View) {
    (activity as TBMainActivity).hideSoftKeyboard()
    if (view.id == R.id.ll_snap_photo) {
      if (uidata.cameraButtonEnabled) {
        funnelHelper.setRatingStep(FunnelStep.PICTURETAKE)
        hititem?.run {
          Wipe.detailAction(isPrivate, "Foto aufnehmen",
              raw.id ?: "", position, raw.displayName ?: "", isPremium)
        }
        shouldStartCamera()
      }
    }
    else if (view.id == R.id.ll_select_photo) {
      if (uidata.galleryButtonEnabled) {
        funnelHelper.setRatingStep(FunnelStep.PICTURESELECT)
        hititem?.run {
          Wipe.detailAction(isPrivate, "FotoUpload Aufnahme wählen", raw.id?:"", position, raw.displayName?:"", isPremium)
        }
        shouldStartGallery()
      }
    }
    else if (view.id == R.id.ll_upload_photo) {
      if (uidata.isUploadButtonEnabled) {
        // Edit mode sends the comment as an update. New uploads are prepared and then started with
        // the login check, which can divert the user to login/register first.
        if(editMode==EEditMode.EDIT_DELETE) {
          currentUploadJob.comment = uidata.comment
          startUpdate()
        }
        else {
          funnelHelper.setStep(FunnelStep.UPLOAD)
          hititem?.run {
            if (uploadStartedFromRegister) {
              Wipe.detailAction(isPrivate, "Foto hochladen - Neuer Nutzer",
                  raw.id ?: "", position, raw.displayName ?: "", isPremium)
            }
            else {
              Wipe.detailAction(isPrivate, "Foto hochladen - Wiederkehrender Nutzer",
                  raw.id ?: "", position, raw.displayName ?: "", isPremium)
            }
          }
          (activity as TBMainActivity).hideSoftKeyboard()
          prepareUpload()
          startUpload(currentUploadJob, true)
        }
      }
    }
    else if (view.id == R.id.button_after_register || view.id == R.id.ll_finished) {
      this.navigateUp()
    }
    else if (view.id == R.id.tv_goto_login_via_email) {
      displayLoginPage()
    }
    else if (view.id == R.id.btn_goto_reg_via_email) {
      displayRegisterPage()
    }
    else if (view.id == R.id.reglog_login_button) {
      funnelHelper.setRatingStep(FunnelStep.LOGIN)
      onGolocalLogin()
    }
    else if (view.id == R.id.reglog_register_button) {
      funnelHelper.setRatingStep(FunnelStep.REGISTRATIONGOLOCAL)
      onGolocalRegister()
    }
    else if (view.id == R.id.tv_goto_password_forgot) {
      displayForgotPasswordPage()
    }
    else if (view.id == R.id.reglog_forgotpassword_button) {
      onResetPassword()
    }
    else if (view.id == R.id.btn_login_via_gp) {
      isSocialRegister = false
      Wipe.action("Anmeldung_Google")
      hititem?.run {
        Wipe.detailAction(isPrivate, "FotoUpload Login Google", raw.id ?: "", position,
            raw.displayName ?: "", isPremium)
      }
      googleSignInLauncher.launch(mGoogleSignInClient.signInIntent)
    }
    else if (view.id == R.id.btn_reg_via_gp) {
      isSocialRegister = true
      Wipe.action("Registrierung_Google")
      hititem?.run {
        Wipe.detailAction(isPrivate, "FotoUpload Register Google", raw.id ?: "", position,
            raw.displayName ?: "", isPremium)
      }
      googleSignInLauncher.launch(mGoogleSignInClient.signInIntent)
    }
    else if (view.id == R.id.ll_add_other_photos) {
      // Clears the form and the job's paths, then starts again from photo selection.
      if (uidata.isUploadOtherButtonAvailable) {
        resetData()
        goToScreen(SCREEN_PHOTO_SELECT)
      }
    }
    else if (view.id == R.id.ll_add_review) {
      if (uidata.isReviewButtonAvailable) {
        (activity as TBMainActivity).navigateToCreateReview(args.searchKey, null, position, true)
      }
    }
    else if (view.id == R.id.iv_upload_delete) {
      deleteExistingUpload()
    }
  }

  /**
   * Switches the login/register flipper page and tracks it under a custom attribute for this flow.
   */
  private fun displayLoginPage() {
    uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
    findFragmentTrackingState().wipeTrackPage("Anmeldung")?.let{Wipe.setCustomPageAttribute(it, "Anmeldung_FotoUpload")}
    AgofTracking.onOtherPageOpened()
    ZensusTracking.onOtherPageOpened()
  }
  private fun displayRegisterPage() {
    uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_REGISTER)
    findFragmentTrackingState().wipeTrackPage("Registrierung")?.let{ Wipe.setCustomPageAttribute(it, "Registrierung_FotoUpload")}
    AgofTracking.onOtherPageOpened()
    ZensusTracking.onOtherPageOpened()
  }

  /**
   * Called once registration has succeeded, so the upload starts without the login check; the
   * job's user id is refreshed first. startUpload sets PENDING, and goToScreen then shows the
   * upload screen with that status.
   */
  internal fun navigateToAfterRegister() {
    onGolocalLoginStatusChanged()
    startUpload(currentUploadJob, false)
    goToScreen(SCREEN_UPLOAD_RUNNING)
  }

  private fun navigateToAfterLogin() {
    onGolocalLoginStatusChanged()
    startUpload(currentUploadJob, false)
    goToScreen(SCREEN_UPLOAD_RUNNING)
  }

  /**
   * Both fields must be non-empty. Clearing lastSocialLoginData makes a retry after accepting the
   * terms repeat this password login. The result arrives through mytbLoginObserver.
   */
  private fun onGolocalLogin() {
    if (Nullsafe.isEmpty(uidataRegLog.loginUser)) {
      Toast.makeText(context, R.string.ReviewUserNameEmptyError, Toast.LENGTH_SHORT)
          .show()
      return
    }
    if (Nullsafe.isEmpty(uidataRegLog.loginPassword)) {
      Toast.makeText(context, R.string.ReviewPasswordEmptyError, Toast.LENGTH_SHORT)
          .show()
      return
    }
    (activity as TBMainActivity).hideSoftKeyboard()
    showWaitDialog()
    lastSocialLoginData = null
    ReviewsPlatformMediator.getInstance()?.run {
      login(context, uidataRegLog.loginUser, uidataRegLog.loginPassword)
    }
    hititem?.run {
      Wipe.detailAction(isPrivate,"FotoUpload Login – Neuer Nutzer", raw.id?:"", position, raw.displayName?:"", isPremium)
    }
  }

  /**
   * Registration needs only the e-mail address. The result arrives through mytbRegisterObserver.
   */
  private fun onGolocalRegister() {
    if (Nullsafe.isEmpty(uidataRegLog.registerUser)) {
      Toast.makeText(context, R.string.GLEmailEmptyError, Toast.LENGTH_SHORT)
          .show()
      return
    }
    (activity as TBMainActivity).hideSoftKeyboard()
    showWaitDialog()
    ReviewsPlatformMediator.getInstance()?.run {
      showWaitDialog()
      register(context, uidataRegLog.registerUser)
    }
    hititem?.run{
      Wipe.detailAction(isPrivate, "FotoUpload registrieren – Neuer Nutzer", raw.id?:"", position, raw.displayName?:"", isPremium)
    }
  }

  /**
   * A null result or an empty token shows an error dialog and stops. Otherwise the funnel step is
   * set by network type and isSocialRegister picks registration or login. The data is kept for a
   * retry in the login observer.
   */
  fun onSocialLogin(socialLoginData: SocialLoginData?) {
    lastSocialLoginData = socialLoginData
    val title = R.string.error
    val okButton = R.string.ok
    var dialogMessage = 0
    if (socialLoginData == null) {
      dialogMessage = R.string.GLSocialLoginUnsuccessfulError
      context?.run { showDialog(this, title, dialogMessage, okButton, false, null) }
      return
    }
    if (Nullsafe.isEmpty(socialLoginData.token())) {
      dialogMessage = R.string.GLSocialLoginWithNetworkUnsuccessfulError
      context?.run { showDialog(this, title, dialogMessage, okButton, false, null) }
      return
    }
    when (socialLoginData.type()) {
      SocialLoginData.ESocialNetwork.FACEBOOK -> funnelHelper.setRatingStep(FunnelStep.LOGINFACEBOOK)
      SocialLoginData.ESocialNetwork.GOOGLE_PLUS -> funnelHelper.setRatingStep(FunnelStep.LOGINGOOGLE)
      else -> {
      }
    }
    (activity as TBMainActivity).hideSoftKeyboard()
    ReviewsPlatformMediator.getInstance()?.run {
      showWaitDialog()
      if (isSocialRegister) {
        socialRegistration(context, socialLoginData)
      }
      else {
        socialLogin(context, socialLoginData)
      }
      clearLastSocialLogin()
    }
  }

  /**
   * An empty address shows a toast. The result arrives through mytbPasswordResetObserver.
   */
  private fun onResetPassword() {
    val email = uidataRegLog.forgotEmail
    if (email == "") {
      Toast.makeText(context, resources
          .getString(R.string.GLRegisterFailedEmailMissingError), Toast.LENGTH_SHORT)
          .show()
      return
    }
    (activity as TBMainActivity).hideSoftKeyboard()
    showWaitDialog()
    ReviewsPlatformMediator.getInstance()?.run {
      showWaitDialog()
      resetPassword(context, email)
    }
  }

  /**
   * Builds the success page. With 1 item the comment is shown; with 2 the text says one other
   * picture; with 5 it says 4 others. Registered users get no follow-up buttons, and returning
   * users get upload-again plus review when the entry allows ratings.
   */
  internal fun displayAfterSuccess() {
    findFragmentTrackingState().wipeTrackPage("FotoUpload fertig")
    TbAdjust.UGC_PICTURE_DONE.track()
    if (currentUploadJob.allItemPaths.isNotEmpty()) {
      rootBinding.ivSingleItemEnd.setImageURI(currentUploadJob.allItemPathsAsUris[0])
    }
    val totalItemCount = currentUploadJob.totalItemCount
    if (totalItemCount == 1) {
      uidata.afterComment = currentUploadJob.comment ?: ""
      uidata.afterOther = ""
    } else {
      uidata.afterComment = ""
      if (totalItemCount == 2) {
        uidata.afterOther = resources.getString(R.string.and_one_other_picture)
      } else {
        uidata.afterOther =
            resources.getString(R.string.and_x_other_pictures, totalItemCount - 1)
      }
    }
    uidata.isAfterRegister = uploadStartedFromRegister
    if (uploadStartedFromRegister) {
      uidata.isReviewButtonAvailable = false
      uidata.isUploadOtherButtonAvailable = false
      uidata.afterText1 = getString(R.string.thank_you)
      uidata.afterText2 = Html.fromHtml(resources.getQuantityString(
          R.plurals.upload_photo_after_register_text, currentUploadJob.totalItemCount,
          String.format("<b>%s</b>", uidata.title)), Html.FROM_HTML_MODE_LEGACY)
    } else {
      uidata.isReviewButtonAvailable = hititem?.areRatingsEnabled()?:false
      uidata.isUploadOtherButtonAvailable = true
      uidata.afterText1 = getString(R.string.thank_you_user, userName)
      uidata.afterText2 = Html.fromHtml(resources.getQuantityString(
          R.plurals.upload_photo_after_login_text, currentUploadJob.totalItemCount,
          String.format("<b>%s</b>", uidata.title)), Html.FROM_HTML_MODE_LEGACY)
    }
    goToScreen(SCREEN_AFTER_UPLOAD)
  }

  /**
   * Shows the after-upload screen with a generic failure text, hides the item preview and disables
   * both follow-up buttons.
   */
  internal fun displayAfterError() {
    findFragmentTrackingState().wipeTrackPage("FotoUpload fertig")
    uidata.isAfterRegister = uploadStartedFromRegister
    uidata.isReviewButtonAvailable = false
    uidata.isUploadOtherButtonAvailable = false
    uidata.afterOther = ""
    uidata.afterComment = ""
    if (uploadStartedFromRegister) {
      uidata.afterText1 = getString(R.string.we_are_sorry)
      rootBinding.llAddReview.visibility = View.INVISIBLE
    } else {
      uidata.afterText1 = getString(R.string.we_are_sorry_user, userName)
    }
    uidata.afterText2 = Html.fromHtml(resources.getString(
        R.string.upload_failed_will_try_later_if_possible), Html.FROM_HTML_MODE_LEGACY)
    rootBinding.llSingleItemEnd.visibility = View.INVISIBLE
    rootBinding.txtConfirmAddress.visibility = View.GONE
    goToScreen(SCREEN_AFTER_UPLOAD)
  }

  /**
   * Returns true when the press was handled here. False makes PhotoUploadBackPressedCallback
   * navigate up; this happens on the after-upload screen, while a confirmation is pending, and on
   * photo select once uploadFailed is set.
   */
  fun inFragmentBackpress() : Boolean{
    (activity as TBMainActivity).hideSoftKeyboard()
    when (rootBinding.viewflipperGolocalPhotoUpload.displayedChild) {
      0 -> {
        // On photo select, confirming the cancel removes the stored job by the same hashCode used
        // as its job_id and then leaves.
        if (isCancelRequested) return false
        isCancelRequested = true
        if (!uploadFailed) {
          It2mAlertDialogFragment(It2mAlertDialogData.Builder().run {
            val context = activity as TBMainActivity
            title(context, R.string.add_photos)
            message(context, R.string.cancel_upload_confirm)
            positiveButton(context, R.string.upload_cancel)
            positiveButtonStyle(R.style.TBRedTextColorBold)
            negativeButton(context, R.string.no)
            negativeButtonStyle(R.style.DarkGreyTextColorBold)
            build()
          },
              object : It2mAlertDialogFragment.DialogEventListener {
                override fun onDismiss(dialog: DialogInterface) = run { isCancelRequested = false }
                override fun onNegativeClicked() = run { isCancelRequested = false }

                override fun onPositiveClicked() {
                  hititem?.run {
                    Wipe.detailAction(isPrivate, "FotoUpload abbrechen", raw.id
                        ?: "", position, raw.displayName ?: "", isPremium)
                  }
                  UserPlatformMediator.removeUploadJob(context, currentUploadJob.hashCode())
                  isCancelRequested = false
                  navigateUp()
                }
              }).show(parentFragmentManager, null)
          return true
        }
        isCancelRequested = false
      }
      // On the upload screen, editing an existing upload asks before discarding. A running upload
      // asks before leaving, and leaving does not remove the job. Otherwise the user goes back to
      // photo select.
      1 -> {
        if (isCancelRequested) return false
        isCancelRequested = true
        if (editMode==EEditMode.EDIT_DELETE && existingUpload!=null) {
          It2mAlertDialogFragment(It2mAlertDialogData.Builder().run {
            val ctx = activity as TBMainActivity
            title(ctx, R.string.add_photos)
            message(ctx, R.string.cancel_upload_confirm)
            positiveButton(ctx, R.string.cancel)
            positiveButtonStyle(R.style.TBRedTextColorBold)
            negativeButton(ctx, R.string.no)
            negativeButtonStyle(R.style.DarkGreyTextColorBold)
            build()
          },
              object : It2mAlertDialogFragment.DialogEventListener {
                override fun onDismiss(dialog: DialogInterface) = run { isCancelRequested = false }
                override fun onNegativeClicked() = run { isCancelRequested = false }

                override fun onPositiveClicked() {
                  isCancelRequested = false
                  navigateUp()
                }
              }).show(parentFragmentManager, null)
          return true
        }
        else if (currentUploadJob.status == UploadJob.EStatus.RUNNING) {
          It2mAlertDialogFragment(It2mAlertDialogData.Builder().run {
            val ctx = activity as TBMainActivity
            title(ctx, R.string.upload_running)
            message(ctx, R.string.info_upload)
            positiveButton(ctx, R.string.leave)
            positiveButtonStyle(R.style.TBRedTextColorBold)
            negativeButton(ctx, R.string.wait)
            negativeButtonStyle(R.style.DarkGreyTextColorBold)
            build()
          },
              object : It2mAlertDialogFragment.DialogEventListener {
                override fun onDismiss(dialog: DialogInterface) = run { isCancelRequested = false }
                override fun onNegativeClicked() = run { isCancelRequested = false }

                override fun onPositiveClicked() {
                  navigateUp()
                  isCancelRequested = false
                }
              }).show(parentFragmentManager, null)
          return true
        }
        isCancelRequested  = false
        goToScreen(SCREEN_PHOTO_SELECT)
        return true
      }
      // On login/register, back moves landing to upload screen, login or register to landing, and
      // forgot-password to login.
      2 -> {
        if (uidataRegLog.isLandingPageShown) {
          goToScreen(SCREEN_UPLOAD_RUNNING)
        }
        else if (uidataRegLog.isLoginPageShown) {
          uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
        }
        else if (uidataRegLog.isRegisterPageShown) {
          uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LANDING)
        }
        else if (uidataRegLog.isForgotPasswordPageShown) {
          uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_LOGIN)
        }
        return true
      }
      else -> {
      }
    }
    return false
  }

  private fun displayForgotPasswordPage() {
    uidataRegLog.setPage(RegisterLoginUIData.ERegLogPage.RL_FORGOT)
  }

  /**
   * From TIRAMISU on, the camera needs no storage permission here. Older versions first ask for
   * read and write storage.
   */
  private fun shouldStartCamera() {
    if (isTakingPhotosPossible) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        shouldStartCameraAfterPermission()
      }
      else {
        val writePermission = setOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionQuestions = listOf(R.string.permission_name_storage)
        PermissionSupport.doWithPermissions(rootBinding.root, writePermission, permissionQuestions,
          callback = { granted, denied ->
            when (granted) {
              true -> shouldStartCameraAfterPermission()
              else -> logdebug { "permissions not granted: $denied" }
            }
          })
      }
    }
  }
  /**
   * The temp file's path is kept for the camera result callback. Its URI comes from FileProvider,
   * whose authority must match the provider declared in the manifest. When the file cannot be
   * created an error dialog is shown instead.
   */
  private fun shouldStartCameraAfterPermission() {
    activity?.run {
      // Create the File where the photo should go
      var photoFile: File? = null
      try {
        photoFile = ImageHelper.createTmpImageFile(this)
        imageFileName = photoFile.absolutePath
      } catch (ex: IOException) {
        ex.printStackTrace()
      }
      if (photoFile!=null){
        mCurrentPhotoUri = FileProvider.getUriForFile(
          this, "de.dralalin.tbcommon.fileprovider", photoFile)
        cameraLauncher.launch(mCurrentPhotoUri)
      }
      else {
        showDialog(this, R.string.error, R.string.photo_file_not_created,
            R.string.ok, false, null)
      }
    }
  }

  /**
   * The first time, only a tip is shown, and the gallery opens when the tip is confirmed. The flag
   * is saved at once, so the tip appears only once even if it is dismissed.
   */
  private fun shouldStartGallery() {
    activity?.run {
      if (!DatabaseManager.configuration.galleryTipShown) {
        showDialog(this, -1, R.string.gallery_tip_select, R.string.ok, false,
            object : It2mAlertDialogFragment.DialogEventListener {
              override fun onDismiss(dialog: DialogInterface) {}
              override fun onNegativeClicked() {}

              override fun onPositiveClicked() {
                startGalleryInternal()
              }
            })

        val config = DatabaseManager.configuration
        config!!.galleryTipShown = true
        DatabaseManager.modifyConfig(config)
        return
      }
      startGalleryInternal()
    }
  }

  /**
   * Asks for image read permission from TIRAMISU on and for storage permissions before it. It then
   * opens the document picker limited to JPEG, PNG, BMP and GIF.
   */
  private fun startGalleryInternal() {
    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        val readImages = setOf(Manifest.permission.READ_MEDIA_IMAGES)
        val permissionQuestions = listOf(R.string.permission_name_storage)
        PermissionSupport.doWithPermissions(rootBinding.root, readImages, permissionQuestions,
          callback = { granted, denied ->
            when (granted) {
              true -> galleryLauncher.launch(
                arrayOf("image/jpeg", "image/png", "image/bmp", "image/gif"))
              else -> logdebug { "permissions not granted: $denied" }
            }
          })
      }
      else -> {
        val readStorage = setOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionQuestions = listOf(R.string.permission_name_storage)
        PermissionSupport.doWithPermissions(
          rootBinding.root, readStorage, permissionQuestions,
          callback = { granted, denied ->
            when (granted) {
              true -> galleryLauncher.launch(
                arrayOf("image/jpeg", "image/png", "image/bmp", "image/gif"))
              else -> logdebug { "permissions not granted: $denied" }
            }
          })
      }
    }
  }

  /**
   * With a hit item, a stored job matching user name, location and item id is reused, and the
   * user, location and external ids are then overwritten. With an existing upload, a fresh job
   * gets its comment and image URLs. With neither, the job is left as it is.
   */
  private fun updateUploadJob() {
    hititem?.run {
      val joblist: UploadJobList? = UserPlatformMediator.getUploadJobList(activity)
      if (joblist != null && joblist.size() != 0) {
        val job = joblist.findJob(userName, locationID, raw.id)
        if (job != null) {
          currentUploadJob = job
        }
      }
      currentUploadJob.userId = userId
      currentUploadJob.locationId = locationID
      currentUploadJob.externalLocationIds = generateExternalLocationIDsForGoUP()
      return
    }
    existingUpload?.run {
      currentUploadJob = UploadJob()
      currentUploadJob.userId = this@PhotoUploadFragment.userId
      currentUploadJob.locationId = locationID
      location?.let { currentUploadJob.externalLocationIds = it.externalids }
      currentUploadJob.comment = remark
      imageurls?.run{
        if (isNotEmpty()) {
          currentUploadJob.addAllItemPaths(this)
        }
      }
    }
  }

  /**
   * Copies the picked images into the job on the thread pool. When it ends the buffer is cleared,
   * and the screen depends on whether the job now holds any item.
   */
  private fun handlePicturesSelected() {
    context?.run {
      ProcessPicturesSelected(this, selectedImages, currentUploadJob,
          object : IAsyncTaskListener<Void> {
            override fun onTaskStart() {
              showWaitDialog()
            }
            override fun onTaskEnd() {
              selectedImages.clear()
              if (currentUploadJob.totalItemCount != 0) {
                goToScreen(SCREEN_UPLOAD_RUNNING)
              }
              else {
                goToScreen(SCREEN_PHOTO_SELECT)
              }
              dismissWaitDialog()
            }
            override fun onError() {}
            override fun onTaskProgress(progress: Void) {}
          }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
  }

  /**
   * After the photo is processed, a media-scanner broadcast for the file is sent so that it
   * becomes visible to other apps. A failure there is only logged.
   */
  private fun handlePictureTaken() {
    context?.run {
      ProcessPictureTaken(imageFileName, this, object : IAsyncTaskListener<Void> {
        override fun onTaskStart() {
          showWaitDialog()
        }
        override fun onTaskEnd() {
          val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
          intent.data = Uri.fromFile(File(imageFileName))
          try {
            requireActivity().sendBroadcast(intent)
          }
          catch(e:Exception){
            e.printStackTrace()
          }
          goToScreen(SCREEN_UPLOAD_RUNNING)
          dismissWaitDialog()
        }
        override fun onError() {}
        override fun onTaskProgress(progress: Void) {}
      }).execute()
    }
  }

  /**
   * Counts any camera, front or back, as enough.
   */
  private fun checkForCamera() {
    isTakingPhotosPossible = (activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)?:false)
    uidata.cameraButtonEnabled = isTakingPhotosPossible
  }

  /**
   * Does nothing without a live session. A null exception or a code of 200 or 204 counts as
   * success. The callback posts to the main looper because it touches views and navigation.
   */
  private fun startUpdate()
  {
    if (!MyTBClient.getInstance().session.isAlive) return
    if (editMode == EEditMode.EDIT_DELETE && existingUpload != null) {
      showWaitDialog()
      GoUPClient.getInstance().updatePhotoAsync(
        existingUpload!!.id,
        currentUploadJob.comment,
        currentUploadJob.externalLocationIds,
        MyTBClient.getInstance().session,
        object : GoUPApiCallback<ImageResponse>() {
          override fun onEither(data: ImageResponse?, e: de.mellalor.goupclient.ApiException?) {
            Handler(Looper.getMainLooper()).post {
              dismissWaitDialog()
              if (e==null || e.code == 200 || e.code == 204) {
                navigateUp()
              }
              else {
                val mytbError = GoUPError.getFromApiException(e!!, GoUPActionContext.REVIEW)
                context?.run {
                  GoUPClient.displayErrorDialog(this, mytbError, R.string.msg_photo_update_failed, false)
                }
                WipeHelper.handleGoUPErrorTracking(mytbError, "goUPPhotoUpdate")
              }
            }
          }
        }
      )
    }
  }

  /**
   * Without a login, a new user goes to the after-upload screen and anyone else to login/register.
   * Otherwise the receivers are registered before the job is stored and scheduled, so they catch
   * the first broadcasts. The job_id extra carries the job's hashCode.
   */
  private fun startUpload(job: UploadJob, checkLoggedIn: Boolean) {
    currentUploadJob = job
    if (checkLoggedIn && !MyTBClient.getInstance().isLoggedIn) {
      if (uploadStartedFromRegister) {
        goToScreen(SCREEN_AFTER_UPLOAD)
      }
      else {
        goToScreen(SCREEN_LOGIN_REGISTER)
      }
      return
    }
    setBroadcastListeners()
    currentUploadJob.status = UploadJob.EStatus.RUNNING
    activity?.run {
      UserPlatformMediator.addOrUpdateUploadJobToStorage(this, currentUploadJob)

      // The two branches differ only in job id, the waiting-for-wifi flag and the required network
      // type. Scheduling an id that is already pending replaces that pending job.
      if (!UserPlatformMediator.isUploadAllowedOnCurrentConnection(this)) {
        statusWaitingWifi = true
        applyLiveStatus(EUploadStatus.PENDING)
        val extras = PersistableBundle()
        extras.putInt("job_id", currentUploadJob.hashCode())
        val jobInfo = JobInfo.Builder(2, ComponentName(this, PhotoUploadJobService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            .setExtras(extras)
            .setBackoffCriteria(PhotoUploadService.backoffInterval, JobInfo.BACKOFF_POLICY_LINEAR)
            .build()
        (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .schedule(jobInfo)
      }
      else {
        statusWaitingWifi = false
        applyLiveStatus(EUploadStatus.PENDING)
        val extras = PersistableBundle()
        extras.putInt("job_id", currentUploadJob.hashCode())
        val jobInfo = JobInfo.Builder(1, ComponentName(this, PhotoUploadJobService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .setBackoffCriteria(PhotoUploadService.backoffInterval, JobInfo.BACKOFF_POLICY_LINEAR)
            .build()
        (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .schedule(jobInfo)
      }
    }
  }

  /**
   * RUNNING locks the button and comment and shows progress. PENDING locks the button with a wifi
   * or pending label. INIT sets the label by item count, for example 3 gives the many-photos label
   * with 3 and 0 disables the button.
   */
  private fun setStatus(value: EUploadStatus) {
    statusInternal = value
    when (statusInternal) {
      EUploadStatus.RUNNING -> {
        uidata.uploadButtonLabel = getString(R.string.upload_starting)
        uidata.isUploadButtonEnabled = false
        uidata.isCommentEnabled = false
        uidata.isProgressBarVisible = true
      }
      EUploadStatus.PENDING -> {
        if (statusWaitingWifi) {
          uidata.uploadButtonLabel = getString(R.string.waiting_for_wifi)
        }
        else {
          uidata.uploadButtonLabel = getString(R.string.upload_pending)
        }
        uidata.isUploadButtonEnabled = false
      }
      else -> {
        uidata.isCommentEnabled = true
        uidata.isProgressBarVisible = false
        if (currentUploadJob.totalItemCount > 1) {
          uidata.uploadButtonLabel = getString(
              R.string.many_photos_upload, currentUploadJob.totalItemCount)
          uidata.isUploadButtonEnabled = true
        }
        else if (currentUploadJob.totalItemCount == 1) {
          uidata.uploadButtonLabel = getString(R.string.one_photo_upload)
          uidata.isUploadButtonEnabled = true
        }
        else {
          uidata.uploadButtonLabel = getString(R.string.zero_photos_selected)
          uidata.isUploadButtonEnabled = false
        }
      }
    }
  }

  /**
   * After a login or registration the job is given the new user id, or null when none is known.
   */
  private fun onGolocalLoginStatusChanged() {
    readLoggedInUser()
    if (Nullsafe.hasText(userId)) {
      currentUploadJob.userId = userId
    }
    else {
      currentUploadJob.userId = null
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    localBroadcastManager?.run {
      unregisterReceiver(receiverProgress)
      unregisterReceiver(receiverUploadStarted)
      unregisterReceiver(receiverUploadEnd)
    }
  }

  /**
   * Registers the three receivers only once per fragment; after that the non-null manager blocks
   * any repeat registration.
   */
  private fun setBroadcastListeners() {
    if (localBroadcastManager == null) {
      context?.run {
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager?.registerReceiver(receiverProgress, IntentFilter("de.dralalin.android.ACTION_PROGRESS_UPDATE"))
        localBroadcastManager?.registerReceiver(receiverUploadStarted, IntentFilter("de.dralalin.android.ACTION_UPLOAD_START"))
        localBroadcastManager?.registerReceiver(receiverUploadEnd, IntentFilter("de.dralalin.android.ACTION_UPLOAD_END"))
      }
    }
  }

  /**
   * Resets the progress and failure flag when an upload begins.
   */
  internal fun uploadStarted() {
    uploadFailed = false
    uidata.progressBarValue = 0
    applyLiveStatus(EUploadStatus.RUNNING)
  }

  internal fun onProgressUpdate(progress:Int) {
    uidata.progressBarValue = progress
    applyLiveStatus(EUploadStatus.RUNNING)
  }

  /**
   * Skips UI updates when the fragment is not added, because setStatus calls getString, which
   * needs a context.
   */
  private fun applyLiveStatus(status: EUploadStatus) {
    if (isAdded) {
      setStatus(status)
    }
  }

  /**
   * Clears both forms, the job's paths and comment, and sets the job back to CREATED. The camera
   * state and user are read again so the next round starts fresh.
   */
  private fun resetData() {
    uidata.comment = ""
    uidata.isCommentEnabled = true
    uidata.afterComment = ""
    uidata.afterOther = ""
    uidata.isProgressBarVisible = false
    uidata.progressBarValue = 0
    uidataRegLog.loginUser = ""
    uidataRegLog.loginPassword = ""
    uidataRegLog.registerUser = ""
    uidataRegLog.forgotEmail = ""
    uidataRegLog.isLinkErrorVisible = false
    checkForCamera()
    readLoggedInUser()
    currentUploadJob.status = UploadJob.EStatus.CREATED
    currentUploadJob.comment = ""
    currentUploadJob.clearItemPaths()
    applyLiveStatus(EUploadStatus.INIT)
  }

  /**
   * Posting to the main looper lets background callbacks call these two methods.
   */
  private fun showWaitDialog() {
    Handler(Looper.getMainLooper()).post { rootBinding.photoProgress.visibility = View.VISIBLE }
  }

  private fun dismissWaitDialog() {
    Handler(Looper.getMainLooper()).post { rootBinding.photoProgress.visibility = View.GONE }
  }

  /**
   * Passing -1 as the title omits it, and a null positive label falls back to ok.
   */
  internal fun showDialog(ctx: Context, title: Int, msg: Int, positive: Int?, isNegativeAvailable:Boolean, l: It2mAlertDialogFragment.DialogEventListener?) {
    showDialog(ctx, title, ctx.getString(msg), ctx.getString(positive?:R.string.ok), isNegativeAvailable, l)
  }
  private fun showDialog(ctx: Context, title: Int, msg: String, positive: String, isNegativeAvailable:Boolean, l: It2mAlertDialogFragment.DialogEventListener?) {
    val dialogBuilder = It2mAlertDialogData.Builder().apply {
      message(msg)
      positiveButton(positive)
      positiveButtonStyle(R.style.TBRedTextColorBold)
      if (title!=-1) {
        title(ctx, title)
      }
      if (isNegativeAvailable) {
        negativeButton(ctx, R.string.no)
        negativeButtonStyle(R.style.DarkGreyTextColorBold)
      }
    }
    val fragment = l?.let{
      It2mAlertDialogFragment(dialogBuilder.build(), it)
    }?:  It2mAlertDialogFragment(dialogBuilder.build())
    fragment.show(parentFragmentManager, null)
  }

  private fun navigateUp() {
    Navigation.findNavController(rootBinding.root).navigateUp()
  }

  fun onLoginError(err: MyTBError?, retry: () -> Unit): Boolean {
    dismissWaitDialog()
    // A request blocked only by unaccepted terms is repeated by retry once the terms are accepted.
    // Returning true tells the caller not to show its own error dialog.
    if (err === MyTBError.TB_TOS_NOT_ACCEPTED) {
      // The user name is taken from the error payload. On an exception the user sees that login is
      // not possible, and false is returned, so the caller may also show its own error.
      try {
        val userName = err.payload.toString()
        MyTBClient.getInstance()
            .acceptUserToUAsync(userName, object : MyTBApiCallBack<UpdateDetailsResult>() {
              override fun onEither(
                  result: UpdateDetailsResult?,
                  exception: de.mellalor.mytbclient.ApiException?
              ) {
                if (result != null) {
                  retry()
                } else {
                  // Todo: Get error message from backend
                  context?.run { showDialog(this, R.string.login, R.string.mytb_login_not_possible,
                      R.string.ok, false, null) }
                }
              }
            })
        return true
      } catch (e: Exception) {
        e.printStackTrace()
        context?.run { showDialog(this, R.string.login, R.string.mytb_login_not_possible,
            R.string.ok, false, null) }
      }
    }
    return false
  }

  /**
   * Success needs an alive session and then resumes the upload. On error, the retry repeats a
   * social login when lastSocialLoginData is set and a password login otherwise. The last result
   * is cleared either way so it is not delivered again.
   */
  private val mytbLoginObserver = Observer<ResultErrorPair<MyTBUserSession, MyTBError>> {
    try {dismissWaitDialog()}catch (e:NullPointerException){}
    if (it.isEmpty) return@Observer
    if (it.hasResult() && it.result!=null && it.result!!.isAlive) {
      readLoggedInUser()
      navigateToAfterLogin()
      ReviewsPlatformMediator.getInstance()?.clearLastLogin()
    }
    else {
      if (!onLoginError(it.error) { lastSocialLoginData?.let { data -> onSocialLogin(data) } ?: onGolocalLogin() }) {
        MyTBClient.displayErrorDialog(context, it.error, false)
        WipeHelper.handleRegisterLoginErrorTracking(it.error, "login")
      }
      ReviewsPlatformMediator.getInstance()?.clearLastLogin()
    }
  }

  private val mytbRegisterObserver = Observer<ResultErrorPair<MyTBUserSession, MyTBError>> {
    try {dismissWaitDialog()}catch (e:NullPointerException){}
    if (it.isEmpty) return@Observer
    // A successful registration marks the flow as started by a new user. With more than one item a
    // warning is shown first, and the upload starts only when it is confirmed.
    if (it.hasResult() && it.result!=null && it.result!!.isAlive) {
      readLoggedInUser()
      currentUploadJob.userId = it.result?.userId
      uploadStartedFromRegister = true

      if (currentUploadJob.totalItemCount > 1) {
        activity?.run {
          showDialog(this,
              R.string.warning,
              R.string.gallery_warning_only_one_photo_will_be_uploaded,
              R.string.ok, false,
              object : It2mAlertDialogFragment.DialogEventListener {
                override fun onPositiveClicked() = run { navigateToAfterRegister() }
              })
        }
      }
      else {
        navigateToAfterRegister()
      }
      ReviewsPlatformMediator.getInstance()?.clearLastRegister()
    }
    else {
      if (!onLoginError(it.error, ::onGolocalRegister)) {
        MyTBClient.displayErrorDialog(context, it.error, true)
        WipeHelper.handleRegisterLoginErrorTracking(it.error, "register")
      }
      ReviewsPlatformMediator.getInstance()?.clearLastRegister()
    }
  }

  /**
   * Success means a status of "OK" in any letter case, and it returns to login/register. A result
   * with neither a result nor an error is ignored and is not cleared.
   */
  private val mytbPasswordResetObserver = Observer<ResultErrorPair<ResetPasswordResult, MyTBError>> {
    try {dismissWaitDialog()}catch (e:NullPointerException){}
    if (it.isEmpty) return@Observer
    if (it.hasResult() && "OK".equals((it.result?.status?:""), true)) {
      Toast.makeText(context, R.string.reset_password_succeed, Toast.LENGTH_LONG).show()
      goToScreen(SCREEN_LOGIN_REGISTER)
      ReviewsPlatformMediator.getInstance()?.clearLastPasswordReset()
    }
    else if (it.hasError()) {
      if (!onLoginError(it.error, ::onResetPassword)) {
        MyTBClient.displayErrorDialog(context, it.error, true)
        WipeHelper.handleRegisterLoginErrorTracking(it.error, "reset_mytb_password")
      }
      ReviewsPlatformMediator.getInstance()?.clearLastPasswordReset()
    }
  }

  /**
   * Only allowed when goToScreen marked the upload deletable. After confirmation, a null exception
   * or a code of 200 or 204 counts as success and leaves the screen; other errors show a dialog
   * and are tracked.
   */
  private fun deleteExistingUpload() {
    if (uidata.deletable) {
      context?.run {val ctx = this
        showDialog(this, R.string.delete, R.string.msg_photo_delete_confirmation, R.string.delete,
            true,
            object : It2mAlertDialogFragment.DialogEventListener {
              override fun onPositiveClicked() {
                GoUPClient.getInstance().deleteItem(existingUpload, ctx) {
                  Handler(Looper.getMainLooper()).post {
                    if (it==null || it.code==200 || it.code==204) {
                      Wipe.action("Meine Beiträge_löschen")
                      Handler(Looper.getMainLooper()).post { navigateUp() }
                    }
                    else {
                      val err = GoUPError.getFromApiException(it, GoUPActionContext.PHOTO_UPLOAD)
                      GoUPClient.displayErrorDialog(ctx, err, R.string.msg_photo_delete_failed, false)
                      WipeHelper.handleGoUPErrorTracking(err, "goUPPhotoDelete")
                    }
                  }
                }
              }
            })
      }
    }
  }

  /**
   * Lets inFragmentBackpress handle the press first and navigates up only when it returns false.
   */
  inner class PhotoUploadBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (!inFragmentBackpress()) {
        navigateUp()
      }
    }
  }

/**
 * INIT leaves the upload editable, RUNNING shows progress, and PENDING means the job is scheduled
 * but has not started.
 */
enum class EUploadStatus{
  INIT, RUNNING, PENDING
  }

}
