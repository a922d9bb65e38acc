/*
 * Shows a filter model's view as a dialog on behalf of a hit list, whose result state it holds
 * through repoResultMutables. The model must be set through the secondary constructor or
 * withNewModel before the view is created. Without a model, the dialog closes at once. onStart
 * sizes the window: the width comes from a dimension resource on tablets, and the height is
 * derived from the screen's proportions. Phones use the full screen. A runnable handed to
 * showWithShown runs when the dialog is dismissed.
 */
package de.dralalin.android.app.ui.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils

class FilterSelectionFragment<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>()
    : DialogFragment(), RepoResultMutables.RepoResultHolder<C, U, W, L> {

    /**
     * The no-argument primary constructor lets the system recreate the fragment. This constructor
     * supplies the model and the result state directly.
     */
    constructor(model: FilterBase<*, C>, repoResultMutables: RepoResultMutables<C, U, W, L>) : this() {
        this.model = model
        this.repoResultMutables = repoResultMutables
    }

    override lateinit var repoResultMutables: RepoResultMutables<C, U, W, L>

    /**
     * Stored by showWithShown and run on dismiss. It stays null when the dialog is shown through
     * plain show().
     */
    private var whenVisibleWeakref: KtUtils.WeaklyBoundRunnable? = null


    lateinit var model: FilterBase<*, C>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system (rotation, process restore), the dialog has no model, which lives
        // with the hit list; it closes, and the hit list's filter button opens it again.
        if (!::model.isInitialized) return null.also { dismiss() }
        return model.inflateWithoutAttaching(inflater, container, viewLifecycleOwner).binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, 0)
        findFragmentTrackingState(this).wipeTrackPage("Auswahl Filter")
    }


    /**
     * The cast is unchecked and generics are erased at runtime. A model whose second type argument
     * is not C is accepted here and only fails where a C is later read from it. Returns this so it
     * can be chained with a show call.
     */
    fun withNewModel(model: FilterBase<*, *>) : FilterSelectionFragment<C, U, W, L> {
        @Suppress("UNCHECKED_CAST")
        this.model = model as FilterBase<*, C>
        return this
    }

    /**
     * Tablets get a fixed width and a height derived from the screen's aspect ratio;
     * phones let the dialog fill the screen.
     */
    override fun onStart() {
        super.onStart()
        // Stays null if the dialog has no context yet; a tablet then falls back to MATCH_PARENT
        // below.
        var width = null as Int?

        dialog?.context?.let {
            val r = it.resources
            width = r.getDimension(R.dimen.tablet_left_area).toInt()
        }

        // The smaller of the two reported screen dimensions is treated as the height, and the
        // larger one as the width.
        val phoneHeight =
                (if (DeviceInfo.getWidth() < DeviceInfo.getHeight()) DeviceInfo.getWidth() else DeviceInfo.getHeight()) + .0
        val phoneWidth =
                (if (DeviceInfo.getWidth() < DeviceInfo.getHeight()) DeviceInfo.getHeight() else DeviceInfo.getWidth()) + .0

        val discrepancy = phoneHeight / phoneWidth
        val correction = if (discrepancy > 1.0) phoneWidth / phoneHeight else discrepancy
        // This equals phoneWidth * (correction - 0.1). For a 1200x1920 screen, discrepancy =
        // 0.625, so height = 1920 * 0.525 = 1008.
        val height = (phoneWidth - (1 - correction + .1) * phoneWidth).toInt()

        val tablet = DeviceInfo.isTablet()

        val w = if (tablet && null != width) width!! else ViewGroup.LayoutParams.MATCH_PARENT
        val h = if (!tablet) ViewGroup.LayoutParams.MATCH_PARENT else height

        dialog?.window?.setLayout(w, h)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the runnable stored by showWithShown each time the dialog is dismissed.
        whenVisibleWeakref?.run()
    }

    fun showWithShown(manager: FragmentManager, tag: String?, whenVisibleWeakref: KtUtils.WeaklyBoundRunnable?) {
        this.whenVisibleWeakref = whenVisibleWeakref
        show(manager, tag)
    }
}
