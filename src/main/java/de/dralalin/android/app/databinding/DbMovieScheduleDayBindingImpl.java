/*
 * Binds one schedule day by passing its lines to Rebindable.adapterBindList inside a LinearLayout
 * nested under the root FrameLayout. setIt stores the day, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. It reads
 * lines when the day is not null and updates the inner LinearLayout when either bit is set.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DbMovieScheduleDayBindingImpl extends DbMovieScheduleDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The inner container at slot 1. The line rows are bound into this view, not into the root
     * FrameLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DbMovieScheduleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: mapBindings fills slot 0 with the root frame and slot 1 with the inner
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DbMovieScheduleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x2, so adapterBindList is called with null lines before
        // any day is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; mask 0x3 covers both bits, so
                // the pass still runs.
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
        // Id 37 reaches setIt; other ids return false and leave the binding unchanged.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMovieItem.ScheduleDayRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field first, then flags bit 0x1 under the lock, then notifies listeners of
     * property 37 and schedules a pass.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieItem.ScheduleDayRebindable It) {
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
        // Snapshot and reset in one locked step, so a concurrent setIt raises a bit that the next
        // pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwMovieItem.ScheduleDayRebindable It = mIt;
        java.util.List<de.dralalin.android.app.ui.content.DwMovieItem.ScheduleLineRebindable> itLines = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the day is null, itLines stays null and that null is handed to
                // adapterBindList.
                if (It != null) {
                    // read it.lines
                    itLines = It.getLines();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Targets mboundView1, the inner LinearLayout, so the root frame's own children are
            // left as they are.
            Rebindable.adapterBindList(this.mboundView1, itLines);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
