/*
 * Turns a RawEvent into an SdkEvent by parsing each serialized contact from JSON with the shared
 * Gson instance. Each non-blank raw contact is Base64-decoded (NO_WRAP) as UTF-8 into a separate
 * list. That list is created only when the first non-blank raw contact is found. When the contact
 * index points past the first contact, the phone number comes from that contact instead of the
 * event.
 */
package de.evlavo.cdand.sdk.model.event;

import android.util.Base64;

import com.google.gson.Gson;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.utils.PhoneNumberUtil;
import de.evlavo.cdand.util.GsonFactory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Enriches the {@link RawEvent} by unwrapping the serialized remote contacts and determines the relevant phone number.
 */
public class SdkEventMapper {

    private static final Gson gson = GsonFactory.get();

    private SdkEventMapper() {}

    /**
     * Returns an SdkEvent with null contact lists when the RawEvent has no serialized contacts.
     * For example, with 3 contacts and index 2, the third contact's relevant number replaces the
     * event's number. With index 0 the event's number is kept.
     */
    public static SdkEvent map(final RawEvent rawEvent) {
        String originalPhoneNumber = rawEvent.getPhoneNumber();
        List<RemoteContact> remoteContacts = null;
        List<String> rawContacts = null;

        if (rawEvent.getSerializedRemoteContacts() != null) {
            remoteContacts = new ArrayList<>();

            for (int i = 0; i < rawEvent.getSerializedRemoteContacts().size(); i++) {
                RemoteContact decodedContact = gson.fromJson(rawEvent.getSerializedRemoteContacts().get(i), RemoteContact.class);
                remoteContacts.add(decodedContact);

                String encodedRawContact = decodedContact.getRawContact();
                if (StringUtils.isNotBlank(encodedRawContact)) {
                    try {
                        // Only UnsupportedEncodingException is caught here, and it drops just that
                        // raw contact; the parsed contact is still kept.
                        String decodedRawContact = new String(Base64.decode(encodedRawContact.getBytes(), Base64.NO_WRAP), "UTF-8");
                        if (rawContacts == null) {
                            rawContacts = new ArrayList<>();
                        }
                        rawContacts.add(decodedRawContact);
                    } catch (UnsupportedEncodingException encodingEx) {
                        // ignored, the raw contact is skipped
                    }
                }

                // for an alternative, use the phone number of the selected contact instead of the event's one
                if (i == rawEvent.getContactIndex() && rawEvent.getContactIndex() > 0) {
                    originalPhoneNumber = PhoneNumberUtil.getRelevantPhoneNumber(decodedContact);
                }
            }
        }

        return new SdkEvent(rawEvent, originalPhoneNumber, remoteContacts, rawContacts);
    }

}
