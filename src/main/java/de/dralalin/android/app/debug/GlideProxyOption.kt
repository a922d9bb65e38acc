/*
 * Stores GlideProxyCustomization in the state, and glideCustomizations then returns it as the
 * single Glide customization.
 */
package de.dralalin.android.app.debug

import android.content.Context

/**
 * Injection of Glide OkHttp customizations: route through a local proxy.
 */
object GlideProxyOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        state.glideCustomizationsProxy = GlideProxyCustomization
    }
}
