/*
 * Binds a DbEditFavNotesFragment.NoteDelete, held in the variable "it", to a toolbar layout made
 * of a ConstraintLayout root, a title TextView and a delete ImageView. setIt and invalidateAll set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits. If either bit was set, it reads the title id, the show flag and the
 * delete handler from the variable and pushes them onto the views. One OnClickListenerImpl is kept
 * and re-pointed at each new variable, so clicks on the delete icon reach the NoteDelete bound at
 * the last pass.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DbEditFavNotesFragment;

public class BindableToolbarEditNotesBindingImpl extends BindableToolbarEditNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mIDeleteClickListener;

    public BindableToolbarEditNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the title TextView and slot 2 the delete ImageView, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableToolbarEditNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they no
        // longer carry binding data.
        this.ivDelNote.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindableToolbarTitle.setTag(null);
        setRootTag(root);
        // Ending the constructor with a full invalidation makes the first executeBindings pass
        // write all views even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means a full refresh. Replacing the all-ones
                // start value leaves only that bit, which still falls inside the 0x3 mask tested
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
     * Any id other than 37 returns false so the caller knows the variable is not part of this
     * layout; a wrong type passed with id 37 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of "it"
        if (37 == variableId) {
            setIt((DbEditFavNotesFragment.NoteDelete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DbEditFavNotesFragment.NoteDelete It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 37 is the same id setVariable matches, so observers of "it" are told about
        // the new value before the rebind is queued.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setIt that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itTitleId = 0;
        boolean showDelete = false;
        int usableShowDelete = 0;
        DbEditFavNotesFragment.NoteDelete it = mIt;
        OnClickListenerImpl itDeleteClickKotlinOnClickCom = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variable the defaults stay: title id 0, showDelete false and a null
                // listener, so the icon loses any earlier click listener.
                if (it != null) {
                    // read it.title_id
                    itTitleId = it.getTitle_id();
                    // read it.showButton
                    showDelete = it.getShowButton();
                    // read it::deleteText
                    mIDeleteClickListener = (mIDeleteClickListener == null) ? new OnClickListenerImpl() : mIDeleteClickListener;
                    // setValue returns this same instance for a non-null value; only its target
                    // changes between passes.
                    itDeleteClickKotlinOnClickCom = mIDeleteClickListener.setValue(it);
                }

                // read DbUtil.goneUnless(it.showButton)
                usableShowDelete = DbUtil.goneUnless(showDelete);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDelNote.setOnClickListener(itDeleteClickKotlinOnClickCom);
            this.ivDelNote.setVisibility(usableShowDelete);
            this.tvBindableToolbarTitle.setText(itTitleId);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DbEditFavNotesFragment.NoteDelete value;
        public OnClickListenerImpl setValue(DbEditFavNotesFragment.NoteDelete value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // installing one with no target.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings only installs this listener after
            // setValue received a non-null value.
            this.value.deleteText(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
