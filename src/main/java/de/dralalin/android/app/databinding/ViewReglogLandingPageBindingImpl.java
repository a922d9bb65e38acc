/*
 * Binds the landing page ScrollView to a RegisterLoginUIData object. The start page layout is
 * visible only while the data reports the landing page as shown. The three action views send their
 * clicks to the data object's onClick through one reused listener. Bit 0x1 marks a new or wholly
 * changed object, 0x2 marks property 40, and 0x4 marks a full invalidation. executeBindings turns
 * these bits into listener updates and visibility updates.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewReglogLandingPageBindingImpl extends ViewReglogLandingPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. tv_greeting has an id but no bound expression and takes
        // slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_greeting, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private OnClickListenerImpl mUidataRegLogOnClickAndroidViewViewOnClickListener;

    public ViewReglogLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root ScrollView, 1 llStartPage, 2 btnRegViaGp, 3
        // btnGotoRegViaEmail, 4 tvGotoLoginViaEmail and 5 tvGreeting. This is the order the
        // constructor casts depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReglogLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnGotoRegViaEmail.setTag(null);
        this.btnRegViaGp.setTag(null);
        this.llStartPage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGotoLoginViaEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x5, so the next pass refreshes visibility and all
                // three click listeners.
                mDirtyFlags = 0x4L;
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
        if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog) {
        updateRegistration(0, UidataRegLog);
        this.mUidataRegLog = UidataRegLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 40 sets 0x2, which is only in mask 0x7. It updates the start page visibility
        // but leaves the click listeners alone.
        if (fieldId == 40) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uidataRegLogOnClickAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;
        int llStartPageandroidVisibilityViewVisibleViewGone = 0;

        // Example: a change to property 40 alone gives dirtyFlags 0x2. 0x2 & 0x7 is nonzero, so
        // visibility is recomputed, but 0x2 & 0x5 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener object is created on first need and then reused. With null data the
            // local listener stays null, so the views lose their click listeners.
            if ((dirtyFlags & 0x5L) != 0 && uidataRegLog != null) {
                if (mUidataRegLogOnClickAndroidViewViewOnClickListener == null) {
                    mUidataRegLogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                uidataRegLogOnClickAndroidViewViewOnClickListener = mUidataRegLogOnClickAndroidViewViewOnClickListener.setValue(uidataRegLog);
            }
            boolean isLandingPageShown = false;
            if (uidataRegLog != null) {
                isLandingPageShown = uidataRegLog.isLandingPageShown();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isLandingPageShown) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            llStartPageandroidVisibilityViewVisibleViewGone = isLandingPageShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnGotoRegViaEmail.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
            this.btnRegViaGp.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
            this.tvGotoLoginViaEmail.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.llStartPage.setVisibility(llStartPageandroidVisibilityViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value;
        /**
         * Returns null for a null value, so views get no listener at all rather than one holding
         * no data object.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the data object's onClick. This relies on setValue
            // having stored a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
