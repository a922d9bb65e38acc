/*
 * Turns directory search responses into a paged, expandable hit list and fills the details screen
 * for a single hit. The outer class builds each page request from the items already known and the
 * optional place override, sends it asynchronously, and its HitlistCallback decides whether a
 * response is delivered, discarded, or replaced by a second search for the active region. Region
 * lists in responses become PlaceOptions, which the place selector header, the search location
 * text and refresh reuse. The filter adapter is created lazily and seeded from an earlier one.
 * Each Item wraps one Hit and keeps values derived from the list hit; once
 * fillDetailsImplementation has loaded the detail hit, most customize methods prefer it and its
 * derived values. The details path also starts offer, favorites and fuel-station lookups whose
 * callbacks add their sections to the fragment later.
 */
package de.dralalin.tbcommon.data;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.Strings;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest.Orderby;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.data.GalleryItem.UserGalleryItem;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.fragments.BaseFragment;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.FromHereSearches;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.ReviewUIHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.resources.FontLoader;
import de.dralalin.tbcommon.resources.RatingImages;
import de.dralalin.tbcommon.tbclient.EGraphicType;
import de.dralalin.tbcommon.tbclient.EHitType;
import de.dralalin.tbcommon.tbclient.EOnlineType;
import de.dralalin.tbcommon.tbclient.EPhoneType;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.ESectionType;
import de.dralalin.tbcommon.tbclient.HitHelper;
import de.dralalin.tbcommon.tbclient.OpenedStatus;
import de.dralalin.tbcommon.tbclient.OpeningFormatter;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tools.StickyHeaderHandler;
import de.dralalin.tbcommon.tools.StringUtils;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.AdBanner;
import de.dralalin.tbcommon.views.FuelPriceArea;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.FreecallUtils;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.expandlib.LinearExpand;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.Link;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.Address;
import de.cyrilin.tb.client.model.Appointment;
import de.cyrilin.tb.client.model.AppointmentUrl;
import de.cyrilin.tb.client.model.Attributes;
import de.cyrilin.tb.client.model.BannerInfo;
import de.cyrilin.tb.client.model.CompanyInformation;
import de.cyrilin.tb.client.model.ContactPerson;
import de.cyrilin.tb.client.model.ExternalContent;
import de.cyrilin.tb.client.model.Freecall;
import de.cyrilin.tb.client.model.FurtherInformation;
import de.cyrilin.tb.client.model.Graphic;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Hitlist;
import de.cyrilin.tb.client.model.HitsAndRegions;
import de.cyrilin.tb.client.model.Online;
import de.cyrilin.tb.client.model.OpeningHours;
import de.cyrilin.tb.client.model.Phone;
import de.cyrilin.tb.client.model.Ratings;
import de.cyrilin.tb.client.model.RatingsSummaryBlock;
import de.cyrilin.tb.client.model.Region;
import de.cyrilin.tb.client.model.RegionList;
import de.cyrilin.tb.client.model.ResultHit;
import de.cyrilin.tb.client.model.Rubric;
import de.cyrilin.tb.client.model.ServiceInformation;
import de.cyrilin.tb.client.model.SocialNetwork;
import de.cyrilin.tb.client.model.Video;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Expandable list of directory hits for one search query, loaded page by page.
 */
public class ExpandableDirectoryHits extends TypedExpandableSearch<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> {
	/**
	 * Log tag for warnings from this class, for example when the place selector header is tapped
	 * while the current fragment is not a hit list fragment.
	 */
	private static final String TAG = ExpandableDirectoryHits.class.getSimpleName();

	/**
	 * Phone types that DerivedValues accepts when it picks the number shown for a hit. Plain fax
	 * numbers and any other type are skipped there, so a hit with only fax entries ends up with an
	 * empty primary phone number.
	 */
	private static final ImmutableSet<EPhoneType> phoneTypes = ImmutableSet.of(
			EPhoneType.vanity,
			EPhoneType.fonfax,
			EPhoneType.fon,
			EPhoneType.mobile,
			EPhoneType.service,
			EPhoneType.extern
	);
	/**
	 * Rating source names that count toward an item's rating count and average. Summary blocks
	 * from any other source are ignored, and a hit with no block from these sources reports null
	 * rather than zero.
	 */
	public static final ImmutableSet<String> ratingsCoopPartner = ImmutableSet.of(
			"golocal"
	);

	/**
	 * Context given at construction. It is used for colors, dimensions, debug configuration reads
	 * and every DerivedValues built for items; it is not the activity that the customize methods
	 * receive.
	 */
	final Context context;

	/**
	 * Client that prepares and runs both the hit list requests and the detail requests; the copy
	 * constructor hands the same instance to derived hit lists.
	 */
	final TbClientPartner tbclientPartner;
	/**
	 * Selector passed to PlaceOptions whenever region choices are built; derived hit lists get the
	 * same selector.
	 */
	final Predicate<Region> localFavoriteSelector;

	/**
	 * Banner data from the latest hit list response that carried any. A normal response without
	 * banner info keeps the earlier value, while the result of the region re-search always
	 * overwrites it, even with null.
	 */
	private BannerInfo bannerDataHitlist;
	private CustomDialogFragment mProgressDialog;
	private List<RetargetingItem> retargetingItems;
	/**
	 * Set only when the region re-search completes. While it is null, getSearchLocationText falls
	 * back to the place override and getSearchData returns null.
	 */
	private SearchData actualQuery = null;
	/**
	 * Region choices and the active place. It stays null until a response with a region list
	 * arrives or it is taken over from earlier hits. While null, no place override is applied and
	 * getRegions is empty.
	 */
	private PlaceOptions placeOptions;
	// initialized lazily, see getFilterAdapter()
	private FilterAdapterDirectory existingFilters;
	/**
	 * Filter adapter of the hit list this object was derived from. Its selections are applied
	 * once, when getFilterAdapter first creates this object's own adapter.
	 */
	private FilterAdapterDirectory previouslySelectedFilters;
	/**
	 * Set by the callback when the backend answers with an earlier page than requested. Once true,
	 * no further pages are offered for the rest of this object's life, whatever the total count
	 * says.
	 */
	private boolean stopLoadingMore = false;

	/**
	 * The active region, or null when there are no place options. Every page request uses it as
	 * the explicit place, and it also supplies the header and location texts.
	 */
	Region getOptionalPlaceOverride() {
		return placeOptions == null ? null : placeOptions.getActive();
	}

	/**
	 * Creates an object that can be used e.g. after reloading regions/cities
	 * when the list of regions belonging to the current hit list is known.
	 */
	public ExpandableDirectoryHits(ExpandableDirectoryHits existing, List<Region> newRegions, Region exclude, Context context) {
		// Takes the query, client and region selector from the existing list but builds new place
		// options from the new regions. existingFilters stays null, so getFilterAdapter later
		// builds a fresh adapter for this object.
		super(existing.getQuery());
		this.context = context;
		this.tbclientPartner = existing.tbclientPartner;
		this.localFavoriteSelector = existing.localFavoriteSelector;
		// The excluded region goes into the same constructor slot that the callback fills with the
		// currently active region, and no preferred region is passed here.
		this.placeOptions = new PlaceOptions(newRegions, exclude,
				PlaceOptions.suppressChoiceBasedOnQuery(existing.getQuery()),
				localFavoriteSelector, null);
		// filters from other filter adapters can only be applied when
		// they have been initialized, but this is likely not yet the case
		// when changing location
		this.previouslySelectedFilters = existing.existingFilters;
	}

	/**
	 * Constructs the initial result Object from the parsed result and the conversion parameters.
	 */
	public ExpandableDirectoryHits(
			SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query,
			TbClientPartner tbclientPartner,
			Predicate<Region> localFavoriteSelector,
			Context context, FilterAdapterDirectory old) {
		// Starting constructor. A given old adapter becomes this object's filter adapter directly,
		// and if that adapter still has its original hits, their place options are reused so a
		// filtered search keeps the chosen place.
		super(query);
		this.context = context;
		this.existingFilters = old;
		if (old != null) {
			final ExpandableDirectoryHits oldhits = old.getOriginalHits();
			if (oldhits != null) {
				placeOptions = oldhits.placeOptions;
			}
		}
		this.tbclientPartner = tbclientPartner;
		this.localFavoriteSelector = localFavoriteSelector;
	}

	@Override
	public boolean hasMoreHitsAvailable()
	{
		// The stop flag, set when the backend repeated an earlier page, overrides the count-based
		// answer of the superclass.
		if (stopLoadingMore) {
			return false;
		}

		return super.hasMoreHitsAvailable();
	}

	/**
	 * Joins area code, number and extension with single spaces and drops a repeated area code at
	 * the start of the number. Example: county "030", number "0301234", extension "5" gives "030
	 * 1234 5"; with an empty county and extension the result is just "0301234". number must not be
	 * null when county has text, because startsWith is called on it.
	 */
	static String mergeCountyNumExt(String county, String number, String extension) {
		final StringBuilder sb=new StringBuilder();

		if(StringFormatTool.hasText(county)) {
			sb.append(county);
			sb.append(" ");

			// The number already begins with the area code, so only the rest is appended to avoid
			// showing the code twice.
			if(number.startsWith(county)) {
				sb.append(number.substring(county.length()));
			} else {
				sb.append(number);
			}
		} else {
			sb.append(number);
		}

		if(StringFormatTool.hasText(extension)) {
			sb.append(" ");
			sb.append(extension);
		}

		return sb.toString();
	}

	/**
	 * Counts the known items that are private entries.
	 */
	public int getPrivateHititemsCount() {
		// Counts only the items loaded so far, so private entries on pages not yet fetched are not
		// included.
		int result = 0;
		for(final Item item : knownItems()) {
			if(item.isPrivate()) {
				result++;
			}
		}
		return result;
	}

	public List<RetargetingItem> getRetargetingItems() {
		return retargetingItems;
	}

	public void setRetargetingItems(List<RetargetingItem> retargetingItems) {
		this.retargetingItems = retargetingItems;
	}

	public ImmutableList<Region> getRegions() {
		// Before any region info has arrived, this is an empty list, never null.
		return placeOptions == null ? ImmutableList.of() : placeOptions.getRegions();
	}

	public PlaceOptions getPlaceOptions() {
		return placeOptions;
	}

	public interface SubItemClickListener {
		void onItemClickListener(String number);
	}

	@Override
	public int defaultLayoutId() {
		// Both map overlay modes share one overlay layout, map search has its own, and every other
		// mode uses the normal hit list row.
		switch(modeItemsLayout) {
			case MODE_HITLIST_MAP_OVERLAY:
			case MODE_DETAILS_MAP_OVERLAY:
				return R.layout.listitem_ds_overlay_directory;
			case MODE_MAP_SEARCH:
				return R.layout.listitem_mapsearch_directory;
			default:
				return R.layout.listitem_hitlist_directory;
		}
	}
	@Override
	protected Item convert(Hit hit, int index, boolean useDetails) {
		// Wraps each raw hit of a page in an Item that carries its position in the list.
		return new Item(hit, index, useDetails);
	}

	Hitlist getFirstHitResponse() {
		// Walks the raw responses in the order they were received and returns the first hit list.
		// Responses that carry only region data are skipped, and null means no response had a hit
		// list.
		for (HitsAndRegions resp : getRawContainers()) {
			Hitlist hl = resp.getHitlist();
			if (hl != null) {
				return hl;
			}
		}
		return null;
	}

	/**
	 * Returns the banner data received with the hit list.
	 */
	public BannerInfo getBannerInfo() {
		return bannerDataHitlist;
	}

	@Override
	protected int totalCountFromRawContainer(HitsAndRegions rawContainer) {
		// A response without a hit list counts as zero hits, and so does a hit list whose total
		// count is missing.
		final Hitlist hitlist = rawContainer.getHitlist();
		if (hitlist == null) {
			return 0;
		}
		getQuery();
		int value = 0;
		Integer response = rawContainer.getHitlist().getTotalHitCount();
		if (response != null) {
			value = response;
		}
		return value;
	}

	@Override
	protected List<Hit> rawListFromContainer(HitsAndRegions rawContainer) {
		// Returns null rather than an empty list when the response or its hit list is missing.
		if (rawContainer == null || rawContainer.getHitlist() == null) {
			return null;
		}
		return rawContainer.getHitlist().getHits();
	}

	@Override
	protected Cancellable execute(
			SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query,
			int knownItems, int desiredItems,
			ResultConsumer callback) {
		// Sets the page number and page size on the query before the call is built, so the request
		// asks for the page that follows the known items.
		setPageAndItemsPerPage(query, knownItems, desiredItems);
		// The active place override, possibly null, is built into this call. HitlistCallback may
		// later start a second call for a different region and replace the cancellable that the
		// base class holds.
		final Call call = prepareSearchRequest(query, getOptionalPlaceOverride());
		// The anonymous TypeToken subclass captures the generic type, so the client can parse the
		// response body into HitsAndRegions.
		tbclientPartner.executeCallAsync(call, new com.google.gson.reflect.TypeToken<HitsAndRegions>() {}.getType(), new HitlistCallback(callback, query));
		return new Cancellable.CallCancellable(call);
	}

