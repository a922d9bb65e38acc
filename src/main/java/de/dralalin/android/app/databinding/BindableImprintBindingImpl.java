/*
 * Binds a ClickableText onto the imprint block: it maps the LinearLayout root and two TextViews,
 * records pending work in a two-bit dirty mask and, on each pass, sets openingExtraText to the
 * value's text for the root's Context. setIt, or setVariable with id 37, stores the value, sets
 * bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, and executeBindings takes and clears
 * the mask under the lock. A null value leaves the text null.
 */
package de.dralalin.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class BindableImprintBindingImpl extends BindableImprintBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The headline has no expression, so it is found by its id and placed in slot 2.
   */
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.openings_headline, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @SuppressLint("RestrictedApi")
  public BindableImprintBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the extra text and 2 the headline.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private BindableImprintBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only tagged views need their tags cleared, so the headline, found by id, is skipped.
    this.openingExtraText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with bit 0x2, which the 0x3 test in executeBindings
        // still accepts.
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
    // Any other id returns false, so the caller knows that the variable is not part of this
    // layout.
    if (37 == variableId) {
      setIt((ClickableText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable ClickableText It) {
    this.mIt = It;
    synchronized(this) {
      // The OR preserves a pending invalidateAll bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing triggers a rebind here.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so concurrent setIt calls set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence itText = null;
    ClickableText It = mIt;
    if ((dirtyFlags & 0x3L) != 0) {

        // With no value, itText stays null and the extra text view receives null text.
        if (It != null) {
            // read It.text()
            itText = It.text(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.openingExtraText, itText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): It
      flag 1 (0x2L): null
    flag mapping end*/
}
