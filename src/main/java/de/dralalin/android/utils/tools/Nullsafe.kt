/*
 * Collects stateless helpers that turn possibly-null collections, strings, boxed numbers and
 * suppliers into usable values, so callers can skip their own null checks. Most helpers replace
 * null with an empty list, map, iterator or string, or with a fallback the caller passes in.
 * Others strip null elements, pick the first or last element, or test whether a string has any
 * printable character. Some results are fresh copies and some are live views or the caller's own
 * instance, as noted at each helper. The nested function interfaces are lambda types for callers;
 * mappedOr and mapped accept NonNullArgFunc.
 */
package de.dralalin.android.utils.tools

import com.google.common.base.Function
import com.google.common.base.Predicates
import com.google.common.base.Supplier
import com.google.common.collect.Iterables
import com.google.common.collect.Iterators
import com.google.common.collect.Lists
import java.math.BigDecimal
import java.util.Collections

object Nullsafe {
    val MINUS_ONE = BigDecimal.valueOf(-1L)

    /**
     * Copies the non-null elements into a new ArrayList, so later changes to the input list do not
     * show up in the result.
     */
    fun <X> listWithoutNulls(mightBeNull: List<X>?): List<X> {
        return when {
            mightBeNull == null -> listOf()
            else -> Lists.newArrayList(Iterables.filter(mightBeNull, Predicates.notNull()))
        }
    }

    /**
     * Unlike listWithoutNulls, Guava's filter returns a lazy view: each iteration re-reads the
     * source and skips nulls, so later changes to the source are visible.
     */
    fun <X> iterableWithoutNulls(mightBeNull: Iterable<X>?): Iterable<X> {
        return when {
            mightBeNull == null -> listOf()
            else -> Iterables.filter(mightBeNull, Predicates.notNull())
        }
    }

    @JvmStatic
    fun <X> iteratorWithoutNull(mightBeNull: Iterator<X>?): Iterator<X> {
        return when {
            // The filtered iterator pulls from the given one as it advances, so that iterator must
            // not be advanced elsewhere while the result is in use.
            mightBeNull == null -> Collections.emptyIterator()
            else -> Iterators.filter(mightBeNull, Predicates.notNull())
        }
    }

    fun <X, Y> mapWithoutNullValues(mightBeNull: Map<X, Y>?): Map<X, Y> {
        return when {
            // A null map yields an empty map, matching the non-null return type.
            mightBeNull != null -> mightBeNull.filterValues { it != null }

            else -> mapOf()
        }
    }

    /**
     * Kotlin's filter builds a new map of entries whose key and value are both non-null, which is
     * why the unchecked cast to non-null keys holds.
     */
    fun <X, Y> mapWithoutNullKeysOrValues(mightBeNull: Map<X?, Y>?): Map<X, Y> {
        return when {
            // Same as mapWithoutNullValues: a null input yields an empty map.
            mightBeNull == null -> mapOf()
            else -> mightBeNull.filter { it.key != null && it.value != null }
        } as Map<X, Y>
    }

    /**
     * These overloads return the caller's own instance, not a copy, and an immutable empty list
     * only for null; Kotlin picks the overload that matches the argument's static type.
     */
    fun <X> iterable(mightBeNull: Iterable<X>?): Iterable<X> {
        return when {
            mightBeNull == null -> listOf()
            else -> mightBeNull
        }
    }

    fun <X> iterable(mightBeNull: Collection<X>?): Collection<X> {
        return when {
            mightBeNull == null -> listOf()
            else -> mightBeNull
        }
    }

    fun <X> iterable(mightBeNull: List<X>?): List<X> {
        return when {
            mightBeNull == null -> listOf()
            else -> mightBeNull
        }
    }

    fun <X> iterable(vals: Array<X>?): Iterable<X> {
        return when {
            vals == null -> listOf()
            else -> object : Iterable<X> {
                override fun iterator(): MutableIterator<X> {
                    return object : MutableIterator<X> {
                        private var idx = 0
                        override fun hasNext(): Boolean {
                            return idx < vals.size
                        }

                        /**
                         * No bounds check here: callers must call hasNext first, or the array
                         * access throws past the end.
                         */
                        override fun next(): X {
                            return vals[idx++]
                        }

                        override fun remove() {
                            throw UnsupportedOperationException("Operation is not supported for read-only collection")
                        }
                    }
                }
            }
        }
    }

