package de.dralalin.android.utils.tools

import de.cyrilin.app.androidlog.Log
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object LeakproofingBase {

    val TAG = "LeakproofingBase"
    /**
     * Weak references to each BindingWeakReferencingListener are enqueued here once the listener
     * is collected. The prune thread then calls detach on them.
     */
    private val refQueue = ReferenceQueue<BindingWeakReferencingListener<*, *, *>>()

    /**
     * Keeps each [BindingWeakReferencingListener] alive for as long as the view it is registered on is
     * reachable. The views are held weakly as keys.
     */
    private val retainerToWeaklyReferencingListener = WeakHashMap<Any?, BindingWeakReferencingListener<*, *, *>>()

    /**
     * Daemon-less background thread started in init. It runs for the life of the process and stops
     * only on interrupt.
     */
    private var pruneThread: Thread

    interface Detachable {
        /**
         * Detaches the weakly referenced listener from the in-app view and clears the data structures for it.
         */
        fun detach()
    }

    /**
     * Gives a wrapped callback access to the original callback and view through a weak reference
     * to the <code>BindingWeakReferencingListener</code> that created it.
     */
    class WrappedCallbackDataSupplier<V, F, O>(private val selfRef: WeakReference<BindingWeakReferencingListener<V, F, O>>) {

        /**
         * Returns null after detach or after the listener is collected. Wrapped callbacks must
         * treat null as "do nothing".
         */
        fun originalCallback(): F? {
            val listener: BindingWeakReferencingListener<V, F, O>? = selfRef.get()
            return if (listener != null && !listener.detached) listener.callback else null
        }

        fun originalView(): V? {
            val listener: BindingWeakReferencingListener<V, F, O>? = selfRef.get()
            return if (listener != null && !listener.detached) listener.viewRef.get() else null
        }
    }

    /**
     * Links a view, a strong reference to the original callback and a weakly referencing wrapper
     * registered on the view. Exactly one of callback and callbackMaker is non-null, as guaranteed
     * by the two public constructors.
     */
    class BindingWeakReferencingListener<V, F, O> private constructor(v: V, binder: AbsBinder<V, F, O>,
            callback: F?, callbackMaker: SelfDetaching<F>?) : Detachable {

        /**
         * Set once the wrapped callback is no longer registered
         */
        var detached = false
        private val binder: AbsBinder<V, F, O>
        private val selfRef: WeakReference<BindingWeakReferencingListener<V, F, O>>
        val callback: F
        private val wrappedCallback: F
        val viewRef: WeakReference<V>
        /**
         * If the listener needs some custom data to perform unregister
         */
        private var customData: O? = null

        constructor(v: V, binder: AbsBinder<V, F, O>, callback: F) : this(v, binder, callback, null)

        constructor(v: V, binder: AbsBinder<V, F, O>, callbackMaker: SelfDetaching<F>) : this(v, binder, null, callbackMaker)

        init {
            this.binder = binder
            // With a SelfDetaching maker, the callback is built with this half-constructed object
            // so it can later detach itself. At that point the binder, viewRef and wrappedCallback
            // are not yet set.
            this.callback = callback ?: callbackMaker!!.makeCallback(this)
            viewRef = WeakReference(v)
            // Creating the queued self reference, the wrapper and the registration under the queue
            // lock keeps the pruner from seeing a half-registered listener.
            synchronized(refQueue) {
                val self = WeakReference(this, refQueue)
                wrappedCallback = binder.createWeaklyReferencingCallback(WrappedCallbackDataSupplier(self))
                selfRef = self
                // The declared type of F allows null from createWeaklyReferencingCallback. In that
                // case nothing is registered and the listener starts out detached.
                if (wrappedCallback == null) {
                    selfRef.clear()
                    viewRef.clear()
                    detached = true
                    customData = null
                } else {
                    customData = binder.register(v, wrappedCallback)
                    // Keyed by the view, so only one listener per view is kept alive. A second
                    // listen on the same view replaces the map entry for the first.
                    retainerToWeaklyReferencingListener[v] = this
                }
            }
        }

        /**
         * Idempotent: unregister runs only on the first call and only while the view is still
         * reachable. If the view is already collected, only the flag is set.
         */
        override fun detach() {
            val v = viewRef.get()
            if (!detached && v != null) {
                binder.unregister(v, wrappedCallback, customData)
            }
            detached = true
            synchronized(retainerToWeaklyReferencingListener) {
                if (v != null && retainerToWeaklyReferencingListener[v] === this) {
                    retainerToWeaklyReferencingListener.remove(v)
                }
            }
        }

    }

    /**
     * A listener is provided as a callback to the <code>listen</code> methods,
     * but the callback is wrapped in a <code>BindingWeakReferencingListener</code>
     * object inside the listen methods, thus creating the need for the <code>detach</code> method.
     * This can be difficult when the method using the callback and storing the
     * resulting <code>Detachable</code> is the callback itself. Thus this interface is provided,
     * which enables the listener to get a reference to itself at registration time inside the
     * <code>listen</code> methods.
     *
     * @param <L> The callback type
     */
    interface SelfDetaching<L> {

        /**
         * Used to create the callback of type <code>L</code> inside the <code>listen</code> methods.
         *
         * @param input The [Detachable] that enables the listener to detach itself.
         * @return The callback in order to be added.
         */
        fun makeCallback(input: Detachable): L
    }

    /**
     *
     * <p>Utility super class that implements most of the functionality required
     * for the binders in [Leakproof], in order to "leakproof" listeners.
     *
     *
     * <p>For an implementation that guards against leaks on [ViewTreeObserver], see [Leakproof.vtoOnPreDraw].
     *
     * @param <V> The [View] from which the listener must be removed.
     * @param <F> The Listener type
     * @param <O> Class of data that needs to be transferred between register and unregister
     */
    abstract class AbsBinder<V, F, O> {
        /**
         * Listens to the supplied [View] by the supplied [F] callback.
         *
         *
         * This concrete method will construct a [BindingWeakReferencingListener] around the
         * callback, which leads to the concrete and abstract methods below, and then register the listener
         * on the [View] in a way so that the [F] callback only holds a WeakReference to the callback
         * in order not to leak. The [BindingWeakReferencingListener] holds a WeakReference to the
         * [View] so that is can be unregistered in its completion.
         *
         * @param v        The [V] to which the listener must be registered. The [BindingWeakReferencingListener] that
         * ends up being registered to this [View] will hold a WeakReference to it.
         * @param listener the listener to be registered
         * @return A [Detachable] that you are required to invoke [Detachable.detach] when you
         * are no longer inside the scope of the original [Context]
         * the listen methods is called with.
         */
        fun listen(v: V, listener: F): Detachable? {
            return BindingWeakReferencingListener(v, this, listener)
        }

        /**
         * Listens to the supplied [View] by the callback that the supplied [SelfDetaching] creates.
         *
         *
         * This concrete method will construct a [BindingWeakReferencingListener] around the
         * callback, which leads to the concrete and abstract methods below, and then register the listener
         * on the [View] in a way so that the [F] callback only holds a WeakReference to the callback
         * in order not to leak. The [BindingWeakReferencingListener] holds a WeakReference to the
         * [View] so that is can be unregistered in its completion.
         *
         * @param v        The [V] to which the listener must be registered. The [BindingWeakReferencingListener] that
         * ends up being registered to this [View] will hold a WeakReference to it.
         * @param listenerMaker creates the listener to be registered
         * @return A [Detachable] that you are required to invoke [Detachable.detach] when you
         * are no longer inside the scope of the original [Context]
         * the listen methods is called with.
         */
        fun listen(v: V, listenerMaker: SelfDetaching<F>): Detachable? {
            return BindingWeakReferencingListener(v, this, listenerMaker)
        }

        /**
         * Method to be implemented that creates the [F] object that only holds a WeakReference
         * to the original callback. The returned [F] should never be stored, except by
         * the view used as the view argument in a manner where it would leak in the absence of the
         * methods.
         *
         * <p>The easiest way to do this is create a class that implements the same
         * interface as [F] holds a WeakReference to the original callback. It should invoke all methods on
         * that callback when all methods of the [F] interface is invoked.
         *
         * See [Leakproof.vtoOnPreDraw] as an example.
         *
         * @param callbackDataSupplier The helper implementation that enables easy access to the original callback
         * and the target [android.view.View]
         * @return A listener that actually performs an implementation of their requested listener interface.
         * This [F] must only hold a weak reference to the original callback.
         */
        abstract fun createWeaklyReferencingCallback(callbackDataSupplier: WrappedCallbackDataSupplier<V, F, O>): F

        /**
         * Method to be implemented that creates the `O customData`-Object that is shared between
         * register and unregister, e.g. to perform mapping.
         *
         * @param v               The [android.view.View] that the listener must be added to
         * @param wrappedCallback The [F] object that holds a weak reference to the original callback.
         * See [.listen] and [.createWeaklyReferencingCallback]
         * @return data that needs to be accessible by unregister
         */
        abstract fun register(v: V, wrappedCallback: F): O

        /**
         * Method to be implemented that unregisters the callback.
         *
         * @param v               The view to which the callback must be removed. This is the view that the
         * [BindingWeakReferencingListener] holds a weak reference to, and thus this object
         * was retrieved using a weak reference from
         * @param c               The [F] callback to be removed
         * @param customData      if registration returned some extra data (`O` is not Unit)
         * defaults to `null`
         */
        abstract fun unregister(v: V, c: F, customData: O?)
    }

    init {
        // Waits at most 5 s on the queue. On a timeout, it reads the map size so the WeakHashMap
        // drops entries whose view keys were collected.
        pruneThread = Thread({
            try {
                while (true) {
                    val ref = refQueue.remove(5000)
                    if (ref == null) {
                        // periodically touch the map so it expunges entries of collected views
                        retainerToWeaklyReferencingListener.size
                        continue
                    }
                    ref.get()?.detach()
                }
            } catch (ignored: InterruptedException) {
                Log.warn(TAG, "pruneThread interrupted")
            }
        }, TAG + "-pruner")
        pruneThread.start()
    }
}
