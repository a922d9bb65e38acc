/*
 * Holds every debug setting of one run as mutable fields, lists the test menu that fills them, and
 * answers LocalTops when it asks for its server setup. Menu uses the own phone number to decide
 * whether the test mode is active, and it creates each state through newState. The registered
 * options then write fields such as ltBase, ltProxy or the logging flags. The TB and LocalTops
 * URLs read their stored overrides once, when the state is built, while the golocal, goUP and myTB
 * customizations read theirs each time configure runs. The companion holds the shared environment
 * and small helpers that option objects use to add entries.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.os.Handler
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import com.bumptech.glide.request.RequestOptions
import com.google.common.collect.ImmutableList
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.cleverdialer.TBCdSdkTestBroadcastReceiver
import de.dralalin.android.app.config.TbBackendConfiguration
import de.dralalin.android.app.debug.confschema.ConfMenuEnvironment
import de.dralalin.android.app.debug.confschema.MenuBase
import de.dralalin.android.app.debug.confschema.StateBase
import de.dralalin.android.app.debug.confschema.StringStorageView
import de.dralalin.android.app.debug.confschema.TextProvider
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.datasource.tbclient.TbClientPartner.ExtraClientSetupClosure
import de.dralalin.android.userplatform.ConfigurationBuilder
import de.dralalin.android.userplatform.Credentials
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.ClientRequestBody
import de.cyrilin.localtops.client.model.QuickSearch
import de.cyrilin.localtops.tools.LocalTopsConfig
import de.cyrilin.localtops.tools.LocalTopsConfig.LocaltopsServerConfiguration
import de.cyrilin.localtops.tools.LocalTopsConfig.OkConfigurator
import de.cyrilin.tb.client.ApiClient
import java.util.function.Consumer
import okhttp3.OkHttpClient as OkHttp3Client
import com.squareup.okhttp.OkHttpClient

/**
 * The debug and configuration options of one app run. The options of the debug menu write into it,
 * the app reads it through [environment]. Server base URLs fall back to stored overrides (see
 * [serverOverride]) before the production defaults, so a test can point the app at a local server.
 */
