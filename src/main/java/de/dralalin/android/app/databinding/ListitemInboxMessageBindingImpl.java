/*
 * Binds one inbox message row. A DwMessage set as "it" supplies the headline, body text, action
 * image and an acknowledged LiveData, and a MyInbox set as "inbox" supplies an observable
 * delete-mode flag. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * view groups whose mask they hit. The acknowledged value picks gray or normal text colours, and
 * delete mode shows or hides the delete button.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ListitemInboxMessageBindingImpl extends ListitemInboxMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListitemInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: index 0 is the RelativeLayout root, and indices 1 to 4 are
        // the four child views handed on by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observation slots: 0 is Inbox.deleteMode and
        // 1 is It.isAcknowledged. The views are passed as body, delete button, header and read
        // mark from bindings[3], [4], [2] and [1].
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.messageBody.setTag(null);
        this.messageDeleteBtn.setTag(null);
        this.messageHeader.setTag(null);
        this.messageReadMark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is assigned, not ORed. It lies inside all three masks 0x14, 0x16 and
                // 0x19, so a full invalidate refreshes text, colours and button visibility.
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
        // Only variable ids 37 and 35 are accepted. Any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMessage) variable);
        }
        // 35: inbox
        else if (35 == variableId) {
            setInbox((de.dralalin.android.app.ui.content.MyInbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMessage It) {
        this.mIt = It;
        synchronized(this) {
            // 0x4 falls in masks 0x14 (text and image) and 0x16 (colours) but not in 0x19, so a
            // new message never touches the delete button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setInbox(@Nullable de.dralalin.android.app.ui.content.MyInbox Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            // 0x8 lies only in mask 0x19, so a new inbox refreshes just the delete button's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the updateRegistration calls in executeBindings. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInboxDeleteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItIsAcknowledged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxDeleteMode(androidx.databinding.ObservableField<java.lang.Boolean> InboxDeleteMode, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItIsAcknowledged(androidx.lifecycle.LiveData<java.lang.Boolean> ItIsAcknowledged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in mask 0x16 only. A toggled acknowledgement therefore recolours
                    // the text without resetting it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so any change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItActionImage = 0;
        de.dralalin.android.app.ui.content.DwMessage It = mIt;
        java.lang.String ItMessageText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItIsAcknowledged = null;
        java.lang.String ItMessageHeadline = null;
        boolean InboxDeleteModeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> InboxDeleteMode = null;
        int messageDeleteBtnVisibleGone = 0;
        de.dralalin.android.app.ui.content.MyInbox Inbox = mInbox;
        de.cyrilin.localtops.client.model.Message ItMessage = null;
        boolean ItIsAcknowledgedGetValue = false;
        int messageBodyRColorTextHigh_contrastRColorGrey = 0;
        int messageHeaderRColorSecondary_textRColorGrey = 0;

        // 0x16 is It (0x4), It.isAcknowledged (0x2) and full invalidate (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (It != null) {
                    // The message and image are read only when It itself changed or everything is
                    // invalid. On an acknowledged-only change ItMessage stays null, but that is
                    // harmless because text is written only under mask 0x14.
                    if ((dirtyFlags & 0x14L) != 0) {
                        // read It.actionImage
                        ItActionImage = It.getActionImage();
                        // read It.message
                        ItMessage = It.getMessage();
                    }
                    // read It.isAcknowledged
                    ItIsAcknowledged = It.isAcknowledged();
                }
                // Points observation slot 1 at the current message's LiveData, so later value
                // changes arrive through onChangeItIsAcknowledged. safeUnbox then turns a missing
                // LiveData or a null value into false, which selects the unacknowledged colours.
                updateLiveDataRegistration(1, ItIsAcknowledged);


                // read ItIsAcknowledged.getValue()
                ItIsAcknowledgedGetValue = ViewDataBinding.safeUnbox(ItIsAcknowledged != null ? ItIsAcknowledged.getValue() : null);
            if((dirtyFlags & 0x16L) != 0) {
                if(ItIsAcknowledgedGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ItIsAcknowledged.getValue() ? @color/gray : @color/text_high_contrast
                messageBodyRColorTextHigh_contrastRColorGrey = ItIsAcknowledgedGetValue ? getColorFromResource(messageBody, R.color.gray) : getColorFromResource(messageBody, R.color.text_high_contrast);
                // read ItIsAcknowledged.getValue() ? @color/gray : @color/secondary_text_color
                messageHeaderRColorSecondary_textRColorGrey = ItIsAcknowledgedGetValue ? getColorFromResource(messageHeader, R.color.gray) : getColorFromResource(messageHeader, R.color.secondary_text_color);

                // With no message, the headline and text stay null and are set as null text.
                if (ItMessage != null) {
                    // read It.message.text
                    ItMessageText = ItMessage.getText();
                    // read It.message.headline
                    ItMessageHeadline = ItMessage.getHeadline();
                }
        }
        // 0x19 is Inbox.deleteMode (0x1), Inbox (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (Inbox != null) {
                    // read Inbox.deleteMode
                    InboxDeleteMode = Inbox.getDeleteMode();
                }
                // Registers slot 0 on the current field. safeUnbox turns a null inbox, field or
                // value into false, so the button is GONE unless delete mode holds true.
                updateRegistration(0, InboxDeleteMode);


                // read Inbox.deleteMode.get()
                InboxDeleteModeGet = ViewDataBinding.safeUnbox(InboxDeleteMode != null ? InboxDeleteMode.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(InboxDeleteModeGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read Inbox.deleteMode.get() ? VISIBLE : GONE
                messageDeleteBtnVisibleGone = InboxDeleteModeGet ? View.VISIBLE : View.GONE;
        }
        // Example: an acknowledged-only change (0x2) fails this 0x14 test, so the text and image
        // keep their earlier values. ItActionImage is 0 when It is null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, ItMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageHeader, ItMessageHeadline);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.messageReadMark, ItActionImage);
        }
        // Colours are reapplied for any 0x16 change, including a bare acknowledged toggle.
        if ((dirtyFlags & 0x16L) != 0) {

            this.messageBody.setTextColor(messageBodyRColorTextHigh_contrastRColorGrey);
            this.messageHeader.setTextColor(messageHeaderRColorSecondary_textRColorGrey);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.messageDeleteBtn.setVisibility(messageDeleteBtnVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Inbox.deleteMode
        flag 1 (0x2L): It.isAcknowledged
        flag 2 (0x4L): It
        flag 3 (0x8L): Inbox
        flag 4 (0x10L): null
        flag 5 (0x20L): It.isAcknowledged ? @color/gray : @color/text_high_contrast
        flag 6 (0x40L): It.isAcknowledged ? @color/gray : @color/text_high_contrast
        flag 7 (0x80L): It.isAcknowledged ? @color/gray : @color/secondary_text_color
        flag 8 (0x100L): It.isAcknowledged ? @color/gray : @color/secondary_text_color
        flag 9 (0x200L): Inbox.deleteMode.get() ? VISIBLE : GONE
        flag 10 (0x400L): Inbox.deleteMode.get() ? VISIBLE : GONE
    flag mapping end*/
}
