/*
 * Models a row of filter shortcuts built from a list of rebindable items. Each shortcut is a
 * toggle with a label and a callback. A click only reaches the callback while the device reports
 * an internet connection. Otherwise a toast is shown and the toggle's checked state is inverted
 * back.
 */
package de.dralalin.android.app.ui.filter

import android.content.Context
import android.view.View
import android.widget.ToggleButton

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FilterShortcutSelectableBinding
import de.dralalin.android.app.databinding.FilterShortcutsFlowBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.ToastTool

class FilterShortcutsFlow(
    val itemBindables:List<Rebindable<*,*>>
) :
    Rebindable.SelfBinding.Ctor<FilterShortcutsFlow,FilterShortcutsFlowBinding>(
        FilterShortcutsFlowBinding::inflate,
        FilterShortcutsFlowBinding::setIt)
{
    class SelectableShortcut(
        val text: CharSequence,
        var state: Boolean = false,
        val onActivate:(View,Boolean)->Unit={_,_ ->}
        ):Rebindable.SelfBinding.Ctor<SelectableShortcut, FilterShortcutSelectableBinding>(
        FilterShortcutSelectableBinding::inflate,
        FilterShortcutSelectableBinding::setIt,
    )
    {
        // The context is ignored; the stored text is returned as is.
        fun text(ctx:Context):CharSequence{ return text }

        // The view is cast to ToggleButton, so this handler must only be bound to one. Inverting
        // isChecked when offline undoes the toggle the click just made. The onActivate callback
        // receives the new checked value, not the stored state field.
        fun onClicked(v: View){
            val context= v.context
            if (!DeviceInfo.isInternetConnected(context)) {
                // no internet
                ToastTool.showToast(R.string.no_internet_connection_errmsg, context)
                (v as ToggleButton).apply {
                    // reset toggle state
                    isChecked=!isChecked
                }
            }
            else{
                (v as ToggleButton).apply {
                    onActivate(v,v.isChecked)
                }
            }
        }
        override fun toString(): String {
            // Renders as, for example, "(Open now:false)".
            return "($text:$state)"
        }

    }

}
