/*
 * Binds the area-code search screen to an AreaCodeSearchDataBinding and a RebindableToolbar. setIt
 * registers the state as observed local field 0, so property notifications from it return through
 * onFieldChange and onChangeIt, which set bits without touching views; setToolbar only stores its
 * value and sets a bit. executeBindings then swaps out the pending bits and applies the toolbar,
 * the input text, the text watcher and the results adapter, each under its own mask, and finally
 * runs the bindings of the included db_bound_null layout. Text typed into the input flows back
 * into the state through the inverse listener that the watcher calls.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the area-code search layout. It keeps one observed variable ("it", local field 0)
 * and one plain variable ("toolbar"). Dirty bits: 0x1 it, 0x2 toolbar, 0x4 cityAreaInput, 0x8
 * full rebind.
 */
public class FragmentTbAreacodeSearchBindingImpl extends FragmentTbAreacodeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 to 3 hold tagged views, 4 holds the include and 5 to 12 hold
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The db_bound_null layout is included inside slot 1 (the toolbar FrameLayout), and its
        // binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // These views are found by id rather than by binding tag, and mapBindings places each one
        // in the slot given here, from 5 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.scroll_areacode, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_areacode, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_area_header2, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_city_areacode, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.guideline_buttons, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_find_areacode, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_city_results, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.txt_city_results, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the binding of the included layout; lifecycle owner, invalidation and pending state
     * are forwarded to it, and its bindings run at the end of every executeBindings.
     */
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentTbAreacodeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTbAreacodeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only "it" is observed for changes, and "toolbar" is not.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Only the tagged views in slots 1 to 3 and the root have their tags cleared; the views
        // found by id are left unchanged.
        this.customizabletoolbar.setTag(null);
        this.etCityAreaInput.setTag(null);
        this.lastSearchesContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind, and every mask in executeBindings (0xd, 0xa, 0x8,
                // 0x9) includes it.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no bits set.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding) variable);
        }
        // 67: toolbar
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding It) {
        // The observer moves from the previous state to the new one, so only the current state's
        // notifications reach onFieldChange for local field 0.
        updateRegistration(0, It);
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        // The toolbar is not observed, so changes inside it appear only after setToolbar or
        // invalidateAll.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the included layout follows the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is it; a true result from onChangeIt makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIt((de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIt(de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding It, int fieldId) {
        // A notification covering all properties sets the same bit that setIt uses, so cityResults
        // is read again as well.
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 15: cityAreaInput
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids from the state are ignored, so their changes trigger no bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so this pass uses one consistent pair even if
        // a setter runs meanwhile.
        de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding It = mIt;
        de.dralalin.android.app.WhereSearchSuggestionAdapter cityResultsItCityResults = null;
        java.lang.String ItCityAreaInput = null;
        de.dralalin.android.app.ui.content.RebindableToolbar Toolbar = mToolbar;

        // 0xd is 0x1|0x4|0x8, the bits for anything read from "it".
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (It != null) {
                        // read it.cityAreaInput
                        ItCityAreaInput = It.getCityAreaInput();
                    }
            }
            // cityResults has no bit of its own. It is refreshed only when "it" is replaced or on
            // a full rebind (0x9).
            if ((dirtyFlags & 0x9L) != 0) {
                    if (It != null) {
                        // read it.cityResults
                        cityResultsItCityResults = It.getCityResults();
                    }
            }
        }
        // 0xa is 0x2|0x8: the toolbar is rebound after setToolbar or on a full rebind, but not
        // when only it changed.
        if ((dirtyFlags & 0xaL) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        // Worked example: a cityAreaInput notification sets 0x4, and 0x4&0xd is 4, so only this
        // text write runs; the toolbar (0xa), watcher (0x8) and adapter (0x9) blocks are all
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityAreaInput, ItCityAreaInput);
        }
        // The watcher is set only on a full rebind, so ordinary binds leave it untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityAreaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityAreaInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter setter takes no null; with no "it" the list keeps no adapter.
            if (cityResultsItCityResults != null) {
                de.dralalin.android.app.ui.RecyclerViewSetAdapterKt.bindRecyclerViewAdapter(this.lastSearchesContainer, cityResultsItCityResults);
            }
        }
        // The included layout's pending bindings run after this binding's own views are set.
        executeBindingsOn(mboundView1);
    }
    /**
     * Two-way binding for the city/area field. It writes the edited text back into "it".
     */
    private InverseBindingListener etCityAreaInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of it.cityAreaInput
            //         is it.setCityAreaInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCityAreaInput);
            // localize variables for thread safety
            // it != null
            boolean ItJavaLangObjectNull = false;
            // it
            de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment.AreaCodeSearchDataBinding It = mIt;



            ItJavaLangObjectNull = (It) != (null);
            // With no state set, the typed text is dropped.
            if (ItJavaLangObjectNull) {




                // If this setter notifies id 15, onChangeIt sets 0x4, and the next bind writes
                // this text back into the field.
                It.setCityAreaInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): it.cityAreaInput
        flag 3 (0x8L): null
    flag mapping end*/
}
