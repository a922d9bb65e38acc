/*
 * Drives location autocomplete. While the device is online, each text change shows or hides the
 * suggestion list and requests location suggestions for the typed text. A SuggestionResultHandler
 * routes the results into the adapter. Clearing the text also empties the adapter.
 */
package de.dralalin.android.app

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.DeviceInfo
import de.cyrilin.tb.client.ApiException

class ChangeLocationTextWatcher(private val fragment: TBMapSearchFragment<*, *, *, *>, private val recyclerView: RecyclerView, private val whereAdapter: WhereSearchSuggestionAdapter, private val thisApply: TextView) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // When offline, nothing happens here: the list keeps its visibility and no request is
        // sent.
        if(!DeviceInfo.isInternetConnected(fragment.activity)) return
        // Whitespace-only text matches neither branch, so visibility stays as it is, but a request
        // is still sent.
        if (!s.isNullOrBlank()) recyclerView.visibility = View.VISIBLE
        else if (s.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        // An ApiException thrown while issuing the request is only printed, and the watcher
        // carries on.
        try {
            TbClientPartner.getInstance().searchSuggestionLocation(
                s.toString(),
                SimpleApiCallback.Ctor(
                    SuggestionResultHandler(whereAdapter, recyclerView, thisApply)
                )
            )
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    /**
     * Empty text resets the adapter to null items and redraws it. This runs even when offline,
     * because only onTextChanged checks the connection.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            whereAdapter.setSuggestionItems(null)
            whereAdapter.notifyDataSetChanged()
        }
    }
}
