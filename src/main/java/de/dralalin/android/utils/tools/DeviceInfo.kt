/*
 * Caches display metrics, screen-size class, density bucket and app version in one process-wide
 * object, and adds helpers for connectivity, location, telephony, unit conversion and launch
 * counting. init(activity) fills dm, res, density, width and height, the tablet flags, densityDpi
 * and scaleFactor, and later calls to it return at once. Getters such as getWidth, getHeight,
 * isInLandscape, densityLevel and pxToDp dereference dm or res with !!, so they throw if called
 * before init. dpToPx(dp) and isGPSEnabled instead fall back to the raw value or false. Launch
 * counters and version codes are persisted through KeyValueStorage, and checkFirstLaunch resets
 * the per-version counter whenever the installed version code grows.
 */
package de.dralalin.android.utils.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.hardware.Camera
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.WindowManager

import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool

object DeviceInfo {
    /**
     * Returns the scaleFactor computed by init(); it is 0 before init has run.
     */
    val displayScaleFactor: Float
        get() = scaleFactor

    /**
     * Empty until init() reads the package's versionName, and it stays empty if that lookup fails.
     */
    @JvmStatic val versionName: CharSequence
        get() = appVersionName

    /**
     * Density bucket carrying an integer and a string code; each constant puts itself into
     * mappings under its integer code as it is initialised, and densityForRequests is where a
     * constant gets picked.
     */
    enum class DevicePixelDensity(value_as_int: Int, value_as_string: String) {
        UNKNOWN(0, "unknown"),
        LDPI(1, "ldpi"),
        MDPI(2, "mdpi"),
        HDPI(3, "hdpi"),
        XHDPI(4, "xhdpi"),
        XXHDPI(5, "xxhdpi");

        private val value_as_int: Int
        private val value_as_string: String

        init {
            this.value_as_int = value_as_int
            this.value_as_string = value_as_string
            mappings.put(value_as_int, this)
        }

        fun get_value(): Int {
            return this.value_as_int
        }

        fun get_value_as_string(): String {
            return this.value_as_string
        }
    }

    /**
     * Bucket that init() chooses from DisplayMetrics.densityDpi; unlike DevicePixelDensity it has
     * an xxxhdpi entry.
     */
    enum class DensityDPI {
        ldpi, mdpi, hdpi, xhdpi, xxhdpi, xxxhdpi
    }

    /**
     * Dumps the cached values; before init() it shows the defaults (0, -0.0, false, -1).
     */
    fun info(): String {
        return """
               scaleFactor: $scaleFactor     
               scaledDensity: $scaledDensity
               density: $density
               isSmallScreen: $isSmallScreen
               isNormalScreen: $isNormalScreen
               isLargeScreen: $isLargeScreen
               isSmallTablet: $isSmallTablet
               isBigTablet: ${this.isBigTablet}
               width: $width
               height: $height
               """.trimIndent()
    }

