/*
 * Funnels every ApiCallback outcome into the single onEither method. onSuccess and onFailure log
 * first, then forward, and both replace null headers with an empty map. A success that carries a
 * null result is handed on as a failure with a new ApiException. Progress callbacks only log. Ctor
 * and the top-level factory let a lambda act as onEither.
 */
package de.dralalin.android.app.data.structure

import de.cyrilin.app.androidlog.Log
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException

interface SimpleApiCallback<T> : ApiCallback<T> {
    fun onEither(statusCode: Int, result: T?, responseHeaders: Map<String, List<String>>, exception: ApiException?)

    override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
        Log.debug("ApiCallback", "HitlistCallback.onUploadProgress: ", bytesWritten)
    }

    override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        Log.debug(
            "ApiCallback",
            "HitlistCallback.onDownloadProgress: ",
            bytesRead,
            contentLength,
            done
        )
    }

    override fun onFailure(e: ApiException, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
        Log.info(
            "ApiCallback",
            "{} onFailure status:{} headers:{}",
            e,
            javaClass,
            statusCode,
            responseHeaders
        )
        // Failures always reach onEither with a null result and the original exception.
        onEither(statusCode, null, responseHeaders ?: mapOf(), e)
    }

    override fun onSuccess(result: T?, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
        Log.debug(
            "ApiCallback",
            "{} onSuccess status:{} result:{} headers:{}",
            javaClass,
            statusCode,
            result,
            responseHeaders
        )
        // Example: a success with status 204 and no body reaches onEither with result null and an
        // exception whose message contains 204, so callers can treat it as a failure.
        if (result == null)
            onEither(statusCode, null, responseHeaders ?: mapOf(), ApiException("onSucess with null result status:$statusCode"))
        else
            onEither(statusCode, result as T, responseHeaders ?: mapOf(), null)
    }

    class Ctor<T>(
        val onEitherFunc: ((T?, Int, Map<String, List<String>>, ApiException?) -> Unit)

    ) : SimpleApiCallback<T> {
        /**
         * The lambda takes the result first and the status code second, which is the reverse of
         * onEither's own order, so a lambda's parameters must follow the lambda type.
         */
        override fun onEither(
            statusCode: Int,
            result: T?,
            responseHeaders: Map<String, List<String>>,
            exception: ApiException?
        ) = onEitherFunc(result, statusCode, responseHeaders, exception)
    }
}

/**
 * Factory form of [SimpleApiCallback.Ctor]: `SimpleApiCallback { result, statusCode, headers, e -> }`
 * or `SimpleApiCallback(success = { result, statusCode, headers, e -> })`.
 */
fun <T> SimpleApiCallback(success: (T?, Int, Map<String, List<String>>, ApiException?) -> Unit): SimpleApiCallback<T> =
    SimpleApiCallback.Ctor(success)
