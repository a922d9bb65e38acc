package de.dralalin.android.app.ui.userplatform

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val thisNavArgs: Fragment) : (()-> Bundle) {
	override fun invoke(): Bundle {
		// Throws when the fragment was created without arguments, instead of handing back null.
		return this.thisNavArgs.arguments ?: throw IllegalStateException("Fragment " + this.thisNavArgs + " has null arguments")
	}
}
