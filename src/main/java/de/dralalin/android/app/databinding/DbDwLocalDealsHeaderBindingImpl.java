/*
 * Binds the local deals list header: title, subtitle and a map button from a
 * DwLocalDealslistModel. setIt sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * refreshes the texts and the click listener on either bit. The map button's visibility depends on
 * the static App.tabletMap and is recomputed only on the 0x2 pass. Clicks go through one reused
 * OnClickListenerImpl that forwards to the current model's onShowMapClick.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.App;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwLocalDealslistModel;

public class DbDwLocalDealsHeaderBindingImpl extends DbDwLocalDealsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-found views: all four views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    @Nullable
    private OnClickListenerImpl showMapListener;

    public DbDwLocalDealsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout 0, the map button 1, the title 2 and the subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DbDwLocalDealsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, so only setIt and
        // invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.btnMap.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit recomputes the map button's visibility, since App.tabletMap is not
                // observed.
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
        // Only variable id 37 is accepted; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLocalDealslistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLocalDealslistModel It) {
        this.mIt = It;
        synchronized(this) {
            // Setting the model sets only bit 0x1, so the map button's visibility is left as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setIt during the pass schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itTitle = null;
        DwLocalDealslistModel it = mIt;
        java.lang.CharSequence itSubtitle = null;
        OnClickListenerImpl itOnShowMapClickListener = null;
        int appTabletMapVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title, subtitle and listener stay null, and the button
                // loses its click listener; the shared listener is not created in that case.
                if (it != null) {
                    itTitle = it.getTitle();

                    if (showMapListener == null) {
                        showMapListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null model, so the same
                    // instance is reused across models.
                    itOnShowMapClickListener = showMapListener.setValue(it);
                    itSubtitle = it.getSubtitle();
                }
        }
        // Example: after only setIt the flags are 0x1, and 0x1 & 0x2 is 0, so a tablet map set
        // later is not reflected until invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // hide the map button when a tablet map exists
            appTabletMapVisibility = DbUtil.goneIf(App.tabletMap != null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnMap.setVisibility(appTabletMapVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMap.setOnClickListener(itOnShowMapClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DwLocalDealslistModel value;
        public OnClickListenerImpl setValue(DwLocalDealslistModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click view to the model; value is always non-null here, because the
            // listener is only attached after setValue was given a non-null model.
            this.value.onShowMapClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
