/*
 * Builds a movie search request. Filters are grouped by type in the order each type was first
 * added, and each group becomes one parameter holding its filter ids joined by commas; the command
 * and sort order follow the location and radius from BaseSearch. clearFilters drops both the
 * filters and every built parameter except the re-added token.
 */
package de.cyrilin.app.localtops.request;

import de.cyrilin.app.localtops.facade.LocalTopsConfig;
import de.cyrilin.app.localtops.parser.MovieFilter;
import de.cyrilin.app.localtops.parser.MovieFilterType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a movie search request
 */
public class MovieSearch extends BaseSearch {
    private final static long serialVersionUID = -1192104687544230260L;
    public final static String SEARCH_COMMAND = "findMovies";

    public MoviesOrder getOrderby() {
        return orderby;
    }

    public void setOrderby(MoviesOrder orderby) {
        this.orderby = orderby;
    }

    /**
     * Each constant's toString returns the lowercase string sent as orderby, e.g. NAME gives
     * "name".
     */
    public enum MoviesOrder {
        RELEVENCE("relevence"),
        NAME("name"),
        FSK("fsk"),
        YEAR("year");

        private final String name;

        private MoviesOrder(String s) {
            name = s;
        }


        @Override
        public String toString() {
            return name;
        }

    }

    // order by
    private MoviesOrder orderby = MoviesOrder.RELEVENCE;
    // filters
    private LinkedHashMap<MovieFilterType, List<MovieFilter>> filters = new LinkedHashMap<MovieFilterType, List<MovieFilter>>();

    public MovieSearch() {
        super();
    }

    public MovieSearch(LocationType locationType) {
        super(locationType);
    }

    public MovieSearch(String city) {
        super(city);
    }

    public MovieSearch(String lat, String lon) {
        super(lat, lon);
    }

    /**
     * Also empties every built parameter and adds the token back, as the constructor does.
     */
    public void clearFilters() {
        filters.clear();
        parameters.clear();
        addOrChangeParam("token", LocalTopsConfig.getLocalTopsToken());
    }

    /**
     * Add a new filter
     */
    public void addFilter(MovieFilterType type, MovieFilter filter) {
        // The first filter of a type creates that type's list; later filters of the same type
        // append to it, and duplicates are kept.
        if (filters.get(type) == null) {
            filters.put(type, new ArrayList<MovieFilter>());
        }

        filters.get(type).add(filter);
    }

    @Override
    protected int getDefaultRadius() {
        return LocalTopsConfig.DEFAULT_RADIUS_CINEMA;
    }

    @Override
    protected void prepareBuiltinParameters() {
        super.prepareBuiltinParameters();

        // add filters
        for (Map.Entry<MovieFilterType, List<MovieFilter>> entry : filters.entrySet()) {
            StringBuilder values = new StringBuilder();

            String delimiter = "";
            for (MovieFilter filter : entry.getValue()) {
                values.append(delimiter);
                values.append(filter.getId());
                delimiter = ",";
            }

            addOrChangeParam(getParmName(entry.getKey()), values.toString());
        }

        // command
        addOrChangeParam("cmd", SEARCH_COMMAND);

        // order by
        addOrChangeParam("orderby", orderby.toString());
    }

    /**
     * Maps a filter type to its URL parameter name: VERSION is sent as "language", and any type
     * not listed yields an empty name.
     */
    private String getParmName(MovieFilterType key) {
        switch (key) {
            case GENRE:
                return "genre";
            case COUNTRY:
                return "country";
            case FSK:
                return "fsk";
            case VERSION:
                return "language";
            case TODAY:
                return "today";
        }

        return "";
    }
}
