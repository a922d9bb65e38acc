/*
 * Concrete binding for the logeco details layout: it maps views and two included layouts into
 * slots, tracks pending work in a bit set, and fills the views from the item on executeBindings.
 * Bit 0x2 marks a new item, 0x1 a change in the item's weather LiveData, and 0x8 a full refresh.
 * Setters and the LiveData callback only set bits and request a rebind. executeBindings then
 * clears the bits under the lock, re-registers the weather LiveData, and refreshes only the
 * affected views. Every pass ends by running the two included bindings, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to them as well.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.LazyLiveData;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwLogecoHitlistModel;
import de.dralalin.android.app.ui.content.DwLogecoItem;
import de.dralalin.android.app.ui.content.RebindableDetailsMap;
import de.cyrilin.localtops.client.model.GenericEntry;

import java.util.List;

public class DbDwLogecoDetailsBindingImpl extends DbDwLogecoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are declared. The view in slot 2 includes one db_bound_null layout bound
        // into slot 9, and the view in slot 7 includes another bound into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {9},
            new int[] { R.layout.db_bound_null});
        sIncludes.setIncludes(7, 
            new String[] {"db_bound_null"},
            new int[] {10},
            new int[] { R.layout.db_bound_null});
        sViewsWithIds = null;
    }
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView21;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView71;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    private long mDirtyFlags = -1L;

    public DbDwLogecoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the slot count declared for sIncludes, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DbDwLogecoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the item's weather LiveData. It is registered in executeBindings rather
        // than in a setter, because it comes from the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.address.setTag(null);
        this.dbMainBoxLines.setTag(null);
        this.description.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        // Registering the included binding makes it a child of this one. That is what lets the
        // overrides below forward to it and lets executeBindings run it.
        setContainedBinding(this.mboundView21);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[10];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.scrollDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone lies inside both the 0xB and 0xA masks, so a full bind refreshes
                // every view. The included bindings are invalidated too, before the rebind is
                // requested.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs both of
        // them.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by numeric id. An unknown id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLogecoItem) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLogecoItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        // Stores only: no dirty bit, no notification and no rebind, unlike setIt.
        this.mBindingArgs = BindingArgs;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItWeatherRebindableSmartphone((LazyLiveData<Rebindable<?, ?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItWeatherRebindableSmartphone(LazyLiveData<Rebindable<?, ?>> ItWeatherRebindableSmartphone, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared as one step, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DwLogecoHitlistModel list = null;
        SimpleBindableRecyclerAdapter.RecyclerRebindable.ItBindingCtor listCopyright = null;
        String rawHeader = null;
        String address = null;
        int addressVisibility = 0;
        int descriptionVisibility = 0;
        List nestedAndSimilar = null;
        DwLogecoItem it = mIt;
        List detailsMainList = null;
        String rawName = null;
        RebindableDetailsMap rebindableDetailsMap = null;
        GenericEntry raw = null;
        LazyLiveData<Rebindable<?, ?>> itWeatherRebindableSmartphone = null;

        // 0xB covers a weather change (0x1), a new item (0x2) and a full bind (0x8).
        if ((dirtyFlags & 0xBL) != 0) {

                if (it != null) {
                    // read DbDwLogecoDetails.it.weatherRebindableSmartphone
                    itWeatherRebindableSmartphone = it.getWeatherRebindableSmartphone();
                }
                // Runs on every such pass. A new item moves observation to its own LiveData, and a
                // null item or null LiveData drops observation of slot 0.
                updateLiveDataRegistration(0, itWeatherRebindableSmartphone);

                // read DbDwLogecoDetails.it.weatherRebindableSmartphone.getValue()
                if (itWeatherRebindableSmartphone != null) {
                        // The value is read and discarded; the adapter below receives the LiveData
                        // object itself.
                        itWeatherRebindableSmartphone.getValue();
                }

            // Item fields are read only for a new item or a full bind. A weather-only change
            // (flags 0x1) skips them and also skips the 0xA view block below.
            if ((dirtyFlags & 0xAL) != 0) {

                if (it != null) {
                    // read DbDwLogecoDetails.it.nestedAndSimilar
                    nestedAndSimilar = it.getNestedAndSimilar();
                    // read DbDwLogecoDetails.it.list
                    list = it.getList();
                    // read DbDwLogecoDetails.it.address
                    address = it.getAddress();
                    // read DbDwLogecoDetails.it.detailsMainList
                    detailsMainList = it.getDetailsMainList();
                    // read DbDwLogecoDetails.it.rebindableDetailsMap
                    rebindableDetailsMap = it.getRebindableDetailsMap();
                    // read DbDwLogecoDetails.it.raw
                    raw = it.getRaw();
                }

                // read DbDwLogecoDetails.it.list.copyright
                if (list != null) {
                        listCopyright = list.getCopyright();
                }
                // Address visibility depends only on the address string, which is null when there
                // is no item.
                addressVisibility = DbUtil.goneFromBlank(address);

                    // With a null raw entry, the name and header stay null, blanking the name and
                    // description texts.
                    if (raw != null) {
                        // read DbDwLogecoDetails.it.raw.header
                        rawHeader = raw.getHeader();
                        // read DbDwLogecoDetails.it.raw.name
                        rawName = raw.getName();
                    }

                // The description shows rawHeader, so its visibility is derived from that same
                // string.
                descriptionVisibility = DbUtil.goneFromBlank(rawHeader);
            }
        }

        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(this.address, address);
            this.address.setVisibility(addressVisibility);
            Rebindable.adapterBindList(this.dbMainBoxLines, detailsMainList);
            TextViewBindingAdapter.setText(this.description, rawHeader);
            this.description.setVisibility(descriptionVisibility);
            Rebindable.adapterBind(this.mboundView1, rebindableDetailsMap);
            Rebindable.adapterBindList(this.mboundView7, nestedAndSimilar);
            Rebindable.adapterBind(this.mboundView8, listCopyright);
            TextViewBindingAdapter.setText(this.name, rawName);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            // The only view refreshed when the weather LiveData changes on its own.
            Rebindable.adapterBindLive(this.mboundView2, itWeatherRebindableSmartphone);
        }
        // The included bindings run on every pass, after this binding's own views, regardless of
        // which bits were set.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView71);
    }

}
