/*
 * Static helpers that build a dial intent for a number and pick the number to show for a contact.
 */
package de.evlavo.cdand.sdk.utils;

import android.content.Intent;
import android.net.Uri;

import de.evlavo.cdand.model.PhoneNumber;
import de.evlavo.cdand.model.RemoteContact;

/**
 * Phone number helpers of the overlays and event handling.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public final class PhoneNumberUtil {

    /**
     * Private constructor: the class only holds static methods.
     */
    private PhoneNumberUtil() {
    }

    /**
     * @return an intent that opens the dialer with the given number filled in.
     */
    public static Intent getCallIntent(String phoneNumber) {
        // Uri.fromParts puts the number in as the tel scheme-specific part and encodes it.
        // NEW_TASK allows the intent to be started from a context that is not an activity.
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * @return the contact's first phone number, or null when it has none.
     */
    public static String getRelevantPhoneNumber(RemoteContact remoteContact) {
        // Checks both for a null contact and for a null number list before asking for the first
        // number; a null first number is handled on the next line.
        final PhoneNumber number = remoteContact != null && remoteContact.getPhoneNumbers() != null
                ? remoteContact.getFirstNumber() : null;
        return number != null ? number.getNumber() : null;
    }
}
