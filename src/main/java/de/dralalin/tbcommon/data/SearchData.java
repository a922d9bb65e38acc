/*
 * Carries the parameters of one search as a mutable, serializable value: query texts, address
 * parts, radius, coordinates, entry type, paging, sorting, fuel options and display flags. Callers
 * build it with chaining setters that return the same instance, and read it back through getters,
 * some of which resolve defaults such as the radius marker or the sdid fallback.
 * useSelectedPlace() writes location fields from a chosen Region, and copy() starts a new search
 * from most of the current values. equals and hashCode treat two instances as the same search when
 * their parameter fields match, ignoring the attached hit, label, fallback position and fuel
 * station filter list.
 */
package de.dralalin.tbcommon.data;

import com.google.common.base.Objects;

import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.parser.FuelStationGroup;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Region;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchData<X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> implements Serializable {
	/**
	 * Marker stored in radius: getRadius() turns it into 25000 and getRadiusOrDefaultMarker()
	 * returns it unchanged. Because it is not above zero, useSelectedPlace ignores the region's
	 * coordinates while it is set.
	 */
	public static final int USE_GLOBAL_DEFAULT_RADIUS = -2;
	private static final long serialVersionUID = 5943747442126140169L;
	public final static String FUEL_SORT_TYPE = "fuel_sort_type";
	public static enum FuelSortType { price, distance }
	/** Entry category; the value is sent with the request. */
	public static enum EntryType { all_entries(""), private_entries("1"), commercial_entries("2"), public_authorities("3");
		/**
		 * Returns the code passed to this constant's constructor call; internal is assigned
		 * nowhere else, so the value stays fixed per constant.
		 */
		public String getValueForRequest() {
			return internal;
		}
		private EntryType(String value) {
			this.internal = value;
		}
		private String internal;
	}

	private boolean global = false;
	private String sdid = "";

	private String searchSubject = "";
	private String searchDescription = "";
	private String searchPlaceDescription = "";

	private String city = "";
	private String street = "";
	private String housenr = "";
	private String firstName = "";

	private String labelForDisplay = "";

	/**
	 * The default of -1 is neither the global marker nor a positive radius: getRadius() passes it
	 * through, and useSelectedPlace does not copy coordinates while it is set.
	 */
	private int radius = -1;
	private EntryType entryType = EntryType.all_entries;
	private String customId = "";

	/**
	 * 0.0 for these coordinates doubles as "no location": hasLocation() is false whenever either
	 * one is exactly zero.
	 */
	private double latitude = 0.00;
	private double longitude = 0.00;

	private boolean isUserLocation = false;

	private boolean showProgressDialog = true;
	private boolean centerMap = true;
	private boolean isTopicSearch = false;
	private boolean isAppointmentSearch = false;

	private SearchRequest.Orderby sortType = SearchRequest.Orderby.none;

	private String catKey = "";
	private String cityQuarter = "";
	private String keyWord = "";
	private String openingDay = "";
	private String rating = "";
	private String ciid = "";
	private String appointment = "";

	private ESearchType searchType = null;
	
	/**
	 * Left out of equals, hashCode and copy(), so a copied search starts with no hit.
	 */
	private Hit hit = null;
	private int pageNum = 1;
    /**
     * null means no page size was set; once itemsPerPage(int) has been called the field always
     * holds a number.
     */
    private Integer itemsPerPage = null;
	private int posCatSearchButton = -1;

	private FuelSortType fuelSortType = FuelSortType.distance;
	private List<FuelStationGroup> fuelStationFilter = new ArrayList<>();
	/**
	 * copy() shares this reference with the new instance rather than creating a new position.
	 */
	private SearchPosition fallbackPosition = null;

	/**
	 * Compares every search parameter except hit, labelForDisplay, fallbackPosition,
	 * fuelStationFilter and isAppointmentSearch, so searches that differ only in those count as
	 * equal. Coordinates go through Double.compare, which treats 0.0 and -0.0 as different and NaN
	 * as equal to itself.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SearchData<?, ?, ?, ?> that = (SearchData<?, ?, ?, ?>) o;

		if (global != that.global) return false;
		if (radius != that.radius) return false;
		if (pageNum != that.pageNum) return false;
		if (!Objects.equal(itemsPerPage, that.itemsPerPage)) return false;
		if (Double.compare(that.latitude, latitude) != 0) return false;
		if (Double.compare(that.longitude, longitude) != 0) return false;
		if (isUserLocation != that.isUserLocation) return false;
		if (showProgressDialog != that.showProgressDialog) return false;
		if (centerMap != that.centerMap) return false;
		if (isTopicSearch != that.isTopicSearch) return false;
		if (posCatSearchButton != that.posCatSearchButton) return false;
		if (!Objects.equal(sdid, that.sdid)) return false;
		if (!Objects.equal(searchSubject, that.searchSubject)) return false;
		if (!Objects.equal(searchDescription, that.searchDescription))
			return false;
		if (!Objects.equal(searchPlaceDescription, that.searchPlaceDescription))
			return false;
		if (!Objects.equal(city, that.city)) return false;
		if (!Objects.equal(street, that.street)) return false;
		if (!Objects.equal(housenr, that.housenr)) return false;
		if (!Objects.equal(firstName, that.firstName)) return false;
		if (entryType != that.entryType) return false;
		if (!Objects.equal(customId, that.customId)) return false;
		if (sortType != that.sortType) return false;
		if (!Objects.equal(catKey, that.catKey)) return false;
		if (!Objects.equal(cityQuarter, that.cityQuarter)) return false;
		if (!Objects.equal(keyWord, that.keyWord)) return false;
		if (!Objects.equal(appointment, that.appointment))
			return false;
		if (!Objects.equal(openingDay, that.openingDay)) return false;
		if (!Objects.equal(rating, that.rating)) return false;
		if (!Objects.equal(ciid, that.ciid)) return false;
		if (fuelSortType != that.fuelSortType) return false;
		return searchType == that.searchType;

	}

	/**
	 * Hashes a subset of the fields that equals compares (searchType and appointment are not
	 * hashed), so equal instances still hash alike. The coordinates are boxed to Double, whose
	 * hash agrees with the Double.compare test in equals.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(
				global, sdid, searchSubject, searchDescription, searchPlaceDescription,
				city, street, housenr, firstName, radius, pageNum, itemsPerPage,
				entryType, customId, latitude, longitude, isUserLocation, showProgressDialog,
				centerMap, isTopicSearch, sortType, catKey, cityQuarter, keyWord,
				openingDay, rating, ciid, posCatSearchButton, fuelSortType
		);
	}

	/**
	 * @param arg boolean property
	 * @return the instance for chaining
	 */
	public SearchData<X, H, R, C> global(boolean arg) { this.global = arg; return this;	}
	public boolean isGlobal() {
		return global;
	}
	/**
	 * Writes the same field as global(boolean) but does not return the instance for chaining.
	 */
	public void setGlobal(boolean global) {this.global = global;}



	/**
	 * Builds a fresh instance and copies the fields one by one; object references such as
	 * fallbackPosition end up shared. sdid, hit, labelForDisplay and isAppointmentSearch stay at
	 * their defaults in the copy, and fuelStationFilter is a new empty list rather than the
	 * source's entries.
	 */
	public SearchData<X, H, R, C> copy() {
		final SearchData<X, H, R, C> ret = new SearchData<>();
		ret.searchType = this.searchType;
		ret.city = this.city;
		ret.customId = this.customId;
		ret.entryType = this.entryType;
		ret.firstName = this.firstName;
		ret.fuelSortType = this.fuelSortType;
		ret.housenr = this.housenr;
		ret.isUserLocation = this.isUserLocation;
		ret.latitude = this.latitude;
		ret.longitude = this.longitude;
		ret.posCatSearchButton = this.posCatSearchButton;
		ret.isTopicSearch = this.isTopicSearch;
		ret.radius = this.radius;
		ret.pageNum = this.pageNum;
		ret.itemsPerPage = this.itemsPerPage;
		ret.searchDescription = this.searchDescription;
		ret.searchPlaceDescription = this.searchPlaceDescription;
		// Applies the same hasText test as searchSubject(String), so a subject failing it becomes
		// an empty string in the copy.
		ret.searchSubject = StringFormatTool.hasText(searchSubject) ? searchSubject : "";
		ret.showProgressDialog = this.showProgressDialog;
		ret.centerMap = this.centerMap;
		ret.street = this.street;
		ret.global = this.global;
		ret.fallbackPosition = this.fallbackPosition;

		ret.sortType = this.sortType;
		ret.catKey  = this.catKey;
		ret.cityQuarter = this.cityQuarter;
		ret.keyWord = this.keyWord;
		ret.openingDay = this.openingDay;
		ret.rating = this.rating;
		ret.ciid = this.ciid;
		ret.appointment = this.appointment;

		return ret;
	}

	/**
	 * @param arg the search term
	 * @return this
	 */
	public SearchData<X, H, R, C> searchDescription(String arg) {
		searchDescription = arg;
		return this;
	}

	/**
	 * @param arg the search term
	 * @return this
	 */
	public SearchData<X, H, R, C> searchPlaceDescription(String arg) { searchPlaceDescription = arg; return this; }

	public boolean isShowProgressDialog() {
		return showProgressDialog;
	}

	public boolean isCenterMap() {
		return centerMap;
	}

	/**
	 * Fills the location from a picked region and ignores null. Coordinates are taken only when
	 * radius is above zero: radius 5000 copies lat and lon, while the default -1 or the -2 marker
	 * leaves them as they were. ciid and cityQuarter are overwritten only when the region supplies
	 * text for them, so earlier values survive otherwise. city is always replaced, and a null name
	 * becomes an empty string.
	 */
	public void useSelectedPlace(Region place) {
		if (place ==null)
			return;

	    if (radius > 0) { // take over the coordinates only for radius searches
                try {
                    // Latitude is assigned before longitude is parsed, so a NumberFormatException
                    // from the longitude leaves the new latitude together with the old longitude;
                    // the exception is only printed.
                    latitude(Double.parseDouble(place.getLat()));
                    longitude(Double.parseDouble(place.getLon()));
                } catch (NumberFormatException e) { e.printStackTrace();}
            }
            if (StringFormatTool.hasText(place.getCityId())) {
                ciid(place.getCityId());
            }

            if (StringFormatTool.hasText(place.getSubRegionName())) {
                cityQuarter(place.getSubRegionName());
            }
            city(place.getName());
        }

	public FuelSortType getFuelSortType() {
		return fuelSortType;
	}

    public void setFuelSortType(FuelSortType fuelSortType) {
        this.fuelSortType = fuelSortType;
    }

	/** To modify prior to a search, activate the provided list object as needed. */
	public List<FuelStationGroup> getFuelStationFilter() { return fuelStationFilter; }

	public int getPageNum() {
		return pageNum;
	}

	public SearchData<X, H, R, C> pagenum(final int arg) {
		this.pageNum = arg;
		return this;
	}

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    /**
     * Sets how many page entries the result holds (maximum)
     */
    public SearchData<X, H, R, C> itemsPerPage(final int count) {
        this.itemsPerPage = count;
        return this;
    }

	/**
	 * Position of the category search button the searchdata was based on.<br>
	 *     Negative values mean "no selection".
	 * @param arg the button position
	 * @return this instance for chaining
	 */
	public SearchData<X, H, R, C> posCatSearchButton(int arg) {
		posCatSearchButton = arg;
		return this;
	}

	/**
	 * Sets a position to fall back to, for example the position of a category.
 	 */
	public SearchData<X, H, R, C> fallbackPosition(SearchPosition pos) {
		this.fallbackPosition = pos;
		return this;
	}

	public SearchPosition getFallbackPosition() {
		return fallbackPosition;
	}

	public SearchData<X, H, R, C> topicSearch(boolean arg) {
		isTopicSearch = arg;
		return this;
	}


	/**
	 * @param arg query
	 * @return this
	 */
	public SearchData<X, H, R, C> searchSubject(String arg) {
		// Input that fails StringFormatTool.hasText is stored as an empty string instead.
		searchSubject = !StringFormatTool.hasText(arg) ? "" : arg;
		return this;
	}
	
	public SearchData<X, H, R, C> withSearchDescription(String arg) {
			searchDescription = arg;
		return this;
	}

	public SearchData<X, H, R, C> withSearchPlaceDescription(String arg) {
			searchPlaceDescription = arg;
		return this;
	}
	public SearchData<X, H, R, C> searchType(ESearchType arg) {
		searchType = arg;
		return this;
	}

	/**
	 * Only city, street and housenr turn null into an empty string. The other String setters, such
	 * as firstName, customId and catKey, store null as given, so their getters may return null.
	 */
	public SearchData<X, H, R, C> city(final String value) {
		city = value != null ? value : "";
		return this;
	}

	public SearchData<X, H, R, C> street(final String value) {
		street = value != null ? value : "";
		return this;
	}

	public SearchData<X, H, R, C> housenr(final String value) {
		housenr = value != null ? value : "";
		return this;
	}

	public SearchData<X, H, R, C> firstName(final String value) {
		firstName = value;
		return this;
	}

	public SearchData<X, H, R, C> radius(final int value) {
		radius = value;
		return this;
	}

	public SearchData<X, H, R, C> entryType(final EntryType value) {
		entryType = value;
		return this;
	}

	public SearchData<X, H, R, C> customId(final String value) {
		customId = value;
		return this;
	}

	public SearchData<X, H, R, C> latitude(final double value) {
		latitude = value;
		return this;
	}

	public SearchData<X, H, R, C> longitude(final double value) {
		longitude = value;
		return this;
	}

	public SearchData<X, H, R, C> isUserLocation(final boolean value) {
		isUserLocation = value;
		return this;
	}

	public SearchData<X, H, R, C> isAppointmentSearch(final boolean value) {
		isAppointmentSearch = value;
		return this;
	}

	/**
	 * Example: latitude 48.1 with longitude 0.0 gives false, so a point exactly on the equator or
	 * the prime meridian counts as no location.
	 */
	public boolean hasLocation() {
		return  latitude != 0 && longitude != 0;
	}

	public SearchData<X, H, R, C> showProgressDialog(final boolean value) {
		showProgressDialog = value;
		return this;
	}

	public SearchData<X, H, R, C> centerMap(final boolean value) {
		centerMap = value;
		return this;
	}

	public SearchData<X, H, R, C> fuelSortType(FuelSortType value) {
		fuelSortType = value;
		return this;
	}
	/**
	 * Stores the caller's list object itself, so later edits to that list show through
	 * fuelStationFilter() and getFuelStationFilter().
	 */
	public SearchData<X, H, R, C> fuelStationFilter(List<FuelStationGroup> value) {
		fuelStationFilter = value;
		return this;
	}


	public SearchData<X, H, R, C> sdid(final String value) {
		sdid = value;
		return this;
	}
	public SearchData<X, H, R, C> sortType(SearchRequest.Orderby arg) {
		sortType = arg;
		return this;
	}
	public SearchData<X, H, R, C> catKey(String arg) {
		catKey = arg;
		return this;
	}
	public SearchData<X, H, R, C> cityQuarter(String arg) {
		cityQuarter = arg;
		return this;
	}
	public SearchData<X, H, R, C> keyWord(String arg) {
		keyWord = arg;
		return this;
	}

	public SearchData<X, H, R, C> appointMent(String arg){
		appointment = arg;
		return this;
	}

	public SearchData<X, H, R, C> openingDay(String arg) {
		openingDay = arg;
		return this;
	}
	public SearchData<X, H, R, C> rating(String arg) {
		rating = arg;
		return this;
	}
	public SearchData<X, H, R, C> ciid(String arg) {
		ciid = arg;
		return this;
	}


	public int getPosCatSearchButton() {
		return posCatSearchButton;
	}

	public boolean isTopicSearch() {
		return isTopicSearch;
	}

	public ESearchType getSearchType() { return searchType; }
	public String getSearchDescription() { return searchDescription; }
	public String getSearchPlaceDescription() { return searchPlaceDescription; }
	public String getSearchSubject() { return searchSubject; }
	public String getCity() { return city; }
	public String getStreet() {	return street;	}
	public String getHousenr() { return housenr; }
	public String getFirstName() { return firstName; }
	/**
	 * Returns the raw field, including the -2 marker and the -1 default, for callers that must
	 * tell a chosen radius from the default.
	 */
	public int getRadiusOrDefaultMarker() { return radius; }

	/**
	 * Only the -2 marker is resolved. For example, -2 gives 25000, 5000 gives 5000, and the
	 * default -1 comes back as -1.
	 */
	public int getRadius() {
		if (radius == USE_GLOBAL_DEFAULT_RADIUS)
			return 25000;
		return radius;
	}

	public EntryType getEntryType() {
		return entryType;
	}
	public String getCustomId() {
		return customId;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public boolean isUserLocation() {
		return isUserLocation;
	}

	/**
	 * These short-named readers return the same fields as isShowProgressDialog(), isCenterMap(),
	 * getFuelSortType() and getFuelStationFilter().
	 */
	public boolean showProgressDialog() { return showProgressDialog; }
	public boolean centerMap() { return centerMap; }
	public boolean isAppointmentSearch() { return isAppointmentSearch; }
	public FuelSortType fuelSortType() { return fuelSortType; }
	public List<FuelStationGroup> fuelStationFilter() { return fuelStationFilter; }
	/**
	 * Returns "www1" whenever the stored sdid fails hasText, but equals and hashCode use the
	 * stored value, so two searches that both report this fallback can still differ.
	 */
	public String getSdid() { return StringFormatTool.hasText(sdid) ? sdid : "www1"; }
	public SearchRequest.Orderby getSortType() { return sortType; }
	public String getCatKey() {
		return catKey;
	}
	public String getCityQuarter() { return cityQuarter; }
	public String getKeyWord() {
		return keyWord;
	}
	public String getOpeningDay() {
		return openingDay;
	}
	public String getRating() {
		return rating;
	}
	public String getCiid() {
		return ciid;
	}
	public String getAppointment(){return  appointment;}


	public SearchData<X, H, R, C> labelForDisplay(String arg) {
		labelForDisplay = arg;
		return this;
	}

	public String getLabelForDisplay() { return labelForDisplay; }

	public Hit getHit() {
		return hit;
	}

	public SearchData<X, H, R, C> withHit(Hit arg) {
		this.hit = arg;
		return this;
	}

}
