/*
 * Fills the repeated deeper-list layout. Rebindable.adapterBindList puts the item's values into
 * the content container, the binding args set the separator's visibility, and an included
 * db_bound_null binding is driven alongside. Each setter records a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. invalidateAll marks everything dirty and passes the call to
 * the included binding, and the constructor calls it so the first pass binds every view.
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

public class LogecoNestedDeeperlistRepeatedBindingImpl extends LogecoNestedDeeperlistRepeatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots: 0 is the root, 1 content, 2 the separator and 3 the included
        // binding, which is declared inside slot 1.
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

    public LogecoNestedDeeperlistRepeatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogecoNestedDeeperlistRepeatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, once they are held in fields.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DbBoundNullBinding) bindings[3];
        // Makes this binding the parent of the included one.
        setContainedBinding(this.mboundView1);
        this.separatorLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for everything, and both masks in executeBindings contain
                // it, so the list and the separator are both rebound.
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
        // Pending work in the included layout counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false, telling the caller that this layout did not take the
        // variable.
        if (37 == variableId) {
            setIt((DwLogecoItem.LogecoNestedDeeperlistRepeated) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwLogecoItem.LogecoNestedDeeperlistRepeated It) {
        this.mIt = It;
        synchronized(this) {
            // The lock guards the flag word that executeBindings reads and resets during the
            // rebind pass.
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
            // The flags are copied and reset under the lock. A setter that runs after this point
            // sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List itValues = null;
        DwLogecoItem.LogecoNestedDeeperlistRepeated it = mIt;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        int bindingArgsGoneIfLast = 0;

        // 0x5 means it changed or everything is dirty. After only setBindingArgs the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the list is not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                if (it != null) {
                    // read it.values
                    itValues = it.getValues();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (bindingArgs != null) {
                    // read bindingArgs.getGoneIfLast()
                    bindingArgsGoneIfLast = bindingArgs.getGoneIfLast();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves itValues null, and that null is passed on unchanged.
            Rebindable.adapterBindList(this.content, itValues);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int from getGoneIfLast goes straight to setVisibility. With null args it stays
            // 0, which is View.VISIBLE.
            this.separatorLine.setVisibility(bindingArgsGoneIfLast);
        }
        // The included binding is updated after this layout's own views.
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
