/*
 * Implements the star-rating row binding by turning the RatingLine and BindingArgs into view
 * state. Setters store a value, set its dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, and refreshes only the views whose bit is set.
 * The RatingLine drives the checkbox, rating image, name and count texts and the click listener.
 * BindingArgs drives only the separator's visibility. A single reusable OnClickListenerImpl
 * forwards clicks on the checkbox and on the row container to RatingLine.onToggle.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterDirectoryChecklineStarsBindingImpl extends FilterDirectoryChecklineStarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id alone, so mapBindings finds
        // every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnToggleAndroidViewViewOnClickListener;

    public FilterDirectoryChecklineStarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for the views at binding indexes 0 through 6, which the private constructor
        // casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterDirectoryChecklineStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, then setRootTag records this
        // binding on the root.
        this.cbSelected.setTag(null);
        this.ivRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.separatorLine.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes both masks that executeBindings tests, 0x5
                // and 0x6, so the RatingLine views and the separator are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 10 are the ids that setIt and setBindingArgs report through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.DirectoryFilters.RatingLine) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.DirectoryFilters.RatingLine It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks the RatingLine as changed. Setting the same object again still
            // triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // Bit 0x2 covers only the separator, so a change here leaves the RatingLine views
            // untouched.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.filter.DirectoryFilters.RatingLine it = mIt;
        java.lang.Integer itDrawable = null;
        int itDrawableSafeUnbox = 0;
        int itDrawableGoneFromNull = 0;
        boolean itSelected = false;
        java.lang.String itCountText = null;
        java.lang.String itName = null;
        android.view.View.OnClickListener itOnToggleAndroidViewViewOnClickListener = null;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        int bindingArgsGoneIfFirst = 0;

        // Mask 0x5 means the RatingLine changed or everything was invalidated. With a null
        // RatingLine every local keeps its default: null texts, unchecked, and no listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (it != null) {
                    // read it.drawable
                    itDrawable = it.getDrawable();
                    // read it.selected
                    itSelected = it.getSelected();
                    // read it.countText(getRoot().getContext())
                    itCountText = it.countText(getRoot().getContext());
                    // read it.name(getRoot().getContext())
                    itName = it.name(getRoot().getContext());
                    // read (it)::onToggle
                    OnClickListenerImpl itOnToggleAndroidViewViewOnClickListenerTemp = (mItOnToggleAndroidViewViewOnClickListener);
                    // Reuses the single listener, creating it on first use. setValue(it) returns
                    // that listener because it is non-null in this branch.
                    itOnToggleAndroidViewViewOnClickListener = ((itOnToggleAndroidViewViewOnClickListenerTemp == null) ? (mItOnToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : itOnToggleAndroidViewViewOnClickListenerTemp).setValue(it);
                }


                // read safeUnbox(it.drawable)
                itDrawableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itDrawable);
                // read DbUtil.goneFromNull(it.drawable)
                itDrawableGoneFromNull = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itDrawable);
        }
        // Mask 0x6 means BindingArgs changed or everything was invalidated. A null BindingArgs
        // leaves the separator visibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bindingArgs != null) {
                    // read bindingArgs.goneIfFirst
                    bindingArgsGoneIfFirst = bindingArgs.getGoneIfFirst();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checkbox and the row container share one listener, so tapping either one calls
            // RatingLine.onToggle.
            this.cbSelected.setOnClickListener(itOnToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, itSelected);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.ivRating, itDrawableSafeUnbox);
            this.ivRating.setVisibility(itDrawableGoneFromNull);
            this.mboundView2.setOnClickListener(itOnToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itCountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: if only setBindingArgs was called, dirtyFlags is 0x2. The 0x5 test fails,
            // so only this separator update runs.
            this.separatorLine.setVisibility(bindingArgsGoneIfFirst);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.DirectoryFilters.RatingLine value;
        /**
         * Returns null for a null value, so the views get no listener at all rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.DirectoryFilters.RatingLine value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns null otherwise.
            this.value.onToggle(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
