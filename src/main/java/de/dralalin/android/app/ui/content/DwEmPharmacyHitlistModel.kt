/*
 * Backs the emergency-pharmacy hit list screen. It derives the title and subtitle from the query
 * and the hit count, and supplies the toolbar header and a toggle whose right side stays selected.
 * Its click handlers open a sort dialog, the map, a footnotes dialog, or the plain pharmacy list.
 * rootQuery strips delegating wrappers so that sorting and the toggle always work on the
 * underlying pharmacy search. Choosing a sort option replaces the query held by the fragment's
 * RepoResultMutables.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.DelegatingSearch
import de.dralalin.android.app.data.searches.DirectoryEmPharmacySearch
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LocallyProcessedSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions

class DwEmPharmacyHitlistModel(
    args: HitlistInputs<*, HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>
) :
    AdwHitlistModel<HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>(args) {
    /**
     * Null whenever rawContainer is null; the subtitle then falls through to an empty string.
     */
    val hitlist = rawContainer?.hitlist
    override val title
        get() = args.queryReadonly.getUserFacingWhatWhere(application)

    fun editableQueryCopy(): QueryBuilder<*, *, *, *, *> {
        return args.editableQueryCopy
    }

    override val subtitle: CharSequence = run {
        // The count is computed once at construction: 42 shows "42", 1500 shows ">999", 0 shows
        // the empty-list text, and a missing hitlist (treated as -1) shows "".
        if ((hitlist?.totalHitCount ?: -1) > 0) {
            application.getString(
                R.string.hitinfo_count,
                if ((hitlist?.totalHitCount ?: 0) > 999) ">999" else hitlist?.totalHitCount?.toString()
                    ?: "-"
            )
        } else if ((hitlist?.totalHitCount ?: -1) == 0) {
            application.getString(R.string.empty_list)
        } else "";

    }

    override val optionalToolbarPart = Rebindable.Ctor(
        this, DbDwDirectoryEmPharmacyHeaderBinding::inflate, DbDwDirectoryEmPharmacyHeaderBinding::setIt
    )

    /**
     * Declared before rootQuery, so it is already set when rootQuery's initializer reads it.
     */
    val query = args.queryReadonlyUnspecific

    /**
     * Lazy, so every access to optionalAppliedFilterPart returns the same toggle instance with the
     * same left-click handler.
     */
    val headerToggleButtons by lazy {
        HeaderToggleButtons(
            application.getText(R.string.pharmacy),
            application.getText(R.string.emergency_pharmacy),
            ::onLeftClick
        )
    }

    override val optionalAppliedFilterPart: Rebindable<*, *>
        get() = headerToggleButtons.apply {
            // The selection is reapplied on each read: the right (emergency) side is on and the
            // left side is off.
            setRightSelected(true)
            setLeftSelected(false)
        }

    override val hasDetails
        get() = true

    fun onSortClick(v: View) {
        // Nothing happens unless the hosting fragment is a RepoResultHolder for this model's
        // types.
        val frag = v.findFragment<Fragment>();
        (frag as? RepoResultMutables.RepoResultHolder<HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>)?.let {
            showSortSelection(v.context, it.repoResultMutables, frag.viewLifecycleOwner)
        }
    }

    fun onShowMapClick(v: View) {
        val args = DbHitlistFragmentDirections.actionHitlistToMap()
        // The map screen receives the current read-only query as its search key.
        val b = args.setSearchKey(this.args.queryReadonly)
        Navigation.findNavController(v).navigate(b)
        Wipe.action("Trefferliste als Karte")
    }

    fun onShowInfoClick(v: View) {
        val dialog = It2mAlertDialogFragment(
            It2mAlertDialogData.Builder()
                .title(application.getString(R.string.footnotes))
                .customViewId(R.layout.content_booking_footnotes)
                .positiveButton(application.getString(R.string.back)).build()
        )
        // Shown through the parent fragment manager under the tag "footnotesinfo".
        dialog.show(FragmentManager.findFragment<Fragment>(v).parentFragmentManager, "footnotesinfo");
    }

    private fun showSortSelection(
        context: Context,
        hitlistLivedata: RepoResultMutables<HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>,
        lco: LifecycleOwner
    ) {
        // Sorting needs an underlying pharmacy search; without one, no dialog or toast appears.
        val root = rootQuery ?: return
        // A locally applied OrderBy takes precedence over the root's own sort when marking the
        // current option.
        val orderBy = (args.queryReadonly as? LocallyProcessedSearch<*, *, *, *>)?.filterOrSort
            ?.let { it as? LocallyProcessedSearch.FilterOrSort.OrderBy<*> }
            ?.orderBy
            ?: root.sort
        val options = Array(root.sortAvailableOptions.size) { "" }
        var activeIndex = 0;
        (0 until root.sortAvailableOptions.size).forEach {
            options[it] = root.sortAvailableOptions[it].label
            // Options are matched by identity; if none matches, the first option stays marked.
            if (root.sortAvailableOptions[it] === orderBy) {
                activeIndex = it;
            }
        }
        if (options.isEmpty()) {
            ToastTool.showToast(
                context.getString(R.string.no_sorting_available),
                context
            )
        } else {
            // Picking distance re-runs the root query unchanged. Any other pick wraps the root in
            // a LocallyProcessedSearch using byName, sized to the loaded count or 1 when nothing
            // has loaded yet.
            SortOptionsDialog.show(
                context,
                root.sortAvailableOptions,
                activeIndex
            ) { selected ->
                if (selected === EOrderBy.distance) hitlistLivedata.switchToNewQuery(root)
                else hitlistLivedata.switchToNewQuery(
                    LocallyProcessedSearch(
                        root as QueryBuilder<*, HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>,
                        rawList?.loadedCount ?: 1, byName
                    )
                )
            }
        }
    }

    // unwraps delegating searches down to the underlying pharmacy search
    val rootQuery: DirectoryEmPharmacySearch? = query.let { root ->
        var decay: QueryBuilder<*, *, *, *, *> = root
        // The loop also stops when a sourceQuery is not a QueryBuilder; if the innermost query is
        // not a DirectoryEmPharmacySearch, the result is null.
        while (decay is DelegatingSearch<*, *, *, *>) decay =
            ((decay as DelegatingSearch<*, *, *, *>).sourceQuery as? QueryBuilder<*, *, *, *, *>) ?: break
        decay as? DirectoryEmPharmacySearch
    };

    fun onLeftClick(v: View) {
        // Without a root location, the device or explicit location from LocationService is used.
        val wherehouse = rootQuery?.location ?: TbSearchLocation(
            LatLonUtils.asLatLon(
                LocationService.readDeviceOrExplicitLocation.value
            )
        )
        val q = DirectoryWhatWhereSearch("Apotheken", wherehouse, 20, true, "Apotheken", true)
        val ffr = v.findFragment<DbHitlistFragment<*, *, *, *>>()
        // A peer search key already present in the fragment's arguments is reused; only otherwise
        // is a new key obtained for q.
        val qKey = DbHitlistFragment.peerSearchFromArgs(v) ?: SearchesRepository.getInstance()
            .executedKey(q, false, 0)
        // The current query is passed as the peer search, so the target list has it available for
        // switching back.
        val dir = DbHitlistFragmentDirections.actionDbHitlistToHitlist(qKey).setPeerSearch(args.queryReadonly)
        v.findNavController().navigate(dir)
        Wipe.action("Apotheken: Ansicht Apotheken")
    }

    companion object {
        /**
         * Pairs this model's constructor with the item constructor so that hit lists can create
         * both.
         */
        val factory = AdwHitlistModel.Factory(
            ::DwEmPharmacyHitlistModel, ::DwEmPharmacyItem
        )
        /**
         * Returns a new list sorted by displayName, keeping the input order among equal names.
         */
        internal val byName = object : LocallyProcessedSearch.FilterOrSort.OrderBy<Hit> {
            override val orderBy = EOrderBy.nameAlphabetic;
            override fun filterOrSort(original: List<Hit>) =
                original.sortedBy({ it.displayName })
        }
    }
}