	/**
	 * Sets the page number of the query to the page following the known items.
	 *
	 * An initial search that asks for more items than the default page size gets
	 * that page size instead.
	 *
	 * @param previousQuery    for determining previous query attributes
	 * @param knownItems  number of items already known, used if larger than the number of
	 *                    items of this list.
	 */
	private void setPageAndItemsPerPage(
			SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> previousQuery,
			int knownItems, int desiredItemsPerPage) {
		// Uses the larger of this list's own item count and the caller's count, so a caller that
		// knows more items moves the page forward accordingly.
		final int effectiveKnownItems = Math.max(knownItems().size(), knownItems);
		// initial search that requests more than 1 page
		if (previousQuery.getPageNum() == 1
				&& desiredItemsPerPage > TbClientPartner.getItemsPerPageCount()
				&& previousQuery.getItemsPerPage() == null && effectiveKnownItems == 0) {
			previousQuery.itemsPerPage(desiredItemsPerPage);
		} else if (effectiveKnownItems > 0) {
			// A page size already set on the query takes precedence over the default one, so
			// widened or callback-adjusted sizes stay in effect for later pages.
			final Integer itemsPerPage = previousQuery.getItemsPerPage();
			final int effectiveItemsPerPage = itemsPerPage != null
					? itemsPerPage
					: TbClientPartner.getItemsPerPageCount();
			// Integer division gives the page after the last complete page. With 20 items known
			// and a page size of 10, 20 / 10 + 1 = 3; with 25 known the result is also 3, the page
			// that holds item 25.
			final int pageNum = (effectiveKnownItems / effectiveItemsPerPage) + 1;
			previousQuery.pagenum(pageNum);
		}
	}

	public void resetFilter() {
		// Clears the city quarter and goes back to the first page, so the next search starts from
		// the beginning without that restriction.
		this.getQuery().cityQuarter("");
		this.getQuery().pagenum(1);
	}

	/**
	 * Prepares the api call for the given query, using the given place.
	 */
	protected Call prepareSearchRequest(
			SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query,
			Region explicitPlace) {
		// The explicit place, possibly null, is written into the query before the search is
		// prepared, so it becomes part of the request.
		query.useSelectedPlace(explicitPlace);
		if (query.isAppointmentSearch()) {
			// when we search for appointments, ask for all appointments and not only the specific ones
			query.appointMent("ANY");
		}
		return observeListCall(tbclientPartner.prepareSearch(query, null, null));
	}

	@Override
	public String toString() {
		// Shows known and total counts with the class, for example "[20/134:class ...]" for 20 of
		// 134 hits loaded.
		return "[" + knownItems().size() + "/" + totalHitCount + ":" + getClass() + "]";
	}

	@Override
	public void customizeHitlistHeader(BaseActivity activity, FrameLayout headerContainer) {
		// The container is cleared first so that repeated calls do not stack selector views; the
		// selector is shown only when there are at least two regions to choose from.
		headerContainer.removeAllViews();
		final List<Region> regions = getRegions();
		if (regions==null||regions.size()<2) { return; }
		View v = View.inflate(activity, R.layout.view_placeselector, null);
		final Region optionalActivePlace = getOptionalPlaceOverride();
		// The override region's name wins over the query's city, so the question names the place
		// that was really searched.
		String placeName = optionalActivePlace == null ? getQuery().getCity() : optionalActivePlace.getName();
		TextBindingHelper.fillNonemptyHtml(v, R.id.tv_question,
				R.string.place_question, placeName);
		// Opens the place selector list. If the current hit list already is a PlaceSelectorHitlist
		// it is shown again instead of being wrapped in another one.
		v.setOnClickListener(view -> {
			BaseFragment baseFragment = activity.getCurrentFragment();
			if (!(baseFragment instanceof HitlistFragment)) {
				Log.warn(TAG, "not a hitlist fragment?", baseFragment);
				return;
			}
			HitlistFragment hlf = (HitlistFragment) baseFragment;
			if (hlf.getHitlist() instanceof PlaceSelectorHitlist) {
				activity.showHitlist((PlaceSelectorHitlist) hlf.getHitlist(), false, true);
			} else {
				activity.showHitlist(new PlaceSelectorHitlist(hlf), false, true);
			}
		});
		headerContainer.addView(v);
	}

	@Override
	public String getSearchLocationText(Resources resources) {
		// Precedence: the place description of the query used by the region re-search, then the
		// name of the active override region, then the superclass text.
		// Html.fromHtml(...).toString() removes the markup so plain text is returned.
		if (this.actualQuery != null && StringFormatTool.hasText(actualQuery.getSearchPlaceDescription())) {
			return Html.fromHtml(resources.getString(R.string.hitinfo_wrap_place_html, actualQuery.getSearchPlaceDescription())).toString();
		}
		final Region activePlace = getOptionalPlaceOverride();
		if (activePlace != null) {
			return Html.fromHtml(resources.getString(R.string.hitinfo_wrap_place_html, activePlace.getName())).toString();
		}
		return super.getSearchLocationText(resources);
	}

	/**
	 * One directory hit in the list. List-facing getters read the raw list hit and its derived
	 * values, while the details screen methods prefer the detail hit once it has been loaded.
	 */
	public class Item extends TypedExpandableSearch<ExpandableDirectoryHits, Item, Hit, HitsAndRegions>.TypedHitItem {
		/**
		 * Computed once from the list hit when the item is created, and never replaced.
		 */
		private final DerivedValues hitlistDerived;
		/**
		 * Offer search for this item. It is always set and cleared together with
		 * offerSearchRunnable, so both can be cancelled at the same time.
		 */
		private ExpandableMessageHits offerSearch;
		private OfferSearchRunnable offerSearchRunnable;
		private Hit hitDetails = null; // details, currently != null only if the hit details have been provided.

		/**
		 * Banner info that came with the detail result; customizeLoadableDetails reads its bottom
		 * mobile banner.
		 */
		private BannerInfo bannerDataHit = null;
		/**
		 * Values derived from the detail hit; null until details load successfully.
		 */
		private DerivedValues detailsDerived;
		/**
		 * URL of the most recent detail request, if the call exposed one; otherwise it keeps its
		 * previous value.
		 */
		private String lastCalledDetailsUrl;

		public Item(final Hit hit, final int index, boolean useDetails) {
			super(hit, hit.getId(), index);
			this.hitlistDerived = new DerivedValues(hit, this, context);
		}

		/**
		 * Returns the last called URL to show details for this item (if it is known)
		 */
		public String getLastCalledDetailsUrl() {
			return lastCalledDetailsUrl;
		}

		@Override
		public Integer getRatingsCount() {
			// Reads the raw list hit only, so a count that appears only in the detail hit is not
			// used here.
			return getRatingsCount((Hit)raw);
		}

		private Integer getRatingsCount(Hit hit) {
			if (hit == null) {
				return null;
			}
			// Counts and sums only the blocks whose source is in ratingsCoopPartner. Example:
			// matching blocks with counts 3 and 4 give 7.
			int coopsSeen = 0;
			int count = 0;
			for (RatingsSummaryBlock block : Nullsafe.iterable(hit.getRatingsSummary())) {
				if (ratingsCoopPartner.contains(block.getSourceName())) {
					coopsSeen++;
					count += block.getCount();
				}
			}
			if (coopsSeen == 0) {
				return null; // no ratings for this entry from a coop partner
			}
			return count;
		}

		@Override
		public Float getRatingsavg() {
			return getRatingsavg((Hit) raw);
		}

		/**
		 * Unweighted mean of the per-source averages: matching blocks averaging 4.0 and 3.0 give
		 * 3.5, whatever their counts are.
		 */
		private Float getRatingsavg(Hit hit) {
			if (hit == null) {
				return null;
			}
			float value = 0;
			int coopsSeen = 0;
			for (RatingsSummaryBlock block : Nullsafe.iterable(hit.getRatingsSummary())) {
				if (ratingsCoopPartner.contains(block.getSourceName())) {
					coopsSeen++;
					value += block.getAvgScore().floatValue();
				}
			}
			if (coopsSeen == 0) {
				return null; // no ratings for this entry from a coop partner
			}
			return value / coopsSeen;
		}

		@Override
		public boolean isShowingRatings() {
			return isShowingRatings((Hit) raw);
		}

