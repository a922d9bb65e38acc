package de.dralalin.android.app.ui

import android.view.MotionEvent
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

/**
 * Replaces the touch listener; it consumes every event right of width minus totalPaddingRight, the
 * drawable area, and calls onClicked only on ACTION_UP.
 */
fun AppCompatEditText.onRightDrawableClicked(onClicked: (it: EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}
