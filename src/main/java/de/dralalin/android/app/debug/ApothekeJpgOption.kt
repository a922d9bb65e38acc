/*
 * Wraps the state's current icon transform in a SampleIconTransform for the key apotheke and a
 * sample image, so calling it twice nests two wrappers.
 */
package de.dralalin.android.app.debug

import android.content.Context

/**
 * Shows a sample JPG as the icon of the pharmacy quick-search button. The transform is chained
 * after the one already set, so it can be combined with the other sample image option.
 */
object ApothekeJpgOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.serverSsbTestTransformForIcon =
            SampleIconTransform(s.serverSsbTestTransformForIcon, "apotheke", "https://images.example/sample/apotheke.jpg")
    }
}
