/*
 * Concrete binding for logeco_nested_toplist. The constructor maps the inflated tree into a
 * four-slot array, and the nested db_bound_null layout arrives as its own binding in slot 3. setIt
 * sets a dirty bit and requests a rebind, and executeBindings then reads the item's name and
 * values and pushes them into headline and content. The included binding is invalidated, checked
 * for pending work, given the lifecycle owner and bound along with this one.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LogecoNestedToplistBindingImpl extends LogecoNestedToplistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (the content layout) holds the include, and its binding goes into slot 3 of the
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {3},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding dbBoundNullBinding;

    public LogecoNestedToplistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogecoNestedToplistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dbBoundNullBinding = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[3];
        setContainedBinding(this.dbBoundNullBinding);
        setRootTag(root);
        // This must run after every field is assigned, because invalidateAll also invalidates
        // dbBoundNullBinding, which would otherwise still be null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x4 under the same 0x5 mask as the bit for it. A full
                // invalidation therefore rebinds headline and content even before setIt is called.
                mDirtyFlags = 0x4L;
        }
        dbBoundNullBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dbBoundNullBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 goes to setIt and id 10 goes to setBindingArgs. Any other id returns false, and a
        // value of the wrong type for a known id throws ClassCastException.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems It) {
        this.mIt = It;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs) {
        this.mBindingArgs = bindingArgs;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dbBoundNullBinding.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and cleared in one locked step. A setIt that arrives during
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems it = mIt;
        java.lang.CharSequence name = null;
        java.util.List<? extends de.dralalin.android.app.databinding.Rebindable<?, ?>> values = null;

        // Example: a lone setIt leaves 0x1, and 0x1 & 0x5 = 0x1, so both views update. A flag word
        // of 0x2 alone gives 0 and skips them. With a null item, the adapters receive null name
        // and values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (it != null) {
                    // read it.name(getRoot().getContext())
                    name = it.name(getRoot().getContext());
                    // read it.values
                    values = it.getValues();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            Rebindable.adapterBindList(this.content, values);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, name);
        }
        // The included binding's pending work runs on every pass, whatever this binding's own
        // dirty bits are.
        executeBindingsOn(dbBoundNullBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
    flag mapping end*/
}
