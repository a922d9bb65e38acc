/*
 * Binds one emergency line row: executeBindings asks the LineRebindable in It for an icon, a text
 * and a click listener, using the root view's context, and applies all three to emText. setIt and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * clears the bits before it reads It. setBindingArgs only stores its value and sets no dirty bit.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmergencyLineBindingImpl extends EmergencyLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views found by ID, so every bound
        // view is located by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmergencyLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmergencyLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.emText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind and bit 0x1 marks a change to It; no bit is set for
                // BindingArgs.
                mDirtyFlags = 0x4L;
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
        // Accepts the It and BindingArgs variable IDs; any other ID returns false, and a value of
        // the wrong type throws ClassCastException.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable.LineRebindable) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable.LineRebindable It) {
        this.mIt = It;
        synchronized(this) {
            // OR keeps a pending full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        // Only stores the value for getBindingArgs; no dirty bit is set and no rebind is
        // requested.
        this.mBindingArgs = BindingArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itIconRootGetContext = null;
        java.lang.String itTextRootGetContext = null;
        de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable.LineRebindable it = mIt;
        android.view.View.OnClickListener itClick = null;

        // Mask 0x5 covers It (0x1) and a full rebind (0x4): after setIt the flags are 0x1, and 0x1
        // & 0x5 = 0x1, so the row is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null It, the icon, text and listener all stay null and are applied as
                // null, which clears whatever an earlier It set on emText.
                if (it != null) {
                    // The context comes from the root view, so the icon and text are resolved
                    // against the context the row was inflated with.
                    itIconRootGetContext = it.icon(getRoot().getContext());
                    itClick = it.click();
                    itTextRootGetContext = it.text(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.emText, itIconRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emText, itTextRootGetContext);
            this.emText.setOnClickListener(itClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
