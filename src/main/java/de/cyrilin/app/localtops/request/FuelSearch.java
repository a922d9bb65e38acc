/*
 * Builds a fuel station search request. After the location and radius from BaseSearch, it adds the
 * command, a fixed version 2, the sort order, an optional search type, and a comma-joined list of
 * station group ids. The order defaults to DISTANCE, and the fuel station default radius applies.
 */
package de.cyrilin.app.localtops.request;

import de.cyrilin.app.localtops.facade.LocalTopsConfig;
import de.cyrilin.app.localtops.parser.FuelStationGroup;
import de.cyrilin.app.localtops.parser.LocalTopsParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fuel search request
 */
public class FuelSearch extends BaseSearch {
    public final static String SEARCH_COMMAND = "findFuelStations";
    private static final long serialVersionUID = 4996877336571755266L;

    /**
     * Must stay non-null, because prepareBuiltinParameters calls toString on it without a check.
     */
    private LocalTopsParser.SearchOrder _searchOrder = LocalTopsParser.SearchOrder.DISTANCE;
    private LocalTopsParser.SearchType _searchType;
    private List<FuelStationGroup> filterGroups = new ArrayList<FuelStationGroup>();


    /**
     * Constructor
     */
    public FuelSearch() {
        super();
    }

    public FuelSearch(LocationType locationType) {
        super(locationType);
    }

    public FuelSearch(String city) {
        super(city);
    }

    public FuelSearch(String lat, String lon) {
        super(lat, lon);
    }

    public LocalTopsParser.SearchOrder get_searchOrder() {
        return _searchOrder;
    }

    public void set_searchOrder(LocalTopsParser.SearchOrder searchOrder) {
        _searchOrder = searchOrder;
    }

    public LocalTopsParser.SearchType get_searchType() {
        return _searchType;
    }

    public void set_searchType(LocalTopsParser.SearchType searchType) {
        _searchType = searchType;
    }

    public List<FuelStationGroup> getFilterGroups() {
        return filterGroups;
    }

    /**
     * Stores the caller's list itself, so later changes to that list and calls to addFilterGroup
     * act on the same object.
     */
    public void setFilterGroups(List<FuelStationGroup> filterGroups) {
        this.filterGroups = filterGroups;
    }

    public void addFilterGroup(FuelStationGroup filterGroup) {
        filterGroups.add(filterGroup);
    }

    @Override
    protected void prepareBuiltinParameters() {
        super.prepareBuiltinParameters();

        // command
        addOrChangeParam("cmd", SEARCH_COMMAND);

        // version 2
        addOrChangeParam("version", "2");

        // order by
        addOrChangeParam("orderby", _searchOrder.toString());

        // search type
        if (_searchType != null) {
            addOrChangeParam("type", _searchType.toString());
        }

        // filter
        if (filterGroups.size() > 0) {
            // Ids are joined with commas and no trailing separator: groups with ids 3 and 7 give
            // "3,7", which addOrChangeParam URL-encodes to "3%2C7".
            StringBuilder sb = new StringBuilder();
            String prefix = "";
            for (FuelStationGroup group : filterGroups) {
                sb.append(prefix);
                sb.append(group.getId());
                prefix = ",";
            }

            addOrChangeParam("group", sb.toString());
        }
    }

    @Override
    protected int getDefaultRadius() {
        return LocalTopsConfig.DEFAULT_RADIUS_FUELSTATION;
    }
}
