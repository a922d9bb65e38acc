/*
 * Binds a DwATMItem and a highlighted-item LiveData to a list row layout. The setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits. When the item or a full invalidation is involved, it writes name, group,
 * address, distance, logo visibility and click listener. Whenever any of the three input bits is
 * set, it picks a highlighted or plain background by comparing the item's raw Hit with the
 * LiveData's current value. LiveData updates therefore restyle only the background.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class DbDwDirectoryAtmListitemBindingImpl extends DbDwDirectoryAtmListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_view2 has no binding expression but still needs a field, so it is mapped by id
        // into slot 7, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(de.dralalin.android.app.R.id.image_view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public DbDwDirectoryAtmListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 to 6 the tagged views, and 7 the id-only image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryAtmListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which setHighlightedItemLivedata uses for the
        // LiveData observer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.cvDistanceHitlist.setTag(null);
        this.dbHitgroup.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dblogo.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used later (0x6 and 0x7), so a full invalidation
                // recomputes every value.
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
        boolean variableSet = true;
        // 37 is the "it" variable id and 33 the highlighted LiveData id; any other id returns
        // false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwATMItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwATMItem It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x2 hits both masks 0x6 and 0x7, so a new item refreshes the texts, logo and
            // listener and also recomputes the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHighlightedItemLivedata(@Nullable LiveData HighlightedItemLivedata) {
        // Removes the observer on any previously set LiveData in slot 0 and watches the new one;
        // the library only observes LiveData once a LifecycleOwner has been set on the binding.
        updateLiveDataRegistration(0, HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x7 but outside 0x6, so only the background is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id returns false and
                // triggers no rebind.
                return onChangeHighlightedItemLivedata((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedItemLivedata(LiveData HighlightedItemLivedata, int fieldId) {
        // Field id 0 stands for the whole value changing; returning true tells the base class to
        // schedule a rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by concurrent setters or LiveData
            // callbacks carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwATMItem it = mIt;
        LiveData highlightedItemLivedata = mHighlightedItemLivedata;
        de.cyrilin.tb.client.model.Hit itRaw = null;
        java.lang.Object highlightedItemLivedataGetValue = null;
        java.lang.String itRawDisplayName = null;
        boolean itRawEqualsHighlightedItemLivedataGetValue = false;
        android.graphics.drawable.Drawable itemBackground = null;
        OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itAddressText = null;
        RebindableImageLogoOrCat itLogoOrCatIcon = null;
        boolean itLogoOrCatIconHasContent = false;
        int itLogoOrCatIconHasContentGoneUnless = 0;
        java.lang.String itDistance = null;
        java.lang.String itGroup = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (it != null) {
                    // read it.getRaw()
                    itRaw = (de.cyrilin.tb.client.model.Hit) it.getRaw();
                }
                // A null LiveData leaves the compared value null, and a null item leaves itRaw
                // null; either way the row is not highlighted.
                if (highlightedItemLivedata != null) {
                    // read highlightedItemLivedata.getValue()
                    highlightedItemLivedataGetValue = highlightedItemLivedata.getValue();
                }
                // The display name depends only on the item, so a pure LiveData change (0x1) skips
                // it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itRaw != null) {
                        // read it.getRaw().getDisplayName()
                        itRawDisplayName = itRaw.getDisplayName();
                    }
                }
                // Example: if the LiveData holds the same Hit the item wraps, equals returns true
                // and the highlight drawable is chosen; if it holds another hit, the plain one is
                // used.
                if (itRaw != null) {
                    // read it.getRaw().equals(highlightedItemLivedata.getValue())
                    itRawEqualsHighlightedItemLivedataGetValue = itRaw.equals(highlightedItemLivedataGetValue);
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (itRawEqualsHighlightedItemLivedataGetValue) {
                        // Only the local copy records which branch was taken (0x10 true, 0x8
                        // false); mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // highlighted background for the currently selected hit
                itemBackground = itRawEqualsHighlightedItemLivedataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), de.dralalin.android.app.R.drawable.background_hititem_highlight) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), de.dralalin.android.app.R.drawable.background_hititem);
                // All item-derived values are read together here, so one item change refreshes the
                // listener, address, logo, distance and group in a single pass.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (it != null) {
                        // read it::onClick
                        itOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(it));
                        // read it.getAddressText()
                        itAddressText = it.getAddressText();
                        // read it.getLogoOrCatIcon()
                        itLogoOrCatIcon = it.getLogoOrCatIcon();
                        // read it.getDistance()
                        itDistance = it.getDistance();
                        // read it.getGroup()
                        itGroup = it.getGroup();
                    }
                    // A null icon leaves hasContent false, and that false is what goneUnless
                    // receives for the logo's visibility.
                    if (itLogoOrCatIcon != null) {
                        // read it.getLogoOrCatIcon().hasContent()
                        itLogoOrCatIconHasContent = itLogoOrCatIcon.hasContent();
                    }
                    // read DbUtil.goneUnless(it.getLogoOrCatIcon().hasContent())
                    itLogoOrCatIconHasContentGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itLogoOrCatIconHasContent);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item installs a null listener and clears every text, because all of these
            // values kept their null defaults.
            this.cvDistanceHitlist.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitgroup, itGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
            this.dblogo.setVisibility(itLogoOrCatIconHasContentGoneUnless);
            Rebindable.adapterBind(this.dblogo, itLogoOrCatIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, itRawDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itDistance);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any of bits 0x1, 0x2 or 0x4 is set, which lets a highlight change
            // alone update the row's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DwATMItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DwATMItem value) {
            this.value = value;
            // Returns null for a null item so no listener is installed, or this same instance
            // otherwise, reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after a non-null item was set, because for null the row receives a null
            // listener instead.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: highlightedItemLivedata
        0x2L: it
        0x4L: null
        0x8L: it.getRaw().equals(highlightedItemLivedata.getValue()) is false
        0x10L: it.getRaw().equals(highlightedItemLivedata.getValue()) is true
    flag mapping end*/
}
