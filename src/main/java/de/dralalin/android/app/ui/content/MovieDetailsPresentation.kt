/*
 * Wraps a Movie for the extra-details layout and hands the binding's inflate and setIt functions
 * to the self-binding base, so the layout binds to this object.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableMovieExtradetailsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.localtops.client.model.Movie

class MovieDetailsPresentation(val movie: Movie) : Rebindable.SelfBinding.Ctor<MovieDetailsPresentation, BindableMovieExtradetailsBinding>(
    BindableMovieExtradetailsBinding::inflate,
    BindableMovieExtradetailsBinding::setIt) {

    /**
     * True only when both actors and director hold text; a null, empty or whitespace-only value in
     * either makes it false.
     */
    val hasUpperBlock = !movie.actors.isNullOrBlank() && !movie.director.isNullOrBlank()



}
