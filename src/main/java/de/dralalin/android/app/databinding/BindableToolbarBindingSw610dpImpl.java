/*
 * Binds a toolbar layout to a RebindableToolbar held in It, plus one included layout whose binding
 * is kept in mboundView3. setIt or invalidateAll set dirty bits and request a rebind.
 * executeBindings later reads It's title, logo, menu and profile properties and pushes them into
 * the views. The profile icon comes from a LiveData that the binding observes, so a change there
 * sets its own dirty bit and refreshes only the profile button. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;

public class BindableToolbarBindingSw610dpImpl extends BindableToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in total; the view in slot 3 contains an included db_bound_null
        // layout whose binding goes into slot 6, which the constructor reads back as mboundView3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, new String[]{"db_bound_null"},
                new int[]{6}, new int[]{R.layout.db_bound_null});
        // No view is looked up by id alone, so every slot is filled from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final DbBoundNullBinding mboundView3;
    /**
     * Each listener stub is created on the first bind that has a non-null It and is then reused,
     * repointed at the latest It on every bind.
     */
    private OnClickListenerImpl2 mItOnMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItOnShowUserProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl mItOnTitlePressAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set so nothing counts as bound yet; invalidateAll in the constructor
     * then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BindableToolbarBindingSw610dpImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private BindableToolbarBindingSw610dpImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, for the profile-icon LiveData; binding
        // slots map onto views out of order, e.g. the title is slot 2 and the menu button slot 5.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the layout used to locate each view.
        boundToolbar.setTag(null);
        flHitlistHeader.setTag(null);
        flUserProfile.setTag(null);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        tbLogo.setTag(null);
        tbMenu.setTag(null);
        tvBindableToolbarTitle.setTag(null);
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is stale; it falls inside both the 0x6 and 0x7 masks, so
            // the next executeBindings recomputes and applies every value.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated too or its
        // views would keep old values.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 is the only variable this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar It) {
        this.mIt = It;
        synchronized (this) {
            // Bit 0x2 marks It as changed, which falls in both masks and makes the next bind
            // recompute every value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        // Schedules executeBindings rather than binding immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the profile-icon LiveData registered by
                // updateLiveDataRegistration in executeBindings.
                return onChangeItUserProfileIconIdIfShown((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItUserProfileIconIdIfShown(androidx.lifecycle.LiveData<java.lang.Integer> It, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only bit 0x1 is set, so with dirtyFlags 0x1 the 0x6 blocks are skipped and
                    // only the profile button's visibility and image are refreshed; returning true
                    // requests that rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change arriving during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rebindable itDynamicBlock = null;
        LiveData<Integer> itUserProfileIconIdIfShown = null;
        boolean itShowLogo = false;
        Integer itUserProfileIconIdIfShownGetValue = null;
        View.OnClickListener itOnTitlePress = null;
        CharSequence itTitleTextToolbarBindingContext = null;
        de.dralalin.android.app.ui.content.RebindableToolbar It = mIt;
        boolean itShowBurgerMenu = false;
        int itLogoOrDebugLogo = 0;
        View.OnClickListener itOnShowUserProfile = null;
        View.OnClickListener itOnMenu = null;
        int itShowBurgerMenuVisibility = 0;
        int itShowLogoVisibility = 0;
        int itUserProfileIconIdIfShownVisibility = 0;
        int itUserProfileIconId = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs only when It changed or everything was invalidated; a LiveData-only change
            // (0x1) skips these reads and the matching view updates below.
            if ((dirtyFlags & 0x6L) != 0) {

                // With It null every value keeps its default: null listeners, null title, both
                // flags false and 0 for the logo.
                if (It != null) {
                    // read It::onTitlePress
                    itOnTitlePress = (((mItOnTitlePressAndroidViewViewOnClickListener == null) ? (mItOnTitlePressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnTitlePressAndroidViewViewOnClickListener).setValue(It));
                    // read It.getShowBurgerMenu()
                    itShowBurgerMenu = It.getShowBurgerMenu();
                    // read It.titleText(ToolbarBinding.getRoot().getContext())
                    itTitleTextToolbarBindingContext = It.titleText(getRoot().getContext());
                    // read It::onShowUserProfile
                    itOnShowUserProfile = (((mItOnShowUserProfileAndroidViewViewOnClickListener == null) ? (mItOnShowUserProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnShowUserProfileAndroidViewViewOnClickListener).setValue(It));
                    // read It.getShowLogo()
                    itShowLogo = It.getShowLogo();
                    // read It::onMenu
                    itOnMenu = (((mItOnMenuAndroidViewViewOnClickListener == null) ? (mItOnMenuAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItOnMenuAndroidViewViewOnClickListener).setValue(It));
                    // read It.logoOrDebugLogo(ToolbarBinding.getRoot().getContext())
                    itLogoOrDebugLogo = It.logoOrDebugLogo(getRoot().getContext());
                    // read It.getDynamicBlock()
                    itDynamicBlock = It.getDynamicBlock();
                }
                // read DbUtil.invisibleUnless(It.getShowBurgerMenu())
                itShowBurgerMenuVisibility = DbUtil.invisibleUnless(itShowBurgerMenu);
                // read DbUtil.goneUnless(It.getShowLogo())
                itShowLogoVisibility = DbUtil.goneUnless(itShowLogo);
            }
            // Read on every dirty pass, including 0x1, because the LiveData reference must be
            // re-registered whenever It changes.
            if (It != null) {
                // read It.getUserProfileIconIdIfShown()
                itUserProfileIconIdIfShown = It.getUserProfileIconIdIfShown();
            }
            // Moves the observer in slot 0 onto the current LiveData, or drops it when It or its
            // LiveData is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, itUserProfileIconIdIfShown);


            // A missing LiveData leaves the value null, which safeUnbox below turns into icon id
            // 0.
            if (itUserProfileIconIdIfShown != null) {
                // read It.getUserProfileIconIdIfShown().getValue()
                itUserProfileIconIdIfShownGetValue = itUserProfileIconIdIfShown.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(It.getUserProfileIconIdIfShown().getValue())
            itUserProfileIconId = androidx.databinding.ViewDataBinding.safeUnbox(itUserProfileIconIdIfShownGetValue);
            // read DbUtil.invisibleFromNull(It.getUserProfileIconIdIfShown().getValue())
            itUserProfileIconIdIfShownVisibility = DbUtil.invisibleFromNull(itUserProfileIconIdIfShownGetValue);
        }
        // Uses the same 0x6 mask as the read block, so views are only touched with values that
        // were actually recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            Rebindable.adapterBind(this.flHitlistHeader, itDynamicBlock);
            this.flUserProfile.setOnClickListener(itOnShowUserProfile);
            CatSearchButton.setImageViewResource(this.tbLogo, itLogoOrDebugLogo);
            this.tbLogo.setVisibility(itShowLogoVisibility);
            this.tbMenu.setVisibility(itShowBurgerMenuVisibility);
            this.tbMenu.setOnClickListener(itOnMenu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindableToolbarTitle, itTitleTextToolbarBindingContext);
            this.tvBindableToolbarTitle.setOnClickListener(itOnTitlePress);
        }
        // Visibility and image of the profile button follow the LiveData value, so they also
        // update on bit 0x1 alone.
        if ((dirtyFlags & 0x7L) != 0) {
            this.flUserProfile.setVisibility(itUserProfileIconIdIfShownVisibility);
            CatSearchButton.setImageViewResource(this.flUserProfile, itUserProfileIconId);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(mboundView3);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The toolbar that clicks are forwarded to; replaced on each bind.
         */
        private de.dralalin.android.app.ui.content.RebindableToolbar value;

        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            // Returning null for a null toolbar leaves the view with no listener instead of a stub
            // with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the toolbar's title-press handler.
            this.value.onTitlePress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.RebindableToolbar value;

        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the toolbar's profile handler.
            this.value.onShowUserProfile(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.RebindableToolbar value;

        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.RebindableToolbar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the toolbar's menu handler.
            this.value.onMenu(arg0);
        }
    }
}
