/*
 * Binds one schedule line to a LinearLayout root and three TextViews for hall, time and day.
 * Setting the line item through setIt, or through setVariable with id 37, marks dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and reads
 * day, time, schedule hall and the first-in-day and first-in-hall flags from the item. It writes
 * the three texts and sets the visibility of the hall and day views from DbUtil.invisibleIf of the
 * negated flags. The bindingArgs variable is only stored: it sets no dirty bit and executeBindings
 * does not read it.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.DwMovieItem;

public class DbMovieScheduleLineBindingImpl extends DbMovieScheduleLineBinding {

    /**
     * Both arrays are null, so mapBindings gets no included layouts and no extra id-mapped views,
     * and every slot of the bindings array comes from the layout's bound views.
     */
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
    private final LinearLayout lineLayout;

    public DbMovieScheduleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views: the root LinearLayout lands at index 0 and the three
        // TextViews at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DbMovieScheduleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields; nothing here is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lineLayout = (LinearLayout) bindings[0];
        this.lineLayout.setTag(null);
        this.movieScheduleHall.setTag(null);
        this.movieScheduleWhen.setTag(null);
        this.movieScheduleWhenDay.setTag(null);
        // setRootTag ties this binding to the root view so DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Invalidating in the constructor makes the first executeBindings pass write every view,
        // even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and the 0x5 mask tested in executeBindings contains
                // it, so a full invalidate rewrites all views; the bindingArgs bit 0x2 lies
                // outside that mask.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller learns this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((DwMovieItem.ScheduleLineRebindable) variable);
        }
        // 10: bindingArgs
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DwMovieItem.ScheduleLineRebindable It) {
        // The field is written before the dirty bit is set, so the executeBindings pass that reads
        // mIt after taking the flags sees the new item; requestRebind schedules that pass rather
        // than running it at once.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        // Stores the args only: no dirty bit, no notification and no rebind, so changing them
        // alone leaves the views as they are.
        this.mBindingArgs = BindingArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals default to null, false and 0. With a null item both first flags stay false, so
        // both negations are true and invisibleIf(true) sets the visibility of the hall and day
        // views.
        long dirtyFlags = 0;
        int itInvisibleIfNotFirstInDay = 0;
        de.cyrilin.localtops.client.model.Schedule itSchedule = null;
        int itInvisibleIfNotFirstInHall = 0;
        java.lang.String itScheduleHall = null;
        java.lang.String itDay = null;
        java.lang.String itTime = null;
        // Copying and clearing the flags in one locked block means a setter that runs afterwards
        // sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwMovieItem.ScheduleLineRebindable It = mIt;
        boolean itFirstInDay = false;
        boolean itNotFirstInDay = false;
        boolean itNotFirstInHall = false;
        boolean itFirstInHall = false;

        // Example: after setIt the flags are 0x1, and 0x1 & 0x5 = 1, so the item is read; flags of
        // only 0x2 give 0 and skip the pass.
        if ((dirtyFlags & 0x5L) != 0) {

                if (It != null) {
                    // read It.day
                    itDay = It.getDay();
                    // read It.firstInDay
                    itFirstInDay = It.getFirstInDay();
                    // read It.schedule
                    itSchedule = It.getSchedule();
                    // read It.firstInHall
                    itFirstInHall = It.getFirstInHall();
                    // read It.time
                    itTime = It.getTime();
                }

                // read !It.firstInDay
                itNotFirstInDay = !itFirstInDay;
                // read !It.firstInHall
                itNotFirstInHall = !itFirstInHall;

                // A null schedule leaves the hall text null, and null is what setText then
                // receives.
                if (itSchedule != null) {
                    // read It.schedule.hall
                    itScheduleHall = itSchedule.getHall();
                }

                // read de.dralalin.android.app.databinding.base.DbUtil.invisibleIf(!It.firstInDay)
                itInvisibleIfNotFirstInDay = de.dralalin.android.app.databinding.base.DbUtil.invisibleIf(itNotFirstInDay);
                // read de.dralalin.android.app.databinding.base.DbUtil.invisibleIf(!It.firstInHall)
                itInvisibleIfNotFirstInHall = de.dralalin.android.app.databinding.base.DbUtil.invisibleIf(itNotFirstInHall);
        }

        // All values are computed before any view is touched, and views are written only when the
        // same 0x5 mask matches.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieScheduleHall, itScheduleHall);
            this.movieScheduleHall.setVisibility(itInvisibleIfNotFirstInHall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieScheduleWhen, itTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieScheduleWhenDay, itDay);
            this.movieScheduleWhenDay.setVisibility(itInvisibleIfNotFirstInDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
    */
}
