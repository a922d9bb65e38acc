/*
 * Concrete binding for the nested deeper-list layout. The item's name goes into a TextView, its
 * values go into content through Rebindable.adapterBindList, and bindingArgs.goneIfLast sets the
 * separator's visibility. A db_bound_null layout included inside content is held as the child
 * binding mboundView2. Invalidation, pending state, lifecycle owner and execution are all
 * forwarded to it. The dirty bits are 0x1 for the item, 0x2 for the binding args and 0x4 for a
 * full invalidate.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class LogecoNestedDeeperlistBindingImpl extends LogecoNestedDeeperlistBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the five binding slots. The include sits inside view index 2 (content), and its
    // binding is placed at index 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
      new String[] {"db_bound_null"},
      new int[] {4},
      new int[] {R.layout.db_bound_null});
    sViewsWithIds = null;
  }


  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final DbBoundNullBinding mboundView2;

    public LogecoNestedDeeperlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the name TextView at 1, content at 2, separatorLine at 3 and
        // the included binding at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogecoNestedDeeperlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // There is no observation slot. content comes from bindings[2] and separatorLine from
        // bindings[3].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[3]
        );
        {
            this.content.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (DbBoundNullBinding) bindings[4];
            // Registers the included binding as a child of this one.
            setContainedBinding(this.mboundView2);
            this.separatorLine.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies in both the 0x5 and 0x6 masks. The child is invalidated as well, so the
            // whole row redraws.
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while its child still has bindings to run, even with this
        // binding's own flags clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: it
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems) variable);
        }
        // 10: bindingArgs
        else if (10 == variableId) {
            // Only ids 37 and 10 are accepted. Other ids return false.
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new item refreshes the list and the name but not
            // the separator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so new args touch just the separator's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both bindings use one owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwLogecoItem.StringSourceWithSubitems It = mIt;
        java.lang.CharSequence contextItNameCONTEXT = null;
        int bindingArgsGoneIfLast = 0;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        java.util.List ItValues = null;

        // 0x5 is It (0x1) or a full invalidate (0x4). With a null item, ItValues and the name stay
        // null and are bound as such.
        if ((dirtyFlags & 0x5L) != 0) {



            if (It != null) {
                // read It.getValues()
                ItValues = It.getValues();

                // read It.name(getRoot().getContext())
                contextItNameCONTEXT = It.name(getRoot().getContext());
            }
        }
        // 0x6 is bindingArgs (0x2) or a full invalidate. With no args, bindingArgsGoneIfLast stays
        // 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bindingArgs != null) {
                    // read bindingArgs.goneIfLast
                    bindingArgsGoneIfLast = bindingArgs.getGoneIfLast();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            Rebindable.adapterBindList(this.content, ItValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contextItNameCONTEXT);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value from getGoneIfLast is used directly as a View visibility constant.
            this.separatorLine.setVisibility(bindingArgsGoneIfLast);
        }
        // The child is executed on every pass, whatever bits were dirty here.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
