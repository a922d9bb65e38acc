/*
 * Keeps one process-wide static list of fuel types, loaded from LocalTopsStorage by initTypes or,
 * if nothing is stored or no load has happened before a lookup, filled with a built-in default set
 * of twenty types. Lookups by type name search that shared list linearly. The other helpers work
 * only on the list passed in: ordering by a numeric sorting index, keeping types that have no
 * parent, and relating a type to its direct parent. A parent link is stored as the parent's type
 * name, not as a reference.
 */
package de.cyrilin.app.localtops.tools;

import android.content.Context;

import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;

import java.util.ArrayList;
import java.util.List;

public class FuelTypeTool {

    /**
     * Null until initTypes or the first lookup fills it; shared by all callers in the process.
     */
    private static List<FuelType> fuelTypes;

    /**
     * Should run before any lookup, because a lookup on an empty list fills in the defaults and
     * only a later initTypes call replaces them with the stored types.
     */
    public static void initTypes(Context context) {
        fuelTypes = LocalTopsStorage.getFuelTypes(context);
        if (fuelTypes == null) {
            Logging.error("", "fuel types not saved. init with default");
            initFuelTypes();
        }

    }

    /**
     * Returns the first entry whose type name equals the argument, or null when none does.
     */
    public static FuelType getFuelByTypeName(String type) {
        if (fuelTypes == null) {
            initFuelTypes();
        }
        for (FuelType fuel : fuelTypes) {
            if (fuel.getType().equals(type)) {
                return fuel;
            }
        }
        return null;
    }

