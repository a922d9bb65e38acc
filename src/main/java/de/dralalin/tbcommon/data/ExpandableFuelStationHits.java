/*
 * Runs a geo-based fuel-station search through LocalTops and turns each returned FuelStation into
 * an Item that renders hit-list rows and the detail page. execute builds a FuelSearch from the
 * query's coordinates, radius, filter groups and sort order, and passes each result to the
 * consumer. rawListFromContainer and totalCountFromRawContainer then pull the station list and
 * count out of that result, and convert wraps each station in an Item. One filter adapter is kept
 * on the instance and reused by the sort dialog, pull-to-refresh and getFilterAdapter. Item caches
 * the favourite fuel price and favourite flag when it is built, and works out open/closed texts,
 * icon and colours from the station's status and weekday hours each time a row is bound.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.FromHereSearches;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.StringUtils;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.FuelPriceArea;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.FuelPrice;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelStationDetails;
import de.cyrilin.app.localtops.parser.FuelStationGroup;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.LocalTopsParser;
import de.cyrilin.app.localtops.parser.Weekday;
import de.cyrilin.app.localtops.request.BaseSearch;
import de.cyrilin.app.localtops.request.FuelSearch;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ExpandableFuelStationHits extends TypedExpandableSearch<ExpandableFuelStationHits, ExpandableFuelStationHits.Item, FuelStation, LocalTopsResult> {

    private static final String TAG = ExpandableFuelStationHits.class.getSimpleName();

    /**
     * Cast from the Context given to every constructor, so passing any Context that is not a
     * BaseActivity fails with a ClassCastException; Item uses it for favourite lookups, resources,
     * dialogs and toasts.
     */
    protected final BaseActivity context;
    /**
     * Its search type is set on every FuelSearch built in execute.
     */
    protected final FuelType favoriteFuel;

    /**
     * Shared by the sort dialog, onRefresh and getFilterAdapter; stays null until a constructor
     * receives one or getFilterAdapter creates it.
     */
    private FilterAdapterFuelstation existingFilters;

    public FilterAdapterFuelstation getExistingFilters() {
        return existingFilters;
    }

    /**
     * Leaves existingFilters null, so the first getFilterAdapter call creates the adapter.
     */
    public ExpandableFuelStationHits(SearchData data, Context context, FuelType favoriteFuel) {
        super(data);
        this.context = (BaseActivity) context;
        this.favoriteFuel = favoriteFuel;
    }

    /**
     * Takes an adapter from an earlier search, so its checked filters carry over when the search
     * is run again.
     */
    public ExpandableFuelStationHits(SearchData data, Context context, FuelType favoriteFuel, FilterAdapterFuelstation existingFilters) {
        super(data);
        this.context = (BaseActivity) context;
        this.favoriteFuel = favoriteFuel;
        this.existingFilters = existingFilters;
    }

    public ExpandableFuelStationHits(SearchData data, Context context, FuelType favoriteFuel, ImmutableList<SimpleFilterListItem> filterWishlist, FilterAdapterFuelstation existingFilters) {
        super(data);
        this.context = (BaseActivity) context;
        this.favoriteFuel = favoriteFuel;
        this.existingFilters = existingFilters;
    }

    @Override
    public String getToolbarTitle(Resources res) {
        return res.getString(R.string.fuelstations);
    }

    /**
     * Paging is not supported: start and count are not sent with the request, so a later page asks
     * for the same stations again and only logs a warning. The returned Cancellable wraps the
     * running LocalTops request so the caller can abort it.
     */
    @Override
    protected Cancellable execute(final SearchData<ExpandableFuelStationHits, Item, FuelStation, LocalTopsResult> query, int start, int count, final ResultConsumer consumer) {
        if(start>0) Log.warn(TAG, "localtops does not support paging");

        final FuelSearch search = new FuelSearch(BaseSearch.LocationType.GEO);
        search.set_searchType(favoriteFuel.toSearchType());
        final double lat = query.getLatitude();
        final double lon = query.getLongitude();
        // Coordinates are sent as strings produced by Convert.
        search.set_lat(Convert.doubleToString(lat));
        search.set_lon(Convert.doubleToString(lon));
        // Filter groups come from the query; onRefresh rebuilds them from the checked filter items
        // before searching.
        search.setFilterGroups(query.getFuelStationFilter());

        // radius is given in metres, the search takes at least 1 km
        final int radius = query.getRadius();
        // Metres become whole kilometres by integer division, with at least 1: 2500 gives 2, 999
        // gives 0 and then 1. A radius of zero or below sets no radius on the search.
        if(radius>0) {
            search.set_radius(Math.max(1, radius / 1000));
        }
        // Any sort type other than distance, including null, orders by price.
        if (query.getFuelSortType() == SearchData.FuelSortType.distance) {
            search.set_searchOrder(LocalTopsParser.SearchOrder.DISTANCE);
        } else {
            search.set_searchOrder(LocalTopsParser.SearchOrder.PRICE);
        }
        // The nextPage argument of the callback is ignored and false is passed on with each
        // result.
        return new Cancellable.LocalTopsCancellable(
            LocalTops.findFuelStations(search, LocalTopsHelper.checked(
                (nextPage, result) -> consumer.result(result, false))));
    }

    /**
     * Returns null, not an empty list, when the container or its station list is missing.
     */
    @Override
    protected List<FuelStation> rawListFromContainer(LocalTopsResult container) {
        return container != null && container.getFuelStationList() != null
                ? container.getFuelStationList().getFuelStations()
                : null;
    }

    /**
     * Reports 0 when the container or its station list is missing, matching the null list above.
     */
    @Override
    protected int totalCountFromRawContainer(LocalTopsResult container) {
        return container != null && container.getFuelStationList() != null
            ? container.getFuelStationList().getCount()
            : 0;
    }

    /**
     * The index becomes the item's position in the hit list; the boolean flag is not used.
     */
    @Override
    protected Item convert(final FuelStation hit, final int index, boolean ignored) {
        return new Item(hit, index);
    }

    @Override
    public Spanned getHitInfo(Resources res) {
        // The info text is an HTML string resource turned into styled text.
        return Html.fromHtml(res.getString(R.string.hitlist_info_fuel_search));
    }

    /**
     * Created on first use and cached, so later calls and the sort and refresh paths share the
     * same adapter and its checked state.
     */
    @Override public FilterAdapterFuelstation getFilterAdapter() {
        if(existingFilters==null) {
            existingFilters = FilterAdapterFuelstation.create(this, context);
        }
        return existingFilters;
    }

    /**
     * Opens a two-option radio dialog anchored at the clicked view. Picking an option stores the
     * sort type in the query and in KeyValueStorage under "fuel_sort_type", then reruns the search
     * with the existing filters and replaces the fragment's hit list.
     */
    @Override
    public View.OnClickListener getSortListener(final HitlistFragment hitlistFragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The current sort type decides which radio item is checked; when it is null
                // neither is.
                SearchData.FuelSortType currentSortBy = getQuery().fuelSortType();
                List<RadioListItem> sortList = new ArrayList<>();
                sortList.add(new RadioListItem(hitlistFragment.getString(R.string.price), currentSortBy == SearchData.FuelSortType.price));
                sortList.add(new RadioListItem(hitlistFragment.getString(R.string.distance), currentSortBy == SearchData.FuelSortType.distance));

                RecyclerViewComplete.ListItemClick listItemClick = new RecyclerViewComplete.ListItemClick<RadioListItem<FragmentActivity>>() {
                    @Override
                    public void onClick(View hitItemView, int position, RadioListItem<FragmentActivity> hitItem) {
                        // The choice is matched by its localized label, so these strings must be
                        // the same resources used to build sortList above.
                        if (hitItem.name.equals(hitlistFragment.getString(R.string.price))) {
                            getQuery().fuelSortType(SearchData.FuelSortType.price);
                            KeyValueStorage.saveKeyValue(context, "fuel_sort_type", SearchData.FuelSortType.price.toString());
                        }
                        else if (hitItem.name.equals(hitlistFragment.getString(R.string.distance))) {
                            getQuery().fuelSortType(SearchData.FuelSortType.distance);
                            KeyValueStorage.saveKeyValue(context, "fuel_sort_type", SearchData.FuelSortType.distance.toString());
                        }
                        // Runs even when no label matched, in which case the search repeats with
                        // the sort type unchanged.
                        App.searchHelper.startFuelSearchWithExistingFilter(
                            ExpandableFuelStationHits.this, (BaseActivity) hitlistFragment.getActivity(), existingFilters,
                            (q) -> hitlistFragment.changeHitlist(q, true)
                        );
                    }
                };

                // Width is 250 dp converted to pixels for the device.
                DialogData dialogData = (DialogData) BaseActivity.makeDialogDataForAnchor(view, context)
                    .title(hitlistFragment.getString(R.string.sort))
                    .titleStyle(R.style.DialogTitle)
                    .width(DeviceInfo.dpToPx(250));

                CustomDialogFragment.show(hitlistFragment.getActivity(), dialogData.list(sortList)
                        .layoutIdListItem(R.layout.listitem_iv_tv)
                        .hideBottomListLine(true)
                        .hideUpperListLine(true)
                        .listItemClick(listItemClick));
            }
        };
    }

    /**
     * Copies the query so the displayed one is not changed, turns off its progress dialog, and
     * rebuilds the filter groups from the adapter's checked items. When the search finishes it
     * shows the new hit list first and only then stops the refresh indicator.
     */
    @Override
    public void onRefresh(final BaseActivity baseActivity, final SetRefreshing setRefreshing) {
        FilterAdapterFuelstation existingFilter = getExistingFilters();
        SearchData<ExpandableFuelStationHits, Item, FuelStation, LocalTopsResult> newFuelStationQuery = getQuery().copy();
        newFuelStationQuery.showProgressDialog(false);
        if(existingFilter!=null) {
            List<FuelStationGroup> filter = new ArrayList<>();
            // Each entry is cast to SimpleFilterListItem, so any other type here throws
            // ClassCastException; every checked item becomes a FuelStationGroup with its id and 0.
            for (Object listItem : existingFilter.filters) {
                SimpleFilterListItem filterListItem = (SimpleFilterListItem) listItem;
                if (filterListItem.isChecked()) {
                    filter.add(new FuelStationGroup(filterListItem.id, 0));
                }
            }
            // Without an adapter the copied query keeps the filter groups it already had.
            newFuelStationQuery.fuelStationFilter(filter);
        }
        App.searchHelper.startFuelSearch(
            newFuelStationQuery, baseActivity, false, null, existingFilter
            , (query) -> {
                baseActivity.showHitlist(query, false, true);
                setRefreshing.stopRefreshing();
            }
        );
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_hitlist_fuelstation;
    }

    /**
     * Hit-list entry whose raw object is a FuelStation; favourite flag and favourite fuel price
     * are read once when it is built.
     */
    public class Item extends TypedHitItem {
        /**
         * Price of the favourite fuel, fetched in the constructor and replaceable through
         * setFuelPrice.
         */
        private FuelPrice fuelPrice;

        public Item(FuelStation fuelStation, int positionInHitlist) {
            super(fuelStation, fuelStation.getId(), positionInHitlist);
            // The favourite flag is read once here; the detail page reads it again from the
            // station rather than relying on this value.
            setIsFavorite(fuelStation.isFavorite(context));
            this.fuelPrice = fuelStation.getFavoriteFuelPrice(context);
        }

        @Override
        public String getName() {
            return raw.getName();
        }

        @Override
        public String getStreet() {
            return raw.getStreet();
        }

        @Override
        public String getZipCode() {
            return raw.getZip();
        }

        @Override
        public String getCity() {
            return raw.getCity();
        }

        @Override
        public double getLatitude() {
            return raw.getLatitude();
        }

        @Override
        public double getLongitude() {
            return raw.getLongitude();
        }

        @Override
        public float getDistanceKm() {
            // The distance string is taken as metres: "1500" gives 1.5 km. An empty or non-digit
            // string such as "1.5" or "-" gives -1.
            return StringUtils.nonemptyDigitsOnly(raw.getDistance()) ? (Convert.stringToInt(raw.getDistance()) / 1000f) : -1;
        }

        @Override
        public String getPhoneNumber() {
            return raw.getDetails().getPhone();
        }

        /**
         * Adds to the base updaters the street, price area, favourite star, station icon,
         * open/closed label and opening hint. Each updater binds a value or visibility to one view
         * id when the row is bound.
         */
        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(final BaseActivity activity) {
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueUpdaters = super.getHitlistValueUpdaters(activity);
            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(getStreetText(false), R.id.tv_street));

            // The price area is hidden when there is no price, no text, or the text is exactly
            // "0"; "0.00" would still be shown.
            if(getFuelPrice() == null || !StringFormatTool.hasText(getFuelPrice().getPrice()) || getFuelPrice().getPrice().equals("0")){
                valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.area_fuel_price).isInVisible(true));
            }
            else{
                // The price is shown as two parts in separate views, and the fuel type label only
                // when the type is known.
                valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.area_fuel_price).isVisible(true));
                FuelType fuelType = getFuelPrice().getType();
                if(fuelType!=null) {
                    valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(fuelType.getName(), R.id.tv_fuel_type));
                }
                valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(getFuelPrice().getFirstPrice(), R.id.tv_fuel_price_first));
                valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId(getFuelPrice().getSecondPrice(), R.id.tv_fuel_price_second));
            }

            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_favorite).isVisible(isFavorite()));

            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.fl_img_hititem_logo).isVisible(true));

            // Highway stations get the highway icon, all others the gasoline icon; getDetails must
            // not be null here.
            int fuelStationIconId = ((FuelStation) raw).getDetails().isHighway() ? R.drawable.cat_highway : R.drawable.cat_gasoline;

            // When move is true the icon loses its padding, otherwise it gets the base padding on
            // every side.
            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(fuelStationIconId, R.id.img_hititem_logo) {
                @Override
                public void applyValueLayoutId(BaseActivity baseActivity, View view, boolean move) {
                    super.applyValueLayoutId(baseActivity, view, move);
                    if (move) {
                        view.setPadding(0, 0, 0, 0);
                    }
                    else {
                        int basePad = baseActivity.getResources().getDimensionPixelSize(R.dimen.padding_base);
                        view.setPadding(basePad, basePad, basePad, basePad);
                    }
                }
            });

            // Both texts start empty, so their views show nothing when no status or matching hours
            // are found.
            String openClosed = "";
            // open info
            String openInfo = "";
            // Current time as H:mm with zero-padded minutes: 9:05 gives "9:05", 14:30 gives
            // "14:30". Later the colon is removed for a numeric compare, so 5:45 becomes 545 and a
            // start of "06:00" becomes 600.
            Calendar calendar = Calendar.getInstance();
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            String currentTime = currentHour + ":" + (currentMinute < 10 ? "0" + currentMinute : String.valueOf(currentMinute));
            // For each weekday range, every hours entry is split on "-": "06:00-22:00" gives start
            // "06:00" and end "22:00"; an entry without "-" leaves end empty.
            for (Weekday day : ((FuelStation) raw).getWeekdays()){
                boolean isOpen = false;
                boolean openNext = false;

                for(String hours : day.getHours()) {
                    String[] times = hours.split("-");
                    String start = times.length >= 1 ? times[0] : "";
                    String end = times.length >= 2 ? times[1] : "";
                    // Geht alle Tage die er hat durch und iteriert
                        for(int index = day.getFrom().ordinal(); index <= day.getTo().ordinal(); ++index){
                            String dayName = Weekday.Day.values()[index].toString();
                            Opening opening = new Opening(dayName, start, end);
                            // Compares if there is a current opening
                            isOpen = new Opening.Now().isCurrent(opening);
                            Log.debug(ExpandableFuelStationHits.class.getSimpleName(), "current: " + isOpen + ", of: " + opening.toString());

                            // Only for stations reported closed: if this day, taken as 00:00 to
                            // 24:00, is today and now is earlier than the start, the row can show
                            // when it opens next. Example: at 5:45 with start "06:00", 545 < 600
                            // gives openNext true.
                            if(((FuelStation) raw).getOpeningStatus() == FuelStation.OpeningStatus.closed){
                                Opening entireDay = new Opening(dayName, "00:00", "24:00");
                                boolean isToday = new Opening.Now().isCurrent(entireDay);
                                // true if the current time is before the opening
                                boolean isNotYetOpen = Integer.parseInt(currentTime.replace(":", "")) < Integer.parseInt(start.replace(":", ""));
                                openNext = isToday && isNotYetOpen;
                                Log.debug(ExpandableFuelStationHits.class.getSimpleName(), "today: " + openNext + " of: " + opening + "in: "+ entireDay);
                            }
                            // Stops at the first day that matches; isOpen and openNext keep the
                            // values from that day.
                            if (isOpen || openNext) {
                                break;
                            }
                        }
                    // The first matching hours entry of this weekday sets the hint and leaves the
                    // hours loop; the weekday loop carries on, so a later weekday that also
                    // matches overwrites openInfo.
                    if(isOpen){
                        openInfo = activity.getString(R.string.open_until) + " " + end;
                        break;
                    }
                    else if(openNext){
                        openInfo = activity.getString(R.string.open_next) + " " +  start;
                        break;
                    }
                }
            }

            // Statuses other than open and closed leave the label empty.
            if(((FuelStation) raw).getOpeningStatus() == FuelStation.OpeningStatus.open){
                openClosed = activity.getString(R.string.open);
            }
            else if(((FuelStation) raw).getOpeningStatus() == FuelStation.OpeningStatus.closed){
                openClosed = activity.getString(R.string.closed);
            }
            // Copied into effectively final locals so the anonymous updaters below can capture
            // them.
            String finalOpenClosed = openClosed;
            // Open turns the label green and closed turns it semi-dark gray; any other status
            // leaves the colour as it is.
            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(finalOpenClosed, R.id.tv_open_closed) {
                @Override
                public void applyValueLayoutId(BaseActivity baseActivity, View view, boolean isRecycled) {
                    super.applyValueLayoutId(baseActivity, view, isRecycled);
                    if(((FuelStation) Item.this.raw).getOpeningStatus() == FuelStation.OpeningStatus.open) {
                        ((TextView) view).setTextColor(
                            baseActivity.getResources().getColor(R.color.green));
                    } else if (((FuelStation) Item.this.raw).getOpeningStatus() == FuelStation.OpeningStatus.closed) {
                        ((TextView) view).setTextColor(
                            baseActivity.getResources().getColor(R.color.gray_semi_dark));
                    }
                }
            });
            String finalOpenInfo = openInfo;
            // Same colouring rule as the open/closed label, applied to the opening-hours hint.
            valueUpdaters.add(new RecyclerViewComplete.ValueLayoutId<BaseActivity>(finalOpenInfo, R.id.tv_open_info) {
                @Override
                public void applyValueLayoutId(BaseActivity baseActivity, View view, boolean isRecycled) {
                    super.applyValueLayoutId(baseActivity, view, isRecycled);
                    if(((FuelStation) Item.this.raw).getOpeningStatus() == FuelStation.OpeningStatus.open) {
                        ((TextView) view).setTextColor(
                            baseActivity.getResources().getColor(R.color.green));
                    } else if (((FuelStation) Item.this.raw).getOpeningStatus() == FuelStation.OpeningStatus.closed) {
                        ((TextView) view).setTextColor(
                            baseActivity.getResources().getColor(R.color.gray_semi_dark));
                    }
                }
            });

            return valueUpdaters;
        }

        /**
         * Inflates the detail header and fills name, street, zip and city, distance, logo, open
         * state and phone, then adds it to the fragment. Name, street and distance views are
         * hidden when their text is empty.
         */
        @Override
        public void customizeAddress(DetailsFragment fragment, BaseActivity baseActivity) {
            View fuelStationDetailView = View.inflate(fragment.getContext(), R.layout.view_hititem_fuel_station_detail, null);

            addNavigationContactsMenu(R.id.iv_nav_btn, R.id.iv_phone_menu, fuelStationDetailView, baseActivity);

            String name = getName();
            TextView nameTextView = ((TextView) fuelStationDetailView.findViewById(R.id.tv_name));
            if (StringFormatTool.hasText(name)) {
                nameTextView.setText(name);
            }else {
                nameTextView.setVisibility(View.GONE);
            }
            String street = getStreetText(false);
            TextView streetTextView = ((TextView) fuelStationDetailView.findViewById(R.id.tv_street));
            if (StringFormatTool.hasText(street)) {
                streetTextView.setText(street);
            } else {
                streetTextView.setVisibility(View.GONE);
            }

            ((TextView) fuelStationDetailView.findViewById(R.id.tv_zip_city)).setText(TextBindingHelper.getCityString(getCity(), getZipCode()));

            String distance = getDistanceText();
            TextView distanceTextView = ((TextView) fuelStationDetailView.findViewById(R.id.tv_distance));
            if (StringFormatTool.hasText(distance)) {
                distanceTextView.setText(distance);
            } else {
                distanceTextView.setVisibility(View.GONE);
            }

            ImageView logoImg = (ImageView) fuelStationDetailView.findViewById(R.id.img_hititem_logo);
            String logoUrl = getIconUrl();

            if(StringFormatTool.hasText(logoUrl)) {
                // On a failed load the gasoline icon with base padding is shown instead. When an
                // error object is present it is logged to EarlyDetection with the station
                // serialized to JSON through Log.string.
                RecyclerViewComplete.ValueLayoutId.setValueOrImage(fragment.getContext(), logoImg, logoUrl, (imgLoaded, url, imageView, throwable) -> {
                    if (!imgLoaded) {
                        logoImg.setImageResource(R.drawable.cat_gasoline);
                        int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_base);
                        logoImg.setPadding(padding, padding, padding, padding);

                        if (throwable != null) {
                            EarlyDetection.log(throwable, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(logoUrl, EDInterface.LocalTops), "error loading localmessage image {}", Log.string(() -> new GsonBuilder().create().toJson(raw)));
                        }

                    }
                });
            }
            else{
                // Without a logo URL the same gasoline fallback and padding are used directly.
                logoImg.setImageResource(R.drawable.cat_gasoline);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_base);
                logoImg.setPadding(padding, padding, padding, padding);
            }

            Resources res = fragment.getResources();
            String openClosed = "";

            TextView openClosedTextView = (TextView) fuelStationDetailView.findViewById(R.id.tv_open_info);
            // Unlike the list row, any status other than open shows closed here.
            if(((FuelStation) raw).getOpeningStatus() == FuelStation.OpeningStatus.open){
                openClosed = res.getString(R.string.open);
            }
            else {
                openClosed = res.getString(R.string.closed);
            }
            openClosedTextView.setText(openClosed);

            if(StringFormatTool.isEmpty(openClosed) && getDistanceText().equals("")){
                fuelStationDetailView.findViewById(R.id.rl_working_hours_distance).setVisibility(View.GONE);
            }

            // The phone section is set up only when details exist; otherwise the phone view keeps
            // its layout default.
            if(((FuelStation) raw).getDetails() != null) {
                final String phoneNumber = ((FuelStation) raw).getDetails().getPhone();
                TextView phone = (TextView) fuelStationDetailView.findViewById(R.id.tv_phonenumber);
                if (StringFormatTool.hasText(phoneNumber)) {
                    phone.setVisibility(View.VISIBLE);
                    phone.setText(phoneNumber);
                    // A tap dials the number and logs a call event with AppsFlyer and with Wipe,
                    // choosing the Wipe action by isPrivate().
                    phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentTool.dialPhoneNumber(baseActivity, phoneNumber, true);
                            Log.info("AppsFlyer", "Logging: Anrufen");
                            AppsFlyer.track("Anrufen");
                            if(!isPrivate()) {
                                Wipe.action("Anruf gewerblich Detailseite");
                            }
                            else {
                                Wipe.action("Anruf private Detailseite");
                            }
                        }
                    });

                    // The call fee is shown only next to a phone number and only when it has text.
                    String callFee = getCallFee();
                    if (StringFormatTool.hasText(callFee)) {
                        TextView callFeeTxt = (TextView) fuelStationDetailView.findViewById(R.id.tv_callfee);
                        callFeeTxt.setText(callFee);
                        callFeeTxt.setVisibility(View.VISIBLE);
                    }
                } else {
                    phone.setVisibility(View.GONE);
                }
            }

            fragment.addElement(fuelStationDetailView);

        }

        @Override
        public String customizeDetailsTitle(BaseActivity baseActivity) {
            return null;
        }

        /**
         * Adds the favourite toggle in place of the placeholder view, then sections for fuel
         * prices, opening times and station infos, then nearby searches and the imprint.
         */
        @Override
        public void customizeDetails(DetailsFragment fragment, final BaseActivity baseActivity) {
            final FuelStation fuelStation = ((FuelStation) raw);

            View view = View.inflate(context, R.layout.view_detail_listing_and_offer, null);
            final ImageView favoritesIcon = (ImageView) view.findViewById(R.id.img_fav_add);
            final TextView favoritesText = (TextView) view.findViewById(R.id.tv_fav_top);


            // The starting star and label come from the favourite state read here; the click
            // handler reads it again on each click.
            final boolean isFavorite = fuelStation.isFavorite(context);

            // Places the label to the right of the star, centred vertically, with base margin on
            // the left and half that on the right.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );

            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.img_fav_add);
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.padding_base), 0, (int) context.getResources().getDimension(R.dimen.padding_base_half), 0);

            if (isFavorite) {
                favoritesText.setText(R.string.config_favorite_specific);
                favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_solid));
            } else {
                favoritesText.setText(R.string.save_favorite);
                favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_outline));
            }

            favoritesText.setLayoutParams(layoutParams);

            view.setVisibility(View.VISIBLE);
            // Offline, only a toast is shown, worded by whether the station is already a
            // favourite. Online, a progress dialog opens and the registration fragment is shown.
            // For a new favourite, success saves the registration and a nested callback sets the
            // solid star only after the save succeeds. For an existing favourite, the star is set
            // solid at once and the dialog is dismissed right away; on success the label follows
            // the station's favourite state at that moment.
            view.setOnClickListener((addToFavoritesView) -> {
                if (!DeviceInfo.isInternetConnected(context)) {
                    if (!fuelStation.isFavorite(context)) {
                        ToastTool.showToast(R.string.no_internet_favorites_add, false, context);
                    } else {
                        ToastTool.showToast(R.string.no_internet_favorites, false, context);
                    }
                } else {
                    context.showProgressDialog(R.string.waiting, null);
                    if (!fuelStation.isFavorite(context)) {

                        context.showFuelStationRegistrationFragment(fuelStation, new LocalTopsHelper.FavoritesEditCallback(view) {
                            @Override
                            protected void onSuccess() {
                                LocalTopsStorage.saveFuelStationRegistration(context,
                                    fuelStation.getRegistration(context), new LocalTopsHelper.FavoritesEditCallback(view) {
                                    @Override
                                    protected void onSuccess() {
                                        favoritesText.setText(R.string.config_favorite_specific);
                                        favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_solid));
                                    }

                                });
                                // Dismissed as soon as the save has been started, not when it
                                // finishes.
                                context.dismissProgressDialog();

                                Wipe.detailAction(false, "Abo Benzinpreise Start", fuelStation.getId(), -1, fuelStation.getName(), false);

                                Log.info("AppsFlyer", "Logging: Favoriten angelegt");
                                AppsFlyer.track("Favoriten angelegt");
                            }

                        });
                    } else {
                        favoritesText.setText(R.string.config_favorite_specific);
                        favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_solid));

                        context.showFuelStationRegistrationFragment(fuelStation, new LocalTopsHelper.FavoritesEditCallback(view) {
                            @Override
                            protected void onSuccess() {
                                if(fuelStation.isFavorite(context)){
                                    favoritesText.setText(R.string.config_favorite_specific);
                                    favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_solid));
                                }
                                else{
                                    favoritesText.setText(R.string.save_favorite);
                                    favoritesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_star_outline));
                                }
                            }
                        });

                        context.dismissProgressDialog();
                    }
                }

                // Runs after every click path, offline included, leaving the view enabled at full
                // opacity.
                view.setEnabled(true);
                view.setAlpha(1.0f);
            });

            // Looks for a child of the detail area tagged "PlaceholderForFavorites" and puts the
            // favourites view at that same index.
            for (int v = 0; v < fragment.getAreaDetailElements().getChildCount(); ++v) {
                if (fragment.getAreaDetailElements().getChildAt(v).getTag() == "PlaceholderForFavorites") {
                    fragment.getAreaDetailElements().removeViewAt(v);
                    fragment.getAreaDetailElements().addView(view, v);
                }
            }
            fragment.addClosableSection(baseActivity.getString(R.string.fuel_prices), FuelPriceArea.create(fuelStation, baseActivity, this));

            // One row per hours entry of each weekday range. Rows of the range that contains today
            // are green. Any exception while building this falls back to the raw opening-times
            // text.
            try {
                List<Weekday> weekDay = raw.getWeekdays();
                LinearLayout linearLayout = new LinearLayout(baseActivity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                int padding = DeviceInfo.dpToPx(10);
                linearLayout.setPadding(0, padding, 0, padding);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                int green = baseActivity.getResources().getColor(R.color.green);
                for (Weekday day : weekDay) {
                    int index = 0;
                    // A single day shows its full name; a range shows the first two characters of
                    // each end joined by " - ". Only the first hours line of a range carries this
                    // label; later lines get an empty label.
                    String dayName = day.getTo() == null || day.getFrom().equals(day.getTo()) ? day.getFrom().toString() : day.getFrom().toString().substring(0,2) + " - " + day.getTo().toString().substring(0,2);
                    for(String hours : day.getHours()) {
                        if(index > 0){
                            dayName = "";
                        }
                        ViewGroup lineLayout = ((ViewGroup) View.inflate(baseActivity, R.layout.view_detail_line_text_left_right, null));
                        ((TextView) lineLayout.findViewById(R.id.tlrv_left_text)).setText(dayName);
                        boolean currentOpeningTime = false;
                        // Each day in the range is taken as 00:00 to 24:00, so this only tests
                        // whether today lies in the range, not whether the station is open now.
                        for(int curDay = day.getFrom().ordinal(); curDay <= day.getTo().ordinal(); ++curDay){
                            String currDayName = Weekday.Day.values()[curDay].toString();
                            Opening opening = new Opening(currDayName, "00:00", "24:00");
                            currentOpeningTime = new Opening.Now().isCurrent(opening);
                            if(currentOpeningTime) {
                                break;
                            }
                        }
                        if(currentOpeningTime) {
                            ((TextView) lineLayout.findViewById(R.id.tlrv_left_text)).setTextColor(green);
                        }
                        ((TextView) lineLayout.findViewById(R.id.tlrv_right_text)).setText(hours);
                        if(currentOpeningTime) {
                            ((TextView) lineLayout.findViewById(R.id.tlrv_right_text)).setTextColor(green);
                        }
                        linearLayout.addView(lineLayout);
                        index++;
                    }
                }
                fragment.addClosableSection(baseActivity.getString(R.string.openingtimes), linearLayout);
            } catch (Exception e) {
                // Logs the raw opening-times string and shows it unformatted in the same section.
                Log.warn("HitItem", "openingtimes couldn't be formatted!\n{}", raw.getDetails().getOpeningtimes());
                TextView openingTimes = (TextView) View.inflate(baseActivity, R.layout.view_detail_text, null);
                openingTimes.setText(raw.getDetails().getOpeningtimes());
                fragment.addClosableSection(baseActivity.getString(R.string.openingtimes), openingTimes);
            }

            // hasInfos records whether the first area was filled, so the separator line before the
            // second area appears only when both have entries, and the section is added only if at
            // least one has.
            boolean hasInfos = false;
            List<String> paymentInfo = fuelStationPaymentInfosToTexts();
            List<String> infos = fuelStationOtherInfosToTexts(baseActivity);

            LinearLayout infoLayout = (LinearLayout) View.inflate(baseActivity, R.layout.view_detail_about_us, null);

            if (paymentInfo.size() > 0) {
                hasInfos = true;
                infoLayout.findViewById(R.id.tv_area_1_title).setVisibility(View.VISIBLE);
                LinearLayout contentLayout = (LinearLayout) infoLayout.findViewById(R.id.ll_area_1_contents);
                contentLayout.setVisibility(View.VISIBLE);
                for (String infoText : paymentInfo) {
                    TextView info = (TextView) View.inflate(baseActivity, R.layout.view_dotted_textview, null);
                    info.setVisibility(View.VISIBLE);
                    info.setText(infoText);
                    contentLayout.addView(info);
                }
            }

            if (infos.size() > 0) {
                if(hasInfos){
                    infoLayout.findViewById(R.id.v_area_2_line).setVisibility(View.VISIBLE);
                }
                hasInfos = true;
                infoLayout.findViewById(R.id.tv_area_2_title).setVisibility(View.VISIBLE);
                LinearLayout contentLayout = (LinearLayout) infoLayout.findViewById(R.id.ll_area_2_contents);
                contentLayout.setVisibility(View.VISIBLE);
                for (String infoText : infos) {
                    TextView info = (TextView) View.inflate(baseActivity, R.layout.view_dotted_textview, null);
                    info.setVisibility(View.VISIBLE);
                    info.setText(infoText);
                    contentLayout.addView(info);
                }
            }

            if(hasInfos) {
                fragment.addClosableSection(baseActivity.getString(R.string.about_us_title), infoLayout);
            }

            new FromHereSearches(baseActivity, fragment.getAreaDetailElements(), getName(), getLatitude(), getLongitude(), fragment.requestCodeManager);

            fragment.addImprint(baseActivity.getString(R.string.imprint), baseActivity.getString(
                R.string.local_imprint_no_title
            ));
        }

        public FuelPrice getFuelPrice() {
            return fuelPrice;
        }

        /**
         * Replaces the cached price; rows bound afterwards read it through getFuelPrice.
         */
        public void setFuelPrice(FuelPrice fuelPrice) {
            this.fuelPrice = fuelPrice;
        }

        /**
         * Splits on exactly ", ": "Cash, Card" gives two entries, "Cash,Card" stays one. With no
         * details or an empty payment string an empty list is returned. The list from
         * Arrays.asList is fixed-size.
         */
        public List<String> fuelStationPaymentInfosToTexts() {
            FuelStationDetails details = raw.getDetails();
            if(details != null && details.getPayment() != null && details.getPayment().length() > 0) {
                return Arrays.asList(details.getPayment().split(", "));
            }
            else {
                return new ArrayList<>();
            }
        }

        /**
         * Turns each set detail flag into its localized label in a fixed order: open 24 hours,
         * shop, garage, car wash, automate. Missing details give an empty list.
         */
        public List<String> fuelStationOtherInfosToTexts(Context context) {
            FuelStationDetails details = raw.getDetails();
            ArrayList<String> infoList = new ArrayList<>();
            if(details != null){
                if (details.isOpen24()) {
                    infoList.add(context.getString(R.string.open24));
                }
                if (details.isShop()) {
                    infoList.add(context.getString(R.string.shop));
                }
                if (details.isCarrepair()) {
                    infoList.add(context.getString(R.string.garage));
                }
                if (details.isCarwash()) {
                    infoList.add(context.getString(R.string.carwash));
                }
                if(details.isAutomate()) {
                    infoList.add(context.getString(R.string.automate));
                }
            }
            return infoList;
        }

        @Override
        public void customizeLoadableDetails(DetailsFragment fragment, BaseActivity baseActivity) {
            super.customizeLoadableDetails(fragment, baseActivity);
        }

        /**
         * Builds a search for the button's text around this station's coordinates, marked as not
         * the user's location, with the station name as place description, and starts it without a
         * progress dialog.
         */
        private void startQuickSearch(CatSearchButton catSearchButton, final BaseActivity baseActivity) {
            SearchData<?, ?, ?, ?> nearLocationSearch = new SearchData<>()
                    .searchSubject(catSearchButton.getSearchText())
                    .isUserLocation(false);
            nearLocationSearch.withSearchPlaceDescription(getName());
            double latitude = getLatitude();
            double longitude = getLongitude();
            nearLocationSearch.latitude(latitude).longitude(longitude);
            App.searchHelper.startSearch(baseActivity, nearLocationSearch, false, null, null, null);
        }
    }

}
