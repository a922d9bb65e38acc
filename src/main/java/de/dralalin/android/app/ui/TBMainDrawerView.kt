package de.dralalin.android.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.drawerlayout.widget.DrawerLayout

import com.google.common.collect.ImmutableList

import de.dralalin.android.app.App
import de.dralalin.android.app.BuildConfig
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.TBMainActivity.Companion.contextToMainActivityOrNull
import de.dralalin.android.app.TBMyPlaceFragment
import de.dralalin.android.app.databinding.NavigationDrawerBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.utils.tools.KeyValueStorage
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Api
import de.velravik.android.api.enums.SystemAttribute
import de.dralalin.android.utils.tools.AppLinks
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.localtops.tools.LocalTopsConfig
import de.cyrilin.localtops.tools.LocalTopsStorage

/**
 * Implements the content of the right-side navigation drawer.
 */
class TBMainDrawerView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    View.OnClickListener {
    /**
     * Describes one drawer menu entry either by resource ids or by ready text and drawable; a null
     * handler makes it a category title.
     */
    class MenuConfig private constructor(
        private val nameId: Int, private val iconId: Int, iconToolBarId: Int,
        val handler: View.OnClickListener?, private val text: String?, private val icon: Drawable?,
        /**
         * Returns true if the icon should be visible in the toolbar (if exists).
         *
         * @return True if the icon should be visible in the toolbar (only for text with icon).
         */
        val iconOnToolbar: Boolean
    ) {
        private val iconToolbarId: Int

        /**
         * Constructor for title of the dynamic menu.
         *
         * @param nameId  The resource id of the title name.
         * @param handler The OnClickListener handler (should do nothing here).
         */
        constructor(nameId: Int, handler: View.OnClickListener?) : this(nameId, NOICON, NOICON, handler, false)

        /**
         * Constructor for items of the dynamic menu with resource ids for name and icon.
         *
         * @param nameId      The resource id of the menu name.
         * @param iconId      The resource id of the icon.
         * @param handler     The OnClickListener handler for the menu.
         * @param iconOnToolbar Whether the icon should also be shown in the toolbar (if one exists).
         */
        @JvmOverloads
        constructor(nameId: Int, iconId: Int, handler: View.OnClickListener?, iconOnToolbar: Boolean = false) : this(
                nameId,
                iconId,
                NOICON,
                handler,
                iconOnToolbar
        )

        /**
         * Constructor for items of the dynamic menu with resource ids for name and icon.
         *
         * @param nameId        The resource id of the menu name.
         * @param iconId        The resource id of the icon.
         * @param iconToolBarId The resource id of the optional toolbar icon (only if icon is on
         * toolbar).
         * @param handler       The OnClickListener handler for the menu.
         */
        constructor(
                nameId: Int, iconId: Int, iconToolBarId: Int, handler: View.OnClickListener?,
                iconOnToolbar: Boolean
        ) : this(nameId, iconId, iconToolBarId, handler, null, null, iconOnToolbar)

        /**
         * Constructor for items of the dynamic menu with exact name and exact drawable icon.
         *
         * @param text          The menu name text.
         * @param icon          The icon (may be null).
         * @param handler       The OnClickListener handler for the menu.
         * @param iconOnToolbar Whether the icon should also be shown in the toolbar.
         */
        @JvmOverloads
        constructor(text: String?, icon: Drawable?, handler: View.OnClickListener?, iconOnToolbar: Boolean = false) : this(
                NOICON,
                NOICON,
                NOICON,
                handler,
                text,
                icon,
                iconOnToolbar
        )

        /**
         * Constructor for items of the dynamic menu with exact name.
         *
         * @param text          The menu name text.
         * @param handler       The OnClickListener handler for the menu.
         */
        @JvmOverloads
        constructor(text: String?, handler: View.OnClickListener?) : this(text, null, handler, false)

        /**
         * An explicit text takes precedence over the name resource id; for text-based configs
         * nameId is NOICON and is never looked up while text is non-null.
         */
        fun getText(ctx: Context): String {
            return text ?: ctx.getString(nameId)
        }

        /**
         * An explicit drawable wins; otherwise the icon resource is loaded, and null is returned
         * with no context or with iconId NOICON.
         */
        fun getIcon(ctx: Context?): Drawable? {
            var drawable = icon
            if (drawable == null && iconId != NOICON) {
                drawable = if (ctx == null) null else AppCompatResources.getDrawable(ctx, iconId)
            }
            return drawable
        }

        /**
         * Return fixed toolbar icon or icon if toolbar id not set.
         */
        fun getIconToolbar(ctx: Context?): Drawable? {
            // Falls back to the normal icon when no separate toolbar icon id is set, so items with
            // iconOnToolbar still get an icon.
            return if (iconToolbarId == NOICON) {
                getIcon(ctx)
            } else {
                if (ctx == null) null else AppCompatResources.getDrawable(ctx, iconToolbarId)
            }
        }

        companion object {
            /**
             * Constant indicating that this menu configuration lacks an icon.
             */
            const val NOICON = -1
        }

        /**
         * Constructor for full configuration.
         */
        init {
            iconToolbarId = iconToolBarId
        }
    }

