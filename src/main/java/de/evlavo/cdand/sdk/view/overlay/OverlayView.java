package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Class providing handling of a slide-out overlay
 */
public abstract class OverlayView extends FrameLayout {

    /**
     * Slide-out directions passed to slideOut; only the values 0 to 3 are defined.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;

    /**
     * May be null; requestCloseOverlay then does nothing.
     */
    protected OverlayViewListener mListener;

    public OverlayView(OverlayViewListener listener, Context context) {
        super(context);
        initOverlayView(listener);
    }

    public OverlayView(OverlayViewListener listener, Context context, AttributeSet attrs) {
        super(context, attrs);
        initOverlayView(listener);
    }

    public OverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOverlayView(listener);
    }

    public OverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOverlayView(listener);
    }

    /**
     * Called from every constructor, so subclasses overriding it run before their own constructor
     * bodies and field initializers.
     */
    protected void initOverlayView(OverlayViewListener listener) {
        setOverlayViewListener(listener);
        // Starts hidden so the first layout pass triggers slideIn.
        setVisibility(INVISIBLE);
    }

    public void setOverlayViewListener(OverlayViewListener listener) {
        mListener = listener;
    }

    /**
     * Leaves removal of the overlay to the listener; with no listener set, nothing happens.
     */
    protected void requestCloseOverlay() {
        if (mListener != null) {
            mListener.closeOverlay(this);
        }
    }

    public void close() {
        requestCloseOverlay();
    }

    /**
     * Runs slideIn on each layout while not yet visible, so the animation can use the measured
     * width.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (getVisibility() != VISIBLE) {
            slideIn();
        }
    }

    /**
     * method to show the overlay with a slide-in animation as defined in the custom implementation
     */
    protected abstract void slideIn();

    /**
     * method to hide the overlay with a slide-out animation. Additionally slide-out direction has to be provided
     * @param direction slide-out direction
     */
    protected abstract void slideOut(int direction);
}
