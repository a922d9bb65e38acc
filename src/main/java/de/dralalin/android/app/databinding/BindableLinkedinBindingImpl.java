/*
 * Binds a LinkedIn model onto a one-line row: it maps a ConstraintLayout root and one TextView. On
 * each pass it shows the row only when the model's URL has text, puts the model's text in the
 * TextView and routes root clicks to the model's onClick. setIt, or setVariable with id 37, stores
 * the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the mask under the lock. A single OnClickListenerImpl is
 * created lazily and reused, with its target replaced on each pass.
 */
package de.dralalin.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.dralalin.android.utils.tools.Nullsafe;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class BindableLinkedinBindingImpl extends BindableLinkedinBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both views are found through binding tags, so no id table is needed.
   */
  private static final SparseIntArray sViewsWithIds= null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The row's only text view, which receives the model's text.
   */
  @NonNull
  private final TextView mboundView1;

  // listeners
  @Nullable
  private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

  @SuppressLint("RestrictedApi")
  public BindableLinkedinBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root layout and 1 the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private BindableLinkedinBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which runs with a null model until setIt is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with bit 0x2, which still passes the 0x3 test.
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
    // Other ids return false, and a value of the wrong type makes the cast throw.
    if (37 == variableId) {
      setIt((DwTbItem.LinkedInModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable DwTbItem.LinkedInModel It) {
    this.mIt = It;
    synchronized(this) {
      // The OR keeps any pending 0x2 bit set by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the model show only after setIt or
    // invalidateAll runs again.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so a concurrent setIt schedules its own
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itUrlHasTextMboundView0Visibility = 0;
    DwTbItem.LinkedInModel It = mIt;
    boolean itUrlHasText = false;
    CharSequence itText = null;
    String itUrl = null;
    android.view.View.OnClickListener itsetOnClickViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {


        // The listener, URL and text are read only for a non-null model. Otherwise they stay null,
        // and Nullsafe.hasText receives null.
        if (It != null) {
            // read It::onClick
            itsetOnClickViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(It));
            // read It.url
            itUrl = It.getUrl();
            // read It.text()
            itText = It.text(getRoot().getContext());
        }


        // read Nullsafe.hasText(It.url)
        itUrlHasText = Nullsafe.hasText(itUrl);
        // read DbUtil.goneUnless(Nullsafe.hasText(It.url))
        itUrlHasTextMboundView0Visibility = DbUtil.goneUnless(itUrlHasText);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener clears any click listener set by an earlier pass.
        this.mboundView0.setOnClickListener(itsetOnClickViewViewOnClickListener);
        this.mboundView0.setVisibility(itUrlHasTextMboundView0Visibility);
        TextViewBindingAdapter.setText(this.mboundView1, itText);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private DwTbItem.LinkedInModel value;
      /**
       * Returns null for a null model, so the root gets no listener. Otherwise it returns this
       * same reused instance with its target replaced.
       */
      public OnClickListenerImpl setValue(DwTbItem.LinkedInModel value) {
          this.value = value;
          return this.value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // When installed by executeBindings, value is non-null, because setValue returns null
          // otherwise.
          value.onClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): It
      flag 1 (0x2L): null
    flag mapping end*/
}
