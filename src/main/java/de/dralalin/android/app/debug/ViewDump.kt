/*
 * Builds a compact text outline of a view hierarchy. A TextView yields its text, a ViewGroup
 * yields a bracketed, comma-separated list of its TextView texts with nested groups bracketed in
 * turn, and other views yield nothing.
 */
package de.dralalin.android.app.debug

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

class ViewDump {
    companion object {

        fun textTree(v: View?): CharSequence {
            if (v == null)
                return "null"
            if (v is TextView) {
                return v.text ?: ""
            }
            if (v is ViewGroup) {
                val sb = StringBuilder()
                goDeeper(sb, v)
                return sb.toString()
            }
            return ""
        }

        private fun goDeeper(sb: StringBuilder, v: ViewGroup) {
            var prefix = "["
            for(child in v.children) {
                if (child is TextView) {
                    sb.append(prefix).append(child.getText())
                    prefix = ","

                } else if (child is ViewGroup) {
                    sb.append(prefix)
                    val l = sb.length
                    // If the nested group added nothing, its separator is removed and prefix is
                    // kept, so empty groups vanish. A group holding "a", then an empty group, then
                    // a group with "b" gives "[a,[b]]".
                    goDeeper(sb, child)
                    if (sb.length == l) {
                        sb.setLength(sb.length - 1)
                        continue
                    }
                    prefix = ","
                }
            }
            if (prefix == ",")
                sb.append("]")
        }
    }
}
