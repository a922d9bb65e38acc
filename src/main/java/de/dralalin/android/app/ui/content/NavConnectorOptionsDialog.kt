/*
 * Shows a dialog that lists navigation connectors and reports the one the user taps. The
 * customView callback binds a CustomState holding one Line per connector. Each Line's consumer
 * dismisses the stored dialog fragment and then passes the connector to onSelected. The fragment
 * sits in a companion field because those consumers run after show returns and must read it at
 * click time.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.DialogNavconnectorsListBinding
import de.dralalin.android.app.databinding.NavconnectorEntryBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.cyrilin.app.nav.AbsNavConnector
import java.util.function.Consumer

class NavConnectorOptionsDialog {


    companion object {

        /**
         * This is shared by every call, and each show overwrites it. A line callback dismisses
         * whichever fragment was stored most recently.
         */
        var it2mAlertDialogFragment: It2mAlertDialogFragment? = null

        fun show(context: Context, options: List<AbsNavConnector>, onSelected: Consumer<AbsNavConnector>) {

            it2mAlertDialogFragment =  It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(context.getString(R.string.nav_title))
                    .titleStyle(R.style.DialogTitle)
                    .negativeButton(context.getString(R.string.cancel))
                    .customViewId(R.layout.dialog_navconnectors_list)
                    .customViewListener { customView, dialog, lifecycleOwner ->
                        val binding : DialogNavconnectorsListBinding? =
                            DataBindingUtil.bind(customView)
                        // The order is dismiss first, then onSelected, so the caller's handler
                        // runs after the dialog has been asked to close.
                        val list = options.map { Line(it, Consumer { w ->
                            it2mAlertDialogFragment?.dismiss()
                            onSelected.accept(w) }, context) }
                        val state = CustomState(list)
                        // This assumes customView is the root of dialog_navconnectors_list,
                        // because the !! throws if no binding was produced.
                        Rebindable.bindWithoutParent(state, binding!!, lifecycleOwner)
                    }
                    .build(),
                object : It2mAlertDialogFragment.DialogEventListener {
                    // The button and dismiss events are left empty. A selection reaches the caller
                    // only through the Line consumers, and cancelling reports nothing.
                    override fun onPositiveClicked() {}
                    override fun onNegativeClicked() {}
                    override fun onDismiss(dialog: DialogInterface?) {}
                })

            // The context must be a FragmentActivity, otherwise the cast throws before anything is
            // shown.
            it2mAlertDialogFragment!!.show((context as FragmentActivity).supportFragmentManager, null)
        }
    }


    class CustomState(var lines: List<Line>): Rebindable.SelfBinding.Ctor<CustomState, DialogNavconnectorsListBinding> (DialogNavconnectorsListBinding::inflate, DialogNavconnectorsListBinding::setIt)

    class Line(val conn: AbsNavConnector, var consumer: Consumer<AbsNavConnector>, val ctx: Context): Rebindable.SelfBinding.Ctor<Line, NavconnectorEntryBinding> (NavconnectorEntryBinding::inflate, NavconnectorEntryBinding::setIt) {

        val label: CharSequence

        init {

            // The string resource is chosen by isInstalled, and the connector name is its format
            // argument. Flag 0 parses the HTML in legacy mode.
            var spanned = HtmlCompat.fromHtml(
                ctx.getString(
                    if (conn.isInstalled) R.string.nav_conn_installed_html else R.string.nav_conn_not_installed_html,
                    conn.name
                ), 0
            )

            label = spanned
        }

        /**
         * This only forwards to the consumer, so the dismiss-then-select behaviour comes from the
         * lambda built in show.
         */
        fun onClick(v: View) {

            consumer.accept(conn)
        }
    }

}
