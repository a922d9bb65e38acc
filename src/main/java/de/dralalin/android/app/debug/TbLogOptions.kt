/*
 * Fills the given options group with four TB logging choices, ordered from request only up to
 * request, response and headers. Each label is bound to the flag lambda of the same scope.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

/**
 * Each label pairs with a lambda that only sets flags to true.
 */
internal object TbLogOptions: (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("TB request", TbRequestFlagLambda)
        gb.option("TB response", TbResponseFlagLambda)
        gb.option("TB request+response", TbRequestResponseFlagLambda)
        gb.option("TB request+response+headers", TbRequestResponseHeadersFlagLambda)
    }
}