		public boolean isShowingRatings(Hit hit) {
			// Private entries never show ratings. Otherwise the hit's attributes must exist and
			// the show-ratings flag must be TRUE; a null flag counts as not showing.
			if (isPrivate(hit))  return false;

			final Attributes attributes = hit.getAttributes();
			if (attributes == null) {
				return false;
			}
			if (Boolean.TRUE.equals(attributes.isShowRatings())) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isPrivate() {
			return isPrivate((Hit) raw);
		}

		private boolean isPrivate(Hit hit) {
			// Private means the hit type resolved from the hit is PRIVATE.
			return EHitType.getFromHit(hit) == EHitType.PRIVATE;
		}

		public boolean isPrivatePreferDetails() {
			// Uses the detail hit once it has loaded, unlike isPrivate(), which always reads the
			// list hit.
			return isPrivate(detailsOrRaw());
		}

		@Override
		public String getCallFee() {
			// These getters read the list-derived values even after details load, so list rows
			// keep the values of the list hit.
			return hitlistDerived.callFee;
		}

		@Override
		public String getIconUrl() {
			return hitlistDerived.getIconUrl();
		}

		@Override
		public String getPhoneNumber() {
			return hitlistDerived.phoneNumber;
		}

		@Override
		public char getRubrikIconCharacter() {
			return hitlistDerived.rubrikIconChar;
		}

		@Override
		public List<Opening> getOpenings() {
			return hitlistDerived.openings;
		}

		@Override
		protected List<Appointment> getAppointments() {
			// Uses the detail appointments once loaded. When the debug configuration switch is
			// off, the backend list is returned as it is, possibly null.
			List<Appointment> appointments = detailsOrRaw().getAppointments();
			if (!ConfigurationsIntegration.read(context).isk5Tsu()) {
				return appointments;
			}
			// Null entries never match the brand check.
			Predicate<Appointment> containsk5Tsu = input ->
					input == null ? false : "k5Tsu".equals((input).getBrand());
			// If any appointment already has the k5Tsu brand, the backend list is used unchanged
			// and no placeholders are added.
			if (appointments != null && Iterators.filter(appointments.iterator(), containsk5Tsu).hasNext()) {
				return appointments; // one of the appointments already is a k5Tsu appointment => use backend data
			}
			// add the placeholder appointments enabled by the debug configuration into the result list
			List<Appointment> modifiedAppointments = new ArrayList<>();
			if (appointments != null) {
				modifiedAppointments.addAll(appointments);
			}
			// Two enabled k5Tsu placeholder appointments are appended to the copy, one of type
			// "Termin" and one of type "Vorbestellung", so the hit's own list is not changed.
			modifiedAppointments.add(new Appointment.Modifiable()
					.enabled(true)
					.type("Termin")
					.brand("k5Tsu")
					.url(new AppointmentUrl.Modifiable()
							.rwd("https://www.google.de/?q=k5Tsu+Termin")));
			modifiedAppointments.add(new Appointment.Modifiable()
					.enabled(true)
					.type("Vorbestellung")
					.brand("k5Tsu")
					.url(new AppointmentUrl.Modifiable()
					.rwd("https://www.google.de/?q=k5Tsu+Vorbestellung")));
			return modifiedAppointments;
		}

		@Override
		public String getStreet() {
			return getStreet((Hit) raw);
		}

		@Override
		public boolean isMapSuppressed() {
			// Reads the list hit; a missing attributes object or a null flag means the map is
			// shown.
			final Attributes attributes = ((Hit) raw).getAttributes();
			if (attributes == null) {
				return false;
			}
			return Boolean.TRUE.equals(attributes.isMapSuppressed());
		}
		private String getStreet(Hit hit) {
			// Address fields give an empty string when the hit has no address.
			final Address address = hit.getAddress();
			return address == null ? "" : Nullsafe.string(address.getStreet());
		}

		@Override
		public String getHouseNumber() {
			return getHouseNumber((Hit) raw);
		}

		private String getHouseNumber(Hit hit) {
			final Address address = hit.getAddress();
			return address == null ? "" : Nullsafe.string(address.getHouseNo());
		}

		@Override
		public List<String> getEmails() {
			return hitlistDerived.emails;
		}

		@Override
		public List<String> getHomepages() {
			return hitlistDerived.homepages;
		}

		@Override
		public String getZipCode() {
			return getZipCode((Hit)raw);
		}

		protected String getZipCode(Hit hit) {
			final Address address = hit.getAddress();
			return address == null ? "" : Nullsafe.string(address.getPostalCode());
		}

		@Override
		public String getCity() {
			return  getCity((Hit)raw);
		}

		protected String getCity(Hit hit) {
			final Address address = hit.getAddress();
			return address == null ? "" : Nullsafe.string(address.getLocationName());
		}

		@Override
		public boolean isPremiumHititem() {
			// Premium means the hit's section equals the name of the TTF section type.
			return ESectionType.TTF.name().equals(((Hit) raw).getSection());
		}

		@Override
		public double getLatitude() {
			// Any failure, whether address, coordinates or number missing or the text not
			// parsable, gives 0, so callers cannot tell missing coordinates from a real zero.
			try {
				return Double.parseDouble(((Hit) raw).getAddress().getCoordinates().getLat());
			} catch (Exception e) {
				return 0;
			}
		}

		@Override
		public double getLongitude() {
			try {
				return Double.parseDouble(((Hit) raw).getAddress().getCoordinates().getLon());
			} catch (Exception e) {
				return 0;
			}
		}

		@Override
		public String getName() {
			return getName((Hit) raw);
		}

		private String getName(Hit hit) { return hit.getDisplayName(); }

		@Override
		public float getDistanceKm() {
			// Distance is taken from the list hit, not from the details.
			return TbClientPartner.getDistanceInKiloMetersFromHit((Hit) raw);
		}

		@Override
		public String getId() {
			// Falls back to the detail hit's id when the list hit had no usable id, so items
			// created without an id can still be identified after details load.
			String value = super.getId();
			if (!StringFormatTool.hasText(value)) {
				if (hitDetails != null && StringFormatTool.hasText(hitDetails.getId()))
				value = hitDetails.getId();
			}
			return value;
		}

		@Override
		public void customizePicsAndVideo(DetailsFragment detailsFragment, BaseActivity baseActivity) {
			// Builds up to two galleries. Videos and gallery graphics of the chosen hit go into
			// the first one, together with a single panorama, and user pictures from external
			// contents go into the second.
			final Hit hit = detailsOrRaw();
			ArrayList<BaseGalleryItem> images = new ArrayList<>();
			BaseGalleryItem panorama = null;
			for (Video video : Nullsafe.iterable(hit.getVideo())) {
                // The mobile embed URL is preferred; a video with neither embed URL is skipped
                // entirely, panoramas included.
                String embedUrl = video.getEmbedUrlMobile();
                if (!StringFormatTool.hasText(embedUrl)) {
                    embedUrl = video.getEmbedUrl();
                }
                if (!StringFormatTool.hasText(embedUrl)) {
                    continue;
                }
				switch(EGraphicType.getFromString(video.getType())) {
					case panorama:
						// If there are several panoramas, the last one with an embed URL is kept.
						panorama = new BaseGalleryItem(embedUrl, video.getSmallThumbnailUrl(), BaseGalleryItem.Type.PANORAMA);
						break;
					default:
                        // Non-panorama videos also need a content URL, which becomes the playable
                        // address; the thumbnail is kept alongside it.
                        if (!StringFormatTool.hasText(video.getContentUrl())) {
                            continue;
                        }
						// add the protocol to the URLs if missing
						String mp4Url = GlobalValues.addProtocolPrefixIfMissing(true, video.getContentUrl());
						String smallThumbnailUrl = GlobalValues.addProtocolPrefixIfMissing(true,video.getSmallThumbnailUrl());
						images.add(new BaseGalleryItem(mp4Url,smallThumbnailUrl, BaseGalleryItem.Type.VIDEO));
						break;
				}
			}
			for (Graphic graphic : Nullsafe.iterable(hit.getGallery())) {
				// Graphics need both a preview and a value; one without either is skipped.
				if (!StringFormatTool.hasText(graphic.getPreview()) || !StringFormatTool.hasText(graphic.getValue())) {
                    continue;
                }
				// Every graphic type except video and panorama is added as an image. Those two
				// types are left out here because they are taken from the video list above.
				switch(EGraphicType.getFromString(graphic.getType())) {
					default:
						images.add(new BaseGalleryItem(graphic.getValue(), graphic.getPreview(), BaseGalleryItem.Type.IMAGE));
						break;
					case video:
					case panorama:
						break;
				}
			}
			// The first gallery is added when there is at least one image or a panorama, so a
			// panorama alone is enough.
			if (!images.isEmpty() || panorama != null) {
				LocalTopsHelper.PreparedEagleEvent localTopsEvent = LocalTopsHelper.PreparedEagleEvent.from(this);
				detailsFragment.addGallery(images, panorama, baseActivity.getString(R.string.details_header_photos), localTopsEvent);
			}
			// add golocal pictures
			if (hit.getGolocal() != null) {
				// User pictures come only from the hit's external contents; null entries are
				// dropped, and each remaining entry keeps its URL, user name, source, text and
				// spam URL, with two fields left as empty strings.
				List<ExternalContent> contents = Nullsafe.iterable(
						hit.getGolocal().getExternalContents());
				if (!contents.isEmpty()) {
					final ArrayList<BaseGalleryItem> baseGalleryItems = new ArrayList<>();
					final Iterable<ExternalContent> withoutNulls = Nullsafe.iterableWithoutNulls(contents);
					for (ExternalContent ec : withoutNulls) {
						final UserGalleryItem galleryItem = new UserGalleryItem(ec.getUrl(), BaseGalleryItem.Type.IMAGE,
								"", ec.getUsername(), "", ec.getSource(),
								ec.getText(), ec.getSpamUrl());
						baseGalleryItems.add(galleryItem);
					}
					if (!baseGalleryItems.isEmpty()) {
						LocalTopsHelper.PreparedEagleEvent localTopsEvent = LocalTopsHelper.PreparedEagleEvent.from(this);
						detailsFragment.addGallery(baseGalleryItems, null, baseActivity.getString(R.string.details_header_photos_users), localTopsEvent);
					}
				}
			}
		}

		/**
		 * Returns preloaded (if available) or default (fallback) data.
		 */
		private DerivedValues derivedDetailsOrRaw() {
			// Detail-derived values once the details have loaded, otherwise those of the list hit.
			return detailsDerived == null ? hitlistDerived : detailsDerived;
		}
		/**
		 * The detail hit once loaded, otherwise the raw list hit.
		 */
		private Hit detailsOrRaw() { return hitDetails == null ? (Hit)raw : hitDetails; }

		@Override
		protected DetailsFillerExecution fillDetailsImplementation(
				BaseActivity context,
				HitItem.OnDetailsLoaded callback) {
			// Once details are present nothing is fetched and null is returned, so repeated
			// opening of the details screen does not send repeated requests.
			if (hitDetails != null) { return null; }

			return new DetailsFillerExecution(context, callback) {
				@Override
				protected Cancellable execute(HitItem.OnDetailsLoaded loaded) {
					// The detail call passes through observeDetailsCall, which records its URL,
					// and is wrapped so the whole execution can be cancelled.
					return new Cancellable.CallCancellable(observeDetailsCall(
							tbclientPartner.searchDetailsForHit(((Hit) Item.this.raw), new SimpleApiCallback<ResultHit>() {
								@Override
								protected void onEither(ResultHit result, ApiException e) {
									// A null result, a cancelled execution or a result without a
									// hit all report failure. Only a successful, uncancelled
									// result stores the detail hit, its derived values and its
									// banner data, and then reports success, so a cancelled
									// request never changes the item's state.
									if (result == null) {
										callback.detailsLoaded(false, Item.this);
									} else if (isCancelled()) { // check for cancel before accessing parsed data
										callback.detailsLoaded(false, Item.this);
									} else if (result.getHit() != null) {
										hitDetails = result.getHit();
										detailsDerived = new DerivedValues(result.getHit(), Item.this, context);
										bannerDataHit = result.getBannerInfo();
										callback.detailsLoaded(true, Item.this);
									} else {
										// no hit in the result
										callback.detailsLoaded(false, Item.this);
									}
								}
							})));
				}
			};
		}

		/** intercepts the call made to gather info about details, allows to extract the link that was
		 * called.*/
		private Call observeDetailsCall(Call call) {
			// Only calls that expose their URL update the recorded value.
			if (call instanceof TbClientPartner.UrlExposingCall) {
				lastCalledDetailsUrl = ((TbClientPartner.UrlExposingCall) call).getRequestUrl();
			}
			return call;
		}

		@Override
		public CharSequence getPrimaryOpenText(Resources resources) {
			return getPrimaryOpenText(resources, ((Hit) raw));
		}

		private CharSequence getPrimaryOpenText(Resources resources, Hit hit) {
			// Returns an empty string for a null hit, missing opening hours, a missing status or
			// empty status text; otherwise it returns the status text, colored green over its
			// whole length when the place is open.
			if(hit == null) {
				return "";
			}

			final OpeningHours oh = hit.getOpeningHours();
			if(oh != null) {
				final SpannableStringBuilder ssbOpenInfo = new SpannableStringBuilder();
				// The state is computed for the current device time at the moment of the call, so
				// the text does not change on its own afterwards.
				final OpenedStatus openedStatus = OpeningFormatter.instance.getStateInformationForTime(oh, Calendar.getInstance(), context);

				if(null != openedStatus) {
					String statusInformation = openedStatus.getStateInformation();
					if (StringFormatTool.hasText(statusInformation)) {
						SpannableString ss = new SpannableString(statusInformation);

						// A null open flag is treated as not open, so the text stays uncolored.
						if(null != openedStatus.isOpen() && openedStatus.isOpen()) {
							ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green)),
									0, statusInformation.length(),
									Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						}

						ssbOpenInfo.append(ss);
						return ssbOpenInfo;
					}
				}
			}
			return "";
		}

