/*
 * Builds a value that needs both the app object and a query key, lazily on the first read.
 * getValue returns the stored value, or else asks the AppSupplier for the app. If the app is
 * there, onAppAndKey fills the value once; if not, a deferred read is requested and emptyContent
 * is returned meanwhile. OfFun builds the value with a function, and OfLive copies it from a
 * LiveData observed under a LifecycleOwner.
 */
package de.dralalin.android.app.data.structure

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.dralalin.android.app.TBApplication

abstract class AppDependentLivedata<Q, L> private constructor(
        appProvider: AppSupplier,
        keySource: ()-> Q
) : MutableLiveData<L?>() {

    // dropped once the app was available and the content was created
    private var startData: StartData<Q>? = StartData<Q>(appProvider, keySource)
    abstract fun onAppAndKey(application: TBApplication, key:Q)

    protected class StartData<Q> (
            val appProvider: AppSupplier,
            val keySource: ()-> Q
    )

    override fun getValue(): L? {
        var r :L? = super.getValue()
        if (r!=null) {
            return r
        }
        val sd = startData
        if (sd != null) {
            val app = sd.appProvider.getOrNull()
            if (app!=null) {
                // keySource is read here, when the content is created, not when the object is
                // built.
                onAppAndKey(app, sd.keySource())
                startData = null
            }else {
                // retry once the app becomes available
                sd.appProvider.optionalOnAvailable { this.value }
            }
            r = super.getValue()
            if (r!=null) {
                return r
            }
        }
        // Example: OfFun without an app returns emptyContent first; after the retry builds the
        // value, reads return it.
        return emptyContent
    }

    abstract val emptyContent: L?

    class OfFun<Q, L>(
            appProvider: AppSupplier,
            keySource: () -> Q,
            override val emptyContent: L?,
            createContent: (TBApplication, Q) -> L?
    ) : AppDependentLivedata<Q, L>(appProvider, keySource) {
        var creator: ((TBApplication, Q) -> L?)? = createContent

        override fun onAppAndKey(application: TBApplication, key: Q) {
            // Clearing creator limits the function to one call.
            creator?.let { cre ->
                val r = cre(application, key)
                value = r
                creator = null
            }
        }
    }

    open class OfLive<Q, L>(
            val lco: LifecycleOwner,
            appProvider: AppSupplier,
            keySource: () -> Q,
            override val emptyContent: L?,
            createContentLivedata: (TBApplication, Q) -> LiveData<L>?
    ) : AppDependentLivedata<Q, L>(appProvider, keySource) {
        var creator: ((TBApplication, Q) -> LiveData<L>?)? = createContentLivedata

        override fun onAppAndKey(application: TBApplication, key: Q) {
            creator?.let { cre ->
                val r = cre(application, key)
                // Every emission is copied in, even after creator is cleared.
                r?.observe(lco) {
                    value = it
                    creator = null
                }
            }
        }
    }

}
