/*
 * Turns an AppointmentPresentation.ForDetails into the state of five views: the text and its
 * color, the icon resource, tint and visibility, the background drawable, the separator visibility
 * and the click listener. setIt and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, computes
 * every value from one read of mIt and applies them. With a null it the views get null text and
 * listener, icon id 0, the light text color and the green background.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindableAppointmentbuttonDetailsBindingImpl extends BindableAppointmentbuttonDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings collects the layout's five bound views into an array at indexes 0 to 4; there
     * are no included layouts or id-only views, so both static tables are null.
     */
    public BindableAppointmentbuttonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the view whose visibility follows hasSeparator, 2 the
     * clickable ConstraintLayout, and 3 and 4 the image and text; local field count 0 means
     * nothing observable is watched.
     */
    private BindableAppointmentbuttonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.appointmentImage.setTag(null);
        this.appointmentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setIt is never called.
        invalidateAll();
    }

    /**
     * Assigning 0x2L instead of OR-ing is enough, since that bit alone passes the 0x3L test in
     * executeBindings and every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first binding pass, and again after any setIt or
     * invalidateAll not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 37 is the one setIt reports to notifyPropertyChanged; other ids return false and change
     * nothing, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AppointmentPresentation.ForDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before the flag, so a pass that sees 0x1L also reads the new value;
     * requestRebind then schedules the pass that applies it.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AppointmentPresentation.ForDetails It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Nothing is registered as an observable field here, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps bits set meanwhile by another
            // setIt for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itTextRoot = null;
        int itIconId = 0;
        boolean itButtonIsGray = false;
        android.view.View.OnClickListener itClickHandler = null;
        int buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLight = 0;
        de.dralalin.android.app.ui.content.AppointmentPresentation.ForDetails it = this.mIt;
        android.graphics.drawable.Drawable buttonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawableButtonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawable = null;
        boolean itHasSeparator = false;
        int buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLightAppointmentImageGetColorFromResourceAppointmentButtonTextDarkAppointmentImageGetColorFromResourceAppointmentButtonTextLight = 0;
        int buttonIsGrayViewGONEViewVISIBLE = 0;
        int iconIdViewGONEViewVISIBLE = 0;

        // 0x3L covers both setIt (0x1L) and invalidateAll (0x2L), so every value below is computed
        // whenever either happened.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null it these reads are skipped and the locals keep false, 0 and null; the
            // text is resolved with the root view's context.
            if (it != null) {
                // read it.buttonIsGray
                itButtonIsGray = it.getButtonIsGray();
                // read it.hasSeparator
                itHasSeparator = it.getHasSeparator();
                // read it.iconId
                itIconId = it.getIconId();
                // read it.clickHandler
                itClickHandler = it.getClickHandler();
                // read it.text(AppointmentbuttonDetailsBinding.root.context)
                itTextRoot = it.text(getRoot().getContext());
            }


            // Example: buttonIsGray true gives appointment_button_text_dark for the text color and
            // image tint and vd_background_gray_rounded5dp for the background; false gives the
            // light color and vd_background_green_rounded5dp.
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

            // read buttonIsGray ? @color/appointment_button_text_dark : @color/appointment_button_text_light
            buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLight = ((itButtonIsGray) ? (getColorFromResource(appointmentText, R.color.appointment_button_text_dark)) : (getColorFromResource(appointmentText, R.color.appointment_button_text_light)));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itButtonIsGray) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // read buttonIsGray ? AppCompatResources.getDrawable(mboundView2.context, R.drawable.vd_background_gray_rounded5dp) : AppCompatResources.getDrawable(mboundView2.context, R.drawable.vd_background_green_rounded5dp)
            buttonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawableButtonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawable = ((itButtonIsGray) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vd_background_gray_rounded5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vd_background_green_rounded5dp)));
            // read buttonIsGray ? @color/appointment_button_text_dark : @color/appointment_button_text_light
            buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLightAppointmentImageGetColorFromResourceAppointmentButtonTextDarkAppointmentImageGetColorFromResourceAppointmentButtonTextLight = ((itButtonIsGray) ? (getColorFromResource(appointmentImage, R.color.appointment_button_text_dark)) : (getColorFromResource(appointmentImage, R.color.appointment_button_text_light)));
            // read DbUtil.goneUnless(it.hasSeparator)
            buttonIsGrayViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasSeparator);
            // read DbUtil.goneUnless(it.iconId != 0)
            iconIdViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless((itIconId) != ((0)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so older builds keep the icon untinted
            // while the text color still changes.
            if (getBuildSdkInt() >= 21) {
                this.appointmentImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLightAppointmentImageGetColorFromResourceAppointmentButtonTextDarkAppointmentImageGetColorFromResourceAppointmentButtonTextLight));
            }
            // An icon id of 0 is still passed on; the next line sets the image's visibility from
            // goneUnless(itIconId != 0).
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.appointmentImage, itIconId);
            this.appointmentImage.setVisibility(iconIdViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentText, itTextRoot);
            this.appointmentText.setTextColor(buttonIsGrayBooleanFalseIntJavaLangObjectAppointmentButtonTextDarkIntJavaLangObjectAppointmentButtonTextLight);
            // Separator visibility comes from hasSeparator through goneUnless.
            this.mboundView1.setVisibility(buttonIsGrayViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, buttonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawableButtonIsGrayBooleanFalseComAndroidxAppcompatContentResResourcesGetDrawable);
            // A null handler removes any listener set by an earlier pass.
            this.mboundView2.setOnClickListener(itClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
