/*
 * A RelativeLayout row showing one icon and one line of text, whose contents callers replace
 * through updateView. The two child views are never looked up here and stay null until a subclass
 * assigns them, so updateView must not run before then.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PreCallOverlayItem extends RelativeLayout {
    protected ImageView mIconView;
    protected TextView mTextView;

    public PreCallOverlayItem(Context context) {
        super(context);
    }

    public PreCallOverlayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreCallOverlayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateView(final int iconResId, final String text) {
        mIconView.setImageResource(iconResId);
        mTextView.setText(text);
    }
    public void updateView(final int iconResId, final String text, int color) {
        updateView(iconResId, text);
        // color is a color resource id resolved against this view's context, not a packed ARGB
        // value.
        mTextView.setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
