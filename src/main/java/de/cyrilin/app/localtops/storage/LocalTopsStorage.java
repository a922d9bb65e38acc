package de.cyrilin.app.localtops.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.facade.LocalTops.LocalTopsResultListener;
import de.cyrilin.app.localtops.facade.LocalTops.LocalTopsResultListenerWithInfo;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.parser.ThemeRegistration;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.app.localtops.tools.Logging;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Contains logic to store information in local private files as JSON
 */
public class LocalTopsStorage {

    private static final String LOCALTOPS_TOKEN = "LocalTopsToken";
    private static final String FAV_FUEL_TYPE = "FavoriteFuelType";
    private static final String LIST_FUEL_TYPES = "fuelTypesList";
    private static final String SAVED_REGISTRATIONS = "SAVED_REGISTRATIONS";
    private static final String DEFAULT_FUEL_STATION_REGISTRATION = "DefaultFuelStationRegistration";

    private static List<FuelType> fuelTypes = new ArrayList<>();
    private static boolean trackingIsEnabled = true;
    private static FuelType savedFuelType;
    private static RegistrationList savedRegistrations = null;
    private static FuelStationRegistration defaultFuelStationRegistration = null;
    public static String savedToken = "";

    /**
     * Returns current LocalTops token. If none is available return null
     *
     * @param context Context of the Android application.
     * @return Current LocalTopsToken
     */
    public static String getLocalTopsToken(Context context) {
        // An empty string counts as "no token cached", so getLocalTopsToken reads the file again.
        // The result is not written back into savedToken, so each call re-reads the file until a
        // save happens.
        if (!StringTool.isEmpty(savedToken)) {
            return savedToken;
        }

        // Returns null when the file is missing or unparsable.
        return loadFromJson(context, String.class, LOCALTOPS_TOKEN);
    }

    /**
     * Save new LocalTopsToken on local device
     *
     * @param context   Context of the Android application.
     * @param newToken New token to be saved.
     */
    public static void saveLocalTopsToken(Context context, String newToken) {
        savedToken = newToken;
        saveToJson(context, savedToken, LOCALTOPS_TOKEN);
    }

    /**
     * Generate a dummy token for local usage.
     *
     * @param context  application context to access the storage
     * @return the generated token
     */
    public static String generateAndSavedDummyToken(Context context) {
        final UUID uuid = UUID.randomUUID();
        // XOR of both UUID halves folds the 128 random bits into one long. For example, 0x0F ^
        // 0xF0 gives 0xFF.
        long l = uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits();
        // Negation keeps the digits free of a minus sign. Long.MIN_VALUE is the exception:
        // multiplying it by -1 overflows back to itself, so the token keeps its '-' in that single
        // case.
        String token = "dummy:" + Long.toString(l < 0 ? l * -1 : l);
        savedToken = token;
        saveToJson(context, savedToken, LOCALTOPS_TOKEN);
        return token;
    }

    /**
     * Returns Users Favorite Fuel.
     * If there is no FavoriteFuel stored yet and ifDefault is true, the default fuel type will be returned
     *
     * @param context   Context of the Android application.
     * @param ifDefault True if you want a FuelType returned when savedFuelType cannot be found
     * @return A FuelType on the whole fuel list based on the stored fuel type.
     */
    public static FuelType getFavoriteFuelType(Context context, boolean ifDefault) {

        // The cached value wins. A favorite loaded once is never reloaded from disk while the
        // process lives.
        if (savedFuelType != null) {
            return savedFuelType;
        }
        savedFuelType = loadFromJson(context, FuelType.class, FAV_FUEL_TYPE);

        // resolve the stored fuel type by its type name and save the result again
        if (savedFuelType != null) {
            // The stored object is only used for its type name. The entry found in FuelTypeTool
            // replaces it, so the cache and the rewritten file hold that entry's data.
            savedFuelType = FuelTypeTool.getFuelByTypeName(savedFuelType.getType());
            // When the name is no longer known, this persists null. The favorite is then gone for
            // later launches as well.
            saveFavoriteFuelType(context, savedFuelType);
        }

        // The "super" fallback is returned but neither cached nor saved, so the next call looks it
        // up again.
        if (savedFuelType == null && ifDefault) {
            return FuelTypeTool.getFuelByTypeName("super");
        }
        return savedFuelType;
    }

