/*
 * Binds one emergency group row: the block held by the It variable supplies a name and a list of
 * current lines, and executeBindings puts the name into groupName and tvHeader, hands the lines to
 * rvEmergencyBlocks, and sets visibilities from whether the block ID equals "bdw". setIt and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later copies and clears those bits, and when either bit is set it updates every
 * bound view. The public constructor runs mapBindings while evaluating the arguments to the
 * private constructor, so the views are found before the super constructor stores them.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.cyrilin.tb.client.model.EmergencyBlock;

public class EmergencyGroupItemBindingImpl extends EmergencyGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 5 and 6 of the bindings array, so the card and the expand icon
        // are found by ID; executeBindings never updates either of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_emergency_block, 5);
        sViewsWithIds.put(R.id.iv_emergency_expandicon, 6);
    }

    public EmergencyGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 through 4 are views the layout
        // marks for binding, and 5 and 6 come from sViewsWithIds; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmergencyGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the card and the icon, found by
        // ID, need no clearing.
        this.groupName.setTag(null);
        this.rootLayout.setTag(null);
        this.rvEmergencyBlocks.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all; assigning instead of OR-ing can drop a pending 0x1,
                // which is harmless because both bits fall inside the 0x3 mask and trigger the
                // same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable ID that setIt also passes to notifyPropertyChanged is accepted; a
        // value of another type throws ClassCastException, and any other ID returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 records that It changed; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setIt arriving during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable it = mIt;
        int itGoneIfBoolean1 = 0;
        java.util.List itCurrentLines = null;
        java.lang.String itEmergencyBlockName = null;
        int itGoneUnlessBoolean2 = 0;
        java.lang.String itEmergencyBlockBlockId = null;
        boolean itEmergencyBlockBlockIdEqualsBdwItGoneIfBoolean = false;
        EmergencyBlock itEmergencyBlock = null;

        // Either bit recomputes every value: after setIt the flags are 0x1, and 0x1 & 0x3 = 0x1 is
        // nonzero, so everything is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null It leaves the name and lines null and the bdw test false, so groupName
                // gets goneIf(false) and the header and footer get goneUnless(false).
                if (it != null) {
                    // read it.currentLines
                    itCurrentLines = it.getCurrentLines();
                    // read it.emergencyBlock
                    itEmergencyBlock = it.getEmergencyBlock();
                }


                if (itEmergencyBlock != null) {
                    // read it.emergencyBlock.name
                    itEmergencyBlockName = itEmergencyBlock.getName();
                    // read it.emergencyBlock.blockId
                    itEmergencyBlockBlockId = itEmergencyBlock.getBlockId();
                }


                // Testing for null first avoids a NullPointerException; a missing block ID counts
                // as not "bdw".
                if (itEmergencyBlockBlockId != null) {
                    // read it.emergencyBlock.blockId.equals("bdw")
                    itEmergencyBlockBlockIdEqualsBdwItGoneIfBoolean = itEmergencyBlockBlockId.equals("bdw");
                }


                // the "bdw" block shows header and footer instead of the group name
                itGoneIfBoolean1 = DbUtil.goneIf(itEmergencyBlockBlockIdEqualsBdwItGoneIfBoolean);
                itGoneUnlessBoolean2 = DbUtil.goneUnless(itEmergencyBlockBlockIdEqualsBdwItGoneIfBoolean);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, itEmergencyBlockName);
            this.groupName.setVisibility(itGoneIfBoolean1);
            // Rebindable.adapterBindList receives null when It or its lines are null.
            Rebindable.adapterBindList(this.rvEmergencyBlocks, itCurrentLines);
            this.tvFooter.setVisibility(itGoneUnlessBoolean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itEmergencyBlockName);
            this.tvHeader.setVisibility(itGoneUnlessBoolean2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
