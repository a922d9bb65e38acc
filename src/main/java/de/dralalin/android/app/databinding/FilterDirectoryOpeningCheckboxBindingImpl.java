/*
 * Implements the opening checkbox binding by copying an OpeningCol onto a checkbox, a clickable
 * container and a label. setIt stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and applies every view update in
 * one block. The label's text size depends on the name's length: a short name gets a larger size.
 * One reusable OnClickListenerImpl sends clicks on the checkbox and on the container to
 * OpeningCol.onToggle.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterDirectoryOpeningCheckboxBindingImpl extends FilterDirectoryOpeningCheckboxBinding  {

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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnToggleAndroidViewViewOnClickListener;

    public FilterDirectoryOpeningCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for the views at binding indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterDirectoryOpeningCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbSelected.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCbLabel.setTag(null);
        setRootTag(root);
        // Schedules a first full bind before any OpeningCol is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The only other bit is 0x1 for the OpeningCol, and
                // executeBindings tests both through mask 0x3.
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
        // 37 is the id setIt reports through notifyPropertyChanged. Any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol It) {
        this.mIt = It;
        synchronized(this) {
            // Any setIt call, even with the same object, marks the views dirty and requests a
            // rebind.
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
            // Copy-and-clear happens under the lock, so a concurrent setIt leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol it = mIt;
        boolean itSelected = false;
        int itCntName0 = 0;
        int tvCbLabelTextSizePx = 0;
        java.lang.CharSequence itName = null;
        boolean itCntName0Int3 = false;
        android.view.View.OnClickListener itOnToggleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null OpeningCol the name stays null, the checkbox is unchecked and no
                // listener is set.
                if (it != null) {
                    // read it.selected
                    itSelected = it.getSelected();
                    // read it.name(getRoot().getContext())
                    itName = it.name(getRoot().getContext());
                    // read (it)::onToggle
                    OnClickListenerImpl itOnToggleAndroidViewViewOnClickListenerTemp = (mItOnToggleAndroidViewViewOnClickListener);
                    itOnToggleAndroidViewViewOnClickListener = ((itOnToggleAndroidViewViewOnClickListenerTemp == null) ? (mItOnToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : itOnToggleAndroidViewViewOnClickListenerTemp).setValue(it);
                }


                // read (itName != null ? itName.length() : 0)
                itCntName0 = (itName != null ? itName.length() : 0);
                // read (itCntName0) < (3)
                itCntName0Int3 = (itCntName0) < (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(itCntName0Int3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read de.dralalin.android.app.databinding.base.DbUtil.pxFromDp((itCntName0Int3) ? (14) : (12))
                tvCbLabelTextSizePx = de.dralalin.android.app.databinding.base.DbUtil.pxFromDp((itCntName0Int3) ? (14) : (12));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox and the container share one listener, so tapping either one toggles the
            // same OpeningCol.
            this.cbSelected.setOnClickListener(itOnToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, itSelected);
            this.mboundView1.setOnClickListener(itOnToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCbLabel, tvCbLabelTextSizePx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCbLabel, itName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol value) {
            this.value = value;
            // A null value yields null, which clears the views' listener rather than attaching one
            // that holds null.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onToggle(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
