/*
 * Shows a fuel name on a lone TextView: setIt stores the string, raises bit 0x1 and schedules a
 * pass. executeBindings sets the text, and sets the text size to one of two dimension resources
 * depending on whether the string is longer than 18 characters. setIt, invalidateAll and
 * executeBindings share mDirtyFlags and change it only while holding the monitor on this.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindableFuelpriceStandaloneNameBindingImpl extends BindableFuelpriceStandaloneNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BindableFuelpriceStandaloneNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is looked up: index 0 is the TextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindableFuelpriceStandaloneNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the lookup tag once the view has been found.
        this.fuelType.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the size is applied even when no string is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x2, which the 0x3 mask in executeBindings
                // accepts the same way as a changed value.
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
        // Only id 37 is accepted; other ids return false, and a value that is not a String makes
        // the cast throw ClassCastException.
        if (37 == variableId) {
            setIt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable java.lang.String It) {
        // Written before the locked flag update, so the pass that sees bit 0x1 also sees this
        // string.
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
            // Reading and clearing happen together under the lock, so a setIt during the update
            // raises a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itLength = 0;
        boolean itLength18 = false;
        float ldpxPlaceholder25ItLength18Ldpxe = 0f;
        java.lang.String it = mIt;

        if ((dirtyFlags & 0x3L) != 0) {


                // read ((it) != (null)) ? (it.length()) : (0)
                itLength = ((it) != (null)) ? (it.length()) : (0);
                // read (((it) != (null)) ? (it.length()) : (0)) > (18)
                itLength18 = (itLength) > (18);
            if((dirtyFlags & 0x3L) != 0) {
                // itLength18 is true only for strings over 18 characters: 19 characters select
                // px_placeholder25, while 18 characters or a null string select px_placeholder35.
                if(itLength18) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itLength18 ? @dimen/px_placeholder25 : @dimen/px_placeholder35
                ldpxPlaceholder25ItLength18Ldpxe = itLength18 ? fuelType.getResources().getDimension(R.dimen.px_placeholder25) : fuelType.getResources().getDimension(R.dimen.px_placeholder35);
        }
        // The text and the size share one mask, so they are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelType, it);
            // getDimension returns pixels, and this adapter applies the size in pixel units, so
            // the value is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.fuelType, ldpxPlaceholder25ItLength18Ldpxe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
        flag 2 (0x4L): ((it.length()) > (18
        flag 3 (0x8L): ((it.length()) > (18
    flag mapping end*/
}
