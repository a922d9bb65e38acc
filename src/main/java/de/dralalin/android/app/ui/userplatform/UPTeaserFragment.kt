/*
 * Shows a teaser screen that offers the user to register or log in now, or to continue later. Both
 * buttons first record a tracking action and pop the teaser off the navigation stack. They then
 * use the hosting main activity to open the login screen or, when the navigation argument
 * shouldOpenMyContents is set, the user profile. The page view is tracked once the view exists,
 * and a back-only toolbar is set up only when App.mapOnRight is false.
 */
package de.dralalin.android.app.ui.userplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.FragmentUpTeaserBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.utils.tracking.Wipe

class UPTeaserFragment : Fragment() {

    val args: UPTeaserFragmentArgs by navArgs()
    private var binding: FragmentUpTeaserBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUpTeaserBinding.inflate(inflater)
        binding.tvStartNow.setOnClickListener { startRegisterLogin() }
        binding.tvLater.setOnClickListener { startNormalUP() }

        // When App.mapOnRight is true, the binding's toolbar stays unset.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(
                    { onBackClicked() }, null, null, "", true, showLogo = false, showBurgerMenu = false,
                    showUserProfile = true, backgroundColor = resources.getColor(R.color.white))
        }
        // Kept so the binding outlives this method; this class never clears it.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findFragmentTrackingState().wipeTrackPage("UP-Teaser")
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun startNormalUP() {
        Wipe.action("UP-Teaser-Abbruch")
        // The teaser is popped before any further navigation; if the context is not the main
        // activity, popping is all that happens.
        findNavController().navigateUp()
        // Without shouldOpenMyContents, choosing later only returns to the previous screen.
        if (args.shouldOpenMyContents) {
            TBMainActivity.contextToMainActivityOrNull(context)?.navigateToUserProfile()
        }
    }

    private fun startRegisterLogin() {
        Wipe.action("UP-Teaser-Registrieren")
        findNavController().navigateUp()
        // Does nothing when no main activity is found for the context, which leaves the user on
        // the previous screen.
        TBMainActivity.contextToMainActivityOrNull(context)?.navigateToUserLogin()
    }

}
