package de.dralalin.android.utils.tools

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull

import kotlin.collections.firstOrNull
import kotlin.math.min
import kotlin.text.Regex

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

fun Any?.logid(len: Int = 3): String {
	// Hex identity hash, padded then cut to its last len digits, for example 0x1a2b with len 3
	// gives "#a2b".
	return this?.let { "#" + System.identityHashCode(it).toString(radix = 16).padStart(len, '0').takeLast(len) } ?: "#null"
}

fun Any?.logidcls(len: Int = 3): String {
	// A blank simple name, as for anonymous classes, falls back to the full name, and everything
	// up to the last dot is then dropped.
	val clsName = this?.let { it.javaClass.simpleName.trimmedOrNull() ?: it.javaClass.name }
		?.replace(Regex("""^.*\."""), "")
		?: ""
	// Unlike logid, this id is not padded, so short hash values give fewer than len digits, and a
	// null receiver still yields "#" plus the hash of null.
	return clsName + "#" + System.identityHashCode(this).toString(radix = 16).takeLast(len)
}

fun View?.logview(ancestorLevels: Int = 0): String {
	if (this == null) {
		return "null"
	} else if (ancestorLevels > 0) {
		// Walks up the parents, joining each with "^^"; it stops early with "null" once a parent
		// is not a View.
		return logview(0) + "^^" + (parent as? View).logview(ancestorLevels - 1)
	} else {
		val sb = StringBuilder()
		sb.append('[').append(logidcls())
		val viewId = id
		// Views without an id print ":#0" so that no resource lookup is tried.
		if (viewId == View.NO_ID || viewId == 0) {
			sb.append(":#0")
		} else {
			try {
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

fun View?.dumpTexts(): String {
	if (this == null) return "null" else {
		val sb = StringBuilder()
		sb.append("[").append(this.logidcls()).append("[")
		fun write(view: View) {
			if (view is TextView) {
				val tt = view.getText().trim()
				// Texts longer than 10 characters are cut to 8 plus "..", for example "Hello
				// world!" becomes "Hello wo..".
				sb.append(if (tt.length > 10) tt.subSequence(0, 8).toString() + ".." else tt)
			} else if (view is ViewGroup) {
				val p = sb.length
				sb.append("(")
				for (i in 0 until view.childCount) write(view.getChildAt(i))
				// An empty group, or one with no text inside, removes its "(" again so that no
				// "()" is left.
				if (sb.length == p + 1) sb.setLength(p) else sb.append(")")
			}
		}
		write(this)
		sb.append("]]")
		return sb.toString()
	}
}

/** Applies functions for vararg parameters */
private inline fun applyFunsInVararg(vararg varargs: Any?): Array<out Any?> {
	var r: Array<out Any?>? = null
	varargs.forEachIndexed { index, a ->
		if (a is Function0<*>) {
			// The array is copied only at the first lambda, so when no lambdas are given the
			// caller's array is returned unchanged.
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


private inline fun applyFunsInVarargSkipThrowable(
	knownthrowable: Throwable?, vararg varargs: Any?
): Array<out Any?> {
	// Without an explicit throwable, a leading Throwable among the varargs is taken as the
	// throwable and removed from the format arguments, matching varargsTakeThrowable.
	return if (knownthrowable == null && varargs.firstOrNull() is Throwable) {
		@Suppress("UNCHECKED_CAST")
		applyFunsInVararg(*(varargs.toList().takeLast(varargs.size - 1)).toTypedArray())
	} else {
		applyFunsInVararg(*varargs)
	}
}

private inline fun varargsTakeThrowable(
	knownthrowable: Throwable?, vararg varargs: Any?,
): Throwable? = knownthrowable ?: (varargs.firstOrNull() as? Throwable)



/** Simple class name, cut and padded to 23 characters */
private fun Any.tagForExtended() = javaClass.name.let { x ->
	val start = x.lastIndexOf('.') + 1
	x.substring(start, min(start + 23, x.length))
		.padEnd(23, ' ')
}
