/*
 * Declares the four callbacks for cancelling, finishing, changed input and ready input.
 */
package de.dralalin.android.quotations

interface IQuotationStepModelListener {

    fun shouldCancelQuotation()
    fun shouldFinishQuotation()
    fun dataInputChanged()
    fun dataInputReady()
}
