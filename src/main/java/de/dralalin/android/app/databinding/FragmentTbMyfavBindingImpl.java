/*
 * Connects one fragment layout to a MyPlaceViewModel and a RebindableToolbar, and keeps six
 * included child bindings in step with it. The constructor maps the view tree into a 19-slot
 * array, hands the typed views to the superclass, and marks everything dirty. Setters and observer
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then snapshots and clears those bits, runs only the branches whose masks match, re-registers
 * observers on the Boolean ObservableFields, and writes listeners, child models and container
 * visibilities. The children get invalidateAll, lifecycle-owner, pending-check and execute calls
 * right after the parent's own work.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTbMyfavBindingImpl extends FragmentTbMyfavBinding  {

    /**
     * For each of the slots 1 to 6 of the bindings array, names the layout included inside that
     * view and the slot (10 to 15) where its child binding is stored by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 16 to 18 so they still
     * reach the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the length of the bindings array, slots 0 to 18, and must match the count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Example: the view in slot 1 includes db_bound_null, whose binding lands in slot 10 and
        // becomes mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {10},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(2, 
            new String[] {"view_myplace_tabs"},
            new int[] {11},
            new int[] {de.dralalin.android.app.R.layout.view_myplace_tabs});
        sIncludes.setIncludes(3, 
            new String[] {"view_my_user_platform"},
            new int[] {12},
            new int[] {de.dralalin.android.app.R.layout.view_my_user_platform});
        sIncludes.setIncludes(4, 
            new String[] {"view_last_actions"},
            new int[] {13},
            new int[] {de.dralalin.android.app.R.layout.view_last_actions});
        sIncludes.setIncludes(5, 
            new String[] {"view_my_fav"},
            new int[] {14},
            new int[] {de.dralalin.android.app.R.layout.view_my_fav});
        sIncludes.setIncludes(6, 
            new String[] {"view_inbox"},
            new int[] {15},
            new int[] {de.dralalin.android.app.R.layout.view_inbox});
        // Ids are looked up by resource id while walking the tree, and the stored int is the
        // target slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.no_internet, 16);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_discover_content_title, 17);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_discover_up_info, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the child binding found in slot 10, the layout included in view 1, rather than a view.
     */
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    /**
     * The view in slot 7, shown only while the tab model reports no internet connection.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private OnClickListenerImpl mItOnCloseBubbleClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 19-element array from root using sIncludes and sViewsWithIds, and the
     * private constructor takes its elements by slot.
     */
    public FragmentTbMyfavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTbMyfavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, ids 0 to 10, the same ids that onFieldChange
        // switches on. Each cast must match the view type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (de.dralalin.android.app.databinding.ViewMyplaceTabsBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (de.dralalin.android.app.databinding.ViewInboxBinding) bindings[15]
            , (de.dralalin.android.app.databinding.ViewLastActionsBinding) bindings[13]
            , (de.dralalin.android.app.databinding.ViewMyFavBinding) bindings[14]
            , (de.dralalin.android.app.databinding.ViewMyUserPlatformBinding) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Views located through tags have their tags reset to null, so the mapping markers don't
        // remain on them.
        this.btnCloseBubble.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.inboxContainer.setTag(null);
        this.lastActionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[10];
        // Makes this binding the container of the child binding, so a rebind that the child
        // requests is routed through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myFavContainer.setTag(null);
        setContainedBinding(this.myplaceTabs);
        this.myplaceTabsFrame.setTag(null);
        setContainedBinding(this.pageInbox);
        setContainedBinding(this.pageLastActions);
        setContainedBinding(this.pageMyFav);
        setContainedBinding(this.pageUserPlatform);
        this.userPlatformContainer.setTag(null);
        this.yourContentBubble.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 13 and schedules the first pass, so every branch in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Other pending bits are dropped, which
                // loses nothing, because every branch mask in executeBindings (0x29f8, 0x2800,
                // 0x3000 and the rest) contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // Child bindings keep their own flags, so each has to be invalidated on its own.
        mboundView1.invalidateAll();
        myplaceTabs.invalidateAll();
        pageUserPlatform.invalidateAll();
        pageLastActions.invalidateAll();
        pageMyFav.invalidateAll();
        pageInbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then asks each child in turn, and
        // returns true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (myplaceTabs.hasPendingBindings()) {
            return true;
        }
        if (pageUserPlatform.hasPendingBindings()) {
            return true;
        }
        if (pageLastActions.hasPendingBindings()) {
            return true;
        }
        if (pageMyFav.hasPendingBindings()) {
            return true;
        }
        if (pageInbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 37 and 67 are accepted, the same ids that setIt and setToolbar notify. Any other id
     * leaves everything untouched and returns false, so the caller can tell that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setIt((de.dralalin.android.app.ui.content.MyPlaceViewModel) variable);
        }
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.MyPlaceViewModel It) {
        // Bit 11 (0x800) is part of every view-model mask, so a new model re-reads all derived
        // values on the next pass.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(37);
        // Calls the superclass directly, so the request goes through the common rebind path and
        // not through any override.
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        // Bit 12 (0x1000) appears only in the 0x3000 mask, so a new toolbar reruns nothing but the
        // toolbar adapter.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included child needs the owner too, or its LiveData-backed expressions would not
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        myplaceTabs.setLifecycleOwner(lifecycleOwner);
        pageUserPlatform.setLifecycleOwner(lifecycleOwner);
        pageLastActions.setLifecycleOwner(lifecycleOwner);
        pageMyFav.setLifecycleOwner(lifecycleOwner);
        pageInbox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageUserPlatform((de.dralalin.android.app.databinding.ViewMyUserPlatformBinding) object, fieldId);
            case 1 :
                return onChangePageLastActions((de.dralalin.android.app.databinding.ViewLastActionsBinding) object, fieldId);
            case 2 :
                return onChangePageMyFav((de.dralalin.android.app.databinding.ViewMyFavBinding) object, fieldId);
            case 3 :
                return onChangeItTabsInboxSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItTabsUserPlatformSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItYourContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItTabsMyFavSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItTabsLastActionsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItTabsIsInternetConnected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePageInbox((de.dralalin.android.app.databinding.ViewInboxBinding) object, fieldId);
            case 10 :
                return onChangeMyplaceTabs((de.dralalin.android.app.databinding.ViewMyplaceTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 denotes a change to the whole object. Bits 0, 1, 2, 9 and 10 appear in no mask in
     * executeBindings, so such a change only leads to the child executeBindingsOn calls doing
     * work.
     */
    private boolean onChangePageUserPlatform(de.dralalin.android.app.databinding.ViewMyUserPlatformBinding PageUserPlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageLastActions(de.dralalin.android.app.databinding.ViewLastActionsBinding PageLastActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageMyFav(de.dralalin.android.app.databinding.ViewMyFavBinding PageMyFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reaches the 0x2808 branch, which recomputes the inbox container's visibility.
     */
    private boolean onChangeItTabsInboxSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItTabsInboxSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItTabsUserPlatformSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItTabsUserPlatformSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reaches only the 0x2820 branch, because this field is read from the view model itself,
     * not from its tabs.
     */
    private boolean onChangeItYourContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItYourContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItTabsMyFavSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItTabsMyFavSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItTabsLastActionsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItTabsLastActionsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 reaches the 0x2900 branch, which toggles mboundView7.
     */
    private boolean onChangeItTabsIsInternetConnected(androidx.databinding.ObservableField<java.lang.Boolean> ItTabsIsInternetConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageInbox(de.dralalin.android.app.databinding.ViewInboxBinding PageInbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyplaceTabs(de.dralalin.android.app.databinding.ViewMyplaceTabsBinding MyplaceTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on a rebind request and works only from the snapshot of bits taken below.
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent model and
        // toolbar.
        de.dralalin.android.app.ui.content.MyPlaceViewModel it = mIt;
        androidx.databinding.ObservableField<java.lang.Boolean> itTabsInboxSelected = null;
        de.dralalin.android.app.ui.content.MyPlaceTabs tabs = null;
        int itTabsInboxSelectedAndroidViewViewGONEItTabsInboxSelectedAndroidViewViewVISIBLE = 0;
        int itTabsUserPlatformSelectedAndroidViewViewGONEItTabsUserPlatformSelectedAndroidViewViewVISIBLE = 0;
        int itYourContentVisibleAndroidViewViewGONEItYourContentVisibleAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itTabsUserPlatformSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itYourContentVisible = null;
        java.lang.Boolean itYourContentVisibleGet = null;
        java.lang.Boolean itTabsInboxSelectedGet = null;
        java.lang.Boolean itTabsUserPlatformSelectedGet = null;
        int itTabsMyFavSelectedAndroidViewViewGONEItTabsMyFavSelectedAndroidViewViewVISIBLE = 0;
        java.lang.Boolean itTabsMyFavSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itTabsMyFavSelected = null;
        int itTabsLastActionsSelectedAndroidViewViewGONEItTabsLastActionsSelectedAndroidViewViewVISIBLE = 0;
        java.lang.Boolean itTabsLastActionsSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itTabsLastActionsSelected = null;
        int itTabsIsInternetConnectedAndroidViewViewGONEItTabsIsInternetConnectedAndroidViewViewVISIBLE = 0;
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        java.lang.Boolean itTabsIsInternetConnectedGet = null;
        de.dralalin.android.app.ui.content.MyUserPlatformView pageUserPlatformIt = null;
        de.dralalin.android.app.ui.content.MyLastActionsView pageLastActionsIt = null;
        de.dralalin.android.app.ui.content.MyFavs pageMyFavIt = null;
        de.dralalin.android.app.ui.content.MyInbox pageInboxIt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itTabsIsInternetConnected = null;
        OnClickListenerImpl itOnCloseBubbleClickAndroidViewViewOnClickListener = null;

        // 0x29f8 covers bits 3 to 8, 11 and 13, which means any change that needs the view model
        // read.
        if ((dirtyFlags & 0x29f8L) != 0) {

            // Only a new model (bit 11) or a full invalidation (bit 13) re-reads the child models
            // and the close-bubble listener. With a null model these locals stay null, and the
            // children and button then receive null. The listener object is created once and
            // reused, and setValue points it at the current model.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (it != null) {
                        // read it.myLastActions
                        pageLastActionsIt = it.getMyLastActions();
                        // read it.myInbox
                        pageInboxIt = it.getMyInbox();
                        // read it.myUserPlatform
                        pageUserPlatformIt = it.getMyUserPlatform();
                        // read it::onCloseBubbleClick
                        itOnCloseBubbleClickAndroidViewViewOnClickListener = ((mItOnCloseBubbleClickAndroidViewViewOnClickListener == null) ? (mItOnCloseBubbleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnCloseBubbleClickAndroidViewViewOnClickListener).setValue(it);
                        // read it.myfavs
                        pageMyFavIt = it.getMyfavs();
                    }
            }
            // 0x29d8 is 0x29f8 without bit 5. The tabs object is needed by every tab flag, but not
            // by YourContentVisible.
            if ((dirtyFlags & 0x29d8L) != 0) {

                    if (it != null) {
                        // read it.tabs
                        tabs = it.getTabs();
                    }

                // Runs for bit 3, 11 or 13.
                if ((dirtyFlags & 0x2808L) != 0) {

                        if (tabs != null) {
                            // read it.tabs.InboxSelected
                            itTabsInboxSelected = tabs.getInboxSelected();
                        }
                    // Moves observer slot 3 to the current field, or clears it when the field is
                    // null, so later set() calls arrive at onFieldChange case 3 and not from an
                    // old field.
                    updateRegistration(3, itTabsInboxSelected);


                        // A null field leaves the Boolean null. safeUnbox turns that into false,
                        // so the container becomes GONE. Example: with tabs null, the value is
                        // false and the visibility is GONE.
                        if (itTabsInboxSelected != null) {
                            // read it.tabs.InboxSelected.get()
                            itTabsInboxSelectedGet = itTabsInboxSelected.get();
                        }


                        // read ItTabsInboxSelected.get()
                        boolean itTabsInboxSelectedUnboxed = safeUnbox(itTabsInboxSelectedGet);
                    // The test repeats the enclosing condition, so it always passes here. It
                    // records the chosen branch as bit 25 (true) or bit 24 (false) in the local
                    // copy only, and mDirtyFlags is not touched.
                    if ((dirtyFlags & 0x2808L) != 0) {
                        dirtyFlags |= itTabsInboxSelectedUnboxed ? 0x2000000L : 0x1000000L;
                    }
                        // read ItTabsInboxSelected.get() ? View.VISIBLE : View.GONE
                        itTabsInboxSelectedAndroidViewViewGONEItTabsInboxSelectedAndroidViewViewVISIBLE = (itTabsInboxSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Same pattern for observer slot 4, with the result bits 17 and 16.
                if ((dirtyFlags & 0x2810L) != 0) {

                        if (tabs != null) {
                            // read it.tabs.UserPlatformSelected
                            itTabsUserPlatformSelected = tabs.getUserPlatformSelected();
                        }
                    updateRegistration(4, itTabsUserPlatformSelected);


                        if (itTabsUserPlatformSelected != null) {
                            // read it.tabs.UserPlatformSelected.get()
                            itTabsUserPlatformSelectedGet = itTabsUserPlatformSelected.get();
                        }


                        // read ItTabsUserPlatformSelected.get()
                        boolean itTabsUserPlatformSelectedUnboxed = safeUnbox(itTabsUserPlatformSelectedGet);
                    if ((dirtyFlags & 0x2810L) != 0) {
                        dirtyFlags |= itTabsUserPlatformSelectedUnboxed ? 0x20000L : 0x10000L;
                    }
                        // read ItTabsUserPlatformSelected.get() ? View.VISIBLE : View.GONE
                        itTabsUserPlatformSelectedAndroidViewViewGONEItTabsUserPlatformSelectedAndroidViewViewVISIBLE = (itTabsUserPlatformSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Same pattern for observer slot 6, with the result bits 23 and 22.
                if ((dirtyFlags & 0x2840L) != 0) {

                        if (tabs != null) {
                            // read it.tabs.MyFavSelected
                            itTabsMyFavSelected = tabs.getMyFavSelected();
                        }
                    updateRegistration(6, itTabsMyFavSelected);


                        if (itTabsMyFavSelected != null) {
                            // read it.tabs.MyFavSelected.get()
                            itTabsMyFavSelectedGet = itTabsMyFavSelected.get();
                        }


                        // read ItTabsMyFavSelected.get()
                        boolean itTabsMyFavSelectedUnboxed = safeUnbox(itTabsMyFavSelectedGet);
                    if ((dirtyFlags & 0x2840L) != 0) {
                        dirtyFlags |= itTabsMyFavSelectedUnboxed ? 0x800000L : 0x400000L;
                    }
                        // read ItTabsMyFavSelected.get() ? View.VISIBLE : View.GONE
                        itTabsMyFavSelectedAndroidViewViewGONEItTabsMyFavSelectedAndroidViewViewVISIBLE = (itTabsMyFavSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Same pattern for observer slot 7, with the result bits 19 and 18.
                if ((dirtyFlags & 0x2880L) != 0) {

                        if (tabs != null) {
                            // read it.tabs.LastActionsSelected
                            itTabsLastActionsSelected = tabs.getLastActionsSelected();
                        }
                    updateRegistration(7, itTabsLastActionsSelected);


                        if (itTabsLastActionsSelected != null) {
                            // read it.tabs.LastActionsSelected.get()
                            itTabsLastActionsSelectedGet = itTabsLastActionsSelected.get();
                        }


                        // read ItTabsLastActionsSelected.get()
                        boolean itTabsLastActionsSelectedUnboxed = safeUnbox(itTabsLastActionsSelectedGet);
                    if ((dirtyFlags & 0x2880L) != 0) {
                        dirtyFlags |= itTabsLastActionsSelectedUnboxed ? 0x80000L : 0x40000L;
                    }
                        // read ItTabsLastActionsSelected.get() ? View.VISIBLE : View.GONE
                        itTabsLastActionsSelectedAndroidViewViewGONEItTabsLastActionsSelectedAndroidViewViewVISIBLE = (itTabsLastActionsSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Same read pattern for slot 8, but the mapping is inverted: connected (true)
                // gives GONE, and false or null gives VISIBLE.
                if ((dirtyFlags & 0x2900L) != 0) {

                        if (tabs != null) {
                            // read it.tabs.IsInternetConnected
                            itTabsIsInternetConnected = tabs.isInternetConnected();
                        }
                    updateRegistration(8, itTabsIsInternetConnected);


                        if (itTabsIsInternetConnected != null) {
                            // read it.tabs.IsInternetConnected.get()
                            itTabsIsInternetConnectedGet = itTabsIsInternetConnected.get();
                        }


                        // read ItTabsIsInternetConnected.get()
                        boolean itTabsIsInternetConnectedUnboxed = safeUnbox(itTabsIsInternetConnectedGet);
                    if ((dirtyFlags & 0x2900L) != 0) {
                        dirtyFlags |= itTabsIsInternetConnectedUnboxed ? 0x8000L : 0x4000L;
                    }
                        // read ItTabsIsInternetConnected.get() ? View.GONE : View.VISIBLE
                        itTabsIsInternetConnectedAndroidViewViewGONEItTabsIsInternetConnectedAndroidViewViewVISIBLE = (itTabsIsInternetConnectedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
            // 0x2820 covers bits 5, 11 and 13. This field is read from the view model directly, so
            // a null tabs doesn't affect it.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (it != null) {
                        // read it.YourContentVisible
                        itYourContentVisible = it.getYourContentVisible();
                    }
                // Re-registers observer slot 5 on the current field, or clears it when the model
                // is null.
                updateRegistration(5, itYourContentVisible);


                    if (itYourContentVisible != null) {
                        // read it.YourContentVisible.get()
                        itYourContentVisibleGet = itYourContentVisible.get();
                    }


                    // read ItYourContentVisible.get()
                    boolean itYourContentVisibleUnboxed = safeUnbox(itYourContentVisibleGet);
                if ((dirtyFlags & 0x2820L) != 0) {
                    dirtyFlags |= itYourContentVisibleUnboxed ? 0x200000L : 0x100000L;
                }
                    // read ItYourContentVisible.get() ? View.VISIBLE : View.GONE
                    itYourContentVisibleAndroidViewViewGONEItYourContentVisibleAndroidViewViewVISIBLE = (itYourContentVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2800L) != 0) {

            // The listener is null when the model is null, which removes any earlier click
            // handler.
            this.btnCloseBubble.setOnClickListener(itOnCloseBubbleClickAndroidViewViewOnClickListener);
            // tabs is assigned only under the 0x29d8 mask, which includes both bits of 0x2800, so
            // it has been read whenever this line runs.
            this.myplaceTabs.setIt(tabs);
            this.pageInbox.setIt(pageInboxIt);
            this.pageLastActions.setIt(pageLastActionsIt);
            this.pageMyFav.setIt(pageMyFavIt);
            // The same container later gets its visibility set under 0x2810, so both can change in
            // one pass.
            Rebindable.adapterBind(this.userPlatformContainer, pageUserPlatformIt);
        }
        // Runs for a new toolbar (bit 12) or a full invalidation (bit 13).
        if ((dirtyFlags & 0x3000L) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // Each visibility write uses the same mask as the branch that computed its value, so it
        // never writes a value that wasn't computed in this pass.
        if ((dirtyFlags & 0x2808L) != 0) {

            this.inboxContainer.setVisibility(itTabsInboxSelectedAndroidViewViewGONEItTabsInboxSelectedAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            this.lastActionContainer.setVisibility(itTabsLastActionsSelectedAndroidViewViewGONEItTabsLastActionsSelectedAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // The inverted mapping means this view shows only while disconnected.
            this.mboundView7.setVisibility(itTabsIsInternetConnectedAndroidViewViewGONEItTabsIsInternetConnectedAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            this.myFavContainer.setVisibility(itTabsMyFavSelectedAndroidViewViewGONEItTabsMyFavSelectedAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            this.userPlatformContainer.setVisibility(itTabsUserPlatformSelectedAndroidViewViewGONEItTabsUserPlatformSelectedAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.yourContentBubble.setVisibility(itYourContentVisibleAndroidViewViewGONEItYourContentVisibleAndroidViewViewVISIBLE);
        }
        // The children run after this binding has pushed their variables, so they bind the new
        // values in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(myplaceTabs);
        executeBindingsOn(pageUserPlatform);
        executeBindingsOn(pageLastActions);
        executeBindingsOn(pageMyFav);
        executeBindingsOn(pageInbox);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue before the listener is attached to a view.
         */
        private de.dralalin.android.app.ui.content.MyPlaceViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener at all, not one that
         * has nothing to forward to.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.MyPlaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model held at the time of the last setValue.
            this.value.onCloseBubbleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageUserPlatform
        flag 1 (0x2L): pageLastActions
        flag 2 (0x4L): pageMyFav
        flag 3 (0x8L): it.tabs.InboxSelected
        flag 4 (0x10L): it.tabs.UserPlatformSelected
        flag 5 (0x20L): it.YourContentVisible
        flag 6 (0x40L): it.tabs.MyFavSelected
        flag 7 (0x80L): it.tabs.LastActionsSelected
        flag 8 (0x100L): it.tabs.IsInternetConnected
        flag 9 (0x200L): pageInbox
        flag 10 (0x400L): myplaceTabs
        flag 11 (0x800L): it
        flag 12 (0x1000L): toolbar
        flag 13 (0x2000L): null
        flag 14 (0x4000L): ItTabsIsInternetConnected.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): ItTabsIsInternetConnected.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): ItTabsUserPlatformSelected.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): ItTabsUserPlatformSelected.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): ItTabsLastActionsSelected.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): ItTabsLastActionsSelected.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ItYourContentVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): ItYourContentVisible.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): ItTabsMyFavSelected.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): ItTabsMyFavSelected.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): ItTabsInboxSelected.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): ItTabsInboxSelected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
