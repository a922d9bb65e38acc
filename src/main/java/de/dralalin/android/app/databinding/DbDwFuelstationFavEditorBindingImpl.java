/*
 * Binds the favourite editor screen to a FuelFavEditor, passing the editor's toolbar and its
 * configuration cards to six FrameLayout hosts through Rebindable.adapterBind. setIt and
 * invalidateAll only set dirty bits and request a rebind. executeBindings reads all editor parts
 * and rebinds every host whenever either bit is set. No observable fields are tracked, so only
 * setIt or invalidateAll can start a pass. The one included db_bound_null binding is invalidated,
 * queried, given the lifecycle owner and executed along with this binding.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.DbFavCfg;
import de.dralalin.android.app.ui.content.FuelFavEditor;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public class DbDwFuelstationFavEditorBindingImpl extends DbDwFuelstationFavEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 1 contains a db_bound_null include whose binding goes to slot 7, and
        // the view with id scroll_details sits in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {7},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.scroll_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;


    public DbDwFuelstationFavEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DbDwFuelstationFavEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate; together with the item bit 0x1 it forms
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((FuelFavEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable FuelFavEditor It) {
        this.mIt = It;
        synchronized(this) {
            // Raises bit 0x1 only after storing the editor; notifyPropertyChanged uses the same id
            // 37 that setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // Flags are copied and cleared under the lock, so updates that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelFavEditor It = mIt;
        DbFavCfg.Card itTimeCard = null;
        DbFavCfg.Card itFuelType = null;
        DbFavCfg.Card.Fixed.Ctor itBeep = null;
        DbFavCfg.Card itLimitCard = null;
        DbFavCfg.Card.Fixed.Ctor itNotify = null;
        RebindableToolbar itToolbar = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null editor every part stays null, and each host is then rebound with
                // null.
                if (It != null) {
                    // read It.timeCard
                    itTimeCard = It.getTimeCard();
                    // read It.fuelType
                    itFuelType = It.getFuelType();
                    // read It.beep
                    itBeep = It.getBeep();
                    // read It.limitCard
                    itLimitCard = It.getLimitCard();
                    // read It.notify
                    itNotify = It.getNotify();
                    // read It.toolbar
                    itToolbar = It.getToolbar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 also contains the included db_bound_null layout while it takes the
            // toolbar here.
            Rebindable.adapterBind(this.mboundView1, itToolbar);
            Rebindable.adapterBind(this.mboundView2, itNotify);
            Rebindable.adapterBind(this.mboundView3, itFuelType);
            Rebindable.adapterBind(this.mboundView4, itBeep);
            Rebindable.adapterBind(this.mboundView5, itLimitCard);
            Rebindable.adapterBind(this.mboundView6, itTimeCard);
        }
        // The include is executed last, after all six hosts have been rebound.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
