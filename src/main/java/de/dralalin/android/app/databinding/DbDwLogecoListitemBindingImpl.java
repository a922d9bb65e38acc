/*
 * Binds a DwLogecoItem and a highlight LiveData onto a list row: name, header, address, distance,
 * chevron visibility, a primary pill inside a FrameLayout, and either a highlighted or a plain
 * background on the root LinearLayout. Setters and LiveData changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the views they cover. Bit 0x1 is the LiveData, 0x2 the item and 0x4 a full
 * invalidation, so a highlight change alone refreshes just the background. The db_bound_null
 * binding included in the FrameLayout is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.RebindablePairPillColorable;
import de.cyrilin.localtops.client.model.GenericEntry;

public class DbDwLogecoListitemBindingImpl extends DbDwLogecoListitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots; slot 6, the primary FrameLayout, hosts the included db_bound_null
    // layout, whose binding lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(6, 
            new String[] {"db_bound_null"},
            new int[] {7},
            new int[] {R.layout.db_bound_null});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Child binding for the include; its state is folded into hasPendingBindings, invalidateAll,
   * setLifecycleOwner and executeBindings here.
   */
  private final DbBoundNullBinding mboundView6;

  public DbDwLogecoListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DbDwLogecoListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 local field reserves observer slot 0 for the highlight LiveData that
    // setHighlightedItemLivedata registers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        );
    // Clears the tags that mapBindings relied on to locate each view.
    this.address.setTag(null);
    this.chevronRight.setTag(null);
    this.description.setTag(null);
    this.distance.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (DbBoundNullBinding) bindings[7];
    setContainedBinding(this.mboundView6);
    this.name.setTag(null);
    this.primary.setTag(null);
    setRootTag(root);
    // Field initialisers have already set mDirtyFlags to all ones; invalidateAll narrows it to 0x4
    // and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x6 and 0x7 masks in executeBindings, so every view is
        // rebound; the include is invalidated as well.
        mDirtyFlags = 0x4L;
    }
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending include counts as pending work for this row too.
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 and 33 are the same ids these setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller this layout has no such variable.
    if (37 == variableId) {
      setIt((de.dralalin.android.app.ui.content.DwLogecoItem) variable);
    }
    else if (33 == variableId) {
      setHighlightedItemLivedata((LiveData) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLogecoItem It) {
    this.mIt = It;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setHighlightedItemLivedata(@Nullable LiveData HighlightedItemLivedata) {
    // Moves observer slot 0 to the new LiveData and drops the old one; LiveData changes only
    // arrive while a lifecycle owner is set.
    updateLiveDataRegistration(0, HighlightedItemLivedata);
    this.mHighlightedItemLivedata = HighlightedItemLivedata;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHighlightedItemLivedata((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change; it marks bit 0x1, so the next pass recomputes the
   * background and leaves the texts alone.
   */
  private boolean onChangeHighlightedItemLivedata(LiveData HighlightedItemLivedata, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting under the lock means a setter that races with this pass sets bits for
    // the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itDistanceRootContext = null;
    java.lang.String itRawHeader = null;
    java.lang.String itRawName = null;
    de.dralalin.android.app.ui.content.DwLogecoItem it = mIt;
    Drawable itemBackground = null;
    int itShowDetailsChevronVisibility = 0;
    RebindablePairPillColorable itPrimaryPill = null;
    GenericEntry itRaw = null;
    boolean itShowDetailsChevron = false;
    boolean itemHighlighted = false;
    java.lang.String itAddress = null;
    LiveData highlightedItemLivedata = mHighlightedItemLivedata;
    java.lang.Object highlightedItemLivedataGetValue = null;

    // Worked case: the LiveData value changes, so dirtyFlags is 0x1; this block runs, both 0x6
    // blocks are skipped, itRaw and the LiveData value are read again and only the background is
    // reassigned.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            if (it != null) {
                // read it.distance(rootContext)
                itDistanceRootContext = it.distance(getRoot().getContext());
                // read it.primaryPill
                itPrimaryPill = it.getPrimaryPill();
                // read it.showDetailsChevron
                itShowDetailsChevron = it.getShowDetailsChevron();
                // read it.address
                itAddress = it.getAddress();
            }
            itShowDetailsChevronVisibility = DbUtil.goneUnless(itShowDetailsChevron);
        }

        // itRaw is read for any dirty bit, not just 0x6, because the highlight comparison needs it
        // even when only the LiveData changed.
        if (it != null) {
            // read it.raw
            itRaw = it.getRaw();
        }

        if (highlightedItemLivedata != null) {
            // read highlightedItemLivedata.getValue()
            highlightedItemLivedataGetValue = highlightedItemLivedata.getValue();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (itRaw != null) {
                // read it.raw.header
                itRawHeader = itRaw.getHeader();
                // read it.raw.name
                itRawName = itRaw.getName();
            }
        }

        // With a null item or a null raw entry, itemHighlighted stays false and the plain
        // background drawable is used.
        if (itRaw != null) {
            itemHighlighted = itRaw.equals(highlightedItemLivedataGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (itemHighlighted) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read it.raw.equals(highlightedItemLivedata.getValue()) ? background_hititem_highlight : background_hititem
        itemBackground = AppCompatResources.getDrawable(mboundView0.getContext(), itemHighlighted ? R.drawable.background_hititem_highlight : R.drawable.background_hititem);
    }
    // Texts, chevron visibility and the pill are rewritten only when the item changed or
    // everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itAddress);
        this.chevronRight.setVisibility(itShowDetailsChevronVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itRawHeader);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, itDistanceRootContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itRawName);
        // Receives a null pill when the item is null.
        Rebindable.adapterBind(this.primary, itPrimaryPill);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(mboundView6);
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightedItemLivedata
        flag 1 (0x2L): it
        flag 2 (0x4L): null
        flag 3 (0x8L): it.raw.equals(highlightedItemLivedata.getValue()) ? background_hititem_highlight : background_hititem
        flag 4 (0x10L): it.raw.equals(highlightedItemLivedata.getValue()) ? background_hititem_highlight : background_hititem
    flag mapping end*/
}
