/*
 * Helpers that walk upward from a view: through wrapped contexts to the hosting Activity, to the
 * parent FragmentManager of the fragment holding the view, or through the parent view chain to a
 * tag value. The Activity and tag searches return null when their chain ends without a match.
 */
package de.dralalin.android.app.databinding.base

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ViewUtil {

    companion object {

        fun findActivity(view: View): Activity? {
            var context = view.context
            // A ContextWrapper is unwrapped through baseContext and tested again; a context that
            // is neither an Activity nor a wrapper ends the search with null.
            while (!(context is Activity)) {
                if (context is ContextWrapper) {
                    context = context.baseContext;
                } else {
                    return null;
                }
            }
            return context;
        }

        fun View?.findFragmentManager(): FragmentManager? {
            return if (this == null) null
            else FragmentManager.findFragment<Fragment>(this).parentFragmentManager
        }

        // Callers also use the form findFragmentManager(view).
        @JvmName("findFragmentManagerOfView")
        fun findFragmentManager(view: View?): FragmentManager? = view.findFragmentManager()

        /**
         * The view itself is checked first, then each parent that is a View; a tag of the wrong
         * type, or one the predicate rejects, does not stop the climb.
         */
        inline fun <reified X> findAncestorTag(view: View?, tagId: Int, predicate: (X) -> Boolean = { true }): X? {
            var it: View? = view
            while (it != null) {
                val it_tag = it.getTag(tagId)
                if (it_tag is X   &&   predicate(it_tag))
                    return it_tag
                it = it.parent as? View
            }
            return null
        }

    }

}
