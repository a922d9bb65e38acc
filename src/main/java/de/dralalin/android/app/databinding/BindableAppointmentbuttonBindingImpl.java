/*
 * Binds an AppointmentPresentation to a tappable rounded button. The root layout receives the
 * background and the click handler, and the inner text view receives the text and its colour. Each
 * pass reads getButtonIsGray, the text and the onClick target, then picks either a gray background
 * with black text or a green background with white text. setIt marks bit 0x1 and invalidateAll
 * marks 0x2, and executeBindings consumes both under the lock.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindableAppointmentbuttonBindingImpl extends BindableAppointmentbuttonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed; both views come from their numbered slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BindableAppointmentbuttonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root layout and 1 holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableAppointmentbuttonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of both views once they are held in fields.
        this.appointmentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, so a pending setIt is covered by this full
                // rebind.
                mDirtyFlags = 0x2L;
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
        // Only id 37, which setIt announces through notifyPropertyChanged, is accepted; other ids
        // return false, and a value of the wrong type fails at the cast.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AppointmentPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presentation before marking it dirty, so the pass that clears bit 0x1 reads the
     * new value; null is allowed.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AppointmentPresentation It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setIt after this point sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.AppointmentPresentation It = mIt;
        boolean itButtonIsGray = false;
        android.graphics.drawable.Drawable itButtonIsGrayBackground = null;
        int itButtonIsGrayTextColor = 0;
        java.lang.CharSequence itText = null;
        android.view.View.OnClickListener itOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presentation, buttonIsGray stays false, so the green background and
                // white text are chosen, the text is null and no click handler is attached.
                if (It != null) {
                    // read It.getButtonIsGray
                    itButtonIsGray = It.getButtonIsGray();
                    // read It::onClick
                    itOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(It));
                    // read It.text(getContext())
                    itText = It.text(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itButtonIsGray) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read the gray background for a gray button, the green one otherwise
                itButtonIsGrayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itButtonIsGray ? R.drawable.vd_background_gray_rounded5dp : R.drawable.vd_background_green_rounded5dp);
                // read black text for a gray button, white text otherwise
                itButtonIsGrayTextColor = getColorFromResource(this.appointmentText, itButtonIsGray ? android.R.color.black : android.R.color.white);
        }

        // Colour, text, background and listener are all rewritten on any dirty bit. For example,
        // getButtonIsGray true gives the gray rounded background with black text, and false gives
        // green with white.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is resolved through getColorFromResource using the text view, and it is
            // applied before the text is set.
            this.appointmentText.setTextColor(itButtonIsGrayTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentText, itText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itButtonIsGrayBackground);
            // Taps anywhere on the root forward to the presentation's onClick; a null listener
            // removes the handler.
            this.mboundView0.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presentation that clicks are forwarded to; it is replaced on every pass through
         * setValue.
         */
        private de.dralalin.android.app.ui.content.AppointmentPresentation value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.AppointmentPresentation value) {
            this.value = value;
            // Returning null for a null presentation makes setOnClickListener detach the handler
            // instead of attaching one that could not forward.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns the
            // listener only for a non-null presentation.
            this.value.onClick(view); 
        }
    }
}
