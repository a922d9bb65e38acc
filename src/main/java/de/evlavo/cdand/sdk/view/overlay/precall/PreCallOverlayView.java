/*
 * Swipeable pre-call overlay whose content is a single PreCallContactTile built from a CallInfo.
 * Constructors without a listener pass null to the superclass. mBtnMenu and mContent are bound by
 * PreCallOverlayView_ after inflation.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.view.overlay.OverlayViewListener;
import de.evlavo.cdand.sdk.view.overlay.SwipeableOverlayView;

public class PreCallOverlayView
    extends SwipeableOverlayView
{

    protected ImageView mBtnMenu;
    protected FrameLayout mContent;

    public PreCallOverlayView(Context context) {
        super(null, context);
    }

    public PreCallOverlayView(Context context, AttributeSet attrs) {
        super(null, context, attrs);
    }

    public PreCallOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(null, context, attrs, defStyleAttr);
    }

    public PreCallOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(null, context, attrs, defStyleAttr, defStyleRes);
    }

    public PreCallOverlayView(OverlayViewListener listener, Context context) {
        super(listener, context);
    }

    public PreCallOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs) {
        super(listener, context, attrs);
    }

    public PreCallOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(listener, context, attrs, defStyleAttr);
    }

    public PreCallOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(listener, context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Requires mBtnMenu and mContent to be bound first. Clearing mContent before adding means
     * repeated calls replace the previous tile rather than stacking tiles.
     */
    public void setDisplayData(CallInfo callInfo) {
        mBtnMenu.setVisibility(View.GONE);
        mContent.removeAllViews();
        // A fresh tile comes from build, so it is already inflated and bound before updateView
        // fills it.
        PreCallContactTile tile = PreCallContactTile_.build(getContext());
        tile.updateView(callInfo);
        mContent.addView(tile);
    }

}
