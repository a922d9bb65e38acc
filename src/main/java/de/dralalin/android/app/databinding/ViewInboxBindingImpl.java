/*
 * Keeps the inbox views in step with a MyInbox whose deleteMode, showNoMessageText and hasMessages
 * are ObservableField<Boolean> values. setIt and the field change callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-registers on the field objects the
 * inbox currently returns, then updates the delete icon and two visibilities. Clicks on the delete
 * button reach _internalCallbackOnClick through mCallback1, which calls deleteModeClick on the
 * current inbox.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ViewInboxBindingImpl extends ViewInboxBinding implements de.dralalin.android.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; indices 4 to 6 go to views without expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inbox_enable_notifications_text, 4);
        sViewsWithIds.put(R.id.change_settings_btn, 5);
        sViewsWithIds.put(R.id.inbox_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 7-slot array, and the private constructor casts each slot.
     */
    public ViewInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable fields tracked under ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.inboxDeleteBtn.setTag(null);
        this.inboxDeleteHeader.setTag(null);
        this.inboxNoMessageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.dralalin.android.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, after mCallback1 exists, because the first full bind attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c
                // and 0x10), so a full pass refreshes all views and the click listener.
                mDirtyFlags = 0x10L;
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
        // 37 is the only id accepted; any other id returns false and nothing is stored.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.MyInbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The inbox itself is not observed. Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three
     * fields are read again and re-registered on the next pass.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.MyInbox It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The ids here are the ones used in the three updateRegistration calls in executeBindings: 0
     * deleteMode, 1 showNoMessageText, 2 hasMessages.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItDeleteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItShowNoMessageText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItHasMessages((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is matched only by mask 0x19, so a deleteMode change rebinds only the delete icon.
     */
    private boolean onChangeItDeleteMode(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by mask 0x1a, so only the no-message text's visibility changes.
     */
    private boolean onChangeItShowNoMessageText(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x1c, so only the delete header's visibility changes.
     */
    private boolean onChangeItHasMessages(androidx.databinding.ObservableField<java.lang.Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so changes arriving mid-pass schedule another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itDeleteModeBoolean = false;
        android.graphics.drawable.Drawable itDeleteModeBooleanInboxDeleteBtnAndroidDrawableIcHakenNewInboxDeleteBtnAndroidDrawableTsgIconDelete = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itHasMessages = null;
        int itDeleteModeBooleanIcHakenNewTsgIconDelete = 0;
        int itHasMessagesViewVISIBLEViewGONE = 0;
        boolean itHasMessagesBoolean = false;
        int itShowNoMessageTextViewVISIBLEViewGONE = 0;
        boolean itShowNoMessageTextBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itDeleteMode = null;
        de.dralalin.android.app.ui.content.MyInbox it = mIt;
        androidx.databinding.ObservableField<java.lang.Boolean> itShowNoMessageText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (it != null) {
                            // read it.deleteMode
                            itDeleteMode = it.getDeleteMode();
                        }
                        // Registers whatever field object the inbox currently returns under id 0;
                        // when there is no inbox, null is passed.
                        updateRegistration(0, itDeleteMode);

                        // read safeUnbox(it.deleteMode.get())
                        itDeleteModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itDeleteMode != null ? itDeleteMode.get() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itDeleteModeBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(it.deleteMode.get()) ? @drawable/ic_tsg_icon_haken_new : @drawable/tsg_icon_delete
                        itDeleteModeBooleanIcHakenNewTsgIconDelete = ((itDeleteModeBoolean) ? (R.drawable.ic_tsg_icon_haken_new) : (R.drawable.tsg_icon_delete));

                    // The drawable is loaded with the button's own context. Example: deleteMode
                    // true gives ic_tsg_icon_haken_new, while false or no inbox gives
                    // tsg_icon_delete.
                    itDeleteModeBooleanInboxDeleteBtnAndroidDrawableIcHakenNewInboxDeleteBtnAndroidDrawableTsgIconDelete = androidx.appcompat.content.res.AppCompatResources.getDrawable(inboxDeleteBtn.getContext(), itDeleteModeBooleanIcHakenNewTsgIconDelete);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (it != null) {
                            // read it.showNoMessageText
                            itShowNoMessageText = it.getShowNoMessageText();
                        }
                        // Registered under id 1, so later value changes arrive through
                        // onChangeItShowNoMessageText.
                        updateRegistration(1, itShowNoMessageText);

                        // read safeUnbox(it.showNoMessageText.get())
                        itShowNoMessageTextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itShowNoMessageText != null ? itShowNoMessageText.get() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itShowNoMessageTextBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }



                        // read safeUnbox(it.showNoMessageText.get()) ? View.VISIBLE : View.GONE
                        itShowNoMessageTextViewVISIBLEViewGONE = (itShowNoMessageTextBoolean) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (it != null) {
                            // read it.hasMessages
                            itHasMessages = it.getHasMessages();
                        }
                        // Registered under id 2, so later value changes arrive through
                        // onChangeItHasMessages.
                        updateRegistration(2, itHasMessages);

                        // read safeUnbox(it.hasMessages.get())
                        itHasMessagesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itHasMessages != null ? itHasMessages.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(itHasMessagesBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(it.hasMessages.get()) ? View.VISIBLE : View.GONE
                        itHasMessagesViewVISIBLEViewGONE = (itHasMessagesBoolean) ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is attached only on a full invalidation.
            this.inboxDeleteBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.inboxDeleteBtn, itDeleteModeBooleanInboxDeleteBtnAndroidDrawableIcHakenNewInboxDeleteBtnAndroidDrawableTsgIconDelete);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The delete header shows only when hasMessages is true; a false value, a null value
            // or no inbox gives GONE.
            this.inboxDeleteHeader.setVisibility(itHasMessagesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The no-message text shows only when showNoMessageText is true.
            this.inboxNoMessageText.setVisibility(itShowNoMessageTextViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // it
        de.dralalin.android.app.ui.content.MyInbox it = mIt;
            // it != null
            boolean itJavaLangObjectNull = false;

            // The inbox is read at click time, not bind time, so a click before setIt, or after
            // setIt(null), does nothing. sourceId is not checked, so every click routed here calls
            // deleteModeClick.
            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {


                it.deleteModeClick();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.deleteMode
        flag 1 (0x2L): it.showNoMessageText
        flag 2 (0x4L): it.hasMessages
        flag 3 (0x8L): it
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): safeUnbox(it.hasMessages.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(it.hasMessages.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(it.deleteMode.get()) ? @drawable/ic_tsg_icon_haken_new : @drawable/tsg_icon_delete
        flag 8 (0x100L): safeUnbox(it.deleteMode.get()) ? @drawable/ic_tsg_icon_haken_new : @drawable/tsg_icon_delete
        flag 9 (0x200L): safeUnbox(it.showNoMessageText.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(it.showNoMessageText.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
