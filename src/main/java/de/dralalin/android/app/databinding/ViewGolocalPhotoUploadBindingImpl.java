/*
 * Binds a photo-upload screen's views to three inputs: a PhotoUploadUIData model, a
 * RegisterLoginUIData that is passed on to an included register/login layout, and a
 * RebindableToolbar. Setters and observable change callbacks do not touch views. They only record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads just the affected model properties, turns them into drawables, visibilities and
 * texts, and writes them to the views before running the two included bindings. Text typed into
 * the comment field flows the other way, through an inverse listener that calls setComment on the
 * model, while the seven clickable views share one listener that forwards to the model's onClick.
 */
package de.dralalin.android.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.Rebindable;

/**
 * The low bits of mDirtyFlags say which input changed: 0x1 the register/login data, 0x2 the
 * included register/login binding, 0x4 the whole photo-upload object, 0x8 the toolbar, 0x10
 * through 0x200000 single photo-upload properties, and 0x400000 a full invalidation. Every
 * view-update mask in executeBindings contains 0x400000, so a full invalidation refreshes every
 * bound view.
 */
public class ViewGolocalPhotoUploadBindingImpl extends ViewGolocalPhotoUploadBinding {

    /**
     * Table of included layouts: slot 1 (the FrameLayout passed first to super) hosts
     * db_bound_null, whose binding lands in slot 29, and slot 2 (the ViewFlipper passed last)
     * hosts view_register_login, whose binding lands in slot 30.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to the fixed slots 31 to 50 of the
     * bindings array, so mapBindings can still locate them by id and hand them to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the size of the bindings array, the same count passed to mapBindings, so valid
        // slots run from 0 to 50.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {29},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(2, 
            new String[] {"view_register_login"},
            new int[] {30},
            new int[] {de.dralalin.android.app.R.layout.view_register_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_photo_select, 31);
        sViewsWithIds.put(R.id.ll_golocal_photo_layout, 32);
        sViewsWithIds.put(R.id.tv_take_photo, 33);
        sViewsWithIds.put(R.id.tv_select_photo, 34);
        sViewsWithIds.put(R.id.sep11, 35);
        sViewsWithIds.put(R.id.page_photo_progress, 36);
        sViewsWithIds.put(R.id.sep22, 37);
        sViewsWithIds.put(R.id.vf_items, 38);
        sViewsWithIds.put(R.id.ll_single_item, 39);
        sViewsWithIds.put(R.id.iv_single_item, 40);
        sViewsWithIds.put(R.id.layout_data_comment, 41);
        sViewsWithIds.put(R.id.rv_multiple_items, 42);
        sViewsWithIds.put(R.id.page_after_upload, 43);
        sViewsWithIds.put(R.id.sep1, 44);
        sViewsWithIds.put(R.id.ll_pu_end_contents, 45);
        sViewsWithIds.put(R.id.ll_single_item_end, 46);
        sViewsWithIds.put(R.id.iv_single_item_end, 47);
        sViewsWithIds.put(R.id.iv_check, 48);
        sViewsWithIds.put(R.id.sep3, 49);
        sViewsWithIds.put(R.id.photo_progress, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout afterCommentArea;
    /**
     * Child binding of the db_bound_null include, taken from slot 29. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it in the same way
     * as to pageRegisterLogin.
     */
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding boundNullBinding;
    // listeners
    @Nullable
    private OnClickListenerImpl uidataPUOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener puDataCommentTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment field's text changes. It reads the current text and stores it with
        // setComment when a photo-upload model is bound. With no model the typed text stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of uidataPU.getComment()
            //         is uidataPU.setComment(commentText)
            java.lang.String commentText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(puDataComment);
            // localize variables for thread safety
            de.dralalin.android.app.ui.userplatform.PhotoUploadUIData uidataPU = mUidataPU;
            boolean uidataPUJavaLangObjectNull = false;

