/*
 * Wraps the state's current icon transform in a restaurant transform. The enable flag is not read,
 * so every call adds one more layer to the chain.
 */
package de.dralalin.android.app.debug

import android.content.Context

/**
 * Shows a sample SVG as the icon of the restaurant quick-search button. The transform is chained
 * after the one already set, so it can be combined with the other sample image option.
 */
object RestaurantSvgOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.serverSsbTestTransformForIcon =
            SampleIconTransform(s.serverSsbTestTransformForIcon, "restaurant", "https://images.example/sample/restaurant.svg")
    }
}
