/*
 * Binds one transaction-history item to a compact list row. The row shows name, location, date,
 * status text and icon, an optional separator and a row click handler. Only two input bits exist:
 * 0x1 for a new item and 0x2 for full invalidation. No child observables are registered, so later
 * changes inside the same item do not reach the views until setIt or invalidateAll runs again.
 * executeBindings handles both bits in a single group that rewrites every bound value.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewTransactionHistoryItemBindingImpl extends ViewTransactionHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the three views that have ids but no binding expression to slots 7–9, after the
        // bound views in slots 0–6.
        sViewsWithIds.put(R.id.inner_constraint, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.cal_icon, 9);
    }
    // listeners
    private OnClickListenerImpl mItOnClickedAndroidViewViewOnClickListener;

    public ViewTransactionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates ten slots (0–9) for mapBindings to fill from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTransactionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that there are no observable slots. bindings[0] is the root
        // ConstraintLayout, which also serves as the clickable row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.clTransactionHistoryItem.setTag(null);
        this.dateTime.setTag(null);
        this.location.setTag(null);
        this.name.setTag(null);
        this.sep.setTag(null);
        this.status.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3 in executeBindings, so assigning it is enough to
                // rebind every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem It) {
        this.mIt = It;
        synchronized(this) {
            // 0x1 also falls inside 0x3. Any new item, including null, rewrites every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so bits set during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itDateTime = null;
        int itSeparatorVisible = 0;
        OnClickListenerImpl It1OnClickedAndroidViewViewClick = null;
        int itVisible = 0;
        boolean itDetailed = false;
        int itStatusIconValue = 0;
        java.lang.String itLocation = null;
        java.lang.String itName = null;
        java.lang.Integer itStatusIcon = null;
        boolean itSeparatorShown = false;
        java.lang.String itStatus = null;
        de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem it = mIt;

        // Both input bits lead to the same full recomputation. A null item leaves the strings
        // null, the booleans false, the listener null and the icon at 0 after safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {
            if (it != null) {
                // read it.DateTime
                itDateTime = it.getDateTime();
                // read it.SeparatorShown
                itSeparatorShown = it.getSeparatorShown();
                // read it::onClicked
                It1OnClickedAndroidViewViewClick = (((mItOnClickedAndroidViewViewOnClickListener == null) ? (mItOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickedAndroidViewViewOnClickListener).setValue(it));
                // read it.Detailed
                itDetailed = it.getDetailed();
                // read it.Name
                itName = it.getName();
                // read it.Location
                itLocation = it.getLocation();
                // read it.StatusIcon
                itStatusIcon = it.getStatusIcon();
                // read it.Status
                itStatus = it.getStatus();
            }


                // read DbUtil.goneUnless(it.Detailed)
                itVisible = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itDetailed);
                // read safeUnbox(it.StatusIcon)
                itStatusIconValue = androidx.databinding.ViewDataBinding.safeUnbox(itStatusIcon);
            // read DbUtil.goneUnless(it.SeparatorShown)
            itSeparatorVisible = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itSeparatorShown);
        }
        // Writes every view in one block because only one dirty group exists. A null item clears
        // the click listener and texts and sets the icon resource to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clTransactionHistoryItem.setOnClickListener(It1OnClickedAndroidViewViewClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, itDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itLocation);
            this.location.setVisibility(itVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itName);
            // The separator's visibility comes from SeparatorShown, a value the detailed row does
            // not bind.
            this.sep.setVisibility(itSeparatorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itStatus);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.statusIcon, itStatusIconValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across binds. setValue returns null for a null item, so the row then has no click
         * handler instead of one that would dereference null.
         */
        private de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the row click to the item set by the latest bind.
            this.value.onClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
