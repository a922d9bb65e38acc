/*
 * Binds a favourite-directory list row. A FavDirectoryAdapter.DwFavDirectory item fills the name,
 * address, logo and push icon; a DirectoryFavourite decides the note view's visibility; a
 * highlighted flag picks the row background. Each setter marks its own bit in mDirtyFlags (0x1
 * highlighted, 0x2 item, 0x4 favourite) and requests a rebind, and invalidateAll sets 0x8 to
 * refresh all three. executeBindings takes and clears those bits under the lock and tests the
 * masks 0x9, 0xa and 0xc, so each group of views is refreshed only when its own input or the
 * full-refresh bit changed.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.FavDirectoryAdapter;
import de.cyrilin.localtops.client.model.DirectoryFavourite;

public class FavDirectoryListitemBindingImpl extends FavDirectoryListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only chevron_right is found by id, and it goes in slot 6,
        // after the tagged slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavDirectoryListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavDirectoryListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.dbFavNote.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dblogo.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushActive.setTag(null);
        setRootTag(root);
        // Starts with every input dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work means only a nonzero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 32, 37 and 24 go to setHighlighted, setIt and setFav, the same ids each setter
        // announces; any other id returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.FavDirectoryAdapter.DwFavDirectory) variable);
        }
        else if (24 == variableId) {
            setFav((de.cyrilin.localtops.client.model.DirectoryFavourite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIt(@Nullable FavDirectoryAdapter.DwFavDirectory It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setFav(@Nullable DirectoryFavourite Fav) {
        // As in the other setters, the field is written before bit 0x4 is set, so a pass that sees
        // the bit reads the new favourite.
        this.mFav = Fav;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * @return true if the field has been changed. {@code false} otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter call made during this pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = mHighlighted;
        android.graphics.drawable.Drawable dwFavDirectoryBackground = null;
        int favFavNoteVisibility = 0;
        java.lang.String dwFavDirectoryAddressText = null;
        java.lang.String dwFavDirectoryName = null;
        boolean dwFavDirectoryPushActive = false;
        de.dralalin.android.app.ui.content.FavDirectoryAdapter.DwFavDirectory it = mIt;
        de.dralalin.android.app.databinding.RebindableImageLogoOrCat dwFavDirectoryImageRebindable = null;
        de.cyrilin.localtops.client.model.DirectoryFavourite fav = mFav;
        de.cyrilin.localtops.client.model.Record dwFavDirectoryRaw = null;
        android.graphics.drawable.Drawable dwFavDirectoryPushicon = null;

        boolean javaLangBooleanHighlighted = false;
        // A null highlighted flag unboxes to false, which selects the normal background.
        if ((dirtyFlags & 0x9L) != 0) {



                // read java.lang.Boolean.highlighted
                javaLangBooleanHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangBooleanHighlighted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            dwFavDirectoryBackground = javaLangBooleanHighlighted ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.background_hititem_highlight) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.background_hititem);
        }
        // For example, setIt(null) sets 0x2. Because 0x2 & 0xa is nonzero, every item value stays
        // null or false, so the inactive push icon is shown and null name and address are passed
        // on. Because 0x2 & 0xc and 0x2 & 0x9 are zero, the note and background are untouched.
        if ((dirtyFlags & 0xaL) != 0) {






                if (it != null) {
                    // read it.pushActive
                    dwFavDirectoryPushActive = it.getPushActive();
                    // read it.raw
                    dwFavDirectoryRaw = it.getRaw();
                    // read it.addressText
                    dwFavDirectoryAddressText = it.getAddressText();
                    // read it.imageRebindable
                    dwFavDirectoryImageRebindable = it.getImageRebindable();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dwFavDirectoryPushActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dwFavDirectoryPushActive ? @drawable/icon_push_aktiv : @drawable/ic_tsg_icon_push_inaktiv_new
                dwFavDirectoryPushicon = dwFavDirectoryPushActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pushActive.getContext(), R.drawable.icon_push_aktiv) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pushActive.getContext(), R.drawable.ic_tsg_icon_push_inaktiv_new);

                // The name is read from the raw Record, so it stays null when the item has no raw
                // record.
                if (dwFavDirectoryRaw != null) {
                    // read it.raw.name
                    dwFavDirectoryName = dwFavDirectoryRaw.getName();
                }
        }
        // Only the favourite bit or a full refresh recomputes the note. The argument to goneUnless
        // is false when the favourite or its remark is null. The note's text is not set in this
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

                // the note is shown only when the favourite has a remark
                favFavNoteVisibility = DbUtil.goneUnless((fav != null ? fav.getRemark() : null) != null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.dbFavNote.setVisibility(favFavNoteVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, dwFavDirectoryAddressText);
            // The logo frame is filled from the item's image rebindable.
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.dblogo, dwFavDirectoryImageRebindable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, dwFavDirectoryName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pushActive, dwFavDirectoryPushicon);
        }
        // The background is applied last, and only for the highlight or full-refresh bits.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dwFavDirectoryBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
