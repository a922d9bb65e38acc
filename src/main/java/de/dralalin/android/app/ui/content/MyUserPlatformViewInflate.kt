/*
 * Wraps the generated binding's inflate as a three-argument function object, for code that expects
 * a Function3 instead of a method reference. It passes its arguments through unchanged.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.ViewMyUserPlatformBinding
import kotlin.jvm.functions.Function3

internal object
MyUserPlatformViewInflate : Function3<LayoutInflater,(ViewGroup?),(Boolean),ViewMyUserPlatformBinding> {
    override fun invoke(inflater:LayoutInflater, parent:ViewGroup?, attachToParent:Boolean): ViewMyUserPlatformBinding {
        return ViewMyUserPlatformBinding.inflate(inflater, parent, attachToParent)
    }
}