    /**
     * Saves Users Favorite Fuel.
     *
     * @param context Context of the Android application.
     * @param fuel    New FuelType to be saved.
     */
    public static void saveFavoriteFuelType(Context context, FuelType fuel) {
        savedFuelType = fuel;
        saveToJson(context, fuel, FAV_FUEL_TYPE);
    }

    /**
     * Saves the list of fuel Types.
     *
     * @param context   Context of the Android application.
     * @param fuelTypes List of FuelTypes to be saved.
     */
    public static void saveFuelTypes(Context context, List<FuelType> fuelTypes) {
        // Keeps the caller's list instance. Later changes to that list show up in getFuelTypes,
        // but they are only written to disk on the next save.
        LocalTopsStorage.fuelTypes = fuelTypes;
        saveToJson(context, LocalTopsStorage.fuelTypes, LIST_FUEL_TYPES);
    }

    /**
     * Return a List of all Fuel Types.
     *
     * @param context Context of the Android application.
     * @return List of Fuel Types.
     */
    public static List<FuelType> getFuelTypes(Context context) {
        // Only a non-empty list counts as cached. An empty list makes each call try the file
        // again.
        if (fuelTypes.size() > 0) {
            return fuelTypes;
        }

        Type listOfFuelType = new TypeToken<ArrayList<FuelType>>() {}.getType();
        try {
            // The call returns null when the file is missing or broken. The for loop below then
            // throws NullPointerException, the catch resets the list to empty, and the later null
            // check does not run for this case.
            fuelTypes = loadFromJson(context, listOfFuelType, LIST_FUEL_TYPES);

            // pass each loaded id through the setter again
            for (FuelType fuelType : fuelTypes) {
                fuelType.setId(fuelType.getId());
            }

        } catch (RuntimeException e) {
            fuelTypes = new ArrayList<>();
        }
        if(fuelTypes == null){
            fuelTypes = new ArrayList<>();
        }
        return fuelTypes;
    }

    /*
     * getting & saving ALL registrations
     */


    /**
     * Returns all saved registrations.
     *
     * @param context the application context
     * @return the saved RegistrationList
     */
    public static RegistrationList getSavedRegistrations(Context context) {
        // After the first load, the in-memory list is the source of truth and the file is only
        // written, never re-read.
        if (savedRegistrations != null) {
            return savedRegistrations;
        }
        savedRegistrations = loadFromJson(context, RegistrationList.class, SAVED_REGISTRATIONS);
        // A missing or unreadable file leaves an empty list, so callers never get null.
        if (savedRegistrations == null) {
            savedRegistrations = new RegistrationList();
        }
        return savedRegistrations;
    }

    /**
     * Return the saved  default FuelStation Registration wich holds all default data to create a
     * new fuel station registration. if not available it ist made available
     *
     * @param context the actual context for the permenent storage
     * @return the default registration to save
     */
    public static FuelStationRegistration getDefaultFuelStationRegistration(Context context) {
        // This is created lazily. On first use with no file, it is filled with fixed defaults and
        // persisted, so the defaults are written only once.
        if (defaultFuelStationRegistration != null) {
            return defaultFuelStationRegistration;
        }
        defaultFuelStationRegistration = loadFromJson(context, FuelStationRegistration.class, DEFAULT_FUEL_STATION_REGISTRATION);
        if (defaultFuelStationRegistration == null) {
            defaultFuelStationRegistration = new FuelStationRegistration();
            // Uses the favorite fuel, or "super" when none is stored.
            defaultFuelStationRegistration.setFuel(getFavoriteFuelType(context, true));
            defaultFuelStationRegistration.setFrom("08:00");
            defaultFuelStationRegistration.setTo("20:00");
            defaultFuelStationRegistration.setDays(true, true, true, true, true, true, true);
            defaultFuelStationRegistration.setPrice("2.00");
            saveDefaultFuelStationRegistration(context, defaultFuelStationRegistration);
        }
        return defaultFuelStationRegistration;
    }

