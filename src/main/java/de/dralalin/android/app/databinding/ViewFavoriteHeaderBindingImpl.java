/*
 * Binds a FavHeader to the favorite-header views. The constructor maps six views into slots,
 * clears their tags and schedules a first rebind. setIt stores the header, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the object lock and writes image, text, delete icon and push visibility, so several
 * setIt calls before one pass collapse into one update.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ViewFavoriteHeaderBindingImpl extends ViewFavoriteHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pb_fav takes no bound value, so it is located by id into slot 5; the bound views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.pb_fav, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewFavoriteHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFavoriteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 delete, 1 image, 2 text, 3 push hint, 5 progress bar, in the parent's
        // parameter order; localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Tags that located the views are cleared once mapped, and setRootTag then marks the root
        // with this binding.
        this.favHeaderDelete.setTag(null);
        this.favHeaderImage.setTag(null);
        this.favHeaderText.setTag(null);
        this.favPushActive.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 still falls inside the 0x3 mask, so
                // the next pass refreshes every bound view.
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
        // 37 is the generated id of the "it" variable
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AbsFavAdapter.FavHeader) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AbsFavAdapter.FavHeader It) {
        this.mIt = It;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags from whichever
            // thread runs the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change triggers a rebind; only setIt and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setIt arriving during this pass sets its bit
            // again and is picked up by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itImageHeader = 0;
        android.graphics.drawable.Drawable favHeaderDeleteDrawable = null;
        de.dralalin.android.app.ui.content.AbsFavAdapter.FavHeader it = mIt;
        boolean itIsEdit = false;
        boolean itShowActivatePush = false;
        int favPushActiveVisibility = 0;
        int itTextHeader = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null header the defaults stay, so the push hint is GONE and the delete
                // view gets the drawable chosen for isEdit false.
                if (it != null) {
                    // read it.imageHeader
                    itImageHeader = it.getImageHeader();
                    // read it.showActivatePush
                    itShowActivatePush = it.getShowActivatePush();
                    // read it.isEdit()
                    itIsEdit = it.isEdit();
                    // read it.textHeader
                    itTextHeader = it.getTextHeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itShowActivatePush) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itIsEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read it.showActivatePush ? View.VISIBLE : View.GONE
                favPushActiveVisibility = ((itShowActivatePush) ? (View.VISIBLE) : (View.GONE));


                // read it.isEdit() ? @drawable/ic_tsg_icon_haken_new : @drawable/tsg_icon_delete
                favHeaderDeleteDrawable = AppCompatResources.getDrawable(favHeaderDelete.getContext(), itIsEdit ? R.drawable.ic_tsg_icon_haken_new : R.drawable.tsg_icon_delete);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favHeaderDelete, favHeaderDeleteDrawable);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.favHeaderImage, itImageHeader);
            this.favHeaderText.setText(itTextHeader);
            this.favPushActive.setVisibility(favPushActiveVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
