/*
 * Reads its It2mAlertDialogData from the arguments in onCreateDialog and builds an AlertDialog
 * whose buttons call the listener held in a field. Button text appearances are applied in the show
 * listener because AlertDialog returns its buttons only once the dialog is shown, while the custom
 * view listener runs during creation. The value -1 in the style and layout fields means not set.
 */
package de.dralalin.android.utils.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import java.io.Serializable

/**
 * Alert dialog built from [It2mAlertDialogData]: title, message, up to two buttons and an optional
 * custom view. The data survives recreation in the arguments; the listener does not, so a
 * recreated dialog without listener closes itself.
 */
class It2mAlertDialogFragment() : DialogFragment() {

    private var listener: DialogEventListener? = null

    /**
     * Only the data goes into the arguments; the listener lives in the field and is lost on
     * recreation.
     */
    constructor(data: It2mAlertDialogData, listener: DialogEventListener? = null) : this() {
        arguments = Bundle().apply { putParcelable(ARG_DATA, data) }
        this.listener = listener
    }

    /** A lambda given for it handles the positive button. */
    fun interface DialogEventListener : OnDismissListenerDefault {
        fun onPositiveClicked()
        /**
         * Has a default body, so a lambda only has to supply the positive handler.
         */
        fun onNegativeClicked() {}
    }

    /** Called once the custom view is inflated, with the dialog and this fragment. */
    fun interface CustomViewListener : Serializable {
        fun onCustomView(view: View, dialog: Dialog, fragment: DialogFragment)

        companion object {
            // Does nothing; it serves where no custom view handling is needed.
            val noop = CustomViewListener { _, _, _ -> }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null listener together with saved state means the system recreated this fragment; a
        // fragment constructed with no listener at all is shown normally.
        if (listener == null && savedInstanceState != null) {
            // restored by the system: nobody listens any more
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the arguments lack the data, which the secondary constructor always puts
        // there.
        val data: It2mAlertDialogData = requireArguments().getParcelable(ARG_DATA)!!
        val ctx = requireContext()
        val builder = AlertDialog.Builder(ctx)
        data.title?.let { title ->
            if (data.titleStyle != -1) {
                builder.setCustomTitle(TextView(ctx).apply {
                    TextViewCompat.setTextAppearance(this, data.titleStyle)
                    text = title
                })
            } else {
                builder.setTitle(title)
            }
        }
        data.message?.let { builder.setMessage(it) }
        // A button exists only when its text is set; without a listener a click just closes the
        // dialog.
        data.positiveButton?.let { builder.setPositiveButton(it) { _, _ -> listener?.onPositiveClicked() } }
        data.negativeButton?.let { builder.setNegativeButton(it) { _, _ -> listener?.onNegativeClicked() } }
        val customView = if (data.customViewId != -1) {
            // Inflated without a parent, so layout parameters on the layout's root are not
            // applied.
            LayoutInflater.from(ctx).inflate(data.customViewId, null, false).also { builder.setView(it) }
        } else null
        val dialog = builder.create()
        dialog.setOnShowListener {
            styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), data.positiveButtonStyle)
            styleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), data.negativeButtonStyle)
        }
        if (customView != null) {
            // Runs before the dialog is returned and shown, so the listener can fill in or wire
            // the view in advance.
            data.customViewListener.onCustomView(customView, dialog, this)
        }
        return dialog
    }

    private fun styleButton(button: TextView?, style: Int) {
        // Skips buttons that do not exist and styles left at -1.
        if (button != null && style != -1) {
            TextViewCompat.setTextAppearance(button, style)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The fragment's own dismiss handling runs first, then the listener is told.
        listener?.onDismiss(dialog)
    }

    companion object {
        private const val ARG_DATA = "it2m_alert_dialog_data"
    }
}
