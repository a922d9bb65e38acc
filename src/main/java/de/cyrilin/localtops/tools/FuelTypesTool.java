package de.cyrilin.localtops.tools;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.api.LtApiAsync;
import de.cyrilin.localtops.client.model.FuelType;
import de.cyrilin.localtops.client.model.GetFuelTypes;
import de.cyrilin.localtops.client.model.PriceBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fuel Types Tool
 */
@SuppressWarnings("UnusedDeclaration")
public class FuelTypesTool {
    private static final String TAG = "FuelTypesTool";
    private static ImmutableList<FuelType> locallyStoredCopy = null;
    private static ImmutableList<FuelType> retrievedThisSession = null;

    private static Map.Entry<ImmutableList<FuelType>, ImmutableMap<String, FuelType>> byTypenameMap = Maps.immutableEntry(null, null);

    public static void initFueltypes(Context context, boolean updateFromBackend) {
        if (updateFromBackend) {
            doWithFreshFuelTypesOrFallback(context, LtCall.ifFailure(failure -> Log.warn(TAG, "failed to refresh fuel types", failure)));
        }

        if (locallyStoredCopy == null || locallyStoredCopy.isEmpty()) {
            locallyStoredCopy = LocalTopsStorage.loadFuelTypes(context);
        }
    }

    /**
     * @param context context
     * @return list of fuel types.
     *         This list is never null, but use of the data from this function in a proper context
     *         requires that {@link #initFueltypes(Context, boolean)} has been called before.
     */
    @Nonnull
    public static ImmutableList<FuelType> getFuelTypes(Context context) {
        if (locallyStoredCopy == null) {
            initFueltypes(context, false);
        }

        return locallyStoredCopy;
    }

    public static void doWithFreshFuelTypesOrFallback(Context context, ApiCallback<ImmutableList<FuelType>> callback) {
        doWithFreshFuelTypesOrFallback(context, false, callback);
    }

    /**
     * @param context  context
     * @param errOnFail if true, then on failure the original failure is returned, otherwise the local copy or the fallback is returned as success
     * @param callback call with the normal default as success (can be {@link FuelTypesFallback#fallbackFuelTypes}), or an exception on failure
     */
    public static void doWithFreshFuelTypesOrFallback(Context context, boolean errOnFail, ApiCallback<ImmutableList<FuelType>> callback) {
        // A list already fetched this session is reused without a network call, unless the caller
        // wants failures reported.
        if (retrievedThisSession != null && !errOnFail) {
            callback.onSuccess(retrievedThisSession, 203, ImmutableMap.of());
            return;
        }

        new LtApiAsync().fuelTypesGetAsync(LtCall.inAnyCaseNullable(response -> {
            GetFuelTypes getFuelTypes = response.model;
            if (getFuelTypes != null && getFuelTypes.getData() != null) {
                // A successful fetch updates the session copy and the in-memory copy, and is
                // persisted so later starts can load it.
                retrievedThisSession = ImmutableList.copyOf(getFuelTypes.getData());
                locallyStoredCopy = retrievedThisSession;
                LocalTopsStorage.saveFuelTypes(context, retrievedThisSession);
                callback.onSuccess(retrievedThisSession, response.httpStatus, response.headers);
            } else // error or empty
            {
                if (errOnFail) {
                    callback.onFailure(response.exception, response.httpStatus, response.headers);
                } else {
                    initFueltypes(context, false);
                    ImmutableList<FuelType> data = locallyStoredCopy != null ? locallyStoredCopy : FuelTypesFallback.fallbackFuelTypes;
                    // The fallback success status keeps the units digit and forces the hundreds
                    // to 2 and the tens to 1, e.g. 500 becomes 210 and 404 becomes 214, so callers can tell
                    // a fallback from a fresh result.
                    callback.onSuccess(data, 210 + (response.httpStatus % 10), response.headers);
                }
            }
        }));
    }

    @Nonnull
    public static FuelType getFuelByTypeName(String typeName) {
        return getFuelByTypeName(typeName, true);
    }

