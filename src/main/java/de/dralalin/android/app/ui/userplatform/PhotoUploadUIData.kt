/*
 * Holds the observable state of the photo upload screen for data binding. Each setter stores its
 * value and calls notifyPropertyChanged with its BR id. Where other bound values derive from a
 * setter's value, it notifies those ids too: the button colors follow their enabled flags, and the
 * after-comment area follows two texts. Colors come from setResources and stay black and light
 * gray until it is called.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.res.Resources
import android.graphics.Color
import android.text.Spanned
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.dralalin.android.app.BR
import de.dralalin.android.app.R
import de.cyrilin.app.commons.tools.StringFormatTool

import kotlin.math.min

/**
 * Every onClick bound from the layout is forwarded to l.
 */
class PhotoUploadUIData(private val l: View.OnClickListener) : BaseObservable() {

    @Bindable
    var isProgressBarVisible: Boolean = false
        set(visible) {
            field = visible
            notifyPropertyChanged(BR.progressBarVisible)
        }

    @Bindable
    var isAfterRegister: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.afterRegister)
        }
    @Bindable
    var isCommentEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.commentEnabled)
        }

    @Bindable
    var uploadButtonLabel: String = ""
        set(label) {
            field = label
            notifyPropertyChanged(BR.uploadButtonLabel)
        }

    @Bindable
    var deletable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deletable)
        }

    @Bindable
    var afterText1: String = ""
        set(text) {
            field = text
            notifyPropertyChanged(BR.afterText1)
        }

    @Bindable
    var afterText2: Spanned? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.afterText2)
        }

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var comment: String = ""
        set(value) {
            // Notifies only on a real change, so writing equal text again does not refresh bound
            // views.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.comment)
            }
        }

    @Bindable
    var progressBarValue: Int = 0
        set(value) {
            // Capped at 100, so 130 becomes 100; values below 0 pass through unchanged.
            field = min(100, value)
            notifyPropertyChanged(BR.progressBarValue)
        }

    fun onClick(v: View) {
        l.onClick(v)
    }

    /**
     * Sets the two colors shared by the upload, camera and gallery getters. It notifies no ids, so
     * views already bound keep their color until an enabled flag changes.
     */
    fun setResources(res: Resources) {
        tbColorEnabled = res.getColor(R.color.tb_red, null)
        tbColorDisabled = res.getColor(R.color.drawable_disabled, null)
    }

    @Bindable
    var isUploadButtonEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.uploadButtonEnabled)
            // The color is derived from this flag, so its id is notified as well.
            notifyPropertyChanged(BR.uploadButtonColor)
        }

    @Bindable
    fun getUploadButtonColor(): Int {
        return if (isUploadButtonEnabled) tbColorEnabled else tbColorDisabled
    }

    @Bindable
    fun getUploadButtonDrawable(): Int {
        return if (isUploadButtonEnabled)
            R.drawable.ic_tsg_icon_foto_hinzufuegen
        else
            R.drawable.ic_tsg_icon_foto_hinzufuegen_disabled
    }

    @Bindable
    var afterComment: String = ""
        set(value) {
            field = value
            // Both after-text setters also notify afterCommentAreaVisible, since that depends on
            // either text.
            notifyPropertyChanged(BR.afterComment)
            notifyPropertyChanged(BR.afterCommentAreaVisible)
        }

    @Bindable
    var afterOther: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.afterOther)
            notifyPropertyChanged(BR.afterCommentAreaVisible)
        }

    /**
     * Defaults used until setResources replaces them.
     */
    private var tbColorEnabled: Int = Color.BLACK
    private var tbColorDisabled: Int = Color.LTGRAY

    @Bindable
    fun getCameraButtonColor(): Int {
        return if (cameraButtonEnabled) tbColorEnabled else tbColorDisabled
    }

    /**
     * Read by the camera getters; change it through setCameraButtonEnabled so bound views hear of
     * the change.
     */
    internal var cameraButtonEnabled = true

    @Bindable
    public fun isCameraButtonEnabled(): Boolean {
        return cameraButtonEnabled;
    }

    public fun setCameraButtonEnabled(enabled: Boolean) {
        cameraButtonEnabled = enabled;
        notifyPropertyChanged(BR.cameraButtonEnabled)
        notifyPropertyChanged(BR.cameraButtonColor)
    }

    /**
     * Read by the gallery getters; change it through setGalleryButtonEnabled so bound views hear
     * of the change.
     */
    internal var galleryButtonEnabled = true

    @Bindable
    public fun isGalleryButtonEnabled(): Boolean {
        return galleryButtonEnabled;
    }

    public fun setGalleryButtonEnabled(enabled: Boolean) {
        galleryButtonEnabled = enabled;
        notifyPropertyChanged(BR.galleryButtonEnabled)
        notifyPropertyChanged(BR.galleryButtonColor)
    }

    @Bindable
    fun getGalleryButtonColor(): Int {
        return if (galleryButtonEnabled) tbColorEnabled else tbColorDisabled
    }

    @Bindable
    var isReviewButtonAvailable = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.reviewButtonAvailable)
        }

    @Bindable
    var isUploadOtherButtonAvailable = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.uploadOtherButtonAvailable)
        }

    @Bindable
    fun isAfterCommentAreaVisible(): Boolean {
        // True when either text has content as StringFormatTool.hasText judges it; for example, an
        // empty afterComment with a non-empty afterOther still shows the area.
        return StringFormatTool.hasText(afterComment) || StringFormatTool.hasText(afterOther)
    }
}
