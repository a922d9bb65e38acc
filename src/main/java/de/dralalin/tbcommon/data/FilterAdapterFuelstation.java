/*
 * Builds a single-choice filter over the fuel station groups of a search result and rebuilds the
 * query from the chosen group. The constructor turns each group of the first raw result into an
 * unchecked item. renderAndReturnUpdater fills the side bar, where a tap unchecks the other items,
 * toggles the tapped one and calls notifyChanged to refresh the toolbar button and the rows.
 * makeFilteredHits then builds new hits from the checked group, the saved sort order and the
 * original radius. prepareChanges, undoChanges and commmitChanges pass the edit, cancel and
 * confirm cycle on to every item.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import de.dralalin.android.R;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.expandlib.LeftHidingFrame;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelStationGroup;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Fuel station filter, or to be more precise the name: gas station group, filter adapter
 */

public class FilterAdapterFuelstation extends FilterAdapter<ExpandableFuelStationHits> {

	// Tag of the reset/open filter button in the sub toolbar
	static final String resetOpenButtonInBarTag = "filtersResetOpenButtonInBar";
	// The original list of all the shops of the search result list
	private final ExpandableFuelStationHits originalHits;
	// The filter list
	final ImmutableList<SimpleFilterListItem> filters;
	// Raw result of query
	private final LocalTopsResult result;
	private final Context mContext;

	private FilterAdapterFuelstation(ExpandableFuelStationHits hits, Context context) {
		// Only the first raw container is read; create has already rejected an empty list, so
		// get(0) cannot fail here.
		result = hits.getRawContainers().get(0);
		originalHits = hits;
		mContext = context;

		// Creating filters

		ImmutableList.Builder<SimpleFilterListItem> builder = ImmutableList.<SimpleFilterListItem>builder();
		for (FuelStationGroup group : result.getFuelStationList().getGroups()) {
			// Each group's id, name and count become one item, and all start unchecked, so a new
			// adapter shows no active filter.
			SimpleFilterListItem filter = new SimpleFilterListItem(group.getId(), group.getName(), group.getCount(), false);
			builder.add(filter);
		}

		filters = builder.build();
	}

	public static FilterAdapterFuelstation create(ExpandableFuelStationHits hits, Context context) {
		// Returns null instead of building an adapter, so callers must check the result before
		// using it.
		if (hits == null || hits.getRawContainers().isEmpty()) {
			return null;
		}
		return new FilterAdapterFuelstation(hits, context);
	}

	/**
	 * Builds the filtered hits from the original query and the checked groups
	 */
	@Override
	public ExpandableFuelStationHits makeFilteredHits() {

		SearchData<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> query = originalHits.getQuery().showProgressDialog(true);
		// Groups are rebuilt from the checked ids alone, with 0 as the second argument; when
		// nothing is checked, an empty list is passed to the query.
		List<FuelStationGroup> list = new ArrayList<FuelStationGroup>();
		for (SimpleFilterListItem filter : filters) {
			if (filter.isChecked())
				list.add(new FuelStationGroup(filter.id, 0));
		}
		query.fuelStationFilter(list);

		// Also get saved sorting
		String sortorder = KeyValueStorage.getString("fuel_sort_type", mContext);
		// The stored text must match a FuelSortType constant name, or valueOf throws
		// IllegalArgumentException; a null or empty value leaves the query's sort order as it is.
		if (sortorder != null && !sortorder.isEmpty())
			query.setFuelSortType(SearchData.FuelSortType.valueOf(sortorder));

		// Keep the radius of the original result
		query.radius(result.getFuelStationList().getRadius() * 1000);

		// The new hits reuse the original context and receive the same filter list and this
		// adapter, so the items checked here stay tied to the filtered result.
		ExpandableFuelStationHits element = new ExpandableFuelStationHits(
				query, originalHits.context, LocalTopsStorage.getFavoriteFuelType(originalHits.context, false),
				filters, this);

		return element;
	}

