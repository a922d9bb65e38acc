/*
 * Shows a schedule as a list of day rows inside the root LinearLayout. setIt stores the
 * ScheduleRebindable, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, reads days from the item when it is not null,
 * and hands that list, or null, to Rebindable.adapterBindList with the LinearLayout. The layout
 * has no other bound views.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DbMovieScheduleBindingImpl extends DbMovieScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DbMovieScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: mapBindings returns just the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DbMovieScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass calls adapterBindList with a null list when no
        // item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; mask 0x3 still matches, so no pending change is
                // skipped.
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
        // Id 37 maps to setIt; the cast throws for a value that is not a ScheduleRebindable.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMovieItem.ScheduleRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that sees bit 0x1 reads this value.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieItem.ScheduleRebindable It) {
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
        // Flags are read and zeroed together under the lock that the setters also take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwMovieItem.ScheduleRebindable It = mIt;
        java.util.List<de.dralalin.android.app.ui.content.DwMovieItem.ScheduleDayRebindable> itDays = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itDays null, and null is what reaches adapterBindList.
                if (It != null) {
                    // read it.days
                    itDays = It.getDays();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The list goes to the root LinearLayout itself; both the read above and this call use
            // the same 0x3 mask.
            Rebindable.adapterBindList(this.mboundView0, itDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
