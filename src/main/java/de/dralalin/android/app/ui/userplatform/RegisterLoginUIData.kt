/*
 * Holds data-binding state for a screen that switches between landing, register, login and
 * forgot-password pages. Each setter stores its value and notifies its own property. The text
 * setters also notify the button-enabled property that reads them, and that getter recomputes from
 * the current text on each read. Which page is visible is derived from the one private page value.
 * Clicks from bound views reach the listener passed to the constructor through onClick.
 */
package de.dralalin.android.app.ui.userplatform

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.dralalin.android.app.App
import de.dralalin.android.app.BR
import de.dralalin.android.utils.tools.GlobalValues
import de.dralalin.android.utils.tools.StringUtils
import de.cyrilin.app.commons.tools.StringFormatTool

class RegisterLoginUIData(private val l: View.OnClickListener) : BaseObservable() {
    
    enum class ERegLogPage {
        RL_LANDING, RL_REGISTER, RL_LOGIN, RL_FORGOT
    }
    
    @get:Bindable
    var isLinkErrorVisible = false
        set(linkErrorVisible) {
            field = linkErrorVisible
            notifyPropertyChanged(BR.linkErrorVisible)
        }
    
    private var page = ERegLogPage.RL_LANDING
    fun setPage(value: ERegLogPage) {
        page = value
        // notifyChange refreshes every bindable property, since the four page-shown getters depend
        // on page and have no setters of their own to notify them.
        notifyChange()
    }
    
    @get:Bindable
    var registerUser = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerUser)
            // the register button state depends on this value
            notifyPropertyChanged(BR.registerButtonEnabled)
        }
    
    @get:Bindable
    var forgotEmail = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.forgotEmail)
            // the forgot button state depends on this value
            notifyPropertyChanged(BR.forgotButtonEnabled)
        }
    
    @get:Bindable
    var loginUser = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginUser)
            // the login button state depends on this value
            notifyPropertyChanged(BR.loginButtonEnabled)
        }
    
    @get:Bindable
    var loginPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginPassword)
            // the login button state depends on this value
            notifyPropertyChanged(BR.loginButtonEnabled)
        }
    
    /**
     * At most one of the four page-shown getters is true at a time, because page holds one enum
     * value.
     */
    @get:Bindable
    val isLandingPageShown
        get(): Boolean {
            return page == ERegLogPage.RL_LANDING
        }
    
    @get:Bindable
    val isRegisterPageShown
        get(): Boolean {
            return page == ERegLogPage.RL_REGISTER
        }
    
    @get:Bindable
    val isLoginPageShown
        get(): Boolean {
            return page == ERegLogPage.RL_LOGIN
        }
    
    @get:Bindable
    val isForgotPasswordPageShown
        get(): Boolean {
            return page == ERegLogPage.RL_FORGOT
        }
    
    /**
     * This getter stores nothing, so the view only sees a new value because the registerUser
     * setter notifies this property.
     */
    @get:Bindable
    val isRegisterButtonEnabled
        get(): Boolean {
            return StringUtils.validateEmailAddressSyntax(registerUser)
        }
    
    @get:Bindable
    val isForgotButtonEnabled
        get(): Boolean {
            return StringUtils.validateEmailAddressSyntax(forgotEmail)
        }
    
    @get:Bindable
    val isLoginButtonEnabled
        get(): Boolean {
            // Both fields need text, but unlike registration and forgot-password, the login user
            // is not checked for email syntax.
            return StringFormatTool.hasText(loginUser) && StringFormatTool.hasText(loginPassword)
        }
    
    @get:Bindable
    var loggedInUserName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.loggedInUserName)
        }
    
    /**
     * In debug builds only, the fields are prefilled through their setters, so the button states
     * start from the prefilled values.
     */
    init {
        if (App.isDebug) {
            loginUser = GlobalValues.LAUNCH_PREFILL_MYTB_USER
            loginPassword = GlobalValues.LAUNCH_PREFILL_MYTB_PASS
            registerUser = GlobalValues.LAUNCH_PREFILL_MYTB_USER
        }
    }
    
    /**
     * Forwards the clicked view unchanged to the constructor's listener.
     */
    fun onClick(v: View) {
        l.onClick(v)
    }
}
