/*
 * Binds a GalleryZoomedItem to the zoomed gallery item layout. setIt stores the item, sets a dirty
 * bit and requests a rebind. executeBindings later copies the item's full image URL, webview
 * rebindable, thumbnail details and click handlers into the views. mDirtyFlags is shared between
 * the setters and executeBindings under the object's lock: bit 0x1 marks a new item, bit 0x2 marks
 * a full invalidation, and either one makes the next pass rewrite every view. Two reusable
 * listener objects send clicks on the report link and on the root frame to the item's report and
 * dismiss methods.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class DbBoundGalleryZoomItemBindingImpl extends DbBoundGalleryZoomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only horizontal_detail_detail is located by its id, at slot 9 of the ten-slot bindings
        // array; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.horizontal_detail_detail, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root frame and the ImageView at slot 4 are held only as private fields of this class, so
     * they are reachable just from executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mItReportAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a non-null item and is then
     * reused, with setValue only swapping its target item.
     */
    private OnClickListenerImpl1 mItDismissAndroidViewViewOnClickListener;

    public DbBoundGalleryZoomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills an array of 10 views, which the
        // private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DbBoundGalleryZoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields because nothing here is observed; the views go to
        // the superclass in its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find each of these
        // views.
        this.dbBoundImageImageview.setTag(null);
        this.horizontalDetailReportLink.setTag(null);
        this.horizontalDetailSource.setTag(null);
        this.horizontalDetailText.setTag(null);
        this.horizontalDetailUser.setTag(null);
        this.llUserDetails.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.webviewContainer.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones field initializer with 0x2, so the first pass binds every view even though no
        // item has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2 instead of OR-ing, which is enough because
        // executeBindings treats every bit in 0x3 the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; for example, it is 0x1 right after setIt until the scheduled
        // executeBindings clears it.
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
        // Only variable id 37 is accepted and routed to setIt; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem It) {
        this.mIt = It;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from being lost, because executeBindings
            // copies and zeroes the flags in one synchronized step.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change first; requestRebind then defers the view
        // updates instead of running them here.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered and so no outside change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set during this pass cause another
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itGetFullUrlImageWithoutWebview = null;
        OnClickListenerImpl itReportAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.content.GalleryModel.WebviewRebindable webviewContainerItGetWebviewRebindable = null;
        OnClickListenerImpl1 itDismissAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.content.GalleryModel.GalleryItem itGetItemInThumbs = null;
        // mIt is read once into a local, so a setIt that runs during this pass cannot mix values
        // from two items.
        de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem it = mIt;
        java.lang.String itGetItemInThumbsSource = null;
        java.lang.String itGetItemInThumbsText = null;
        java.lang.String itGetItemInThumbsUsername = null;
        java.lang.String itGetItemInThumbsSpamID = null;

        // Only bits 0x1 and 0x2 are used, so any pending flag passes this test; after setIt alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null every local stays null: the listeners below are cleared,
                // the texts become null and the adapters receive null.
                if (it != null) {
                    // read it.getFullUrlImageWithoutWebview()
                    itGetFullUrlImageWithoutWebview = it.getFullUrlImageWithoutWebview();

                    // read it::report
                    OnClickListenerImpl itReportAndroidViewViewOnClickListenerTemp = mItReportAndroidViewViewOnClickListener;
                    // setValue returns this same listener for a non-null item, so one object is
                    // reused across rebinds with only its target changed.
                    itReportAndroidViewViewOnClickListener = (((itReportAndroidViewViewOnClickListenerTemp == null) ? (mItReportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : itReportAndroidViewViewOnClickListenerTemp).setValue(it));

                    // read it.getWebviewRebindable()
                    webviewContainerItGetWebviewRebindable = it.getWebviewRebindable();

                    // read it::dismiss
                    OnClickListenerImpl1 itDismissAndroidViewViewOnClickListenerTemp = mItDismissAndroidViewViewOnClickListener;
                    itDismissAndroidViewViewOnClickListener = (((itDismissAndroidViewViewOnClickListenerTemp == null) ? (mItDismissAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : itDismissAndroidViewViewOnClickListenerTemp).setValue(it));

                    // read it.getItemInThumbs()
                    itGetItemInThumbs = it.getItemInThumbs();
                }


                // The four thumbnail strings are read only when getItemInThumbs returns non-null;
                // otherwise they stay null, just as they do for a null item.
                if (itGetItemInThumbs != null) {
                    // read it.getItemInThumbs().getUsername()
                    itGetItemInThumbsUsername = itGetItemInThumbs.getUsername();
                    // read it.getItemInThumbs().getText()
                    itGetItemInThumbsText = itGetItemInThumbs.getText();
                    // read it.getItemInThumbs().getSource()
                    itGetItemInThumbsSource = itGetItemInThumbs.getSource();
                    // read it.getItemInThumbs().getSpamID()
                    itGetItemInThumbsSpamID = itGetItemInThumbs.getSpamID();
                }
        }
        // Views are written only after every value is computed, so all views in one pass reflect
        // the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dbBoundImageImageview.setVisibility(de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itGetFullUrlImageWithoutWebview));
            BoundGlideUrl.adapterBindThumbUrl(this.dbBoundImageImageview, itGetFullUrlImageWithoutWebview);
            this.horizontalDetailReportLink.setOnClickListener(itReportAndroidViewViewOnClickListener);
            this.horizontalDetailReportLink.setVisibility(de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itGetItemInThumbsSpamID));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDetailSource, itGetItemInThumbsSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDetailText, itGetItemInThumbsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDetailUser, itGetItemInThumbsUsername);
            // llUserDetails and the slot-4 ImageView both take their visibility from goneFromBlank
            // of the username, so they change together.
            this.llUserDetails.setVisibility(de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itGetItemInThumbsUsername));
            // A tap anywhere on the root frame reaches the item's dismiss method; with a null item
            // the listener is null and the click handler is removed.
            this.mboundView0.setOnClickListener(itDismissAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itGetItemInThumbsUsername));
            // The webview container receives the item's WebviewRebindable through
            // Rebindable.adapterBind, or null when there is no item.
            Rebindable.adapterBind(this.webviewContainer, webviewContainerItGetWebviewRebindable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The target item for clicks, replaced on each bind by setValue.
         */
        private de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem value) {
            this.value = value;
            // Returning null for a null item makes setOnClickListener receive null instead of a
            // listener whose target is null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the item's report method.
            value.report(arg0);
        }
    }
    /**
     * Uses the same reuse scheme as OnClickListenerImpl, but clicks go to the item's dismiss
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.GalleryModel.GalleryZoomedItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.dismiss(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
