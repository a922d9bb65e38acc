/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package de.dralalin.android.app

import androidx.fragment.app.Fragment

internal class FragmentViewModelProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
