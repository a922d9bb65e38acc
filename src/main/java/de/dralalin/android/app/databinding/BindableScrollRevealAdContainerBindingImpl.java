/*
 * Binds a ScrollRevealSupport item's web view content to a container and its WebView. The content
 * string sets the container's visibility through DbUtil.goneFromNull and is also handed to
 * BannerLiveRebindable.localWebViewContent for the WebView. setIt marks bit 0x1 and invalidateAll
 * marks bit 0x2; executeBindings runs when either is set and clears both under a lock on this.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableScrollRevealAdContainerBindingImpl extends BindableScrollRevealAdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BindableScrollRevealAdContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout, which is also exposed as
        // sraHeightContainer, and index 1 is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableScrollRevealAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), so only setIt or invalidateAll can trigger a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.sraHeightContainer.setTag(null);
        this.sraWebview.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the content even before any item is
        // set.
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
        if (37 == variableId) {
            setIt((de.dralalin.android.app.adBanner.ScrollRevealSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 on every call, including for null or the same item.
     */
    public void setIt(@Nullable de.dralalin.android.app.adBanner.ScrollRevealSupport ScrollRevealSupport) {
        this.mIt = ScrollRevealSupport;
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
        // Copying and clearing the flags under the lock keeps a setIt that arrives during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itWebViewContent = null;
        de.dralalin.android.app.adBanner.ScrollRevealSupport it = mIt;
        int goneFromNullItWebViewContent = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the content null; both the visibility helper and the WebView call
            // then receive null.
            if (it != null) {
                // read it.webViewContent
                itWebViewContent = it.getWebViewContent();
            }


            // read DbUtil.goneFromNull(it.webViewContent)
            goneFromNullItWebViewContent = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itWebViewContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.sraHeightContainer.setVisibility(goneFromNullItWebViewContent);
            // Called on every pass that passes the mask, even when the content string is
            // unchanged.
            de.dralalin.android.app.adBanner.BannerLiveRebindable.localWebViewContent(this.sraWebview, itWebViewContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
