/*
 * An EditText whose right compound drawable shows a custom icon while the field is empty and a
 * delete cross once it holds text. A touch listener checks ACTION_UP events near the right edge.
 * When the field is empty and a custom listener is set, the listener runs; otherwise the text is
 * cleared. A TextWatcher swaps the drawable on every text change. None of this is set up when the
 * cross drawable is null.
 */
package de.dralalin.android.app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText

import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.CompatTool

class DeletableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read at touch time, so it can be set at any point after construction.
     */
    private var onCustomClick: View.OnClickListener? = null
    private val customDrawable: Drawable?

    fun setOnCustomClickListener(listener: View.OnClickListener?) {
        onCustomClick = listener
    }

    init {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DeletableEditText)

        customDrawable = CompatTool.setupCompositeDrawable(
            context,
            attributes.getDrawable(0), lineHeight.toFloat(), 1f, 4f, -2f
        )
        val lh = lineHeight
        val drawableDel = AppCompatResources.getDrawable(context, R.drawable.delete_input)
        val crossImage = CompatTool.setupCompositeDrawable(
            context,
            drawableDel,
            lh.toFloat(), 1f, 2f, 2f
        )
        // A null cross drawable leaves the field with no right drawable and no touch or text
        // listeners.
        if (crossImage != null) {
            setCompoundDrawables(null, null, if (text.toString() == "") customDrawable else crossImage, null)
            val editText = this
            setOnTouchListener { view, motionEvent ->
                if (editText.compoundDrawables[2] == null) return@setOnTouchListener false
                if (motionEvent.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
                // The hit area spans the drawable's width to the left of this edge; with width
                // 500, paddingRight 20 and a 48 px cross, a touch counts when x is greater than
                // 432.
                val rightGrenze = editText.width - editText.paddingRight

                // The custom click fires only when the field is empty; with text the same area
                // clears the field instead. A custom click returns at once, so the text that its
                // listener may set is not cleared by the check below.
                if (customDrawable != null && onCustomClick != null && editText.text.toString() == "" && motionEvent.x > rightGrenze - customDrawable.intrinsicWidth) {
                    onCustomClick!!.onClick(view)
                    return@setOnTouchListener false
                }

                if (motionEvent.x  > rightGrenze - crossImage.intrinsicWidth) {
                    editText.setText("")
                    editText.setCompoundDrawables(null, null, customDrawable, null)
                }
                // Every branch returns false, so normal EditText touch handling, such as placing
                // the cursor, still happens.
                return@setOnTouchListener false
            }

            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This also runs after the setText("") above, so the drawable follows the text
                    // however it changed.
                    editText.setCompoundDrawables(null, null, if (editText.text.toString() == "") customDrawable else crossImage, null)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }
}
