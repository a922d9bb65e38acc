/*
 * Concrete binding for the detail ratings layout. Its root LinearLayout also serves as the reviews
 * area and contains an included db_bound_null layout with its own binding. A new RatingSections
 * marks a dirty bit; on execution the subsections list is handed, together with the root, to
 * Rebindable.adapterBindList, and the included binding is then executed. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included binding so the two stay in step.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingSections;

import java.util.List;

public class ViewDetailRatingsBindingImpl extends ViewDetailRatingsBinding {
    /**
     * Describes one include inside slot 0: the db_bound_null layout, whose binding lands in slot 1
     * of the three-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included db_bound_null layout rather than a plain view.
     */
    @NonNull
    private final DbBoundNullBinding mboundView0;
    private long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(0, new String[] { "db_bound_null" }, new int[] { 1 }, new int[] { R.layout.db_bound_null });
        // The headline is found by its resource id and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        ViewDetailRatingsBindingImpl.sViewsWithIds.put(R.id.openings_headline, 2);
    }

    public ViewDetailRatingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ViewDetailRatingsBindingImpl.sIncludes, ViewDetailRatingsBindingImpl.sViewsWithIds));
    }

    private ViewDetailRatingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.detailsReviewsArea.setTag((Object)null);
        this.mboundView0 = (DbBoundNullBinding)bindings[1];
        // Registered as contained, so rebind requests from the included binding are routed through
        // this one.
        this.setContainedBinding((ViewDataBinding)this.mboundView0);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating this binding also invalidates the included one, so both rebind fully.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending if either it or the included binding has work; the child
        // is asked outside the lock.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is handled, and any other id returns false.
        if (37 == variableId) {
            this.setIt((RatingSections)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable final RatingSections It) {
        this.mIt = It;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RatingSections it = this.mIt;
        List itSubsections = null;
        if ((dirtyFlags & 0x3L) != 0x0L && it != null) {
            itSubsections = it.getSubsections();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With no RatingSections set, null is passed as the list.
            Rebindable.adapterBindList(this.detailsReviewsArea, itSubsections);
        }
        // Runs on every execution whatever the dirty bits are, so the included binding gets the
        // chance to apply its own pending changes.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView0);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
