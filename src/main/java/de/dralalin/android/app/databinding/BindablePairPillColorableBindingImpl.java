/*
 * Binds one RebindablePairPillColorable item to a pill made of a LinearLayout and two TextViews, a
 * key on the left and a value on the right. setIt stores the item, marks it dirty and asks for a
 * rebind. executeBindings later reads the key, value and two colors and applies them. The right
 * half swaps the colors, so its text uses the background color and its own background uses the
 * foreground color. A lock on this guards mDirtyFlags, which setIt, invalidateAll and
 * executeBindings share.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindablePairPillColorableBindingImpl extends BindablePairPillColorableBinding {

    /**
     * No included layouts and no views found only by id, so every bound view comes from its layout
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills three slots: index 0 is the root LinearLayout, and indexes 1 and 2 are the
     * key and value TextViews.
     */
    public BindablePairPillColorableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindablePairPillColorableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so the layout tags are not mistaken for
        // binding tags later.
        this.fuelType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass writes all views even if
        // setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with flag 1 (0x2), the
                // full-refresh bit, which falls inside the 0x3 mask that executeBindings checks.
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
        // 37 is the same id that setIt passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.RebindablePairPillColorable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any setter call counts as a change, even the same item again, and a null item is allowed.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.RebindablePairPillColorable Pair) {
        this.mIt = Pair;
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
        // The flags are copied and cleared under the lock, so a setIt that arrives during this
        // pass marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itKey = null;
        de.dralalin.android.app.ui.content.RebindablePairPillColorable it = mIt;
        java.lang.String itValue = null;
        java.lang.Integer itBackground = null;
        java.lang.Integer itForeground = null;
        int itBackgroundUnboxed = 0;
        int itForegroundUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the key and value stay null and both colors stay null;
                // safeUnbox then turns them into 0, so both TextViews get empty text and color 0.
                if (it != null) {
                    // read it.key
                    itKey = it.getKey();
                    // read it.background(context)
                    itBackground = it.background(getRoot().getContext());
                    // read it.foreground(context)
                    itForeground = it.foreground(getRoot().getContext());
                    // read it.value
                    itValue = it.getValue();
                }

                // read color ints safe unbox
                itBackgroundUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itBackground);
                itForegroundUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itForeground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelType, itKey);
            this.fuelType.setTextColor(itForegroundUnboxed);
            // Color pairing example: with foreground F and background B, the key text is F on a B
            // pill, and the value text is B on an F right half.
            de.dralalin.android.app.ui.content.RebindablePairPillColorable.colorizeBackground(this.mboundView0, itBackgroundUnboxed, R.drawable.pairpill_colorable_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itValue);
            this.price.setTextColor(itBackgroundUnboxed);
            de.dralalin.android.app.ui.content.RebindablePairPillColorable.colorizeBackground(this.price, itForegroundUnboxed, R.drawable.pairpill_colorable_background_right_inverted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
