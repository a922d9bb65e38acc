/*
 * Binds the consent group layout, which has six views with ids and no variables or expressions.
 * mapBindings walks the tree once and returns an array with the root at slot 0 and the views from
 * sViewsWithIds at slots 1 to 6. The private constructor hands that array to the base class.
 * Rebinds only clear the dirty flag, since no expression needs evaluating.
 */
package de.dralalin.android.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.consent.R;

/**
 * Concrete binding for view_consent_group, a layout with no variables or expressions.
 */
public class ViewConsentGroupBindingImpl extends ViewConsentGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow this numbering, not the base-class parameter order. For example, the
        // title is slot 1 but is the fifth argument to the base constructor.
        sViewsWithIds.put(R.id.tv_consent_group_title, 1);
        sViewsWithIds.put(R.id.sw_group_selected, 2);
        sViewsWithIds.put(R.id.tv_consent_group_description, 3);
        sViewsWithIds.put(R.id.tv_more_info_title, 4);
        sViewsWithIds.put(R.id.iv_more_info_open, 5);
        sViewsWithIds.put(R.id.ll_consent_items, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewConsentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewConsentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base signature: ivMoreInfoOpen is slot 5, llConsentItems is
        // slot 6, the SwitchCompat is slot 2, then description 3, title 1 and the more-info title
        // 4. A wrong index here casts a view into the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once the mapper has matched it. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings reports true until the scheduled rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts with all bits set and this store narrows it
                // to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs evaluating, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
