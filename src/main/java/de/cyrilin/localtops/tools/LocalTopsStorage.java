/*
 * Keeps the app's LocalTops token, favourite fuel type, fuel type list, default fuel station
 * settings and favourites in static in-memory fields, each backed by a JSON file in the app's
 * private storage. Getters return the cached field when it is set; otherwise they read the file
 * through loadFromJson, fill in or drop incomplete parts, and cache the result. Setters update the
 * field first and then write through saveToJson, so the cache holds the new value even if the
 * write fails. Favourite changes are sent to the server asynchronously, and the cached
 * RegistrationList and its file change only after a successful response. With a null Context the
 * JSON helpers skip file access, so only the static fields change.
 */
package de.cyrilin.localtops.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.api.FavouritesApi;
import de.cyrilin.localtops.client.api.LtApiAsync;
import de.cyrilin.localtops.client.model.AllFavouritesList;
import de.cyrilin.localtops.client.model.CinemaFavourite;
import de.cyrilin.localtops.client.model.CinemaFavouriteRequest;
import de.cyrilin.localtops.client.model.DirectoryFavourite;
import de.cyrilin.localtops.client.model.DirectoryFavouriteRequest;
import de.cyrilin.localtops.client.model.FuelStationFavourite;
import de.cyrilin.localtops.client.model.FuelStationFavouriteRequest;
import de.cyrilin.localtops.client.model.FuelType;
import de.cyrilin.localtops.client.model.GetAllFavourites;
import de.cyrilin.localtops.client.model.GetCinemaFavourite;
import de.cyrilin.localtops.client.model.GetDirectoryFavourite;
import de.cyrilin.localtops.client.model.GetFuelStationFavourite;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Local storage for the LocalTops token, fuel types and favourites.
 */
public class LocalTopsStorage {

    /**
     * Log tag; the constants below are file names in the app's private storage, and each file
     * holds one JSON value written by saveToJson.
     */
    private static final String TAG = "LocalTopsStorage";
    private static final String FAV_FUEL_TYPE = "FavoriteFuelType";
    private static final String DEFAULT_FUEL_STATION_REGISTRATION = "DefaultFuelStationRegistration";
    private static final String SAVED_REGISTRATIONS = "SAVED_REGISTRATIONS";
    /** True while the local data has not been updated from the server yet. */
    private static boolean savedRegistrationIsLocal = true;
    private static final String LIST_FUEL_TYPES = "fuelTypesList";
    private static final String BEARER_AUTH = "BearerAuth";
    /**
     * Kept only in this static field and never written to a file, so it starts as true in every
     * new process.
     */
    private static boolean trackingIsEnabled = true;

    /**
     * In-memory copy of the favourite fuel type; null means the file has not been read yet, or it
     * held nothing usable.
     */
    @Nullable
    private static FuelType knownFavouriteFuelType;

    /**
     * Cached default settings for new fuel station favourites; it may hold defaults that were
     * filled in but never saved.
     */
    @Nullable
    private static FuelStationFavourite defaultFuelStationRegistration;

    /**
     * Cached favourites list shared by every read and update below; getSavedRegistrations fills it
     * on first use and never leaves it null.
     */
    @Nullable
    private static RegistrationList savedRegistrations;

    private static final String LOCALTOPS_TOKEN = "LocalTopsToken";

    /**
     * Cached token; after the first read it is never null, because a missing file caches an empty
     * string.
     */
    @Nullable
    private static String tokenInFile;

    @Nonnull
    public static String getLocalTopsToken(Context context) {
        // Once the field is set, including to an empty string, the file is never read again until
        // a save replaces the field.
        if (tokenInFile != null) {
            return tokenInFile;
        }
        // loadFromJson returns null when the file is missing, unreadable or the Context is null;
        // each of these gives an empty token.
        String loadedToken = (String) loadFromJson(context, String.class, LOCALTOPS_TOKEN);
        if (loadedToken == null) {
            tokenInFile = "";
        } else {
            tokenInFile = loadedToken;
        }
        return tokenInFile;
    }

    public static void saveLocalTopsToken(Context context, String tokenString) {
        // The cache is set before the write, so it changes even when the Context is null and
        // nothing reaches the file.
        tokenInFile = tokenString;
        saveToJson(context, tokenString, LOCALTOPS_TOKEN);
    }

    /**
     * Generates a random dummy "token" and stores it as the LocalTops token.
     * @param context Context used for storage.
     * @return The generated token.
     */
    public static String generateAndSavedDummyToken(Context context) {
        // XOR of both halves of a random UUID gives a 64 bit random number.
        UUID rnd = UUID.randomUUID();
        // The result spans the full signed long range, so it may be negative before the sign flip
        // below.
        long x = rnd.getMostSignificantBits() ^ rnd.getLeastSignificantBits();
        if (x < 0) {
            // use the absolute value
            x *= -1;
        }
        // For example, if x is -5 before the flip, the token becomes "dummy:5"; digits only follow
        // the prefix.
        String token = "dummy:" + Long.toString(x);
        tokenInFile = token;
        saveToJson(context, token, LOCALTOPS_TOKEN);
        return token;
    }

