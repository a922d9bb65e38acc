/*
 * Builds a movie listing request for one cinema chosen by id. Every constructor except the
 * LocationType one fixes the location type to NONE, so normally only the radius comes from
 * BaseSearch. On top of that it adds the filter groups, the listMovies command, the sort order and
 * a cinema parameter. Filters are grouped and joined as in MovieSearch, and the sort order reuses
 * MovieSearch.MoviesOrder.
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
public class MovieSearchWithCinemaId extends BaseSearch {
    private final static long serialVersionUID = -1896713592557627198L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public final static String SEARCH_COMMAND = "listMovies";

    // order by
    private MovieSearch.MoviesOrder orderby = MovieSearch.MoviesOrder.RELEVENCE;
    // filters
    private final LinkedHashMap<MovieFilterType, List<MovieFilter>> filters = new LinkedHashMap<MovieFilterType, List<MovieFilter>>();

    public MovieSearchWithCinemaId() {
        super(LocationType.NONE);

    }

    public MovieSearchWithCinemaId(LocationType locationType) {
        super(locationType);
    }

    public MovieSearchWithCinemaId(String city) {
        // The city argument is not stored; the search is created with location type NONE, like the
        // coordinate constructor below.
        super(LocationType.NONE);
    }

    public MovieSearchWithCinemaId(String lat, String lon) {
        super(LocationType.NONE);
    }

    public void clearFilters() {
        filters.clear();
        // Also empties every built parameter; the token is added back, as the constructor does.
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

        // Id
        addOrChangeParam("cinema", id);
    }

    /**
     * Maps a filter type to its URL parameter name: VERSION becomes "language", and any type not
     * listed yields an empty name.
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

    public void setOrderby(MovieSearch.MoviesOrder orderby) {
        this.orderby = orderby;
    }

    /**
     * Static access to the listing command, usable without an instance.
     */
    public static String getSearchCommand() {
        return SEARCH_COMMAND;
    }
}
