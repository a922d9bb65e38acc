/*
 * Keeps a process-wide record of which retargeting items are blocked for a while, and turns a
 * retargeting's action into tracking plus navigation, intents or searches. The companion holds a
 * map from retargeting id to expiry time in epoch milliseconds. initialize loads the map,
 * blockRetargetingFromNow adds to it, and getSavedRetargetingIDs prunes it through purge; each
 * change is written back through JsonStorage under one key. isBlocked reads the same map without
 * pruning it. performActionForRetargeting sends tracking, resolves the action kind and hands off
 * to performAction, which branches on that kind.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.navigation.Navigation

import com.google.gson.reflect.TypeToken

import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.searches.DirectoryReversePhoneSearch
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.JsonStorage
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.Retargeting
import de.cyrilin.localtops.data.ActionTypes
import de.cyrilin.localtops.tools.ActionUtils

class RetargetingHelper {
    companion object{
        private const val ACTIVE_RETARGETINGS = "ActiveRetargetings"

        /**
         * Maps the Retargeting id, as a string, to the instant in milliseconds when its block
         * ends; initialize replaces the whole map, and every other method uses it in place.
         */
        private var active = mutableMapOf<String, Long>()


        /**
         * Call this before reading the map so that blocks saved earlier are seen; if loading
         * returns null, the current map is kept unchanged.
         */
        fun initialize(context: Context) {
            JsonStorage.loadFromJson<MutableMap<String, Long>>(context, object: TypeToken<Map<String, Long>>(){}.type, ACTIVE_RETARGETINGS)?.let {
                active = it
            }
        }

        /**
         * Expired entries are dropped first, so the comma-joined result lists only ids still
         * blocked, for example "12,34".
         */
        fun getSavedRetargetingIDs(context: Context): String {
            Log.d("RetargetingHelper", "getSavedRetargetingIDs")
            purge(context)

            return TextUtils.join(",", active.keys)
        }

        private fun purge(context: Context) {
            Log.d("RetargetingHelper", "purge")

            if(active.isEmpty()) {
                return
            }
            var needToSave = false
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing from the map inside this loop would raise.
            val iterator = active.keys.iterator()
            while(iterator.hasNext()) {
                val savedExpire = active[iterator.next()]!!
                // An expiry equal to now counts as expired, which matches isBlocked, where the
                // expiry must be strictly later than now.
                if(System.currentTimeMillis() >= savedExpire) {
                    iterator.remove()
                    needToSave = true
                }
            }

            // Storage is written only when an entry was removed, so a purge that finds nothing
            // expired costs no write.
            if(needToSave) {
                Log.d("RetargetingHelper", "purge:save")

                JsonStorage.saveToJson(context, active, ACTIVE_RETARGETINGS)
            }
        }

        fun blockRetargetingFromNow(context: Context, ri: Retargeting?){
            Log.d("RetargetingHelper", "blockRetargetingFromNow")

            // delay is in minutes; a null, zero or negative delay blocks nothing and saves
            // nothing.
            if(ri?.delay!=null && ri.delay!! > 0){
                // For example, a delay of 30 gives 30*60*1000 = 1,800,000 ms after now; an
                // existing entry for the same id is overwritten, so blocking again restarts the
                // window.
                val savedExpire = System.currentTimeMillis() + ri.delay!! *60*1000

                active[ri.id.toString()] = savedExpire
                JsonStorage.saveToJson(context, active, ACTIVE_RETARGETINGS)
            }
        }

        fun performActionForRetargeting(view: View, ri: Retargeting) {
            // Tracking is sent before the action runs and does not depend on which action follows.
            if (StringFormatTool.hasText(ri.actionTracking)) {
                Wipe.action(ri.actionTracking)
            }

            // Without an actionType the type string "empty" is passed, leaving the action value
            // alone to decide the action.
            val action = if (ri.actionType != null) {
                ActionUtils.getTbAction(ri.actionType!!.value, ri.action)
            } else {
                ActionUtils.getTbAction("empty", ri.action)
            }
            performAction(view, action, ri.actionType?.value, ri.action)
        }

        fun performAction(view: View, action: ActionTypes.TbAction?, actionType: String?, actionValue: String?) {
            val context = view.context
            when (action) {
                ActionTypes.TbAction.WEBSITE -> {
                    val activity = TBMainActivity.contextToMainActivityOrNull(context)
                    // The browser opens only when a main activity is found and handleSpecialURLs
                    // reports that the internal handler did not take the URL.
                    if (activity != null && actionValue != null && !handleSpecialURLs(activity, actionValue)) {
                        IntentTool.forceURLInBrowser(activity, actionValue)
                    }
                }

                ActionTypes.TbAction.DETAILSEARCH -> {
                    val detailsId = ActionUtils.getNiceIdTb(actionType, actionValue)
                    val search = SearchesRepository.getInstance().executedKey(DirectoryDetailsSearch(detailsId), true)
                    Navigation.findNavController(view).navigate(
                        NavTbDirections.actionGlobalToDetailsLikeFromHitlist(search, 0)
                    )
                }

                ActionTypes.TbAction.OFFER -> {
                    val loc = LocationService.recentLocationOrSaved
                    val search = SearchesRepository.getInstance().executedKey(
                        DwLocalDealslistModel.IdSearch(actionValue?.toInt()?:0, LatLon.fromNullablesOrNull(loc.lat, loc.lon)!!), true
                    )
                    Navigation.findNavController(view).navigate(
                        DbHitlistFragmentDirections.actionGlobalToDetails(search, 0)
                    )
                }

                ActionTypes.TbAction.PHONECALL -> actionValue?.let {
                    // The "tel:" prefix is stripped so that only the number reaches the dialer.
                    IntentTool.dialPhoneNumber(context, it.replace("tel:", ""), true)
                }

                ActionTypes.TbAction.REVERSESEARCH -> {
                    val search = SearchesRepository.getInstance().executedKey(
                        DirectoryReversePhoneSearch(ActionUtils.getPhonenumberReverseSearchTb(actionType, actionValue)), true
                    )
                    Navigation.findNavController(view).navigate(
                        DbHitlistFragmentDirections.actionDbHitlistToHitlist(search)
                    )
                }

                ActionTypes.TbAction.SEARCH -> {
                    var loc = ActionUtils.getLocationTb(actionType, actionValue)
                    val zip = ActionUtils.getZipcodeTb(actionType, actionValue)
                    val searchLat: Double
                    val searchLon: Double
                    var searchZoom = 20
                    // Location text or zip code wins over coordinates; the coordinates are then
                    // fixed at -180, -180, and the text alone places the search.
                    if (StringFormatTool.hasText(loc) || StringFormatTool.hasText(zip)) {
                        searchLat = -180.0
                        searchLon = -180.0
                        // Zip "10115" with location "Berlin" becomes "10115 Berlin"; a zip alone
                        // replaces the empty location.
                        if (StringFormatTool.isEmpty(zip)) {
                            // No zip, keep just the location
                        } else if (StringFormatTool.isEmpty(loc)) {
                            loc = zip
                        } else {
                            loc = "$zip $loc"
                        }
                    } else {
                        // Search by coordinates only, without a location text
                        loc = ""
                        val recentLoc = LocationService.recentLocationOrSaved
                        var lat = recentLoc.lat
                        var lon= recentLoc.lon
                        val retargetLat = ActionUtils.getLatitudeTb(actionType, actionValue)
                        // Retargeting coordinates replace the recent or saved device location only
                        // when they are above zero, so a zero or negative value keeps the device
                        // value.
                        if (retargetLat > 0.0) {
                            lat = retargetLat
                        }
                        val retargetLon = ActionUtils.getLongitudeTb(actionType, actionValue)
                        if (retargetLon > 0.0) {
                            lon = retargetLon
                        }
                        searchLat = lat
                        searchLon = lon
                        try {
                            // The radius becomes the search's zoom; if its text is not an integer,
                            // the default of 20 stays.
                            searchZoom = ActionUtils.getRadiusTb(actionType, actionValue).toInt()
                        } catch (ignore: NumberFormatException) {
                            // keep the default radius
                        }
                    }
                    val search = SearchesRepository.getInstance().executedKey(
                        DirectoryWhatWhereSearch(
                            ActionUtils.getKeyWordTb(actionType, actionValue),
                            TbSearchLocation(loc, null, null, LatLon.fromNullablesOrNull(searchLat, searchLon)),
                            searchZoom
                        ), true
                    )
                    Navigation.findNavController(view).navigate(
                        DbHitlistFragmentDirections.actionGlobalToHitlist(search)
                    )
                }
                ActionTypes.TbAction.EMAIL -> actionValue?.let {
                    // The "mailto:" prefix is stripped so that only the address is passed to the
                    // email client.
                    IntentTool.showEmailClient(context, it.replace("mailto:", ""))
                }
                else -> {}
            }
        }


        /**
         * No purge happens here, so an expired entry still in the map simply returns false.
         */
        fun isBlocked(ri:Retargeting?):Boolean{
            if(ri == null){
                return false
            }

            val savedExpire = active[ri.id.toString()]
            return (savedExpire!=null && savedExpire > System.currentTimeMillis())
        }


        private fun handleSpecialURLs(activity: TBMainActivity, url: String): Boolean {
            // A URL with "###lat###/###lon###" segments gets the current coordinates put in, for
            // example "a/###lat###/###lon###/b" becomes "a/52.5/13.4/b"; other URLs pass through
            // unchanged.
            val pattern = Regex("(.*/)(###lat###)/(###lon###)(.*)")
            val replaced = url.replace(pattern) { result ->
                val values = result.groupValues
                val recentLoc = LocationService.recentLocationOrSaved
                values[1] + recentLoc.lat + "/" + recentLoc.lon + values[4]
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replaced))
            // The extra marks the intent as internal before the activity's intent handler decides
            // whether it consumes it.
            intent.putExtra(IntentTool.INTERNAL_INTENT_KEY, true)
            return activity.intentHandler.handleIntent(intent, activity)
        }
    }
}
