/*
 * Holds a contact exactly as read from the service's JSON: plain strings for URLs, nested objects
 * for rating, address, location and categories, and a nested directory description. Gson fills the
 * fields by name, and RemoteContactMapper reads them through the getters to build the app's own
 * contact. Only the phone number, the URL fields and the directory type have setters, so only
 * these can be adjusted between reading and mapping.
 */
package de.evlavo.cdand.model.api;

import de.evlavo.cdand.model.Address;
import de.evlavo.cdand.model.Category;
import de.evlavo.cdand.model.ContactType;
import de.evlavo.cdand.model.Location;
import de.evlavo.cdand.model.Rating;
import de.evlavo.cdand.model.Tier;

/**
 * A contact as the contact web service sends it (JSON, read with Gson); RemoteContactMapper turns
 * it into a {@link de.evlavo.cdand.model.RemoteContact}.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class ContactAO {

    private String id;
    private String displayName;
    private String displayAddress;
    private String phoneNumber;
    private ContactType contactType;
    private String email;
    private String imageUrl;
    private String url;
    private String profileUrl;
    private String bookingUrl;
    /**
     * Boxed, so a missing flag stays null and is passed on as null, distinct from an explicit
     * false.
     */
    private Boolean rateable;
    /**
     * Primitive, so a missing flag reads as false.
     */
    private boolean spam;
    private Tier tier;
    private Rating rating;
    private Address address;
    private Location location;
    /**
     * Null when the JSON has no categories member; it is passed on to RemoteContact as it stands.
     */
    private Category[] categories;
    /**
     * The initializer gives every instance a DirectoryInfo even when the JSON has no directory
     * member. An explicit JSON null still replaces it, which is why RemoteContactMapper checks for
     * null before reading it.
     */
    private DirectoryInfo directory = new DirectoryInfo();

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public ContactType getContactType() {
        return contactType;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getBookingUrl() {
        return bookingUrl;
    }

    public void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    public Boolean getRateable() {
        return rateable;
    }

    public boolean isSpam() {
        return spam;
    }

    public Tier getTier() {
        return tier;
    }

    public Rating getRating() {
        return rating;
    }

    public Address getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    public Category[] getCategories() {
        return categories;
    }

    public DirectoryInfo getDirectory() {
        return directory;
    }

    /**
     * The directory a contact comes from: its type (a {@link de.evlavo.cdand.model.Directory}
     * name), the contact's id there and the directory's own data (Base64).
     */
    public static class DirectoryInfo {

        private String type;
        private String id;
        private String raw;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getRaw() {
            return raw;
        }
    }
}
