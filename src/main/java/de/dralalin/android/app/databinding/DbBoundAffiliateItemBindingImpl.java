/*
 * Implements the affiliate item binding with a two-bit dirty mask: setIt sets 0x1 and
 * invalidateAll sets 0x2, and both call requestRebind. The later executeBindings pass reads the
 * image URL, the item's name and a click listener, then writes them to the image, the name and the
 * root LinearLayout. One OnClickListenerImpl is created lazily and reused for every item bound
 * here.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one affiliate: its image URL and name, and a click on the whole item that goes to
 * AffiliateClickableItem.onClick.
 */
public class DbBoundAffiliateItemBindingImpl extends DbBoundAffiliateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public DbBoundAffiliateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the image and 2 the name,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbBoundAffiliateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the views were found by frees them; the rebind queued by invalidateAll
        // sets their first values.
        this.affiliateImage.setTag(null);
        this.affiliateName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 37 is the same id setIt reports to notifyPropertyChanged; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem It) {
        this.mIt = It;
        synchronized(this) {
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
            // Reading and zeroing the mask in one locked step means a setIt arriving during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem It = mIt;
        java.lang.String itImageUrl = null;
        de.cyrilin.localtops.client.model.Affiliate itItem = null;
        java.lang.String itItemName = null;
        android.view.View.OnClickListener itOnClickAndroidViewViewOnClickListener = null;

        // Example: after setIt the mask is 0x1, and 0x1 & 0x3 = 1, so the values are read; with a
        // null item they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (It != null) {
                    // read It.imageUrl
                    itImageUrl = It.getImageUrl();
                    // read It.item
                    itItem = It.getItem();
                    // read It::onClick
                    itOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(It));
                }


                // The name is read only through a non-null Affiliate, so a missing one leaves the
                // name text null.
                if (itItem != null) {
                    // read It.item.name
                    itItemName = itItem.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BoundGlideUrl.adapterBindThumbUrl(this.affiliateImage, itImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affiliateName, itItemName);
            // A null item yields a null listener, because setValue returns null for a null value,
            // so the root then has no click handler.
            this.mboundView0.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem value;
        /**
         * Returning this lets the cached instance go straight to setOnClickListener; for a null
         * value it returns null, so no listener is installed.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
