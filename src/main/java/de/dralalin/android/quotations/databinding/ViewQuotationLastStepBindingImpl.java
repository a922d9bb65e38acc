/*
 * Binds one QuotationStepModel, held in the wrapper variable, to a scrolling contact form. The
 * form has six EditTexts with clear icons, three radio buttons, a submit button, a cancel text and
 * a disclaimer text. Model changes come in through ObservableField registrations: each registered
 * field sets one bit of a shared dirty mask, a rebind is scheduled, and executeBindings reads and
 * applies only the groups whose bits are set. User input goes back through inverse listeners,
 * which write EditText text and radio checked state into the model, and through cached adapters
 * that forward clicks and text changes to model methods. Until a wrapper is set, every bound value
 * reads as null or false.
 */
package de.dralalin.android.quotations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.BR;
import de.dralalin.android.quotations.R;

/**
 * Holds the dirty mask and the listener caches for one inflated layout. Bit layout: local field
 * ids 0 to 12 map to bits 0x1 to 0x1000, 0x2000 marks a new wrapper, and 0x4000 marks a full
 * invalidation, so 0x7fff covers every input bit. Bits above 0x4000 exist only inside a single
 * executeBindings pass.
 */
public class ViewQuotationLastStepBindingImpl extends ViewQuotationLastStepBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts each one in the given slot
     * of the bindings array, after the tagged slots 0 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 19 becomes the ConstraintLayout argument of the superclass. Slots 20 to 22 hold the
        // views with ids tv_contact_data, rg_gender and tv_mandatory, which are typed as TextView,
        // RadioGroup and TextView.
        sViewsWithIds.put(R.id.parent_quotation_last_step_input, 19);
        sViewsWithIds.put(R.id.tv_contact_data, 20);
        sViewsWithIds.put(R.id.rg_gender, 21);
        sViewsWithIds.put(R.id.tv_mandatory, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    private OnClickListenerImpl2 mClearCityClickListener;
    /**
     * Listener adapters are cached per binding. Each one is created on the first bind with a
     * non-null wrapper, and later binds only re-point it through setValue, so views keep getting
     * the same listener objects when the wrapper changes.
     */
    private OnClickListenerImpl1 mClearEmailClickListener;
    private OnClickListenerImpl7 mClearFirstNameClickListener;
    private OnClickListenerImpl3 mClearPhoneClickListener;
    private OnClickListenerImpl6 mClearSurnameClickListener;
    private OnClickListenerImpl4 mClearZipClickListener;
    private OnClickListenerImpl5 mCancelClickListener;
    /**
     * Text watchers forward onTextChanged to the matching model method. Each one is installed
     * together with its inverse text listener through a single setTextWatcher call per EditText.
     */
    private OnTextChangedImpl5 mCityTextWatcher;
    private OnTextChangedImpl2 mEmailTextWatcher;
    private OnTextChangedImpl1 mFirstNameTextWatcher;
    private OnTextChangedImpl3 mPhoneTextWatcher;
    private OnTextChangedImpl mSurnameTextWatcher;
    private OnTextChangedImpl4 mZipTextWatcher;
    /**
     * Built only in a pass where submitEnabled is true, because only that case raises bit 0x10000,
     * which gates its creation.
     */
    private OnClickListenerImpl mSendClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etQuotationCityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the city EditText's text changes and copies that text into
        // wrapper.contactCity. The text is read before the model is looked up.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactCity
            //         is wrapper.contactCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationCity);
            // localize variables for thread safety
            // wrapper.contactCity != null
            boolean wrapperContactCityJavaLangObjectNull = false;
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.contactCity
            androidx.databinding.ObservableField<java.lang.String> wrapperContactCity = null;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            // mWrapper is read once into a local. If it is null, or its contactCity field is null,
            // the typed text is stored nowhere and the model keeps its previous value.
            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactCity = wrapper.getContactCity();

                wrapperContactCityJavaLangObjectNull = (wrapperContactCity) != (null);
                if (wrapperContactCityJavaLangObjectNull) {




                    // Setting the field notifies its registration at local id 9, which raises bit
                    // 0x200. The next executeBindings pass re-reads contactCity and hands it back
                    // to etQuotationCity through the setText adapter, which compares against the
                    // current text before replacing it.
                    wrapperContactCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etQuotationEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for email: the text lands in wrapper.contactEmail, registered as local
        // id 2, so a stored value raises bit 0x4 and re-runs only the email text group.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactEmail
            //         is wrapper.contactEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationEmail);
            // localize variables for thread safety
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.contactEmail != null
            boolean wrapperContactEmailJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;
            // wrapper.contactEmail
            androidx.databinding.ObservableField<java.lang.String> wrapperContactEmail = null;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactEmail = wrapper.getContactEmail();

                wrapperContactEmailJavaLangObjectNull = (wrapperContactEmail) != (null);
                if (wrapperContactEmailJavaLangObjectNull) {




                    // With a null wrapper or a null contactEmail field, the input is dropped in
                    // the same way as for city.
                    wrapperContactEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etQuotationFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // First-name text goes into wrapper.contactFirstname (local id 7, bit 0x80). The model
        // also exposes a separate contactFirstNameHasValue field, and only contactFirstname is
        // written here.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactFirstname
            //         is wrapper.contactFirstname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationFirstName);
            // localize variables for thread safety
            // wrapper.contactFirstname != null
            boolean wrapperContactFirstnameJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.contactFirstname
            androidx.databinding.ObservableField<java.lang.String> wrapperContactFirstname = null;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactFirstname = wrapper.getContactFirstname();

                wrapperContactFirstnameJavaLangObjectNull = (wrapperContactFirstname) != (null);
                if (wrapperContactFirstnameJavaLangObjectNull) {




                    wrapperContactFirstname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etQuotationPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Phone text goes into wrapper.contactPhone (local id 8, bit 0x100). This binding never
        // writes the HasValue fields, so the clear icon follows contactPhoneHasValue only when the
        // model sets that field.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactPhone
            //         is wrapper.contactPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationPhone);
            // localize variables for thread safety
            // wrapper.contactPhone != null
            boolean wrapperContactPhoneJavaLangObjectNull = false;
            // wrapper.contactPhone
            androidx.databinding.ObservableField<java.lang.String> wrapperContactPhone = null;
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactPhone = wrapper.getContactPhone();

                wrapperContactPhoneJavaLangObjectNull = (wrapperContactPhone) != (null);
                if (wrapperContactPhoneJavaLangObjectNull) {




                    wrapperContactPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etQuotationSurnameandroidTextAttrChanged = new InverseBindingListener() {
        // Surname text is written to wrapper.contactSurname, which is local id 3 and dirty bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactSurname
            //         is wrapper.contactSurname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationSurname);
            // localize variables for thread safety
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.contactSurname != null
            boolean wrapperContactSurnameJavaLangObjectNull = false;
            // wrapper.contactSurname
            androidx.databinding.ObservableField<java.lang.String> wrapperContactSurname = null;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactSurname = wrapper.getContactSurname();

                wrapperContactSurnameJavaLangObjectNull = (wrapperContactSurname) != (null);
                if (wrapperContactSurnameJavaLangObjectNull) {




                    wrapperContactSurname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etQuotationZipandroidTextAttrChanged = new InverseBindingListener() {
        // ZIP text is written to wrapper.contactZIP (local id 12, bit 0x1000). Its read group uses
        // mask 0x7000, which is that bit plus the two wrapper-level bits.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactZIP
            //         is wrapper.contactZIP.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuotationZip);
            // localize variables for thread safety
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper.contactZIP != null
            boolean wrapperContactZIPJavaLangObjectNull = false;
            // wrapper.contactZIP
            androidx.databinding.ObservableField<java.lang.String> wrapperContactZIP = null;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {


                wrapperContactZIP = wrapper.getContactZIP();

                wrapperContactZIPJavaLangObjectNull = (wrapperContactZIP) != (null);
                if (wrapperContactZIPJavaLangObjectNull) {




                    wrapperContactZIP.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener rbDiversandroidCheckedAttrChanged = new InverseBindingListener() {
        // Pushes the divers radio button's checked state into a plain boolean setter. This binding
        // does not observe the wrapper object itself, so the write raises no dirty bit here.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactDivers
            //         is wrapper.setContactDivers((boolean) callbackArg_0)
            boolean callbackArg_0 = rbDivers.isChecked();
            // localize variables for thread safety
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            // Because of this null check, a tap before setWrapper changes only the button state
            // and reaches no model.
            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {




                wrapper.setContactDivers(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener rbMrandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies rbMr's checked state into setContactMale whenever that button's checked state
        // changes, whether it becomes checked or unchecked.
        @Override
        public void onChange() {
            // Inverse of wrapper.contactMale
            //         is wrapper.setContactMale((boolean) callbackArg_0)
            boolean callbackArg_0 = rbMr.isChecked();
            // localize variables for thread safety
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {




                wrapper.setContactMale(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * rbMrs maps to setContactFemale. Each radio button has its own listener and setter, and none
     * of them touches the other two buttons.
     */
    private InverseBindingListener rbMrsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wrapper.contactFemale
            //         is wrapper.setContactFemale((boolean) callbackArg_0)
            boolean callbackArg_0 = rbMrs.isChecked();
            // localize variables for thread safety
            // wrapper != null
            boolean wrapperJavaLangObjectNull = false;
            // wrapper
            de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;



            wrapperJavaLangObjectNull = (wrapper) != (null);
            if (wrapperJavaLangObjectNull) {




                wrapper.setContactFemale(((boolean) (callbackArg_0)));
            }
        }
    };
    // Field Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 23-slot array. Slots 0
     * to 18 come from the layout's binding tags and slots 19 to 22 from sViewsWithIds.
     */
    public ViewQuotationLastStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, in the superclass's field order; a view of another type in
     * the layout fails here with ClassCastException.
     */
    private ViewQuotationLastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can register, matching local ids 0 to
        // 12 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find each view, so those view tags are
        // free for other code. Slots 19 to 22 were found by id and have no tag to clear.
        this.btnSubmitQuotation.setTag(null);
        this.deleteCity.setTag(null);
        this.deleteEmail.setTag(null);
        this.deleteFirstName.setTag(null);
        this.deletePhone.setTag(null);
        this.deleteSurname.setTag(null);
        this.deleteZip.setTag(null);
        this.etQuotationCity.setTag(null);
        this.etQuotationEmail.setTag(null);
        this.etQuotationFirstName.setTag(null);
        this.etQuotationPhone.setTag(null);
        this.etQuotationSurname.setTag(null);
        this.etQuotationZip.setTag(null);
        // Slot 0 is the layout root; the superclass has no field for it, so it is kept here.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rbDivers.setTag(null);
        this.rbMr.setTag(null);
        this.rbMrs.setTag(null);
        this.tvCancel.setTag(null);
        this.tvImpressumAgbs.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Raises bit 0x4000, so the first executeBindings pass binds every group, including the
        // radio listeners that bind only on that bit.
        invalidateAll();
    }

    /**
     * Marks everything dirty with the single bit 0x4000. Every group mask includes that bit, so it
     * alone forces every group to re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because the full-invalidation bit already
                // covers any field bits that were pending.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending: right after construction, and after every field
     * notification until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the BR id. Any id other than BR.wrapper returns
     * false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wrapper == variableId) {
            setWrapper((de.dralalin.android.quotations.QuotationStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. A null wrapper binds empty text, unchecked radio buttons, hidden clear
     * icons, a disabled submit button and null listeners.
     */
    public void setWrapper(@Nullable de.dralalin.android.quotations.QuotationStepModel Wrapper) {
        // Written outside the lock; executeBindings reads it at bind time and the inverse
        // listeners read it when their events fire.
        this.mWrapper = Wrapper;
        synchronized(this) {
            // Bit 0x2000 is in every group mask together with 0x4000, so a new wrapper re-reads
            // every group. The radio listener hookup, gated on 0x4000 alone, is not redone,
            // because those listeners read mWrapper when they fire.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its wrapper property has changed.
        notifyPropertyChanged(BR.wrapper);
        // Schedules executeBindings instead of running it, so several setWrapper calls before the
        // next frame lead to a single pass.
        super.requestRebind();
    }

    /**
     * Called with the local id that was passed to updateRegistration. Id n sets bit 1 shifted left
     * by n; for example, id 9 (contactCity) gives 0x200. Returning true makes the base class
     * schedule a rebind, and an unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWrapperContactFirstNameHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWrapperContactPhoneHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWrapperContactEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWrapperContactSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWrapperContactSurnameHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWrapperContactZipHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWrapperContactCityHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWrapperContactFirstname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeWrapperContactPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeWrapperContactCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeWrapperContactEmailHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeWrapperSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeWrapperContactZIP((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the field dirty; any other
     * property id returns false. Bit 0x1 drives deleteFirstName's visibility.
     */
    private boolean onChangeWrapperContactFirstNameHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactFirstNameHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of deletePhone.
     */
    private boolean onChangeWrapperContactPhoneHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactPhoneHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the email text group, which refreshes the text of etQuotationEmail.
     */
    private boolean onChangeWrapperContactEmail(androidx.databinding.ObservableField<java.lang.String> WrapperContactEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text of etQuotationSurname.
     */
    private boolean onChangeWrapperContactSurname(androidx.databinding.ObservableField<java.lang.String> WrapperContactSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 switches deleteSurname between VISIBLE and GONE.
     */
    private boolean onChangeWrapperContactSurnameHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactSurnameHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 switches deleteZip between VISIBLE and GONE.
     */
    private boolean onChangeWrapperContactZipHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactZipHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 switches deleteCity between VISIBLE and GONE.
     */
    private boolean onChangeWrapperContactCityHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactCityHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the text of etQuotationFirstName.
     */
    private boolean onChangeWrapperContactFirstname(androidx.databinding.ObservableField<java.lang.String> WrapperContactFirstname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the text of etQuotationPhone.
     */
    private boolean onChangeWrapperContactPhone(androidx.databinding.ObservableField<java.lang.String> WrapperContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the text of etQuotationCity.
     */
    private boolean onChangeWrapperContactCity(androidx.databinding.ObservableField<java.lang.String> WrapperContactCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 switches deleteEmail between VISIBLE and GONE.
     */
    private boolean onChangeWrapperContactEmailHasValue(androidx.databinding.ObservableField<java.lang.Boolean> WrapperContactEmailHasValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-runs the submit group, which sets the enabled state, click listener and text
     * color together.
     */
    private boolean onChangeWrapperSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> WrapperSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the text of etQuotationZip.
     */
    private boolean onChangeWrapperContactZIP(androidx.databinding.ObservableField<java.lang.String> WrapperContactZIP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a scheduled rebind. It snapshots and clears the dirty mask. For each group whose
     * mask meets the snapshot, it reads the model and re-registers that group's observable field.
     * It then writes to the views only for those same groups. Example: after a city edit only
     * 0x200 is set, so only the contactCity group reads and only etQuotationCity's text is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask under the lock means a field that changes during this pass raises a
        // fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass sees the same wrapper, even if setWrapper runs
        // meanwhile.
        de.dralalin.android.quotations.QuotationStepModel wrapper = mWrapper;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactFirstNameHasValue = null;
        java.lang.Boolean wrapperContactFirstNameHasValueGet = null;
        boolean wrapperContactFirstNameHasValueGetVal = false;
        int wrapperContactFirstNameHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactPhoneHasValue = null;
        java.lang.Boolean wrapperContactPhoneHasValueGet = null;
        boolean wrapperContactPhoneHasValueGetVal = false;
        int wrapperContactPhoneHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactSurnameHasValue = null;
        java.lang.Boolean wrapperContactSurnameHasValueGet = null;
        boolean wrapperContactSurnameHasValueGetVal = false;
        int wrapperContactSurnameHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactZipHasValue = null;
        java.lang.Boolean wrapperContactZipHasValueGet = null;
        boolean wrapperContactZipHasValueGetVal = false;
        int wrapperContactZipHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactCityHasValue = null;
        java.lang.Boolean wrapperContactCityHasValueGet = null;
        boolean wrapperContactCityHasValueGetVal = false;
        int wrapperContactCityHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperContactEmailHasValue = null;
        java.lang.Boolean wrapperContactEmailHasValueGet = null;
        boolean wrapperContactEmailHasValueGetVal = false;
        int wrapperContactEmailHasValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wrapperSubmitEnabled1 = null;
        java.lang.Boolean wrapperSubmitEnabledGet = null;
        boolean wrapperSubmitEnabled = false;
        int btnSubmitQuotationAndroidColorColorWrapperSubmitEnabledGetValTextLowContrastTextHighContrast = 0;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactEmail = null;
        java.lang.String wrapperContactEmailGetVal = null;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactSurname = null;
        java.lang.String wrapperContactSurnameGetVal = null;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactFirstname1 = null;
        java.lang.String wrapperContactFirstNameGetVal = null;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactPhone = null;
        java.lang.String wrapperContactPhoneGetVal = null;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactCity = null;
        java.lang.String wrapperContactCityGetVal = null;
        androidx.databinding.ObservableField<java.lang.String> wrapperContactZIP = null;
        java.lang.String wrapperContactZIPGetVal = null;
        java.lang.CharSequence wrapperDisclaimer = null;
        boolean wrapperContactDiversGetVal = false;
        boolean wrapperContactFemaleGetVal = false;
        boolean wrapperContactMaleGetVal = false;
        OnTextChangedImpl wrapperSurnameTextWatcher = null;
        OnTextChangedImpl1 wrapperFirstNameTextWatcher = null;
        OnTextChangedImpl2 wrapperEmailTextWatcher = null;
        OnTextChangedImpl3 wrapperPhoneTextWatcher = null;
        OnTextChangedImpl4 wrapperZipTextWatcher = null;
        OnTextChangedImpl5 wrapperCityTextWatcher = null;
        OnClickListenerImpl1 wrapperClearEmailClick = null;
        OnClickListenerImpl2 wrapperClearCityClick = null;
        OnClickListenerImpl3 wrapperClearPhoneClick = null;
        OnClickListenerImpl4 wrapperClearZipClick = null;
        OnClickListenerImpl5 wrapperCancelClick = null;
        OnClickListenerImpl6 wrapperClearSurnameClick = null;
        OnClickListenerImpl7 wrapperClearFirstNameClick = null;
        OnClickListenerImpl wrapperSendClick = null;
        android.view.View.OnClickListener wrapperSubmitEnabledWrapperSendClickAndroidViewViewOnClickListenerNull = null;

        // 0x7fff covers bits 0 to 14, which are all the bits that onFieldChange, setWrapper or
        // invalidateAll can set; a zero snapshot skips every read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // First-name clear icon group; it runs for its own field bit 0x1 or for either
            // wrapper-level bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactFirstNameHasValue
                        wrapperContactFirstNameHasValue = wrapper.getContactFirstNameHasValue();
                    }
                    // Re-registers local id 0 on the field just read, replacing any field from an
                    // earlier wrapper; with a null wrapper the field is null and nothing stays
                    // registered under that id.
                    updateRegistration(0, wrapperContactFirstNameHasValue);


                    if (wrapperContactFirstNameHasValue != null) {
                        // read wrapper.contactFirstNameHasValue.get()
                        wrapperContactFirstNameHasValueGet = wrapperContactFirstNameHasValue.get();
                    }


                // safeUnbox turns a null Boolean (from a null wrapper, a null field or an unset
                // value) into false, which makes the icon GONE. For example, get() returning
                // Boolean.TRUE gives true and so View.VISIBLE.
                wrapperContactFirstNameHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactFirstNameHasValueGet);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(wrapperContactFirstNameHasValueGetVal) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (wrapper.contactFirstNameHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactFirstNameHasValueViewVISIBLEViewGONE = wrapperContactFirstNameHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Phone clear icon group: the same steps on local id 1 and bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactPhoneHasValue
                        wrapperContactPhoneHasValue = wrapper.getContactPhoneHasValue();
                    }
                    updateRegistration(1, wrapperContactPhoneHasValue);


                    if (wrapperContactPhoneHasValue != null) {
                        // read wrapper.contactPhoneHasValue.get()
                        wrapperContactPhoneHasValueGet = wrapperContactPhoneHasValue.get();
                    }


                wrapperContactPhoneHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactPhoneHasValueGet);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(wrapperContactPhoneHasValueGetVal) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                }
                }


                    // read (wrapper.contactPhoneHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactPhoneHasValueViewVISIBLEViewGONE = wrapperContactPhoneHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Read only when the wrapper is new or everything is invalidated, because these values
            // come from plain getters and method references rather than observable fields. A later
            // change to contactDivers or to the disclaimer reaches the views only when one of
            // those two bits is set.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // With a null wrapper none of these reads run, so every listener variable
                    // stays null and the views below get null listeners, unchecked buttons and no
                    // disclaimer text.
                    if (wrapper != null) {
                        // read wrapper::onSurnameTextChanged
                        wrapperSurnameTextWatcher = (((mSurnameTextWatcher == null) ? (mSurnameTextWatcher = new OnTextChangedImpl()) : mSurnameTextWatcher).setValue(wrapper));
                        // read wrapper::clearEmailInput
                        wrapperClearEmailClick = (((mClearEmailClickListener == null) ? (mClearEmailClickListener = new OnClickListenerImpl1()) : mClearEmailClickListener).setValue(wrapper));
                        // read wrapper::onFirstNameTextChanged
                        wrapperFirstNameTextWatcher = (((mFirstNameTextWatcher == null) ? (mFirstNameTextWatcher = new OnTextChangedImpl1()) : mFirstNameTextWatcher).setValue(wrapper));
                        // read wrapper.disclaimer()
                        wrapperDisclaimer = wrapper.disclaimer();
                        // read wrapper::clearCityInput
                        wrapperClearCityClick = (((mClearCityClickListener == null) ? (mClearCityClickListener = new OnClickListenerImpl2()) : mClearCityClickListener).setValue(wrapper));
                        // read wrapper::clearPhoneInput
                        wrapperClearPhoneClick = (((mClearPhoneClickListener == null) ? (mClearPhoneClickListener = new OnClickListenerImpl3()) : mClearPhoneClickListener).setValue(wrapper));
                        // read wrapper::clearZipInput
                        wrapperClearZipClick = (((mClearZipClickListener == null) ? (mClearZipClickListener = new OnClickListenerImpl4()) : mClearZipClickListener).setValue(wrapper));
                        // read wrapper.contactDivers
                        wrapperContactDiversGetVal = wrapper.getContactDivers();
                        // read wrapper::onEmailTextChanged
                        wrapperEmailTextWatcher = (((mEmailTextWatcher == null) ? (mEmailTextWatcher = new OnTextChangedImpl2()) : mEmailTextWatcher).setValue(wrapper));
                        // read wrapper.contactFemale
                        wrapperContactFemaleGetVal = wrapper.getContactFemale();
                        // read wrapper::onCancelClick
                        wrapperCancelClick = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl5()) : mCancelClickListener).setValue(wrapper));
                        // read wrapper::clearSurnameInput
                        wrapperClearSurnameClick = (((mClearSurnameClickListener == null) ? (mClearSurnameClickListener = new OnClickListenerImpl6()) : mClearSurnameClickListener).setValue(wrapper));
                        // read wrapper::onPhoneTextChanged
                        wrapperPhoneTextWatcher = (((mPhoneTextWatcher == null) ? (mPhoneTextWatcher = new OnTextChangedImpl3()) : mPhoneTextWatcher).setValue(wrapper));
                        // read wrapper::onZipTextChanged
                        wrapperZipTextWatcher = (((mZipTextWatcher == null) ? (mZipTextWatcher = new OnTextChangedImpl4()) : mZipTextWatcher).setValue(wrapper));
                        // read wrapper::clearFirstnameInput
                        wrapperClearFirstNameClick = (((mClearFirstNameClickListener == null) ? (mClearFirstNameClickListener = new OnClickListenerImpl7()) : mClearFirstNameClickListener).setValue(wrapper));
                        // read wrapper.contactMale
                        wrapperContactMaleGetVal = wrapper.getContactMale();
                        // read wrapper::onCityTextChanged
                        wrapperCityTextWatcher = (((mCityTextWatcher == null) ? (mCityTextWatcher = new OnTextChangedImpl5()) : mCityTextWatcher).setValue(wrapper));
                    }
            }
            // Email text group on local id 2 and bit 0x4; a null field leaves the text value null.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactEmail
                        wrapperContactEmail = wrapper.getContactEmail();
                    }
                    updateRegistration(2, wrapperContactEmail);


                    if (wrapperContactEmail != null) {
                        // read wrapper.contactEmail.get()
                        wrapperContactEmailGetVal = wrapperContactEmail.get();
                    }
            }
            // Surname text group on local id 3 and bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactSurname
                        wrapperContactSurname = wrapper.getContactSurname();
                    }
                    updateRegistration(3, wrapperContactSurname);


                    if (wrapperContactSurname != null) {
                        // read wrapper.contactSurname.get()
                        wrapperContactSurnameGetVal = wrapperContactSurname.get();
                    }
            }
            // Surname clear icon on local id 4. The HasValue fields are separate observables from
            // the text fields, so a text and its icon refresh independently.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactSurnameHasValue
                        wrapperContactSurnameHasValue = wrapper.getContactSurnameHasValue();
                    }
                    updateRegistration(4, wrapperContactSurnameHasValue);


                    if (wrapperContactSurnameHasValue != null) {
                        // read wrapper.contactSurnameHasValue.get()
                        wrapperContactSurnameHasValueGet = wrapperContactSurnameHasValue.get();
                    }


                wrapperContactSurnameHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactSurnameHasValueGet);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(wrapperContactSurnameHasValueGetVal) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (wrapper.contactSurnameHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactSurnameHasValueViewVISIBLEViewGONE = wrapperContactSurnameHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // ZIP clear icon group on local id 5 and bit 0x20.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactZipHasValue
                        wrapperContactZipHasValue = wrapper.getContactZipHasValue();
                    }
                    updateRegistration(5, wrapperContactZipHasValue);


                    if (wrapperContactZipHasValue != null) {
                        // read wrapper.contactZipHasValue.get()
                        wrapperContactZipHasValueGet = wrapperContactZipHasValue.get();
                    }


                wrapperContactZipHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactZipHasValueGet);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(wrapperContactZipHasValueGetVal) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read (wrapper.contactZipHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactZipHasValueViewVISIBLEViewGONE = wrapperContactZipHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // City clear icon group on local id 6 and bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactCityHasValue
                        wrapperContactCityHasValue = wrapper.getContactCityHasValue();
                    }
                    updateRegistration(6, wrapperContactCityHasValue);


                    if (wrapperContactCityHasValue != null) {
                        // read wrapper.contactCityHasValue.get()
                        wrapperContactCityHasValueGet = wrapperContactCityHasValue.get();
                    }


                wrapperContactCityHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactCityHasValueGet);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(wrapperContactCityHasValueGetVal) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (wrapper.contactCityHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactCityHasValueViewVISIBLEViewGONE = wrapperContactCityHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // First-name text group on local id 7 and bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactFirstname
                        wrapperContactFirstname1 = wrapper.getContactFirstname();
                    }
                    updateRegistration(7, wrapperContactFirstname1);


                    if (wrapperContactFirstname1 != null) {
                        // read wrapper.contactFirstname.get()
                        wrapperContactFirstNameGetVal = wrapperContactFirstname1.get();
                    }
            }
            // Phone text group on local id 8 and bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactPhone
                        wrapperContactPhone = wrapper.getContactPhone();
                    }
                    updateRegistration(8, wrapperContactPhone);


                    if (wrapperContactPhone != null) {
                        // read wrapper.contactPhone.get()
                        wrapperContactPhoneGetVal = wrapperContactPhone.get();
                    }
            }
            // City text group on local id 9 and bit 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactCity
                        wrapperContactCity = wrapper.getContactCity();
                    }
                    updateRegistration(9, wrapperContactCity);


                    if (wrapperContactCity != null) {
                        // read wrapper.contactCity.get()
                        wrapperContactCityGetVal = wrapperContactCity.get();
                    }
            }
            // Email clear icon group on local id 10 and bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactEmailHasValue
                        wrapperContactEmailHasValue = wrapper.getContactEmailHasValue();
                    }
                    updateRegistration(10, wrapperContactEmailHasValue);


                    if (wrapperContactEmailHasValue != null) {
                        // read wrapper.contactEmailHasValue.get()
                        wrapperContactEmailHasValueGet = wrapperContactEmailHasValue.get();
                    }


                wrapperContactEmailHasValueGetVal = androidx.databinding.ViewDataBinding.safeUnbox(wrapperContactEmailHasValueGet);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(wrapperContactEmailHasValueGetVal) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (wrapper.contactEmailHasValue.get()) ? (View.VISIBLE) : (View.GONE)
                    wrapperContactEmailHasValueViewVISIBLEViewGONE = wrapperContactEmailHasValueGetVal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Submit group on local id 11. isSubmitEnabled returns the observable field, not a
            // boolean.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.submitEnabled
                        wrapperSubmitEnabled1 = wrapper.isSubmitEnabled();
                    }
                    updateRegistration(11, wrapperSubmitEnabled1);


                    if (wrapperSubmitEnabled1 != null) {
                        // read wrapper.submitEnabled.get()
                        wrapperSubmitEnabledGet = wrapperSubmitEnabled1.get();
                    }


                // A null field or a null value counts as disabled. For example, submitEnabled true
                // picks R.color.text_low_contrast, while false or null picks
                // R.color.text_high_contrast.
                wrapperSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(wrapperSubmitEnabledGet);
                if((dirtyFlags & 0x6800L) != 0) {
                    // Bit 0x10000, raised only in the enabled branch, is what lets the send
                    // listener be built further down in this pass.
                    if(wrapperSubmitEnabled) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read (wrapper.submitEnabled.get()) ? (@color/text_low_contrast) : (@color/text_high_contrast)
                btnSubmitQuotationAndroidColorColorWrapperSubmitEnabledGetValTextLowContrastTextHighContrast = wrapperSubmitEnabled ? getColorFromResource(btnSubmitQuotation, R.color.text_low_contrast) : getColorFromResource(btnSubmitQuotation, R.color.text_high_contrast);
            }
            // ZIP text group on local id 12; 0x7000 is 0x1000 plus the two wrapper-level bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (wrapper != null) {
                        // read wrapper.contactZIP
                        wrapperContactZIP = wrapper.getContactZIP();
                    }
                    updateRegistration(12, wrapperContactZIP);


                    if (wrapperContactZIP != null) {
                        // read wrapper.contactZIP.get()
                        wrapperContactZIPGetVal = wrapperContactZIP.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

                // Reached only when submitEnabled was true in this pass, so the cached send
                // listener is created on the first enabled pass.
                if (wrapper != null) {
                    // read wrapper::onSendClick
                    wrapperSendClick = (((mSendClickListener == null) ? (mSendClickListener = new OnClickListenerImpl()) : mSendClickListener).setValue(wrapper));
                }
        }

        // Uses the same mask as the submit group, so the listener choice always changes in the
        // same pass as the enabled flag and the color.
        if ((dirtyFlags & 0x6800L) != 0) {

                // the send listener is only attached while submitting is enabled
                wrapperSubmitEnabledWrapperSendClickAndroidViewViewOnClickListenerNull = ((wrapperSubmitEnabled) ? (wrapperSendClick) : (null));
        }
        // Enabled state, listener and color are set together, so a disabled button both refuses
        // taps and loses its listener.
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            this.btnSubmitQuotation.setEnabled(wrapperSubmitEnabled);
            // Passing null removes any send listener set in an earlier pass.
            this.btnSubmitQuotation.setOnClickListener(wrapperSubmitEnabledWrapperSendClickAndroidViewViewOnClickListenerNull);
            this.btnSubmitQuotation.setTextColor(btnSubmitQuotationAndroidColorColorWrapperSubmitEnabledGetValTextLowContrastTextHighContrast);
        }
        // The city clear icon follows contactCityHasValue, not the city text.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.deleteCity.setVisibility(wrapperContactCityHasValueViewVISIBLEViewGONE);
        }
        // Listener, radio-state and disclaimer writes run only on the wrapper-level bits, matching
        // the group that read these values.
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            this.deleteCity.setOnClickListener(wrapperClearCityClick);
            this.deleteEmail.setOnClickListener(wrapperClearEmailClick);
            this.deleteFirstName.setOnClickListener(wrapperClearFirstNameClick);
            this.deletePhone.setOnClickListener(wrapperClearPhoneClick);
            this.deleteSurname.setOnClickListener(wrapperClearSurnameClick);
            this.deleteZip.setOnClickListener(wrapperClearZipClick);
            // Each call installs both the model's text watcher and the inverse listener. The
            // before and after callbacks are null, so only on-change events are forwarded. With a
            // null wrapper the watcher is null but the inverse listener stays installed; it then
            // finds no wrapper and drops the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperCityTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperEmailTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperFirstNameTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperPhoneTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperSurnameTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationSurnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuotationZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, wrapperZipTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuotationZipandroidTextAttrChanged);
            // Sets each radio button from the value read in this pass; the adapter calls
            // setChecked only when the state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDivers, wrapperContactDiversGetVal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMr, wrapperContactMaleGetVal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMrs, wrapperContactFemaleGetVal);
            this.tvCancel.setOnClickListener(wrapperCancelClick);
            // A null disclaimer, as with a null wrapper, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImpressumAgbs, wrapperDisclaimer);
        }
        // The email clear icon updates on bit 0x400 or on either wrapper-level bit.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            this.deleteEmail.setVisibility(wrapperContactEmailHasValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            this.deleteFirstName.setVisibility(wrapperContactFirstNameHasValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            this.deletePhone.setVisibility(wrapperContactPhoneHasValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            this.deleteSurname.setVisibility(wrapperContactSurnameHasValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            this.deleteZip.setVisibility(wrapperContactZipHasValueViewVISIBLEViewGONE);
        }
        // This write also runs after the user's own edit has been stored through the inverse
        // listener. The adapter leaves the field untouched when the text already matches, so the
        // cursor is not reset while typing.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationCity, wrapperContactCityGetVal);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationEmail, wrapperContactEmailGetVal);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationFirstName, wrapperContactFirstNameGetVal);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationPhone, wrapperContactPhoneGetVal);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationSurname, wrapperContactSurnameGetVal);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuotationZip, wrapperContactZIPGetVal);
        }
        // Only the full-invalidation bit attaches the radio listeners: on the first pass after
        // construction and after invalidateAll, but not after setWrapper. The listeners read
        // mWrapper when they fire, so they need no rebinding.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDivers, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbDiversandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMr, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbMrandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMrs, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbMrsandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives city text changes from etQuotationCity; it is set only through
         * setValue.
         */
        private de.dralalin.android.quotations.QuotationStepModel value;
        /**
         * Returns null for a null model, so the caller gives the view no watcher. In this class it
         * is only called with a non-null wrapper, so onTextChanged always has a target.
         */
        public OnTextChangedImpl5 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            // Passes all four TextWatcher arguments unchanged to the model.
            this.value.onCityTextChanged(s, start, before, count);
        }
    }
    /**
     * Watcher held in mEmailTextWatcher and installed on etQuotationEmail; its setValue returns
     * null for a null model.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnTextChangedImpl2 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            this.value.onEmailTextChanged(s, start, before, count);
        }
    }
    /**
     * Watcher held in mFirstNameTextWatcher and installed on etQuotationFirstName.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnTextChangedImpl1 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            this.value.onFirstNameTextChanged(s, start, before, count);
        }
    }
    /**
     * Watcher held in mSurnameTextWatcher and installed on etQuotationSurname.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnTextChangedImpl setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            this.value.onSurnameTextChanged(s, start, before, count);
        }
    }
    /**
     * Watcher held in mPhoneTextWatcher and installed on etQuotationPhone.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnTextChangedImpl3 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            this.value.onPhoneTextChanged(s, start, before, count);
        }
    }
    /**
     * Watcher held in mZipTextWatcher and installed on etQuotationZip.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnTextChangedImpl4 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
            int count) {
            this.value.onZipTextChanged(s, start, before, count);
        }
    }
    /**
     * Click listener held in mCancelClickListener and set on tvCancel; it passes the tapped view
     * to the model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl5 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view);
        }
    }
    /**
     * Click listener held in mClearSurnameClickListener and set on deleteSurname, whose visibility
     * follows contactSurnameHasValue.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl6 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearSurnameInput(view);
        }
    }
    /**
     * Click listener held in mClearZipClickListener and set on deleteZip.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl4 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearZipInput(view);
        }
    }
    /**
     * Click listener held in mClearEmailClickListener and set on deleteEmail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearEmailInput(view);
        }
    }
    /**
     * Click listener held in mClearCityClickListener and set on deleteCity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearCityInput(view);
        }
    }
    /**
     * Click listener held in mClearFirstNameClickListener and set on deleteFirstName.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl7 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearFirstnameInput(view);
        }
    }
    /**
     * Click listener held in mClearPhoneClickListener and set on deletePhone.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl3 setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearPhoneInput(view);
        }
    }
    /**
     * Send listener held in mSendClickListener; it is handed to btnSubmitQuotation only in passes
     * where submitEnabled is true.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.quotations.QuotationStepModel value;
        public OnClickListenerImpl setValue(de.dralalin.android.quotations.QuotationStepModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendClick(view);
        }
    }
}
