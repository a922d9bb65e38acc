/*
 * Concrete binding for the webview layout. The constructor takes the root RelativeLayout, the
 * webview and the loading indicator from a three-slot bindings array and keeps the same dirty-flag
 * protocol as the other bindings. setIt only stores the WebviewRebindable in mIt, and
 * executeBindings reads no variable; it just clears the pending flags, so a bind pass changes no
 * view.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class DbBoundGalleryZoomWebviewBindingImpl extends DbBoundGalleryZoomWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bound_webview, 1);
        // The webview and loading indicator are found by id at slots 1 and 2, in the order of the
        // superclass constructor's parameters.
        sViewsWithIds.put(R.id.loading_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DbBoundGalleryZoomWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbBoundGalleryZoomWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.dralalin.android.app.ui.content.TouchLoggingWebview) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding marker is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // Variable id 37 is routed to setIt; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.GalleryModel.WebviewRebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.GalleryModel.WebviewRebindable It) {
        // Stores the value without touching mDirtyFlags or requesting a rebind.
        this.mIt = It;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, and it is what turns hasPendingBindings back to
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
