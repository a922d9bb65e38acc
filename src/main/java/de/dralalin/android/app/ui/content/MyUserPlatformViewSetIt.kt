/*
 * Exposes the binding's setIt as a two-argument function object, assigning the platform view to
 * the binding.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.ViewMyUserPlatformBinding
import kotlin.jvm.functions.Function2

internal object
MyUserPlatformViewSetIt : Function2<ViewMyUserPlatformBinding,MyUserPlatformView,Unit> {
    override fun invoke(binding:ViewMyUserPlatformBinding, view:MyUserPlatformView): Unit {
        binding.setIt(view)
    }
}
