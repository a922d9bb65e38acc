/*
 * Binds one pharmacy list row. The item model supplies the name, address, opening text, distance,
 * chevron visibility and the phone click for the buttons container, while a separately observed
 * LiveData of the highlighted hit decides the row background. Setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views that depend on them. A layout included into the
 * buttons container is held as a nested binding, and invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.cyrilin.tb.client.model.Phone;

public class DbDwDirectoryEmPharmacyListitemBindingImpl extends DbDwDirectoryEmPharmacyListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 4, the buttons container, receives the included
        // db_bound_null layout, and that layout's binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"db_bound_null"},
            new int[] {7},
            new int[] {R.layout.db_bound_null});
        // No views are looked up by id, so every referenced view comes from the slots described
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding of the included layout. Its dirty state is driven from this class's
     * invalidateAll, hasPendingBindings and executeBindings, so it is never rebound on its own
     * schedule.
     */
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView7;

    public DbDwDirectoryEmPharmacyListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 entries, indexed as in sIncludes,
        // and the private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryEmPharmacyListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the highlighted-item LiveData is
        // registered, under id 0. Slots 1 to 6 are passed on in the base constructor's parameter
        // order, so reordering them would attach the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The tags served only to locate views during mapping, so they are cleared here.
        // setRootTag then ties the root view to this binding, so the binding can later be found
        // from that view.
        this.chevronRight.setTag(null);
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbHitopening.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.optionalButtons1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit. Both masks used in executeBindings (0x6 and 0x7) contain
                // it, so both the item views and the background are rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because this binding's
        // executeBindings is what runs it.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the id that setIt reports through notifyPropertyChanged, and 33 is the id for
        // the LiveData setter. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwEmPharmacyItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((androidx.lifecycle.LiveData<de.cyrilin.tb.client.model.Hit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwEmPharmacyItem It) {
        // mIt is assigned before bit 0x2 is set, so the pass triggered by that bit reads the new
        // item.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHighlightedItemLivedata(@Nullable androidx.lifecycle.LiveData<de.cyrilin.tb.client.model.Hit> HighlightedItemLivedata) {
        // Moves the observer registered under local field 0 from the old LiveData to the new one,
        // so later value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes LiveData with the same
        // lifecycle. Without an owner, a binding's LiveData registrations receive no updates.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, which matches the count of 1 passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedItemLivedata((androidx.lifecycle.LiveData<de.cyrilin.tb.client.model.Hit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedItemLivedata(androidx.lifecycle.LiveData<de.cyrilin.tb.client.model.Hit> HighlightedItemLivedata, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwEmPharmacyItem It = mIt;
        androidx.lifecycle.LiveData<de.cyrilin.tb.client.model.Hit> HighlightedItemLivedata = mHighlightedItemLivedata;
        java.lang.String dbnameItRawDisplayName = null;
        ClickableText.WrappedClickable<Phone> itMainPhoneClick = null;
        int itShowDetailsChevronViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView0ContextRawValueOfHighlightedItemLivedataEqualsItRawDbDrawableBackgroundHititemHighlightDbDrawableBackgroundHititem = null;
        java.lang.CharSequence itNowOpenItGetRootContextFalse = null;
        de.cyrilin.tb.client.model.Hit ItRaw = null;
        java.lang.String itAddressText = null;
        java.lang.String itDistance = null;
        java.lang.Object RawValueOfHighlightedItemLivedataGetValue = null;
        boolean RawValueOfHighlightedItemLivedataEqualsItRaw = false;
        boolean itShowDetailsChevron = false;

        // Example: when only the highlighted LiveData fires, dirtyFlags is 0x1. The 0x6 test below
        // fails, so the texts stay as they are, but this 0x7 block still runs and recomputes the
        // background.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null item, every text and the phone click stay null, and the chevron
                    // visibility comes from goneUnless(false).
                    if (It != null) {
                        // read It.mainPhoneClick
                        itMainPhoneClick = It.getMainPhoneClick();
                        // read It.showDetailsChevron
                        itShowDetailsChevron = It.getShowDetailsChevron();
                        // read It.nowOpen(getRoot().getContext(), false)
                        itNowOpenItGetRootContextFalse = It.nowOpen(getRoot().getContext(), false);
                        // read It.addressText
                        itAddressText = It.getAddressText();
                        // read It.distance
                        itDistance = It.getDistance();
                    }
                    // read DbUtil.goneUnless(It.showDetailsChevron)
                    itShowDetailsChevronViewVISIBLEViewGONE = DbUtil.goneUnless(itShowDetailsChevron);
                }


                // The raw hit is read outside the 0x6 test because the background comparison needs
                // it even when only the LiveData changed.
                if (It != null) {
                    // read It.raw
                    ItRaw = It.getRaw();
                }
                if (HighlightedItemLivedata != null) {
                    // read HighlightedItemLivedata.getValue()
                    RawValueOfHighlightedItemLivedataGetValue = HighlightedItemLivedata.getValue();
                }


                if ((dirtyFlags & 0x6L) != 0 && ItRaw != null) {
                    // read It.raw.displayName
                    dbnameItRawDisplayName = ItRaw.getDisplayName();
                }


                // When ItRaw is null, the comparison is skipped and the row counts as not
                // highlighted.
                if (ItRaw != null) {
                    // read It.raw.equals(HighlightedItemLivedata.getValue())
                    RawValueOfHighlightedItemLivedataEqualsItRaw = ItRaw.equals(RawValueOfHighlightedItemLivedataGetValue);
                }
            // A matching hit selects background_hititem_highlight and any other case selects
            // background_hititem; both drawables are loaded through AppCompatResources with the
            // root view's context.
            if((dirtyFlags & 0x7L) != 0) {
                if(RawValueOfHighlightedItemLivedataEqualsItRaw) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read It.raw.equals(HighlightedItemLivedata.getValue()) ? @drawable/background_hititem_highlight : @drawable/background_hititem
                mboundView0ContextRawValueOfHighlightedItemLivedataEqualsItRawDbDrawableBackgroundHititemHighlightDbDrawableBackgroundHititem = ((RawValueOfHighlightedItemLivedataEqualsItRaw) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem_highlight)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem)));
        }
        // Item-dependent views change only when the item was set or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chevronRight.setVisibility(itShowDetailsChevronViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbDistance, itDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitopening, itNowOpenItGetRootContextFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, dbnameItRawDisplayName);
            Rebindable.adapterBind(this.optionalButtons1, itMainPhoneClick);
        }
        // The background also depends on the LiveData, hence the wider 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0ContextRawValueOfHighlightedItemLivedataEqualsItRawDbDrawableBackgroundHititemHighlightDbDrawableBackgroundHititem);
        }
        // Runs the included binding's own pending work after this row's views have been written.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightedItemLivedata
        flag 1 (0x2L): it
        flag 2 (0x4L): null
        flag 3 (0x8L): it.raw.equals(highlightedItemLivedata.getValue()) ? @drawable/background_hititem_highlight : @drawable/background_hititem
        flag 4 (0x10L): it.raw.equals(highlightedItemLivedata.getValue()) ? @drawable/background_hititem_highlight : @drawable/background_hititem
    flag mapping end*/
}
