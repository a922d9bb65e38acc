/*
 * Implements the header binding. setIt marks the binding dirty and requests a rebind, and
 * executeBindings then copies the model's title and subtitle into the two text views. setQe only
 * stores HitlistInputs and causes no rebind. No LiveData or observable field is tracked.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbDwMovieHeaderBindingImpl extends DbDwMovieHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all three come from tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DbDwMovieHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, for slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbDwMovieHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is flag 2. It lies inside mask 0x6 in executeBindings, so it forces the title
            // and subtitle to rebind.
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
        // 52 selects qe and 37 selects It; any other id returns false.
        if (52 == variableId) {
            setQe((de.dralalin.android.app.data.structure.HitlistInputs) variable);
        }
        else if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMovieHitlistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        // No dirty bit, notify or rebind. mQe only changes the stored value, and flag 0x1, mapped
        // to qe, is never set.
        this.mQe = Qe;
    }
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so a new model rewrites the title and subtitle on the next
            // pass.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a setter that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence ItTitle = null;
        java.lang.CharSequence ItSubtitle = null;
        de.dralalin.android.app.ui.content.DwMovieHitlistModel It = mIt;

        // 0x6 is flags 1 and 2: a new model or a full invalidate. A null model leaves both
        // CharSequences null, and they are still written to the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (It != null) {
                    // read It.subtitle
                    ItSubtitle = It.getSubtitle();
                    // read It.title
                    ItTitle = It.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qe
        flag 1 (0x2L): It
        flag 2 (0x4L): null
    flag mapping end*/
}
