/*
 * Looks up an English day name in the days_english array and returns the entry at the same index
 * of days_short, which relies on both arrays being in the same order; a name that does not match
 * exactly gives an empty string.
 */
package de.dralalin.android.utils.tools

import android.content.res.Resources

import de.dralalin.android.R

object EnglishDayNames {

    fun dayToGerman(resources: Resources, englishDay: CharSequence): String {

        var day = ""

        val names = resources.getStringArray(R.array.days_english)
        val days = resources.getStringArray(R.array.days_short)

        val sizeNames = names.size
        val sizeDays = days.size



        val toTransform = englishDay.toString()

        for (i in names.indices) {
            if (names[i] == toTransform) {
                day = days[i]
                break
            }
        }

        return day
    }
}
