/*
 * Binds a MyPlaceTabs model to a strip of four clickable tab frames, their text labels and a
 * badge. Each of six ObservableFields on the model has its own bit in mDirtyFlags. Bit 0x40 marks
 * a new model and 0x80 marks a full invalidation, and every change sets its bit and asks for a
 * rebind. executeBindings takes and clears the flags, re-reads only the fields whose bits are set,
 * re-registers observers on them, and then writes colors, backgrounds, badge text and visibility
 * to the views. Clicks on the four frames reach _internalCallbackOnClick through numbered
 * callbacks, which forward tab index 0 to 3 to the model. mDirtyFlags is shared between observer
 * callbacks and the rebind and is only touched inside synchronized(this).
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewMyplaceTabsBindingImpl extends ViewMyplaceTabsBinding implements de.dralalin.android.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are set to null in the static block and passed to mapBindings, so the layout is mapped
     * without an included-layout table or an extra view-id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created once in the constructor with source id 4 and attached to myplaceTabFrame3. Like the
     * other three callbacks, it hands clicks to _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings collects the layout's 10 bound views into an array, and the private constructor
     * casts each slot to its typed field.
     */
    public ViewMyplaceTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMyplaceTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable field slots, matching localFieldId 0 to 5 in onFieldChange
        // and the updateRegistration slots in executeBindings. Slot 0 is the root rlTabs, slots 1,
        // 3, 6 and 8 are the frames, slots 2, 4, 7 and 9 are the tab labels, and slot 5 is the
        // badge.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to find each mapped view, and setRootTag then records
        // this binding on the root.
        this.favBadge.setTag(null);
        this.myplaceTab0.setTag(null);
        this.myplaceTab1.setTag(null);
        this.myplaceTab2.setTag(null);
        this.myplaceTab3.setTag(null);
        this.myplaceTabFrame0.setTag(null);
        this.myplaceTabFrame1.setTag(null);
        this.myplaceTabFrame2.setTag(null);
        this.myplaceTabFrame3.setTag(null);
        this.rlTabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new de.dralalin.android.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new de.dralalin.android.app.generated.callback.OnClickListener(this, 4);
        mCallback6 = new de.dralalin.android.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.dralalin.android.app.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // executeBindings, which computes every view state and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-invalidation bit; it falls inside every group mask checked in
        // executeBindings, so the next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings, which is the method that clears
        // them.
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
        // Id 37 is the one routed to setIt and the one announced by notifyPropertyChanged there.
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong here.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.MyPlaceTabs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.MyPlaceTabs It) {
        // mIt is assigned before bit 0x40 is set, so the rebind sees the new model. Because 0x40
        // is in every group mask, all six fields are re-read from it and their observer slots move
        // to the new model's fields.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 is
        // inboxUnread, 1 hasInboxUnread, 2 userPlatformSelected, 3 lastActionsSelected, 4
        // inboxSelected and 5 myFavSelected. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItInboxUnread((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItHasInboxUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItUserPlatformSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItLastActionsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItInboxSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItMyFavSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole field, sets bit 0x1 and returns true. Any other id is
     * ignored and returns false. The next five handlers follow the same rule for bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    private boolean onChangeItInboxUnread(androidx.databinding.ObservableField<java.lang.String> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItHasInboxUnread(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserPlatformSelected(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItLastActionsSelected(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItInboxSelected(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItMyFavSelected(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives during this
        // pass sets a fresh bit and causes another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itInboxUnread = null;
        java.lang.String itInboxUnreadGet = null;
        int favBadgeVisibility = 0;
        int myplaceTab3Color = 0;
        boolean myPlaceTabNewAnim = false;
        int myplaceTab2Color = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itMyFavSelected = null;
        java.lang.Boolean itHasInboxUnreadGet = null;
        java.lang.Boolean itUserPlatformSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itInboxSelected = null;
        java.lang.Boolean itInboxSelectedGet = null;
        de.dralalin.android.app.ui.content.MyPlaceTabs it = mIt;
        android.graphics.drawable.Drawable myplaceTabFrame1Background = null;
        android.graphics.drawable.Drawable myplaceTabFrame2Background = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itHasInboxUnread = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itUserPlatformSelected = null;
        int favBadgeTextColor = 0;
        android.graphics.drawable.Drawable myplaceTabFrame3Background = null;
        android.graphics.drawable.Drawable favBadgeBackground = null;
        int myplaceTab0Color = 0;
        int myplaceTab1Color = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itLastActionsSelected = null;
        java.lang.Boolean itLastActionsSelectedGet = null;
        java.lang.Boolean itMyFavSelectedGet = null;
        android.graphics.drawable.Drawable myplaceTabFrame0Background = null;

        // 0xff covers the six field bits plus 0x40 and 0x80. Each inner block tests its own field
        // bit together with 0xc0, so a new model or a full invalidation recomputes every group.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: inboxUnread changes, so dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero, so only
            // this block and the matching setText step run, and the other groups keep their
            // current view state.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (it != null) {
                        // read it.inboxUnread
                        itInboxUnread = it.getInboxUnread();
                    }
                    // Ties observer slot 0 to the field just read, so its later changes come back
                    // through onFieldChange case 0. It runs even when the model is null and the
                    // field is still null.
                    updateRegistration(0, itInboxUnread);


                    // With a null model or field the text stays null, and that null is what
                    // setText receives further down.
                    if (itInboxUnread != null) {
                        // read it.inboxUnread.get()
                        itInboxUnreadGet = itInboxUnread.get();
                    }
            }
            // hasInboxUnread only controls the badge's visibility. safeUnbox turns a null Boolean
            // into false, so a missing value hides the badge with GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (it != null) {
                        // read it.hasInboxUnread
                        itHasInboxUnread = it.getHasInboxUnread();
                    }
                    updateRegistration(1, itHasInboxUnread);


                    if (itHasInboxUnread != null) {
                        // read it.hasInboxUnread.get()
                        itHasInboxUnreadGet = itHasInboxUnread.get();
                    }


                    // read safeUnbox(it.hasInboxUnread.get())
                    myPlaceTabNewAnim = androidx.databinding.ViewDataBinding.safeUnbox(itHasInboxUnreadGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(myPlaceTabNewAnim) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(it.hasInboxUnread.get()) ? View.VISIBLE : View.GONE
                    favBadgeVisibility = ((myPlaceTabNewAnim) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // userPlatformSelected drives tab 3's text color and the right-end toggle background
            // of frame 3. It uses the same null-to-false unboxing, so a missing value shows the
            // red, unselected look.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (it != null) {
                        // read it.userPlatformSelected
                        itUserPlatformSelected = it.getUserPlatformSelected();
                    }
                    updateRegistration(2, itUserPlatformSelected);


                    if (itUserPlatformSelected != null) {
                        // read it.userPlatformSelected.get()
                        itUserPlatformSelectedGet = itUserPlatformSelected.get();
                    }


                    // read safeUnbox(it.userPlatformSelected.get())
                    myPlaceTabNewAnim = androidx.databinding.ViewDataBinding.safeUnbox(itUserPlatformSelectedGet);
                // myPlaceTabNewAnim is reused as the unboxed flag of each group in turn. Each
                // group assigns it before reading it, so no value carries over from an earlier
                // group.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(myPlaceTabNewAnim) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(it.userPlatformSelected.get()) ? @color/fav_tab_selected : @color/red
                    myplaceTab3Color = ((myPlaceTabNewAnim) ? (getColorFromResource(myplaceTab3, R.color.fav_tab_selected)) : (getColorFromResource(myplaceTab3, R.color.red)));


                    // read safeUnbox(it.userPlatformSelected.get()) ? @drawable/togglegroup_background_right_selected : @drawable/togglegroup_background_right_unselected
                    myplaceTabFrame3Background = (myPlaceTabNewAnim) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame3.getContext(), R.drawable.togglegroup_background_right_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame3.getContext(), R.drawable.togglegroup_background_right_unselected));
            }
            // lastActionsSelected drives tab 2's text color and chooses between the red and plain
            // border for frame 2.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (it != null) {
                        // read it.lastActionsSelected
                        itLastActionsSelected = it.getLastActionsSelected();
                    }
                    updateRegistration(3, itLastActionsSelected);


                    if (itLastActionsSelected != null) {
                        // read it.lastActionsSelected.get()
                        itLastActionsSelectedGet = itLastActionsSelected.get();
                    }


                    // read safeUnbox(it.lastActionsSelected.get())
                    myPlaceTabNewAnim = androidx.databinding.ViewDataBinding.safeUnbox(itLastActionsSelectedGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(myPlaceTabNewAnim) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(it.lastActionsSelected.get()) ? @color/fav_tab_selected : @color/red
                    myplaceTab2Color = ((myPlaceTabNewAnim) ? (getColorFromResource(myplaceTab2, R.color.fav_tab_selected)) : (getColorFromResource(myplaceTab2, R.color.red)));


                    // read safeUnbox(it.lastActionsSelected.get()) ? @drawable/my_place_tab_border_red : @drawable/my_place_tab_border
                    myplaceTabFrame2Background = (myPlaceTabNewAnim) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame2.getContext(), R.drawable.my_place_tab_border_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame2.getContext(), R.drawable.my_place_tab_border));
            }
            // inboxSelected drives tab 1 and frame 1 the same way as tab 2. It also inverts the
            // badge: selected gives a white circle with red text, unselected a red circle with
            // white text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (it != null) {
                        // read it.inboxSelected
                        itInboxSelected = it.getInboxSelected();
                    }
                    updateRegistration(4, itInboxSelected);


                    if (itInboxSelected != null) {
                        // read it.inboxSelected.get()
                        itInboxSelectedGet = itInboxSelected.get();
                    }


                    // read safeUnbox(it.inboxSelected.get())
                    myPlaceTabNewAnim = androidx.databinding.ViewDataBinding.safeUnbox(itInboxSelectedGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(myPlaceTabNewAnim) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(it.inboxSelected.get()) ? @drawable/circle_white : @drawable/circle_red
                    favBadgeBackground = (myPlaceTabNewAnim) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(favBadge.getContext(), R.drawable.circle_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(favBadge.getContext(), R.drawable.circle_red));


                    // read safeUnbox(it.inboxSelected.get()) ? @color/fav_tab_selected : @color/red
                    myplaceTab1Color = ((myPlaceTabNewAnim) ? (getColorFromResource(myplaceTab1, R.color.fav_tab_selected)) : (getColorFromResource(myplaceTab1, R.color.red)));


                    // read safeUnbox(it.inboxSelected.get()) ? @color/red : @color/white
                    favBadgeTextColor = ((myPlaceTabNewAnim) ? (getColorFromResource(favBadge, R.color.red)) : (getColorFromResource(favBadge, R.color.white)));


                    // read safeUnbox(it.inboxSelected.get()) ? @drawable/my_place_tab_border_red : @drawable/my_place_tab_border
                    myplaceTabFrame1Background = (myPlaceTabNewAnim) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame1.getContext(), R.drawable.my_place_tab_border_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame1.getContext(), R.drawable.my_place_tab_border));
            }
            // myFavSelected drives tab 0's text color and the left-end toggle background of frame
            // 0, mirroring the right-end pair used for tab 3.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (it != null) {
                        // read it.myFavSelected
                        itMyFavSelected = it.getMyFavSelected();
                    }
                    updateRegistration(5, itMyFavSelected);


                    if (itMyFavSelected != null) {
                        // read it.myFavSelected.get()
                        itMyFavSelectedGet = itMyFavSelected.get();
                    }


                    // read safeUnbox(it.myFavSelected.get())
                    myPlaceTabNewAnim = androidx.databinding.ViewDataBinding.safeUnbox(itMyFavSelectedGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(myPlaceTabNewAnim) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(it.myFavSelected.get()) ? @color/fav_tab_selected : @color/red
                    myplaceTab0Color = ((myPlaceTabNewAnim) ? (getColorFromResource(myplaceTab0, R.color.fav_tab_selected)) : (getColorFromResource(myplaceTab0, R.color.red)));


                    // read safeUnbox(it.myFavSelected.get()) ? @drawable/togglegroup_background_left_selected : @drawable/togglegroup_background_left_unselected
                    myplaceTabFrame0Background = (myPlaceTabNewAnim) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame0.getContext(), R.drawable.togglegroup_background_left_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myplaceTabFrame0.getContext(), R.drawable.togglegroup_background_left_unselected));
            }
        }
        // Each write step tests the same mask as the block that computed its values. A view is
        // therefore only updated from freshly computed locals, never from their 0 or null
        // defaults. The badge's background, text color, visibility and text come from three
        // different groups.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.favBadge, favBadgeBackground);
            this.favBadge.setTextColor(favBadgeTextColor);
            this.myplaceTab1.setTextColor(myplaceTab1Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myplaceTabFrame1, myplaceTabFrame1Background);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.favBadge.setVisibility(favBadgeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.favBadge.setText(itInboxUnreadGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.myplaceTab0.setTextColor(myplaceTab0Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myplaceTabFrame0, myplaceTabFrame0Background);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.myplaceTab2.setTextColor(myplaceTab2Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myplaceTabFrame2, myplaceTabFrame2Background);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.myplaceTab3.setTextColor(myplaceTab3Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myplaceTabFrame3, myplaceTabFrame3Background);
        }
        // Listeners are only attached on a full invalidation, which the constructor triggers.
        // setIt does not reattach them; clicks read mIt when they happen, so they reach whatever
        // model is current then.
        if ((dirtyFlags & 0x80L) != 0) {

            this.myplaceTabFrame0.setOnClickListener(mCallback6);
            this.myplaceTabFrame1.setOnClickListener(mCallback7);
            this.myplaceTabFrame2.setOnClickListener(mCallback8);
            this.myplaceTabFrame3.setOnClickListener(mCallback9);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. Example: mCallback6 has id 1
     * and sits on myplaceTabFrame0, so case 1 calls tabClicked(0). With a null model the click
     * does nothing, and an unknown id falls through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // it != null
        boolean itJavaLangObjectNull = false;
        // it
        de.dralalin.android.app.ui.content.MyPlaceTabs it = mIt;



        switch(sourceId) {
            case 1: {
                // it != null
                itJavaLangObjectNull = (it) != (null);
                // it != null
                if (itJavaLangObjectNull) {



                    it.tabClicked(0);
                }
                break;
            }
            case 2: {
                // it != null
                itJavaLangObjectNull = (it) != (null);
                // it != null
                if (itJavaLangObjectNull) {



                    it.tabClicked(1);
                }
                break;
            }
            case 3: {
                // it != null
                itJavaLangObjectNull = (it) != (null);
                // it != null
                if (itJavaLangObjectNull) {



                    it.tabClicked(2);
                }
                break;
            }
            case 4: {
                // it != null
                itJavaLangObjectNull = (it) != (null);
                // it != null
                if (itJavaLangObjectNull) {



                    it.tabClicked(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
