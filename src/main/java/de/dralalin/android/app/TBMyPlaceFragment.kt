/*
 * Shows a tabbed personal page whose tabs (favourites, inbox, last actions, user platform) are
 * driven by a MyPlaceViewModel. onCreateView prepares local tops, inflates the binding and
 * toolbar, takes any pending push notification from TBMainActivity and hides the containers.
 * onViewCreated then builds the view model and wires tab clicks, the inbox counter and favourite
 * actions. It then either lets the view model consume the notification or opens the tab given in
 * the navigation arguments. A Google sign-in result arrives through googleSignInLauncher, and the
 * fetched token is forwarded to ReviewsPlatformMediator.
 */
package de.dralalin.android.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

import de.dralalin.android.app.databinding.FragmentTbMyfavBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.MyFavs
import de.dralalin.android.app.ui.content.MyPlaceViewModel
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.app.ui.notifications.PushNotification
import de.dralalin.android.app.ui.userplatform.ReviewsPlatformMediator
import de.dralalin.android.app.ui.userplatform.SocialSDKInitializer
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.userplatform.SocialLoginData
import de.dralalin.android.utils.localtops.LocalTopsInit
import de.dralalin.android.utils.tools.DeviceInfo
import de.cyrilin.app.androidlog.Log

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TBMyPlaceFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any method reading it before then throws.
     */
    private lateinit var binding: FragmentTbMyfavBinding
    private var navController: NavController? = null
    /**
     * Holds the notification taken over from the activity until the view model reports it handled.
     */
    private var notification: PushNotification? = null
    lateinit var viewModel: MyPlaceViewModel
    /**
     * Created once per fragment instance and registered against the view lifecycle in onStart.
     */
    private val backPressedCallback = MyPlaceBackPressedCallback()

    /**
     * Reads connectivity through the application context into the view model's observable field,
     * so the value is fresh whenever a tab is initialised or clicked.
     */
    fun updateInternetStatus() {
        viewModel.tabs.isInternetConnected.set(DeviceInfo.isInternetConnected(TBApplication.appContext))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // LocalTops für diese Seite initialisieren bzw. vorhandene Instanz wiederverwenden
        val context = requireContext()
        // The read state's applyLocalTopsTokenPrefix is passed as a method reference, so
        // LocalTopsInit receives it as a callback rather than a value.
        val state = ConfSchemaState.environment.read(context)
        LocalTopsInit.initOrReuse(
            context,
            state,
            state::applyLocalTopsTokenPrefix,
            true,
            LocationService.getLastLocation(context)
        )

        binding = FragmentTbMyfavBinding.inflate(inflater)
        // Without the map on the right, the page binds its own toolbar with logo, user profile and
        // white background; otherwise the toolbar is hidden.
        if (! App.mapOnRight) {
            // eigene Toolbar mit weißer Hintergrundfarbe für diese Seite
            binding.setToolbar(
                RebindableToolbar(
                    null, null, null, null,
                    showBack = false,
                    showLogo = true, showBurgerMenu = false,
                    showUserProfile = true,
                    backgroundColor = resources.getColor(R.color.white)
                )
            )
        } else {
            binding.customizabletoolbar.visibility = View.GONE
        }
        activity?.let {
            if (it is TBMainActivity) {
                // The notification is moved rather than copied: clearing it on the activity means
                // a later getNotification call there no longer returns it.
                notification = it.getNotification()
                it.setNotification(null)
            }
        }

        //anfangs alles ausblenden
        binding.myFavContainer.visibility = View.GONE
        binding.inboxContainer.visibility = View.GONE
        binding.lastActionContainer.visibility = View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to the application context when the fragment has no activity.
        val context: Context = activity ?: view.context.applicationContext
        // The provider is scoped to this fragment, so the factory only runs when no
        // MyPlaceViewModel exists yet for it.
        viewModel = ViewModelProvider(this, MyPlaceViewModel.MyPlaceViewModelFactory(context))
            .get(MyPlaceViewModel::class.java)
        viewModel.setFragment(this)
        viewModel.setOnTabClickedListener(::onTabClicked)
        // Pushes the inbox unread count into the main activity's favourites counter; does nothing
        // if the host is not TBMainActivity.
        viewModel.setUpdateActivityInboxUnread {
            (activity as? TBMainActivity)?.getFavouritesCounterLiveData()?.value = it
        }

        // Actions are cleared after handling because LiveData redelivers its last value to a new
        // observer, which would otherwise run the same action again after the view is recreated.
        viewModel.myfavs.action?.observe(viewLifecycleOwner) { myFavsAction: MyFavs.MyFavsAction? ->
            myFavsAction?.let {
                handleAction(it)
                viewModel.myfavs.clearActions()
            }
        }

        // When the view model does not take the notification, the tab comes from the navigation
        // arguments instead; otherwise the notification is dropped so it is not applied twice.
        if (!viewModel.updateNotification(notification)) {
            updateInternetStatus()

            // Arguments are cleared right after use so a recreated view does not reopen the same
            // tab; with no arguments initTab gets null.
            viewModel.initTab(arguments?.let { TBMyPlaceFragmentArgs.fromBundle(it) })
            arguments?.clear()
        } else {
            notification = null
        }

        navController = Navigation.findNavController(view)

        // Bound last, after the view model and its listeners are fully set up.
        binding.it = viewModel
    }

    /**
     * Selects which favourites section the scroll callback in updateFavs jumps to; NONE scrolls to
     * the top.
     */
    enum class FavArea {
        DIR,
        FUEL,
        CINEMA, NONE
    }

    /**
     * Action value 0 opens the system notification settings and 2 refreshes the notification hint
     * and favourites; any other value is ignored.
     */
    private fun handleAction(myFavsAction: MyFavs.MyFavsAction) {
        when (myFavsAction.value) {
            0 -> goToPushSettingPage()
            2 -> updateMyFavNotificationHint()
        }
    }

    /**
     * Does nothing while detached; after setting the hint from the system notification switch it
     * always reloads the favourites.
     */
    private fun updateMyFavNotificationHint() {
        context?.let{
            if (NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                viewModel.myfavs.updateNotificationHint(true)
            } else {
                viewModel.myfavs.updateNotificationHint(false)
            }
            updateFavs()
        }
    }

    /**
     * The callback's scroll target adds the tops of the page root, the scroll view and the chosen
     * area, e.g. 0 + 120 + 800 scrolls the cinema area to 920.
     */
    private fun updateFavs() {
        viewModel.myfavs.updateFavs(
            binding.pageMyFav.areaFuelStation,
            binding.pageMyFav.areaFav,
            binding.pageMyFav.areaCinema,
            binding.pageMyFav.pbFav
        ) { area: FavArea ->
            val scrollTo = when (area) {
                FavArea.FUEL -> binding.pageMyFav.root.top +
                        binding.pageMyFav.nsvMyfavContents.top +
                        binding.pageMyFav.areaFuelStation.top
                FavArea.DIR -> binding.pageMyFav.root.top +
                        binding.pageMyFav.nsvMyfavContents.top +
                        binding.pageMyFav.areaFav.top
                FavArea.CINEMA -> binding.pageMyFav.root.top +
                        binding.pageMyFav.nsvMyfavContents.top +
                        binding.pageMyFav.areaCinema.top
                else -> 0
            }
            // Only vertical scrolling is used, so x stays 0.
            binding.pageMyFav.nsvMyfavContents.scrollTo(0, scrollTo)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to the view lifecycle owner, so the callback only receives back presses while the
        // view is started.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        updateMyFavNotificationHint()
        // Reports the page to tracking under the fixed page name on every start.
        findFragmentTrackingState().wipeTrackPage("Meine Inhalte")
    }

    internal fun shouldSocialLogin(socialLoginData: SocialLoginData) {
        // postValue allows calling from any thread; if the mediator has no instance, nothing is
        // posted.
        ReviewsPlatformMediator.getInstance()?.lastSocialLoginData?.postValue(socialLoginData)
    }

    /**
     * Registered during property initialisation, because registerForActivityResult must be called
     * before the fragment is created.
     */
    var googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException for a failed sign-in, which sends control to the
                // catch branch below.
                val account: GoogleSignInAccount = task.getResult(
                    ApiException::class.java
                )
                // Google Sign In was successful
                Log.debug("Login", "Login: success")

                // Runs in the view lifecycle scope and waits until the fragment is started, so the
                // login data is only posted while the page is visible.
                viewLifecycleOwner.lifecycleScope.launch {
                    this@TBMyPlaceFragment.whenStarted {
                        // GoogleAuthUtil.getToken blocks on the network, hence the IO dispatcher.
                        val token: String? = withContext(Dispatchers.IO) {
                            var code: String? = null
                            try {
                                // The token stays null when the fragment is detached, the account
                                // carries no Account, or one of the caught exceptions occurs; a
                                // null token is still passed on.
                                if (context != null
                                    && account.account != null
                                ) {
                                    code = GoogleAuthUtil.getToken(
                                        requireContext(),
                                        account.account!!,
                                        SocialSDKInitializer.getGoogleScopesAsOauth2String()
                                    )
                                }
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            } catch (e: GoogleAuthException) {
                                e.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            code
                        }
                        shouldSocialLogin(
                            SocialLoginData(SocialLoginData.ESocialNetwork.GOOGLE_PLUS, token)
                        )
                    }
                }
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                Log.debug("Login", "Login: fail:" + e.statusCode)
                e.printStackTrace()
                Log.error(
                    "TBMyPlaceFragment",
                    "signInResult:failed code=" + e.statusCode
                )
                val text = getString(R.string.GLSocialLoginWithNetworkUnsuccessfulError, "Google")
                // A user cancellation fails silently; every other status code shows the localised
                // error naming Google.
                if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show()
                }
            }
        }

    fun updatePrivacyState() {
        // requireContext throws if the fragment is detached when this is called.
        viewModel.myLastActions.updatePrivacy(requireContext())
    }

    /**
     * Invoked through the view model's tab listener; positions outside 0 to 3 only record the
     * crumb and refresh connectivity.
     */
    internal fun onTabClicked(position: Int) {
        updateInternetStatus()
        EDCrumbs.push("myplacetab", position.toString())
        when (position) {
            0 -> {
                // The progress bar is shown and all areas hidden until updateFavs fills them in
                // again.
                binding.pageMyFav.pbFav.visibility = View.VISIBLE
                binding.pageMyFav.areaFuelStation.visibility = View.GONE
                binding.pageMyFav.areaFav.visibility = View.GONE
                binding.pageMyFav.areaCinema.visibility = View.GONE
                updateFavs()
            }
            1 -> {
                viewModel.myInbox.updateMessages(binding.pageInbox.inboxRecyclerView)
            }
            2 -> {
                viewModel.myLastActions.reloadData()
            }
            3 -> {
                viewModel.myUserPlatform.reloadData()
            }
        }
    }

    /**
     * Returns silently when detached; the intent shape depends on the API level.
     */
    fun goToPushSettingPage() {
        val context = getContext() ?: return

        try {
            val intent = Intent()
            // Above API 25 the notification settings take the package in the provider extra; from
            // API 21 to 25 the same action needs package name and uid extras; older releases open
            // the app details page via a package URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                // for Android 8 and above
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // for Android 5-7
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            } else {
                // for Android 4.4 and below
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
            }

            // Any failure to start the settings screen, such as no matching activity, is
            // swallowed.
            startActivity(intent)
        } catch (e: Exception) {
            // settings page not available, ignored
        }
    }

    /**
     * Enabled from creation; the view model gets first chance to consume back, and only when
     * handleBackPress returns false does the main activity navigate to the start page.
     */
    inner class MyPlaceBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!viewModel.handleBackPress()) {
                ((activity) as TBMainActivity).navigateToStart()
            }
        }
    }
}
