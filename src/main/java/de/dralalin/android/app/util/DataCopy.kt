package de.dralalin.android.app.util

/** Interface providing a deep-copy operation */
interface DataCopy<out D: DataCopy<D>> {

    /**
     * Provides a deep-copy of the derived object that does not share any resources with the original object.
     */
    fun dataCopy() : D

    /**
     * Provides a deep-copy of the derived object free for editing.
     *
     * By default, this is the same as [dataCopy].
     */
    fun editableCopy() : D = dataCopy()

    /** Provides a deep-copy of the derived object free for editing and performs the provided [edit]. */
    fun editableCopy(edit: (D) -> Unit) : D = dataCopy().also { edit(it) }
}
