/*
 * Declares the binding for the score breakdown layout: five progress bars and five labels, one
 * pair per star count from 1 to 5, plus a bindable SparseIntArray of counts. The setter is
 * abstract, and the subclass keeps the dirty-flag and rebind logic. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with the view_rd_score_breakdown layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRdScoreBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbCount1star;
    @NonNull
    public final ProgressBar pbCount2stars;
    @NonNull
    public final ProgressBar pbCount3stars;
    @NonNull
    public final ProgressBar pbCount4stars;
    @NonNull
    public final ProgressBar pbCount5stars;
    @NonNull
    public final TextView tvLabel1star;
    @NonNull
    public final TextView tvLabel2stars;
    @NonNull
    public final TextView tvLabel3stars;
    @NonNull
    public final TextView tvLabel4stars;
    @NonNull
    public final TextView tvLabel5stars;
    /**
     * Holds the last array passed to the setter. The getter returns it without a copy.
     */
    @Bindable
    protected SparseIntArray mArrayStarsTotalCount;

    /**
     * The subclass passes the views in this fixed order, 1-star to 5-star bars and then 1-star to
     * 5-star labels. Mixing up the order would swap which bar shows which count.
     */
    protected ViewRdScoreBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar pbCount1star, ProgressBar pbCount2stars, ProgressBar pbCount3stars,
        ProgressBar pbCount4stars, ProgressBar pbCount5stars, TextView tvLabel1star,
        TextView tvLabel2stars, TextView tvLabel3stars, TextView tvLabel4stars,
        TextView tvLabel5stars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbCount1star = pbCount1star;
        this.pbCount2stars = pbCount2stars;
        this.pbCount3stars = pbCount3stars;
        this.pbCount4stars = pbCount4stars;
        this.pbCount5stars = pbCount5stars;
        this.tvLabel1star = tvLabel1star;
        this.tvLabel2stars = tvLabel2stars;
        this.tvLabel3stars = tvLabel3stars;
        this.tvLabel4stars = tvLabel4stars;
        this.tvLabel5stars = tvLabel5stars;
    }

    /**
     * Implementations must store the array in mArrayStarsTotalCount and schedule a rebind.
     */
    public abstract void setArrayStarsTotalCount(@Nullable SparseIntArray arrayStarsTotalCount);

    @Nullable
    public SparseIntArray getArrayStarsTotalCount() {
        return mArrayStarsTotalCount;
    }

    @NonNull
    public static ViewRdScoreBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRdScoreBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewRdScoreBreakdownBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_score_breakdown, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRdScoreBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRdScoreBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewRdScoreBreakdownBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_score_breakdown, null, false, component);
    }

    public static ViewRdScoreBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRdScoreBreakdownBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view tree already inflated from this layout, and casts the result to this
        // type.
        return (ViewRdScoreBreakdownBinding)bind(component, view, de.dralalin.android.app.R.layout.view_rd_score_breakdown);
    }
}