    @Nullable
    static FuelType getFuelByTypeName(String typeName, boolean returnNonNull) {
        ImmutableList<FuelType> data = locallyStoredCopy;

        if (data == null) {
            data = FuelTypesFallback.fallbackFuelTypes;
        }

        // The lookup map is rebuilt only when the backing list instance changes; the check
        // compares references, so replacing the stored list always triggers a rebuild.
        if (byTypenameMap.getKey() != data) {
            ImmutableMap.Builder<String, FuelType> builder = ImmutableMap.builder();
            for (FuelType fuelType : data) {
                String type = fuelType.getType();
                if (type != null) {
                    builder.put(type, fuelType);
                }
            }

            byTypenameMap = Maps.immutableEntry(data, builder.build());
        }

        FuelType fuelType = byTypenameMap.getValue().get(typeName);
        if (fuelType != null) {
            return fuelType;
        }
        if (!returnNonNull) {
            return null;
        }

        // For an unknown type, an id is borrowed from the fallback entry with the same display
        // name, the last match winning, or 0; the result is a new object, not part of any list.
        int id = 0;
        for (FuelType fallbackType : FuelTypesFallback.fallbackFuelTypes) {
            if (fallbackType.getName().equals(typeName)) {
                id = fallbackType.getId();
            }
        }
        return new FuelType.Modifiable().id(id).name(typeName).type(typeName);
    }

    /**
     * Checks if the given name is in the list locally. Does not further resolve the name
     *
     * @param name name
     * @return true if it is in the local copy, false otherwise.
     */
    public static boolean isTypeName(String name) {
        return getFuelByTypeName(name, false) != null;
    }

    public static List<FuelType> sortFuelTypes(List<FuelType> list) {
        // Null entries and missing sort indexes are placed last.
        return Ordering.natural().onResultOf((FuelType fuelType) -> fuelType == null || fuelType.getSortIndex() == null ? Integer.MAX_VALUE : fuelType.getSortIndex()).immutableSortedCopy(list);
    }

    /**
     * returns a list of all "toplevel fueltypes", i.e. the ones that have no base type.
     *
     * @param fuelTypes to get the list from
     * @return part of the list
     */
    public static List<FuelType> getTopLevelFuelTypesList(List<FuelType> fuelTypes) {
        List<FuelType> retList = new ArrayList<>();
        for (FuelType fuelType : fuelTypes) {
            if (fuelType.getBaseType() != null && !fuelType.getBaseType().equals("")) continue;
            retList.add(fuelType);
        }
        return retList;
    }

    public static boolean areFuelTypesRelated(FuelType fuelType1, FuelType fuelType2) {
        String type1 = fuelType1.getType();
        String type2 = fuelType2.getType();

        // A null type on the first argument throws here.
        if (type1.equals(type2)) return true; // both types are the same

        // one of them might be subtype of the other
        String baseType1 = fuelType1.getBaseType();
        String baseType2 = fuelType2.getBaseType();

        // base1 is equal to type2?
        if (!StringTool.isEmpty(baseType1) && baseType1.equals(type2)) return true;

        // base2 is equal to type1?
        if (!StringTool.isEmpty(baseType2) && baseType2.equals(type1)) return true;

        return false;
    }

    public static boolean isSpecialFuelType(FuelType fueltype) {
        if (fueltype == null) return false;

        // Unlike getTopLevelFuelTypesList, an empty base type still counts as special here.
        return fueltype.getBaseType() != null;
    }

    public static ParsedFuelPrice parsedFuelPrice(PriceBlock price) {
        return new ParsedFuelPrice(price);
    }

    public static class ParsedFuelPrice {
        public final String euro;
        public final String cent;
        public final String deciCent;

        private ParsedFuelPrice(String euro, String cent, String deciCent) {
            this.euro = euro;
            this.cent = cent;
            this.deciCent = deciCent;
        }

        public ParsedFuelPrice(@Nullable PriceBlock price) {
            this((price != null && price.getPrice() != null) ? price.getPrice().doubleValue() : 0.0);
        }

        public ParsedFuelPrice(Double price) {
            if (price == null || price <= 0) {
                this.euro = "";
                this.cent = "";
                this.deciCent = "";
                return;
            }
            // Zeros are padded so short values still have three fraction digits, e.g. 1.5 becomes
            // "1.5000" giving "1", "50", "0". Digits beyond the third are cut, not rounded. Values
            // printed in exponent form fail the pattern and keep the whole number in euro.
            String priceStr = "" + price;

            if (priceStr.contains(".")) {
                priceStr += "000";
            } else {
                priceStr += ".000";
            }

            Pattern pattern = Pattern.compile("(\\d+)\\.(\\d\\d)(\\d).*");
            Matcher matcher = pattern.matcher(priceStr);
            if (matcher.matches()) {
                this.euro = matcher.group(1);
                this.cent = matcher.group(2);
                this.deciCent = matcher.group(3);
            } else {
                this.euro = "" + price;
                this.cent = "";
                this.deciCent = "";
            }
        }
    }
}
