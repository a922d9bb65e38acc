/*
 * Pushes an OpeningsDetails into the openings card: state text and icon, extra text, weekday list,
 * and a reminder area with its switch and state label. setIt and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates only
 * the views whose inputs changed. The observable openingReminderActive is registered in slot 0, so
 * its changes arrive through onFieldChange and refresh just the reminder label and switch. Clicks
 * reach OpeningsDetails.openingReminderClick through one reused OnClickListenerImpl, and an
 * included db_bound_null binding is invalidated, rebound and given the lifecycle owner along with
 * this one.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.OpeningsDetails;

import java.util.List;

public class BindableOpeningsBindingImpl extends BindableOpeningsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots. Index 3, the weekdays layout, hosts the db_bound_null include at slot
    // 8. The headline and reminder text have no bound values and are found by id at slots 9 and
    // 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(3, 
        new String[] {"db_bound_null"},
        new int[] {8},
        new int[] {R.layout.db_bound_null});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.openings_headline, 9);
    sViewsWithIds.put(R.id.reminder_text, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final DbBoundNullBinding includedBoundNull;
  @NonNull
  private final TextView reminderState;
  // variables
  @Nullable
  private OnClickListenerImpl reminderClickListener;
  // dirty flags: 0x1L it.openingReminderActive, 0x2L it, 0x4L full rebind
  private long mDirtyFlags = -1L;

  public BindableOpeningsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BindableOpeningsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching the single observable slot used by
    // updateRegistration(0, ...) and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[10]
        , (CheckBox) bindings[6]
        , (LinearLayout) bindings[3]
        );
    // Initialize Views
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedBoundNull = (DbBoundNullBinding) bindings[8];
    setContainedBinding(this.includedBoundNull);
    this.reminderState = (TextView) bindings[7];
    this.reminderState.setTag(null);
    this.openingExtraText.setTag(null);
    this.openingStateText.setTag(null);
    this.openingsStateIcon.setTag(null);
    this.reminderArea.setTag(null);
    this.switchReminder.setTag(null);
    this.weekdays.setTag(null);
    setRootTag(root);
    // Construction ends by scheduling a full bind, so the views get a defined state even if setIt
    // is never called; in that case mIt is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because 0x4 lies inside both the 0x7 and 0x6
        // masks in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    includedBoundNull.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBoundNull.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37: id of the "it" variable
    if (37 == variableId) {
      setIt((OpeningsDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable OpeningsDetails It) {
    this.mIt = It;
    synchronized(this) {
      // Bit 0x2 is also in both masks, so a new value refreshes every view, not only the reminder
      // parts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBoundNull.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItOpeningReminderActive((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItOpeningReminderActive(ObservableField<Boolean> ItOpeningReminderActive, int fieldId) {
    // 0: change of the whole observable
    if (fieldId != 0) {
      return false;
    }
    // A whole-value change sets bit 0x1, which is in the 0x7 mask but not in 0x6. For example,
    // toggling the reminder recomputes only the reminderState text and the checked state of
    // switchReminder. Returning true tells the base class a rebind is needed.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a change that arrives while views update
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itExtraText = null;
    OpeningsDetails it = mIt;
    Boolean itOpeningReminderActiveInContext = null;
    int itReminderVisibility = 0;
    int itExtraVisibility = 0;
    int itOpenNowVisibility = 0;
    OnClickListenerImpl itOpeningClickListener = null;
    Boolean itOpeningReminderActiveGet = null;
    String reminderStateText = null;
    boolean itOpeningReminderActive = false;
    ObservableField<Boolean> itOpeningReminderActiveField = null;
    List<OpeningsDetails.Day> itDaysWithOpen = null;
    CharSequence itOpenNowText = null;
    OpeningsDetails.FromTo itOpenNow = null;
    boolean itReminderHidden = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (it != null) {
            // read it.openingReminderActive
            itOpeningReminderActiveField = it.getOpeningReminderActive();
        }
        // Runs on each pass that covers the reminder, keeping slot 0 pointed at the field of the
        // current it, so replacing it moves the observation to the new object.
        updateRegistration(0, itOpeningReminderActiveField);

        if (itOpeningReminderActiveField != null) {
            // read it.openingReminderActive.get()
            itOpeningReminderActiveGet = itOpeningReminderActiveField.get();
        }

        // read safeUnbox(it.openingReminderActive.get())
        itOpeningReminderActive = ViewDataBinding.safeUnbox(itOpeningReminderActiveGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(itOpeningReminderActive) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // A null field or value unboxes to false, giving the inactive string and an unchecked
        // switch; a field holding true picks reminder_opening_active.
        reminderStateText = reminderState.getResources()
                .getString(itOpeningReminderActive ? R.string.reminder_opening_active : R.string.reminder_opening_inactive);
    }

    if ((dirtyFlags & 0x6L) != 0) {

            // Every read needs a non-null it; when it is null, the listener, list, texts and
            // openNow all stay null.
            if (it != null) {
                // read it::openingReminderClick
                itOpeningClickListener = (((reminderClickListener == null) ? (reminderClickListener = new OnClickListenerImpl()) : reminderClickListener).setValue(it));
                // read it.daysWithOpen
                itDaysWithOpen = it.daysWithOpen();
                // read it.openingReminderActive(context)
                itOpeningReminderActiveInContext = it.openingReminderActive(getRoot().getContext());
                // read it.openNow
                itOpenNow = it.openNow();
                // read it.openNowText(context)
                itOpenNowText = it.openNowText(getRoot().getContext());
                // read it.extraText
                itExtraText = it.extraText();
            }

            // read it.openingReminderActive(context) == null
            itReminderHidden = itOpeningReminderActiveInContext == null;
            itOpenNowVisibility = DbUtil.goneFromNull(itOpenNow);
            itExtraVisibility = DbUtil.goneFromBlank(itExtraText);
            if((dirtyFlags & 0x6L) != 0) {
                if(itReminderHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The reminder area is shown only when openingReminderActive(context) returns
            // non-null. A null it leaves that value null, so the area becomes GONE, while the
            // observable field still drives the switch separately.
            itReminderVisibility = ((itReminderHidden) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.reminderState, reminderStateText);
        CompoundButtonBindingAdapter.setChecked(this.switchReminder, itOpeningReminderActive);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.openingExtraText, itExtraText);
        this.openingExtraText.setVisibility(itExtraVisibility);
        TextViewBindingAdapter.setText(this.openingStateText, itOpenNowText);
        this.openingStateText.setVisibility(itOpenNowVisibility);
        this.openingsStateIcon.setVisibility(itOpenNowVisibility);
        // The same listener, or null when it is null, goes to both the area and the switch, so
        // tapping either calls openingReminderClick with the tapped view.
        this.reminderArea.setOnClickListener(itOpeningClickListener);
        this.reminderArea.setVisibility(itReminderVisibility);
        this.switchReminder.setOnClickListener(itOpeningClickListener);
        Rebindable.adapterBindList(this.weekdays, itDaysWithOpen);
    }
        // Runs on every pass, whatever the flags, so the included binding applies its own pending
        // changes.
        executeBindingsOn(includedBoundNull);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private OpeningsDetails value;
      /**
       * One instance is created lazily and reused across rebinds. setValue retargets it and
       * returns null for a null value, so the views get no listener rather than one that would
       * dereference null.
       */
      public OnClickListenerImpl setValue(OpeningsDetails value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) { value.openingReminderClick(arg0); }
  }
}