    /**
     * With useDefault false the result can be null; with true, a missing favourite falls back to
     * the "super" fuel type.
     */
    public static FuelType getFavoriteFuelType(Context context, boolean useDefault) {
        // The cached value wins, so the refresh against FuelTypesTool below runs only on the first
        // read from the file.
        if (knownFavouriteFuelType != null)
            return knownFavouriteFuelType;

        knownFavouriteFuelType = (FuelType) loadFromJson(context, FuelType.class, FAV_FUEL_TYPE);
        if (knownFavouriteFuelType != null) {
            // if the stored fuel type differs from the current one of the same type name,
            // then we update it.
            FuelType betterGuessFuelType = FuelTypesTool.getFuelByTypeName(knownFavouriteFuelType.getType(), false);
            if (betterGuessFuelType != null) {
                if (!betterGuessFuelType.equals(knownFavouriteFuelType)) {
                    knownFavouriteFuelType = betterGuessFuelType;
                    saveFavoriteFuelType(context, knownFavouriteFuelType);
                }
            }
        }

        if (knownFavouriteFuelType == null) {
            if (useDefault) {
                // The default is returned but not cached, so the next call reads the file again.
                return FuelTypesTool.getFuelByTypeName("super");
            }
        }

        return knownFavouriteFuelType;
    }

