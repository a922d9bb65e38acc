/*
 * Callbacks an overlay uses to report a finished slide-in and to request closing.
 */
package de.evlavo.cdand.sdk.view.overlay;

public interface OverlayViewListener {

    void slideInAnimationDone();

    void closeOverlay(final OverlayView overlayView);
}
