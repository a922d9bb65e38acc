/*
 * Builds the filter groups for a directory hit list from the facets of the first hit response,
 * shows them in a sidebar where the user checks at most one item per group, and turns the checked
 * items into a copied search query. The private constructor fills filterLists with the filterBuild
 * methods in a fixed order, which is also the order the groups appear in, and then drops empty
 * groups. allItems is a live concatenated view over every group, so getQuery and the prepare, undo
 * and commit methods walk all items in group order. makeFilteredHits hands the derived query and
 * this adapter to a new ExpandableDirectoryHits, and applySelectedFiltersFrom carries checked
 * items over from another adapter by name.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.common.base.CharMatcher;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import de.dralalin.android.R;
import de.dralalin.tbcommon.adapter.FilterAdapter;
import de.dralalin.tbcommon.adapter.FilterState;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.StringUtils;
import de.dralalin.tbcommon.views.OpeningFilter;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.expandlib.LeftHidingFrame;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.tb.client.model.Facet;
import de.cyrilin.tb.client.model.Facets;
import de.cyrilin.tb.client.model.Hitlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterAdapterDirectory extends FilterAdapter<ExpandableDirectoryHits> {

    private final  ExpandableDirectoryHits originalHits;

    // this is the list of actualFilterLists currently in use
    private final  ArrayList<FilterListWithName> filterLists = new ArrayList<>();
    /**
     * Lazy concatenation of the groups, which works because FilterListWithName is Iterable; it
     * reads filterLists on each iteration, so later additions and removals show through.
     */
    private final Iterable<FilterListitem> allItems;

    public ExpandableDirectoryHits getOriginalHits() {
        return originalHits;
    }

    private FilterAdapterDirectory(final ExpandableDirectoryHits hits) {
        // Assigned before filterLists is filled, which is fine because the view is only read when
        // iterated.
        allItems = Iterables.concat(filterLists);
        this.originalHits = hits;
        final Context context = hits.context;
        final SearchData query = hits.getQuery();
        final Facets facets = hits.getFirstHitResponse().getFacets();
        // The constructor reads getFacets without a null check, so it relies on create having
        // rejected a missing hit list or missing facets. The quarter group is only built when the
        // query names a city.
        filterBuildAppointments(context, filterLists, facets.getAppointments(), query.isAppointmentSearch());
        filterBuildCategories(context, filterLists, facets.getCategories());
        if (StringFormatTool.hasText(query.getCity()))
            filterBuildQuarters(context, filterLists, facets.getDistricts());
        filterBuildAddressType(context, filterLists);
        filterBuildVerticalKeywords(context, filterLists, facets.getVerticalKeywords());
        filterBuildOpeningDays(context, filterLists, facets.getOpenings());
        filterBuildRatings(context, filterLists, facets.getRatings());

        // Keeps only groups that have at least one item, so the sidebar never shows an empty
        // heading.
        Iterator<FilterListWithName> iterator = filterLists.iterator();
        while (iterator.hasNext()) {
            final FilterListWithName filterListWithName = iterator.next();
            if (filterListWithName.filterList.isEmpty())
                iterator.remove();
        }
    }

    /**
     * Returns null if the first hit response has no facets to filter by.
     */
    public static FilterAdapterDirectory create(ExpandableDirectoryHits hits) {
        // Returns null when there is no first hit list, no facets, or all six facet lists are null
        // or empty. The address-type group is not counted here, although it would always have
        // three items.
        final Hitlist hitlist = hits.getFirstHitResponse();
        if (hitlist == null) {
            return null;
        }

        final Facets facets = hitlist.getFacets();
        if (facets == null) {
            return null;
        }

        boolean categoriesEmpty = facets.getCategories() == null || facets.getCategories().size() == 0;
        boolean appointmentEmpty = facets.getAppointments() == null || facets.getAppointments().size() == 0;
        boolean openingsEmpty = facets.getOpenings() == null || facets.getOpenings().size() == 0;
        boolean ratingsEmpty = facets.getRatings() == null || facets.getRatings().size() == 0;
        boolean verticalKeywordsEmpty = facets.getVerticalKeywords() == null || facets.getVerticalKeywords().size() == 0;
        boolean districtsEmpty = facets.getDistricts() == null || facets.getDistricts().size() == 0;

        if (categoriesEmpty && appointmentEmpty && openingsEmpty && ratingsEmpty && verticalKeywordsEmpty && districtsEmpty)
            return null;

        return new FilterAdapterDirectory(hits);
    }

    @Override
    public ExpandableDirectoryHits makeFilteredHits() {
        // The new hits object gets the query derived from the checked items, with the progress
        // dialog flag set, and reuses partner, favourite selector and context from the original
        // hits.
        return new ExpandableDirectoryHits(getQuery().showProgressDialog(true), originalHits.tbclientPartner, originalHits.localFavoriteSelector, originalHits.context, this);
    }

    @Override
    public List<String> getSelectedFilterList() {
        // Adds only the fingerprint of the first checked item in each group because of the break.
        // The result therefore has at most one entry per group, and it is empty when nothing is
        // checked.
        List<String> selected = new ArrayList<>();
        for (FilterListWithName lst : filterLists) {
            for (FilterListitem item : lst.filterList) {
                if (item.isChecked()) {
                    selected.add(item.getFingerprintString());
                    break;
                }
            }
        }
        return selected;
    }

    public SearchData getQuery() {
        SearchData originalQuery = originalHits.getQuery();

        // Falls back to all_entries when the original query has no entry type; a checked
        // address-type item overrides either value.
        SearchData.EntryType entryType = originalQuery.getEntryType() != null ? originalHits.getQuery().getEntryType() : SearchData.EntryType.all_entries;
        // Each field stays the empty string unless a checked item of its type is found, and that
        // empty string is what is set on the copy. If several items of one type were checked, the
        // last one in group order wins.
        String quarter = "";
        String category = "";
        String keyword = "";
        String openingDay = "";
        String ratingStar = "";
        String appointMent = "";
        for (FilterListitem item : allItems) {
            if (item.isChecked()) {
                if (item.type == FilterListitem.FilterType.addressType)
                    entryType = item.entryType;
                if (item.type == FilterListitem.FilterType.quarter)
                    quarter = item.name;
                if (item.type == FilterListitem.FilterType.category)
                    category = item.id;
                if (item.type == FilterListitem.FilterType.verticalKeyword)
                    keyword = item.id;
                if (item.type == FilterListitem.FilterType.openingDay)
                    openingDay = item.id;
                if (item.type == FilterListitem.FilterType.appointment)
                    appointMent = item.appointmentFilterType;
                if (item.type == FilterListitem.FilterType.rating) {
                    // The raw id is used unless it is made only of digits and parses to a value
                    // from 1 to 5, which is then normalised; for example "05" becomes "5", while
                    // "7" and "none" pass through unchanged. An empty id passes the digit check,
                    // because no character fails it, so parseInt throws and the warning is logged.
                    // Digit strings too long for an int are logged the same way and also keep the
                    // raw id.
                    ratingStar = item.id;
                    if (CharMatcher.digit().matchesAllOf(item.id)) {
                        int rating = 0;
                        try {
                            rating = Integer.parseInt(item.id);
                        } catch (NumberFormatException nfe) {
                            EarlyDetection.log(nfe, EDLevel.Warning, EDContext.Trefferliste, EDCategory.Interface, EDDatasource.from(originalHits), "rating filter id is not a rating: {}", new Object[]{item.id});
                        }
                        if (rating >= 1 && rating <= 5)
                            ratingStar = String.valueOf(rating);
                    }
                }
            }
        }

        @SuppressWarnings("unchecked")
        SearchData result = originalQuery.copy();
        // Every field is written on a copy of the original query, so the original hits keep their
        // own query unchanged.
        result.entryType(entryType).cityQuarter(quarter).catKey(category).keyWord(keyword).openingDay(openingDay).rating(ratingStar).appointMent(appointMent);
        return result;
    }

    /**
     * For each group of the other adapter, only its first checked item is used. Every group here
     * with the same type then has each item checked exactly when the names match
     * case-insensitively and the source name has text. A blank source name unchecks all target
     * items. Calling prepare and commit right after writing the flag makes the copied state the
     * new committed state. Source groups with nothing checked leave the matching groups here
     * untouched.
     */
    public void applySelectedFiltersFrom(FilterAdapterDirectory other) {
        if (other == null) return;
        Iterator<FilterListWithName> outerTarget;
        for (FilterListWithName lst : other.filterLists) {
            selectedList:
            for (FilterListitem item : lst.filterList) {
                if (item.isChecked()) {
                    outerTarget = filterLists.iterator();
                    while (outerTarget.hasNext()) {
                        FilterListWithName target = outerTarget.next();
                        if (lst.type != null && lst.type.equals(target.type)) {
                            for (FilterListitem targetitem : target.filterList) {
                                targetitem.checked = StringFormatTool.hasText(item.name) && item.name.equalsIgnoreCase(targetitem.name);
                                targetitem.prepareChanges();
                                targetitem.commmitChanges();
                            }
                        }
                    }
                    break selectedList;
                }
            }
        }
    }

    /**
     * Returns 0 for a null facet, a null or blank count, any non-digit text, or a value too large
     * for an int. For example " 12 " gives 12, "1.5" gives 0 and "99999999999" gives 0.
     */
    private static int facetCount(final Facet facet) {
        if (facet == null) return 0;
        final String countString = facet.getCount();
        if (countString == null) return 0;
        final String trimmedCountString = countString.trim();
        if (trimmedCountString.isEmpty() || !CharMatcher.digit().matchesAllOf(trimmedCountString)) return 0;

        int count = 0;
        try {
            count = Integer.parseInt(trimmedCountString);
        } catch (NumberFormatException nfe) {
            // ignore
        }

        return count;
    }

    /**
     * Skips the facet with id "NOCAT". Unlike facetCount, the count is parsed without trimming, so
     * " 12" or a null count give 0 through the caught NumberFormatException.
     */
    private void filterBuildCategories(Context context, ArrayList<FilterListWithName> filterLists, List<Facet> categories) {
        if (categories == null) return;
        final List<FilterListitem> categoryList = new ArrayList<>();

        for (final Facet facet : categories) {
            if ("NOCAT".equals(facet.getId()))
                continue;

            int count = 0;
            try {
                count = Integer.parseInt(facet.getCount());
            } catch (NumberFormatException nfe) {
                // ignore
            }
            categoryList.add(FilterListitem.createFromTypeWithId(FilterListitem.FilterType.category, facet.getId(), facet.getName(), count, false));
        }
        if (categoryList.size() > 0)
            filterLists.add(new FilterListWithName(context.getString(R.string.branches), FilterListitem.FilterType.category, categoryList));
    }

    /**
     * Items keep the facet id and name; getQuery sends the checked item's name, not its id, as the
     * city quarter.
     */
    private void filterBuildQuarters(Context context, ArrayList<FilterListWithName> filterLists, List<Facet> districts) {
        if (districts == null || districts.isEmpty()) {
            return;
        }

        final List<FilterListitem> quarterList = new ArrayList<>();
        for (Facet facet : districts)
            quarterList.add(FilterListitem.createFromTypeWithId(FilterListitem.FilterType.quarter, facet.getId(), facet.getName(), facetCount(facet), false));
        filterLists.add(new FilterListWithName(context.getString(R.string.quarters), FilterListitem.FilterType.quarter, quarterList));
    }

    /**
     * The "ANY" item starts checked only for an appointment search. "TOOL" and "DIRECT" collapse
     * into one item that takes the name and count of whichever comes first. Names other than these
     * four produce no item. The group is created with forcedOpen set, so it starts expanded.
     */
    private void filterBuildAppointments(Context context, ArrayList<FilterListWithName> filterLists, List<Facet> appointments, boolean isAppointmentSearch) {
        if (appointments == null || appointments.isEmpty()) {
            return;
        }

        final List<FilterListitem> appointmentList = new ArrayList<>();
        boolean directAdded = false;
        for (Facet facet : appointments) {
            final String name = facet.getName();
            if ("ANY".equals(name)) {
                appointmentList.add(FilterListitem.createFromAppointmentType(FilterListitem.FilterType.appointment, name, context.getString(R.string.filterAppointmentAny), facetCount(facet), isAppointmentSearch, "TL Filter alle mit Terminfunktion"));
            } else if ("TOOL".equals(name) || "DIRECT".equals(name)) {
                // TOOL and DIRECT share a single entry
                if (!directAdded) {
                    appointmentList.add(FilterListitem.createFromAppointmentType(FilterListitem.FilterType.appointment, name, context.getString(R.string.filterAppointmentDirect), facetCount(facet), false, "TL Filter Termine buchen"));
                    directAdded = true;
                }
            } else if ("REQUEST".equals(name)) {
                appointmentList.add(FilterListitem.createFromAppointmentType(FilterListitem.FilterType.appointment, name, context.getString(R.string.filterAppointmentRequest), facetCount(facet), false, "TL Filter Termine anfragen"));
            }
        }
        if (appointmentList.size() > 0)
            filterLists.add(new FilterListWithName(context.getString(R.string.appointmentType), FilterListitem.FilterType.appointment, appointmentList, true));
    }

    /**
     * Always adds three fixed entry-type items with a count of -1 and no facet input, so this
     * group is never empty and is built for every result.
     */
    private void filterBuildAddressType(Context context, ArrayList<FilterListWithName> filterLists) {
        final FilterListitem.FilterType addressType = FilterListitem.FilterType.addressType;

        List<FilterListitem> addressTypes = new ArrayList<>();
        String text = context.getString(R.string.persons);
        addressTypes.add(FilterListitem.createFromEntryType(addressType, SearchData.EntryType.private_entries, text, -1, false));
        text = context.getString(R.string.companies);
        addressTypes.add(FilterListitem.createFromEntryType(addressType, SearchData.EntryType.commercial_entries, text, -1, false));
        text = context.getString(R.string.public_authorities);
        addressTypes.add(FilterListitem.createFromEntryType(addressType, SearchData.EntryType.public_authorities, text, -1, false));
        filterLists.add(new FilterListWithName(context.getString(R.string.addressType), addressType, addressTypes));
    }

    private void filterBuildVerticalKeywords(Context context, ArrayList<FilterListWithName> filterLists, List<Facet> verticalKeywords) {
        if (verticalKeywords == null || verticalKeywords.isEmpty()) {
            return;
        }

        final List<FilterListitem> verticalKeywordsList = new ArrayList<>();
        for (Facet facet : verticalKeywords)
            verticalKeywordsList.add(FilterListitem.createFromName(FilterListitem.FilterType.verticalKeyword, facet.getName(), facetCount(facet), false));
        filterLists.add(new FilterListWithName(context.getString(R.string.keywords), FilterListitem.FilterType.verticalKeyword, verticalKeywordsList));
    }

    private void filterBuildOpeningDays(final Context context, final ArrayList<FilterListWithName> filterLists, final List<Facet> openings) {
        if (openings == null) return;
        final List<FilterListitem> openingDays = new ArrayList<>();
        for (final Facet facet : openings)
            openingDays.add(FilterListitem.createFromTypeWithId(FilterListitem.FilterType.openingDay, facet.getName(), StringFormatTool.dayToGerman(context.getResources(), facet.getName(), true), facetCount(facet), false));

        if (openingDays.size() > 0) {
            // Overrides the default per-item rows: the whole group is drawn as one OpeningFilter
            // view, and its update hands the full item list to setDays.
            filterLists.add(new FilterListWithName(context.getString(R.string.openingtimes), FilterListitem.FilterType.openingDay, openingDays) {
                @Override
                protected List<FilterAdapter.Updatable> createFilterViews(Context context, final FilterPresentation filterPresentation) {
                    OpeningFilter openingFilter = new OpeningFilter(context);
                    return Lists.newArrayList(new FilterAdapter.Updatable(openingFilter, openingFilter) {
                        @Override
                        public void updatePresentation() {
                            openingFilter.setDays(context, filterList);
                        }
                    });
                }
            });
        }
    }

    /**
     * Skips facets named null, "average" or "count". Names made only of digits become the star
     * value, and anything else keeps 0.
     */
    private void filterBuildRatings(Context context, ArrayList<FilterListWithName> filterLists, List<Facet> ratings) {
        if (ratings == null) return;
        final FilterListitem.FilterType ratingStar = FilterListitem.FilterType.rating;
        final List<FilterListitem> ratingList = new ArrayList<>();
        String text = context.getString(R.string.and_more);
        int tempRate;
        for (Facet facet : ratings) {
            if (facet.getName() == null || facet.getName().equals("average") || facet.getName().equals("count")) {
                continue;
            }
            tempRate = 0;
            try {
                if (StringUtils.isDigitsOnly(facet.getName()))
                    tempRate = Integer.parseInt(facet.getName());
            } catch (NumberFormatException e) {
                EarlyDetection.log(e, EDLevel.Warning, EDContext.Trefferliste, EDCategory.Interface, EDDatasource.from(originalHits), "can't convert to rating: {}", new Object[]{facet.getName()});
            }
            // Numbered ratings are inserted at the front and "none" is appended, so the facet
            // order is reversed and "none" ends last. For example facets "3", "none", "4", "5"
            // give the order 5, 4, 3, none. Five stars get an empty suffix label, other values the
            // "and more" text, and "none" the no-rating text.
            int index = 0;
            String label;
            if ("none".equals(facet.getName())) {
                index = -1;
                label = context.getString(R.string.no_rating);
            } else
                label = tempRate == 5 ? "" : text;
            if (index >= 0)
                ratingList.add(index, FilterListitem.createFromRatingStars(ratingStar, tempRate, facet.getName(), label, facetCount(facet), false));
            else
                ratingList.add(FilterListitem.createFromRatingStars(ratingStar, tempRate, facet.getName(), label, facetCount(facet), false));
        }
        if (ratingList.size() > 0) {
            filterLists.add(new FilterListWithName(context.getString(R.string.ratings), ratingStar, ratingList));
        }
    }

    /*
    * Should look like this afterwards:
    *
    *   * FilterListWithName 1
    *     * FilterListitem 1.1
    *     * FilterListitem 1.2
    *     * FilterListitem 1.3
    *   * ....
    *   * FilterListWithName 2
    *     * FilterListitem 2.1
    *     * FilterListitem 2.2
    * */
    @Override
    public PresentationUpdater renderAndReturnUpdater(final FilterPresentation filterPresentation) {

        final LeftHidingFrame sideBar = filterPresentation.getSideBar();
        final Context context = sideBar.getContext();
        final List<Updatable> updatables = new ArrayList<>( );
        // Inflating with the sidebar as root attaches the layout to it and returns the sidebar, so
        // the lookups below search the whole sidebar.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_filter, sideBar);
        final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.filter_list);
        view.findViewById(R.id.filter_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply button only forwards to the presentation; it does not change any item
                // itself.
                filterPresentation.onFilterChangeClick();
            }
        });
        /*
         * FilterListWithName*/
        for (final FilterListWithName filterForGroup : filterLists) {
            // FilterListitem
            final List<Updatable> updatablesForGroup = filterForGroup.createFilterViews(context, filterPresentation);
            updatables.addAll(updatablesForGroup);
            final Iterable<View> filterViews = Iterables.transform(updatablesForGroup, Updatable.updatableViewFunction);
            // A group starts expanded when it is the only group or when shouldBeOpen says so.
            LinearExpand.createAndAdd(linearLayout, LinearExpand.supplyViews(filterViews), filterForGroup.name, filterLists.size() == 1 || filterForGroup.shouldBeOpen());
        }
        // Refreshes every item view of every group; updates from a single click only cover that
        // click's own group.
        return new PresentationUpdater() {
            @Override
            public void updatePresentation() {
                for (Updatable updatable : updatables)
                    updatable.updatePresentation();
            }
        };
    }

    @Override
    public void prepareChanges() {
        // Delegates to every item of every group in allItems order; the snapshot semantics live in
        // FilterListitem.
        for (FilterListitem filterListitem : allItems) {
            filterListitem.prepareChanges();
        }
    }

    @Override
    public void undoChanges() {
        for (FilterListitem filterListitem : allItems) {
            filterListitem.undoChanges();
        }
    }

    @Override
    public void commmitChanges() {
        for (FilterListitem filterListitem : allItems) {
            filterListitem.commmitChanges();
        }
    }

    /**
     * One titled filter group: display name, the filter type used to match groups across adapters,
     * and its items.
     */
    static class FilterListWithName implements Iterable<FilterListitem> {
        final String name;
        final FilterListitem.FilterType type;
        final List<FilterListitem> filterList;
        boolean forcedOpen = false;

        FilterListWithName(final String name, final FilterListitem.FilterType type, final List<FilterListitem> entry) {
            this.name = name;
            this.type = type;
            this.filterList = entry;
        }

        FilterListWithName(String name, FilterListitem.FilterType type, List<FilterListitem> entry, boolean forceOpen) {
            this.name = name;
            this.type = type;
            this.forcedOpen = forceOpen;
            this.filterList = entry;
        }

        /**
         * True only when the group mixes checked and unchecked items, for example one of three
         * checked; otherwise forcedOpen decides. That includes an all-unchecked group and a
         * single-item group whose item is checked.
         */
        boolean shouldBeOpen() {
            boolean hasChecked = false;
            boolean hasUnchecked = false;
            for (FilterListitem item : filterList) {
                if (item.isChecked()) {
                    hasChecked = true;
                } else {
                    hasUnchecked = true;
                }
                if (hasUnchecked && hasChecked) {
                    return true;
                }
            }
            return forcedOpen;
        }

        List<Updatable> createFilterViews(final Context context, final FilterPresentation filterPresentation) {
            final List<Updatable> views = new ArrayList<>();
            final LayoutInflater inflater = LayoutInflater.from(context);
            // The sub-toolbar row layout is used only for the address-type group, and only when
            // the presentation has a sub toolbar.
            final int view = filterPresentation.getSubToolbar() != null && type == FilterListitem.FilterType.addressType ? R.layout.listitem_filter_subtoolbar : R.layout.listitem_filter;
            for (final FilterListitem item : filterList) {
                // Inflated without a parent; the row is attached later when LinearExpand adds the
                // group's views.
                final View viewForItem = inflater.inflate(view, null);
                final List<RecyclerViewComplete.ValueUpdater<Context>> valueUpdaters = item.valueToResId(context);
                viewForItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //unselect other one if possible
                        for (FilterListitem itemAdapter : filterList) {
                            if (itemAdapter != item) {
                                if (itemAdapter.isChecked()) {
                                    itemAdapter.setChecked(false);
                                }
                            }
                        }
                        item.setChecked(!item.isChecked());
                        for (Updatable button1 : views) button1.updatePresentation();
                    }
                });
                views.add(new UpdatableValueLayoutId(viewForItem, valueUpdaters, item));
            }
            return views;
        }

        @Override
        public Iterator<FilterListitem> iterator() {
            return filterList.iterator();
        }
    }


    /**
     * Pairs an item row with the value updaters from its FilterListitem. Each refresh finds the
     * child view by the updater's layout id and applies the current value to it.
     */
    static class UpdatableValueLayoutId extends Updatable {

        private final List<RecyclerViewComplete.ValueUpdater<Context>> valueUpdaters;

        public UpdatableValueLayoutId(final View view, final List<RecyclerViewComplete.ValueUpdater<Context>> valueUpdaters, FilterState state) {
            super(view, state);
            this.valueUpdaters = valueUpdaters;
        }

        @Override
        public void updatePresentation() {
            for (final RecyclerViewComplete.ValueUpdater<Context> updater : valueUpdaters) {
                updater.applyValueLayoutId(view.getContext(), view.findViewById(updater.getLayoutId()), false);
            }
        }
    }
}
