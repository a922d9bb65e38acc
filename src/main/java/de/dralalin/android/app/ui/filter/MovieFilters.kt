/*
 * Builds the filter panel for a movie listing from the facet lists in a GetMovies response.
 * makePresentation turns the genre, country, version and age-rating facets into collapsible groups
 * and adds a fixed "today" group unless the screen is already explicitly for today.
 * copyEditedAsOriginal starts a new filter chained to this one, with no container, and keeps the
 * today flag so the set of groups stays the same.
 */
package de.dralalin.android.app.ui.filter

import de.dralalin.android.app.R
import de.cyrilin.localtops.client.model.GetMovies

/**
 * previousFilter and container go straight to FilterBase; isExplicitlyToday only decides whether
 * the todayParameter group is built.
 */
class MovieFilters(previousFilter: MovieFilters?, container: GetMovies?, val isExplicitlyToday: Boolean) : FilterBase<MovieFilters, GetMovies>(
    previousFilter,
    container,
) {
    /**
     * The constant names match the string keys given to the groups in makePresentation.
     */
    enum class MovieFilterKey {
        genre, country, version, fsk, todayParameter
    }

    /**
     * With a null container, each facet group gets an empty list but still appears. Entries with a
     * null id or a blank name are dropped first, so the empty-string fallbacks in map are never
     * used. Genre and country sort by count, highest first: counts 10 and 3 give keys MAX-10 and
     * MAX-3, so 10 comes first, and a null count counts as 0 and goes last. Version keeps the
     * response order.
     */
    override fun makePresentation(readContainer: GetMovies?): PresentationRoot {
        return PresentationRoot(
            listOf(
                GenericFilters.GroupListCollapsible(
                    true,
                    "genre",
                    null,
                    R.string.movie_filter_genre,
                    true,
                    5,
                    readContainer?.filter?.genre
                        ?.filter { it.id != null && !it.name.isNullOrBlank() }
                        // highest count first
                        ?.sortedBy { Int.MAX_VALUE - (it.count ?: 0) }
                        ?.map { GenericFilters.SelectableLine.CtorName(it.id ?: "", it.name ?: "", it.count) }
                        ?: emptyList(),
                    R.string.movie_filter_genre_plural,
                ),
                GenericFilters.GroupListCollapsible(
                    true,
                    "country",
                    null,
                    R.string.movie_filter_country,
                    true,
                    5,
                    readContainer?.filter?.country
                        ?.filter { it.id != null && !it.name.isNullOrBlank() }
                        // highest count first
                        ?.sortedBy { Int.MAX_VALUE - (it.count ?: 0) }
                        ?.map { GenericFilters.SelectableLine.CtorName(it.id ?: "", it.name ?: "", it.count) }
                        ?: emptyList(),
                    R.string.movie_filter_country_plural,
                ),
                GenericFilters.GroupListCollapsible(
                    true,
                    "version",
                    null,
                    R.string.movie_filter_version,
                    true,
                    5,
                    readContainer?.filter?.version
                        ?.filter { it.id != null && !it.name.isNullOrBlank() }
                        ?.map { GenericFilters.SelectableLine.CtorName(it.id ?: "", it.name ?: "", it.count) }
                        ?: emptyList(),
                ),
                GenericFilters.GroupListCollapsible(
                    true,
                    "fsk",
                    null,
                    R.string.movie_filter_fsk,
                    true,
                    10,
                    readContainer?.filter?.fsk
                        ?.filter { it.id != null && !it.name.isNullOrBlank() }
                        // ascending by numeric age rating
                        ?.sortedBy { it.id?.toIntOrNull() ?: 0 }
                        ?.map { GenericFilters.SelectableLine.CtorName(it.id ?: "", it.name ?: "", it.count) }
                        ?: emptyList(),
                ),
                if (isExplicitlyToday) {
                    // filterNotNull below removes this null, so the group is left out rather than
                    // shown empty.
                    null
                } else {
                    // A single static "today" option with no count, not read from the container.
                    GenericFilters.GroupListCollapsible(
                        false,
                        "todayParameter",
                        null,
                        R.string.film_starting_time,
                        true,
                        5,
                        listOf(
                            GenericFilters.SelectableLine.CtorStringRes(
                                "today",
                                R.string.movie_filter_date_today,
                                null,
                            ),
                        ),
                    )
                },
            ).filterNotNull(),
        )
    }

    /**
     * Passing this as previousFilter and keeping isExplicitlyToday gives the copy the same
     * today-group setup.
     */
    override fun copyEditedAsOriginal(): MovieFilters {
        return MovieFilters(
            previousFilter = this,
            container = null,
            isExplicitlyToday = this.isExplicitlyToday,
        )
    }
}
