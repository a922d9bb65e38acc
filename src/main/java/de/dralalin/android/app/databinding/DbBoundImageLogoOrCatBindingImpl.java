/*
 * Concrete binding that shows an image or a font-icon text inside a frame, driven by a
 * RebindableImageLogoOrCat. setIt stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings reads hasImage, hasFontIcon, hasContent and getIconFontText, turns the three
 * booleans into visibility values through DbUtil, and writes them together with the icon text. The
 * frame, image and text visibilities each come from a separate model query.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbBoundImageLogoOrCatBindingImpl extends DbBoundImageLogoOrCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are located through their binding tags.
        sViewsWithIds = null;
    }

    public DbBoundImageLogoOrCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbBoundImageLogoOrCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, slot 1 the text view and slot 2 the image; they are reordered
        // here to the superclass order frame, image, text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dbBoundImageFrame.setTag(null);
        this.dbBoundImageImageview.setTag(null);
        this.dbBoundImageTextview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs with a null model and sets every view
        // from the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since executeBindings rebinds everything for any
                // bit in 0x3.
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
        // Only variable id 37 is accepted; other ids return false.
        if (37 == variableId) {
            setIt((RebindableImageLogoOrCat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable RebindableImageLogoOrCat It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 records a new model; the lock pairs with the snapshot taken in
            // executeBindings.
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
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: all three booleans false and the icon text null.
        boolean itHasImage = false;
        boolean itHasFontIcon = false;
        boolean itHasContent = false;
        java.lang.String itIconFontText = null;
        int itHasFontIconItGoneDbBoundImageTextview = 0;
        int itHasContentItGoneDbBoundImageFrame = 0;
        int itHasImageItInvisibleDbBoundImageImageview = 0;
        RebindableImageLogoOrCat it = mIt;

        // Any pending bit recomputes everything; a fresh binding starts at 0x2, and 0x2 & 0x3 is
        // 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips these reads, so the DbUtil helpers below still run, with
                // false.
                if (it != null) {
                    // read it.hasImage()
                    itHasImage = it.hasImage();
                    // read it.hasFontIcon()
                    itHasFontIcon = it.hasFontIcon();
                    // read it.hasContent()
                    itHasContent = it.hasContent();
                    // read it.getIconFontText()
                    itIconFontText = it.getIconFontText();
                }


                // read DbUtil.invisibleUnless(itHasImage)
                itHasImageItInvisibleDbBoundImageImageview = de.dralalin.android.app.databinding.base.DbUtil.invisibleUnless(itHasImage);
                // read DbUtil.goneUnless(itHasFontIcon)
                itHasFontIconItGoneDbBoundImageTextview = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasFontIcon);
                // read DbUtil.goneUnless(itHasContent)
                itHasContentItGoneDbBoundImageFrame = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dbBoundImageFrame.setVisibility(itHasContentItGoneDbBoundImageFrame);
            // The image's visibility comes from invisibleUnless, while the frame's and the text's
            // come from goneUnless.
            this.dbBoundImageImageview.setVisibility(itHasImageItInvisibleDbBoundImageImageview);
            this.dbBoundImageTextview.setVisibility(itHasFontIconItGoneDbBoundImageTextview);
            // The icon text is set whatever hasFontIcon returns; with no model it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbBoundImageTextview, itIconFontText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
