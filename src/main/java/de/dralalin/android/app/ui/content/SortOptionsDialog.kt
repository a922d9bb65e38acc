/*
 * Shows a sort-order picker as an alert dialog with a custom list layout. Each companion entry
 * point works out which option starts selected and wraps every option in a Line that binds itself
 * to a row layout. The Lines sit in a CustomState, which is bound to the list layout. Tapping a
 * row passes the chosen enum to the caller's Consumer, records a tracking action, then dismisses
 * the dialog. Row text is the EOrderBy label, or a fixed German label for known constants, or else
 * the constant's name.
 */
package de.dralalin.android.app.ui.content

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.DialogSortingListBinding
import de.dralalin.android.app.databinding.DialogSortingOptionBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.Rebindable.Companion.bindWithoutParent
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.OrderByFuel
import de.cyrilin.localtops.client.model.OrderByMovie
import de.cyrilin.localtops.client.model.OrderByNameDistance
import java.util.function.Consumer

class SortOptionsDialog<E> {

    companion object {

        /**
         * Variant for EOrderBy lists: it offers a positive "back" button, and the relevance
         * fallback matches the literal name "relevance".
         */
        fun show(
            context: Context,
            options: List<EOrderBy>,
            selectedIdx: Int,
            onSelected: Consumer<EOrderBy>
        ) {
            // The event listener callbacks are empty, so the dialog closes only through its button
            // or a row tap; context must be a FragmentActivity or the cast at the end throws
            // ClassCastException.
            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(context.getString(R.string.sort))
                    .titleStyle(R.style.DialogTitle)
                    .positiveButton(context.getString(R.string.back))
                    .customViewId(R.layout.dialog_sorting_list)
                    .customViewListener { v, dialog, lifeCycleOwner ->
                        val binding: DialogSortingListBinding = DataBindingUtil.bind(v!!)!!

                        // Without a selection, preselect the relevance option
                        var selected = selectedIdx
                        // With several matches the loop keeps the last one; with none, selected
                        // stays -1 and no row is marked. Example: options [distance, relevance]
                        // with selectedIdx -1 gives selected 1.
                        if (selected == -1) {
                            for (index in options.indices) {
                                if (options[index].name == "relevance") {
                                    selected = index
                                }
                            }
                        }

                        // selectedIdx must be -1 or a valid index, since options[selected] throws
                        // for an index at or past the list size. Rows are marked by equality, so a
                        // constant listed twice marks both rows.
                        val lines = options.map {
                            Line(
                                it,
                                onSelected,
                                dialog,
                                selected >= 0 && options[selected] == it
                            )
                        }

                        CustomState(lines).bindWithoutParent(binding, lifeCycleOwner)
                    }
                    .build(), object :
                    It2mAlertDialogFragment.DialogEventListener {
                    override fun onPositiveClicked() {}
                    override fun onNegativeClicked() {}
                    override fun onDismiss(dialog: DialogInterface?) {}
                }
            ).show((context as FragmentActivity).supportFragmentManager, null)

        }

        /**
         * Generic variant for any enum list; here "back" is the negative button. Relevance is
         * matched by OrderByMovie.RELEVANCE's name, so a constant with that name in any enum gets
         * preselected.
         */
        fun <E : Enum<E>> showForOrderByEnum(
            context: Context,
            options: List<E>,
            selectedIdx: Int,
            onSelected: Consumer<E>
        ) {
            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(context.getString(R.string.sort))
                    .titleStyle(R.style.DialogTitle)
                    .negativeButton(context.getString(R.string.back))
                    .customViewId(R.layout.dialog_sorting_list)
                    .customViewListener { v, dialog, lifeCycleOwner ->
                        val binding: DialogSortingListBinding = DataBindingUtil.bind(v!!)!!

                        // Without a selection, preselect the relevance option
                        var selected = selectedIdx
                        if (selected == -1) {
                            for (index in options.indices) {
                                if (options[index].name == OrderByMovie.RELEVANCE.name) {
                                    selected = index
                                }
                            }
                        }

                        val lines = options.map {
                            Line(
                                it,
                                onSelected,
                                dialog,
                                selected >= 0 && options[selected] == it
                            )
                        }

                        CustomState(lines).bindWithoutParent(binding, lifeCycleOwner)
                    }
                    .build(), object :
                    It2mAlertDialogFragment.DialogEventListener {
                    override fun onPositiveClicked() {}
                    override fun onNegativeClicked() {}
                    override fun onDismiss(dialog: DialogInterface?) {}
                }
            ).show((context as FragmentActivity).supportFragmentManager, null)
        }
    }


    /**
     * Holds the row models for the list layout; the first lambda inflates the list binding and the
     * second sets this state as its variable.
     */
    class CustomState(var lines: List<Line<*>>) :
        Rebindable.SelfBinding.Ctor<CustomState, DialogSortingListBinding>(
            { i, v, a -> DialogSortingListBinding.inflate(i, v, a) },
            { b, me -> b.setIt(me) }
        )

    /**
     * One selectable row; it keeps the dialog so a tap can close it, and it sets itself as the row
     * binding's variable.
     */
    class Line<E : Enum<E>>(
        val sort: E,
        var consumer: Consumer<E>,
        var dialog: Dialog,
        var selected: Boolean
    ) : Rebindable.SelfBinding.Ctor<Line<E>, DialogSortingOptionBinding>(
        { i, v, a -> DialogSortingOptionBinding.inflate(i, v, a) },
        { b, me -> b.setIt(me) }
    ) {
        fun onClick(
            v: View
        ) {
            // The caller gets the choice before tracking and dismissal, so the Consumer runs while
            // the dialog is still showing.
            consumer.accept(sort)
            Wipe.action("Sortierung ändern")
            dialog.dismiss()
        }

        fun getLineText(): String {
            // EOrderBy is tested first and smart-cast to read its label. Comparing against
            // constants of another enum type is simply false, so the checks fall through to the
            // next branch. Example: OrderByFuel.PRICE yields "Preis", and an unknown constant
            // yields its name.
            return if (sort is EOrderBy)
                sort.label
            else if (sort == OrderByFuel.PRICE)
                "Preis"
            else if (sort == OrderByFuel.DISTANCE)
                "Entfernung"
            else if (sort == OrderByNameDistance.DISTANCE)
                "Distanz"
            else if (sort == OrderByNameDistance.NAME || sort == OrderByMovie.NAME)
                "Name"
            else if (sort == OrderByMovie.RELEVANCE)
                "Relevanz"
            else if (sort == OrderByMovie.YEAR)
                "Jahr"
            else if (sort == OrderByMovie.FSK)
                "FSK"
            else
                (sort as? Enum<*>)?.name
                    ?: ""
        }
    }
}
