/*
 * Binds a FuelCheapestTimes.Column held in mIt to the column's views: the headline, the day name,
 * content descriptions, the circular time view and a price slot. It also drives an included
 * db_bound_null binding held in mboundView5. setIt, or setVariable with id 37, stores the column,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty flags
 * under the lock, reads each value from the column once and writes them to the views.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested binding, so it is
 * refreshed and reported together with this one.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.FuelCheapestTimes;
import de.dralalin.android.app.ui.content.RebindableFuelPrice;

public class FuelCheapestTimeColumnBindingImpl extends FuelCheapestTimeColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings. Slot 5, the FrameLayout, hosts the
        // include of db_bound_null, and that include's binding object goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"db_bound_null"},
            new int[] {6},
            new int[] {R.layout.db_bound_null});
        // These views have ids but take no bound values. They are mapped to slots 7 to 10 so the
        // constructor can still pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_starttime, 7);
        sViewsWithIds.put(R.id.text_endtime, 8);
        sViewsWithIds.put(R.id.fuel_cheapest_time, 9);
        sViewsWithIds.put(R.id.fuel_cheapest_column_flow, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final DbBoundNullBinding mboundView5;

    public FuelCheapestTimeColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FuelCheapestTimeColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Flow) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The tags that let mapBindings find these views are cleared once the views have been
        // captured.
        this.fuelCheapestBackground.setTag(null);
        this.fuelCheapestCircular.setTag(null);
        this.fuelCheapestColumnHeadline.setTag(null);
        this.fuelCheapestDayname.setTag(null);
        this.fuelCheapestPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the included binding to this one, so the pair is handled as a
        // parent and child.
        this.mboundView5 = (DbBoundNullBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Every flag is marked dirty at construction, so the first binding pass writes all views
        // even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x2 is the flag not tied to any
                // variable, and it falls inside the 0x3 mask used in executeBindings, so every
                // binding step runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the nested binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted. Any other id leaves the binding unchanged and returns false, so
        // callers can tell that the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((FuelCheapestTimes.Column) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable FuelCheapestTimes.Column It) {
        this.mIt = It;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidate-all bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded to the included binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setIt that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pricePairDecicents = null;
        int daytextGoneIfBlank = 0;
        FuelCheapestTimes.Column it = mIt;
        RebindableFuelPrice pricePair = null;
        String contentDescription = null;
        String columnHeadline = null;
        String itTimetext = null;
        String itDaytext = null;
        String pricePairEurosCommaCents = null;
        Rebindable.Ctor<FuelCheapestTimes.Column, BindableFuelpriceStandalonePriceBinding> pricePairCustomLayout = null;

        // Mask 0x3 covers both the it bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the column is null, every value stays null and the content description
                // becomes "null null null null". With day text "Mo", time text "10-12" and price
                // strings "1,79" and "9", it becomes "Mo 10-12 1,79 9".
                if (it != null) {
                    itTimetext = it.getTimetext();
                    columnHeadline = it.columnHeadline(getRoot().getContext());
                    pricePair = it.getPricePair();
                    itDaytext = it.getDaytext();
                    pricePairCustomLayout = it.getPricePairCustomLayout();
                }
                // pricePair may be null even when the column is not. In that case both price
                // strings stay null and appear as "null" in the content description.
                if (pricePair != null) {
                    // read it.pricePair.eurosCommaCents
                    pricePairEurosCommaCents = pricePair.getEurosCommaCents();
                    // read it.pricePair.decicents
                    pricePairDecicents = pricePair.getDecicents();
                }

                // read DbUtil.goneFromBlank(it.daytext)
                daytextGoneIfBlank = DbUtil.goneFromBlank(itDaytext);
                // read it.daytext + " " + it.timetext + " " + it.pricePair.eurosCommaCents + " " + it.pricePair.decicents
                contentDescription = ((((((itDaytext + " ") + itTimetext) + " ") + pricePairEurosCommaCents) + " ") + pricePairDecicents);
        }
        // This mask is the same as the read block above, so the views are written exactly when the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if(getBuildSdkInt() >= 4) {
                    this.fuelCheapestBackground.setContentDescription(contentDescription);
                    this.fuelCheapestCircular.setContentDescription(contentDescription);
                }
            // bindLinearTime receives the column itself, which may be null.
            FuelCheapestTimes.Column.bindLinearTime(this.fuelCheapestCircular, it);
                TextViewBindingAdapter.setText(this.fuelCheapestColumnHeadline, columnHeadline);
                TextViewBindingAdapter.setText(this.fuelCheapestDayname, itDaytext);
            // The visibility comes from DbUtil.goneFromBlank applied to the day text computed
            // above.
            this.fuelCheapestDayname.setVisibility(daytextGoneIfBlank);
            // adapterBind receives the price layout constructor from the column. It is null when
            // the column is null.
            Rebindable.adapterBind(this.fuelCheapestPrice, pricePairCustomLayout);
        }
        // The nested binding is executed at the end of every pass, even when none of this
        // binding's flags were set.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
