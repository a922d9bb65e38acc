/*
 * Builds the hitlist model for an ATM directory search, with the title taken from the query, the
 * subtitle from the hitlist's total hit count, and a header binding for the toolbar. The query
 * chain is unwrapped once to find the underlying ATM search, and that search drives the sort
 * dialog. A sort choice replaces the live query in the hosting fragment's result holder. The map
 * button navigates with the current query as the search key.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.DelegatingSearch
import de.dralalin.android.app.data.searches.DirectoryATMSearch
import de.dralalin.android.app.data.searches.LocallyProcessedSearch
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.databinding.DbDwDirectoryAtmHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.Hitlist
import de.cyrilin.tb.client.model.HitsAndRegions

class DwATMHitlistModel (args: HitlistInputs<*, HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>) :
	AdwHitlistModel<HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>(args) {
	
	override val title: CharSequence get() = query.getUserFacingWhatWhere(application)
	override val hasDetails: Boolean = false
	val hitlist: Hitlist? = rawContainer?.hitlist
	val query: QueryBuilder<*, HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel> = args.queryReadonlyUnspecific
	// Unwraps delegating searches down to the underlying ATM search, if any
	val rootQuery = run {
		var q: QueryBuilder<*, *, *, *, *> = query
		// The walk stops at the first source that is not a QueryBuilder, and rootQuery is null
		// when the innermost query is not a DirectoryATMSearch.
		while (q is DelegatingSearch<*,*,*,*>) q = (q.sourceQuery as? QueryBuilder<*, *, *, *, *> ?: break)
		q as? DirectoryATMSearch
	}
	/**
	 * A -1 means there is no hitlist, which gives an empty subtitle.
	 */
	private val hitlistTotal = hitlist?.totalHitCount ?: -1
	override val subtitle: CharSequence = if (hitlistTotal > 0) {
		// A total of 1500 shows as ">999", and a total of 42 shows as "42".
		application.getString(R.string.hitinfo_count, if (hitlistTotal > 999) ">999" else hitlist?.totalHitCount?.toString() ?: "-")
	} else if (hitlistTotal == 0) {
		application.getString(R.string.empty_list)
	} else ""
	override val optionalToolbarPart: Rebindable.Ctor<DwATMHitlistModel, DbDwDirectoryAtmHeaderBinding> =
		Rebindable.Ctor(this, DbDwDirectoryAtmHeaderBinding::inflate, DbDwDirectoryAtmHeaderBinding::setIt)

	fun onSortClick(v: View): Unit {
		v.findFragment<Fragment>().let {
			// Only fragments that hold repo result mutables open the sort dialog, so clicks from
			// any other fragment do nothing.
			if (it is RepoResultMutables.RepoResultHolder<*, *, *, *>) showSortSelection(v.context, it.repoResultMutables as RepoResultMutables<HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>, it.viewLifecycleOwner)
		}
	}
	
	fun onShowMapClick(v: View) {
		DbHitlistFragmentDirections.actionHitlistToMap()
			.setSearchKey(args.queryReadonly)
			.let { Navigation.findNavController(v).navigate(it) }
		Wipe.action("Trefferliste als Karte")
	}
	
	private fun showSortSelection(context: Context,hitlistLivedata:RepoResultMutables<HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>, lco:LifecycleOwner) {
		rootQuery?.let { atmQuery ->
			var sortMethod = (query as? LocallyProcessedSearch<*,*,*,*>)?.filterOrSort.let { fos -> if (fos is LocallyProcessedSearch.FilterOrSort.OrderBy<*>) fos.orderBy else null } ?: atmQuery.sort
			val sortable = atmQuery.sortAvailableOptions
			val sortables = Array<String>(sortable.size) { "" }
			var selectedIdx = 0
			// If no option equals sortMethod, selectedIdx stays 0 and the first option is
			// preselected.
			sortable.forEachIndexed { idx, so -> sortables[idx] = so.label; if (so == sortMethod) selectedIdx = idx }
			if (sortables.isEmpty()) {
				ToastTool.showToast(context.getString(R.string.no_sorting_available), context)
			} else {
				SortOptionsDialog.show(context, atmQuery.sortAvailableOptions, selectedIdx) {
					when(it) {
						// Distance goes back to the unwrapped root search, while every other
						// choice wraps it with the byName sort, passing the loaded count (or 1
						// without a raw list).
						EOrderBy.distance -> hitlistLivedata.switchToNewQuery(atmQuery)
						else -> hitlistLivedata.switchToNewQuery(LocallyProcessedSearch(atmQuery as QueryBuilder<*, HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>, rawList?.loadedCount ?: 1, byName))
					}
				}
			}
		}
	}
	
	companion object {
		val factory = AdwHitlistModel.Factory(::DwATMHitlistModel, ::DwATMItem)
		internal val byName = object : LocallyProcessedSearch.FilterOrSort.OrderBy<Hit> {
			override val orderBy: EOrderBy
				get() = EOrderBy.nameAlphabetic
			// sortedBy returns a new list and keeps hits with equal names in their original order.
			override fun filterOrSort(original: List<Hit>): List<Hit> = original.sortedBy { it.displayName }
		}
	}
}
