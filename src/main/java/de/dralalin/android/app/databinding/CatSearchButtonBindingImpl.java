/*
 * Binds a CatSearchButton's offers count and button text onto the category search button layout.
 * setCatSearchButton and invalidateAll set dirty bits under the object's lock and request a
 * rebind. executeBindings clears the bits and, if either was set, writes the offers count text,
 * its visibility from DbUtil.goneFromBlank and the button label. The image and the placeholder
 * text carry no bindings and are only located.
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

import de.dralalin.android.app.R;
import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;

public class CatSearchButtonBindingImpl extends CatSearchButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views without bindings are found by id, not by tag: R.id.csb_image goes to slot 3 and
    // R.id.two_lines_placeholder to slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.csb_image, 3);
    sViewsWithIds.put(R.id.two_lines_placeholder, 4);
  }

  public CatSearchButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root clCsb, 1 offersCount, 2 oneOrTwoLines, 3 csbImage and 4
    // twoLinesPlaceholder, matching the constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CatSearchButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Only the three views mapBindings located by tag have their tags cleared; csbImage and
    // twoLinesPlaceholder were found through sViewsWithIds.
    this.clCsb.setTag(null);
    this.offersCount.setTag(null);
    this.oneOrTwoLines.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-refresh flag; assigning it replaces the all-ones start value and still
      // falls inside the 0x3 mask.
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
    // 14 is the variable id of "catSearchButton"
    if (14 == variableId) {
      setCatSearchButton((CatSearchButton) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCatSearchButton(
      @Nullable CatSearchButton catSearchButton) {
    this.mCatSearchButton = catSearchButton;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock so a concurrent setter sets new bits for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int catSearchButtonOffersCountIsEmptyJavaLangStringBooleanFalseCatSearchButtonOffersCountIsEmptyJavaLangStringViewGONEViewVISIBLE = 0;
    String catSearchButtonOffersCount = null;
    String catSearchButtonButtonText = null;
    CatSearchButton catSearchButton = this.mCatSearchButton;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null variable both strings stay null, and goneFromBlank below is called with null.
      if (catSearchButton != null) {
        // read catSearchButton.offersCount
        catSearchButtonOffersCount = catSearchButton.getOffersCount();
        // read catSearchButton.buttonText
        catSearchButtonButtonText = catSearchButton.getButtonText();
      }
      // read DbUtil.goneFromBlank(catSearchButton.offersCount)
      catSearchButtonOffersCountIsEmptyJavaLangStringBooleanFalseCatSearchButtonOffersCountIsEmptyJavaLangStringViewGONEViewVISIBLE = DbUtil.goneFromBlank(catSearchButtonOffersCount);
    }
    // The count text and its visibility are written together, so the visibility always reflects
    // the same string just shown.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.offersCount, catSearchButtonOffersCount);
      this.offersCount.setVisibility(catSearchButtonOffersCountIsEmptyJavaLangStringBooleanFalseCatSearchButtonOffersCountIsEmptyJavaLangStringViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.oneOrTwoLines, catSearchButtonButtonText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): catSearchButton
      flag 1 (0x2L): null
  flag mapping end*/
}
