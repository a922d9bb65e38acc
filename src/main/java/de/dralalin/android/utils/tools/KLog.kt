/*
 * Provides logging helpers built on the Log library. Everything runs through Level: each constant
 * checks itself against Log.getLogLevel() and forwards to the matching Log call, with a tag made
 * from the caller's class name by tagForExtended. Before forwarding, the extension functions and
 * companion members split the arguments. varargsTakeThrowable picks the throwable, and
 * applyFunsInVarargSkipThrowable replaces lambda arguments with their results. Both run only after
 * the level check, so a disabled level costs little. The stack variants attach a new
 * RuntimeException so the call site can be seen, and logid, logidcls, logview and dumpTexts build
 * short strings that identify objects and views inside messages.
 */
package de.dralalin.android.utils.tools

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull

import kotlin.collections.firstOrNull
import kotlin.math.min
import kotlin.text.Regex
import com.google.gson.GsonBuilder
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.androidlog.LogSupport

/** Shortcuts for the [KLog.Level] values */
val VERBOSE = KLog.Level.VERBOSE
val INFO = KLog.Level.INFO
val DEBUG = KLog.Level.DEBUG
val WARN = KLog.Level.WARN
val ERROR = KLog.Level.ERROR

/** See [KLog.Level] */
fun Any.logverbose(throwable: Throwable?, message: String, vararg varargs: Any?) =
	VERBOSE.log(this, throwable, message, *varargs)

/** See [KLog.Level] */
fun Any.loginfo(throwable: Throwable?, message: String, vararg varargs: Any?) =
	INFO.log(this, throwable, message, *varargs)

/** See [KLog.Level] */
fun Any.logdebug(throwable: Throwable?, message: String, vararg varargs: Any?) =
	DEBUG.log(this, throwable, message, *varargs)

/** See [KLog.Level] */
fun Any.logwarn(throwable: Throwable?, message: String, vararg varargs: Any?) =
	WARN.log(this, throwable, message, *varargs)

/** See [KLog.Level] */
fun Any.logerror(throwable: Throwable?, message: String, vararg varargs: Any?) =
	ERROR.log(this, throwable, message, *varargs)

/** See [KLog.Level] */
fun Any.logverbose(message: String, vararg varargs: Any?) =
	VERBOSE.log(this, message, *varargs)

/** See [KLog.Level] */
fun Any.loginfo(message: String, vararg varargs: Any?) =
	INFO.log(this, message, *varargs)

/** See [KLog.Level] */
fun Any.logdebug(message: String, vararg varargs: Any?) =
	DEBUG.log(this, message, *varargs)

/** See [KLog.Level] */
fun Any.logwarn(message: String, vararg varargs: Any?) =
	WARN.log(this, message, *varargs)

/** See [KLog.Level] */
fun Any.logerror(message: String, vararg varargs: Any?) =
	ERROR.log(this, message, *varargs)

/** See [KLog.Level] */
fun Any.logverbose(message: () -> String) =
	VERBOSE.log(this, message)

/** See [KLog.Level] */
fun Any.loginfo(message: () -> String) =
	INFO.log(this, message)

/** See [KLog.Level] */
fun Any.logdebug(message: () -> String) =
	DEBUG.log(this, message)

/** See [KLog.Level] */
fun Any.logwarn(message: () -> String) =
	WARN.log(this, message)

/** See [KLog.Level] */
fun Any.logerror(message: () -> String) =
	ERROR.log(this, message)

/** See [KLog.Level] */
fun Any.logverbose(throwable: Throwable?, message: () -> String) =
	VERBOSE.log(this, throwable, message)

/** See [KLog.Level] */
fun Any.loginfo(throwable: Throwable?, message: () -> String) =
	INFO.log(this, throwable, message)

/** See [KLog.Level] */
fun Any.logdebug(throwable: Throwable?, message: () -> String) =
	DEBUG.log(this, throwable, message)

/** See [KLog.Level] */
fun Any.logwarn(throwable: Throwable?, message: () -> String) =
	WARN.log(this, throwable, message)

/** See [KLog.Level] */
fun Any.logerror(throwable: Throwable?, message: () -> String) =
	ERROR.log(this, throwable, message)

/** Callers that name the logging object explicitly, as in `logdebug(this) { … }`. */
fun Any.logdebug(owner: Any?, message: () -> String) = DEBUG.log(owner ?: this, message)

