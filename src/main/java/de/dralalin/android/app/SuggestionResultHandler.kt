/*
 * Turns location suggestion results into adapter items on the main thread. The status code,
 * headers and exception are ignored, so a call that delivers null suggestions leaves the list
 * unchanged.
 */
package de.dralalin.android.app

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultSuggestions
import kotlin.jvm.functions.Function4

class SuggestionResultHandler(private val whereAdapter: WhereSearchSuggestionAdapter, private val recyclerView: RecyclerView, private val thisApply: TextView) : Function4<ResultSuggestions?, Int, Map<String, List<String>>, ApiException?, Unit> {
    override fun invoke(suggestions: ResultSuggestions?, i: Int, responseHeaders: Map<String, List<String>>, e: ApiException?) {
        suggestions?.let {
            // Posting to the main looper means the callback may arrive on any thread, while the
            // adapter and RecyclerView are only touched on the UI thread.
            Handler(Looper.getMainLooper()).post {
                val suggestionItem = mutableListOf<WhereSearchSuggestionItem>()
                for (suggestion in suggestions.suggestions) {
                    suggestionItem.add(WhereSearchSuggestionItem(suggestion))
                }
                whereAdapter.setSuggestionItems(suggestionItem)
                // A linear layout manager is attached only if none is set yet, so an existing one
                // is kept.
                if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(thisApply.context)
                whereAdapter.notifyDataSetChanged()
            }
        }
    }
}
