package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class LogecoCopyrightBindingImpl extends LogecoCopyrightBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.copyright, 3);
  }


  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LogecoCopyrightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LogecoCopyrightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        {
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.openingExtraText.setTag(null);
            setRootTag(root);
            // Forces a first pass so the text and visibility are set before any setIt call.
            invalidateAll();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-invalidate bit 0x2, which the 0x3 mask in executeBindings always
            // catches.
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
        // Only id 37 is accepted. Other ids return false, and a non-String value throws a
        // ClassCastException.
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable java.lang.String It) {
        this.mIt = It;
        synchronized(this) {
            // 0x1 also lies in the 0x3 mask, so a new string updates the container and the text
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a concurrent setIt queue another
            // pass without being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String It = mIt;
        int androidVisibilityItNullGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // read de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(It)
            androidVisibilityItNullGONEVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(It);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container's visibility and the text always change together, keeping the wrapper
            // in step with the string it shows.
            this.mboundView1.setVisibility(androidVisibilityItNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingExtraText, It);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