/** See [logdebug] with an owner. */
fun Any.logerror(owner: Any?, message: () -> String) = ERROR.log(owner ?: this, message)

/** See [logdebug] with an owner. */
fun Any.logdebug(owner: Any?, throwable: Throwable?, message: () -> String) = DEBUG.log(owner ?: this, throwable, message)

/** See [logdebug] with an owner. */
fun Any.logwarn(owner: Any?, throwable: Throwable?, message: () -> String) = WARN.log(owner ?: this, throwable, message)

/** See [logdebug] with an owner. */
fun Any.logerror(owner: Any?, throwable: Throwable?, message: () -> String) = ERROR.log(owner ?: this, throwable, message)

/** The stack-logging forms with an owner, as in `KLog.debugstack(owner) { … }`; see [KLog.Companion.debugstack]. */
fun Any.debugstack(owner: Any?, message: () -> String) = with(KLog) { (owner ?: this@debugstack).debugstack(message) }

/** See [debugstack] with an owner. */
fun Any.errorstack(owner: Any?, message: () -> String) = with(KLog) { (owner ?: this@errorstack).errorstack(message) }

/** Callers that pass the object instead of calling on it, as in `logid(item, 3)`. */
@JvmName("logidclsOf") fun logidcls(obj: Any?, len: Int = 3): String = obj.logidcls(len)

/**
 * The JvmName keeps this apart from the extension logid, which compiles to the same static
 * signature with the receiver as the first parameter.
 */
@JvmName("logidOf") fun logid(obj: Any?, len: Int = 3): String = obj.logid(len)

/**
 * Takes the hex identity hash, pads it to at least len digits, then keeps the last len. For
 * example, 0x1a2b3c becomes "#b3c", 0xf becomes "#00f", and a null receiver gives "#null".
 */
fun Any?.logid(len: Int = 3): String {
	return this?.let { "#" + System.identityHashCode(it).toString(radix = 16).padStart(len, '0').takeLast(len) } ?: "#null"
}

/**
 * Anonymous classes have a blank simple name, so the full name is used and the regex strips
 * everything up to its last dot. For example, "a.b.Foo$1" becomes "Foo$1". The hash is not padded,
 * and a null receiver gives "#0" because identityHashCode(null) is 0.
 */
fun Any?.logidcls(len: Int = 3): String {
	val clsName = this?.let { it.javaClass.simpleName.trimmedOrNull() ?: it.javaClass.name }
		?.replace(Regex("""^.*\."""), "")
		?: ""
	return clsName + "#" + System.identityHashCode(this).toString(radix = 16).takeLast(len)
}

/**
 * With ancestorLevels 1 the result is "[Button#a1:ok:vis=V]^^[…parent…]". A parent that is not a
 * View is shown as "null", which ends the chain early.
 */
fun View?.logview(ancestorLevels: Int = 0): String {
	if (this == null) {
		return "null"
	} else if (ancestorLevels > 0) {
		return logview(0) + "^^" + (parent as? View).logview(ancestorLevels - 1)
	} else {
		val sb = StringBuilder()
		sb.append('[').append(logidcls())
		val viewId = id
		// An id of 0 is treated like NO_ID.
		if (viewId == View.NO_ID || viewId == 0) {
			sb.append(":#0")
		} else {
			try {
				// Ids that are not defined as resources, such as generated ones, throw
				// NotFoundException. The catch then writes the raw id in decimal after ":#?".
				sb.append(":" + resources.getResourceEntryName(viewId))
			} catch (e: Resources.NotFoundException) {
				sb.append(":#?").append(id)
			}
		}
		sb.append(
			when (visibility)
			{
				View.GONE -> ":vis=G"
				View.INVISIBLE -> ":vis=I"
				View.VISIBLE -> ":vis=V"
				else -> ":vis=?"
			}
		)
		sb.append(']')
		return sb.toString()
	}
}

/**
 * Walks the view tree depth-first and writes TextView texts with no separator between them. Each
 * ViewGroup's content is wrapped in parentheses, and the whole result is wrapped as
 * "[Cls#hash[…]]".
 */
