/*
 * Delegate that answers each read of a TBLegalsFragment property with createBundle(property name).
 */
package de.dralalin.android.app

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleCreator {
    operator fun getValue(tbLegalsFragment:TBLegalsFragment, property: KProperty<*>): Bundle {
        return TBLegalsFragment.createBundle(property.name)
    }
}
