/*
 * Shows one ClickableText in a TextView that is the layout root. setText or setVariable stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. It then reads the text against the
 * root's Context, reads the click handler, and applies both to the TextView in one pass.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One tag of a tag cloud: the root TextView shows text(context) of the bound ClickableText and is
 * clickable only when it has a click handler.
 */
public class BindableTagcloudItemBindingImpl extends BindableTagcloudItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public BindableTagcloudItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root TextView is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the root TextView and clears its tag once it is mapped. It then records the root tag
     * for later lookup and queues the first full bind.
     */
    private BindableTagcloudItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. executeBindings tests 0x3, so this forces a full rebind just
     * as bit 0x1 would.
     */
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
        // 65 is the generated id of the "text" variable; other ids return false.
        if (65 == variableId) {
            setText((ClickableText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is set. If this runs while executeBindings applies an
     * earlier snapshot, bit 0x1 stays set and another pass follows.
     */
    public void setText(@Nullable ClickableText Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * No observed fields were registered (the count is 0), so nothing is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under one lock, so a concurrent setText is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableText text = this.mText;
        boolean textJavaLangObjectNull = false;
        android.view.View.OnClickListener textClickHandler = null;
        java.lang.CharSequence textTextRoot = null;

        // With a null model both reads are skipped, leaving the text null and the click listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read text.clickHandler
                    textClickHandler = text.getClickHandler();
                    // read text.text(TagcloudItemBinding.root.context)
                    textTextRoot = text.text(getRoot().getContext());
                }

            // read (text.clickHandler) != (null)
            textJavaLangObjectNull = (textClickHandler) != (null);
        }
        // ViewBindingAdapter.setOnClick sets the listener and then calls setClickable with the
        // flag. A null model therefore ends in setText(null) and setOnClick(null, false).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, textTextRoot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, textClickHandler, textJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
