/*
 * Callbacks an alert overlay uses to report taps on its two buttons and its link.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

public interface IAlertOverlayListener {

    void onNegativeBtnClicked();

    void onPositiveBtnClicked();

    void onLinkClicked();

}
