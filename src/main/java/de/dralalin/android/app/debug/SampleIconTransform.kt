/*
 * Decorator for button icons: each instance runs its predecessor first and may then override the
 * URL. When several matching transforms are stacked, the one added last decides the icon.
 */
package de.dralalin.android.app.debug

import de.dralalin.android.app.catSearch.CatSearchButton

/**
 * Icon transform of the sample image options: after [previous], a button whose text contains
 * [buttonTextPart] (ignoring case) gets [drawableUrl] as its icon; all other buttons stay as they
 * are.
 */
internal class SampleIconTransform(
    private val previous: (CatSearchButton) -> CatSearchButton,
    private val buttonTextPart: String,
    private val drawableUrl: String
) : (CatSearchButton) -> CatSearchButton {
    override fun invoke(button: CatSearchButton): CatSearchButton {
        val b = previous(button)
        if (!b.buttonText.contains(buttonTextPart, true)) return b
        // Copies every field of b into a new button and swaps only the image URL argument; b
        // itself is left as it was.
        return CatSearchButton(b.buttonText, b.searchText, b.themeId, b.drawableId, drawableUrl, b.offersCount, b.csbType)
    }
}
