/*
 * Small Kotlin helpers: LiveData subclasses that never report null or fill themselves from a Lazy
 * on first read, helpers that turn null or empty strings, collections and Booleans into one form,
 * Lazy utilities, and runnables that reach their target only through a weak reference. The
 * Lazy-backed LiveData and PullableLiveData work through reads: a getValue call may force a Lazy
 * and push the result with setValue. PullableLiveData briefly attaches its source so that reads
 * work even without observers. These reads therefore belong on the main thread.
 */
package de.dralalin.android.utils.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.function.Consumer
import kotlin.math.max
import kotlin.math.min

class KtUtils {
    /**
     * Reads return fallback whenever the stored value is null, e.g. after setValue(null) from
     * Java; by default fallback is the initial value.
     */
    class MutableLiveDataNonNull<X : Any>(x: X, val fallback: X = x) : MutableLiveData<X>(x) {
        override fun getValue() = super.getValue() ?: fallback
    }

    /**
     * The initial value is trafo(lx.value) only if lx is already initialized; otherwise it is
     * fallback.
     */
    open class MutableLiveDataNonNullFromTransformedLazy<I,X : Any>(
        private val lx: Lazy<I>,
        val fallback: X,
        private val trafo: (I) -> X
    ) : MutableLiveData<X>(if(lx.isInitialized()) trafo(lx.value) else fallback) {
        private var usedLazy = false

        override fun getValue(): X {
            // tryAvailable forces the Lazy, so reading runs its initializer and calls setValue,
            // which must happen on the main thread. If the initializer throws, usedLazy stays
            // false and the next read tries again. After that, reads are plain LiveData reads.
            if(!usedLazy && lx.tryAvailable()) {
                val x = trafo(lx.value)
                setValue(x)
                usedLazy = true
                return x
            }
            return super.getValue() ?: fallback
        }
    }
    class MutableLiveDataNonNullFromLazy<X : Any>(
        lx: Lazy<X>,
        fallback: X
    ) : MutableLiveDataNonNullFromTransformedLazy<X, X>(lx, fallback, {it})

