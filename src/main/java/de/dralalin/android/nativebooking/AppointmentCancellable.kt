/*
 * Abstracts cancelling an operation and reaching its OkHttp Call, which may be null.
 */
package de.dralalin.android.nativebooking

import com.squareup.okhttp.Call

interface AppointmentCancellable {
    fun cancel(): Boolean

    fun call(): Call?
}
