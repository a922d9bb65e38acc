/*
 * Keeps a favourites screen in step with a MyFavs held in mIt: its hasFavs field hides the
 * no-favourites text, its showNotificationHint field shows the LinearLayout at index 2, and a tap
 * on the text at index 3 calls enableNotificationClick. Dirty bits 0x1 and 0x2 belong to those two
 * fields, 0x4 to setIt and 0x8 to a full rebind. The change handlers and setIt only set bits;
 * executeBindings reads and clears them and updates just the affected views.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.generated.callback.OnClickListener;
import de.dralalin.android.app.ui.content.MyFavs;

public class ViewMyFavBindingImpl extends ViewMyFavBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 4 to 8 are found through this id map; indices 0 to 3 are the views bound to data,
        // whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_myfav_contents, 4);
        sViewsWithIds.put(R.id.area_fuel_station, 5);
        sViewsWithIds.put(R.id.area_cinema, 6);
        sViewsWithIds.put(R.id.area_fav, 7);
        sViewsWithIds.put(R.id.pb_fav, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback5;

    public ViewMyFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMyFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one each for hasFavs and showNotificationHint.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[4]
            , (ProgressBar) bindings[8]
            );
        this.clMyfavs.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noFavorites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Starts with a full rebind so the first pass reads both fields and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both view masks, 0xd and 0xe, and the listener check
                // contain it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 37 is taken and goes to setIt; any other id returns false.
        if (37 == variableId) {
            setIt((MyFavs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable MyFavs It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new MyFavs makes both fields be re-read and
            // re-registered; with null both read as false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItHasFavs((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItShowNotificationHint((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItHasFavs(ObservableField<Boolean> It, int fieldId) {
        // Only fieldId 0, the value change an ObservableField reports, marks the bit and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItShowNotificationHint(ObservableField<Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-zero under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItShowNotificationHintViewVISIBLEViewGONE = 0;
        int ItHasFavsViewGONEViewVISIBLE = 0;
        MyFavs It = mIt;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is a full rebind, a new It or a hasFavs change; slot 0 is then pointed at the
            // current field so its later changes reach onFieldChange.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> itHasFavs = null;
                if (It != null) {
                    itHasFavs = It.getHasFavs();
                }
                updateRegistration(0, itHasFavs);
                boolean itHasFavsGet = ViewDataBinding.safeUnbox(itHasFavs != null ? itHasFavs.get() : null);
                // Example: hasFavs true hides noFavorites; false, a null value or a null MyFavs
                // all unbox to false and show it.
                dirtyFlags |= itHasFavsGet ? 0x80L : 0x40L;

                // read UtilDataBinding.safeUnbox(It.hasFavs.get()) ? View.GONE : View.VISIBLE
                ItHasFavsViewGONEViewVISIBLE = itHasFavsGet ? View.GONE : View.VISIBLE;
            }
            // 0xe is a full rebind, a new It or a showNotificationHint change, registered in slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> itShowNotificationHint = null;
                if (It != null) {
                    itShowNotificationHint = It.getShowNotificationHint();
                }
                updateRegistration(1, itShowNotificationHint);
                boolean ItShowNotificationHintGet = ViewDataBinding.safeUnbox(itShowNotificationHint != null ? itShowNotificationHint.get() : null);
                dirtyFlags |= ItShowNotificationHintGet ? 0x20L : 0x10L;

                // read UtilDataBinding.safeUnbox(It.showNotificationHint.get()) ? View.VISIBLE : View.GONE
                ItShowNotificationHintViewVISIBLEViewGONE = ItShowNotificationHintGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The LinearLayout is visible only when showNotificationHint is true.
            this.mboundView2.setVisibility(ItShowNotificationHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since no field affects it.
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.noFavorites.setVisibility(ItHasFavsViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MyFavs It = mIt;
        // With a single listener the sourceId is not consulted; a tap with no MyFavs set does
        // nothing.
        if (It != null) {
            It.enableNotificationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