    fun string(mightBeNull: CharSequence?): CharSequence {
        return when {
            mightBeNull == null -> ""
            else -> mightBeNull
        }
    }

    fun <X, Y> map(mightBeNull: Map<X, Y>?): Map<X, Y> {
        return when {
            mightBeNull == null -> mapOf()
            else -> mightBeNull
        }
    }

    /**
     * A null list, an empty list and a list whose first element is null all give null, so the
     * result cannot tell these apart.
     */
    fun <X> firstOrNull(mightBeNull: List<X>?): X? {
        return when {
            mightBeNull == null -> null
            mightBeNull.isEmpty() -> null
            else -> mightBeNull[0]
        }
    }

    fun <X> firstOrNull(mightBeNull: Iterable<X>?): X? {
        return when {
            mightBeNull == null -> null
            // Lists are sent to the index-based overload; any other iterable gets a fresh iterator
            // and yields at most its first element.
            mightBeNull is List<*> -> firstOrNull(mightBeNull as List<X>)
            else -> {
                val iterator = mightBeNull.iterator()
                when {
                    iterator.hasNext() -> iterator.next()
                    else -> null
                }
            }
        }
    }

    fun <X> firstOrNull(mightBeNull: Iterator<X>?): X? {
        return when {
            mightBeNull == null -> null
            // Consumes one element from the given iterator, so the caller's iterator has moved on
            // afterwards.
            mightBeNull.hasNext() -> mightBeNull.next()
            else -> null
        }
    }

    fun isEmpty(mightBeNull: Collection<*>?): Boolean {
        return mightBeNull == null || mightBeNull.isEmpty()
    }

    fun isEmpty(mightBeNull: Map<*, *>?): Boolean {
        return mightBeNull == null || mightBeNull.isEmpty()
    }

    fun size(mightBeNull: Collection<*>?): Int {
        return if (mightBeNull != null) mightBeNull.size else 0
    }

    @JvmStatic
    fun isEmpty(mightBeNull: String?): Boolean {
        return mightBeNull == null || mightBeNull.length == 0
    }

    fun isEmptyOrWhitespace(mightBeNull: String?): Boolean {
        // The trim drops every char up to and including the space, control chars among them, so
        // "\t \n" counts as empty.
        return mightBeNull == null || mightBeNull.isEmpty() || mightBeNull.trim { it <= ' ' }.isEmpty()
    }

    @JvmStatic
    fun hasText(mightBeNull: CharSequence?): Boolean {
        if (mightBeNull != null && mightBeNull.length != 0) {
            // any character above the space character counts as text
            for (i in 0 until mightBeNull.length) {
                // Characters above the space, such as the no-break space U+00A0, count as text;
                // for "  a" the loop returns true at index 2.
                if (mightBeNull[i] > ' ') {
                    return true
                }
            }
        }
        return false
    }

    fun length(mightBeNull: String?): Int {
        return if (mightBeNull != null) mightBeNull.length else 0
    }

    @JvmStatic
    fun unbox(boxed: Int?, fallbackIfNull: Int): Int {
        return if (boxed != null) boxed else fallbackIfNull
    }

    @JvmStatic
    fun unbox(boxed: Long?, fallbackIfNull: Long): Long {
        return if (boxed != null) boxed else fallbackIfNull
    }

    @JvmStatic
    fun unbox(boxed: Float?, fallbackIfNull: Float): Float {
        return if (boxed != null) boxed else fallbackIfNull
    }

    @JvmStatic
    fun unbox(boxed: Double?, fallbackIfNull: Double): Double {
        return if (boxed != null) boxed else fallbackIfNull
    }

    @JvmStatic
    fun unbox(boxed: Boolean?, fallbackIfNull: Boolean): Boolean {
        return if (boxed != null) boxed else fallbackIfNull
    }

    @JvmStatic
    fun <X, Y> mappedOr(nullable: X?, func: NonNullArgFunc<X?, Y?>, fallback: Y): Y {
        var result: Y = fallback
        if (nullable != null) {
            val possiblyNull = func.apply(nullable)
            // The fallback is used both for a null input and for a null result, e.g. input "x"
            // with func returning null gives fallback.
            result = possiblyNull ?: fallback
        }
        return result
    }

    @JvmStatic
    fun <X, Y> mapped(nullable: X?, func: NonNullArgFunc<X?, Y?>): Y? {
        // func is never called with null, but its own null result passes through unchanged.
        return if (nullable == null) null else func.apply(nullable)
    }

