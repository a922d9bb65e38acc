/*
 * Binds one RegisterLoginUIData object to a ConstraintLayout whose FrameLayout holds four included
 * page bindings (landing, register, login, password reset), and shows or hides each page root
 * according to that object's page flags. Setting the data object or a property change on it sets
 * bits in mDirtyFlags. executeBindings reads and clears that flag word under the lock and
 * recomputes only the visibilities whose bits are set. It then hands the same data object to all
 * four child bindings and runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach all four children, so the container and its pages stay in step.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewRegisterLoginBindingImpl extends ViewRegisterLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 slots later passed to mapBindings. Slot 1 (the FrameLayout) holds the
        // four included layouts, which land in slots 2 to 5 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_reglog_landing_page", "view_reglog_register_page", "view_reglog_login_page", "view_reglog_password_reset_page"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_reglog_landing_page,
                R.layout.view_reglog_register_page,
                R.layout.view_reglog_login_page,
                R.layout.view_reglog_password_reset_page});
        // Views that have ids but no bound expressions: tv_disclaimer1 goes to slot 6 and sep1 to
        // slot 7, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_disclaimer1, 6);
        sViewsWithIds.put(R.id.sep1, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRegisterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the view tree, and the private constructor
        // depends on each slot index. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRegisterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields. Id 0 is the data object and ids 1 to 4 are
        // the child bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (de.dralalin.android.app.databinding.ViewReglogPasswordResetPageBinding) bindings[5]
            , (de.dralalin.android.app.databinding.ViewReglogLandingPageBinding) bindings[2]
            , (de.dralalin.android.app.databinding.ViewReglogLoginPageBinding) bindings[4]
            , (de.dralalin.android.app.databinding.ViewReglogRegisterPageBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.flGolocalLoginRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this binding, so the parent can drive the
        // child's binding passes.
        setContainedBinding(this.scrollviewForgotPassword);
        setContainedBinding(this.scrollviewLanding);
        setContainedBinding(this.scrollviewLogin);
        setContainedBinding(this.scrollviewRegister);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every visibility and
        // hands the data object to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests (0x221, 0x241, 0x281,
                // 0x301 and 0x201), so one pass recomputes and applies all values. Assigning
                // rather than OR-ing is harmless because this bit already covers every other bit
                // those masks test.
                mDirtyFlags = 0x200L;
        }
        scrollviewLanding.invalidateAll();
        scrollviewRegister.invalidateAll();
        scrollviewLogin.invalidateAll();
        scrollviewForgotPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or if any of the four children still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scrollviewLanding.hasPendingBindings()) {
            return true;
        }
        if (scrollviewRegister.hasPendingBindings()) {
            return true;
        }
        if (scrollviewLogin.hasPendingBindings()) {
            return true;
        }
        if (scrollviewForgotPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id this layout accepts. Any other id returns false and leaves
        // the state unchanged.
        if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog) {
        // Moves the listener in local field slot 0 to the new object, so its property changes
        // reach onFieldChange case 0. A null object just removes the registration.
        updateRegistration(0, UidataRegLog);
        this.mUidataRegLog = UidataRegLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 70 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scrollviewLanding.setLifecycleOwner(lifecycleOwner);
        scrollviewRegister.setLifecycleOwner(lifecycleOwner);
        scrollviewLogin.setLifecycleOwner(lifecycleOwner);
        scrollviewForgotPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is needed. Unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
            case 1 :
                return onChangeScrollviewRegister((de.dralalin.android.app.databinding.ViewReglogRegisterPageBinding) object, fieldId);
            case 2 :
                return onChangeScrollviewLanding((de.dralalin.android.app.databinding.ViewReglogLandingPageBinding) object, fieldId);
            case 3 :
                return onChangeScrollviewForgotPassword((de.dralalin.android.app.databinding.ViewReglogPasswordResetPageBinding) object, fieldId);
            case 4 :
                return onChangeScrollviewLogin((de.dralalin.android.app.databinding.ViewReglogLoginPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog, int fieldId) {
        // Field id 0 stands for a change to the whole object. Bit 0x1 is in every visibility mask,
        // so all four pages are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property id sets its own bit. By the masks in executeBindings, 40 (0x20) drives the
        // landing page, 56 (0x40) the register page, 44 (0x80) the login page and 29 (0x100) the
        // password reset page.
        if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child bindings set bits 0x2 to 0x10. No mask in executeBindings tests these bits, so on
     * their own they only make hasPendingBindings report true.
     */
    private boolean onChangeScrollviewRegister(de.dralalin.android.app.databinding.ViewReglogRegisterPageBinding ScrollviewRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollviewLanding(de.dralalin.android.app.databinding.ViewReglogLandingPageBinding ScrollviewLanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollviewForgotPassword(de.dralalin.android.app.databinding.ViewReglogPasswordResetPageBinding ScrollviewForgotPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollviewLogin(de.dralalin.android.app.databinding.ViewReglogLoginPageBinding ScrollviewLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;
        int forgotPasswordVisibility = 0;
        int landingVisibility = 0;
        int registerVisibility = 0;
        int loginVisibility = 0;

        // 0x3e1 is the union of the data bit 0x1, the four property bits 0x20 to 0x100 and the
        // invalidate bit 0x200.
        if ((dirtyFlags & 0x3e1L) != 0) {
            // Example: if only property 40 changed, dirtyFlags is 0x20. 0x20 & 0x221 is nonzero,
            // but 0x20 & 0x241, 0x281 and 0x301 are all zero, so only the landing page visibility
            // is recomputed and applied.
            if ((dirtyFlags & 0x221L) != 0) {
                boolean isLandingPageShown = false;
                // With a null data object the flag stays false, so each page whose mask matches
                // becomes GONE.
                if (uidataRegLog != null) {
                    isLandingPageShown = uidataRegLog.isLandingPageShown();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (isLandingPageShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                landingVisibility = isLandingPageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                boolean isRegisterPageShown = false;
                if (uidataRegLog != null) {
                    isRegisterPageShown = uidataRegLog.isRegisterPageShown();
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (isRegisterPageShown) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                registerVisibility = isRegisterPageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                boolean isLoginPageShown = false;
                if (uidataRegLog != null) {
                    isLoginPageShown = uidataRegLog.isLoginPageShown();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (isLoginPageShown) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                loginVisibility = isLoginPageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                boolean isForgotPasswordPageShown = false;
                if (uidataRegLog != null) {
                    isForgotPasswordPageShown = uidataRegLog.isForgotPasswordPageShown();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (isForgotPasswordPageShown) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                forgotPasswordVisibility = isForgotPasswordPageShown ? View.VISIBLE : View.GONE;
            }
        }
        // A view is changed only when its own mask matches. The zero defaults of untouched
        // visibility locals are therefore never written to a page.
        if ((dirtyFlags & 0x301L) != 0) {
            this.scrollviewForgotPassword.getRoot().setVisibility(forgotPasswordVisibility);
        }
        // Only a new object or a full invalidation passes the data object down. Property changes
        // are not passed down because each child observes the same object through its own
        // registration.
        if ((dirtyFlags & 0x201L) != 0) {
            this.scrollviewForgotPassword.setUidataRegLog(uidataRegLog);
            this.scrollviewLanding.setUidataRegLog(uidataRegLog);
            this.scrollviewLogin.setUidataRegLog(uidataRegLog);
            this.scrollviewRegister.setUidataRegLog(uidataRegLog);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.scrollviewLanding.getRoot().setVisibility(landingVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.scrollviewLogin.getRoot().setVisibility(loginVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.scrollviewRegister.getRoot().setVisibility(registerVisibility);
        }
        // Runs each child's pending bindings on every pass, whatever this binding's own flags
        // were.
        executeBindingsOn(scrollviewLanding);
        executeBindingsOn(scrollviewRegister);
        executeBindingsOn(scrollviewLogin);
        executeBindingsOn(scrollviewForgotPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
