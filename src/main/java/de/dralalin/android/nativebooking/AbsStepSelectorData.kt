/*
 * Extends the step base for steps where the user picks one element from a list derived from the
 * loaded model; completion follows the selection, and select and doneLoading each refresh the
 * view.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.localtops.client.model.Step

abstract class AbsStepSelectorData<D : AbsStepSelectorData<D, E, M>, E, M : Any>(
    transaction: LtAppointmentData,
    step: Step
) : AbsStepData<D, M>(transaction, step) {
    var selected: E? = null

    protected abstract fun listFromResponse(model: M?): List<E>

    fun select(boundElement: E?, view: LtAppointmentData.OnShowTransaction) {
        selected = boundElement
        view.updateView()
    }

    fun doneLoading(model: M, view: LtAppointmentData.OnShowTransaction) {
        this.loadedData = model
        view.updateView()
    }

    /**
     * Done only while an element is selected; the flag set through done() is not consulted.
     */
    override fun isDone(): Boolean {
        return selected != null
    }

    override fun setDone(isDone: Boolean) {
        super.setDone(isDone)
    }

    fun get(position: Int): E? {
        // The list is rebuilt from loadedData on each call; a position outside it throws from
        // List.get.
        return if (loadedData == null) null else listFromResponse(loadedData!!).get(position)
    }

    fun size(): Int {
        return if (loadedData == null) 0 else listFromResponse(loadedData!!).size
    }

    override fun reset() {
        super.reset()
        selected = null
    }

    override fun clear() {
        super.clear()
        loadedData = null
        identityAwareCall = null
    }
}
