/*
 * Shows a RatingProviderPresentation as a rating header: a star bar and a score text driven by the
 * average score, and a plural count text driven by the count. setIt and setVariable store the
 * value and set dirty bit 0, invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and writes all four bound
 * views. The views come from a six-slot array filled by mapBindings: slots 0 to 3 by tag, and
 * slots 4 and 5 by the ids listed in the static block.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class ViewRHeaderMmBindingImpl extends ViewRHeaderMmBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bindings to array slots 4 and 5, so mapBindings
        // stores them there for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mm_logo, 4);
        sViewsWithIds.put(R.id.tv_rating_header_title, 5);
    }

    public ViewRHeaderMmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a six-element array; the private constructor
        // then casts each slot to the view type the superclass expects, so slot order must match
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRHeaderMmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the four tag-mapped views get their tags reset; the logo and title views, found by
        // id, keep theirs.
        this.clRatingHeaderMm.setTag(null);
        this.rbRatingHeaderStars.setTag(null);
        this.tvRatingHeaderCount.setTag(null);
        this.tvRatingHeaderScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0. Nothing is lost, because executeBindings
                // treats both bits alike through the 0x3 mask.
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
        // 37 is the id of the "it" variable; any other id returns false, telling the caller this
        // binding has no such variable.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.userplatform.RatingProviderPresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.userplatform.RatingProviderPresentation It) {
        this.mIt = It;
        synchronized(this) {
            // The field is written before the lock, but the flag is set under it, so
            // executeBindings reads and clears the flags in one step.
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
            // Copying and zeroing the flags in one locked step means a setIt that arrives during
            // the pass sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation it = mIt;
        android.content.res.Resources tvRatingHeaderCountResources = null;
        java.lang.Integer itCountAndroidStringFromXRatingsItCo = null;
        java.lang.Float itAvgScore = null;
        java.lang.String tvRatingHeaderCountItCountAndroidStringFromXRa = null;
        float itAvgScoreJavaLangObjectNull0f = 0f;
        int itAvgScoreJavaLangObjectNull = 0;
        java.lang.String tvRatingHeaderScoreItAvgScoreAndroidStringRatingFloatValueItAvgScore = null;

        // Either bit recomputes every value. For a count of 3, the plural resource picks the form
        // for 3 and formats the number 3 into it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null "it", count and score stay null and flow into the resource calls
                // below; the plural quantity is safely unboxed to 0.
                if (it != null) {
                    // read it.count
                    itCountAndroidStringFromXRatingsItCo = it.getCount();
                    // read it.avgScore
                    itAvgScore = it.getAvgScore();
                }


                // read tvRatingHeaderCount.getResources()
                tvRatingHeaderCountResources = tvRatingHeaderCount.getResources();
                // read @plurals/from_x_ratings(it.count)
                tvRatingHeaderCountItCountAndroidStringFromXRa = ((tvRatingHeaderCountResources.getQuantityString(R.plurals.from_x_ratings, androidx.databinding.ViewDataBinding.safeUnbox(itCountAndroidStringFromXRatingsItCo), itCountAndroidStringFromXRatingsItCo)));
            // A null score unboxes to 0f, so the star bar shows zero stars; its visibility comes
            // separately from DbUtil.goneFromNull.
            itAvgScoreJavaLangObjectNull0f = androidx.databinding.ViewDataBinding.safeUnbox(itAvgScore);
            // read DbUtil.goneFromNull(it.avgScore)
            itAvgScoreJavaLangObjectNull = DbUtil.goneFromNull(itAvgScore);
            // read tvRatingHeaderScore.getResources()
            tvRatingHeaderCountResources = tvRatingHeaderScore.getResources();
            // read @string/rating_float_value(it.avgScore)
            tvRatingHeaderScoreItAvgScoreAndroidStringRatingFloatValueItAvgScore = ((tvRatingHeaderCountResources.getString(R.string.rating_float_value, itAvgScore)));
        }
        // Uses the same mask as above, so views are written only in a pass where their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            //   setRating(RatingBar,float)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingHeaderStars, itAvgScoreJavaLangObjectNull0f);
            // it.avgScore
            rbRatingHeaderStars.setVisibility(itAvgScoreJavaLangObjectNull);
            // me.tvRatingHeaderCount.setText(it.count)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingHeaderCount, tvRatingHeaderCountItCountAndroidStringFromXRa);
            // me.tvRatingHeaderScore.setText(it.avgScore)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingHeaderScore, tvRatingHeaderScoreItAvgScoreAndroidStringRatingFloatValueItAvgScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for it */
    /* flag bit 1 for invalidateAll */
}