    /**
     * Save the defaultFuelStation registration for ther permenent storage
     *
     * @param context             the android context to access the storage
     * @param newDefaultRegistration the Registration to save for later usage
     */
    public static void saveDefaultFuelStationRegistration(Context context, FuelStationRegistration newDefaultRegistration) {
        // Fallback fuel, used when the new registration carries a special fuel type. The previous
        // default's fuel is preferred over the favorite.
        FuelType tmpFavFuel = getFavoriteFuelType(context, true);
        // When called from getDefaultFuelStationRegistration, the field is still null here, so the
        // favorite-fuel fallback applies.
        if (defaultFuelStationRegistration != null)
            tmpFavFuel = defaultFuelStationRegistration.getFuel();

        // Without a special fuel, the caller's instance itself becomes the cached default and is
        // not copied.
        defaultFuelStationRegistration = newDefaultRegistration;

        // special Fuel types should not be saved, replace the fuel with the users fav fuel
        if (FuelTypeTool.isSpecialFuelType(newDefaultRegistration.getFuel())) {
            // A copy is made so the caller's registration keeps its special fuel. Only the stored
            // default gets the replacement fuel.
            defaultFuelStationRegistration = new FuelStationRegistration(newDefaultRegistration);
            defaultFuelStationRegistration.setFuel(tmpFavFuel);
        }
        saveToJson(context, defaultFuelStationRegistration, DEFAULT_FUEL_STATION_REGISTRATION);
    }

