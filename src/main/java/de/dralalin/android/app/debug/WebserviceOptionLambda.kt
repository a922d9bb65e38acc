/*
 * Makes the backend configuration given at construction the state's webservice configuration,
 * whatever the flag or context passed.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.config.TbBackendConfiguration

internal class WebserviceOptionLambda(private val cfg: TbBackendConfiguration)
    : (Boolean, ConfSchemaState, Context) -> Unit {
        override fun invoke(b: Boolean, s: ConfSchemaState,c: Context) {
            s.webserviceConfiguration = cfg
        }
}