    /**
     * Matches stationId against the favourite's own id, not the station it points to; see
     * findFavouriteForStation for the station match.
     */
    public static FuelStationFavourite getFuelStationFavourite(Context context, int stationId) {
        List<FuelStationFavourite> fuelStationRegistrations = getSavedRegistrations(context).getFuelStationRegistrations();
        if (fuelStationRegistrations != null) {
            for (FuelStationFavourite fuelStationFavourite : fuelStationRegistrations) {
                // The null check must come first, because comparing a null Integer with an int
                // would throw on unboxing.
                if (fuelStationFavourite.getId() != null && fuelStationFavourite.getId() == stationId) {
                    return fuelStationFavourite;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first favourite whose station content id equals stationContentId, or null when
     * there is none.
     */
    public static FuelStationFavourite findFavouriteForStation(Context context, int stationContentId) {
        List<FuelStationFavourite> fuelStationRegistrations = getSavedRegistrations(context).getFuelStationRegistrations();
        if (fuelStationRegistrations != null) {
            for (FuelStationFavourite fuelStationFavourite : fuelStationRegistrations) {
                // getStation() is checked for null before the unboxing compare with the int
                // argument.
                if (fuelStationFavourite.getStation() != null && fuelStationFavourite.getStation() == stationContentId) {
                    return fuelStationFavourite;
                }
            }
        }
        return null;
    }

    public static boolean isFuelStationFavourite(Context context, int stationContentId) {
        return findFavouriteForStation(context, stationContentId) != null;
    }

    public static void saveFavoriteFuelType(Context context, FuelType favoriteFuelType) {
        knownFavouriteFuelType = favoriteFuelType;
        saveToJson(context, favoriteFuelType, FAV_FUEL_TYPE);
    }

    static void saveFuelTypes(Context context, ImmutableList<FuelType> allFuelTypes) {
        // Writes the whole list as one JSON array; loadFuelTypes reads it back.
        saveToJson(context, allFuelTypes, LIST_FUEL_TYPES);
    }

    static ImmutableList<FuelType> loadFuelTypes(Context context) {
        // A TypeToken is needed because the element type is erased at runtime and Gson would
        // otherwise not build FuelType objects; a missing or unreadable file gives null here.
        List<FuelType> list = loadFromJson(context, new TypeToken<ArrayList<FuelType>>() {}.getType(), LIST_FUEL_TYPES);
        if (list == null) {
            return ImmutableList.of();
        } else {
            // copyOf() will throw nullpointerexception with nulls still inside
            return ImmutableList.copyOf(Iterables.filter(list, Predicates.notNull()));
        }
    }

    /**
     * Refresh or get a locally stored list of registrations ("Favourites")
     * from the server.
     *
     * @param forceUpdate Set {@code true} to force a refresh from server.
     * @param callback Mobile API callback (maybe "sub-callback") to get the refreshed list.
     */
    public static void loadRegistrations(@Nullable Context context, boolean forceUpdate, @Nonnull final ApiCallback<RegistrationList> callback) {
        // Asks the server when forced, when the favourites have not yet come from the server in
        // this process, or when nothing is cached; otherwise it answers at once from the cache.
        if (forceUpdate || savedRegistrationIsLocal || savedRegistrations == null) {
            new LtApiAsync().favouritesGetAsync(LtCall.<GetAllFavourites>inAnyCase((res) -> {
                // Only a non-failed result with model data replaces the cache; on failure the old
                // cache stays and savedRegistrationIsLocal stays true, so the next call asks the
                // server again.
                if (!res.isFailure() && res.model != null && res.model.getData() != null) {
                    RegistrationList apiResult = new RegistrationList(res.model.getData());
                    // A null context still replaces the cached list, because saveToJson returns
                    // before touching files.
                    LocalTopsStorage.saveAllRegistrations(context, apiResult);
                    // From now on, calls without forceUpdate are answered from the cache.
                    savedRegistrationIsLocal = false;
                    callback.onSuccess(apiResult, res.httpStatus, res.headers);
                } else {
                    callback.onFailure(res.exception, res.httpStatus, res.headers);
                }
            }));
        } else {
            // The cached list is passed with status 203 and no headers, so callers can tell it did
            // not come straight from the server.
            callback.onSuccess(savedRegistrations, 203, ImmutableMap.<String, List<String>>of());
        }
    }

    public static RegistrationList getSavedRegistrations(Context context) {
        if (savedRegistrations != null) {
            return savedRegistrations;
        }

        // Only the first call in a process reads the file; every later call returns the same
        // cached object, which callers change in place.
        savedRegistrations = (RegistrationList) loadFromJson(context, RegistrationList.class, SAVED_REGISTRATIONS);
        if (savedRegistrations == null) {
            savedRegistrations = new RegistrationList();
        } else {
            if (savedRegistrations.getDirectory() != null) {
                // Entries from the file without a favourite id or content id are dropped, so later
                // lookups and id compares can rely on both being set.
                Iterators.removeIf(savedRegistrations.getDirectory().iterator(), directoryFavourite -> directoryFavourite.getId() == null || directoryFavourite.getRecord() == null);
            } else {
                // A missing list becomes an empty one, so callers can add to it without a null
                // check.
                savedRegistrations.directory(new ArrayList<>());
            }

            if (savedRegistrations.getCinemas() != null) {
                Iterators.removeIf(savedRegistrations.getCinemas().iterator(), cinemaFavourite -> cinemaFavourite.getId() == null || cinemaFavourite.getCinema() == null);
            } else {
                savedRegistrations.cinemas(new ArrayList<>());
            }

            if (savedRegistrations.getFuelstations() != null) {
                Iterators.removeIf(savedRegistrations.getFuelstations().iterator(), fuelStationFavourite -> fuelStationFavourite.getId() == null || fuelStationFavourite.getStation() == null);
            } else {
                savedRegistrations.fuelstations(new ArrayList<>());
            }

        }

        return savedRegistrations;

    }

    /**
     * Returns the saved defaults, filling any missing field with a fixed value; the filled version
     * is cached but not written back.
     */
    public static FuelStationFavourite getDefaultFuelStationRegistration(Context context) {
        if (defaultFuelStationRegistration != null) {
            return defaultFuelStationRegistration;
        }
        defaultFuelStationRegistration = (FuelStationFavourite) loadFromJson(context, FuelStationFavourite.class, DEFAULT_FUEL_STATION_REGISTRATION);
        // Any missing field, or no saved object at all, sends it down the fill-in path; fields
        // that are present keep their saved values.
        if (defaultFuelStationRegistration == null
                || defaultFuelStationRegistration.getFuelType() == null
                || defaultFuelStationRegistration.getPushDays() == null
                || defaultFuelStationRegistration.getPushFromTime() == null
                || defaultFuelStationRegistration.getPushToTime() == null
                || defaultFuelStationRegistration.getPushPriceLimit() == null) {
            // missing params -> default values
            FuelStationFavourite.Modifiable reg = new FuelStationFavourite.Modifiable(defaultFuelStationRegistration);
            // The fuel type falls back to the favourite fuel type, which itself falls back to
            // "super".
            reg.setFuelType(nonNullOr(reg.getFuelType(), getFavoriteFuelType(context, true).getType()));
            reg.setPushFromTime(nonNullOr(reg.getPushFromTime(), "08:00"));
            reg.setPushToTime(nonNullOr(reg.getPushToTime(), "20:00"));
            // The fallbacks are 08:00 to 20:00, push days 127 and a price limit of 2.0.
            reg.setPushDays(nonNullOr(reg.getPushDays(), 127));
            reg.setPushPriceLimit(nonNullOr(reg.getPushPriceLimit(), 2.0));
            defaultFuelStationRegistration = reg;
        }
        return defaultFuelStationRegistration;
    }

    @Nullable
    public static FuelStationFavourite getDefaultFuelStationRegistrationOrNull(Context context) {
        // Reads the file directly and skips the cache, so defaults filled in by
        // getDefaultFuelStationRegistration are not seen here and null means nothing was saved.
        return (FuelStationFavourite) loadFromJson(context, FuelStationFavourite.class, DEFAULT_FUEL_STATION_REGISTRATION);
    }

    public static void saveDefaultFuelStationRegistration(Context context, FuelStationFavourite defaultFuelStation) {
        // The fuel type name is looked up so a special fuel type can be swapped for its base type
        // before saving.
        FuelType fuelSettingType = FuelTypesTool.getFuelByTypeName(defaultFuelStation.getFuelType());
        if (FuelTypesTool.isSpecialFuelType(fuelSettingType)) {
            // store the base type instead of a special fuel type
            defaultFuelStation = new FuelStationFavourite.Modifiable(defaultFuelStation)
                    .fuelType(fuelSettingType.getBaseType());
        }
        defaultFuelStationRegistration = defaultFuelStation;
        saveToJson(context, defaultFuelStationRegistration, DEFAULT_FUEL_STATION_REGISTRATION);
    }

    private static void saveAllRegistrations(Context context, RegistrationList allRegistrations) {
        // A null list is saved as an empty list, so the cache never becomes null through this
        // path.
        if (allRegistrations == null) allRegistrations = new RegistrationList();
        savedRegistrations = allRegistrations;
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    public static void saveRecordRegistration(final Context context, final DirectoryFavourite record, final ApiCallback<GetDirectoryFavourite> callback) {
        // Without a content id the request is not sent; the callback fails at once with status
        // 400.
        if (record.getRecord() == null) {
            callback.onFailure(new ApiException("missing content ID"), 400, ImmutableMap.<String, List<String>>of());
            return;
        }

            DirectoryFavouriteRequest regReq = new DirectoryFavouriteRequest.Modifiable()
                    .directory(record);
            // On success the returned favourite replaces the cached entry with the same id or is
            // appended, and the callback is called in every case.
            new LtApiAsync().favouritesDirectoryPostAsync(regReq,
                    fallbackUpdatingPostCallbackDirectory(context, callback));

    }

    public static void removeRecordRegistrationByFavId(Context context, int favId, final ApiCallback<Void> callback) {
        // The local list changes only after the server confirms the delete.
        new FavouritesApi().favouritesDirectoryIdDeleteAsync(favId, LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                    ArrayList<DirectoryFavourite> directories = LocalTopsStorage.getSavedRegistrations(context).getDirectory();
                    if (directories != null) {
                        // Removes the entry with this favourite id, and also any entry without an
                        // id; the file is written only if something was removed.
                        if (Iterables.removeIf(directories, dir -> dir.getId() == null || favId == dir.getId())) {
                            // getSavedRegistrations has just filled savedRegistrations, so the
                            // field is not null here; the setter stores a copy of the list.
                            savedRegistrations.setDirectory(directories);
                            saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                        }
                    }
                }));
    }

    /**
     * Searches through local FavRegs for recordId and publisherId and deletes the first found FavReg matching both.
     */
    @Deprecated
    public static void removeRecordRegistrationByDirectoryId(Context context, String publisherId, String recordId, final ApiCallback<Void> callback) {
        // Looks up the favourite id locally first, because the server delete needs it.
        List<DirectoryFavourite> regs = LocalTopsStorage.getSavedRegistrations(context).getRecordRegistrations();
        if (regs == null) {
            regs = new ArrayList<>();
        }
        DirectoryFavourite matchingReg = null;
        // search for the registration and cancel when found
        for (DirectoryFavourite reg : regs) {
            // Record and publisher are turned into strings and compared through
            // StringTool.nonemptyAndEqual; the first entry matching both wins.
            if (StringTool.nonemptyAndEqual(String.valueOf(reg.getRecord()), recordId)
                    && StringTool.nonemptyAndEqual(String.valueOf(reg.getPublisher()), publisherId)) {
                matchingReg = reg;
                break;
            }
        }
        // A missing match, or a match without a favourite id, fails with 404 and sends nothing to
        // the server.
        if (matchingReg == null || matchingReg.getId() == null) {
            callback.onFailure(new ApiException("local copy not found recordId=" + recordId + " publisherId=" + publisherId), 404, ImmutableMap.<String, List<String>>of());
            return;
        }

        final int registrationId = matchingReg.getId();

        new FavouritesApi().favouritesDirectoryIdDeleteAsync(registrationId, LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                        ArrayList<DirectoryFavourite> directories = LocalTopsStorage.getSavedRegistrations(context).getDirectory();
                        if (directories != null) {
                            // The id was captured before the async call, so the removal targets
                            // the same entry even if the cache has changed in the meantime.
                            if (Iterables.removeIf(directories, dir -> dir.getId() == null || registrationId == dir.getId())) {
                                savedRegistrations.setDirectory(directories);
                                saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                            }
                        }

                }));

    }

    @Nonnull
    private static <T> ArrayList<T> orEmpty(@Nullable ArrayList<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public static void saveFuelStationRegistration(final Context context, final FuelStationFavourite fuelStation, final ApiCallback<GetFuelStationFavourite> callback) {
        // A favourite without a station content id fails at once with 400 and no request.
        if (fuelStation.getStation() == null) {
            callback.onFailure(new ApiException("missing content ID"), 400, ImmutableMap.<String, List<String>>of());
            return;
        }
            FuelStationFavouriteRequest regReq = new FuelStationFavouriteRequest.Modifiable()
                    .fuelstation(fuelStation);
        // The fallback callback updates the cached fuel station list on success and calls the
        // caller's callback in every case.
        new LtApiAsync().favouritesFuelstationsPostAsync(regReq,
                fallbackUpdatingPostCallbackFuelstation(context, callback));
    }

    public static void removeFuelStationRegistrationByFavId(Context context, int favId, final ApiCallback<Void> callback) {
        new FavouritesApi().favouritesFuelstationsIdDeleteAsync(favId, LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                    ArrayList<FuelStationFavourite> fuelstations = LocalTopsStorage.getSavedRegistrations(context).getFuelstations();
                    if (fuelstations != null) {
                        // Removes the entry with this favourite id and any entry without an id,
                        // then writes the file only if the list changed.
                        if (Iterables.removeIf(fuelstations, dir -> dir.getId() == null || favId == dir.getId())) {
                            savedRegistrations.setFuelstations(fuelstations);
                            saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                        }
                    }
                }));
    }

