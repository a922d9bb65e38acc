/*
 * Shows a tooltip-style hint in a PopupWindow anchored to another view, with a title, a message
 * and one of two background shapes. The view fields must be bound before showHintView runs. Each
 * show replaces the previous popup, and the OK button or dismiss closes the current one.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.annotations.Click;

public class HintView extends LinearLayout  {

    protected TextView mTvTitle, mTvMessage;
    protected AppCompatImageView mBackground;

    private PopupWindow mPopupWindow;

    public HintView(Context context) {
        super(context);
    }

    public HintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showHintView(int title, int message, Background background, View anchor) {
        // The title resource is used as a format string, with the partner name string as its
        // single argument.
        mTvTitle.setText(getContext().getString(title, getContext().getString(R.string.cd_sdk_partner_name)));
        mTvMessage.setText(getContext().getString(message));

        // Any value other than TOP_RIGHT, which here is BOTTOM_RIGHT, gets the bottom-right
        // background.
        switch(background){
            case TOP_RIGHT:
                mBackground.setImageResource(R.drawable.cd_sdk_bg_tooltip_top_right);
                break;
            default:
                mBackground.setImageResource(R.drawable.cd_sdk_bg_tooltip_bottom_right);
        }


        // Measuring with UNSPECIFIED specs gives the background its natural height before layout,
        // which the vertical offset below needs.
        mBackground.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // MULTIPLY tints the tooltip drawable with the overlay background color.
        mBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.cd_sdk_overlay_content_background_color), PorterDuff.Mode.MULTIPLY);

        // Each call creates a new popup; one shown earlier is dismissed first and this view is
        // detached from it, so only the latest is open.
        dismiss();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // The popup spans the full width and wraps its content height.
        mPopupWindow = new PopupWindow(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The offset is negated, so the popup moves up from the anchor's bottom edge. For example,
        // with an anchor 40 px high and a background 100 px high, BOTTOM_RIGHT gives 40 × 2.5 +
        // 100 = 200, so it moves up 200 px; TOP_RIGHT gives 20, so it moves up 20 px.
        float yOff = (Background.BOTTOM_RIGHT.equals(background))?
                anchor.getHeight() * 2.5f + mBackground.getMeasuredHeight() :
                anchor.getHeight() * 0.5f;
        // Math.round turns the float offset into the int pixel offset that showAsDropDown expects.
        mPopupWindow.showAsDropDown(anchor, 0, -Math.round(yOff));
    }

    /**
     * The listener for this annotation is attached when HintView_ binds its views.
     */
    @Click(R.id.btn_ok)
    protected void onClick() {
        dismiss();
    }

    public void dismiss() {
        // Does nothing before the first showHintView call, when no popup exists yet.
        if(mPopupWindow != null) mPopupWindow.dismiss();
    }

    public enum Background {
        BOTTOM_RIGHT,
        TOP_RIGHT
    }

}
