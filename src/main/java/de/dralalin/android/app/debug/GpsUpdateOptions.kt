/*
 * Adds the two GPS update interval choices, labeled 2s and 10s, each bound to the lambda that sets
 * its interval.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * Menu labels must match the millisecond values the lambdas set.
 */
internal object GpsUpdateOptions: (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("2s", GpsUpdate2sLambda)
        gb.option("10s", GpsUpdate10sLambda)
    }
}
