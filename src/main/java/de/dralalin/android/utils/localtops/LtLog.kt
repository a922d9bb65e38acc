/*
 * Builds LtCall.Chainable callbacks for localtops requests that log failures through a KLog level
 * next to a success, any-outcome or ApiCallback handler. Whether a failure logger is attached is
 * decided once, when the chain is built, by level.isActive(); turning a level on later does not
 * affect chains already built. The receiver, or the companion itself, is passed to the logger as
 * its tag source.
 */
package de.dralalin.android.utils.localtops

import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.client.ApiCallback

/**
 * Adds a failure logger to an existing chain; with no message the text is "(andLog)". An inactive
 * level returns the same chain unchanged.
 */
fun <T> LtCall.Chainable<T>.andLog(
    caller: Any,
    level: KLog.Level = KLog.INFO,
    message: String? = null
): LtCall.Chainable<T> =
    if (level.isActive()) {
        ifFailure { level.log(caller, it.exception, message ?: "(andLog)") }
    } else {
        this
    }

/**
 * Same as above, but the message lambda is handed to the logger unevaluated instead of a ready
 * string.
 */
fun <T> LtCall.Chainable<T>.andLog(
    caller: Any,
    level: KLog.Level = KLog.INFO,
    message: () -> String
): LtCall.Chainable<T> =
    if (level.isActive()) {
        ifFailure { level.log(caller, it.exception, message) }
    } else {
        this
    }

@Suppress("unused")
class LtLog {

