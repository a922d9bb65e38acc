/*
 * Pairs an OverlayItem with a separate image button in one layout, so each half can get its own
 * icon, color and click listener. Both fields must be bound before either update method runs, or
 * it throws NullPointerException.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public class BifunctionalOverlayItem extends RelativeLayout {

    protected OverlayItem mItemOne;
    protected AppCompatImageView mItemTwo;

    public BifunctionalOverlayItem(Context context) {
        super(context);
    }

    public BifunctionalOverlayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BifunctionalOverlayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateItemOne(@DrawableRes int icon, String text, @ColorRes int iconColor, @ColorRes int textColor, OnClickListener listener) {
        mItemOne.updateView(icon, text, iconColor, textColor);
        // A null listener keeps whatever listener the item already has instead of clearing it.
        if(listener != null) mItemOne.setOnClickListener(listener);
    }

    /**
     * color is a color resource id, resolved through ContextCompat before it is applied as a tint.
     */
    public void updateItemTwo(int button, @ColorRes int color, OnClickListener listener){
        mItemTwo.setImageResource(button);
        mItemTwo.setColorFilter(ContextCompat.getColor(getContext(), color));
        if(listener != null) mItemTwo.setOnClickListener(listener);
        // Each update also makes the second item visible, whatever visibility it had before.
        mItemTwo.setVisibility(VISIBLE);
    }
}
