/*
 * Holds a built-in list of fuel types, used when neither the server nor local storage can supply
 * one. Each entry carries an id, a display sort index, a lower-case type key, a German display
 * name and a plausible price range in euros. Some entries also name a base type.
 */
package de.cyrilin.localtops.tools;

import com.google.common.collect.ImmutableList;

import de.cyrilin.localtops.client.model.FuelType;

/**
 * Local fuel types copy for fallback
 */
public class FuelTypesFallback {
    /**
     * Entries without baseType are top-level fuels; entries with baseType "superplus" or "diesel"
     * are premium variants of those fuels. The id values run 1 to 20 in list order, but sortIndex
     * decides display order and differs from id in several places, so Diesel (sortIndex 1) comes
     * before Super (sortIndex 2). The list is built once when the class loads and cannot be added
     * to or removed from. Entries are looked up by their type key, so each key appears only once,
     * while display names such as "Super plus" can repeat.
     */
    public static final ImmutableList<FuelType> fallbackFuelTypes = ImmutableList.<FuelType>builder()
            .add(new FuelType.Modifiable().id(1).sortIndex(2).type("super").name("Super").minPrice(1.25).maxPrice(1.80))
            .add(new FuelType.Modifiable().id(2).sortIndex(3).type("supere10").name("Super E10").minPrice(1.25).maxPrice(1.80))
            .add(new FuelType.Modifiable().id(3).sortIndex(4).type("superplus").name("Super plus").minPrice(1.30).maxPrice(1.90))
            .add(new FuelType.Modifiable().id(4).sortIndex(1).type("diesel").name("Diesel").minPrice(1.20).maxPrice(1.60))
            .add(new FuelType.Modifiable().id(5).sortIndex(5).type("erdgas").name("Erdgas").minPrice(0.75).maxPrice(1.30))
            .add(new FuelType.Modifiable().id(6).sortIndex(6).type("autogas").name("Autogas").minPrice(0.50).maxPrice(1.00))
            .add(new FuelType.Modifiable().id(7).sortIndex(8).type("premium_superplus").name("Premium Super plus").minPrice(1.30).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(8).sortIndex(7).type("premium_diesel").name("Premium Diesel").minPrice(1.20).maxPrice(1.70).baseType("diesel"))
            .add(new FuelType.Modifiable().id(9).sortIndex(9).type("esso_super_plus").name("Super plus").minPrice(1.30).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(10).sortIndex(10).type("aral_ultimate_diesel").name("Ultimate Diesel").minPrice(1.20).maxPrice(1.70).baseType("diesel"))
            .add(new FuelType.Modifiable().id(11).sortIndex(1).type("aral_ultimate_102").name("Ultimate 102").minPrice(1.30).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(12).sortIndex(12).type("omv_maxmotion_diesel").name("Maxmotion Diesel").minPrice(1.20).maxPrice(1.70).baseType("diesel"))
            .add(new FuelType.Modifiable().id(13).sortIndex(13).type("total_excellium_diesel").name("Excellium Diesel").minPrice(1.20).maxPrice(1.70).baseType("diesel"))
            .add(new FuelType.Modifiable().id(14).sortIndex(14).type("total_excellium_superplus").name("Excellium Super plus").minPrice(1.30).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(15).sortIndex(16).type("shell_vpower_racing").name("V-Power Racing").minPrice(1.30).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(16).sortIndex(15).type("shell_vpower_diesel").name("V-Power Diesel").minPrice(1.20).maxPrice(1.70).baseType("diesel"))
            .add(new FuelType.Modifiable().id(17).sortIndex(17).type("omv_maxmotion_super_100").name("Maxmotion Super 100").minPrice(1.20).maxPrice(1.90).baseType("superplus"))
            .add(new FuelType.Modifiable().id(18).sortIndex(18).type("diesel_bio").name("Bio-Diesel").minPrice(1.00).maxPrice(1.60))
            .add(new FuelType.Modifiable().id(19).sortIndex(19).type("diesel_lkw").name("LKW Diesel").minPrice(1.00).maxPrice(1.60))
            .add(new FuelType.Modifiable().id(20).sortIndex(20).type("adblue").name("AdBlue").minPrice(0.50).maxPrice(2.00))
            .build();
}
