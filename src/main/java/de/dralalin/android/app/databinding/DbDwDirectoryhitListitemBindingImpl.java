/*
 * Binds one row of a directory hit list to a DwTbItem and to a LiveData holding the currently
 * highlighted Hit. Each setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, derives texts, visibilities,
 * the background and the button rebindables, and writes only the views covered by the bits set. A
 * highlight-only change (0x1) rewrites just the row background, while an item change (0x2) or
 * invalidateAll (0x4) rewrites every view. The four included DbBoundNullBinding layouts get this
 * binding's invalidation, pending-binding checks, lifecycle owner and binding passes.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DbHitlistFragment;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.cyrilin.tb.client.model.Hit;

import java.util.List;

public class DbDwDirectoryhitListitemBindingImpl extends DbDwDirectoryhitListitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 binding slots; the FrameLayouts at slots 3, 6, 9 and 10 each host one
        // db_bound_null include, and those includes are stored at slots 13, 14, 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"db_bound_null"},
            new int[] {13},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(6, 
            new String[] {"db_bound_null"},
            new int[] {14},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(9, 
            new String[] {"db_bound_null"},
            new int[] {15},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(10, 
            new String[] {"db_bound_null"},
            new int[] {16},
            new int[] {R.layout.db_bound_null});
        // The barrier and optional_notes views are found by resource id and placed in slots 17 and
        // 18, not by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.optional_notes, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView10;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView3;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView6;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView9;


    public DbDwDirectoryhitListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with the tables above and fills an array of 19 entries, which the
        // private constructor then spreads into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryhitListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the highlight LiveData
        // registered in slot 0; the array indices must line up with the slot numbers set up in the
        // static block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.chevronRight.setTag(null);
        this.dbDistance.setTag(null);
        this.dbHitlocation.setTag(null);
        this.dbHitopening.setTag(null);
        this.dbHittarifinfo.setTag(null);
        this.dbPremium.setTag(null);
        this.dbStars.setTag(null);
        this.dblogo.setTag(null);
        this.dbname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as a contained binding, keyed to its own slot from the
        // include table.
        this.mboundView10 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[16];
        setContainedBinding(this.mboundView10);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[13];
        setContainedBinding(this.mboundView3);
        this.mboundView6 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[14];
        setContainedBinding(this.mboundView6);
        this.mboundView9 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[15];
        setContainedBinding(this.mboundView9);
        this.optionalButtons1.setTag(null);
        this.optionalButtons2.setTag(null);
        this.tvEmptyMarginBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 and the 0x7 masks, so the item block and the
                // background block both run; plain assignment is enough because 0x4 already covers
                // the other bits.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView6.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of its four includes still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the item and 33 the highlight LiveData, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwTbItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((androidx.lifecycle.LiveData<Hit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwTbItem It) {
        this.mIt = It;
        // Bit 0x2 marks the item dirty; the lock matches the one executeBindings uses to read and
        // clear mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHighlightedItemLivedata(@Nullable androidx.lifecycle.LiveData<Hit> HighlightedItemLivedata) {
        // Registers the LiveData in local field slot 0, replacing whatever was there, so its value
        // changes reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<Hit>) HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes share this lifecycle owner so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slot ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedItemLivedata((androidx.lifecycle.LiveData<Hit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedItemLivedata(androidx.lifecycle.LiveData<Hit> HighlightedItemLivedata, int fieldId) {
        // Field id 0 means the held value itself changed; setting 0x1 and returning true makes the
        // next pass update only the background.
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
        // The bits are snapshotted and cleared together, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwTbItem it = mIt;
        androidx.lifecycle.LiveData<Hit> highlightedItemLivedata = mHighlightedItemLivedata;
        java.lang.String displayName = null;
        List hitlistButtons = null;
        boolean hasBindable = false;
        int openingVisibility = 0;
        Drawable dbBackgroundDrawable = null;
        RebindableImageLogoOrCat logoOrCatIcon = null;
        java.lang.String distance = null;
        int chevronRightVisibility = 0;
        java.lang.String addressText = null;
        int premiumVisibility = 0;
        java.lang.String infoText = null;
        Rebindable ratingStars = null;
        int infoVisibility = 0;
        java.lang.String openText = null;
        Rebindable rcButton0 = null;
        Rebindable rcButton1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                boolean showDetailsChevron = false;
                DbHitlistFragment.HitlistRebindable<? extends DwTbItem, ?> bindable = null;
                boolean isPremium = false;

                // With a null item every string stays null, so the opening and info views become
                // GONE, the premium badge is hidden and there is no bindable.
                if (it != null) {
                    openText = it.nowOpen(getRoot().getContext());
                    logoOrCatIcon = it.getLogoOrCatIcon();
                    distance = it.getDistance();
                    showDetailsChevron = it.getShowDetailsChevron();
                    hitlistButtons = it.getHitlistButtonListByPriority();
                    addressText = it.getAddressText();
                    bindable = it.getBindableInHitlist();
                    isPremium = it.isPremium();
                    infoText = it.getInfoText();
                    ratingStars = it.getRatingStars();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isPremium) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so both hide the opening line.
                boolean openTextEmpty = TextUtils.isEmpty(openText);
                chevronRightVisibility = DbUtil.goneUnless(showDetailsChevron);
                hasBindable = bindable != null;
                premiumVisibility = isPremium ? View.VISIBLE : View.GONE;
                boolean infoTextEmpty = TextUtils.isEmpty(infoText);
                if((dirtyFlags & 0x6L) != 0) {
                    if(openTextEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasBindable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoTextEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // getFromList gives null for an index past the end; with one button, rcButton0 is
                // that button and rcButton1 is null.
                if (hitlistButtons != null) {
                    rcButton1 = (Rebindable) getFromList(hitlistButtons, 1);
                    rcButton0 = (Rebindable) getFromList(hitlistButtons, 0);
                }
                openingVisibility = openTextEmpty ? View.GONE : View.VISIBLE;
                infoVisibility = infoTextEmpty ? View.GONE : View.VISIBLE;
            }

            // raw is read outside the item-only block because the highlight comparison also needs
            // it when only the LiveData changed.
            Hit raw = null;
            if (it != null) {
                raw = it.getRaw();
            }
            // The LiveData may be absent or hold no value yet, and both cases compare as null.
            java.lang.Object highlightedItemLivedataGetValue = (highlightedItemLivedata) != null ? highlightedItemLivedata.getValue() : null;
            if ((dirtyFlags & 0x6L) != 0 && raw != null) {
                displayName = raw.getDisplayName();
            }
            // A row is highlighted only when its Hit equals the current LiveData value by
            // Hit.equals; a null raw is never highlighted.
            boolean isHighlighted = (raw) != null ? raw.equals(highlightedItemLivedataGetValue) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(isHighlighted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The drawable is looked up again on every pass through this block, even if the
            // highlight state did not change.
            if(isHighlighted) {
                dbBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem_highlight);
            }
            else {
                dbBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_hititem);
            }
        }

        boolean noButtons = false;
        // Bit 0x4000 is set only for an item that has a bindable. For example, a bindable with a
        // null or empty button list gives noButtons true and a VISIBLE margin, a bindable with two
        // buttons gives GONE, and no bindable gives GONE whatever the list holds.
        if ((dirtyFlags & 0x4000L) != 0) {
            noButtons = (hitlistButtons != null ? hitlistButtons.size() : 0) == 0;
        }
        int emptyMarginVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the bottom margin is only shown for bindable hits without buttons
            boolean showEmptyMargin = hasBindable ? noButtons : false;
            if(showEmptyMargin) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            emptyMarginVisibility = showEmptyMargin ? View.VISIBLE : View.GONE;
        }

        // Item-derived views are written only for item or invalidate bits, so a highlight change
        // leaves texts and buttons untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chevronRight.setVisibility(chevronRightVisibility);
            TextViewBindingAdapter.setText(this.dbDistance, distance);
            TextViewBindingAdapter.setText(this.dbHitlocation, addressText);
            TextViewBindingAdapter.setText(this.dbHitopening, openText);
            this.dbHitopening.setVisibility(openingVisibility);
            TextViewBindingAdapter.setText(this.dbHittarifinfo, infoText);
            this.dbHittarifinfo.setVisibility(infoVisibility);
            this.dbPremium.setVisibility(premiumVisibility);
            Rebindable.adapterBind(this.dbStars, ratingStars);
            Rebindable.adapterBind(this.dblogo, logoOrCatIcon);
            TextViewBindingAdapter.setText(this.dbname, displayName);
            // The first button by priority goes to optionalButtons1 and the second to
            // optionalButtons2.
            Rebindable.adapterBind(this.optionalButtons1, rcButton0);
            Rebindable.adapterBind(this.optionalButtons2, rcButton1);
            this.tvEmptyMarginBottom.setVisibility(emptyMarginVisibility);
        }
        // Unlike the block above, this also runs for a highlight-only change.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, dbBackgroundDrawable);
        }
        // The includes run their own pending bindings on every pass, whatever bits this binding
        // had.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // dirty flag: 0x1 highlightedItemLivedata, 0x2 it, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
