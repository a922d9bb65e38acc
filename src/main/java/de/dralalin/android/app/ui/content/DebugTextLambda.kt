/*
 * Wraps an already known string in a no-argument lambda that returns it.
 */
package de.dralalin.android.app.ui.content

@Suppress("FunctionName")
internal fun DebugTextLambda(text: String) = { text }
