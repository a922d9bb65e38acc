/*
 * Turns a list of appointment transactions into a short main-screen summary and into
 * per-transaction row models. The outer presentation wraps every transaction in a non-detailed
 * item, exposes at most three of them, and reports whether the list is empty or has more entries
 * behind a link to the full history. Each item formats vendor name, address, date and status. In
 * detailed mode with a vendor record, it asynchronously loads listing details, whose callback
 * flips observable flags that show or hide the map, navigation, public-transport and listing
 * lines. Click handlers log a tracking action, then either navigate through the main activity,
 * open an external intent, or run a cancel flow with confirmation and error dialogs.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewTransactionHistoryItemBinding
import de.dralalin.android.app.databinding.ViewTransactionsHistoryShortBinding
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.nativebooking.TransactionsHistoryRepository
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.localtops.client.model.StatusEnum
import de.cyrilin.localtops.client.model.Transaction
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.Address
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.ResultHit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionsHistoryShortPresentation(
    private val listAllTransactions: List<Transaction>,
    ctx: Context
) : Rebindable.SelfBinding.Ctor<TransactionsHistoryShortPresentation, ViewTransactionsHistoryShortBinding>(
    ViewTransactionsHistoryShortBinding::inflate,
    ViewTransactionsHistoryShortBinding::setIt
) {

    /**
     * Every transaction gets a non-detailed item, and a separator is drawn after each one except
     * the last of the whole list. For example, with two transactions, index 0 has separatorShown =
     * true and index 1 has false.
     */
    private val allItems = listAllTransactions.mapIndexed { i, tr ->
        TransactionHistoryItem(
            tr,
            detailed = false,
            separatorShown = i < listAllTransactions.size - 1,
            ctx = ctx
        )
    }

    /**
     * Only the first MAX_SHOWN_TRANSACTION_ITEMS items are exposed for display. Five transactions
     * give three visible items, while two transactions give both.
     */
    val visibleItems: List<TransactionHistoryItem> = allItems.take(MAX_SHOWN_TRANSACTION_ITEMS)

    val hasItems = visibleItems.isNotEmpty()
    /**
     * True only when some items were cut off. Five transactions compare 3 < 5 and give true, while
     * exactly three give 3 < 3, which is false.
     */
    val hasMore = visibleItems.size < allItems.size

    /**
     * Records the tracking action first, then navigates only if the view's context resolves to the
     * main activity; otherwise the click has no effect beyond tracking.
     */
    fun onMoreClicked(v: View) {
        Wipe.action("Alle Termine anzeigen")
        TBMainActivity.contextToMainActivityOrNull(v.context)?.navigateToTransactionHistory()
    }

    /**
     * Row model for one transaction, used both in the short list and in a detailed view. When
     * clickHandler is supplied, it replaces the default navigation in onClicked.
     */
    class TransactionHistoryItem(
        private val tr: Transaction,
        val detailed: Boolean,
        val separatorShown: Boolean,
        val ctx: Context,
        val clickHandler: ((Transaction) -> Unit)? = null
    ) : Rebindable.SelfBinding.Ctor<TransactionHistoryItem, ViewTransactionHistoryItemBinding>(
        ViewTransactionHistoryItemBinding::inflate,
        ViewTransactionHistoryItemBinding::setIt
    ) {

        /**
         * Status labels are resolved once from the context at construction, so they follow the
         * locale in effect when the item was built.
         */
        private val labelConfirmed = ctx.getString(R.string.confirmed)
        private val labelUnconfirmed = ctx.getString(R.string.unconfirmed)
        private val labelCanceled = ctx.getString(R.string.canceled)

        /**
         * Falls back to the fixed text "nicht bekannt" when the transaction has no vendor.
         */
        val name = tr.vendor?.name ?: "nicht bekannt"

        val id = tr.id

        /**
         * Filled only for detailed items with a vendor, in the form "street, zip city"; every
         * other case yields an empty string.
         */
        val location = run {
            val vendor = tr.vendor
            if (detailed && vendor != null) String.format(
                "%s, %s %s",
                vendor.street,
                vendor.zip,
                vendor.city
            )
            else ""
        }

        /**
         * The date comes from convertStringDate and gets a suffix by mode. For "2021-10-26
         * 11:30:00", detailed gives "26.10.2021, 11:30 Uhr" and the short form gives "am
         * 26.10.2021, 11:30 Uhr". A blank or unparsable value gives "".
         */
        val dateTime = convertStringDate(tr.appointment)?.let {
            if (detailed)
                String.format(
                    "%s Uhr",
                    it
                )
            else
                String.format(
                    "am %s Uhr",
                    it
                )
        } ?: ""

        /**
         * Vendor record key, empty when there is no vendor. It gates the detail request in init
         * and keys every DirectoryDetailsSearch built by the click handlers.
         */
        val niceId = tr.vendor?.record ?: ""

        private val phoneFormatted = tr.vendor?.phoneNumber ?: ""

        /**
         * Drawable resource per status; null when the transaction carries no status.
         */
        val statusIcon = when (tr.status) {
            StatusEnum.CONFIRMED -> R.drawable.ic_transaction_confirmed
            StatusEnum.UNCONFIRMED -> R.drawable.ic_transaction_unconfirmed
            StatusEnum.CANCELLED -> R.drawable.ic_transaction_cancelled
            null -> null
        }

        val status = when (tr.status) {
            StatusEnum.CONFIRMED -> labelConfirmed
            StatusEnum.UNCONFIRMED -> labelUnconfirmed
            StatusEnum.CANCELLED -> labelCanceled
            null -> null
        }

        /**
         * Phone action line showing the vendor's number, which is empty without a vendor. Its
         * click lambda routes to onCallClicked.
         */
        val callR: Rebindable<*, *> =
            DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                phoneFormatted,
                null,
                null,
                0, // String
                0, // Integer
                false, // Boolean
                true, // Boolean
                R.drawable.ic_telefon_black,
                false,
                { onCallClicked() }
            )

        /**
         * Starts hidden; only onGotHitDetails can make the map line visible.
         */
        val mapVisible = ObservableField(false)
        val showOnMapR: Rebindable<*, *> = DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            null,
            null,
            null,
            R.string.action_show_on_map, 0, false, true, R.drawable.ic_tsg_smart_benzin_icon_karte, false,
            { clickShowOnMap() })

        val navVisible = ObservableField(false)
        /**
         * Unlike the other action lines, the navigation line is held in MutableLiveData, so its
         * binding can follow a replaced value.
         */
        val startNaviR = MutableLiveData<Rebindable<*, *>>(
            DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                ctx.getString(R.string.nav_start),
                null,
                null,
                0,
                0,
                false,
                true,
                R.drawable.ic_tsg_icon_navigation_square,
                false, { clickShowNav() })
        )

        val busVisible = ObservableField(false)
        val busAndTrainR: Rebindable<*, *> = DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            ctx.getString(R.string.nav_with_db),
            null,
            null,
            0,
            0,
            false,
            true,
            R.drawable.ic_tsg_icon_db,
            false,
            { clickBusAndTrain() })

        /**
         * Set only by onGotHitDetails, and only when street, house number, postal code and
         * locality are all present; clickBusAndTrain reads it.
         */
        var address: Address? = null

        val detVisible = ObservableField(false)

        val showVendorDetailsR: Rebindable<*, *> = DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            ctx.getString(R.string.show_listing),
            null,
            null,
            0,
            0,
            false,
            true,
            R.drawable.ic_tsg_icon_unternehmen_new,
            false,
            { clickShowVendorDetails() })

        /**
         * Last listing hit received from the detail request; null until a response with a hit
         * arrives.
         */
        var detailsRaw: Hit? = null

        /**
         * The detail request starts only for detailed items whose niceId has text. Otherwise the
         * four visibility flags are reset to false in a task posted to the main looper.
         */
        init {
            if (detailed && StringFormatTool.hasText(niceId))
                TbClientPartner.getInstance().defaultApi.legacyDetailpageWithParamsGetAsync(
                    "detail",
                    "",
                    niceId,
                    "",
                    "",
                    "",
                    null,
                    object : SimpleApiCallback<ResultHit> {
                        override fun onEither(
                            statusCode: Int,
                            result: ResultHit?,
                            responseHeaders: Map<String, List<String>>,
                            exception: ApiException?
                        ) {
                            // A response without a hit is ignored, so the flags keep their initial
                            // false values.
                            result?.hit?.let {
                                onGotHitDetails(it)
                            }
                        }

                        override fun onFailure(
                            e: ApiException,
                            statusCode: Int,
                            responseHeaders: Map<String, List<String>>?
                        ) {
                            // The toast is posted to the main looper, so the error message is
                            // shown on the UI thread.
                            Handler(Looper.getMainLooper()).post() {
                                ToastTool.showToast(
                                    R.string.error_could_not_load_details,
                                    ctx
                                )
                            }
                        }
                    }
                )
            else Handler(Looper.getMainLooper()).post() {
                mapVisible.set(false)
                navVisible.set(false)
                busVisible.set(false)
                detVisible.set(false)
            }
        }

        /**
         * Derives line visibility from a loaded hit. Map and navigation are hidden when the map is
         * suppressed or coordinates are missing. The bus line appears only with a complete
         * address. The listing line is shown for any loaded hit.
         */
        fun onGotHitDetails(raw: Hit) {
            detailsRaw = raw

            if (raw.attributes?.isMapSuppressed == true) {
                mapVisible.set(false)
                navVisible.set(false)
            } else {
                if (raw.address?.coordinates != null) {
                    mapVisible.set(true)
                    navVisible.set(true)
                } else {
                    mapVisible.set(false)
                    navVisible.set(false)
                }
            }

            if (raw.address != null) {

                // For example, an address missing only houseNo hides the bus line and leaves
                // address unset.
                raw.address?.let { ad ->
                    if (ad.street != null && ad.houseNo != null &&
                        ad.postalCode != null && ad.locationName != null
                    ) {
                        busVisible.set(true)
                        address = ad
                    } else {
                        busVisible.set(false)
                    }
                }
            } else {
                busVisible.set(false)
            }
            detVisible.set(true)
        }

        /**
         * On layouts where App.mapOnRight is set, the tablet map shows this transaction directly.
         * Otherwise it opens the listing details for niceId with the "showonmapstart" target, on
         * the UI thread.
         */
        private fun clickShowOnMap() {

            TBMainActivity.contextToMainActivityOrNull(ctx)?.let { activity ->

                activity.runOnUiThread {
                    Wipe.action("Terminanbieter auf der Karte zeigen")

                    if (App.mapOnRight) {

                        App.tabletMap?.showOnMap(TransactionOnMap(this))
                    } else {

                        activity.navigateToDetails(
                            bundleOf(
                                "searchKey" to SearchesRepository.getInstance().executedKey(
                                    DirectoryDetailsSearch(niceId),
                                    true
                                ),
                                "indexInSearch" to 0,
                                "targetInDS" to "showonmapstart"
                            )
                        )
                    }
                }
            }
        }

        /**
         * Opens the listing details for niceId with the "navigationstart" target. Nothing happens
         * when ctx does not resolve to the main activity.
         */
        private fun clickShowNav() {

            TBMainActivity.contextToMainActivityOrNull(ctx)?.let { activity ->

                activity.runOnUiThread {
                    Wipe.action("TerminDS-Navigation starten")

                    activity.navigateToDetails(
                        bundleOf(
                            "searchKey" to SearchesRepository.getInstance().executedKey(
                                DirectoryDetailsSearch(niceId),
                                true
                            ),
                            "indexInSearch" to 0,
                            "targetInDS" to "navigationstart"
                        )
                    )
                }
            }
        }

        /**
         * Passes two text lines to the external navigator: "street houseNo" and "postalCode
         * locationName", taken from the address stored by onGotHitDetails.
         */
        private fun clickBusAndTrain() {
            Wipe.action("Anfahrt mit Bus und Bahn")
            IntentTool.openDBNavigator(
                ctx,
                "${address?.street} ${address?.houseNo}",
                "${address?.postalCode} ${address?.locationName}"
            )
        }

        /**
         * Same navigation as the map and navigation actions but without a targetInDS entry, and
         * without a tracking call.
         */
        private fun clickShowVendorDetails() {

            TBMainActivity.contextToMainActivityOrNull(ctx)?.let { activity ->

                activity.runOnUiThread {

                    activity.navigateToDetails(
                        bundleOf(
                            "searchKey" to SearchesRepository.getInstance().executedKey(
                                DirectoryDetailsSearch(niceId),
                                true
                            ),
                            "indexInSearch" to 0,
                        )
                    )
                }
            }
        }

        /**
         * Dials the vendor number through IntentTool; the false argument is passed as shown.
         */
        private fun onCallClicked() {
            Wipe.action("Anruf gewerblich Termindetailseite")
            IntentTool.dialPhoneNumber(ctx, phoneFormatted, false)
        }

        /**
         * Shows a confirmation dialog through the main activity's fragment manager. Only the
         * positive button triggers cancellation, and only if the transaction has an id.
         */
        fun onCancelClicked(v: View) {
            Wipe.action("Termin absagen")

            TBMainActivity.contextToMainActivityOrNull(ctx)?.supportFragmentManager?.let {
                val dialogData = It2mAlertDialogData.Builder()
                    .title(
                        v.context,
                        R.string.transaction_cancel
                    )
                    .message(
                        v.context,
                        R.string.transaction_cancel_confirm
                    )
                    .positiveButton(
                        v.context,
                        R.string.transaction_cancel
                    )
                    .negativeButton(
                        v.context,
                        R.string.cancel
                    )
                    .build()

                val dialog = It2mAlertDialogFragment(
                    dialogData,
                    object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            tr.id?.let { id ->
                                TransactionsHistoryRepository.cancelTransaction(
                                    ctx,
                                    id
                                ) { success: Boolean, e: Exception? ->
                                    if (!success) {
                                        // The repository reports failure with an optional
                                        // exception, which showErrorInfo turns into a message
                                        // dialog.
                                        showErrorInfo(e)
                                    }
                                }
                            }
                        }

                        // Declining the confirmation does nothing further.
                        override fun onNegativeClicked() {
                        }
                    })
                dialog.show(it, "")
            }
        }

        /**
         * A supplied clickHandler takes precedence and returns early. Otherwise, with a non-null
         * id, it opens the transaction details screen in the main activity.
         */
        fun onClicked(v: View) {
            Wipe.action("Termindetails anzeigen")

            clickHandler?.let {
                it.invoke(tr)
                return
            }

            id?.let { transactionID ->

                TBMainActivity.contextToMainActivityOrNull(v.context)?.let { activity ->
                    activity.navigateToTransactionDetails(id)
                }
            }
        }

        /**
         * The no-internet message takes priority over the exception text. With a connection but no
         * exception message, it falls back to the generic error string.
         */
        fun showErrorInfo(exception: Exception?) {

            TBMainActivity.contextToMainActivityOrNull(ctx)?.supportFragmentManager?.let {
                val builder = StringBuilder()
                if (!DeviceInfo.isInternetConnected(ctx)) {
                    builder.append(ctx.getString(R.string.no_internet_connection_errmsg))
                } else {
                    builder.append(exception?.message ?: ctx.getString(R.string.error_errmsg))
                }

                val dialogData =
                    It2mAlertDialogData.Builder()
                        .title(ctx, R.string.transaction_cancel_failed)
                        .message(builder.toString())
                        .positiveButton(ctx, R.string.ok)
                        .build()

                val dialog = It2mAlertDialogFragment(dialogData)
                dialog.show(it, "")
            }
        }
    }

    /**
     * Shared constants and helpers for both the presentation and its items.
     */
    companion object {
        // max number of visible transaction item views in main screen
        const val MAX_SHOWN_TRANSACTION_ITEMS = 3

        /**
         * @return e.g. "04.04.2022, 10:30" or null
         */
        fun convertStringDate(updatedLabel: String?): String? {

            // Returns null for null or blank input. The explicit null check also lets the compiler
            // treat updatedLabel as non-null below.
            if (!StringFormatTool.hasText(updatedLabel) || updatedLabel == null)
                return null

            // eg "2021-10-26 11:30:00" --> "26.10.2021, 11:30"
            try {
                // A new SimpleDateFormat is created per call, and Locale.GERMAN fixes the parse
                // and output patterns.
                val date = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.GERMAN
                ).parse(updatedLabel)
                // When parsing succeeds, the date is reformatted into day.month.year with a comma
                // and 24-hour time.
                date?.let {
                    return SimpleDateFormat(
                        "dd.MM.yyyy, HH:mm",
                        Locale.GERMAN
                    ).format(date)
                }
            } catch (e: ParseException) {
                // Parse failures are logged and fall through to the null return, which callers
                // such as dateTime turn into an empty string.
                e.printStackTrace()
            }

            return null
        }
    }
}
