/*
 * Shows a Rebindable's layout in an untitled dialog, hiding a given view meanwhile and restoring
 * its earlier visibility on dismiss. onCreateDialog binds the content and tags its root with the
 * dialog for findFabDialog, and onResume then sizes the window, beside dialogX on tablets and full
 * screen otherwise.
 */
package de.dralalin.android.app.ui.content

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import de.dralalin.android.app.R
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.databinding.Rebindable

open class FabDialog<S: Any, B: ViewDataBinding>(
    val viewToHideWhileShowing: View? = null,
    val rebindable: Rebindable<S, B>,
    val dialogX: Int = 0,
): DialogFragment() {

    /** For the system, which recreates a shown dialog (rotation, process restore); see onCreate. */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(null, Rebindable.forNull as Rebindable<S, B>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // restored by the system without its content: it closes, its button opens it again
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * Lazy so resources are read only after the fragment is attached, on first use in onResume,
     * not at construction.
     */
    private val circleSize  by lazy {
        resources.getDimensionPixelSize(R.dimen.fabtb_size_secondary)
    }
    private val paddingHorizontal by lazy {
        resources.getDimensionPixelSize(R.dimen.fabtb_margin_h)
    }
    private val fabButtonWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.fabtb_button_width)
    }
    private val buttonWithPadding by lazy {
        fabButtonWidth + 2 * paddingHorizontal
    }
    private val customPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.fabtb_button_custom_padding)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Saved before hiding so the overridden dismiss can put back the caller's state. With no
        // view, the GONE default is never applied.
        val visibility = viewToHideWhileShowing?.visibility ?: View.GONE
        viewToHideWhileShowing?.visibility = View.GONE

        val dlg = object: Dialog(requireActivity(), R.style.It2mDialogStyle) {
            override fun dismiss() {
                super.dismiss()
                viewToHideWhileShowing?.visibility = visibility
            }
        }

        dlg.apply {
            setCanceledOnTouchOutside(true)
            setOnKeyListener{ _, _, _ -> false }
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflate = rebindable.generatedBindingInflate
            val vb = inflate(LayoutInflater.from(this@FabDialog.context), null, true)
            with(Rebindable) { rebindable.bindWithoutParent(vb, this@FabDialog) }
            // Lets findFabDialog reach this dialog from any view in the content.
            vb.root.setTag(R.id.fabdialog_tag_dialog, dlg)
            setContentView(vb.root)
        }

        return dlg

    }

    override fun onResume() {
        super.onResume()

        dialog?.let { dlg ->
            dlg.window?.let { window ->
                with(window.attributes) {
                    val isTablet = TBApplication.isTablet
                    // A dialogX of 0 means no anchor and gives a full-screen window, and phones
                    // get full screen even with an anchor.
                    if (dialogX != 0) {
                        if (isTablet) {
                            gravity = Gravity.LEFT
                            width = buttonWithPadding
                            // Centres the window on dialogX, then shifts it by half the circle and
                            // half the custom padding. For example, width 100 and margin 10 give
                            // 120, and with circle 40 and padding 8, x = dialogX − 84.
                            x = dialogX - (buttonWithPadding / 2 + circleSize / 2 + customPadding / 2)
                        } else {
                            gravity = Gravity.CENTER
                            width = WindowManager.LayoutParams.MATCH_PARENT
                            height = WindowManager.LayoutParams.MATCH_PARENT
                        }
                    } else {
                        gravity = Gravity.CENTER
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                    // Writing the attributes back is what makes the window apply the changed
                    // gravity and size.
                    window.attributes = this
                }
            }
        }
    }

    companion object {

        /**
         * Returns the dialog from the nearest tagged ancestor, or null when the view is not inside
         * one.
         */
        fun findFabDialog(view: View): Dialog? {
            var v: View? = view
            while (v != null) {
                (v.getTag(R.id.fabdialog_tag_dialog) as? Dialog)?.also { return it }
                v = v.parent as? View
            }
            return null
        }

    }

}
