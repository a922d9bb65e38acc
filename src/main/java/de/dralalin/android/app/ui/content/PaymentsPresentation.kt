/*
 * Turns a Hit's payment codes into a tag cloud of payment names for the payments section. hasAny
 * is true when the tag cloud's orNull() returns a value, and only then does this presentation's
 * orNull() return itself.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableTbhitPaymentsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.tb.client.model.Hit

class PaymentsPresentation(
    val hit: Hit
) : Rebindable.SelfBinding.Ctor<PaymentsPresentation, BindableTbhitPaymentsBinding>(
    { inf, vg, att -> BindableTbhitPaymentsBinding.inflate(inf, vg, att) },
    { binding, presenter ->
        binding.setIt(presenter)
    }
) {
    val payments =
        TagCloudRebindable.ofStrings(getPaymentTexts(hit.getPayments())).orNull()
    val hasAny = payments != null
    fun orNull() = if (hasAny) this else null

}

/**
 * Each code is parsed as an integer. A null list, non-numeric strings and numbers outside 1 to 18
 * are dropped, while order and duplicates are kept. For example, ["9", "x", "1"] gives ["PayPal",
 * "VISA"].
 */
private fun getPaymentTexts(payments: List<String>?): List<String> {
    val out = mutableListOf<String>()
    payments?.forEach {
        val nr = it.toIntOrNull()
        when (nr) {
            1 -> out.add("VISA")
            2 -> out.add("MasterCard")
            3 -> out.add("Diners")
            4 -> out.add("AmericanExpress")
            5 -> out.add("Girocard")
            6 -> out.add("EC")
            7 -> out.add("GeldKarte")
            8 -> out.add("ClickandBuy")
            9 -> out.add("PayPal")
            10 -> out.add("Barzahlung")
            11 -> out.add("Rechnung")
            12 -> out.add("Vorkasse")
            13 -> out.add("Scheck")
            14 -> out.add("Nur Barzahlung")
            15 -> out.add("Keine Kartenzahlung")
            16 -> out.add("Keine Kreditkarten")
            17 -> out.add("Apple Pay")
            18 -> out.add("Google Pay")
        }
    }
    return out
}
