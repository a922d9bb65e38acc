/*
 * Renders a DbFavCfg.TextOutcome item, plus optional Rebindable.BindingArgs, onto a row made of a
 * clickable root, a dots image, a label, a state text and a view at binding index 4. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, recomputes only the values whose bits are set, and pushes them to the views.
 * The item's enable LiveData decides clickability, both text colours and which dots drawable is
 * shown. Its shownState LiveData supplies the state text, and bindingArgs supplies the visibility
 * of the index-4 view.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public class BindableFavcfgTextoutcomeBindingImpl extends BindableFavcfgTextoutcomeBinding {

    /**
     * Both lookups are null, so mapBindings maps no included layouts and no views known only by
     * id.
     */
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView4;
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public BindableFavcfgTextoutcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array indexed by each view's binding tag; the private
        // constructor's casts rely on that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindableFavcfgTextoutcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves LiveData slots 0 (shownState) and 1 (enable), which
        // updateLiveDataRegistration and onFieldChange address by number.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags served only to locate views during mapBindings, so they are cleared to leave
        // the tag free.
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textoutcomeDots.setTag(null);
        this.textoutcomeLabel.setTag(null);
        this.textoutcomeState.setTag(null);
        setRootTag(root);
        // Starts with every value dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x14, 0x18) contains 0x10, so this bit
                // recomputes every view property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including ones set by a LiveData change, because each means views
            // still show stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id setIt reports through notifyPropertyChanged, and 10 is the id
        // setBindingArgs reports; any other id returns false, meaning this layout has no such
        // variable.
        if (37 == variableId) {
            setIt((DbFavCfg.TextOutcome) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbFavCfg.TextOutcome It) {
        this.mIt = It;
        synchronized(this) {
            // 0x4 appears in masks 0x15, 0x16 and 0x14, so a new item refreshes the state text,
            // the enable-driven look and the label, but not the index-4 visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // 0x8 appears only in mask 0x18, so new args change nothing but the index-4 view's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a dirty bit was set, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItShownState((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeItEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItShownState(MutableLiveData<CharSequence> ItShownState, int fieldId) {
        // fieldId 0 is the whole-value change of the observed LiveData; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItEnable(MutableLiveData<Boolean> ItEnable, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbFavCfg.TextOutcome it = mIt;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        boolean itEnableValue;
        int stateColor;
        int labelColor;
        OnClickListenerImpl itOnClick;
        int itLabel;
        CharSequence itShownState;
        Drawable dotsDrawable;

        // 0x1: it.shownState, 0x2: it.enable, 0x4: it, 0x8: bindingArgs
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                MutableLiveData<CharSequence> itShownState1;
                if (it != null) {
                    itShownState1 = it.getShownState();
                } else {
                    itShownState1 = null;
                }
                // Registering slot 0 with the current item's LiveData replaces any earlier one, so
                // switching items stops observing the old item; a null item leaves the slot with
                // nothing to observe.
                updateLiveDataRegistration(0, itShownState1);
                if (itShownState1 != null) {
                    itShownState = itShownState1.getValue();
                } else {
                    itShownState = null;
                }
            } else {
                itShownState = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                MutableLiveData<Boolean> itEnable;
                if (it != null) {
                    if (mItOnClickAndroidViewViewOnClickListener == null) {
                        mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is reused and re-pointed at the current item; setValue
                    // returns null for a null item, so the row ends up with no click listener.
                    itOnClick = mItOnClickAndroidViewViewOnClickListener.setValue(it);
                    itEnable = it.getEnable();
                } else {
                    itOnClick = null;
                    itEnable = null;
                }
                updateLiveDataRegistration(1, itEnable);
                // safeUnbox turns a missing LiveData or an unset value into false, so the row
                // renders as disabled until enable holds true.
                itEnableValue = ViewDataBinding.safeUnbox(itEnable != null ? itEnable.getValue() : null);
                if (itEnableValue) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                // When enable is true: state tb_green, label text_high_contrast, dots
                // ic_menu_dots. When false: state gray, label secondary_background, dots
                // ic_menu_dots_disabled.
                stateColor = getColorFromResource(textoutcomeState, itEnableValue ? R.color.tb_green : R.color.gray);
                labelColor = itEnableValue ? getColorFromResource(textoutcomeLabel, R.color.text_high_contrast)
                        : getColorFromResource(textoutcomeLabel, R.color.secondary_background);
                dotsDrawable = AppCompatResources.getDrawable(textoutcomeDots.getContext(),
                        itEnableValue ? R.drawable.ic_menu_dots : R.drawable.ic_menu_dots_disabled);
            } else {
                labelColor = 0;
                itEnableValue = false;
                stateColor = 0;
                itOnClick = null;
                dotsDrawable = null;
            }
            if ((dirtyFlags & 0x14L) != 0 && it != null) {
                // getLabel yields the int later passed to TextView.setText(int), which reads it as
                // a string resource id.
                itLabel = it.getLabel();
            } else {
                itLabel = 0;
            }
        } else {
            itLabel = 0;
            dotsDrawable = null;
            labelColor = 0;
            itShownState = null;
            itEnableValue = false;
            stateColor = 0;
            itOnClick = null;
        }
        // 0 equals View.VISIBLE, so the index-4 view stays visible when bindingArgs is null.
        int gone = 0;
        if ((dirtyFlags & 0x18L) != 0) {
                if (bindingArgs != null) {
                    gone = bindingArgs.getGoneIfLast();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setOnClick attaches itOnClick and sets the root's clickable state to itEnableValue,
            // so a disabled row ignores taps even while a listener is set.
            ViewBindingAdapter.setOnClick(this.mboundView0, itOnClick, itEnableValue);
            ImageViewBindingAdapter.setImageDrawable(this.textoutcomeDots, dotsDrawable);
            this.textoutcomeLabel.setTextColor(labelColor);
            this.textoutcomeState.setTextColor(stateColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(gone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            textoutcomeLabel.setText(itLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The adapter skips the update when the text is unchanged; a null shownState value
            // clears the text.
            TextViewBindingAdapter.setText(this.textoutcomeState, itShownState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The item that receives clicks; setValue must run before a click arrives.
         */
        private DbFavCfg.TextOutcome value;
        public OnClickListenerImpl setValue(DbFavCfg.TextOutcome value) {
            this.value = value;
            // A null item makes the caller get null instead of a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the item's own click handling.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
