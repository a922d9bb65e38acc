/*
 * Builds filter presentations for generic entry lists, with one collapsible group per entry of the
 * container's filter map. When the container reports single-item content, it yields no groups at
 * all.
 */
package de.dralalin.android.app.ui.filter

import de.dralalin.android.app.ui.filter.FilterBase.PresentationRoot
import de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible
import de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine
import de.cyrilin.localtops.client.model.GetGenericEntryList

class LogecoFilters(
    previousFilter: LogecoFilters?,
    container: GetGenericEntryList?
    ) :
    FilterBase<LogecoFilters,GetGenericEntryList>(
        previousFilter,
        container
    )
{
    override fun makePresentation(readContainer: GetGenericEntryList?): PresentationRoot {
        // A null container or a null flag counts as not single-item.
        return if (readContainer?.isSingleItemContent==true){
            PresentationRoot( listOf())
        }
        else {
            // Each map key becomes a group key. The title comes from filterNames, falling back to
            // the key, so "area" with no name entry shows "area". Null line ids and names become
            // empty strings, while counts pass through unchanged.
            PresentationRoot(
                readContainer?.filter
                    ?.map { (groupKey,groupLines) ->
                        GroupListCollapsible(
                            true,
                            groupKey,
                            readContainer.filterNames?.get(groupKey) ?: groupKey,
                            null,
                            true,
                            10,
                            groupLines.map { line ->
                                SelectableLine.CtorName(
                                    subkey = line.id ?: "",
                                    name = line.name ?: "",
                                    count=line.count
                                )
                            }
                        )
                    } ?: listOf()
            )
        }
    }

    /**
     * Copies with this as the previous filter and no container.
     */
    override fun copyEditedAsOriginal() = LogecoFilters(this, null)
}
