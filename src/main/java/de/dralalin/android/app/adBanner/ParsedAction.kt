/*
 * Parses the query-style parameters of an ad action string into a decoded map once, at
 * construction, and exposes typed accessors over it. Missing keys read as null. The coordinate
 * accessors parse Double values with fallbacks and use -1.0 for absent values.
 */
package de.dralalin.android.app.adBanner

import de.cyrilin.localtops.client.model.Retargeting

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ParsedAction(url: String?) {

    constructor(source: Retargeting) : this(source.action)

    companion object {

        fun parse(full: String): Map<String, String> {
            // Each match starts at '?', '&' or '|' and takes the key up to '=' or '&'. A key
            // without '=' gets an empty value, and a repeated key keeps its last value. Example:
            // "go?kw=Pizza&ort=Berlin" gives kw=Pizza and ort=Berlin.
            return ("""[?|&]([^=&]+)(?:=([^&]*))?""".toRegex()).findAll(full).map {
                val (key, value) = it.destructured
                return@map urldecode(key) to urldecode(value)
            }.toMap()
        }

        // URLDecoder turns '+' into a space and throws IllegalArgumentException on a malformed '%'
        // escape, which propagates out of parse and the constructor.
        private fun urldecode(value: String) =
            URLDecoder.decode(value, Charsets.UTF_8.name())
    }

    val map = if (url == null) emptyMap<String, String>() else parse(url)

    private fun getParamTb(key: String) = map[key]

    val detailIdTb get() = getParamTb("itemid")
    val niceIdTb get() =
        try {
            // This is a second decode on top of parse, so "%2520" becomes a space. A missing
            // niceid gives null.
            getParamTb("niceid")?.let { URLDecoder.decode(it, "UTF-8") }
        } catch (e: UnsupportedEncodingException) {
            getParamTb("niceid")
        }

    val sdidTb get() = getParamTb("sdid")

    val phonenumberReverseSearchTb get() = getParamTb("ph")

    val keywordTb get() = getParamTb("kw")
    val locationTb get() = getParamTb("ort")
    val ciidTb get() = getParamTb("ciid")
    val radiusTb get() = getParamTb("radius")

    val latitudeTb: Double
        get() = getParamTb("cx").let {
            // -1.0 means neither cx nor lat holds text. Otherwise cx is tried first, and lat only
            // when cx is missing, unparsable or exactly 0.0. So cx=abc with lat=52.5 gives 52.5,
            // and cx=0 with no lat gives 0.0.
            if (it.isNullOrEmpty() && getParamTb("lat").isNullOrEmpty()) -1.0
            else {
                var value = 0.0
                try {
                    value = it?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    // NA
                }
                if (value == 0.0) {
                    try {
                        value = getParamTb("lat")?.toDouble() ?: 0.0
                    } catch (e: NumberFormatException) {
                        // NA
                    }
                }
                value
            }
        }
    /**
     * Same rules as latitudeTb, with cy and lon.
     */
    val longitudeTb: Double
        get() = getParamTb("cy").let {
            if (it.isNullOrEmpty() && getParamTb("lon").isNullOrEmpty()) -1.0
            else {
                var value = 0.0
                try {
                    value = it?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    // NA
                }
                if (value == 0.0) {
                    try {
                        value = getParamTb("lon")?.toDouble() ?: 0.0
                    } catch (e: NumberFormatException) {
                        // NA
                    }
                }
                value
            }
        }
    val zipcodeTb get() = getParamTb("pc")
    val houseNumberTb get() = getParamTb("hn")
    val streetTb get() = getParamTb("st")

    /**
     * Parses the given Retargeting's action, not this instance's url, and returns an empty map
     * when either is null.
     */
    fun parsedActionCmp(retargeting: Retargeting?) =
        retargeting?.action?.let { parse(it) } ?: emptyMap()
}
