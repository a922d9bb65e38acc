/*
 * Binds a fuel station details screen to a DwFuelStationItem held in mIt, filling text views, a
 * main list, a prices flow and several FrameLayout hosts that Rebindable adapters populate.
 * Setters and LiveData callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes just the views tied to them.
 * The weather LiveData is observed as local field 0, so a change to it rebinds only the weather
 * host, while a new item or invalidateAll rebinds everything. Five included db_bound_null bindings
 * receive every invalidate, lifecycle owner and pending-bindings query, and are executed after
 * this binding's own views.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.data.structure.LazyLiveData;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.ui.content.DwFuelStationItem;
import de.dralalin.android.app.ui.content.FromHereSearches;
import de.dralalin.android.app.ui.content.FuelCheapestTimes;
import de.dralalin.android.app.ui.content.OpeningsDetails;
import de.dralalin.android.app.ui.content.RebindableDetailsMap;
import de.dralalin.android.app.ui.content.RebindableFuelPrice;
import de.cyrilin.localtops.client.model.FuelStation;
import de.cyrilin.localtops.client.model.Prices;

import java.util.List;

public class DbDwFuelstationDetailsBindingImpl extends DbDwFuelstationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 24 binding slots, matching the array size passed to mapBindings; slots 2, 7,
        // 11, 12 and 15 each contain a db_bound_null include whose binding lands in slots 16 to 20
        // respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {16},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(7, 
            new String[] {"db_bound_null"},
            new int[] {17},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(11, 
            new String[] {"db_bound_null"},
            new int[] {18},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(12, 
            new String[] {"db_bound_null"},
            new int[] {19},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(15, 
            new String[] {"db_bound_null"},
            new int[] {20},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Views that carry an id but no binding expression get fixed slots 21 to 23, so
        // mapBindings can still place them in the array handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.dblogo, 21);
        sViewsWithIds.put(de.dralalin.android.app.R.id.prices_headline, 22);
        sViewsWithIds.put(de.dralalin.android.app.R.id.fuel_actual_prices, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView111;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView121;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView151;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView71;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;


    public DbDwFuelstationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and collects views and included bindings into a
        // 24-entry array, indexed by the slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DbDwFuelstationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the weather LiveData, is
        // tracked at field id 0; the remaining arguments are the public views exposed by the
        // superclass, picked from their slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array,
        // since the tag was only needed to locate it during mapping.
        this.dbHitlocation.setTag(null);
        this.dbHitopening.setTag(null);
        this.dbMainBoxLines.setTag(null);
        this.dbname.setTag(null);
        this.fuelPricesTimestamp.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[18];
        // Registering each include as contained attaches it to this binding as its parent, so the
        // include is executed from this binding's pass.
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[19];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[20];
        setContainedBinding(this.mboundView151);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[16];
        setContainedBinding(this.mboundView21);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[17];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pricesFlow.setTag(null);
        this.scrollDetails.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; until that pass runs, the
        // views show only what the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with bit 0x4, which executeBindings treats
                // as covering both the item-based views (mask 0x6) and the weather host (mask
                // 0x7).
                mDirtyFlags = 0x4L;
        }
        // Includes are invalidated before requestRebind, so the executeBindingsOn calls at the end
        // of the pass find them dirty too.
        mboundView21.invalidateAll();
        mboundView71.invalidateAll();
        mboundView111.invalidateAll();
        mboundView121.invalidateAll();
        mboundView151.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the five includes still has dirty
            // flags; the lock matches the one held by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted and routed to setIt; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((DwFuelStationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DwFuelStationItem It) {
        // The item is stored before bit 0x2 is raised, so the next executeBindings reads the new
        // value when it processes that bit.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers about id 37, then schedules a rebind instead
        // of binding immediately.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItWeatherRebindableSmartphone((de.dralalin.android.app.data.structure.LazyLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItWeatherRebindableSmartphone(de.dralalin.android.app.data.structure.LazyLiveData ItWeatherRebindableSmartphone, int fieldId) {
        // A change notification for the LiveData arrives as BR._all; it sets bit 0x1, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DwFuelStationItem It = mIt;
        FuelCheapestTimes itCheapestTimes = null;
        OverflowRebindable<Rebindable.Ctor<DwFuelStationItem, BindableFuelstationServicesBinding>> itFuelstationServices = null;
        AddToFav itAddToFav = null;
        Rebindable.ForLiveData itAddToFavRebindable = null;
        List itDetailsMainList = null;
        int itOpeningColor = 0;
        java.lang.String itLastUpdate = null;
        RebindableDetailsMap itRebindableDetailsMap = null;
        FuelStation itRaw = null;
        FromHereSearches itFromHereSearches = null;
        java.lang.String itAddressText = null;
        Rebindable.Ctor<ClickableText, BindableImprintBinding> itImprintText = null;
        OpeningsDetails itDetailOpenings = null;
        List<Rebindable.Ctor<RebindableFuelPrice, BindableFuelpriceDetailsBinding>> itDetailsFuelPricesList = null;
        java.lang.String itOpeningState = null;
        java.lang.String itRawName = null;
        Prices itRawPrices = null;
        boolean itRawPricesNull = false;
        boolean itRawPricesIsEmpty = false;
        int goneIfItRawPricesNullItRawPricesIsEmpty = 0;
        LazyLiveData itWeatherRebindableSmartphone = null;
        Rebindable itWeatherRebindableSmartphoneValue = null;

        // Mask 0x7 matches a weather change, a new item or a full invalidate; all values are read
        // in this block and the views are written afterwards.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are read only for a new item or a full invalidate; when It is
            // null every local keeps its null, 0 or false default.
            if ((dirtyFlags & 0x6L) != 0) {

                if (It != null) {
                    // read It.cheapestTimes
                    itCheapestTimes = It.getCheapestTimes();
                    // read It.fuelstationServices
                    itFuelstationServices = It.getFuelstationServices();
                    // read It.addToFav
                    itAddToFav = It.getAddToFav();
                    // read It.detailsMainList
                    itDetailsMainList = It.getDetailsMainList();
                    // read It.openingColor(getRoot().getContext())
                    itOpeningColor = It.openingColor(getRoot().getContext());
                    // read It.lastUpdate(getRoot().getContext())
                    itLastUpdate = It.lastUpdate(getRoot().getContext());
                    // read It.rebindableDetailsMap
                    itRebindableDetailsMap = It.getRebindableDetailsMap();
                    // read It.raw
                    itRaw = It.getRaw();
                    // read It.fromHereSearches
                    itFromHereSearches = It.getFromHereSearches();
                    // read It.addressText
                    itAddressText = It.getAddressText();
                    // read It.imprintText
                    itImprintText = It.getImprintText();
                    // read It.detailOpenings
                    itDetailOpenings = It.getDetailOpenings();
                    // read It.detailsFuelPricesList(getRoot().getContext())
                    itDetailsFuelPricesList = It.detailsFuelPricesList(getRoot().getContext());
                    // read It.openingState
                    itOpeningState = It.getOpeningState();
                }


                // The favourite host is bound to the AddToFav's rebindable rather than to the
                // AddToFav itself, so a null AddToFav binds null.
                if (itAddToFav != null) {
                    // read It.addToFav.rebindable
                    itAddToFavRebindable = itAddToFav.getRebindable();
                }


                // Name and prices come from the raw FuelStation; with no raw station both stay
                // null, and null prices then make goneIf receive true.
                if (itRaw != null) {
                    // read It.raw.name
                    itRawName = itRaw.getName();
                    // read It.raw.prices
                    itRawPrices = itRaw.getPrices();
                }


                // read It.raw.prices == null
                itRawPricesNull = (itRawPrices) == (null);
                // Adds bit 0x10 when prices are null and 0x8 otherwise, so isEmpty below is only
                // called on a non-null object; for example, a new item with non-null prices turns
                // flags 0x2 into 0xA.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itRawPricesNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            // The weather LiveData is fetched even when only bit 0x1 is set, since that bit alone
            // is enough to enter this block.
            if (It != null) {
                // read It.weatherRebindableSmartphone
                itWeatherRebindableSmartphone = It.getWeatherRebindableSmartphone();
            }
            // Registering at field 0 replaces any previous registration, so switching items stops
            // observing the old item's LiveData; passing null only unregisters.
            this.updateLiveDataRegistration(0, itWeatherRebindableSmartphone);


            if (itWeatherRebindableSmartphone != null) {
                // read It.weatherRebindableSmartphone.value
                itWeatherRebindableSmartphoneValue = (Rebindable) itWeatherRebindableSmartphone.getValue();
            }
        }
        // Bit 0x8 is set only together with 0x2 or 0x4 in this pass, so a weather-only change
        // leaves itRawPricesIsEmpty false without reading it.
        if ((dirtyFlags & 0x8L) != 0) {

            if (itRawPrices != null) {
                // read It.raw.prices.isEmpty()
                itRawPricesIsEmpty = itRawPrices.isEmpty();
            }
        }

        // The goneIf argument is a null-or-empty test: null prices give true without calling
        // isEmpty, empty prices give true, and non-empty prices give false.
        if ((dirtyFlags & 0x6L) != 0) {

            // read DbUtil.goneIf(It.raw.prices == null || It.raw.prices.isEmpty())
            goneIfItRawPricesNullItRawPricesIsEmpty = DbUtil.goneIf(itRawPricesNull ? true : itRawPricesIsEmpty);
        }
        // Every item-derived view is written in this one block, and a missing item passes null to
        // each adapter instead of skipping it.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
            this.dbHitopening.setTextColor(itOpeningColor);
            TextViewBindingAdapter.setText(this.dbHitopening, itOpeningState);
            Rebindable.adapterBindList(this.dbMainBoxLines, itDetailsMainList);
            TextViewBindingAdapter.setText(this.dbname, itRawName);
            TextViewBindingAdapter.setText(this.fuelPricesTimestamp, itLastUpdate);
            Rebindable.adapterBind(this.mboundView1, itRebindableDetailsMap);
            Rebindable.adapterBind(this.mboundView11, itCheapestTimes);
            Rebindable.adapterBind(this.mboundView12, itDetailOpenings);
            Rebindable.adapterBind(this.mboundView13, itFuelstationServices);
            Rebindable.adapterBind(this.mboundView14, itFromHereSearches);
            Rebindable.adapterBind(this.mboundView15, itImprintText);
            Rebindable.adapterBind(this.mboundView7, itAddToFavRebindable);
            // The price section under mboundView8 takes the visibility that goneIf computed above
            // from the null-or-empty price test.
            this.mboundView8.setVisibility(goneIfItRawPricesNullItRawPricesIsEmpty);
            Rebindable.adapterBindFlow(this.pricesFlow, itDetailsFuelPricesList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The weather host is bound through the LiveData itself rather than its current value,
            // and it is the only view refreshed when just bit 0x1 is set.
            Rebindable.adapterBindLive(this.mboundView2, itWeatherRebindableSmartphone);
        }
        // Included bindings run after this binding's views, and each one executes only if it has
        // pending work of its own.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView151);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.weatherRebindableSmartphone
        flag 1 (0x2L): it
        flag 2 (0x4L): null
        flag 3 (0x8L): it.raw.prices != null
        flag 4 (0x10L): it.raw.prices == null
    flag mapping end*/
}
