/*
 * Builds a RemoteContact from a ContactAO field by field. Plain values and nested objects pass
 * through, URL strings become Uri objects, and a non-blank phone string becomes a primary
 * PhoneNumber. The directory description becomes a RemoteContact.DirectoryInfo. It holds no state,
 * so the one shared instance can map any number of contacts.
 */
package de.evlavo.cdand.model.mapper;

import android.net.Uri;

import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.model.PhoneNumber;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.model.api.ContactAO;

import org.androidannotations.annotations.EBean;
import org.apache.commons.lang3.StringUtils;

/**
 * Turns the contacts of the contact web service into {@link RemoteContact}s.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
@EBean(scope = EBean.Scope.Singleton)
public class RemoteContactMapper {

    public RemoteContact map(ContactAO contactAO) {
        final RemoteContact contact = new RemoteContact();
        contact.setId(contactAO.getId());
        // RemoteContact keeps empty strings rather than null for name and address.
        contact.setDisplayName(StringUtils.defaultString(contactAO.getDisplayName()));
        contact.setDisplayAddress(StringUtils.defaultString(contactAO.getDisplayAddress()));
        contact.setContactType(contactAO.getContactType());
        contact.setEmail(contactAO.getEmail());
        contact.setRating(contactAO.getRating());
        contact.setSpam(contactAO.isSpam());
        contact.setAddress(contactAO.getAddress());
        contact.setCategories(contactAO.getCategories());
        contact.setLocation(contactAO.getLocation());
        contact.setRateable(contactAO.getRateable());
        contact.setTier(contactAO.getTier());
        // Each URL goes through toUri, so a missing or blank URL leaves the Uri null rather than
        // an empty Uri.
        contact.setImageUri(toUri(contactAO.getImageUrl()));
        contact.setUri(toUri(contactAO.getUrl()));
        contact.setProfileUri(toUri(contactAO.getProfileUrl()));
        contact.setBookingUri(toUri(contactAO.getBookingUrl()));

        // A blank number such as "  " creates no PhoneNumber, and setPhoneNumber is never called
        // for it.
        if (StringUtils.isNotBlank(contactAO.getPhoneNumber())) {
            final PhoneNumber number = new PhoneNumber();
            number.setNumber(contactAO.getPhoneNumber());
            // The service sends at most one number, so it is marked primary.
            number.setPrimary(true);
            contact.setPhoneNumber(number);
        }

        final RemoteContact.DirectoryInfo info = new RemoteContact.DirectoryInfo();
        // Directory.valueOf takes the whole ContactAO and runs before the null check below.
        info.setDirectory(Directory.valueOf(contactAO));
        // Null only when the JSON held an explicit null; the id and raw data then stay unset.
        if (contactAO.getDirectory() != null) {
            info.setID(contactAO.getDirectory().getId());
            info.setRaw(contactAO.getDirectory().getRaw());
        }
        contact.setDirectoryInfo(info);

        return contact;
    }

    /**
     * Uri.parse does not check the string, so a non-blank malformed URL still yields a Uri object.
     */
    private static Uri toUri(String url) {
        return StringUtils.isNotBlank(url) ? Uri.parse(url) : null;
    }
}
