/*
 * Base class for location-based search requests. It holds a location (coordinates, a city or none)
 * plus a radius, and writes them as URL parameters when the request is built. Every constructor
 * starts from LocalTops.getBaseUrl() with the token added and takes its radius default from the
 * subclass.
 */
package de.cyrilin.app.localtops.request;

import de.cyrilin.app.localtops.facade.LocalTops;

/**
 * Base class for all search requests
 */
public abstract class BaseSearch extends UrlBuilder {
    public enum LocationType {
        GEO, ADDRESS, NONE
    }

    private String _lat = "";
    private String _lon = "";
    private String _city = "";
    protected int _radius = 0;
    protected LocationType _type;

    /**
     * Constructor
     */
    public BaseSearch() {
        super(LocalTops.getBaseUrl(), true);

        // getDefaultRadius runs inside the constructor, before subclass fields are initialized, so
        // an override must not depend on instance fields.
        _radius = getDefaultRadius();
    }

    public BaseSearch(LocationType type) {
        super(LocalTops.getBaseUrl(), true);
        _type = type;
        _radius = getDefaultRadius();
    }

    public BaseSearch(String city) {
        super(LocalTops.getBaseUrl(), true);
        _type = LocationType.ADDRESS;
        _city = city;

        _radius = getDefaultRadius();
    }

    public BaseSearch(String lat, String lon) {
        super(LocalTops.getBaseUrl(), true);
        _type = LocationType.GEO;
        _lat = lat;
        _lon = lon;

        _radius = getDefaultRadius();
    }

    public String get_lat() {
        return _lat;
    }

    public void set_lat(String latitude) {
        _lat = latitude;
    }

    public String get_lon() {
        return _lon;
    }

    public void set_lon(String longitude) {
        _lon = longitude;
    }

    public String get_city() {
        return _city;
    }

    public void set_city(String city) {
        _city = city;
    }

    public int get_radius() {
        return _radius;
    }

    public void set_radius(int radius) {
        this._radius = radius;
    }

    public LocationType get_type() {
        return _type;
    }

    public void set_type(LocationType locationType) {
        _type = locationType;
    }

    abstract protected int getDefaultRadius();

    @Override
    protected void prepareBuiltinParameters() {
        super.prepareBuiltinParameters();

        // location
        switch (_type) {
            case GEO:
                addOrChangeParam("lat", _lat);
                addOrChangeParam("lon", _lon);
                break;
            case ADDRESS:
                addOrChangeParam("city", _city);
                break;
        }

        // radius
        addOrChangeParam("radius", Integer.toString(_radius));
    }
}