    /**
     * Same linear search as getFuelByTypeName, reduced to a yes/no answer.
     */
    public static boolean isTypeName(String typename) {
        if (fuelTypes == null) {
            initFuelTypes();
        }

        for (FuelType fuel : fuelTypes) {
            if (fuel.getType().equals(typename)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list by making one pass per index from 1 to size and collecting every entry
     * whose parsed sorting index equals it. Entries with an index outside 1..size or a non-numeric
     * index are dropped, and entries sharing an index keep their input order. Example: indices
     * "2", "1", "x" give three passes; pass 1 takes the "1" entry, pass 2 the "2" entry, pass 3
     * nothing, and "x" is logged on every pass and left out.
     */
    public static List<FuelType> sortFuelTypes(List<FuelType> baseFuel) {
        List<FuelType> sortedList = new ArrayList<>();
        int currentIndex = 1;
        while (currentIndex <= baseFuel.size()) {
            for (int i = 0; i < baseFuel.size(); i++) {

                try {
                    // The index is parsed again on every pass, so one bad entry is logged once per
                    // pass.
                    int idx = Integer.parseInt(baseFuel.get(i).getSortingIndex());
                    if (idx == currentIndex) {
                        sortedList.add(baseFuel.get(i));
                    }
                } catch (NumberFormatException e) {
                    Logging.info("localtops", "index of fuel type not available: " + baseFuel.get(i).getName());
                }
            }
            currentIndex++;
        }
        return sortedList;
    }

    /**
     * Treats both null and an empty parent as top level and keeps the input order.
     */
    public static List<FuelType> getTopLevelFuelTypesList(List<FuelType> reducedFuelTypes) {
        List<FuelType> topLevelTypes = new ArrayList<>();
        for (FuelType fuel : reducedFuelTypes) {
            if (fuel.getParentType() == null || fuel.getParentType().equals("")) {
                topLevelTypes.add(fuel);
            }
        }
        return topLevelTypes;
    }

    /**
     * Related means same type name, or one type is the direct parent of the other; siblings and
     * grandparents do not count. Example: premium_diesel (parent diesel) with diesel gives true,
     * while premium_diesel with aral_ultimate_diesel gives false.
     */
    public static boolean areFuelTypesRelated(FuelType fuel1, FuelType fuel2) {
        String type1Name = fuel1.getType();
        String type2Name = fuel2.getType();

        // fuel1 must have a non-null type name, since equals is called on it.
        if (type1Name.equals(type2Name)) {
            return true;
        } else {
            String parent1Name = fuel1.getParentType();
            String parent2Name = fuel2.getParentType();

            if (!StringTool.isEmpty(parent1Name) && parent1Name.equals(type2Name)) {
                return true;
            } else if (!StringTool.isEmpty(parent2Name) && parent2Name.equals(type1Name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the shared list unconditionally with a fresh default list; entries given a parent
     * through setParentType are variants of that parent's type name, and the rest are top level.
     */
    private static void initFuelTypes() {

        fuelTypes = new ArrayList<>();

        FuelType fuel = new FuelType("1", "2", "Super", "super", "1.25", "1.8");
        fuelTypes.add(fuel);

        FuelType fuelE10 = new FuelType("2", "3", "Super E10", "supere10", "1.25", "1.8");
        fuelTypes.add(fuelE10);

        FuelType fuelSuperPlus = new FuelType("3", "4", "Super plus", "superplus", "1.3", "1.9");
        fuelTypes.add(fuelSuperPlus);

        FuelType fuelDiesel = new FuelType("4", "1", "Diesel", "diesel", "1.2", "1.6");
        fuelTypes.add(fuelDiesel);

        FuelType fuelGas = new FuelType("5", "5", "Erdgas", "erdgas", "0.75", "1.35");
        fuelTypes.add(fuelGas);

        FuelType fuelAutoGas = new FuelType("6", "6", "Autogas", "autogas", "0.5", "1");
        fuelTypes.add(fuelAutoGas);


        FuelType fuelPremiumSuperPlus = new FuelType("7", "8", "Premium Super plus", "premium_superplus", "1.3", "1.9");
        fuelPremiumSuperPlus.setParentType("superplus");
        fuelTypes.add(fuelPremiumSuperPlus);

        FuelType fuelPremiumDiesel = new FuelType("8", "7", "Premium Diesel", "premium_diesel", "1.2", "1.7");
        fuelPremiumDiesel.setParentType("diesel");
        fuelTypes.add(fuelPremiumDiesel);

        FuelType fuelEssoSuper = new FuelType("9", "9", "Super plus", "esso_super_plus", "1.3", "1.9");
        fuelEssoSuper.setParentType("superplus");
        fuelTypes.add(fuelEssoSuper);

        FuelType fuelAralUltimateDiesel = new FuelType("10", "10", "Ultimate Diesel", "aral_ultimate_diesel", "1.2", "1.7");
        fuelAralUltimateDiesel.setParentType("diesel");
        fuelTypes.add(fuelAralUltimateDiesel);

        FuelType fuelAralUltimate102 = new FuelType("11", "11", "Ultimate 102", "aral_ultimate_102", "1.3", "1.9");
        fuelAralUltimate102.setParentType("superplus");
        fuelTypes.add(fuelAralUltimate102);

        FuelType fuelOMVDiesel = new FuelType("12", "12", "Maxmotion Diesel", "omv_maxmotion_diesel", "1.2", "1.7");
        fuelOMVDiesel.setParentType("diesel");
        fuelTypes.add(fuelOMVDiesel);

        FuelType fuelTotalDiesel = new FuelType("13", "13", "Excellium Diesel", "total_excellium_diesel", "1.2", "1.7");
        fuelTotalDiesel.setParentType("diesel");
        fuelTypes.add(fuelTotalDiesel);

        FuelType fuelTotalSuperPlus = new FuelType("14", "14", "Excellium Super plus", "total_excellium_superplus", "1.3", "1.9");
        fuelTotalSuperPlus.setParentType("superplus");
        fuelTypes.add(fuelTotalSuperPlus);

        FuelType fuelShellDiesel = new FuelType("15", "16", "V-Power Diesel", "shell_vpower_diesel", "1.2", "1.7");
        fuelShellDiesel.setParentType("superplus");
        fuelTypes.add(fuelShellDiesel);

        FuelType fuelShellSuper = new FuelType("16", "15", "V-Power Diesel", "shell_vpower_diesel", "1.2", "1.7");
        fuelShellSuper.setParentType("diesel");
        fuelTypes.add(fuelShellSuper);

        FuelType fuelMaxMotion100 = new FuelType("17", "17", "Maxmotion Super 100", "omv_maxmotion_super_100", "1.2", "1.9");
        fuelMaxMotion100.setParentType("superplus");
        fuelTypes.add(fuelMaxMotion100);

        FuelType fuelBioDiesel = new FuelType("18", "18", "Bio-Diesel", "diesel_bio", "1", "1.6");
        fuelTypes.add(fuelBioDiesel);

        FuelType fuelLKWDiesel = new FuelType("19", "19", "LKW Diesel", "diesel_lkw", "1", "1.6");
        fuelTypes.add(fuelLKWDiesel);

        FuelType fuelAdBlue = new FuelType("20", "20", "AdBlue", "adblue", "0.5", "2");
        fuelTypes.add(fuelAdBlue);

    }

    /**
     * Method to check if this FuelType is a spezial fuel and not a main fuel
     *
     * @param fuelType
     * @return true if spezial and false if normal main fuel
     */
    public static boolean isSpecialFuelType(FuelType fuelType) {
        // A sorting index above 6 marks a special fuel, for example "7" gives true and "6" gives
        // false; a non-numeric index is logged and counted as not special.
        try {
            int sortNr = Integer.parseInt(fuelType.getSortingIndex());
            if (sortNr > 6) {
                return true;
            }
        } catch (NumberFormatException e) {
            Logging.error("localtops", "fueltype has no sorting index" + fuelType.getName());
        }
        return false;
    }
}
