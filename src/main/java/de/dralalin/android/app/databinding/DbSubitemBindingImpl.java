/*
 * Binds the db_subitem layout by mapping ten slots: the root ConstraintLayout plus name and street
 * texts by tag in slots 0 to 2, and seven more views by id through sViewsWithIds. Only the name
 * and street TextViews receive data. setData stores a Hit, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then snapshots and clears the flags, reads displayName and
 * address.street behind null checks, and writes both texts. The other views are only exposed as
 * fields.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbSubitemBindingImpl extends DbSubitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 3 through 9; slots 0 to 2 are the tagged root, name and
        // street, giving the count of ten passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.divider, 3);
        sViewsWithIds.put(de.dralalin.android.app.R.id.subitem_tv_zip_city, 4);
        sViewsWithIds.put(de.dralalin.android.app.R.id.subitem_rv_phones, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.subitem_rv_onlines, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.cv_distance_hitlist, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.image_view2, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_distance, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DbSubitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DbSubitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping on the three tagged views; the id-located views are
        // not touched here.
        this.mboundView0.setTag(null);
        this.subitemTvName.setTag(null);
        this.subitemTvStreet.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass runs even before setData is called and writes
        // null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 20 is the same id that setData passes to notifyPropertyChanged; any other id returns
        // false.
        if (20 == variableId) {
            setData((de.cyrilin.tb.client.model.Hit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable de.cyrilin.tb.client.model.Hit Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bit already pending: 0x2 from invalidateAll becomes 0x3 and still costs
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told of id 20 now; the text update itself happens when
        // executeBindings runs.
        notifyPropertyChanged(20);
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
        String dataAddressStreet = null;
        java.lang.String dataDisplayName = null;
        de.cyrilin.tb.client.model.Address dataAddress = null;
        synchronized(this) {
            // Copying then zeroing under the lock means a setData during this pass adds a bit that
            // triggers another pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyrilin.tb.client.model.Hit data = mData;

        // Mask 0x3 covers both the data bit and the invalidate bit; either one recomputes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Hit leaves both strings null; a Hit whose address is null still yields a
                // name but a null street.
                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                if (dataAddress != null) {
                    // read data.address.street
                    dataAddressStreet = dataAddress.getStreet();
                }
        }
        // Same mask as above, so views are written exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.subitemTvName.setText(dataDisplayName);
            this.subitemTvStreet.setText(dataAddressStreet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
