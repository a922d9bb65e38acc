/*
 * Binds the unnamed deeper-list layout. The item's values go into the content container through
 * Rebindable.adapterBindList, the args' present-if-last value sets the separator's visibility, and
 * an included db_bound_null binding is kept in step. Setters OR a bit into mDirtyFlags and request
 * a rebind. executeBindings swaps the flags out under the lock and touches only what those bits
 * cover. invalidateAll, which the constructor calls, sets the all-dirty bit and also invalidates
 * the included binding.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoItem;

import java.util.List;

public class LogecoNestedDeeperlistUnnamedBindingImpl extends LogecoNestedDeeperlistUnnamedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root, content, separator and the included binding. The include is
        // declared inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {3},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DbBoundNullBinding mboundView1;

    public LogecoNestedDeeperlistUnnamedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogecoNestedDeeperlistUnnamedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DbBoundNullBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.separatorLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every mask in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also makes this binding report pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to the typed setters; any other id yields false.
        if (37 == variableId) {
            setIt((DwLogecoItem.LogecoDeeperListUnnamed) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwLogecoItem.LogecoDeeperListUnnamed It) {
        this.mIt = It;
        synchronized(this) {
            // Bits accumulate until the next executeBindings consumes them, so several setter
            // calls share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List itValues = null;
        DwLogecoItem.LogecoDeeperListUnnamed it = mIt;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        int bindingArgsPresentIfLast = 0;

        // 0x5 covers it or everything. For example, flags 0x1 from setIt give 0x1 & 0x5 = 1, so
        // the list is rebound, and 0x1 & 0x6 = 0, so the separator is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (it != null) {
                    // read it.values
                    itValues = it.getValues();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (bindingArgs != null) {
                    // read bindingArgs.getPresentIfLast()
                    bindingArgsPresentIfLast = bindingArgs.getPresentIfLast();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sends a null list on to adapterBindList.
            Rebindable.adapterBindList(this.content, itValues);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getPresentIfLast's int is used directly as the visibility. With null args it stays
            // 0, which is View.VISIBLE.
            this.separatorLine.setVisibility(bindingArgsPresentIfLast);
        }
        // Pending bindings of the included layout run last.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
    flag mapping end*/
}
