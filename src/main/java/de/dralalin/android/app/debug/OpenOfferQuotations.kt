/*
 * Debug action that opens the offer quotations screen with an empty argument Bundle. The safe call
 * means nothing happens when the context does not resolve to the main activity.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.os.Bundle

import de.dralalin.android.app.TBMainActivity

internal object OpenOfferQuotations : (@JvmSuppressWildcards Context) -> Unit {
    override fun invoke(
        c: Context,
    ) {
        TBMainActivity.contextToMainActivityOrNull(c)
            ?.navigateToOfferQuotations(
                args = Bundle(),
            )
    }
}
