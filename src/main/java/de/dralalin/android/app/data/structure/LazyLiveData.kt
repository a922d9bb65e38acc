/*
 * A LiveData that starts its Retriever on the first read, not at construction. It repeats the
 * start on the next read until the Receiver reports isDone.
 */
package de.dralalin.android.app.data.structure

import androidx.lifecycle.MutableLiveData

class LazyLiveData<T>(
        retrieve: Retriever<T>
    ) :  MutableLiveData<T>() {

    private var started = false
    private var retrieve: Retriever<T>? = retrieve

    override fun getValue(): T? {
        if (!started) {
            started = true
            retrieve?.let { rv ->
                val data = this
                rv.startRetrieval { result, isDone ->
                    data.value = result
                    if (isDone) {
                        retrieve = null
                    } else {
                        // Example: (r1, false) stores r1 and rearms, so the next read calls
                        // startRetrieval again; (r2, true) drops the retriever for good.
                        started = false
                    }
                }
            }
        }
        return super.getValue()
    }

    public fun stop() {
        retrieve = null
    }

    fun interface Receiver<T> {
        public fun onOutcome(result:T?, isDone:Boolean)
    }
    fun interface Retriever<T> {
        fun startRetrieval(receiver: Receiver<T>)
    }

}
