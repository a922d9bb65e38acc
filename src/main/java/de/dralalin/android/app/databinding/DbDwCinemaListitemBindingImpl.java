/*
 * Binds one cinema hit-list row: a DwCinemaItem fills the name, address, distance and chevron
 * views, the first two entries of its button list go into two FrameLayouts, and the row background
 * switches to a highlight drawable when the item's raw Cinema equals the current value of an
 * observed LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates just the views that depend on them.
 * Two included DbBoundNullBinding children sit inside the button containers and get the same
 * invalidation, lifecycle owner and execution passes as this binding.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwCinemaItem;
import de.cyrilin.localtops.client.model.Cinema;

import java.util.List;

public class DbDwCinemaListitemBindingImpl extends DbDwCinemaListitemBinding {

    /**
     * Sized for the 11 binding slots; the include nested in view slot 4 is stored at slot 7 and
     * the one in slot 5 at slot 8, which is where the constructor reads mboundView4 and
     * mboundView5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression get slots after the tagged ones:
     * area_hit_details lands in slot 9 and dblogo in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Child binding for the layout included inside optionalButtons1, kept so that invalidation,
     * lifecycle owner and execution can be forwarded to it.
     */
    @NonNull
    private final DbBoundNullBinding mboundView4;
    @NonNull
    private final DbBoundNullBinding mboundView5;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4,
                new String[] {"db_bound_null"},
                new int[] {7},
                new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(5,
                new String[] {"db_bound_null"},
                new int[] {8},
                new int[] {R.layout.db_bound_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_hit_details, 9);
        sViewsWithIds.put(R.id.dblogo, 10);
    }


    public DbDwCinemaListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills 11 entries (0 to 6 tagged views,
        // 7 and 8 included bindings, 9 and 10 id-only views), which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DbDwCinemaListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the highlighted-item LiveData,
        // registered as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            );
        // Binding tags are cleared once the views are located; the id-only views in slots 9 and 10
        // carry none and are not touched.
        this.chevronRight.setTag(null);
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (DbBoundNullBinding) bindings[7];
        // Registers the child as contained in this binding so it is handled as part of this
        // hierarchy.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (DbBoundNullBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.optionalButtons1.setTag(null);
        this.optionalButtons2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks used in executeBindings (0x6 and
                // 0x7) include it, so every view is rebound even when no variable was set.
                mDirtyFlags = 0x4L;
        }
        // The included children keep their own flags, so they must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // variable ids: 37 = it, 33 = highlightedItemLivedata
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((DwCinemaItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwCinemaItem It) {
        this.mIt = It;
        synchronized(this) {
            // 0x2 marks the item as changed; it feeds both the text and button pass (mask 0x6) and
            // the background pass (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHighlightedItemLivedata(@Nullable LiveData HighlightedItemLivedata) {
        // Registers this binding as observer of the LiveData under local field 0, replacing any
        // earlier registration; its emissions then reach onFieldChange, and they are observed only
        // while a LifecycleOwner is set.
        updateLiveDataRegistration(0, HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            // 0x1 alone recomputes only the background, because the text pass mask 0x6 leaves it
            // out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets LiveData observed inside the children follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedItemLivedata((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedItemLivedata(LiveData HighlightedItemLivedata, int fieldId) {
        // A LiveData value change is reported with fieldId 0; returning true asks for a rebind.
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
            // Flags are copied and cleared under the lock, so setters called while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itShowDetailsChevron = false;
        String itDistance = null;
        String itAddressText = null;
        int chevronVisibility = 0;
        DwCinemaItem It = mIt;
        Rebindable itHitlistButton1 = null;
        Rebindable itHitlistButton0 = null;
        String itRawName = null;
        Cinema ItRaw = null;
        boolean itRawIsHighlighted = false;
        Drawable background = null;
        LiveData HighlightedItemLivedata = mHighlightedItemLivedata;
        List ItHitlistButtonListByPriority = null;
        Object highlightedItem = null;

        // Example: a LiveData emission alone gives dirtyFlags 0x1; 0x1 & 0x7 is non-zero, so the
        // background is recomputed, but 0x1 & 0x6 is zero, so texts and buttons stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the locals keep their defaults (false, null texts, no button
                // list), so the views are cleared.
                if (It != null) {
                    // read it.showDetailsChevron
                    itShowDetailsChevron = It.getShowDetailsChevron();
                    // read it.hitlistButtonListByPriority
                    ItHitlistButtonListByPriority = It.getHitlistButtonListByPriority();
                    // read it.distance(root.context)
                    itDistance = It.distance(getRoot().getContext());
                    // read it.addressText
                    itAddressText = It.getAddressText();
                }

                chevronVisibility = DbUtil.goneUnless(itShowDetailsChevron);
                // getFromList returns null for an index outside the list, so a one-entry list
                // leaves the second button null.
                if (ItHitlistButtonListByPriority != null) {
                    itHitlistButton1 = (Rebindable) getFromList(ItHitlistButtonListByPriority, 1);
                    itHitlistButton0 = (Rebindable) getFromList(ItHitlistButtonListByPriority, 0);
                }
            }
            // raw is read whenever any bit is set, because the highlight check below depends on it
            // as much as on the LiveData.
            if (It != null) {
                // read it.raw
                ItRaw = It.getRaw();
            }
            if (HighlightedItemLivedata != null) {
                highlightedItem = HighlightedItemLivedata.getValue();
            }
            // The name is only needed when the item changed, matching the text pass guarded by the
            // same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0 && ItRaw != null) {
                // read it.raw.name
                itRawName = ItRaw.getName();
            }
            // Without a raw Cinema the row is never highlighted; highlightedItem stays null when
            // the LiveData itself is null.
            if (ItRaw != null) {
                itRawIsHighlighted = ItRaw.equals(highlightedItem);
            }
            if (itRawIsHighlighted) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // Resolved from the root view's context on every pass that has any bit set, so a
            // change of either the item or the highlighted value swaps the background.
            background = AppCompatResources.getDrawable(mboundView0.getContext(),
                    itRawIsHighlighted ? R.drawable.background_hititem_highlight : R.drawable.background_hititem);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.chevronRight.setVisibility(chevronVisibility);
            TextViewBindingAdapter.setText(this.dbDistance, itDistance);
            TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
            TextViewBindingAdapter.setText(this.dbname, itRawName);
            // Entry 0 of the priority list fills optionalButtons1 and entry 1 fills
            // optionalButtons2.
            Rebindable.adapterBind(this.optionalButtons1, itHitlistButton0/* it.hitlistButtonListByPriority[0] */);
            Rebindable.adapterBind(this.optionalButtons2, itHitlistButton1/* it.hitlistButtonListByPriority[1] */);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        // The children run their own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