	companion object {
		/**
		 * Each logOnly starts a fresh onAnyThread chain and adds only a failure logger, with the
		 * receiver as tag source.
		 */
		@JvmStatic
		fun <T> Any.logOnly(level: KLog.Level, message: () -> String) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.onAnyThread<T>().ifFailure { level.log(this, message)}
			} else {
				LtCall.onAnyThread<T>()
			}
		}

		@JvmStatic
		fun <T> Any.logOnly(level: KLog.Level, message: String) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.onAnyThread<T>().ifFailure { level.log(this, message)}
			} else {
				LtCall.onAnyThread<T>()
			}
		}

		@JvmStatic
		fun <T> Any.logOnly(level: KLog.Level) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.onAnyThread<T>().ifFailure { level.log(this, "")}
			} else {
				LtCall.onAnyThread<T>()
			}
		}

		/**
		 * The logAndApi overloads wrap an ApiCallback, which may be null, and add the failure
		 * logger when the level is active.
		 */
		@JvmStatic
		fun <T> Any.logAndApi(level: KLog.Level, message: () -> String, listener: ApiCallback<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.withApiCallback(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.withApiCallback(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndApi(level: KLog.Level, message: String, listener: ApiCallback<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.withApiCallback(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.withApiCallback(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndApi(level: KLog.Level, listener: ApiCallback<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.withApiCallback(listener).ifFailure { level.log(this, "")}
			} else {
				LtCall.withApiCallback(listener)
			}
		}

		/**
		 * The logAndIfSuccess overloads start from LtCall.ifSuccessNullable(listener);
		 * FunnelAnalysisHelper uses the form without a message.
		 */
		@JvmStatic
		fun <T> Any.logAndIfSuccess(level: KLog.Level, message: () -> String, listener: LtCall.OnSuccessHandlerNullable<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.ifSuccessNullable(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.ifSuccessNullable(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndIfSuccess(level: KLog.Level, message: String, listener: LtCall.OnSuccessHandlerNullable<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.ifSuccessNullable(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.ifSuccessNullable(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndIfSuccess(level: KLog.Level, listener: LtCall.OnSuccessHandlerNullable<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.ifSuccessNullable(listener).ifFailure { level.log(this, "")}
			} else {
				LtCall.ifSuccessNullable(listener)
			}
		}

		/**
		 * The logAndIfAny overloads start from LtCall.inAnyCase(listener) and add the same failure
		 * logger.
		 */
		@JvmStatic
		fun <T> Any.logAndIfAny(level: KLog.Level, message: () -> String, listener: LtCall.OnAnyHandler<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.inAnyCase(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.inAnyCase(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndIfAny(level: KLog.Level, message: String, listener: LtCall.OnAnyHandler<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.inAnyCase(listener).ifFailure { level.log(this, message)}
			} else {
				LtCall.inAnyCase(listener)
			}
		}

		@JvmStatic
		fun <T> Any.logAndIfAny(level: KLog.Level, listener: LtCall.OnAnyHandler<T>?) : LtCall.Chainable<T> {
			return if(level.isActive() ) {
				LtCall.inAnyCase(listener).ifFailure { level.log(this, "")}
			} else {
				LtCall.inAnyCase(listener)
			}
		}

		// Called as LtLog.x(...) without a receiver of their own: the companion is the log tag,
		// or the given caller.
		@JvmStatic
		fun <T> logAndApi(level: KLog.Level, listener: ApiCallback<T>?) : LtCall.Chainable<T> = (this as Any).logAndApi(level, listener)

		@JvmStatic
		fun <T> logAndIfSuccess(level: KLog.Level, message: String, listener: LtCall.OnSuccessHandlerNullable<T>?) : LtCall.Chainable<T> = (this as Any).logAndIfSuccess(level, message, listener)

		/**
		 * The JVM name is needed because the extension Any.logAndIfSuccess(level, listener)
		 * compiles to the same parameter list of object, level and handler; this form logs with
		 * the given caller as tag source.
		 */
		@JvmName("logAndIfSuccessFor")
		fun <T> logAndIfSuccess(caller: Any, level: KLog.Level, listener: LtCall.OnSuccessHandlerNullable<T>?) : LtCall.Chainable<T> = caller.logAndIfSuccess(level, listener)

		@JvmStatic
		fun <T> logAndIfAny(level: KLog.Level, message: () -> String, listener: LtCall.OnAnyHandler<T>?) : LtCall.Chainable<T> = (this as Any).logAndIfAny(level, message, listener)

		/**
		 * requester is handed on as the log message.
		 */
		@JvmStatic
		fun <T> logAndIfAny(level: KLog.Level, requester: String, listener: LtCall.OnAnyHandler<T>?) : LtCall.Chainable<T> = (this as Any).logAndIfAny(level, requester, listener)

		// Starts a chain that logs failures with their url and exception; no failure handler when the level is inactive
		private fun <T> logOrWrap(tagSource: Any, level: KLog.Level, message: String?) : LtCall.Chainable<T> {
			// The failure text includes the request url and the exception and ends with message,
			// or with nothing when it is null; the exception is also passed to the logger
			// separately.
			return LtCall.ifFailure<T>(
				if(level.isActive() ) {
					{ info: LtCall.Outcome.Failure<T> ->
						level.log(tagSource, "localtops call to ${info.url} failed with http code $info.httpStatus ${info.exception}: ${message ?: ""}", info.exception)
					}
				} else null
			)
		}

		/**
		 * The message lambda is invoked only when a failure is logged, never when the level is
		 * inactive.
		 */
		private fun <T> logOrWrap(tagSource: Any, level: KLog.Level, message: (() -> String)?) : LtCall.Chainable<T> {
			return LtCall.ifFailure<T>(
				if(level.isActive() ) {
					{ info: LtCall.Outcome.Failure<T> ->
						level.log(tagSource, "localtops call to ${info.url} failed with http code $info.httpStatus ${info.exception}: ${message?.invoke() ?: ""}", info.exception)
					}
				} else null
			)
		}

		/**
		 * The failure logger from logOrWrap is attached first, then the success handler on the
		 * same chain.
		 */
		fun <T> Any.ltSuccessOrLog(
			level: KLog.Level,
			message: () -> String,
			ifSuccessNullable: LtCall.OnSuccessHandlerNullable<T>) : LtCall.Chainable<T> {
			return logOrWrap<T>(this, level, message).ifSuccessNullable(ifSuccessNullable)
		}

		fun <T> Any.ltAnyOrLog(
			level: KLog.Level,
			message: () -> String,
			ifAny: LtCall.OnAnyHandler<T>) : LtCall.Chainable<T> {
			return logOrWrap<T>(this, level, message).inAnyCase(ifAny)
		}

		/**
		 * A call with only a level and a trailing lambda, as in LocalTopsInit, resolves to this
		 * overload and logs with the message "LtLog".
		 */
		fun <T> Any.ltSuccessOrLog(
			level: KLog.Level,
			message: String = "LtLog",
			ifSuccessNullable: LtCall.OnSuccessHandlerNullable<T>) : LtCall.Chainable<T> {
			return logOrWrap<T>(this, level, message).ifSuccessNullable(ifSuccessNullable)
		}

		/**
		 * Same defaults as ltSuccessOrLog, but the handler is attached with inAnyCase instead of
		 * ifSuccessNullable.
		 */
		fun <T> Any.ltAnyOrLog(
			level: KLog.Level,
			message: String = "LtLog",
			ifAny: LtCall.OnAnyHandler<T>) : LtCall.Chainable<T> {
			return logOrWrap<T>(this, level, message).inAnyCase(ifAny)
		}

	}
}
