/*
 * Describes a toolbar as a set of immutable settings and binds them into BindableToolbarBinding
 * through the inherited Rebindable constructor, which receives the inflate and setter references.
 * bind applies what the layout leaves to code: the background color and the navigation icon with
 * its listener. The click handlers find TBMainActivity from the clicked view's context, so they do
 * nothing when the view is hosted elsewhere.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.BindableToolbarBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.ui.userplatform.UserPlatformMediator

/**
 * The toolbar of a screen: an optional back arrow, logo, title or [dynamicBlock], burger menu and
 * user profile button, on a background color.
 */
open class RebindableToolbar(
    val onBackAction: ((View) -> Unit)? = null,
    val dynamicBlock: Rebindable<*, *>? = null,
    @StringRes val titleRes: Int? = null,
    val title: CharSequence? = null,
    val showBack: Boolean = true,
    val showLogo: Boolean = false,
    val showBurgerMenu: Boolean = false,
    val showUserProfile: Boolean = false,
    @ColorInt val backgroundColor: Int? = null
) : Rebindable.SelfBinding.Ctor<RebindableToolbar, BindableToolbarBinding>(
    RebindableToolbarInflate,
    RebindableToolbarSetIt
) {

    /** The user icon while the profile button is shown, otherwise no value. */
    val userProfileIconIdIfShown: LiveData<Int> =
        if (showUserProfile) UserPlatformMediator.userStatusIconId else MutableLiveData()

    override fun bind(binding: BindableToolbarBinding, content: RebindableToolbar) {
        super.bind(binding, content)
        binding.boundToolbar.apply {
            // Without a color, the layout's background stays as it is.
            backgroundColor?.let { setBackgroundColor(it) }
            if (showBack) {
                setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener { onBack(it) }
            } else {
                // Clearing both the icon and the listener means no arrow or listener is kept from
                // earlier content bound to the same view.
                navigationIcon = null
                setNavigationOnClickListener(null)
            }
        }
    }

    /** Runs the back action; without one, navigates up or else goes back in the activity. */
    fun onBack(v: View) {
        val action = onBackAction
        if (action != null) {
            action(v)
        } else if (!runCatching { v.findNavController().navigateUp() }.getOrDefault(false)) {
            TBMainActivity.contextToMainActivityOrNull(v.context)?.onBackPressed()
        }
    }

    /**
     * An explicit title wins over titleRes; with neither, the title is empty.
     */
    fun titleText(c: Context): CharSequence = title ?: titleRes?.let { c.getString(it) } ?: ""

    /** The logo, or the debug logo while the test mode is active. */
    fun logoOrDebugLogo(c: Context): Int =
        if (ConfSchemaState.environment.readOrDefault(c).isTestModeActivated) R.drawable.tb_logo_debug
        else R.drawable.tb_logo

    fun onTitlePress(v: View) {
        // The title acts as a second back button only while the arrow is shown.
        if (showBack) onBack(v)
    }

    fun onMenu(v: View) {
        // Opens the drawer at the end edge, which is the right side in left-to-right layouts.
        TBMainActivity.contextToMainActivityOrNull(v.context)?.drawerRight?.openDrawer(GravityCompat.END)
    }

    fun onShowUserProfile(v: View) {
        TBMainActivity.contextToMainActivityOrNull(v.context)?.navigateToUserProfile()
    }

    companion object {
        /** A toolbar with a back arrow that goes back in the activity of [fragment]. */
        @JvmStatic
        fun defaultNavBackToolbar(fragment: Fragment) = RebindableToolbar(
            { fragment.requireActivity().onBackPressed() },
            backgroundColor = fragment.resources.getColor(R.color.background_toolbar, null)
        )
    }
}
