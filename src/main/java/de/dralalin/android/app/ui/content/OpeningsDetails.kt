package de.dralalin.android.app.ui.content

object OpeningsDetails {

    class ForDirectory {

        companion object {
            fun actualOpeningsOfDayFromDaycodeMap(
                queried: Int,
                map: Map<String, List<de.cyrilin.tb.client.model.OpeningTimes>>
            ): List<de.cyrilin.tb.client.model.OpeningTimes> {
                // Day codes are looked up as decimal strings, so 12 matches key "12". A missing
                // day gives an empty list, never null.
                return map[queried.toString()] ?: listOf<de.cyrilin.tb.client.model.OpeningTimes>()
            }
        }
    }

    /**
     * Opening hours of a fuel station; orNull() gives null when the station has no opening hours.
     */
    class ForFuelstation(val raw: de.cyrilin.localtops.client.model.FuelStation) {
        fun orNull(): ForFuelstation? = if (raw.openingInformation?.openingHours.isNullOrEmpty()) null else this
    }
}

/**
 * Prints the single entry stored under key "0".
 */
fun main() {
    println(
        "got ${
            OpeningsDetails.ForDirectory.actualOpeningsOfDayFromDaycodeMap(
                0,
                mapOf(
                    "0" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("0000").to("0001")),
                    "12" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("1200").to("1201")),
                    "13" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("1300").to("1301"))
                )

            )
        }"
    )
}
