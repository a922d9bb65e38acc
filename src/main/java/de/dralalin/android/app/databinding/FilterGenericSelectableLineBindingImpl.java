/*
 * Binds a GenericFilters.SelectableLine and a Rebindable.BindingArgs to a filter row. The line
 * gives the checkbox state, the count and name texts, a bold or normal typeface for the name, and
 * a toggle action that is attached to both the checkbox and the row container. The args decide the
 * separator's visibility from isFirst. Two dirty bits track the two variables separately, so a
 * change to the args alone redoes only the separator, while bit 0x4 redoes everything. Both texts
 * are built with the root view's Context.
 */
package de.dralalin.android.app.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import de.dralalin.android.app.databinding.base.DbUtil;

public class FilterGenericSelectableLineBindingImpl extends FilterGenericSelectableLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-based lookups are needed; mapBindings fills every slot from the views the layout
        // marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnToggleAndroidViewViewOnClickListener;

    /**
     * Six slots, 0 to 5: the FrameLayout root, the inner ConstraintLayout, and the four views
     * passed to the superclass.
     */
    public FilterGenericSelectableLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterGenericSelectableLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.cbSelected.setTag(null);
        this.filterCount.setTag(null);
        this.filterName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.separatorLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is contained in both 0x5 and 0x6, so this one bit makes executeBindings run both the
     * line part and the separator part.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 37 goes to setIt and id 10 goes to setBindingArgs. Any other id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so the line-dependent views are not recomputed when just the args change.
     */
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Setters called during the bind set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItCountTextContextJavaLangObjectNull = null;
        boolean isSelected = false;
        boolean ItIsBold = false;
        android.graphics.Typeface ItIsBoldBoldTypefaceNormal = null;
        de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine It = mIt;
        java.lang.CharSequence ItNameContextContextJavaLangObjectNull = null;
        boolean BindingArgsIsFirstJavaLangObjectNullBindingArgs = false;
        Rebindable.BindingArgs BindingArgs = mBindingArgs;
        int BindingArgsIsFirstGONEVISIBLE = 0;
        de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine ItOnToggleAndroidViewViewOnClickListenerJavaLangObjectNullItnull = null;
        OnClickListenerImpl ItOnToggleAndroidViewViewOnClickListener = null;

        // Runs on a new line (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null line the defaults stay: unchecked, null texts, not bold, and no
                // listener on the checkbox or the row.
                if (It != null) {
                    // read It.Count.Text(context)
                    ItCountTextContextJavaLangObjectNull = It.countText(getRoot().getContext());
                    // read It.Selected
                    isSelected = It.getSelected();
                    // read It.Name.Context(context)
                    ItNameContextContextJavaLangObjectNull = It.name(getRoot().getContext());
                    // read It.isBold
                    ItIsBold = It.isBold();
                    // read It::onToggle
                    ItOnToggleAndroidViewViewOnClickListenerJavaLangObjectNullItnull = It;


                    if ((ItOnToggleAndroidViewViewOnClickListenerJavaLangObjectNullItnull) != null) {
                        if (mItOnToggleAndroidViewViewOnClickListener == null) {
                            mItOnToggleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        ItOnToggleAndroidViewViewOnClickListener = mItOnToggleAndroidViewViewOnClickListener.setValue(ItOnToggleAndroidViewViewOnClickListenerJavaLangObjectNullItnull);
                    }
                }


                // Records the chosen typeface branch in the local flag copy: 0x10 for bold and 0x8
                // for normal, per the mapping at the end of the class.
                if((dirtyFlags & 0x5L) != 0) {

                        if(ItIsBold) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // read It.isBold ? Bold : Normal
                ItIsBoldBoldTypefaceNormal = Typeface.defaultFromStyle((ItIsBold) ? (Typeface.BOLD) : (Typeface.NORMAL));
        }
        // Runs on new args (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // Null args leave isFirst false before goneIf turns it into a visibility value.
                if (BindingArgs != null) {
                    // read BindingArgs.isFirst
                    BindingArgsIsFirstJavaLangObjectNullBindingArgs = BindingArgs.isFirst();
                }


            // read BindingArgs.isFirst ? GONE : VISIBLE
            BindingArgsIsFirstGONEVISIBLE = DbUtil.goneIf(BindingArgsIsFirstJavaLangObjectNullBindingArgs);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state is set before the listener, and the same toggle listener goes on
            // both the checkbox and the row container, so a tap on either one calls onToggle.
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, isSelected);
            this.cbSelected.setOnClickListener(ItOnToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCount, ItCountTextContextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterName, ItNameContextContextJavaLangObjectNull);
            this.filterName.setTypeface(ItIsBoldBoldTypefaceNormal);
            this.mboundView1.setOnClickListener(ItOnToggleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.separatorLine.setVisibility(BindingArgsIsFirstGONEVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.GenericFilters.SelectableLine value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
        flag 3 (0x8L): it.isBold ? BOLD : NORMAL == NORMAL
        flag 4 (0x10L): it.isBold ? BOLD : NORMAL == BOLD
    flag mapping end*/
}
