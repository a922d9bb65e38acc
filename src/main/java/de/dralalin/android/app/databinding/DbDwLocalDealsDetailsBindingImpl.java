/*
 * Fills the local deals details screen from a DwLocalDealsItem. It also hosts two included
 * db_bound_null bindings: one is fed a LiveData of weather content and the other the
 * add-to-favorites rebindable. setIt marks the item dirty. A change in the registered LiveData
 * reaches onFieldChange and marks only the live part dirty. executeBindings then refreshes only
 * the views whose flags are set, and finally flushes both child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the two children so that they stay in
 * step with this binding.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.LazyLiveData;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.ui.content.DwLocalDealsItem;
import de.cyrilin.localtops.client.model.Offer;

import java.util.List;

public class DbDwLocalDealsDetailsBindingImpl extends DbDwLocalDealsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: views 0 to 12, the two included bindings at 13 and 14, and the two id-found
        // views at 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The frame in slot 1 holds an included db_bound_null binding placed in slot 13; this
        // becomes liveFrame and liveFrameBinding.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {13},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // The frame in slot 12 holds a second included db_bound_null binding placed in slot 14;
        // this becomes dataFrame and dataFrameBinding.
        sIncludes.setIncludes(12, 
            new String[] {"db_bound_null"},
            new int[] {14},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // The barrier and the separator are found by view id, so they get slots 15 and 16 rather
        // than tag-based slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_main, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    @NonNull
    private final DbBoundNullBinding liveFrameBinding;
    @NonNull
    private final android.widget.FrameLayout liveFrame;
    @NonNull
    private final DbBoundNullBinding dataFrameBinding;
    @NonNull
    private final android.widget.FrameLayout dataFrame;

    public DbDwLocalDealsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DbDwLocalDealsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one LiveData, the item's weather rebindable, is
        // observed at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.dbHeadline.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbMainBoxLines.setTag(null);
        this.dbMessage.setTag(null);
        this.dbValid.setTag(null);
        this.dbVendor.setTag(null);
        this.dbname.setTag(null);
        this.ivOffer.setTag(null);
        this.llTransaction.setTag(null);
        this.liveFrame = (android.widget.FrameLayout) bindings[1];
        this.liveFrame.setTag(null);
        this.liveFrameBinding = (DbBoundNullBinding) bindings[13];
        // Registering the child makes it part of this binding, so it is rebound with it and shares
        // its binding context.
        setContainedBinding(this.liveFrameBinding);
        this.dataFrame = (android.widget.FrameLayout) bindings[12];
        this.dataFrame.setTag(null);
        this.dataFrameBinding = (DbBoundNullBinding) bindings[14];
        setContainedBinding(this.dataFrameBinding);
        this.scrollDetails.setTag(null);
        this.transactionText.setTag(null);
        setRootTag(root);
        // The first pass fills every view, and the two child bindings are invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "everything" flag; it is assigned, not ORed, so the start value
                // of all ones is replaced.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since their own flags are not touched by this binding's
        // flags.
        liveFrameBinding.invalidateAll();
        dataFrameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child counts, so a caller that waits on this binding also waits
        // for the included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveFrameBinding.hasPendingBindings()) {
            return true;
        }
        if (dataFrameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLocalDealsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLocalDealsItem It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x2 means the item changed; it triggers both the item-derived views and a
            // re-registration of the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is what LiveData observation runs against; passing it to both
        // children lets their own LiveData bindings observe too.
        super.setLifecycleOwner(lifecycleOwner);
        liveFrameBinding.setLifecycleOwner(lifecycleOwner);
        dataFrameBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the weather LiveData, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItWeatherRebindableSmartphone((LazyLiveData) object, fieldId);
    }
    private boolean onChangeItWeatherRebindableSmartphone(LazyLiveData It, int fieldId) {
        // Field id 0 is the LiveData's value changing; the change sets bit 0x1 and returns true so
        // that a rebind is requested.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a LiveData change during the pass sets bit
        // 0x1 again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwLocalDealsItem it = mIt;
        LazyLiveData itWeatherRebindableSmartphone = null;
        java.lang.String itImage = null;
        int itImageVisibility = 0;
        java.lang.String itValid = null;
        List itDetailsMainList = null;
        View.OnClickListener itClickHandler = null;
        java.lang.String itAddressText = null;
        Rebindable.ForLiveData itAddToFavRebindable = null;
        java.lang.String itRawVendor = null;
        java.lang.String itRawHeadline = null;
        java.lang.String itRawMessage = null;
        java.lang.String itRawTransactionName = null;
        int itTransactionVisibility = 0;

        // Runs for any of the three bits, because the LiveData must be re-read, and re-registered
        // when the item changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (it != null) {
                    itWeatherRebindableSmartphone = it.getWeatherRebindableSmartphone();
                }
                // Registering with null, when there is no item, drops observation of a LiveData
                // taken from an earlier item at slot 0.
                updateLiveDataRegistration(0, itWeatherRebindableSmartphone);

                if (itWeatherRebindableSmartphone != null) {
                    Rebindable itWeatherRebindableSmartphoneGetValue = (Rebindable) itWeatherRebindableSmartphone.getValue();
                }

            // The item-derived values are skipped when only the LiveData changed: flags 0x1 & 0x6
            // is 0, so the text views keep their values and only liveFrame is rebound.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean itHasImage = false;
                AddToFav itAddToFav = null;
                Offer itRaw = null;
                if (it != null) {
                    itImage = it.getImage();
                    itHasImage = it.hasImage();
                    itValid = it.getValid();
                    itAddToFav = it.getAddToFav();
                    itDetailsMainList = it.getDetailsMainList();
                    itRaw = it.getRaw();
                    itAddressText = it.getAddressText();
                    itClickHandler = it.getClickHandler();
                }
                // The image visibility comes from hasImage, while the image string itself is read
                // separately by getImage.
                itImageVisibility = DbUtil.goneUnless(itHasImage);
                // A null AddToFav leaves the rebindable null, and that null is then handed to the
                // data frame adapter.
                itAddToFavRebindable = itAddToFav != null ? itAddToFav.getRebindable() : null;
                // Without a raw Offer the vendor, headline, message and transaction name all stay
                // null, and the transaction row's visibility is derived from a null name.
                if (itRaw != null) {
                    itRawVendor = itRaw.getVendor();
                    itRawHeadline = itRaw.getHeadline();
                    itRawMessage = itRaw.getMessage();
                    itRawTransactionName = itRaw.getTransactionName();
                }
                // the transaction row is only shown when there is a transaction name
                itTransactionVisibility = DbUtil.goneFromBlank(itRawTransactionName);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHeadline, itRawHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
            // The main details list is handed to a list adapter that fills dbMainBoxLines.
            Rebindable.adapterBindList(this.dbMainBoxLines, itDetailsMainList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbMessage, itRawMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbValid, itValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbVendor, itRawVendor);
            // The vendor string is shown twice, in both dbVendor and dbname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, itRawVendor);
            // The same image string goes to two adapters in a row: first the URI setter, then the
            // thumbnail adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivOffer, itImage);
            this.ivOffer.setVisibility(itImageVisibility);
            BoundGlideUrl.adapterBindThumbUrl(this.ivOffer, itImage);
            // The item's click handler is attached to the transaction row; a null handler leaves
            // the row without a listener.
            this.llTransaction.setOnClickListener(itClickHandler);
            this.llTransaction.setVisibility(itTransactionVisibility);
            Rebindable.adapterBind(this.dataFrame, itAddToFavRebindable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionText, itRawTransactionName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Bound under the wider mask, so that both an item change and a LiveData emission
            // refresh the live frame.
            Rebindable.adapterBindLive(this.liveFrame, itWeatherRebindableSmartphone);
        }
        // The children are flushed after the parent has passed them new content, so they render it
        // in the same pass.
        executeBindingsOn(liveFrameBinding);
        executeBindingsOn(dataFrameBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherRebindableSmartphone
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
