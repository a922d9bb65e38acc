/*
 * Binds a key/value item to two text views and a separator. Key and value are each set as text,
 * with visibility from DbUtil.goneFromBlank. The separator's visibility comes from DbUtil.goneIf
 * of "item suppresses separators, or args mark the last row". Setters flag bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, derives one of two extra bits
 * that decides whether bindingArgs.isLast must be read, and then updates only the affected views.
 * invalidateAll sets the all-dirty bit, and the constructor calls it so the first pass fills every
 * view.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwLogecoItem;

public class LogecoNestedKeyvalBindingImpl extends LogecoNestedKeyvalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views. The four slots are 0 root, 1 key text, 2 value
        // text and 3 separator.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LogecoNestedKeyvalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogecoNestedKeyvalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the views, once they are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.separatorLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x7 and 0x5 masks, so everything is rebound on the next
                // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller knows this layout did not accept them.
        if (37 == variableId) {
            setIt((DwLogecoItem.LogecoKeyval) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable DwLogecoItem.LogecoKeyval It) {
        this.mIt = It;
        synchronized(this) {
            // The bit stays set until executeBindings swaps the flag word out under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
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
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during the pass sets its
            // bit anew and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DwLogecoItem.LogecoKeyval it = mIt;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;
        CharSequence itKey = null;
        String itValue = null;
        boolean itNoSeparatorsAtAll = false;
        int itKeyVisibility = 0;
        int itValueVisibility = 0;
        boolean bindingArgsIsLast = false;
        int separatorLineVisibility = 0;

        // 0x7 covers it, bindingArgs and everything. The separator depends on both variables, so
        // any change reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // Key and value are recomputed only when it changed or everything is dirty. A change
            // to bindingArgs alone (0x2) skips this.
            if ((dirtyFlags & 0x5L) != 0) {
                if (it != null) {
                    // read it.key
                    itKey = it.getKey();
                    // read it.value
                    itValue = it.getValue();
                }
                // Runs even for a null item, in which case both key and value are passed as null.
                itKeyVisibility = DbUtil.goneFromBlank(itKey);
                itValueVisibility = DbUtil.goneFromBlank(itValue);
            }
            // Read outside the 0x5 check because the separator needs it even when only bindingArgs
            // changed.
            if (it != null) {
                // read it.noSeparatorsAtAll
                itNoSeparatorsAtAll = it.getNoSeparatorsAtAll();
            }
            // bindingArgs.isLast() is only needed when separators are not suppressed anyway
            if (itNoSeparatorsAtAll) {
                    // Example: with suppression on, only 0x10 is set, so the 0x8 check below
                    // fails, isLast is never read, and bindingArgsIsLast stays false.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // 0x8 is set only when separators are not suppressed, so isLast is consulted only when it
        // can affect the result.
        if ((dirtyFlags & 0x8L) != 0) {
                if (bindingArgs != null) {
                    // read bindingArgs.isLast()
                    bindingArgsIsLast = bindingArgs.isLast();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Examples: suppression off and isLast true gives goneIf(true); suppression off and
            // isLast false gives goneIf(false); suppression on gives goneIf(true) whatever the
            // args say.
            separatorLineVisibility = DbUtil.goneIf(itNoSeparatorsAtAll || bindingArgsIsLast);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and visibility of both fields are written together, so a value never shows with
            // a stale visibility.
            TextViewBindingAdapter.setText(this.mboundView1, itKey);
            this.mboundView1.setVisibility(itKeyVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itValue);
            this.mboundView2.setVisibility(itValueVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as the computation above, so the separator is written
            // whenever it was recomputed.
            this.separatorLine.setVisibility(separatorLineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
        flag 3 (0x8L): it.noSeparatorsAtAll false
        flag 4 (0x10L): it.noSeparatorsAtAll true
    flag mapping end*/
}
