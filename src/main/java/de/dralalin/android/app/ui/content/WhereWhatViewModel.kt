/*
 * Keeps derived flags for two bound text fields and a last-searches panel in step with the values
 * the view writes. Each text field's callback recomputes its has-text flag, and changes to
 * lastSearchesAvailable or suggestionsVisible both recompute lastSearchesVisible. The callbacks on
 * the derived flags only log. All wiring happens in init, so only changes made after construction
 * update the derived flags. The starting values (empty texts, all flags false) already agree with
 * each other.
 */
package de.dralalin.android.app.ui.content

import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import de.cyrilin.app.commons.tools.StringFormatTool

class WhereWhatViewModel : ViewModel() {

    /**
     * Derived from whatText by its callback; the view is expected to read this flag, not set it.
     */
    val whatHasText = ObservableField(false)
    val whereHasText = ObservableField(false)

    val lastSearchesAvailable = ObservableField(false)
    /**
     * Derived from suggestionsVisible and lastSearchesAvailable, and recomputed whenever either of
     * them changes.
     */
    val lastSearchesVisible = ObservableField(false)

    val suggestionsVisible = ObservableField(false)

    /**
     * Bound to the view's input; every change re-runs the has-text check below.
     */
    val whatText = ObservableField("")
    val whereText = ObservableField("")

    init {

        whatText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "what: "+whatText.get())
                // ObservableField.set only notifies when the value differs. A text edit that keeps
                // the flag unchanged therefore raises no callback from set alone.
                whatHasText.set(StringFormatTool.hasText(whatText.get()))
                // Forces a notification even when set left the value unchanged, so observers see
                // every text change.
                whatHasText.notifyChange()
            }
        })
        whatHasText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "whatHasText: "+whatHasText.get())
            }
        })
        whereText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "where: "+whereText.get())
                whereHasText.set(StringFormatTool.hasText(whereText.get()))
                whereHasText.notifyChange()
            }
        })
        whereHasText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "whereHasText: "+whereHasText.get())
            }
        })
        lastSearchesAvailable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "lastSearchesAvailable: "+lastSearchesAvailable.get())
                // Visible only when suggestions are hidden and last searches exist. For example,
                // suggestionsVisible=false and available=true gives true, and
                // suggestionsVisible=true gives false. The explicit comparisons against the
                // nullable Boolean values make a null field count as neither true nor false, which
                // yields false.
                lastSearchesVisible.set(false == suggestionsVisible.get() && true == lastSearchesAvailable.get())
                lastSearchesVisible.notifyChange()
            }
        })
        lastSearchesVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "lastSearchesVisible: "+lastSearchesVisible.get())
            }
        })
        // Without this callback, showing suggestions would leave the last-searches panel visible
        // until lastSearchesAvailable changed again.
        suggestionsVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("WhereWhatViewModel", "suggestionsVisible: "+suggestionsVisible.get())
                // Recomputes lastSearchesVisible so it follows suggestionsVisible as well as
                // lastSearchesAvailable.
                lastSearchesVisible.set(false == suggestionsVisible.get() && true == lastSearchesAvailable.get())
                lastSearchesVisible.notifyChange()
            }
        })

    }
}
