/*
 * Fills the area-code header: the model's title goes into the first TextView and its subtitle into
 * the second. setIt and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and rewrites both texts whenever either bit is set.
 * Nothing is observed, so only explicit calls to setIt or invalidateAll cause updates.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.ui.content.DwACHitlistModel;

public class DbDwDirectoryAreacodeHeaderBindingImpl extends DbDwDirectoryAreacodeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the three tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public DbDwDirectoryAreacodeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the title TextView, 2 the subtitle TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryAreacodeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both texts.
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
    // variable id 37 = it
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the item returns false, letting callers detect variables this layout
        // lacks.
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((DwACHitlistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwACHitlistModel It) {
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
            // Snapshot and clear under the lock, so a setIt call made during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence itSubtitle = null;
        CharSequence itTitle = null;
        DwACHitlistModel It = mIt;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both texts null, so the header is cleared rather than
                // keeping old text.
                if (It != null) {
                    // read it.subtitle
                    itSubtitle = It.getSubtitle();
                    // read it.title
                    itTitle = It.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
