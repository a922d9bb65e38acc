/*
 * Implements the forecast screen binding. mapBindings fills an 8-slot array from the include table
 * and the id table, and the constructor turns those slots into fields. mDirtyFlags is written
 * under synchronized(this) by both setters, by invalidateAll and by the forecastDetails
 * field-change handler, and executeBindings consumes it. Each bind pass hands the toolbar
 * container to Rebindable.adapterBind, pushes the forecast into the forecastDetails child, and
 * then runs both child bindings. Lifecycle owner and invalidation are forwarded to both children.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper;

public class FragmentTbWeatherForecastBindingImpl extends FragmentTbWeatherForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 the toolbar container holding the db_bound_null include in
        // slot 3, 2 the content area holding the forecast-details include in slot 4, and 5 to 7
        // come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {3},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // The include inside slot 2 becomes a binding in slot 4, which is passed to the base as
        // forecastDetails.
        sIncludes.setIncludes(2, 
            new String[] {"view_forecast_details"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.view_forecast_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.weather_loading, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_no_data, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.forecast_item_container, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DbBoundNullBinding includedBinding;

    public FragmentTbWeatherForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTbWeatherForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: forecastDetails is watched as field 0, and onFieldChange dispatches on
        // that index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (de.dralalin.android.app.databinding.ViewForecastDetailsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[5]
            );
        this.areaContent.setTag(null);
        this.backtoolbar.setTag(null);
        // Registers forecastDetails as a contained child so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.forecastDetails);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBinding = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[3];
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks in executeBindings (0xa and 0xc), so a full invalidation
                // rebinds the toolbar and the forecast.
                mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        // Both children are invalidated too, so no nested view keeps stale values.
        forecastDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts, so a caller waiting on this result also waits for
        // the nested views.
        if (forecastDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 selects the toolbar and 25 the forecast, matching the ids each setter reports to
        // notifyPropertyChanged. Other ids return false.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else if (25 == variableId) {
            setForecast((TBWeatherForecastItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setForecast(@Nullable TBWeatherForecastItemWrapper Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0xc mask, so setting the forecast does not rebind the
            // toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        forecastDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0 is forecastDetails; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeForecastDetails((de.dralalin.android.app.databinding.ViewForecastDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForecastDetails(de.dralalin.android.app.databinding.ViewForecastDetailsBinding ForecastDetails, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1 and counts as handled; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        RebindableToolbar toolbar = mToolbar;
        TBWeatherForecastItemWrapper forecast = mForecast;

        // 0xa = 0x8 | 0x2. For example, flags of 0x4 from setForecast alone give 0x4 & 0xa = 0, so
        // the toolbar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            Rebindable.adapterBind(this.backtoolbar, toolbar);
        }
        // 0xc = 0x8 | 0x4. The forecast, which may be null, is handed to the child binding, and
        // the child is rebound below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.forecastDetails.setForecast(forecast);
        }
        // The children run after the forecast is set, so forecastDetails binds the new value in
        // this same pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(forecastDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastDetails
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): forecast
        flag 3 (0x8L): null
    flag mapping end*/
}
