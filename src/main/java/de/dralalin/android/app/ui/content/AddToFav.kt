/*
 * Backs a button that adds or removes a favourite for a directory entry, a local deal, a cinema or
 * a fuel station, and shows how many other users have favourited it. The abstract base keeps one
 * AddToFavState in a MutableLiveData, and the rebindable binds that state to the button layout.
 * When the layout is first bound, the favourite id is looked up in locally saved registrations,
 * and the peer count is fetched from the server while it is still unknown. Each subclass says how
 * to find its saved favourite, how to ask for the count and how a toggle writes or deletes the
 * favourite in its store. Success callbacks replace the live state with a copy carrying the new id
 * and an adjusted count.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.findFavsRepository
import de.dralalin.android.app.databinding.BindableAddtofavBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.localtops.LocalTopsInit
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.TbAdjust
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.CinemaFavourite
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.client.model.GetRegistrationsCount
import de.cyrilin.localtops.tools.LocalTopsStorage

/**
 * Ein Buttons für "Zu Favoriten hinzufügen" zeigen,
 * öffnen, ändern.
 */
abstract class AddToFav(
    optionalInitiallyKnownFavId: Int?,
    optionalInitiallyKnownFavedCount: Int?,
    favRemark: String? = null
) {

    /**
     * Starts from the constructor values. A null favId means the id is unknown or the item is not
     * a favourite; onBoundImmediately then tries readFav.
     */
    val liveState = MutableLiveData(AddToFavState(
        optionalInitiallyKnownFavId, optionalInitiallyKnownFavedCount, this,
        favRemark
    ))
    /**
     * An immutable snapshot that the binding reads. parent links back to the owning AddToFav so
     * the state can reach its handlers, its toggle and its subclass fields.
     */
    data class AddToFavState( val favId: Int?, val favedCount: Int?, val parent: AddToFav, val remark: String?) {
        fun knownFav() = favId != null


        fun mainText(ctx: Context): String = ctx.getString(if (this.knownFav()) R.string.remove_favorite else R.string.add_favorite)


        // Gives the parent's string resource id, not resolved text, so ForDirectory yields
        // create_fav_note and the others yield config_favorite_specific. ctx is not read.
        fun configureText(ctx: Context) = parent.configureText


        // Moves the count by one only when the favourite status changes. With favId=5 and count 3,
        // newFavId null gives 2. With favId null and count 3, newFavId 7 gives 4. Replacing one id
        // with another keeps 3. A null count stays null, and the remark is kept.
        fun copyWithFavId(newFavId: Int?): AddToFavState {
            val newCount = if (favedCount != null) {
                if (favId != null && newFavId == null) {
                     favedCount - 1
                } else if (favId == null && newFavId != null) {
                    favedCount + 1
                } else {
                    favedCount
                }
            } else {
                null
            }
            return copy(favId = newFavId, favedCount = newCount)
        }


        // Same count arithmetic as copyWithFavId, but also drops the remark. ForDirectory uses it
        // on unfav, so a note of the deleted favourite is no longer carried in the state.
        fun copyWithFavIdDeleteRemark(newFavId: Int?): AddToFavState {
            val newCount = if (favedCount != null) {
                if (favId != null && newFavId == null) {
                    favedCount - 1
                } else if (favId == null && newFavId != null) {
                    favedCount + 1
                } else {
                    favedCount
                }
            } else {
                null
            }
            return copy(favId = newFavId, favedCount = newCount, remark = null)
        }

        /**
         * Anzahl der anderen Nutzer, die diesen Eintrag favorisiert haben, als Text.
         */
        fun smallText(ctx: Context): String {
            // Subtracts the user's own favourite. A null count is treated as 1, giving 0 others.
            // For example, favedCount 3 while favourited gives 2 others and the "more than one"
            // text with 2.
            val numberOthers = (favedCount ?: 1) - 1
            return if (knownFav()) {
                when {
                    numberOthers < 1 -> {
                        ""
                    }
                    numberOthers == 1 -> {
                        ctx.getString(R.string.number_favorites_self_one_person)
                    }
                    else -> {
                        ctx.getString(R.string.number_favorites_self_more_than_one, numberOthers)
                    }
                }
            } else {
                // When the item is not a favourite, every counted user is someone else, so
                // favedCount is used as it is. Null or 0 gives an empty text.
                when {
                    (favedCount ?: 0) < 1 -> {
                        ""
                    }
                    favedCount == 1 -> {
                        ctx.getString(R.string.number_favorites_others_one)
                    }
                    else -> {
                        ctx.getString(R.string.number_favorites_others_more_than_one, favedCount)
                    }
                }
            }
        }


        // True only when the subclass offers a handler and a favourite id exists. For ForDirectory
        // the handler becomes null once a non-blank remark is present.
        val hasConfigure: Boolean
            get() = parent.configureHandler != null && favId != null


        // The remark is read from the current live value. optionalRemark is consulted only when
        // liveState has no value, because the inner let already yields a non-null Boolean whenever
        // a value exists.
        fun hasConfigureIcon(): Boolean = parent is ForDirectory && favId != null && !(parent.liveState.value?.let { it.remark?.isNotBlank() == true }
            ?: (parent.optionalRemark?.isNotBlank() == true))


        // Matches smallText: while favourited, a count of 1 is only the user's own favourite and
        // shows nothing. favedCount 2 shows text, and null counts as 0.
        fun hasSmallText() = (favedCount ?: 0) > (if (knownFav()) 1 else 0)

        /**
         * Ob eine Bemerkung zum Abo vorhanden ist.
         */
        fun hasRemark() = remark?.isNotBlank() == true

        fun showRemark() = favId != null && remark?.isNotBlank() == true


        // Does nothing without a favourite id, so handlers always get a non-null id.
        fun configure(v: View) {
            favId?.let {favId ->
                parent.configureHandler?.invoke(v, favId)
            }
        }


        // Acts only for ForDirectory and requires favId, since the !! throws when it is null. The
        // current remark comes from the live state, then optionalRemark, then an empty string, and
        // the editor opens with the edit title.
        fun editFavNote(v: View) {
            if (parent is ForDirectory) {
                Navigation.findNavController(v).navigate(
                    NavTbDirections.actionEditFavNote(
                        favId!!, parent.publisher,
                        parent.recordId, parent.niceId,
                        parent.liveState.value?.let { it.remark ?: "" } ?: parent.optionalRemark ?: "",
                        R.string.edit_fav_note_title
                    )
                )
            }
        }


        fun toggle(v: View) {
            parent.toggle(v)
        }
    }
    /**
     * Hook run on each immediate binding, before the favourite id lookup. The base version does
     * nothing.
     */
    internal open fun checkRemarkOverride() {}

    /**
     * Returns the id of the matching locally saved favourite, or null when none is stored.
     */
    abstract fun readFav(ctx: Context): Int?

    abstract fun readPeerCount(cb: ApiCallback<GetRegistrationsCount>)

    /**
     * Null means no configure action is offered, which makes hasConfigure false.
     */
    open val configureHandler: ((View, Int) -> Unit)? = null


    abstract fun toggle(v: View)


    open val configureText = R.string.config_favorite_specific

    /**
     * Ties liveState to the button layout, inflated and filled through setIt, so every new state
     * value reaches the view.
     */
    val rebindable = object : Rebindable.ForLiveData<AddToFavState, BindableAddtofavBinding>(
        liveState,
        BindableAddtofavBinding::inflate, BindableAddtofavBinding::setIt
    ) {
        override fun onBoundImmediately(
            binding: BindableAddtofavBinding,
            viewCompanion: Any?,
            tracking: TrackingState.TrackingContext
        ) {
            // Order matters: the parent binding runs first, then the remark override, then the
            // local id lookup. current is read before the override.
            super.onBoundImmediately(binding, viewCompanion, tracking)
            var current = liveState.value
            checkRemarkOverride()
            // Storage is read only when no id is known yet, so an id passed to the constructor is
            // kept without a lookup.
            if (current != null && current.favId == null) {
                current = current.copy(favId = readFav(binding.root.context))
                liveState.value = current
            }
            // The peer count is fetched at most while it is unknown. The callback copies the state
            // current when the reply arrives, so changes made meanwhile are kept.
            current?.let { state ->
                if (state.favedCount == null) {
                    readPeerCount(LtLog.logAndIfSuccess(
                        KLog.INFO,
                        "reading peer registration count"
                    ) {
                        // A reply without a registrations value leaves favedCount null, so the
                        // next immediate binding asks again.
                        it.model?.data?.registrations?.let {
                            liveState.value = liveState.value?.copy(
                                favedCount = it
                            )
                        }
                    })
                }
            }
        }
    }


    /**
     * optionalRemark is both a field and the initial remark of the state. It is read as a fallback
     * only while liveState has no value.
     */
    class ForDirectory(
        val publisher: Int,
        val recordId: String,
        val niceId: String,
        optionalInitiallyKnownFavId: Int? = null,
        optionalInitiallyKnownPeers: Int? = null,
        val optionalRemark: String? = null
    ) : AddToFav(optionalInitiallyKnownFavId,
        optionalInitiallyKnownPeers,
        optionalRemark
    ) {

        /**
         * Matches on recordId or niceId, since write stores niceId as record.
         */
        override fun readFav(ctx: Context): Int? {
            // Takes the first saved directory favourite whose record equals recordId or niceId and
            // whose publisher equals publisher. A null publisher never matches.
            return LocalTopsStorage.getSavedRegistrations(ctx).directory?.find {
                (it.record == recordId || it.record == niceId) && it.publisher?.let {
                    it == publisher
                } == true
            }?.id
        }


        /**
         * Copies the remark of the last edited favourite into the state only when its id equals
         * the current favId and the remarks differ, so an unchanged state is not posted again.
         */
        override fun checkRemarkOverride() {
            val backbox = backbox
            val oldState = liveState.value
            if (backbox != null && backbox.id == oldState?.favId && oldState?.remark != backbox.remark) {
                val newState = oldState?.copy(remark = backbox.remark)
                liveState.value = newState
            }
        }


        /**
         * The count is requested by niceId, which is also the record value written on fav.
         */
        override fun readPeerCount(cb: ApiCallback<GetRegistrationsCount>) {
            LtApiAsync().directoryRecordsRecordCountregistrationsGetAsync(niceId, cb)
        }

        // Nur anbieten, solange noch keine Bemerkung vorhanden ist
        override val configureHandler
            get() =  if (liveState.value?.remark?.isNotBlank() != true) this::configure else null


        /**
         * Opens the note editor with the create title. configureHandler exposes it only while the
         * remark is blank.
         */
        private fun configure(v: View, favId: Int) {
            Navigation.findNavController(v).navigate(
                NavTbDirections.actionEditFavNote(
                    favId, publisher, recordId,
                    niceId, liveState.value?.let { it.remark ?: "" } ?: optionalRemark ?: "",
                    R.string.create_fav_note
                )
            )
        }


        /**
         * Does nothing when liveState holds no value. Without internet it shows a toast and
         * returns, leaving the state unchanged. Otherwise it sets up the LocalTops client and then
         * deletes or writes. The state changes only in the success callback, so the button keeps
         * its old look until the server confirms.
         */
        override fun toggle(v: View) {
            liveState.value?.let { oldState ->
                val ctx = v.context
                if (!DeviceInfo.isInternetConnected(ctx)) {
                    ToastTool.showToast(
                        R.string.no_internet_connection_errmsg,
                        ctx
                    )
                    return
                }
                val confState = ConfSchemaState.environment.read(ctx)
                LocalTopsInit.initOrReuse(
                    ctx, confState,
                    confState::applyLocalTopsTokenPrefix, false,
                    LocationService.getLastLocation(ctx)
                )
                // The favourites repository is found from the view.
                val store = v.findFavsRepository().value.directoryFavs
                if (oldState.knownFav()) {
                    store.delete(ctx, oldState.favId, LtLog.logAndIfSuccess(
                        KLog.Level.WARN, "unfav"
                    ) {
                        // Clears the remark together with the id, so hasConfigureIcon and
                        // configureHandler treat a later new favourite as having no note.
                        this.liveState.value = oldState.copyWithFavIdDeleteRemark(null)
                    })
                } else {
                    // The record is stored as niceId, which is why readFav also matches niceId.
                    // Push is on with sound "1" and no time window.
                    store.write(
                        DirectoryFavourite.Modifiable()
                            .publisher(publisher).record(niceId).push(true).pushSound("1").pushFromTime(null).pushToTime(null)
                            ,
                        LtLog.logAndIfSuccess(
                            KLog.Level.WARN, "fav"
                        ) {
                            // If the response has no model id, newFavId is null; from a null favId
                            // that leaves both id and count unchanged.
                            liveState.value =  oldState.copyWithFavId(
                                newFavId = it.model?.id
                            )
                            // Both tracking calls run only when recordId has text.
                            if (StringFormatTool.hasText(recordId)) {

                            LocalTopsTodo.trackEagle(
                                ActionEnum.ADDTOFAVORITESDONE, niceId,
                                publisher.toString()
                            )
                            TbAdjust.ADD_FAV_DIRECTORY.track()
                        }})
                }
            }
        }

        /**
         * Directory favourites label their configure action as creating a note.
         */
        override val configureText: Int
            get() = R.string.create_fav_note

        /**
         * Shared by every ForDirectory instance and checked by checkRemarkOverride on each
         * immediate binding.
         */
        companion object {
            /**
             * Zuletzt bearbeiteter Verzeichnis-Favorit; seine Bemerkung ersetzt die des aktuellen Zustands,
             * wenn die Favoriten-ID übereinstimmt.
             */
            var backbox: DirectoryFavourite? = null
        }

    }

    /**
     * Uses the same directory storage, count endpoint and directory favourite store as
     * ForDirectory, but has no configure handler and no initial remark.
     */
    class ForLocalDeals(
        val publisher: Int,
        val recordId: String,
        val niceId: String,
        optionalInitiallyKnownFavId: Int? = null,
        optionalInitiallyKnownPeers: Int? = null
    ) : AddToFav(optionalInitiallyKnownFavId, optionalInitiallyKnownPeers) {
        /**
         * Same matching as ForDirectory: record equals recordId or niceId, and the publisher must
         * equal publisher.
         */
        override fun readFav(ctx: Context): Int? {
            return LocalTopsStorage.getSavedRegistrations(ctx).directory?.find {
                (it.record == recordId || it.record == niceId) && it.publisher?.let {
                    it == publisher
                } == true
            }?.id
        }


        override fun readPeerCount(cb: ApiCallback<GetRegistrationsCount>) {
            LtApiAsync().directoryRecordsRecordCountregistrationsGetAsync(niceId, cb)
        }


        /**
         * Same flow as the directory toggle: no value does nothing, offline shows a toast, then
         * client setup, then delete or write. Unfav keeps the remark through copyWithFavId, and
         * tracking runs only when recordId has text.
         */
        override fun toggle(v: View) {
            liveState.value?.let { oldState ->
                val ctx = v.context
                if (!DeviceInfo.isInternetConnected(ctx)) {
                    ToastTool.showToast(
                        R.string.no_internet_connection_errmsg,
                        ctx
                    )
                    return
                }
                val confState = ConfSchemaState.environment.read(ctx)
                LocalTopsInit.initOrReuse(
                    ctx, confState,
                    confState::applyLocalTopsTokenPrefix, false,
                    LocationService.getLastLocation(ctx)
                )
                val store = v.findFavsRepository().value.directoryFavs
                if (oldState.knownFav()) {
                    store.delete(ctx, oldState.favId, LtLog.logAndIfSuccess(
                        KLog.Level.WARN, "unfav"
                    ) {
                        this.liveState.value = oldState.copyWithFavId(null)
                        if (StringFormatTool.hasText(recordId)) {

                            // The label embeds publisher and recordId.
                            Wipe.action(String.format("LBS-AS-%s-ID%s Abo Stop", publisher, recordId))
                    }})
                } else {
                    // Unlike the directory write, no push time window is set here. The record is
                    // niceId, so readFav can match it.
                    store.write(
                        DirectoryFavourite.Modifiable().publisher(publisher).record(niceId).push(true).pushSound("1")
                        ,
                        LtLog.logAndIfSuccess(
                            KLog.Level.WARN, "fav"
                        ) {
                            liveState.value = oldState.copyWithFavId(
                                newFavId = it.model?.id
                            )
                            if (StringFormatTool.hasText(recordId)) {

                                Wipe.action(String.format("LBS-AS-%s-ID%s Abo Start", publisher, recordId))
                        }})
                }
            }
        }
    }

    /**
     * Favourites are keyed by cinema.raw.id, both in storage and for the count request.
     */
    class ForCinema(
        val cinema: DwCinemaItem,
        optionalInitiallyKnownFavId: Int? = null,
        optionalInitiallyKnownPeers: Int? = null
    ) : AddToFav(optionalInitiallyKnownFavId, optionalInitiallyKnownPeers) {
        override fun readFav(ctx: Context): Int? {
            // Matches saved cinema favourites on the cinema id only, taking the first match.
            return LocalTopsStorage.getSavedRegistrations(ctx).cinemas?.find {
                it.cinema == cinema.raw.id
            }?.id
        }


        override fun readPeerCount(cb: ApiCallback<GetRegistrationsCount>) {
            LtApiAsync().cinemasIdCountregistrationsGetAsync(cinema.raw.id, cb)
        }


        /**
         * The cinema store is looked up before the connectivity check. The rest follows the same
         * offline, setup, then delete or write order as the other subclasses.
         */
        override fun toggle(v: View) {
            val cinemaFavStore = v.findFavsRepository().value.cinemaFavs
            liveState.value?.let { oldState ->
                val ctx = v.context
                if (!DeviceInfo.isInternetConnected(ctx)) {
                    ToastTool.showToast(
                        R.string.no_internet_connection_errmsg,
                        ctx
                    )
                    return
                }
                val confState = ConfSchemaState.environment.read(ctx)
                LocalTopsInit.initOrReuse(
                    ctx, confState,
                    confState::applyLocalTopsTokenPrefix, false,
                    LocationService.getLastLocation(ctx)
                )
                if (oldState.knownFav()) {
                    cinemaFavStore.delete(ctx, oldState.favId, LtLog.logAndIfSuccess(
                        KLog.Level.WARN, "unfav"
                    ) {
                        liveState.value = oldState.copyWithFavId(null)
                        Wipe.detailAction(false, "Abo Kinoprogramm Stop", "${cinema.raw.id}", -1, cinema.raw.name ?: "", false)
                    })
                } else {
                    cinemaFavStore.write(CinemaFavourite.Modifiable()
                        .cinema(cinema.raw.id).push(true).pushSound("1"),
                        LtLog.logAndIfSuccess(
                            KLog.Level.WARN, "fav"
                        ) {
                            liveState.value = oldState.copyWithFavId(
                                newFavId = it.model?.id
                            )
                            // Records the add as a local action on the cinema item, after the
                            // state update.
                            MyLastVisitedDataProxy.localItemAction(v.context, cinema, SyntheticLastAction.ELocalAction.AddToFavoritesDone)

                            Wipe.detailAction(false, "Abo Kinoprogramm Start", "${cinema.raw.id}", -1, cinema.raw.name ?: "", false)
                            TbAdjust.ADD_FAV_CINEMA.track()
                            Wipe.detailAction(false, "Abo Kinoprogramm Start", "${cinema.raw.id}", -1, cinema.raw.name, false)
                        })
                }
            }
        }
    }

    /**
     * Fuel station favourites always offer configuration, which passes the favourite id and the
     * station's fuel types.
     */
    class ForFuelstation(
        val station: DwFuelStationItem,
        optionalInitiallyKnownFavId: Int? = null,
        optionalInitiallyKnownPeers: Int? = null
    ) : AddToFav(optionalInitiallyKnownFavId, optionalInitiallyKnownPeers) {
        override fun readFav(ctx: Context): Int? {
            // A null station id is replaced by -1 for the lookup.
            return LocalTopsStorage.findFavouriteForStation(ctx, station.raw.id?:-1)?.id
        }


        override fun readPeerCount(cb: ApiCallback<GetRegistrationsCount>) {
            LtApiAsync().fuelStationsIdCountregistrationsGetAsync(station.raw.id, cb)
        }

        /**
         * Never null, so hasConfigure depends only on favId.
         */
        override val configureHandler
            get() =  this::configure


        /**
         * Opens the fuel favourite settings with the id and the station's available fuel types as
         * a string list.
         */
        private fun configure(v: View, favId: Int) {
            Navigation.findNavController(v).navigate(
                R.id.action_global_fuel_fav_config, bundleOf(
                    "favId" to favId,
                    "fuelTypesList" to station.stringAvailableFuelTypes(v.context)
                )
            )
        }


        /**
         * Same flow as the other toggles: no value does nothing, offline shows a toast, then
         * client setup, then delete or write in the fuel store.
         */
        override fun toggle(v: View) {
            liveState.value?.let { oldState ->
                val ctx = v.context
                if (!DeviceInfo.isInternetConnected(ctx)) {
                    ToastTool.showToast(
                        R.string.no_internet_connection_errmsg,
                        ctx
                    )
                    return
                }
                val confState = ConfSchemaState.environment.read(ctx)
                LocalTopsInit.initOrReuse(
                    ctx, confState,
                    confState::applyLocalTopsTokenPrefix, false,
                    LocationService.getLastLocation(ctx)
                )
                val fuelFavStore = v.findFavsRepository().value.fuelFavs
                if (oldState.knownFav()) {
                    fuelFavStore.delete(ctx, oldState.favId, LtLog.logAndIfSuccess(
                        KLog.Level.WARN, "unfav"
                    ) {
                        liveState.value = oldState.copyWithFavId(null)
                        Wipe.detailAction(false, "Abo Benzinpreise Stop", "${station.raw.id}", -1, station.raw.name ?: "", false)
                    })
                } else {
                    // A new favourite starts as a copy of the default fuel registration when one
                    // exists. Because a member call binds tighter than ?:, fuelType is set only on
                    // the fresh Modifiable, which happens when no default exists.
                    val modelBackbox = LocalTopsStorage.getDefaultFuelStationRegistrationOrNull(v.context)?.let {
                        FuelStationFavourite.Modifiable(it)
                    } ?: FuelStationFavourite.Modifiable()
                    .fuelType(LocalTopsStorage.getFavoriteFuelType(v.context, true).type)
                    // Whatever the template held, the station and push settings are set here, and
                    // the time window is cleared.
                    fuelFavStore.write(modelBackbox
                        .station(station.raw.id)
                        .push(true).pushSound("1").pushFromTime(null).pushToTime(null),
                        LtLog.logAndIfSuccess(
                            KLog.Level.WARN, "fav"
                        ) {
                            liveState.value = oldState.copyWithFavId(
                                newFavId = it.model?.id
                            )
                            // Records the add as a local action on the station, after the state
                            // has taken the new id.
                            MyLastVisitedDataProxy.localItemAction(v.context, station, SyntheticLastAction.ELocalAction.AddToFavoritesDone)

                            Wipe.detailAction(false, "Abo Benzinpreise Start", "${station.raw.id}", -1, station.raw.name ?: "", false)
                            Wipe.detailAction(false, "Abo Benzinpreise Start", "${station.raw.id}", -1, station.raw.name, false)
                            TbAdjust.ADD_FAV_FUELSTATION.track()
                        })
                }
            }
        }
    }
}
