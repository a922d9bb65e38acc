/*
 * Binds a favourite-cinema list row. It pushes a FavCinemaAdapter.DwFavCinema item and a
 * highlighted flag into the row's views, and it runs two included db_bound_null bindings as part
 * of its own pass. The static tables tell mapBindings which slot of the bindings array each view
 * lands in, and the constructor hands those slots to the parent's view fields. Each setter records
 * its change as a bit in mDirtyFlags and requests a rebind: 0x1 for highlighted, 0x2 for the item,
 * and 0x4 for a full refresh after invalidateAll. executeBindings then takes and clears those bits
 * and refreshes only the views that depend on what changed.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FavCinemaAdapter;

public class FavCinemaListitemBindingImpl extends FavCinemaListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots: 0 to 6 hold tagged views, 7 and 8 hold the bindings of
        // the two includes, and 9 to 11 hold views found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The FrameLayout in slot 4 holds a db_bound_null layout whose binding is stored in slot
        // 7; the next call pairs slot 5 with slot 8 in the same way.
        sIncludes.setIncludes(4, 
            new String[] {"db_bound_null"},
            new int[] {7},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(5, 
            new String[] {"db_bound_null"},
            new int[] {8},
            new int[] {R.layout.db_bound_null});
        // These views are located by resource id rather than by tag, so they take the high slots
        // and the constructor passes them to the parent as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron_right, 9);
        sViewsWithIds.put(R.id.dblogo, 10);
        sViewsWithIds.put(R.id.barrier_formerlynestedparent, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView4;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView5;

    public FavCinemaListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent expects; the argument order alone decides
     * which slot feeds which parent field.
     */
    private FavCinemaListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on each bound view once the view has been located in the bindings array.
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layouts' bindings are registered as contained bindings of this one, so
        // invalidation and lifecycle calls below can reach them.
        this.mboundView4 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.optionalButtons1.setTag(null);
        this.optionalButtons2.setTag(null);
        this.pushActive.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x4 replaces any earlier bits, which is harmless because both masks tested in
        // executeBindings (0x5 and 0x6) include 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of this
        // binding's pass refresh them as well.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use. A pending change in either
        // included binding also counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 32 goes to setHighlighted and id 37 to setIt, the same ids those setters announce.
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.FavCinemaAdapter.DwFavCinema) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new value.
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIt(@Nullable FavCinemaAdapter.DwFavCinema It) {
        // Follows the same order as setHighlighted but uses bit 0x2; a null item is accepted.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings, so they observe the same lifecycle as the
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a local field count of 0), so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = mHighlighted;
        java.util.List dwCinemaHitlistbuttons = null;
        java.lang.String dwCinemaDistance = null;
        android.graphics.drawable.Drawable dwCinemaBackground = null;
        de.cyrilin.localtops.client.model.Cinema dwCinemaRaw = null;
        de.dralalin.android.app.ui.content.FavCinemaAdapter.DwFavCinema it = mIt;
        java.lang.String dwCinemaAddressText = null;
        de.dralalin.android.app.databinding.Rebindable otyp2Rebindable = null;
        boolean dwCinemaPushActive = false;
        java.lang.String dwCinemaName = null;
        de.dralalin.android.app.databinding.Rebindable otyp1Rebindable = null;
        android.graphics.drawable.Drawable dwCinemaPushicon = null;

        boolean javaLangBooleanHighlighted = false;
        // Highlight work runs when bit 0x1 or the full-refresh bit 0x4 is set. safeUnbox turns a
        // null Boolean into false, so setHighlighted(null) gives the normal background_hititem
        // drawable.
        if ((dirtyFlags & 0x5L) != 0) {



                // read java.lang.Boolean.highlighted
                javaLangBooleanHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanHighlighted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            dwCinemaBackground = javaLangBooleanHighlighted ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.background_hititem_highlight) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.background_hititem);
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // With a null item, every value stays null or false: the row gets the inactive
                // push icon, and null name, distance and address texts are passed on.
                if (it != null) {
                    // read it.pushActive
                    dwCinemaPushActive = it.getPushActive();
                    // read it.hitlistButtonListByPriority
                    dwCinemaHitlistbuttons = it.getHitlistButtonListByPriority();
                    // read it.raw
                    dwCinemaRaw = it.getRaw();
                    // read it.distance(getRoot().getContext())
                    dwCinemaDistance = it.distance(getRoot().getContext());
                    // read it.addressText
                    dwCinemaAddressText = it.getAddressText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dwCinemaPushActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dwCinemaPushActive ? @drawable/icon_push_aktiv : @drawable/ic_tsg_icon_push_inaktiv_new
                dwCinemaPushicon = dwCinemaPushActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pushActive.getContext(), R.drawable.icon_push_aktiv) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pushActive.getContext(), R.drawable.ic_tsg_icon_push_inaktiv_new);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getFromList yields null for an index past the end of the list. For example, a list
            // holding one button binds that button to optionalButtons1 and passes null for
            // optionalButtons2.
            if (dwCinemaHitlistbuttons != null) {
                // read dwCinemaHitlistbuttons.get(1)
                otyp2Rebindable = (de.dralalin.android.app.databinding.Rebindable) getFromList(dwCinemaHitlistbuttons, 1);
                // read dwCinemaHitlistbuttons.get(0)
                otyp1Rebindable = (de.dralalin.android.app.databinding.Rebindable) getFromList(dwCinemaHitlistbuttons, 0);
            }

                // The name comes from the raw Cinema model, so it stays null when the item has no
                // raw model.
                if (dwCinemaRaw != null) {
                    // read it.raw.name
                    dwCinemaName = dwCinemaRaw.getName();
                }
        }
        // For example, setIt alone sets 0x2. Because 0x2 & 0x6 is nonzero, the texts, buttons and
        // icon below are rebound; because 0x2 & 0x5 is zero, the background is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbDistance, dwCinemaDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, dwCinemaAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, dwCinemaName);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.optionalButtons1, otyp1Rebindable);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.optionalButtons2, otyp2Rebindable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pushActive, dwCinemaPushicon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dwCinemaBackground);
        }
        // The included bindings run last, inside this pass, so their views update together with
        // the row.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
