/*
 * Splits a fuel price into a euros-and-cents string with a comma, plus the tenth-of-a-cent digit
 * on its own. Only these two strings are kept, not the price itself. For example, 1.789 gives
 * "1,78" and "9".
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableFuelpriceBinding
import de.dralalin.android.app.databinding.Rebindable

class RebindableFuelPrice(val name: String, price: Double) :
    Rebindable.SelfBinding.Ctor<RebindableFuelPrice, BindableFuelpriceBinding>(
        { inflater, parent, boolean ->
            BindableFuelpriceBinding.inflate(
                inflater,
                parent,
                boolean
            )
        },
        { binding, price -> binding.setIt(price) }
    ) {
    val eurosCommaCents: String
    val decicents: String

    init {
        // Pad to at least three decimals, then split into euros, cents and tenths of a cent
        val string = "$price".run { if (contains(".")) this else "$this.000" }
        // The extra "000" makes sure there are at least three decimals, so 1.5 becomes "1.5000"
        // and gives "1", "50" and "0". Any digits after the third decimal are dropped.
        val destructured =
            Regex("""^(\d*)\.(\d\d)(\d).*""").matchEntire("${string}000")?.destructured
        // When there is no match, as with -1.5 or 1.0E-4, the raw value is shown and the
        // tenth-of-a-cent digit is left empty.
        if (destructured == null) {
            eurosCommaCents = "$price"
            this.decicents = ""
        } else {
            val (euros, cents, decicents) = destructured
            eurosCommaCents = "$euros,$cents"
            this.decicents = decicents
        }
    }
}
