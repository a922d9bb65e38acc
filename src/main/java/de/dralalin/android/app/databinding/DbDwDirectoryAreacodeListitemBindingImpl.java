/*
 * Binds one area-code row: the item's area code goes into tvArea and its location name into
 * tvName, while zipAreaTitle is only looked up by id and never written. setIt sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes both and updates the two texts when either is
 * present. Nothing is observed, so updates come only from those two calls.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwACItem;

public class DbDwDirectoryAreacodeListitemBindingImpl extends DbDwDirectoryAreacodeListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // zip_area_title has an id but no binding expression, so it takes the slot after the three
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zip_area_title, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DbDwDirectoryAreacodeListitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: 0 the root, 1 the name view, 2 the area view, 3 the id-only title.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DbDwDirectoryAreacodeListitemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slot 2 is passed as tvArea and slot 1 as tvName to match the base constructor's
        // parameter order; swapping them would show each text in the other view.
        super(bindingComponent, root, 0, (TextView) bindings[2],
            (TextView) bindings[1], (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are cleared; zipAreaTitle was found by id and carries no binding tag.
        this.tvArea.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 37 = it
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((DwACItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable DwACItem It) {
        this.mIt = It;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setIt for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itAreaCode = null;
        String itLocationName = null;
        DwACItem It = mIt;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item clears both texts.
            if (It != null) {
                // read it.areaCode
                itAreaCode = It.getAreaCode();
                // read it.locationName
                itLocationName = It.getLocationName();
            }
        }
        // Example: setIt alone yields 0x1, and 0x1 & 0x3 is non-zero, so both texts are rewritten
        // even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea,
                itAreaCode);
            TextViewBindingAdapter.setText(this.tvName,
                itLocationName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
        flag mapping end*/
}
