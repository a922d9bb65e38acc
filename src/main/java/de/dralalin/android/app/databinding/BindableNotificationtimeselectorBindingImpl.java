/*
 * Binds the notification-time selector layout to a UiState: three toggle buttons pick a tab (days,
 * from or to), the panel for that tab is shown, and two TimePickers and a list of toggle lines are
 * filled from the state. setIt, invalidateAll and changes to the state's tab LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and updates only the views those bits cover. A change to the tab alone updates the checked
 * states and panel visibility, while a new UiState or invalidateAll also rebinds the pickers, the
 * click listeners and the toggle line list.
 */
package de.dralalin.android.app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TimePickerBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.dralalin.android.app.BR;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DbFavCfg;
import de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog;

import java.util.List;

public class BindableNotificationtimeselectorBindingImpl extends BindableNotificationtimeselectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mItClickFromAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItClickToAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mItClickDaysAndroidViewViewOnClickListener;

    public BindableNotificationtimeselectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 bound views into an array; the private constructor unpacks
        // indices 0 to 8 in that order, and indices 6 and 8 are the two TimePickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindableNotificationtimeselectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which executeBindings uses
        // for the tab LiveData and onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.TimePicker) bindings[6]
            , (android.widget.TimePicker) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.fromTimePicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.toTimePicker.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even while
        // the UiState is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value of the field: 0x4
                // alone passes both the 0x6 and the 0x7 masks in executeBindings, so any earlier
                // bits are already covered.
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
        // setIt passes the same id to notifyPropertyChanged; any other id is reported as not set
        // and nothing changes.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every value taken from the UiState, not only the
            // tab.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the tab LiveData that executeBindings registers, and this cast relies
                // on that registration.
                return onChangeItTab((androidx.lifecycle.MutableLiveData<de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.Tab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItTab(androidx.lifecycle.MutableLiveData<de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.Tab> It_Tab, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means that a setIt arriving during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: It.tab changed, 0x2: It changed, 0x4: everything invalidated
        FuelFavNotificationTimeDialog.UiState It = mIt;
        MutableLiveData<FuelFavNotificationTimeDialog.Tab> itTab = null;
        FuelFavNotificationTimeDialog.Tab itTabValue = null;
        FuelFavNotificationTimeDialog.State itState = null;
        List<Rebindable.Ctor<DbFavCfg.Toggle, BindableCheckboxlineBinding>> itTogglelableLines = null;
        int itStartMinutesIdx = 0;
        int itStopMinutesIdx = 0;
        int itStateStartHH = 0;
        int itStateStopHH = 0;
        TimePicker.OnTimeChangedListener itStartListener = null;
        TimePicker.OnTimeChangedListener itStopListener = null;
        OnClickListenerImpl itClickFrom = null;
        OnClickListenerImpl1 itClickTo = null;
        OnClickListenerImpl2 itClickDays = null;
        boolean itTabEqualsTabFrom = false;
        boolean itTabEqualsTabTo = false;
        boolean itTabEqualsTabDays = false;
        int fromVisibility = 0;
        int toVisibility = 0;
        int daysVisibility = 0;

        // The mask 0x7 covers all three bits, so the tab lookup and the visibility values are
        // worked out on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 leaves out the tab-only bit 0x1, so when only the tab changed, the pickers,
            // listeners and line list are not touched and these locals stay unused at their
            // defaults.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null UiState every value stays at its default (hour 0, minute index 0,
                // null listeners and a null line list), and the 0x6 block below still applies
                // those defaults.
                if (It != null) {
                    itTogglelableLines = It.getTogglelableLines();
                    itStartMinutesIdx = It.getStartMinutesIdx();
                    itStopMinutesIdx = It.getStopMinutesIdx();
                    // The three listener objects are created once and kept in fields; each pass
                    // only points them at the current UiState.
                    if(mItClickFromAndroidViewViewOnClickListener == null) {
                        mItClickFromAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itClickFrom = mItClickFromAndroidViewViewOnClickListener.setValue(It);
                    itStopListener = It.getStopListener();
                    if(mItClickToAndroidViewViewOnClickListener == null) {
                        mItClickToAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itClickTo = mItClickToAndroidViewViewOnClickListener.setValue(It);
                    itStartListener = It.getStartListener();
                    if(mItClickDaysAndroidViewViewOnClickListener == null) {
                        mItClickDaysAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    itClickDays = mItClickDaysAndroidViewViewOnClickListener.setValue(It);
                    itState = It.getState();
                }
                // Without a State both hours stay 0.
                if (itState != null) {
                    itStateStopHH = itState.getStopHH();
                    itStateStartHH = itState.getStartHH();
                }
            }
            if (It != null) {
                itTab = It.getTab();
            }
            // Called even when itTab is null, so the LiveData of an earlier UiState is
            // unregistered; while a LiveData is registered, each change of its value reaches
            // onFieldChange as slot 0.
            updateLiveDataRegistration(0, itTab);
            if (itTab != null) {
                itTabValue = itTab.getValue();
            }
            // Enum constants are compared by identity; a null tab value matches none of them, so
            // all three buttons end up unchecked and every panel gets invisibleIf(true).
            itTabEqualsTabFrom = itTabValue == FuelFavNotificationTimeDialog.Tab.from;
            itTabEqualsTabTo = itTabValue == FuelFavNotificationTimeDialog.Tab.to;
            itTabEqualsTabDays = itTabValue == FuelFavNotificationTimeDialog.Tab.days;
            // Each panel passes true to invisibleIf unless its own tab is selected. Example: with
            // tab equal to to, only toVisibility comes from invisibleIf(false), so mboundView7 is
            // set apart from mboundView4 and mboundView5, and among the buttons only mboundView3
            // is checked.
            fromVisibility = DbUtil.invisibleIf(!itTabEqualsTabFrom);
            toVisibility = DbUtil.invisibleIf(!itTabEqualsTabTo);
            daysVisibility = DbUtil.invisibleIf(!itTabEqualsTabDays);
        }
        if((dirtyFlags & 0x6L) != 0) {
                // Hour and minute are written before the state's listener is attached; the minute
                // setters receive the state's minute index values as they are.
                TimePickerBindingAdapter.setHour(this.fromTimePicker, itStateStartHH);
                TimePickerBindingAdapter.setMinute(this.fromTimePicker, itStartMinutesIdx);
                TimePickerBindingAdapter.setListeners(this.fromTimePicker, itStartListener, null, null);
                this.mboundView1.setOnClickListener(itClickDays);
                this.mboundView2.setOnClickListener(itClickFrom);
                this.mboundView3.setOnClickListener(itClickTo);
                // mboundView4 receives the toggle line list here, and its visibility follows the
                // days tab further down.
                Rebindable.adapterBindList(this.mboundView4, itTogglelableLines);
                TimePickerBindingAdapter.setHour(this.toTimePicker, itStateStopHH);
                TimePickerBindingAdapter.setMinute(this.toTimePicker, itStopMinutesIdx);
                TimePickerBindingAdapter.setListeners(this.toTimePicker, itStopListener, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The checked state follows the tab value, one button per tab: mboundView1 for days,
            // mboundView2 for from and mboundView3 for to, which matches the click listeners wired
            // above.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itTabEqualsTabDays);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itTabEqualsTabFrom);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, itTabEqualsTabTo);
            this.mboundView4.setVisibility(daysVisibility);
            this.mboundView5.setVisibility(fromVisibility);
            this.mboundView7.setVisibility(toVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value) {
            this.value = value;
            // A null UiState gives back null, so the button gets no handler at all rather than one
            // whose onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the UiState stored by the last setValue; the two classes below follow
            // the same pattern for clickTo and clickDays.
            this.value.clickFrom(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickTo(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog.UiState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickDays(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
