/*
 * Keeps one process-wide measurement instance for view tracking and forwards screen events to it
 * only while the stored consent flag allows it. init reads consent from the stored configuration,
 * then initAtMostOnce either creates the measurement, with instance set from the subscription, or
 * deletes it and clears instance. The inited flag stops repeated creation. setAllowZensus saves a
 * new consent value, clears inited and reruns the same path, so a consent change takes effect
 * without a restart. Every event method first requires a non-null instance and otherwise warns and
 * returns; it then logs a view event only while isTrackingAllowed is true.
 */
package de.dralalin.android.utils.thirdparty

import android.content.Context
import de.dralalin.android.database.DatabaseManager
import de.daltalix.lib.iomb.IOLDebug
import de.daltalix.lib.iomb.IOLViewEvent
import de.daltalix.lib.iomb.IOMB
import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup
import de.cyrilin.app.androidlog.Log

object ZensusTracking{
    /**
     * Set only in the allowed branch of initAtMostOnce and cleared by setAllowZensus; while it is
     * false, the next initAtMostOnce call runs its create-or-delete step again.
     */
    private var inited:Boolean = false
    /**
     * Mirrors the stored consent value; written by init and setAllowZensus and read by every event
     * method before it logs anything.
     */
    private var isTrackingAllowed:Boolean = false

    /**
     * Stays null until the create subscription delivers a measurement, and is reset to null when
     * consent is withdrawn; each event method returns early while it is null.
     */
    internal var instance:Measurement? = null
    const val TAG = "ZensusTracking"

    /**
     * View names sent as the event name; onPageRefreshed reuses CONTENT_PAGE, so a refresh is
     * reported against the same view as onContentPageOpened.
     */
    private val CLEVERDIALER_PAGE = "CleverDialer"
    private val CONTENT_PAGE = "Suchmaschinen / Verzeichnisse"
    private val CONTENT_PAGE_COMMENT = "Verzeichnisse / Auskunftsdienste"
    private val VIDEO_PAGE = "Verzeichnisinhalte-Video"
    private val HOME_PAGE = "Startseite"
    private val OTHER_PAGE = "Sonstiges"

    /**
     * Must run before any event method; ZensusTrackingInitializer calls it at startup. Consent is
     * read first because initAtMostOnce branches on isTrackingAllowed.
     */
    fun init(context:Context){
        isTrackingAllowed = DatabaseManager.configuration.zensusAllowed;
        Log.debug(TAG, "ZensusTracking.init() $isTrackingAllowed")
        IOLDebug.setDebugMode(false) // set true for debug logs in logcat
        initAtMostOnce(context)
    }

