/*
 * Applies an OverflowRebindable to the overflow container. It shows or hides the tint, the toggle
 * image and three bottom padding views from the closed, open and overflowing flags, swaps the
 * toggle chevron, and binds the nested Rebindable into the frame. setIt and invalidateAll mark
 * mDirtyFlags and request a rebind, and executeBindings reads all values from mIt in one pass.
 * Taps on the tint or the toggle reach OverflowRebindable.toggle. Nothing is observed, so new
 * state shows only after setIt or invalidateAll is called again.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class BindableOverflowBindingImpl extends BindableOverflowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. The nested frame at index 1 hosts the db_bound_null include at slot 7.
    // The barrier has no bound values and is found by id at slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"db_bound_null"},
        new int[] {7},
        new int[] {R.layout.db_bound_null});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier_bottom, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final DbBoundNullBinding includedBoundNull;
  // variables
  @Nullable
  private OnClickListenerImpl toggleClickListener;
  // dirty flags: 0x1L it, 0x2L full rebind
  private long mDirtyFlags = -1L;

  public BindableOverflowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BindableOverflowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is registered, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (View) bindings[4]
        , (View) bindings[3]
        , (View) bindings[5]
        , (FrameLayout) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[6]
        );
    // Initialize Views
    this.bottomPaddingStandinNonoverflowing.setTag(null);
    this.bottomPaddingStandinOverflowingClosed.setTag(null);
    this.bottomPaddingStandinOverflowingOpened.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedBoundNull = (DbBoundNullBinding) bindings[7];
    setContainedBinding(this.includedBoundNull);
    this.nested.setTag(null);
    this.overflowTint.setTag(null);
    this.toggleTrigger.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This bit and the 0x1 bit set by setIt both fall in the single 0x3 mask, so either one
        // refreshes every view.
        mDirtyFlags = 0x2L;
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
      setIt((OverflowRebindable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable OverflowRebindable It) {
    this.mIt = It;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    }
    // With no registered observables there is no slot to match, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setIt during the update sets new bits and triggers
      // another pass.
      mDirtyFlags = 0;
    }
    OnClickListenerImpl ItToggleClickListener = null;
    OverflowRebindable it = mIt;
    int closedVisibility = 0;
    int nonOverflowingVisibility = 0;
    int overflowingVisibility = 0;
    int openVisibility = 0;
    Drawable toggleDrawable = null;
    boolean isOpen = false;
    boolean isClosed = false;
    boolean isOverflowing = false;
    Rebindable itNested = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With it null, every flag stays false and both nested and the listener stay null.
        if (it != null) {
            // read it.closed
            isClosed = it.isClosed();
            // read it.overflowing
            isOverflowing = it.isOverflowing();
            // read it.nested
            itNested = it.getNested();
            // read it::toggle
            ItToggleClickListener = (((toggleClickListener == null) ? (toggleClickListener = new OnClickListenerImpl()) : toggleClickListener).setValue(it));
            // read it.open
            isOpen = it.isOpen();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isClosed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        closedVisibility = DbUtil.goneUnless(isClosed);
        // read it.closed ? R.drawable.chevron_round_bot_red : R.drawable.chevron_round_top_red
        toggleDrawable = AppCompatResources.getDrawable(this.toggleTrigger.getContext(), (isClosed) ? (R.drawable.chevron_round_bot_red) : (R.drawable.chevron_round_top_red));
        // The non-overflowing padding and the tint/toggle pair are driven by the same
        // isOverflowing flag, through goneIf and goneUnless respectively.
        nonOverflowingVisibility = DbUtil.goneIf(isOverflowing);
        overflowingVisibility = DbUtil.goneUnless(isOverflowing);
        openVisibility = DbUtil.goneUnless(isOpen);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.bottomPaddingStandinNonoverflowing.setVisibility(nonOverflowingVisibility);
        this.bottomPaddingStandinOverflowingClosed.setVisibility(closedVisibility);
        this.bottomPaddingStandinOverflowingOpened.setVisibility(openVisibility);
        // The nested content is handed to Rebindable.adapterBind together with the frame, even
        // when it is null.
        Rebindable.adapterBind(this.nested, itNested);
        this.overflowTint.setVisibility(overflowingVisibility);
        // Tint and toggle share one listener, so tapping either calls toggle on the bound object
        // with the tapped view.
        this.overflowTint.setOnClickListener(ItToggleClickListener);
        this.toggleTrigger.setVisibility(overflowingVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.toggleTrigger, toggleDrawable);
        this.toggleTrigger.setOnClickListener(ItToggleClickListener);
    }
        // Runs on every pass so the included binding applies its own pending changes.
        executeBindingsOn(includedBoundNull);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private OverflowRebindable value;
      /**
       * Reused across rebinds. Returning null for a null value leaves the views without a listener
       * instead of one that would fail on click.
       */
      public OnClickListenerImpl setValue(OverflowRebindable value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) { value.toggle(arg0); }
  }
}
