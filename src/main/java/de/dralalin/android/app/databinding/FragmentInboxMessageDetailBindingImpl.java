/*
 * Fills the inbox message detail screen from an InboxMessageViewModel and a RebindableToolbar.
 * setIt and setToolbar store their values, set dirty bits 0x2 and 0x4 and request a rebind. The
 * model's directoryItem LiveData is observed in slot 0 and reports changes as bit 0x1.
 * executeBindings derives headline, body, day text, action label and visibility from the message.
 * It binds the toolbar and the directory item through Rebindable, then runs the single included
 * db_bound_null binding. A reusable OnClickListenerImpl forwards action button clicks to the
 * current model.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentInboxMessageDetailBindingImpl extends FragmentInboxMessageDetailBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the include inside container 1 lands at slot 9, and the RecyclerView,
        // which has an id but no expression, at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {9},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appoint_search_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnClickListener;

    public FragmentInboxMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInboxMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot is reserved, used for the directoryItem LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.customizabletoolbar.setTag(null);
        this.detailMessageBodyText.setTag(null);
        this.detailMessageButton.setTag(null);
        this.detailMessageHeaderText.setTag(null);
        this.detailMessageTimeText.setTag(null);
        this.imageTopLine.setTag(null);
        this.itemTopLine.setTag(null);
        this.itemView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.InboxMessageViewModel) variable);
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
    public void setIt(@Nullable de.dralalin.android.app.ui.content.InboxMessageViewModel It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItDirectoryItem((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItDirectoryItem(androidx.lifecycle.LiveData ItDirectoryItem, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit is inside 0xb but not 0xa, so a new directory item
        // rebinds only itemView and leaves the message views untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.InboxMessageViewModel It = mIt;
        androidx.lifecycle.LiveData<Rebindable<?, ?>> ItDirectoryItem = null;
        de.dralalin.android.app.ui.content.DwMessage ItMessage = null;
        java.lang.String ItMessageMessageHeadline = null;
        java.lang.String ItMessageMessageText = null;
        android.view.View.OnClickListener ItOnClickListener = null;
        java.lang.String ItMessageMessageActionDisplay = null;
        de.dralalin.android.app.ui.content.RebindableToolbar Toolbar = mToolbar;
        boolean showAction = false;
        Rebindable ItItemView = null;
        de.cyrilin.localtops.client.model.Action ItMessageMessageAction = null;
        int f = 0;
        de.cyrilin.localtops.client.model.Message ItMessageMessage = null;
        java.lang.String itMessageGetDayTextToString = null;

        if ((dirtyFlags & 0xbL) != 0) {


            // Mask 0xa (invalidate or a new model) guards all message reads. A null model or
            // message leaves every string null and showAction false. The button and both lines
            // then become GONE, and the button gets no listener.
            if ((dirtyFlags & 0xaL) != 0) {

                    // The listener object is created once and reused. setValue returns null for a
                    // null model, so in that case the button receives no listener.
                    if (It != null) {
                        // read It
                        ItOnClickListener = (((mItOnClickListener == null) ? (mItOnClickListener = new OnClickListenerImpl()) : mItOnClickListener).setValue(It));
                        // read It.message
                        ItMessage = It.getMessage();
                    }


                    if (ItMessage != null) {
                        // read It.message.hasaction
                        showAction = ItMessage.getHasaction();
                        // read It.message.dayText
                        itMessageGetDayTextToString = ItMessage.getDayText(getRoot().getContext());
                        // read It.message.message
                        ItMessageMessage = ItMessage.getMessage();
                    }
                // Bits 0x20 and 0x10 only record which showAction branch was taken in the local
                // copy; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(showAction) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    if (ItMessageMessage != null) {
                        // read It.message.message.headline
                        ItMessageMessageHeadline = ItMessageMessage.getHeadline();
                        // read It.message.message.text
                        ItMessageMessageText = ItMessageMessage.getText();
                        // read It.message.message.action
                        ItMessageMessageAction = ItMessageMessage.getAction();
                    }

                // One visibility value drives the button and both top lines: showAction true gives
                // VISIBLE, false gives GONE.
                f = ((showAction) ? View.VISIBLE : View.GONE);


                    if (ItMessageMessageAction != null) {
                        // read It.message.message.action.display
                        ItMessageMessageActionDisplay = ItMessageMessageAction.getDisplay();
                    }
            }

                // directoryItem is re-read and re-registered in slot 0 whenever the model or the
                // item itself changes, so observation follows the current model.
                if (It != null) {
                    // read It.directoryItem
                    ItDirectoryItem = It.getDirectoryItem();
                }
            updateLiveDataRegistration(0, ItDirectoryItem);


                if (ItDirectoryItem != null) {
                    // read It.directoryItem.value
                    ItItemView = ItDirectoryItem.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.detailMessageButton.setOnClickListener(ItOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMessageBodyText, ItMessageMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMessageButton, ItMessageMessageActionDisplay);
            this.detailMessageButton.setVisibility(f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMessageHeaderText, ItMessageMessageHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMessageTimeText, itMessageGetDayTextToString);
            this.imageTopLine.setVisibility(f);
            this.itemTopLine.setVisibility(f);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        // itemView receives the LiveData itself through adapterBindLive, not the value read above.
        // It is rebound whenever 0xb matches, including when only directoryItem changed.
        if ((dirtyFlags & 0xbL) != 0) {

            Rebindable.adapterBindLive(this.itemView, ItDirectoryItem);
        }
        executeBindingsOn(mboundView1);
    }
    /**
     * Holds the current model so one listener instance can serve every binding pass; onClick calls
     * onActionButtonClick on the stored model with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.InboxMessageViewModel value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.InboxMessageViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no listener when there is
            // no model to forward clicks to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
