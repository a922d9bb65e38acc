/*
 * Sets up process-wide singletons when the app starts. The init block runs during construction,
 * before onCreate: it creates the search and favorites repositories and registers a crash handler
 * for the constructing thread. onCreate initializes consent before super.onCreate, then stores the
 * application context and initializes the database. After that it applies dark mode, configures
 * and enables Adjust tracking, optionally blocks for a debugger and sets the search page size.
 * Every read of DatabaseManager.configuration comes after DatabaseManager.init in this sequence.
 */
package de.dralalin.android.app

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Debug

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

import de.dralalin.android.app.data.favs.FavsRepository
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.ui.userplatform.UserPlatformMediator
import de.dralalin.android.consent.ConsentManagement
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.earlydetection.TbLted
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import de.dralalin.android.utils.tracking.AdjustLifecycle

import kotlin.math.max

class TBApplication : Application() {

    companion object {
        // Can use isTablet only after onCreate().
        var appContext: Context? = null
            /**
             * Only this class can assign the context, and it does so in onCreate.
             */
            private set

        /**
         * Evaluated once on first access and then cached, so the resource lookup happens only a
         * single time per process.
         */
        val isTablet: Boolean by lazy {
            appContext!!.resources.getBoolean(R.bool.isTabletXML)
        }
    }

    /**
     * Runs before onCreate, so SearchesRepository.instance already exists when onCreate
     * reconfigures its paging.
     */
    init {
        SearchesRepository.ForApplication(this)
        FavsRepository.Initialized(this)
        TbLted.instance.registerCrashHandlerForThread(Thread.currentThread())
    }

    // adjust
    private val appToken = "YOUR_ADJUST_APP_TOKEN"
    /**
     * These five values are passed in this order to AdjustConfig.setAppSecret.
     */
    private val ___S1 = 0x1L
    private val ___S2 = 0L
    private val ___S3 = 0L
    private val ___S4 = 0L
    private val ___S5 = 0L

    override fun onCreate() {
        // Consent handling is set up before super.onCreate and before any tracking is configured
        // further down.
        ConsentManagement.init(this, TBMainActivity.tbConsentHandler)

        super.onCreate()

        appContext = this.applicationContext
        UserPlatformMediator.initWithContext(this)

        // The environment is read once here and later decides both the debugger wait and whether
        // the stored page size is used.
        val env = ConfSchemaState.environment.read(this)

        DatabaseManager.init(this.applicationContext)

        handleDarkModeForAppStart()
        val adjustConfig =
            AdjustConfig(this, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)


        adjustConfig.setLogLevel(LogLevel.ERROR)
        adjustConfig.setAppSecret(___S1, ___S2, ___S3, ___S4, ___S5)

        Adjust.onCreate(adjustConfig)
        // Tracking is started first and then switched on or off from the stored adjustAllowed
        // flag.
        Adjust.setEnabled(DatabaseManager.configuration.adjustAllowed)

        // Registers activity lifecycle callbacks for Adjust so tracking follows the app's
        // activities from here on.
        this.registerActivityLifecycleCallbacks(AdjustLifecycle())


        // Debug.waitForDebugger blocks the startup thread until a debugger attaches, and the
        // banner makes that state easy to spot in the log.
        if (env.isWaitForDebugger) {
            logerror { "          ****            ****          " }
            logerror { "       ****                  ****       " }
            logerror { "     ****                      ****     " }
            logerror { "   ****                          ****   " }
            logerror { "  ****    waiting for debugger    ****  " }
            logerror { "  ****   waiting  for  debugger   ****  " }
            logerror { "  ****    waiting for debugger    ****  " }
            logerror { "   ****                         ****    " }
            logerror { "     ****                      ****     " }
            logerror { "       ****                  ****       " }
            logerror { "          ****            ****          " }
            Debug.waitForDebugger()
        }

        // Page size of search results
        val cfgQuery = if (env.isConfigureHitstep) DatabaseManager.configuration.hitsPerPage else 20
        // The prefetch distance is half the page size but at least 1. For example, 20 hits per
        // page gives 10, while a page size of 1 gives 1 / 2 = 0, which max raises to 1.
        SearchesRepository.instance.reconfigurePage {
            setPageSize(cfgQuery)
            setPrefetchDistance(max(1, cfgQuery / 2))
        }
    }

    /**
     * The default night mode for every activity is chosen only from the stored darkModeEnabled
     * flag.
     */
    private fun handleDarkModeForAppStart() {
        val nightMode = resources.configuration.uiMode
        if (DatabaseManager.configuration.darkModeEnabled) {
            logdebug { "(onStart) onCreate DARK_MODE_ON true" }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            logdebug { "(onStart) onCreate DARK_MODE_ON else" }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}

// Like navArgs(), but falls back to an empty Bundle when the fragment has no arguments.
inline fun <reified Args : NavArgs> Fragment.navArgsEmpty(): NavArgsLazy<Args> =
    NavArgsLazy(Args::class) { arguments ?: Bundle() }
