/*
 * Base overlay that slides and drags like DraggableOverlayView and offers slots for a header, a
 * top area, a content area and the outer column. Its view fields are filled by the
 * BaseBottomAlignedOverlay_ subclass after it inflates its layout, so the methods here need that
 * to have happened first.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class BaseBottomAlignedOverlay extends DraggableOverlayView {
    protected ImageView mBtnMenu;
    protected LinearLayout mOverlay;
    protected FrameLayout mOverlayTop;
    protected FrameLayout mOverlayContent;
    protected RelativeLayout mOverlayHeader;

    public BaseBottomAlignedOverlay(OverlayViewListener overlayViewListener, Context context) {
        super(overlayViewListener, context);
    }

    public BaseBottomAlignedOverlay(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs) {
        super(overlayViewListener, context, attrs);
    }

    public BaseBottomAlignedOverlay(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(overlayViewListener, context, attrs, defStyleAttr);
    }

    /**
     * GONE removes the header from the layout so the space closes up, rather than leaving a blank
     * gap.
     */
    public void showHeader(boolean isEnabled) {
        mOverlayHeader.setVisibility(isEnabled ? VISIBLE : GONE);
    }

    protected void addTopView(View view) {
        mOverlayTop.addView(view);
    }

    protected void addContentView(View view) {
        mOverlayContent.addView(view);
    }

    /**
     * Appends to the outer column itself, after any children it already holds, rather than to a
     * nested slot.
     */
    protected void addBottomView(View view) {
        mOverlay.addView(view);
    }
}
