/*
 * Binds a DwATMHitlistModel to a header layout made of a root ConstraintLayout, a map and a sort
 * ImageButton, and two TextViews. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under a lock, then pushes the model's
 * title, subtitle and click listeners to the views. On a full invalidation it also sets the map
 * button's visibility from App.tabletMap. The HitlistInputs variable is only stored, and the two
 * listener wrappers are kept between rebinds and re-pointed at the current model.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbDwDirectoryAtmHeaderBindingImpl extends DbDwDirectoryAtmHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mItOnSortClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItOnShowMapClickAndroidViewViewOnClickListener;

    public DbDwDirectoryAtmHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the layout's views by index; slots 1 and 2 become
        // the inherited btnMap/btnSort, and slots 0, 3 and 4 are kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryAtmHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observable fields, so nothing is ever registered for
        // change callbacks and onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Each bound view's tag from the layout is cleared, and setRootTag then links the root
        // view to this binding instance.
        this.btnMap.setTag(null);
        this.btnSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings can safely
        // write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 already means "everything": 0x4 & 0x5 = 0x4,
                // which is nonzero, so the model block runs too, alongside the 0x4-only visibility
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value the field starts with.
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
        // 37 and 52 are the variable ids for "it" and "qe"; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwATMHitlistModel) variable);
        }
        else if (52 == variableId) {
            setQe((de.dralalin.android.app.data.structure.HitlistInputs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwATMHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass refreshes texts and listeners (mask 0x5) but
            // leaves map button visibility (mask 0x4) alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads mQe, so
        // assigning it changes nothing on screen.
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
            // Copying and clearing together under the lock means a setter running during the view
            // updates sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwATMHitlistModel it = mIt;
        java.lang.CharSequence itGetTitle = null;
        java.lang.CharSequence itGetSubtitle = null;
        int appTabletMapNotNullGone = 0;
        OnClickListenerImpl itOnSortClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 itOnShowMapClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, title, subtitle and both listeners stay null, so the texts
                // are cleared and the buttons get null click listeners.
                if (it != null) {
                    // read it::onSortClick
                    itOnSortClickAndroidViewViewOnClickListener = (((mItOnSortClickAndroidViewViewOnClickListener == null) ? (mItOnSortClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnSortClickAndroidViewViewOnClickListener).setValue(it));
                    // read it.getTitle()
                    itGetTitle = it.getTitle();
                    // read it::onShowMapClick
                    itOnShowMapClickAndroidViewViewOnClickListener = (((mItOnShowMapClickAndroidViewViewOnClickListener == null) ? (mItOnShowMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnShowMapClickAndroidViewViewOnClickListener).setValue(it));
                    // read it.getSubtitle()
                    itGetSubtitle = it.getSubtitle();
                }
        }
        // App.tabletMap is read only on a full invalidation; a later change to it shows up only
        // after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
                // read DbUtil.goneIf(App.tabletMap != null)
                appTabletMapNotNullGone = de.dralalin.android.app.databinding.base.DbUtil.goneIf(de.dralalin.android.app.App.tabletMap != null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMap.setVisibility(appTabletMapNotNullGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnMap.setOnClickListener(itOnShowMapClickAndroidViewViewOnClickListener);
            this.btnSort.setOnClickListener(itOnSortClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itGetSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwATMHitlistModel value;
        /**
         * Returns null for a null model so the view gets no listener; otherwise it returns this
         * same instance, which avoids allocating a new listener on every rebind.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwATMHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue received a non-null model, because for null
            // executeBindings installs null instead of this object.
            this.value.onSortClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwATMHitlistModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.DwATMHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowMapClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: it
        0x2L: qe
        0x4L: null
    flag mapping end*/
}