    /**
     * Returns true only when this call created the measurement. It returns false when already
     * inited, when consent is off (after deleting the measurement and clearing instance), or when
     * creation throws; in that case the stack trace is printed and inited stays false, so a later
     * call tries again.
     */
    private fun initAtMostOnce(context: Context):Boolean{
        if(!inited) {
            // Wake up IOLInitProvider before IOMB.create
            context.contentResolver.acquireContentProviderClient("de.dralalin.android.IOLInitProvider")?.release()

            try {
                if(isTrackingAllowed) {
                    // instance is assigned inside the subscribe callback rather than from a return
                    // value, so it stays null until the measurement is delivered.
                    IOMB.create(
                        IOMBSetup(
                            "https://data-YOUR_SITE_ID.apps.iocnt.de",
                            "YOUR_OFFER_ID",
                            null,
                            null
                        )
                    ).subscribe { instance = it }
                    Log.debug(TAG, "ZensusTracking.initAtMostOnce() inited")
                    inited = true
                    return true;
                } else {
                    Log.debug(TAG, "ZensusTracking.initAtMostOnce() deinited")
                    // After this, every event method stops at its null check, so nothing is logged
                    // once consent is withdrawn.
                    IOMB.delete(Measurement.Type.IOMB)
                    instance = null
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    fun onAppStart(){
    }

    fun onAppQuit(){
    }

    /**
     * Synchronized on the object so two setAllowZensus calls cannot interleave between saving the
     * configuration and rerunning initialization. Clearing inited forces initAtMostOnce to act
     * even if a measurement exists. For example, allow=false after an earlier true deletes the
     * measurement and sets instance to null.
     */
    @Synchronized
    fun setAllowZensus(allow:Boolean, context:Context){
        val configuration = DatabaseManager.configuration;
        configuration.zensusAllowed = allow;
        DatabaseManager.modifyConfig(configuration);
        isTrackingAllowed = allow
        inited = false
        initAtMostOnce(context)
    }

    /**
     * Sends an Appeared event named HOME_PAGE. The null check comes before the consent check, so
     * the warning is logged even when consent is off.
     */
    fun onStartPageOpened(){
        val name:String = HOME_PAGE
        if(instance == null){
            Log.warn(TAG, "Zensus:{} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )

            Log.info(TAG, "Zensus:{}", name)
        }

    }

    /**
     * Same pattern with CLEVERDIALER_PAGE, but its log lines do not include the view name.
     */
    fun onCleverDialerPageOpened(){
        val name:String = CLEVERDIALER_PAGE
        if(instance == null){
            Log.warn(TAG, "CleverDialer: instance is null! Call init(Context context) first")
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )

            Log.info(TAG, "CleverDialer")
        }

    }

    /**
     * Same pattern with CONTENT_PAGE as the view name.
     */
    fun onContentPageOpened(){

        val name:String = CONTENT_PAGE;
        if(instance == null){
            Log.warn(TAG, "Zensus: {} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )

            Log.info(TAG, "Zensus: {}", name)
        }
    }

    /**
     * The caller's name is passed through unchanged as the event's view name.
     */
    fun onCustomPageOpened(pageName: String){

        val name:String = pageName;
        if(instance == null){
            Log.warn(TAG, "Zensus: {} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )
            Log.info(TAG, "Zensus: {}", name)
        }
    }

    /**
     * Video playback is reported as an Appeared event of the VIDEO_PAGE view.
     */
    fun onVideoPlaying(){
        val name:String = VIDEO_PAGE
        if(instance == null){
            Log.warn(TAG, "Zensus:{} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )

            Log.info(TAG, "Zensus:{}", name)
        }
    }
    
    

    /**
     * Same pattern with OTHER_PAGE as the view name.
     */
    fun onOtherPageOpened(){

        val name:String = OTHER_PAGE;
        if(instance == null){
            Log.warn(TAG, "Zensus: onPageOpened: {} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Appeared, // appeared event of a View
                    name      // name of the displayed view
                )
            )
            Log.info(TAG, "Zensus: onPageOpened: {}", name)
        }
        
    }

    /**
     * Uses the Refreshed event type instead of Appeared, with CONTENT_PAGE as the view name.
     */
    fun onPageRefreshed(){
        val name:String = CONTENT_PAGE;
        if(instance == null){
            Log.warn(TAG, "Zensus:onPageRefreshed: {} instance is null! Call init(Context context) first", name)
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Refreshed, // refreshed event of a View
                    name      // name of the displayed view
                )
            )

            Log.info(TAG, "Zensus: onPageRefreshed: {}", name)
        }

    }

    /**
     * Sends a Disappeared event with no view name, so the event does not say which view went away.
     */
    fun onViewDisappeared(){

        if(instance == null){
            Log.warn(TAG, "Zensus: AviewDisappeared event: instance is null! Call init(Context context) first")
            return
        }

        if(isTrackingAllowed){
            instance?.logEvent(
                IOLViewEvent(
                    IOLViewEvent.IOLViewEventType.Disappeared
                )
            )

            Log.info(TAG, "Zensus: viewDisappeared event")
        }

    }

}
