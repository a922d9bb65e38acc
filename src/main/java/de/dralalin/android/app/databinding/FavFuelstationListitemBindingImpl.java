/*
 * Binds one favourite fuel station list row: a highlight flag and a station wrapper are pushed in
 * through setters or setVariable, and each setter records a dirty bit and asks for a rebind. A
 * later executeBindings call reads the dirty bits and updates only the views those bits cover. The
 * bits are 0x1 for the highlight, 0x2 for the station and 0x4 for a full refresh. The row also
 * holds two bindings of the included db_bound_null layout, which are invalidated, checked and
 * executed along with this one and get the same lifecycle owner.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FavFuelStationAdapter;
import de.cyrilin.localtops.client.model.FuelStation;

import java.util.List;

public class FavFuelstationListitemBindingImpl extends FavFuelstationListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings. Each setIncludes call says that the
        // view at slot 6 or 7 holds an included db_bound_null layout, whose binding is stored at
        // slot 8 or 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"db_bound_null"},
            new int[] {8},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(7, 
            new String[] {"db_bound_null"},
            new int[] {9},
            new int[] {R.layout.db_bound_null});
        // Views that have an id but no binding expression take slots 10 to 12. They are handed to
        // the base constructor but are never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron_right, 10);
        sViewsWithIds.put(R.id.dblogo, 11);
        sViewsWithIds.put(R.id.barrier_topinfo, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView6;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView7;

    public FavFuelstationListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 13-slot array with views and
        // included bindings. The private constructor below then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FavFuelstationListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free again.
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbname.setTag(null);
        this.hlFuelOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[8];
        // Registering each included binding as contained links it to this binding, so a rebind it
        // requests runs through this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.optionalButtons1.setTag(null);
        this.optionalButtons2.setTag(null);
        this.pushActive.setTag(null);
        setRootTag(root);
        // This runs last because invalidateAll touches mboundView6 and mboundView7, which are only
        // assigned just above.
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any partial bits with a full-refresh marker, so the next pass redraws
     * everything. It also invalidates both included bindings and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for any other id. A value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.FavFuelStationAdapter.DwFavFuelStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1, which makes only the background part of the next
     * executeBindings run.
     */
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stores the station and sets bit 0x2, which refreshes the texts, buttons and push icon on the
     * next pass.
     */
    @Override
    public void setIt(@Nullable FavFuelStationAdapter.DwFavFuelStation It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe on the same lifecycle as the
     * row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The binding observes no fields (the local field count is 0), so no field change ever marks
     * it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during the pass is
     * kept for the next pass and not lost. The variables themselves are read outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = mHighlighted;
        de.dralalin.android.app.ui.content.FavFuelStationAdapter.DwFavFuelStation it = mIt;
        FuelStation itRaw = null;
        java.lang.String itRawName = null;
        java.lang.String it__distance = null;
        boolean it__pushActive = false;
        java.lang.String itAddressText = null;
        java.lang.String itOpeningState = null;
        List<?> itHitlistButtonListByPriority = null;
        Drawable highlightedBackgroundDrawable = null;
        Rebindable itHitlistButton0 = null;
        Rebindable itHitlistButton1 = null;
        Drawable pushActiveDrawable = null;

        // The mask 0x5 matches a highlight change or a full refresh. For example,
        // setHighlighted(true) alone leaves flags at 0x1, so this block and the background update
        // run, but the 0x6 block is skipped.
        long dirtyFlagsAnd0x5L = dirtyFlags & 0x5L;
            if (dirtyFlagsAnd0x5L != 0) {
                        // read safeUnbox(highlighted)
                        boolean safeUnboxHighlighted = safeUnbox(highlighted);
                                // safeUnbox turns a null Boolean into false, so a missing
                                // highlight gives the plain background_hititem drawable.
                                if (dirtyFlagsAnd0x5L != 0) {
                        if(safeUnboxHighlighted) {
                                    dirtyFlags |= 0x40L;
                        }
                        else {
                                    dirtyFlags |= 0x20L;
                        }
                }
                        // read highlighted ? @drawable/background_hititem_highlight : @drawable/background_hititem
                        highlightedBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                            safeUnboxHighlighted ? R.drawable.background_hititem_highlight : R.drawable.background_hititem);
            }

        long dirtyFlagsAnd0x6L = dirtyFlags & 0x6L;
            // The mask 0x6 matches a station change or a full refresh.
            if (dirtyFlagsAnd0x6L != 0) {
                // With a null station, every text stays null, the buttons stay null and pushActive
                // stays false, so the inactive push icon is shown.
                if (it != null) {
                        // read it.pushActive
                        it__pushActive = it.getPushActive();
                        // read it.hitlistButtonListByPriority
                        itHitlistButtonListByPriority = it.getHitlistButtonListByPriority();
                        // read it.raw
                        itRaw = it.getRaw();
                        // read it.distance(getRoot().getContext())
                        it__distance = it.distance(getRoot().getContext());
                        // read it.addressText
                        itAddressText = it.getAddressText();
                        // read it.openingState
                        itOpeningState = it.getOpeningState();
                }
                if(dirtyFlagsAnd0x6L != 0) {
                        if(it__pushActive) {
                                    dirtyFlags |= 0x10L;
                        }
                        else {
                                    dirtyFlags |= 0x8L;
                        }
                }
                        // read it.pushActive ? @drawable/icon_push_aktiv : @drawable/ic_tsg_icon_push_inaktiv_new
                        pushActiveDrawable = AppCompatResources.getDrawable(this.pushActive.getContext(),
                            it__pushActive ? R.drawable.icon_push_aktiv : R.drawable.ic_tsg_icon_push_inaktiv_new);
                // The button list is read only when it is not null, taking element 0 for the first
                // button view and element 1 for the second. The station name is read from the raw
                // model only when that model is not null.
                if (itHitlistButtonListByPriority != null) {
                        // read it.hitlistButtonListByPriority[1]
                        itHitlistButton1 = (Rebindable) getFromList(itHitlistButtonListByPriority, 1);
                        // read it.hitlistButtonListByPriority[0]
                        itHitlistButton0 = (Rebindable) getFromList(itHitlistButtonListByPriority, 0);
                }
                        // read it.raw.name
                        itRawName = (itRaw != null) ? itRaw.getName() : null;
            }
            // This check and the next one test the full flag set and not the saved masks, which
            // keeps them valid even after the extra bits are ORed in above.
            if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, highlightedBackgroundDrawable);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.dbDistance, it__distance);
                    TextViewBindingAdapter.setText(this.dbHitlocation, itAddressText);
                    TextViewBindingAdapter.setText(this.dbname, itRawName);
                    TextViewBindingAdapter.setText(this.hlFuelOpen, itOpeningState);
                    Rebindable.adapterBind(this.optionalButtons1, itHitlistButton0);
                    Rebindable.adapterBind(this.optionalButtons2, itHitlistButton1);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pushActive, pushActiveDrawable);
            }
        // Both included bindings run on every pass, whatever this binding's flags are. Each one
        // decides from its own dirty state what to update.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
