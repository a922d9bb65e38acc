package de.dralalin.android.app.ui.userplatform

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Bindable state of the review send screen; each setter announces its own property id so only that
 * view refreshes.
 */
class ReviewSendUIData(private val l: View.OnClickListener) : BaseObservable() {
    @get:Bindable
    var deletable = false
        set(value) {
            field = value;
            notifyPropertyChanged(21);
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    @get:Bindable
    var reviewText = ""
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    @get:Bindable
    var reviewStars = 0f
        set(value) {
            field = value
            notifyPropertyChanged(60)
        }

    fun onClick(v: View) {
        l.onClick(v)
    }
}
