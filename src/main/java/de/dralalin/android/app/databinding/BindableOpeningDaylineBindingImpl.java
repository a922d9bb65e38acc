/*
 * Fills one opening-hours row from an OpeningsDetails.Day: the day name, its first and second
 * lines, and colors and a frame chosen by whether the day is today. No fields are observed, so a
 * pass starts only from setIt (bit 0x1) or invalidateAll (bit 0x2). executeBindings first works
 * out whether the day is today, then sets extra bits in its local copy of the flags to decide
 * which color lookups on the Day run, and finally writes every view in one block.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.OpeningsDetails;

public class BindableOpeningDaylineBindingImpl extends BindableOpeningDaylineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BindableOpeningDaylineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 4 bound views: index 0 is the ConstraintLayout root, and indices 1 to
        // 3 are the day, first and second TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindableOpeningDaylineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openlineDay.setTag(null);
        this.openlineFirst.setTag(null);
        this.openlineSecond.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills the row even before setIt is called.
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
            setIt((de.dralalin.android.app.ui.content.OpeningsDetails.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.OpeningsDetails.Day It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that guards every view write in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpeningsDetails.Day It = mIt;
        OpeningsDetails.FromTo itFirst = null;
        OpeningsDetails.FromTo itSecond = null;
        String itName = null;
        boolean itIsToday = false;
        int goneFromNullItFirst = 0;
        int goneFromNullItSecond = 0;
        Drawable frameDrawable = null;
        CharSequence itFirstText = null;
        CharSequence itSecondText = null;
        boolean nowOpenIfToday = false;
        int itGray = 0;
        int itWhite = 0;
        int itBlack = 0;
        int itRed = 0;
        int dayTextColor = 0;
        int secondTextColor = 0;
        int firstTextColor = 0;
        ColorDrawable dayBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Day, itIsToday stays false and both lines stay null; the not-today
            // branch then picks gray and black, which stay 0 because each color lookup checks It.
            if (It != null) {
                itSecond = It.second();
                itName = It.name(getRoot().getContext());
                itFirst = It.first();
                itIsToday = It.isToday();
            }
            // flags 0x10..0x2000 select which colors get resolved below
            if (itIsToday) {
                // For today this sets the bits tested below for nowOpenIfToday (0x200), white
                // (0x80) and red (0x2020); the else branch sets the ones for gray (0x1000) and
                // black (0x50). Each pass therefore resolves only the colors that its case uses.
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
            }
            // Each line's visibility follows whether its FromTo is null, as DbUtil.goneFromNull
            // maps it.
            goneFromNullItSecond = DbUtil.goneFromNull(itSecond);
            goneFromNullItFirst = DbUtil.goneFromNull(itFirst);
            // The frame is red for today and gray for other days, loaded through
            // AppCompatResources with the root's context.
            frameDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                    itIsToday ? R.drawable.border_dayline_frame_red : R.drawable.border_dayline_frame_gray);
            if (itSecond != null) {
                itSecondText = itSecond.textOrPlaceholder(getRoot().getContext());
            }
            if (itFirst != null) {
                itFirstText = itFirst.textOrPlaceholder(getRoot().getContext());
            }
        }
        // Only today sets 0x200, so on any other day nowOpenIfToday stays false here.
        if ((dirtyFlags & 0x200L) != 0 && itFirst != null) {
            nowOpenIfToday = itFirst.getNowOpenIfToday();
        }
        if ((dirtyFlags & 0x1000L) != 0 && It != null) {
            itGray = It.gray(getRoot().getContext());
        }
        if ((dirtyFlags & 0x80L) != 0 && It != null) {
            itWhite = It.white(getRoot().getContext());
        }
        if ((dirtyFlags & 0x50L) != 0 && It != null) {
            itBlack = It.black(getRoot().getContext());
        }
        if ((dirtyFlags & 0x2020L) != 0 && It != null) {
            itRed = It.red(getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Today's row gets white day text on a red background and a red second line; other
            // rows get black day text on gray and a black second line.
            secondTextColor = itIsToday ? itRed : itBlack;
            dayTextColor = itIsToday ? itWhite : itBlack;
            // The AND keeps the open color for today's row only; a null first line also leaves the
            // result false.
            nowOpenIfToday = itIsToday && nowOpenIfToday;
            // 0x8: first line shown in red, 0x4: first line shown in black
            if (nowOpenIfToday) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            dayBackground = Converters.convertColorToDrawable(itIsToday ? itRed : itGray);
        }
        // On today's row black was never resolved, because 0x50 is not set, so a closed today
        // fetches it here through bit 0x4. Example: today with the first line closed sets 0x4, and
        // It.black supplies the first-line color; on other days the itBlack already resolved is
        // reused.
        int firstTextColorClosed = (dirtyFlags & 0x4L) != 0 && It != null ? It.black(getRoot().getContext()) : itBlack;
        // Bit 0x8 is set only when the row is today and open, and red is then fetched again here;
        // otherwise the itRed from above stands.
        int firstTextColorOpen = (dirtyFlags & 0x8L) != 0 && It != null ? It.red(getRoot().getContext()) : itRed;
        if((dirtyFlags & 0x3L) != 0) {
            firstTextColor = nowOpenIfToday ? firstTextColorOpen : firstTextColorClosed;

            // All view writes share the 0x3 guard, so a pass with none of those bits set changes
            // nothing.
            ViewBindingAdapter.setBackground(this.mboundView0, frameDrawable);
            TextViewBindingAdapter.setText(this.openlineDay, itName);
            ViewBindingAdapter.setBackground(this.openlineDay, dayBackground);
            this.openlineDay.setTextColor(dayTextColor);
            TextViewBindingAdapter.setText(this.openlineFirst, itFirstText);
            this.openlineFirst.setTextColor(firstTextColor);
            this.openlineFirst.setVisibility(goneFromNullItFirst);
            TextViewBindingAdapter.setText(this.openlineSecond, itSecondText);
            this.openlineSecond.setTextColor(secondTextColor);
            this.openlineSecond.setVisibility(goneFromNullItSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
