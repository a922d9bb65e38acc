/*
 * Binds a FilterBase object to a filter screen. The clear, close and save buttons get click
 * listeners that forward to the object's onClear, onClose and onApply, and the filter list
 * receives the groups of the object's editable presentation through Rebindable.adapterBindList.
 * setIt or setVariable stores the object, sets a dirty bit under the lock and requests a rebind.
 * executeBindings later takes the dirty bits, clears them and pushes the values into the views.
 * The three listener holders are created once and reused, and only their target is replaced on
 * each bind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

import java.util.List;

public class FilterGenericRootBindingImpl extends FilterGenericRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array that
     * mapBindings fills. For example, cl_header goes to slot 5, which the constructor casts to
     * ConstraintLayout. Slots 0 to 4 hold the root and the views that do take expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_label_all_filters, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnClearAndroidViewViewOnClickListener;
    /**
     * Like the clear listener above, this holder lives as long as the binding, so a rebind reuses
     * the same instance instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl1 mItOnApplyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mItOnCloseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns 9 slots, 0 to 8, which matches the
     * highest index that sViewsWithIds and the private constructor use.
     */
    public FilterGenericRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match the parameter order of FilterGenericRootBinding. A wrong index gives
     * a ClassCastException here or puts the wrong view in a field.
     */
    private FilterGenericRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // After mapping, the tags on the bound views are cleared. setRootTag then tags the root so
        // the binding can be found from that view.
        this.btnClearFilters.setTag(null);
        this.btnClose.setTag(null);
        this.btnSaveFilter.setTag(null);
        this.filterList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the listeners and the list are set even if setIt is
        // never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 rather than OR-ing it in. executeBindings tests 0x3, so this
     * one bit is enough to redo every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setIt or invalidateAll until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Untyped entry point keyed by variable id. Only id 37 is accepted, and it is routed to setIt.
     * Any other id returns false so the caller knows the value was not taken. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.FilterBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a bind that sees bit 0x1 also sees the
     * new object. requestRebind only schedules executeBindings and does not bind at once.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.FilterBase It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A setIt that arrives while the
        // views are being updated sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.filter.FilterBase It = mIt;
        List EditableItGroups = null;
        de.dralalin.android.app.ui.filter.FilterBase ItOnClearAndroidViewViewOnClickListenerJavaLangObjectNullItnull = null;
        de.dralalin.android.app.ui.filter.FilterBase.PresentationRoot Editable = null;
        de.dralalin.android.app.ui.filter.FilterBase ItOnApplyAndroidViewViewOnClickListenerJavaLangObjectNullItnull = null;
        OnClickListenerImpl1 ItOnApplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ItOnCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl ItOnClearAndroidViewViewOnClickListener = null;

        // Bit 0x1 (new object) and bit 0x2 (full invalidate) lead to the same work, because all
        // outputs depend on the one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local stays null, so all three buttons lose their
                // listeners and the list is given null.
                if (It != null) {
                    // read It.Editable
                    Editable = It.getEditable();
                    // read It::onClear
                    ItOnClearAndroidViewViewOnClickListenerJavaLangObjectNullItnull = It;
                    // read It::onApply
                    ItOnApplyAndroidViewViewOnClickListenerJavaLangObjectNullItnull = It;
                    // read It::onClose

                    if ((ItOnClearAndroidViewViewOnClickListenerJavaLangObjectNullItnull) != null) {
                        if (mItOnClearAndroidViewViewOnClickListener == null) {
                            mItOnClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the holder itself for a non-null target, so the local
                        // becomes the listener to attach.
                        ItOnClearAndroidViewViewOnClickListener = mItOnClearAndroidViewViewOnClickListener.setValue(ItOnClearAndroidViewViewOnClickListenerJavaLangObjectNullItnull);
                    }


                    if ((ItOnApplyAndroidViewViewOnClickListenerJavaLangObjectNullItnull) != null) {
                        if (mItOnApplyAndroidViewViewOnClickListener == null) {
                            mItOnApplyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        ItOnApplyAndroidViewViewOnClickListener = mItOnApplyAndroidViewViewOnClickListener.setValue(ItOnApplyAndroidViewViewOnClickListenerJavaLangObjectNullItnull);
                    }

                        // There is no separate null check here because this code only runs when It
                        // is non-null.
                        if (mItOnCloseAndroidViewViewOnClickListener == null) {
                            mItOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        ItOnCloseAndroidViewViewOnClickListener = mItOnCloseAndroidViewViewOnClickListener.setValue(It);
                }


                // A null editable presentation leaves the group list null as well.
                if (Editable != null) {
                    // read It.Editable.groups
                    EditableItGroups = Editable.getGroups();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClearFilters.setOnClickListener(ItOnClearAndroidViewViewOnClickListener);
            this.btnClose.setOnClickListener(ItOnCloseAndroidViewViewOnClickListener);
            this.btnSaveFilter.setOnClickListener(ItOnApplyAndroidViewViewOnClickListener);
            // Receives null when there is no object or no editable presentation.
            Rebindable.adapterBindList(this.filterList, EditableItGroups);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.FilterBase value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.FilterBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClear(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.FilterBase value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.filter.FilterBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApply(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.FilterBase value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.filter.FilterBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
