/*
 * Lets the user pick a fuel type from a dialog list, or skips the dialog when a choice already
 * exists and fast-forward is requested. The companion creates one CustomState, binds it to the
 * inflated layout, fills its lines with Line entries from a given list or from FuelTypesTool, then
 * rebinds. Tapping a Line writes its fuel type into the shared state and triggers back press. The
 * dismiss listener then reads and clears that state, may store it as favorite and passes it to
 * onSelected.
 */
package de.dralalin.android.app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.common.collect.ImmutableList

import de.dralalin.android.app.databinding.DialogFuellistBinding
import de.dralalin.android.app.databinding.DialogFuellistLineBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.base.ViewUtil
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.logerror
import de.dralalin.android.utils.tracking.TbAdjust
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

import java.util.function.Consumer

class FuelTypesDialog {
    companion object {
        /**
         * Delegates with fast-forward off, so the dialog is shown whenever a fragment manager is
         * found.
         */
        fun show(view: View, storeAsDefault: Boolean, selectedTypeOverride: String? = null, fuelTypesOverride: List<FuelType>? = null, fuelType: FuelType? = null, includeSpecialTypes: Boolean = false, onSelected: Consumer<FuelType?>) {
            showOrFastForward(view, false, storeAsDefault, selectedTypeOverride, fuelTypesOverride, fuelType, includeSpecialTypes, onSelected)
        }

        fun showOrFastForward(view: View, immediatelyIfAlreadySelected: Boolean, storeAsDefault: Boolean, selectedTypeOverride: String? = null, fuelTypesOverride: List<FuelType>? = null, fuelType: FuelType? = null, includeSpecialTypes: Boolean = false, onSelected: Consumer<FuelType?>) {
            val context: Context = view.context
            val manager = ViewUtil.findFragmentManager(view)
            if (manager == null) {
                logerror { "no fragmentManager for $view" }
                return
            }

            // An explicitly passed fuelType takes precedence over the stored favorite.
            val favoriteFuelType = if (fuelType != null) fuelType else LocalTopsStorage.getFavoriteFuelType(context, false)
            // Fast-forward hands the existing choice straight to the callback; nothing is stored
            // and no dialog appears.
            if (immediatelyIfAlreadySelected && favoriteFuelType != null) {
                onSelected.accept(favoriteFuelType)
                return
            }

            // Shared by the layout binding, every Line and the event listener; starting it at the
            // favorite means dismissing without a tap returns the previous choice.
            val state = CustomState(favoriteFuelType = favoriteFuelType)
            It2mAlertDialogFragment(
                    It2mAlertDialogData.Builder()
                            .title(context.getString(R.string.fuel_type_info))
                            .titleStyle(R.style.DialogTitle)
                            .negativeButton(context.getString(R.string.back))
                            .customViewId(R.layout.dialog_fuellist)
                            .customViewListener { inflated: View, dialog: Dialog, _: DialogFragment ->
                                val dialogBinding = DataBindingUtil.bind<DialogFuellistBinding>(inflated)
                                dialogBinding?.it = state
                                if (fuelTypesOverride != null) {
                                    // Types lacking a sortIndex sort last via Int.MAX_VALUE, e.g.
                                    // indices 2, null, 1 give 1, 2, null. A line is selected when
                                    // its type equals selectedTypeOverride if given, otherwise the
                                    // favorite's type; with neither, no line is selected.
                                    state.lines = baseOrAll(includeSpecialTypes, fuelTypesOverride).sortedBy { it.sortIndex ?: Int.MAX_VALUE }.map {

                                        Line(it, state, dialog,
                                                if (selectedTypeOverride != null)
                                                    selectedTypeOverride == it.type
                                                else favoriteFuelType?.type?.let { favoriteType -> favoriteType == it.type } ?: false)
                                    }
                                    // Lines are assigned after binding, so the binding is
                                    // invalidated to re-read them.
                                    dialogBinding?.invalidateAll()
                                } else {
// Without an override the types are fetched; a null model lists nothing, and the same sort and
// selection rules as above apply.
FuelTypesTool.doWithFreshFuelTypesOrFallback(context, LtCall.ifSuccessNullable { outcome: LtCall.Outcome.SuccessNullable<ImmutableList<FuelType>> ->
                                    // fetched types: only base types are listed unless includeSpecialTypes is set
                                    state.lines = baseOrAll(includeSpecialTypes, outcome.model ?: emptyList()).sortedBy { it.sortIndex ?: Int.MAX_VALUE }.map {
                                        Line(it, state, dialog,
                                                if (selectedTypeOverride != null) selectedTypeOverride == it.type
                                                else favoriteFuelType?.type?.let { favoriteType -> favoriteType == it.type } ?: false)
                                    }
                                    dialogBinding?.invalidateAll()
                                })
                                }
                            }
                            .build(),
                    object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {}
                        override fun onNegativeClicked() {
                            // Clearing the choice here makes the dismiss handler deliver null.
                            state.favoriteFuelType = null
                        }

                        override fun onDismiss(dialog: DialogInterface?) {
                            // Read and clear so the choice is delivered once and not reused by a
                            // later dismiss.
                            val current = state.favoriteFuelType
                            state.favoriteFuelType = null
                            // Persists only when requested and when the pick differs from the
                            // starting type, so re-confirming the favorite writes nothing.
                            if (current != null && storeAsDefault && current != favoriteFuelType) {
                                LocalTopsStorage.saveFavoriteFuelType(context, current)
                            }
                            onSelected.accept(current)
                        }
                    })
                .show(manager, null)
        }

        /**
         * Drops types that have a baseType unless special types are wanted.
         */
        private fun baseOrAll(includeSpecialTypes: Boolean, fuelTypesOverride: List<FuelType>) =
                if (!includeSpecialTypes) fuelTypesOverride.filter { it.baseType == null } else fuelTypesOverride
    }

    /**
     * Holds the displayed lines and the currently chosen fuel type; favoriteFuelType is the value
     * handed back on dismiss.
     */
    class CustomState(var lines: List<Line>? = null, var favoriteFuelType: FuelType?) : Rebindable.SelfBinding.Ctor<CustomState, DialogFuellistBinding> (DialogFuellistBinding::inflate, DialogFuellistBinding::setIt)

    class Line(val fuelType: FuelType, val state: CustomState, dialog: Dialog?, var selected: Boolean) : Rebindable.SelfBinding.Ctor<Line, DialogFuellistLineBinding> (DialogFuellistLineBinding::inflate, DialogFuellistLineBinding::setIt) {
        var dialog: Dialog? = dialog
        /**
         * Records the pick in the shared state and closes the dialog through back press, which
         * leads to onDismiss delivering this fuel type.
         */
        fun onClick(v: View) {
            state.favoriteFuelType = fuelType
            TbAdjust.FUEL_SELECTED.track()
            dialog?.onBackPressed()
        }
    }
}
