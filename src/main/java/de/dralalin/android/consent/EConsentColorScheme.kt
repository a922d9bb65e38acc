/*
 * Maps each of the two color schemes to a style resource id.
 */
package de.dralalin.android.consent

enum class EConsentColorScheme {
    RED,
    BLUE;

    fun getTheme(): Int = when (this) {
        RED -> R.style.ConsentThemeRed
        BLUE -> R.style.ConsentThemeBlue
    }
}
