/*
 * Implements the emergency_entry binding. The only expression it evaluates is the entry's name
 * with every CRLF pair removed, shown in textView. setEmergencyEntry and invalidateAll set bits in
 * mDirtyFlags, and executeBindings later takes and clears them under the instance lock. The
 * divider and the three RecyclerViews are found by id and handed to callers as fields. No binding
 * expression touches them.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmergencyEntryBindingImpl extends EmergencyEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table gives views that have no binding tag a fixed slot in the mapBindings array:
        // numbers go in slot 2, mails in 3, URLs in 4 and the divider in 5. Slot 0, the root, and
        // slot 1, textView, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.rv_emergency_item_numbers, 2);
        sViewsWithIds.put(de.dralalin.android.app.R.id.rv_emergency_item_mails, 3);
        sViewsWithIds.put(de.dralalin.android.app.R.id.rv_emergency_item_url, 4);
        sViewsWithIds.put(de.dralalin.android.app.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmergencyEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmergencyEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the constructor arguments differs from the slot order: divider is slot 5,
        // mails 3, numbers 2 and URL 4. Changing the id table means updating these indices as
        // well.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views, the root and textView, get their tags cleared. The id-located
        // views never had one.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Binds once right away, so the title starts out empty when no entry has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone satisfies the 0x3 mask, so executeBindings re-evaluates the
                // title.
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
        // 22: binding id of the "emergencyEntry" variable
        if (22 == variableId) {
            setEmergencyEntry((de.cyrilin.tb.client.model.EmergencyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmergencyEntry(@Nullable de.cyrilin.tb.client.model.EmergencyItem EmergencyEntry) {
        this.mEmergencyEntry = EmergencyEntry;
        synchronized(this) {
            // Setting the dirty bit under the lock keeps it safe from the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // A setter that runs during this pass sets a new bit after the reset, so its change is
            // picked up by the next rebind.
            mDirtyFlags = 0;
        }
        de.cyrilin.tb.client.model.EmergencyItem emergencyEntry = mEmergencyEntry;
        java.lang.String emergencyEntryNameReplace = null;
        java.lang.String emergencyEntryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the name null, and the title is then set to null.
                if (emergencyEntry != null) {
                    // read emergencyEntry.name
                    emergencyEntryName = emergencyEntry.getName();
                }


                // read (emergencyEntry.name) != null ? (emergencyEntry.name).replace("\r\n", "") : null
                emergencyEntryNameReplace = (emergencyEntryName) != null ? (emergencyEntryName).replace("\r\n", "") : null;
        }
        // Only the exact sequence "\r\n" is removed, so "Fire\r\nBrigade" becomes "FireBrigade". A
        // lone "\n" or "\r" stays in the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, emergencyEntryNameReplace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emergencyEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
