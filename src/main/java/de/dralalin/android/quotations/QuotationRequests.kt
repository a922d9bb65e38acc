/*
 * Wraps one shared ProxyQuotationApi instance in thin asynchronous calls for the quotation flow.
 * These calls fetch a record's first step or the template list, start from a template, post step
 * answers, send customer data and complete the quotation. Each call hands the caller's ApiCallback
 * straight to the API, so results and errors arrive there. It also turns error JSON into a map
 * through Gson.
 */
package de.dralalin.android.quotations

import com.google.gson.Gson

import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.ProxyQuotationApi
import de.cyrilin.localtops.client.model.Customer
import de.cyrilin.localtops.client.model.ProxyQuotationCustomerRequest
import de.cyrilin.localtops.client.model.ProxyQuotationGetStep
import de.cyrilin.localtops.client.model.ProxyQuotationGetTemplates
import de.cyrilin.localtops.client.model.ProxyQuotationStepRequest
import de.cyrilin.localtops.client.model.QuotationStep

object QuotationRequests {

    private var api = ProxyQuotationApi()


    //Starting a new quotation search:
    fun startQuotationSearchItem(recUID: String?, onetomany: Boolean, callback: ApiCallback<ProxyQuotationGetStep>)
    {
        api.proxyRequestforquotationRecordsRecordGetAsync(recUID, onetomany, callback)
    }
    fun getQuotationTemplatesList(callback: ApiCallback<ProxyQuotationGetTemplates>)
    {
        api.proxyRequestforquotationTemplatesGetAsync(callback)
    }
    fun startQuotationSearchGeneralStep2(id: String, callback: ApiCallback<ProxyQuotationGetStep>)
    {
        api.proxyRequestforquotationTemplatesIdGetAsync(id, callback)
    }

    fun startNextQuotationStep(requestForQuotationID: String, lastResult: QuotationStep, answer: ArrayList<String>,
                               callback: ApiCallback<ProxyQuotationGetStep>)
    {
        // If the previous step has no question, nothing is posted and the callback is never
        // invoked.
        lastResult.question?.let {
            val stepRequest = ProxyQuotationStepRequest.Modifiable()
            stepRequest.questionID = it.questionID
            stepRequest.answer = answer
            // The request goes to the previous result's nextStep and carries the old question's ID
            // together with the new answers.
            api.proxyRequestforquotationQuotationStepsStepPostAsync(requestForQuotationID, lastResult.nextStep,
                stepRequest, callback)
        }
    }
    fun setCustomerData(id: String, gender: String, name: String, firstName: String, email: String, city: String, zip: String,
                        phone: String, callback: ApiCallback<Void?>)
    {
        api.proxyRequestforquotationQuotationCustomerPostAsync(id,
            ProxyQuotationCustomerRequest.Modifiable().let {
                // The gender string is converted with GenderEnum.fromValue, and the other fields
                // are copied into the customer in the order given.
                it.customer = Customer.Modifiable()
                    .gender(Customer.GenderEnum.fromValue(gender) )
                    .firstName(firstName).name(name).email(email).city(city).zip(zip).phone(phone)
                return@let it
            }, callback
        )
    }
    fun completeQuotation(id: String, callback: ApiCallback<Void?>)
    {
        api.proxyRequestforquotationQuotationCompletedPostAsync(id, callback)
    }
    fun parseExceptionJson(exceptionJson: String): Map<String, Any> {
        val gson = Gson()
        // Any parsing exception is printed and replaced by an empty map, so callers get no
        // exception from this method.
        return try {
            gson.fromJson(exceptionJson, ExceptionMapTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableMapOf()
        }
    }
}
