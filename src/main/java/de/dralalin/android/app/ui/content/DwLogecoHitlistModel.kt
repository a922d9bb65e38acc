package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.LogecoSearch
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwHitlistModel.Factory
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.DbDwLogecohitHeaderBinding
import de.dralalin.android.app.databinding.LogecoCopyrightBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.Rebindable.Ctor
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter.RecyclerRebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter.RecyclerRebindable.ItBindingCtor
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll
import de.dralalin.android.app.ui.filter.LogecoFilters
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.GenericEntry
import de.cyrilin.localtops.client.model.GetGenericEntryList

class DwLogecoHitlistModel(

    args: HitlistInputs<LogecoSearch, GetGenericEntryList, GenericEntry, DwLogecoItem, DwLogecoHitlistModel>
) : AdwHitlistModel<GetGenericEntryList, GenericEntry, DwLogecoItem, DwLogecoHitlistModel>(args) {

    val search: LogecoSearch

    /**
     * Null when queryReadonly is not a LogecoSearch, so the subtitle and filter setup in init use
     * safe calls on it.
     */
    val logecoSearch: LogecoSearch?
        get() = args.queryReadonly as? LogecoSearch

    override val hasDetails: Boolean
        get() {
            // isSingleItemContent is a nullable Boolean, so it goes through KtUtils rather than a
            // plain negation.
            return KtUtils.isFalseOrNull(raw.isSingleItemContent())
        }

    override val subtitle: CharSequence

    override fun defineHitlistDecorations(hitlistWithoutDecorations: TransformedPagedList.DelegatingImpl<*, RecyclerRebindable<*, *>>) {
        copyrightForList?.let {
            hitlistWithoutDecorations.addDecoration(Int.MAX_VALUE, true, it)
        }
    }

    override val optionalAppliedFilterPart: Rebindable<*, *>

    val copyright: ItBindingCtor<String, LogecoCopyrightBinding>?

    val raw: GetGenericEntryList

    fun hasCoords(): Boolean {
        // True as soon as one entry has both lat and lon; null or empty data gives false.
        raw.data?.let { entries ->
            if (entries.isNotEmpty())
                return entries.any { logeco -> logeco.lat != null && logeco.lon != null }
        }
        return false
    }

    fun hasSingleItemContent(): Boolean {
        return KtUtils.isTrue(raw.isSingleItemContent())
    }

    fun userFacingTitle(): String? {
        return raw.title
    }

    override val optionalToolbarPart: Ctor<DwLogecoHitlistModel, DbDwLogecohitHeaderBinding>

    val copyrightForList: RecyclerRebindable<*, *>?

    fun onShowMapClick(v: View) {
        val navController = Navigation.findNavController(v)
        val toMap = DbHitlistFragmentDirections.actionHitlistToMap()
                .setSearchKey(args.queryReadonly)
        navController.navigate(toMap)
        // The tracking event is recorded after navigation is requested.
        Wipe.action("Trefferliste als Karte")
    }

    init {
        this.search = args.key

        val containerTypeMarker: GetGenericEntryList? = args.firstContainer

        // The empty fallback lets every later read of raw skip a null check on the container
        // itself.
        this.raw = containerTypeMarker ?: GetGenericEntryList()

        // Checked in order: incidence searches get no subtitle, and neither does a single wrapped
        // item flagged as single-item content. Any other non-empty list shows a count, capped so
        // 1500 items read ">999" and 42 read "42". An empty list shows the empty_list text.
        subtitle =
                if (logecoSearch?.entryType == "incidence") "" else if (wrappeds.size == 1 && raw.isSingleItemContent() == true) "" else if (wrappeds.size > 0) HtmlCompat.fromHtml((application as Context).getString(R.string.hitinfo_count_neutral_html, if (wrappeds.size > 999) ">999" else wrappeds.size.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY) else if (wrappeds.size == 0) (application as Context).getString(
                        R.string.empty_list) else ""

        optionalAppliedFilterPart = FilterShortcutsAndAll(LogecoFilters(logecoSearch?.filtersApplied, rawContainer))

        copyright = KtUtils.trimmedOrNull(raw.copyright)?.let { ItBindingCtor(it, R.layout.logeco_copyright) }
        copyrightForList = if (!KtUtils.isTrue(raw.isSingleItemContent())) KtUtils.trimmedOrNull(raw.copyright)?.let {
            RecyclerRebindable.Ctor<String?, LogecoCopyrightBinding>(
                    R.layout.logeco_copyright,
                    it,
                    LogecoCopyrightBinding::inflate, bindingFun = { c: String? -> val b = this
                b.it = c
                run {
                    val lp = b.root.layoutParams as MarginLayoutParams
                    // Converts 10 dp to pixels, e.g. 20 px at density 2.0. Reassigning
                    // layoutParams makes the view apply the changed margin.
                    lp.bottomMargin = (10 * b.root.context.resources.displayMetrics.density).toInt()
                    b.root.layoutParams = lp
                }
            })
        } else null
        // The header binding receives this model through setIt.
        optionalToolbarPart = Ctor<DwLogecoHitlistModel, DbDwLogecohitHeaderBinding>(
                this,
                DbDwLogecohitHeaderBinding::inflate,
                DbDwLogecohitHeaderBinding::setIt)
    }




    companion object {
        val factory = Factory<HitlistInputs<LogecoSearch, GetGenericEntryList, GenericEntry, DwLogecoItem, DwLogecoHitlistModel>, GetGenericEntryList, GenericEntry, DwLogecoItem, DwLogecoHitlistModel>(::DwLogecoHitlistModel, ::DwLogecoItem)
    }
}
