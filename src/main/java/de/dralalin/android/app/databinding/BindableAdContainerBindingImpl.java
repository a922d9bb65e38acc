/*
 * Binds a BannerLiveRebindable's state LiveData to the container FrameLayout and keeps watching
 * that LiveData, so each new value runs Rebindable.adapterBindLive again. There are three ways to
 * trigger a pass: setIt, a change on the observed LiveData, and invalidateAll. Each one sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags and
 * clears them under the lock. It reads it.state, moves the observer in slot 0 to that LiveData,
 * and hands the LiveData to adapterBindLive.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

// Written by hand in the shape the data binding compiler generates for layout bindable_ad_container:
// the container binds it.state live (Rebindable.adapterBindLive).
public class BindableAdContainerBindingImpl extends BindableAdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BindableAdContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes mapBindings collect only the root FrameLayout, into bindings[0]; there
        // are no included layouts and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindableAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field slot 0 for observing it.state.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // This clears the plain tag that marked the root for mapBindings; setRootTag then ties the
        // root view to this binding.
        this.adContainerRoot.setTag(null);
        setRootTag(root);
        // Setting the initial flag makes the first executeBindings run even if setIt is never
        // called, so a null state is bound at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone already passes the 0x7 mask, and every
                // pass rereads everything anyway.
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
        // setVariable maps id 37 to it; any other id returns false so the caller knows it was not
        // handled. A value of the wrong type fails the cast.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.adBanner.BannerLiveRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.adBanner.BannerLiveRebindable It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The value and its flag are stored before notifying. requestRebind schedules
        // executeBindings instead of binding right away.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the it.state LiveData, is observed, so every other slot reports no
            // change.
            case 0 :
                return onChangeItState((LiveData<Rebindable<?, ?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItState(LiveData<Rebindable<?, ?>> object, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; flag 0x1 then sends the pass
        // through the 0x7 mask.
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
        de.dralalin.android.app.adBanner.BannerLiveRebindable it = null;
        LiveData<Rebindable<?, ?>> itState = null;
        // Because the flags are copied and cleared in one locked step, a change that arrives
        // during binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            it = mIt;

            if (it != null) {
                // read it.state
                itState = it.getState();
            }
            // This runs on every pass because it may point to a new LiveData. Passing null when it
            // is null drops the old observer.
            updateLiveDataRegistration(0, itState);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // itState can be null here when it is null, and adapterBindLive then receives null.
            Rebindable.adapterBindLive(this.adContainerRoot, itState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.state
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
