package de.evlavo.cdand.sdk.utils;

import android.net.Uri;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.PostCallInfo;

public class CdWebUtils {

    private CdWebUtils() {
    }

    /**
     * Determines the detail page for the number of the given call
     *
     * @param aCallInfo call info
     * @return webpage uri
     */
    public static Uri determineDetailPageUri(final PostCallInfo aCallInfo) {
        return determineDetailPageUri(aCallInfo.getRemoteContact(), aCallInfo.getPhoneNumber());
    }

    /**
     * The contact's own profile URI is used when there is one. Otherwise the URI is built from the
     * raw number, so a null number produces a path ending in "null".
     */
    public static Uri determineDetailPageUri(final RemoteContact aRemoteContact, final String aIncomingNumber) {
        Uri uri = aRemoteContact != null ? aRemoteContact.getProfileUri() : null;

        if (uri == null) {
            // The number is appended without encoding. Any characters that are reserved in a URI
            // are parsed exactly as they are given.
            uri = Uri.parse("https://www.phonebook.example/telefonnummer/" + aIncomingNumber);
        }

        return uri;
    }


}
