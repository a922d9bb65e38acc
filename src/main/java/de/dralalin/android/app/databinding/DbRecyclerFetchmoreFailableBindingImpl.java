/*
 * Shows or hides the failure views of a fetch-more row from the isFailed LiveData of a
 * DbFetchmoreFailable. setIt stores the item, sets bit 0x2 and requests a rebind. executeBindings
 * then reads it.isFailed(), registers that LiveData as local field 0 and unboxes its current
 * value. DbUtil.goneUnless of the unboxed boolean sets the visibility of the message and icon, and
 * the raw Boolean goes to DbFetchmoreFailable.adapterBindThumbUrl for the progress wheel. A
 * LiveData change arrives through onFieldChange and sets bit 0x1, so both a new item and a new
 * value lead to another pass.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbRecyclerFetchmoreFailableBindingImpl extends DbRecyclerFetchmoreFailableBinding {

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
    private final android.widget.FrameLayout frame;
    @NonNull
    private final android.widget.TextView message;
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel progress;
    @NonNull
    private final android.widget.ImageView icon;

    public DbRecyclerFetchmoreFailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: frame at index 0, message at 1, progress at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DbRecyclerFetchmoreFailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isFailed LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        this.message.setTag(null);
        this.progress = (com.pnikosis.materialishprogress.ProgressWheel) bindings[2];
        this.progress.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask tested in executeBindings, so a full invalidate
                // recomputes and writes every view.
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
        // Only id 37 is handled; other ids return false, and a value of another type throws at the
        // cast.
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DbFetchmoreFailable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DbFetchmoreFailable It) {
        // The item is stored before bit 0x2 is set, so the next pass reads it and registers its
        // LiveData.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isFailed LiveData registered in executeBindings.
            case 0 :
                return onChangeItIsFailed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItIsFailed(androidx.lifecycle.LiveData<java.lang.Boolean> ItIsFailed, int fieldId) {
        // 0: any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults of null and false make a missing item or an empty LiveData produce the same
        // views as a false value.
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itIsFailed = null;
        int itIsFailedViewGoneUnlessSafeUnboxItIsFailedGetValue = 0;
        boolean safeUnboxItIsFailedGetValue = false;
        java.lang.Boolean itIsFailedGetValue = null;
        // Taking and zeroing the flags together means a change arriving during this pass sets a
        // new bit and schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DbFetchmoreFailable It = mIt;

        // The 0x7 mask covers all three bits, so a new item, a new LiveData value or a full
        // invalidate all recompute everything.
        if ((dirtyFlags & 0x7L) != 0) {

                if (It != null) {
                    // read It.isFailed
                    itIsFailed = It.isFailed();
                }
            // Passing null, for no item or no LiveData, drops the previous registration, so an old
            // item's LiveData stops triggering rebinds; LiveData updates are delivered only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, itIsFailed);


            if (itIsFailed != null) {

                        // read It.isFailed.getValue()
                        itIsFailedGetValue = itIsFailed.getValue();
            }


                    // read safeUnbox(It.isFailed.getValue())
                    safeUnboxItIsFailedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itIsFailedGetValue);

                // read de.dralalin.android.app.databinding.base.DbUtil.goneUnless(safeUnbox(It.isFailed.getValue()))
                itIsFailedViewGoneUnlessSafeUnboxItIsFailedGetValue = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(safeUnboxItIsFailedGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.message.setVisibility(itIsFailedViewGoneUnlessSafeUnboxItIsFailedGetValue);
            // The progress wheel gets the boxed value, so it can receive null where the visibility
            // path has already turned null into false.
            de.dralalin.android.app.ui.content.DbFetchmoreFailable.adapterBindThumbUrl(this.progress, itIsFailedGetValue);
            this.icon.setVisibility(itIsFailedViewGoneUnlessSafeUnboxItIsFailedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.isFailed
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    */
}
