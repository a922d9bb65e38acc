/*
 * Connects a TagCloudRebindable to a Flow inside a ConstraintLayout. setIt or setVariable stores
 * the cloud, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock. If either bit was set,
 * it hands the cloud's item list to Rebindable.adapterBindFlow.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A tag cloud: the Flow inside the root lays out one bindable_tagcloud_item per item bindable of
 * "it" (bindFlow), wrapping into further rows as needed.
 */
public class BindableTagcloudBindingImpl extends BindableTagcloudBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id lookups and collects
     * only the tagged views.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.helper.widget.Flow mboundView1;

    public BindableTagcloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root ConstraintLayout at index 0 and the Flow at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the collected views by index and clears each tag once the view is mapped. setRootTag
     * lets the binding be found from root later, and invalidateAll queues the first full bind.
     */
    private BindableTagcloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.helper.widget.Flow) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 instead of OR-ing into them. executeBindings tests 0x3, so this
     * still rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 37 is the generated id of the "it" variable; other ids return false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TagCloudRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mIt is written before the flag is set. If this runs during executeBindings after its flag
     * snapshot, 0x1 stays set, hasPendingBindings turns true and another pass is requested.
     */
    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.TagCloudRebindable It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The super constructor was given 0 local fields, so nothing is observed and no change is
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and the clear happen together under the lock, so no flag set in between is
     * lost. Example: invalidateAll then setIt gives 0x3; 0x3 & 0x3 is nonzero, so the list is read
     * and bound and mDirtyFlags ends at 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.TagCloudRebindable it = mIt;
        java.util.List<Rebindable<ClickableText, BindableTagcloudItemBinding>> itItemBindables = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (it != null) {
                    // read it.itemBindables
                    itItemBindables = it.getItemBindables();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null cloud binds no tags.
            Rebindable.adapterBindFlow(this.mboundView1, itItemBindables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
