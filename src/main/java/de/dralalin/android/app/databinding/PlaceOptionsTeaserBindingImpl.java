/*
 * Binds one PlaceOptionsTeaser to a clickable row. setIt stores the teaser, sets bit 0x1 and asks
 * for a rebind. executeBindings then reads the teaser's visibility and its context-dependent
 * headline, and routes root clicks to the teaser through a reused listener. With a null teaser,
 * the row gets visibility 0, no click listener and null text. invalidateAll sets bit 0x2; both
 * bits fall in mask 0x3.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.PlaceOptionsTeaser;

public class PlaceOptionsTeaserBindingImpl extends PlaceOptionsTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chevron has an id but no bound expression, so it goes into slot 2 by id.
        sViewsWithIds.put(R.id.chevron_right, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public PlaceOptionsTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, headline 1, chevron 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceOptionsTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regionHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the root and headline are fully rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id for it; other ids return false.
        if (37 == variableId) {
            setIt((PlaceOptionsTeaser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable PlaceOptionsTeaser It) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // it != null
        boolean itJavaLangObjectNull = false;
        // it
        PlaceOptionsTeaser it = mIt;
        // it.visibility
        int itVisibility = 0;
        //  (it != null) ? handler.onClick(handler.value) : null
        android.view.View.OnClickListener itOnClickAndroidViewViewOnClickListener = null;
        // it.getHeadline(context)
        String itGetHeadlineContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read it != null
                itJavaLangObjectNull = (it) != (null);
            // A null teaser skips everything below and keeps the defaults: visibility 0
            // (View.VISIBLE), a null listener and null text.
            if (itJavaLangObjectNull) {


                if ((dirtyFlags & 0x3L) != 0) {

                        // read (it != null) ? handler.onClick(handler.value) : null
                        itOnClickAndroidViewViewOnClickListener = ((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(it);


                    if (it != null) {
                        // read it.visibility
                        itVisibility = it.getVisibility();
                    }


                    // read it.getHeadline(context)
                    itGetHeadlineContext = it.getHeadline(getRoot().getContext());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(itVisibility);
            // Passing null removes any earlier click handler, so a cleared teaser cannot fire the
            // previous one's click.
            this.mboundView0.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionHeadline, itGetHeadlineContext);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The teaser that clicks are forwarded to; replaced on every rebind.
         */
        private PlaceOptionsTeaser value;
        public OnClickListenerImpl setValue(PlaceOptionsTeaser value) {
            this.value = value;
            // Returning null for a null value means no listener is installed rather than one that
            // would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is only installed when setValue returned
            // this.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
