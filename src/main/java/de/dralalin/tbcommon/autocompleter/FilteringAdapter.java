/*
 * Base adapter that lets one implementation back a ListView or spinner through getView and a
 * RecyclerView through onCreateViewHolder and onBindViewHolder. Both paths end in the same two
 * subclass hooks: createItemView builds a view for a view type, and bindViewHolder fills it with
 * the item from getItem. After binding, a click listener is attached that reports the index and
 * item to the OnSelected callback given at construction. getItemCount mirrors getCount, so both
 * widget families see the same size. DataSetObserver registrations are kept in a set that
 * subclasses such as ConcatenatingAdapter walk to forward change notifications.
 */
package de.dralalin.tbcommon.autocompleter;

import android.database.DataSetObserver;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import java.util.HashSet;
import java.util.List;

/** An abstract filterable adapter, which serves as list, spinner and
 * recycler view adapter at once, with standardized and reused view holders
 * and a selection callback.
 *
 * @param <T> the item type
 */
public abstract class FilteringAdapter<T extends Selectable>
    extends RecyclerView.Adapter<FilteringAdapter.VHolder>
    implements ListAdapter
    , SpinnerAdapter
    , Filterable
    , TextWatcher
{
    /**
     * The callback is fixed for the adapter's lifetime and is invoked from the click listener of
     * every bound row.
     */
    public FilteringAdapter(OnSelected<T> onSelected)
    {
        this.onSelected = onSelected;
    }

    /** Returns the specific item at position
     * @param index the index
     * @return the item
     */
    @Override
    public abstract T getItem(int index);

    @Override
    public View getDropDownView(final int index, final View recycledView, final ViewGroup parent)
    {
        // Drop-down rows go through the normal row path, so a spinner popup looks and reacts like
        // the list itself.
        return getView(index, recycledView, parent);
    }

    /** Observers of underlying adapters for cascading notifications */
    HashSet<DataSetObserver> observerAdapters = new HashSet<>();

    @Override
    public void registerDataSetObserver(final DataSetObserver observer)
    {
        // A HashSet keeps each observer once, so registering the same observer twice needs only
        // one unregister to remove it.
        observerAdapters.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer)
    {
        observerAdapters.remove(observer);
    }

    @Override
    public int getViewTypeCount()
    {
        // One view type by default; subclasses that return several types from getItemViewType must
        // raise this so ListView recycles views per type.
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        return true;
    }

    @Override
    public boolean isEnabled(final int i)
    {
        return true;
    }

    @Override
    public final View getView(final int index, final View recycledView, final ViewGroup parent)
    {
        int itemViewType = getItemViewType(index);
        // The recycled view is reused as it is, because ListView hands back only views of the same
        // item view type; this is why getViewTypeCount must cover every type.
        View view = recycledView;
        if (view == null)
        {
            view = createItemView(parent, itemViewType);
        }

        final T entry = getItem(index);
        bindViewHolder(view, itemViewType, index, entry);

        // The listener is replaced on every bind, so a reused view reports the index and item of
        // its current row, not of the row it showed before.
        view.setOnClickListener(v -> FilteringAdapter.this.onSelected.onSelected(index, entry));

        return view;
    }

    protected abstract View createItemView(final ViewGroup parent, final int viewType);

    protected abstract void bindViewHolder(
            final View view
            , final int viewType
            , final int index
            , final T object);

    @Override
    public boolean isEmpty()
    {
        return getCount() < 1;
    }

    /** Item selection callback */
    public interface OnSelected<T extends Selectable>
    {
        /** Callback method for item selection */
        void onSelected(
                final int index
                , final T object);
    }

    /** OnSelected handler */
    protected final OnSelected<T> onSelected;

    /**
     * The TextWatcher methods do nothing here; subclasses override the ones they need, as
     * ConcatenatingAdapter does to pass text changes on to its parts.
     */
    @Override
    public void afterTextChanged(final Editable editable)
    {}

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after)
    {}

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count)
    {}

    @Override
    public final FilteringAdapter.VHolder onCreateViewHolder(final ViewGroup parent
            , final int viewType)
    {
        final View v = createItemView(parent, viewType);
        // The view type is kept in the holder so onBindViewHolder hands bindViewHolder the same
        // type the view was created for.
        return new FilteringAdapter.VHolder(v, viewType);
    }

    @Override
    public final void onBindViewHolder(
            final FilteringAdapter.VHolder holder
            , final int index)
    {
        // fetch the object using inner index
        final T object = getItem(index);
        bindViewHolder(holder.itemView
                , holder.viewType
                , index
                , object);

        // Set on each bind for the same reason as in getView: recycled holders must report the
        // position and item they show now.
        holder.itemView.setOnClickListener(clickedView ->
                onSelected.onSelected(index, object));
    }

    @Override
    public final int getItemCount()
    {
        // Delegates to the ListAdapter count so subclasses implement a single size method.
        return getCount();
    }

    public abstract void reset(
            final List<T> values
            , final String pattern);

    protected abstract Selectable makeSelectable(final String text);

    protected static class VHolder extends RecyclerView.ViewHolder
    {
        /** This ID's the Adapter item for later retrieval.
         * The ID's derviation depends on the concrete adapter's
         * implementation of getItemViewType in relation to its children.
         */
        private final int viewType;

        public VHolder(
                final View iv
                , final int viewType)
        {
            super(iv);
            this.viewType = viewType;
        }
    }
}
