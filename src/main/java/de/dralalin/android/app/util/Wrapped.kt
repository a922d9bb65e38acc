package de.dralalin.android.app.util

/**
 * Interface justifying the model wrapping of [Wrapper]s
 *
 * Most commonly, a Wrapper class will be supplied with a sort of upstream data object.
 * This constellation is a so-called *model wrapping*, where the Wrapper generically
 * wraps the respective model without reassembling it.
 */
interface Wrapped<out U> {

    /** Raw data value (the unit being wrapped) */
    val raw : U

    /**
     * Abstracting wrapping utility
     */
    interface Wrap<U, W: Wrapped<U>> {
        fun wrap(item: U): W
    }

    /**
     * General Wrap implementation
     *
     * This class wraps a constructor with a respective unit.
     */
    open class Ctor<U>(override val raw: U) : Wrapped<U> {
        /**
         * Prints the runtime subclass name together with the wrapped raw value, e.g. "[Ctor:42]".
         */
        override fun toString(): String {
            return "[" + javaClass.simpleName + ":" + raw + "]"
        }
    }
    companion object {
        /**
         * Adapts a plain function into a Wrap, e.g. wrap { Ctor(it) }.
         */
        fun <U, W: Wrapped<U>> wrap(func: (U) -> W) = object : Wrap<U, W> {
            override fun wrap(item: U) = func(item)
        }
    }
}
