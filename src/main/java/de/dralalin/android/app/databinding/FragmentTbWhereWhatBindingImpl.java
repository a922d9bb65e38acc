/*
 * Keeps the where/what search views in step with a WhereWhatViewModel and a RebindableToolbar
 * using the data binding library's dirty-flag scheme. The setters and the observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-reads only the view-model fields whose bits are
 * set, moves its change listeners onto them, and pushes text and visibility values into the views.
 * Two inverse listeners copy what the user types into the two EditTexts back into the view model's
 * text fields, and those writes mark the same fields dirty again. An included layout binding is
 * kept in step by forwarding invalidation, pending checks, the lifecycle owner and execution to
 * it.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;

public class FragmentTbWhereWhatBindingImpl extends FragmentTbWhereWhatBinding {

    /**
     * The layout has 19 binding slots; slot 1 hosts an included db_bound_null layout whose binding
     * lands in slot 9, which the constructor picks up as mboundView01.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {9},
            new int[] {R.layout.db_bound_null});
        // Views that carry an id but no binding expression get slots 10 to 18, so mapBindings can
        // find them by id; the views in slots 0 to 8 are found by their tags and have those tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_search, 10);
        sViewsWithIds.put(R.id.area_what_where, 11);
        sViewsWithIds.put(R.id.area_what, 12);
        sViewsWithIds.put(R.id.area_where, 13);
        sViewsWithIds.put(R.id.tv_find, 14);
        sViewsWithIds.put(R.id.last_searches_container, 15);
        sViewsWithIds.put(R.id.txt_last_search, 16);
        sViewsWithIds.put(R.id.suggestions_container, 17);
        sViewsWithIds.put(R.id.txt_suggestions, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Binding of the included layout in slot 9; its own pending bindings run at the end of every
     * executeBindings pass.
     */
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView01;
    // listeners
    private InverseBindingListener etSearchWhatInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.whatText
            //         is vm.whatText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchWhat))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchWhat);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.whatText != null
            boolean vmWhatTextJavaLangObjectNull = false;
            // vm
            de.dralalin.android.app.ui.content.WhereWhatViewModel vm = mVm;
            // vm.whatText
            androidx.databinding.ObservableField<java.lang.String> vmWhatText = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmWhatText = vm.getWhatText();

                vmWhatTextJavaLangObjectNull = (vmWhatText) != (null);
                if (vmWhatTextJavaLangObjectNull) {




                    vmWhatText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for etSearchWhere and vm.whereText; its write reaches
     * onChangeVmWhereText through local field 1 and sets dirty bit 0x2.
     */
    private InverseBindingListener etSearchWhereInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.whereText
            //         is vm.whereText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchWhere))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchWhere);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.whereText != null
            boolean vmWhereTextJavaLangObjectNull = false;
            // vm
            de.dralalin.android.app.ui.content.WhereWhatViewModel vm = mVm;
            // vm.whereText
            androidx.databinding.ObservableField<java.lang.String> vmWhereText = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmWhereText = vm.getWhereText();

                vmWhereTextJavaLangObjectNull = (vmWhereText) != (null);
                if (vmWhereTextJavaLangObjectNull) {




                    vmWhereText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 19-slot array using the view tags, the
     * include table and the id table; the private constructor then hands those slots out to
     * fields.
     */
    public FragmentTbWhereWhatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observable fields tracked, local ids 0 to 5
     * as dispatched in onFieldChange. Each slot index must match the position the base constructor
     * expects, so for example slot 2 becomes etSearchWhat and slot 4 becomes etSearchWhere.
     */
    private FragmentTbWhereWhatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The tags were only needed to locate these views in mapBindings; after this they are left
        // empty.
        this.areaLastSearches.setTag(null);
        this.areaSuggestions.setTag(null);
        this.backtoolbar.setTag(null);
        this.etSearchWhat.setTag(null);
        this.etSearchWhere.setTag(null);
        this.ivClearWhat.setTag(null);
        this.ivClearWhere.setTag(null);
        this.ivLocateOrClearWhere.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView01 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        // setContainedBinding links the included binding to this one, so the two are handled as
        // parent and child.
        setContainedBinding(this.mboundView01);
        // setRootTag stores this binding on the root view, so a later base-class bind on that view
        // can find this instance.
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll calls into it; this
        // replaces the -1L start value of mDirtyFlags with 0x100 so the first pass fills every
        // view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 rather than adding to them, the bit that only this method
     * sets. Every mask tested in executeBindings contains 0x100, so the next pass recomputes every
     * view and also installs the text watchers, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's own dirty bits is set or the included
     * binding has work; the own flags are read under the lock, and the included check runs after
     * the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by numeric id: 67 routes to setToolbar and 76 to setVm, and any other id
     * returns false so the caller can tell the variable is not part of this layout. A value of the
     * wrong type for 67 or 76 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else if (76 == variableId) {
            setVm((de.dralalin.android.app.ui.content.WhereWhatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears only in the 0x140 mask in executeBindings, so a toolbar change rebinds
     * backtoolbar alone and skips every view-model read.
     */
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model mask (0x181 to 0x1a0), so swapping the view model
     * re-reads all six of its fields, moves the listeners onto the new object's fields and
     * refreshes every dependent view; backtoolbar is left untouched.
     */
    public void setVm(@Nullable de.dralalin.android.app.ui.content.WhereWhatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both parts use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot given to updateRegistration (0 lastSearchesVisible through 5
     * whereHasText), and returning true makes the base class schedule a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastSearchesVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWhereText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWhatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWhatHasText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSuggestionsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmWhereHasText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper treats only fieldId 0, the whole-object change that ObservableField.set
     * sends, as a change and sets its own dirty bit, here 0x1; any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeVmLastSearchesVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmLastSearchesVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by the 0x182 mask, which re-reads whereText and resets the text of
     * etSearchWhere.
     */
    private boolean onChangeVmWhereText(androidx.databinding.ObservableField<java.lang.String> VmWhereText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by the 0x184 mask, which re-reads whatText and resets the text of
     * etSearchWhat.
     */
    private boolean onChangeVmWhatText(androidx.databinding.ObservableField<java.lang.String> VmWhatText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x188 mask, which changes only the visibility of ivClearWhat.
     */
    private boolean onChangeVmWhatHasText(androidx.databinding.ObservableField<java.lang.Boolean> VmWhatHasText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x190 mask, which changes only the visibility of areaSuggestions.
     */
    private boolean onChangeVmSuggestionsVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmSuggestionsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1a0 mask, which sets the visibility of both ivClearWhere and
     * ivLocateOrClearWhere.
     */
    private boolean onChangeVmWhereHasText(androidx.databinding.ObservableField<java.lang.Boolean> VmWhereHasText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that lands while the views
            // are being updated sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbar
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        // vm
        de.dralalin.android.app.ui.content.WhereWhatViewModel vm = mVm;
        // vm.lastSearchesVisible
        androidx.databinding.ObservableField<java.lang.Boolean> VmLastSearchesVisible = null;
        // DbUtil.goneUnless(safeUnbox(vm.lastSearchesVisible.get()))
        int VmLastSearchesVisibleGoneUnless = 0;
        // vm.whereText
        androidx.databinding.ObservableField<java.lang.String> VmWhereText = null;
        // vm.whereText.get()
        java.lang.String VmWhereTextGet = null;
        // vm.whatText
        androidx.databinding.ObservableField<java.lang.String> VmWhatText = null;
        // vm.whatText.get()
        java.lang.String VmWhatTextGet = null;
        // vm.whatHasText
        androidx.databinding.ObservableField<java.lang.Boolean> VmWhatHasText = null;
        // DbUtil.goneUnless(safeUnbox(vm.whatHasText.get()))
        int VmWhatHasTextGoneUnless = 0;
        // vm.suggestionsVisible
        androidx.databinding.ObservableField<java.lang.Boolean> VmSuggestionsVisible = null;
        // DbUtil.goneUnless(safeUnbox(vm.suggestionsVisible.get()))
        int VmSuggestionsVisibleGoneUnless = 0;
        // vm.whereHasText
        androidx.databinding.ObservableField<java.lang.Boolean> VmWhereHasText = null;
        // safeUnbox(vm.whereHasText.get())
        boolean VmWhereHasTextGet = false;
        // DbUtil.goneIf(safeUnbox(vm.whereHasText.get()))
        int VmWhereHasTextGoneIf = 0;
        // DbUtil.goneUnless(safeUnbox(vm.whereHasText.get()))
        int VmWhereHasTextGoneUnless = 0;

        // 0x1bf is every bit except 0x40, so a toolbar-only change (flags 0x40) skips all
        // view-model reads, while a full invalidation (0x100) or a new vm (0x80) enters.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block tests its own field bit together with 0x80 and 0x100. For example, flags
            // 0x1 from a lastSearchesVisible change give 0x1 & 0x181 = 0x1, so only this block
            // runs, and 0x1 & 0x182 = 0 skips the whereText block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.lastSearchesVisible
                        VmLastSearchesVisible = vm.getLastSearchesVisible();
                    }
                    // updateRegistration moves the listener in slot 0 onto the current field, or
                    // drops it when the field is null, so the fields of a replaced view model stop
                    // triggering rebinds.
                    updateRegistration(0, VmLastSearchesVisible);


                    // read DbUtil.goneUnless(safeUnbox(vm.lastSearchesVisible.get()))
                    VmLastSearchesVisibleGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(ViewDataBinding.safeUnbox(VmLastSearchesVisible != null ? VmLastSearchesVisible.get() : null));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.whereText
                        VmWhereText = vm.getWhereText();
                    }
                    updateRegistration(1, VmWhereText);


                    // With a null vm or whereText field, VmWhereTextGet stays null and null is
                    // what setText later receives.
                    if (VmWhereText != null) {
                        // read vm.whereText.get()
                        VmWhereTextGet = VmWhereText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.whatText
                        VmWhatText = vm.getWhatText();
                    }
                    updateRegistration(2, VmWhatText);


                    if (VmWhatText != null) {
                        // read vm.whatText.get()
                        VmWhatTextGet = VmWhatText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.whatHasText
                        VmWhatHasText = vm.getWhatHasText();
                    }
                    updateRegistration(3, VmWhatHasText);


                    // read DbUtil.goneUnless(safeUnbox(vm.whatHasText.get()))
                    VmWhatHasTextGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(ViewDataBinding.safeUnbox(VmWhatHasText != null ? VmWhatHasText.get() : null));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.suggestionsVisible
                        VmSuggestionsVisible = vm.getSuggestionsVisible();
                    }
                    updateRegistration(4, VmSuggestionsVisible);


                    // read DbUtil.goneUnless(safeUnbox(vm.suggestionsVisible.get()))
                    VmSuggestionsVisibleGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(ViewDataBinding.safeUnbox(VmSuggestionsVisible != null ? VmSuggestionsVisible.get() : null));
            }
            // whereHasText is unboxed once and feeds two opposite helpers, goneIf and goneUnless,
            // whose results go to the two where-side icons.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.whereHasText
                        VmWhereHasText = vm.getWhereHasText();
                    }
                    updateRegistration(5, VmWhereHasText);


                    // read safeUnbox(vm.whereHasText.get())
                    VmWhereHasTextGet = ViewDataBinding.safeUnbox(VmWhereHasText != null ? VmWhereHasText.get() : null);
                    VmWhereHasTextGoneIf = de.dralalin.android.app.databinding.base.DbUtil.goneIf(VmWhereHasTextGet);
                    VmWhereHasTextGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(VmWhereHasTextGet);
            }
        }
        // All view writes come after all reads, and each write is gated by the same mask as its
        // read, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x181L) != 0) {
            this.areaLastSearches.setVisibility(VmLastSearchesVisibleGoneUnless);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.areaSuggestions.setVisibility(VmSuggestionsVisibleGoneUnless);
        }
        // backtoolbar is rebound only on a toolbar change or a full invalidation; a new vm does
        // not reach it.
        if ((dirtyFlags & 0x140L) != 0) {
            Rebindable.adapterBind(this.backtoolbar, toolbar);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWhat, VmWhatTextGet);
        }
        // Bit 0x100 is set only by invalidateAll, so the watchers carrying the inverse listeners
        // are installed on the first pass and on later full invalidations, not on every text
        // change; null for the other three callbacks leaves only the inverse listener active.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWhat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchWhatInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWhere, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchWhereInverseListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWhere, VmWhereTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.ivClearWhat.setVisibility(VmWhatHasTextGoneUnless);
        }
        // One value drives both icons in opposite ways: ivClearWhere gets goneUnless and
        // ivLocateOrClearWhere gets goneIf of the same whereHasText.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivClearWhere.setVisibility(VmWhereHasTextGoneUnless);
            this.ivLocateOrClearWhere.setVisibility(VmWhereHasTextGoneIf);
        }
        // The included binding runs its own pending bindings after this layout's views are
        // updated, on every pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): vm.lastSearchesVisible
        flag 1 (0x2L): vm.whereText
        flag 2 (0x4L): vm.whatText
        flag 3 (0x8L): vm.whatHasText
        flag 4 (0x10L): vm.suggestionsVisible
        flag 5 (0x20L): vm.whereHasText
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
