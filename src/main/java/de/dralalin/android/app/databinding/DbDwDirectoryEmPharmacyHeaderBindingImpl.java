/*
 * Fills the header's title and subtitle and wires the sort and map buttons to the model's
 * onSortClick and onShowMapClick, hiding the map button when App.tabletMap is non-null. setIt sets
 * dirty bit 0x1 and requests a rebind; executeBindings takes and clears the bits under the lock,
 * then applies values. Qe is only stored: setting it marks no bit and requests no rebind. Two
 * cached listener objects are reused across rebinds and re-pointed at the current model.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.App;
import de.dralalin.android.app.databinding.base.DbUtil;

public class DbDwDirectoryEmPharmacyHeaderBindingImpl extends DbDwDirectoryEmPharmacyHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no includes and no id-only views; every mapped view carries a
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnSortClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItOnShowMapClickAndroidViewViewOnClickListener;

    public DbDwDirectoryEmPharmacyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: the ConstraintLayout root at 0, the map and sort buttons at 1 and 2,
        // title and subtitle text at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryEmPharmacyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.btnMap.setTag(null);
        this.btnSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x4 masks, so the first pass also sets the map
                // button's visibility.
                mDirtyFlags = 0x4L;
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
        // 37 is the id of It and 52 the id of Qe; unknown ids return false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel) variable);
        }
        else if (52 == variableId) {
            setQe((de.dralalin.android.app.data.structure.HitlistInputs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            // 0x1 is inside 0x5 but not 0x4, so a new model updates texts and listeners while map
            // visibility keeps its last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        this.mQe = Qe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence ItSubtitle = null;
        java.lang.CharSequence ItTitle = null;
        de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel It = mIt;
        android.view.View.OnClickListener ItOnSortClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ItOnShowMapClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the texts and both listeners stay null, which clears the
                // buttons' click handlers.
                if (It != null) {
                    // read It.subtitle
                    ItSubtitle = It.getSubtitle();
                    // read It.title
                    ItTitle = It.getTitle();


                    // read It::onSortClick
                    ItOnSortClickAndroidViewViewOnClickListener = (((mItOnSortClickAndroidViewViewOnClickListener == null) ? (mItOnSortClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnSortClickAndroidViewViewOnClickListener).setValue(It));


                    // read It::onShowMapClick
                    ItOnShowMapClickAndroidViewViewOnClickListener = (((mItOnShowMapClickAndroidViewViewOnClickListener == null) ? (mItOnShowMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnShowMapClickAndroidViewViewOnClickListener).setValue(It));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners and texts move together under mask 0x5, set by either a new model (0x1) or
            // full invalidation (0x4).
            this.btnMap.setOnClickListener(ItOnShowMapClickAndroidViewViewOnClickListener);
            this.btnSort.setOnClickListener(ItOnSortClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItSubtitle);
        }
        // App.tabletMap is a static that is not observed, so the visibility only follows it after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, a non-null App.tabletMap passes true to goneIf for the map button.
            this.btnMap.setVisibility(DbUtil.goneIf(App.tabletMap != null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model held at the last bind.
            value.onSortClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the sort listener, forwarding to onShowMapClick instead.
            value.onShowMapClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
