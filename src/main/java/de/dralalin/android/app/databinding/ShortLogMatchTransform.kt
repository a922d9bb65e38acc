/*
 * Shortens a regex match by cutting each run of lowercase letters to its first letter, then
 * appends capture group 1.
 */
package de.dralalin.android.app.databinding

internal object ShortLogMatchTransform : (MatchResult) -> CharSequence {
    override fun invoke(mr: MatchResult): CharSequence {
        val clsname = mr.groupValues[0]
        // For example, "ContentChangeListener" becomes "CoChLi".
        val shortname = clsname.replace(Regex("([a-z])[a-z]*"), "$1")
        return shortname + mr.groupValues[1]
    }
}
