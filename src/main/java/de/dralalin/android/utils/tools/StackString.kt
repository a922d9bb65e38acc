package de.dralalin.android.utils.tools

import android.content.Context
import android.os.Bundle
import com.google.common.base.Supplier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.cyrilin.app.androidlog.Log
import java.io.StringWriter
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Utility to enhance the beauty of exception stack traces in logs
 */
object StackString {

    /**
     * prefixes for fqcn
     */
    private val defaultPrefixes = arrayOf("de.das", "de.it2")

    /**
     * Lazy access to thread info such as id and name
     */
    val thread: StackString.LazyToString = object : StackString.LazyToString() {
        override fun string(): String {
            val t = Thread.currentThread()
            return "[Thread:" + t.id + ":" + t.name + "]"
        }
    }

    /**
     * Lazy access to filtered stack trace
     */
    val stack: StackString.LazyToString = object : StackString.LazyToString() {
        override fun string(): String {
            return StackString.get()
        }
    }

    /**
     * Lazy access to the stack trace created by [getComplete]
     */
    val stackComplete: StackString.LazyToString = object : StackString.LazyToString() {
        override fun string(): String {
            return StackString.getComplete("")
        }
    }

    /**
     * Creates stack trace from current Thread
     */
    @JvmOverloads
    fun get(): String {
        return get("", *defaultPrefixes)
    }

    /**
     * Provides a short info about the object passed
     *
     * @param o
     *
     * @return [simpleClassName#identityHashCode @threadName]
     */
    fun id(o: Any?): String {
        return if (o == null) {
            "[null @" + Thread.currentThread().name + "]"
        } else "[" + o.javaClass.simpleName + "#" + System.identityHashCode(o) + " @" + Thread.currentThread().name + "]"
    }

    /**
     * Provides a LazyString for implicit lazy logging
     *
     * @param o
     */
    fun lazyId(o: Any?): Log.LazyString {
        return Log.LazyString { StackString.id(o) }
    }

    /**
     * Creates a filtered stack trace from current Thread with the identity of sysId as message
     *
     * @param sysId
     * @param onlyPrefixes set to empty array to use the default prefixes
     */
    fun forObject(sysId: Any, vararg onlyPrefixes: String): String {
        if (onlyPrefixes.size <= 0) {
            return get(sysId.toString() + "#" + System.identityHashCode(sysId), *defaultPrefixes)
        }
        return get(sysId.toString() + "#" + System.identityHashCode(sysId), *onlyPrefixes)
    }

    /**
     * Creates a "filtered" stack trace from current Thread
     *
     * @param msg
     *
     * @return filtered stack trace
     */
    operator fun get(msg: String?): String {
        return get(msg, *defaultPrefixes)
    }

    /**
     * Creates a stack trace from current Thread,
     * filtered by the default prefixes.
     *
     * @param msg
     *
     * @return filtered stack trace
     * @see .get
     */
    fun getComplete(msg: String?): String {
        return get(msg)
    }

    /**
     * Creates a "filtered" stack trace from current Thread.
     * Lines not starting with one of the prefixes are collapsed.
     *
     * @param msg      message written after the header
     * @param onlyPrefixes optional. allows filtering if length > 0
     *
     * @return filtered stack trace
     */
    operator fun get(msg: String?, vararg onlyPrefixes: String): String {
        // A fresh exception captures the current call stack; its message is only used if the trace
        // is printed elsewhere.
        return StackString.getString(msg, RuntimeException(msg), onlyPrefixes)
    }

    @JvmOverloads
    /**
     * Creates exception string representation
     *
     *
     * Filters trace lines by class-name prefixes
     *
     * @param t
     * @param onlyPrefixes filter by class-name Prefix (if length > 0). can be empty
     */
    fun exeptionToStackString(t: Throwable, vararg onlyPrefixes: String): String {
        return StackString.getString(t.message, t, onlyPrefixes)
    }

