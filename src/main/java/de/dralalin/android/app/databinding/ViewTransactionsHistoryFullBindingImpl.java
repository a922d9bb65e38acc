/*
 * Concrete binding for the full transactions-history layout: it maps the four views of the
 * inflated tree, tracks pending work in a dirty-flag word and copies state from the
 * TransactionsHistoryFullPresentation onto the views. setIt and invalidateAll only mark flags and
 * ask for a rebind. The library later calls executeBindings, which snapshots and clears the flags
 * under the lock, then reads hasItems and allItems and applies visibility and list content. No
 * observable fields are watched, so only setIt or an invalidation triggers an update.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTransactionsHistoryFullBindingImpl extends ViewTransactionsHistoryFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: all four views are found through their layout
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTransactionsHistoryFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array: 0 is the root RelativeLayout, then
        // headline, list and empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTransactionsHistoryFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags only serve to locate views during mapBindings, so they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.transactionsHistoryHeadline.setTag(null);
        this.transactionsHistoryList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Queues a first bind so the views reflect a null presentation even if setIt is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidation bit; assigning instead of OR-ing replaces the
                // all-ones starting value.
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
        // 37 is the only id accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TransactionsHistoryFullPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.TransactionsHistoryFullPresentation Value) {
        this.mIt = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 37 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked block, so a setIt arriving during the bind
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.TransactionsHistoryFullPresentation it = mIt;
        boolean hasItems = false;
        java.util.List<de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem> allItems = null;
        int visibleListIfHasElements = 0;
        int gonIfEmptyMessageHasNoElements = 0;

        // Mask 0x3 covers the setIt bit and the invalidation bit; a first bind after construction
        // sees 0x2 and still recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presentation, hasItems stays false and allItems null, and these
                // defaults flow to the views below.
                if (it != null) {
                    // read it.hasItems
                    hasItems = it.getHasItems();
                    // read it.allItems
                    allItems = it.getAllItems();
                }


                // read DbUtil.goneUnless(it.hasItems)
                visibleListIfHasElements = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(hasItems);
                // read DbUtil.goneIf(it.hasItems)
                gonIfEmptyMessageHasNoElements = de.dralalin.android.app.databinding.base.DbUtil.goneIf(hasItems);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Headline and list share one visibility value, while tvEmpty gets the goneIf result
            // for the same hasItems flag.
            this.transactionsHistoryHeadline.setVisibility(visibleListIfHasElements);
            this.transactionsHistoryList.setVisibility(visibleListIfHasElements);
            Rebindable.adapterBindList(this.transactionsHistoryList, allItems);
            this.tvEmpty.setVisibility(gonIfEmptyMessageHasNoElements);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
