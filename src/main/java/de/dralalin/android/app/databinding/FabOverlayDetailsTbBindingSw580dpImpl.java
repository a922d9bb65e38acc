/*
 * Connects a ContactsModel to the buttons of the FabOverlayDetailsTbBinding layout, choosing which
 * controls are visible and making their clicks call the model. Setting the model or invalidating
 * raises a bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears those
 * bits, queries the model for its display name, share URL and editability, and writes visibility
 * and listeners to the views. Every access to mDirtyFlags is guarded by synchronized(this), which
 * keeps a concurrent setIt from being swallowed by a running bind. Clicks travel through four
 * nested listener classes that are built once and retargeted at the current model on each bind.
 * View fields have to be assigned in the constructor before invalidateAll starts the first bind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FabOverlayDetailsTbBindingSw580dpImpl extends FabOverlayDetailsTbBinding  {

    /**
     * With no included layouts and no id-only view table, mapBindings finds each view only by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Indices 2, 4 and 6 hold extra buttons that share the add, forward and edit listeners with
     * fabAdd, fabForward and fabEdit, giving each of those actions a second click target.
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
     * Created lazily on the first bind with a non-null model and reused afterwards; setValue swaps
     * in the new model instead of allocating a fresh listener.
     */
    private OnClickListenerImpl1 mItAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mItEditAndroidViewViewOnClickListener;

    public FabOverlayDetailsTbBindingSw580dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array so indices 0 to 7, all read by the private constructor, have
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FabOverlayDetailsTbBindingSw580dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are registered, so onFieldChange has no field to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The binding tags have served their purpose once mapBindings has found the views, so they
        // are cleared here.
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
        // Attaching this binding to the root lets a later bind on the same view reuse it rather
        // than map the tree again.
        setRootTag(root);
        // Has to come after every view assignment, because it raises the invalidate bit and
        // schedules the first bind that reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright; a pending 0x1 is discarded safely because 0x2 on
                // its own passes the 0x3 mask and forces every value to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set by setIt or invalidateAll has not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37, the id setIt announces through notifyPropertyChanged, is accepted; any other
        // id yields false.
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
        // mIt is written before the bit is raised inside the lock, so a bind that takes the lock
        // and sees 0x1 is guaranteed to see the new model.
        this.mIt = it;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The bind is only scheduled here; executeBindings runs later, not inside setIt.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a concurrent setIt from being erased:
        // its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itDisplayName = null;
        int itDisplayNameVisibility = 0;
        java.lang.String itShareUrl = null;
        int itShareUrlVisibility = 0;
        // One read of mIt keeps all derived values consistent with a single model even if setIt
        // runs during this pass.
        de.dralalin.android.app.ui.content.ContactsModel it = mIt;
        boolean itIsEditable = false;
        int itIsEditableVisibility = 0;
        OnClickListenerImpl itBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 itAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 itForwardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 itEditAndroidViewViewOnClickListener = null;

        // Worked cases: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block
        // runs; after setIt they are 0x1, and 0x1 & 0x3 = 1, so it runs too; only a flags value of
        // 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null model nothing inside runs, so listeners remain null, name and URL remain
            // null and editable stays false; the views then lose their listeners and take DbUtil's
            // visibility for those defaults.
            if (it != null) {
                // read it::back
                if (mItBackAndroidViewViewOnClickListener == null) {
                    mItBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Because it is non-null here, setValue hands back the cached listener itself, now
                // aimed at it.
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
                // The edit listener does not depend on editability; isEditable, evaluated with the
                // root view's Context, only decides fabEdit's visibility.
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
        // Repeats the 0x3 test, so view writes happen only when the values above were freshly
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility of fabAdd tracks the display name, of fabForward the share URL and of
            // fabEdit editability, while fabBack receives only its listener.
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
     * No observable fields are registered, so this returns false and updates arrive only through
     * setIt, setVariable or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.ContactsModel value;
        /**
         * Retargets the listener; a null model makes it return null, which the caller passes to
         * setOnClickListener so the view ends up without a listener.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.ContactsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the model's back method.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Like OnClickListenerImpl, except clicks reach the model's add method.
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
     * Like OnClickListenerImpl, except clicks reach the model's forward method.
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
     * Like OnClickListenerImpl, except clicks reach the model's edit method.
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
