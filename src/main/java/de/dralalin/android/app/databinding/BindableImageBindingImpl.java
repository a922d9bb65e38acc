/*
 * Implements the single-image binding: it locates the one ImageView, keeps a dirty mask and
 * answers setVariable for variable id 37 by handing the RebindableImage to setIt. The constructor
 * maps the view, tags the root and calls invalidateAll, after which the library runs
 * executeBindings, which resets the mask under the object's lock.
 */
package de.dralalin.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class BindableImageBindingImpl extends BindableImageBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id. The one view is found by mapBindings alone.
   */
  private static final SparseIntArray sViewsWithIds= null;

  @SuppressLint("RestrictedApi")
  public BindableImageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a one-slot array. Slot 0 is the layout root, which here is the ImageView
    // itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private BindableImageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[0]);
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, replacing the initial all-ones mask, and schedules a pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including right after construction and before the
        // first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 37 is accepted. A non-null value of another type makes the cast throw
    // ClassCastException.
    if (37 == variableId) {
      setIt((RebindableImage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable RebindableImage It) {
    this.mIt = It;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock pairs with the locked write in invalidateAll, so
      // hasPendingBindings reports false after this pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): It
      flag 1 (0x2L): null
    flag mapping end*/
}
