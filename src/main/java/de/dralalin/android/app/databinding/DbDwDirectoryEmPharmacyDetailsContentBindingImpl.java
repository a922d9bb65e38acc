/*
 * Binds a DwEmPharmacyItem to a scrolling details layout: name, address, opening state, a list of
 * main detail lines, a details-map frame, and a weather frame fed by a LazyLiveData. setIt (or
 * setVariable) records a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock, reads the item's properties and pushes them into the views.
 * The weather LiveData is observed as local field 0, so its changes set their own bit and rebind
 * only the weather frame. An included db_bound_null binding is invalidated, given the lifecycle
 * owner, and executed together with this one.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;

public class DbDwDirectoryEmPharmacyDetailsContentBindingImpl extends DbDwDirectoryEmPharmacyDetailsContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 9 matches the bindings array length passed to mapBindings: the frame at
        // index 2 hosts the include, whose root lands at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {7},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no expression, so it is mapped by id to index 8 instead of by
        // a binding tag.
        sViewsWithIds.put(R.id.barrier_main, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView21;

    public DbDwDirectoryEmPharmacyDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryEmPharmacyDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the weather LiveData; the casts pick views by
        // their mapped index, with the NestedScrollView root at 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views,
        // leaving the tags free for other use.
        this.dbHitlocation.setTag(null);
        this.dbHitopening.setTag(null);
        this.dbMainBoxLines.setTag(null);
        this.dbname.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[7];
        // Registering the include as a contained binding makes it part of this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView21);
        this.scrollDetails.setTag(null);
        setRootTag(root);
        // Runs last so the first frame binds every expression once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are
                // nonzero), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included one still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of It; any other id returns false so the caller knows the variable
        // was not handled here.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwEmPharmacyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwEmPharmacyItem It) {
        this.mIt = It;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new item refreshes every view,
            // including re-registering the weather LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so any LiveData it observes follows the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItWeatherRebindableSmartphone((de.dralalin.android.app.data.structure.LazyLiveData<de.dralalin.android.app.databinding.Rebindable<?, ?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItWeatherRebindableSmartphone(de.dralalin.android.app.data.structure.LazyLiveData<de.dralalin.android.app.databinding.Rebindable<?, ?>> ItWeatherRebindableSmartphone, int fieldId) {
        // Only field id 0 (the LiveData value itself) counts as a change here.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 is inside 0x7 but not 0x6, so a weather update (dirtyFlags 0x1: 0x1 & 0x7 = 1,
            // 0x1 & 0x6 = 0) rebinds only the weather frame.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change arriving during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItAddressText = null;
        de.dralalin.android.app.ui.content.RebindableDetailsMap ItRebindableDetailsMap = null;
        java.lang.String javaLangStringItRawDisplayName = null;
        java.util.List<? extends de.dralalin.android.app.databinding.Rebindable<?, ?>> ItDetailsMainList = null;
        java.lang.CharSequence ItNowOpenContextTrue = null;
        de.dralalin.android.app.data.structure.LazyLiveData<de.dralalin.android.app.databinding.Rebindable<?, ?>> ItWeatherRebindableSmartphone = null;
        de.dralalin.android.app.ui.content.DwEmPharmacyItem It = mIt;
        de.dralalin.android.app.databinding.Rebindable ItWeatherValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item the weather source stays null and every later read is skipped,
                // so the views receive nulls.
                if (It != null) {
                    // read It.weather.rebindable.smartphone
                    ItWeatherRebindableSmartphone = It.getWeatherRebindableSmartphone();
                }
                // Called even when the source is null, so a previous item's LiveData is
                // unregistered when the item changes or becomes null.
                updateLiveDataRegistration(0, ItWeatherRebindableSmartphone);


                if (ItWeatherRebindableSmartphone != null) {
                    // read It.weather.rebindable.smartphone.value
                    ItWeatherValue = ItWeatherRebindableSmartphone.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (It != null) {
                    // read It.nowOpen(context, true)
                    ItNowOpenContextTrue = It.nowOpen(getRoot().getContext(),true);
                    // read It.addressText
                    javaLangStringItAddressText = It.getAddressText();
                    // read It.detailsMainList
                    ItDetailsMainList = It.getDetailsMainList();
                    // read It.rebindableDetailsMap
                    ItRebindableDetailsMap = It.getRebindableDetailsMap();
                    // read It.raw
                    de.cyrilin.tb.client.model.Hit ItRawDisplayName = It.getRaw();


                    // A null raw hit leaves the name null while the other item fields are still
                    // read.
                    if (ItRawDisplayName != null) {
                        // read It.raw.displayName
                        javaLangStringItRawDisplayName = ItRawDisplayName.getDisplayName();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These five views depend only on It, so they rebind on bits 0x2 or 0x4 and not on
            // weather changes.
            TextViewBindingAdapter.setText(this.dbHitlocation, javaLangStringItAddressText);
            TextViewBindingAdapter.setText(this.dbHitopening, ItNowOpenContextTrue);
            de.dralalin.android.app.databinding.Rebindable.adapterBindList(this.dbMainBoxLines, ItDetailsMainList);
            TextViewBindingAdapter.setText(this.dbname, javaLangStringItRawDisplayName);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.mboundView1, ItRebindableDetailsMap);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData itself, not its current value, is handed to adapterBindLive for the
            // weather frame.
            de.dralalin.android.app.databinding.Rebindable.adapterBindLive(this.mboundView2, ItWeatherRebindableSmartphone);
        }
        // The include's bindings are executed on every pass, regardless of which bits were set
        // here.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): It.weather.rebindable.smartphone
        flag 1 (0x2L): It
        flag 2 (0x4L): null
    flag mapping end*/
}
