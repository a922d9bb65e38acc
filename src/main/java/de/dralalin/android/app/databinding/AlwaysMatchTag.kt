package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.TagOfBinding

// Predicate that accepts any tag of binding.
internal object AlwaysMatchTag : (TagOfBinding<*>) -> Boolean {
    override fun invoke(p1: TagOfBinding<*>) = true
}
