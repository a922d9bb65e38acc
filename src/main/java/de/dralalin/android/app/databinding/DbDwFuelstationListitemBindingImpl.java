/*
 * Fills a fuel-station list item from a DwFuelStationItem and highlights it when the item's raw
 * station equals the value of a LiveData. Two frame layouts each host an included db_bound_null
 * binding owned by this binding, and invalidation, pending checks, lifecycle owner and execution
 * are passed on to both. Bits in mDirtyFlags record whether the LiveData (0x1), the item (0x2) or
 * everything (0x4) changed, and executeBindings uses them to choose which views to refresh. The
 * LiveData is observed through field slot 0, so its emissions come back through onFieldChange and
 * mark only the background for rebinding.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class DbDwFuelstationListitemBindingImpl extends DbDwFuelstationListitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve mapping slots. Slots 5 and 6, the two button frames, each include db_bound_null,
        // and those included bindings land in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"db_bound_null"},
            new int[] {8},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(6, 
            new String[] {"db_bound_null"},
            new int[] {9},
            new int[] {R.layout.db_bound_null});
        // Views with ids but no bound values get slots 10 and 11, so the parent's areaHitDetails
        // and dblogo fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_hit_details, 10);
        sViewsWithIds.put(R.id.dblogo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included bindings are kept here so their lifecycle and execution can follow this
     * binding's.
     */
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView5;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView6;

    /**
     * Slot 0 is the root, 1 the chevron, 2 the name, 3 the address, 4 the opening state, 5 and 6
     * the button frames, 7 the distance, 8 and 9 the includes, and 10 and 11 the id-only views.
     */
    public DbDwFuelstationListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves field slot 0 for observing the highlight LiveData.
     * setContainedBinding attaches each included binding to this one.
     */
    private DbDwFuelstationListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.chevronRight.setTag(null);
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbname.setTag(null);
        this.hlFuelOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        setContainedBinding(this.mboundView6);
        this.optionalButtons1.setTag(null);
        this.optionalButtons2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which every mask in executeBindings includes, and invalidates both included
     * bindings so the next pass refreshes the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has bits set or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 37 routes to setIt and 33 to setHighlightedItemLivedata; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwFuelStationItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers both the item-view block (mask 0x6) and the background update (mask 0x7).
     */
    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwFuelStationItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Registers the new LiveData in field slot 0, replacing any earlier one, before storing it, so
     * its later value changes reach onFieldChange. Bit 0x1 then refreshes only the background.
     */
    @Override
    public void setHighlightedItemLivedata(@Nullable androidx.lifecycle.LiveData HighlightedItemLivedata) {
        updateLiveDataRegistration(0, HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner; a LiveData is only observed while a lifecycle
     * owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the highlight LiveData, is registered, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedItemLivedata((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object. Returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeHighlightedItemLivedata(androidx.lifecycle.LiveData HighlightedItemLivedata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the bits under the lock, so changes arriving during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwFuelStationItem it = mIt;
        androidx.lifecycle.LiveData highlightedItemLivedata = mHighlightedItemLivedata;
        int itGetShowDetailsChevronAndroidViewVisibilityGoneGoneVisibleVisibleClass1 = 0;
        int itOpeningColor = 0;
        java.util.List itHitlistButtonListByPriority = null;
        de.dralalin.android.app.databinding.Rebindable itGetHitlistButtonListByPriorityItGetHitlistButtonPriority10 = null;
        boolean itShowDetailsChevronAndroidViewVisibilityGoneGone = false;
        boolean ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackground = false;
        java.lang.String itGetSubtitleHlFuelOpenAndroidStringEmpty = null;
        de.cyrilin.localtops.client.model.FuelStation itRaw = null;
        java.lang.Object highlightedItemLivedataGetValue = null;
        de.dralalin.android.app.databinding.Rebindable itGetHitlistButtonListByPriorityItGetHitlistButtonPriority0 = null;
        java.lang.String itDistancMetric = null;
        java.lang.String itGetAddressTextDbHitlocationAndroidStringEmpty = null;
        java.lang.String itRawGetName = null;
        android.graphics.drawable.Drawable ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackgroundAppCompatResourcesGetDrawableMboundView0ItRawItRawItGetActivityHightlightItemHightlightAppCompatResourcesGetDrawableMboundView0BackgroundBackgroundItem = null;
        // Mask 0x7 matches any change. Example: the LiveData emits, so dirtyFlags is 0x1; 0x1 &
        // 0x6 = 0 skips every item read and text update, while 0x1 & 0x7 re-evaluates only the
        // highlight background.
        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x6 means the item was replaced (0x2) or everything was invalidated (0x4).
                // With a null item, the texts, color and buttons fall back to null, 0 or false
                // defaults.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (it != null) {
                            // read it.showDetailsChevron
                            itShowDetailsChevronAndroidViewVisibilityGoneGone = it.getShowDetailsChevron();
                            // read it.openingColor(MboundView0.getContext())
                            itOpeningColor = it.openingColor(getRoot().getContext());
                            // read it.hitlistButtonListByPriority
                            itHitlistButtonListByPriority = it.getHitlistButtonListByPriority();
                            // read it.distance(MboundView0.getContext())
                            itDistancMetric = it.distance(getRoot().getContext());
                            // read it.addressText
                            itGetAddressTextDbHitlocationAndroidStringEmpty = it.getAddressText();
                            // read it.openingState
                            itGetSubtitleHlFuelOpenAndroidStringEmpty = it.getOpeningState();
                        }
                        // read it.showDetailsChevron ? View.VISIBLE : View.GONE
                        itGetShowDetailsChevronAndroidViewVisibilityGoneGoneVisibleVisibleClass1 = DbUtil.goneUnless(itShowDetailsChevronAndroidViewVisibilityGoneGone);
                        // getFromList returns null for an index outside the list. So a list with
                        // one entry leaves the second button slot null, and both slots go to
                        // Rebindable.adapterBind as they are.
                        if (itHitlistButtonListByPriority != null) {
                            // read it.hitlistButtonListByPriority[0]
                            itGetHitlistButtonListByPriorityItGetHitlistButtonPriority0 = ((de.dralalin.android.app.databinding.Rebindable)(getFromList(itHitlistButtonListByPriority, 0)));
                            // read it.hitlistButtonListByPriority[1]
                            itGetHitlistButtonListByPriorityItGetHitlistButtonPriority10 = ((de.dralalin.android.app.databinding.Rebindable)(getFromList(itHitlistButtonListByPriority, 1)));
                        }

                }


                    // it.raw is read for any change, not only item changes, because the highlight
                    // comparison below needs it even when only the LiveData emitted.
                    if (it != null) {
                        // read it.raw
                        itRaw = it.getRaw();
                    }
                    if (highlightedItemLivedata != null) {
                        // read highlightedItemLivedata.getValue()
                        highlightedItemLivedataGetValue = highlightedItemLivedata.getValue();
                    }
                // The name text also comes from it.raw, but it is only updated on item or full
                // changes.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (itRaw != null) {
                            // read it.raw.name
                            itRawGetName = itRaw.getName ();
                        }
                }

                    // A null raw station leaves the flag false, so the item gets the plain
                    // background.
                    if (itRaw != null) {
                        // read it.raw.equals(highlightedItemLivedata.getValue())
                        ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackground = itRaw.equals(highlightedItemLivedataGetValue);
                    }
                // The comparison picks the root background: a match gives
                // background_hititem_highlight, otherwise background_hititem. Both are loaded
                // through AppCompatResources with the root's context.
                if((dirtyFlags & 0x7L) != 0) {
                    if(ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackground) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read it.raw.equals(highlightedItemLivedata.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(MboundView0.getContext(), R.drawable.background_hititem_highlight) : androidx.appcompat.content.res.AppCompatResources.getDrawable(MboundView0.getContext(), R.drawable.background_hititem)
                    ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackgroundAppCompatResourcesGetDrawableMboundView0ItRawItRawItGetActivityHightlightItemHightlightAppCompatResourcesGetDrawableMboundView0BackgroundBackgroundItem = (ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackground) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem_highlight)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem));
        }
        // openingColor and distance were computed with the root view's context. The opening-state
        // text gets its color just before its text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chevronRight.setVisibility(itGetShowDetailsChevronAndroidViewVisibilityGoneGoneVisibleVisibleClass1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbDistance, itDistancMetric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, itGetAddressTextDbHitlocationAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, itRawGetName);
            this.hlFuelOpen.setTextColor(itOpeningColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hlFuelOpen, itGetSubtitleHlFuelOpenAndroidStringEmpty);
            // Entry 0 of the priority list binds into the first button frame and entry 1 into the
            // second.
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.optionalButtons1, itGetHitlistButtonListByPriorityItGetHitlistButtonPriority0);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.optionalButtons2, itGetHitlistButtonListByPriorityItGetHitlistButtonPriority10);
        }
        // The background is the only view a change of the LiveData alone touches.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, ItRawItRawItGetActivityKotlinTupleHightlightItemHightlightBackgroundBackgroundAppCompatResourcesGetDrawableMboundView0ItRawItRawItGetActivityHightlightItemHightlightAppCompatResourcesGetDrawableMboundView0BackgroundBackgroundItem);
        }
        // The included bindings run on every pass, whatever bits were set here.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightedItemLivedata
        flag 1 (0x2L): it
        flag 2 (0x4L): null
        flag 3 (0x8L): it.raw.equals(highlightedItemLivedata.getValue()) ? R.drawable.background_hititem_highlight : R.drawable.background_hititem
        flag 4 (0x10L): it.raw.equals(highlightedItemLivedata.getValue()) ? R.drawable.background_hititem_highlight : R.drawable.background_hititem
    flag mapping end*/
}
