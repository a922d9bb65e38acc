/*
 * Builds the filter panel for directory search results from the facets in a HitsAndRegions
 * response, and turns the chosen options back into request fields. makePresentation reads the
 * facet lists and builds one collapsible group per DFKey, keyed by that key's query argument. The
 * lazy shortcuts match favorite facets to options in the editable groups, and toggle those options
 * when the user taps them. StateAsDirectoryFields reads the selected options of a presentation
 * root and joins their subkeys for each key. asRequestFieldStrings caches that result for the
 * original state.
 */
package de.dralalin.android.app.ui.filter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FilterDirectoryChecklineStarsBinding
import de.dralalin.android.app.databinding.FilterDirectoryOpeningCheckboxBinding
import de.dralalin.android.app.databinding.FilterDirectoryOpeningGroupBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tools.EnglishDayNames
import de.cyrilin.app.expandlib.LinearExpand
import de.cyrilin.tb.client.model.Facet
import de.cyrilin.tb.client.model.FacetFavorite
import de.cyrilin.tb.client.model.HitsAndRegions
import java.io.Serializable

/**
 * isCoordinateSearch decides whether makePresentation builds the quarters group.
 */
class DirectoryFilters(previousFilter: DirectoryFilters?, container: HitsAndRegions?, val isCoordinateSearch: Boolean) :
    FilterBase<DirectoryFilters, HitsAndRegions>(previousFilter, container) {

    /**
     * Built once, on first access, from the editable groups as they are at that moment. Only
     * favorites that have non-blank text, favtype "filter", a filter key naming an existing group
     * and a non-empty value become shortcuts.
     */
    val shortcuts: Lazy<List<FilterShortcutsFlow.SelectableShortcut>> = lazy {
        container?.hitlist?.facets?.favorites?.mapNotNull { favorite: FacetFavorite ->
            if (favorite.text?.isNotBlank() == true && favorite.favtype == "filter") {
                val filter: String? = favorite.filter
                // Example: the value "DIRECT,OFFER" becomes ["TOOL", "OFFER"], so it matches
                // options whose subkeys are normalized the same way.
                val matchTo: List<String?>? = favorite.value?.split(",")?.map { it.directNormalizeToTool() }
                if (!matchTo.isNullOrEmpty() && filter != null) {
                    // The favorite's filter string must equal a group key, which is a DFKey query
                    // argument such as "f_ap".
                    val matchGroup: Group<*, *>? = editable.groupsByKey[filter]
                    val preset: List<FilterBase.Selectable<*, *>>? = matchGroup?.selectables
                    if (matchGroup != null && preset != null) {
                        val matchSelectable = preset.filter {
                            matchTo.contains(it.subkey)
                        }
                        // The shortcut starts checked only when all of its matched options are
                        // already selected.
                        FilterShortcutsFlow.SelectableShortcut(favorite.text, matchSelectable.all { it.selected }) { v: View, checked: Boolean ->
                            // A single-choice group drops its other selections before this shortcut selects its options
                            if (!matchGroup.multiAllowed && checked) {
                                // Unchecking does not run this loop, so clearing a shortcut leaves
                                // the group's other selections as they were.
                                for (it in preset) {
                                    it.selected = false
                                }
                            }
                            for (it in matchSelectable) {
                                it.selected = checked
                            }
                            applySelectedFilters(v)
                        }
                    } else null
                } else null
            } else null
        } ?: emptyList()
    }

    // Treats "DIRECT" the same as "TOOL"
    fun String?.directNormalizeToTool() = if (this == "DIRECT") "TOOL" else this

    /**
     * Each qryArg serves as the group key in a presentation root, and StateAsDirectoryFields names
     * one field after each of them.
     */
    enum class DFKey(val qryArg: String) { CATEGORIES("cat"), QUARTERS("qu"), ENTRY_TYPE("at"), APPOINTMENTS("f_ap"), WORKING_HOURS("f_ot"), KEYWORDS("f_vkw"), RATINGS("f_ra") }

    /**
     * Passes isCoordinateSearch on, so the copy builds or leaves out the same quarters group.
     */
    override fun copyEditedAsOriginal() = DirectoryFilters(this, null, isCoordinateSearch)

    /**
     * Transient on the cached value, so the derived request strings are rebuilt lazily from original
     * after deserialization.
     */
    @Transient
    private var asRequestFieldStringsCache: StateAsDirectoryFields? = null
    /**
     * Nothing shown here resets the cache, so it keeps reflecting the original state as it was on
     * the first read.
     */
    val asRequestFieldStrings: StateAsDirectoryFields
        get() = asRequestFieldStringsCache ?: StateAsDirectoryFields(original).also { asRequestFieldStringsCache = it }

    /**
     * A rating option, where stars holds the parsed facet name, or null for the "none" facet.
     */
    data class RatingLine(
        val stars: Int?, val name: String, override var count: Int?, override var selected: Boolean = false,
    ) : Rebindable.SelfBinding.Ctor<RatingLine, FilterDirectoryChecklineStarsBinding>(
        FilterDirectoryChecklineStarsBinding::inflate,
        FilterDirectoryChecklineStarsBinding::setIt,
    ), Selectable<RatingLine, FilterDirectoryChecklineStarsBinding> {
        @Transient
        override var peersInSingleSelectionGroup: List<Selectable<*, *>>? = null
        /**
         * Null stars gives the no-rating label, 5 gives the empty string resource, and every other
         * value gives the "and more" label.
         */
        fun name(ctx: Context) =
            ctx.getString(
                when (stars) {
                    null -> R.string.no_rating
                    5 -> R.string.empty
                    else -> R.string.and_more
                }
            )

        /**
         * The subkey is the raw facet name, for example "4" or "none". StateAsDirectoryFields and
         * lowestSelectedRatingFilter read this value.
         */
        override val subkey get() = name

        override fun dataCopy() = copy()
        /**
         * Example: a selected line named "4" with count 12 and no tracked action prints
         * "[x:4:12:]".
         */
        override fun toString() = "[${if (selected) "x" else " "}:$name:${count}:${actionToTrackOnCommit ?: ""}]"

        /**
         * Only stars from 1 to 5 get a star image. Null, 0 and values above 5 get no drawable.
         */
        val drawable =
            when (stars) {
                1 -> R.drawable.ratingstars_yellow_grey_10
                2 -> R.drawable.ratingstars_yellow_grey_20
                3 -> R.drawable.ratingstars_yellow_grey_30
                4 -> R.drawable.ratingstars_yellow_grey_40
                5 -> R.drawable.ratingstars_yellow_grey_50
                else -> null
            }
    }

    /**
     * A checkbox for one opening-time facet, either a day name or "open".
     */
    data class OpeningCol(val name: String, override var count: Int?, override var selected: Boolean = false) :
        Rebindable.SelfBinding.Ctor<OpeningCol, FilterDirectoryOpeningCheckboxBinding>(
            FilterDirectoryOpeningCheckboxBinding::inflate, FilterDirectoryOpeningCheckboxBinding::setIt,
        ), Selectable<OpeningCol, FilterDirectoryOpeningCheckboxBinding>, Serializable {
        @Transient
        override var peersInSingleSelectionGroup: List<Selectable<*, *>>? = null
        /**
         * The comparison ignores case, so "Open" also counts as the "open now" entry.
         */
        val openNow = name.equals("open", true)

        // Day names not starting with "S" are shown in bold
        fun name(ctx: Context): CharSequence = if (openNow) ctx.getString(R.string.now_open)
        else EnglishDayNames.dayToGerman(ctx.resources, name).let { if (it.startsWith("S")) it else SpannableStringBuilder().apply { val start = length; append(it); setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) } }

        override val subkey get() = name
        /**
         * This flag is a plain var, so it is not part of the data-class equality or of copy().
         */
        var expanded = true

        override fun dataCopy() = copy()
        override fun toString() = "[${if (selected) "x" else " "}:$name:${count}:${actionToTrackOnCommit ?: ""}]"
    }

    /**
     * A group of OpeningCol checkboxes that records whether its expandable area is open.
     */
    data class OpeningArea(val dfKey: DFKey, val nameId: Int, override val selectables: List<OpeningCol>, val startExpanded: Boolean = true) :
        Rebindable.SelfBinding.Ctor<OpeningArea, FilterDirectoryOpeningGroupBinding>(
            FilterDirectoryOpeningGroupBinding::inflate, FilterDirectoryOpeningGroupBinding::setIt,
        ), Group<OpeningArea, FilterDirectoryOpeningGroupBinding>, LinearExpand.ExpandListener {
        /**
         * Opening-time groups always allow more than one selection.
         */
        override val multiAllowed get() = true
        override val key get() = dfKey.qryArg
        fun title(ctx: Context) = ctx.getString(nameId)
        /**
         * Copies each column too, so edits to the copy do not change this area's columns.
         */
        override fun dataCopy() = copy(selectables = selectables.map { it.dataCopy() })
        /**
         * Starts from startExpanded, then follows the expand and collapse callbacks while the area
         * is bound.
         */
        var expanded = startExpanded
        /**
         * onBound registers this area with the expandable layout, and onUnbound removes it again.
         * Without the removal, the layout would keep calling this area after it is unbound.
         */
        override fun onBound(binding: FilterDirectoryOpeningGroupBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
            binding.leFiltersArea.addExpandViewListener(this)
        }
        override fun onUnbound(binding: FilterDirectoryOpeningGroupBinding, viewCompanion: Any?) {
            binding.leFiltersArea.removeExpandViewListener(this)
        }
        override fun onExpand() { expanded = true }
        override fun onCollapse() { expanded = false }
    }

    /**
     * Returns null for a facet without a name. A count that is not numeric becomes null.
     */
    private fun openingCol(facet: Facet) = facet.name?.let { OpeningCol(it, facet.count?.toIntOrNull()) }

    /**
     * The key falls back from id to name, and the label falls back from name to id. A facet with
     * neither gets empty strings.
     */
    private fun facetLine(facet: Facet) =
        GenericFilters.SelectableLine.CtorName(facet.id ?: facet.name ?: "", facet.name ?: facet.id ?: "", facet.count?.toIntOrNull())

    // Weekdays are flagged, weekend days and "open" are not
    private fun openingLine(facet: Facet) =
        when (facet.name) {
            "Monday" -> "Montag" to true
            "Tuesday" -> "Dienstag" to true
            "Wednesday" -> "Mittwoch" to true
            "Thursday" -> "Donnerstag" to true
            "Friday" -> "Freitag" to true
            "Saturday" -> "Samstag" to false
            "Sunday" -> "Sonntag" to false
            "open" -> "Jetzt geöffnet" to false
            else -> "" to false
        }.let { (n, morePossible) ->
            facet.name?.let { GenericFilters.SelectableLine.CtorName(facet.id ?: facet.name ?: "", n, null, hasMorePossibilities = morePossible) }
        }

    /**
     * Returns null when the facet has no name, so mapNotNull drops it.
     */
    private fun ratingLine(pair: Pair<Facet, Int?>) =
        pair.first.name?.let { RatingLine(pair.second, it, pair.first.count?.toIntOrNull()) }

    /**
     * Drops options with a blank subkey, and turns null options into an empty list.
     */
    private fun <L : Selectable<L, *>> directoryArea(
        dfKey: DFKey, nameId: Int?, options: List<L>?, singleChoice: Boolean = false, startExpanded: Boolean = true, maxImmediate: Int = 5,
    ) =
        GenericFilters.GroupListCollapsible(
            !singleChoice, dfKey.qryArg, null, nameId, startExpanded,
            maxImmediate, options?.filter { it.subkey.isNotBlank() } ?: emptyList(),
        )

    /**
     * Returns an empty root when there is no container or no facets.
     */
    override fun makePresentation(readContainer: HitsAndRegions?): PresentationRoot =
        readContainer?.hitlist?.facets?.let { facets ->
            PresentationRoot(with(facets) {
                // Groups keep this order: appointments, categories, quarters, entry type,
                // keywords, opening times and ratings. Null groups and groups without options are
                // removed at the end.
                listOf(
                    directoryArea(
                        DFKey.APPOINTMENTS, R.string.appointmentType,
                        appointments?.distinctBy { it.name.directNormalizeToTool() }?.map { app ->
                            when (app.name.directNormalizeToTool()) {
                                "OFFER" -> R.string.filterAppointmentOffer to null
                                "REQUEST" -> R.string.filterAppointmentRequest to "TL Filter Termine anfragen"
                                "TOOL" -> R.string.filterAppointmentDirect to "TL Filter Termine buchen"
                                "ANY" -> R.string.filterAppointmentAny to "TL Filter alle mit Terminfunktion"
                                else -> R.string.empty to null
                            }.let { (type, phraseForTest) ->
                                GenericFilters.SelectableLine.CtorStringRes(
                                    app.id ?: app.name.directNormalizeToTool() ?: "",
                                    type,
                                    app.count?.toIntOrNull(),
                                    phraseForTest,
                                )
                            }
                        }, singleChoice = false, startExpanded = true,
                    ),
                    directoryArea(DFKey.CATEGORIES, R.string.branches, categories?.filter { it.id != null && it.name.directNormalizeToTool() != null }?.map { GenericFilters.SelectableLine.CtorName(it.id ?: "", it.name.directNormalizeToTool() ?: "", it.count?.toIntOrNull()) }),
                    if (isCoordinateSearch) null else directoryArea(DFKey.QUARTERS, R.string.quarters, districts?.map { facetLine(it) }, singleChoice = true, startExpanded = false),
                    directoryArea(
                        DFKey.ENTRY_TYPE, R.string.addressType,
                        listOf(
                            GenericFilters.SelectableLine.CtorStringRes(
                                "1",
                                R.string.persons,
                                readContainer.hitlist?.atCount?.get("PRIVATE")?.toIntOrNull(),
                            ),
                            GenericFilters.SelectableLine.CtorStringRes(
                                "2",
                                R.string.companies,
                                readContainer.hitlist?.atCount?.get("BUSINESS")?.toIntOrNull(),
                            ),
                            GenericFilters.SelectableLine.CtorStringRes(
                                "3",
                                R.string.public_authorities,
                                readContainer.hitlist?.atCount?.get("AUTHORITY")?.toIntOrNull(),
                            ),
                        ).filter { (it.count ?: 0) > 0 },
                        startExpanded = false,
                    ),
                    directoryArea(DFKey.KEYWORDS, R.string.keywords, verticalKeywords?.map { facetLine(it) }, startExpanded = false),
                    directoryArea(
                        DFKey.WORKING_HOURS, R.string.openingtimes,
                        openings?.mapNotNull { openingLine(it) }?.sortedBy { if (it.name == "open") 0 else 1 } ?: emptyList(),
                        maxImmediate = 10,
                    ),
                    directoryArea(
                        DFKey.RATINGS, R.string.ratings,
                        ratings?.map { Pair(it, it.name?.toIntOrNull()) }?.filter { (facet, rating) ->
                            facet.name == "none" || rating != null
                        }?.sortedBy { (_, rating) ->
                            rating?.let { -it } ?: 1000
                        }?.mapNotNull {
                            // The list above keeps only "none" and numeric names, then sorts them
                            // by negated rating, with 1000 for null. Example: "3", "5", "none" and
                            // "x" become 5, 3, none, and "x" is dropped.
                            ratingLine(it)
                        },
                        singleChoice = true, startExpanded = false,
                    ),
                ).filterNotNull().filter { it.selectables?.isNotEmpty() ?: false }
            })
        } ?: PresentationRoot(emptyList())

    /**
     * Holds the selections of one presentation root as comma-joined strings, one field for each
     * DFKey.
     */
    class StateAsDirectoryFields(
        selectedAndUnselected: PresentationRoot?,
    ) {
        companion object {
            /**
             * Built from null, so every field is null.
             */
            val empty = StateAsDirectoryFields(null)

            /**
             * Gives null when the root or the group is missing, and an empty string when the group
             * exists but nothing in it is selected.
             */
            private fun selectedsAsString(selectedAndUnselected: PresentationRoot?, key: DFKey): String? =
                selectedAndUnselected?.groupsByKey?.get(key.qryArg)?.selectables?.asSequence()
                    ?.filter { it.selected }?.map { it.subkey }?.joinToString(",")

            fun orEmpty(state: StateAsDirectoryFields?) = state ?: empty
        }

        val cat: String? = selectedsAsString(selectedAndUnselected, DFKey.CATEGORIES)
        // Example: "12:Altstadt:5" becomes "Altstadt". A string that does not match the pattern is
        // kept unchanged.
        val qu: String? = selectedsAsString(selectedAndUnselected, DFKey.QUARTERS)?.replace(extractQuarter, "$1")
        val at: String? = selectedsAsString(selectedAndUnselected, DFKey.ENTRY_TYPE)
        val fAp: String? = selectedsAsString(selectedAndUnselected, DFKey.APPOINTMENTS)
        val fOt: String? = selectedsAsString(selectedAndUnselected, DFKey.WORKING_HOURS)
        val fVkw: String? = selectedsAsString(selectedAndUnselected, DFKey.KEYWORDS)
        // Only a joined result that is exactly "0" becomes "none". Other values are sent as they
        // are.
        val fRa: String? = selectedsAsString(selectedAndUnselected, DFKey.RATINGS)?.let { if (it == "0") "none" else it }
    }

    /**
     * Subkeys that are not numbers, such as "none", count as 0. Example: "4" and "none" selected
     * give 0. The result is null when the group is missing or nothing is selected.
     */
    fun lowestSelectedRatingFilter() = (original.groupsByKey[DFKey.RATINGS.qryArg])?.selectables?.filter { it.selected }
        ?.map { it.subkey.toIntOrNull() ?: 0 }?.minOrNull()

    /**
     * Used by StateAsDirectoryFields to reduce a quarter key to its name part.
     */
    companion object {
        // Captures the second colon-separated part of a quarter key
        val extractQuarter = "\\d+:([^:]+):.*".toRegex()
    }
}
