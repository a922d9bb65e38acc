package de.dralalin.android.utils.tools

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

class KNavargs {
    companion object {
        /**
         * Usage: `class X : ...Fragment() { val args: Y by backstackArgs()` where Y : NavArgs
         * Retrieve args for the automatic navArgs of the current destination.
         */
        inline fun <reified A : NavArgs> Fragment.backstackArgs(): NavArgsLazy<A> {
            // The bundle is looked up only when the lazy value is first read, so the back stack
            // entry current at that moment is used, not the one at property creation.
            return NavArgsLazy(A::class) {
                requireMatchingBackstackEntry(this)
            }
        }

        /**
         * Can be called on Fragment#onViewCreated to grab and alter the Navargs of the current
         * destination.
         * Returns false if the current backstack entry does not belong to this fragment.
         */
        fun Fragment.rewriteBackstack(rewrite: (backstackArgs: Bundle) -> Unit): Boolean {
            // The rewrite callback runs only when a matching entry with arguments exists; it edits
            // the entry's bundle in place rather than a copy.
            return (matchingBackstackEntry(this, require = false))?.also {
                    arguments -> rewrite(arguments)
            } != null
        }

        // Callers also use the form KNavargs.rewriteBackstack(fragment) { ... }.
        @JvmName("rewriteBackstackOf")
        fun rewriteBackstack(fragment: Fragment, rewrite: (backstackArgs: Bundle) -> Unit): Boolean =
            fragment.rewriteBackstack(rewrite)

        /**
         * grab the bundle of the current entry on the backstack if its destination is this fragment's class
         */
        fun requireMatchingBackstackEntry(fragment: Fragment): Bundle = matchingBackstackEntry(fragment, require = true)!!

        /**
         * With require false every mismatch yields null; with require true each mismatch throws
         * IllegalStateException with the reason in the message.
         */
        fun matchingBackstackEntry(fragment: Fragment, require: Boolean): Bundle? {
            val currentDestination = fragment.findNavController().currentBackStackEntry
            val currentDestinationO = currentDestination?.destination
            (currentDestinationO as? FragmentNavigator.Destination)?.let { currentFragmentDestination ->
                if (currentFragmentDestination.className != fragment.javaClass.name) if(require) throw IllegalStateException("currentBackStackEntry destination not a ${currentFragmentDestination.className} required for $fragment") else return null
                return currentDestination?.arguments ?: if(require) throw IllegalStateException("Fragment $fragment has no findNavController().currentBackStackEntry?.arguments") else return null
            }
            // Reached when there is no current entry or its destination is not a fragment
            // destination, such as a dialog or activity destination.
            if(require) throw IllegalStateException("currentBackStackEntry $currentDestination destination not a FragmentNavigator.Destination required for $fragment") else return null
        }
    }
}
