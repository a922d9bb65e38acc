/*
 * Lets a map-displayable wrapper use its wrapped raw value as its identifiable.
 */
package de.dralalin.android.app.data.searches

import de.dralalin.android.app.util.Wrapped
import de.dralalin.android.map.IDisplayableOnMap

interface IHighlightableLocation<X> : IDisplayableOnMap,Wrapped<X>{
    override val identifiable: Any? get() = raw as Any
}
