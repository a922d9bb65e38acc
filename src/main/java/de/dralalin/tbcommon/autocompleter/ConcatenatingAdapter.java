package de.dralalin.tbcommon.autocompleter;

import android.database.DataSetObserver;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import de.dralalin.android.R;

import java.util.ArrayList;
import java.util.List;

/** Adapter, which concatenates two {@link HighlightingAdapter}s in one
 * filtered list and manages usual <code>View</code> reusing.
 *
 * This adapter consists of two parts:
 * 1. headlines and decoration with possible filter pattern highlighting
 *    (except headlines)
 * 2. data items, callback methods and internal handling, whereby responsibilities
 *    are passed to first or second underlying adapter depending on the current
 *    index
 *
 * Many visual and semantic details like filtering, text highlighting or
 * decoration depend on the underlying adapters.
 */
public class ConcatenatingAdapter extends FilteringAdapter<Selectable>
{
    /** 1st set of values, which will be shown first (top) */
    protected final HighlightingAdapter<? extends Selectable> firstAdapter;
    /** 2nd set of values, which will be shown second */
    protected final HighlightingAdapter<? extends Selectable> secondAdapter;

    /** Headline of all values of {@link #firstAdapter} */
    protected final Selectable firstHeadline;
    /** Headline of all values of {@link #secondAdapter} */
    protected final Selectable secondHeadline;

    /**
     * Builds one list from two adapters: the first headline, the items of the first adapter, the
     * second headline, then the items of the second adapter. Both headlines are left out while the
     * first adapter is empty, so the list is then the second adapter alone.
     */
    public ConcatenatingAdapter(
            final String firstHeadline
            , final HighlightingAdapter<? extends Selectable> firstAdapter
            , final String secondHeadline
            , final HighlightingAdapter<? extends Selectable> secondAdapter)
    {
        // The click callback turns an outer position back into an index of the owning adapter. It
        // mirrors the index arithmetic of getItem and getItemViewType, so all three must change
        // together.
        super((index, object) -> {
            int firstCount = firstAdapter.getCount();
            if (firstCount > 0)
            {
                // decoration of first adapter:
                if (index < 1)
                {
                    // click on first headline should be ignored
                    return;
                }
                // Skip the first headline. With three first items, position 2 becomes index 1 of
                // the first adapter.
                index = index - 1;
                if (index < firstCount)
                {
                    // click on first adapter
                    // call callback with index of items of first adapter
                    ((OnSelected) firstAdapter.onSelected).onSelected(index, object);
                    return;
                }
                // Past the first block, so the second headline is now at zero. With three first
                // items, position 5 becomes 1 here and index 0 of the second adapter after the
                // next step.
                index = index - firstCount;
                if (index < 1)
                {
                    // click on second headline should be ignored
                    return;
                }
                index = index - 1;
                //click on second adapter
            }
            // call callback with index of items of second adapter
            ((OnSelected) secondAdapter.onSelected).onSelected(index, object);
        });

        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;

        this.firstHeadline = makeSelectable(firstHeadline);
        this.secondHeadline = makeSelectable(secondHeadline);

        // Any change in either inner recycler data set drops the concatenated filter result, so
        // the counts are read from the inner adapters again.
        final RecyclerView.AdapterDataObserver forwardingDataObserver = new RecyclerView.AdapterDataObserver()
        {
            /** Overridden to delegate onChange() behaviour */
            @Override
            public void onChanged()
            {
                // discard filtering
                filteredState = null;

                notifyDataSetChanged();
            }
        };
        firstAdapter.registerAdapterDataObserver(forwardingDataObserver);
        secondAdapter.registerAdapterDataObserver(forwardingDataObserver);

        // List-style observers registered on this adapter get notified when either inner adapter
        // changes. The stale filter result is cleared first, so they read fresh counts.
        final DataSetObserver forwardingDataSetObserver = new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                // discard filtering
                filteredState = null;

                for (DataSetObserver observer : observerAdapters)
                {
                    observer.onChanged();
                }
            }

