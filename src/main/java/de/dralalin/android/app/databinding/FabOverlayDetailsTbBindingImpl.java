/*
 * Binds a ContactsModel to an overlay of buttons and their containers: it shows or hides the add,
 * forward and edit controls and routes their clicks back to the model. setIt and invalidateAll
 * only raise bits in mDirtyFlags and ask for a rebind; executeBindings later consumes those bits,
 * reads the model's display name, share URL and editability, and pushes visibility and click
 * listeners into the views. mDirtyFlags is touched only inside synchronized(this), so a model set
 * on one thread is not lost while a bind runs on another. Four nested listener classes, each
 * created once and then repointed at the current model, forward clicks to the model's back, add,
 * forward and edit methods. The constructor must assign every view field before its final
 * invalidateAll call triggers the first bind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FabOverlayDetailsTbBindingImpl extends FabOverlayDetailsTbBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; every
     * view it returns is located through the binding tags of the inflated layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The buttons at binding indices 2, 4 and 6 exist only in this class and get the same add,
     * forward and edit listeners as fabAdd, fabForward and fabEdit, so each of those actions has
     * two click targets.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    // listeners
    private OnClickListenerImpl mItBackAndroidViewViewOnClickListener;
    /**
     * These fields start null and are created on the first bind with a non-null model, then kept
     * and repointed through setValue, so later rebinds allocate no new listeners.
     */
    private OnClickListenerImpl1 mItAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mItEditAndroidViewViewOnClickListener;

    public FabOverlayDetailsTbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count of the bindings array: one slot for each index 0 through 7 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FabOverlayDetailsTbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the tags are free again once the views are mapped.
        this.fabAdd.setTag(null);
        this.fabBack.setTag(null);
        this.fabEdit.setTag(null);
        this.fabForward.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Must stay last: it sets the invalidate bit and schedules the first bind, which reads
        // every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending model bit (0x1) is dropped; nothing is
                // lost because 0x2 alone passes the 0x3 test in executeBindings and forces a full
                // bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit from setIt or invalidateAll counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setIt sends to notifyPropertyChanged; any other id returns false
        // so the caller learns this layout has no such variable.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.ContactsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.ContactsModel it) {
        // The model is written before the bit is raised under the lock, so a bind that sees bit
        // 0x1 after taking the same lock also sees this mIt.
        this.mIt = it;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings to run later instead of binding inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setIt that arrives mid-bind raises a
        // fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itDisplayName = null;
        int itDisplayNameVisibility = 0;
        java.lang.String itShareUrl = null;
        int itShareUrlVisibility = 0;
        // The model is read once into a local, so every value below comes from the same model even
        // if setIt runs meanwhile.
        de.dralalin.android.app.ui.content.ContactsModel it = mIt;
        boolean itIsEditable = false;
        int itIsEditableVisibility = 0;
        OnClickListenerImpl itBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 itAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 itForwardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 itEditAndroidViewViewOnClickListener = null;

        // Either bit triggers the work: right after construction the flags are 0x2 and 0x2 & 0x3 =
        // 2; after setIt they are 0x1 and 0x1 & 0x3 = 1; only 0, left by an earlier pass, skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every listener stays null and the name, URL and editable values
            // keep their defaults of null and false, so the views below lose their click listeners
            // and get whatever visibility DbUtil gives for those defaults.
            if (it != null) {
                // read it::back
                if (mItBackAndroidViewViewOnClickListener == null) {
                    mItBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener now pointing at it; since it is non-null in
                // this branch, the result is not null.
                itBackAndroidViewViewOnClickListener = mItBackAndroidViewViewOnClickListener.setValue(it);
                // read it::add
                if (mItAddAndroidViewViewOnClickListener == null) {
                    mItAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                itAddAndroidViewViewOnClickListener = mItAddAndroidViewViewOnClickListener.setValue(it);
                // read it::forward
                if (mItForwardAndroidViewViewOnClickListener == null) {
                    mItForwardAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                itForwardAndroidViewViewOnClickListener = mItForwardAndroidViewViewOnClickListener.setValue(it);
                // read it.getDisplayName()
                itDisplayName = it.getDisplayName();
                // read it.isEditable(context)
                itIsEditable = it.isEditable(getRoot().getContext());
                // read it::edit
                if (mItEditAndroidViewViewOnClickListener == null) {
                    mItEditAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                // The edit listener is attached whether or not the model is editable; editability
                // only feeds the visibility chosen for fabEdit.
                itEditAndroidViewViewOnClickListener = mItEditAndroidViewViewOnClickListener.setValue(it);
                // read it.getShareUrl()
                itShareUrl = it.getShareUrl();
            }

            // read de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(it.getDisplayName())
            itDisplayNameVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itDisplayName);
            // read de.dralalin.android.app.databinding.base.DbUtil.goneUnless(it.isEditable(context))
            itIsEditableVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itIsEditable);
            // read de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(it.getShareUrl())
            itShareUrlVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itShareUrl);
        }
        // Same 0x3 test as above, so the views are written only in a pass where these values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // fabAdd's visibility follows the display name, fabForward's the share URL and
            // fabEdit's editability; fabBack gets only a listener and keeps the visibility it
            // already has.
            this.fabAdd.setOnClickListener(itAddAndroidViewViewOnClickListener);
            this.fabAdd.setVisibility(itDisplayNameVisibility);
            this.fabBack.setOnClickListener(itBackAndroidViewViewOnClickListener);
            this.fabEdit.setVisibility(itIsEditableVisibility);
            this.fabEdit.setOnClickListener(itEditAndroidViewViewOnClickListener);
            this.fabForward.setOnClickListener(itForwardAndroidViewViewOnClickListener);
            this.fabForward.setVisibility(itShareUrlVisibility);
            this.mboundView2.setOnClickListener(itAddAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(itForwardAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(itEditAndroidViewViewOnClickListener);
        }
    }

    /**
     * Returns false because the binding observes no fields; model changes reach it through setIt,
     * setVariable or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.ContactsModel value;
        /**
         * Repoints the shared listener at a model; returning null for a null model lets the caller
         * pass the result straight to setOnClickListener and clear the view's listener.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.ContactsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The click is handed, together with the clicked view, to the stored model's back method.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's add method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.ContactsModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.ContactsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.add(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's forward method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.ContactsModel value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.ContactsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.forward(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's edit method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.ContactsModel value;
        public OnClickListenerImpl3 setValue(de.dralalin.android.app.ui.content.ContactsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.edit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
