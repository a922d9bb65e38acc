/*
 * Renders a DbFavCfg.Toggle onto a row made of a clickable LinearLayout, a text view and a
 * checkbox. setIt and three LiveData observers (enable, livedataOrNull and shownState) only set
 * bits in mDirtyFlags. executeBindings then takes the bits, re-reads the affected LiveData, and
 * updates only the matching view properties. enable decides clickability, whether the checkbox is
 * enabled and the text colour. shownState decides the checked state, and the row text comes from
 * livedataOrNull, or from it.text(context) when that LiveData yields no text.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public class BindableFavcfgToggleBindingImpl extends BindableFavcfgToggleBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public BindableFavcfgToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding tag: the root at 0, the text at 1 and the checkbox at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableFavcfgToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots: 0 enable, 1 livedataOrNull, 2 shownState, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c) contains 0x10, so this
                // single bit recomputes everything.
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
        boolean variableSet = true;
        // 37 matches the id setIt reports; any other id returns false because this layout has only
        // the one variable.
        if (37 == variableId) {
            setIt((DbFavCfg.Toggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbFavCfg.Toggle It) {
        this.mIt = It;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new item refreshes enable state, text
            // and checked state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true after setting a bit lets the base class schedule a rebind; unknown slots
        // or non-zero field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItLivedataOrNull((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeItShownState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItEnable(MutableLiveData<Boolean> ItEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItLivedataOrNull(LiveData<CharSequence> ItLivedataOrNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItShownState(MutableLiveData<Boolean> ItShownState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbFavCfg.Toggle it = mIt;
        OnClickListenerImpl itOnClick;
        boolean itEnableValue;
        int colorTextHighContrastColorSecondaryBackground;
        CharSequence itLivedataOrNullText;
        boolean itShownStateValue;
        boolean itLivedataOrNullIsNull;

        // 0x1: it.enable, 0x2: it.livedataOrNull, 0x4: it.shownState, 0x8: it
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> itEnable;
                if (it != null) {
                    if (mItOnClickAndroidViewViewOnClickListener == null) {
                        mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses one listener; it comes back null when the item is null, so the row's
                    // click listener is removed.
                    itOnClick = mItOnClickAndroidViewViewOnClickListener.setValue(it);
                    itEnable = it.getEnable();
                } else {
                    itOnClick = null;
                    itEnable = null;
                }
                updateLiveDataRegistration(0, itEnable);
                // safeUnbox maps a missing LiveData or an unset value to false, so the row starts
                // disabled.
                itEnableValue = ViewDataBinding.safeUnbox(itEnable != null ? itEnable.getValue() : null);
                if (itEnableValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // Enabled text uses text_high_contrast; disabled text uses secondary_background.
                colorTextHighContrastColorSecondaryBackground = getColorFromResource(mboundView1,
                        itEnableValue ? R.color.text_high_contrast : R.color.secondary_background);
            } else {
                itOnClick = null;
                colorTextHighContrastColorSecondaryBackground = 0;
                itEnableValue = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<CharSequence> itLivedataOrNull;
                if (it != null) {
                        itLivedataOrNull = it.getLivedataOrNull();
                } else {
                        itLivedataOrNull = null;
                }
                // Slot 1 switches observation to the current item's livedataOrNull; a null
                // LiveData leaves nothing observed there.
                updateLiveDataRegistration(1, itLivedataOrNull);
                if (itLivedataOrNull != null) {
                        itLivedataOrNullText = itLivedataOrNull.getValue();
                } else {
                        itLivedataOrNullText = null;
                }
                // Null text here, whether from no LiveData, no value yet or a null value, sets
                // 0x100, and 0x100 is what selects the fallback text below.
                itLivedataOrNullIsNull = itLivedataOrNullText == null;
                if (itLivedataOrNullIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            } else {
                itLivedataOrNullText = null;
                itLivedataOrNullIsNull = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Boolean> itShownState;
                if (it != null) {
                        itShownState = it.getShownState();
                } else {
                        itShownState = null;
                }
                updateLiveDataRegistration(2, itShownState);
                // A missing shownState LiveData or value leaves the checkbox unchecked.
                itShownStateValue = ViewDataBinding.safeUnbox(itShownState != null ? itShownState.getValue() : null);
            } else {
                itShownStateValue = false;
            }
        } else {
            itLivedataOrNullText = null;
            itOnClick = null;
            colorTextHighContrastColorSecondaryBackground = 0;
            itShownStateValue = false;
            itEnableValue = false;
            itLivedataOrNullIsNull = false;
        }
        // without a live value the text falls back to it.text(context)
        CharSequence itText = (dirtyFlags & 0x100L) != 0 && it != null ? it.text(getRoot().getContext()) : null;
        // Worked case: a live value "On" shows "On"; a null live value shows it.text(context). The
        // text is only written when 0x1a bits were dirty, so the null default never reaches the
        // view.
        CharSequence shownText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            shownText = itLivedataOrNullIsNull ? itText : itLivedataOrNullText;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the checkbox's change listeners again.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itShownStateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checkbox is enabled and the row is clickable under the same enable value, so the
            // two never disagree.
            this.checkbox.setEnabled(itEnableValue);
            ViewBindingAdapter.setOnClick(this.mboundView0, itOnClick, itEnableValue);
            this.mboundView1.setTextColor(colorTextHighContrastColorSecondaryBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shownText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The toggle that receives row clicks; setValue must assign it before any click.
         */
        private DbFavCfg.Toggle value;
        public OnClickListenerImpl setValue(DbFavCfg.Toggle value) {
            this.value = value;
            // Returns null for a null item, so the caller sets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked row view on to the toggle's own handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
