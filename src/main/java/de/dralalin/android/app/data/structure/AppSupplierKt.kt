/*
 * Builds an AppSupplier from an Activity, View or Fragment by reading its application context. If
 * that context is already there, the result is a fixed OfKnown. Otherwise an object rereads the
 * context on each getOrNull, and for ComponentActivity and Fragment it also defers callbacks until
 * the lifecycle reaches CREATED.
 */
@file:JvmName("AppSupplierKt")

package de.dralalin.android.app.data.structure

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import de.dralalin.android.app.TBApplication

fun Activity.appSupplier() : AppSupplier {
    // The application context must be a TBApplication or null, because the cast throws for any
    // other type.
    val known :TBApplication? = applicationContext as TBApplication?
    if (known!=null) {
        return AppSupplier.OfKnown(known)
    }
    if (this is ComponentActivity) {
        return object : AppSupplier {
            override fun getOrNull(): TBApplication? {
                return this@appSupplier.applicationContext as TBApplication?
            }

            override fun optionalOnAvailable(consumer: () -> Unit) {
                // launchWhenCreated runs the consumer once the lifecycle is at least CREATED,
                // which is how AppDependentLivedata retries its read.
                this@appSupplier.lifecycleScope.launchWhenCreated {
                    consumer()
                }
            }
        }
    }
    return object : AppSupplier {
        override fun getOrNull(): TBApplication? {
            return this@appSupplier.applicationContext as TBApplication?
        }
    }
}

fun View.appSupplier() : AppSupplier {
    val known :TBApplication? = context?.applicationContext as TBApplication?
    if (known!=null) {
        return AppSupplier.OfKnown(known)
    }
    return object : AppSupplier {
        override fun getOrNull(): TBApplication? {
            return this@appSupplier.context?.applicationContext as TBApplication?
        }
        // default optionalOnAvailable: no deferred callback
    }
}

fun Fragment.appSupplier() : AppSupplier {
    val known :TBApplication? = context?.applicationContext as TBApplication?
    if (known!=null) {
        return AppSupplier.OfKnown(known)
    }
    return object : AppSupplier {
        override fun getOrNull(): TBApplication? {
            return this@appSupplier.context?.applicationContext as TBApplication?
        }

        override fun optionalOnAvailable(consumer: () -> Unit) {
            // lifecycleScope resolves to the Fragment's, since the anonymous object has none of
            // its own.
            lifecycleScope.launchWhenCreated {
                consumer()
            }
        }
    }
}
