/*
 * Provides a hitlist entry that shows a paged list of hits in a nested RecyclerView. The secondary
 * constructors turn either a hitlist model or a list of rebindables into one paged list of
 * suppliers plus a query. On each bind, onBound passes the binding to the ViewCompanion created in
 * onInflated. The companion builds a new DbRecyclerAdapter only when a different hitlist instance
 * arrives. Item clicks open the details screen with the query and the item's index, unless
 * suppressClick is set.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.structure.WithIndex
import de.dralalin.android.app.databinding.DbDwInlinehitlistBinding
import de.dralalin.android.app.databinding.DbRecyclerAdapter
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tools.logdebug

/**
 * Inline hitlist that wires its own [DbRecyclerAdapter] into the bound recycler.
 *
 * The adapter is attached to the binding's LifecycleOwner or, if that is missing,
 * to the LifecycleOwner found in the view tree of the binding's root.
 */
class RebindableInlineHitlist private constructor(
    @StringRes val headline: Int? = null,
    val wrappeds: TransformedPagedList<out DbHitlistFragment.HitlistRebindable.Supplier<*>>,
    val query: QueryBuilder<*,*,*,*,*>,
    val suppressClick: Boolean
):  Rebindable.SelfBinding.Ctor<RebindableInlineHitlist, DbDwInlinehitlistBinding
        >(
    DbDwInlinehitlistBinding::inflate,
    DbDwInlinehitlistBinding::setIt
)
{
    // Takes the entries from the model's wrappeds and the query from its args.key.
    constructor(
                hlm: AdwHitlistModel<*, *, out AdwItemWrapper<*, *>, *>,
                @StringRes headline: Int?,
                suppressClick : Boolean = false
    ) :  this(headline, hlm.wrappeds, hlm.args.key, suppressClick)

    constructor(
                wrappeds: TransformedPagedList<out DbHitlistFragment.HitlistRebindable<*,*>>,
                query : QueryBuilder<*,*,*,*,*>,
                @StringRes headline: Int? = null,
                suppressClick : Boolean = false
    ) :  this(headline, wrappeds.map {
        // Maps each rebindable to a supplier of itself, so both secondary constructors hand the
        // primary one the same element type.
        it.asSupplierOfSelf()
    }, query, suppressClick)

    // Returns an empty string when no headline resource was given, so callers never get null.
    fun headline(ctx: Context) = headline?.let { ctx.getString(it) } ?: ""

    // One companion exists per inflated view; last holds the hitlist shown there, so binding the
    // same instance again skips rebuilding the adapter.
    inner class ViewCompanion {
        var last : RebindableInlineHitlist? =  null

        fun maybeSwitched( b: DbDwInlinehitlistBinding, current: RebindableInlineHitlist) {

            // Prefers the binding's lifecycle owner and falls back to the view tree's owner. If
            // both are null, the adapter is cleared and the method returns without updating last,
            // so the next bind tries again.
            val lco = b.lifecycleOwner ?: run {
                val v = b.root.findViewTreeLifecycleOwner()
                logdebug { "cinemasLd maybeSwitched binding.root.findViewTreeLifecycleOwner()=$v" }
                v
            } ?: run {
                b.inlineRv.adapter = null
                logdebug { "cinemasLd maybeSwitched missing LCO" }
                return
            }
            // Checked after the owner lookup, so a missing owner clears the adapter even for an
            // unchanged hitlist.
            if(last == current)
                return
            logdebug { "cinemasLd maybeSwitched false" }

            // This weak callback only logs paging changes and drives no view updates.
            current.wrappeds.addWeakCallback(object: PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {
                    logdebug { "cinemasLd bound recycler onChanged $position + $count" }
                }

                override fun onInserted(position: Int, count: Int) {
                    logdebug { "cinemasLd bound recycler onInserted $position + $count" }

                }

                override fun onRemoved(position: Int, count: Int) {
                    logdebug { "cinemasLd bound recycler onRemoved $position + $count" }
                }
            })
            // The mapped list holds nullable rebindables and is cast unchecked to the adapter's
            // expected type.
            @Suppress("UNCHECKED_CAST")
            val adapter = DbRecyclerAdapter(
                lco = lco,
                transformedPagedList = current.wrappeds.map {
                    // With suppressClick the bindable is used as is. Otherwise a click navigates
                    // to the details destination with "searchKey" set to the query and
                    // "indexInSearch" set to the item's index.
                    if(current.suppressClick)
                        it?.bindableInHitlist
                    else it?.bindableInHitlist?.withOnCLick { v: View, item: WithIndex ->
                        v.findNavController().navigate(
                            R.id.action_global_to_details,
                            bundleOf(
                                "searchKey" to current.query, "indexInSearch" to item.index
                            )
                        )
                    }
                } as TransformedPagedList<SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>,
                optionalRecyclerForAnimationSetup = b.inlineRv
            )
            // The observer is registered after the adapter is attached, and it only logs.
            b.inlineRv.adapter = adapter
            adapter.registerAdapterDataObserver( object: RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    logdebug { "bound recycler onItemRangeInserted $positionStart + $itemCount" }
                }

                override fun onChanged() {
                    logdebug { "bound recycler onChanged ${current.wrappeds.loadedCount} of ${current.wrappeds.size}" }
                }

            })

            // last is set only once the new adapter is in place.
            last = current
        }
    }

    // A fresh companion starts with last as null, so the first bind always builds an adapter.
    override fun onInflated(binding: DbDwInlinehitlistBinding): RebindableInlineHitlist.ViewCompanion {
        return ViewCompanion()
    }

    override fun onBound(
        binding: DbDwInlinehitlistBinding,
        viewCompanion: Any?,
        tracking: TrackingState.TrackingContext
    ) {
        // The cast assumes viewCompanion is the object returned by onInflated.
        super.onBound(binding, viewCompanion, tracking)
        (viewCompanion as ViewCompanion).maybeSwitched(binding, this)
    }


}
