/*
 * A menu action that reports a numbered, informational system conspicuity through
 * EarlyDetection.log each time it runs.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.cyrilin.localtops.client.model.Conspicuity

class ManualLtedOption : (Context) -> Unit {
    /**
     * Counts reports per instance and is raised before logging, so the third call sends datasource
     * urn:3 with message number 3, and a new instance starts again at 1.
     */
    var counter = 0

    override fun invoke(p1: Context) {
        counter++
        EarlyDetection.log(
            null, null,
            // category
            Conspicuity.LevelEnum.INFORMATION,
            Conspicuity.ContextEnum.STARTSEITE,
            Conspicuity.CategoryEnum.SYSTEM,
            // datasource
            EDDatasource.of("urn:$counter", Conspicuity.InterfaceEnum.LOCAL_TOPS),
            null,
            // message with {} placeholder and its argument
            "Manually triggered LTED #{}", counter
        )
    }
}
