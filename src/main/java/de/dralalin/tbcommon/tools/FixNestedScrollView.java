/*
 * Scroll view that halts any running fling at the start of a new touch, before the normal
 * interception decides whether to take the gesture. All constructors chain to the three-argument
 * one.
 */
package de.dralalin.tbcommon.tools;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixNestedScrollView extends NestedScrollView{


    public FixNestedScrollView(Context context) {
        this(context, null);
    }

    public FixNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking drops the pointer index bits so only the action itself is compared.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
            fling(0);

        return super.onInterceptTouchEvent(ev);
    }

}