	/**
	 * Creates the filter categories and their entries.
	 */
	@Override
	public FilterAdapter.PresentationUpdater renderAndReturnUpdater(final FilterAdapter.FilterPresentation filterPresentation) {
		final LeftHidingFrame frame = filterPresentation.getSideBar();
		final Context context = frame.getContext();
		final List<Updatable> updatables = new ArrayList<Updatable>();

		// Inflating with the frame as root attaches the layout to the side bar and returns the
		// frame itself, so the lookups below search inside it.
		View v = LayoutInflater.from(context).inflate(R.layout.view_filter, frame);
		LinearLayout parent = (LinearLayout) v.findViewById(R.id.filter_list);

		View buttonSetFilter = v.findViewById(R.id.filter_set);
		buttonSetFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterPresentation.onFilterChangeClick();
			}
		});

		FilterListWithName flwn = new FilterListWithName("Gruppe", filters);

		// The rows are created once; the same list feeds both the expandable section below and the
		// updater returned at the end.
		List<Updatable> views = flwn.createFilterViews(context, filterPresentation);
		updatables.addAll(views);

		LinearExpand.createAndAdd(parent,
				LinearExpand.supplyViews(
						Iterables.transform(views, FilterAdapter.Updatable.updatableViewFunction)),
				flwn.name, true);

		// The updater calls updatePresentation on every row built above, so every row reflects its
		// item's current checked state.
		return new FilterAdapter.PresentationUpdater() {
			@Override
			public void updatePresentation() {
				for (Updatable updatable : updatables) {
					updatable.updatePresentation();
				}
			}
		};
	}

	/**
	 * A null presentation is ignored, and the button text changes only when the sub toolbar holds
	 * a TextView with the reset/open tag.
	 */
	void notifyChanged(FilterAdapter.FilterPresentation filterPresentation) {
		if (filterPresentation != null) {
			if (filterPresentation.getSubToolbar() != null) {
				View v = filterPresentation.getSubToolbar().findViewWithTag(resetOpenButtonInBarTag);
				if (v instanceof TextView) {
					updateFiltersResetOpenButtonInBar((TextView) v, filterPresentation, filterPresentation.getSideBar().isExpanded());
				}
			}
			filterPresentation.updatePresentation();
		}

	}

	private void updateFiltersResetOpenButtonInBar(TextView resetFilterTextView, final FilterAdapter.FilterPresentation filterPresentation, final boolean isExpanded) {
		List<SimpleFilterListItem> filters = getCheckedSideBarFilters();
		Context c = resetFilterTextView.getContext();
		// No checked item gives the hide or the open label, depending on whether the side bar is
		// expanded; any checked item gives the selected label.
		if (filters.isEmpty()) {
			if (isExpanded)
				resetFilterTextView.setText(c.getString(R.string.select_filters_hide));
			else
				resetFilterTextView.setText(c.getString(R.string.select_filters));
		} else {
			resetFilterTextView.setText(c.getString(R.string.selected_filters));
		}
	}

	List<SimpleFilterListItem> getCheckedSideBarFilters() {
		List<SimpleFilterListItem> list = new ArrayList<SimpleFilterListItem>();
		for (SimpleFilterListItem filter : filters) {
			if (filter.isChecked()) {
				list.add(filter);
			}

		}
		return list;
	}

	@Override
	public List<String> getSelectedFilterList() {
		List<String> list = new ArrayList<String>();

		for (SimpleFilterListItem filter : filters) {
			if (filter.isChecked()) {
				list.add(filter.name);
				// The loop stops at the first checked item, so the list holds at most one name,
				// which matches the single-choice click handling.
				break;
			}
		}
		return list;
	}


	/**
	 * Stores current values in case the user canceled the form
	 */
	@Override
	public void prepareChanges() {
		// Every item stores its state, so a later undo or commit covers all groups together.
		for (SimpleFilterListItem fi : filters) {
			fi.prepareChanges();
		}

	}

	/**
	 * Undo changes
	 */
	@Override
	public void undoChanges() {
		for (SimpleFilterListItem fi : filters) {
			fi.undoChanges();
		}
	}

	/**
	 * Take over new filter settings into current filter
	 */
	@Override
	public void commmitChanges() {
		for (SimpleFilterListItem fi : filters) {
			fi.commmitChanges();
		}
	}

	class FilterListWithName {
		final String name;
		final List<SimpleFilterListItem> filterList;

		FilterListWithName(String name, List<SimpleFilterListItem> filterList) {
			this.name = name;
			this.filterList = filterList;
		}

		/**
		 * Returns true as soon as both a checked and an unchecked item have been seen; for
		 * example, [checked, unchecked] gives true, while all unchecked or all checked gives
		 * false.
		 */
		boolean shouldBeOpen() {
			boolean global = false;
			boolean instance = false;
			for (SimpleFilterListItem i : this.filterList) {
				if (i.isChecked()) {
					global = true;
				} else {
					instance = true;
				}
				if (global && instance)
					return true;
			}
			return false;
		}

		List<Updatable> createFilterViews(Context context, final FilterAdapter.FilterPresentation filterPresentation) {
			List<Updatable> list = new ArrayList<Updatable>();
			LayoutInflater inflater = LayoutInflater.from(context);
			for (final SimpleFilterListItem item : filterList) {
				// The row is inflated without a parent, so the layout attributes of the XML root
				// are not applied at this point.
				View v = inflater.inflate(R.layout.listitem_filter, null);
				List<RecyclerViewComplete.ValueUpdater<Context>> data = item.valueToResId(context);
				list.add(new FilterAdapterDirectory.UpdatableValueLayoutId(v, data, item));
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only one group can be checked at a time
						for (SimpleFilterListItem i : filterList) {
							// Clears every other checked item before toggling this one, so at most
							// one group is ever checked; tapping the checked item again leaves
							// none checked.
							if (i != item) {
								if (i.isChecked()) {
									i.setChecked(false);
								}
							}
						}
						item.setChecked(!item.isChecked());
						notifyChanged(filterPresentation);
					}
				});
			}
			return list;
		}
	}

}
