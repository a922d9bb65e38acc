/*
 * A read-only, Serializable view of a contact: its id, display name and address, image Uri, type,
 * its phone numbers and one preferred number.
 */
package de.evlavo.cdand.model;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

public interface Contact extends Serializable {
    String getId();

    String getDisplayName();

    String getDisplayAddress();

    Address getAddress();

    Uri getImageUri();

    ArrayList<PhoneNumber> getPhoneNumbers();

    ContactType getContactType();

    PhoneNumber getFirstNumber();
}
