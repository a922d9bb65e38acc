/*
 * Binds one DwTbItem, set through setIt or through setVariable with id 37, onto the directory hit
 * details layout: plain text, visibility and a logo color, a set of frames each filled through
 * Rebindable adapters, and nine included db_bound_null layouts. The long bit mask mDirtyFlags is
 * the shared state. setIt, invalidateAll and the three LiveData change callbacks set bits in it.
 * executeBindings snapshots and clears the mask, then updates only the view groups whose bits are
 * set. The affiliates, inline-movies and weather LiveData are registered as local fields 0 to 2,
 * so a change in one of them rebinds only its own frame.
 */
package de.dralalin.android.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.LazyLiveData;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.AboutUsPresentation;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.ui.content.AdditionalLocations;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.dralalin.android.app.ui.content.FromHereSearches;
import de.dralalin.android.app.ui.content.GalleryModel;
import de.dralalin.android.app.ui.content.OpeningsDetails;
import de.dralalin.android.app.ui.content.PaymentsPresentation;
import de.dralalin.android.app.ui.content.RebindableDetailsMap;
import de.dralalin.android.app.ui.content.ServicesPresentation;

import java.util.List;

    /**
     * Binds a {@link DwTbItem} to the directory hit details content layout.
     */
    public class DbDwDirectoryhitDetailsContentBindingImpl extends DbDwDirectoryhitDetailsContentBinding {

        /**
         * Links each of the nine FrameLayout slots 1, 2, 10, 11, 12, 13, 14, 21 and 22 to one
         * db_bound_null include, whose binding lands in slots 23 to 31 of the array built by
         * mapBindings.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Views that have ids but no bound expression: mapBindings puts optional_notes in slot 32
         * and barrier_main in slot 33, and both go to the superclass.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        // views for binding
        @NonNull
        private final android.widget.FrameLayout mboundView1;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView10;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView11;
        @NonNull
        private final android.widget.FrameLayout mboundView111;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView112;
        @NonNull
        private final android.widget.FrameLayout mboundView12;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView121;
        @NonNull
        private final android.widget.FrameLayout mboundView13;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView131;
        @NonNull
        private final android.widget.FrameLayout mboundView14;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView141;
        @NonNull
        private final android.widget.FrameLayout mboundView15;
        @NonNull
        private final android.widget.FrameLayout mboundView16;
        @NonNull
        private final android.widget.FrameLayout mboundView17;
        @NonNull
        private final android.widget.FrameLayout mboundView18;
        @NonNull
        private final android.widget.FrameLayout mboundView19;
        @NonNull
        private final android.widget.FrameLayout mboundView2;
        @NonNull
        private final android.widget.FrameLayout mboundView20;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView21;
        @NonNull
        private final android.widget.FrameLayout mboundView211;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView212;
        @NonNull
        private final android.widget.FrameLayout mboundView22;
        @NonNull
        private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView221;

        /**
         * Pending work as bits. 0x1, 0x2 and 0x4 stand for the affiliates, inline-movies and
         * weather LiveData, 0x8 for a new item and 0x10 for invalidateAll. The starting value of
         * -1 holds until the constructor's invalidateAll replaces it. Bits 0x20 to 0x400 are only
         * ever added to the local copy inside executeBindings.
         */
        private long mDirtyFlags = -1L;
        static {
            // 34 slots cover bindings[0] to bindings[33], the same count that the public
            // constructor passes to mapBindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(34);
            // The include inside view 1 goes to slot 23, which the constructor stores as
            // mboundView11. The include inside view 2 goes to slot 24, stored as mboundView21.
            sIncludes.setIncludes(1, 
                new String[] {"db_bound_null"},
                new int[] {23},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(2, 
                new String[] {"db_bound_null"},
                new int[] {24},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            // Slots 25 to 31 hold the includes of views 10, 11, 12, 13, 14, 21 and 22, in that
            // order.
            sIncludes.setIncludes(10, 
                new String[] {"db_bound_null"},
                new int[] {25},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(11, 
                new String[] {"db_bound_null"},
                new int[] {26},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(12, 
                new String[] {"db_bound_null"},
                new int[] {27},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(13, 
                new String[] {"db_bound_null"},
                new int[] {28},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(14, 
                new String[] {"db_bound_null"},
                new int[] {29},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(21, 
                new String[] {"db_bound_null"},
                new int[] {30},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sIncludes.setIncludes(22, 
                new String[] {"db_bound_null"},
                new int[] {31},
                new int[] {de.dralalin.android.app.R.layout.db_bound_null});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(de.dralalin.android.app.R.id.optional_notes, 32);
            sViewsWithIds.put(de.dralalin.android.app.R.id.barrier_main, 33);
        }

        /**
         * mapBindings walks the root hierarchy once and returns the 34-slot array that the private
         * constructor reads by index.
         */
        public DbDwDirectoryhitDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
        }
        private DbDwDirectoryhitDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 3 is the local field count and matches the three LiveData registrations (slots 0
            // to 2) that onFieldChange handles. The views passed here become the superclass's
            // named fields.
            super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.constraintlayout.widget.Barrier) bindings[33]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[3]
                );
            // Once mapBindings has built the array, the layout tags have done their job, so each
            // bound view's tag is reset to null.
            this.affiliatesFrame.setTag(null);
            this.dbHitlocation.setTag(null);
            this.dbHitopening.setTag(null);
            this.dbMainBoxLines.setTag(null);
            this.dbStars.setTag(null);
            this.dblogo.setTag(null);
            this.dbname.setTag(null);
            this.mboundView1 = (android.widget.FrameLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView10 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[25];
            // setContainedBinding registers the included binding as a child of this one. Each
            // child is also invalidated, checked, given the lifecycle owner and executed by the
            // methods below.
            setContainedBinding(this.mboundView10);
            this.mboundView11 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[23];
            setContainedBinding(this.mboundView11);
            this.mboundView111 = (android.widget.FrameLayout) bindings[11];
            this.mboundView111.setTag(null);
            this.mboundView112 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[26];
            setContainedBinding(this.mboundView112);
            this.mboundView12 = (android.widget.FrameLayout) bindings[12];
            this.mboundView12.setTag(null);
            this.mboundView121 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[27];
            setContainedBinding(this.mboundView121);
            this.mboundView13 = (android.widget.FrameLayout) bindings[13];
            this.mboundView13.setTag(null);
            this.mboundView131 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[28];
            setContainedBinding(this.mboundView131);
            this.mboundView14 = (android.widget.FrameLayout) bindings[14];
            this.mboundView14.setTag(null);
            this.mboundView141 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[29];
            setContainedBinding(this.mboundView141);
            this.mboundView15 = (android.widget.FrameLayout) bindings[15];
            this.mboundView15.setTag(null);
            this.mboundView16 = (android.widget.FrameLayout) bindings[16];
            this.mboundView16.setTag(null);
            this.mboundView17 = (android.widget.FrameLayout) bindings[17];
            this.mboundView17.setTag(null);
            this.mboundView18 = (android.widget.FrameLayout) bindings[18];
            this.mboundView18.setTag(null);
            this.mboundView19 = (android.widget.FrameLayout) bindings[19];
            this.mboundView19.setTag(null);
            this.mboundView2 = (android.widget.FrameLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView20 = (android.widget.FrameLayout) bindings[20];
            this.mboundView20.setTag(null);
            this.mboundView21 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[24];
            setContainedBinding(this.mboundView21);
            this.mboundView211 = (android.widget.FrameLayout) bindings[21];
            this.mboundView211.setTag(null);
            this.mboundView212 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[30];
            setContainedBinding(this.mboundView212);
            this.mboundView22 = (android.widget.FrameLayout) bindings[22];
            this.mboundView22.setTag(null);
            this.mboundView221 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[31];
            setContainedBinding(this.mboundView221);
            this.scrollDetails.setTag(null);
            this.tvLastModifiedTime.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first executeBindings binds every view, even before
            // setIt is called. With no item set, It is null and every value stays null, false or
            // zero.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is an assignment, not an OR: any pending bits are replaced by 0x10.
                    // That is harmless, because 0x10 falls inside every mask executeBindings tests
                    // (0x18, 0x19, 0x1a, 0x1c, 0x1f), so a full pass follows anyway.
                    mDirtyFlags = 0x10L;
            }
            // The included bindings are invalidated before requestRebind, so the executeBindingsOn
            // calls at the end of the next pass find them fully dirty too.
            mboundView11.invalidateAll();
            mboundView21.invalidateAll();
            mboundView10.invalidateAll();
            mboundView112.invalidateAll();
            mboundView121.invalidateAll();
            mboundView131.invalidateAll();
            mboundView141.invalidateAll();
            mboundView212.invalidateAll();
            mboundView221.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // This binding's own bits are checked first, under the same lock the setters use.
                // The children are asked only when this binding is clean, and the first child that
                // reports work ends the check with true.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (mboundView11.hasPendingBindings()) {
                return true;
            }
            if (mboundView21.hasPendingBindings()) {
                return true;
            }
            if (mboundView10.hasPendingBindings()) {
                return true;
            }
            if (mboundView112.hasPendingBindings()) {
                return true;
            }
            if (mboundView121.hasPendingBindings()) {
                return true;
            }
            if (mboundView131.hasPendingBindings()) {
                return true;
            }
            if (mboundView141.hasPendingBindings()) {
                return true;
            }
            if (mboundView212.hasPendingBindings()) {
                return true;
            }
            if (mboundView221.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Only variable id 37 is accepted. Any other id returns false, so the caller can tell
            // that the variable does not belong to this layout, and the value is ignored. A value
            // of the wrong type makes the cast throw ClassCastException.
            boolean variableSet = true;
            if (37 == variableId) {
                setIt((de.dralalin.android.app.ui.content.DwTbItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setIt(@Nullable de.dralalin.android.app.ui.content.DwTbItem It) {
            // The field is written before the dirty bit is set. executeBindings reads mIt only
            // after taking the flags, so it sees the new item. A null item is allowed, and the
            // next pass then binds null or default values everywhere.
            this.mIt = It;
            synchronized(this) {
                // 0x8 lies inside masks 0x18, 0x19, 0x1a and 0x1c. A new item therefore rebinds
                // every view group and refreshes all three LiveData registrations.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            // The superclass stores the owner first, then the same owner is passed to all nine
            // included bindings so the whole tree shares one lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            mboundView11.setLifecycleOwner(lifecycleOwner);
            mboundView21.setLifecycleOwner(lifecycleOwner);
            mboundView10.setLifecycleOwner(lifecycleOwner);
            mboundView112.setLifecycleOwner(lifecycleOwner);
            mboundView121.setLifecycleOwner(lifecycleOwner);
            mboundView131.setLifecycleOwner(lifecycleOwner);
            mboundView141.setLifecycleOwner(lifecycleOwner);
            mboundView212.setLifecycleOwner(lifecycleOwner);
            mboundView221.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
            // for affiliates, 1 for inline movies, 2 for weather. Returning true makes the base
            // class schedule a rebind. Any other slot returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeItAffiliates((androidx.lifecycle.LiveData) object, fieldId);
                case 1 :
                    return onChangeItInlineMovies((de.dralalin.android.app.data.structure.LazyLiveData) object, fieldId);
                case 2 :
                    return onChangeItWeatherRebindableSmartphone((de.dralalin.android.app.data.structure.LazyLiveData) object, fieldId);
            }
            return false;
        }
        private boolean onChangeItAffiliates(androidx.lifecycle.LiveData ItAffiliates, int fieldId) {
            // Only fieldId 0, a change of the whole value, sets bit 0x1. Any other field id
            // returns false and schedules nothing.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItInlineMovies(de.dralalin.android.app.data.structure.LazyLiveData ItInlineMovies, int fieldId) {
            // Same pattern as the affiliates callback, setting bit 0x2 for the inline-movies
            // LiveData.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItWeatherRebindableSmartphone(de.dralalin.android.app.data.structure.LazyLiveData ItWeatherRebindableSmartphone, int fieldId) {
            // Same pattern again, setting bit 0x4 for the weather LiveData.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and zeroed in one locked step. A change that arrives while
                // the views are being set adds fresh bits and schedules another pass, so it is not
                // lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            DwTbItem It = this.mIt;
            // Locals start at null, false or 0. Each one reaches a view only inside a block
            // guarded by the same mask that computed it, so a skipped group never pushes these
            // defaults onto its views.
            boolean lastModifiedTimeNull = false;
            int nowOpenVisibility = 0;
            int mainBoxLinesVisibility = 0;
            int logoVisibility = 0;
            int logoBackgroundColor = 0;
            LiveData It_affiliates = null;
            LazyLiveData It_inlineMovies = null;
            LazyLiveData It_weatherRebindableSmartphone = null;
            Rebindable.ForLiveData<AddToFav.AddToFavState, BindableAddtofavBinding> It_addToFavRebindable = null;
            List It_detailsMainList = null;
            RebindableDetailsMap It_rebindableDetailsMap = null;
            String It_nowOpen = null;
            FromHereSearches It_fromHereSearches = null;
            OverflowRebindable<AboutUsPresentation> It_aboutUs = null;
            OverflowRebindable<ServicesPresentation> It_servicesTagCloud = null;
            OverflowRebindable<PaymentsPresentation> It_paymentsTagCloud = null;
            GalleryModel It_ownerGallery = null;
            OpeningsDetails It_detailOpenings = null;
            RebindableImageLogoOrCat It_logoOrCatIcon = null;
            String It_detailsName = null;
            Rebindable It_detailRatings = null;
            String It_addressText = null;
            Rebindable.Ctor<ClickableText, BindableImprintBinding> It_imprintText = null;
            GalleryModel It_userGallery = null;
            OverflowRebindable<AdditionalLocations> It_additionalLocations = null;
            String It_lastModifiedTime = null;
            Rebindable It_ratingStars = null;

            // 0x1f covers all five source bits. A pass with none of them set goes straight to the
            // included bindings.
            if ((dirtyFlags & 0x1fL) != 0) {
                // Example: after setIt the flags are 0x8, and 0x8 & 0x18 is nonzero, so every
                // plain getter of the item is read. If only the inline-movies LiveData fired, the
                // flags are 0x2, this block is skipped, and the static views stay as they are.
                if ((dirtyFlags & 0x18L) != 0) {
                    AddToFav.ForDirectory It_addToFav = null;
                    if (It != null) {
                        It_addToFav = It.getAddToFav();
                        It_detailsMainList = It.getDetailsMainList();
                        It_rebindableDetailsMap = It.getRebindableDetailsMap();
                        // nowOpen takes a Context, here the one from the root view of this layout.
                        It_nowOpen = It.nowOpen(getRoot().getContext());
                        It_fromHereSearches = It.getFromHereSearches();
                        It_aboutUs = It.getAboutUs();
                        It_servicesTagCloud = It.getServicesTagCloud();
                        It_paymentsTagCloud = It.getPaymentsTagCloud();
                        It_ownerGallery = It.getOwnerGallery();
                        It_detailOpenings = It.getDetailOpenings();
                        It_logoOrCatIcon = It.getLogoOrCatIcon();
                        It_detailsName = It.getDetailsName();
                        It_detailRatings = It.getDetailRatings();
                        It_addressText = It.getAddressText();
                        It_imprintText = It.getImprintText();
                        It_userGallery = It.getUserGallery();
                        It_additionalLocations = It.getAdditionalLocations();
                        It_lastModifiedTime = It.getLastModifiedTime();
                        It_ratingStars = It.getRatingStars();
                    }
                    // A null AddToFav, whether from a null item or a null getter result, leaves
                    // the rebindable null, and mboundView111 is then bound with null.
                    if (It_addToFav != null) {
                        It_addToFavRebindable = It_addToFav.getRebindable();
                    }
                    // A null list counts as not empty, so the main box stays VISIBLE. Only a
                    // non-null empty list makes it GONE.
                    boolean detailsMainListEmpty = It_detailsMainList != null ? It_detailsMainList.isEmpty() : false;
                    if ((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= detailsMainListEmpty ? 0x40L : 0x20L;
                    }
                    boolean nowOpenEmpty = TextUtils.isEmpty(It_nowOpen);
                    // Null and non-null last-modified times are recorded as bits 0x100 and 0x80.
                    // Only when 0x80 is set is isEmpty called below.
                    lastModifiedTimeNull = It_lastModifiedTime == null;
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (lastModifiedTimeNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    boolean logoHasContent = false;
                    boolean logoHasImage = false;
                    // A null logo makes both checks false: goneUnless receives false, and the
                    // background falls back to background_card.
                    if (It_logoOrCatIcon != null) {
                        logoHasContent = It_logoOrCatIcon.hasContent();
                        logoHasImage = It_logoOrCatIcon.hasImage();
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= logoHasImage ? 0x400L : 0x200L;
                    }
                    mainBoxLinesVisibility = detailsMainListEmpty ? View.GONE : View.VISIBLE;
                    // A null or empty nowOpen string gives goneIf true.
                    nowOpenVisibility = DbUtil.goneIf(nowOpenEmpty);
                    logoVisibility = DbUtil.goneUnless(logoHasContent);
                    // White when the logo has an image, background_card otherwise. The color id is
                    // resolved through the dblogo view.
                    logoBackgroundColor = getColorFromResource(dblogo, logoHasImage ? R.color.white : R.color.background_card);
                }
                // the live values are read, the adapters bind the live data themselves
                if ((dirtyFlags & 0x19L) != 0) {
                    if (It != null) {
                        It_affiliates = It.getAffiliates();
                    }
                    // Registration runs on every pass that reaches this block, so a new item swaps
                    // the LiveData observed in slot 0, and that LiveData's changes come back as
                    // bit 0x1. With a null item, null is registered and slot 0 observes nothing.
                    updateLiveDataRegistration(0, It_affiliates);
                    if (It_affiliates != null) {
                        Rebindable affiliatesValue = (Rebindable) It_affiliates.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (It != null) {
                        It_inlineMovies = It.getInlineMovies();
                    }
                    // Slot 1 mirrors slot 0 for the inline movies. Mask 0x1a reacts to its own bit
                    // 0x2, to a new item or to invalidateAll.
                    updateLiveDataRegistration(1, It_inlineMovies);
                    if (It_inlineMovies != null) {
                        Rebindable inlineMoviesValue = (Rebindable) It_inlineMovies.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (It != null) {
                        It_weatherRebindableSmartphone = It.getWeatherRebindableSmartphone();
                    }
                    // Slot 2 follows the weather LiveData under mask 0x1c, with its own bit 0x4.
                    updateLiveDataRegistration(2, It_weatherRebindableSmartphone);
                    if (It_weatherRebindableSmartphone != null) {
                        Rebindable weatherValue = (Rebindable) It_weatherRebindableSmartphone.getValue();
                    }
                }
            }
            // Read as ((bit 0x80 set and time non-null) ? isEmpty : false). Traces: a null time
            // takes bit 0x100, this value is false, and goneIf still gets true from the null
            // check. An empty string "" takes 0x80 and isEmpty gives true. A non-empty time gives
            // goneIf false.
            boolean lastModifiedTimeEmpty = (dirtyFlags & 0x80L) != 0 && It_lastModifiedTime != null ? It_lastModifiedTime.isEmpty() : false;
            // Outside mask 0x18 the value stays 0, but it is never applied then, because
            // setVisibility runs only inside the 0x18 block.
            int lastModifiedTimeVisibility = (dirtyFlags & 0x18L) != 0 ? DbUtil.goneIf(lastModifiedTimeNull ? true : lastModifiedTimeEmpty) : 0;

            if ((dirtyFlags & 0x19L) != 0) {
                // adapterBindLive receives the LiveData itself, not its current value.
                Rebindable.adapterBindLive(this.affiliatesFrame, It_affiliates);
            }
            // Every view fed from plain item getters is updated together under mask 0x18, whether
            // a new item was set or invalidateAll ran.
            if ((dirtyFlags & 0x18L) != 0) {
                TextViewBindingAdapter.setText(this.dbHitlocation, It_addressText);
                TextViewBindingAdapter.setText(this.dbHitopening, It_nowOpen);
                this.dbHitopening.setVisibility(nowOpenVisibility);
                this.dbMainBoxLines.setVisibility(mainBoxLinesVisibility);
                Rebindable.adapterBindList(this.dbMainBoxLines, It_detailsMainList);
                Rebindable.adapterBind(this.dbStars, It_ratingStars);
                // The color int is wrapped into a drawable before it becomes dblogo's background.
                ViewBindingAdapter.setBackground(this.dblogo, Converters.convertColorToDrawable(logoBackgroundColor));
                this.dblogo.setVisibility(logoVisibility);
                Rebindable.adapterBind(this.dblogo, It_logoOrCatIcon);
                TextViewBindingAdapter.setText(this.dbname, It_detailsName);
                Rebindable.adapterBind(this.mboundView1, It_rebindableDetailsMap);
                Rebindable.adapterBind(this.mboundView111, It_addToFavRebindable);
                Rebindable.adapterBind(this.mboundView13, It_detailOpenings);
                Rebindable.adapterBind(this.mboundView14, It_detailRatings);
                Rebindable.adapterBind(this.mboundView15, It_ownerGallery);
                Rebindable.adapterBind(this.mboundView16, It_userGallery);
                Rebindable.adapterBind(this.mboundView17, It_paymentsTagCloud);
                Rebindable.adapterBind(this.mboundView18, It_servicesTagCloud);
                Rebindable.adapterBind(this.mboundView19, It_aboutUs);
                Rebindable.adapterBind(this.mboundView20, It_additionalLocations);
                Rebindable.adapterBind(this.mboundView211, It_fromHereSearches);
                Rebindable.adapterBind(this.mboundView22, It_imprintText);
                TextViewBindingAdapter.setText(this.tvLastModifiedTime, It_lastModifiedTime);
                this.tvLastModifiedTime.setVisibility(lastModifiedTimeVisibility);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Only mboundView12 depends on the inline-movies slot, so a change there rebinds
                // just that frame.
                Rebindable.adapterBindLive(this.mboundView12, It_inlineMovies);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Likewise, only mboundView2 follows the weather slot.
                Rebindable.adapterBindLive(this.mboundView2, It_weatherRebindableSmartphone);
            }
            // The included bindings run last on every pass, whatever the flags hold, after the
            // frames that contain them have been bound.
            executeBindingsOn(mboundView11);
            executeBindingsOn(mboundView21);
            executeBindingsOn(mboundView10);
            executeBindingsOn(mboundView112);
            executeBindingsOn(mboundView121);
            executeBindingsOn(mboundView131);
            executeBindingsOn(mboundView141);
            executeBindingsOn(mboundView212);
            executeBindingsOn(mboundView221);
        }

    }