    @Deprecated
    public static void removeFuelStationRegistrationByStationId(Context context, int stationId, final ApiCallback<Void> callback) {
        // The local list is searched by station content id to find the favourite id that the
        // server delete needs.
        List<FuelStationFavourite> regs = LocalTopsStorage.getSavedRegistrations(context).getFuelStationRegistrations();
        if (regs == null) {
            regs = new ArrayList<>();
        }

        FuelStationFavourite matchingReg = null;
        for (FuelStationFavourite reg : regs) {
            // stationId is boxed, so entries whose station is null never match.
            if (Objects.equals(reg.getStation(), stationId)) {
                matchingReg = reg;
                break;
            }
        }
        // Two separate 404 failures: no favourite for the station, or one without a favourite id.
        if (matchingReg == null) {
            callback.onFailure(new ApiException("station ID " + stationId + " not found in favs"), 404, ImmutableMap.<String, List<String>>of());
            return;
        }


        if (matchingReg.getId() == null) {
            callback.onFailure(new ApiException("local copy not found stationId=" + stationId), 404, ImmutableMap.<String, List<String>>of());
            return;
        }

        final int registrationId = matchingReg.getId();

        new FavouritesApi().favouritesFuelstationsIdDeleteAsync(matchingReg.getId(), LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                    ArrayList<FuelStationFavourite> fuelstations = LocalTopsStorage.getSavedRegistrations(context).getFuelstations();
                    if (fuelstations != null) {
                        // As in the other removals, entries without an id are also dropped, and
                        // the file is written only on a change.
                        if (Iterables.removeIf(fuelstations, dir -> dir.getId() == null || registrationId == dir.getId())) {
                            savedRegistrations.setFuelstations(fuelstations);
                            saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                        }
                    }
                }));

    }


    public static void saveCinemaRegistration(final Context context,
                                              final CinemaFavourite cinema,
                                              final ApiCallback<GetCinemaFavourite> callback) {
        // A missing cinema id fails at once with 400 and sends no request.
        if (cinema.getCinema() == null) {
            callback.onFailure(new ApiException("missing content ID"), 400, ImmutableMap.<String, List<String>>of());
            return;
        }
            CinemaFavouriteRequest regReq = new CinemaFavouriteRequest.Modifiable().cinema(cinema);
        // The result goes through fallbackUpdatingPostCallbackCinema, which replaces or appends
        // the cinema entry on success.
        new LtApiAsync().favouritesCinemasPostAsync(regReq, LocalTopsStorage.fallbackUpdatingPostCallbackCinema(context, callback));
    }

    public static void removeCinemaRegistrationByFavId(Context context, int favId, final ApiCallback<Void> callback) {

        new FavouritesApi().favouritesCinemasIdDeleteAsync(favId, LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                    // getCinemaRegistrations returns the same cached list, so removeIf changes it
                    // in place before the copy is stored and saved.
                    List<CinemaFavourite> cinemas = LocalTopsStorage.getSavedRegistrations(context).getCinemaRegistrations();
                    if (cinemas != null) {
                        if (Iterables.removeIf(cinemas, dir -> dir.getId() == null || favId == dir.getId())) {
                            savedRegistrations.setCinemaRegistrations(cinemas);
                            saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                        }

                    }
                }));
    }

    @Deprecated
    public static void removeCinemaRegistrationByCinemaId(Context context, int cinemaId, final ApiCallback<Void> callback) {
        // The list is searched by cinema content id; only the first match is removed.
        List<CinemaFavourite> regs = LocalTopsStorage.getSavedRegistrations(context).getCinemaRegistrations();
        if (regs == null) regs = new ArrayList<>();
        CinemaFavourite matchingReg = null;
        for (CinemaFavourite reg : regs) {
            // cinemaId is boxed, so a null cinema on an entry never matches.
            if (Objects.equals(reg.getCinema(), cinemaId)) {
                matchingReg = reg;
                break;
            }
        }
        if (matchingReg == null) {
            callback.onFailure(new ApiException("Nothing to remove"), 404, ImmutableMap.<String, List<String>>of());
                return;
            }
            if (matchingReg.getId() == null) return;

        final int registrationId = matchingReg.getId();

        new FavouritesApi().favouritesCinemasIdDeleteAsync(matchingReg.getId(), LtCall.<Void>withApiCallback(callback)
                .ifSuccessNullable((v) -> {
                    List<CinemaFavourite> cinemas = LocalTopsStorage.getSavedRegistrations(context).getCinemaRegistrations();
                    if (cinemas != null) {
                        // registrationId is compared with each entry's favourite id, and entries
                        // without an id are removed too.
                        if (Iterables.removeIf(cinemas, dir -> dir.getId() == null || registrationId == dir.getId())) {
                            savedRegistrations.setCinemaRegistrations(cinemas);
                            saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                        }
                    }
                }));
    }

    /**
     * The id arrives as a String, so each entry's cinema id is compared as text; for example
     * cinema 42 matches "42" but not "042".
     */
    public static boolean isCinemaFavourite(Context context, String cinemaId) {
        List<CinemaFavourite> cinemas = LocalTopsStorage.getSavedRegistrations(context).getCinemaRegistrations();
        if (cinemas != null) {
            for (CinemaFavourite f : cinemas) {
                // the cinema id is given as a String, so compare the String representations
                if (String.valueOf(f.getCinema()).equals(cinemaId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wrapper / containing all favourite information.
     */
    public static class RegistrationList extends AllFavouritesList.Modifiable {

        /**
         * Copies the server data and turns each missing list into an empty one, so every list
         * getter returns a list.
         */
        public RegistrationList(AllFavouritesList ofRegs) {
            super(ofRegs);
            // replace missing lists by empty ones
            if (getFuelstations() == null) {
                // The super setters are called directly here; the overrides below would copy the
                // list again.
                super.setFuelstations(Lists.newArrayList());
            }
            if (getDirectory() == null) {
                super.setDirectory(Lists.newArrayList());
            }
            if (getCinemas() == null) {
                super.setCinemas(Lists.newArrayList());
            }
        }

        /**
         * Starts with three empty lists, so a fresh object can be added to and counted at once.
         */
        public RegistrationList() {
            super();
            // here, we set empty lists
            setFuelstations(Lists.newArrayList());
            setDirectory(Lists.newArrayList());
            setCinemas(Lists.newArrayList());
        }

        /** Sets a copy of the list as directory favourites. */
        public void setRecordRegistrations(List<DirectoryFavourite> list) {
            super.setDirectory(copyOrEmpty(list));
        }

        @Deprecated
        public List<DirectoryFavourite> getRecordRegistrations() {
            return getDirectory();
        }

        @Deprecated
        public void setCinemaRegistrations(List<CinemaFavourite> list) {
            super.setCinemas(copyOrEmpty(list));
        }

        @Deprecated
        public List<CinemaFavourite> getCinemaRegistrations() {
            return getCinemas();
        }

        /** Sets a copy of the list as fuel station favourites. Use {@link #setFuelstations(ArrayList)} instead. */
        @Deprecated
        public void setFuelStationRegistrations(List<FuelStationFavourite> list) {
            super.setFuelstations(copyOrEmpty(list));
        }

        /**
         * Every setter stores a fresh copy, so the caller's list and the stored list can be
         * changed apart.
         */
        @Override
        public void setFuelstations(ArrayList<FuelStationFavourite> list) {
            super.setFuelstations(copyOrEmpty(list));
        }

        @Override
        public void setCinemas(ArrayList<CinemaFavourite> list) {
            super.setCinemas(copyOrEmpty(list));
        }

        @Override
        public void setDirectory(ArrayList<DirectoryFavourite> list) {
            super.setDirectory(copyOrEmpty(list));
        }

        /** Returns the fuel station favourites. Use {@link #getFuelstations()} instead. */
        @Deprecated
        public List<FuelStationFavourite> getFuelStationRegistrations() {
            return getFuelstations();
        }

        private static <X> ArrayList<X> copyOrEmpty(List<X> list) {
            // For example, a two-item list gives a new two-item ArrayList and null gives an empty
            // one.
            return list == null ? new ArrayList<X>() : new ArrayList<>(list);
        }

        /**
         * Adds the sizes of the three lists; a null list counts as zero, so 2 directory, 1 cinema
         * and no fuel station favourites give 3.
         */
        public int getItemCount() {
            int itemCount = 0;
            if (getDirectory() != null && getDirectory().size() > 0) {
                itemCount += getDirectory().size();
            }

            if (getCinemas() != null && getCinemas().size() > 0) {
                itemCount += getCinemas().size();
            }

            if (getFuelstations() != null && getFuelstations().size() > 0) {
                itemCount += getFuelstations().size();
            }

            return itemCount;
        }

    }

    /**
     * Saves an object as JSON to an internal file.
     * A {@code null} object deletes the file.
     */
    private static void saveToJson(Context context, Object textOrBitmap, String filename) {
        // Without a Context nothing is written, and callers that already updated their cache field
        // are not told.
        if (context == null) return;

        // nothing to save: remove the file
        if (textOrBitmap == null) {
            //noinspection ResultOfMethodCallIgnored
            context.deleteFile(filename);
            return;
        }

        // write json to filesystem
        String json = new Gson().toJson(textOrBitmap);
        // Any write error is printed and swallowed; the caller gets no sign that the file is
        // stale.
        try {
            // MODE_PRIVATE replaces the whole file, so each save fully overwrites the previous
            // JSON.
            FileOutputStream outtput = context.openFileOutput(filename, Context.MODE_PRIVATE);
            outtput.write(json.getBytes());
            outtput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads an object from an internal JSON file.
     * Returns {@code null} if the file is missing or not valid JSON.
     */
    private static <T> T loadFromJson(Context context, Type typeToken, String filename) {
        // Only a missing file and bad JSON are caught and logged; the stream is closed in every
        // case by the finally block.
        if (context == null) return null;
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(filename);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // The unchecked return lets callers assign the result to any type, so typeToken must
            // match the type they expect.
            return new Gson().fromJson(inputStreamReader, typeToken);
        } catch (FileNotFoundException e) {
            Log.warn(TAG, "File not found: {}", filename);
        } catch (JsonSyntaxException jex) {
            Log.warn(TAG, "Failed to load file from: {}", filename);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Saves a bitmap as JPEG to an internal file.
     */
    @Deprecated
    public static void saveBitmapToFile(Context context, Bitmap bitmap, String filename) {
        // A null bitmap is logged and skips the write, leaving any existing file unchanged.
        if (bitmap == null) {
            Log.warn(TAG, "No bitmap to save: {}", filename);
            return;
        }
        // write bitmap to filesystem
        try {
            FileOutputStream outtput = context.openFileOutput(filename, Context.MODE_PRIVATE);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outtput);
            outtput.flush();
            outtput.close();
        } catch (FileNotFoundException e) {
            Log.warn(TAG, "Failed to bitmap from: {}", filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a bitmap from an internal file.
     */
    @Deprecated
    public static Bitmap loadBitmapFromFile(Context context, String filename) {
        try {
            FileInputStream fileInputStream = context.openFileInput(filename);
            // BitmapFactory.decodeStream returns null when the file cannot be decoded, so callers
            // get null for that case as well as for a missing file.
            return BitmapFactory.decodeStream(fileInputStream);
        } catch (FileNotFoundException e) {
            Log.warn(TAG, "File not found: {}", filename);
        }
        return null;
    }

    private static boolean isNotEmpty(@Nullable Collection<?> values) {
        return values != null && !values.isEmpty();
    }

    public static void trackingIsEnabled(boolean enabled) {
        trackingIsEnabled = enabled;
    }

    public static boolean getTrackingIsEnabled() {
        return trackingIsEnabled;
    }

    /**
     * Builds the cinema POST callback: a successful result with data updates the cached list
     * before the result is passed on to callback.
     */
    public static LtCall.UnifiedApiCallback<GetCinemaFavourite> fallbackUpdatingPostCallbackCinema(Context context, ApiCallback<GetCinemaFavourite> callback) {
        return LtCall.<GetCinemaFavourite>inAnyCaseNullable((result) -> {
            GetCinemaFavourite data = result.getModel();
            if (result.isSuccessful() && data != null && data.getData() != null) {
                // Matches the returned favourite by getId: an equal id replaces the entry,
                // otherwise it is appended.
                LocalTopsStorage.propagateUpdate(context, data.getData(), AllFavouritesList.Modifiable::getCinemas, CinemaFavourite::getId);
            }
            result.propagateTo(callback);
        });
    }

    public static void fallbackUpdatingDeleteCinema(int cinemaId, Context context, ApiCallback<Void> callback) {
        // The value passed as cinemaId is sent to the delete call and matched against each entry's
        // getId(), not getCinema().
        new LtApiAsync().favouritesCinemasIdDeleteAsync(cinemaId, LtCall.<Void>inAnyCaseNullable((result) -> {
            if (result.isSuccessful()) {
                // Objects.equals with the boxed argument means entries without an id are kept,
                // unlike the removeIf in the removeXByFavId methods.
                LocalTopsStorage.propagateDeletion(context, AllFavouritesList.Modifiable::getCinemas, f -> Objects.equals(cinemaId, f.getId()));
            }
            // The caller's callback is reached whether or not the delete succeeded.
            result.propagateTo(callback);
        }));
    }

    public static LtCall.UnifiedApiCallback<GetFuelStationFavourite> fallbackUpdatingPostCallbackFuelstation(Context context, ApiCallback<GetFuelStationFavourite> callback) {
        // Same flow as the cinema callback, for fuel station favourites.
        return LtCall.<GetFuelStationFavourite>inAnyCaseNullable((result) -> {
            GetFuelStationFavourite data = result.getModel();
            if (result.isSuccessful() && data != null && data.getData() != null) {
                LocalTopsStorage.propagateUpdate(context, data.getData(), AllFavouritesList.Modifiable::getFuelstations, FuelStationFavourite::getId);
            }
            result.propagateTo(callback);
        });
    }

    public static void fallbackUpdatingDeleteFuelstation(int favId, Context context, ApiCallback<Void> callback) {
        new LtApiAsync().favouritesFuelstationsIdDeleteAsync(favId, LtCall.<Void>inAnyCaseNullable((result) -> {
            if (result.isSuccessful()) {
                // Only entries whose favourite id equals favId are removed, and the file is
                // written only if one was.
                LocalTopsStorage.propagateDeletion(context, AllFavouritesList.Modifiable::getFuelstations, f -> Objects.equals(favId, f.getId()));
            }
            result.propagateTo(callback);
        }));
    }

    public static LtCall.UnifiedApiCallback<GetDirectoryFavourite> fallbackUpdatingPostCallbackDirectory(Context context, ApiCallback<GetDirectoryFavourite> callback) {
        // Same flow as the cinema callback, for directory favourites.
        return LtCall.<GetDirectoryFavourite>inAnyCaseNullable((result) -> {
            GetDirectoryFavourite data = result.getModel();
            if (result.isSuccessful() && data != null && data.getData() != null) {
                LocalTopsStorage.propagateUpdate(context, data.getData(), AllFavouritesList.Modifiable::getDirectory, DirectoryFavourite::getId);
            }
            result.propagateTo(callback);
        });
    }

    public static void fallbackUpdatingDeleteDirectory(int favId, Context context, ApiCallback<Void> callback) {
        // Deletes by favourite id; the local entry is removed only after a successful result.
        new LtApiAsync().favouritesDirectoryIdDeleteAsync(favId, LtCall.<Void>inAnyCaseNullable((result) -> {
            if (result.isSuccessful()) {
                LocalTopsStorage.propagateDeletion(context, AllFavouritesList.Modifiable::getDirectory, f -> Objects.equals(favId, f.getId()));
            }
            result.propagateTo(callback);
        }));
    }

    /**
     * Removes every element of the selected list that matches, not just the first; the same cached
     * object is saved, so memory and file agree.
     */
    private static <I> void propagateDeletion(Context context, Function<RegistrationList, List<I>> getList, Predicate<I> matcher) {
        RegistrationList allRegs = LocalTopsStorage.getSavedRegistrations(context);
        if (allRegs != null) {
            List<I> theList = getList.apply(allRegs);
            if (theList != null) {
                boolean didDelete = false;
                //delete matching element

                Iterator<I> iterator = theList.iterator();
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking the list.
                while (iterator.hasNext()) {
                    I favContainer = iterator.next();
                    if (matcher.apply(favContainer)) {
                        didDelete = true;
                        iterator.remove();
                    }
                }
                // Nothing is written when no entry matched, so a repeated delete costs no file
                // write.
                if (didDelete) {
                    saveAllRegistrations(context, allRegs);
                }
            }
        }
    }

    /**
     * Replaces each entry whose id equals the new one, or appends the new one when none matches,
     * and then always saves.
     */
    private static <I> void propagateUpdate(@Nonnull Context context, I modelData,
                                            @Nonnull Function<RegistrationList, List<I>> getList,
                                            @Nonnull Function<I, Integer> getId) {
        if (modelData == null) {
            return;
        }
        RegistrationList allRegs = LocalTopsStorage.getSavedRegistrations(context);
        boolean didReplacement = false;
        if (allRegs != null) {
            List<I> theList = getList.apply(allRegs);
            if (theList != null) {
                //replace matching element

                for (int i = 0, len = theList.size(); i < len; i++) {
                    // Example: cached ids [4, 7] and new id 7 replace the entry at index 1; new id
                    // 9 matches nothing and is appended, giving [4, 7, 9].
                    Integer modelDataId = getId.apply(modelData);
                    // A null new id never matches, so such data is always appended.
                    if (modelDataId != null && modelDataId.equals(getId.apply(theList.get(i)))) {
                        // set keeps the size, so the loop bound taken before the loop stays valid.
                        theList.set(i, modelData);
                        didReplacement = true;
                    }
                }


            }
        } else {
            allRegs = new RegistrationList();
        }
        if (!didReplacement) {
            // add new element
            getList.apply(allRegs).add(modelData);
        }
        // Saves even after a replacement, so the file takes the server's version of the entry.
        saveAllRegistrations(context, allRegs);
    }

    private static <X> X nonNullOr(X maybeNonNullValue, X nullFallbackValue) {
        // Used above so only missing fields get defaults and present values stay.
        return maybeNonNullValue != null ? maybeNonNullValue : nullFallbackValue;
    }
}
