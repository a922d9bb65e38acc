/*
 * Binds a RatingTextItem and BindingArgs to a review row: the star rating bar, the author and
 * date, the source, the formatted text, a report click target and a separator line. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind. executeBindings takes the
 * flags under the lock and updates only the views whose inputs changed. Item bits drive the texts,
 * the stars and the click listener, and bindingArgs bits drive the separator. One
 * OnClickListenerImpl is created lazily, reused across passes and pointed at the current item.
 */
package de.dralalin.android.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

public class HititemdetailsRatingtextBindingImpl extends HititemdetailsRatingtextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_report_gl has an id without a bound value. It takes slot 7 of the 8 slots.
        sViewsWithIds.put(R.id.tv_report_gl, 7);
    }
    @NonNull
    private final TextView mboundView5;
    /**
     * Created on the first pass with a non-null item and reused afterwards, with setValue pointing
     * it at the latest item.
     */
    @Nullable
    private OnClickListenerImpl mItClickReportAndroidViewViewOnClickListener;

    public HititemdetailsRatingtextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HititemdetailsRatingtextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[6]
            , (RatingBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[7]
            );
        this.detailsReviewTextsArea.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingSeparator.setTag(null);
        this.rbFirstRatingStars.setTag(null);
        this.tvFirstRatingDateUser.setTag(null);
        this.tvFirstRatingSource.setTag(null);
        this.tvFirstRatingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag not tied to any variable. Both masks, 0x5 and 0x6, include it,
                // so invalidating everything reruns both the item step and the bindingArgs step.
                mDirtyFlags = 0x4L;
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
        // Id 37 selects the item and id 10 selects the binding args. Any other id returns false
        // and changes nothing.
        if (37 == variableId) {
            setIt((RatingProviderPresentation.RatingTextItem) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable RatingProviderPresentation.RatingTextItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // bindingArgs owns bit 1 (0x2), apart from the item's bit 0, so changing it alone does
            // not touch the item views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        RatingProviderPresentation.RatingTextItem it = mIt;
        // A visibility of 0 is View.VISIBLE, so these defaults leave views shown unless the read
        // step replaces them.
        int itFormattedTextGoneIfNull = 0;
        OnClickListenerImpl itClickReportAndroidViewViewOnClickListener = null;
        Float itStars = null;
        int itStarsGoneIfNull = 0;
        Spanned itFormattedText = null;
        String itAuthorDate = null;
        String itSource = null;
        float itStarsSafeUnbox = 0f;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;

        int bindingArgsGoneIfLast = 0;

        // Mask 0x5 means the item changed or everything was invalidated. After only setBindingArgs
        // the flags are 0x2, so this block and the matching view writes are skipped and the item
        // views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
                // If the item is null, every read stays null: the stars unbox to 0f, both
                // visibilities come from goneFromNull(null), and the listener stays null.
                if (it != null) {
                    // read it.formattedText
                    itFormattedText = it.getFormattedText();
                    // read it.source
                    itSource = it.getSource();
                    // read it.stars
                    itStars = it.getStars();
                    // read it::clickReport
                    itClickReportAndroidViewViewOnClickListener = (((mItClickReportAndroidViewViewOnClickListener == null) ? (mItClickReportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItClickReportAndroidViewViewOnClickListener).setValue(it));
                    // read it.authorDate
                    itAuthorDate = it.getAuthorDate();
                }

                // read DbUtil.goneFromNull(it.formattedText)
                itFormattedTextGoneIfNull = DbUtil.goneFromNull(itFormattedText);
                // read DbUtil.goneFromNull(it.stars)
                itStarsGoneIfNull = DbUtil.goneFromNull(itStars);
                // read safeUnbox(it.stars)
                itStarsSafeUnbox = ViewDataBinding.safeUnbox(itStars);
        }
        // Mask 0x6 means bindingArgs changed or everything was invalidated. A null bindingArgs
        // keeps bindingArgsGoneIfLast at 0, which leaves the separator visible.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bindingArgs != null) {
                    // read bindingArgs.goneIfLast
                    bindingArgsGoneIfLast = bindingArgs.getGoneIfLast();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is null for a null item, so this call also clears any listener left by
            // an earlier item.
            this.mboundView5.setOnClickListener(itClickReportAndroidViewViewOnClickListener);
                // The bar always gets a number, 0f when stars is null. Whether the bar is hidden
                // is decided separately through goneFromNull on the boxed value.
                RatingBarBindingAdapter.setRating(this.rbFirstRatingStars, itStarsSafeUnbox);
            this.rbFirstRatingStars.setVisibility(itStarsGoneIfNull);
                TextViewBindingAdapter.setText(this.tvFirstRatingDateUser, itAuthorDate);
                TextViewBindingAdapter.setText(this.tvFirstRatingSource, itSource);
                TextViewBindingAdapter.setText(this.tvFirstRatingText, itFormattedText);
            this.tvFirstRatingText.setVisibility(itFormattedTextGoneIfNull);
        }
        // This step is separate from the item step, so a change to bindingArgs alone updates only
        // the separator.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ratingSeparator.setVisibility(bindingArgsGoneIfLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the item that a click is sent to.
         */
        private RatingProviderPresentation.RatingTextItem value;
        /**
         * Returns itself so the call can be used inline. It returns null for a null item, so the
         * view is given no listener.
         */
        public OnClickListenerImpl setValue(RatingProviderPresentation.RatingTextItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null item, so a listener installed
            // there always has a value to call clickReport on.
            this.value.clickReport(arg0);
        }
    }
}
