/*
 * Registers the selectable TB backends in the options group. Each one goes through
 * ConfSchemaState.webserviceOption as a configuration builder that holds a URL, a token and, for
 * some, a user agent or a description. The builders are handed over unbuilt, so everything set on
 * them must be set before the call.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.config.TbBackendConfiguration
import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * Takes the options group as its only argument, so it can be passed wherever a function that fills
 * an options group is expected.
 */
internal object WebserviceOptions: (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {

    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {

        // Each call adds one selectable backend; the tokens are placeholders that must be replaced
        // for requests to authenticate.
        ConfSchemaState.webserviceOption(gb,
                TbBackendConfiguration.Builder()
                        .url("https://www.dev.backend.example")
                        .token("YOUR_TB_API_TOKEN"))

        // Staging and the auto backend send the dev user agent; dev and preview keep the builder
        // default.
        ConfSchemaState.webserviceOption(gb,
                TbBackendConfiguration.Builder()
                        .url("https://www.bza.backend.example")
                        .token("YOUR_TB_API_TOKEN")
                        .useragent(TbBackendConfiguration.DEV_USERAGENT)
                        .description("Staging"))

        // Neither this backend nor dev gets a description, unlike staging and preview.
        ConfSchemaState.webserviceOption(gb,
                TbBackendConfiguration.Builder()
                        .url("https://www.auto.backend.example")
                        .token("YOUR_TB_API_TOKEN")
                        .useragent(TbBackendConfiguration.DEV_USERAGENT))

        // Order of these calls sets the order of the options in the menu.
        ConfSchemaState.webserviceOption(gb,
                TbBackendConfiguration.Builder()
                        .url("https://www.preview.backend.example")
                        .token("YOUR_TB_API_TOKEN")
                        .description("Preview"))
    }
}
