/*
 * Binds a fuel-station list header: a DwFuelstationHitlistModel supplies title, subtitle, sort
 * availability and click callbacks, and executeBindings pushes them into two text views and three
 * image buttons. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the object lock, then updates only the views
 * whose bits are set. Map-button visibility depends only on App.tabletMap and is refreshed only on
 * a full invalidation; everything else follows the model. Clicks reach the model through three
 * listener classes whose instances are created once and re-pointed at the current model on each
 * rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class DbDwFuelstationHeaderBindingImpl extends DbDwFuelstationHeaderBinding  {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views to record, so
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views for the model's title (slot 4) and subtitle (slot 5), held here instead of as
     * public parent fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl mItOnSortClickAndroidViewViewOnClickListener;
    private de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl1 mItOnShowMapClickAndroidViewViewOnClickListener;
    private de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl2 mItOnFuelTypeClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a six-slot array (0 root layout, 1 to 3 image
     * buttons, 4 and 5 text views), and the private constructor unpacks it.
     */
    public DbDwFuelstationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing here is observed. It then clears the tags
     * used during mapping, tags the root so the binding can be found from it, and invalidates to
     * schedule the first full bind.
     */
    private DbDwFuelstationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.btnFuelTypes.setTag(null);
        this.btnMap.setTag(null);
        this.btnSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which satisfies both the 0x5 and 0x4 masks in executeBindings, so one
     * pass refreshes every view, map visibility included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 37 goes to setIt and 52 to setQe. Any other id returns false, so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwFuelstationHitlistModel) variable);
        }
        else if (52 == variableId) {
            setQe((de.dralalin.android.app.data.structure.HitlistInputs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 so the next pass rebinds text, icons and listeners but not map visibility,
     * notifies observers of property 37, then schedules the rebind.
     */
    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwFuelstationHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Stores the value only: no bit is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    @Override
    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        this.mQe = Qe;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when the model is null, so the text
        // views are cleared, the listeners removed and the sort button gets its gray look.
        java.lang.CharSequence itSubtitle = null;
        java.lang.CharSequence itTitle = null;
        de.dralalin.android.app.ui.content.DwFuelstationHitlistModel it = mIt;
        de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl1 itOnShowMapClickAndroidViewViewOnClickListener = null;
        boolean itIsSortAvailableField = false;
        de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl2 itOnFuelTypeClickAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl itOnSortClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable btnSortAndroidBackgroundBtnSortIsSortAvailableBlankRippleOvoidDrawableTransparentAndroidDrawableBackground = null;
        int itGetSubtitleBtnMapAndroidViewVisibilityGoneGoneVisible = 0;
        android.graphics.drawable.Drawable itIsSortAvailableKotlinTupleRedIdGrayId = null;
        // Mask 0x5 covers a model change (0x1) or a full invalidation (0x4). Example: after setIt
        // alone, dirtyFlags is 0x1; 0x1 & 0x5 = 0x1 runs this block, while 0x1 & 0x4 = 0 skips the
        // map-visibility update.
        if ((dirtyFlags & 0x5L) != 0) {
            if (it != null) {
                // read it.getSubtitle ()
                itSubtitle = it.getSubtitle ();
                // read it != null ? it : ItOnShowMapClickAndroidViewViewOnClickListener
                de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl1 temItOnShowMapClickAndroidViewViewOnClickListener = mItOnShowMapClickAndroidViewViewOnClickListener;
                // Reuse the cached listener or create it once; setValue then points it at the
                // current model.
                itOnShowMapClickAndroidViewViewOnClickListener = (temItOnShowMapClickAndroidViewViewOnClickListener == null) ? (mItOnShowMapClickAndroidViewViewOnClickListener = new de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl1()) : temItOnShowMapClickAndroidViewViewOnClickListener;
                itOnShowMapClickAndroidViewViewOnClickListener = itOnShowMapClickAndroidViewViewOnClickListener.setValue(it);
                // read it.isSortAvailable
                itIsSortAvailableField = it.isSortAvailable();
                // read it != null ? it : ItOnFuelTypeClickAndroidViewViewOnClickListener
                de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl2 temItOnFuelTypeClickAndroidViewViewOnClickListener = mItOnFuelTypeClickAndroidViewViewOnClickListener;
                itOnFuelTypeClickAndroidViewViewOnClickListener = (temItOnFuelTypeClickAndroidViewViewOnClickListener == null) ? (mItOnFuelTypeClickAndroidViewViewOnClickListener = new de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl2()) : temItOnFuelTypeClickAndroidViewViewOnClickListener;
                itOnFuelTypeClickAndroidViewViewOnClickListener = itOnFuelTypeClickAndroidViewViewOnClickListener.setValue(it);
                // read it != null ? it : ItOnSortClickAndroidViewViewOnClickListener
                de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl temItOnSortClickAndroidViewViewOnClickListener = mItOnSortClickAndroidViewViewOnClickListener;
                itOnSortClickAndroidViewViewOnClickListener = (temItOnSortClickAndroidViewViewOnClickListener == null) ? (mItOnSortClickAndroidViewViewOnClickListener = new de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl.OnClickListenerImpl()) : temItOnSortClickAndroidViewViewOnClickListener;
                itOnSortClickAndroidViewViewOnClickListener = itOnSortClickAndroidViewViewOnClickListener.setValue(it);
                // read it.getTitle ()
                itTitle = it.getTitle ();
            }
            // The sort state picks the button images below. True gives the red A-Z icon on the
            // blank_ripple_ovoid background. False, which is also the case with a null model,
            // gives the gray icon on a transparent background. Both are loaded through
            // AppCompatResources with btnSort's context.
            if((dirtyFlags & 0x5L) != 0) {
                if(itIsSortAvailableField) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    // read it.isSortAvailable ? BtnSort.getContext().getDrawable(R.drawable.blank_ripple_ovoid) : BtnSort.getContext().getDrawable(R.drawable.transparent)
                    btnSortAndroidBackgroundBtnSortIsSortAvailableBlankRippleOvoidDrawableTransparentAndroidDrawableBackground = (itIsSortAvailableField) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.blank_ripple_ovoid)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.transparent));
                    // read it.isSortAvailable ? BtnSort.getContext().getDrawable(R.drawable.icon_a_z_sortierung_red) : BtnSort.getContext().getDrawable(R.drawable.icon_a_z_sortierung_gray)
                    itIsSortAvailableKotlinTupleRedIdGrayId = (itIsSortAvailableField) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.icon_a_z_sortierung_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.icon_a_z_sortierung_gray));
        }
        // Map visibility reads only the static App.tabletMap, not the model, so it is computed on
        // a full invalidation alone; a later change to App.tabletMap shows only after
        // invalidateAll. DbUtil.goneIf receives whether App.tabletMap is non-null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read App.tabletMap != null
                itGetSubtitleBtnMapAndroidViewVisibilityGoneGoneVisible = DbUtil.goneIf(de.dralalin.android.app.App.tabletMap != null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null listeners, which occur when the model is null, remove click handling from the
            // buttons.
            this.btnFuelTypes.setOnClickListener(itOnFuelTypeClickAndroidViewViewOnClickListener);
            this.btnMap.setOnClickListener(itOnShowMapClickAndroidViewViewOnClickListener);
            this.btnSort.setOnClickListener(itOnSortClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSort, itIsSortAvailableKotlinTupleRedIdGrayId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSort, btnSortAndroidBackgroundBtnSortIsSortAvailableBlankRippleOvoidDrawableTransparentAndroidDrawableBackground);
            // The title and subtitle go to the two unnamed text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnMap.setVisibility(itGetSubtitleBtnMapAndroidViewVisibilityGoneGoneVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value;
        /**
         * Returns null for a null model, so the button gets no listener at all instead of one with
         * no model behind it.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model's sort handler; value is whatever the last
         * setValue stored.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortClick(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding map-button clicks to onShowMapClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowMapClick(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding fuel-type button clicks to onFuelTypeClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.DwFuelstationHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFuelTypeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): qe
        flag 2 (0x4L): null
        flag 3 (0x8L): it.isSortAvailable ? R.drawable.blank_ripple_ovoid : R.drawable.transparent
        flag 4 (0x10L): it.isSortAvailable ? R.drawable.blank_ripple_ovoid : R.drawable.transparent
        flag 5 (0x20L): it.isSortAvailable ? R.drawable.icon_a_z_sortierung_red : R.drawable.icon_a_z_sortierung_gray
        flag 6 (0x40L): it.isSortAvailable ? R.drawable.icon_a_z_sortierung_red : R.drawable.icon_a_z_sortierung_gray
    flag mapping end*/
}
