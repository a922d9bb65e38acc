package de.dralalin.android.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.adjust.sdk.Adjust

import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.databinding.ActivityTbMainBinding
import de.dralalin.android.app.databinding.ViewDiscoverUserProfileBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.deeplinks.IntentHandler
import de.dralalin.android.app.deeplinks.LaunchUriHandler
import de.dralalin.android.app.deeplinks.ShortcutLauncherMatcher
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.ui.notifications.PushNotification
import de.dralalin.android.consent.ConsentChoiceFragment
import de.dralalin.android.consent.ConsentManagement
import de.dralalin.android.consent.EConsentStatus
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.userplatform.EEditMode
import de.dralalin.android.userplatform.UserPlatformContentType
import de.dralalin.android.utils.localtops.LocalTopsInit
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.CleverDialerInitializer
import de.dralalin.android.utils.tools.GlobalValues
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KeyValueStorage
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.dralalin.android.utils.tools.DeviceInfo
import de.cyrilin.localtops.client.model.Counter
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.Summary
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.mellalor.goupclient.model.ImageResponse
import de.mellalor.goupclient.model.ReviewResponse

/**
 * The single activity of the app. It hosts the nav graph nav_tb, the bottom navigation, the
 * right-side drawer and, on sw580dp, the tablet map beside the content.
 */
class TBMainActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "TBMainActivity"

        /** Request code of the notification permission request. */
        private const val REQUEST_POST_NOTIFICATIONS = 4711

        /** Tab of the my-place screen that holds favourites. */
        private const val MYPLACE_TAB_FAVS = 0

        /** Tab of the my-place screen that holds the user platform (profile, login). */
        private const val MYPLACE_TAB_USER_PLATFORM = 3

        /**
         * Unwraps [ContextWrapper]s until the main activity is found; null for any other context.
         */
        fun contextToMainActivityOrNull(context: Context?): TBMainActivity? {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is TBMainActivity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

        /**
         * Applies the consent choice of each group to the tracking it governs. Runs without an
         * activity, as ConsentManagement gets it in the Application's onCreate.
         */
        val tbConsentHandler: (Application, List<Pair<String, Boolean>>) -> Unit = { app, result ->
            for ((groupId, allowed) in result) {
                when (groupId) {
                    ConsentManagement.KEY_GROUP_ID_LT -> {
                        KeyValueStorage.saveKeyValue(app, "localtops_tracking_allowed", allowed)
                        LocalTopsStorage.trackingIsEnabled(allowed)
                    }
                    ConsentManagement.KEY_GROUP_ID_AGOF -> AgofTracking.setAllowAgof(allowed, app)
                    ConsentManagement.KEY_GROUP_ID_ADJUST -> Adjust.setEnabled(allowed)
                }
            }
        }
    }

    lateinit var binding: ActivityTbMainBinding

    var navController: NavController? = null
        private set

    /** Deep-link handler; also used for internal links (retargeting banners). */
    val intentHandler: LaunchUriHandler by lazy<LaunchUriHandler> { IntentHandler(this) }

    /** The drawer layout whose right-gravity drawer is [TBMainDrawerView]. */
    var drawerRight: DrawerLayout? = null
        private set

    /** LocalTops counters (messages, favourite offers); drives the my-place badge. */
    val favouritesCounterLiveData = MutableLiveData<Counter?>()

    /** LocalTops start summary for the current location (quick searches, counter, banners). */
    val summaryForLocationLiveData = MutableLiveData<Summary>()

    /** A push notification the app was opened with, taken over once by the my-place screen. */
    private var pendingNotification: PushNotification? = null

    @JvmName("favouritesCounterLiveDataOf")
    fun getFavouritesCounterLiveData(): MutableLiveData<Counter?> = favouritesCounterLiveData

    @JvmName("summaryForLocationLiveDataOf")
    fun getSummaryForLocationLiveData(): LiveData<Summary> = summaryForLocationLiveData

    fun getNotification(): PushNotification? = pendingNotification

    fun setNotification(notification: PushNotification?) {
        pendingNotification = notification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tb_main)
        binding.lifecycleOwner = this
        // display metrics and the location manager that DeviceInfo answers from
        DeviceInfo.init(this)

        val state = ConfSchemaState.environment.read(this)
        // Wipe first: InitializeApp sets the tracking session attributes.
        Wipe.init(this, GlobalValues.WIPE_ID, state.wipeTrackingMode ?: Wipe.TrackingMode.PRODUCTION)
        InitializeApp.initApp(this)
        // The LocalTops session also registers the FCM token with LocalTops.
        LocalTopsInit.initOrReuse(
            this,
            state,
            state::applyLocalTopsTokenPrefix,
            true,
            LocationService.getLastLocation(this)
        )
        CleverDialerInitializer.init(this, state.isCleverDialerOnPhonelessTablet)
        CleverDialerInitializer.configure(this, state.isCleverDialerOnPhonelessTablet)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        initBottomNavigation(navHostFragment.navController)
        initDrawer()
        initTabletMap()

        favouritesCounterLiveData.observe(this) { counter ->
            updateMyFavBadgeCount(counter?.messages ?: 0, counter?.favouriteOffers ?: 0)
        }

        // A consent choice that the system restored with this activity has lost its opener's close
        // handler; it gets the drawer's, which refreshes the privacy state that my place shows.
        (supportFragmentManager.findFragmentByTag("ConsentChoiceFragment") as? ConsentChoiceFragment)
            ?.setDoOnClose { runOnUiThread { binding.drawerMain.updateMyFav() } }
        showConsentScreen(false) {}

        // A recreated activity has handled its launch intent already.
        if (savedInstanceState == null) handleLaunchIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onStart() {
        // the navigation apps installed now; a preferred one that was removed is forgotten
        TBNavConnectors.getInstance().onStart(this)
        super.onStart()
    }

    override fun onDestroy() {
        if (App.tabletMap != null && App.tabletMap === supportFragmentManager.findFragmentById(R.id.fragment_tablet_map)) {
            App.tabletMap = null
        }
        super.onDestroy()
    }

    /**
     * A push notification opens my place; otherwise app shortcuts are tried before deep links.
     */
    private fun handleLaunchIntent(intent: Intent?) {
        intent ?: return
        val notification = intent.getSerializableExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO) as? PushNotification
        if (notification != null) {
            intent.removeExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO)
            setNotification(notification)
            navigate(NavTbDirections.actionGlobalToMyplace().setNotification(notification))
            return
        }
        if (ShortcutLauncherMatcher().handleIntent(intent, this)) return
        intentHandler.handleIntent(intent, this)
    }

    private fun initBottomNavigation(controller: NavController) {
        NavigationUI.setupWithNavController(binding.navView, controller)
        // Reselecting the current tab does not navigate again.
        binding.navView.setOnItemReselectedListener { }
    }

    private fun initDrawer() {
        val drawer = binding.drawerLayout
        drawerRight = drawer
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                binding.drawerMain.onShow(this@TBMainActivity)
                binding.drawerMain.configureDynamicEntries(com.google.common.collect.ImmutableList.of(), drawer)
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerMain.onClosed()
            }
        })
    }

    /** Only the sw580dp layout has the map container; there the map fragment is made global. */
    private fun initTabletMap() {
        val tabletMap = supportFragmentManager.findFragmentById(R.id.fragment_tablet_map)
        App.tabletMap = tabletMap as? TBTabletMapFragment<*, *, *, *>
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus ?: binding.root
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Does nothing without a view, e.g. when a dialog's field is already gone. */
    fun showSoftKeyboardFor(view: View?) {
        view ?: return
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The choice is stored by the caller; this only applies it. */
    fun changeDarkMode(enabled: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /** Asks for the notification permission where the system requires it (Android 13+). */
    fun initNotificationReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS)
        }
    }

    /** Shows the sum of unread messages and favourite offers on the my-place tab. */
    fun updateMyFavBadgeCount(messages: Int, favouriteOffers: Int) {
        val count = messages + favouriteOffers
        if (count > 0) {
            binding.navView.getOrCreateBadge(R.id.tb_my_place_fragment).number = count
        } else {
            binding.navView.removeBadge(R.id.tb_my_place_fragment)
        }
    }

    /**
     * Opens the consent choice; unless [force]d only while the user has not acted on the current
     * consent version. [onClose] runs once the dialog stored the choice, or at once when no dialog
     * is needed.
     */
    fun showConsentScreen(force: Boolean, onClose: () -> Unit) {
        if (force) {
            openConsentChoice(onClose)
            return
        }
        ConsentManagement.getInstance().queryConsentStatus { status ->
            runOnUiThread {
                if (status != EConsentStatus.CONSENT_ACTED_UPON) openConsentChoice(onClose) else onClose()
            }
        }
    }

    private fun openConsentChoice(onClose: () -> Unit) {
        if (isFinishing || supportFragmentManager.findFragmentByTag("ConsentChoiceFragment") != null) return
        ConsentChoiceFragment().apply {
            setDoOnClose { runOnUiThread { onClose() } }
        }.showConsentChoice(supportFragmentManager, DeviceInfo.isTablet(this))
        ConsentManagement.getInstance().setScreenShown()
    }

    /** Shows the user-platform bubble on the start screen once per installation. */
    fun showHomeScreenUPBubbleOnFirstRun(bubble: View) {
        val config = DatabaseManager.configuration
        if (config.upHomeBubbleShown) {
            bubble.visibility = View.GONE
            return
        }
        bubble.visibility = View.VISIBLE
        config.upHomeBubbleShown = true
        DatabaseManager.modifyConfig(config)
        val bubbleBinding = ViewDiscoverUserProfileBinding.bind(bubble)
        bubbleBinding.btnCloseBubble.setOnClickListener { bubble.visibility = View.GONE }
        bubbleBinding.btnExperienceMore.setOnClickListener {
            bubble.visibility = View.GONE
            navigateToUserProfile()
        }
    }

    /** A link the app cannot show is handed to the browser. */
    fun rejectUri(uri: Uri) {
        logdebug { "rejected $uri" }
        IntentTool.forceURLInBrowser(this, uri.toString())
    }

    private fun navigate(directions: NavDirections, navOptions: NavOptions? = null) {
        navController?.navigate(directions, navOptions)
    }

    private fun navigate(actionId: Int, args: Bundle?) {
        navController?.navigate(actionId, args)
    }

    fun navigateToStart() = navigate(NavTbDirections.actionGlobalToNestedStart())

    fun navigateToSettings() = navigate(NavTbDirections.actionGlobalSettings())

    fun navigateToLegals() = navigate(NavTbDirections.actionGlobalLegals())

    fun navigateToSupport() = navigate(NavTbDirections.actionGlobalSupport())

    fun navigateToDebugSettings() = navigate(NavTbDirections.actionGlobalDebug())

    /** Offers and appointments are bottom-navigation destinations, so they are reached as tabs. */
    fun navigateToOffers() {
        binding.navView.selectedItemId = R.id.tb_offers_fragment
    }

    fun navigateToAppointments() {
        binding.navView.selectedItemId = R.id.tb_appointments_fragment
    }

    fun navigateToOfferQuotations(args: Bundle?) = navigate(R.id.action_global_to_quotation, args)

    fun navigateToMyFavourites(fromShortcut: Boolean) = navigate(
        NavTbDirections.actionGlobalToMyplace().setFromShortcut(fromShortcut).setJumpToTab(MYPLACE_TAB_FAVS)
    )

    fun navigateToUserProfile() = navigate(
        NavTbDirections.actionGlobalToMyplace().setJumpToTab(MYPLACE_TAB_USER_PLATFORM)
    )

    fun navigateToUserLogin() = navigate(
        NavTbDirections.actionGlobalToMyplace().setJumpToTab(MYPLACE_TAB_USER_PLATFORM).setJumpToLogin(true)
    )

    fun navigateToReverse() = navigate(NavTbDirections.actionGlobalToReverse())

    /** Fuel stations within 20 km of [location] for the favourite fuel type. */
    fun navigateToFuelstations(location: LatLon) {
        val search = FuelStationSearch(
            location,
            20000,
            LocalTopsStorage.getFavoriteFuelType(this, true)?.type
        )
        navigate(NavTbDirections.actionGlobalToHitlist(SearchesRepository.instance.executedKey(search)))
    }

    /** [args] as for DbDetailsFragment: searchKey, indexInSearch and optional targetInDS, fromFav. */
    fun navigateToDetails(args: Bundle) = navigate(R.id.action_global_to_details, args)

    fun navigateToWhatWhereSearch(directions: NavDirections) = navigate(directions)

    fun navigateDeepLinkHitlist(directions: NavDirections) = navigate(directions)

    fun navigateDeepLinkDetails(directions: NavDirections) = navigate(directions)

    /** Opened from the onboarding overlay's info link, so going back shows the overlay again. */
    fun navigateToCdInfo() {
        TBWebViewFragment.showCDOverlayAtReturn()
        navigate(
            NavTbDirections.actionGlobalWebview()
                .setUrl(TBLegalsFragment.CD_ADDITIONAL_INFO_URL)
                .setIsTBOutgoing(true)
                .setAddShadow(true)
        )
    }

    fun navigateToCdFaq() = navigate(NavTbDirections.actionGlobalCdfaq())

    fun navigateToWeatherDetails(weather: WeatherCacheEntry) =
        navigate(NavTbDirections.actionGlobalToWeatherForecast(weather))

    /** [args] as for LtAppointmentFragment: companyId, provider, publisher, fallbackUrl, ... */
    fun navigateToNativeBooking(args: Bundle) = navigate(R.id.action_global_to_native_booking, args)

    /** Without a transaction id the history shows no single transaction. */
    fun navigateToTransactionHistory() = navigate(NavTbDirections.actionGlobalToTransactionHistory(-1))

    fun navigateToTransactionDetails(transactionId: Int) =
        navigate(NavTbDirections.actionGlobalToTransactionHistory(transactionId))

    fun navigateToReport(refId: String, providerName: String, itemId: String, contentType: UserPlatformContentType) =
        navigate(NavTbDirections.actionGlobalReportGolocal(refId, providerName, itemId, contentType))

    /**
     * Opens the review editor, for a new review or, with [existingReview], to edit it.
     * [replaceCurrent] takes the current screen off the back stack.
     */
    fun navigateToCreateReview(
        searchKey: QueryBuilder<*, *, *, *, *>?,
        existingReview: ReviewResponse?,
        indexInSearch: Int,
        replaceCurrent: Boolean
    ) {
        val directions = NavTbDirections.actionGlobalCreateReview(
            if (existingReview == null) FunnelStep.SOURCERESULTITEM else FunnelStep.SOURCEHISTORY,
            if (existingReview == null) EEditMode.NEW else EEditMode.EDIT_DELETE
        )
            .setSearchKey(searchKey)
            .setExistingReview(existingReview)
            .setIndexInSearch(indexInSearch)
        navigate(directions, popCurrentIf(replaceCurrent))
    }

    fun navigateToEditReview(review: ReviewResponse, searchKey: QueryBuilder<*, *, *, *, *>?, replaceCurrent: Boolean) =
        navigateToCreateReview(searchKey, review, -1, replaceCurrent)

    fun navigateToPhotoUploadEdit(image: ImageResponse) = navigate(
        NavTbDirections.actionGlobalPhotoUpload(-1, EEditMode.EDIT_DELETE).setExistingUpload(image)
    )

    private fun popCurrentIf(popCurrent: Boolean): NavOptions? {
        val current = navController?.currentDestination ?: return null
        return if (popCurrent) NavOptions.Builder().setPopUpTo(current.id, true).build() else null
    }
}