    companion object {
        // Example: "  a " gives "a", and both "   " and null give null.
        fun String?.trimmedOrNull(): String? {
            return this?.trim()?.let{ s ->
                if(s.isEmpty()) {
                    null
                } else {
                    s
                }
            }
        }

        fun <X: Collection<*>> X?.nullOrNonepty(): X? {
            return if(this == null || this.isEmpty()) {
                null
            } else {
                this
            }
        }
        // Example: [null, null] filters down to an empty list and so returns null.
        fun <Y> Iterable<Y?>?.nullOrNoneptyOfNonNulls(): List<Y>? {
            return this?.filterNotNull()?.nullOrNonepty()
        }

        fun <Y: Any> Iterable<Y?>?.nonNulls(): List<Y> {
            return this?.filterNotNull() ?: emptyList()
        }

        fun Boolean?.isTrue(): Boolean {
            return this ?: false
        }

        fun Boolean?.isFalseOrNull(): Boolean {
            return !this.isTrue()
        }

        // Call forms used as KtUtils.trimmedOrNull(s), KtUtils.isTrue(b), b.isTrue and so on; the
        // JvmNames keep them apart from the extension functions of the same name.
        @JvmName("trimmedOrNullOf")
        fun trimmedOrNull(s: String?): String? = s.trimmedOrNull()

        @JvmName("isTrueOf")
        fun isTrue(b: Boolean?): Boolean = b.isTrue()

        @JvmName("isFalseOrNullOf")
        fun isFalseOrNull(b: Boolean?): Boolean = b.isFalseOrNull()

        // The getter's JvmName keeps it apart from isTrue(), since both would otherwise compile to
        // isTrue taking a Boolean.
        val Boolean?.isTrue: Boolean
            @JvmName("isTrueProperty") get() = this.isTrue()

        @JvmName("nullOrNoneptyOf")
        fun <X: Collection<*>> nullOrNonepty(x: X?): X? = x.nullOrNonepty()

        @JvmName("nullOrNoneptyOfNonNullsOf")
        fun <Y> nullOrNoneptyOfNonNulls(x: Iterable<Y?>?): List<Y>? = x.nullOrNoneptyOfNonNulls()

        /**
         * Converts a nullable integer to be contained in the interval of [min]..[max],
         * where [min] & [max] are orderd accordingly if necessary
         */
        fun Int?.minmax(min: Int, max: Int): Int {
            // Example: null.minmax(10, 3) gives 3, 12 gives 10, -1 gives 3 and 7 stays 7.
            val minR = min(min, max)
            if(this == null) return minR
            val maxR = max(min, max)
            return max(minR, min(maxR, this))
        }

        fun <X> Lazy<Lazy<X>>.flatten(): Lazy<X> {
            // An initialized outer Lazy hands back its inner Lazy directly; otherwise the wrapper
            // waits to force both.
            if(isInitialized()) return value
            return FlattenedLazy(this)
        }

        fun <X> Lazy<X>.tryAvailable(): Boolean {
            if(!isInitialized()) {
                // a failing initializer just leaves the lazy unavailable
                try {
                    value
                } catch (_: Exception) {
                }
            }
            return isInitialized()
        }

        // This single shared instance never has its value set, so it stays null and the unchecked
        // cast only ever yields null.
        private val emptyLiveData = object :LiveData<Any?>(null){}
        @Suppress("UNCHECKED_CAST")
        fun <X> emptyLiveData(): LiveData<X> =
            emptyLiveData as LiveData<X>

        inline fun <reified X> Any?.asOrNull(): X? {
            return this as? X
        }

        inline fun <reified X> Any.asOrCrash(): X {
            return this as X
        }
    }
    class FlattenedLazy<X>(private val verylazy: Lazy<Lazy<X>>) : Lazy<X> {
        override fun isInitialized(): Boolean {
            return verylazy.isInitialized() && verylazy.value.isInitialized()
        }
        override val value: X
            get() = verylazy.value.value

    }
    fun interface WeaklyBoundRunnable : Runnable{
        companion object {
            private val noop = WeaklyBoundRunnable {  }
            /**
             * Holds the receiver only weakly: each run passes it to the consumer while it is
             * reachable and does nothing after it is collected. The consumer itself is held
             * strongly, so it should use its argument rather than capture the object. A null
             * receiver gets the shared noop.
             */
            fun <X> X.ifStillExists(ifStillExisting: Consumer<X>): WeaklyBoundRunnable {
                this?.let {
                    val weakRef = WeakReference(this)
                    return@ifStillExists WeaklyBoundRunnable {
                        weakRef.get()?.let {
                            ifStillExisting.accept(it)
                        }
                    }
                }
                return noop
            }
            fun <X> X.ifStillExistsOnce(ifStillExisting: Consumer<X>): WeaklyBoundRunnable {
                this?.let {
                    val weakRef = WeakReference(this)
                    return@ifStillExistsOnce WeaklyBoundRunnable {
                        weakRef.get()?.let {
                            ifStillExisting.accept(it)
                            // Clearing after the first delivery turns every later run into a
                            // no-op.
                            weakRef.clear()
                        }
                    }
                }
                return noop
            }
        }
    }
    class PullableLiveData<X,Y>(val source: LiveData<X>, transform: (X) -> Y) : MediatorLiveData<Y>() {
        init {
            addSource(source) { x ->
                setValue(x?.let { transform(it) })
            }
        }
        override fun getValue(): Y? {
            // Without observers the source is detached and the value may be stale. Reading
            // source.value first lets any lazy getValue in the source run. onActive then attaches
            // the source via observeForever, which hands its current value to the addSource
            // lambda, and onInactive detaches it again.
            if(!hasActiveObservers()) {
                source.value
                onActive()
                onInactive()
            }
            return super.getValue()
        }
        companion object {
            fun <X,Y> LiveData<X>.mapPullable(transform: (X) -> Y): PullableLiveData<X,Y> {
                return PullableLiveData(this, transform)
            }
            // Callers also use the non-extension form mapPullable(source) { ... }.
            @JvmName("mapPullableOf")
            fun <X,Y> mapPullable(source: LiveData<X>, transform: (X) -> Y): PullableLiveData<X,Y> {
                return PullableLiveData(source, transform)
            }
        }
    }
}
