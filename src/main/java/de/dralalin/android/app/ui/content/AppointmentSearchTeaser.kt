/*
 * Shows an appointment-search teaser in a hit list, made visible only when the backend allows the
 * current what/where query. Construction picks a city or coordinate endpoint from the query's
 * location, and the callback's result sets the observable visibility. A click posts an
 * appointments job with the same keyword and place, and on success opens a dialog. The dialog's
 * text and buttons depend on whether notifications are enabled, and closing it hides the teaser
 * again.
 */
package de.dralalin.android.app.ui.content

import android.content.DialogInterface
import android.text.Html
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.databinding.AppointmentSearchTeaserBinding
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.api.ProxyAppointmentApi
import de.cyrilin.localtops.client.model.SaveAppointmentJobRequestCityKey
import de.cyrilin.localtops.client.model.SaveAppointmentJobRequestCoordinatesKey
import de.cyrilin.localtops.tools.LtCall

class AppointmentSearchTeaser(
    list: DwTbHitlistModel
) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfItBindingCtor<AppointmentSearchTeaser, AppointmentSearchTeaserBinding>(R.layout.appointment_search_teaser)
{
    /**
     * Starts hidden. Only a successful allowed-check in init sets VISIBLE, and the after-query
     * dialogs set it back to GONE.
     */
    var visibility: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * Both this and location are null unless the list's query is a DirectoryWhatWhereSearch.
     */
    val what: String? = (list.query as? DirectoryWhatWhereSearch)?.what
    val location: TbSearchLocation? = (list.query as? DirectoryWhatWhereSearch)?.location

    init {
        // Failure hides the teaser and success shows it. The progress callbacks are left empty.
        LtCall.withApiCallback(object : ApiCallback<Void>
        {
            override fun onFailure(
                e: ApiException?,
                statusCode: Int,
                responseHeaders: MutableMap<String, MutableList<String>>?,
            )
            {
                visibility.set(View.GONE)
            }

            override fun onSuccess(
                result: Void?,
                statusCode: Int,
                responseHeaders: Map<String, List<String>>?,
            )
            {
                visibility.set(View.VISIBLE)
            }

            override fun onUploadProgress(
                bytesWritten: Long,
                contentLength: Long,
                done: Boolean,
            ) {
            }

            override fun onDownloadProgress(
                bytesRead: Long,
                contentLength: Long,
                done: Boolean,
            ) {
            }

        }).let { callback ->
            // only do this for WhatWHere so far
            if (list.query is DirectoryWhatWhereSearch && (list.query as? DirectoryWhatWhereSearch)?.shouldFilterForAppointments == true && location != null)
            {
                val api = ProxyAppointmentApi()

                // A null or empty where means a coordinate search. If latlon is also null, no
                // request is made and the teaser stays GONE.
                if (location.where.isNullOrEmpty())
                {
                    // search by coordinates
                    location.latlon?.let {
                        api.proxyAppointmentSearchallowedLocationLatLonSearchwordGetAsync((list.query as? DirectoryWhatWhereSearch)?.what, it.lat, it.lon, callback)
                    }
                }
                else
                {
                    // With a city name, the search word is passed after the city, while the
                    // coordinate call passes it first.
                    api.proxyAppointmentSearchallowedCityCitySearchwordGetAsync(location.where, (list.query as? DirectoryWhatWhereSearch)?.what, callback)
                }
            }
            else
            {
                // only do this for WhatWhere so far
                visibility.set(View.GONE)
            }
        }
    }

    /**
     * Without a location this returns before tracking. Otherwise it sends the job request and logs
     * the click at once, without waiting for the result.
     */
    fun OnClick(v: View)
    {
        val api = ProxyAppointmentApi()

        if (location == null) return

        if (location.where.isNullOrEmpty())
        {
            // search by coordinates
            location.latlon?.let {
                LtApiAsync().jobsJobtypePostAsync("appointments",
                    SaveAppointmentJobRequestCoordinatesKey.Modifiable().keyword(what).lat(it.lat).lon(it.lon),
                    LtCall.ifSuccess {
                        // The view's context is cast to FragmentActivity, so the teaser expects to
                        // be shown inside one.
                        showAfterQueryDialog(v.context as FragmentActivity)
                    })
            }
        }
        else
        {
            // search by city
            location.where.let { city ->
                if (!city.isNullOrEmpty()) {
                    LtApiAsync().jobsJobtypePostAsync("appointments",
                        SaveAppointmentJobRequestCityKey.Modifiable().keyword(what).city(city),
                        LtCall.ifSuccess {
                            showAfterQueryDialog(v.context as FragmentActivity)
                        })
                }
            }
        }

        Wipe.action("Termin Finden Button")
    }

    fun showAfterQueryDialog(context: FragmentActivity)
    {
        Wipe.action("temesu ani nft geklickt")

        // Without notification permission, the dialog says the search has started and offers to
        // enable push. Any dismissal hides the teaser, and the button callbacks themselves do
        // nothing.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled())
        {
            // The place text is the "in the near" string when where is null or empty, and the city
            // name otherwise. For example, what = "dentist" with an empty where reads as a search
            // near the user.
            val data = It2mAlertDialogData.Builder()
                .title(context.getString(R.string.search_start))
                .message(
                    Html.fromHtml(
                        context.getString(
                            R.string.appointment_search_notification_permission_message,
                            what,
                            if (location?.where.isNullOrEmpty()) context.getString(R.string.appointment_search_in_the_near) else location?.where
                        )
                    )
                )
                .positiveButton(context, R.string.activate_push_notification)
                .negativeButton(context, R.string.see_my_messages)
                .build()

            val listener = object : It2mAlertDialogFragment.DialogEventListener
            {
                override fun onDismiss(dialog: DialogInterface?)
                {
                    visibility.set(View.GONE)
                }

                override fun onPositiveClicked()
                {
                }

                override fun onNegativeClicked()
                {
                    // dismiss will hide always.
                }
            }

            It2mAlertDialogFragment(data, listener).show(context.supportFragmentManager, "permissionrationale")
        }
        else
        {
            // With notifications enabled, only an OK button is offered, and pressing it hides the
            // teaser.
            val data = It2mAlertDialogData.Builder()
                .title(context.getString(R.string.search_start))
                .message(
                    Html.fromHtml(
                    context.getString(
                        R.string.appointment_search_message,
                        what,
                        if (location?.where.isNullOrEmpty()) context.getString(R.string.appointment_search_in_the_near) else location?.where
                        )
                    )
                )
                .positiveButton(context, R.string.ok)

                .build()

            val listener = object : It2mAlertDialogFragment.DialogEventListener
            {
                override fun onPositiveClicked()
                {
                    visibility.set(View.GONE)
                }
            }

            // Both branches show the fragment under the same tag, permissionrationale.
            It2mAlertDialogFragment(data, listener).show(context.supportFragmentManager, "permissionrationale")
        }
    }

}
