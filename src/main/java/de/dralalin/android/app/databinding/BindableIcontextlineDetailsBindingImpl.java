/*
 * Binds a DetailsLineRebindable onto the icon/text detail row: it maps the inflated views, tracks
 * pending work in a two-bit dirty mask and, in executeBindings, copies the model's values onto the
 * views. setIt, called directly or through setVariable with id 37, stores the value, sets bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. The library later calls executeBindings,
 * which takes and clears the mask under the object's lock and refreshes every view when either bit
 * is set. With a null value the texts become null, the flags false, the icon id 0 and the click
 * handler null.
 */
package de.dralalin.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DetailsLineRebindable;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class BindableIcontextlineDetailsBindingImpl extends BindableIcontextlineDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding-array slots for views located by id rather than by a binding tag.
   * topmargin goes to slot 7, and no expression below ever writes to it.
   */
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topmargin, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @SuppressLint("RestrictedApi")
  public BindableIcontextlineDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of 8 slots (0 to 7), one per located view, which
    // the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private BindableIcontextlineDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    // Slot order differs from field order: for example, the bottom description is slot 5 and the
    // separator is slot 1. Each cast must match the layout's numbering, or it throws
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[3], (Space) bindings[7]);
    // Clears the tags that mapBindings used to find these views.
    this.detailslineBottomDescription.setTag(null);
    this.detailslineChevron.setTag(null);
    this.detailslineDescription.setTag(null);
    this.detailslineLefticon.setTag(null);
    this.detailslineSeparator.setTag(null);
    this.detailslineText.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout, which also receives the row click listener.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with root so that later bind calls on the same view return this
    // instance.
    setRootTag(root);
    // Schedules the first pass while mIt is still null, so the row starts in its empty state until
    // setIt is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the initial all-ones mask. The 0x2 bit alone still
        // passes the 0x3 test in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones value present before the first pass, counts as
        // pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 is the only variable id handled. Any other id returns false, so callers can tell that the
    // variable does not belong to this layout.
    if (37 == variableId) {
      setIt((DetailsLineRebindable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIt(@Nullable DetailsLineRebindable It) {
    this.mIt = It;
    synchronized(this) {
      // The OR keeps a pending 0x2 bit, and the lock matches the one executeBindings takes when it
      // reads and clears the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields (local field count 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means that a setIt arriving during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence ItBottomDescription = null;
    int detailslineBottomDescriptionVisibility = 0;
    CharSequence ItWhatText = null;
    int detailslineDescriptionVisibility = 0;
    CharSequence ItText = null;
    boolean itHasSeparator = false;
    int detailslineSeparatorVisibility = 0;
    boolean itHasChevron = false;
    int detailslineChevronVisibility = 0;
    int detailslineLefticonVisibility = 0;
    android.view.View.OnClickListener ItClickHandler = null;
    // Reads mIt once into a local, so every getter below sees the same object even if setIt runs
    // meanwhile.
    DetailsLineRebindable It = mIt;
    boolean boolItIconBol = false;
    boolean boolItsetOnClickViewViewOnClickListenerBoolean = false;
    int ItIconId = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // read It.bottomDescription(), hidden when blank or null
        ItBottomDescription = (It != null) ? It.bottomDescription(getRoot().getContext()) : null;
        // The bitwise OR yields GONE (8) when either check yields GONE and the other VISIBLE (0).
        detailslineBottomDescriptionVisibility = (DbUtil.goneFromBlank(ItBottomDescription)|DbUtil.goneFromNull(ItBottomDescription));
        // read It.whatText(), hidden when blank
        ItWhatText = (It != null) ? It.whatText(getRoot().getContext()) : null;
        // Unlike the bottom description, only the blank check applies here.
        detailslineDescriptionVisibility = (DbUtil.goneFromBlank(ItWhatText));
        // read It.text()
        ItText = (It != null) ? It.text(getRoot().getContext()) : null;
        // read It.hasSeparator
        itHasSeparator = (It != null) ? It.getHasSeparator() : false;
        // read DbUtil.goneUnless(It.hasSeparator)
        detailslineSeparatorVisibility = (DbUtil.goneUnless(itHasSeparator));
        // read It.iconId
        ItIconId = (It != null) ? It.getIconId() : 0;
        // An icon id of 0, which is also the value used when It is null, later hides the left
        // icon.
        boolItIconBol = (ItIconId != 0) ? true : false;
        // read It.getClickHandler()
        ItClickHandler = (It != null) ? It.getClickHandler() : null;
        boolItsetOnClickViewViewOnClickListenerBoolean = (ItClickHandler != null) ? true : false;
        // read It.hasChevron
        itHasChevron = (It != null) ? It.getHasChevron() : false;
        // read DbUtil.goneUnless(It.hasChevron)
        detailslineChevronVisibility = (DbUtil.goneUnless(itHasChevron));
        // read DbUtil.goneUnless(It.iconId != 0)
        detailslineLefticonVisibility = (DbUtil.goneUnless(boolItIconBol));
    }
    // Same mask test as above. The views are written only after all values have been computed.
    if ((dirtyFlags & 0x3L) != 0) {
        this.detailslineBottomDescription.setVisibility(detailslineBottomDescriptionVisibility);
        this.detailslineChevron.setVisibility(detailslineChevronVisibility);
        this.detailslineDescription.setVisibility(detailslineDescriptionVisibility);
        this.detailslineLefticon.setVisibility(detailslineLefticonVisibility);
        this.detailslineSeparator.setVisibility(detailslineSeparatorVisibility);
        TextViewBindingAdapter.setText(this.detailslineBottomDescription, ItBottomDescription);
        TextViewBindingAdapter.setText(this.detailslineDescription, ItWhatText);
        // Receives 0 when the icon id is unset or It is null. The icon view is hidden in that case
        // as well.
        CatSearchButton.setImageViewResource(this.detailslineLefticon, ItIconId);
        TextViewBindingAdapter.setText(this.detailslineText, ItText);
        // the row is only clickable when a click handler is present
        ViewBindingAdapter.setOnClick(this.mboundView0, ItClickHandler, boolItsetOnClickViewViewOnClickListenerBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): It
      flag 1 (0x2L): null
    flag mapping end*/
}
