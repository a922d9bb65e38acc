/*
 * Binds one gallery thumbnail layout to a GalleryThumbItem. The root and two image views are
 * looked up once in the constructor. setIt stores the item and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings later clears both and reads the item's thumb URL and overlay
 * value. From those it sets the image visibility, passes the URL on for loading and shows or hides
 * the overlay, so views only change when a bound pass runs after a new item.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.base.DbUtil;

public class DbBoundGalleryThumbItemBindingImpl extends DbBoundGalleryThumbItemBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DbBoundGalleryThumbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 makes mapBindings collect three views, at indices 0 to 2, which the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbBoundGalleryThumbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.dbBoundImageImageview.setTag(null);
        this.dbBoundImageOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass even before any item is set; that pass treats the item as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit, which is harmless because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // 37 is the only variable id accepted here; any other id returns false so the caller knows
        // nothing was set.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.GalleryModel.GalleryThumbItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.GalleryModel.GalleryThumbItem It) {
        this.mIt = It;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing means a setIt arriving during this pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.GalleryModel.GalleryThumbItem it = mIt;
        int dbBoundImageImageviewVisibility = 0;
        java.lang.String dbBoundImageImageviewThumbUrl = null;
        int dbBoundImageOverlayVisibility = 0;
        int itItemOverlayInt0 = 0;
        de.dralalin.android.app.ui.content.GalleryModel.GalleryItem itItem = null;
        boolean itItemOverlayBoolean = false;

        // Example: with a null item, or an item whose overlay is 0, the overlay visibility comes
        // from goneIf(true); with overlay 3 it comes from goneIf(false). Without an item the thumb
        // URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // it.item
                if (it != null) {
                    itItem = it.getItem();
                }
                if (itItem != null) {
                    // it.item.getOverlay()
                    itItemOverlayInt0 = itItem.getOverlay();
                    // it.item.thumbUrl
                    dbBoundImageImageviewThumbUrl = itItem.getThumbUrl();
                }
                // it.item.getOverlay() == 0, also true without an item
                itItemOverlayBoolean = (itItemOverlayInt0) == (0);
                // DbUtil.goneFromBlank(it.item.thumbUrl)
                dbBoundImageImageviewVisibility = DbUtil.goneFromBlank(dbBoundImageImageviewThumbUrl);
                // DbUtil.goneIf(it.item.getOverlay() == 0)
                dbBoundImageOverlayVisibility = DbUtil.goneIf(itItemOverlayBoolean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dbBoundImageImageview.setVisibility(dbBoundImageImageviewVisibility);
            // BoundGlideUrl.adapterBindThumbUrl receives the URL even when it is null.
            BoundGlideUrl.adapterBindThumbUrl(this.dbBoundImageImageview, dbBoundImageImageviewThumbUrl);
            this.dbBoundImageOverlay.setVisibility(dbBoundImageOverlayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
