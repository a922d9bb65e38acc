/*
 * Shows a pre-call view as a window added directly to the WindowManager. open adds the view only
 * once and afterwards just refreshes its data, so repeated calls update the same window. close
 * asks the view to close itself. closeOverlay, the listener callback, removes the window, clears
 * the reference and releases the PRECALL slot. The three manager fields must be filled by the
 * injecting subclass before open is used.
 */
package de.evlavo.cdand.sdk.controller.precall;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.view.overlay.OverlayView;
import de.evlavo.cdand.sdk.view.overlay.OverlayViewListener;
import de.evlavo.cdand.sdk.view.overlay.precall.PreCallOverlayView;
import de.evlavo.cdand.sdk.view.overlay.precall.PreCallOverlayView_;

/**
 * The global precall overlay.
 * It is responsible for keeping track of the view and reacting to corresponding callbacks.
 */
public class PreCallOverlay implements OverlayViewListener {

    protected WindowManager mWindowManager;

    protected OverlayManager mOverlayManager;

    protected EventBroadcaster mEventBroadcaster;

    private WindowManager.LayoutParams mLayoutParams;
    private PreCallOverlayView mOverlayView;

    public PreCallOverlay() {
        // Full width and content height. The window type switches to TYPE_APPLICATION_OVERLAY from
        // API 26 on. The flags let touches outside the window reach whatever is below and show the
        // window over the lock screen.
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ERROR : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);
    }

    public void open(Context context, CallInfo callInfo) {
        if (mOverlayView == null) {
            mOverlayView = PreCallOverlayView_.build(this, context);
            // Gravity is chosen only when the window is first added; later opens keep the first
            // position.
            mLayoutParams.gravity = Gravity.START | determineGravity(context, callInfo);
            mWindowManager.addView(mOverlayView, mLayoutParams);
            // The shown event fires once per added window, not on data refreshes.
            mEventBroadcaster.onPreCallOverlayShown(callInfo);
        }
        mOverlayView.setDisplayData(callInfo);
    }

    private int determineGravity(Context context, CallInfo callInfo) {
        boolean center;

        // If any of the available displays is on, display the pre call overlay in the center.
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = manager.getDisplays();
        center = false;
        for (Display display : displays) {
            // Any display in a state other than OFF counts. With no displays at all, the loop
            // leaves center false and the overlay goes to the top.
            if (display.getState() != Display.STATE_OFF) {
                center = true;
                break;
            }
        }
        return center ? Gravity.CENTER_VERTICAL : Gravity.TOP;
    }

    public void close() {
        if (mOverlayView != null) {
            mOverlayView.close();
        }
    }

    @Override
    public void closeOverlay(OverlayView overlayView) {
        // A null window token means the view is no longer attached, so a repeated close callback
        // leaves the window manager and overlay manager untouched.
        if (overlayView.getWindowToken() != null) {
            mWindowManager.removeView(overlayView);
            mOverlayView = null;
            mOverlayManager.dispose(AbstractOverlayManager.Overlay.PRECALL);
        }
    }

    @Override
    public void slideInAnimationDone() {
        // Never needed in pre call overlay.
    }
}
