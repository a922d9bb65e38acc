/*
 * Binds a layout two ways to a search object held in `it` and to a toolbar held in `toolbar`. The
 * street, house-number and city/zip fields show the object's strings and write user edits back.
 * The list view receives the object's city results. Setters and field-change callbacks only set
 * bits in a dirty mask and request a rebind. executeBindings later takes and clears that mask,
 * pushes only the values whose bits are set, then runs the included toolbar-content binding. Bit
 * 0x1 is `it`, 0x2 `toolbar`, 0x4/0x8/0x10 the street, house-number and city/zip properties, and
 * 0x20 a full invalidation.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentTbZipSearchBindingImpl extends FragmentTbZipSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills: slots 0–5 are tagged views,
        // slot 6 is the included binding and slots 7–16 are the views listed below. Slot 1, the
        // FrameLayout later exposed as customizabletoolbar, hosts the db_bound_null include.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {6},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // These views are found by id rather than by binding tag. Each id maps to the slot the
        // constructor reads for it, e.g. R.id.scroll_areacode to slot 7, which is cast to
        // ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.scroll_areacode, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_areacode, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_zip_header2, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_street_zip, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_hnr_zip, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.layout_city_zip, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.guideline_buttons, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_find_zip, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_city_results, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.txt_city_results, 16);
    }
    // views
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    /**
     * Maps the inflated view tree into a 17-slot array using the two static tables, then hands
     * that array to the private constructor.
     */
    public FragmentTbZipSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTbZipSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the `it` object registered in
        // setIt. Each other argument casts one bindings slot to the view type the superclass field
        // expects. A layout change that moves a view to another slot or type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these expression views.
        this.customizabletoolbar.setTag(null);
        this.etCityZipInput.setTag(null);
        this.etHnrInput.setTag(null);
        this.etStreetInput.setTag(null);
        this.lastSearchesContainer.setTag(null);
        // The included binding is taken from slot 6 and marked as contained, so its rebind
        // requests go through this binding.
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.rootFragmentHitlistAreaPostcode.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in, because every mask in executeBindings includes 0x20
     * and the other bits would add nothing. The assignment also replaces the all-ones field
     * initializer, which runs after the superclass constructor but before the constructor body
     * calls this method. The included binding is invalidated too, then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the included binding has pending work.
     * Only the flag read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: 37 (it) and 67 (toolbar) are accepted, and any other id
     * returns false and changes nothing. A value of the wrong type for 37 or 67 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding) variable);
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

    /**
     * Registers the new object as local field 0, so its property notifications reach
     * onFieldChange. It then sets bit 0x1, which forces all four values read from it to be
     * refreshed. With null, the next pass passes null to each text adapter and to the list
     * adapter.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It) {
        updateRegistration(0, It);
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Unlike setIt, this registers no observer. Only replacing the toolbar object (bit 0x2)
     * rebinds it; changes inside the same object are not seen here.
     */
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the `it` object; any other id reports the change as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIt((de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the `it` object into a dirty bit: BR._all sets 0x1 (re-read
     * everything), 64 street 0x4, 34 house number 0x8, 17 city/zip 0x10. Returning true marks the
     * change as handled; unknown ids return false and set nothing. No id maps to cityResults, so
     * the list adapter refreshes only through 0x1 or 0x20.
     */
    private boolean onChangeIt(de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 64: streetInput
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 34: hnrInput
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 17: cityZipInput
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving during this pass sets
     * fresh bits for the next pass. Example: a street notification sets 0x4. Since 0x4 & 0x3d and
     * 0x4 & 0x25 are non-zero, only getStreetInput is read and only etStreetInput gets setText.
     * Masks 0x29, 0x31, 0x21 and 0x22 all give zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It = mIt;
        de.dralalin.android.app.WhereSearchSuggestionAdapter cityResultsItCityResults = null;
        java.lang.String ItHnrInput = null;
        java.lang.String ItCityZipInput = null;
        de.dralalin.android.app.ui.content.RebindableToolbar Toolbar = mToolbar;
        java.lang.String ItStreetInput = null;

        // 0x3d is the union of the four read masks below, so a toolbar-only change (0x2) skips
        // every read from `it`. When `it` is null, all read values stay null.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (It != null) {
                        // read it.streetInput
                        ItStreetInput = It.getStreetInput();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (It != null) {
                        // read it.hnrInput
                        ItHnrInput = It.getHnrInput();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (It != null) {
                        // read it.cityZipInput
                        ItCityZipInput = It.getCityZipInput();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    if (It != null) {
                        // read it.cityResults
                        cityResultsItCityResults = It.getCityResults();
                    }
            }
        }
        // 0x22 means the toolbar is rebound when it was replaced or on a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityZipInput, ItCityZipInput);
        }
        // Watchers are installed only on a full invalidation (0x20). Each one forwards user edits
        // to one of the inverse listeners below.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityZipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityZipInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHnrInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHnrInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreetInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHnrInput, ItHnrInput);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetInput, ItStreetInput);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            de.dralalin.android.app.ui.RecyclerViewSetAdapterKt.bindRecyclerViewAdapter(this.lastSearchesContainer, cityResultsItCityResults);
        }
        // The included binding runs after this binding's own values are applied.
        executeBindingsOn(mboundView1);
    }
    /**
     * Writes the city/zip field's current text back into `it` on user edits. mIt is read once, so
     * the null check and the setter call use the same object. With no object bound, the edit stays
     * only in the view.
     */
    private InverseBindingListener etCityZipInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of it.cityZipInput
            //         is it.setCityZipInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCityZipInput);
            // localize variables for thread safety
            // it != null
            boolean ItJavaLangObjectNull = false;
            // it
            de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It = mIt;



            ItJavaLangObjectNull = (It) != (null);
            if (ItJavaLangObjectNull) {




                It.setCityZipInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the city/zip listener, for the house-number field into setHnrInput.
     */
    private InverseBindingListener etHnrInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of it.hnrInput
            //         is it.setHnrInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHnrInput);
            // localize variables for thread safety
            // it != null
            boolean ItJavaLangObjectNull = false;
            // it
            de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It = mIt;



            ItJavaLangObjectNull = (It) != (null);
            if (ItJavaLangObjectNull) {




                It.setHnrInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the city/zip listener, for the street field into setStreetInput.
     */
    private InverseBindingListener etStreetInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of it.streetInput
            //         is it.setStreetInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreetInput);
            // localize variables for thread safety
            // it != null
            boolean ItJavaLangObjectNull = false;
            // it
            de.dralalin.android.app.ui.content.TBZipSearchFragment.ZipSearchDataBinding It = mIt;



            ItJavaLangObjectNull = (It) != (null);
            if (ItJavaLangObjectNull) {




                It.setStreetInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
