/*
 * Fills a favourites list row from a name and a set of binding arguments: each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then pushes the name into the
 * text view and the arguments' goneIfFirst value into the separator's visibility. The bits are 0x1
 * for the name, 0x2 for the arguments and 0x4 for a full refresh.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FavRegListitemBindingImpl extends FavRegListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold views that have ids but no expressions. Slots 1 and 2 are the tagged
        // text and separator views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FavRegListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six mapped slots are the root, the two tagged views and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavRegListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // This comes after all the view fields are set, so the first pass has every view ready.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which both masks in executeBindings include, so both the text
     * and the separator are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the name id 47 and the binding-arguments id 10. Any other id returns false
     * without a change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so only the text update runs next time.
     */
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so only the separator visibility runs next time.
     */
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so no change is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock before the two variables are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        int bindingArgsGoneIfFirst = 0;

        long dirtyFlagsAnd0x6L = dirtyFlags & 0x6L;
            // A null argument object gives 0, and setVisibility(0) is View.VISIBLE, so the
            // separator stays visible until real arguments arrive.
            if (dirtyFlagsAnd0x6L != 0) {
                // read bindingArgs.goneIfFirst
                bindingArgsGoneIfFirst = (bindingArgs != null) ? bindingArgs.getGoneIfFirst() : 0;
            }
            // The separator is refreshed on an argument change (0x2) or a full refresh (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                this.separator.setVisibility(bindingArgsGoneIfFirst);
            }
            // The text is refreshed on a name change (0x1) or a full refresh (0x4).
            if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, name);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
