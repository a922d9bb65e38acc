/*
 * Binds a DwLogecoHitlistModel onto the header: the title, the subtitle's text and visibility, and
 * the map button's visibility and click listener. setIt and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears them, and because either bit passes the 0x3 mask,
 * every view is recomputed on each pass. App.tabletMap is read only during that pass and not
 * observed, so a change to it shows only after the next setIt or invalidateAll.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.App;
import de.dralalin.android.app.TBTabletMapFragment;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.utils.tools.Nullsafe;

public class DbDwLogecohitHeaderBindingImpl extends DbDwLogecohitHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private OnClickListenerImpl mItOnShowMapClickAndroidViewViewOnClickListener;

  public DbDwLogecohitHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DbDwLogecohitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means the header observes nothing and depends only on setIt and
    // invalidateAll for updates.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.btnMap.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvBindableToolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so the first pass binds everything even before a model is set.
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
    // 37 is the same id setIt passes to notifyPropertyChanged; any other id returns false.
    if (37 == variableId) {
      setIt((de.dralalin.android.app.ui.content.DwLogecoHitlistModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLogecoHitlistModel It) {
    this.mIt = It;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever reaches here, so this always reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int btnMapVisibility = 0;
    de.dralalin.android.app.ui.content.DwLogecoHitlistModel it = mIt;
    boolean isTablet = false;
    boolean noCoords = false;
    OnClickListenerImpl itOnShowMapClickListener = null;
    boolean hideMapButton = false;
    boolean hasSingleItemContent = false;
    int subtitleVisibility = 0;
    java.lang.String itUserFacingTitle = null;
    TBTabletMapFragment tabletMap = null;
    java.lang.CharSequence itSubtitle = null;

    // Worked case on a phone (App.tabletMap null) with a model that has coordinates and no
    // single-item content: isTablet is false and sets 0x10, noCoords becomes false, hideMapButton
    // is false and sets 0x4, hasSingleItemContent is read as false, and the button gets
    // goneIf(false).
    if ((dirtyFlags & 0x3L) != 0) {

                // read App.tabletMap
                tabletMap = App.tabletMap;
                // The listener object is created once and reused; setValue returns null for a null
                // model, so the button then gets no click listener.
                if (it != null) {
                    // read it::onShowMapClick
                    itOnShowMapClickListener = ((mItOnShowMapClickAndroidViewViewOnClickListener == null) ? (mItOnShowMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnShowMapClickAndroidViewViewOnClickListener).setValue(it);
                    // read it.subtitle
                    itSubtitle = it.getSubtitle();
                    // read it.userFacingTitle()
                    itUserFacingTitle = it.userFacingTitle();
                }

                isTablet = tabletMap != null;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(isTablet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !Nullsafe.hasText(it.subtitle)
                subtitleVisibility = DbUtil.goneIf(!Nullsafe.hasText(itSubtitle));
    }

    // Coordinates are checked only when not on a tablet, because isTablet alone already hides the
    // button; a null model counts as having no coordinates.
    if ((dirtyFlags & 0x10L) != 0) {
        // read !(it.hasCoords())
        noCoords = !(it != null ? it.hasCoords() : false);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        hideMapButton = isTablet ? true : noCoords;
        if(hideMapButton) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

    // Single-item content is read only when the button is not already hidden, and never for a null
    // model.
    if ((dirtyFlags & 0x4L) != 0 && it != null) {
        // read it.hasSingleItemContent()
        hasSingleItemContent = it.hasSingleItemContent();
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // goneIf receives true for a tablet, for missing coordinates or for single-item content.
        btnMapVisibility = DbUtil.goneIf(hideMapButton ? true : hasSingleItemContent);
    }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMap.setVisibility(btnMapVisibility);
            this.btnMap.setOnClickListener(itOnShowMapClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itSubtitle);
            this.mboundView3.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindableToolbarTitle, itUserFacingTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwLogecoHitlistModel value;
        /**
         * Returning null for a null value lets the caller assign the result straight to the
         * button, which clears the listener.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwLogecoHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model set by the last executeBindings.
            this.value.onShowMapClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
        flag 2 (0x4L): (App.tabletMap != null || !it.hasCoords()) ? true : it.hasSingleItemContent()
        flag 3 (0x8L): (App.tabletMap != null || !it.hasCoords()) ? true : it.hasSingleItemContent()
        flag 4 (0x10L): App.tabletMap != null ? true : !it.hasCoords()
        flag 5 (0x20L): App.tabletMap != null ? true : !it.hasCoords()
    flag mapping end*/
}
