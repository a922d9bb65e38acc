/*
 * Holds data-binding state for a review view: whether it is deletable, its title, its text and its
 * star rating. Each setter stores its value and notifies only its own property. Clicks are
 * forwarded to the listener passed in.
 */
package de.dralalin.android.app.ui.userplatform

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.dralalin.android.app.BR

class ReviewSendUIData(private val l: View.OnClickListener) : BaseObservable() {
    @get:Bindable
    var deletable = false
        set(value) {
            field = value;
            notifyPropertyChanged(BR.deletable);
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var reviewText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.reviewText)
        }

    @get:Bindable
    var reviewStars = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.reviewStars)
        }

    fun onClick(v: View) {
        l.onClick(v)
    }
}
