/*
 * Builds a debug configuration menu inside a LinearLayout from the menu tree of a
 * ConfMenuEnvironment and the current JSON state. display clears the host, stops unless special
 * mode is active and a state exists, adds a header, and then recurses through addLayer once for
 * each top-level menu line. Groups become collapsible containers, and leaves become rows whose
 * checkbox shows whether their key exists in the state. A click on a Clickable row calls switch
 * and shows the lines it returns. Rows directly under a OneOf group share one checkbox list, so
 * checking one of them unchecks the others.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.base.DbUtil
import de.dralalin.android.app.debug.confschema.ConfMenuEnvironment
import de.dralalin.android.app.debug.confschema.ConfMenuUi
import de.dralalin.android.app.debug.confschema.MenuBase.Clickable
import de.dralalin.android.app.debug.confschema.MenuBase.Line
import de.dralalin.android.app.debug.confschema.MenuBase.OneOf
import de.dralalin.android.app.debug.confschema.MenuBase.Trigger
import de.dralalin.android.app.debug.confschema.StateBase
import de.cyrilin.app.commons.tools.ToastTool

class ConfSchemaUiTb<S: StateBase<S, Context>>: ConfMenuUi<S, Context, LinearLayout> {

    override fun onNeedsRestart(ctx: Context) {
        ToastTool.showToast(R.string.require_restart, ctx)
    }


    override fun display(environment: ConfMenuEnvironment<S, Context, LinearLayout>, c: Context, h: LinearLayout) {
        // Clearing first means each call rebuilds the whole tree, and the host stays empty while
        // special mode is off.
        h.removeAllViews()
        if (!environment.isSpecialActive())
            return
        val (state, cfgSchema) = environment.readWithFlags(c)
        if (state == null) return    // nix wie's losgeht!
        val inflater = LayoutInflater.from(c)

        // i is the depth, jsElm is the state value under this line's key or null, and
        // listToCollectCheckboxes is non-null only for rows directly under a OneOf group.
        fun addLayer(i: Int, line: Line<S, Context>, jsElm: JsonElement?, parent: ViewGroup, listToCollectCheckboxes: MutableList<CheckBox>?) {
            val children = line.children
            // A non-null children list makes the line a group, even when the list is empty.
            if (children != null) {
                // Group with Label and maybe subnodes
                val group = inflater.inflate(R.layout.confschema_group, parent, false) as ViewGroup
                val tvName = group.findViewById<TextView>(R.id.tv_name)
                tvName.text = line.text(c)
                parent.addView(group)


                // einrücken
                group.setPadding(DbUtil.pxFromDp(i * 10), 0, 0, 0)

                val llChildren = group.findViewById<ViewGroup>(R.id.ll_children)

                // ggf. children ausfiltern
                val jsObj = jsElm as? JsonObject
                val jsObjMays = jsObj?.keySet()
                // The container is hidden when the value is not a JSON object or has no keys.
                // Otherwise it stays visible, and the chevron gets scaleY -1, matching the
                // expanded state of the toggle below.
                if (jsObjMays.isNullOrEmpty()) {
                    // nix an children behalten, freiwerdende children
                    // werden nie nachgeliefert
                    llChildren.visibility = View.GONE
                } else {
                    // annehmen, daß es zugeklappt erschienen werden soll
                    group.findViewById<ImageView>(R.id.down_chevron).scaleY = -1f
                }
                // Group hat jetzt ggf. nicht alle Möglichkeiten

                tvName.setOnClickListener {
                    if (llChildren.visibility == View.GONE) {
                        llChildren.visibility = View.VISIBLE
                        group.findViewById<ImageView>(R.id.down_chevron).scaleY = -1f
                    } else {
                        llChildren.visibility = View.GONE
                        group.findViewById<ImageView>(R.id.down_chevron).scaleY = 1f
                    }
                }

                // Each OneOf group gets a fresh list, so the radio behaviour covers only its
                // direct children; deeper rows get a list only if their own group is a OneOf.
                val childrenListToCollectCheckboxes = if (line is OneOf) mutableListOf<CheckBox>() else null

                // children werden nun zusammengesammelt
                for (it in children) {
                    // Each child receives the value under its own key in this group's object, or
                    // null when that value is not an object. Depth grows by one, so a child at
                    // depth 2 gets pxFromDp(20) of padding.
                    addLayer(i + 1, it, (jsObj?.get(it.key)), llChildren, childrenListToCollectCheckboxes)
                }

                // Groups end here, so they never get an item row.
                return // while der group-Konstruktion
            }  // group

            // hier werden nur noch items non group behandelt

            // das item (simple)
            val item = if (listToCollectCheckboxes != null) {
                inflater.inflate(R.layout.confschema_item_oneof, parent, false) as ViewGroup
            } else {
                inflater.inflate(R.layout.confschema_item_someof, parent, false) as ViewGroup
            }

            // einrücken
            (item as RelativeLayout).setPadding(DbUtil.pxFromDp(i * 10), 0, 0, 0)

            item.findViewById<TextView>(R.id.tv_name).text = line.text(c)
            val ivSelect = item.findViewById<View>(R.id.iv_selected) as CheckBox

            // ggf. Trigger
            if (line is Trigger) {
                // A Trigger has no visible checkbox and is never added to the shared list, so the
                // radio unchecking never touches it.
                ivSelect.visibility = View.GONE
            } else {
                ivSelect.visibility = View.VISIBLE
                ivSelect.isChecked = jsElm != null
                listToCollectCheckboxes?.add(ivSelect)
            }

            val tvResult = item.findViewById<TextView>(R.id.tv_result)
            // ggf. klickbar
            if (line is Clickable<*, *>) {
                item.setOnClickListener {
                    // switch runs before the checkbox changes; an empty result hides the result
                    // text, and otherwise the returned lines are shown one per line.
                    val result = (line as Clickable<S, Context>).switch(environment, c)
                    if (result.isEmpty()) {
                        tvResult.text = null
                        tvResult.visibility = View.GONE
                    } else {
                        tvResult.text = result.joinToString("\n")
                        tvResult.visibility = View.VISIBLE
                    }
                    // A checked box is simply unchecked. An unchecked box first unchecks its OneOf
                    // siblings and then becomes checked.
                    if (ivSelect.isChecked) {
                        ivSelect.isChecked = false
                    } else {
                        // Radiobutton behavior
                        listToCollectCheckboxes?.forEach {
                            if (it !== ivSelect) {
                                it.isChecked = false
                            }
                        }
                        ivSelect.isChecked = true
                    }
                    // From the first click on, tapping the result text hides it again.
                    tvResult.setOnClickListener {
                        tvResult.visibility = View.GONE
                    }
                }
            }

            parent.addView(item)

        }

        // erst mal das Env nennen, dann den Menubaum laden
        val group = inflater.inflate(R.layout.confschema_head, h, false)
        group.findViewById<TextView>(R.id.tv_name).text =
                "Testmodus-Auswahl (keine Auswahl bedeutet Produktion)"
        h.addView(group)
        // Top-level lines start at depth 0 with no shared list, so they never act as radio buttons
        // among themselves.
        cfgSchema.environment.menu.children.forEach() {
            addLayer(0, it, (state.get(it.key)), h, null)
        }
    }

}
