/*
 * Concrete binding for the start ad banner. It maps the ConstraintLayout root and its child views.
 * On each rebind it copies the two headlines and the text from the AdBanner's Retargeting into
 * three TextViews and makes the whole root clickable, forwarding clicks to the AdBanner. Setting
 * the banner marks a dirty bit and requests a rebind; executeBindings later takes the bits under
 * the lock and applies all four view updates together. One OnClickListenerImpl is created lazily
 * and reused across rebinds by swapping the AdBanner it points to.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.adBanner.AdBanner;
import de.cyrilin.localtops.client.model.Retargeting;

public class StartAdBannerBindingImpl extends StartAdBannerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to the slot it takes in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached between rebinds, so a listener is built only the first time a non-null banner is
     * bound.
     */
    @Nullable
    private OnClickListenerImpl mAdBannerDataOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the banner changed and bit 0x2 means a full invalidation. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        StartAdBannerBindingImpl.sViewsWithIds.put(R.id.background, 4);
        StartAdBannerBindingImpl.sViewsWithIds.put(R.id.banner_icon, 5);
    }

    public StartAdBannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: 0 is the root, 1 the top text, 2 the bottom text, 3 the description, and 4
        // the background and 5 the icon, taken from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, StartAdBannerBindingImpl.sIncludes, StartAdBannerBindingImpl.sViewsWithIds));
    }

    private StartAdBannerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[2], (ImageView)bindings[5], (TextView)bindings[1], (TextView)bindings[3]);
        this.mAdBannerDataOnClickAndroidViewViewOnClickListener = null;
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the views found by tag. Background and icon were found by id
        // and keep whatever tag they have.
        this.bannerBottomText.setTag((Object)null);
        this.bannerTopText.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvAdBannerDescription.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and any other id returns false.
        if (1 == variableId) {
            this.setAdBannerData((AdBanner)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdBannerData(@Nullable final AdBanner AdBannerData) {
        this.mAdBannerData = AdBannerData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AdBanner adBannerData = this.mAdBannerData;
        OnClickListenerImpl adBannerDataOnClickAndroidViewViewOnClickListener = null;
        String adBannerDataRetargetingHeadline2 = null;
        String adBannerDataRetargetingText = null;
        String adBannerDataRetargetingHeadline1 = null;
        // Mask 0x3 covers both dirty bits, so a new banner and an invalidateAll both refresh every
        // view. With a null banner, all three strings and the listener stay null: the texts get
        // null and the root's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Retargeting adBannerDataRetargeting = null;
            if (adBannerData != null) {
                adBannerDataRetargeting = adBannerData.getRetargeting();
                adBannerDataOnClickAndroidViewViewOnClickListener = this.mAdBannerDataOnClickAndroidViewViewOnClickListener;
                if (adBannerDataOnClickAndroidViewViewOnClickListener == null) {
                    adBannerDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mAdBannerDataOnClickAndroidViewViewOnClickListener = adBannerDataOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null banner, so the cached
                // instance is what gets installed.
                adBannerDataOnClickAndroidViewViewOnClickListener = adBannerDataOnClickAndroidViewViewOnClickListener.setValue(adBannerData);
            }
            // A banner whose retargeting is null still gets the click listener, but all its texts
            // are set to null.
            if (adBannerDataRetargeting != null) {
                adBannerDataRetargetingHeadline1 = adBannerDataRetargeting.getHeadline1();
                adBannerDataRetargetingHeadline2 = adBannerDataRetargeting.getHeadline2();
                adBannerDataRetargetingText = adBannerDataRetargeting.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Headline2 goes to the bottom text and headline1 to the top text.
            TextViewBindingAdapter.setText(this.bannerBottomText, (CharSequence)adBannerDataRetargetingHeadline2);
            TextViewBindingAdapter.setText(this.bannerTopText, (CharSequence)adBannerDataRetargetingHeadline1);
            this.mboundView0.setOnClickListener((View.OnClickListener)adBannerDataOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvAdBannerDescription, (CharSequence)adBannerDataRetargetingText);
        }
    }

    /**
     * No observable fields are tracked, so field changes are ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the onClick of the AdBanner last given to setValue. One instance is
     * reused across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private AdBanner value;

        public OnClickListenerImpl setValue(final AdBanner value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than one with nothing to forward to.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // This runs only while the listener is installed, and executeBindings installs it only
            // after setValue with a non-null banner.
            this.value.onClick(view);
        }
    }
}
