package de.dralalin.android.earlydetection

import de.cyrilin.localtops.client.model.Conspicuity

/**
 * Unpacks an EDDatasource into its interface and URL and passes the whole report to the shared
 * TbLted instance.
 */
object EarlyDetection {

    @JvmStatic
    fun log(exception: Throwable?, returnCode: Int?,
            level: Conspicuity.LevelEnum,  context: Conspicuity.ContextEnum, category: Conspicuity.CategoryEnum,
            datasource: EDDatasource,
            optionalSnapshot: EDCrumbs.Snapshot?,
            messageTemplate: String, vararg varargs: Any?
    ) {
        // The spread operator passes the template arguments as separate values rather than as one
        // array.
        TbLted.instance.log(exception, returnCode,
                level,  context, category, datasource.edInterface, datasource.edUrl, optionalSnapshot,
                messageTemplate, *varargs)
    }

}
