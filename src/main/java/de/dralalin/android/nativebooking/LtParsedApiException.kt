/*
 * Wraps a possibly null ApiException and reads its response body as JSON into message,
 * displaymessage and status. The body is parsed on first access of any of the three getters, and
 * the result is cached. A null exception is replaced by a shared empty ApiException, so exception
 * is never null.
 */
package de.dralalin.android.nativebooking

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.tools.LtCall

class LtParsedApiException (maybeException: ApiException?) {
    class LtErrorBody(val message: String?, val displaymessage: String?, val status: String?)
    val exception : ApiException = maybeException ?: nullException

    constructor(ret : LtCall.Outcome.Any<*>) : this(ret.exception)

    /**
     * Holds the sentinel until parsing runs. LtErrorBody is not a data class, so == compares
     * identity, and only the sentinel object itself triggers parsing. A missing body or a parse
     * error stores a body with null status and displaymessage.
     */
    private var parsed : LtErrorBody = unparsed
    val parsedBody : LtErrorBody get () {
        if (parsed==unparsed) {
            val body: String? = exception.responseBody
            if (body == null) {
                parsed = nullExceptionBody
            } else {
                try {
                    parsed = GsonBuilder()
                        .create()
                        .fromJson(body, LtErrorBody::class.java)
                } catch (e: JsonSyntaxException) {
                    parsed = LtErrorBody("could not parse '$body': $e", null, null)
                }
                catch (e: NullPointerException) {
                    parsed = LtErrorBody("could not parse '$body': $e", null, null)
                }
            }
        }
        return parsed
    }

    val message :String? get () { return parsedBody.message }
    val status :String? get () { return parsedBody.status }
    val displaymessage :String? get () { return parsedBody.displaymessage }

    companion object {
        private val unparsed =  LtErrorBody("unparsed", null, null)
        private val nullExceptionBody =  LtErrorBody("null ApiException", null, null)
        private val nullException =  ApiException()
    }
}
