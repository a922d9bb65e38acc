/*
 * Binds an AppointmentSearchTeaser to the teaser views. Its ObservableField<Integer> visibility
 * drives the visibility of five views, and its OnClick method becomes the click listener of
 * findAppointment. The dirty bits are 0x1 when the observed visibility fires, 0x2 when the model
 * is replaced and 0x4 on full invalidation. onFieldChange sets 0x1 for the observable registered
 * in slot 0, and executeBindings recomputes only the parts whose bits are set.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class AppointmentSearchTeaserBindingImpl extends AppointmentSearchTeaserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cv_appointment is looked up by id; the other views are placed in slots 0 to 4 by
        // position.
        sViewsWithIds.put(R.id.cv_appointment, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A cached listener object, re-pointed with setValue on each rebind instead of being created
     * again.
     */
    @Nullable
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public AppointmentSearchTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five positional views plus cv_appointment at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppointmentSearchTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed it.visibility.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.findAppointment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextFreeAppointment.setTag(null);
        this.nextFreeAppointmentInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation, which satisfies both the 0x7 and the 0x6 masks in
                // executeBindings.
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
        // 37 is the variable id for it; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AppointmentSearchTeaser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.AppointmentSearchTeaser It) {
        this.mIt = It;
        synchronized(this) {
            // 0x2 marks the model as replaced, so both visibility and the click listener are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visibility observable registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeItVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItVisibility(androidx.databinding.ObservableField<java.lang.Integer> It, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField sends, marks the binding
        // dirty; other ids return false.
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
            // Snapshot and clear under the lock, so changes arriving during execution are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer itVisibilityGet = null;
        int safeUnboxItVisibility = 0;
        OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> itVisibility = null;
        de.dralalin.android.app.ui.content.AppointmentSearchTeaser it = mIt;

        // Any of the three bits recomputes visibility, because it depends both on the model and on
        // its observed field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (it != null) {
                    // read it.visibility
                    itVisibility = it.getVisibility();
                }
                // Moves the slot-0 listener to the current observable, dropping the previous one;
                // a null field leaves nothing registered.
                updateRegistration(0, itVisibility);


                // If it or its field is null, itVisibilityGet stays null and safeUnbox yields 0,
                // which equals View.VISIBLE, so the views are shown.
                if (itVisibility != null) {
                    // read it.visibility.get()
                    itVisibilityGet = itVisibility.get();
                }


                // read safeUnbox(it.visibility.get())
                safeUnboxItVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itVisibilityGet);
            // The listener depends only on the model, so a visibility change alone (0x1) skips
            // this step.
            if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves the listener null, which removes click handling from
                // findAppointment.
                if (it != null) {


                    // read (it)::OnClick(_)
                    itOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(it) : mItOnClickAndroidViewViewOnClickListener.setValue(it)));
                }
            }
        }
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so the existing listener stays in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.findAppointment.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
        }
        // All five views, the root included, get the same visibility value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.findAppointment.setVisibility(safeUnboxItVisibility);
            this.mboundView0.setVisibility(safeUnboxItVisibility);
            this.mboundView1.setVisibility(safeUnboxItVisibility);
            this.nextFreeAppointment.setVisibility(safeUnboxItVisibility);
            this.nextFreeAppointmentInfo.setVisibility(safeUnboxItVisibility);
        }
    }
    /**
     * Forwards each click on findAppointment to the stored model's OnClick method with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.AppointmentSearchTeaser value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.AppointmentSearchTeaser value) {
            this.value = value;
            // Returns null for a null model, so the view is given no listener instead of one that
            // has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.OnClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