fun View?.dumpTexts(): String {
	if (this == null) return "null" else {
		val sb = StringBuilder()
		sb.append("[").append(this.logidcls()).append("[")
		fun write(view: View) {
			if (view is TextView) {
				val tt = view.getText().trim()
				// Text longer than 10 characters is cut to 8 characters plus "..". For example,
				// "Hello World!" becomes "Hello Wo..".
				sb.append(if (tt.length > 10) tt.subSequence(0, 8).toString() + ".." else tt)
			} else if (view is ViewGroup) {
				val p = sb.length
				sb.append("(")
				for (i in 0 until view.childCount) write(view.getChildAt(i))
				// If nothing was added after the "(", the group had no text, so the "(" is removed
				// rather than leaving "()".
				if (sb.length == p + 1) sb.setLength(p) else sb.append(")")
			}
		}
		write(this)
		sb.append("]]")
		return sb.toString()
	}
}

/** Applies functions for vararg parameters */
@PublishedApi internal fun applyFunsInVararg(vararg varargs: Any?): Array<out Any?> {
	// Replaces each Function0 argument with its result, so (1, { "x" }) becomes [1, "x"]. The
	// array is copied only when the first function is found, which leaves the caller's array
	// unchanged. When there are no functions, the original array is returned.
	var r: Array<out Any?>? = null
	varargs.forEachIndexed { index, a ->
		if (a is Function0<*>) {
			r = (if (r == null) {
				@Suppress("RemoveExplicitSpreadOperator")
				arrayOf(*varargs)
			} else {
				// r is not null
				@Suppress("UNCHECKED_CAST")
				(r!! as Array<Any?>)
			}).also { rr ->
				rr[index] = a()
			}
		}
	}
	return r ?: varargs
}


@PublishedApi internal fun applyFunsInVarargSkipThrowable(
	knownthrowable: Throwable?, vararg varargs: Any?
): Array<out Any?> {
	// When no throwable is given explicitly and the first argument is a Throwable, that argument
	// is dropped from the format arguments. This matches varargsTakeThrowable, which passes it on
	// separately as the throwable.
	return if (knownthrowable == null && varargs.firstOrNull() is Throwable) {
		@Suppress("UNCHECKED_CAST")
		applyFunsInVararg(*(varargs.toList().takeLast(varargs.size - 1)).toTypedArray())
	} else {
		applyFunsInVararg(*varargs)
	}
}

/**
 * An explicit throwable takes precedence; otherwise only a Throwable in the first position is
 * used.
 */
@PublishedApi internal fun varargsTakeThrowable(
	knownthrowable: Throwable?, vararg varargs: Any?,
): Throwable? = knownthrowable ?: (varargs.firstOrNull() as? Throwable)



/** Simple class name, cut and padded to 23 characters */
@PublishedApi internal fun Any.tagForExtended() = javaClass.name.let { x ->
	val start = x.lastIndexOf('.') + 1
	// Keeps the text after the last dot, cut or padded to exactly 23 characters. For example,
	// "com.a.MainActivity" becomes "MainActivity" followed by 11 spaces. Nested classes keep their
	// "Outer$Inner" form.
	x.substring(start, min(start + 23, x.length))
		.padEnd(23, ' ')
}

/**
 * The constructor is private and the companion extends KLog, so the companion itself is a KLog
 * that callers reach through the class name.
 */
open class KLog private constructor() {

