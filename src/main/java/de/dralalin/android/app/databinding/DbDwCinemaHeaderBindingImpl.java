/*
 * Binds a DwCinemaHitlistModel to the cinema header. The title and subtitle texts are filled from
 * the model, and the sort button's icon, background and click action depend on it. The map button
 * forwards its clicks to the model, and its visibility depends on App.tabletMap. setIt sets bit
 * 0x1 and invalidateAll sets bit 0x4; executeBindings recomputes model-derived views when either
 * bit is set (mask 0x5) and recomputes the map button visibility only on 0x4. Clicks go through
 * two reusable listener objects that forward to the current model, while Qe is stored but read by
 * no binding here.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.App;
import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwCinemaHitlistModel;

public class DbDwCinemaHeaderBindingImpl extends DbDwCinemaHeaderBinding {

    /**
     * With no included layouts and no views found by id, mapBindings locates all five views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnSortClickListener;
    @Nullable
    private OnClickListenerImpl1 mItOnShowMapClickListener;

    public DbDwCinemaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: nothing is observed, which is why onFieldChange returns false. Slot 0
     * is the root layout, slots 1 and 2 the buttons, slots 3 and 4 the texts.
     */
    private DbDwCinemaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.btnMap.setTag(null);
        this.btnSort.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks used by executeBindings, 0x5 and 0x4, so a full invalidation
     * refreshes every view, including the map button visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 37 and 52 select the two variables; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwCinemaHitlistModel) variable);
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
     * Sets 0x1, which only the 0x5 mask includes. A new model therefore rebinds texts, listeners
     * and sort drawables but leaves the map button visibility as it was.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwCinemaHitlistModel It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads mQe.
     */
    public void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe) {
        this.mQe = Qe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: with a null model every read is skipped, so the texts and listeners stay null and
     * itSortAvailable stays false. The sort button then gets the gray icon and transparent
     * background, and both buttons lose their click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setIt call made during this pass leaves
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DwCinemaHitlistModel it = mIt;
        java.lang.CharSequence itTitle = null;
        boolean itSortAvailable = false;
        OnClickListenerImpl itOnSortClick = null;
        Drawable itSortIcon = null;
        Drawable itSortBackground = null;
        java.lang.CharSequence itSubtitle = null;
        OnClickListenerImpl1 itOnShowMapClick = null;
        int tabletMapVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener object is created once and reused across passes; setValue points
                // it at the current model.
                if (it != null) {
                    // read it::onSortClick
                    itOnSortClick = ((mItOnSortClickListener == null) ? (mItOnSortClickListener = new OnClickListenerImpl()) : mItOnSortClickListener).setValue(it);
                    // read it.sortAvailable
                    itSortAvailable = it.isSortAvailable();
                    // read it.title
                    itTitle = it.getTitle();
                    // read it::onShowMapClick
                    itOnShowMapClick = ((mItOnShowMapClickListener == null) ? (mItOnShowMapClickListener = new OnClickListenerImpl1()) : mItOnShowMapClickListener).setValue(it);
                    // read it.subtitle
                    itSubtitle = it.getSubtitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itSortAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(itSortAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read it.sortAvailable ? R.drawable.icon_a_z_sortierung_red : R.drawable.icon_a_z_sortierung_gray
            itSortIcon = AppCompatResources.getDrawable(this.btnSort.getContext(), (itSortAvailable) ? (R.drawable.icon_a_z_sortierung_red) : (R.drawable.icon_a_z_sortierung_gray));
            // read it.sortAvailable ? R.drawable.blank_ripple_ovoid : R.drawable.transparent
            itSortBackground = AppCompatResources.getDrawable(this.btnSort.getContext(), (itSortAvailable) ? (R.drawable.blank_ripple_ovoid) : (R.drawable.transparent));
        }
        // Map visibility is recomputed only on a full invalidation, so a later change of
        // App.tabletMap takes effect only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                // read App.tabletMap != null
                tabletMapVisibility = DbUtil.goneIf(App.tabletMap != null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnMap.setVisibility(tabletMapVisibility);
        }
        // The listeners are set together with the texts; a null listener coming from setValue
        // clears the click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnMap.setOnClickListener(itOnShowMapClick);
            this.btnSort.setOnClickListener(itOnSortClick);
            ImageViewBindingAdapter.setImageDrawable(this.btnSort, itSortIcon);
            ViewBindingAdapter.setBackground(this.btnSort, itSortBackground);
            TextViewBindingAdapter.setText(this.titleText, itTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on every bind through setValue.
         */
        private de.dralalin.android.app.ui.content.DwCinemaHitlistModel value;
        /**
         * Returns null for a null model, so the binding attaches no listener instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwCinemaHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onSortClick on the stored model with the clicked view; it is only attached after
         * setValue stored a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onShowMapClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwCinemaHitlistModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.DwCinemaHitlistModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowMapClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
