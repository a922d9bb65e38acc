/*
 * A self-binding list item that turns an image response into display values for its layout. Those
 * values are a remark, the first image URL, a location name and a formatted date. A click sends
 * the item to the handler as an edit or view event, depending on the observable edit-mode flag.
 */
package de.dralalin.android.app.ui.content

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableField
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewMyUserPhotoItemBinding
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.mellalor.goupclient.model.ImageResponse

class MyUserPhotoItem(
        val res: Resources,
        val item: ImageResponse,
        private val actionEventHandler: MyUserItemEventHandler?
) : Rebindable.SelfBinding.Ctor<MyUserPhotoItem, ViewMyUserPhotoItemBinding>(ViewMyUserPhotoItemBinding::inflate, ViewMyUserPhotoItemBinding::setIt) {

    val itemComment = item.remark ?: ""
    val imageUrl = Nullsafe.firstOrNull(item.imageurls) ?: ""
    var locationName = item.location?.name ?: ""
    var datePosted: String = ""
    /**
     * An observable field, so the bound layout can react when setEditMode flips it.
     */
    var editModeOn = ObservableField(false)

    fun setEditMode(editMode: Boolean): Unit {
        editModeOn.set(editMode)
    }

    /**
     * This block runs after the property initializers above, so locationName and datePosted
     * already hold their first values. The date prefers createts and falls back to editts. The
     * result is converted from US to German format, or left empty when neither field has text.
     */
    init {
        if (StringFormatTool.isEmpty(locationName))
            locationName = "Unbekannte Location"
        datePosted = item.createts ?: ""
        if (!StringFormatTool.hasText(datePosted))
            datePosted = item.editts ?: ""
        datePosted = if (StringFormatTool.hasText(datePosted))
            StringFormatTool.formatDateFromUStoGerman(datePosted)
        else
            ""
    }

    fun onItemClicked(view: View) {
        // The get() == true check treats an unset flag as view mode.
        actionEventHandler?.shouldHandleEvent(item,
                if (editModeOn.get() == true) EMyUserItemEvent.Edit else EMyUserItemEvent.View)
    }
}
