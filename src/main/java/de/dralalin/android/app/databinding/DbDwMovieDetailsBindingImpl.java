/*
 * Binds a movie details screen. A DwMovieItem variable and a bottom Rebindable are pushed through
 * text, visibility and image adapters into views taken from the layout's bindings array. The
 * setters and the observed inlineCinemas LiveData each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * view groups whose mask they hit. All values are read first and written afterwards, so a null
 * item or raw Movie carries null strings into the adapters. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

/**
 * Fills the inherited view fields from fixed slots and keeps the eight views in slots 10 to 17 for
 * itself.
 */
public class DbDwMovieDetailsBindingImpl extends DbDwMovieDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so mapBindings puts the placeholder image
        // and the two barriers at 18, 19 and 20 when it finds those ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_image_placeholder, 18);
        sViewsWithIds.put(R.id.barrier_movie_image, 19);
        sViewsWithIds.put(R.id.barrier_movie_info, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;

    public DbDwMovieDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 20, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DbDwMovieDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the inlineCinemas LiveData,
        // registered as field 0 in executeBindings. The casts must follow the superclass parameter
        // order, because several share a type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Each bound view's tag is reset to null once the view sits in its slot, before setRootTag
        // marks the root.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.movieAttributes.setTag(null);
        this.movieExtraBottom.setTag(null);
        this.movieFsk.setTag(null);
        this.movieGenre.setTag(null);
        this.movieImage.setTag(null);
        this.movieImageCard.setTag(null);
        this.moviePlaceholderCard.setTag(null);
        this.movieSubtitle.setTag(null);
        this.movieTitle.setTag(null);
        this.scrollDetails.setTag(null);
        setRootTag(root);
        // Nothing is bound here; invalidateAll only marks everything dirty and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 is flag 3, which every mask in executeBindings contains
            // (0xb, 0xa, 0xc), so this one bit forces a full rebind and makes any partial bits
            // redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 11 are the only variable ids accepted; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwMovieItem) variable);
        }
        else if (11 == variableId) {
            setBottomRebindable((Rebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieItem It) {
        // The field is written outside the lock; only the dirty bit is guarded. Flag 0x2 hits
        // masks 0xb and 0xa, so the item values and the LiveData registration refresh but
        // movieExtraBottom does not.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBottomRebindable(@Nullable Rebindable BottomRebindable) {
        this.mBottomRebindable = BottomRebindable;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so a new bottom Rebindable rebinds movieExtraBottom and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the LiveData registered in executeBindings;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItInlineCinemas((androidx.lifecycle.LiveData<Rebindable<?, ?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItInlineCinemas(androidx.lifecycle.LiveData<Rebindable<?, ?>> ItInlineCinemas, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Flag 0x1 hits mask 0xb but not 0xa, so a
        // LiveData change re-reads inlineCinemas and rebinds mboundView17 without touching the
        // item's text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setter running during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing item or raw Movie flows through as these
        // defaults.
        java.lang.String ItWhereWhenLen = null;
        Rebindable ItInlineCinemasGetValue = null;
        java.lang.String ItTitleForDisplay = null;
        java.lang.String ItFsk = null;
        boolean ItHasUpperBloc = false;
        de.dralalin.android.app.ui.content.DwMovieItem It = mIt;
        java.lang.String ItitemActors = null;
        java.lang.String ItitemPicture16_10 = null;
        androidx.lifecycle.LiveData<Rebindable<?, ?>> ItInlineCinemas = null;
        de.cyrilin.localtops.client.model.Movie Itraw = null;
        java.lang.String ItitemContent = null;
        java.lang.String ItitemSubtitle = null;
        Rebindable BottomRebindable = mBottomRebindable;
        java.lang.String ItitemGenre = null;
        int GoneItWhereWhenLen = 0;
        int GoneItFsk = 0;
        java.lang.String ItitemDirector = null;
        int GoneItitemActors = 0;
        int GoneItitemSubtitle = 0;
        boolean ItitemPicture16_10HasText = false;
        int GoneItitemDirector = 0;
        int GoneItitemGenre = 0;
        int GoneItitemContent = 0;
        int GoneItVisibleHasUpperBlock = 0;
        int VisibleItitemPicture16_10 = 0;
        int VisibleMoviePlaceholder = 0;

        // 0xb covers flags 0, 1 and 3: the LiveData changed, the item was replaced, or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa is flags 1 and 3 and leaves out flag 0, so a change from the LiveData alone
            // skips re-reading and rewriting the item fields.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, whereWhenLen, fsk, raw and the title stay null and
                // hasUpperBlock stays false; the DbUtil calls below still run on them.
                if (It != null) {
                    // read It.whereWhenLen
                    ItWhereWhenLen = It.getWhereWhenLen();
                    // read It.fsk
                    ItFsk = It.getFsk();
                    // read It.raw
                    Itraw = It.getRaw();
                    // read It.hasUpperBlock
                    ItHasUpperBloc = It.getHasUpperBlock();
                    // read It.titleForDisplay
                    ItTitleForDisplay = It.getTitleForDisplay();
                }


                // read DbUtil.goneFromBlank(It.whereWhenLen)
                GoneItWhereWhenLen = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItWhereWhenLen);
                // read DbUtil.goneFromBlank(It.fsk)
                GoneItFsk = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItFsk);
                // read DbUtil.goneUnless(It.hasUpperBlock)
                GoneItVisibleHasUpperBlock = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(ItHasUpperBloc);


                // The six Movie fields are read only when getRaw returned a value; otherwise they
                // stay null and still go to DbUtil and Nullsafe.
                if (Itraw != null) {
                    // read It.raw.actors
                    ItitemActors = Itraw.getActors();
                    // read It.raw.subtitle
                    ItitemSubtitle = Itraw.getSubtitle();
                    // read It.raw.pictureX10
                    ItitemPicture16_10 = Itraw.getPictureX10();
                    // read It.raw.director
                    ItitemDirector = Itraw.getDirector();
                    // read It.raw.genre
                    ItitemGenre = Itraw.getGenre();
                    // read It.raw.content
                    ItitemContent = Itraw.getContent();
                }


                // read DbUtil.goneFromBlank(It.raw.actors)
                GoneItitemActors = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItitemActors);
                // read DbUtil.goneFromBlank(It.raw.subtitle)
                GoneItitemSubtitle = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItitemSubtitle);
                // read Nullsafe.hasText(It.raw.pictureX10)
                ItitemPicture16_10HasText = de.dralalin.android.utils.tools.Nullsafe.hasText(ItitemPicture16_10);
                // read DbUtil.goneFromBlank(It.raw.director)
                GoneItitemDirector = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItitemDirector);
                // read DbUtil.goneFromBlank(It.raw.genre)
                GoneItitemGenre = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItitemGenre);
                // read DbUtil.goneFromBlank(It.raw.content)
                GoneItitemContent = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(ItitemContent);
                // read DbUtil.goneUnless(Nullsafe.hasText(It.raw.pictureX10))
                VisibleItitemPicture16_10 = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(ItitemPicture16_10HasText);
                // read DbUtil.goneUnless(!Nullsafe.hasText(It.raw.pictureX10))
                VisibleMoviePlaceholder = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(!ItitemPicture16_10HasText);
            }

                // This runs under mask 0xb, not only 0xa, so the LiveData is re-read after both a
                // new item and a LiveData change.
                if (It != null) {
                    // read It.inlineCinemas
                    ItInlineCinemas = It.getInlineCinemas();
                }
                // Registers whichever LiveData was just read as local field 0, so its changes
                // reach onFieldChange.
                updateLiveDataRegistration(0, ItInlineCinemas);


                if (ItInlineCinemas != null) {
                    // read It.inlineCinemas.value
                    ItInlineCinemasGetValue = ItInlineCinemas.getValue();
                }
        }
        // Every write happens after all reads. Paired views share one result; for example,
        // mboundView11 and mboundView12 both take the actors visibility, so the pair shows or
        // hides together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView10.setVisibility(GoneItVisibleHasUpperBlock);
            this.mboundView11.setVisibility(GoneItitemActors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ItitemActors);
            this.mboundView12.setVisibility(GoneItitemActors);
            this.mboundView13.setVisibility(GoneItitemDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ItitemDirector);
            this.mboundView14.setVisibility(GoneItitemDirector);
            this.mboundView15.setVisibility(GoneItitemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ItitemContent);
            this.mboundView16.setVisibility(GoneItitemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieAttributes, ItWhereWhenLen);
            this.movieAttributes.setVisibility(GoneItWhereWhenLen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieFsk, ItFsk);
            this.movieFsk.setVisibility(GoneItFsk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieGenre, ItitemGenre);
            this.movieGenre.setVisibility(GoneItitemGenre);
            // The picture string goes to the image adapter even when null. The image card and the
            // placeholder card take goneUnless of opposite results of the same hasText test.
            BoundGlideUrl.adapterBindThumbUrl(this.movieImage, ItitemPicture16_10);
            this.movieImageCard.setVisibility(VisibleItitemPicture16_10);
            this.moviePlaceholderCard.setVisibility(VisibleMoviePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieSubtitle, ItitemSubtitle);
            this.movieSubtitle.setVisibility(GoneItitemSubtitle);
            // movieTitle gets its text but no visibility call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, ItTitleForDisplay);
        }
        // mboundView17 receives the LiveData itself, not its value, whenever mask 0xb is hit.
        if ((dirtyFlags & 0xbL) != 0) {

            Rebindable.adapterBindLive(this.mboundView17, ItInlineCinemas);
        }
        // 0xc is flags 2 and 3: a new bottom Rebindable or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            Rebindable.adapterBind(this.movieExtraBottom, BottomRebindable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): It.inlineCinemas
        flag 1 (0x2L): It
        flag 2 (0x4L): bottomRebindable
        flag 3 (0x8L): null
    flag mapping end*/
}
