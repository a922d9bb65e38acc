/*
 * Implements the view_quotation_step binding by pushing a QuotationStepModel into its views and
 * copying edits back into the model. A 64-bit dirty mask records what changed: setWrapper,
 * invalidateAll and callbacks from five observed visibility fields each set bits. requestRebind
 * schedules executeBindings, which snapshots and clears the mask, re-reads only the model values
 * whose bits are set and writes them to the views. In the other direction, listeners on all four
 * EditTexts copy typed text into wrapper.setTextInput, and the single- and multi-line inputs also
 * forward afterTextChanged to the model. After construction the mask is read and written only
 * under the binding's own monitor.
 */
package de.dralalin.android.quotations.databinding;

import android.content.res.Resources;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.quotations.BR;
import de.dralalin.android.quotations.ListSelectionAdapter;
import de.dralalin.android.quotations.QuotationStepModel;

public class ViewQuotationStepBindingImpl extends ViewQuotationStepBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no separate id table and the bindings array holds only the eight
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    private AfterTextChangedImpl mWrapperAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etQuotationDatePickerandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the date picker's text changes, once the 0x40 branch of executeBindings has
        // attached it: reads the current text and stores it as the model's textInput. Copying
        // mWrapper into a local keeps the null check and the call on the same object; with no
        // model bound the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of wrapper.textInput
            //         is wrapper.setTextInput((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etQuotationDatePicker);
            // localize variables for thread safety
            QuotationStepModel wrapper = mWrapper;
            if (wrapper != null) {
                wrapper.setTextInput(textString);
            }
        }
    };
    /**
     * Same write-back for the date-span picker; both pickers and both text inputs feed one shared
     * textInput, so the field edited last decides its value.
     */
    private InverseBindingListener etQuotationDateSpanPickerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wrapper.textInput
            //         is wrapper.setTextInput((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etQuotationDateSpanPicker);
            // localize variables for thread safety
            QuotationStepModel wrapper = mWrapper;
            if (wrapper != null) {
                wrapper.setTextInput(textString);
            }
        }
    };
    /**
     * Write-back for the multi-line input; it is installed together with the model's
     * afterTextChanged callback in the 0x60 branch, so it is reattached whenever the model
     * changes.
     */
    private InverseBindingListener etQuotationInputMultiLineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wrapper.textInput
            //         is wrapper.setTextInput((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etQuotationInputMultiLine);
            // localize variables for thread safety
            QuotationStepModel wrapper = mWrapper;
            if (wrapper != null) {
                wrapper.setTextInput(textString);
            }
        }
    };
    /**
     * Write-back for the single-line input, installed the same way as the multi-line one.
     */
    private InverseBindingListener etQuotationInputSingleLineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wrapper.textInput
            //         is wrapper.setTextInput((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etQuotationInputSingleLine);
            // localize variables for thread safety
            QuotationStepModel wrapper = mWrapper;
            if (wrapper != null) {
                wrapper.setTextInput(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 8 views indexed by their binding
     * tags; the private constructor unpacks it.
     */
    public ViewQuotationStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Array order: 0 root container, 1 question, 2 subline, 3 single-line, 4 multi-line, 5 date, 6
     * date span, 7 list. The 5 passed to super reserves observer slots 0 to 4, used by
     * updateRegistration in executeBindings.
     */
    private ViewQuotationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ListView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags only served mapBindings to locate the views, so they are cleared once the
        // references are held.
        this.etQuotationDatePicker.setTag(null);
        this.etQuotationDateSpanPicker.setTag(null);
        this.etQuotationInputMultiLine.setTag(null);
        this.etQuotationInputSingleLine.setTag(null);
        this.lvQuotationListInput.setTag(null);
        this.parentQuotationInput.setTag(null);
        this.tvQuotationQuestion.setTag(null);
        this.tvQuotationQuestionSubline.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40: bit 6 is in every mask tested in executeBindings,
                // so it alone runs every branch, including the one-time watcher setup for the two
                // date pickers. Example: 0x40 & 0x61 = 0x40, non-zero, so the date-span visibility
                // is recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change being recorded and executeBindings
        // clearing the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wrapper is accepted; any other id returns false so the caller learns this layout
        // has no such variable. A non-null value that is not a QuotationStepModel makes the cast
        // throw.
        if (BR.wrapper == variableId) {
            setWrapper((QuotationStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWrapper(@Nullable QuotationStepModel wrapper) {
        this.mWrapper = wrapper;
        synchronized(this) {
            // Bit 0x20 selects every branch that depends on the model object: the five visibility
            // fields, the texts, hint, listeners, adapter and subline.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding that the bindable wrapper property
        // changed.
        notifyPropertyChanged(BR.wrapper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 date span, 1 multi-line, 2
        // single-line, 3 list, 4 date. Returning true makes the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWrapperIsDateSpanViewVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeWrapperTextMultiLineVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeWrapperTextSingleLineVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeWrapperListViewVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeWrapperIsDateViewVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrapperIsDateSpanViewVisible(ObservableField<Boolean> wrapperIsDateSpanViewVisible, int fieldId) {
        // Reacts only to whole-field notifications (BR._all), which ObservableField.set sends;
        // setting just 0x1 means only the date-span visibility branch and its setVisibility run
        // again.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeWrapperTextMultiLineVisible(ObservableField<Boolean> wrapperTextMultiLineVisible, int fieldId) {
        // Same pattern; the multi-line, single-line, list and date fields own bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeWrapperTextSingleLineVisible(ObservableField<Boolean> wrapperTextSingleLineVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeWrapperListViewVisible(ObservableField<Boolean> wrapperListViewVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeWrapperIsDateViewVisible(ObservableField<Boolean> wrapperIsDateViewVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QuotationStepModel wrapper = mWrapper;
        // isSublineVisible() ? View.VISIBLE : View.GONE
        int wrapperIsSublineVisibleViewVISIBLEViewGONE = 0;
        // isTextMultiLineVisible.get() ? View.VISIBLE : View.GONE
        int wrapperTextMultiLineVisibleViewVISIBLEViewGONE = 0;
        // isTextSingleLineVisible.get() ? View.VISIBLE : View.GONE
        int wrapperTextSingleLineVisibleViewVISIBLEViewGONE = 0;
        // isListViewVisible.get() ? View.VISIBLE : View.GONE
        int wrapperIsListViewVisibleViewVISIBLEViewGONE = 0;
        // wrapper.dateOnClickListener
        View.OnClickListener wrapperDateOnClickListener = null;
        // wrapper.textHint
        String wrapperTextHint = null;
        // wrapper.textInput
        String wrapperTextInput = null;
        // wrapper.choiceAdapter
        ListSelectionAdapter wrapperChoiceAdapter = null;
        // isDateSpanViewVisible.get() ? View.VISIBLE : View.GONE
        int wrapperIsDateSpanViewVisibleViewVISIBLEViewGONE = 0;
        // wrapper::afterTextChanged
        AfterTextChangedImpl wrapperAfterTextChanged = null;
        // isDateViewVisible.get() ? View.VISIBLE : View.GONE
        int wrapperIsDateViewVisibleViewVISIBLEViewGONE = 0;
        // wrapper.subline
        String wrapperSubline = null;
        // wrapper.questionText
        String wrapperQuestionText = null;

        // 0x7f covers all seven change bits; with none set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the date-span field fired (0x1), the model was replaced (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<Boolean> wrapperIsDateSpanViewVisible = null;

                    if (wrapper != null) {
                        // read wrapper.isDateSpanViewVisible
                        wrapperIsDateSpanViewVisible = wrapper.isDateSpanViewVisible();
                    }
                    // Moves observer slot 0 onto the field just read: a new model's field gets a
                    // listener and the previous field is released, while null just empties the
                    // slot. safeUnbox then maps a missing field or a null value to false, giving
                    // GONE.
                    updateRegistration(0, wrapperIsDateSpanViewVisible);


                    // read wrapper.isDateSpanViewVisible.get()
                    boolean wrapperIsDateSpanViewVisibleGet = ViewDataBinding.safeUnbox(wrapperIsDateSpanViewVisible != null ? wrapperIsDateSpanViewVisible.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(wrapperIsDateSpanViewVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read wrapper.isDateSpanViewVisible.get() ? View.VISIBLE : View.GONE
                    wrapperIsDateSpanViewVisibleViewVISIBLEViewGONE = ((wrapperIsDateSpanViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Model values with no observable of their own are read only when the model is
            // replaced or everything is invalidated. So changing textInput, hint, adapter or the
            // click listener inside the same model does not reach the views until setWrapper or
            // invalidateAll runs again.
            if ((dirtyFlags & 0x60L) != 0) {
                    boolean wrapperIsSublineVisible = false;

                    // With a null model every value here keeps its default: null texts, listeners
                    // and adapter, and a GONE subline.
                    if (wrapper != null) {
                        // read wrapper::afterTextChanged
                        wrapperAfterTextChanged = (((mWrapperAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mWrapperAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mWrapperAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(wrapper));
                        // read wrapper.isSublineVisible()
                        wrapperIsSublineVisible = wrapper.isSublineVisible();
                        // read wrapper.dateOnClickListener
                        wrapperDateOnClickListener = wrapper.getDateOnClickListener();
                        // read wrapper.textHint
                        wrapperTextHint = wrapper.getTextHint();
                        // read wrapper.textInput
                        wrapperTextInput = wrapper.getTextInput();
                        // read wrapper.choiceAdapter
                        wrapperChoiceAdapter = wrapper.getChoiceAdapter();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(wrapperIsSublineVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isSublineVisible() ? View.VISIBLE : View.GONE
                    wrapperIsSublineVisibleViewVISIBLEViewGONE = ((wrapperIsSublineVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Multi-line visibility, recomputed on bits 0x2, 0x20 or 0x40; slot 1 follows the
            // model's current field.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<Boolean> wrapperTextMultiLineVisible = null;

                    if (wrapper != null) {
                        // read wrapper.textMultiLineVisible
                        wrapperTextMultiLineVisible = wrapper.isTextMultiLineVisible();
                    }
                    updateRegistration(1, wrapperTextMultiLineVisible);


                    // read wrapper.textMultiLineVisible.get()
                    boolean wrapperTextMultiLineVisibleGet = ViewDataBinding.safeUnbox(wrapperTextMultiLineVisible != null ? wrapperTextMultiLineVisible.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(wrapperTextMultiLineVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read wrapper.textMultiLineVisible.get() ? View.VISIBLE : View.GONE
                    wrapperTextMultiLineVisibleViewVISIBLEViewGONE = ((wrapperTextMultiLineVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Single-line visibility, on bits 0x4, 0x20 or 0x40, through slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Boolean> wrapperTextSingleLineVisible = null;

                    if (wrapper != null) {
                        // read wrapper.textSingleLineVisible
                        wrapperTextSingleLineVisible = wrapper.isTextSingleLineVisible();
                    }
                    updateRegistration(2, wrapperTextSingleLineVisible);


                    // read wrapper.textSingleLineVisible.get()
                    boolean wrapperTextSingleLineVisibleGet = ViewDataBinding.safeUnbox(wrapperTextSingleLineVisible != null ? wrapperTextSingleLineVisible.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(wrapperTextSingleLineVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read wrapper.textSingleLineVisible.get() ? View.VISIBLE : View.GONE
                    wrapperTextSingleLineVisibleViewVISIBLEViewGONE = ((wrapperTextSingleLineVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // List visibility, on bits 0x8, 0x20 or 0x40, through slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<Boolean> wrapperListViewVisible = null;

                    if (wrapper != null) {
                        // read wrapper.listViewVisible
                        wrapperListViewVisible = wrapper.isListViewVisible();
                    }
                    updateRegistration(3, wrapperListViewVisible);


                    // read wrapper.listViewVisible.get()
                    boolean wrapperListViewVisibleGet = ViewDataBinding.safeUnbox(wrapperListViewVisible != null ? wrapperListViewVisible.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(wrapperListViewVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read wrapper.listViewVisible.get() ? View.VISIBLE : View.GONE
                    wrapperIsListViewVisibleViewVISIBLEViewGONE = ((wrapperListViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Date-picker visibility, on bits 0x10, 0x20 or 0x40, through slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Boolean> wrapperIsDateViewVisible = null;

                    if (wrapper != null) {
                        // read wrapper.isDateViewVisible
                        wrapperIsDateViewVisible = wrapper.isDateViewVisible();
                    }
                    updateRegistration(4, wrapperIsDateViewVisible);


                    // read wrapper.isDateViewVisible.get()
                    boolean wrapperIsDateViewVisibleGet = ViewDataBinding.safeUnbox(wrapperIsDateViewVisible != null ? wrapperIsDateViewVisible.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(wrapperIsDateViewVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read wrapper.isDateViewVisible.get() ? View.VISIBLE : View.GONE
                    wrapperIsDateViewVisibleViewVISIBLEViewGONE = ((wrapperIsDateViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The subline and question text are resolved against the resources of the root view's
            // context, under the same condition as the other model values.
            Resources resources = getRoot().getContext().getResources();
            if (wrapper != null) {
                // read wrapper.subline
                wrapperSubline = wrapper.getSubline(resources);
                // read wrapper.questionText
                wrapperQuestionText = wrapper.getQuestionText(resources);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.etQuotationDatePicker.setVisibility(wrapperIsDateViewVisibleViewVISIBLEViewGONE);
        }
        // All four inputs get the same textInput and hint, and both date pickers the same click
        // listener. TextViewBindingAdapter.setText leaves a view alone when its text is unchanged,
        // which stops the write-back listeners from looping back into the model.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.etQuotationDatePicker.setOnClickListener(wrapperDateOnClickListener);
            TextViewBindingAdapter.setText(this.etQuotationDatePicker, wrapperTextInput);
            this.etQuotationDatePicker.setHint(wrapperTextHint);
            this.etQuotationDateSpanPicker.setOnClickListener(wrapperDateOnClickListener);
            TextViewBindingAdapter.setText(this.etQuotationDateSpanPicker, wrapperTextInput);
            this.etQuotationDateSpanPicker.setHint(wrapperTextHint);
            TextViewBindingAdapter.setText(this.etQuotationInputMultiLine, wrapperTextInput);
            this.etQuotationInputMultiLine.setHint(wrapperTextHint);
            // Installing a watcher replaces the one set by the previous pass; with a null model
            // wrapperAfterTextChanged is null and only the write-back listener remains.
            TextViewBindingAdapter.setTextWatcher(this.etQuotationInputMultiLine, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, wrapperAfterTextChanged, etQuotationInputMultiLineandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.etQuotationInputSingleLine, wrapperTextInput);
            this.etQuotationInputSingleLine.setHint(wrapperTextHint);
            TextViewBindingAdapter.setTextWatcher(this.etQuotationInputSingleLine, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, wrapperAfterTextChanged, etQuotationInputSingleLineandroidTextAttrChanged);
            // A null model clears the list's adapter.
            this.lvQuotationListInput.setAdapter(wrapperChoiceAdapter);
            TextViewBindingAdapter.setText(this.tvQuotationQuestion, wrapperQuestionText);
            TextViewBindingAdapter.setText(this.tvQuotationQuestionSubline, wrapperSubline);
            this.tvQuotationQuestionSubline.setVisibility(wrapperIsSublineVisibleViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh: the date pickers' watchers hold no model reference, because
        // their listeners read mWrapper when the text changes, so one installation is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etQuotationDatePicker, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etQuotationDatePickerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etQuotationDateSpanPicker, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etQuotationDateSpanPickerandroidTextAttrChanged);
        }
        // Each visibility is applied under the same mask that recomputed it, so a change to one
        // observable field touches only its own view.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.etQuotationDateSpanPicker.setVisibility(wrapperIsDateSpanViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.etQuotationInputMultiLine.setVisibility(wrapperTextMultiLineVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.etQuotationInputSingleLine.setVisibility(wrapperTextSingleLineVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.lvQuotationListInput.setVisibility(wrapperIsListViewVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * Model the callback forwards to; setValue changes it in place each time the model is
         * replaced, so one instance serves every rebind.
         */
        private QuotationStepModel value;
        /**
         * Returns null for a null model, so the watcher then gets no after-change callback instead
         * of one holding no model.
         */
        public AfterTextChangedImpl setValue(QuotationStepModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) { 
            // Hands the edited text to the model stored by the last setValue.
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrapper.isDateSpanViewVisible
        flag 1 (0x2L): wrapper.textMultiLineVisible
        flag 2 (0x4L): wrapper.textSingleLineVisible
        flag 3 (0x8L): wrapper.listViewVisible
        flag 4 (0x10L): wrapper.isDateViewVisible
        flag 5 (0x20L): wrapper
        flag 6 (0x40L): null
    flag mapping end*/
}
