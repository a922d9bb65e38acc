/*
 * Fills the common rating section from a RatingSections.SectionCommon. Stars, score and count in
 * the header come from it.data, and the visible text ratings are handed to
 * Rebindable.adapterBindList. A more button takes its text, click handler and visibility from
 * it.moreText, and a create-review button calls it.createReview. An included db_bound_null binding
 * sits in the list container, and invalidation, pending checks, the lifecycle owner and each
 * binding pass are forwarded to it. setIt sets dirty bit 0 and invalidateAll sets bit 1;
 * executeBindings takes and clears both under the lock and then writes every view.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

import java.util.List;

public class ViewRdCommonBindingImpl extends ViewRdCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves fourteen binding slots. The view at slot 7 holds one include of db_bound_null,
        // whose binding goes into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, 
            new String[] {"db_bound_null"},
            new int[] {11},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // The header text and the tb layout are found by id and take slots 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ratings_header, 12);
        sViewsWithIds.put(R.id.linear_layout_tb, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView71;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private ViewRdCommonBindingImpl.OnClickListenerImpl mItCreateReviewAndroidViewViewOnClickListener;

    public ViewRdCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewRdCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Tag-mapped views have their tags reset after mapping; the two id-mapped views keep
        // theirs.
        this.btnCreateGolocalReview.setTag(null);
        this.btnMoreGolocalReviews.setTag(null);
        this.btnMoreText.setTag(null);
        this.clRatingHeaderGl.setTag(null);
        this.detailsGlReviewsArea.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // The included binding from slot 11 is registered as contained, so this binding can drive
        // it.
        this.mboundView71 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[11];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rbRatingHeaderStarsGl.setTag(null);
        this.textRatingNumber.setTag(null);
        this.tvRatingsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also rebinds it.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.userplatform.RatingSections.SectionCommon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.userplatform.RatingSections.SectionCommon It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        this.mboundView71.setLifecycleOwner(lifecycleOwner);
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
            // Snapshotting and clearing the flags under the lock lets a setIt that arrives during
            // this pass schedule a new one.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.userplatform.RatingSections.SectionCommon it = mIt;
        android.view.View.OnClickListener itMoreTextClickHandler = null;
        java.lang.CharSequence itMoreTextTextViewGetContext = null;
        int itMoreTextVisibility = 0;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation itData = null;
        List itVisibleTextRatings = null;
        int itVisibleTextRatingsVisibility = 0;
        ClickableText itMoreText = null;
        java.lang.Integer boxItCountAndroidStringFromXRatingsItCount = null;
        ViewRdCommonBindingImpl.OnClickListenerImpl mItCreateReviewAndroidViewViewOnClickListenerValue = null;
        java.lang.Float itDataAvgScore = null;
        float itDataAvgScoreJavaLangObjectNullAutoboxed0f = 0f;
        int itDataAvgScoreJavaLangObjectNull = 0;
        android.content.res.Resources tvRatingsCountResources = null;
        java.lang.String textRatingNumberItDataAvgScoreAndroidStringRatingFloatValueItDataAvgScore = null;
        java.lang.String tvRatingsCountItDataCountAndroidStringFromXRatingsItDo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null it, the listener, the more text, the list and the data all stay
                // null. The buttons then lose their click handlers, and the header reads from a
                // null score and count.
                if (it != null) {
                    // read it.moreText
                    itMoreText = it.getMoreText();
                    // read it.visibleTextRatings
                    itVisibleTextRatings = it.getVisibleTextRatings();
                    // read it.data
                    itData = it.getData();
                    // read (it::createReview)
                    mItCreateReviewAndroidViewViewOnClickListenerValue = mItCreateReviewAndroidViewViewOnClickListener;
                    // One listener object is created lazily and reused across passes; only its
                    // target section changes.
                    if (mItCreateReviewAndroidViewViewOnClickListenerValue == null) {
                        mItCreateReviewAndroidViewViewOnClickListenerValue = new ViewRdCommonBindingImpl.OnClickListenerImpl();
                        mItCreateReviewAndroidViewViewOnClickListener = mItCreateReviewAndroidViewViewOnClickListenerValue;
                    }
                    // setValue returns null for a null section, but the section is never null
                    // here, so the listener itself is kept.
                    mItCreateReviewAndroidViewViewOnClickListenerValue = mItCreateReviewAndroidViewViewOnClickListenerValue.setValue(it);
                }


                // read DbUtil.goneFromNull(it.visibleTextRatings)
                itVisibleTextRatingsVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itVisibleTextRatings);
                // A null data leaves score and count null, and the count text then uses quantity
                // 0.
                if (itData != null) {
                    // read it.data.avgScore
                    itDataAvgScore = itData.getAvgScore();
                    // read it.data.count
                    boxItCountAndroidStringFromXRatingsItCount = itData.getCount();
                }


                // read tvRatingsCount.getResources()
                tvRatingsCountResources = tvRatingsCount.getResources();
                // read @plurals/from_x_ratings(it.data.count)
                tvRatingsCountItDataCountAndroidStringFromXRatingsItDo = ((tvRatingsCountResources.getQuantityString(R.plurals.from_x_ratings, androidx.databinding.ViewDataBinding.safeUnbox(boxItCountAndroidStringFromXRatingsItCount), boxItCountAndroidStringFromXRatingsItCount)));
            // Without moreText, both the click handler and the button text stay null.
            if (itMoreText != null) {
                // read it.moreText::clickHandler
                itMoreTextClickHandler = itMoreText.getClickHandler();
                // read it.moreText::text
                itMoreTextTextViewGetContext = itMoreText.text(getRoot().getContext());
            }
            // read DbUtil.goneFromNull(it.moreText)
            itMoreTextVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itMoreText);
            // A null score unboxes to 0f for the star bar.
            itDataAvgScoreJavaLangObjectNullAutoboxed0f = androidx.databinding.ViewDataBinding.safeUnbox(itDataAvgScore);
            // read DbUtil.goneFromNull(it.data.avgScore)
            itDataAvgScoreJavaLangObjectNull = DbUtil.goneFromNull(itDataAvgScore);
            // read textRatingNumber.getResources()
            tvRatingsCountResources = textRatingNumber.getResources();
            // read @string/rating_float_value(it.data.avgScore)
            textRatingNumberItDataAvgScoreAndroidStringRatingFloatValueItDataAvgScore = ((tvRatingsCountResources.getString(R.string.rating_float_value, itDataAvgScore)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any earlier listener when it is null.
            this.btnCreateGolocalReview.setOnClickListener(mItCreateReviewAndroidViewViewOnClickListenerValue);
            // The more button and the view at slot 8 share the moreText visibility, so they show
            // and hide together.
            this.btnMoreGolocalReviews.setVisibility(itMoreTextVisibility);
            this.btnMoreGolocalReviews.setOnClickListener(itMoreTextClickHandler);
            // me.btnMoreText.setText(it.moreText.text(getContext()))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMoreText, itMoreTextTextViewGetContext);
            // The header container and the star bar both take the same visibility, computed from
            // the average score.
            this.clRatingHeaderGl.setVisibility(itDataAvgScoreJavaLangObjectNull);
            this.mboundView6.setVisibility(itVisibleTextRatingsVisibility);
			// Called on every pass, even with a null list, with the container that holds the
			// included binding.
			Rebindable.adapterBindList(mboundView7, itVisibleTextRatings);
            this.mboundView8.setVisibility(itMoreTextVisibility);
            //   setRating(RatingBar,float)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingHeaderStarsGl, itDataAvgScoreJavaLangObjectNullAutoboxed0f);
            // it.data.avgScore
            rbRatingHeaderStarsGl.setVisibility(itDataAvgScoreJavaLangObjectNull);
            // me.textRatingNumber.setText(it.data.avgScore)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRatingNumber, textRatingNumberItDataAvgScoreAndroidStringRatingFloatValueItDataAvgScore);
            // me.tvRatingsCount.setText(it.data.count)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingsCount, tvRatingsCountItDataCountAndroidStringFromXRatingsItDo);
        }
        // Runs the included binding's own pass after this one, whether or not any of this
        // binding's flags were set.
        executeBindingsOn(mboundView71);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The section that clicks are forwarded to; setValue replaces it on each pass where it is
         * non-null.
         */
        private de.dralalin.android.app.ui.userplatform.RatingSections.SectionCommon value;
        /**
         * Returning null for a null section lets the caller set no listener at all, rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RatingSections.SectionCommon value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to createReview. value is non-null whenever this listener is
            // attached, since setValue returns null otherwise.
            this.value.createReview(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for it */
    /* flag bit 1 for invalidateAll */
}
