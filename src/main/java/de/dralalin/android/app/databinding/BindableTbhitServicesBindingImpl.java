/*
 * Binds a ServicesPresentation to a layout made of a root LinearLayout, heading TextViews,
 * FrameLayout containers and a tagItem view. setIt stores the presentation, sets a dirty bit and
 * asks for a rebind. executeBindings then reads each tag cloud and the hasOrder flag, sets each
 * heading's visibility through DbUtil from its cloud or flag, and hands each cloud to
 * Rebindable.adapterBind for the container next to it. mDirtyFlags is the state shared between
 * these steps; it is guarded by synchronized(this), where setters and invalidateAll set bits and
 * executeBindings reads and clears them.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableTbhitServicesBindingImpl extends BindableTbhitServicesBinding  {

    /**
     * Both tables are null: this layout includes no other layouts and has no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public BindableTbhitServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the count of bound views, so mapBindings returns an array with slots 0 to 12 that
        // the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindableTbhitServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false; slot 2 is handed to the base class as tagItem.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the binding tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, so the views are set even when setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1 bit; that is harmless
                // because 0x2 lies inside the same 0x3 mask and triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding counts as pending even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.ServicesPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.ServicesPresentation It) {
        // mIt is assigned before the dirty bit is set, so the pass triggered by that bit reads the
        // new value.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's @Bindable variable, such as an enclosing binding
        // that passes it on.
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings instead of running it, so several setIt calls
        // made before the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setIt arriving during the pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        de.dralalin.android.app.ui.content.ServicesPresentation it = mIt;
        java.lang.Boolean itHasOrder = null;
        int itHealthInsuranceTypesVisibility = 0;
        de.dralalin.android.app.ui.content.TagCloudRebindable itHealthInsuranceTypes = null;
        int itHasOrderVisibility = 0;

        de.dralalin.android.app.ui.content.TagCloudRebindable itProducts = null;
        de.dralalin.android.app.ui.content.TagCloudRebindable itLanguages = null;
        int itProductsVisibility = 0;

        de.dralalin.android.app.ui.content.TagCloudRebindable itBrands = null;
        int itBrandsVisibility = 0;

        de.dralalin.android.app.ui.content.TagCloudRebindable itServices = null;
        int itLanguagesVisibility = 0;

        int itServicesVisibility = 0;

        // 0x3 covers both flags, so setIt (0x1) and invalidateAll (0x2) each lead to a full read
        // of the presentation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presentation every getter is skipped and all clouds stay null;
                // DbUtil then sets each visibility from null, and safeUnbox turns the null
                // hasOrder into false.
                if (it != null) {
                    // read it.healthInsuranceTypes
                    itHealthInsuranceTypes = it.getHealthInsuranceTypes();
                    // read it.hasOrder
                    itHasOrder = it.getHasOrder();
                    // read it.products
                    itProducts = it.getProducts();
                    // read it.languages
                    itLanguages = it.getLanguages();
                    // read it.brands
                    itBrands = it.getBrands();
                    // read it.services
                    itServices = it.getServices();
                }


                // read DbUtil.goneFromNull(it.healthInsuranceTypes)
                itHealthInsuranceTypesVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itHealthInsuranceTypes);
                // read ViewDataBinding.safeUnbox(it.hasOrder)
                itHasOrder = androidx.databinding.ViewDataBinding.safeUnbox(itHasOrder);
                // read DbUtil.goneFromNull(it.products)
                itProductsVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itProducts);
                // read DbUtil.goneFromNull(it.languages)
                itLanguagesVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itLanguages);
                // read DbUtil.goneFromNull(it.brands)
                itBrandsVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itBrands);
                // read DbUtil.goneFromNull(it.services)
                itServicesVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itServices);
                // read DbUtil.goneUnless(itHasOrder)
                itHasOrderVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasOrder);
        }
        // Uses the same mask as the read step, so views are written only in passes where the
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The single hasOrder visibility drives both this heading and tagItem (slot 2).
            this.mboundView1.setVisibility(itHasOrderVisibility);
            // Views come in heading/container pairs: 3/4 products, 5/6 brands, 7/8 services, 9/10
            // languages and 11/12 health insurance types, each heading's visibility following the
            // cloud given to its container.
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView10, itLanguages);
            this.mboundView11.setVisibility(itHealthInsuranceTypesVisibility);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView12, itHealthInsuranceTypes);
            this.mboundView3.setVisibility(itProductsVisibility);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView4, itProducts);
            this.mboundView5.setVisibility(itBrandsVisibility);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView6, itBrands);
            this.mboundView7.setVisibility(itServicesVisibility);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView8, itServices);
            this.mboundView9.setVisibility(itLanguagesVisibility);
            this.tagItem.setVisibility(itHasOrderVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
