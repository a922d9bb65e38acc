/*
 * When Glide registers its components, reads the stored configuration state once and applies it in
 * two places. Each entry of glideCustomizations is run in order on the OkHttp configuration that
 * KGlide hands over. applyGlideCustomizations is then used to update the base request options.
 */
package de.dralalin.android.app.debug

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.tools.logdebug

@GlideModule
class AppGlideConfig: AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        logdebug { "KGlide AppGlideConfig registerComponents" }
        val state = ConfSchemaState.environment.read(context)
        KGlide.customizeOkhttp3(registry) { okHttpCfg ->
            logdebug { "KGlide ok3 config extending with app cfg" }
            for (it in state.glideCustomizations()) {
                it(okHttpCfg)
                logdebug { "KGlide ok3 config extended by app $it" }
            }
        }
        KGlide.updateBaseReqestOptions { cfg ->
            state.applyGlideCustomizations(cfg)
        }
    }

}
