/*
 * Holds the state of a paged network load: a status, an optional URL and message, flags for
 * whether the load is for a page before or after the current one, and flags for whether more data
 * exists in either direction. The constructor is private, so callers take the companion's fixed
 * constants, the error/success factories, or the extensions that turn an LtCall outcome into a
 * state. The predicates at the end let callers tell finished loads from running ones and follow-up
 * pages from first loads.
 */
package de.dralalin.android.app.data.structure

import de.cyrilin.localtops.tools.LtCall

data class NetworkState private constructor(
    val url: String?,
    val status: Status,
    val msg: String? = null,

    val pageForward: Boolean = false,
    val pageBackward: Boolean = false,
    val moreForward: Boolean = false,
    val moreBackward: Boolean = false
){
    companion object {
        /**
         * The three loading states all carry msg "..." and differ only in which page direction
         * flag is set.
         */
        val LOADING = NetworkState(url=null, status=Status.RUNNING, msg="...")
        val LOADING_FWD = NetworkState(url=null, status=Status.RUNNING,
            msg="...", pageForward = true)
        val LOADING_BWD = NetworkState(url=null, status=Status.RUNNING,
            msg="...", pageBackward = true)
        /**
         * Reports SUCCESS with no URL, so doneOrFailed() is true even though nothing was fetched.
         */
        val LOADING_NOOP = NetworkState(url=null, status=Status.SUCCESS)
        val WARMUP = NetworkState(url=null, status=Status.WARMUP)

        /**
         * Failures keep the page direction so a failed follow-up page stays distinct from a failed
         * first load; moreForward/moreBackward are false unless given.
         */
        fun error(
            url:String?, msg: String?,
            pageForward: Boolean = false,
            pageBackward: Boolean = false,
            moreForward: Boolean = false,
            moreBackward: Boolean = false
        ) = NetworkState(
            url=url,
            status=Status.FAILED,
            msg=msg,
            pageForward = pageForward,
            pageBackward = pageBackward,
            moreForward = moreForward,
            moreBackward = moreBackward)

        /**
         * The more flags come before the page flags here, the reverse of error(), so positional
         * calls do not line up between the two; msg stays null.
         */
        fun success(url: String?,
                    moreForward: Boolean = false,
                    moreBackward: Boolean = false,
                    pageForward: Boolean = false,
                    pageBackward: Boolean = false
            ) = NetworkState(
            url=url,
            status=Status.SUCCESS,
            pageForward = pageForward,
            pageBackward = pageBackward,
            moreForward = moreForward,
            moreBackward = moreBackward)


        // extensions
        fun LtCall.Outcome.Success<*>.asNetworkState()
                = success(url)

        fun LtCall.Outcome.SuccessNullable<*>.asNetworkState()
                = success(url)

        fun LtCall.Outcome.Failure<*>.asNetworkState()
                = error(url, exception.toString())

        /**
         * Branches on isSuccessful; a failure's message is exception.toString(), and no more or
         * page flags are ever set.
         */
        fun LtCall.Outcome.Any<*>.asNetworkState()
                = if(isSuccessful)
                    success(url)
                else
                    error(url, exception.toString())
    }

    override
    /**
     * Example: LOADING_FWD prints as "[( )", then its status, then ">>( )]" followed by
     * "\"...\"[]", since msg is "..." and url is null.
     */
    fun toString() = "[" +
            "${if(moreBackward) "(<)" else "( )"}" +
            "${if(pageBackward) "<<" else ""}$status${if(pageForward) ">>" else ""}" +
            "${if(moreForward) "(>)" else "( )"}" +
            "]${if(msg==null) "" else "\"$msg\""}${if(url==null) "[]" else url}"

    /**
     * RUNNING and WARMUP count as not done.
     */
    fun doneOrFailed() = status == Status.SUCCESS || status == Status.FAILED
    fun failed() = status == Status.FAILED
    fun isSubsequentPage() = pageForward || pageBackward
}
