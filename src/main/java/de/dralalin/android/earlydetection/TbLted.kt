/*
 * Adapts LtedBase to this app by supplying the breadcrumb trail as fallback history. It also sends
 * each formatted report to Wipe as an ErrorInfo.
 */
package de.dralalin.android.earlydetection

import de.dralalin.android.BuildConfig
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.earlydetection.LtedBase
import de.melrorex.tracking.mobile.android.ErrorInfo

/**
 * A purely dotted-numeric version name such as 4.2.1 gets the version code appended, as in 4.2.1
 * (412); a name like 4.2.1-beta is used unchanged.
 */
class TbLted : LtedBase(if (Regex("\\d+(?:\\.\\d+)*").matches(BuildConfig.IT2_VERSION_NAME)) BuildConfig.IT2_VERSION_NAME + " (" + BuildConfig.IT2_VERSION_CODE + ")" else BuildConfig.IT2_VERSION_NAME) {

    override fun historyFallback(): List<String> {
        return EDCrumbs.snapshot().jsonable().toMutableList()
    }

    override fun onFormattedMessage(exception: Throwable?, formattedMessage: String) {
        if (exception != null) {
            // With an exception, only the exception goes into the ErrorInfo; formattedMessage is
            // used only when there is no exception.
            Wipe.error(ErrorInfo.newErrorInfo(exception).build())
        } else {
            Wipe.error(ErrorInfo.newErrorInfo().setMessage(formattedMessage).build())
        }
    }

    companion object {
        /**
         * A single, eagerly created instance that EarlyDetection.log writes to.
         */
        val instance = TbLted()
    }
}
