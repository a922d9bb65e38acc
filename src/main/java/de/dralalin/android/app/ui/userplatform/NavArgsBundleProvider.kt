/*
 * A function object that returns the fragment's arguments bundle on each call and throws
 * IllegalStateException when the fragment has none.
 */
package de.dralalin.android.app.ui.userplatform

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : (()-> Bundle) {
	override fun invoke(): Bundle {
		return this.fragment.arguments ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
	}
}
