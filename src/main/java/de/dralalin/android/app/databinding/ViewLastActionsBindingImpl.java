/*
 * Keeps a last-actions panel in step with a MyLastActionsView held in mIt: six ObservableFields on
 * it drive the visibility of the list area, the empty text, the two delete buttons, their header
 * and the tracking-off texts, plus the delete button's icon. Each observed field owns one bit of
 * mDirtyFlags (0x1 through 0x20), setIt owns 0x40 and invalidateAll owns 0x80. onFieldChange and
 * setIt only set bits and request a rebind; executeBindings later reads and clears the bits and
 * touches only the views whose inputs changed. Click listeners, attached on a full rebind, route
 * taps back to methods of the same MyLastActionsView.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.generated.callback.OnClickListener;
import de.dralalin.android.app.ui.content.MyLastActionItem;
import de.dralalin.android.app.ui.content.MyLastActionsView;

import java.util.List;

public class ViewLastActionsBindingImpl extends ViewLastActionsBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no extra id-to-index map is handed to
     * mapBindings.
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
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * mCallback2, mCallback4 and mCallback3 are built with ids 1, 3 and 2, matching the cases of
     * _internalCallbackOnClick, so taps on tvTurnTrackingOn, lastActionsDeleteBtn and
     * lastActionsDeleteAllBtn reach turnTrackingOn, deleteBtnClick and deleteAllBtnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback3;

    /**
     * The count 8 sizes the bindings array: index 0 is the root ConstraintLayout and indices 1 to
     * 7 are the seven views passed to the superclass.
     */
    public ViewLastActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLastActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per ObservableField registered in
        // executeBindings and matched by cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags mapBindings used to find each view are cleared; setRootTag then associates the
        // root view with this binding.
        this.areaLastActions.setTag(null);
        this.lastActionsDeleteAllBtn.setTag(null);
        this.lastActionsDeleteBtn.setTag(null);
        this.lastActionsDeleteHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noEntries.setTag(null);
        this.tvTrackingOff.setTag(null);
        this.tvTurnTrackingOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Starts from a full rebind (bit 0x80) so the first executeBindings reads every field and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x80 alone is enough because every per-view mask tested in
        // executeBindings contains 0x80, so all views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change and the next executeBindings, which zeroes the flags.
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
        // Only variable id 37 is accepted and goes to setIt; any other id leaves the binding
        // untouched and returns false so the caller knows it was not consumed.
        if (37 == variableId) {
            setIt((MyLastActionsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable MyLastActionsView It) {
        // Replacing the MyLastActionsView sets 0x40, which is part of every field mask, so
        // executeBindings re-reads all six fields and re-registers them on the new object; with a
        // null It every field reads as null or false.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 to 5 are
        // noResultsVisible, items, deleteVisible, deleteAllVisible, trackingOff and deleteActive;
        // an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItNoResultsVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItItems((ObservableField<List<MyLastActionItem>>) object, fieldId);
            case 2 :
                return onChangeItDeleteVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItDeleteAllVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeItTrackingOff((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeItDeleteActive((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItNoResultsVisible(ObservableField<Boolean> It, int fieldId) {
        // An ObservableField reports its own value change with fieldId 0; only that case marks bit
        // 0x1 and returns true so a rebind is requested, other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeItItems(ObservableField<List<MyLastActionItem>> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItDeleteVisible(ObservableField<Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItDeleteAllVisible(ObservableField<Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItTrackingOff(ObservableField<Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItDeleteActive(ObservableField<Boolean> It, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLastActionsView It = mIt;
        Drawable deleteBtnDrawable = null;
        ObservableField<Boolean> itDeleteVisible = null;
        Boolean itDeleteVisibleGet = null;
        List<MyLastActionItem> itItemsGet = null;
        boolean itDeleteVisibleUnboxed = false;
        boolean itDeleteAllVisibleUnboxed = false;
        boolean itTrackingOn = false;
        int deleteVisibility = 0;
        int deleteAllVisibility = 0;
        int noEntriesVisibility = 0;
        int areaVisibility = 0;
        int trackingOffVisibility = 0;
        // Each block below runs only if a bit in its mask is set; a mask is 0x80 and 0x40 plus the
        // field bits its views depend on, e.g. 0xd1 adds noResultsVisible (0x1) and trackingOff
        // (0x10) because both feed the area and empty-text visibility.
        if ((dirtyFlags & 0xffL) != 0) {
            boolean itNoResultsVisibleGet = false;
            boolean itNoResultsVisibleNotGet = false;

            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<Boolean> itNoResultsVisible = null;
                if (It != null) {
                    itNoResultsVisible = It.getNoResultsVisible();
                }
                // updateRegistration points slot 0 at the current field, or drops it when null, so
                // later changes of that field come back through onFieldChange.
                updateRegistration(0, itNoResultsVisible);
                // safeUnbox turns a missing field or null value into false.
                itNoResultsVisibleGet = ViewDataBinding.safeUnbox(itNoResultsVisible != null ? itNoResultsVisible.get() : null);
                itNoResultsVisibleNotGet = !itNoResultsVisibleGet;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<List<MyLastActionItem>> itItems = null;
                if (It != null) {
                    itItems = It.getItems();
                }
                updateRegistration(1, itItems);
                if (itItems != null) {
                    itItemsGet = itItems.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (It != null) {
                    itDeleteVisible = It.getDeleteVisible();
                }
                updateRegistration(2, itDeleteVisible);
                if (itDeleteVisible != null) {
                    itDeleteVisibleGet = itDeleteVisible.get();
                }
                itDeleteVisibleUnboxed = ViewDataBinding.safeUnbox(itDeleteVisibleGet);
                dirtyFlags |= itDeleteVisibleUnboxed ? 0x80000L : 0x40000L;

                deleteVisibility = itDeleteVisibleUnboxed ? View.VISIBLE : View.GONE;
            }
            // 0xdc also covers deleteVisible and trackingOff because the header visibility
            // computed further down needs all three inputs.
            if ((dirtyFlags & 0xdcL) != 0) {
                ObservableField<Boolean> itDeleteAllVisible = null;
                if (It != null) {
                    itDeleteAllVisible = It.getDeleteAllVisible();
                }
                updateRegistration(3, itDeleteAllVisible);
                itDeleteAllVisibleUnboxed = ViewDataBinding.safeUnbox(itDeleteAllVisible != null ? itDeleteAllVisible.get() : null);
                dirtyFlags |= itDeleteAllVisibleUnboxed ? 0x800L : 0x400L;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= itDeleteAllVisibleUnboxed ? 0x8000L : 0x4000L;
                }

                // The button is hidden only when its own inputs (0xc8) are dirty and
                // deleteAllVisible is false; otherwise the VISIBLE default stays, and it is
                // applied only under the same 0xc8 mask.
                deleteAllVisibility = ((dirtyFlags & 0xc8L) != 0 && !itDeleteAllVisibleUnboxed) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xddL) != 0) {
                ObservableField<Boolean> itTrackingOff = null;
                if (It != null) {
                    itTrackingOff = It.getTrackingOff();
                }
                updateRegistration(4, itTrackingOff);
                boolean itTrackingOffGet = ViewDataBinding.safeUnbox(itTrackingOff != null ? itTrackingOff.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= itTrackingOffGet ? 0x200000L : 0x100000L;
                }
                // trackingOn is reused by the empty-text, list area and header checks.
                itTrackingOn = !itTrackingOffGet;
                if ((dirtyFlags & 0xd1L) != 0) {
                    // Example: noResultsVisible true and trackingOff false gives showNoEntries
                    // true and showArea false, so the empty text shows and the list area goes;
                    // with trackingOff true both are GONE.
                    boolean showNoEntries = itNoResultsVisibleGet & itTrackingOn;
                    boolean showArea = itNoResultsVisibleNotGet & itTrackingOn;
                    dirtyFlags |= showNoEntries ? 0x800000L : 0x400000L;
                    dirtyFlags |= showArea ? 0x200L : 0x100L;

                    noEntriesVisibility = showNoEntries ? View.VISIBLE : View.GONE;
                    areaVisibility = showArea ? View.VISIBLE : View.GONE;
                }

                // Under its 0xd0 guard this makes both tracking-off texts VISIBLE when trackingOff
                // is true and GONE when it is false.
                trackingOffVisibility = ((dirtyFlags & 0xd0L) != 0 && !itTrackingOffGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> itDeleteActive = null;
                if (It != null) {
                    itDeleteActive = It.getDeleteActive();
                }
                updateRegistration(5, itDeleteActive);
                boolean itDeleteActiveGet = ViewDataBinding.safeUnbox(itDeleteActive != null ? itDeleteActive.get() : null);
                dirtyFlags |= itDeleteActiveGet ? 0x20000L : 0x10000L;

                // read It.deleteActive.get() ? R.drawable.tsg_icon_check : R.drawable.tsg_icon_delete
                deleteBtnDrawable = itDeleteActiveGet ? AppCompatResources.getDrawable(lastActionsDeleteBtn.getContext(), R.drawable.tsg_icon_check) : AppCompatResources.getDrawable(lastActionsDeleteBtn.getContext(), R.drawable.tsg_icon_delete);
            }
        }
        // delete-all hidden: the header falls back to deleteVisible
        if ((dirtyFlags & 0x400L) != 0) {
            // deleteVisible must be read and slot 2 registered here as well, because the 0xc4
            // block above is skipped when only deleteAllVisible or trackingOff changed.
            ObservableField<Boolean> itDeleteVisibleField = It != null ? It.getDeleteVisible() : itDeleteVisible;
            updateRegistration(2, itDeleteVisibleField);
            itDeleteVisibleUnboxed = ViewDataBinding.safeUnbox(itDeleteVisibleField != null ? itDeleteVisibleField.get() : itDeleteVisibleGet);
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= itDeleteVisibleUnboxed ? 0x80000L : 0x40000L;
            }
        }
        int deleteHeaderVisibility = 0;
        if ((dirtyFlags & 0xdcL) != 0) {
            // read (It.deleteAllVisible.get() || It.deleteVisible.get()) && !It.trackingOff.get()
            boolean showDeleteHeader = (itDeleteAllVisibleUnboxed ? true : itDeleteVisibleUnboxed) & itTrackingOn;
            dirtyFlags |= showDeleteHeader ? 0x2000L : 0x1000L;

            deleteHeaderVisibility = showDeleteHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Each setter below is guarded by the same mask used to compute its value, so a view
            // is touched only when one of its inputs changed.
            this.areaLastActions.setVisibility(areaVisibility);
            this.noEntries.setVisibility(noEntriesVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The list passed is null when It or its items field is null.
            Rebindable.adapterBindList(this.areaLastActions, itItemsGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full rebind (0x80), not on field changes, since no
            // field affects them.
            this.lastActionsDeleteAllBtn.setOnClickListener(mCallback3);
            this.lastActionsDeleteBtn.setOnClickListener(mCallback4);
            this.tvTurnTrackingOn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.lastActionsDeleteAllBtn.setVisibility(deleteAllVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.lastActionsDeleteBtn, deleteBtnDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.lastActionsDeleteBtn.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0xdcL) != 0) {
            this.lastActionsDeleteHeader.setVisibility(deleteHeaderVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tvTrackingOff.setVisibility(trackingOffVisibility);
            this.tvTurnTrackingOn.setVisibility(trackingOffVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no MyLastActionsView set, a tap does nothing; delete-all and turning tracking on
        // receive the root view's context, the single delete gets no argument.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MyLastActionsView It = mIt;
                if (It != null) {
                    It.deleteAllBtnClick(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MyLastActionsView It = mIt;
                if (It != null) {
                    It.turnTrackingOn(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyLastActionsView It = mIt;
                if (It != null) {
                    It.deleteBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
