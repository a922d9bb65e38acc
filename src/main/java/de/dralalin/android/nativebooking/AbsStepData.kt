/*
 * Holds one step's loaded data and completion state, and tracks at most one in-flight load per
 * step. A subclass's loadData builds an IdentityAwareCall, whose constructor registers itself in
 * identityAwareCall. When the wrapped call answers, the result is passed on only if that call is
 * still the registered one, so cancel, reset or a newer call drops older answers.
 */
package de.dralalin.android.nativebooking

import com.squareup.okhttp.Call

import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

import java.io.Serializable

/**
 * Base class for everything model+control on the transaction step level of MVC
 */
abstract class AbsStepData<D : AbsStepData<D, P>, P : Any>(
    val transaction: LtAppointmentData,
    val step: Step
) : Serializable {
    /**
     * Not serialized, so a restored step reports isLoading false and loads again.
     */
    @Transient
    var identityAwareCall: IdentityAwareCall? = null

    private var isDone = false

    var loadedData: P? = null

    open fun isDone(): Boolean {
        return isDone
    }

    protected open fun setDone(isDone: Boolean) {
        this.isDone = isDone
    }

    fun done() {
        setDone(true)
    }

    /**
     * Cancelling clears identityAwareCall through IdentityAwareCall.cancel; loadedData is kept
     * here, unlike in clear.
     */
    open fun reset() {
        if (identityAwareCall != null) {
            identityAwareCall!!.cancel()
        }
        setDone(false)
    }

    open fun clear() {
        reset()
        loadedData = null
    }

    abstract fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): AbsStepViewer<D, P>

    /**
     * Loads data if necessary and reasonable
     *
     * @return true if viewers shall call displayLoaded(),
     * false if viewers shall call displayMissing()
     */
    fun loadIfNecessary(viewer: LtAppointmentData.OnShowTransaction): Boolean {
        if (isLoading) {
            return false
        } else if (hasLoaded()) {
            return true
        }

        loadData(viewer)
        // An IdentityAwareCall registers itself on construction, so a started load yields false;
        // the value returned by loadData is not used.
        return identityAwareCall == null
    }

    protected open fun loadData(view: LtAppointmentData.OnShowTransaction): IdentityAwareCall? {
        return null
    }

    open val isLoading: Boolean
        get() = identityAwareCall != null

    open fun hasLoaded(): Boolean {
        return loadedData != null
    }

    open inner class IdentityAwareCall(
        private val view: LtAppointmentData.OnShowTransaction,
        callSupplier: (LtCall<P>) -> Call?,
        resultHandler: LtCall<P>
    ) : AppointmentCancellable {
        val wrappedCall: Call?

        init {
            wrappedCall = callSupplier(LtCall<P> { result, statusCode, headers, exception ->
                if (identityAwareCall !== this@IdentityAwareCall) {
                    // Outdated. Did get cancelled or replaced.
                    return@LtCall
                }
                // Cleared before the handler runs, so the handler sees isLoading false and may
                // start another load.
                identityAwareCall = null
                resultHandler.onOutcome(result, statusCode, headers!!, exception)
            })
            identityAwareCall = this
        }

        override fun cancel(): Boolean {
            wrappedCall!!.cancel()
            identityAwareCall = null
            return false
        }

        override fun call(): Call? {
            return wrappedCall
        }
    }
}
