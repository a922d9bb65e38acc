/*
 * Binds a DbFavCfg.Slider to a constraint layout with a SeekBar and two text views. mboundView2
 * shows the lower bound as text from stringForValue, mboundView3 shows the upper bound, and the
 * SeekBar takes range as its max and relativeState as its progress. The enable flag sets
 * clickability, enabled state and colors. Each of the five observed LiveData fields owns one dirty
 * bit (0x1 upper, 0x2 range, 0x4 lower, 0x8 relativeState, 0x10 enable); a new slider sets 0x20
 * and invalidateAll sets 0x40. Setters and LiveData callbacks only set bits and request a rebind,
 * and executeBindings later drains the bits and updates just the affected views.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public class BindableFavcfgSliderBindingImpl extends BindableFavcfgSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public BindableFavcfgSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views, indexed 0 to 3: the root, the SeekBar and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindableFavcfgSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observable slots in the order upper, range, lower, relativeState, enable,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The SeekBar was stored by the superclass constructor, so its tag is cleared here, after
        // super returns.
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask of executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // one pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        // 37 is the id of the "it" variable
        if (37 == variableId) {
            setIt((DbFavCfg.Slider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbFavCfg.Slider Slider) {
        this.mIt = Slider;
        synchronized(this) {
            // 0x20 also lies in every mask, so a new slider re-reads all five LiveData fields and
            // re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration for that field in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItUpper((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItRange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItLower((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItRelativeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItUpper(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItUpper, int fieldId) {
        // Only fieldId 0 sets the bit and triggers a rebind; the four handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItRange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItLower(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItLower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItRelativeState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItRelativeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets callbacks that arrive mid-pass queue
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItUpper = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItRange = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItLower = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItRelativeState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItEnable = null;
        de.dralalin.android.app.ui.content.DbFavCfg.Slider It = mIt;
        int ItUpperGetValue = 0;
        int ItLowerGetValue = 0;
        int ItRangeGetValue = 0;
        int ItRelativeStateGetValue = 0;
        boolean ItEnableGetValue = false;
        java.lang.String SliderItLowerString = null;
        java.lang.String SliderItUpperString = null;
        int seekBarTint = 0;
        int seekBarIndeterminateTint = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;

        // 0x7f covers every source bit; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Upper feeds only the mboundView3 text. Example: upper emits 80, flags are 0x1, and
            // only this block and the mboundView3 update run, while range, lower and the colors
            // stay as they were.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (It != null) {
                        // read It.upper
                        ItUpper = It.getUpper();
                    }
                    updateLiveDataRegistration(0, ItUpper);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(It.upper.getValue())
                    ItUpperGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItUpper != null ? ItUpper.getValue() : null);

                    // With no slider the upper text stays null; with a slider but a null upper
                    // LiveData, safeUnbox yields 0 and the text is stringForValue(0).
                    if (It != null) {
                        // read It.stringForValue(androidx.databinding.ViewDataBinding.safeUnbox(It.upper.getValue()))
                        SliderItUpperString = It.stringForValue(ItUpperGetValue);
                    }
            }
            // Range becomes the SeekBar max; a null LiveData or value unboxes to 0.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (It != null) {
                        // read It.range
                        ItRange = It.getRange();
                    }
                    updateLiveDataRegistration(1, ItRange);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(It.range.getValue())
                    ItRangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItRange != null ? ItRange.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (It != null) {
                        // read It.lower
                        ItLower = It.getLower();
                    }
                    updateLiveDataRegistration(2, ItLower);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(It.lower.getValue())
                    ItLowerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItLower != null ? ItLower.getValue() : null);

                    if (It != null) {
                        // read It.stringForValue(androidx.databinding.ViewDataBinding.safeUnbox(It.lower.getValue()))
                        SliderItLowerString = It.stringForValue(ItLowerGetValue);
                    }
            }
            // relativeState becomes the progress, measured against the max from range. With the
            // default minimum of 0, range 40 and relativeState 10 place the thumb a quarter along.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (It != null) {
                        // read It.relativeState
                        ItRelativeState = It.getRelativeState();
                    }
                    updateLiveDataRegistration(3, ItRelativeState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(It.relativeState.getValue())
                    ItRelativeStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItRelativeState != null ? ItRelativeState.getValue() : null);
            }
            // A missing slider, LiveData or value unboxes to false, giving the disabled look.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (It != null) {
                        // read It.enable
                        ItEnable = It.getEnable();
                    }
                    updateLiveDataRegistration(4, ItEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(It.enable.getValue())
                    ItEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItEnable != null ? ItEnable.getValue() : null);
                    if(ItEnableGetValue) {
                            dirtyFlags |= 0x100L|0x400L|0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L|0x200L|0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    // read (It.enable.getValue()) ? (@color/gray) : (@color/bg_main_fragments)
                    seekBarIndeterminateTint = getColorFromResource(seekBar, ItEnableGetValue ? R.color.gray : R.color.bg_main_fragments);
                    // read (It.enable.getValue()) ? (@color/text_high_contrast) : (@color/secondary_background)
                    mboundView2TextColor = ItEnableGetValue ? getColorFromResource(mboundView2, R.color.text_high_contrast) : getColorFromResource(mboundView2, R.color.secondary_background);
                    // read (It.enable.getValue()) ? (@color/text_high_contrast) : (@color/secondary_background)
                    mboundView3TextColor = ItEnableGetValue ? getColorFromResource(mboundView3, R.color.text_high_contrast) : getColorFromResource(mboundView3, R.color.secondary_background);
                    // read (It.enable.getValue()) ? (@color/text_high_contrast) : (@color/secondary_background)
                    seekBarTint = ItEnableGetValue ? getColorFromResource(seekBar, R.color.text_high_contrast) : getColorFromResource(seekBar, R.color.secondary_background);
            }
        }
        // Clickability, enabled state and all four colors share mask 0x70, so they always change
        // together.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView0.setClickable(ItEnableGetValue);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.seekBar.setEnabled(ItEnableGetValue);
            // The tint-list setters exist only from API 21, so on older devices the SeekBar keeps
            // its default colors.
            if (getBuildSdkInt() >= 21) {
                // The same seekBarTint color serves both the thumb and the progress track.
                this.seekBar.setThumbTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(seekBarTint));
            this.seekBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(seekBarTint));
            this.seekBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(seekBarIndeterminateTint));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The lower-bound text goes to mboundView2, and the upper-bound text goes to
            // mboundView3 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SliderItLowerString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SliderItUpperString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setMax runs before setProgress in the same pass, so when both change, progress is
            // clamped against the new max.
            this.seekBar.setMax(ItRangeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, ItRelativeStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
