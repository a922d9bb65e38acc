/*
 * Pushes the webViewContent of a BannerLiveRebindable.State into the WebView through
 * BannerLiveRebindable.localWebViewContent. No fields are observed, so the WebView updates only
 * when setIt is called again or invalidateAll runs; a change made inside the same State object
 * does not rebind it. Flag 0x1 marks a new it and 0x2 marks invalidateAll. executeBindings clears
 * both and rebinds when either is set.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Written by hand in the shape the data binding compiler generates for layout bindable_ad_content:
// the WebView gets it.webViewContent through BannerLiveRebindable.localWebViewContent.
public class BindableAdContentBindingImpl extends BindableAdContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BindableAdContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives two views: the root FrameLayout in bindings[0] and the WebView in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableAdContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observer slots, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.adWebview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites a pending 0x1; this is harmless because the 0x3 mask
                // treats them the same and mIt is reread anyway.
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
        // Id 37 is the one setVariable maps to it. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.adBanner.BannerLiveRebindable.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.adBanner.BannerLiveRebindable.State It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored and flagged first, so the scheduled executeBindings sees the new
        // State.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no LiveData or observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIt arriving during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itWebViewContent = null;
        // mIt is read once so that the null check and the getter use the same State.
        de.dralalin.android.app.adBanner.BannerLiveRebindable.State it = mIt;

        if ((dirtyFlags & 0x3L) != 0) {

            if (it != null) {
                // read it.webViewContent
                itWebViewContent = it.getWebViewContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When it is null, itWebViewContent stays null and localWebViewContent receives null.
            de.dralalin.android.app.adBanner.BannerLiveRebindable.localWebViewContent(this.adWebview, itWebViewContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
