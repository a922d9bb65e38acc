/*
 * Holds the bindings for an inline hit list: a container, a headline text and a RecyclerView. Only
 * the container and the headline are driven by the bound RebindableInlineHitlist. setIt stores the
 * item, marks it dirty and asks for a rebind. executeBindings then reads the headline object, its
 * localized text and the wrapped paged list, and sets the container's visibility from the list's
 * size. There are no observed fields, so only setIt or invalidateAll start a new pass.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.TransformedPagedList;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.RebindableInlineHitlist;

public class DbDwInlinehitlistBindingImpl extends DbDwInlinehitlistBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is found by its view id, into slot 2 of the bindings array; the other
     * views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inline_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout listContainer;
    @NonNull
    private final android.widget.TextView headlineView;

    /**
     * mapBindings fills a three-slot array (container 0, headline 1, RecyclerView 2), which the
     * private constructor then unpacks.
     */
    public DbDwInlinehitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DbDwInlinehitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing bound here is observed for changes; the
        // RecyclerView is handed to the base class from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used while mapping leaves the views' tags free for other code.
        this.listContainer.setTag(null);
        this.headlineView = (android.widget.TextView) bindings[1];
        this.headlineView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills all views even if
        // setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // "rebind everything" bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setIt((RebindableInlineHitlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable RebindableInlineHitlist It) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new item.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that id 37 changed; the views themselves change later in
        // executeBindings, scheduled by requestRebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no change event can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setIt during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebindableInlineHitlist it = mIt;
        Object itHeadline = null;
        java.lang.String itHeadlineText = null;
        int itHeadlineVisibility = 0;
        int itWrappedsVisibility = 0;

        // Both bits lead to the same work: after setIt alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so everything is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TransformedPagedList itWrappeds = null;
            // With a null item the headline object, its text and the list all stay null; a null
            // list counts as size 0 below, so the container is hidden the same way as for an empty
            // list.
            if (it != null) {
                itHeadline = it.getHeadline();
                itWrappeds = it.getWrappeds();
                // The headline text needs a Context, and the root view's context is used.
                itHeadlineText = it.headline(getRoot().getContext());
            }
            itHeadlineVisibility = DbUtil.goneFromNull(itHeadline);
            // hide the whole list when it has no entries
            itWrappedsVisibility = DbUtil.goneIf((itWrappeds != null ? itWrappeds.getSize() : 0) == 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.listContainer.setVisibility(itWrappedsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, itHeadlineText);
            this.headlineView.setVisibility(itHeadlineVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