    companion object : KLog() {

        /**
         * JvmField exposes the level constants to Java as plain static fields.
         */
        @JvmField
        val VERBOSE = Level.VERBOSE

        @JvmField
        val INFO = Level.INFO

        @JvmField
        val DEBUG = Level.DEBUG

        @JvmField
        val WARN = Level.WARN

        @JvmField
        val ERROR = Level.ERROR


        /**
         * When the level is enabled, printStack decides whether a new RuntimeException is passed
         * along so the log shows the call stack. Neither lambda runs when the level is disabled.
         * Because the function is inline, the lambdas are not allocated.
         */
        @JvmStatic
        inline fun Any.verbosestack(printStack: () -> Boolean, message: () -> String) {
            if ( Log.getLogLevel() <= Log.VERBOSE ) Log.verbose(tagForExtended(), message(), if ( printStack()) RuntimeException("log stack call") else null)
        }

        @JvmStatic
        inline fun Any.infostack(printStack: () -> Boolean, message: () -> String) {
            if ( Log.getLogLevel() <= Log.INFO ) Log.info(tagForExtended(), message(), if ( printStack()) RuntimeException("log stack call") else null)
        }

        @JvmStatic
        inline fun Any.debugstack(printStack: () -> Boolean, message: () -> String) {
            if ( Log.getLogLevel() <= Log.DEBUG ) Log.debug(tagForExtended(), message(), if ( printStack()) RuntimeException("log stack call") else null)
        }

        @JvmStatic
        inline fun Any.warnstack(printStack: () -> Boolean, message: () -> String) {
            if ( Log.getLogLevel() <= Log.WARN ) Log.warn(tagForExtended(), message(), if ( printStack()) RuntimeException("log stack call") else null)
        }

        @JvmStatic
        inline fun Any.errorstack(printStack: () -> Boolean, message: () -> String) {
            if ( Log.getLogLevel() <= Log.ERROR ) Log.error(tagForExtended(), message(), if ( printStack()) RuntimeException("log stack call") else null)
        }

        /**
         * These shorthands always attach the stack.
         */
        @JvmStatic
        inline fun Any.verbosestack(message: () -> String) = verbosestack({ true }, message)

        @JvmStatic
        inline fun Any.infostack(message: () -> String) = infostack({ true }, message)

        @JvmStatic
        inline fun Any.debugstack(message: () -> String) = debugstack({ true }, message)

        @JvmStatic
        inline fun Any.warnstack(message: () -> String) = warnstack({ true }, message)

        @JvmStatic
        inline fun Any.errorstack(message: () -> String) = errorstack({ true }, message)

        /**
         * Throws when debug logging is active, otherwise logs the message as an error.
         */
        @JvmStatic
        inline fun Any.fatalwhendebug(message: () -> String, vararg obj: Any?) = if ( Log.getLogLevel() <= Log.DEBUG )
            /**
             * In debug mode the message is formatted with the resolved arguments and thrown.
             * Otherwise it is logged as an error with those same arguments, and no throwable is
             * extracted from them.
             */
            throw RuntimeException(LogSupport.formatMessage(message(), *applyFunsInVararg(*obj)))
        else
            Log.error(tagForExtended(), message(), *applyFunsInVararg(*obj))

        @JvmStatic
        inline fun Any.fatalwhendebug(message: () -> String) = this.fatalwhendebug(message, null)

        @JvmStatic
        inline fun Any.verbose(throwable: Throwable?, message: String, vararg obj: Any?) {
                // This call passes tag, message, throwable and then the arguments. Level.logForTag
                // instead calls Log with the throwable before the message.
                if ( Log.getLogLevel() <= Log.VERBOSE ) Log.verbose(tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
        }

        @JvmStatic
        inline fun Any.info(throwable: Throwable?, message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.INFO ) Log.info(tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
        }

        @JvmStatic
        inline fun Any.debug(throwable: Throwable?, message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.DEBUG ) Log.debug(tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
        }

        @JvmStatic
        inline fun Any.warn(throwable: Throwable?, message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.WARN ) Log.warn(tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
        }

        @JvmStatic
        inline fun Any.error(throwable: Throwable?, message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.ERROR ) Log.error(tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
        }

        @JvmStatic
        inline fun Any.verbose(message: String, vararg obj: Any?) {
                // With no explicit throwable, a Throwable in the first position of obj is used as
                // the throwable and removed from the format arguments.
                if ( Log.getLogLevel() <= Log.VERBOSE ) Log.verbose(tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
        }

        @JvmStatic
        inline fun Any.info(message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.INFO ) Log.info(tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
        }

        @JvmStatic
        inline fun Any.debug(message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.DEBUG ) Log.debug(tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
        }

        @JvmStatic
        inline fun Any.warn(message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.WARN ) Log.warn(tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
        }

        @JvmStatic
        inline fun Any.error(message: String, vararg obj: Any?) {
                if ( Log.getLogLevel() <= Log.ERROR ) Log.error(tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
        }

        /**
         * These non-inline lambda forms delegate to Level.log, so the message lambda runs only
         * when the level is active.
         */
        fun Any.verbose(message: () -> String) = Level.VERBOSE.log(this, message)

        fun Any.info(message: () -> String) = Level.INFO.log(this, message)

        fun Any.debug(message: () -> String) = Level.DEBUG.log(this, message)

        fun Any.warn(message: () -> String) = Level.WARN.log(this, message)

        fun Any.error(message: () -> String) = Level.ERROR.log(this, message)


        fun Any.verbose(throwable: Throwable?, message: () -> String) = Level.VERBOSE.log(this, throwable, message)

        fun Any.info(throwable: Throwable?, message: () -> String) = Level.INFO.log(this, throwable, message)

        fun Any.debug(throwable: Throwable?, message: () -> String) = Level.DEBUG.log(this, throwable, message)

        fun Any.warn(throwable: Throwable?, message: () -> String) = Level.WARN.log(this, throwable, message)

        fun Any.error(throwable: Throwable?, message: () -> String) = Level.ERROR.log(this, throwable, message)

        /**
         * Builds a default Gson on each call, so it has none of the ImmutableList handling in
         * JsonStorage, and null fields are left out.
         */
        fun logGson(any: Any?): String = GsonBuilder().create().toJson(any)
    }

    /**
     * A level is active when Log.getLogLevel() is at or below that level's Log constant. The check
     * reads the log level again on every call, so changes to it take effect at once.
     */
    enum class Level {
        VERBOSE {
            override val active: Boolean get() = Log.getLogLevel() <= Log.VERBOSE
            override fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?)=
                Log.verbose(tag, throwable, message, *obj)
        },
        INFO {
            override val active: Boolean get() = Log.getLogLevel() <= Log.INFO
            override fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?) =
                Log.info(tag, throwable, message, *obj)
        },
        DEBUG {
            override val active: Boolean get() = Log.getLogLevel() <= Log.DEBUG

            override fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?) =
                Log.debug(tag, throwable, message, *obj)
        },
        WARN {
            override val active: Boolean get() = Log.getLogLevel() <= Log.WARN

            override fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?) =
                Log.warn(tag, throwable, message, *obj)
        },
        ERROR {
            override val active: Boolean get() = Log.getLogLevel() <= Log.ERROR

            override fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?) =
                Log.error(tag, throwable, message, *obj)
        };

        /**
         * This is the only path from a Level to Log; every log overload below ends here with a tag
         * that has already been computed.
         */
        protected abstract fun logForTag(tag: String?, message: String?, throwable: Throwable?, vararg obj: Any?)

        abstract val active: Boolean

        /**
         * Gives the same result as active, but as a function call.
         */
        fun isActive() = active

        /**
         * Returns "" without running the lambda when inactive, so expensive message parts can be
         * built only when they will be logged.
         */
        fun stringIfActive(message: () -> String): String = if ( !active ) "" else message()

        fun log(where: Any, throwable: Throwable?, message: () -> String?, vararg obj: Any?) {
            if ( active ) {
                // If the lambda returns null, nothing is logged. Otherwise the throwable and
                // arguments are resolved as described for applyFunsInVarargSkipThrowable.
                message()?.let { logForTag(where.tagForExtended(), it, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj)) }
            }
        }

        fun log(where: Any, throwable: Throwable?, message: String?, vararg obj: Any?) {
            if ( active ) {
                // Unlike the lambda forms, a null message string is still passed on to logForTag.
                logForTag(where.tagForExtended(), message, varargsTakeThrowable(throwable, *obj), *applyFunsInVarargSkipThrowable(throwable, *obj))
            }
        }

        fun log(where: Any, message: () -> String?, vararg obj: Any?) {
            if ( active ) {
                message()?.let { logForTag(where.tagForExtended(), it, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj)) }
            }
        }

        fun log(where: Any, message: String, vararg obj: Any?) {
            if ( active ) {
                logForTag(where.tagForExtended(), message, varargsTakeThrowable(null, *obj), *applyFunsInVarargSkipThrowable(null, *obj))
            }
        }

        /**
         * The throwable is passed as given, and no arguments are scanned, because this overload
         * takes none.
         */
        fun log(where: Any, message: String, throwable: Throwable? = null) {
            if ( active ) {
                logForTag(where.tagForExtended(), message, throwable)
            }
        }

        fun log(where: Any, message: () -> String?, throwable: Throwable? = null) {
            if ( active ) {
                // A null result from the lambda skips logging. The throwable is forwarded
                // unchanged.
                message()?.let { logForTag(where.tagForExtended(), it, throwable) }
            }
        }

        fun log(where: Any, message: () -> String?) {
            if ( active ) {
                // This is the same as the overload above with no throwable, so the lambda runs
                // only when the level is active.
                message()?.let { logForTag(where.tagForExtended(), it, null) }
            }
        }

        fun log(where: Any, message: String) {
            if ( active ) {
                // The plainest form: no arguments and no throwable, just the tag and the message.
                logForTag(where.tagForExtended(), message, null)
            }
        }
    }
}
