/*
 * Provides two ready-made binders for LeakproofingBase that attach a View's pre-draw and
 * global-layout listeners through wrappers that reach the real listener only via the weak data
 * supplier. When that supplier yields nothing, the wrapper does nothing. register returns the
 * ViewTreeObserver it added to, and LeakproofingBase passes it back to unregister as customData.
 * unregister removes the wrapper from that stored observer while it is alive, otherwise from the
 * view's current observer.
 */
package de.dralalin.android.utils.tools

import android.view.View
import android.view.ViewTreeObserver

object Leakproof {

    val vtoOnPreDraw: LeakproofingBase.AbsBinder<View, ViewTreeObserver.OnPreDrawListener, ViewTreeObserver> = object : LeakproofingBase.AbsBinder<View, ViewTreeObserver.OnPreDrawListener, ViewTreeObserver>() {
        override fun createWeaklyReferencingCallback(callbackDataSupplier: LeakproofingBase.WrappedCallbackDataSupplier<View, ViewTreeObserver.OnPreDrawListener, ViewTreeObserver>): ViewTreeObserver.OnPreDrawListener {
            return ViewTreeObserver.OnPreDrawListener {
                // When the listener is detached or collected, the wrapper returns true so the
                // pending draw still proceeds instead of being cancelled.
                val l: ViewTreeObserver.OnPreDrawListener? = callbackDataSupplier.originalCallback() ?: return@OnPreDrawListener true
                l!!.onPreDraw()
            }
        }

        override fun register(view: View, wrappedCallback: ViewTreeObserver.OnPreDrawListener): ViewTreeObserver {
            val vto = view.viewTreeObserver
            vto.addOnPreDrawListener(wrappedCallback)
            return vto
        }

        override fun unregister(view: View, c: ViewTreeObserver.OnPreDrawListener, customData: ViewTreeObserver?) {
            // register always returns the observer, so a null here throws a NullPointerException
            // rather than being skipped.
            customData!!
            // A ViewTreeObserver that is no longer alive throws when its listeners are changed, so
            // the view's current observer is used instead.
            if (customData.isAlive) {
                customData.removeOnPreDrawListener(c)
            } else {
                view.viewTreeObserver.removeOnPreDrawListener(c)
            }
        }
    }

    val vtoOnGlobalLayout: LeakproofingBase.AbsBinder<View, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver> = object : LeakproofingBase.AbsBinder<View, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver>() {
        override fun createWeaklyReferencingCallback(callbackDataSupplier: LeakproofingBase.WrappedCallbackDataSupplier<View, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver>): ViewTreeObserver.OnGlobalLayoutListener {
            return ViewTreeObserver.OnGlobalLayoutListener {
                val l: ViewTreeObserver.OnGlobalLayoutListener = callbackDataSupplier.originalCallback() ?: return@OnGlobalLayoutListener
                l.onGlobalLayout()
            }
        }

        override fun register(view: View, wrappedCallback: ViewTreeObserver.OnGlobalLayoutListener): ViewTreeObserver {
            val vto = view.viewTreeObserver
            vto.addOnGlobalLayoutListener(wrappedCallback)
            return vto
        }

        override fun unregister(v: View, c: ViewTreeObserver.OnGlobalLayoutListener, customData: ViewTreeObserver?) {
            // Unlike the pre-draw binder, a null customData is tolerated and falls back to the
            // view's current observer.
            if (customData != null && customData.isAlive) {
                customData.removeOnGlobalLayoutListener(c)
            } else {
                v.viewTreeObserver.removeOnGlobalLayoutListener(c)
            }
        }
    }
}
