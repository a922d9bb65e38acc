package de.evlavo.cdand.sdk.view.listener;

/**
 * Receives the overlay's click events for tracking. Override the methods of interest and pass an instance
 * to the overlay.
 */
public class TrackableClickListener {

    /**
     * Every method is empty, so a listener that overrides none of them tracks nothing.
     */
    public void trackCallButtonClicked(){ }
    public void trackPhoneNumberClicked(){ }
    public void trackWebsiteClicked(){ }
    public void trackAddressClicked(){ }
    public void trackBookingLinkClicked(){ }

}
