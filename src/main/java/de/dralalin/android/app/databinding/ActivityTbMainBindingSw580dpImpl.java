/*
 * Binding for the sw580dp variant of activity_tb_main, mapping eleven slots, including an include
 * of db_bound_null in slot 4 nested in the view at slot 2. Setting the toolbar sets dirty bit 0x1,
 * notifies property 67 and requests a rebind. executeBindings then hands the toolbar to
 * Rebindable.adapterBind on customizabletoolbar and runs the included binding. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the included binding so both
 * bindings move together.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ActivityTbMainBindingSw580dpImpl extends ActivityTbMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots; setIncludes(2, ...) records that the view in slot 2 holds one
        // include tagged db_bound_null, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_screen_bubble, 3);
        sViewsWithIds.put(R.id.toolbar_area, 5);
        sViewsWithIds.put(R.id.nav_host_fragment, 6);
        sViewsWithIds.put(R.id.fragment_tablet_map, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
        sViewsWithIds.put(R.id.drawer_main, 9);
        sViewsWithIds.put(R.id.splash_view, 10);
    }
    /**
     * Binding of the included db_bound_null layout, taken from slot 4 and registered as a child of
     * this binding.
     */
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView2;

    public ActivityTbMainBindingSw580dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTbMainBindingSw580dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped through ViewDiscoverUserProfileBinding.bind only when the view exists;
        // otherwise homeScreenBubble is null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (de.dralalin.android.app.ui.TBMainDrawerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , bindings[3] != null ? de.dralalin.android.app.databinding.ViewDiscoverUserProfileBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (de.dralalin.android.app.ui.content.SplashView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags on the views that are mapped by position rather than by id.
        this.customizabletoolbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.mainLayoutConstraint.setTag(null);
        this.mboundView2 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // After setting its own bits, this also invalidates the included binding so both rebind.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the toolbar variable id; any other id returns false.
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // 0x1 means the toolbar changed and 0x2 means full invalidation; executeBindings tests
            // both with the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // Schedules executeBindings to run rather than running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes LiveData with the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setToolbar call made during
            // execution marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        // Example: after setToolbar alone the flags are 0x1, and 0x1 & 0x3 is non-zero; after
        // invalidateAll they are 0x2, which also passes. In both cases adapterBind runs, even with
        // a null toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

                Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