    private val binding: NavigationDrawerBinding
    /**
     * Zero means the first click is always far enough from it under System.nanoTime and starts the
     * count at 1.
     */
    private var lastClickTimestamp = 0L
    private var counterInfosDebugClicks: Byte = 0
    private var wwaToken: String? = null
    private var ltToken: String? = null
    private var mapLibVersion: String? = null
    private var cdVersion: String? = null
    private var wipeVersion: String? = null
    private var agofDaltalixVersion: String? = null

    /**
     * Setup the navigation drawer.
     */
    init {
        val inflater = LayoutInflater.from(getContext())
        binding = NavigationDrawerBinding.inflate(inflater, this, true)
        val activity = contextToMainActivityOrNull(context)
        // The permissions entry and its divider are always shown.
        binding.permissions.visibility = VISIBLE
        binding.permissions.setOnClickListener {
            try {
                // The !! throws if the context is not the main activity; that throw and any
                // failure to start settings land in the catch and show the error toast.
                activity!!.startActivityForResult(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.parse("package:de.dralalin.android")),
                        R.id.request_details_settings
                )
            } catch (ex: Exception) {
                // activity may be null here; the toast call receives it as is.
                ToastTool.showToast(R.string.settings_could_not_open_errmsg, activity)
            }
        }
        binding.linePermissions.visibility = VISIBLE
        binding.settings.setOnClickListener {
            contextToMainActivityOrNull(context)!!.navigateToSettings()
            this@TBMainDrawerView.closeIfOpen()
            Wipe.action("Menue_Einstellungen")
        }
        binding.consent.setOnClickListener {
            // The callback refreshes the my-place screen once the consent screen reports back, so
            // its privacy state matches the new choice.
            contextToMainActivityOrNull(context)!!.showConsentScreen(true) {
                updateMyFav()
            }
            this@TBMainDrawerView.closeIfOpen()
        }
        binding.rateApp.setOnClickListener {
            AppLinks.showTBMarket(context)
        }
        binding.shareApp.setOnClickListener {
            AppLinks.send(
                    activity!!.getString(R.string.recomend_title),
                    activity.getString(R.string.recomend_subject),
                    activity.getString(R.string.recomend_msg),
                    "",
                    false, activity
            )
        }
        binding.closeMenu.setOnClickListener {
            this@TBMainDrawerView.closeIfOpen()
        }
        binding.legals.setOnClickListener {
            contextToMainActivityOrNull(context)!!.navigateToLegals()
            this@TBMainDrawerView.closeIfOpen()
        }
        binding.contactSupport.setOnClickListener {
            contextToMainActivityOrNull(context)!!.navigateToSupport()
            this@TBMainDrawerView.closeIfOpen()
        }
        // Shows the version name; clicking it is also the trigger for the debug infos.
        binding.infoBuild.text = buildString
        // three clicks within a second each reveal the debug infos
        binding.infoBuild.setOnClickListener {
            val nanoTime = System.nanoTime()
            // 1000000000 ns is one second; a gap longer than that restarts the count at 1, so only
            // three clicks each within a second of the previous one reach 3.
            if (nanoTime - lastClickTimestamp > 1000000000) {
                counterInfosDebugClicks = 1
            } else {
                counterInfosDebugClicks++
                if (counterInfosDebugClicks.toInt() == 3) {
                    showSpecialDebugInfos()
                }
            }
            // Updated on every click, so the one-second window is measured between neighbouring
            // clicks, not from the first click.
            lastClickTimestamp = nanoTime
        }
    }

    /** Updates the TBMyPlaceFragment if its open. */
    fun updateMyFav() {
        val activity = contextToMainActivityOrNull(context)
        val manager = activity?.supportFragmentManager
        val fragment = manager?.findFragmentById(R.id.nav_host_fragment)
        val children = fragment?.childFragmentManager?.fragments
        // children is forced non-null, so calling this when the activity, nav host fragment or its
        // child manager is missing throws; only the first child is checked.
        if (children!!.size != 0 && children[0] is TBMyPlaceFragment) {
            (children[0] as TBMyPlaceFragment).updatePrivacyState()
        }
    }

    /** Called when the drawer is shown. */
    fun onShow(activity: TBMainActivity) {
        // Remove old info entries
        binding.appointmentFootnoteContainer.removeAllViews()
        // Add info entry when test mode is active
        val container = binding.appointmentFootnoteContainer
        val ctx = container.context
        val config = ConfSchemaState.environment.read(ctx)
        // The test-mode entry shows the full description of the active webservice configuration.
        if (config.isTestModeActivated) {
            val info = LayoutInflater.from(ctx).inflate(
                    R.layout.navigation_drawer_dynamic_info,
                    binding.appointmentFootnoteContainer, false
            )
            (info.findViewById<View>(R.id.info_key) as TextView).text = "Test:"
            (info.findViewById<View>(R.id.info_value) as TextView).text =
                    config.webserviceConfiguration.fullDescription()
            binding.appointmentFootnoteContainer.addView(info)
        }
    }

    /** Called when the drawer is closed.  */
    fun onClosed() {
        // Hiding on close means the debug infos need the three-click gesture again next time.
        binding.infoDebugContainer.visibility = GONE
    }

    /**
     * Adds the dynamic menu items to this drawer view.
     *
     * @param dynItems     The ImmutableList<> containing the items.
     * @param drawerLayout The DrawerLayout containing this view.
     */
    fun configureDynamicEntries(
            dynItems: ImmutableList<MenuConfig?>?,
            drawerLayout: DrawerLayout
    ) {
        // clear dynamic menu
        binding.dynamicMenu.removeAllViews()
        val config = ConfSchemaState.environment.read(context)
        val activity = contextToMainActivityOrNull(
                context
        )

        // shows the debug settings entry in test mode
        if (config.isTestModeActivated) {
            // Checked against null, so layouts without a debug-mode section are also handled.
            if (null != binding.layoutDebugMode) {
                binding.layoutDebugMode.visibility = VISIBLE
                binding.debugSettings.setOnClickListener {
                    this@TBMainDrawerView.closeIfOpen()
                    activity!!.navigateToDebugSettings()
                }
            }
        } else if (null != binding.layoutDebugMode) {
            binding.layoutDebugMode.visibility = GONE
        }
        // show dynamic main menu category (debug build with local tops test server, or items given)
        if (App.isDebug
                && LocalTopsConfig
                        .ETestServer
                        .getFromActivatingCode(KeyValueStorage.getString("own_phone_number", context))
                != LocalTopsConfig.ETestServer.NONE
                || dynItems != null && !dynItems.isEmpty()) {
            binding.dynamicMenuContainer.visibility = VISIBLE
            val mctx = binding.dynamicMenu.context
            // this allows to remove the first separator
            var isFirstCategory = true
            // Reset to true by every category title, so the first item under each title hides its
            // separator, while only the very first title hides its own.
            var isFirstItem = true
            // The branch can also be entered on the debug test-server condition alone; a null or
            // empty dynItems then adds no rows but still shows the container.
            for (mc in dynItems.orEmpty()) {
                val item: View
                // A null handler marks a category title; any non-null handler makes the entry a
                // clickable item, so a title built with a handler is laid out as an item.
                if (mc!!.handler == null) {
                    // category title entry
                    item = inflate(mctx, R.layout.navigation_drawer_dynamic_title, null)
                    if (isFirstCategory) {
                        item.findViewById<View>(R.id.dynamicmenu_separator).visibility = GONE
                        isFirstCategory = false
                    }
                    isFirstItem = true
                } else {
                    item = inflate(mctx, R.layout.navigation_drawer_dynamic_item, null)
                    if (isFirstItem) {
                        item.findViewById<View>(R.id.dynamicmenu_separator).visibility = GONE
                        isFirstItem = false
                    }
                }
                val text = item.findViewById<TextView>(R.id.dynamicmenu_text)
                val name = mc.getText(mctx)
                val icon = mc.getIcon(mctx)
                text.text = name
                // Without an icon the layout's defaults for the text and icon view are kept.
                if (icon != null) {
                    val iv = item.findViewById<ImageView>(R.id.dynamicmenu_icon)
                    // The padding is saved and restored around clearing the compound drawables, so
                    // the icon moves to the ImageView without changing the text's spacing.
                    val padding = text.compoundDrawablePadding
                    text.compoundDrawablePadding = 0
                    text.setCompoundDrawables(null, null, null, null)
                    iv.setImageDrawable(icon)
                    text.compoundDrawablePadding = padding
                }
                if (mc.handler != null) {
                    text.setOnClickListener {
                        // Closed before the handler runs, so a handler that opens another screen
                        // does so with the drawer already shut.
                        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            drawerLayout.closeDrawer(Gravity.RIGHT)
                        }
                        // The inflated row is passed as the clicked view, not the text view that
                        // received the click.
                        mc.handler.onClick(item)
                    }
                }
                binding.dynamicMenu.addView(item)
            }
        } else if (binding.dynamicMenuContainer.visibility != GONE) {
            binding.dynamicMenuContainer.visibility = GONE
        }
    }

    /**
     * Closes the navigation drawer when it is open.
     */
    private fun closeIfOpen() {
        // Does nothing when the context is not the main activity or the right drawer is missing or
        // already closed.
        val activity = contextToMainActivityOrNull(context)
        if (activity != null) {
            val drawer = activity.drawerRight
            if (drawer != null && drawer.isDrawerOpen(Gravity.RIGHT)) {
                drawer.closeDrawer(Gravity.RIGHT)
            }
        }
    }

    /** Show debug infos when pressing version text 3 times. */
    private fun showSpecialDebugInfos() {
        val ctx = context
        wwaToken = Wipe.getDeviceDebugToken()
        ltToken = LocalTopsStorage.getLocalTopsToken(ctx)
        mapLibVersion = Api.getSystemAttribute(SystemAttribute.API_VERSION)
        cdVersion = CLEVERDIALER_VERSION
        agofDaltalixVersion = AGOF_DALTALIX_VERSION
        wipeVersion = WIPE_VERSION
        // If the map library reports no version text, the bundled constant is used with
        // underscores turned to dots, e.g. "8_3_9" becomes "8.3.9".
        if (!StringFormatTool.hasText(mapLibVersion)) {
            mapLibVersion = INTERNAL_MAPLIB_VERSION.replace('_', '.')
        }
        binding.infoDebugDetailedVersion.text =
                String.format("%s %s (%s)", BuildConfig.GITHASH, BuildConfig.BUILD_TIMESTAMP, BuildConfig.VERSION_CODE)
        binding.infoDebugWwa.text = String.format("WWA-Token: %s", wwaToken)
        // Each debug line gets this view as listener; onClick copies the matching value to the
        // clipboard.
        binding.infoDebugWwa.setOnClickListener(this)
        binding.infoDebugLocaltops.text = String.format("LT-Token: %s", ltToken)
        binding.infoDebugLocaltops.setOnClickListener(this)
        binding.infoDebugMaplib.text = String.format("MapLib-Version: %s", mapLibVersion)
        binding.infoDebugMaplib.setOnClickListener(this)
        binding.infoDebugCleverdialer.text = String.format("CleverDialer-Version: %s", cdVersion)
        binding.infoDebugCleverdialer.setOnClickListener(this)
        binding.infoDebugAgofDaltalix.text =
                String.format("Agof-Daltalix-Version: %s", agofDaltalixVersion)
        binding.infoDebugAgofDaltalix.setOnClickListener(this)
        binding.infoDebugWipe.text = String.format("Wipe-Version: %s", wipeVersion)
        binding.infoDebugWipe.setOnClickListener(this)
        binding.infoDebugContainer.visibility = VISIBLE
    }

    override fun onClick(v: View) {
        val clipboard = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // Only the token branches return early; the version branches fall through, which is
        // harmless since one view matches at most one branch.
        if (binding.infoDebugWwa === v) {
            clipboard.setPrimaryClip(ClipData.newPlainText("WWA-Token", wwaToken))
            Toast.makeText(context, "WWA-Token wurde kopiert!", Toast.LENGTH_LONG).show()
            return
        }
        if (binding.infoDebugLocaltops === v) {
            clipboard.setPrimaryClip(ClipData.newPlainText("LT-Token", ltToken))
            Toast.makeText(context, "LT-Token wurde kopiert!", Toast.LENGTH_LONG).show()
            return
        }
        if (binding.infoDebugMaplib === v) {
            clipboard.setPrimaryClip(ClipData.newPlainText("MapLib-Version", mapLibVersion))
            Toast.makeText(context, "MapLib-Version wurde kopiert!", Toast.LENGTH_LONG).show()
        }
        if (binding.infoDebugCleverdialer === v) {
            clipboard.setPrimaryClip(ClipData.newPlainText("CleverDialer-Version", cdVersion))
            Toast.makeText(context, "CleverDialer-Version wurde kopiert!", Toast.LENGTH_LONG).show()
        }
        if (binding.infoDebugAgofDaltalix === v) {
            clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                            "Agof-Daltalix-Version",
                            agofDaltalixVersion
                    )
            )
            Toast.makeText(
                    context,
                    "Agof-Daltalix-Version wurde kopiert!",
                    Toast.LENGTH_LONG
            ).show()
        }
        if (binding.infoDebugWipe === v) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Wipe-Version", wipeVersion))
            Toast.makeText(context, "Wipe-Version wurde kopiert!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the version string for the app.
     *
     * @return The version string containing the current version name.
     */
    val buildString: String
        get() {
            return context.getString(R.string.tb_version, BuildConfig.VERSION_NAME)
        }

    companion object {
        private const val INTERNAL_MAPLIB_VERSION = "8_3_9"
        private const val CLEVERDIALER_VERSION = "1.11.0"
        private const val AGOF_DALTALIX_VERSION = "2.3.2"
        private const val WIPE_VERSION = "1.12.1"
    }
}
