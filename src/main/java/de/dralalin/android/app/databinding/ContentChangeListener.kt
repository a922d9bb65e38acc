/*
 * Reacts to each LiveData value by inflating or reusing its rebindable's view in a container, then
 * fitting the container's visibility to whether that rebindable is nullish.
 */
package de.dralalin.android.app.databinding

import android.view.ViewGroup

import androidx.lifecycle.Observer

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.Rebindable.TagOfBinding
import de.dralalin.android.app.databinding.base.DbUtil

class ContentChangeListener internal constructor(
    private val standin: Rebindable<*, *>,
    private val parent: ViewGroup,
    private val suppressTransition: Boolean,
) : Observer<Rebindable<*, *>?> {

    override fun onChanged(value: Rebindable<*, *>?) {
        // A null value is replaced by the standin, so the steps below never see null.
        val rebindable = value ?: standin
        // The safe cast gives null when the container holds no tag or one of another type.
        val bidingtag = parent.getTag(R.id.rebindable_tag_held_by_container) as? TagOfBinding<*>
        Rebindable.inflateOrReuseDiscarding(parent, rebindable, bidingtag)
        val implicitVis = DbUtil.goneIf(Rebindable.isNullish(rebindable))
        if (implicitVis != parent.visibility) {
            if (suppressTransition) {
                // Posting defers the change to a later pass of the UI thread instead of applying
                // it now.
                parent.post { parent.visibility = implicitVis }
            } else {
                parent.visibility = implicitVis
            }
        }

    }

}
