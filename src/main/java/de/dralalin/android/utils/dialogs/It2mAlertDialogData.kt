/*
 * Holds the text, styles, custom layout and custom-view listener of an alert dialog as a
 * Parcelable value. Builder collects the fields one call at a time and build() turns them into a
 * Ctor. Ctor writes its fields to a Parcel in a fixed order, and its Creator reads them back in
 * that same order. Style and layout ids default to -1 when not given. A listener that was never
 * set becomes CustomViewListener.noop. The listener crosses the parcel by Java serialization.
 */
package de.dralalin.android.utils.dialogs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import java.io.Serializable

interface It2mAlertDialogData : Parcelable {

    val title: CharSequence?
    val message: CharSequence?
    val positiveButton: CharSequence?
    val negativeButton: CharSequence?
    @get:StyleRes
    val titleStyle: Int
    @get:StyleRes
    val positiveButtonStyle: Int
    @get:StyleRes
    val negativeButtonStyle: Int
    @get:LayoutRes
    val customViewId: Int
    /**
     * Non-null here even though the Builder field is nullable, because build() substitutes noop
     * for null.
     */
    val customViewListener: It2mAlertDialogFragment.CustomViewListener

    class Builder {

        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButton: CharSequence? = null
        var negativeButton: CharSequence? = null
        @StyleRes
        var titleStyle: Int = -1
        @StyleRes
        var positiveButtonStyle: Int = -1
        @StyleRes
        var negativeButtonStyle: Int = -1
        @LayoutRes
        var customViewId: Int = -1
        var customViewListener: It2mAlertDialogFragment.CustomViewListener? = null

        fun title(title: CharSequence?) = apply {
            this.title = title
        }

        /**
         * The string is resolved once, at call time, through the given context, and stored as
         * plain text. A later change of that context's resources does not update the stored title.
         */
        fun title(context: Context, @StringRes title: Int) = apply {
            this.title = context.getString(title)
        }

        fun titleStyle(@StyleRes titleStyle: Int) = apply {
            this.titleStyle = titleStyle
        }

        fun message(message: CharSequence?) = apply {
            this.message = message
        }

        fun message(context: Context, @StringRes message: Int) = apply {
            this.message = context.getString(message)
        }

        fun positiveButton(positiveButton: CharSequence?) = apply {
            this.positiveButton = positiveButton
        }

        fun positiveButton(context: Context, @StringRes positiveButton: Int) = apply {
            this.positiveButton = context.getString(positiveButton)
        }

        fun positiveButtonStyle(@StyleRes positiveButtonStyle: Int) = apply {
            this.positiveButtonStyle = positiveButtonStyle
        }

        fun negativeButton(negativeButton: CharSequence?) = apply {
            this.negativeButton = negativeButton
        }

        fun negativeButton(context: Context, @StringRes negativeButton: Int) = apply {
            this.negativeButton = context.getString(negativeButton)
        }

        fun negativeButtonStyle(@StyleRes negativeButtonStyle: Int) = apply {
            this.negativeButtonStyle = negativeButtonStyle
        }

        fun customViewId(@LayoutRes customViewId: Int) = apply {
            this.customViewId = customViewId
        }

        fun customViewListener(customViewListener: It2mAlertDialogFragment.CustomViewListener) = apply {
            this.customViewListener = customViewListener
        }

        /**
         * Copies the builder's current values, so the same builder can be changed and built again
         * without affecting earlier results.
         */
        fun build() = Ctor(title, message, positiveButton, negativeButton,
                titleStyle, positiveButtonStyle, negativeButtonStyle,
                customViewId, customViewListener ?: It2mAlertDialogFragment.CustomViewListener.noop)
    }

    data class Ctor(override val title: CharSequence? = null,
                    override val message: CharSequence? = null,
                    override val positiveButton: CharSequence? = null,
                    override val negativeButton: CharSequence? = null,
                    @StyleRes override val titleStyle: Int = -1,
                    @StyleRes override val positiveButtonStyle: Int = -1,
                    @StyleRes override val negativeButtonStyle: Int = -1,
                    @LayoutRes override val customViewId: Int = -1,
                    override val customViewListener: It2mAlertDialogFragment.CustomViewListener = It2mAlertDialogFragment.CustomViewListener.noop
    ) : It2mAlertDialogData {

        /**
         * 0 means no special objects, such as file descriptors, are flagged in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel exactly. Reordering,
         * adding or removing a field on only one side shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // TextUtils writes the CharSequence with its spans and also accepts null, so each text
            // field round-trips as either styled text or null.
            TextUtils.writeToParcel(title, out, flags)
            TextUtils.writeToParcel(message, out, flags)
            TextUtils.writeToParcel(positiveButton, out, flags)
            TextUtils.writeToParcel(negativeButton, out, flags)
            out.writeInt(titleStyle)
            out.writeInt(positiveButtonStyle)
            out.writeInt(negativeButtonStyle)
            out.writeInt(customViewId)
            // The listener instance must implement Serializable, otherwise this cast throws
            // ClassCastException when the value is parcelled.
            out.writeSerializable(customViewListener as Serializable)
        }

        class Creator : Parcelable.Creator<Ctor> {

            /**
             * Named arguments keep the mapping explicit, while evaluation still runs top to
             * bottom, which gives the same sequence that writeToParcel used.
             */
            override fun createFromParcel(parcel: Parcel) = Ctor(
                    title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    positiveButton = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    negativeButton = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    titleStyle = parcel.readInt(),
                    positiveButtonStyle = parcel.readInt(),
                    negativeButtonStyle = parcel.readInt(),
                    customViewId = parcel.readInt(),
                    customViewListener = parcel.readSerializable() as It2mAlertDialogFragment.CustomViewListener)

            /**
             * Returns an array of nulls of the requested size for the platform to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<Ctor?>(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Ctor> = Creator()
        }
    }
}
