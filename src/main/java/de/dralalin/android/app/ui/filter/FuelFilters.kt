/*
 * Builds the fuel station filter presentation as one non-collapsible group under the key "group",
 * titled from a string resource. Its lines come from the container's filter groups.
 * copyEditedAsOriginal starts a new instance from this one with no container.
 */
package de.dralalin.android.app.ui.filter

import de.dralalin.android.app.R
import de.dralalin.android.app.ui.filter.FilterBase.PresentationRoot
import de.dralalin.android.app.ui.filter.GenericFilters.GroupList
import de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine
import de.cyrilin.localtops.client.model.GetFuelStations

class FuelFilters(
    previousFilter: FuelFilters?,
    container: GetFuelStations?
    ):FilterBase<FuelFilters,GetFuelStations>(
        previousFilter,
        container
    )
{
    /**
     * A null container, filter or group list still yields the group, but with no selectable lines.
     */
    override fun makePresentation(readContainer: GetFuelStations?): PresentationRoot {
        return PresentationRoot(
            listOf(
                GroupList(
                    true,
                    "group",
                    name=null,
                    nameId=R.string.fuel_stations_group,
                    maxImmediate=-1,
                    selectables=readContainer?.filter?.group
                        ?.filter{
                            // Entries with a null id or a null or blank name are dropped. Given
                            // ids "a", null and "b" with names "North", "X" and " ", only "a"
                            // survives.
                            it.id != null
                                    && it.name?.isNotBlank()==true
                        }
                        ?.map{
                            SelectableLine.CtorName(
                                subkey=it.id ?: "",
                                name=it.name ?:"",
                                count=null
                            )
                        } ?: listOf()
                )
            )
        )
    }

    /**
     * Passes this as the previous filter and no container.
     */
    override fun copyEditedAsOriginal() = FuelFilters(this,null)

    override fun getAllFiltersText(): Int=R.string.fuel_stations_group
}
