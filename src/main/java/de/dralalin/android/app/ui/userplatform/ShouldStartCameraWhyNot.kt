/*
 * Builds a permission-denied message that embeds the wrapped supplier's text, or "null" when there
 * is no supplier.
 */
package de.dralalin.android.app.ui.userplatform

class ShouldStartCameraWhyNot(private val whynot: (()-> String)?) : (()-> String) {
	override fun invoke(): String{
			return "permissions were not granted ${whynot?.invoke()} for gallery"
		}
	}
