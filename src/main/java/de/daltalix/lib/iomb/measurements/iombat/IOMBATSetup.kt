/*
 * Holds the setup of a measurement and is built by Moshi from JSON or directly. Construction
 * rejects any identifier or customer string longer than 255 characters. Type and identifier are
 * fixed, with setters that store nothing. The event server URL is derived from `baseUrl`, and the
 * config server URL is always empty.
 */
package de.daltalix.lib.iomb.measurements.iombat

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.y1
import java.io.File

/**
 * `require` throws `IllegalArgumentException`, so parsing JSON whose field holds 256 characters
 * fails instead of producing an object.
 */
@JsonClass(generateAdapter = true)
data class IOMBATSetup(
    val baseUrl: String,
    @Json(name = "offerIdentifier")
    override val offerIdentifier: String,
    @Json(name = "hybridIdentifier")
    override val hybridIdentifier: String? = null,
    @Json(name = "customerData")
    override val customerData: String? = null,
) : Measurement.b {
    init {
        require(offerIdentifier.length <= 255)
        require(hybridIdentifier == null || hybridIdentifier.length <= 255)
        require(customerData == null || customerData.length <= 255)
    }

    // Fixed for this measurement type; the setter only checks the assigned value
    override var identifier: String
        get() = Measurement.Type.IOMB_AT.defaultIdentifier
        set(value) {
            // Nothing is stored, so a later read still returns the default identifier.
            y1.a.a(value, identifier)
        }
    override val measurementKey: String
        get() = super.measurementKey

    override var type: Measurement.Type
        get() = Measurement.Type.IOMB_AT
        set(value) {
            // As with `identifier`, nothing is stored and `type` always reads back as `IOMB_AT`.
            y1.a.a(value, type)
        }
    override fun getDataDir(context: Context): File = super.getDataDir(context)
    override fun logTag(tag: String): String = super.logTag(tag)

    @Json(name = "eventServerUrl")
    override val eventServerUrl: String
        get() = "${baseUrl}/base.io"

    @Json(name = "configServerUrl")
    override val configServerUrl: String
        get() = ""
}
