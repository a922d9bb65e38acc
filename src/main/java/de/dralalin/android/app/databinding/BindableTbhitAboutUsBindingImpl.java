/*
 * Fills the about-us section from one AboutUsPresentation. setIt or setVariable stores it, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock and reads every property once into locals. It turns the three
 * has-flags into visibility values with DbUtil.goneUnless, then writes the image, the texts and
 * the cloud frames in one pass.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one AboutUsPresentation: the profile headline and text, the keyword and label clouds and
 * the first print ad with its headline. Each part is gone when the presentation has nothing for
 * it; a null cloud hides its FrameLayout through Rebindable.adapterBind.
 */
public class BindableTbhitAboutUsBindingImpl extends BindableTbhitAboutUsBinding  {

    /**
     * Both are null, so mapBindings collects only the tagged views, with no included layouts and
     * no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Seven views are collected: indices 0 to 5 are kept here, and index 6 is the print ImageView.
     */
    public BindableTbhitAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * imgPrint goes to the super constructor first, which is why its tag can be cleared here. Each
     * view's tag is cleared once mapped, the root tag is recorded for later lookup, and
     * invalidateAll queues the first full bind.
     */
    private BindableTbhitAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.imgPrint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. executeBindings tests 0x3, so this rebinds all views just as
     * a new presentation would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, for example after setIt until the next executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 37 is the same id that setIt reports through notifyPropertyChanged. Any other id is
     * ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AboutUsPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presentation is stored before the flag is set. A call during an executeBindings that is
     * already past its snapshot leaves 0x1 set, so another pass follows.
     */
    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AboutUsPresentation It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No observed fields were registered (the count is 0), so no change is handled.
     */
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
        de.dralalin.android.app.ui.content.AboutUsPresentation It = mIt;
        boolean itHasProfile = false;
        boolean itHasText = false;
        boolean itHasPrintAd = false;
        java.lang.String itProfileText = null;
        java.lang.String itFirstPrintAt = null;
        de.dralalin.android.app.ui.content.TagCloudRebindable itExtraKeywords = null;
        de.dralalin.android.app.ui.content.TagCloudRebindable itLabels = null;
        int itHasProfileGoneUnless = 0;
        int itHasTextGoneUnless = 0;
        int itHasPrintAdGoneUnless = 0;

        // With a null presentation all reads are skipped. The three flags stay false, the strings
        // and clouds stay null, and goneUnless is called with false for every part.
        if ((dirtyFlags & 0x3L) != 0) {



                if (It != null) {
                    // read It.hasProfile
                    itHasProfile = It.getHasProfile();
                    // read It.hasText
                    itHasText = It.getHasText();
                    // read It.hasPrintAd
                    itHasPrintAd = It.getHasPrintAd();
                    // read It.profileText
                    itProfileText = It.getProfileText();
                    // read It.firstPrintAt
                    itFirstPrintAt = It.getFirstPrintAt();
                    // read It.extraKeywords
                    itExtraKeywords = It.getExtraKeywords();
                    // read It.labels
                    itLabels = It.getLabels();
                }


                // read DbUtil.goneUnless(It.hasProfile)
                itHasProfileGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasProfile);
                // read DbUtil.goneUnless(It.hasText)
                itHasTextGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasText);
                // read DbUtil.goneUnless(It.hasPrintAd)
                itHasPrintAdGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasPrintAd);
        }

        // imgPrint and the TextView at index 5 both use itHasPrintAdGoneUnless, so they always
        // share one visibility. The clouds go to Rebindable.adapterBind as they are, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            BoundGlideUrl.adapterBindThumbUrl(this.imgPrint, itFirstPrintAt);
            this.imgPrint.setVisibility(itHasPrintAdGoneUnless);
            this.mboundView1.setVisibility(itHasProfileGoneUnless);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itProfileText);
            this.mboundView2.setVisibility(itHasTextGoneUnless);
            Rebindable.adapterBind(this.mboundView3, itExtraKeywords);
            Rebindable.adapterBind(this.mboundView4, itLabels);
            this.mboundView5.setVisibility(itHasPrintAdGoneUnless);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
