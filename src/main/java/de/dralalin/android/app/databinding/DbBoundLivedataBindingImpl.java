/*
 * Concrete binding that hands the LiveData of Rebindable values held by the wrapper in mIt to the
 * root FrameLayout, through Rebindable.adapterBindLive. That LiveData uses observable slot 0:
 * executeBindings registers it with updateLiveDataRegistration. Each emission comes back through
 * onFieldChange, which sets dirty bit 0x1 so the adapter is called again. Bit 0x2 marks a new
 * wrapper from setIt, and bit 0x4 marks a full invalidation.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class DbBoundLivedataBindingImpl extends DbBoundLivedataBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public DbBoundLivedataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bindings slot, holding the root frame found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DbBoundLivedataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the wrapper's LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 are taken by the
                // LiveData and the wrapper.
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
        if (37 == variableId) {
            setIt((Rebindable.ForLiveData.WrapperForFragments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable Rebindable.ForLiveData.WrapperForFragments It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x2 marks a new wrapper; the next pass re-reads its livedata and moves the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItLivedata((LiveData<Rebindable<?, ?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItLivedata(LiveData<Rebindable<?, ?>> object, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true, which tells the library a
        // rebind is needed.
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
        long dirtyFlags = 0;
        Rebindable.ForLiveData.WrapperForFragments it = null;
        LiveData<Rebindable<?, ?>> itLivedata = null;
        Rebindable itLivedataGetValue = null;
        LiveData<Rebindable<?, ?>> itLivedata_2 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x7 covers all three bits, so an emission, a new wrapper or invalidateAll each
        // cause a rebind; an emission alone gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {

            it = mIt;
            itLivedata = null;

            if (it != null) {
                // read it.livedata
                itLivedata = it.getLivedata();
            }
            // Runs on every pass, so a changed wrapper drops the old observer; passing null leaves
            // slot 0 without an observer.
            updateLiveDataRegistration(0, itLivedata);


            if (itLivedata != null) {
                // read itLivedata.getValue()
                itLivedataGetValue = itLivedata.getValue();
            }


            // read itLivedata
            itLivedata_2 = itLivedata;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself rather than its current value, and
            // null when the wrapper or its livedata is null.
            Rebindable.adapterBindLive(this.mboundView0, itLivedata_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.livedata
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
