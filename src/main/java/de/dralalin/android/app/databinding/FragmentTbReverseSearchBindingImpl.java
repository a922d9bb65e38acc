/*
 * Keeps the reverse-search screen and its data object in sync in both directions. setIt starts
 * observing mIt at local field 0. Each property change that onChangeIt recognizes sets one dirty
 * bit, and executeBindings copies only the affected values into the phone, street, house number
 * and city fields, the clear button and the results list. In the other direction, four inverse
 * listeners installed on the first full pass write each edited text back into mIt. The toolbar is
 * not observed and is rebound only when setToolbar replaces it, while the included db_bound_null
 * binding follows this binding's invalidation, lifecycle and execution.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.TBReverseSearchFragment;

public class FragmentTbReverseSearchBindingImpl extends FragmentTbReverseSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots: 0 is the root layout, 1 to 7 are expression-bound views, 8 is
        // the db_bound_null binding included in slot 1's toolbar frame, and 9 to 23 are views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {8},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.scroll_reverse, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_reverse_search, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_reverse_header2, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_phone_input, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.guideline_buttons1, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_find_reverse, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.v_separator, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.address_header, 16);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_street_reverse, 17);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_hnr_reverse, 18);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_city_reverse, 19);
        sViewsWithIds.put(de.dralalin.android.app.R.id.guideline_buttons2, 20);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_find_reverse_address, 21);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_city_results, 22);
        sViewsWithIds.put(de.dralalin.android.app.R.id.txt_city_results, 23);
    }
    /**
     * Dirty bits: 0x1 mIt replaced or wholly changed, 0x2 toolbar, 0x4 phoneInput, 0x8
     * streetInput, 0x10 hnrInput, 0x20 cityInput, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView8;
    /**
     * Reads mIt at the moment of each edit, so it keeps working after mIt is replaced; while mIt
     * is null, typed text stays only in the view.
     */
    private InverseBindingListener cityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIt.cityInput
            //         is mIt.setCityInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCityReverseInput);
            // mIt != null
            boolean mItJavaLangObjectNull = false;
            // mIt
            TBReverseSearchFragment.ReverseSearchDataBinding mIt = FragmentTbReverseSearchBindingImpl.this.mIt;

            mItJavaLangObjectNull = (mIt) != (null);
            if (mItJavaLangObjectNull) {
                mIt.setCityInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the house number field, writing through setHnrInput.
     */
    private InverseBindingListener hnrInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIt.hnrInput
            //         is mIt.setHnrInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHnrInput);
            // mIt != null
            boolean mItJavaLangObjectNull = false;
            // mIt
            TBReverseSearchFragment.ReverseSearchDataBinding mIt = FragmentTbReverseSearchBindingImpl.this.mIt;

            mItJavaLangObjectNull = (mIt) != (null);
            if (mItJavaLangObjectNull) {
                mIt.setHnrInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone field; the write can come back as a change that rebinds the clear
     * button's visibility.
     */
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIt.phoneInput
            //         is mIt.setPhoneInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneInput);
            // mIt != null
            boolean mItJavaLangObjectNull = false;
            // mIt
            TBReverseSearchFragment.ReverseSearchDataBinding mIt = FragmentTbReverseSearchBindingImpl.this.mIt;

            mItJavaLangObjectNull = (mIt) != (null);
            if (mItJavaLangObjectNull) {
                mIt.setPhoneInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the street field, writing through setStreetInput.
     */
    private InverseBindingListener streetInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIt.streetInput
            //         is mIt.setStreetInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreetInput);
            // mIt != null
            boolean mItJavaLangObjectNull = false;
            // mIt
            TBReverseSearchFragment.ReverseSearchDataBinding mIt = FragmentTbReverseSearchBindingImpl.this.mIt;

            mItJavaLangObjectNull = (mIt) != (null);
            if (mItJavaLangObjectNull) {
                mIt.setStreetInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentTbReverseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 24 slots in one walk of root before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTbReverseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is mIt, registered in setIt.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[15]
            );
        // Clears the tags mapBindings used to find slots 1 to 7 and slot 0; slots 9 to 23 were
        // located by id instead.
        this.customizabletoolbar.setTag(null);
        this.etCityReverseInput.setTag(null);
        this.etHnrInput.setTag(null);
        this.etPhoneInput.setTag(null);
        this.etStreetInput.setTag(null);
        this.ivClearPhoneInput.setTag(null);
        this.lastSearchesContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView8 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        // Starts from 0x40, so the first pass installs the text watchers and pushes every value,
        // even while mIt is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so it stands in for
                // all bits.
                mDirtyFlags = 0x40L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 67 are the ids that setIt and setToolbar report through notifyPropertyChanged;
        // unknown ids return false.
        if (37 == variableId) {
            setIt((TBReverseSearchFragment.ReverseSearchDataBinding) variable);
        }
        else if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable TBReverseSearchFragment.ReverseSearchDataBinding It) {
        // Moves observation from the old object to the new one, or simply drops it for null, so
        // later property changes reach onFieldChange as local field 0.
        updateRegistration(0, It);
        this.mIt = It;
        synchronized(this) {
            // 0x1 is part of every value mask, so a new mIt re-reads all four inputs and the
            // results adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // The toolbar is not registered for observation, so only replacing it sets 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes on the same lifecycle.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIt((TBReverseSearchFragment.ReverseSearchDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIt(TBReverseSearchFragment.ReverseSearchDataBinding It, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same bit as replacing mIt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // mIt != null
            boolean mItJavaLangObjectNull = false;
            // mIt.getStreetInput()
            java.lang.String itStreetInput = null;
            // mIt.getCityInput()
            java.lang.String itCityInput = null;
            // mIt.getPhoneInput()
            java.lang.String itPhoneInput = null;
            // mIt.getHnrInput()
            java.lang.String itHnrInput = null;
            int itPhoneInputVMGONEVMVISIBLE = 0;
            boolean mItPhoneInputVMIsEmpty = false;
            // mIt != null ? mIt.getCityResults() : null
            de.dralalin.android.app.WhereSearchSuggestionAdapter mItCityResultsMItNull = null;
            // mIt
            TBReverseSearchFragment.ReverseSearchDataBinding It = mIt;
            // mToolbar
            RebindableToolbar Toolbar = mToolbar;

        // 0x7d covers every bit except the toolbar's 0x2, so a toolbar-only pass never reads mIt.
        if ((dirtyFlags & 0x7dL) != 0) {

                // read mIt != null
                mItJavaLangObjectNull = (It) != (null);

                // A value is read only when its own bit, 0x1 or 0x40 is set; otherwise it stays
                // null, and the same mask below skips its setter, so null is never written by
                // mistake.
                if ((dirtyFlags & 0x49L) != 0) {
                        // read mIt != null ? mIt.streetInput : null
                        itStreetInput = ((mItJavaLangObjectNull) ? (It.getStreetInput()) : (null));
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        // read mIt != null ? mIt.hnrInput : null
                        itHnrInput = ((mItJavaLangObjectNull) ? (It.getHnrInput()) : (null));
                }
                // Example: an empty string gives GONE, while null counts as not empty, so with no
                // mIt the clear button shows VISIBLE.
                if ((dirtyFlags & 0x45L) != 0) {
                        // read mIt != null ? mIt.phoneInput : null
                        itPhoneInput = ((mItJavaLangObjectNull) ? (It.getPhoneInput()) : (null));

                        // read mIt.phoneInput.isEmpty(), false when null
                        mItPhoneInputVMIsEmpty = ((itPhoneInput) != (null)) ? (itPhoneInput.isEmpty()) : (false);

                        if(mItPhoneInputVMIsEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                        // the clear button is hidden while the phone input is empty
                        itPhoneInputVMGONEVMVISIBLE = ((mItPhoneInputVMIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // The adapter has no bit of its own and is re-read only under 0x1 or 0x40.
                if ((dirtyFlags & 0x41L) != 0) {
                        // read mIt != null ? mIt.cityResults : null
                        mItCityResultsMItNull = ((mItJavaLangObjectNull) ? (It.getCityResults()) : (null));
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        // read mIt != null ? mIt.cityInput : null
                        itCityInput = ((mItJavaLangObjectNull) ? (It.getCityInput()) : (null));
                }
        }
        // 0x42 means the toolbar was replaced or a full rebind is pending.
        if ((dirtyFlags & 0x42L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so an
        // edit echoed back through mIt does not reset the cursor.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityReverseInput, itCityInput);
        }
        // Watchers are attached only on a full pass and then stay on the views, which is enough
        // because the listeners look up mIt on every edit.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityReverseInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHnrInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hnrInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreetInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetInputListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHnrInput, itHnrInput);
        }
        // Text and visibility share one mask because both come from the same phoneInput read.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneInput, itPhoneInput);
            this.ivClearPhoneInput.setVisibility(itPhoneInputVMGONEVMVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetInput, itStreetInput);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Receives null whenever mIt is null.
            de.dralalin.android.app.ui.RecyclerViewSetAdapterKt.bindRecyclerViewAdapter(this.lastSearchesContainer, mItCityResultsMItNull);
        }
        // The included binding runs last on every pass, whichever bits were set.
        executeBindingsOn(mboundView8);
    }
}
