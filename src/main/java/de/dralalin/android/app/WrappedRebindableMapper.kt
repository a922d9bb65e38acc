/*
 * Chooses how each wrapped hitlist item is bound. An item without a details binding keeps its
 * plain hitlist binding, and any other item gets that binding with a click handler that opens its
 * details. A new handler is created per item.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.Rebindable
import kotlin.jvm.functions.Function1

class WrappedRebindableMapper(private val fragment: TBMapSearchFragment<*, *, *, *>, private val queryResult: AdwHitlistModel<*, *, *, *>): Function1<AdwItemWrapper<*, *>, Rebindable<*, *>> {
    override fun invoke(w: AdwItemWrapper<*, *>): Rebindable<*, *> =
                if(w.bindableInDetails==null)
                    w.bindableInHitlist
                else
                    w.bindableInHitlist.withOnCLick(
                            WrappedContentsClickHandler(fragment, queryResult)::invoke
                    )
}
