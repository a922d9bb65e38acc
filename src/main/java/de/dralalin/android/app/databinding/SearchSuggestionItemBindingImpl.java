/*
 * Binds a SearchSuggestionItem to a one-row layout: a LinearLayout root that holds one TextView,
 * whose text is the item's display text. Setting the item through setItem or setVariable marks a
 * dirty bit and asks the framework to rebind. The later executeBindings call reads and clears the
 * dirty bits under the object lock and only then writes the text. The constructor goes through
 * invalidateAll, so a new binding schedules one full bind before any item is set.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.SearchSuggestionItem;

public class SearchSuggestionItemBindingImpl extends SearchSuggestionItemBinding {
    /**
     * Null because the layout includes no other layouts. Null sViewsWithIds below likewise means
     * no view is looked up by resource id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything was invalidated; 0 means nothing
     * is pending. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public SearchSuggestionItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // suggestion TextView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SearchSuggestionItemBindingImpl.sIncludes, SearchSuggestionItemBindingImpl.sViewsWithIds));
    }

    private SearchSuggestionItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        // Every bit is set first; invalidateAll at the end of the constructor replaces this with
        // 0x2 and requests the first bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing the tags once the views are mapped keeps the binding lookup tags off the views.
        this.mboundView0.setTag((Object)null);
        this.suggestionText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is dropped, but 0x2 falls inside the 0x3 mask
            // that executeBindings tests, so the item is still bound.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is handled. Any other id returns false, so the caller can tell the
        // value was not taken here.
        if (39 == variableId) {
            this.setItem((SearchSuggestionItem)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final SearchSuggestionItem Item) {
        // The field itself is written outside the lock; only the dirty bits are synchronized.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchSuggestionItem item = this.mItem;
        String suggestionTextGetDisplayText = null;
        // Mask 0x3 matches either dirty bit. Example: after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so getDisplayText is read. A null item leaves the string null, and
        // that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            suggestionTextGetDisplayText = item.getDisplayText();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.suggestionText, (CharSequence)suggestionTextGetDisplayText);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