    @Synchronized
    @JvmStatic fun init(activity: Activity) {
        if (dm != null) return
        val display = activity.windowManager.defaultDisplay
        dm = DisplayMetrics()
        res = activity.resources
        activity.windowManager.defaultDisplay.getMetrics(dm)
        density = dm!!.density
        scaledDensity = dm!!.scaledDensity
        val resources = activity.resources
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val size = Point()
        // The real size includes system decorations such as the navigation bar, in the orientation
        // current at this moment.
        display.getRealSize(size)
        width = size.x
        height = size.y
        val smallLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        isLargeScreen = smallLayout == Configuration.SCREENLAYOUT_SIZE_LARGE
        isNormalScreen = smallLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL
        isSmallScreen = smallLayout == Configuration.SCREENLAYOUT_SIZE_SMALL
        val diagonalInches = DeviceInfo.getScreenPhysicalSize(activity)
        // Only large and xlarge layouts become tablets, split by diagonal: for example, 1200x1920
        // px at xdpi 240 is about 9.4 inches, so isBigTablet; smaller layouts leave both flags
        // false.
        if (smallLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // screen diagonal in inches
            if (diagonalInches < 8.2) {
                isSmallTablet = true
            } else {
                isBigTablet = true
            }
        }
        // Takes the first bucket whose limit is not below densityDpi: 420 dpi is above XHIGH (320)
        // and 400 but within XXHIGH (480), so xxhdpi with scaleFactor 1; 560 dpi falls to xxxhdpi
        // and 0.8, and lower densities get larger factors.
        if (dm!!.densityDpi <= DisplayMetrics.DENSITY_LOW) {
            densityDpi = DensityDPI.ldpi
            scaleFactor = 4f
        } else if (dm!!.densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            densityDpi = DensityDPI.mdpi
            scaleFactor = 3f
        } else if (dm!!.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            densityDpi = DensityDPI.hdpi
            scaleFactor = 2f
        } else if (dm!!.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            densityDpi = DensityDPI.xhdpi
            scaleFactor = 1.8f
        } else if (dm!!.densityDpi <= DisplayMetrics.DENSITY_400 || dm!!.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            densityDpi = DensityDPI.xxhdpi
            scaleFactor = 1f
        } else {
            densityDpi = DensityDPI.xxxhdpi
            scaleFactor = 0.8f
        }

        val pm = activity.packageManager
        val packageName = activity.packageName
        // A NameNotFoundException only prints its trace and leaves appVersionName empty.
        try {
            val info = pm.getPackageInfo(packageName!!, 0)
            info.applicationInfo.dataDir
            appVersionName = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * These flags are written only by init(), so they stay false until it runs, and at most one of
     * isSmallTablet and isBigTablet becomes true.
     */
    @JvmStatic var isBigTablet = false
        private set
    var isLargeScreen = false
        private set
    var isNormalScreen = false
        private set
    var isSmallScreen = false
        private set
    @JvmStatic var isSmallTablet = false
        private set
    /**
     * Raw densityDpi; it throws before init() because dm is still null.
     */
    val densityDpiInteger: Int
        get() = dm!!.densityDpi

    /**
     * Uses the LocationManager cached by init(), so it returns false before init.
     */
    fun isGPSEnabled(): Boolean {
        return if (locationManager != null) locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) else false
    }

    /**
     * Maps densityDpi to a level: up to 128 stays "1", 129 to 176 gives "2", 177 to 240 gives "3",
     * 241 to 319 gives "4", and 320 or more gives "5"; for example, 160 gives "2" and 480 gives
     * "5".
     */
    val densityLevel: String
        get() {
            var resolution_level = "1"
            if (dm!!.densityDpi > 128 && dm!!.densityDpi <= 176) {
                resolution_level = "2"
            }
            if (dm!!.densityDpi > 176 && dm!!.densityDpi <= 240) {
                resolution_level = "3"
            }
            if (dm!!.densityDpi > 240 && dm!!.densityDpi < 320) {
                resolution_level = "4"
            }
            if (dm!!.densityDpi >= 320) {
                resolution_level = "5"
            }
            return resolution_level
        }

    private var dm: DisplayMetrics? = null

    // Between 0.8f and 4f depending on the density bucket, usable as scale factor for fonts
    // Set by init(), which is to be called at app start
    private var scaleFactor: Float = 0.toFloat()
    private var res: Resources? = null
    private var locationManager: LocationManager? = null

    /**
     * Both hold -0.0 until init() copies them from DisplayMetrics; getDisplayDensity logs while
     * density is not positive.
     */
    private var scaledDensity: Float = -0.0f
    private var density: Float = -0.0f
    /**
     * Defaults to xhdpi until init() picks the real bucket, so densityForRequests reports XHDPI
     * before init.
     */
    var densityDpi = DensityDPI.xhdpi
        private set
    private var appVersionName = ""
    /**
     * Real pixel size captured once by init() in the orientation at that time; both are -1 until
     * then.
     */
    private var width = -1
    private var height = -1
    private val mappings = SparseArray<DevicePixelDensity>()

    @JvmStatic fun getHeight(): Int {
        // The stored size was taken in the orientation current at init(), so the shorter and
        // longer sides are picked by the current orientation.
        return if (res!!.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Math.min(width, height) else Math.max(width, height)
    }

    /**
     * Mirror of getHeight: landscape takes the longer stored side, so a stored 1080x2340 gives
     * 2340 in landscape and 1080 in portrait.
     */
    @JvmStatic fun getWidth(): Int {
        return if (res!!.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Math.max(width, height) else Math.min(width, height)
    }

    /**
     * Compares the stored width in dp with 580: 1600 px at density 2 is 800 dp, giving true, while
     * 1080 px at density 3 is 360 dp, giving false; width is whichever side was horizontal at
     * init().
     */
    @JvmStatic fun isTablet(): Boolean {
        return width / density >= 580
    }

    /**
     * Logs when the value is negative, but returns it either way without throwing.
     */
    fun getDisplayScaledDensity(): Float {
        if (scaledDensity < 0) {
            Log.error("app_init", "DeviceInfo.initDeviceInfo sould be called at app start")
        }

        return scaledDensity
    }

    /**
     * Logs while density is not positive, which includes the -0.0 start value, and returns the
     * value anyway.
     */
    @JvmStatic fun getDisplayDensity(): Float {
        if (density <= 0) {
            Log.error("app_init", "DeviceInfo.initDeviceInfo sould be called at app start")
        }

        return density
    }

    /**
     * Reads the live configuration, unlike width and height, and throws before init() because res
     * is null.
     */
    @JvmStatic fun isInLandscape(): Boolean {
        return res!!.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * With no active network the state stays DISCONNECTED and maps to 0; only CONNECTED (2) or
     * CONNECTING (1) return true, so a network still being set up already counts; a null context
     * gives false.
     */
    @JvmStatic fun isInternetConnected(base: Context?): Boolean {
        if (base == null) return false
        var state: NetworkInfo.State? = NetworkInfo.State.DISCONNECTED
        val connmgr = base.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connmgr.activeNetworkInfo
        if (activeNetworkInfo != null) {
            state = activeNetworkInfo.state
        }
        val i = when (state) {
            null -> -1
            NetworkInfo.State.CONNECTED -> 2
            NetworkInfo.State.CONNECTING -> 1
            else -> 0
        }
        return i == 1 || i == 2
    }

    /**
     * True only when the active network's type is Wi-Fi; a null context or no active network gives
     * false.
     */
    fun isCurrentConnectionOverWifi(context: Context?): Boolean {
        if (context != null) {
            val ni = getNetworkInfo(context)
            return ni != null && ni.type == ConnectivityManager.TYPE_WIFI
        }
        return false
    }

    /**
     * Gets a fresh manager from the application context, so unlike isGPSEnabled it works before
     * init(); either the network or the GPS provider being enabled gives true.
     */
    @JvmStatic fun isLocationProviderEnabled(context: Context): Boolean {
        val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Returns [width, height] of the full display in the current orientation, read again on every
     * call.
     */
    fun getDisplaySize(context: Context): IntArray {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val width: Int
        val height: Int
        val dimensions = IntArray(2)

        // including navigation bar
        val realSize = Point()
        display.getRealSize(realSize)
        width = realSize.x
        height = realSize.y

        dimensions[0] = width
        dimensions[1] = height
        return dimensions
    }

    /**
     * Same array layout as getDisplaySize, but the area given to the app, which can be smaller by
     * the system bars.
     */
    @JvmStatic fun getAppDisplaySize(context: Context): IntArray {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = windowManager.defaultDisplay

        // excluding navigation bar
        val realSize = Point()
        display.getSize(realSize)
        val width = realSize.x
        val height = realSize.y
        return intArrayOf(width, height)
    }

    // Checks if there is registered at least one mail application
    fun isMailAppAvailable(context: Context): Boolean {
        val mailIntent = Intent(Intent.ACTION_SEND)
        mailIntent.type = "message/rfc822"
        val packageManager = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
        // startActivity could resolve for this intent.
        val list = packageManager.queryIntentActivities(mailIntent, PackageManager.MATCH_DEFAULT_ONLY)
        return !list.isEmpty()
    }

    fun hasCamera(): Boolean {
        // Any camera, front or back, makes this true.
        return Camera.getNumberOfCameras() > 0
    }

    /**
     * Both counters start from whatever getInt returns for a missing key; checkFirstLaunch resets
     * the per-version counter on upgrades, so it must run before this on a launch or the reset
     * wipes the new increment.
     */
    fun incrementAppStartedTimes(context: Context) {
        val count = KeyValueStorage.getInt("app_start_count", context)
        KeyValueStorage.saveKeyValue(context, "app_start_count", count + 1)

        val countInstalledVersion = KeyValueStorage.getInt("app_start_count_installed_version", context)
        KeyValueStorage.saveKeyValue(context, "app_start_count_installed_version", countInstalledVersion + 1)
    }

    fun getAppStartedTimes(context: Context): Int {
        return KeyValueStorage.getInt("app_start_count", context)
    }

    fun getAppLaunchCountInstalledVersion(context: Context): Int {
        return KeyValueStorage.getInt("app_start_count_installed_version", context)
    }

    /**
     * On the first run previous_code is -1, so any real code is larger: previous_version_code is
     * stored as -1 and the per-version counter set to 0; an upgrade from 5 to 6 stores 5 instead;
     * if the lookup fails, current_code equals previous_code and nothing is reset.
     */
    fun checkFirstLaunch(ctx: Context) {
        val previous_code = KeyValueStorage.getInt("version_code", ctx, -1)
        var current_code = previous_code
        try {
            current_code = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (current_code > previous_code) {
            KeyValueStorage.saveKeyValue(ctx, "previous_version_code", previous_code)
            KeyValueStorage.saveKeyValue(ctx, "app_start_count_installed_version", 0)
        }
        KeyValueStorage.saveKeyValue(ctx, "version_code", current_code)
    }

    /**
     * True while previous_version_code is -1 or absent, which checkFirstLaunch leaves in place
     * after a first install until a later upgrade stores a real code.
     */
    fun isAppNewlyInstalled(ctx: Context): Boolean {
        val previous_code = KeyValueStorage.getInt("previous_version_code", ctx, -1)
        return previous_code == -1
    }

    // Converts Dp to Pixel
    @JvmStatic fun dpToPx(cxt: Context, dp: Int): Int {
        // Truncates toward zero, so 3 dp at density 1.5 gives 4 px, where dip2px gives 5.
        return (dp * cxt.resources.displayMetrics.density).toInt()
    }

    /**
     * Before init() the dp value comes back unchanged, with no scaling.
     */
    @JvmStatic fun dpToPx(dp: Int): Int {
        var px = dp
        if (dm != null) {
            px = (dp * dm!!.density).toInt()
        }
        return px
    }

    fun pxToDp(px: Float): Float {
        // Throws before init() because dm is null; 90 px at density 3 gives 30 dp.
        return px / dm!!.density
    }

    // True if the device can place phone calls
    fun hasPhone(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true

    // True if device has sim slot
    fun hasSimSlot(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any state other than absent counts, so an unknown or locked SIM also gives true.
        return tm.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    fun isConnectedFast(context: Context): Boolean {
        val info = getNetworkInfo(context)
        // Needs an active network that is connected and whose type and subtype pass
        // isConnectionFast.
        return info != null && info.isConnected && isConnectionFast(info.type, info.subtype)
    }

    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    @JvmStatic fun getOwnPhoneNumber(context: Context): String {
        var ownNumber = ""
        // Any exception while reading the line number takes the same fallback to the stored
        // "own_phone_number", giving an empty string if that is missing too.
        try {
            val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            ownNumber = tMgr.line1Number
            if (StringFormatTool.isEmpty(ownNumber)) {
                // The stored number is used when the telephony value is empty or unavailable; if
                // it is missing too, the method returns an empty string.
                ownNumber = KeyValueStorage.getString("own_phone_number", context) ?: return ""
            }
        } catch (e: Exception) {
            e.stackTrace
            ownNumber = KeyValueStorage.getString("own_phone_number", context) ?: ""
        }

        return ownNumber
    }

    @JvmStatic fun dip2px(context: Context, dpValue: Float): Int {
        var dpValue = dpValue
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 is 4.5 + 0.5, which gives 5; if reading the density throws a
        // NullPointerException, the unscaled value is truncated and returned.
        try {
            val scale = context.resources.displayMetrics.density
            dpValue = dpValue * scale + 0.5f
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return dpValue.toInt()
    }

    fun getCleanAppVersion(versionName: String): String {
        var versionName = versionName
        // Cuts at the first dash, so "1.2.3-beta" becomes "1.2.3"; a leading dash is dropped and
        // the rest cleaned again, so "-1.2-rc" becomes "1.2"; a name without a dash comes back
        // unchanged.
        val dashPos = versionName.indexOf('-')
        if (dashPos > 0) {
            versionName = versionName.substring(0, dashPos)
        } else if (dashPos == 0) {
            versionName = getCleanAppVersion(versionName.substring(1))
        }
        return versionName
    }

    private fun isConnectionFast(type: Int, subType: Int): Boolean {
        // Wi-Fi always counts as fast; mobile counts only for the listed 3G and 4G subtypes, so
        // EDGE or GPRS give false, as does every other connection type.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            when (subType) {
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> return true
                else -> return false
            }
        } else {
            return false
        }
    }

    // Screen diagonal in inches
    fun getScreenPhysicalSize(ctx: Activity): Double {
        val dm = DisplayMetrics()
        ctx.windowManager.defaultDisplay.getMetrics(dm)
        // Pixel diagonal divided by the horizontal dpi: 1080x1920 at xdpi 400 gives about 2203 px,
        // or about 5.5 inches.
        return Math.sqrt(Math.pow(dm.widthPixels.toDouble(), 2.0) + Math.pow(dm.heightPixels.toDouble(), 2.0)) / dm.xdpi
    }

    val densityForRequests: DevicePixelDensity
        get() {
            // Xxxhdpi has no code of its own and is sent as XXHDPI; before init() the default
            // xhdpi yields XHDPI.
            return when (densityDpi) {
                DeviceInfo.DensityDPI.ldpi -> DeviceInfo.DevicePixelDensity.LDPI
                DeviceInfo.DensityDPI.mdpi -> DeviceInfo.DevicePixelDensity.MDPI
                DeviceInfo.DensityDPI.hdpi -> DeviceInfo.DevicePixelDensity.HDPI
                DeviceInfo.DensityDPI.xhdpi -> DeviceInfo.DevicePixelDensity.XHDPI
                DeviceInfo.DensityDPI.xxhdpi, DeviceInfo.DensityDPI.xxxhdpi -> DeviceInfo.DevicePixelDensity.XXHDPI
                else -> DeviceInfo.DevicePixelDensity.XHDPI
            }
        }

    fun isTablet(context: Context): Boolean {
        val displaySize = DeviceInfo.getDisplaySize(context)
        val width = displaySize[0]
        val height = displaySize[1]
        // Uses the shorter side of the current display in dp, so unlike isTablet() the result does
        // not depend on orientation: 1080x1920 at density 3 is 360 dp, giving false, while
        // 1600x2560 at density 2 is 800 dp, giving true.
        val size = (if (width > height) height else width) / DeviceInfo.getDisplayDensity()
        return size >= 580
    }

    fun getSize(context: Context): Float {
        val displaySize = DeviceInfo.getDisplaySize(context)
        val width = displaySize[0]
        val height = displaySize[1]
        // Returns the same shorter-side dp value that isTablet(context) compares with 580, but
        // reads density without the logging check.
        return (if (width > height) height else width) / DeviceInfo.density
    }

}
