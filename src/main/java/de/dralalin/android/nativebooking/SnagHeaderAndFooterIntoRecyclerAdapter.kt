/*
 * Turns the children of a LinearLayout into the first and last rows of a RecyclerView list that
 * wraps another adapter. The constructor finds a marker view by id. It moves every child before
 * the marker into one header view and every child after it into one footer view, and the marker
 * stays in the layout. It then subscribes to the wrapped adapter and re-sends its change
 * notifications with positions moved past the header. Item count, view type, holder creation and
 * binding all split positions the same way: the header is at 0, the footer is at the last
 * position, and wrapped items sit in between.
 */
package de.dralalin.android.nativebooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.R

/**
 * Example: children A, B, X, C where X carries the id give a header LinearLayout holding A and B
 * and a footer C. That makes headerCount 1 and footerCount 1, so the list has the wrapped count
 * plus 2 rows.
 */
class SnagHeaderAndFooterIntoRecyclerAdapter(wrapped: RecyclerView.Adapter<*>, wrappingLinearLayoutToSnagFrom: LinearLayout, idWithinWrappingLinearlayout: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View types 0 and 1 are reserved for header and footer, so non-negative types of the wrapped adapter are shifted up by 2
    private val MAX_SHIFT = Int.MAX_VALUE - 10

    /**
     * Cast without a check so that holders created by the wrapped adapter can be handed back to
     * its own onBindViewHolder.
     */
    val wrapped: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var header: View?
    private var footer: View?
    private var headerCount: Int
    private var footerCount: Int
    /**
     * Each count is 0 or 1, because several views on one side are merged into one row; totalCount
     * is what getItemCount adds to the wrapped count.
     */
    private var totalCount: Int


    init {
        this.wrapped = wrapped as RecyclerView.Adapter<RecyclerView.ViewHolder>

        // If no view has the id, no header or footer is made and the adapter only passes the
        // wrapped items through.
        var viewWithId: View? = wrappingLinearLayoutToSnagFrom.findViewById(idWithinWrappingLinearlayout)
        if (viewWithId == null) {
            header = null
            footer = null
            headerCount = 0
            footerCount = 0
            totalCount = 0
        } else {
            // findViewById can return a deeper descendant, so the loop climbs to the ancestor that
            // is a direct child of the LinearLayout, which the loop below matches by identity.
            if (viewWithId.getParent() != wrappingLinearLayoutToSnagFrom) {
                var parent = viewWithId.getParent()
                while (parent is View) {
                    if (parent.getParent() === wrappingLinearLayoutToSnagFrom) {
                        viewWithId = parent
                        break
                    }
                    parent = parent.getParent()
                }
            }
            val headersToTransmute = ArrayList<View?>()
            val footersToTransmute = ArrayList<View?>()
            var currentList: MutableList<View?> = headersToTransmute
            // Children before the marker go to the header list and children after it go to the
            // footer list; the marker itself is skipped and stays in the layout.
            for (i in 0..<wrappingLinearLayoutToSnagFrom.getChildCount()) {
                val view = wrappingLinearLayoutToSnagFrom.getChildAt(i)
                if (view === viewWithId) {
                    currentList = footersToTransmute
                    continue
                }
                currentList.add(view)
            }

            header = if (headersToTransmute.isEmpty()) {
                null
            } else {
                // The views must leave the layout before the addView calls below, because Android
                // rejects adding a view that still has a parent. Headers are the first children,
                // so removing from index 0 takes exactly them.
                wrappingLinearLayoutToSnagFrom.removeViews(0, headersToTransmute.size)
                if (headersToTransmute.size == 1) {
                    headersToTransmute.get(0)
                } else {
                    // A single view is used as it is, while several are stacked into a fresh
                    // vertical LinearLayout that is inflated with the old parent only for layout
                    // params and is not attached.
                    val temp: LinearLayout = LayoutInflater.from(wrappingLinearLayoutToSnagFrom.getContext())
                        .inflate(R.layout.view_empty_vertical_linearlayout, wrappingLinearLayoutToSnagFrom, false) as LinearLayout
                    for (vw in headersToTransmute) {
                        temp.addView(vw)
                    }
                    temp
                }
            }

            footer = if (footersToTransmute.isEmpty()) {
                null
            } else {
                // This runs after the headers are gone, so the child count is already smaller:
                // with the marker and one footer left, 2 - 1 = 1 removes just the footer.
                wrappingLinearLayoutToSnagFrom.removeViews(wrappingLinearLayoutToSnagFrom.getChildCount() - footersToTransmute.size, footersToTransmute.size)
                if (footersToTransmute.size == 1) {
                    footersToTransmute.get(0)
                } else {
                    val temp: LinearLayout = LayoutInflater.from(wrappingLinearLayoutToSnagFrom.getContext())
                        .inflate(R.layout.view_empty_vertical_linearlayout, wrappingLinearLayoutToSnagFrom, false) as LinearLayout
                    for (vw in footersToTransmute) {
                        temp.addView(vw)
                    }
                    temp
                }
            }

            headerCount = if (this.header == null) 0 else 1
            footerCount = if (this.footer == null) 0 else 1
            totalCount = headerCount + footerCount
        }
        // Changes of the wrapped adapter reach the list at positions moved by the header row.
        this.wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart + headerCount, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart + headerCount, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart + headerCount, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart + headerCount, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0 and 1 wrap the stored header or footer view, and the same view object is used
        // each time.
        if (viewType == 0) {
            return HeaderOrFooter(this.header!!)
        } else if (viewType == 1) {
            return HeaderOrFooter(this.footer!!)
        } else if (viewType >= 0 && viewType < MAX_SHIFT + 2) {
            // Undoes the shift from getItemViewType, so type 7 goes back to wrapped type 5.
            return wrapped.createViewHolder(viewGroup, viewType - 2)
        } else {
            return wrapped.createViewHolder(viewGroup, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (this.header != null && position == 0) {
            return 0
        } else if (this.footer != null && position == getItemCount() - 1) {
            return 1
        } else {
            // Example: with a header, list position 3 is wrapped position 2.
            val uncorrectedPosition = position - headerCount
            val type = wrapped.getItemViewType(uncorrectedPosition)
            // Only types below MAX_SHIFT are shifted, so type + 2 cannot overflow Int; negative
            // types are returned unchanged.
            if (type >= 0 && type < MAX_SHIFT) {
                return type + 2
            } else {
                return type
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows need no binding, because their content is the moved views as they
        // are.
        if (this.header != null && position == 0) {
        } else if (this.footer != null && position == getItemCount() - 1) {
        } else {
            wrapped.onBindViewHolder(viewHolder, position - headerCount)
        }
    }

    override fun getItemCount(): Int {
        return this.wrapped.getItemCount() + totalCount
    }

    class HeaderOrFooter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
