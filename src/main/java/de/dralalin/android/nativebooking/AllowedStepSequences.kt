/*
 * Decides whether a list of steps forms one of the accepted sequences: the last two steps must be
 * date then booking, preceded by service or resource alone, or by one of three fixed pairs.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.localtops.client.model.Step

import java.util.Locale

class AllowedStepSequences {

    enum class StepName {
        BOOKING, DATE, OPTIONS, RESOURCE, SERVICE, STAFF;

        val lowercase: String = name.lowercase(Locale.ROOT)

        override fun toString(): String {
            return lowercase
        }
    }

    /*
     * Step-Tupel for 3 Steps are fixed in their order:
     *  - Leistung || Ressource + Datum + Buchung
     * and for 4 Steps:
     *  - Leistung + Personal + Datum + Buchung
     *  - Personal + Leistung + Datum + Buchung
     *  - Ressource + Preiskategorie + Datum + Buchung
     */
    fun isAllowed(list: List<Step>): Boolean {

        // Lists under three steps never pass, and neither do lists over four, as only sizes 3 and
        // 4 have branches.
        if (!matches(list, list.size - 2, StepName.DATE)) {
            return false
        }

        if (!matches(list, list.size - 1, StepName.BOOKING)) {
            return false
        }

        // Example: service, date, booking passes; staff, date, booking fails.
        if (list.size == 3) {
            if (matches(list, 0, StepName.SERVICE)) {
                return true
            }
            if (matches(list, 0, StepName.RESOURCE)) {
                return true
            }
        }


        if (list.size == 4) {
            if (matches(list, 0, StepName.SERVICE)
                && matches(list, 1, StepName.STAFF)
            ) {
                return true
            }
            if (matches(list, 0, StepName.STAFF)
                && matches(list, 1, StepName.SERVICE)
            ) {
                return true
            }
            if (matches(list, 0, StepName.RESOURCE)
                && matches(list, 1, StepName.OPTIONS)
            ) {
                return true
            }
        }
        return false
    }

    private fun matches(list: List<Step>, i: Int, expected: StepName): Boolean {
        if (i < 0 || i >= list.size) {
            return false
        }
        val step = list[i]
        // Case-sensitive comparison with the step's name string, so only lowercase names match.
        return expected.lowercase == step.step
    }

    companion object {
        /**
         * The class holds no state, so this one instance can be shared.
         */
        val instance = AllowedStepSequences()
    }
}
