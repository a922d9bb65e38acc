/*
 * Copies three values from a RebindableWeatherWidget (the icon resource id, the temperature label
 * and a click handler) onto the weather widget views. setIt and invalidateAll record work as bits
 * in mDirtyFlags under the object's lock and request a rebind; executeBindings takes and clears
 * the bits and applies all three values whenever either bit was set. A null variable binds icon id
 * 0, no text and no click handler.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.ui.content.RebindableWeatherWidget;

public class BindableWeatherWidgetBindingImpl extends BindableWeatherWidgetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public BindableWeatherWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots: slot 0 is the root ConstraintLayout, slot 1 the icon
    // ImageView and slot 2 the temperature TextView, matching the constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BindableWeatherWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivWeatherIndex.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtWeatherTemp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning only bit 0x2 replaces the all-ones start value with the full-refresh flag, which
      // the 0x3 mask in executeBindings still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the variable id of "it"
    if (37 == variableId) {
      // A value of a type other than RebindableWeatherWidget passed with id 37 throws at this
      // cast.
      setIt((RebindableWeatherWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIt(@Nullable RebindableWeatherWidget It) {
    this.mIt = It;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 37 are notified before the rebind is requested.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a setIt that runs during this pass schedule
    // a new pass rather than be dropped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itWeatherIcon = 0;
    String itTempLabel = null;
    View.OnClickListener itClickHandler = null;
    boolean itClickHandlerNotNull = false;
    RebindableWeatherWidget it = this.mIt;

    if ((dirtyFlags & 0x3L) != 0) {
      // When it is null all locals keep their defaults: icon 0, null label, null handler and
      // clickable false.
      if (it != null) {
        // read it.weatherIcon
        itWeatherIcon = it.getWeatherIcon();
        // read it.tempLabel
        itTempLabel = it.getTempLabel();
        // read it.clickHandler
        itClickHandler = it.getClickHandler();

        // read it.clickHandler != null
        itClickHandlerNotNull = itClickHandler != null;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon is set through CatSearchButton.setImageViewResource, which receives 0 when the
      // variable is null.
      CatSearchButton.setImageViewResource(this.ivWeatherIndex, itWeatherIcon);
      // ViewBindingAdapter.setOnClick installs the handler on the whole root and sets its
      // clickable state from the third argument, so a null handler also makes the root
      // non-clickable.
      ViewBindingAdapter.setOnClick(this.mboundView0, itClickHandler, itClickHandlerNotNull);
      // TextViewBindingAdapter.setText only changes the TextView when the new text differs from
      // what it shows, which avoids needless layout passes.
      TextViewBindingAdapter.setText(this.txtWeatherTemp, itTempLabel);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): it
      flag 1 (0x2L): null
  flag mapping end*/
}
