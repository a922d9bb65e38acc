/*
 * Concrete binding for the short transactions-history layout: it locates seven views and keeps a
 * dirty-flag word. On each rebind it copies item visibility, the visible item list, the
 * more-button visibility and a click listener from the TransactionsHistoryShortPresentation. setIt
 * and invalidateAll only mark bits and request a rebind; executeBindings then snapshots the bits
 * under the lock and applies everything at once. The click listener is one cached
 * OnClickListenerImpl whose target is swapped on each bind, so button clicks reach the
 * presentation current at the last bind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ViewTransactionsHistoryShortBindingImpl extends ViewTransactionsHistoryShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Headline, more-text and arrow are found by id into slots 4, 5 and 6; the other four
        // views are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactions_history_headline, 4);
        sViewsWithIds.put(R.id.btn_more_text, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnMoreClickedAndroidViewViewOnClickListener;

    public ViewTransactionsHistoryShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root area, 1 to 3 the list, empty text and button, 4 to 6 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTransactionsHistoryShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four tag-located views have tags to clear; the id-mapped ones are left alone.
        this.btnMoreTransactions.setTag(null);
        this.transactionsHistoryArea.setTag(null);
        this.transactionsHistoryList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Schedules an initial bind so the views reflect a null presentation before any setIt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just the invalidation bit.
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
        // Only id 37 is taken; setIt raises the same id through notifyPropertyChanged.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation Value) {
        this.mIt = Value;
        synchronized(this) {
            // Bit 0x1 marks a new presentation; the bind runs later through requestRebind, not
            // inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block keeps a concurrent setIt from losing its
            // bit.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation it = mIt;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        boolean hasMore = false;
        boolean hasItems = false;
        java.util.List<de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem> visibleItems = null;
        int gonIfEmptyMessageHasNoElements = 0;
        int visibleListIfHasElements = 0;
        int visibleBtnMoreIfHasMore = 0;

        // Either bit in 0x3 triggers a full recompute; no narrower path exists for this layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presentation none of these reads happen: hasItems and hasMore stay
                // false, visibleItems null and the listener null.
                if (it != null) {
                    // read it.hasItems
                    hasItems = it.getHasItems();
                    // read it.hasMore
                    hasMore = it.getHasMore();
                    // read it.visibleItems
                    visibleItems = it.getVisibleItems();


                    // read (it::onMoreClicked)
                    androidViewViewOnClickListener = (mItOnMoreClickedAndroidViewViewOnClickListener == null) ? (mItOnMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnMoreClickedAndroidViewViewOnClickListener;
                    // The cached instance is created once and reused; setValue points it at the
                    // current presentation and returns it, or null for a null presentation.
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(it);
                }


                // read DbUtil.goneIf(it.hasItems)
                gonIfEmptyMessageHasNoElements = de.dralalin.android.app.databinding.base.DbUtil.goneIf(hasItems);
                // read DbUtil.goneUnless(it.hasItems)
                visibleListIfHasElements = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(hasItems);
                // read DbUtil.goneUnless(it.hasMore)
                visibleBtnMoreIfHasMore = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(hasMore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Button visibility follows hasMore alone, whether or not items exist; the headline's
            // visibility is not bound here.
            this.btnMoreTransactions.setVisibility(visibleBtnMoreIfHasMore);
            this.btnMoreTransactions.setOnClickListener(androidViewViewOnClickListener);
            this.transactionsHistoryList.setVisibility(visibleListIfHasElements);
            // The list receives visibleItems, or null when there is no presentation.
            Rebindable.adapterBindList(this.transactionsHistoryList, visibleItems);
            this.tvEmpty.setVisibility(gonIfEmptyMessageHasNoElements);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced on every bind that has a non-null presentation.
         */
        private de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the button's listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue got a non-null value, so value is
            // non-null whenever this runs.
            this.value.onMoreClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
