package de.dralalin.tbcommon.data;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.tb.client.model.Region;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Helper class to parse the places in a place list to determine the selected
 * place.
 */
public class PlaceOptions {

    /**
     * Returns true if the search data already carries a city id, so no place choice is offered.
     */
    public static boolean suppressChoiceBasedOnQuery(SearchData search) {
        return search != null && (search.getCiid() != null && !search.getCiid().trim().isEmpty());
    }

    /**
     * Regions without both latitude and longitude text are dropped before any matching, so they
     * can never become the active place or appear in the list.
     */
    private static final Predicate<Region> onlyMeaningfulRegions = new Predicate<Region>() {
        @Override public boolean apply(@Nullable Region r) {
            return r != null && StringFormatTool.hasText(r.getLat()) && StringFormatTool.hasText(r.getLon());
        }
    };

    private final Predicate<Region> localFavoritesSelector;

    private final ImmutableList<Region> regions;
    private final Region active;

    /**
     * Determine active region from availablePlaces and selectedPlace.
     */
    public PlaceOptions(List<Region> availablePlaces, Region selectedPlace, boolean reduceIfMatched, Predicate<Region> localFavoritesSelector, Region overridePlace) {
        this.localFavoritesSelector = localFavoritesSelector;

        // A null list is treated as empty; every later branch then sees an empty list and leaves
        // the active place null unless nothing else applies.
        availablePlaces = availablePlaces != null ? availablePlaces : ImmutableList.<Region>of(); // makes it easier if we operate on a safe input placelist
        // The copy is always an ImmutableList, which is what makes the cast at the end of the
        // constructor hold.
        availablePlaces = ImmutableList.copyOf(Iterables.filter(availablePlaces, onlyMeaningfulRegions)); //immutable placelist

        Region cityIdSelectedPlace = null;
        if (selectedPlace != null && selectedPlace.getCityId() != null) {
            String cityId = selectedPlace.getCityId();
            String regionName = selectedPlace.getName();
            String subRegionName = selectedPlace.getSubRegionName();

            for (Region place : availablePlaces) { //loop over available regions
                // An exact city id match wins and stops the loop; a name plus sub-region match is
                // kept only as the first fallback and can still be replaced by a later city id
                // match.
                if (StringFormatTool.hasText(cityId) && cityId.equals(place.getCityId())) { //for each test the new region cityID for equality to the selected region cityid
                    cityIdSelectedPlace = place;
                    break;
                } else if (cityIdSelectedPlace == null) {
                    // try a different property if no matching place is found so far.
                    if (StringFormatTool.hasText(regionName) && regionName.equals(place.getName()) &&
                        StringFormatTool.hasText(subRegionName) && subRegionName.equals(place.getSubRegionName()))
                    {
                        // Both name and sub-region name must have text and match, so a place
                        // without a sub-region is never matched this way.
                        cityIdSelectedPlace = place;
                    }
                }
            }
        }
        Region place = cityIdSelectedPlace;

        /* reduce the list to the matched place */
        if (cityIdSelectedPlace != null && reduceIfMatched) {
            // Reducing keeps only the matched place, so the favourites and override steps below
            // only see that one region.
            availablePlaces = ImmutableList.of(cityIdSelectedPlace);
        }

        // Favourites are consulted only when the selection matched nothing; the first region
        // accepted by the predicate becomes active.
        if (cityIdSelectedPlace == null && localFavoritesSelector != null) {
            for (Region f : availablePlaces) {
                //first place matching the predicate
                if (localFavoritesSelector.apply(f)) {
                    place = f;
                    break;
                }
            }
        }

        // fail back to overridePlace if given and no results found so far
        if (place == null && overridePlace != null) {
            // An override without a city id matches no region, so the first available place
            // is taken below.
            String overridePlaceId = overridePlace.getCityId();
            place = null;
            for (Region f : availablePlaces) {
                if (overridePlaceId != null && overridePlaceId.equals(f.getCityId())) {
                    place = f;
                    break;
                }
            }

            //otherwise take the first available place
            if (place == null && !availablePlaces.isEmpty()) {
                // With no id match, the first filtered region becomes active; it stays null only
                // when the list is empty.
                place = availablePlaces.get(0);
            }

            // reduce the list to the chosen place
            if (reduceIfMatched && place != null && availablePlaces.size() > 1) {
                availablePlaces = ImmutableList.of(place);
            }
        }

        // Safe cast: every assignment above produces an ImmutableList.
        this.regions = (ImmutableList<Region>) availablePlaces;
        this.active = place;
    }

    public ImmutableList<Region> getRegions() {
        return regions;
    }
    public Region getActive() {
        return active;
    }

    /**
     * True only when the active place itself is accepted by the favourites predicate, regardless
     * of which step chose it.
     */
    public boolean isFromLocalFavsSelector() {
        return active != null && localFavoritesSelector != null && localFavoritesSelector.apply(active);
    }

}
