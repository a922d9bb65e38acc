/*
 * Fills one movie list row from three inputs: a DwMovieItem, an optional Rebindable for the bottom
 * area and a Boolean details flag. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the groups of views whose inputs changed. Bit 0x8 is the full-refresh bit that
 * invalidateAll sets, and every mask tested in executeBindings includes it, so a full refresh
 * updates all three groups. The view fields live in the base class and are filled from the array
 * that mapBindings returns.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;
import de.dralalin.android.utils.tools.Nullsafe;

public class DbDwMovieListitemBindingImpl extends DbDwMovieListitemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two barriers have no bound values, but they get slots 10 and 11 through their ids so
        // mapBindings can find them and the constructor can pass them to the base class.
        sViewsWithIds.put(R.id.barrier_movie_image, 10);
        sViewsWithIds.put(R.id.barrier_movie_image_vertical, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DbDwMovieListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns a 12-slot array: slots 0 to 9 hold
        // the tagged views, and slots 10 and 11 hold the barriers found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DbDwMovieListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the array entries here must match the base constructor's parameter order,
        // or a cast fails or a field gets the wrong view. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Every view taken from the bindings array has its tag reset to null; the root then gets
        // its own tag from setRootTag.
        this.movieAttributes.setTag(null);
        this.movieExtraBottom.setTag(null);
        this.movieFsk.setTag(null);
        this.movieGenre.setTag(null);
        this.movieImage.setTag(null);
        this.movieImagePlaceholder.setTag(null);
        this.movieSubtitle.setTag(null);
        this.movieTitle.setTag(null);
        this.chevronRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore fills every view even if no setter is ever called,
        // with all inputs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits with 0x8.
                // Nothing is lost, because every mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use. It stays true
        // while any bit, including the full-refresh bit, is waiting for executeBindings.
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
        // Routes a numeric variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, null passes every cast, and an unknown id returns false
        // with nothing changed.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMovieItem) variable);
        }
        else if (11 == variableId) {
            setBottomRebindable((Rebindable) variable);
        }
        else if (36 == variableId) {
            setIsOnDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so an executeBindings that sees the bit reads
     * the new item.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so a later pass rebinds movieExtraBottom alone unless other bits are
     * pending too.
     */
    public void setBottomRebindable(@Nullable Rebindable bottomRebindable) {
        this.mBottomRebindable = bottomRebindable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the chevron visibility.
     */
    public void setIsOnDetails(@Nullable java.lang.Boolean isOnDetails) {
        this.mIsOnDetails = isOnDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one snapshot.
        java.lang.Boolean isOnDetails = mIsOnDetails;
        de.dralalin.android.app.ui.content.DwMovieItem It = mIt;
        Rebindable bottomRebindable = mBottomRebindable;
        java.lang.String itFskJavaLangStringA = null;
        de.cyrilin.localtops.client.model.Movie itRaw = null;
        java.lang.String itRawSubtitle = null;
        java.lang.String itTitleForDisplayJavaLangStringA = null;
        java.lang.String itRawPicture = null;
        java.lang.String itRawGenre = null;
        java.lang.String itRawPictureX3 = null;
        java.lang.String itWhereWhenLen = null;
        int itWhereWhenBlank = 0;
        int itFskBlank = 0;
        int itRawSubtitleBlank = 0;
        int itRawGenreBlank = 0;
        int itPicUriIsBlank = 0;
        int itPicUriIsBlankGone1 = 0;
        int isOnDetailsViewGONEViewVISIBLE = 0;

        // Mask 0x9 matches the item bit 0x1 or the full-refresh bit 0x8. If setIt and
        // setIsOnDetails both run before a pass, the flags are 0x5: 0x5 & 0x9 = 1 updates the item
        // views, 0x5 & 0xa = 0 skips the bottom area, and 0x5 & 0xc = 4 updates the chevron.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, all four strings and raw stay null, and the DbUtil calls below
                // receive null.
                if (It != null) {
                    // read it.whereWhenLen
                    itWhereWhenLen = It.getWhereWhenLen();
                    // read it.fsk
                    itFskJavaLangStringA = It.getFsk();
                    // read it.raw
                    itRaw = It.getRaw();
                    // read it.titleForDisplay
                    itTitleForDisplayJavaLangStringA = It.getTitleForDisplay();
                }


                // read DbUtil.goneFromBlank(it.whereWhenLen)
                itWhereWhenBlank = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itWhereWhenLen);
                // read DbUtil.goneFromBlank(it.fsk)
                itFskBlank = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itFskJavaLangStringA);


                // Each raw read checks for null separately, so a null raw leaves subtitle,
                // picture, pictureX3 and genre all null.
                if (itRaw != null) {
                    // read it.raw.subtitle
                    itRawSubtitle = itRaw.getSubtitle();
                }
                if (itRaw != null) {
                    // read it.raw.picture
                    itRawPicture = itRaw.getPicture();
                }
                if (itRaw != null) {
                    // read it.raw.pictureX3
                    itRawPictureX3 = itRaw.getPictureX3();
                }
                if (itRaw != null) {
                    // read it.raw.genre
                    itRawGenre = itRaw.getGenre();
                }


                // read DbUtil.goneFromBlank(it.raw.subtitle)
                itRawSubtitleBlank = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itRawSubtitle);
                // read Nullsafe.hasText(it.raw.pictureX3)
                boolean itPicUriHasText = Nullsafe.hasText(itRawPictureX3);
                // read DbUtil.goneUnless(itPicUriHasText)
                itPicUriIsBlank = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itPicUriHasText);
                // read Nullsafe.hasText(it.raw.pictureX3)
                boolean itPicUriHasText1 = Nullsafe.hasText(itRawPictureX3);
                // read DbUtil.goneUnless(!itPicUriHasText1)
                itPicUriIsBlankGone1 = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(!itPicUriHasText1);
                // read DbUtil.goneFromBlank(it.raw.genre)
                itRawGenreBlank = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itRawGenre);
        }

        // Mask 0xc matches the details bit 0x4 or the full-refresh bit. safeUnbox turns a null
        // Boolean into false before goneIf is applied.
        if ((dirtyFlags & 0xcL) != 0) {


                // read DbUtil.goneIf(isOnDetails)
                isOnDetailsViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneIf(androidx.databinding.ViewDataBinding.safeUnbox(isOnDetails));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each text view gets its visibility and its text from the same source string, so the
            // two always change together.
            this.movieAttributes.setVisibility(itWhereWhenBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieAttributes, itWhereWhenLen);
            this.movieFsk.setVisibility(itFskBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieFsk, itFskJavaLangStringA);
            this.movieGenre.setVisibility(itRawGenreBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieGenre, itRawGenre);
            this.movieImage.setVisibility(itPicUriIsBlank);
            // The thumbnail URL passed to BoundGlideUrl is pictureX3, the same value that decides
            // the two image visibilities.
            BoundGlideUrl.adapterBindThumbUrl(this.movieImage, itRawPictureX3);
            this.movieImagePlaceholder.setVisibility(itPicUriIsBlankGone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieSubtitle, itRawSubtitle);
            this.movieSubtitle.setVisibility(itRawSubtitleBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, itTitleForDisplayJavaLangStringA);
        }
        // Mask 0xa matches the bottomRebindable bit 0x2 or the full-refresh bit. adapterBind
        // receives the snapshot, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            Rebindable.adapterBind(this.movieExtraBottom, bottomRebindable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.chevronRight.setVisibility(isOnDetailsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bottomRebindable
        flag 2 (0x4L): isOnDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