		@Override
		public void customizeAddress(DetailsFragment detailsF, final BaseActivity context){
			// Address fields come from the detail hit when it is loaded, while getName() and the
			// street text helper read the list hit.
			final Hit hit = detailsOrRaw();
			View detailsHeader = View.inflate(detailsF.getContext(), R.layout.view_detail_main, null);
			// The navigation and contacts menu is bound to views of the new header before it is
			// added to the fragment.
			addNavigationContactsMenu(R.id.iv_nav_btn,R.id.iv_phone_menu, detailsHeader,  context);

			CollapsingToolbarLayout collapsingTbLayout = detailsF.getView().findViewById(R.id.tb_hitinfo);
			ViewGroup headerLinear = collapsingTbLayout.findViewById(R.id.sticky_details_header);
			ViewGroup detailsDependentAreaScrollView;
			// The sticky header is inflated and added only once per collapsing toolbar. The first
			// call also widens the placeholder's end padding; later calls reuse the header and
			// reset the scroll area's margins to zero.
			if (headerLinear == null) {
				headerLinear = (ViewGroup) View.inflate(detailsF.getContext(),
						R.layout.sticky_details_header, null);
				collapsingTbLayout.addView(headerLinear);

				// we have to manually enlarge the padding of the toolbar.
				View area = collapsingTbLayout.findViewById(R.id.tb_details_placeholder);
				Context ctx = collapsingTbLayout.getContext();
				// 50 dp converted to pixels with the display metrics; at a density of 2.0 this
				// adds 100 pixels.
				int endPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
						ctx.getResources().getDisplayMetrics());
				area.setPadding(
						area.getPaddingLeft(), area.getPaddingTop(), area.getPaddingRight() + endPadding, area.getPaddingBottom()
				);

				detailsDependentAreaScrollView = headerLinear.findViewById(R.id.header_dependent_scroll);
			} else {
				detailsDependentAreaScrollView =  headerLinear.findViewById(R.id.header_dependent_scroll);
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) detailsDependentAreaScrollView.getLayoutParams();
				lp.setMargins(0,0,0,0);
				detailsDependentAreaScrollView.setLayoutParams(lp);
			}

			TextView hitNameTv = detailsHeader.findViewById(R.id.tv_name);
			String name = getName();
			if (StringFormatTool.hasText(name)) {
				hitNameTv.setText(name);
				hitNameTv.setVisibility(View.VISIBLE);
			} else {
				hitNameTv.setVisibility(View.GONE);
			}

			ImageView logoIV  = detailsHeader.findViewById(R.id.img_hititem_logo);
			// The @size@ token in the icon URL is replaced by 128x128 before loading.
			String iconUrl = derivedDetailsOrRaw().getIconUrl().replace("@size@", "128x128");
			FrameLayout iconView = detailsHeader.findViewById(R.id.fl_img_hititem_logo);
			// only show frame when icon is loaded (or char)
			iconView.setVisibility(View.INVISIBLE);
			if (StringFormatTool.hasText(iconUrl)) {
				RecyclerViewComplete.ValueLayoutId.setValueOrImage(detailsF.getContext(), logoIV, iconUrl, (success, uri, view, e) -> {
					if (success) {
						iconView.setVisibility(View.VISIBLE);
					} else {
						EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(uri + "", EDInterface.Directory), "error loading address icon for {}", Log.string(() -> EDDatasource.from(this).getEdUrl()));
					}
				});
				detailsHeader.findViewById(R.id.img_hititem_logo_text).setVisibility(View.GONE);
			} else {
				logoIV.setVisibility(View.GONE);
				// A rubric character of '\0' means none, and then the frame stays invisible.
				char rub = derivedDetailsOrRaw().rubrikIconChar;
				if(rub != 0) {
					iconView.setVisibility(View.VISIBLE);
					TextView tvLogoText = detailsHeader.findViewById(R.id.img_hititem_logo_text);
					tvLogoText.setText(String.valueOf(rub));
					FontLoader.setFont(tvLogoText,"fonts/tb_rub_font.ttf");
					tvLogoText.setVisibility(View.VISIBLE);
				}
			}

			String streetStr = getStreetText(false);
			TextView streetTv = detailsHeader.findViewById(R.id.tv_street);
			if (StringFormatTool.hasText(streetStr)) {
				streetTv.setText(streetStr);
			} else {
				streetTv.setVisibility(View.GONE);
			}

			TextView cityTv = detailsHeader.findViewById(R.id.tv_zip_city);
			cityTv.setText(TextBindingHelper.getCityString(getCity(hit), getZipCode(hit)));

			String distance = getDistanceText();
			TextView tvDistance = detailsHeader.findViewById(R.id.tv_distance);
			if (StringFormatTool.hasText(distance)) {
				tvDistance.setText(distance);
			} else {
				tvDistance.setVisibility(View.GONE);
			}

			ImageView starsIv = detailsHeader.findViewById(R.id.iv_hitlist_stars);
			TextView tvRatingsCount = detailsHeader.findViewById(R.id.tv_hitlist_ratings_count);
			// Ratings use the detail hit. With an average, the star image and the count in
			// parentheses are shown and a tap scrolls to the reviews; without one, a prompt to
			// rate is shown and a tap opens the rating screen.
			boolean showRatings = isShowingRatings(hit);
			if (!showRatings) {
				starsIv.setVisibility(View.GONE);
				tvRatingsCount.setVisibility(View.GONE);
			} else {
				Float ratingsavg = getRatingsavg(hit);
				final View.OnClickListener listener = (view) -> {
					if (ratingsavg != null) {
						detailsF.scrollToReviews();
					} else {
						Wipe.detailAction(isPrivate(), "Bewertung abgeben", getId(), getItemNr(), getName(), isPremiumHititem());
						context.showGolocalCreateFragment();
					}
				};
				if (ratingsavg != null) {
					int value = RatingImages.getRatingDrawableResourceID("yellow", ratingsavg);
					starsIv.setImageResource(value);
					starsIv.setOnClickListener(listener);
					Integer ratingsCount = getRatingsCount(hit);
					// The count text is set only for a count above 0. Example: 7 ratings give
					// "(7)", and Locale.GERMAN fixes how the digits are formatted.
					if (ratingsCount != null && ratingsCount > 0) {
						tvRatingsCount.setText(String.format(Locale.GERMAN,"(%d)", ratingsCount));
					}
					tvRatingsCount.setVisibility(View.VISIBLE);
				} else {
					starsIv.setVisibility(View.GONE);
					tvRatingsCount.setText(R.string.now_rating);
					tvRatingsCount.setVisibility(View.VISIBLE);
					tvRatingsCount.setOnClickListener(listener);
				}
			}

			TextView tvOpening = detailsHeader.findViewById(R.id.tv_open_info);

			final CharSequence primaryOpenText = getPrimaryOpenText(detailsF.getResources(), hit);
			tvOpening.setText(primaryOpenText);

			// The bottom row is made invisible, keeping its space, when there is no opening text,
			// no distance and no visible rating views.
			if (primaryOpenText.equals("") && getDistanceText().equals("") && tvRatingsCount.getVisibility() == View.GONE
					&& starsIv.getVisibility() == View.GONE && detailsHeader.findViewById(R.id.bottom_container)!= null) {
                detailsHeader.findViewById(R.id.bottom_container).setVisibility(View.INVISIBLE);
            }

			TextView tvPhone = detailsHeader.findViewById(R.id.tv_phonenumber);
			// The phone number and fee come from detail-derived values. The tap handler is also
			// reused for the sticky header unless the transactions area supplies its own handler.
			String phoneNumber = derivedDetailsOrRaw().phoneNumber;
			StickyHeaderHandler handler = null;
			if (StringFormatTool.hasText(phoneNumber)) {
				tvPhone.setVisibility(View.VISIBLE);
				tvPhone.setText(phoneNumber);
				Drawable clickImage = AppCompatResources.getDrawable(ExpandableDirectoryHits.this.context, R.drawable.tsg_icon_tel_tr);
				handler = new StickyHeaderHandler(clickImage, tvPhone,
						(view, logTag) -> {
							IntentTool.dialPhoneNumber(context, phoneNumber, true);
							Log.info("AppsFlyer", "Logging: Anrufen", new Object[0]);
							AppsFlyer.track("Anrufen");
							// isPrivate() checks the list hit for tracking, while the
							// save-to-calendar prompt checks the hit shown here, which is the
							// detail hit once loaded.
							if (isPrivate()) {
								Wipe.action("Anruf private Detailseite" + logTag);
							} else {
								LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.CallStart);
								Wipe.action("Anruf gewerblich Detailseite" + logTag);
							}
							if (!isPrivate(hit)) {
								detailsF.setShouldShowSaveToCalendarDialog(true);
							}
						}
				);
				tvPhone.setOnClickListener(
						handler.clickListenerWithSuffix(""));
				// The call fee line appears only together with a phone number, since it lies
				// inside this branch.
				if (StringFormatTool.hasText(derivedDetailsOrRaw().callFee)) {
					TextView callFree = detailsHeader.findViewById(R.id.tv_callfee);
					callFree.setText(derivedDetailsOrRaw().callFee);
					callFree.setVisibility(View.VISIBLE);
				}
			}

			Button freecallBtn = detailsHeader.findViewById(R.id.dummy_freecall_btn);
			Freecall fc = hit.getFreecall();
			// The free call button is shown only when the freecall type has text ending in "1".
			if (fc != null && StringFormatTool.hasText(fc.getType()) && fc.getType().endsWith("1")) {
				freecallBtn.setVisibility(View.VISIBLE);
				freecallBtn.setOnClickListener(view -> {
					FragmentActivity activity = detailsF.getActivity();
					if (!(activity instanceof BaseActivity)) {
						return;
					}
					BaseActivity baseActivity = (BaseActivity) activity;
					Log.info("AppsFlyer", "Logging: Gratis anrufen", new Object[0]);
					AppsFlyer.track("Gratis anrufen");
					Log.info("AppsFlyer", "Logging: Anrufen", new Object[0]);
					AppsFlyer.track("Anrufen");
					LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.CallStart);
					// The caller number is taken from storage first; the device number is read
					// only if the phone-state permission is already granted, and no permission
					// request is made here.
					String caller = KeyValueStorage.getString("own_phone_number", detailsF.getContext());
					if (!StringFormatTool.hasText(caller)) {
						if (ContextCompat.checkSelfPermission(baseActivity, permission.READ_PHONE_STATE)
									== PackageManager.PERMISSION_GRANTED) {
							caller = DeviceInfo.getOwnPhoneNumber(detailsF.getContext());
						}
					}
					// Without a caller number a dialog is shown. Only its negative button reports
					// a result to the fragment, the code 400; positive and cancel do nothing.
					if (!StringFormatTool.hasText(caller)) {

						DialogData dialogData = new DialogData()
								.title(detailsF.getString(R.string.freecall_numbernotfound_title_errmsg))
								.message(detailsF.getString(R.string.freecall_numbernotfound_message_errmsg))
								.titleStyle(R.style.DialogTitle)
								.negativeButton(detailsF.getString(R.string.cancel))
								.positiveButton(detailsF.getString(R.string.ok));
						CustomDialogFragment.show(baseActivity, dialogData.listener(

								new CustomDialogFragment.DialogListener() {
									@Override
									public void onCancel() {
									}

									@Override
									public void onPositive() {
									}

									@Override
									public void onNegative() {
										detailsF.handleFreeCallBack(400);
									}
								})
						);
					} else {
						// Calls from the stored caller to the derived number, passing the entry's
						// name and publisher number; the utility's result is forwarded to the
						// fragment. Any exception during setup or execution is reported to the
						// fragment as 400.
						try {
							FreecallUtils freecallUtils = new FreecallUtils(
									FreecallUtils.AppName.tb,
									caller,
									derivedDetailsOrRaw().phoneNumber,
									getName(),
									hit.getPublisherNo(),
									cb -> detailsF.handleFreeCallBack(cb));
							baseActivity.showProgressDialog(detailsF.getString(R.string.establish_connection), null);
							freecallUtils.execute();
						} catch (Exception e) {
							detailsF.handleFreeCallBack(400);
							e.printStackTrace();
						}
					}

				});
			} else {
				freecallBtn.setVisibility(View.GONE);
			}

			detailsF.addElement(detailsHeader);
			// The transactions area may supply its own sticky handler. Without one, the phone
			// handler is used; without either, the sticky image is hidden and a handler with no
			// image and no action is built, so the sticky header is still set up.
			StickyHeaderHandler handler2 = addTransactions(detailsF, detailsHeader.findViewById(R.id.area_transactions));
			if (detailsDependentAreaScrollView != null) {
				if (handler2 == null) {
					if (handler != null) {
						handler2 = handler;
					} else {
						detailsDependentAreaScrollView.findViewById(R.id.img_hititem_sticky_instead_of_logo_sticky).setVisibility(View.GONE);
						handler2 = new StickyHeaderHandler(null, tvPhone,null);
					}
				}
				handler2.setup(detailsF.getView().findViewById(R.id.details_appbar),
						detailsDependentAreaScrollView,
						detailsF.getView().findViewById(R.id.details_scroll), hitNameTv, "-Header");
			}
		}

		@Override
		public void customizeContacts(DetailsFragment detailsFragment, final BaseActivity context) {
			// Sorts the shown hit's visible phone entries into normal, fax and mobile lists;
			// incognito entries are skipped.
			final Hit hitOrDetails = detailsOrRaw();
			List<Phone> normalPhones = new ArrayList<>();
			List<Phone> faxNumber = new ArrayList<>();
			List<Phone> mobile = new ArrayList<>();

			// prüfen welche Kontakt-Elemente vorhanden sind
			boolean seenService = false;
			for (final Phone phone : Nullsafe.iterable(hitOrDetails.getTel())) {
				if (phone.isIncognito()) continue;
				// Types not listed in this switch are ignored, and fonfax entries appear both as a
				// phone and as a fax.
				switch (EPhoneType.getFromString(phone.getType())) {
					case vanity:
					case fon:
						normalPhones.add(phone);
						break;
					case fax:
						faxNumber.add(phone);
						break;
					case fonfax:
						faxNumber.add(phone);
						normalPhones.add(phone);
						break;
					case mobile:
						mobile.add(phone);
						break;
					case service:
						// The first service number is left out and only the following ones are
						// listed as normal phones.
						if (seenService) {
							// only service numbers after the first one are listed
							normalPhones.add(phone);
						}
						seenService = true;
						break;
				}
			}
			final boolean hasOnlineElement = !Nullsafe.isEmpty(hitOrDetails.getOnline());
			final boolean hasSocialElement = !Nullsafe.isEmpty(hitOrDetails.getSocialNetworks());
			// The extra contacts area is built only if there is more than one normal phone or any
			// fax, mobile, online or social entry. Example: an entry with a single fon number and
			// nothing else gets no area.
			if (normalPhones.size() > 1 || faxNumber.size() > 0 || mobile.size() > 0 || hasOnlineElement || hasSocialElement) {

				final LinearLayout contactLine = new LinearLayout(context);
				contactLine.setOrientation(LinearLayout.VERTICAL);
				contactLine.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				// Starting at index 1 leaves out the first normal phone.
				for (int i = 1; i < normalPhones.size(); i++) {
					final String normalNr = normalPhones.get(i).getValue();
					detailsFragment.addPhoneNumber(normalNr, R.drawable.ic_telefon, -1, null, normalPhones.get(i).getTariffInfo(), view -> {
						IntentTool.dialPhoneNumber(context, normalNr, true);
						Log.info("AppsFlyer", "Logging: Anrufen", new Object[0]);
						AppsFlyer.track("Anrufen");
						if (isPrivate()) {
							Wipe.action("Anruf private Detailseite");
						} else {
							LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.CallStart);
							Wipe.action("Anruf gewerblich Detailseite");
						}
					}, contactLine);
				}
				for(Phone mobileNr : mobile) {
					final String mobilNrString = mobileNr.getValue();
					detailsFragment.addPhoneNumber(mobilNrString, R.drawable.ic_smartphone, -1, null, mobileNr.getTariffInfo(), view -> {
						IntentTool.dialPhoneNumber(context, mobilNrString, true);
						Log.info("AppsFlyer", "Logging: Anrufen", new Object[0]);
						AppsFlyer.track("Anrufen");
						if (isPrivate()) {
							Wipe.action("Anruf private Detailseite");
						} else {
							LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.CallStart);
							Wipe.action("Anruf gewerblich Detailseite");
						}
					}, contactLine);
				}

				// Fax numbers are listed without a click action.
				for(Phone fax : faxNumber) {
					detailsFragment.addPhoneNumber(fax.getValue(), R.drawable.ic_icon_fax, -1, null, fax.getTariffInfo(), null, contactLine);
				}

				if (hasOnlineElement) {
					List<Online> overallPages = new ArrayList<>();
					List<Online> emails = new ArrayList<>();
					// Only homepage and email entries are used here; incognito entries and other
					// online types are skipped, and homepages are added before emails.
					for (Online online : hitOrDetails.getOnline()) {
						if (online.isIncognito()) continue;
						switch (EOnlineType.getFromString(online.getType())) {
							case HOM:
								overallPages.add(online);
								break;
							case EML:
								emails.add(online);
								break;
						}
					}
					for (Online homepage : overallPages) {
						final String url = homepage.getValue();
						detailsFragment.addContactElement(R.drawable.ic_web, url, view -> {
							IntentTool.showWebPage(context, url);
							Wipe.detailAction(isPrivate(), "Webbrowser mit Homepage", getId(), getItemNr(), getName(), isPremiumHititem());
							LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.URL);
							AgofTracking.onContentPageOpened();
						}, contactLine);
					}
					for (Online email : emails) {
						final String emailUrl = email.getValue();
						detailsFragment.addContactElement(R.drawable.ic_mail, emailUrl, (view -> {
							IntentTool.showEmailClient(context, emailUrl);
							Wipe.detailAction(isPrivate(), "Neue Email", getId(), getItemNr(), getName(), isPremiumHititem());
							AgofTracking.onContentPageOpened();
							Log.info("AppsFlyer", "Logging: Email schreiben", new Object[0]);
							AppsFlyer.track("Email schreiben");
							LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.EMailStart);
						}), contactLine);
					}
				}

				if (hasSocialElement) {
					for (SocialNetwork socialNetwork : hitOrDetails.getSocialNetworks()) {
						String url;
						// A missing URL throws NullPointerException, which is caught to skip that
						// network. The lowercased URL is also the one shown and opened.
						try {
							url = socialNetwork.getUrl().toLowerCase();
						} catch (NullPointerException ignored) {
							continue;
						}
						final int iconId;
						// The first matching substring picks the icon, so the order of the checks
						// matters; URLs matching none of them are not shown.
						if (url.contains("facebook")) {
							iconId = R.drawable.ic_facebook_bw;
						} else if (url.contains("twitter")) {
							iconId = R.drawable.ic_twitter;
						} else if (url.contains("linkedin")) {
							iconId = R.drawable.ic_linkedin;
						} else if (url.contains("google")) {
							iconId = R.drawable.ic_google_bw;
						} else {
							continue;
						}
						detailsFragment.addContactElement(iconId, url, view -> {
							IntentTool.showWebPage(context, url);
							Wipe.detailAction(isPrivate(), "Webbrowser mit SocialNetworks", getId(), getItemNr(), getName(), isPremiumHititem());
							AgofTracking.onContentPageOpened();
						}, contactLine);
					}
				}

				// Added only when at least one row was created, since every type may have been
				// filtered out.
				if (contactLine.getChildCount() > 0) {
					detailsFragment.addMoreContacts(contactLine);
				}
			}
		}

		@Override
		public void customizeSubItems(DetailsFragment detailsFragment, BaseActivity context) {
			// Sub items come from the detail hit once loaded; an empty or missing list adds
			// nothing.
			List<Hit> subHits = detailsOrRaw().getSubItems();
			if (Nullsafe.isEmpty(subHits)) {
				return;
			}

			detailsFragment.addSubItems(subHits, null);
		}

		@Override
		public void customizePayments(DetailsFragment detailsFragment, BaseActivity context) {
			final Hit hit = detailsOrRaw();
			// One icon per payment type, in list order. Types without an icon are skipped and
			// leave a null slot in both arrays.
			List<String> paymentTypes = hit != null ? hit.getPayments() : null;
			if (Nullsafe.isEmpty(paymentTypes)) {
				return;
			}
			final LinearLayout areaAllPay = new LinearLayout(context);
			areaAllPay.setOrientation(LinearLayout.HORIZONTAL);
			final HorizontalScrollView scrollView = new HorizontalScrollView(detailsFragment.getActivity());

			areaAllPay.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			Drawable[] drawableImg = new Drawable[paymentTypes.size()];
			final ImageView[] imgViewArr = new ImageView[drawableImg.length];
			for (int i = 0; i < drawableImg.length; i++) {
				drawableImg[i] = detailsFragment.getPayIcon(paymentTypes.get(i));
				if (drawableImg[i] == null) continue;
				imgViewArr[i] = new ImageView(detailsFragment.getActivity());
				imgViewArr[i].setImageDrawable(drawableImg[i]);
				RelativeLayout rlImgContainer = new RelativeLayout(detailsFragment.getActivity());
				rlImgContainer.setGravity(Gravity.RIGHT);
				RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// These padding values are raw pixels, while the row's own padding below is
				// converted from dp.
				rlImgContainer.setPadding(0, 5, 5, 0);
				rlImgContainer.addView(imgViewArr[i], rel_btn);
				areaAllPay.addView(rlImgContainer);
			}
			areaAllPay.setPadding(DeviceInfo.dip2px(detailsFragment.getActivity(), 10), DeviceInfo.dip2px(detailsFragment.getActivity(), 5), DeviceInfo.dip2px(detailsFragment.getActivity(), 10), DeviceInfo.dip2px(detailsFragment.getActivity(), 5));
			scrollView.setScrollBarStyle(HorizontalScrollView.SCROLLBARS_OUTSIDE_OVERLAY);
			scrollView.addView(areaAllPay);
			detailsFragment.addPaymentArea(scrollView);
		}

		/**
		 * Adds the enabled appointments as transactions to the details fragment: the first
		 * primary appointment per type, then the first secondary one of each type without
		 * a primary appointment.
		 */
		public StickyHeaderHandler addTransactions(DetailsFragment detailsFragment, ViewGroup areaTransActions) {

			// Disabled appointments and those with a null enabled flag are skipped. The first
			// primary appointment of each type is added in input order, then the first secondary
			// one of each type that has no primary. Example: primary A, secondary B, primary A,
			// secondary A gives the first A, then B.
			List<Appointment> appointments = getAppointments();
			List<Appointment> visibleApointments = new ArrayList<>();
			if(null != appointments && appointments.size() > 0) {
				Map<String, Appointment> primaryAppointmentsByType = new HashMap<>();
				Map<String, Appointment> secondaryAppointmentsByType = new HashMap<>();

				for(Appointment appointment : appointments) {
					if(appointment.isEnabled() == null || null != appointment.isEnabled() && !appointment.isEnabled()) {
						continue;
					}

					if (HitHelper.isAppointmentPrimary(appointment)) {
						if (!primaryAppointmentsByType.containsKey(appointment.getType())) {
							primaryAppointmentsByType.put(appointment.getType(), appointment);
							visibleApointments.add(appointment);
						}
					} else {
						if (!secondaryAppointmentsByType.containsKey(appointment.getType())) {
							secondaryAppointmentsByType.put(appointment.getType(), appointment);
						}
					}
				}

				if(secondaryAppointmentsByType.size() > 0) {
					// HashMap keys have no fixed order, so the order of these secondary
					// appointments is not defined.
					for(String type : secondaryAppointmentsByType.keySet()) {
						if(!primaryAppointmentsByType.containsKey(type)) {
							visibleApointments.add(secondaryAppointmentsByType.get(type));
						}
					}
				}
			}
			return detailsFragment.addTransaction(visibleApointments, areaTransActions);
		}

		/**
		 * Adds info about the place/organization into detailsF's aboutUsDetailElements.
		 */
		@Override
		public void customizeAboutUs(DetailsFragment detailsFragment, BaseActivity context) {
			// Builds up to three parts: company profile, general infos, and print and online
			// material. Each part gets its header view inserted at position 0, and separators go
			// between the parts.
			final Hit hit = detailsOrRaw();
			final CompanyInformation companyInformation = hit.getCompanyInformation();
			final FurtherInformation furtherInformation = hit.getFurtherInformation();
			final ServiceInformation serviceInformation = hit.getServiceInformation();

			// container for all parts passed to addAboutUsArea
			LinearLayout linearLayoutTeilbereiche = new LinearLayout(context);
			linearLayoutTeilbereiche.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutTeilbereiche.setOrientation(LinearLayout.VERTICAL);
			LinearLayout linearLayoutCompanyinfo = new LinearLayout(context);
			linearLayoutCompanyinfo.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutCompanyinfo.setOrientation(LinearLayout.VERTICAL);
			Resources resources = context.getResources();
			if (companyInformation != null) {

				if (Boolean.TRUE.equals(companyInformation.isCraftsman())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_company_activities), "Meisterbetrieb"));
				}

				if (StringFormatTool.hasText(companyInformation.getFounded())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_company_establish_time), companyInformation.getFounded()));
				}

				// Owners are shown only when the first owner has text; then all owners are joined
				// with line breaks.
				if (StringFormatTool.hasText(Nullsafe.firstOrNull(companyInformation.getOwners()))) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_company_owner), Joiner.on("\n").join(companyInformation.getOwners())));
				}

				if (!Nullsafe.isEmpty(companyInformation.getManagers())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_ceo), Joiner.on("\n").join(companyInformation.getManagers())));
				}

				if (!Nullsafe.isEmpty(companyInformation.getContactPersons())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_contact_person), Joiner.on("\n").join(Collections2.transform(companyInformation.getContactPersons(), new Function<ContactPerson, String>() {
						@Override
						public String apply(@Nullable ContactPerson person) {
							// Each contact person becomes two lines, name then department; a null
							// person becomes an empty string.
							return person == null ? "" : Nullsafe.string(person.getName()) + "\n" + Nullsafe.string(person.getDepartment());
						}
					}))));
				}

			}

			if (serviceInformation != null) {
				if (serviceInformation.isEmergencyService()) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_emgency_service), resources.getString(R.string.yes)));
				}

				if (serviceInformation.isFullDayService()) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_allday_service), resources.getString(R.string.yes)));
				}

				if (serviceInformation.isHandicappedAccessible()) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_handicapped_accessible), resources.getString(R.string.yes)));
				}

			}

			if (furtherInformation != null) {


				if (StringFormatTool.hasText(furtherInformation.getAdditionalInfo())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_additional_info), furtherInformation.getAdditionalInfo()));
				}

				if (StringFormatTool.hasText(furtherInformation.getAdditionalText())) {
					linearLayoutCompanyinfo.addView(customizeView_HeaderWithIcon_Spanned(context, furtherInformation.getAdditionalTextHead(), Html.fromHtml(furtherInformation.getAdditionalText())));
				}

			}

			// With profile text, the header shows that text above the entries. Without it, the
			// part is added only if it has entries, and then the header is shown alone with a 10
			// dp bottom margin.
			if (companyInformation != null && StringFormatTool.hasText(companyInformation.getInfo())) {

				View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_text_element, null);

				TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header);
				TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
				tvHeader.setText(resources.getString(R.string.title_companyprofil));
				tvText.setText(Html.fromHtml(companyInformation.getInfo()));
				linearLayoutCompanyinfo.addView(mLayoutUnterbereich, 0);
				linearLayoutTeilbereiche.addView(linearLayoutCompanyinfo);
			} else if (linearLayoutCompanyinfo.getChildCount() > 0) {

				View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_text_element, null);

				TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header);
				TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
				LinearLayout.LayoutParams  llp = (LinearLayout.LayoutParams ) tvHeader.getLayoutParams();
				llp.bottomMargin = DeviceInfo.dip2px(context, 10);
				tvHeader.setLayoutParams(llp);

				tvHeader.setText(resources.getString(R.string.title_companyprofil));
				tvText.setVisibility(View.GONE);
				linearLayoutCompanyinfo.addView(mLayoutUnterbereich, 0);
				linearLayoutTeilbereiche.addView(linearLayoutCompanyinfo);
			}
			LinearLayout linearLayoutGenericInfos = new LinearLayout(context);
			linearLayoutGenericInfos.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutGenericInfos.setOrientation(LinearLayout.VERTICAL);

			if (furtherInformation != null) {
				if (furtherInformation.getCertificates() != null && furtherInformation.getCertificates().size() > 0) {
					linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_awards), Joiner.on(", ").join(furtherInformation.getCertificates())));
				}

				if (furtherInformation.getTrainingJobs() != null && furtherInformation.getTrainingJobs().size() > 0) {
					linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_pro_education), Joiner.on(", ").join(furtherInformation.getTrainingJobs())));
				}

				if (furtherInformation.getMemberships() != null && furtherInformation.getMemberships().size() > 0) {
					linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_membership), Joiner.on(", ").join(furtherInformation.getMemberships())));
				}

				if (furtherInformation.getEconomicUnit() != null && furtherInformation.getEconomicUnit().size() > 0) {
					linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_economic_unit), Joiner.on(", ").join(furtherInformation.getEconomicUnit())));
				}

				{
					// The set business level flags are joined into one line; flags that are null
					// or false are left out.
					List<String> businessLevel = new ArrayList<>();
					if (Boolean.TRUE.equals(furtherInformation.isBusinesslevelProducer())) {
						businessLevel.add(resources.getString(R.string.businesslevelProducer));
					}

					if (Boolean.TRUE.equals(furtherInformation.isBusinesslevelRetail())) {
						businessLevel.add(resources.getString(R.string.businesslevelRetail));
					}

					if (Boolean.TRUE.equals(furtherInformation.isBusinesslevelServiceprovider())) {
						businessLevel.add(resources.getString(R.string.businesslevelServiceprovider));
					}

					if (Boolean.TRUE.equals(furtherInformation.isBusinesslevelWholesale())) {
						businessLevel.add(resources.getString(R.string.businesslevelWholesale));
					}

					if (businessLevel.size() > 0) {
						linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_economic_level), Joiner.on(", ").join(businessLevel)));
					}

				}

				if (furtherInformation.getTargetAudience() != null && furtherInformation.getTargetAudience().size() > 0) {
					linearLayoutGenericInfos.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_target_markt), Joiner.on(", ").join(furtherInformation.getTargetAudience())));
				}

			}
			if (linearLayoutGenericInfos.getChildCount() > 0) {
				View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_text_element, null);
				TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header);
				TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tvHeader.getLayoutParams();
				llp.bottomMargin = DeviceInfo.dip2px(context, 10);
				tvHeader.setLayoutParams(llp);
				tvHeader.setText(resources.getString(R.string.title_general_infos));
				tvText.setVisibility(View.GONE);
				linearLayoutGenericInfos.addView(mLayoutUnterbereich, 0);
				linearLayoutTeilbereiche.addView(linearLayoutGenericInfos);
			}

			LinearLayout linearLayoutPrintOnlineInfo = new LinearLayout(context);
			linearLayoutPrintOnlineInfo.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutPrintOnlineInfo.setOrientation(LinearLayout.VERTICAL);

			Online countryIntel = null;
			Online catalog = null;
			Online brochure = null;

			// If a type occurs more than once, the last entry wins; display order is always COU,
			// then KAT, then BRO.
			for(Online online : Nullsafe.iterable(hit.getOnline())) {
				switch(EOnlineType.getFromString(online.getType())) {
					case COU:
						countryIntel = online;
						break;
					case KAT:
						catalog = online;
						break;
					case BRO:
						brochure = online;
						break;
				}
			}

			if (countryIntel != null) {
				addOnLineElement(countryIntel, context, linearLayoutPrintOnlineInfo);
			}
			if (catalog != null) {
				addOnLineElement(catalog, context, linearLayoutPrintOnlineInfo);
			}

			if (brochure != null) {
				addOnLineElement(brochure, context, linearLayoutPrintOnlineInfo);
			}

			// Only the first print ad is shown.
			Iterator<String> iterator = Nullsafe.iterable(hit.getPrintAds()).iterator();
			if (iterator.hasNext()) {

				String printUrl = iterator.next();
				// relative print ad URLs are prefixed with the media server, if given
				if (!printUrl.startsWith("http") && StringFormatTool.hasText(hit.getMediaServer())) {
					// Example: a print URL "ads/p1.jpg" with media server "srv" becomes
					// "srv/ads/p1.jpg".
					printUrl = String.format("%s/%s", hit.getMediaServer(), printUrl);
				}
				linearLayoutPrintOnlineInfo.addView(customizeView_HeaderWithIcon_pic(context, printUrl));
			}

			if (linearLayoutPrintOnlineInfo.getChildCount() > 0) {
				View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_text_element, null);
				TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header);
				TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tvHeader.getLayoutParams();
                llp.bottomMargin = DeviceInfo.dip2px(context, 10);
                tvHeader.setLayoutParams(llp);
				tvHeader.setText(resources.getString(R.string.title_worktitle));
				tvText.setVisibility(View.GONE);
				linearLayoutPrintOnlineInfo.addView(mLayoutUnterbereich, 0);
				linearLayoutTeilbereiche.addView(linearLayoutPrintOnlineInfo);
			}

			// die drei titel in der gleichen hauptüberschrift voneinander trennen
			if (linearLayoutTeilbereiche.getChildCount() > 1) {
				// A first separator goes between the first two parts. If the third part is also
				// there, four children exist and a second separator is inserted at index 3, giving
				// part, line, part, line, part.
				View mLayoutUnterbereich = View.inflate(context, R.layout.view_separation_line, null);
				mLayoutUnterbereich.setVisibility(View.VISIBLE);
				linearLayoutTeilbereiche.addView(mLayoutUnterbereich, 1);
				if (linearLayoutTeilbereiche.getChildCount() > 3) {
					mLayoutUnterbereich = View.inflate(context, R.layout.view_separation_line, null);
					mLayoutUnterbereich.setVisibility(View.VISIBLE);
					linearLayoutTeilbereiche.addView(mLayoutUnterbereich, 3);
				}
			}

			if (linearLayoutTeilbereiche.getChildCount()>0){
				detailsFragment.addAboutUsArea(linearLayoutTeilbereiche);
			}
		}

		private void addOnLineElement(Online element, BaseActivity context, ViewGroup se) {
			// The link text is preferred; otherwise the type's display name is used. The raw type
			// is passed as the header and this text as the body of the row.
			final String strHeader = StringFormatTool.hasText(element.getLinktext()) ? element.getLinktext() : EOnlineType.getFromString(element.getType()).toString();
			View.OnClickListener listener = null;
			// A row gets a click listener only when the element has a value; otherwise it is added
			// without one.
			if (StringFormatTool.hasText(element.getValue())) {
				listener = view -> {
					final String link = element.getValue();
					if (!StringFormatTool.hasText(link)) return;
					if (link.endsWith(".pdf")) {
						String cleanedLink = (link.startsWith(context.getString(R.string.http_head)) || link.startsWith("https://")) ? link : context.getString(R.string.http_head) + link;
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cleanedLink));
						context.startActivity(intent);
					} else {
						context.showWebView(link, EOnlineType.getFromString(element.getType()).toString());
					}
				};
			}

			se.addView(customizeView_HeaderWithIcon_WithClicklistener(context, element.getType(), strHeader, listener));
		}

		@Override
		public void customizeTraffic(DetailsFragment detailsFragment, final BaseActivity context) {
			// Shows parking lots and the route description of the shown hit; the section is added
			// only if at least one of them has text.
			final Hit hit = detailsOrRaw();
			LinearLayout linearLayoutTraffic = new LinearLayout(context);
			linearLayoutTraffic.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutTraffic.setOrientation(LinearLayout.VERTICAL);

          linearLayoutTraffic.setPadding(0, DeviceInfo.dip2px(context,10),0,0);

			ServiceInformation serviceInformation = hit.getServiceInformation();
			if (serviceInformation != null) {
				if (serviceInformation.getParkingLots() != null && serviceInformation.getParkingLots().size() > 0) {

					String str = StringUtils.join(", ", serviceInformation.getParkingLots());

					if (StringFormatTool.hasText(str)) {
						linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, detailsFragment.getString(R.string.subtitle_park), str));
					}

				}

			}
			if (StringFormatTool.hasText(hit.getRoute())) {
				linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, context.getResources().getString(R.string.subtitle_route_description), hit.getRoute()));
			}

			if (linearLayoutTraffic.getChildCount() > 0) {
				detailsFragment.addTraffic(linearLayoutTraffic);
			}
		}

		/**
		 * Creates services information from the available details data and adds them via detailsF's addServices.
		 */
		@Override
		public void customizeServices(DetailsFragment detailsFragment, final BaseActivity context) {

			// Lists brands, products and services, the order service flag, languages and health
			// insurance types; the section is added only when at least one row was created.
			final Hit hit = detailsOrRaw();
			LinearLayout linearLayoutTraffic = new LinearLayout(context);
			linearLayoutTraffic.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			linearLayoutTraffic.setOrientation(LinearLayout.VERTICAL);

          linearLayoutTraffic.setPadding(0, DeviceInfo.dip2px(context,10),0,0);
			Resources resources = context.getResources();
			if (!Nullsafe.isEmpty(hit.getBrands())) {
				linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_brand),
						Joiner.on(", ").join(hit.getBrands())));
			}

			if (!Nullsafe.isEmpty(hit.getProducts())) {
				linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_company_products),
						Joiner.on(", ").join(hit.getProducts())));
			}

			if (!Nullsafe.isEmpty(hit.getServices())) {
				linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_companyprofil),
						Joiner.on(", ").join(hit.getServices())));
			}

			ServiceInformation serviceInformation = hit.getServiceInformation();
			if(serviceInformation != null) {
				if(serviceInformation.isOrderService()) {
					linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_reserve_service), resources.getString(R.string.yes)));
				}

				if(serviceInformation.getLanguages() != null && serviceInformation.getLanguages().size() > 0) {

					String str = StringUtils.join(", ", serviceInformation.getLanguages());

					if(StringFormatTool.hasText(str)) {
						linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context, resources.getString(R.string.subtitle_language), str));
					}
				}

				if(serviceInformation.getHealthInsuranceType() != null && serviceInformation.getHealthInsuranceType().size() > 0) {

					String str = StringUtils.join(", ", serviceInformation.getHealthInsuranceType());

					if(StringFormatTool.hasText(str)) {
						linearLayoutTraffic.addView(customizeView_HeaderWithIcon(context,resources.getString(R.string.subtitle_healthinsurance), str));
					}

				}
			}

			if (linearLayoutTraffic.getChildCount()>0){
				detailsFragment.addServices(linearLayoutTraffic);
			}
		}

		private View customizeView_HeaderWithIcon_WithClicklistener(BaseActivity context, String type, String info, View.OnClickListener listener) {
			final View mLayoutUnterbereich = customizeView_HeaderWithIcon(context, type, info);
			mLayoutUnterbereich.setOnClickListener(listener);
			return mLayoutUnterbereich;
		}

		/**
		 * Hides the header when it has no text; the body text is always set.
		 */
		private View customizeView_HeaderWithIcon(BaseActivity context, String info, String text) {
			final View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_headerwithicon_text, null);
			TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header_withicon);
			if (StringFormatTool.hasText(info)) {
				tvHeader.setText(info);
			} else {
				tvHeader.setVisibility(View.GONE);
			}
			TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
			tvText.setText(text);
			return mLayoutUnterbereich;
		}

		private View customizeView_HeaderWithIcon_Spanned(BaseActivity context,String info, Spanned text) {
			final View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_headerwithicon_text, null);
			TextView tvHeader = mLayoutUnterbereich.findViewById(R.id.tv_header_withicon);
			if (StringFormatTool.hasText(info)) {
				tvHeader.setText(info);
			} else {
				tvHeader.setVisibility(View.GONE);
			}
			TextView tvText = mLayoutUnterbereich.findViewById(R.id.tv_text);
			// SPANNABLE keeps the spans produced from the HTML text.
			tvText.setText(text, TextView.BufferType.SPANNABLE);
			return mLayoutUnterbereich;
		}

		private View customizeView_HeaderWithIcon_pic(BaseActivity context, String printUrl) {
			final View mLayoutUnterbereich = View.inflate(context, R.layout.view_detail_headerwithicon_pic, null);
			mLayoutUnterbereich.findViewById(R.id.tv_header_withicon).setVisibility(View.GONE);
			ImageView iv = mLayoutUnterbereich.findViewById(R.id.img_print);
			// Failed image loads are only logged; the view stays in place.
			RecyclerViewComplete.ValueLayoutId.setValueOrImage(context, iv, printUrl, (success, uri, view, e) -> {
				if (!success) {
					EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(uri + "", EDInterface.Directory), "error loading header icon for {}", Log.string(() -> EDDatasource.from(this).getEdUrl()));
				}
			});
			return mLayoutUnterbereich;
		}

		@Override
		public void customizeImprint(final DetailsFragment detailsFragment, final BaseActivity context){
			final Hit hit=detailsOrRaw();
			// Created before the private check, so these searches are set up for private entries
			// too; only the imprint is skipped for them.
			new FromHereSearches(context, detailsFragment.getAreaDetailElements(), getName(), getLatitude(), getLongitude(), detailsFragment.requestCodeManager);
			if (isPrivate()) {
				return;
			}
			final String fromImprint = hit.getImprint();
			// Falls back to the local_imprint string resource when the hit has no imprint.
			final String imprintText = StringFormatTool.hasText(fromImprint)
					? fromImprint
					: context.getString(R.string.local_imprint);
			detailsFragment.addImprint(context.getString(R.string.imprint), imprintText);
		}

		@Override
		public void customizeLoadableDetails(final DetailsFragment detailsFragment, BaseActivity context) {
			final ViewGroup adBanner = detailsFragment.getBannerView();
			// The banner container starts hidden with a white background; an AdBanner is created
			// only when the detail result has a bottom mobile banner.
			adBanner.setVisibility(View.GONE);
			adBanner.setBackgroundColor(Color.WHITE);
			if (bannerDataHit != null
					&& bannerDataHit.getMobile() != null
					&& bannerDataHit.getMobile().getBottom() != null) {
				new AdBanner(bannerDataHit.getMobile().getBottom(), false, detailsFragment.getContext(), adBanner);
			}
		}

		@Override
		public void onCancelDisplayDetails() {
			// Cancels both the search and the runnable, so a late offer result does not add views
			// after the details screen has been left.
			super.onCancelDisplayDetails();
			if (offerSearch != null) {
				offerSearch.cancel();
				offerSearchRunnable.cancel();
				offerSearch = null;
				offerSearchRunnable = null;
			}
		}

		/**
		 * Tries to match with local tops.
		 * If successful, sets up the tips.
		 */
		@Override
		public void matchWithLocalTops(DetailsFragment detailsF, BaseActivity context) {
			// Needs the detail hit; without loaded details nothing is matched.
			if (hitDetails == null) {
				return;
			}
			final Hit hit = hitDetails;
			String telephone = derivedDetailsOrRaw().phoneNumber;

			// Normalizes the number by mapping +49 to 0 and removing spaces, dashes, parentheses,
			// dots and asterisks. Example: "+49 (30) 123-45*" becomes "03012345".
			telephone = StringFormatTool.hasText(telephone)
					? telephone.replace("+49", "0").replace(" ", "").replace("-", "")
					.replace("(", "").replace(")","").replace(".", "").replace("*", "").trim()
					: "";

			String recordId;
			// use the niceid if available
			if (StringFormatTool.hasText(hit.getNiceid())) {
				// The nice id is used as the record id when present. Otherwise the id is computed
				// from name, address and phone, with the house number only when it has text.
				recordId = hit.getNiceid();
			} else if (StringFormatTool.isEmpty(getHouseNumber(hit))) {
				recordId = LocalTops.getRecordId(
						getName(hit), getStreet(hit), getZipCode(hit), getCity(hit),
						telephone);
			} else {
				recordId = LocalTops.getRecordId(
						getName(hit), getStreet(hit), getHouseNumber(hit), getZipCode(hit), getCity(hit),
						telephone);
			}

			// A still-running earlier search is cancelled first, so only the newest search can add
			// views.
			if (offerSearch != null) {
				offerSearch.cancel();
				offerSearchRunnable.cancel();
				offerSearch = null;
				offerSearchRunnable = null;
			}

			// An offer search that requests the messages for this publisher and record id instead
			// of building a normal request.
			offerSearch = new ExpandableMessageHits(context, new SearchData()) {

				@Override
				protected SearchInfo prepareSearchRequest(SearchData data, LocalTops.LocalTopsResultListener listener) {
					return LocalTops.listRecordMessages(hit.getPublisherNo(), recordId, listener);
				}

			};
			offerSearchRunnable = new OfferSearchRunnable(detailsF, recordId);
			// Requests expansion to one item, with the runnable handling the result.
			offerSearch.expandTo(1, offerSearchRunnable);
		}

		@Override
		public String getAreaCode(){
			return null;
		}

		@Override
		public String customizeDetailsTitle(BaseActivity component) {
			return null;
		}

		/**
		 * Adds the tips, offers and favorites sections after the offer search completes. Its
		 * cancel flag is guarded by its own monitor and is checked at the start and before each
		 * change to the fragment, so a cancel stops further views, while sections already added
		 * remain.
		 */
		class OfferSearchRunnable implements ExpandableSearch.OnExpanded {
			private DetailsFragment detailsF;
			private String recId;
			private boolean isCancelled = false;

			OfferSearchRunnable(DetailsFragment detailsF, String recId) {
				this.detailsF = detailsF;
				this.recId = recId;
			}

			void cancel() {
				synchronized (this) {
					isCancelled = true;
				}
			}
			@Override
			public void onExpanded() {
				synchronized (this) {
					if (isCancelled) {
						return;
					}
				}
				Hit hit = detailsOrRaw();
				// Without a BaseActivity behind the fragment's context nothing is added.
				BaseActivity baseActivity = BaseActivity.contextToBaseActivityOrNull(detailsF.getContext());
				if (baseActivity == null) {
					return;
				}
				// Tips come from the search's links. The title changes when there is more than one
				// link, and the last tip's separator is made invisible.
				if (offerSearch.getLinks().size() > 0) {
					ViewGroup areaTips = (ViewGroup) View.inflate(baseActivity, R.layout.view_detail_tips, null);
					if (offerSearch.getLinks().size() > 1) {
						((TextView) areaTips.findViewById(R.id.tv_title)).setText(baseActivity.getString(R.string.lt_tips));
					}
					int cnt = 0;
					for (Link link : offerSearch.getLinks()) {
						View v = View.inflate(baseActivity, R.layout.view_detail_tip, null);
						((TextView) v.findViewById(R.id.tv_name)).setText(link.getName());
						((TextView) v.findViewById(R.id.tv_street)).setText(link.getAddress());
						((TextView) v.findViewById(R.id.tv_zip_city)).setText(TextBindingHelper.getCityString(link.getCity(), link.getZip()));
						((TextView) v.findViewById(R.id.tv_phonenumber)).setText(link.getPhonenumber());
						v.findViewById(R.id.tv_rate).setVisibility(View.GONE);
						v.findViewById(R.id.tv_phonenumber).setVisibility(View.VISIBLE);
						v.findViewById(R.id.rl_phone).setOnClickListener(view -> {
							IntentTool.dialPhoneNumber(baseActivity, link.getPhonenumber(), true);
							Log.info("AppsFlyer", "Logging: Anrufen", new Object[0]);
							AppsFlyer.track("Anrufen");
							LocalTopsHelper.PreparedEagleEvent.from(Item.this).track(EagleAction.CallStart);
						});
						ImageLoadingListener.Picasso.with(baseActivity).load(LocalTops.getImageUrl(link.getThumb(), DeviceInfo.dpToPx(100), DeviceInfo.dpToPx(100)))
								.into(
										(ImageView) v.findViewById(R.id.img_hititem_logo),
										(success, uri, view, e) -> {
											if (!success) {
												EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(uri + "", EDInterface.LocalTops), "error loading offer thumb {}", Log.string(() -> new GsonBuilder().create().toJson(link)));
											}
										}
								);
						areaTips.addView(v);
						cnt++;
						if (cnt == offerSearch.getLinks().size()) {
							v.findViewById(R.id.separator).setVisibility(View.INVISIBLE);
						}
					}
					synchronized (this) {
						if (isCancelled) {
							return;
						}
					}
					List<View> sectionViews = new ArrayList<>();
					sectionViews.add(areaTips);
					Wipe.page("Detailseite-Tipp");
					LinearExpand.createAndAdd(detailsF.getAreaDetailElements(), sectionViews, baseActivity.getString(R.string.tips), true);
				}
				Message dbFavoritenHit = null;
				// The first known message becomes the record used for favorites below. Each
				// message gets a row, with separator lines between rows and its favorite icon
				// updater skipped.
				if (offerSearch.knownItems().size() > 0) {

					dbFavoritenHit = (Message) ((ExpandableMessageHits.Item) offerSearch.knownItems().get(0)).raw;

					List<View> sectionViews = new ArrayList<>();

					for (final ExpandableMessageHits.Item hi : offerSearch.knownItems()) {
						View v = View.inflate(baseActivity, offerSearch.defaultLayoutId(), null);

						for (RecyclerViewComplete.ValueUpdater<BaseActivity> valueUpdater : hi.getHitlistValueUpdaters(baseActivity)) {
							if(valueUpdater.getLayoutId() == R.id.iv_favorite){
								continue;
							}
							View target = v.findViewById(valueUpdater.getLayoutId());
							if (target != null) {
								valueUpdater.applyValueLayoutId(baseActivity, target, false);
							}
						}
						detailsF.setViewBackgroundSelectable(v);
						v.setOnClickListener(v1 -> {
							baseActivity.showDetails(hi);
							final Message record = (Message) hi.raw;
							// Only unread messages are marked; the local flag changes only after
							// the server reports success.
							if (!record.isRead()) {
								LocalTops.setMessageRead(record.getId(), LocalTopsHelper.checked((success, response) -> {
									if (!success) {
										Log.error("HitItem", "set message read failed", record.getId(), response.getStatusMessage());
									} else {
										record.setRead(true);
									}
								}));
							}
						});
						synchronized (this) {
							if (isCancelled) {
								return;
							}
						}
						if (!sectionViews.isEmpty()) {
							sectionViews.add(View.inflate(baseActivity, R.layout.view_separation_line_full, null));
						}
						sectionViews.add(v);
					}
					Wipe.page("Detailseite- Angebot gematched");
					LinearExpand.createAndAdd(detailsF.getAreaDetailElements(), sectionViews, baseActivity.getString(R.string.offers), true);
				}
				synchronized (this) {
					if (isCancelled) {
						return;
					}
				}
				// The favorites area is considered for non-private entries unless the matched
				// message forbids registration. Without a matched message, a new one is built from
				// the detail hit so the entry can still be saved.
				if (!isPrivate() && (dbFavoritenHit == null || dbFavoritenHit.getRegisterType() != Message.RegisterType.impossible)) {
					// without offers, create a message for the entry so that it can be added as favorite
					if (dbFavoritenHit == null) {
						dbFavoritenHit = new Message();
						dbFavoritenHit.setPublisher(hit.getPublisherNo());
						dbFavoritenHit.setRecord(recId);

						dbFavoritenHit.setName(getName(hit));
						dbFavoritenHit.setZip(getZipCode(hit));
						dbFavoritenHit.setAddress(String.format("%s %s", getStreet(hit), getHouseNumber(hit)));
						dbFavoritenHit.setCity(getCity(hit));

						dbFavoritenHit.setLat(getLatitude());
						dbFavoritenHit.setLon(getLongitude());

						dbFavoritenHit.setPhonenumber(derivedDetailsOrRaw().phoneNumber);

						dbFavoritenHit.setRecordAdvanced(hit.getNiceid());
					}
					// A matched message without an advanced record gets the hit's nice id.
					if (!StringFormatTool.hasText(dbFavoritenHit.getRecordAdvanced())) {
						dbFavoritenHit.setRecordAdvanced(hit.getNiceid());
					}
					// Shown only when registration is possible and the list hit has a nice id.
					if (dbFavoritenHit.getRegisterType() != Message.RegisterType.impossible
							&& StringFormatTool.hasText(((Hit) raw).getNiceid())) {
						final View areaListingAndOffer = View.inflate(baseActivity, R.layout.view_detail_listing_and_offer, null);
						Button btnConfigFavorite = areaListingAndOffer.findViewById(R.id.btn_config_favorite);

						final View areaAddOffer = areaListingAndOffer.findViewById(R.id.area_add_offer);

						ImageView imgOver = areaListingAndOffer.findViewById(R.id.img_fav_add);
						TextView tvOverOfferText = areaListingAndOffer.findViewById(R.id.tv_fav_top);
						TextView tvOverAnz = areaListingAndOffer.findViewById(R.id.tv_fav_count_favs);

						boolean isFavorit = dbFavoritenHit.isFavorite(baseActivity);
						// Fills the favorites count asynchronously, with the layout chosen before
						// and after the result.
						fetchCountFavoritesIntoView(dbFavoritenHit, btnConfigFavorite, tvOverAnz, tvOverOfferText, isFavorit, false);

						Message finalDbFavoritenHit = dbFavoritenHit;
						// Toggles the favorite. Offline, a toast explains it; online, a progress
						// dialog is shown and the add or remove result updates the icon, texts and
						// configure button. A successful add stores the returned id on the
						// message.
						areaListingAndOffer.setOnClickListener(view -> {
							boolean currentFav = finalDbFavoritenHit.isFavorite(baseActivity);
							if (!DeviceInfo.isInternetConnected(baseActivity)) {
								if (!currentFav) {
									ToastTool.showToast(R.string.no_internet_favorites_add, false, baseActivity);
								} else {
									ToastTool.showToast(R.string.no_internet_favorites, false, baseActivity);
								}
							} else {
								baseActivity.showProgressDialog(R.string.waiting, null);
								if (!currentFav) {
									Log.info("AppsFlyer", "Logging: Favoriten angelegt", new Object[0]);
									AppsFlyer.track("Favoriten angelegt");
									LocalTopsHelper.PreparedEagleEvent.from(finalDbFavoritenHit).track(EagleAction.AddToFavoritesStart);
									finalDbFavoritenHit.addToFavorite(baseActivity, LocalTopsHelper.checked((success, result) -> {
										if (success && result.getGenericResult() != null) {
											areaAddOffer.setVisibility(View.GONE);
											imgOver.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_fav_star_solid));
											tvOverOfferText.setText(R.string.delete_favorite);
											tvOverAnz.setText(R.string.number_favorites_self_one_person);
											btnConfigFavorite.setVisibility(View.VISIBLE);
											finalDbFavoritenHit.setId(result.getGenericResult());
											baseActivity.dismissProgressDialog();
										} else {
											ToastTool.showToast(R.string.no_favorites_connect_fail, false, baseActivity);
											baseActivity.dismissProgressDialog();
										}
									}));
								} else {
									btnConfigFavorite.setVisibility(View.VISIBLE);
									finalDbFavoritenHit.removeFromFavorite(baseActivity, LocalTopsHelper.checked((success, result) -> {
										if (success) {
											imgOver.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_fav_star_outline));
											tvOverOfferText.setText(R.string.save_favorite);
											tvOverAnz.setText("");
											btnConfigFavorite.setVisibility(View.GONE);
											areaAddOffer.setVisibility(View.VISIBLE);
										} else {
											areaAddOffer.setVisibility(View.VISIBLE);
											ToastTool.showToast(R.string.no_favorites_connect_fail, false, baseActivity);
										}
										baseActivity.dismissProgressDialog();
									}));
								}
							}
						});
						if (finalDbFavoritenHit.isFavorite(baseActivity)) {
							tvOverOfferText.setText(R.string.delete_favorite);
							imgOver.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_fav_star_solid));
						} else {
							tvOverOfferText.setText(R.string.save_favorite);
							imgOver.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_fav_star_outline));
						}


						Message finalDbFavoritenHit1 = dbFavoritenHit;
						btnConfigFavorite.setOnClickListener(view -> {
							if (!DeviceInfo.isInternetConnected(baseActivity)) {
								ToastTool.showToast(R.string.no_internet_favorites, false, baseActivity);
							} else {
								baseActivity.showMessageRegistrationFragment(finalDbFavoritenHit1, null);
							}
						});
						synchronized (this) {
							if (isCancelled) {
								return;
							}
						}

						// replace the favorites placeholder with the favorites area
						for (int i = 0; i < detailsF.getAreaDetailElements().getChildCount(); i++) {
							if (detailsF.getAreaDetailElements().getChildAt(i).getTag() == "PlaceholderForFavorites") {
								detailsF.getAreaDetailElements().removeViewAt(i);
								detailsF.getAreaDetailElements().addView(areaListingAndOffer, i);
							}
						}
					}
				}
			}
		}

		/**
		 * Two layouts for the favorite text: vertically centered when the count text is empty,
		 * top-aligned when a count is shown. The matching one is applied now and again after the
		 * count arrives.
		 */
		final void fetchCountFavoritesIntoView(final Message dbRecord, final Button btnConfigFavorite, final TextView tvOverAnz, final TextView tvOverOfferText, final boolean isFavorit, boolean closeDialog) {
			RelativeLayout.LayoutParams rlpVisibles = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			rlpVisibles.addRule(RelativeLayout.CENTER_VERTICAL);
			rlpVisibles.addRule(RelativeLayout.RIGHT_OF, R.id.img_fav_add);

			rlpVisibles.setMargins((int)context.getResources().getDimension(R.dimen.padding_base),0,(int)context.getResources().getDimension(R.dimen.padding_base_half),0);

			RelativeLayout.LayoutParams rlpNichtVisibles = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			rlpNichtVisibles.addRule(RelativeLayout.RIGHT_OF, R.id.img_fav_add);
			rlpNichtVisibles.setMargins((int)context.getResources().getDimension(R.dimen.padding_base),(int)context.getResources().getDimension(R.dimen.padding_base_half),(int)context.getResources().getDimension(R.dimen.padding_base_half),0);
			rlpNichtVisibles.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			if (tvOverAnz.getText().length() == 0) {
				tvOverOfferText.setLayoutParams(rlpVisibles);
			} else {
				tvOverOfferText.setLayoutParams(rlpNichtVisibles);
			}

			LocalTops.countRecordRegistrations(dbRecord.getPublisher(), dbRecord.getRecord(), dbRecord.getRecordAdvanced(), result -> {
				String countText = result.getGenericResult();
				Log.debug("HitItem", "Anzahl an Favoriten", countText);
				int count;
				// An empty or blank count text counts as 0.
				if (Strings.isEmptyOrWhitespace(countText)) {
					count = 0;
				} else {
					count = Integer.parseInt(countText);
				}
				// As a favorite the own registration is included: below 2 shows nothing, 2 uses
				// the one-person text, and 5 shows the more-than-one text with 4. Otherwise 0
				// shows nothing, 1 uses the others-one text, and 3 is shown as 3.
				if (isFavorit) {
					tvOverOfferText.setText(R.string.delete_favorite);
					btnConfigFavorite.setVisibility(View.VISIBLE);
					if (count < 2) {
						tvOverAnz.setText("");
					} else if (count == 2) {
						tvOverAnz.setText(R.string.number_favorites_self_one_person);
					} else {
						String number_favorite = context.getResources().getString(R.string.number_favorites_self_more_than_one, count - 1);
						tvOverAnz.setText(number_favorite);
					}
				} else {
					tvOverOfferText.setText(R.string.save_favorite);
					if (count == 0) {
						tvOverAnz.setText("");
					} else if (count == 1) {
						tvOverAnz.setText(R.string.number_favorites_others_one);
					} else {
						String number_favorite = context.getResources().getString(R.string.number_favorites_others_more_than_one, count);
						tvOverAnz.setText(number_favorite);
					}

				}
				if (tvOverAnz.getText().length() == 0) {
					tvOverOfferText.setLayoutParams(rlpVisibles);
				} else {
					tvOverOfferText.setLayoutParams(rlpNichtVisibles);
				}
				// Dismisses the progress dialog of the activity behind the count view, if there is
				// one.
				if (closeDialog) {
					Context c = tvOverAnz.getContext();
					BaseActivity base = BaseActivity.contextToBaseActivityOrNull(c);
					if (base != null) {
						base.dismissProgressDialog();
					}
                }
			});
		}

		/**
		 * Adds fuel prices to the details, if the entry is a fuel station.
		 */
		@Override
		public void matchFuelStation(DetailsFragment detailsF, BaseActivity context) {
			// Needs the detail hit; only hits with a rubric numbered 0061000 get a fuel price
			// section.
			if (hitDetails == null) {
				return;
			}
			final Hit hit = hitDetails;
			boolean fuelStationAnimated = false;
			for (Rubric rubric : Nullsafe.iterable(hit.getRubrics())) {
				if(!("0061000".equals(rubric.getNumber()))) {
					continue;
				}
				fuelStationAnimated = true;
				break;
			}

			if(fuelStationAnimated) {
				View fuelStation = View.inflate(context, R.layout.view_detail_fuelstation, null);
				// The section is added hidden and shown only when the lookup succeeds with at
				// least one station; the first station fills it.
				LinearExpand fuelStationSection = detailsF.addClosableSection(context.getString(R.string.fuel_prices), fuelStation);
				fuelStationSection.setVisibility(View.GONE); // hidden until a matching fuel station is found

				final Item thisFc = this;
				LocalTops.matchFuelStation(
						getLatitude(),
						getLongitude(),
						getName(hit),
						getZipCode(hit),
						getCity(hit),
						getStreet(hit) + " " + getHouseNumber(hit),
						LocalTopsHelper.checked((success, result) -> {
							if (success) {
								if (result.getFuelStationList().getFuelStations().size() > 0) {
									FuelPriceArea.create(fuelStation, (FuelStation) result.getFuelStationList().getFuelStations().get(0), context, thisFc);
									fuelStationSection.setVisibility(View.VISIBLE);
									Wipe.page("Detailseite-CT-gematched");
								}
                            }
                        }));
			}
		}


		@Override
		public void customizeRatings(DetailsFragment detailsFragment, BaseActivity context) {
			// Uses the detail hit once loaded; the section is added only when there is at least
			// one ratings entry.
			final Hit hit = detailsOrRaw();
			if (!isShowingRatings(hit)) {
				return; // only shown when enabled by the backend
			}

			Map<String, Ratings> ratingsMap = hit.getRatings();
			if(ratingsMap != null && ratingsMap.size() > 0) {
				Context ratingsV = detailsFragment.getContext();
				LinearLayout areaRatings = new LinearLayout(ratingsV);
				areaRatings.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				areaRatings.setOrientation(LinearLayout.VERTICAL);
				View review = ReviewUIHelper.createReviewSection(ratingsV, hit, this);
				if (review != null) {
					areaRatings.addView(review);
				}

				LinearExpand section = detailsFragment.addClosableSection(ratingsV.getString(R.string.ratings), areaRatings);
				section.setTag("RatingsView");
			}
		}

		/**
		 * Values derived from a hit: first visible phone number, logo, rubric icon and openings.
		 */
		private class DerivedValues {
			/**
			 * Lists filled once in the constructor; the openings come from the opening formatter.
			 */
			private final List<Opening> openings = new ArrayList<>();
			private final List<String> emails = new ArrayList<>();
			private final List<String> homepages = new ArrayList<>();
			private final String phoneNumber;
			private final String callFee;
			private final Graphic icon;
			private final char rubrikIconChar;

			DerivedValues(Hit hit, Item item, Context context) {
				String tariffInfo = "";
				String number = "";
				// Takes the first visible, non-incognito phone of an accepted type whose number
				// has text. Tariff info is overwritten on every accepted phone, so when no number
				// has text, both values come from the last accepted phone.
				for (Phone phone : Nullsafe.iterable(hit.getTel())) {
					if (!phoneTypes.contains(EPhoneType.getFromString(phone.getType()))
							|| !phone.isVisible() || phone.isIncognito()) {
						continue;
					}
					tariffInfo = phone.getTariffInfo();
					number = phone.getValue();
					if (StringFormatTool.hasText(number)) {
						break;
					}
				}
				// A tariff marks both values with an asterisk. Example: number "0301234" with
				// tariff "0,14/Min" gives "0301234*" and "*0,14/Min".
				if (StringFormatTool.hasText(tariffInfo)) {
					phoneNumber = number + "*";
					callFee = "*" + tariffInfo;
				} else {
					phoneNumber = number;
					callFee = tariffInfo;
				}
				icon = HitHelper.getMobileLogoForHit(hit);
				Character iconChar = null;
				// only the first rubric with a number decides about the icon
				for (Rubric rubric : Nullsafe.iterable(hit.getRubrics())) {
					int rubricNumber = Convert.stringToInt(rubric.getNumber());
					if (rubricNumber == 0) {
						continue;
					}
					Character rubricChar = RubrikIconData.idToChar.get(rubricNumber);
					if (rubricChar != null) {
						iconChar = rubricChar;
					}
					break;
				}
				// '\0' stands for no character; the address header checks for it.
				rubrikIconChar = iconChar == null ? '\0' : iconChar;
				OpeningFormatter.instance.convertOpenings(hit.getOpeningHours(), hit.getOpeningHoursText(), openings,
						context, item);
			}

			/**
			 * The icon's value is preferred, then its preview; without either, an empty string.
			 */
			private String getIconUrl() {
				if (icon != null) {
					if (StringFormatTool.hasText(icon.getValue())) {
						return icon.getValue();
					}
					if (StringFormatTool.hasText(icon.getPreview())) {
						return icon.getPreview();
					}
				}
				return "";
			}
		}
	}

	@Override
	public FilterAdapterDirectory getFilterAdapter() {
		// Created on first use, and the earlier list's selections are applied once. If create
		// returns null, the next call tries again.
		if (this.existingFilters == null) {
			this.existingFilters = FilterAdapterDirectory.create(this);
			if (existingFilters != null) {
				existingFilters.applySelectedFiltersFrom(this.previouslySelectedFilters);
			}
		}
		return existingFilters;
	}

	@Override
	public void onRefresh(BaseActivity context, SetRefreshing refreshing) {
		// Restarts at page 1 without a progress dialog. The new hits get this object's place
		// options, so a refresh keeps the chosen place.
		SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> newQuery = this.getQuery().showProgressDialog(false);
		newQuery.pagenum(1);

		App.searchHelper.startSearch(context, newQuery, false, existingFilters, null, hits -> {
			((ExpandableDirectoryHits) hits).placeOptions = placeOptions; // keep the place selection
			context.showHitlist(hits, false, true);
			// this triggers removing the progressbar sign from the view
			refreshing.stopRefreshing();
		});
	}

	public SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> getSearchData() {
		// Non-null only after a region re-search has completed.
		return actualQuery;
	}

	@Override
	public View.OnClickListener getSortListener(final HitlistFragment fragment) {
		// Without a query no sort listener is offered.
		SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query = this.getQuery();
		if (query == null) {
			return null;
		}
		// Captured when the listener is created, so the offered options reflect the search type at
		// that time.
		boolean wasSearchingForNearbyLocation = query.getSearchType() == ESearchType.Umkreissuche;
		return view -> {
			Orderby previousSortType = getQuery().getSortType();
			// Normalizes the stored sort: nearby searches never show relevance, other searches
			// never show distance.
			if (wasSearchingForNearbyLocation && previousSortType == Orderby.catmatch) {
				previousSortType = Orderby.distance;
			} else if (!wasSearchingForNearbyLocation && previousSortType == Orderby.distance) {
				previousSortType = Orderby.catmatch;
			}
			getQuery().sortType(previousSortType);
			final Orderby sortType = getQuery().getSortType();
			List<RadioListItem> radioListItems = new ArrayList<>();

			if (wasSearchingForNearbyLocation) {
				radioListItems.add(new RadioListItem(fragment.getString(R.string.distance), sortType == Orderby.distance));
			} else {
				radioListItems.add(new RadioListItem(fragment.getString(R.string.relevance), sortType == Orderby.catmatch));
			}

			radioListItems.add(new RadioListItem(fragment.getString(R.string.name), sortType == Orderby.name));
			RecyclerViewComplete.ListItemClick radioClicked = (RecyclerViewComplete.ListItemClick<RadioListItem>) (rootView, listPosition, item) -> {
				FragmentActivity hostActivity = fragment.getActivity();
				if (!(hostActivity instanceof BaseActivity)) {
					return;
				}
				BaseActivity baseActivity = (BaseActivity) hostActivity;
				SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> currentQuery = ExpandableDirectoryHits.this.getQuery();
				// Maps the tapped label back to a sort order; a label matching none of them gives
				// none.
				Orderby newlySelectedSort = Orderby.none;
				if (item.name.equals(fragment.getString(R.string.distance))) {
					newlySelectedSort = Orderby.distance;
				} else if (item.name.equals(fragment.getString(R.string.name))) {
					newlySelectedSort = Orderby.name;
				} else if (item.name.equals(fragment.getString(R.string.relevance))) {
					newlySelectedSort = Orderby.catmatch;
				}
				// the order really has changed
				if (newlySelectedSort != sortType) {
					currentQuery.sortType(newlySelectedSort);
					if (ExpandableDirectoryHits.this.existingFilters == null) {
						App.searchHelper.startSearch(baseActivity, currentQuery, false, null, null, hits -> {
							fragment.changeHitlist(hits, false);
							fragment.onResumeInTopFragment();
						});
					} else {
						ExpandableDirectoryHits.this.existingFilters.getQuery().sortType(newlySelectedSort);
						existingFilters.getOriginalHits().getQuery().sortType(newlySelectedSort);
						SearchData filterQuery = existingFilters.getQuery();
						filterQuery.pagenum(1);
						App.searchHelper.startSearch(baseActivity, filterQuery, false, existingFilters, null, hits -> {
							fragment.changeHitlist(hits, false);
							fragment.onResumeInTopFragment();
						});
					}
				}
			};
			FragmentActivity activity = fragment.getActivity();
			// use the containing activity for styling the dialog
			DialogData dialogData = BaseActivity.makeDialogDataForAnchor(view, activity)
					.title(fragment.getString(R.string.sort))
					.titleStyle(R.style.DialogTitle)
					.width(DeviceInfo.dpToPx(250));
			CustomDialogFragment.show(activity,
					dialogData.list(radioListItems).layoutIdListItem(R.layout.listitem_iv_tv).hideBottomListLine(true)
							.hideUpperListLine(true)
							.listItemClick(radioClicked));
		};
	}

	@Override
	protected SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> getQueryForNextPage(
			SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query,
			int knownItems) {
		// Uses this list's own count with a desired count of 1, so when items are already known
		// only the page number moves forward.
		setPageAndItemsPerPage(query, knownItems().size(), 1);
		return query;
	}

    // the api callback implementation
    private class HitlistCallback extends SimpleApiCallback<HitsAndRegions> {
        private ResultConsumer resultCallback;
        private SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query;

        HitlistCallback(ResultConsumer callback, SearchData<ExpandableDirectoryHits, Item, Hit, HitsAndRegions> query) {
            this.resultCallback = callback;
            this.query = query;
        }

        @Override
        protected void onEither(HitsAndRegions response, ApiException error) {
		  // backend problem or network problem
			if (response == null) {
				// A missing response from a backend or network problem is reported as a null
				// result.
				App.outputProfilerMessage("HitlistCallback.onFailure");
				resultCallback.result(null, false);
				return;
			}
			// Banner data is replaced only when this response has some.
			if (response.getBannerInfo() != null) {
				bannerDataHitlist = response.getBannerInfo();
			}
			final RegionList regionList = response.getRegionList();

			// received region info, set up the place options
			if (regionList != null) {
				// Place options are created only once, from the first region list; later region
				// lists do not change existing options.
				Region current = placeOptions == null ? null : placeOptions.getActive();
				boolean suppressChoice = PlaceOptions.suppressChoiceBasedOnQuery(getQuery());
				List<Region> regionChoice = regionList.getRegions();
				Region preferredRegion = regionList.getPreferredRegion();
				if (placeOptions == null) {
					placeOptions =
							new PlaceOptions(regionChoice, current, suppressChoice, localFavoriteSelector, preferredRegion);
				}

				// the active region differs from the preferred one, so search again for the active region
				if (preferredRegion != null) {
					// When the active region's city id differs from the preferred one, this
					// response is dropped and a second search for the active region runs. Its
					// result, or null on failure, is what gets delivered.
					Region selectedRegion = placeOptions.getActive();
					if (selectedRegion != null && selectedRegion.getCityId() != null && !selectedRegion.getCityId().equals(preferredRegion.getCityId())) {
						Call call = prepareSearchRequest(query, selectedRegion);
						tbclientPartner.executeCallAsync(call, new TypeToken<HitsAndRegions>() {}.getType(), new SimpleApiCallback<HitsAndRegions>() {
							@Override
							protected void onEither(HitsAndRegions hitsAndRegions, ApiException error) {
								actualQuery = query;
								if (hitsAndRegions == null) {
									resultCallback.result(null, false);
								} else {
									bannerDataHitlist = hitsAndRegions.getBannerInfo();
									resultCallback.result(hitsAndRegions, false);
								}
							}
						});
						// Replacing the cancellable makes a later cancel stop the second call
						// instead of the finished first one.
						cancellable = new Cancellable.CallCancellable(call); // Override the cancellable
						return; // the results are delivered by the second search
					}
				}
			}

            // regular response processing
            Hitlist hitlist = response.getHitlist();
            if (hitlist != null) {
				// A missing page number counts as Integer.MAX_VALUE, so the check passes. A page
				// below the requested one ends further loading.
				if (Nullsafe.unbox(hitlist.getPageNr(), Integer.MAX_VALUE) < query.getPageNum()) {
					// the backend returned an earlier page than requested, so there are no more results
					stopLoadingMore = true;
					resultCallback.result(null, false);
					return;
				}
                // A missing start index also passes. A start index below the known count means the
                // items are already known, and a null result is delivered.
                if (Nullsafe.unbox(hitlist.getStartsWith(), Integer.MAX_VALUE) < knownItems().size()) {
                    // the backend returned items that are already known
                    resultCallback.result(null, false);
                    return;
                }
                final int hitcount=hitlist.getHits().size();
				Integer totalHitCount = hitlist.getTotalHitCount();
				// On the first page, fewer hits than the total shrink the page size to the
				// returned count. Example: asked for 50, got 20 of 134, so the page size becomes
				// 20 and 20 known items lead to page 2.
				if (knownItems().isEmpty() && hitcount > 0 && totalHitCount != null && hitcount < totalHitCount) {
                	// adjust the itemsPerPage to the actually returned count
                    query.itemsPerPage(hitcount);
                }
            }
            resultCallback.result(response, false);
        }
    }
}
