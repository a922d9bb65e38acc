/*
 * Lambda that always returns 0, the value Android treats as no resource.
 */
package de.dralalin.android.app.ui.content

@Suppress("FunctionName")
internal fun ZeroIconResource() = { 0 }