            @Override
            public void onInvalidated()
            {
                // discard filtering
                filteredState = null;

                for (DataSetObserver observer : observerAdapters)
                {
                    observer.onInvalidated();
                }
            }
        };
        firstAdapter.registerDataSetObserver(forwardingDataSetObserver);
        secondAdapter.registerDataSetObserver(forwardingDataSetObserver);

        // Filters both inner adapters with the same constraint and keeps their partial results
        // until publishResults hands them back to their own filters.
        this.filter = new Filter()
        {
            final HighlightingAdapter.HighlightingAdapterFilter<? extends Selectable> firstFilter = firstAdapter.getFilter();
            final HighlightingAdapter.HighlightingAdapterFilter<? extends Selectable> secondFilter = secondAdapter.getFilter();
            HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<? extends Selectable> firstResults;
            HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<? extends Selectable> secondResults;

            @Override
            protected FilterResults performFiltering(final CharSequence constraint)
            {
                firstResults = firstFilter.performFiltering(constraint);
                secondResults = secondFilter.performFiltering(constraint);

                // With no first results the second result is returned as it is, without headlines,
                // which matches the layout used when the first adapter is empty.
                if (firstResults == null || firstResults.count < 1)
                {
                    return secondResults;
                }

                final List concatenatedList = new ArrayList();
                concatenatedList.add(ConcatenatingAdapter.this.firstHeadline);
                concatenatedList.addAll(firstResults.filteredList);
                // The second headline is added only when the second adapter has matches, so no
                // headline ever stands alone at the end of the list.
                if (secondResults.count > 0)
                {
                    concatenatedList.add(ConcatenatingAdapter.this.secondHeadline);
                    concatenatedList.addAll(secondResults.filteredList);
                }

                return new HighlightingAdapter.HighlightingAdapterFilter.HighlightingFilterResults<>(concatenatedList);
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults entries)
            {
                // Each inner filter publishes its own part, so the inner adapter's filtered list
                // matches the indices used by its callbacks and bind calls.
                if (firstResults != null)
                {
                    firstFilter.publishResults(constraint, firstResults);
                    firstResults = null;
                }
                if (secondResults != null)
                {
                    secondFilter.publishResults(constraint, secondResults);
                    secondResults = null;
                }

                int count = getCount();
                // From here on getCount and getItem read the concatenated list and no longer the
                // inner adapters.
                filteredState = (List<Selectable>) entries.values;
                int fcount = filteredState.size();
                notifyDataSetChanged();
            }
        };
    }

    /** The filtered and unified result set of all values of all sublists or
     * <code>null</code>, if no filtering has taken place yet (or no filtering
     * is active, f.e. because list variables has been de-initialized */
    private List<? extends Selectable> filteredState = null;

    @Override
    public int getCount()
    {
        // A filter result takes precedence. It is null again after any inner data change.
        if (filteredState != null)
        {
            return filteredState.size();
        }

        return firstAdapter.getCount() + secondAdapter.getCount()
                + headlineCount();
    }

    /** Returns the headline count, which should be between zero and two
     * depending on context
     */
    private int headlineCount()
    {
        int headlineCount = 0;

        // The second headline is counted only if the first adapter also has items. The result is
        // 0, 1 or 2.
        if (firstAdapter.getCount() > 0)
        {
            ++headlineCount;

            if (secondAdapter.getCount() > 0)
            {
                ++headlineCount;
            }
        }

        return headlineCount;
    }

    @Override
    public Selectable getItem(int index)
    {
        // Only this branch reads the filtered list. The index walk below assumes the unfiltered
        // layout.
        if (filteredState != null)
        {
            return filteredState.get(index);
        }

        int firstCount = firstAdapter.getCount();
        if (firstCount > 0)
        {
            if (index < 1)
            {
                return firstHeadline;
            }
            index = index - 1;

            if (index < firstCount)
            {
                return firstAdapter.getItem(index);
            }
            index = index - firstCount;

            if (index < 1)
            {
                return secondHeadline;
            }
            index = index - 1;
        }

        return secondAdapter.getItem(index);
    }

    /**
     * Intentionally empty: the data always comes from the two inner adapters.
     */
    @Override
    public void reset(
            final List<Selectable> values
            , final String pattern)
    {}

    @Override
    protected Selectable makeSelectable(final String text)
    {
        return new Selectable(text, 0, 0);
    }

    /**
     * Text watcher events are forwarded to both inner adapters in order, first then second.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
        firstAdapter.beforeTextChanged(s, start, count, after);
        secondAdapter.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
    {
        firstAdapter.onTextChanged(s, start, before, count);
        secondAdapter.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(final Editable s)
    {
        firstAdapter.afterTextChanged(s);
        secondAdapter.afterTextChanged(s);
    }

    /** This adapter's view type kinds.
     * <pre>
     * An external view type of this adapter encodes the view type of the
     * underlying adapter (internal view type) and the item kind:
     * external = (internal + 1) * ItemViewType.values().length + kind.ordinal()
     * </pre>
     */
    enum ItemViewType
    {
        headline,
        valFirst,
        valSecond
    }

    /**
     * Recovers the kind from the remainder. For example, 7 % 3 = 1 gives valFirst.
     */
    static ItemViewType identifyExternalViewType(int externalViewType)
    {
        ItemViewType[] values = ItemViewType.values();
        return values[externalViewType % values.length];
    }

    /**
     * Inverse of fromInternalViewType. For example, (7 - 3 - 1) / 3 = 1 for an internal type of 1
     * and kind valFirst.
     */
    static int fromExternalViewType(int externalViewType
            , ItemViewType viewType)
    {
        return (externalViewType - ItemViewType.values().length - viewType.ordinal()) / ItemViewType.values().length;
    }

    /**
     * The +1 keeps every external value at or above the number of kinds. For example, internal 1
     * and valFirst give (1 + 1) * 3 + 1 = 7.
     */
    static int fromInternalViewType(int internalViewType
            , ItemViewType viewType)
    {
        return (internalViewType + 1) * ItemViewType.values().length
                + viewType.ordinal();
    }

    @Override
    public int getItemViewType(int index)
    {
        int firstCount = firstAdapter.getCount();

        if (firstCount > 0)
        {
            // decoration of first adapter:
            if (index < 1)
            {
                // first headline
                return fromInternalViewType(ItemViewType.headline.ordinal()
                        , ItemViewType.headline);
            }
            index = index - 1;
            if (index < firstCount)
            {
                // item of first adapter
                // return view type of first adapter
                return fromInternalViewType(firstAdapter.getItemViewType(index)
                        , ItemViewType.valFirst);
            }
            index = index - firstCount;
            if (index < 1)
            {
                // second headline
                return fromInternalViewType(ItemViewType.headline.ordinal()
                        , ItemViewType.headline);
            }
            index = index - 1;
            // item of second adapter
        }

        // return view type of second adapter
        return fromInternalViewType(secondAdapter.getItemViewType(index)
                , ItemViewType.valSecond);
    }

    /**
     * Each kind reserves a range as large as the largest inner type count plus one, and never less
     * than two, so every encoded type lies below the total.
     */
    @Override
    public int getViewTypeCount()
    {
        int adaptersViewTypeCount = Math.max(firstAdapter.getViewTypeCount()
                , secondAdapter.getViewTypeCount());

        // one headline view type plus maximum of adapters view types
        int viewTypeCount = Math.max(2, adaptersViewTypeCount + 1);

        // see ItemViewType docu for details. basically, split ranges...
        return viewTypeCount * ItemViewType.values().length;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    protected View createItemView(final ViewGroup parent, final int viewType)
    {
        View view = null;

        ItemViewType externalViewType = identifyExternalViewType(viewType);
        if (externalViewType == ItemViewType.headline)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.headline_dropdown_item, parent, false);
        }
        else if (externalViewType == ItemViewType.valFirst)
        {
            view = firstAdapter.createItemView(parent, fromExternalViewType(viewType, externalViewType));
        }
        else if (externalViewType == ItemViewType.valSecond)
        {
            view = secondAdapter.createItemView(parent, fromExternalViewType(viewType, externalViewType));
        }

        return view;
    }

    @Override
    protected void bindViewHolder(
            final View view
            , final int viewType
            , final int index
            , final Selectable object)
    {
        ItemViewType externalViewType = identifyExternalViewType(viewType);

        if (externalViewType == ItemViewType.headline)
        {
            ((TextView)view).setText(object.toString());
        }
        else if (externalViewType == ItemViewType.valFirst)
        {
            // substract headline
            int modifiedIndex = index - 1;

            ((HighlightingAdapter) firstAdapter)
                    .bindViewHolder(view
                            , fromExternalViewType(viewType, externalViewType)
                            , modifiedIndex
                            , object);
        }
        else if (externalViewType == ItemViewType.valSecond)
        {
            // When the first adapter is empty there are no headlines, and the position is already
            // the second adapter's index.
            int modifiedIndex = index;
            int firstCount = firstAdapter.getCount();
            // substract values if first adapter has values
            if (firstCount != 0)
            {
                // and substract two headlines
                modifiedIndex -= (firstCount + 2);
            }

            ((HighlightingAdapter) secondAdapter).bindViewHolder(view
                    , fromExternalViewType(viewType, externalViewType)
                    , modifiedIndex
                    , object);
        }
    }

    private final Filter filter;

    @Override
    public Filter getFilter()
    {
        return filter;
    }
}