class ConfSchemaState(
    environment: ConfMenuEnvironment<ConfSchemaState, Context, *>,
    val isTestModeActivated: Boolean
) : StateBase.Ctor<ConfSchemaState, Context>(environment), LocaltopsServerConfiguration {

    val isWaitForDebugger = false
    var isConfigureHitstep = false
    var isRetargetingTestModeActive = false
    var isGolocalNoUpload = false
    var shouldGenerateTestAppointments = false
    var adWebviewCacheDisable = false
    var isCleverDialerOnPhonelessTablet = false

    /**
     * Defaults to 60000 ms, one minute; the GPS-Update choices, labeled 2s and 10s, replace it.
     */
    var gpsUpdateMillis: Long = 60000
    /**
     * Starts at 0; the hitlist delay choices are labeled 500, 1000 and 2000 ms.
     */
    var hitlistDelayMillis = 0

    /**
     * Each flag turns on its own log line in the interceptor built by mergedTbClientSetup, and any
     * one of them is enough to add that interceptor.
     */
    var logTbBackendReq = false
    var logTbBackendRes = false
    var logTbBackendHeaders = false

    var wipeTrackingMode: Wipe.TrackingMode? = null
    var cleverDialerDummies: TBCdSdkTestBroadcastReceiver.DummiesLoader? = null

    /**
     * Built when the state is constructed, so a stored TB override is only seen by a state created
     * after it was written; with no override, the production URL and PROD_TOKEN are used.
     */
    var webserviceConfiguration: TbBackendConfiguration = TbBackendConfiguration.Builder()
        .url(serverOverride(KEY_TB_URL) ?: "https://www.backend.example")
        .token(TbBackendConfiguration.PROD_TOKEN)
        .build()
    var testProxyTbClient: Consumer<ApiClient>? = null

    /**
     * Read once at construction like webserviceConfiguration, and handed to LocalTops through
     * getLocaltopsBaseUrl.
     */
    var ltBase: String = serverOverride(KEY_LOCALTOPS_URL) ?: "https://live-tb.api.example/mobileapi/"
    /**
     * Null defers to the app's current log level; see logLevelForTraffic.
     */
    var ltLogLevel: Int? = null
    var ltJsonLeniency = false
    var localTopsTokenPrefix = ""

    /**
     * The customizations are kept in one list per proxy, so LocalTopsInit sees equal lists for an
     * unchanged state and reuses its setup.
     */
    var ltProxy: Consumer<OkHttpClient>? = null
        set(value) {
            // Assigns the backing field first, then rebuilds ltOkCustomizations so that the
            // LocalTops list always matches the current proxy.
            field = value
            // Null yields an empty list rather than null, so okClientCustomizations always returns
            // a list.
            ltOkCustomizations = if (value == null) ImmutableList.of()
            else ImmutableList.of(OkConfigurator { client -> value.accept(client) })
        }
    /**
     * Written only by the ltProxy setter; it starts empty to match a null ltProxy.
     */
    private var ltOkCustomizations: ImmutableList<OkConfigurator> = ImmutableList.of()

    var glideCustomizationsProxy: ((OkHttp3Client.Builder) -> Unit)? = null

    /** Quick-search icons as they are shown; the default keeps every button as it is. */
    var serverSsbTestTransformForIcon: (CatSearchButton) -> CatSearchButton = { it }

    /**
     * Unlike the TB and LocalTops URLs, these read their override on each configure call, using
     * the Context passed in rather than the app context.
     */
    val golocalConfig = serverUrlCustomization(KEY_GOLOCAL_URL)
    val goUPConfig = serverUrlCustomization(KEY_GOUP_URL)
    /**
     * Only the myTB customization also sets OAuth credentials on the builder.
     */
    val mytbConfig = serverUrlCustomization(KEY_MYTB_URL, Credentials("YOUR_MYTB_CLIENT_ID", "YOUR_MYTB_CLIENT_SECRET"))

    /**
     * The proxy from the debug menu and the traffic logging, combined; null when neither is set.
     */
    val mergedTbClientSetup: ExtraClientSetupClosure?
        get() = ExtraClientSetupClosure.combine(
            testProxyTbClient?.let { proxy -> ExtraClientSetupClosure { client -> proxy.accept(client) } },
            if (logTbBackendReq || logTbBackendRes || logTbBackendHeaders) ExtraClientSetupClosure { client ->
                client.httpClient.interceptors().add { chain ->
                    val request = chain.request()
                    // The request line and headers are logged before proceed, so they appear even
                    // when the call then fails.
                    if (logTbBackendReq) Log.debug(TAG, "TB request {} {}", request.method(), request.urlString())
                    if (logTbBackendHeaders) Log.debug(TAG, "TB request headers {}", request.headers())
                    // proceed sends the request down the chain, and its response is handed back
                    // unchanged.
                    val response = chain.proceed(request)
                    // Response lines are written only after proceed returns normally, so a failing
                    // call logs no response.
                    if (logTbBackendRes) Log.debug(TAG, "TB response {} for {}", response.code(), request.urlString())
                    if (logTbBackendHeaders) Log.debug(TAG, "TB response headers {}", response.headers())
                    response
                }
            } else null
        )

    /**
     * Adds the prefix unless the token already starts with it, so applying it twice changes
     * nothing: with prefix "t_", "abc" becomes "t_abc", and "t_abc" stays as it is.
     */
    fun applyLocalTopsTokenPrefix(token: String): String =
        if (token.startsWith(localTopsTokenPrefix)) token else localTopsTokenPrefix + token

    /**
     * Empty when no Glide proxy is set; otherwise it holds just that one customization.
     */
    fun glideCustomizations(): List<(OkHttp3Client.Builder) -> Unit> = listOfNotNull(glideCustomizationsProxy)

    /** No option changes the Glide request defaults; they are passed on unchanged. */
    fun applyGlideCustomizations(cfg: RequestOptions): RequestOptions = cfg

    /** The quick searches from the server, as the app shows them. */
    fun <T : QuickSearch?> modifyServerSsb(quickSearches: List<T>): List<T> = quickSearches

    override fun getLocaltopsAppId(): ClientRequestBody.AppEnum = LocalTopsConfig.APPID_TB
    override fun getLocaltopsBaseUrl(): String = ltBase
    override fun getLocaltopsBearer(): String = ""
    override fun getSystemID(): ClientRequestBody.SystemEnum = ClientRequestBody.SystemEnum.NUMBER_2
    /**
     * Example: with ltLogLevel null, traffic logging uses whatever Log.getLogLevel returns; any
     * value set here overrides that.
     */
    override fun logLevelForTraffic(): Int = ltLogLevel ?: Log.getLogLevel()
    override fun okClientCustomizations(): ImmutableList<OkConfigurator> = ltOkCustomizations
    override fun getJsonLeniency(): Boolean = ltJsonLeniency

    /**
     * The test menu. It is active while the own phone number is one of the activation codes of
     * the LocalTops test servers.
     */
    private object Menu : MenuBase<ConfSchemaState, Context>() {

        /**
         * A null phone number is mapped to an empty string so that the return type stays non-null.
         */
        override fun readActivationKey(c: Context): String =
            DatabaseManager.configuration.ownPhoneNumber ?: ""

        /**
         * Any lookup result other than ETestServer.NONE activates the test mode.
         */
        override fun checkForActivationKey(potentialActivationKey: String): Boolean =
            LocalTopsConfig.ETestServer.getFromActivatingCode(potentialActivationKey) != LocalTopsConfig.ETestServer.NONE

        /**
         * Creates the state with the activation result, which the state keeps as
         * isTestModeActivated.
         */
        override fun newState(
            environment: ConfMenuEnvironment<ConfSchemaState, Context, *>,
            isTestmodeActivated: Boolean
        ) = ConfSchemaState(environment, isTestmodeActivated)

        override fun provisionOptions(cdb: CdbParent<ConfSchemaState, Context>) {
            cdb.oneOf("Webservice", WebserviceOptions).requireRestart()
            cdb.oneOf("LocalTops-Backend", LocalTopsBackendOptions).inAnyCase(ConfigureNetworkAction).requireRestart()
            cdb.oneOf("LocalTops-Token", TokenPrefixOptions).inAnyCaseInforming(TokenPrefixDescription).requireRestart()
            cdb.oneOf("LocalTops-Log", LogLevelOptions).requireRestart()
            cdb.oneOf("LocalTops-JSON", JsonLeniencyOptions).requireRestart()
            cdb.option("LocalTops-Proxy localhost:8888", LocalTopsProxyOption).requireRestart()
            cdb.option("LocalTops-LTED-Logging", LtedThresholdOption)
            cdb.oneOf("TB-Log", TbLogOptions).requireRestart()
            // Registered without requireRestart; its value reaches the TB client through
            // mergedTbClientSetup, which is rebuilt on each read.
            cdb.option("TB-Proxy localhost:8888", TbProxyOption)
            cdb.option("Glide-Proxy localhost:8888", GlideProxyOption).requireRestart()
            cdb.oneOf("GPS-Update", GpsUpdateOptions).requireRestart()
            // The hitlist delay choices are declared inline in the builder block instead of in a
            // separate options object.
            cdb.oneOf("Trefferliste verzögern", TextProvider.string("Trefferliste verzögern")) {
                option("500ms", HitlistDelay500)
                option("1000ms", HitlistDelay1000)
                option("2000ms", HitlistDelay2000)
            }
            cdb.option("Treffer pro Seite einstellbar", ConfigureHitstepOption).requireRestart()
            cdb.option("Wipe Sandbox", WipeSandboxOption).requireRestart()
            cdb.option("Retargeting-Testmodus", EnableRetargetingTestMode)
            cdb.option("Test-Termine erzeugen", SetShouldGenerateTestAppointments)
            cdb.someOf("Banner", TextProvider.string("Banner"), NoCacheBannerOptions)
            cdb.someOf("Bilder", TextProvider.string("Bilder"), SampleImageOptions)
            cdb.option("CleverDialer auf Tablet ohne Telefon", CleverDialerOnTabletOption).requireRestart()
            cdb.someOf("CleverDialer-Dummies", TextProvider.string("CleverDialer-Dummies"), CdDummyNumbersOption)
            cdb.someTriggers(TextProvider.string("Post-Call"), PostCallInOption)
            cdb.someTriggers(TextProvider.string("Notifications"), NotificationTestMenu)
            cdb.someTriggers(TextProvider.string("Agendize"), AgendizeTriggers)
            cdb.someTriggers(TextProvider.string("Resmio"), ResmioTriggers)
            // The two triggerInforming entries use option objects that return a text, unlike the
            // plain triggers.
            cdb.someTriggers(TextProvider.string("Aktionen")) {
                trigger(TextProvider.string("Agendize-Dummy"), ShowDummyAgendizeLambda)
                trigger(TextProvider.string("Resmio-Dummy"), ShowDummyResmioLambda)
                trigger(TextProvider.string("Firmen-Request testen"), CompanyRequestLambda)
                trigger(TextProvider.string("Angebotsanfragen öffnen"), OpenOfferQuotations)
                trigger(TextProvider.string("Erinnerung in 2 Minuten"), AddDebugReminder)
                trigger(TextProvider.string("Erinnerungen in 1, 5, 15 Minuten"), AddDebugReminders)
                trigger(TextProvider.string("LTED manuell auslösen"), ManualLtedOption())
                trigger(TextProvider.string("Spritsorten zurücksetzen"), ResetFuelTypesOption)
                triggerInforming(TextProvider.string("LocalTops-Token kopieren"), CopyLocalTopsTokenOption)
                triggerInforming(TextProvider.string("Banner-URLs kopieren"), CopyBannerUrlsOption)
                trigger(TextProvider.string("Consent-Auswahl löschen"), ClearConsentSelectionOption)
                trigger(TextProvider.string("Consent-Sync zurücksetzen"), ClearSyncStatusOption)
                trigger(TextProvider.string("CleverDialer-Testing"), TestingActivityOption)
                trigger(TextProvider.string("Absturz auslösen"), UserCrashOption)
            }
        }
    }

    companion object {
        private const val TAG = "ConfSchemaState"

        /** SharedPreferences keys of the server base URL overrides. */
        const val KEY_TB_URL = "server_override_tb"
        const val KEY_LOCALTOPS_URL = "server_override_localtops"
        const val KEY_GOLOCAL_URL = "server_override_golocal"
        const val KEY_GOUP_URL = "server_override_goup"
        const val KEY_MYTB_URL = "server_override_mytb"

        /**
         * Joins Menu with the ConfSchemaUiTb view and Context-backed string storage in one shared
         * object.
         */
        val environment: ConfMenuEnvironment<ConfSchemaState, Context, LinearLayout> =
            ConfMenuEnvironment(Menu, ConfSchemaUiTb(), StringStorageView.contextAsStorage)

        /**
         * A stored base URL from the default SharedPreferences of the app, or null when none is
         * stored or the app context is not set yet.
         */
        fun serverOverride(key: String): String? = serverOverride(TBApplication.appContext, key)

        /**
         * A null context gives null, and so does a blank stored value: a value made only of spaces
         * counts as no override, and the default URL applies.
         */
        private fun serverOverride(c: Context?, key: String): String? =
            c?.let { PreferenceManager.getDefaultSharedPreferences(it).getString(key, null) }
                ?.takeIf { it.isNotBlank() }

        /**
         * The returned object captures the key and credentials, so one object per server serves
         * the whole state.
         */
        private fun serverUrlCustomization(key: String, oauth: Credentials? = null) =
            object : StateBase.BuilderCustomization<ConfigurationBuilder, Context> {
                override fun configure(builder: ConfigurationBuilder, ctx: Context): ConfigurationBuilder {
                    serverOverride(ctx, key)?.let { builder.setServerUrl(it) }
                    oauth?.let { builder.setOAuthCredentials(it) }
                    return builder
                }
            }

        fun webserviceOption(
            gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>,
            builder: TbBackendConfiguration.Builder
        ) {
            // The configuration is built once here, so the menu label from fullDescription and the
            // value applied by WebserviceOptionLambda come from the same object.
            val cfg = builder.build()
            gb.option(cfg.fullDescription(), WebserviceOptionLambda(cfg))
        }

        fun cdDummyForNumber(
            pb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>,
            phoneNumber: String,
            name: String
        ) {
            // The label joins name and number: name "Demo" with number "0301" yields "Demo
            // (0301)".
            pb.option(phoneNumber, TextProvider.string("$name ($phoneNumber)"), CdDummyForNumberLambda(phoneNumber))
        }

        fun postCallIn(pb: MenuBase.CdbTriggerParent<ConfSchemaState, Context>, seconds: Int, phoneNumber: String) {
            pb.trigger(TextProvider.string("Post-Call in ${seconds}s für $phoneNumber"), PostCallInLambda(seconds, phoneNumber))
        }

        /**
         * Toasts the remaining seconds once per second, then runs [action] on the handler.
         */
        fun countDown(c: Context, handler: Handler, action: () -> Unit, seconds: Int) {
            // For seconds = 3, the toasts show 3 at 0 ms, 2 at 1000 ms and 1 at 2000 ms, and the
            // action runs at 3000 ms; with 0, no toast is posted and the action is posted with no
            // delay.
            for (i in seconds downTo 1) {
                // Delays count from this call and not from the previous toast, so all toasts are
                // posted at once, up front.
                handler.postDelayed({ ToastTool.showToast("$i", c) }, (seconds - i) * 1000L)
            }
            handler.postDelayed(action, seconds * 1000L)
        }
    }
}
