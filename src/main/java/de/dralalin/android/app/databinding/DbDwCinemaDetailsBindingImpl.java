/*
 * Binds one DwCinemaItem to the cinema details layout: a scroll view with name and address texts,
 * a box of detail lines, and seven frame containers filled through Rebindable adapters, five of
 * which also wrap an included db_bound_null layout. Setting the item, a full invalidation, or a
 * change in either of two observed LiveData values each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs the bits cover. Bit 0x1 marks the weather LiveData, 0x2 the inline movies LiveData, 0x4 a
 * new item and 0x8 a full invalidation. The five included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.data.structure.LazyLiveData;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.databinding.ClickableText;
import de.dralalin.android.app.databinding.Rebindable;
import de.cyrilin.localtops.client.model.Cinema;

import java.util.List;

public class DbDwCinemaDetailsBindingImpl extends DbDwCinemaDetailsBinding {

    /**
     * Tells mapBindings which of the 17 binding slots hold an included db_bound_null layout: the
     * include inside the view at slot 2 lands in slot 10, slot 6 in 11, slot 7 in 12, slot 8 in 13
     * and slot 9 in 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null"},
            new int[] {10},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(6, 
            new String[] {"db_bound_null"},
            new int[] {11},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(7, 
            new String[] {"db_bound_null"},
            new int[] {12},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(8, 
            new String[] {"db_bound_null"},
            new int[] {13},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(9, 
            new String[] {"db_bound_null"},
            new int[] {14},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Views looked up by id rather than by binding tag: dblogo fills slot 15 and barrier_main
        // slot 16, the last two of the 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.dblogo, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.barrier_main, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container1;
    @NonNull
    private final android.widget.FrameLayout container2;
    @NonNull
    private final android.widget.FrameLayout container6;
    @NonNull
    private final android.widget.FrameLayout container7;
    @NonNull
    private final android.widget.FrameLayout container8;
    @NonNull
    private final android.widget.FrameLayout container9;
    // included bindings
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView0;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView3;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView4;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView5;

    /**
     * mapBindings walks the inflated tree into an array of 17 views and included bindings, and the
     * private constructor then unpacks that array by slot.
     */
    public DbDwCinemaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DbDwCinemaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the LiveData registration ids 0
        // and 1 used in executeBindings. The slot indexes cast here must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clearing each tag drops the binding marker that mapBindings matched on; the root gets
        // its own tag from setRootTag below.
        this.dbHitlocation.setTag(null);
        this.dbMainBoxLines.setTag(null);
        this.dbname.setTag(null);
        this.container1 = (android.widget.FrameLayout) bindings[1];
        this.container1.setTag(null);
        this.container2 = (android.widget.FrameLayout) bindings[2];
        this.container2.setTag(null);
        this.mboundView0 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[10];
        // Registers the include as a child of this binding; its own bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.container6 = (android.widget.FrameLayout) bindings[6];
        this.container6.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.container7 = (android.widget.FrameLayout) bindings[7];
        this.container7.setTag(null);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[12];
        setContainedBinding(this.mboundView3);
        this.container8 = (android.widget.FrameLayout) bindings[8];
        this.container8.setTag(null);
        this.mboundView4 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.container9 = (android.widget.FrameLayout) bindings[9];
        this.container9.setTag(null);
        this.mboundView5 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[14];
        setContainedBinding(this.mboundView5);
        this.scrollDetails.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings pass reads every
        // expression.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, which lies inside all three read masks 0xd, 0xc and 0xe, so no
     * earlier partial bit is needed. It invalidates each include the same way before scheduling a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unconsumed dirty bits or any of the five includes reports
     * pending work. The lock guards only the flag read; the include checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 37 is accepted and routed to setIt; any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwCinemaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x4 and requests a rebind; no view changes until executeBindings
     * runs. A null item is allowed and leads to null being bound into every target.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwCinemaItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Hands the owner on to all five includes as well. The LiveData values registered in
     * executeBindings rely on an owner being set to deliver their updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by its local id: 0 is the weather LiveData and 1 the inline movies LiveData,
     * the same ids passed to updateLiveDataRegistration. Returning true tells the framework that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItWeatherRebindableSmartphone((LazyLiveData) object, fieldId);
            case 1 :
                return onChangeItInlineMovies((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; it sets 0x1 so the next pass rereads
     * the weather value. Any other field id is ignored and returns false.
     */
    private boolean onChangeItWeatherRebindableSmartphone(LazyLiveData ItWeatherRebindableSmartphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the weather handler but sets 0x2, a bit that only the 0xe mask includes.
     */
    private boolean onChangeItInlineMovies(LiveData ItInlineMovies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the groups of expressions whose masks meet the dirty bits, then writes only the
     * matching views. Example: if just the inline movies LiveData changes, dirtyFlags is 0x2; 0x2
     * & 0xd and 0x2 & 0xc are 0 while 0x2 & 0xe is 2, so only container7 is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwCinemaItem it = mIt;
        LazyLiveData ItWeatherRebindableSmartphone = null;
        java.lang.String ItAddressText = null;
        Rebindable.Ctor<ClickableText, BindableImprintBinding> ItImprintText = null;
        LiveData ItInlineMovies = null;
        List itDetailsMainList = null;
        AddToFav itAddToFav = null;
        Rebindable.ForLiveData itAddToFavRebindable = null;
        de.dralalin.android.app.ui.content.RebindableDetailsMap ItRebindableDetailsMap = null;
        de.dralalin.android.app.ui.content.FromHereSearches ItFromHereSearches = null;
        Rebindable content1ItWeatherRebindableSmartphone = null;
        Rebindable content6ItInlineMovies = null;
        Cinema itRaw = null;
        java.lang.String itRawName = null;

        // 0xf covers all four bits. With none set, every local stays null and no view below is
        // written, because each write uses the same mask as its read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x1|0x4|0x8: the weather LiveData must be reread after its own change,
                // after a new item, or after a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read it.weatherRebindableSmartphone
                        ItWeatherRebindableSmartphone = it != null ? it.getWeatherRebindableSmartphone() : null;
                        // Observes the current item's weather LiveData under local id 0, possibly
                        // null; its later changes come back through onFieldChange case 0.
                        updateLiveDataRegistration(0, ItWeatherRebindableSmartphone);


                        if (ItWeatherRebindableSmartphone != null) {
                            // read it.weatherRebindableSmartphone.value
                            content1ItWeatherRebindableSmartphone = (Rebindable) ItWeatherRebindableSmartphone.getValue();
                        }
                }
                // 0xc = 0x4|0x8: these plain properties have no observer, so only a new item or a
                // full invalidation refreshes them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (it != null) {
                            // read it.addressText
                            ItAddressText = it.getAddressText();
                            // read it.imprintText
                            ItImprintText = it.getImprintText();
                            // read it.addToFav
                            itAddToFav = it.getAddToFav();
                            // read it.detailsMainList
                            itDetailsMainList = it.getDetailsMainList();
                            // read it.rebindableDetailsMap
                            ItRebindableDetailsMap = it.getRebindableDetailsMap();
                            // read it.raw
                            itRaw = it.getRaw();
                            // read it.fromHereSearches
                            ItFromHereSearches = it.getFromHereSearches();
                        }


                        // The nested reads are guarded, so a null item, addToFav or raw value
                        // leaves the derived value null instead of throwing.
                        if (itAddToFav != null) {
                            // read it.addToFav.rebindable
                            itAddToFavRebindable = itAddToFav.getRebindable();
                        }
                        if (itRaw != null) {
                            // read it.raw.name
                            itRawName = itRaw.getName();
                        }
                }
                // 0xe = 0x2|0x4|0x8, the inline movies counterpart of the weather block above.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read it.inlineMovies
                        ItInlineMovies = it != null ? it.getInlineMovies() : null;
                        // Observes the inline movies LiveData under local id 1; its changes arrive
                        // through onFieldChange case 1 and set 0x2.
                        updateLiveDataRegistration(1, ItInlineMovies);


                        if (ItInlineMovies != null) {
                            // read it.inlineMovies.value
                            content6ItInlineMovies = (Rebindable) ItInlineMovies.getValue();
                        }
                }
        }
        // Writes the plain properties. container2 and container7 are handled below and receive the
        // LiveData objects themselves through adapterBindLive rather than their current values.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbHitlocation, ItAddressText);
            de.dralalin.android.app.databinding.Rebindable.adapterBindList(this.dbMainBoxLines, itDetailsMainList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbname, itRawName);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.container1, ItRebindableDetailsMap);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.container6, itAddToFavRebindable);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.container8, ItFromHereSearches);
            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.container9, ItImprintText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.dralalin.android.app.databinding.Rebindable.adapterBindLive(this.container2, ItWeatherRebindableSmartphone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            de.dralalin.android.app.databinding.Rebindable.adapterBindLive(this.container7, ItInlineMovies);
        }
        // The includes are executed on every pass, whatever this binding's own dirty bits are.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
