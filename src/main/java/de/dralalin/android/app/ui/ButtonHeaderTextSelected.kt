/*
 * A RelativeLayout that inflates a header, an info and a selected text view into itself and fills
 * them once from three XML string attributes. Afterwards only the info and selected texts can be
 * changed, through properties that read and write the text views directly; the header keeps its
 * XML value.
 */
package de.dralalin.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.ButtonHeaderInfoSelectedBinding

class ButtonHeaderTextSelected @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: ButtonHeaderInfoSelectedBinding

    var infoText: String?
        get() = binding.textInfo.text?.toString()
        set(text) {
            binding.textInfo.text = text
        }

    var selectedText: String?
        get() = binding.textSelected.text?.toString()
        set(text) {
            binding.textSelected.text = text
        }

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this RelativeLayout.
        binding = ButtonHeaderInfoSelectedBinding.inflate(inflater, this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonHeaderTextSelected
        )
        // Indices 0 to 2 must match the attribute positions in
        // R.styleable.ButtonHeaderTextSelected; a missing attribute yields null, which leaves that
        // view empty.
        val headerText = typedArray.getString(0)
        val infoText = typedArray.getString(1)
        val selectedText = typedArray.getString(2)
        // All values are read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
        binding.textHeader.text = headerText
        binding.textInfo.text = infoText
        binding.textSelected.text = selectedText
    }
}
