/*
 * Implements the gallery binding with a two-bit dirty mask: setIt sets 0x1, invalidateAll sets
 * 0x2, and each schedules executeBindings through requestRebind. That pass copies and clears the
 * mask under the lock, resolves the headline string resource, and reads the thumbnail list and the
 * upload and panorama listeners from the model. It then writes the headline, hands the thumbnails
 * to SimpleBindableRecyclerAdapter, and gives each action row a visibility derived from whether
 * its listener is null.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.EagerHorizontalRecycler;
import de.dralalin.android.app.ui.content.GalleryModel;

import java.util.List;

/**
 * Binds a GalleryModel: the headline, the thumbnails in the recycler, and the upload and panorama
 * lines, each shown only when the model has its click action.
 */
public class DbBoundGalleryBindingImpl extends DbBoundGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator is found by id into slot 9. The other nine views come from binding tags,
        // which is why the separator's tag alone is not cleared below.
        sViewsWithIds.put(R.id.reminder_separator, 9);
    }

    public DbBoundGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 the headline, 2 the recycler, 3 to 5 the
        // upload icon, text and chevron, 6 to 8 the panorama icon, text and chevron, and 9 the
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DbBoundGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (EagerHorizontalRecycler) bindings[2]
            );
        this.fotoupChevron.setTag(null);
        this.fotoupLefticon.setTag(null);
        this.fotoupText.setTag(null);
        this.galleryHeadline.setTag(null);
        this.galleryRoot.setTag(null);
        this.panoramaChevron.setTag(null);
        this.panoramaIcon.setTag(null);
        this.panoramaText.setTag(null);
        this.thumbs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which passes the 0x3 test below and forces
                // a full rebind.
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
        // 37 matches the id setIt announces; any other id returns false.
        if (37 == variableId) {
            setIt((GalleryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable GalleryModel It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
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
            // Copying and zeroing the mask together lets a setIt made during the pass set a fresh
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        GalleryModel it = mIt;
        java.lang.String headline = null;
        List thumbList = null;
        View.OnClickListener onUpload = null;
        View.OnClickListener onPanorama = null;
        int uploadVisibility = 0;
        int panoramaVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (it != null) {
                    // context.getString(it.headline)
                    headline = getRoot().getContext().getString(it.getHeadline());
                    thumbList = it.getThumbList();
                    onUpload = it.getOnUploadFunction();
                    onPanorama = it.getOnPanoramaFunction();
                }
                // Example: with a null model both listeners stay null, so both rows get the
                // visibility that goneFromNull gives for null.
                uploadVisibility = DbUtil.goneFromNull(onUpload);
                panoramaVisibility = DbUtil.goneFromNull(onPanorama);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryHeadline, headline);
            // The adapter call is skipped when there is no list, so a null model leaves the
            // recycler's current items in place.
            if (thumbList != null) {
                SimpleBindableRecyclerAdapter.adapterBindRecycler(this.thumbs, thumbList);
            }
            // The icons only change visibility; clicks are wired to the text and the chevron, so
            // tapping either one runs the same listener.
            this.fotoupLefticon.setVisibility(uploadVisibility);
            this.fotoupText.setVisibility(uploadVisibility);
            this.fotoupText.setOnClickListener(onUpload);
            this.fotoupChevron.setVisibility(uploadVisibility);
            this.fotoupChevron.setOnClickListener(onUpload);
            this.panoramaIcon.setVisibility(panoramaVisibility);
            this.panoramaText.setVisibility(panoramaVisibility);
            this.panoramaText.setOnClickListener(onPanorama);
            this.panoramaChevron.setVisibility(panoramaVisibility);
            this.panoramaChevron.setOnClickListener(onPanorama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
