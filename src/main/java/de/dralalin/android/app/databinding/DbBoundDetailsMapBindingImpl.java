/*
 * Implements the details-map binding with a two-bit dirty mask: setIt sets 0x1 and invalidateAll
 * sets 0x2, and either one schedules executeBindings through requestRebind. That pass copies and
 * clears the mask under the lock and reads isMapSuppressed and onMapClick from the presentation.
 * It then writes a visibility to the root FrameLayout and the listener to the overlay view; these
 * two are the only views it writes.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

/**
 * Hides the whole map block when the hit suppresses its map, and hands map clicks to the
 * presentation's listener through the overlay above the map. The map itself is set up in
 * RebindableDetailsMap.onBound, not here.
 */
public class DbBoundDetailsMapBindingImpl extends DbBoundDetailsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id and land in slots 2 and 3 of the four-slot array. Slots
        // 0 and 1, the root frame and the overlay, come from binding tags, which is why only those
        // two have their tags cleared below.
        sViewsWithIds.put(R.id.details_map, 2);
        sViewsWithIds.put(R.id.copyright_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public DbBoundDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DbBoundDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.velravik.android.api.IwMapView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 test, so the next
                // pass rebinds everything.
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
        // 37 is the id setIt also passes to notifyPropertyChanged; anything else returns false,
        // meaning the variable is not part of this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.RebindableDetailsMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.RebindableDetailsMap It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step keeps a setIt made during the pass
            // from being lost: it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableDetailsMap It = mIt;
        java.lang.Boolean itIsMapSuppressed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItIsMapSuppressed = false;
        int itIsMapSuppressedGoneIf = 0;
        android.view.View.OnClickListener itOnMapClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (It != null) {
                    // read It.isMapSuppressed
                    itIsMapSuppressed = It.isMapSuppressed();
                    // read It.onMapClick
                    itOnMapClick = It.getOnMapClick();
                }


                // read ViewDataBinding.safeUnbox(It.isMapSuppressed), false when unknown
                androidxDatabindingViewDataBindingSafeUnboxItIsMapSuppressed = androidx.databinding.ViewDataBinding.safeUnbox(itIsMapSuppressed);
                // read DbUtil.goneIf(It.isMapSuppressed)
                itIsMapSuppressedGoneIf = de.dralalin.android.app.databinding.base.DbUtil.goneIf(androidxDatabindingViewDataBindingSafeUnboxItIsMapSuppressed);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(itIsMapSuppressedGoneIf);
            // With no presentation the listener is null, which removes any earlier click handler
            // from the overlay.
            this.mboundView1.setOnClickListener(itOnMapClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
