package de.dralalin.android.app.data.structure

import com.google.common.base.Predicate
import com.google.common.collect.ImmutableList
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.tb.client.model.Region
import java.io.Serializable

/**
 * The region-related options for a search: the regions that can be chosen and the currently active one.
 */
class PlaceOptions public constructor(
    newPlaceOptions: List<Region?>?,
    /**
     * The current selection by the user by which city and subregion they want to run as their "in place"
     */
    userSelection: Region?,
    onlySelectedSuppressChoice : Boolean,
    /**
     * An (arbitrary) predicate that selects a region from a list of supported regions, that shall be used if the user has not yet selected any.
     */
    private val localFavoritesSelector: Predicate<Region>?,
    /**
     *  If we do not have a local user-selected region, use the regions preferred by the backend
     */
    backendPreferredRegion: Region?
) : Serializable {

    /**
     * The regions that can be chosen.
     */
    val regions: List<Region>
    var active: Region?

    /**
     * True if the active region is one selected by the local favorites selector.
     */
    fun isFromLocalFavsSelector() : Boolean {
        return active?.run{ localFavoritesSelector?.apply(this) } ?: false
    }


    init {
        // Regions without text in both lat and lon are dropped, so every listed option has
        // coordinates. A null input gives an empty list.
        var newOptions: List<Region> = newPlaceOptions?.filterNotNull()?.filter{ StringFormatTool.hasText(it.lat) && StringFormatTool.hasText(it.lon)} ?: emptyList()
        var selectedFromYellow: Region? = null
        if(userSelection?.cityId != null) {
            val ciid = userSelection.cityId
            val n = userSelection.name
            val sn = userSelection.subRegionName
            //Um in den neuen options  zu suchen, ob es die Region gibt die der Benutzer gewählt hat.
            for (optionByBackend in newOptions) {
                // A city id match wins at once. A match on name plus subregion is kept only as a
                // fallback, and only the first such match counts.
                if (StringFormatTool.hasText(ciid) && ciid == optionByBackend.cityId) {
                    selectedFromYellow = optionByBackend
                    break
                } else if (selectedFromYellow == null && StringFormatTool.hasText(
                        n
                    ) && n == optionByBackend.name && StringFormatTool.hasText(
                        sn
                    ) && sn == optionByBackend.subRegionName
                ) selectedFromYellow = optionByBackend
            }
        }


        var selectedForPlaceOptions: Region? = selectedFromYellow
        // When the choice is suppressed, the list shrinks to the single matched region.
        if (selectedFromYellow != null && onlySelectedSuppressChoice) {
            newOptions = listOf<Region>(
                selectedFromYellow
            )
        }

        //b) Oder über den lokalen Favoriten-Selektor
        if(selectedForPlaceOptions == null && localFavoritesSelector != null){
            // Runs only when the user's selection was not found among the options. The first
            // option the predicate accepts is used.
            selectedForPlaceOptions = newOptions.firstOrNull{ localFavoritesSelector.apply(it) }
        }

        // c) Default - wird vom Backend vorgschlagen
        if (selectedForPlaceOptions != null) {
            active =  selectedForPlaceOptions
        } else if (backendPreferredRegion != null) {
            // Falls back to the first option when the backend's city id is not listed. active
            // stays null only when the options list is empty.
            val cityIdPreferredByBackend = backendPreferredRegion.cityId
            for (optionByBackend in newOptions) {
                if (cityIdPreferredByBackend != null && cityIdPreferredByBackend == optionByBackend.cityId) {
                    selectedForPlaceOptions = optionByBackend
                    break
                }
            }
            if (selectedForPlaceOptions == null && newOptions.isNotEmpty()) selectedForPlaceOptions =
                newOptions[0]
            if (onlySelectedSuppressChoice && selectedForPlaceOptions != null && newOptions.size > 1) {
                newOptions = ImmutableList.of<Region>(selectedForPlaceOptions)
            }
        }

        regions = newOptions
        active = selectedForPlaceOptions;
    }


    companion object {
        public  fun suppressChoiceBasedOnQuery(query : AbsDirectorySearch<*>) : Boolean {
            //Suppress the choice if the what-where query carries a city id.
            if (query is DirectoryWhatWhereSearch) {
                // Destructures DirectoryWhatWhereSearch; the second component carries the where
                // part with ciid.
                val (_, location) = query
                val ciidFromWhatWhere = location.ciid
                if (ciidFromWhatWhere != null) {
                     // A ciid that is only blanks or control characters does not suppress the
                     // choice.
                     return ciidFromWhatWhere.trim { it <= ' ' }.isNotEmpty()
                }
            }
            return false
        }
    }
}
