/*
 * Binds the zoomed gallery layout to a GalleryZoomed model: a recycler for the zoomed items plus a
 * close view and left and right navigation views. setIt stores the model and sets a dirty bit, and
 * executeBindings later pushes the model's zoomed list into the recycler, attaches click listeners
 * and shows or hides the arrows from hasLeft and hasRight. The three listener classes each forward
 * a click to one model method, closeZoom, navLeft or navRight. The binding keeps one instance of
 * each class across passes and points it at the current model. With a null model, every listener
 * is removed, both arrows get goneUnless(false) and the recycler is given a null list.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.base.DbUtil;

public class DbBoundGalleryZoomBindingImpl extends DbBoundGalleryZoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 2 is the close view; indices 3 and 4 are the left and right arrows, which also get
     * visibility bindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mItCloseZoomAndroidViewViewOnClickListener;
    /**
     * Null until the first pass with a non-null model; once created they are kept, even after the
     * model later becomes null.
     */
    @Nullable
    private OnClickListenerImpl1 mItNavRightAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mItNavLeftAndroidViewViewOnClickListener;

    public DbBoundGalleryZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 makes mapBindings collect views at indices 0 to 4; index 1 is the recycler handed
        // to the superclass as rvZoom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DbBoundGalleryZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.dralalin.android.app.ui.content.TouchDispatchingRecycler) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvZoom.setTag(null);
        setRootTag(root);
        // Forces a first pass, which with no model yet clears listeners and hides both arrows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is harmless here because executeBindings tests bits 0x1 and 0x2
                // together with the 0x3 mask.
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
        // 37 is the only variable id accepted; other ids return false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed It) {
        this.mIt = It;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setIt and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setIt during this pass sets a fresh bit and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed it = mIt;
        int mboundView4Visibility = 0;
        int mboundView3Visibility = 0;
        android.view.View.OnClickListener itCloseZoomAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed itValue = it;
        android.view.View.OnClickListener itNavRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itNavLeftAndroidViewViewOnClickListener = null;
        java.util.List<de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem> zoomedList = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // it != null
                boolean itNotNull = false;
                // it.hasRight()
                boolean itHasRight1 = false;
                // it.hasLeft()
                boolean itHasLeft1 = false;

                itNotNull = (itValue) != (null);
                // When the model is null this block is skipped, so the three listeners and the
                // list stay null and hasRight and hasLeft stay false.
                if (itNotNull) {
                    // listener objects are kept and only rebound to the current value
                    if (mItCloseZoomAndroidViewViewOnClickListener == null) {
                        mItCloseZoomAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itCloseZoomAndroidViewViewOnClickListener = mItCloseZoomAndroidViewViewOnClickListener.setValue(itValue);

                    if (mItNavRightAndroidViewViewOnClickListener == null) {
                        mItNavRightAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itNavRightAndroidViewViewOnClickListener = mItNavRightAndroidViewViewOnClickListener.setValue(itValue);

                    if (mItNavLeftAndroidViewViewOnClickListener == null) {
                        mItNavLeftAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    itNavLeftAndroidViewViewOnClickListener = mItNavLeftAndroidViewViewOnClickListener.setValue(itValue);

                        // it.getZoomedList()
                        zoomedList = itValue.getZoomedList();

                    itHasRight1 = itValue.hasRight();
                    itHasLeft1 = itValue.hasLeft();
                }

                // DbUtil.goneUnless(it.hasRight())
                mboundView4Visibility = DbUtil.goneUnless(itHasRight1);
                // DbUtil.goneUnless(it.hasLeft())
                mboundView3Visibility = DbUtil.goneUnless(itHasLeft1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier click handler from the view; the close view's
            // visibility is never changed here.
            this.mboundView2.setOnClickListener(itCloseZoomAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(itNavLeftAndroidViewViewOnClickListener);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setOnClickListener(itNavRightAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // The zoomed list goes to SimpleBindableRecyclerAdapter.adapterBindRecycler even when
            // it is null.
            SimpleBindableRecyclerAdapter.adapterBindRecycler(this.rvZoom, zoomedList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to closeZoom on the model last passed to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value;
            public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value) {
                this.value = value;
                // Returning null for a null model lets the binding pass null to setOnClickListener
                // instead of a listener with no model to call.
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View view) {
            this.value.closeZoom(view); 
        }
    }
    /**
     * Forwards a click to navRight; attached to the right arrow view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value;
            public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View view) {
            this.value.navRight(view); 
        }
    }
    /**
     * Forwards a click to navLeft; attached to the left arrow view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value;
            public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomed value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View view) {
            // Same null-return rule in setValue as the other two listeners, so value is set
            // whenever this listener is attached.
            this.value.navLeft(view); 
        }
    }
}
