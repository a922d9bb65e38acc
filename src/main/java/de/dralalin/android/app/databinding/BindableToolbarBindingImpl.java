/*
 * Binds a RebindableToolbar to the toolbar layout, copying its title, logo, menu and
 * profile-button state and click handlers into the views and running a nested db_bound_null
 * binding included in the header frame. mDirtyFlags holds three bits: 0x1 when the profile-icon
 * LiveData changes, 0x2 when setIt replaces the variable, 0x4 for invalidateAll. setIt and
 * LiveData callbacks set bits, and executeBindings reads and clears them under the lock. The
 * profile icon LiveData is observed through local field slot 0, so a change to its value rebinds
 * only the profile button, while the other values are read again only when it is replaced or
 * everything is invalidated. The click listeners are reused stub objects that are pointed at the
 * current variable on each pass.
 */
package de.dralalin.android.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BindableToolbarBindingImpl extends BindableToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the view at slot 3 includes db_bound_null, and that layout's
        // binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"db_bound_null"},
            new int[] {6},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView3;
    // listeners
    private OnClickListenerImpl mItOnTitlePressAndroidViewViewOnClickListener;
    /**
     * These stubs are created on first need in executeBindings and then reused, each retargeted
     * with setValue.
     */
    private OnClickListenerImpl1 mItOnShowUserProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItOnMenuAndroidViewViewOnClickListener;

    public BindableToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindableToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot is reserved for the profile-icon LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.boundToolbar.setTag(null);
        this.flHitlistHeader.setTag(null);
        this.flUserProfile.setTag(null);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[6];
        // Registering the nested binding ties it to this one so it is rebound along with it.
        setContainedBinding(this.mboundView3);
        this.tbLogo.setTag(null);
        this.tbMenu.setTag(null);
        this.tvBindableToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x6 masks, so it forces every step; the nested
                // binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one has dirty bits.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar It) {
        this.mIt = It;
        synchronized(this) {
            // 0x2 also falls inside both masks, so replacing the variable rereads every value and
            // moves the LiveData registration to the new toolbar's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the owner is passed on to the nested
        // binding too.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; it holds the profile-icon LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeItUserProfileIconIdIfShown((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItUserProfileIconIdIfShown(androidx.lifecycle.LiveData<java.lang.Integer> It, int fieldId) {
        // fieldId 0 marks a change to the LiveData value; returning true lets the base class
        // schedule a rebind, and bit 0x1 limits that rebind to the profile-button steps.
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
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        de.dralalin.android.app.ui.content.RebindableToolbar it = mIt;
        int itUserProfileIconId = 0;
        java.lang.CharSequence itTitleTextItShowLogoItGetContextGetResourcesGetStringR_string_all = null;
        int itShowBurgerMenuGoneUnlessItShowBurgerMenuInvisibleUnlessItShowBurgerMenu = 0;
        int itShowLogoGoneUnless = 0;
        int itShowLogoVisibilityItUserProfileIconIdIfShownGetValueItUserProfileIconIdIfShownInvisibleFromNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itUserProfileIconIdIfShown = null;
        de.dralalin.android.app.databinding.Rebindable itDynamicBlock = null;
        android.view.View.OnClickListener ItOnTitlePressAndroidViewViewOnClickListener = null;
        boolean itShowBurgerMenu = false;
        int itItLogoOrDebugLogoGetContextBootstrapHelperPrefsGetIsDebug = 0;
        android.view.View.OnClickListener ItOnShowUserProfileAndroidViewViewOnClickListener = null;
        java.lang.Integer itUserProfileIconIdIfShownValue = null;
        android.view.View.OnClickListener ItOnMenuAndroidViewViewOnClickListener = null;
        boolean itShowLogo = false;

        // Example: a LiveData change sets only 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so
        // only this block and the profile-button writes run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (it != null) {
                    // read it.userProfileIconIdIfShown
                    itUserProfileIconIdIfShown = it.getUserProfileIconIdIfShown();
                }
                // Registering again on every pass moves the observer from the previous LiveData to
                // the current one, or removes it when the toolbar or its LiveData is null.
                updateLiveDataRegistration(0, itUserProfileIconIdIfShown);


                // read it.userProfileIconIdIfShown.getValue()
                itUserProfileIconIdIfShownValue = itUserProfileIconIdIfShown != null ? itUserProfileIconIdIfShown.getValue() : null;
                // read ViewDataBinding.safeUnbox(it.userProfileIconIdIfShown.getValue())
                itUserProfileIconId = androidx.databinding.ViewDataBinding.safeUnbox(itUserProfileIconIdIfShownValue);
                // read DbUtil.invisibleFromNull(it.userProfileIconIdIfShown.getValue())
                itShowLogoVisibilityItUserProfileIconIdIfShownGetValueItUserProfileIconIdIfShownInvisibleFromNull = de.dralalin.android.app.databinding.base.DbUtil.invisibleFromNull(itUserProfileIconIdIfShownValue);
        }
        // Runs only when the variable was replaced (0x2) or all bindings were invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null toolbar all listeners stay null, so the views lose their click
                // handlers, and the cached stubs are left unchanged.
                if (it != null) {
                    // read it::onTitlePress
                    ItOnTitlePressAndroidViewViewOnClickListener = (((mItOnTitlePressAndroidViewViewOnClickListener == null) ? (mItOnTitlePressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnTitlePressAndroidViewViewOnClickListener).setValue(it));
                    // read it.showBurgerMenu
                    itShowBurgerMenu = it.getShowBurgerMenu();
                    // read it.titleText(getRoot().getContext())
                    itTitleTextItShowLogoItGetContextGetResourcesGetStringR_string_all = it.titleText(getRoot().getContext());
                    // read it::onShowUserProfile
                    ItOnShowUserProfileAndroidViewViewOnClickListener = (((mItOnShowUserProfileAndroidViewViewOnClickListener == null) ? (mItOnShowUserProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnShowUserProfileAndroidViewViewOnClickListener).setValue(it));
                    // read it.showLogo
                    itShowLogo = it.getShowLogo();
                    // read it::onMenu
                    ItOnMenuAndroidViewViewOnClickListener = (((mItOnMenuAndroidViewViewOnClickListener == null) ? (mItOnMenuAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItOnMenuAndroidViewViewOnClickListener).setValue(it));
                    // read it.logoOrDebugLogo(getRoot().getContext())
                    itItLogoOrDebugLogoGetContextBootstrapHelperPrefsGetIsDebug = it.logoOrDebugLogo(getRoot().getContext());
                    // read it.dynamicBlock
                    itDynamicBlock = it.getDynamicBlock();
                }


                // read DbUtil.goneUnless(it.showLogo)
                itShowLogoGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itShowLogo);
                // read DbUtil.invisibleUnless(it.showBurgerMenu)
                itShowBurgerMenuGoneUnlessItShowBurgerMenuInvisibleUnlessItShowBurgerMenu = de.dralalin.android.app.databinding.base.DbUtil.invisibleUnless(itShowBurgerMenu);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The dynamic block is bound into the header frame, the same view that hosts the
            // included layout.
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.flHitlistHeader, itDynamicBlock);
            this.flUserProfile.setOnClickListener(ItOnShowUserProfileAndroidViewViewOnClickListener);
            // The logo resource id is 0 when the toolbar is null, since the local keeps its
            // default.
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.tbLogo, itItLogoOrDebugLogoGetContextBootstrapHelperPrefsGetIsDebug);
            this.tbLogo.setVisibility(itShowLogoGoneUnless);
            // The burger menu uses invisibleUnless, so its space is kept, while the logo uses
            // goneUnless.
            this.tbMenu.setVisibility(itShowBurgerMenuGoneUnlessItShowBurgerMenuInvisibleUnlessItShowBurgerMenu);
            this.tbMenu.setOnClickListener(ItOnMenuAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindableToolbarTitle, itTitleTextItShowLogoItGetContextGetResourcesGetStringR_string_all);
            this.tvBindableToolbarTitle.setOnClickListener(ItOnTitlePressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The profile button's visibility depends only on whether the LiveData value is null;
            // safeUnbox turns a null icon id into 0.
            this.flUserProfile.setVisibility(itShowLogoVisibilityItUserProfileIconIdIfShownGetValueItUserProfileIconIdIfShownInvisibleFromNull);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.flUserProfile, itUserProfileIconId);
        }
        // The nested binding runs after this binding's own views are updated.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.RebindableToolbar value;
        /**
         * Returns null for a null target, so the view gets no listener rather than one with no
         * target to call.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onTitlePress on the toolbar set by the most recent setValue.
            value.onTitlePress(arg0); 
        }
    }
    /**
     * Same pattern as the title stub, but it forwards clicks to onShowUserProfile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.RebindableToolbar value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowUserProfile(arg0); 
        }
    }
    /**
     * Same pattern, forwarding menu button clicks to onMenu.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.RebindableToolbar value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMenu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.userProfileIconIdIfShown
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
