/*
 * A numeric stepper view: it inflates a text field with minus and plus buttons and keeps an
 * integer clamped to minValue..maxValue. Button presses and typed numbers both go through
 * setValue, which clamps the number, rewrites the text only when it differs, and stores the value.
 * A text watcher reports each edit to the listener, passing either the parsed value or the parse
 * exception. On unparseable text it restores the last valid value.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputEditText

import de.dralalin.android.app.R

open class SmallPicker
        @JvmOverloads
        constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {
    private var mOnValueChangeListener : OnValueChangeListener? = null;
    private var edit: TextInputEditText? = null
    private var minValue = Int.MIN_VALUE
    private var maxValue = Int.MAX_VALUE
    private var value = 0
    private val valueView: TextInputEditText
    init {
        val me = LayoutInflater.from(context).inflate(R.layout.ltappointment_view_smallpicker, this, false)
        valueView = me.findViewById(R.id.smallpicker_value);
        addView(me)
        valueView.addTextChangedListener (object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Without a listener this does nothing, so typed text is neither parsed nor reset.
            override fun afterTextChanged(s: Editable?) {
                if (mOnValueChangeListener !=null) {
                    val changed = s.toString()
                    try {
                        val parsed = changed.toInt()
                        // Clamping rewrites the text, which re-enters this watcher before value is
                        // stored. For example, with max 5, typing 9 calls the listener first with
                        // (5, "5") and then with (5, "9").
                        if (parsed != value) {
                            setValue(parsed)
                        }
                        mOnValueChangeListener!!.onValue(value, changed, null)
                    } catch (nfe: NumberFormatException) {
                        (mOnValueChangeListener!!).onValue(value, changed, nfe)
                        // just reset on garbage text
                    s!!.replace(0, s.length, "$value")
                    }
                }
            }

        })
        // Both buttons go through setValue, so pressing minus at minValue or plus at maxValue
        // leaves the value as it is.
        me.findViewById<View>(R.id.smallpicker_minus).setOnClickListener {
            setValue(value - 1);
        };
        me.findViewById<View>(R.id.smallpicker_plus).setOnClickListener {
            setValue(value + 1);
        };

    }

    fun interface OnValueChangeListener {
        // @param value the current value of the picker
        // @param stringValue the entered text
        // @param newInputParsedFailureException invalid input string - or null on success
        fun onValue(value: Int?, stringValue: String?, newInputParsedFailureException: NumberFormatException?)
    }

    fun setOnValueChangedListener(onValueChangedListener: OnValueChangeListener?) {
        mOnValueChangeListener = onValueChangedListener
    }

    // The minimum is capped at the current maximum so the range never inverts. A value below the
    // new minimum is raised at once.
    fun setMinValue(minInclusive: Int) {
        minValue = minOf(minInclusive, maxValue)
        if (value < minValue) {
            setValue(minValue)
        }
    }

    // Does not lower the current value. With value 10, setMaxValue(5) leaves 10 in place until the
    // next setValue.
    fun setMaxValue(maxInclusive: Int) {
        maxValue = kotlin.math.max(minValue, maxInclusive)
    }

    // Returns the clamped value. With a range of 1..5, setValue(8) shows "5" and returns 5. Text
    // is written only when it differs, which avoids firing the watcher again for no change.
    fun setValue(newValue: Int) : Int {
        var clamped = newValue;
        if (clamped < minValue) {
            clamped = minValue;
        }
        if (clamped > maxValue) {
            clamped = maxValue;
        }
        val string = "" + clamped
        if (valueView.text.toString() != string) {
            valueView.setText("" + clamped)
        }
        value = clamped;
        return clamped;
    }
}
