/*
 * Tracks one feedback funnel of the given type on the localtops server. Construction posts a
 * request to create the funnel and stores the returned id in funnelId, which every step request
 * then carries; steps posted before that response use whatever funnelId held at the time. nextStep
 * keeps STARS posted once ahead of GATHER.
 */
package de.dralalin.android.utils.localtops

import de.dralalin.android.utils.localtops.LtLog.Companion.logAndIfSuccess
import de.dralalin.android.utils.localtops.LtLog.Companion.logOnly
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.FunnelType
import de.cyrilin.localtops.client.model.GetFunnelID

class FunnelAnalysisHelper(
    private val type: FunnelType,
    source: FunnelStep?
) {
    private val FIRST_STEP = 0
    private val SECOND_STEP = 1
    private var nextStep: Int = FIRST_STEP
    private var funnelId: String = ""

    init {
        LtApiAsync().feedbackFunnelsTypePostAsync(
            type,
            logAndIfSuccess(KLog.Level.WARN) { v ->
                if (v.model != null) {
                    // A missing data or id keeps the current funnelId, and source is still posted
                    // afterwards.
                    val id = (v.model as GetFunnelID?)?.data?.id
                    funnelId = id ?: funnelId
                    // Now start funnel analysis at the given start point
                    if (source != null) setStep(source)
                }
            }
        )
    }


    fun setRatingStep(step: FunnelStep?) {
        when (step) {
            FunnelStep.STARS -> setStars()
            // setStars leaves nextStep at SECOND_STEP in every case, so GATHER is always posted: a
            // lone GATHER posts STARS then GATHER, while STARS followed by GATHER posts each once.
            // Resetting to FIRST_STEP lets the next rating post STARS again.
            FunnelStep.GATHER -> {
                setStars()
                // Wenn der Gather Step gesetzt wird, muss zunächst der Star Step
                // gesetzt werden.
                if (nextStep == SECOND_STEP) {
                    LtApiAsync().feedbackFunnelsTypeIdStepsStepPostAsync(
                        type, step, funnelId,
                        logOnly<Void>(KLog.WARN)
                    )
                    nextStep = FIRST_STEP
                }
            }
            else -> LtApiAsync().feedbackFunnelsTypeIdStepsStepPostAsync(
                type, step, funnelId,
                logOnly<Void>(KLog.WARN)
            )
        }
    }

    private fun setStars() {
        if (nextStep == FIRST_STEP) {
            LtApiAsync().feedbackFunnelsTypeIdStepsStepPostAsync(
                type, FunnelStep.STARS, funnelId,
                logOnly<Void>(KLog.WARN)
            )
            nextStep = SECOND_STEP
        }
    }

    fun setStep(step: FunnelStep?) {
        LtApiAsync().feedbackFunnelsTypeIdStepsStepPostAsync(
            type, step, funnelId,
            logOnly<Void>(KLog.WARN)
        )
    }
}
