/*
 * Picks out the direct subcategories of the top-level POI category whose names exactly match any
 * requested name, keeping tree order; deeper levels are not searched.
 */
package de.velravik.android.api;

import java.util.ArrayList;
import java.util.List;

public class PoiExtensions {

    public static List<PoiCategory> getPoiCategoriesByName(List<String> categoryNameList) {
        PoiCategory toplevel = PoiCategory.getToplevelCategory();
        Iterable<PoiCategory> subCategories = toplevel.getSubCategories();
        List<PoiCategory> resultList = new ArrayList<PoiCategory>();
        for (PoiCategory subCat : subCategories) {
            for (String desiredName : categoryNameList) {
                // A name listed twice adds the same category twice.
                if (subCat.getName().compareTo(desiredName) == 0) {
                    resultList.add(subCat);
                }
            }
        }
        return resultList;
    }
}
