/*
 * Returns a lambda that yields the fixed log text for a failed details read.
 */
package de.dralalin.android.app.ui.content

@Suppress("FunctionName")
internal fun DetailsLoadFailedMessage() = { "failed to read details" }
