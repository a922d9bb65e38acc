/*
 * Binding for the default activity_tb_main variant, which maps the root DrawerLayout and five
 * views that have ids into a six-slot array. It passes null for the views this variant lacks. The
 * toolbar is stored when set, but no view reads it, so executeBindings only clears the dirty
 * flags.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ActivityTbMainBindingImpl extends ActivityTbMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so drawer_main
        // is placed at 4 and read back as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout_constraint, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.drawer_main, 4);
        sViewsWithIds.put(R.id.splash_view, 5);
    }

    public ActivityTbMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTbMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (de.dralalin.android.app.ui.TBMainDrawerView) bindings[4]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (de.dralalin.android.app.ui.content.SplashView) bindings[5]
            , null
            );
        // Clears the root view's tag once mapping is done; setRootTag then links the root to this
        // binding so bind() can find it later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; no other bit is used in this variant.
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
        // 67 is the variable id for toolbar; any other id leaves everything unchanged and returns
        // false.
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit, sends no property notification and requests
     * no rebind.
     */
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only resets the flags, so hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