    fun <X, Y> mappedEquals(
        nullable: X,
        otherNullable: X,
        func: Function<X, Y>
    ): Boolean {
        // Two nulls are equal without calling func; if only one is null, func is applied to it, so
        // func must accept null.
        if (nullable == null && otherNullable == null) {
            return true
        }
        val mapped = func.apply(nullable)
        val otherMapped = func.apply(otherNullable)
        // Equal when both mapped values are the same reference or equal by equals(), e.g. "ab" and
        // "cd" mapped to their length give 2 and 2, so true.
        return mapped === otherMapped || mapped != null && mapped == otherMapped
    }

    @JvmStatic
    fun <T> getSupplied(supplierThatMayBeNull: Supplier<T>?): T? {
        // The supplier's get() runs on every call, and nothing is cached.
        return if (supplierThatMayBeNull != null) supplierThatMayBeNull.get() else null
    }

    fun nonemptyOr(
        possiblyNullOrEmpty: CharSequence?,
        fallback: CharSequence?
    ): CharSequence? {
        // Whitespace-only input counts as empty here, and the fallback comes back as given, even
        // if null or blank.
        return if (!hasText(possiblyNullOrEmpty)) fallback else possiblyNullOrEmpty
    }

    fun nonemptyOr(possiblyNullOrEmpty: String?, fallback: String?): String? {
        return if (!hasText(possiblyNullOrEmpty)) fallback else possiblyNullOrEmpty
    }

    /**
     * Fallbacks are tried in order: nulls are skipped, and objects that are not a CharSequence are
     * turned into their toString() text; e.g. (" ", null, "", 42) returns "42", and "" if none has
     * text.
     */
    fun nonemptyOr(
        possiblyNullOrEmpty: CharSequence?,
        vararg fallbacks: Any?
    ): CharSequence {
        if (hasText(possiblyNullOrEmpty)) {
            return possiblyNullOrEmpty!!
        }
        for (fallback in fallbacks) {
            if (fallback == null) {
                continue
            }
            if (fallback is CharSequence) {
                if (hasText(fallback)) {
                    return fallback
                }
            } else {
                val fallbackAsString = fallback.toString()
                if (hasText(fallbackAsString)) {
                    return fallbackAsString
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun nonemptyOr(possiblyNullOrEmpty: String?, vararg fallbacks: Any?): String {
        if (hasText(possiblyNullOrEmpty)) {
            return possiblyNullOrEmpty!!
        }
        for (fallback in fallbacks) {
            if (fallback == null) {
                continue
            }
            val fallbackAsString = fallback.toString()
            if (hasText(fallbackAsString)) {
                return fallbackAsString
            }
        }
        return ""
    }

    fun <X> lastOr(nullable: List<X>?, fallback: X): X {
        return when {
            nullable == null -> fallback
            nullable.isEmpty() -> fallback
            else -> nullable[nullable.size - 1]
        }
    }

    fun <X> lastOr(nullable: Iterable<X>?, fallback: X): X {
        return when {
            nullable == null -> fallback
            else -> Iterables.getLast(nullable, fallback)
        }
    }

    fun <X, Y> applyIfNonnull(
        possiblyNull: X?,
        func: androidx.arch.core.util.Function<X?, Y?>?,
        fallback: Y
    ): Y {
        // The cast is unchecked, so a null result from func is returned as null, not replaced by
        // the fallback as in mappedOr.
        return if (possiblyNull == null || func == null) fallback else func.apply(possiblyNull) as Y
    }

    @JvmStatic
    fun <X> defaultIfNull(possiblyNull: X, defaultValue: X): X {
        return possiblyNull ?: defaultValue
    }

    @JvmStatic
    fun string(mightBeNull: String?): String {
        return if (mightBeNull == null) "" else mightBeNull
    }

    fun interface NonNullArgRetFunc<X, Y: Any> {
        fun apply(input: X): Y
    }

    /**
     * Y has no upper bound here, so implementations may return null.
     */
    fun interface NonNullArgFunc<X, Y>  {
        fun apply(input: X): Y
    }

    /**
     * Extends Guava's Function, so instances can be passed to mappedEquals.
     */
    fun interface NonNullRetFunc<X, Y: Any> : Function<X, Y> {
        override fun apply(input: X): Y
    }
}
