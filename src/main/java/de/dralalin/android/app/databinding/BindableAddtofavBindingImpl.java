/*
 * Binds one AddToFavState to a favourite row made of a star toggle area, main and small text, a
 * configure area with label, chevron and icon, and a note area that shows the remark. setIt or
 * setVariable stores the state, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the lock, reads every value from the state once and writes them
 * into the views. Three cached click listener objects are re-pointed at the current state on each
 * pass and forward clicks to its toggle, configure and editFavNote methods.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindableAddtofavBindingImpl extends BindableAddtofavBinding  {

    /**
     * Both are null: this layout has no included layouts and no id-only views, so mapBindings is
     * given nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mItToggleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItConfigureAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mItEditFavNoteAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BindableAddtofavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, each cast to its view in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BindableAddtofavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Clears each view's tag once the view is held in a field.
        this.extraLine.setTag(null);
        this.favChevron.setTag(null);
        this.favConfigure.setTag(null);
        this.favConfigureArea.setTag(null);
        this.favConfigureIcon.setTag(null);
        this.favMaintext.setTag(null);
        this.favNoteArea.setTag(null);
        this.favStar.setTag(null);
        this.favSubtext.setTag(null);
        this.favToggleArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending setIt bit is folded into the full rebind; any
        // nonzero value makes executeBindings redo every view.
        synchronized(this) {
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
        // Only id 37, the same id setIt passes to notifyPropertyChanged, is accepted. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AddToFav.AddToFavState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state before setting the dirty bit, so the pass that clears the bit sees the new
     * state; null is allowed and blanks the row.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AddToFav.AddToFavState It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 37 and then schedules executeBindings; the views change
        // on that later pass, not inside this call.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setIt that arrives after this point
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.AddToFav.AddToFavState It = mIt;
        boolean itHasConfigure = false;
        boolean itHasSmallText = false;
        boolean itHasConfigureIcon = false;
        boolean itKnownFav = false;
        boolean itShowRemark = false;
        java.lang.String itMainText = null;
        java.lang.String itSmallText = null;
        java.lang.String itGetRemark = null;
        int itConfigureText = 0;
        android.view.View.OnClickListener itToggleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itConfigureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itEditFavNoteAndroidViewViewOnClickListener = null;
        int itHasConfigureGoneUnless = 0;
        int itHasSmallTextGoneUnless = 0;
        int itHasConfigureIconGoneUnless = 0;
        int itShowRemarkGoneIf = 0;
        android.graphics.drawable.Drawable itKnownFavStarDrawable = null;

        // Either bit recomputes every value. For example, after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: false flags, null texts and
                // listeners, and configureText 0.
                if (It != null) {
                    // read It.hasConfigure
                    itHasConfigure = It.getHasConfigure();
                    // read It.hasSmallText
                    itHasSmallText = It.hasSmallText();
                    // read It::toggle
                    itToggleAndroidViewViewOnClickListener = (((mItToggleAndroidViewViewOnClickListener == null) ? (mItToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItToggleAndroidViewViewOnClickListener).setValue(It));
                    // read It.mainText(getContext())
                    itMainText = It.mainText(getRoot().getContext());
                    // read It.knownFav
                    itKnownFav = It.knownFav();
                    // read It.hasConfigureIcon
                    itHasConfigureIcon = It.hasConfigureIcon();
                    // read It.configureText(getContext())
                    itConfigureText = It.configureText(getRoot().getContext());
                    // read It.showRemark
                    itShowRemark = It.showRemark();
                    // read It.smallText(getContext())
                    itSmallText = It.smallText(getRoot().getContext());
                    // read It::configure
                    itConfigureAndroidViewViewOnClickListener = (((mItConfigureAndroidViewViewOnClickListener == null) ? (mItConfigureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItConfigureAndroidViewViewOnClickListener).setValue(It));
                    // read It::editFavNote
                    itEditFavNoteAndroidViewViewOnClickListener = (((mItEditFavNoteAndroidViewViewOnClickListener == null) ? (mItEditFavNoteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItEditFavNoteAndroidViewViewOnClickListener).setValue(It));
                    // read It.getRemark
                    itGetRemark = It.getRemark();
                }

            // The visibilities and the star below are computed even for a null state. They then
            // come from the false defaults: goneUnless(false) for the configure views, small text
            // and icon, goneIf(true) for the note area, and the outline star.
            if((dirtyFlags & 0x3L) != 0) {
                if(itKnownFav) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DbUtil.goneUnless(It.hasConfigure)
                itHasConfigureGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasConfigure);
                // read DbUtil.goneUnless(It.hasSmallText)
                itHasSmallTextGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasSmallText);
                // read the solid star for a known favourite, the outline star otherwise
                itKnownFavStarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favStar.getContext(), itKnownFav ? R.drawable.ic_fav_star_red_solid : R.drawable.ic_fav_star_red_outline);
                // read DbUtil.goneUnless(It.hasConfigureIcon)
                itHasConfigureIconGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasConfigureIcon);
                // read DbUtil.goneIf(!It.showRemark)
                itShowRemarkGoneIf = de.dralalin.android.app.databinding.base.DbUtil.goneIf(!itShowRemark);
        }

        // Every view is written whenever any bit is set, so a single setIt rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            // The extra line, chevron, configure label and configure area share one value derived
            // from hasConfigure, so they change together; the icon follows hasConfigureIcon on its
            // own.
            this.extraLine.setVisibility(itHasConfigureGoneUnless);
            this.favChevron.setVisibility(itHasConfigureGoneUnless);
            // configureText is a string resource id; a null state passes 0, which clears the text.
            if (itConfigureText != 0) {
                this.favConfigure.setText(itConfigureText);
            } else {
                this.favConfigure.setText(null);
            }
            this.favConfigure.setVisibility(itHasConfigureGoneUnless);
            // A null listener, which is what a null state gives, removes the click handler from
            // this area.
            this.favConfigureArea.setOnClickListener(itConfigureAndroidViewViewOnClickListener);
            this.favConfigureArea.setVisibility(itHasConfigureGoneUnless);
            this.favConfigureIcon.setVisibility(itHasConfigureIconGoneUnless);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favMaintext, itMainText);
            // The note area forwards clicks to editFavNote, and its visibility comes from goneIf
            // applied to the negated showRemark.
            this.favNoteArea.setOnClickListener(itEditFavNoteAndroidViewViewOnClickListener);
            this.favNoteArea.setVisibility(itShowRemarkGoneIf);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favStar, itKnownFavStarDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favSubtext, itSmallText);
            this.favSubtext.setVisibility(itHasSmallTextGoneUnless);
            // Taps anywhere in the toggle area call toggle on the current state, which is separate
            // from the star image itself.
            this.favToggleArea.setOnClickListener(itToggleAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itGetRemark);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The state that clicks are forwarded to; it is replaced on every pass through setValue.
         */
        private de.dralalin.android.app.ui.content.AddToFav.AddToFavState value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.AddToFav.AddToFavState value) {
            this.value = value;
            // Returning null for a null state makes setOnClickListener detach the handler instead
            // of attaching one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns the listener only for a non-null state.
            this.value.toggle(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to configure; it is attached to
     * the configure area.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.AddToFav.AddToFavState value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.AddToFav.AddToFavState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.configure(view); 
        }
    }
    /**
     * Follows the same pattern again, forwarding to editFavNote; it is attached to the note area.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.AddToFav.AddToFavState value;
        public OnClickListenerImpl2 setValue(de.dralalin.android.app.ui.content.AddToFav.AddToFavState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.editFavNote(view); 
        }
    }
}
