/*
 * Binds a hit-list header layout to a DwTbHitlistModel: two image buttons (map and sort) and two
 * text views. The constructor pulls the five views out of the inflated layout and calls
 * invalidateAll, and setIt marks the model dirty and asks for a rebind. executeBindings later
 * copies the model's title, subtitle, availability flags and click handlers onto the views. All
 * this work runs through the shared mDirtyFlags bit set: bit 0x1 means the model changed and bit
 * 0x4 means a full refresh.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.App;
import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwTbHitlistModel;

public class DbDwDirectoryhitHeaderBindingImpl extends DbDwDirectoryhitHeaderBinding  {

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
    /**
     * Text views at binding slots 3 and 4, which receive the model's title and subtitle. Slot 0
     * holds the root ConstraintLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mItOnShowMapClickAndroidViewViewOnClickListener;
    /**
     * The two listener objects are created the first time a non-null model is bound and are reused
     * afterwards; each rebind only swaps the model they forward to.
     */
    @Nullable
    private OnClickListenerImpl mItOnSortClickAndroidViewViewOnClickListener;

    public DbDwDirectoryhitHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the tagged layout into an array: index 0 is the root,
        // 1 and 2 are the map and sort buttons, and 3 and 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryhitHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not stay
        // on the views.
        this.btnMap.setTag(null);
        this.btnSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view, including the
        // map button's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 rather than OR-ing it in, because a full refresh
                // already covers every partial change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be updated on the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids dispatch to the matching setter. An unknown id returns false, which
        // tells the caller this layout has no such variable.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwTbHitlistModel) variable);
        }
        else if (52 == variableId) {
            setQe((de.dralalin.android.app.data.structure.HitlistInputs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwTbHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            // Marks the model as changed. Bit 0x1 together with 0x4 makes up the 0x5 mask tested
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        this.mQe = Qe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itTitle = null;
        de.dralalin.android.app.ui.content.DwTbHitlistModel It = mIt;
        boolean itIsSortAvailable = false;
        de.dralalin.android.app.databinding.DbDwDirectoryhitHeaderBindingImpl.OnClickListenerImpl1 itOnShowMapClickAndroidViewViewOnClickListener = null;
        boolean ItIsMapAvailable = false;
        android.graphics.drawable.Drawable btnSortAndroidDrawableIconASortierungRedBtnSortAndroidDrawableIconASortierungGray = null;
        de.dralalin.android.app.databinding.DbDwDirectoryhitHeaderBindingImpl.OnClickListenerImpl itOnSortClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence itSubtitle = null;
        android.graphics.drawable.Drawable btnMapAndroidDrawableIconKarteRedBtnMapAndroidDrawableIconKarteGray = null;
        android.graphics.drawable.Drawable btnMapAndroidDrawableBlankRippleOvoidBtnMapAndroidDrawableTransparent = null;
        android.graphics.drawable.Drawable btnSortAndroidDrawableBlankRippleOvoidBtnSortAndroidDrawableTransparent = null;
        int btnMapVisibility = 0;

        // Runs when the model changed or on a full refresh. For example, after setIt the flags are
        // 0x1, so 0x1 & 0x5 is non-zero and the views are rebound, while the 0x4 visibility step
        // below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its default: null texts, false flags and
                // null listeners. The buttons then show gray icons on transparent backgrounds and
                // have their click listeners removed.
                if (It != null) {
                    // read It.title
                    itTitle = It.getTitle();
                    // read It.isSortAvailable()
                    itIsSortAvailable = It.isSortAvailable();
                    // read (It::onShowMapClick)
                    if (mItOnShowMapClickAndroidViewViewOnClickListener == null) {
                        mItOnShowMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itOnShowMapClickAndroidViewViewOnClickListener = mItOnShowMapClickAndroidViewViewOnClickListener.setValue(It);
                    // read It.isMapAvailable()
                    ItIsMapAvailable = It.isMapAvailable();
                    // read (It::onSortClick)
                    if (mItOnSortClickAndroidViewViewOnClickListener == null) {
                        mItOnSortClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itOnSortClickAndroidViewViewOnClickListener = mItOnSortClickAndroidViewViewOnClickListener.setValue(It);
                    // read It.subtitle
                    itSubtitle = It.getSubtitle();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(itIsSortAvailable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ItIsMapAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read itIsSortAvailable ? @drawable/blank_ripple_ovoid : @drawable/transparent
                btnSortAndroidDrawableBlankRippleOvoidBtnSortAndroidDrawableTransparent = itIsSortAvailable ? AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.blank_ripple_ovoid) : AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.transparent);
                // read itIsSortAvailable ? @drawable/icon_a_z_sortierung_red : @drawable/icon_a_z_sortierung_gray
                btnSortAndroidDrawableIconASortierungRedBtnSortAndroidDrawableIconASortierungGray = itIsSortAvailable ? AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.icon_a_z_sortierung_red) : AppCompatResources.getDrawable(btnSort.getContext(), R.drawable.icon_a_z_sortierung_gray);
                // read ItIsMapAvailable ? @drawable/blank_ripple_ovoid : @drawable/transparent
                btnMapAndroidDrawableBlankRippleOvoidBtnMapAndroidDrawableTransparent = ItIsMapAvailable ? AppCompatResources.getDrawable(btnMap.getContext(), R.drawable.blank_ripple_ovoid) : AppCompatResources.getDrawable(btnMap.getContext(), R.drawable.transparent);
                // read ItIsMapAvailable ? @drawable/icon_karte_red : @drawable/icon_karte_gray
                btnMapAndroidDrawableIconKarteRedBtnMapAndroidDrawableIconKarteGray = ItIsMapAvailable ? AppCompatResources.getDrawable(btnMap.getContext(), R.drawable.icon_karte_red) : AppCompatResources.getDrawable(btnMap.getContext(), R.drawable.icon_karte_gray);
        }
        // Visibility is recomputed only on a full refresh (bit 0x4), so a later setIt does not
        // re-check App.tabletMap.
        if ((dirtyFlags & 0x4L) != 0) {
                // map button is hidden while the tablet map is shown
                btnMapVisibility = DbUtil.goneIf(App.tabletMap != null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These view writes share the 0x5 condition with the reads above, so each drawable,
            // listener and text is written only in a pass that also computed it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnMap, btnMapAndroidDrawableIconKarteRedBtnMapAndroidDrawableIconKarteGray);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMap, btnMapAndroidDrawableBlankRippleOvoidBtnMapAndroidDrawableTransparent);
            this.btnMap.setOnClickListener(itOnShowMapClickAndroidViewViewOnClickListener);
            this.btnSort.setOnClickListener(itOnSortClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSort, btnSortAndroidDrawableIconASortierungRedBtnSortAndroidDrawableIconASortierungGray);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSort, btnSortAndroidDrawableBlankRippleOvoidBtnSortAndroidDrawableTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMap.setVisibility(btnMapVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DwTbHitlistModel value;
        public OnClickListenerImpl setValue(DwTbHitlistModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener receives null and the button
            // loses its handler instead of forwarding to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sort handler. value is whatever model was
            // set on the most recent bind.
            this.value.onSortClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DwTbHitlistModel value;
        public OnClickListenerImpl1 setValue(DwTbHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's map handler.
            this.value.onShowMapClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
