/*
 * Turns one ReviewResponse into display values for a review row: location name, German-formatted
 * date, comment text and rating drawable, all computed once in init. Later changes to item are not
 * reflected. An observable edit flag, set from outside through setEditMode, decides whether a
 * click reports Edit or View to the optional handler. The item binds itself through the generated
 * binding's inflate and setIt.
 */
package de.dralalin.android.app.ui.content

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableField
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewMyUserReviewItemBinding
import de.dralalin.android.app.ui.userplatform.RatingImages
import de.cyrilin.app.commons.tools.StringFormatTool
import de.mellalor.goupclient.model.ReviewResponse

class MyUserReviewItem(val res: Resources, val item: ReviewResponse, private val actionEventHandler: MyUserItemEventHandler?) :
    Rebindable.SelfBinding.Ctor<MyUserReviewItem, ViewMyUserReviewItemBinding> (ViewMyUserReviewItemBinding::inflate, ViewMyUserReviewItemBinding::setIt) {


    var editModeOn : ObservableField<Boolean>
    var locationName : String
    var datePosted : String
    val itemComment: String
    val ratingResId : Int

    init {
        locationName = item.location?.name ?: ""
        datePosted = ""
        itemComment = item.reviewtext ?: ""
        // A missing rating is passed as 0.0f, so it still gets a rating drawable.
        ratingResId = RatingImages.getRatingDrawableResourceID("dralalin", item.rating ?: 0.0f)

        if (StringFormatTool.isEmpty(locationName)) locationName = "Unbekannte Location"

        // Prefer the creation date, fall back to the edit date
        if (StringFormatTool.hasText((item.createts ?: "").let { datePosted = it; datePosted })) {
            datePosted = StringFormatTool.formatDateFromUStoGerman(datePosted)
        } else {
            if (StringFormatTool.hasText((item.editts ?: "").let { datePosted = it; datePosted })) {
                datePosted = StringFormatTool.formatDateFromUStoGerman(datePosted)
            } else datePosted = ""
        }
        editModeOn = ObservableField(false)
    }

    fun setEditMode(editMode: Boolean) {
        editModeOn.set(editMode)
    }

    fun onItemClicked(view: View) {

        // A null flag counts as not editing, so only an explicit true sends Edit. With a null
        // handler the click does nothing.
        actionEventHandler?.shouldHandleEvent(item, if (editModeOn.get() == true) EMyUserItemEvent.Edit else EMyUserItemEvent.View)
    }
}
