package de.dralalin.android.app.debug

import android.content.Context

/**
 * Injection of Glide OkHttp customizations: route through a local proxy.
 */
object ProvisionOptions37 : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        state.glideCustomizationsProxy = ProvisionOptions37Option1
    }
}
