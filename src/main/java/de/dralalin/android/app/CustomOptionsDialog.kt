/*
 * Offers a single-choice list of strings in an It2mAlertDialogFragment and hands the chosen one to
 * a caller's consumer. showOrFastForward finds a FragmentManager from the view, may return the
 * preselected option at once, and otherwise shows the dialog. Its custom view listener wraps each
 * option in a Line and binds them through CustomState. Clicking a Line passes its option to the
 * consumer and then backs out of the dialog it holds.
 */
package de.dralalin.android.app

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import de.dralalin.android.app.databinding.DialogCustomOptionsBinding
import de.dralalin.android.app.databinding.DialogCustomOptionsLineBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.base.ViewUtil
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.logerror
import java.util.function.Consumer

/**
 * Shows a dialog with a vertical list of text options; picking one passes it to `onSelected` and closes the dialog.
 */
class CustomOptionsDialog {

    class CustomState(var lines: List<Line>? = null) : Rebindable.SelfBinding.Ctor<CustomState, DialogCustomOptionsBinding>(
        DialogCustomOptionsBinding::inflate,
        DialogCustomOptionsBinding::setIt)


    class Line(
        val option: String,
        var onSelected: Consumer<String>,
        var dialog: Dialog?,
        var selected: Boolean
    ) : Rebindable.SelfBinding.Ctor<Line, DialogCustomOptionsLineBinding>(
        DialogCustomOptionsLineBinding::inflate,
        DialogCustomOptionsLineBinding::setIt
    ) {
        fun onClick(v:View) {
            onSelected.accept(option)
            // Runs after the consumer, so the choice is delivered before closing; with a null
            // dialog the consumer still runs but nothing is closed.
            dialog?.onBackPressed()
        }
    }


    companion object {

        /**
         * Always opens the dialog, even when initalIndex already names a valid option.
         */
        fun show(view: View, onSelected: Consumer<String>, initalIndex: Int, title: String, options: List<String>) {
            showOrFastForward(view, false, onSelected, initalIndex, title, options)
        }

        fun showOrFastForward(view: View, immediatelyIfAlreadySelected: Boolean, onSelected: Consumer<String>, initalIndex: Int, title: String, options: List<String>)  {
            val ctx = view.context
            val fm = ViewUtil.findFragmentManager(view)
            // Without a FragmentManager the dialog cannot be shown, so it only logs and the
            // consumer is never called.
            if (fm == null) {
                logerror { "no fragmentManager for ${view}" }
                return
            }
            // A negative index means no preselection; an index at or past options.size throws
            // here, e.g. index 2 with options [a, b, c] gives "c" but index 3 fails.
            val initial = if (initalIndex < 0) null else options[initalIndex]
            // skip the dialog when a selection already exists and the caller asked for it
            if (immediatelyIfAlreadySelected && initial != null) {
                onSelected.accept(initial)
                return
            }
            var theBinding: DialogCustomOptionsBinding? = null
            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(title)
                    .titleStyle(R.style.DialogTitle)
                    .negativeButton(ctx.getString(R.string.back))
                    .customViewId(R.layout.dialog_custom_options)
                    .customViewListener {
                        customView,dialog,fragment ->
                        theBinding = DataBindingUtil.bind(customView)
                        val lines = options.map {
                            // Selection compares text, not position, so with options [a, b, a] and
                            // index 0 both rows 0 and 2 are marked selected.
                            Line(it, onSelected, dialog, initalIndex>=0 && options[initalIndex]==it)
                        }
                        Rebindable.bindWithoutParent(CustomState(lines), theBinding!!, fragment)
                    }
                    .build(),
                object : It2mAlertDialogFragment.DialogEventListener {
                    // Only the back button is configured and picking is done in Line.onClick, so
                    // these callbacks need no action.
                    override fun onPositiveClicked() {}
                    override fun onNegativeClicked() {}
                    override fun onDismiss(dialog: DialogInterface) {}
                }
            ).show(fm, null)
        }

    }

}
