/*
 * Debug option that points the LocalTops base URL in the state at the staging backend; it never
 * reads force or context.
 */
package de.dralalin.android.app.debug

import android.content.Context

object LocalTopsStagingBackendOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        state.ltBase = "https://backend-staging.example/api"
    }
}