            // The flag is true when a model is present, so the write-back happens only in that
            // case.
            uidataPUJavaLangObjectNull = (uidataPU) != (null);
            if (uidataPUJavaLangObjectNull) {
                uidataPU.setComment(commentText);
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 51-slot array from view tags, the include
     * table and the id table. The private constructor then picks the views out of that array.
     */
    public ViewGolocalPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ViewGolocalPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base class constructor's parameters. The 3 is the number
        // of observable local field ids that onFieldChange handles: 0 for the register/login data,
        // 1 for the included register/login binding and 2 for the photo-upload data.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (de.dralalin.android.app.databinding.ViewRegisterLoginBinding) bindings[30]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ViewFlipper) bindings[38]
            , (android.widget.ViewFlipper) bindings[2]
            );
        // Tagged views have their binding marker tags cleared once mapped, so the views carry no
        // leftover tag values.
        this.customizabletoolbarPhoto.setTag(null);
        this.ivSelectPhoto.setTag(null);
        this.ivTakePhoto.setTag(null);
        this.ivUpload.setTag(null);
        this.ivUploadDelete.setTag(null);
        this.llAddOtherPhotos.setTag(null);
        this.llAddReview.setTag(null);
        this.llBottomControls.setTag(null);
        this.llFinished.setTag(null);
        this.llSelectPhoto.setTag(null);
        this.llSnapPhoto.setTag(null);
        this.llUploadPhoto.setTag(null);
        this.boundNullBinding = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[29];
        // Registering the include as contained ties it to this binding's lifecycle and rebind
        // handling. pageRegisterLogin, which super receives from slot 30, is registered the same
        // way just below.
        setContainedBinding(this.boundNullBinding);
        // afterCommentArea comes from slot 18 and is the one bound view held as a private field of
        // this class.
        this.afterCommentArea = (android.widget.RelativeLayout) bindings[18];
        this.afterCommentArea.setTag(null);
        setContainedBinding(this.pageRegisterLogin);
        this.progress.setTag(null);
        this.puDataComment.setTag(null);
        this.puDataSubtitle.setTag(null);
        this.puEndSubtitle.setTag(null);
        this.puStartSubtitle.setTag(null);
        this.rootFragmentPhotoUpload.setTag(null);
        this.sep2.setTag(null);
        this.tvComment.setTag(null);
        this.tvOther.setTag(null);
        this.tvReviewIdea.setTag(null);
        this.tvUpload.setTag(null);
        this.tvUploadDisclaimer.setTag(null);
        this.txt1AfterUploadPhotos.setTag(null);
        this.txt2AfterUploadPhotos.setTag(null);
        this.txtConfirmAddress.setTag(null);
        this.viewflipperGolocalPhotoUpload.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings pass writes
        // every view and attaches the comment text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        boundNullBinding.invalidateAll();
        pageRegisterLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boundNullBinding.hasPendingBindings()) {
            return true;
        }
        if (pageRegisterLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // uidataRegLog
        if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        // uidataPU
        else if (68 == variableId) {
            setUidataPU((de.dralalin.android.app.ui.userplatform.PhotoUploadUIData) variable);
        }
        // toolbar
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog) {
        updateRegistration(0, UidataRegLog);
        this.mUidataRegLog = UidataRegLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUidataPU(@Nullable de.dralalin.android.app.ui.userplatform.PhotoUploadUIData UidataPU) {
        updateRegistration(2, UidataPU);
        this.mUidataPU = UidataPU;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundNullBinding.setLifecycleOwner(lifecycleOwner);
        pageRegisterLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
            case 1 :
                return onChangePageRegisterLogin((de.dralalin.android.app.databinding.ViewRegisterLoginBinding) object, fieldId);
            case 2 :
                return onChangeUidataPU((de.dralalin.android.app.ui.userplatform.PhotoUploadUIData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Property-specific notifications from the
     * register/login data are ignored and return false, since this layout only forwards the object
     * as a whole.
     */
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the included binding reports BR._all and ignores every other field id.
     */
    private boolean onChangePageRegisterLogin(de.dralalin.android.app.databinding.ViewRegisterLoginBinding PageRegisterLogin, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each photo-upload property id its own bit, so executeBindings refreshes only the views
     * that depend on it, while BR._all marks 0x4 and recomputes everything. For example, field id
     * 13 (cameraButtonEnabled) sets 0x10, which only the 0x400014 mask matches, so just the camera
     * icon and its background are rebuilt. An id not listed returns false.
     */
    private boolean onChangeUidataPU(de.dralalin.android.app.ui.userplatform.PhotoUploadUIData UidataPU, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cameraButtonEnabled
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // galleryButtonEnabled
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // title
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // progressBarVisible
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // progressBarValue
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // deletable
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // uploadButtonEnabled
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // uploadButtonLabel
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // comment
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // commentEnabled
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // afterCommentAreaVisible
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // afterComment
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // afterOther
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // afterText1
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // afterRegister
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // afterText2
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // reviewButtonAvailable
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // uploadOtherButtonAvailable
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;
        de.dralalin.android.app.ui.userplatform.PhotoUploadUIData uidataPU = mUidataPU;
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        java.lang.String uidataPUComment;
        boolean uidataPUReviewButtonAvailable;
        boolean uidataPUUploadOtherButtonAvailable;
        int reviewIdeaVisibility;
        java.lang.String uidataPUUploadButtonLabel;
        java.lang.String uidataPUAfterComment;
        java.lang.String uidataPUAfterText1;
        java.lang.String uidataPUAfterOther;
        Spanned uidataPUAfterText2;
        int uidataPUProgressBarValue;
        int addOtherPhotosVisibility;
        Drawable uploadPhotoBackground;
        Drawable selectPhotoIcon;
        int uploadDeleteVisibility;
        OnClickListenerImpl uidataPUOnClickListenerImpl;
        Drawable uploadIcon;
        int progressVisibility;
        int confirmAddressVisibility;
        boolean uidataPUCommentEnabled;
        Drawable takePhotoIcon;
        Drawable selectPhotoBackground;
        int addReviewVisibility;
        Drawable snapPhotoBackground;
        int afterCommentAreaVisibility;
        int disclaimerVisibility;
        java.lang.String uidataPUTitle;

        // 0x7ffff4 covers 0x4, every single-property bit and the full-invalidation bit, but not
        // 0x1, 0x2 or 0x8. A change to only the register/login data or the toolbar therefore skips
        // every photo-upload read.
        if ((dirtyFlags & 0x7ffff4L) != 0) {
            long progressFlags = dirtyFlags & 0x400084L;
            // This value is written to its view only under mask 0x440004. There it becomes VISIBLE
            // when isAfterRegister is false and otherwise keeps this INVISIBLE default.
            reviewIdeaVisibility = View.INVISIBLE;
            // While the progress bar shows, the disclaimer and its separator are INVISIBLE,
            // keeping their layout space, and the reverse holds when it is hidden. With no model,
            // isProgressBarVisible counts as false, so the disclaimer shows and the bar hides.
            if (progressFlags != 0) {
                boolean uidataPUProgressBarVisible = false;
                if (uidataPU != null) {
                    uidataPUProgressBarVisible = uidataPU.isProgressBarVisible();
                }
                if (progressFlags != 0) {
                    if (uidataPUProgressBarVisible) {
                        dirtyFlags |= 0x10000000L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L | 0x800000000000L;
                    }
                }
                disclaimerVisibility = uidataPUProgressBarVisible ? View.INVISIBLE : View.VISIBLE;
                progressVisibility = uidataPUProgressBarVisible ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                disclaimerVisibility = 0;
                progressVisibility = 0;
            }
            long cameraFlags = dirtyFlags & 0x400014L;
            // Resource id kept in a local; it is reused below as the upload button's background
            // when that button is disabled.
            int transparentDrawable = R.drawable.transparent;
            // An enabled camera button gets a ripple background and the normal camera icon, a
            // disabled one a transparent background and the disabled icon. With no model the
            // button counts as disabled. Each drawable is loaded with its target view's own
            // context.
            if (cameraFlags != 0) {
                boolean uidataPUCameraButtonEnabled = false;
                if (uidataPU != null) {
                    uidataPUCameraButtonEnabled = uidataPU.isCameraButtonEnabled();
                }
                if (cameraFlags != 0) {
                    if (uidataPUCameraButtonEnabled) {
                        dirtyFlags |= 0x10000000000L | 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L | 0x20000000000L;
                    }
                }
                Context snapPhotoContext = llSnapPhoto.getContext();
                snapPhotoBackground = uidataPUCameraButtonEnabled
                        ? AppCompatResources.getDrawable(snapPhotoContext, R.drawable.blank_ripple)
                        : AppCompatResources.getDrawable(snapPhotoContext, R.drawable.transparent);
                takePhotoIcon = AppCompatResources.getDrawable(ivTakePhoto.getContext(),
                        uidataPUCameraButtonEnabled ? R.drawable.ic_tsg_icon_foto_aufnehmen_new
                        : R.drawable.ic_tsg_icon_foto_aufnehmen_new_disabled);
            }
            else {
                snapPhotoBackground = null;
                takePhotoIcon = null;
            }
            // True only when bit 0x2000, 0x4 or the full-invalidation bit is set and a model
            // exists. The result is applied under that same mask, so the fallback false disables
            // the field only when no model is bound.
            uidataPUCommentEnabled = (dirtyFlags & 0x402004L) != 0 && uidataPU != null ? uidataPU.isCommentEnabled() : false;
            long galleryFlags = dirtyFlags & 0x400024L;
            // The gallery button follows the camera pattern: ripple background and normal gallery
            // icon when enabled, transparent background and disabled icon otherwise or without a
            // model.
            if (galleryFlags != 0) {
                boolean uidataPUGalleryButtonEnabled = false;
                if (uidataPU != null) {
                    uidataPUGalleryButtonEnabled = uidataPU.isGalleryButtonEnabled();
                }
                if (galleryFlags != 0) {
                    if (uidataPUGalleryButtonEnabled) {
                        dirtyFlags |= 0x100000000L | 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L | 0x800000000L;
                    }
                }
                selectPhotoIcon = AppCompatResources.getDrawable(ivSelectPhoto.getContext(),
                        uidataPUGalleryButtonEnabled ? R.drawable.ic_tsg_icon_bildergalerie_new
                        : R.drawable.ic_tsg_icon_bildergalerie_new_disabled);
                selectPhotoBackground = uidataPUGalleryButtonEnabled
                        ? AppCompatResources.getDrawable(llSelectPhoto.getContext(), R.drawable.blank_ripple)
                        : AppCompatResources.getDrawable(llSelectPhoto.getContext(), R.drawable.transparent);
            }
            else {
                selectPhotoBackground = null;
                selectPhotoIcon = null;
            }
            // The title is read once here and written below to three subtitle views together.
            if ((dirtyFlags & 0x400044L) != 0 && uidataPU != null) {
                uidataPUTitle = uidataPU.getTitle();
            }
            else {
                uidataPUTitle = null;
            }
            long uploadFlags = dirtyFlags & 0x400404L;
            // The upload button uses an ovoid ripple background and the normal add-photo icon when
            // enabled. Otherwise it uses the transparent resource kept above and the disabled
            // icon.
            if (uploadFlags != 0) {
                boolean uidataPUUploadButtonEnabled = false;
                if (uidataPU != null) {
                    uidataPUUploadButtonEnabled = uidataPU.isUploadButtonEnabled();
                }
                if (uploadFlags != 0) {
                    if (uidataPUUploadButtonEnabled) {
                        dirtyFlags |= 0x1000000L | 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L | 0x2000000000L;
                    }
                }
                uploadIcon = AppCompatResources.getDrawable(ivUpload.getContext(),
                        uidataPUUploadButtonEnabled ? R.drawable.ic_tsg_icon_foto_hinzufuegen
                        : R.drawable.ic_tsg_icon_foto_hinzufuegen_disabled);
                uploadPhotoBackground = AppCompatResources.getDrawable(llUploadPhoto.getContext(),
                        uidataPUUploadButtonEnabled ? R.drawable.blank_ripple_ovoid : transparentDrawable);
            }
            else {
                uploadIcon = null;
                uploadPhotoBackground = null;
            }
            long afterRegisterFlags = dirtyFlags & 0x440004L;
            // After registration the confirm-address text is VISIBLE and the review-idea text
            // keeps its INVISIBLE default. Before registration, or without a model,
            // confirm-address is GONE and takes no space, while review-idea shows.
            if (afterRegisterFlags != 0) {
                boolean uidataPUAfterRegister = false;
                if (uidataPU != null) {
                    uidataPUAfterRegister = uidataPU.isAfterRegister();
                }
                if (afterRegisterFlags != 0) {
                    if (uidataPUAfterRegister) {
                        dirtyFlags |= 0x400000000000L | 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L | 0x2000000000000L;
                    }
                }
                confirmAddressVisibility = uidataPUAfterRegister ? View.VISIBLE : View.GONE;
                if (!uidataPUAfterRegister) {
                    reviewIdeaVisibility = View.VISIBLE;
                }
            }
            else {
                confirmAddressVisibility = 0;
                reviewIdeaVisibility = 0;
            }
            // The one listener object is created on first need and retargeted at the current model
            // on each pass. With no model the listener value is null, so the click handlers on all
            // seven views are cleared.
            if ((dirtyFlags & 0x400004L) != 0 && uidataPU != null) {
                if (uidataPUOnClickListener == null) {
                    uidataPUOnClickListener = new OnClickListenerImpl();
                }
                uidataPUOnClickListenerImpl = uidataPUOnClickListener.setValue(uidataPU);
            }
            else {
                uidataPUOnClickListenerImpl = null;
            }
            uidataPUComment = (dirtyFlags & 0x401004L) != 0 && uidataPU != null ? uidataPU.getComment() : null;
            if ((dirtyFlags & 0x400804L) != 0 && uidataPU != null) {
                uidataPUUploadButtonLabel = uidataPU.getUploadButtonLabel();
            }
            else {
                uidataPUUploadButtonLabel = null;
            }
            long deletableFlags = dirtyFlags & 0x400204L;
            // The delete icon is VISIBLE only when getDeletable returns true. It is GONE
            // otherwise, including when no model is bound.
            if (deletableFlags != 0) {
                boolean uidataPUDeletable = false;
                if (uidataPU != null) {
                    uidataPUDeletable = uidataPU.getDeletable();
                }
                if (deletableFlags != 0) {
                    dirtyFlags |= uidataPUDeletable ? 0x10000000000000L : 0x8000000000000L;
                }
                uploadDeleteVisibility = uidataPUDeletable ? View.VISIBLE : View.GONE;
            }
            else {
                uploadDeleteVisibility = 0;
            }
            if ((dirtyFlags & 0x408004L) != 0 && uidataPU != null) {
                uidataPUAfterComment = uidataPU.getAfterComment();
            }
            else {
                uidataPUAfterComment = null;
            }
            if ((dirtyFlags & 0x420004L) != 0 && uidataPU != null) {
                uidataPUAfterText1 = uidataPU.getAfterText1();
            }
            else {
                uidataPUAfterText1 = null;
            }
            long afterCommentAreaFlags = dirtyFlags & 0x404004L;
            // The after-comment area is GONE, not INVISIBLE, when hidden or when no model is
            // bound, so it gives its space back to the layout.
            if (afterCommentAreaFlags != 0) {
                boolean uidataPUAfterCommentAreaVisible = false;
                if (uidataPU != null) {
                    uidataPUAfterCommentAreaVisible = uidataPU.isAfterCommentAreaVisible();
                }
                if (afterCommentAreaFlags != 0) {
                    dirtyFlags |= uidataPUAfterCommentAreaVisible ? 0x4000000L : 0x2000000L;
                }
                afterCommentAreaVisibility = uidataPUAfterCommentAreaVisible ? View.VISIBLE : View.GONE;
            }
            else {
                afterCommentAreaVisibility = 0;
            }
            if ((dirtyFlags & 0x410004L) != 0 && uidataPU != null) {
                uidataPUAfterOther = uidataPU.getAfterOther();
            }
            else {
                uidataPUAfterOther = null;
            }
            if ((dirtyFlags & 0x480004L) != 0 && uidataPU != null) {
                uidataPUAfterText2 = uidataPU.getAfterText2();
            }
            else {
                uidataPUAfterText2 = null;
            }
            // Review availability is read when either the review bit (0x100000) or the
            // upload-other bit (0x200000) changes, because the bottom-controls visibility further
            // down depends on both.
            if ((dirtyFlags & 0x700004L) != 0) {
                if (uidataPU != null) {
                    uidataPUReviewButtonAvailable = uidataPU.isReviewButtonAvailable();
                }
                else {
                    uidataPUReviewButtonAvailable = false;
                }
                if ((dirtyFlags & 0x500004L) != 0) {
                    dirtyFlags |= uidataPUReviewButtonAvailable ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x700004L) != 0) {
                    if (uidataPUReviewButtonAvailable) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // The add-review row becomes GONE only when its own mask matched and review is
                // unavailable. When only 0x200000 brought the code here, the value falls back to
                // VISIBLE, but llAddReview is not written then, since its write needs 0x500004.
                if ((dirtyFlags & 0x500004L) != 0 && !uidataPUReviewButtonAvailable) {
                    addReviewVisibility = View.GONE;
                }
                else {
                    addReviewVisibility = View.VISIBLE;
                }
            }
            else {
                uidataPUReviewButtonAvailable = false;
                addReviewVisibility = 0;
            }
            if ((dirtyFlags & 0x400104L) != 0 && uidataPU != null) {
                uidataPUProgressBarValue = uidataPU.getProgressBarValue();
            }
            else {
                uidataPUProgressBarValue = 0;
            }
            long uploadOtherFlags = dirtyFlags & 0x600004L;
            // The add-other-photos row is VISIBLE when the model offers the upload-other button.
            // It is GONE otherwise and without a model.
            if (uploadOtherFlags != 0) {
                if (uidataPU != null) {
                    uidataPUUploadOtherButtonAvailable = uidataPU.isUploadOtherButtonAvailable();
                }
                else {
                    uidataPUUploadOtherButtonAvailable = false;
                }
                if (uploadOtherFlags != 0) {
                    if (uidataPUUploadOtherButtonAvailable) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                addOtherPhotosVisibility = uidataPUUploadOtherButtonAvailable ? View.VISIBLE : View.GONE;
            }
            else {
                uidataPUUploadOtherButtonAvailable = false;
                addOtherPhotosVisibility = 0;
            }
        }
        else {
            addOtherPhotosVisibility = 0;
            uploadIcon = null;
            uidataPUOnClickListenerImpl = null;
            uploadPhotoBackground = null;
            afterCommentAreaVisibility = 0;
            snapPhotoBackground = null;
            takePhotoIcon = null;
            addReviewVisibility = 0;
            selectPhotoBackground = null;
            uploadDeleteVisibility = 0;
            selectPhotoIcon = null;
            confirmAddressVisibility = 0;
            uidataPUTitle = null;
            uidataPUCommentEnabled = false;
            uidataPUComment = null;
            disclaimerVisibility = 0;
            progressVisibility = 0;
            uidataPUReviewButtonAvailable = false;
            uidataPUUploadOtherButtonAvailable = false;
            reviewIdeaVisibility = 0;
            uidataPUUploadButtonLabel = null;
            uidataPUAfterComment = null;
            uidataPUAfterText1 = null;
            uidataPUAfterOther = null;
            uidataPUAfterText2 = null;
            uidataPUProgressBarValue = 0;
        }
        // without a review button the bottom controls depend on the upload-other button
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // If only the review bit (0x100000) changed, upload-other was not read above and
            // defaulted to false. When review is unavailable, this re-read gives the
            // bottom-controls step the model's real value.
            if (uidataPU != null) {
                uidataPUUploadOtherButtonAvailable = uidataPU.isUploadOtherButtonAvailable();
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                if (uidataPUUploadOtherButtonAvailable) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // The bottom controls show when either button is available, because an available review
        // button forces the upload-other value to true before the check. Example: review false
        // with upload-other true gives VISIBLE, and both false gives GONE. The forcing comes after
        // addOtherPhotosVisibility was computed, so that row still follows its own property.
        long bottomControlsFlags = dirtyFlags & 0x700004L;
        int bottomControlsVisibility;
        if (bottomControlsFlags != 0) {
            if (uidataPUReviewButtonAvailable) {
                uidataPUUploadOtherButtonAvailable = true;
            }
            if (bottomControlsFlags != 0) {
                dirtyFlags |= uidataPUUploadOtherButtonAvailable ? 0x40000000L : 0x20000000L;
            }
            bottomControlsVisibility = uidataPUUploadOtherButtonAvailable ? View.VISIBLE : View.GONE;
        }
        else {
            bottomControlsVisibility = 0;
        }
        // On a toolbar change or a full invalidation, the toolbar object is handed to
        // Rebindable.adapterBind together with the toolbar view.
        if ((dirtyFlags & 0x400008L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbarPhoto, toolbar);
        }
        if ((dirtyFlags & 0x400024L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectPhoto, selectPhotoIcon);
            ViewBindingAdapter.setBackground(this.llSelectPhoto, selectPhotoBackground);
        }
        if ((dirtyFlags & 0x400014L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTakePhoto, takePhotoIcon);
            ViewBindingAdapter.setBackground(this.llSnapPhoto, snapPhotoBackground);
        }
        if ((dirtyFlags & 0x400404L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUpload, uploadIcon);
            ViewBindingAdapter.setBackground(this.llUploadPhoto, uploadPhotoBackground);
        }
        if ((dirtyFlags & 0x400204L) != 0) {
            this.ivUploadDelete.setVisibility(uploadDeleteVisibility);
        }
        // All seven click targets receive the same listener instance together, whenever the model
        // changes or on a full invalidation.
        if ((dirtyFlags & 0x400004L) != 0) {
            this.ivUploadDelete.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llAddOtherPhotos.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llAddReview.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llFinished.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llSelectPhoto.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llSnapPhoto.setOnClickListener(uidataPUOnClickListenerImpl);
            this.llUploadPhoto.setOnClickListener(uidataPUOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.llAddOtherPhotos.setVisibility(addOtherPhotosVisibility);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            this.llAddReview.setVisibility(addReviewVisibility);
        }
        if ((dirtyFlags & 0x700004L) != 0) {
            this.llBottomControls.setVisibility(bottomControlsVisibility);
        }
        if ((dirtyFlags & 0x404004L) != 0) {
            this.afterCommentArea.setVisibility(afterCommentAreaVisibility);
        }
        // Only bit 0x1 or a full invalidation hands the register/login data to the included
        // binding, whose own views are written when it runs at the end of this pass.
        if ((dirtyFlags & 0x400001L) != 0) {
            this.pageRegisterLogin.setUidataRegLog(uidataRegLog);
        }
        // The progress bar, separator and disclaimer switch together on progress visibility, so
        // they never show at the same time.
        if ((dirtyFlags & 0x400084L) != 0) {
            this.progress.setVisibility(progressVisibility);
            this.sep2.setVisibility(disclaimerVisibility);
            this.tvUploadDisclaimer.setVisibility(disclaimerVisibility);
        }
        if ((dirtyFlags & 0x400104L) != 0) {
            this.progress.setProgress(uidataPUProgressBarValue);
        }
        if ((dirtyFlags & 0x401004L) != 0) {
            TextViewBindingAdapter.setText(this.puDataComment, uidataPUComment);
        }
        if ((dirtyFlags & 0x402004L) != 0) {
            this.puDataComment.setEnabled(uidataPUCommentEnabled);
        }
        // The text watcher that drives the inverse listener is attached only on a full
        // invalidation, since one attachment suffices. Later model swaps still reach the right
        // object, because onChange reads mUidataPU each time it runs.
        if ((dirtyFlags & 0x400000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.puDataComment, null, null, null, puDataCommentTextChanged);
        }
        // The same title string goes to the data, end and start subtitle views, so those pages
        // always agree.
        if ((dirtyFlags & 0x400044L) != 0) {
            TextViewBindingAdapter.setText(this.puDataSubtitle, uidataPUTitle);
            TextViewBindingAdapter.setText(this.puEndSubtitle, uidataPUTitle);
            TextViewBindingAdapter.setText(this.puStartSubtitle, uidataPUTitle);
        }
        if ((dirtyFlags & 0x408004L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, uidataPUAfterComment);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            TextViewBindingAdapter.setText(this.tvOther, uidataPUAfterOther);
        }
        // Both views depend on isAfterRegister, so they are written together, one shown while the
        // other is hidden or made INVISIBLE.
        if ((dirtyFlags & 0x440004L) != 0) {
            this.tvReviewIdea.setVisibility(reviewIdeaVisibility);
            this.txtConfirmAddress.setVisibility(confirmAddressVisibility);
        }
        if ((dirtyFlags & 0x400804L) != 0) {
            TextViewBindingAdapter.setText(this.tvUpload, uidataPUUploadButtonLabel);
        }
        if ((dirtyFlags & 0x420004L) != 0) {
            TextViewBindingAdapter.setText(this.txt1AfterUploadPhotos, uidataPUAfterText1);
        }
        if ((dirtyFlags & 0x480004L) != 0) {
            TextViewBindingAdapter.setText(this.txt2AfterUploadPhotos, uidataPUAfterText2);
        }
        // batch finished
        executeBindingsOn(boundNullBinding);
        executeBindingsOn(pageRegisterLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards each click to the model's onClick with the clicked view, so the model tells the
     * seven targets apart by view. setValue returns null for a null model, which lets the result
     * go straight to setOnClickListener to clear handlers.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private de.dralalin.android.app.ui.userplatform.PhotoUploadUIData value;

        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.PhotoUploadUIData value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * The target object is read at click time, so retargeting with setValue also takes effect
         * for views already holding this instance.
         */
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
