/*
 * Keeps a list of Selectable items, narrows it by typed text and records where the text matched in
 * each item, so rows can show the match highlighted. reset stores the full list, optionally sets
 * highlight ranges for a pattern, and shows the full list again. The nested filter then runs
 * performOverridabelFiltering on a worker thread and publishes the narrowed list on the UI thread,
 * replacing the filtered list that getCount, getItem and binding read. Matching uses one
 * case-insensitive regex from createPatternForInput that accepts the typed text only at a word
 * start; subclasses can widen it through isMatchingFilter and matchesInvisibly.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An adapter for bound {@link Selectable}s with text highlighting (not style)
 */
public abstract class HighlightingAdapter<T extends Selectable>
        extends FilteringAdapter<T>
{
    static final String TAG = HighlightingAdapter.class.getSimpleName();

    protected final Context context;
    private LayoutInflater inflater;
    protected final Handler handler;

    private final int textViewResourceId;
    protected final int colorHighlight, colorLowlight;
    private final int leadingSeparatorResourceId;
    private final int trailingSeparatorResourceId;

    public HighlightingAdapter(
            final Context context
            , final int resource
            , final int textViewResourceId
            , final int formerHighlightColor
            , final int lowlightColor
            , final int leadingSeparatorResourceId
            , final int trailingSeparatorResourceId
            , final OnSelected<T> onSelected)
    {
        super(onSelected);
        this.context = context;
        // Handler bound to the context's main looper, available to subclasses for posting work to
        // the UI thread.
        this.handler = new Handler(context.getMainLooper());
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.colorHighlight = formerHighlightColor;
        this.colorLowlight = lowlightColor;
        this.leadingSeparatorResourceId = leadingSeparatorResourceId;
        this.trailingSeparatorResourceId = trailingSeparatorResourceId;

        // The filter keeps a reference back to this adapter and writes its published results into
        // the filtered field.
        this.filter = new HighlightingAdapterFilter<>(this);
    }

    // override for special implementations, like Header implementations
    @Override
    protected Selectable makeSelectable(final String name)
    { return new Selectable(name, colorHighlight, colorLowlight); }

    protected Pattern createPatternForInput(final CharSequence input)
    {
        // The input is quoted literally between \Q and \E, so characters such as a dot or a
        // parenthesis match themselves. The negative lookbehind accepts a match only at the start
        // of the text or after whitespace, hyphen, dot, comma, slash, backslash, parenthesis or
        // underscore. For input "ma", "Red Mango" matches from 4 to 6, while "Gamma" does not
        // match, since its "ma" follows a letter.
        return Pattern.compile("(?<![^\\s\\-\\.,/\\\\\\(\\)_])\\Q" + input + "\\E"
                , Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    static protected class HighlightingAdapterFilter<T extends Selectable> extends Filter
    {
        final HighlightingAdapter<T> adapter;

        HighlightingAdapterFilter(final HighlightingAdapter<T> adapter)
        {
            this.adapter = adapter;
        }

        @Override
        protected HighlightingFilterResults<T> performFiltering(final CharSequence input)
        {
            // Delegates to the adapter so subclasses change matching by overriding an adapter
            // method rather than the filter class.
            return adapter.performOverridabelFiltering(input);
        }

        /** Notifies the UI thread, that the data set has changed.
         */
        @Override
        protected void publishResults(
                final CharSequence constraint
                , final FilterResults entries)
        {
            // A missing result leaves the current list and display untouched.
            if (entries == null || entries.values == null)
            {
                return;
            }

            // Every result is announced: one of the same size may hold other items or other
            // highlight ranges.
            adapter.filtered = (List<T>) entries.values;
            adapter.notifyDataSetChanged();
        }

        static class HighlightingFilterResults<T> extends FilterResults
        {
            final List<T> filteredList;

            HighlightingFilterResults(final List<T> filteredList)
            {
                this.filteredList = filteredList;
                // values and count are what the Filter framework and ConcatenatingAdapter read;
                // filteredList keeps the typed list for concatenation.
                this.values = filteredList;
                this.count = filteredList.size();
            }
        }
    }
    private final HighlightingAdapterFilter<T> filter;
    @Override
    public HighlightingAdapterFilter<T> getFilter()
    {
        return filter;

    }

    /** The original, complete and unfiltered results */
    private List<T> unfiltered = ImmutableList.of();
    /** The results filtered from the unfiltered list */
    private List<T> filtered = ImmutableList.of();

    /** Total count of all items after filtering, if any */
    @Override
    public int getCount()
    {
        // Counts the filtered list, which is the full list after reset and stays so until a filter
        // result is published.
        return filtered.size();
    }

    /** Returns the specific item at position
     * @param index the index
     * @return the item
     */
    @Override
    public T getItem(final int index)
    {
        return filtered.get(index);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /** Resets complete adapter data just like ArrayAdapter only with
     * addition of highlighting pattern, which needs to be created
     * only once before adapter filling.
     * @param objects the new data items
     * @param pattern is the pattern to be highlighted in view items
     */
    @Override
    public void reset(
            final List<T> objects
            , final String pattern)
    {
        // A null list empties the adapter with an immutable empty list.
        if (objects == null)
        {
            this.unfiltered = ImmutableList.of();
        }
        else
        {
            // The given list itself is stored, and its items receive their highlight ranges in
            // place.
            this.unfiltered = objects;
            if (StringFormatTool.hasText(pattern))
            {
                // One matcher is built for the pattern and reset for each item instead of
                // compiling the pattern per item.
                final Matcher matcher = createPatternForInput(pattern)
                        .matcher("");
                for (final T object : objects)
                {
                    // fine grain information for highlighting.
                    if (matcher.reset(object.name).find())
                    {
                        object.setHighlight(matcher.start(),matcher.end());
                    }
                    else if (matchesInvisibly(object, pattern))
                    {
                        // Items that only match invisibly are highlighted across their whole
                        // length.
                        object.setHighlight(0, object.length());
                    }
                    else
                    {
                        // Items that match neither way keep whatever highlight they had and are
                        // only logged.
                        Log.debug(TAG, "no match for", object.name, pattern, matcher.pattern());
                    }
                }
            }
        }
        // by default the entire List needs (re)set, no filtering.
        this.filtered = unfiltered;
        // notifies ListAdapter, that the entire data set has been changed.
        this.notifyDataSetChanged();
    }

    /** If returning true, this filter class may imply invisible padding of any kind to match the whole item row */
    boolean matchesInvisibly(final T item
            , final CharSequence filterCharSequence)
    {
        // Hook for subclasses; the default never accepts an item that the pattern did not match.
        return false;
    }

    @Override
    protected void bindViewHolder(final View itemView
            , final int viewType
            , final int index
            , final T object)
    {
        final View textView = itemView.findViewById(this.textViewResourceId);
        if(!(textView instanceof TextView))
        {
            // Fails fast when the layout has no TextView under the configured id, naming the id in
            // hex.
            throw new IllegalStateException(String.format("id %s is not a TextView or missing (%s)", Integer.toHexString(this.textViewResourceId), textView));
        }

        ((TextView)textView).setText(object);

        // A resource id of 0 disables the separator, and a layout without that view is tolerated
        // as well.
        if (this.leadingSeparatorResourceId != 0)
        {
            final View leadingSeparator = itemView.findViewById(this.leadingSeparatorResourceId);
            if (leadingSeparator != null)
            {
                // The first row hides its leading separator so no line appears above the list.
                leadingSeparator.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }

        if (this.trailingSeparatorResourceId != 0)
        {
            final View trailingSeparator = itemView.findViewById(this.trailingSeparatorResourceId);
            if (trailingSeparator != null)
            {
                // The last row hides its trailing separator; with 3 items only index 2 hides it.
                // index must be relative to this adapter, which is why ConcatenatingAdapter
                // subtracts its headlines and preceding items before calling here.
                trailingSeparator.setVisibility(index == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private final int resource;

    @Override
    protected View createItemView(final ViewGroup parent, final int viewType)
    {
        // The inflater is created on first use and reused; viewType is not consulted, so every row
        // uses the one layout resource.
        if (this.inflater == null)
        {
            this.inflater = LayoutInflater.from(context);
        }
        // attachToRoot is false because the list or RecyclerView attaches the row itself.
        return inflater.inflate(resource, parent, false);
    }

    protected boolean isMatchingFilter(Matcher matcher, T object)
    {
        // Matches against the item's string form; a true result leaves the matcher on the found
        // match, whose start and end performOverridabelFiltering reads for the highlight range, so
        // overrides must leave the matcher in that state.
        return matcher.reset(""+object).find();
    }

    protected HighlightingAdapterFilter.HighlightingFilterResults<T> performOverridabelFiltering(final CharSequence input)
    {
        final List<T> result;

        // Null or empty input returns the full list itself and leaves highlight ranges as they
        // are.
        if (input == null || input.length() == 0)
        {
            result = unfiltered;
        }
        else
        {
            // Sized for the case where every item matches.
            result = new ArrayList<>(unfiltered.size());

            final Matcher matcher = createPatternForInput(input).matcher("");

            for (final T object : unfiltered)
            {
                // Null entries are skipped rather than passed to the matcher.
                if(object == null)
                {
                    continue;
                }
                if (isMatchingFilter( matcher,object))
                {
                    // fine grain information for highlighting.
                    object.setHighlight(matcher.start(),matcher.end());

                    result.add(object);
                }
                else if (matchesInvisibly(object, input))
                {
                    // Invisible matches are kept and highlighted across the whole item.
                    object.setHighlight(0, object.length());

                    result.add(object);
                }
            }
        }

        // Wrapped so that count and values are set from the list.
        return new HighlightingAdapterFilter.HighlightingFilterResults<>(result);
    }
}
