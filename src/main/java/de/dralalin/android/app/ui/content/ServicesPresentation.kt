/*
 * Collects the tag lists and the order flag of a search Hit for one bindable services section, and
 * reports through hasAny whether anything would be shown. orNull lets callers drop the section
 * when it would be empty.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableTbhitServicesBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.tb.client.model.Hit

class ServicesPresentation(
    val hit: Hit
) : Rebindable.SelfBinding.Ctor<ServicesPresentation, BindableTbhitServicesBinding>(
    BindableTbhitServicesBinding::inflate,
    BindableTbhitServicesBinding::setIt
) {
    val services = hit.services?.someNonnullsOrNull()
    val products = hit.products?.someNonnullsOrNull()
    val brands = hit.brands?.someNonnullsOrNull()

    val hasOrder = hit.serviceInformation?.isOrderService
    val languages = hit.serviceInformation?.languages?.someNonnullsOrNull()
    val healthInsuranceTypes =
        hit.serviceInformation?.healthInsuranceType?.someNonnullsOrNull()

    /**
     * Elvis binds tighter than ||, so a null order flag counts as false; for example, hasOrder
     * null with brands present gives true.
     */
    val hasAny = hasOrder ?: false
            || products != null
            || brands != null
            || services != null
            || languages != null
            || healthInsuranceTypes != null

    fun orNull(): ServicesPresentation? {
        return if (hasAny) {
            this
        } else {
            null
        }
    }
}
