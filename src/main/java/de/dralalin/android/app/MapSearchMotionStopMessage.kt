/*
 * Lazily composes a debug line for when map motion stops. It combines the position's coordinates,
 * the model's selected POI and the repository's network state status, which prints null when no
 * state is set.
 */
package de.dralalin.android.app

import de.velravik.android.api.Position
import kotlin.jvm.functions.Function0

class MapSearchMotionStopMessage(private val position: Position, private val fragment: TBMapSearchFragment<*, *, *, *>): Function0<String> {
    override fun invoke(): String =
            "gliLD onMotionStop ${position.latitude}, ${position.longitude} " +
            "model.selectedPoi.value=${fragment.model.selectedPoi.value} " +
            "repoResultMutables.networkState.value?.status:" +
                    "${fragment.repoResultMutables.networkState.value?.status}"
}
