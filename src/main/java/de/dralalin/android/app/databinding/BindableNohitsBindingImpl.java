/*
 * Binds a DbNohits model to three TextViews: a headline, a long text and a button. All three are
 * filled from string resource ids that the model supplies, and the button's clicks are routed back
 * to the model. executeBindings reads the three ids, refreshes one reused OnClickListenerImpl with
 * the current model, then writes the texts and the listener. setIt and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and each pass takes and clears the flags under the instance
 * lock.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.DbNohits;

public class BindableNohitsBindingImpl extends BindableNohitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created on the first pass with a non-null model and reused afterwards; only the model inside
     * it changes between passes.
     */
    @Nullable
    private OnClickListenerImpl mItClickedAndroidViewViewOnClickListener;

    public BindableNohitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped; the constructor hands index 3 to the superclass as
        // buttonNewSearch and index 2 as tvNoHits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindableNohitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonNewSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoHits.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so texts and listener are written even before setIt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests 0x3, so a replaced 0x1 is
                // harmless.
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
        // Only id 37 is accepted; any other id returns false.
        if (37 == variableId) {
            setIt((DbNohits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbNohits It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the views are updated in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setIt during this pass leaves a bit for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itButtonTextRes = 0;
        OnClickListenerImpl ItClickedAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.content.DbNohits It = mIt;
        int itHeadlineTextRes = 0;
        int itLongTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the three ids stay 0 and the listener stays null, so the
                // button's click listener is removed.
                if (It != null) {
                    // read It.buttonTextRes
                    itButtonTextRes = It.getButtonTextRes();
                    // read It.headlineTextRes
                    itHeadlineTextRes = It.getHeadlineTextRes();
                    // read It.longTextRes
                    itLongTextRes = It.getLongTextRes();
                    // read (It::clicked)
                    ItClickedAndroidViewViewOnClickListener = (((mItClickedAndroidViewViewOnClickListener == null) ? (mItClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItClickedAndroidViewViewOnClickListener).setValue(It));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText receives resource ids, not strings, so the model's three getters must return
            // string resource ids.
            this.buttonNewSearch.setText(itButtonTextRes);
            // The same listener object stays attached across passes; clicks reach whichever model
            // the last pass stored in it.
            this.buttonNewSearch.setOnClickListener(ItClickedAndroidViewViewOnClickListener);
            this.mboundView1.setText(itHeadlineTextRes);
            this.tvNoHits.setText(itLongTextRes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/

    // Forwards clicks to DbNohits.clicked; null when there is no item to forward to
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced on each pass through setValue; onClick reads it at click time.
         */
        private DbNohits value;

        public OnClickListenerImpl setValue(DbNohits value) {
            this.value = value;
            // Returning null for a null model makes executeBindings clear the button's listener,
            // so this instance is never attached while value is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view unchanged to the model's clicked method.
            value.clicked(view);
        }
    }
}
