/*
 * Binds one SearchSuggestionItem to a row and shows its display text in suggestionText. setItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind. Later, executeBindings takes and
 * clears the pending bits under the lock and writes the text. invalidateAll sets bit 0x2, so the
 * first pass runs before any item is set. Mask 0x3 covers both bits, so either one rewrites the
 * text.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.SearchSuggestionItem;

public class OfferFieldSuggestionItemBindingImpl extends OfferFieldSuggestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no bound expression, so it goes into slot 2 of the bindings
        // array by id rather than by layout tag.
        sViewsWithIds.put(R.id.item_separator, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfferFieldSuggestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, suggestion text at 1, separator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferFieldSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.suggestionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet bit 0x2 alone still passes the 0x3 mask, so every
                // bound value is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the binding variable id for item; any other id returns false so the caller knows
        // this layout has no such variable.
        if (39 == variableId) {
            setItem((SearchSuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchSuggestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending, so an invalidation queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during this pass sets a fresh bit and
            // schedules another pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        SearchSuggestionItem Item = mItem;
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item.displayText
        String ItemDisplayText = null;

        // A null item leaves ItemDisplayText null, so the text view is cleared rather than keeping
        // the old suggestion.
        if ((dirtyFlags & 0x3L) != 0) {
            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {



                ItemDisplayText = Item.getDisplayText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionText, ItemDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
