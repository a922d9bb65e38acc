/*
 * Delivers a movie hit list to a lazy LiveData receiver as an inline hit-list rebindable titled
 * with the cinema_current_movies_unspecific string. For a null model the receiver gets no outcome
 * at all.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.databinding.Rebindable

class InlineMoviesReceiver(
    private val receiver: LazyLiveData.Receiver<Rebindable<*, *>>
) : (DwMovieHitlistModel?) -> Unit {

    override fun invoke(details: DwMovieHitlistModel?) {
        // The cast fits the movie model to RebindableInlineHitlist's generic parameter; true is
        // passed as onOutcome's second argument.
        details?.also { movies ->

            receiver.onOutcome(
                RebindableInlineHitlist(
                    movies as AdwHitlistModel<*, *, out AdwItemWrapper<*, *>, *>,
                    R.string.cinema_current_movies_unspecific
                ),
                true
            )
        }
    }
}
