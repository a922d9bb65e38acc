/*
 * Gives implementers a default toolbar built from an overridable block, which is empty by default.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.Rebindable

interface WithBindableToolbar {

    /**
     * Because this is a getter, each read builds a new RebindableToolbar from the current block.
     */
    val customizedToolbar: RebindableToolbar
        get() = RebindableToolbar(
            dynamicBlock = customizedToolbarBlock
        )

    val customizedToolbarBlock: Rebindable<*, *>
        get() = Rebindable.forNull
}
