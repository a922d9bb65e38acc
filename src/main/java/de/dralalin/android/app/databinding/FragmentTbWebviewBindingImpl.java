/*
 * Implements the webview screen binding with a 5-slot view array and one bindable toolbar.
 * setToolbar and invalidateAll set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings snapshots and clears those bits and, when either bit is set, passes the
 * toolbar and its container to Rebindable.adapterBind. It then runs the included db_bound_null
 * child binding, which also receives invalidation and the lifecycle owner.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentTbWebviewBindingImpl extends FragmentTbWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root layout, 1 the toolbar container, 2 the include inside it, 3 the
        // WebView and 4 the plain view from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.fragment_webview, 3);
        sViewsWithIds.put(de.dralalin.android.app.R.id.shadow, 4);
    }
    // views
    @NonNull
    private final DbBoundNullBinding includedBinding;

    public FragmentTbWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTbWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.backtoolbar.setTag(null);
        this.includedBinding = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        setContainedBinding(this.includedBinding);
        // The root's tag is cleared as well, because the base keeps the root as a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the toolbar id that setToolbar also sends to notifyPropertyChanged; any other id
        // returns false.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x1 joins bit 0x2 in the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebindableToolbar toolbar = mToolbar;

        // True for flags 0x1, 0x2 or both. For example, the first pass after construction sees at
        // least 0x2 and binds even a null toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            Rebindable.adapterBind(this.backtoolbar, toolbar);
        }
        // The included binding runs after the toolbar bind in each pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
