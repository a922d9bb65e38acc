/*
 * Sends one company request from a new background thread and shows a toast on the main thread
 * saying whether data came back.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.os.Handler
import android.os.Looper

import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ProxyAppointmentGetCompany
import de.cyrilin.localtops.tools.LtCall

import java.util.concurrent.atomic.AtomicReference

/**
 * Tests the company request; a result without data counts as failed.
 */
internal object CompanyRequestLambda: (Context)->Unit {
    override fun invoke(c: Context) {
        // The handler is bound to the main looper, so toasts posted from the request callback's
        // thread run on the UI thread.
        val h = Handler(Looper.getMainLooper())

        Thread {
            // This reference carries the result from the callback's thread to the block posted to
            // the UI thread.
            val rw: AtomicReference<ProxyAppointmentGetCompany.Data?>
            = AtomicReference()
            val api = LtApiAsync()
            api.proxyAppointmentProviderCompaniesPublisherCompanyGetAsync(
                "agendize", "161", "1015657013856946",
                LtCall.inAnyCaseNullable {
                    Log.debug("LACT", "LACT result $it")
                    // An exception is only printed; the toast still depends solely on whether the
                    // model carries data.
                    it.exception?.printStackTrace()
                    System.out.flush()
                    // A missing model, or one without data, gives null here, and the toast then
                    // reports failure.
                    rw.set(it.model?.data)
                    h.post {
                        when (rw.get()) {
                            null -> ToastTool.showToast("request failed ", c)
                            else -> ToastTool.showToast("request successful ", c)
                        }
                    }
                })
        }.start()
    }
}
