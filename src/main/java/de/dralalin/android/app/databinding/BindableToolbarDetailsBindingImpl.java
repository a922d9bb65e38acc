/*
 * Binds a small navigation header to an IndexNav held in It: two chevron buttons and a position
 * text such as "3 / 10". setIt or invalidateAll set a dirty bit and request a rebind.
 * executeBindings then reads the index, total, left and right activity and the suppress flag,
 * derives images, backgrounds, click listeners and text, and applies them in one block. An
 * inactive chevron gets the gray image and no click listener. Nothing inside It is observed, so
 * its changes reach the views only after setIt or invalidateAll marks the binding dirty.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class BindableToolbarDetailsBindingImpl extends BindableToolbarDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only maybe_back_text is found by id, in slot 4; the other views come from binding tags.
        sViewsWithIds.put(R.id.maybe_back_text, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl1 mItOnLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl mItOnRightAndroidViewViewOnClickListener;
    /**
     * All bits set at first; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BindableToolbarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private BindableToolbarDetailsBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Local field count 0: this binding registers no observers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags the layout used to locate each view.
        chevLeft.setTag(null);
        chevRight.setTag(null);
        curText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale and lies inside the 0x3 mask used throughout
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 is the only accepted variable; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav It) {
        this.mIt = It;
        synchronized (this) {
            // Bit 0x1 marks It as changed, also covered by mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change arriving mid-bind triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener itOnLeft = null;
        boolean itRightActive = false;
        Drawable itRightActiveDrawable = null;
        Drawable itLeftActiveDrawable = null;
        int itEffectiveIndex0 = 0;
        View.OnClickListener itOnRight = null;
        boolean itSuppress = false;
        int itTotalHitCount = 0;
        boolean itTotalHitCountUnknown = false;
        de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav It = mIt;
        boolean itLeftActive = false;
        String curTextMEffectiveIndex0S = null;
        String curTextText = null;
        int itRightActiveSelectable = 0;
        int itLeftActiveSelectable = 0;
        int itSuppressVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With It null the index and total stay 0 and every flag false, so both chevrons
            // render inactive and the text becomes "1 / 0".
            if (It != null) {
// read It.getEffectiveIndex()
                itEffectiveIndex0 = It.getEffectiveIndex();
// read It.getTotalHitCount()
                itTotalHitCount = It.getTotalHitCount();
// read It.getRightActive()
                itRightActive = It.getRightActive();
// read It.getLeftActive()
                itLeftActive = It.getLeftActive();
// read It.getSuppress()
                itSuppress = It.getSuppress();
            }

            // These extra bits live only in the local copy; 0x200 (right active) and 0x20 (left
            // active) decide below whether each click listener is built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itRightActive) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }

            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (itLeftActive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }

            }

// read (It.getTotalHitCount()) == (java.lang.Integer.MAX_VALUE)
            itTotalHitCountUnknown = itTotalHitCount == java.lang.Integer.MAX_VALUE;
// read DbUtil.selectableIf(getRoot().getContext(), It.getRightActive())
            itRightActiveSelectable = DbUtil.selectableIf(getRoot().getContext(), itRightActive);
// read It.getRightActive() ? @drawable/chevron_round_left_red_ripple : @drawable/chevron_round_left_gray_ripplestandin
            if (itRightActive) {
                // Drawables are loaded through AppCompatResources with each chevron's own context;
                // both chevrons share the same red and gray resources.
                itRightActiveDrawable = AppCompatResources.getDrawable(chevRight.getContext(), R.drawable.chevron_round_left_red_ripple);
            } else {
                itRightActiveDrawable = AppCompatResources.getDrawable(chevRight.getContext(), R.drawable.chevron_round_left_gray_ripplestandin);
            }
// read It.getLeftActive() ? @drawable/chevron_round_left_red_ripple : @drawable/chevron_round_left_gray_ripplestandin
            if (itLeftActive) {
                itLeftActiveDrawable = AppCompatResources.getDrawable(chevLeft.getContext(), R.drawable.chevron_round_left_red_ripple);
            } else {
                itLeftActiveDrawable = AppCompatResources.getDrawable(chevLeft.getContext(), R.drawable.chevron_round_left_gray_ripplestandin);
            }
// read DbUtil.selectableIf(getRoot().getContext(), It.getLeftActive())
            itLeftActiveSelectable = DbUtil.selectableIf(getRoot().getContext(), itLeftActive);
// read DbUtil.goneIf(It.getSuppress())
            itSuppressVisibility = DbUtil.goneIf(itSuppress);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itTotalHitCountUnknown) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }

            }
            // Turns the zero-based index into a one-based prefix: index 2 gives "3 / ".
            curTextMEffectiveIndex0S = (itEffectiveIndex0 + 1) + " / ";
        }
        // Appends the total, or "?" when it equals Integer.MAX_VALUE: index 2 with total 10 gives
        // "3 / 10", with total Integer.MAX_VALUE it gives "3 / ?".
        if ((dirtyFlags & 0x3L) != 0) {
// read (It.getEffectiveIndex() + 1) + (" / ") + (unknown total ? "?" : It.getTotalHitCount())
            curTextText = curTextMEffectiveIndex0S + (itTotalHitCountUnknown ? "?" : itTotalHitCount);
        }
        // Bit 0x200 is set only when the right chevron is active, so its listener stub is created
        // and pointed at It only then.
        if ((dirtyFlags & 0x200L) != 0) {

            if (It != null) {
// read It::onRight
                itOnRight = (((mItOnRightAndroidViewViewOnClickListener == null) ? (mItOnRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnRightAndroidViewViewOnClickListener).setValue(It));
            }
        }
        // Same for the left chevron through bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            if (It != null) {
// read It::onLeft
                itOnLeft = (((mItOnLeftAndroidViewViewOnClickListener == null) ? (mItOnLeftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnLeftAndroidViewViewOnClickListener).setValue(It));
            }
        }
        // Drops the listener of an inactive chevron so tapping it does nothing; an active one
        // keeps the stub built above.
        if ((dirtyFlags & 0x3L) != 0) {
// read It.getLeftActive() ? It::onLeft : null
            itOnLeft = (itLeftActive) ? itOnLeft : null;
// read It.getRightActive() ? It::onRight : null
            itOnRight = (itRightActive) ? itOnRight : null;
        }
        // All views are updated together from the values computed above, whenever It changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chevLeft, itLeftActiveDrawable);
            this.chevLeft.setOnClickListener(itOnLeft);
            // The selectable value from DbUtil is turned into a color drawable for the chevron's
            // background.
            ViewBindingAdapter.setBackground(this.chevLeft, Converters.convertColorToDrawable(itLeftActiveSelectable));
            ImageViewBindingAdapter.setImageDrawable(this.chevRight, itRightActiveDrawable);
            this.chevRight.setOnClickListener(itOnRight);
            ViewBindingAdapter.setBackground(this.chevRight, Converters.convertColorToDrawable(itRightActiveSelectable));
            TextViewBindingAdapter.setText(this.curText, curTextText);
            // The visibility for the whole header comes from DbUtil.goneIf applied to the suppress
            // flag.
            this.mboundView0.setVisibility(itSuppressVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav value;

        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav value) {
            this.value = value;
            // A null IndexNav yields a null listener instead of a stub.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to IndexNav.onRight.
            this.value.onRight(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav value;

        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.SingleItemHorizontalRecycler.IndexNav value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to IndexNav.onLeft.
            this.value.onLeft(arg0);
        }
    }
}
