/*
 * Shows one icon next to one text, where updateView sets both and their colors in one call.
 * mIconView and mTextView must be assigned before that call, or it throws NullPointerException.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public class OverlayItem extends RelativeLayout {

    protected AppCompatImageView mIconView;
    protected TextView mTextView;

    public OverlayItem(Context context) {
        super(context);
    }

    public OverlayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * iconColor and textColor are color resource ids, resolved through ContextCompat; the icon
     * color is applied as a tint on the image and not as its background.
     */
    public void updateView(@DrawableRes int icon, String text, @ColorRes int iconColor, @ColorRes int textColor){
        mIconView.setImageResource(icon);
        mIconView.setColorFilter(ContextCompat.getColor(getContext(), iconColor));
        mTextView.setText(text);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }
}
