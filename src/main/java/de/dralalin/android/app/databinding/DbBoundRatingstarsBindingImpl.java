/*
 * Concrete binding for db_bound_ratingstars. It turns a RebindableRatingStars into view state: the
 * frame's visibility, image and content description, a click handler on the root ConstraintLayout,
 * and the count text with its visibility. setSelf stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then reads each getter of self once if self is non-null. It derives the strings
 * and visibilities and pushes them to the views when either bit is set. Changes inside the object
 * are not observed, so a refresh needs another setSelf or invalidateAll.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.RebindableRatingStars;

public class DbBoundRatingstarsBindingImpl extends DbBoundRatingstarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DbBoundRatingstarsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 3 slots: 0 is the root layout, 1 the star image and 2 the count text, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbBoundRatingstarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapping used to find these views once the fields hold them.
        this.dbBoundRatingstarsFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views get their default values on the first pass, even
        // before setSelf is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone is enough to push every
                // value.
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
        // 62 is the self variable's id, the same one setSelf passes to notifyPropertyChanged; any
        // other id returns false.
        if (62 == variableId) {
            setSelf((RebindableRatingStars) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable RebindableRatingStars Self) {
        // Stores only the reference; later changes inside the object stay unseen until the next
        // setSelf or invalidateAll.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 62, then schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setSelf during the update
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when self is null: no count, not available, no handler and image
        // resource 0.
        java.lang.Integer selfCount = null;
        RebindableRatingStars self = mSelf;
        float selfZeroToOneRoundedToHalfStars = 0f;
        int selfStarsImage = 0;
        int selfRatingAvailableVisibility = 0;
        java.lang.String selfCountStringRparens = null;
        java.lang.String selfCountRparensStringRparensString1 = null;
        java.lang.String selfZeroToOneRoundedToHalfStarsStars = null;
        boolean selfRatingAvailable = false;
        android.view.View.OnClickListener selfClickHandler = null;
        boolean selfClickHandlerNotNull = false;
        int selfRatingAvailableCountInt0Visibility = 0;
        boolean propRefSelfCountInt0 = false;

        // Example: count 12, rating 3.5 and available true give the text "(12)", the description
        // "3.5 stars", and goneUnless(true) for both views. If count is null, String.valueOf
        // yields "(null)" and the count view gets goneUnless(false), while the frame still follows
        // ratingAvailable. The & evaluates both sides.
        if ((dirtyFlags & 0x3L) != 0) {



            // When self is null, the getters are skipped and the defaults above are used.
            if (self != null) {
                // read self.count
                selfCount = self.getCount();
                // read self.zeroToOneRoundedToHalfStars
                selfZeroToOneRoundedToHalfStars = self.getZeroToOneRoundedToHalfStars();
                // read self.starsImage
                selfStarsImage = self.getStarsImage();
                // read self.ratingAvailable
                selfRatingAvailable = self.getRatingAvailable();
                // read self.clickHandler
                selfClickHandler = self.getClickHandler();
            }


            // read String.valueOf(self.count)
            selfCountStringRparens = java.lang.String.valueOf(selfCount);
            // read "(" + String.valueOf(self.count)
            selfCountRparensStringRparensString1 = "(" + selfCountStringRparens;
            // read self.zeroToOneRoundedToHalfStars + " stars"
            selfZeroToOneRoundedToHalfStarsStars = selfZeroToOneRoundedToHalfStars + " stars";
            // read goneUnless(self.ratingAvailable)
            selfRatingAvailableVisibility = DbUtil.goneUnless(selfRatingAvailable);
            // read "(" + String.valueOf(self.count) + ")"
            selfCountRparensStringRparensString1 = selfCountRparensStringRparensString1 + ")";
            // read self.count != null
            propRefSelfCountInt0 = selfCount != null;
            // read self.clickHandler != null
            selfClickHandlerNotNull = selfClickHandler != null;
            // read goneUnless((self.count != null) & self.ratingAvailable)
            selfRatingAvailableCountInt0Visibility = DbUtil.goneUnless(propRefSelfCountInt0 & selfRatingAvailable);
        }
        // Uses the same mask, so the views are touched only when self changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dbBoundRatingstarsFrame.setVisibility(selfRatingAvailableVisibility);
            CatSearchButton.setImageViewResource(this.dbBoundRatingstarsFrame, selfStarsImage);
            // Passes selfClickHandlerNotNull as the clickable state, so a null handler also makes
            // the root non-clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, selfClickHandler, selfClickHandlerNotNull);
            this.ratingCount.setVisibility(selfRatingAvailableCountInt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, selfCountRparensStringRparensString1);
            // setContentDescription needs SDK 4 or later, so the description is set only on those
            // builds.
            if(getBuildSdkInt() >= 4) {
                this.dbBoundRatingstarsFrame.setContentDescription(selfZeroToOneRoundedToHalfStarsStars);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
