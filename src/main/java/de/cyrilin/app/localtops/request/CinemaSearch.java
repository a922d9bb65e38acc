/*
 * Cinema search request: after the location and radius from BaseSearch it sets cmd to findCinemas
 * and a movie parameter from the movie id, using the cinema default radius.
 */
package de.cyrilin.app.localtops.request;

import de.cyrilin.app.localtops.facade.LocalTopsConfig;

public class CinemaSearch extends BaseSearch {
    public static final String SEARCH_COMMAND = "findCinemas";
    private String _movieId = "";

    public CinemaSearch() {
        super();
    }

    public CinemaSearch(LocationType locationType) {
        super(locationType);
    }

    public CinemaSearch(String city) {
        super(city);
    }

    public CinemaSearch(String lat, String lon) {
        super(lat, lon);
    }

    public String get_movieId() {
        return _movieId;
    }

    public void set_movieId(String movieId) {
        _movieId = movieId;
    }

    @Override
    protected int getDefaultRadius() {
        return LocalTopsConfig.DEFAULT_RADIUS_CINEMA;
    }

    @Override
    protected void prepareBuiltinParameters() {
        super.prepareBuiltinParameters();
        addOrChangeParam("cmd", SEARCH_COMMAND);
        // The movie id starts as an empty string and passes through the same emptiness check in
        // addOrChangeParam as every other value.
        addOrChangeParam("movie", _movieId);
    }
}