    private fun getString(msg: String?, exception: Throwable, onlyPrefixes: Array<out String>): String {
        val matcher: Matcher?
        val prefLen: Int
        // An empty first prefix disables filtering, so get("", "") prints every frame while the
        // default prefixes are used when none are given.
        if (onlyPrefixes != null && onlyPrefixes.size > 0 && "" != onlyPrefixes[0]) {
            val s: StringBuilder = StringBuilder()
            s.append("^(")
            var l = 0
            onlyPrefixes.forEach { p ->
                if (s.length > 2) {
                    s.append("|")
                }
                // Prefixes are quoted so a dot in "de.das" matches a literal dot, not any
                // character.
                s.append(Pattern.quote(p))
                // The longest prefix length sets how many leading characters of a collapsed frame
                // are shown and compared.
                l = Math.max(l, p.length)
            }
            s.append(")")
            prefLen = l
            // One matcher is reused for every frame through reset(), avoiding a new matcher per
            // line.
            matcher = Pattern.compile(s.toString()).matcher("")
        } else {
            matcher = null
            prefLen = 0
        }
        val errors: StringWriter = StringWriter()
        // msg is appended directly after the header, so a null msg prints as "null".
        errors.append("StackString [Thread:" + Thread.currentThread().name + "]" + msg)
        val cn = StackString::class.java.name

        var last: String? = null
        var cnt = 0
        for (e in exception.stackTrace) {
            val entry = e.toString()
            // Frames from this object itself are skipped, so the trace starts at the caller.
            if (entry.startsWith(cn)) {
                continue
            }

            if (matcher == null || matcher.reset(entry).find()) {

                // A pending run of collapsed frames is flushed before a matching frame, keeping
                // the output in stack order.
                if (last != null) {
                    errors.append("\n ...").append(last).append("... x ").append("" + cnt)
                    last = null
                    cnt = 0
                }
                errors.append("\n at ").append(entry)
            } else {
                // consecutive non-matching lines with the same prefix are counted
                val shortEntry = entry.substring(0, Math.min(entry.length, prefLen))
                // Example with prefixes "de.das" and "de.it2": frames starting
                // "android.os.Handler" and "android.os.Looper" both shorten to "androi" and
                // collapse to "...androi... x 2".
                if (shortEntry.equals(last)) {
                    cnt++
                    continue
                }
                if (last != null) {
                    errors.append("\n ...").append(last).append("... x ").append("" + cnt)
                }
                last = shortEntry
                cnt = 1
            }

        }
        // A trailing run has no later matching frame to flush it, so it is written here.
        if (last != null) {
            errors.append("\n ...").append(last).append("... x ").append("" + cnt)
        }
        errors.flush()
        return errors.toString()
    }

    fun json(tojsonify: Any?): LazyToString {
        return object : LazyToString() {
            override fun string(): String {
                val gson = com.google.gson.GsonBuilder().create()
                // Both branches make the same call; a JsonElement is serialized as-is by Gson.
                return if (tojsonify is com.google.gson.JsonElement) gson.toJson(tojsonify) else gson.toJson(tojsonify)
            }
        }
    }

    fun jsonPretty(tojsonify: Any?): LazyToString {
        return object : LazyToString() {
            override fun string(): String {
                val gson = com.google.gson.GsonBuilder().setPrettyPrinting().create()
                return if (tojsonify is com.google.gson.JsonElement) gson.toJson(tojsonify) else gson.toJson(tojsonify)
            }
        }
    }

    fun resId(ctx: Context?, resourceId: Int): LazyToString {
        return object : LazyToString() {
            override fun string(): String {
                // Only NotFoundException is caught; other failures while resolving the name
                // propagate to the logger.
                try {
                    val s: StringBuilder = StringBuilder()
                    // Without a context only the numeric id is printed, e.g. "2131034112".
                    if (ctx == null) {
                        s.append("")
                    } else {
                        s.append(ctx.getResources().getResourceName(resourceId))
                        s.append('=')
                    }
                    s.append(resourceId)
                    return s.toString()
                } catch (e: android.content.res.Resources.NotFoundException) {
                    return "resource " + resourceId + " not found "
                }

            }
        }
    }

    fun lazyPrettyBundle(bundle: Supplier<Bundle>): Log.LazyAppend {
        // The supplier is read only when the log line is actually built, so an unused debug line
        // costs nothing.
        return Log.LazyAppend { sb -> prettyBundle(sb, "\n ", bundle.get(), null) }
    }

    private fun prettyBundle(sb: StringBuilder, prefix: String, bundle: Bundle?, gson: Gson?) {
        // One Gson instance is created on the first non-bundle value and passed down, but nested
        // calls receive the value held at that point, so a Gson created inside a nested bundle is
        // not returned to the parent.
        var newGson = gson
        if (bundle == null) {
            sb.append(prefix).append("null")
            return
        }
        bundle.keySet().forEach { k ->
            sb.append(prefix).append(k).append(" => ")
            val o = bundle.get(k)
            if (o is Bundle) {
                sb.append("{")
                // Nested bundles are indented two more spaces and wrapped in braces; recursion
                // depth follows bundle nesting.
                prettyBundle(sb, prefix + "  ", o as Bundle?, newGson)
                sb.append(prefix).append("}")
            } else {
                if (newGson == null) {
                    newGson = GsonBuilder().create()
                }
                newGson!!.toJson(o, sb)
            }
        }
    }

    abstract class LazyToString : Log.LazyString {
        /**
         * The string is computed only when toString() is called, for example by the logger when
         * the line is emitted.
         */
        override fun toString(): String {
            return string()
        }
    }
}