    /**
     * Overrides all records, themes or fuelStation, registrations with the given
     * registrationList
     * removes all registrations, if param RegistrationList is null
     *
     * @param context the application context
     * @param newList the new registrlations to save, can be NULL
     */
    public static void saveAllRegistrations(Context context, RegistrationList newList) {
        // Null is saved as an empty list, which clears every kind of registration.
        savedRegistrations = newList == null ? new RegistrationList() : newList;
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /**
     * Overrides all saved record registrations with the given parameter.
     * Also adds those RecordRegistration to the list of all saved Registrations
     *
     * @param context the application context
     * @param newList the new list of recordRegistrations to save, or null to delete them all
     */
    public static void saveAllRecordRegistrations(Context context, List<RecordRegistration> newList) {
        // If nothing was loaded yet, the saved registrations are loaded first so the other
        // registration kinds are kept in the file.
        if (savedRegistrations == null) {
            getSavedRegistrations(context);
        }
        // Null becomes an empty list, which removes all registrations of this kind.
        newList =  newList == null ? new ArrayList<RecordRegistration>() : newList;
        savedRegistrations.setRecordRegistrations(newList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /**
     * Overrides all saved theme registrations with the given parameter.
     * Also adds those ThemeRegistration to the list of all saved Registrations
     *
     * @param context the application context
     * @param newList the new list of ThemeRegistrations to save, or null to delete them all
     */
    public static void saveAllThemeRegistrations(Context context, List<ThemeRegistration> newList) {
        if (savedRegistrations == null) {
            getSavedRegistrations(context);
        }
        newList =  newList == null ? new ArrayList<ThemeRegistration>() : newList;
        savedRegistrations.setThemeRegistrations(newList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /**
     * Overrides all saved FuelStation registrations with the given parameter.
     * Also adds those FuelStationRegistration to the list of all saved Registrations
     *
     * @param context the application context
     * @param newList the new list of FuelStationRegistration to save, or null to delete them all
     */
    public static void saveAllFuelStationRegistrations(Context context, List<FuelStationRegistration> newList) {
        if (savedRegistrations == null) {
            getSavedRegistrations(context);
        }
        newList =  newList == null ? new ArrayList<FuelStationRegistration>() : newList;
        savedRegistrations.setFuelStationRegistrations(newList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /**
     * Overrides all saved CinemaRegistration registrations with the given parameter.
     * Also adds those CinemaRegistration to the list of all saved Registrations
     *
     * @param context the application context
     * @param newList the new list of CinemaRegistration to save, or null to delete them all
     */
    public static void saveAllCinemaRegistrations(Context context, List<CinemaRegistration> newList) {
        if (savedRegistrations == null) {
            getSavedRegistrations(context);
        }
        newList =  newList == null ? new ArrayList<CinemaRegistration>() : newList;
        savedRegistrations.setCinemaRegistrations(newList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /*
     * RECORD REGISTRATION
     */

    /**
     * Saves a RecordRegistration to the local storage and sends
     * the same RecordRegistration to the backend.
     *
     * @param context  Context of the Android application.
     * @param newRegistration A new Record Registration, which contains all information
     * @param listener  listener to hand back the result of the call
     */
    public static void saveRecordRegistration(Context context, RecordRegistration newRegistration, LocalTopsResultListener listener) {
        // The loaded list is changed in place. A replacement or addition is therefore in memory at
        // once, even if the backend call later fails. Only the file write waits for an OK.
        RegistrationList regList = getSavedRegistrations(context);
        final List<RecordRegistration> recordRegistrationList = regList.getRecordRegistrations();

        //checking if the registration was already saved before
        boolean alreadySaved = false;
        for (int i = 0; i < recordRegistrationList.size(); i++) {
            // getId() must not be null on stored entries, or this throws NullPointerException.
            if (recordRegistrationList.get(i).getId().equals(newRegistration.getId())) {
                recordRegistrationList.set(i, newRegistration);
                alreadySaved = true;
                break;
            }
        }

        // The listener is only wrapped so that its info can be attached before the result is
        // forwarded. The listener may be null.
        LocalTopsResultListenerWithInfo localTopsResultListener = new LocalTopsResultListenerWithInfo() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {
                attachInfo(listener);
                // The file is written only on an OK status. A null result or any other status
                // leaves the file at its previous state.
                if(localTopsResult != null && localTopsResult.getStatusCode().equals(Status.StatusCode.OK)){
                    // Uses the static field, not regList. These are normally the same object, but
                    // a full replacement before the callback would send this list into the new
                    // one.
                    savedRegistrations.setRecordRegistrations(recordRegistrationList);
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }
                if (listener != null) {
                    listener.onSearchFinished(localTopsResult);
                }
            }
        };

        // A new id goes through add on the backend and a known id goes through update. It is
        // appended locally before the call.
        if(!alreadySaved){
            recordRegistrationList.add(newRegistration);
            LocalTops.addRecordRegistration(newRegistration, localTopsResultListener);
        }else{
            LocalTops.updateRecordRegistration(newRegistration, localTopsResultListener);
        }
    }

    /**
     * Removes the saved Registration with the same id on both, the local saved storage and the backend.
     *
     * @param context  Context of the app.
     * @param token    LocalTopsToken
     * @param id       ID of the saved registration.
     * @param listener  listener to hand back the result of the call
     */
    public static void removeRecordRegistration(final Context context, final String token, final String id, final LocalTopsResultListener listener) {
        // Calls the five-argument removeRecordRegistration with a null rAdv, so only the id is
        // matched.
        removeRecordRegistration(context, token, id, null, listener);
    }

    /**
     * Removes the saved Registration with either the same id or the same rAdv from the registration on both, the local saved storage and the backend.
     *
     * @param context  Context of the app.
     * @param token    LocalTopsToken
     * @param id       ID of the saved registration.
     * @param rAdv     removes the registration by its rAdvanced identifier
     * @param listener  listener to hand back the result of the call
     */
    public static void removeRecordRegistration(final Context context, final String token, final String id, final String rAdv, final LocalTopsResultListener listener) {
        RegistrationList savedRegList = getSavedRegistrations(context);
        final List<RecordRegistration> registrations = savedRegList.getRecordRegistrations();
        boolean idFound = false;

        int position = 0;
        for (position = 0; position < registrations.size(); position++) {
            RecordRegistration r = registrations.get(position);
            // Matches on the id or on the recordAdvanced value. An empty or null argument never
            // matches, so a null rAdv disables that half of the test.
            if (StringTool.nonemptyAndEqual(r.getId(), id) || StringTool.nonemptyAndEqual(r.getRecordAdvanced(), rAdv)) {
                idFound = true;
                break;
            }
        }

        // The listener must not be null here: both the not-found path and the callback call it
        // directly.
        if (!idFound) {
            listener.onSearchFinished(new LocalTopsResult<>(Status.StatusCode.ERROR, "Nothing to remove", "removeRecordRegistration"));
            return;
        }

        // The index is captured before the asynchronous call. If the list changes in the meantime,
        // the wrong entry may be removed, or the removal throws and that exception is only
        // printed.
        final int removeIndex = position;
        final String removeId = registrations.get(position).getId();

        // The backend is sent the id of the matched entry, also when the match came through rAdv.
        LocalTops.removeRecordRegistration(token, removeId, new LocalTops.LocalTopsResultListener() {
            @Override
            public void onSearchFinished(LocalTopsResult result) {
                // Local removal happens only after the backend reports OK. A failure keeps the
                // entry both in memory and on disk.
                if (result.getStatusCode() == Status.StatusCode.OK) {
                    try {
                        registrations.remove(removeIndex);

                        savedRegistrations.setRecordRegistrations(registrations);
                        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listener.onSearchFinished(result);

            }
        });

    }

    /*
     * THEME REGISTRATION
     */
    /**
     * Saves a ThemeRegistration to the local storage and sends
     * the same ThemeRegistration to the backend.
     *
     * @param context  Context of the Android application.
     * @param newRegistration A new Theme Registration, which contains all information
     * @param listener  listener to hand back the result of the call
     */
    public static void saveThemeRegistration(Context context, ThemeRegistration newRegistration, LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        List<ThemeRegistration> themeRegistrationList = regList.getThemeRegistrations();

        //checking if the registration was already saved before
        boolean alreadySaved = false;
        for (int i = 0; i < themeRegistrationList.size(); i++) {
            if (themeRegistrationList.get(i).getId().equals(newRegistration.getId())) {
                themeRegistrationList.set(i, newRegistration);
                alreadySaved = true;
                break;
            }
        }

        // Unlike the other save methods, this persists immediately and does not wait for the
        // backend result. The backend call is always an add, even for an existing id.
        if (!alreadySaved)
            themeRegistrationList.add(newRegistration);

        LocalTops.addThemeRegistration(newRegistration, listener);

        savedRegistrations.setThemeRegistrations(themeRegistrationList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /**
     * Removes ThemeRegistration from both local storage and backend.
     *
     * @param context  Context of the Android application.
     * @param id       ID of the saved registration.
     * @param listener  listener to hand back the result of the call
     */
    public static void removeThemeRegistration(Context context, String id, LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        List<ThemeRegistration> themeRegistrationList = regList.getThemeRegistrations();
        boolean idFound = false;
        for (int i = 0; i < themeRegistrationList.size(); i++) {
            // The list is removed from before the backend answers, and it is saved regardless of
            // the outcome.
            if (themeRegistrationList.get(i).getId().equals(id)) {
                idFound = true;
                themeRegistrationList.remove(i);
                LocalTops.removeThemeRegistration(id, listener);
                break;
            }
        }
        // The error is reported, but the unchanged list is still written back.
        if (!idFound) {
            listener.onSearchFinished(new LocalTopsResult<>(Status.StatusCode.ERROR, "Nothing to remove", "removeThemeRegistration"));
        }

        savedRegistrations.setThemeRegistrations(themeRegistrationList);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
    }

    /*
     * FUELSTATION REGISTRATION
     */

    /**
     * Saves a FuelStationRegistration to the local storage and sends
     * the same FuelStationRegistration to the backend.
     *
     * @param context  Context of the Android application.
     * @param newRegistration A new FuelStationRegistration, which contains all information
     * @param listener  listener to hand back the result of the call
     */
    public static void saveFuelStationRegistration(final Context context, FuelStationRegistration newRegistration, final LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        final List<FuelStationRegistration> fuelStationRegistrationList = regList.getFuelStationRegistrations();

        //checking if the registration was already saved before
        boolean alreadySaved = false;
        for (int i = 0; i < fuelStationRegistrationList.size(); i++) {
            // Fuel station registrations are keyed by station id, not by registration id.
            // getStationId() on stored entries must not be null.
            if (fuelStationRegistrationList.get(i).getStationId().equals(newRegistration.getStationId())) {
                fuelStationRegistrationList.set(i, newRegistration);
                alreadySaved = true;
                break;
            }
        }
        if (!alreadySaved) {
            fuelStationRegistrationList.add(newRegistration);
        }


        // alreadySaved is passed on, so the backend call knows whether this is a new registration
        // or a change.
        LocalTops.addFuelStationRegistration(newRegistration, alreadySaved, new LocalTopsResultListenerWithInfo() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {
                attachInfo(listener);
                if(localTopsResult != null && localTopsResult.getStatusCode().equals(Status.StatusCode.OK)){
                    savedRegistrations.setFuelStationRegistrations(fuelStationRegistrationList);
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }
                if (listener != null) {
                    listener.onSearchFinished(localTopsResult);
                }
            }
        });
    }

    /**
     * Removes the saved registration with the same Id on both local storage and backend.
     *
     * @param context  Context of the Android application.
     * @param stationId   ID of the station.
     * @param listener  listener to hand back the result of the call
     */
    public static void removeFuelStationRegistration(final Context context, final String stationId, final LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        final List<FuelStationRegistration> fuelStationRegistrationList = regList.getFuelStationRegistrations();
        boolean idFound = false;
        int removeIndex = 0;
        // Finds the first entry with the same station id. The index is captured for the
        // asynchronous callback, as in removeRecordRegistration.
        for (removeIndex = 0; removeIndex < fuelStationRegistrationList.size(); removeIndex++) {
            if (fuelStationRegistrationList.get(removeIndex).getStationId().equals(stationId)) {
                idFound = true;
                break;
            }
        }

        if (!idFound) {
            listener.onSearchFinished(new LocalTopsResult<>(Status.StatusCode.ERROR, "Nothing to remove", "removeFuelStationRegistration"));
            return;
        }
        final int removeIndexForFinal = removeIndex;

        LocalTops.removeFuelStationRegistration(stationId, new LocalTopsResultListener() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {
                if (localTopsResult.getStatusCode() == Status.StatusCode.OK) {
                    fuelStationRegistrationList.remove(removeIndexForFinal);

                    savedRegistrations.setFuelStationRegistrations(fuelStationRegistrationList);
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }
                listener.onSearchFinished(localTopsResult);
            }

        });
    }

    /**
     * Copies the master settings into every saved fuel station registration. Each one is sent to
     * the backend without a listener, and the list is saved at once whatever the backend results
     * are. Station identity stays unchanged.
     */
    public static void updateAllSavedFuelStationRegistrations(Context context, FuelStationRegistration masterData) {
        RegistrationList regList = getSavedRegistrations(context);
        List<FuelStationRegistration> savedFuelStationRegistrations = regList.getFuelStationRegistrations();
        for (int i = 0; i < savedFuelStationRegistrations.size(); i++) {
            FuelStationRegistration registrationToUpdate = savedFuelStationRegistrations.get(i);
            registrationToUpdate.setDays(masterData.getDays());
            registrationToUpdate.setFrom(masterData.getFrom());
            registrationToUpdate.setTo(masterData.getTo());
            // The same FuelType instance is shared by all registrations from here on.
            registrationToUpdate.setFuel(masterData.getFuel());
            registrationToUpdate.setPrice(masterData.getPrice());
            registrationToUpdate.setPush(masterData.isPush());
            registrationToUpdate.setSound(masterData.hasSound());
            registrationToUpdate.setWaitMinutes(masterData.getWaitMinutes());
            LocalTops.updateFuelStationRegistration(registrationToUpdate, null);
        }

        savedRegistrations.setFuelStationRegistrations(savedFuelStationRegistrations);
        saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);

    }

    /*
     * CINEMA REGISTRATION
     */

    /**
     * Saves a new CinemaRegistration to the backend and the local storage.
     *
     * @param context  Context of the Android application.
     * @param newRegistration CinemaRegistration with information entered by the user.
     * @param listener  listener to hand back the result of the call
     */
    public static void saveCinemaRegistration(final Context context, CinemaRegistration newRegistration, final LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        final List<CinemaRegistration> cinemaRegistrationList = regList.getCinemaRegistrations();

        //checking if a registration with a matching ID was already saved before
        boolean alreadySaved = false;
        for (int i = 0; i < cinemaRegistrationList.size(); i++) {
            // Cinema registrations are keyed by registration id. getId() on stored entries must
            // not be null.
            if (cinemaRegistrationList.get(i).getId().equals(newRegistration.getId())) {
                cinemaRegistrationList.set(i, newRegistration);
                alreadySaved = true;
                break;
            }
        }

        if (!alreadySaved) {
            cinemaRegistrationList.add(newRegistration);
        }


        LocalTops.addCinemaRegistration(newRegistration, new LocalTopsResultListenerWithInfo() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {
                attachInfo(listener);
                // The file is written only on an OK status. The in-memory list already holds the
                // change either way.
                if(localTopsResult != null && localTopsResult.getStatusCode().equals(Status.StatusCode.OK)){
                    savedRegistrations.setCinemaRegistrations(cinemaRegistrationList);
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }
                if (listener != null) {
                    listener.onSearchFinished(localTopsResult);
                }

            }
        });
    }

    /**
     * Removes the saved saved registration with same ID from local storage and backend.
     *
     * @param context  Context of the Android application.
     * @param id       ID of the Registration.
     * @param listener  listener to hand back the result of the call
     */
    public static void removeCinemaRegistration(final Context context, final String id, final LocalTopsResultListener listener) {
        RegistrationList regList = getSavedRegistrations(context);
        final List<CinemaRegistration> cinemaRegistrationList = regList.getCinemaRegistrations();
        boolean idFound = false;

        int removeIndex = 0;
        for (removeIndex = 0; removeIndex < cinemaRegistrationList.size(); removeIndex++) {
            if (cinemaRegistrationList.get(removeIndex).getId().equals(id)) {
                idFound = true;
                break;
            }
        }
        if (!idFound) {
            listener.onSearchFinished(new LocalTopsResult<>(Status.StatusCode.ERROR, "Nothing to remove", "removeCinemaRegistration"));
            return;
        }
        final int removeIndexForFinal = removeIndex;

        LocalTops.removeCinemaRegistration(id, new LocalTopsResultListener() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {
                if (localTopsResult.getStatusCode() == Status.StatusCode.OK) {
                    cinemaRegistrationList.remove(removeIndexForFinal);

                    savedRegistrations.setCinemaRegistrations(cinemaRegistrationList);
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }

                listener.onSearchFinished(localTopsResult);
            }
        });
    }

    /**
     * Local data is cleared only after the backend confirms. The listener must not be null.
     */
    public static void removeAllRegistrations(final Context context, final LocalTopsResultListener listener) {
        LocalTops.removeAllRegistrations(new LocalTopsResultListener() {
            @Override
            public void onSearchFinished(LocalTopsResult localTopsResult) {

                if (localTopsResult.getStatusCode() == Status.StatusCode.OK) {
                    savedRegistrations = new RegistrationList();
                    saveToJson(context, savedRegistrations, SAVED_REGISTRATIONS);
                }

                listener.onSearchFinished(localTopsResult);
            }
        });
    }

    public static void trackingIsEnabled(boolean trackingIsEnabled) {
        LocalTopsStorage.trackingIsEnabled = trackingIsEnabled;
    }

    public static boolean getTrackingIsEnabled() {
        return LocalTopsStorage.trackingIsEnabled;
    }

    /*
     * SHARED LOGIC: General Methods
     */

    /**
     * Saving an object as Json to a private file.
     *
     * @param context      Context of the Android application.
     * @param saveInstance Object to be saved.
     * @param fileName     Filename of the data.
     */
    @SuppressWarnings("WeakerAccess")
    public static void saveToJson(Context context, Object saveInstance, String fileName) {
        // A null context skips saving silently, so the in-memory caches and the file can drift
        // apart.
        if (context == null) return;

        final Gson gson = new Gson();
        // Gson serializes null as the JSON text "null". Loading that text gives null back.
        String jsonString = gson.toJson(saveInstance);
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // Uses the platform default charset, while loading reads UTF-8. Non-ASCII text can
            // differ where those two are not the same. The stream is not closed when write throws.
            fos.write(jsonString.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading Data from a private file in  Json Format.
     *
     * @param context  Context of the Android application.
     * @param fileName Filename of the data.
     * @param aClass     Type of aClass, necessary for List or generic Objects
     * @return the loaded object, or null if the file is missing or cannot be parsed
     */
    @SuppressWarnings({"WeakerAccess"})
    public static <T> T loadFromJson(Context context, Type aClass, String fileName) {

        // A null context behaves the same as a missing file.
        if (context == null) return null;


        FileInputStream fis = null;
        try {
            fis = context.openFileInput(fileName);

            InputStreamReader isr = new InputStreamReader(fis, Charsets.UTF_8);
            Gson gson = new Gson();
            // An empty file makes Gson return null. IO errors other than the two caught below
            // propagate, after the stream is closed.
            return gson.fromJson(isr, aClass);

        } catch (FileNotFoundException | JsonSyntaxException e) {

            if (e instanceof FileNotFoundException)
                Logging.warn("File not found: " + fileName);
            else {
                Logging.warn("Failed to load file from: " + fileName);
            }
        } finally {
            if(fis != null ){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Deprecated
    public static void saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if(bitmap == null){
            Logging.warn("No bitmap to save: " + fileName);
            return;
        }

        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // Always writes JPEG, so any transparency is lost. Quality 100 means the least
            // compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            Logging.warn("Failed to bitmap from: " + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public static Bitmap loadBitmapFromFile(Context context, String fileName) {

        FileInputStream fis = null;
        try {
            fis = context.openFileInput(fileName);
            // decodeStream returns null for data it cannot decode. This stream is never closed.
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            Logging.warn("File not found: " + fileName);
            //if there is no file do nothing
        }

        return null;
    }
}
