/*
 * A mutable holder for a contact's remote data, implementing Contact through plain getters and
 * setters that store and return the given objects directly. Directory lookups go through a nested
 * DirectoryInfo holder, and each lookup has a fallback for when that holder is null. Phone numbers
 * live in a list whose first entry serves callers that expect a single number. cloneContactData
 * copies most fields into another instance by reference, so afterwards both contacts share the
 * same list, array and holder objects.
 */
package de.evlavo.cdand.model;

import android.net.Uri;

import java.util.ArrayList;

public class RemoteContact implements Contact {

    private String mId;
    /**
     * Display name and address default to an empty string, so an unset value reads as "" rather
     * than null unless a setter passes null.
     */
    private String mDisplayName = "";
    private String mDisplayAddress = "";
    private ContactType mContactType;
    private String mEmail;
    private Rating mRating;
    /**
     * Defaults to false; cloneContactData copies it like the other fields.
     */
    private boolean isSpam = false;

    /**
     * Starts as an empty list so getFirstNumber can call size() before any setter runs;
     * getFirstNumber relies on this list being non-null.
     */
    private ArrayList<PhoneNumber> mPhoneNumbers = new ArrayList<>();

    /**
     * Starts with Directory.UNKNOWN and no ID or raw value; setDirectoryInfo may replace it with
     * null, which getDirectory, getDirectoryID and getRawContact check for.
     */
    private DirectoryInfo mDirectoryInfo = new DirectoryInfo();

    /**
     * Contact image.
     */
    private Uri mImageUri;

    /**
     * Contact address.
     */
    private Address mAddress;

    /**
     * Has no default, so it stays null until setCategories is called.
     */
    private Category[] mCategories;

    /**
     * Contact location.
     */
    private Location mLocation;

    /**
     * Uri that offers the ability to book an appointment to the person with this contact.
     */
    private Uri mBookingUri;

    /**
     * URL to a profile page of this contact's person.
     */
    private Uri mProfileUri;

    /**
     * URL to this contact.
     */
    private Uri mUri;

    /**
     * Flag, whether this contact profile may be rated through the regular rating widget.
     */
    private Boolean mRateable;

    /**
     * Contact Tier system
     */
    private Tier mTier;

    /**
     * Copies this contact's data (except display name and booking uri) into the given contact.
     */
    public void cloneContactData(RemoteContact contact) {
        // The target's display name and booking uri are left as they were. Because references are
        // passed, adding to getPhoneNumbers() on one contact also changes the other;
        // setPhoneNumber breaks this sharing by creating a new list.
        contact.setId(getId());
        contact.setContactType(getContactType());
        contact.setDirectoryInfo(getDirectoryInfo());
        contact.setPhoneNumbers(getPhoneNumbers());
        contact.setImageUri(getImageUri());
        contact.setDisplayAddress(getDisplayAddress());
        contact.setRating(getRating());
        contact.setSpam(isSpam());
        contact.setAddress(getAddress());
        contact.setCategories(getCategories());
        contact.setLocation(getLocation());
        contact.setProfileUri(getProfileUri());
        contact.setUri(getUri());
        contact.setEmail(getEmail());
        contact.setRateable(getRateable());
        contact.setTier(getTier());
    }

    @Override
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    @Override
    public String getDisplayAddress() {
        return mDisplayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        mDisplayAddress = displayAddress;
    }

    @Override
    public ContactType getContactType() {
        return this.mContactType;
    }

    public void setContactType(ContactType contactType) {
        this.mContactType = contactType;
    }

    public Directory getDirectory() {
        // Falls back to Directory.UNKNOWN, the same value a fresh DirectoryInfo holds, so callers
        // see one value for "no directory".
        if (mDirectoryInfo != null) {
            return mDirectoryInfo.getDirectory();
        }

        return Directory.UNKNOWN;
    }

    public String getDirectoryID() {
        if (mDirectoryInfo != null) {
            return mDirectoryInfo.getID();
        }

        return null;
    }

    public String getRawContact() {
        if (mDirectoryInfo != null) {
            return mDirectoryInfo.getRaw();
        }

        return null;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    @Override
    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {
        this.mPhoneNumbers = phoneNumbers;
    }

    /**
     * This is basically a proxy method for a contact that has only one phone
     * number.
     */
    @Override
    public PhoneNumber getFirstNumber() {
        // Returns null when the list is empty, for example on a freshly constructed contact.
        if (mPhoneNumbers.size() > 0) {
            return mPhoneNumbers.get(0);
        }

        return null;
    }

    @Override
    public Uri getImageUri() {
        return mImageUri;
    }

    public void setImageUri(Uri uri) {
        this.mImageUri = uri;
    }

    /**
     * @see #setPhoneNumbers(java.util.ArrayList)
     */
    public void setPhoneNumber(PhoneNumber phoneNumber) {
        // Replaces the list rather than clearing it, so a list shared with another contact through
        // cloneContactData keeps its entries.
        mPhoneNumbers = new ArrayList<PhoneNumber>();
        mPhoneNumbers.add(phoneNumber);
    }

    public DirectoryInfo getDirectoryInfo() {
        return mDirectoryInfo;
    }

    public void setDirectoryInfo(DirectoryInfo info) {
        mDirectoryInfo = info;
    }

    public void setRating(Rating rating) {
        mRating = rating;
    }

    public Rating getRating() {
        return mRating;
    }

    public boolean hasRating() {
        // All three rating values must be present. A Rating with a total count but no average
        // value yields false.
        return mRating != null && mRating.getTotalCount() != null && mRating.getAvgValue() != null &&
                mRating.getMaxValue() != null;
    }

    public boolean isSpam() {
        return isSpam;
    }

    public void setSpam(boolean spam) {
        isSpam = spam;
    }

    @Override
    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        this.mAddress = address;
    }

    public Category[] getCategories() {
        return mCategories;
    }

    public void setCategories(Category[] categories) {
        this.mCategories = categories;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location mLocation) {
        this.mLocation = mLocation;
    }

    public Uri getBookingUri() {
        return mBookingUri;
    }

    public void setBookingUri(Uri bookingUri) {
        this.mBookingUri = bookingUri;
    }

    public Uri getProfileUri() {
        return mProfileUri;
    }

    public void setProfileUri(Uri profileUri) {
        this.mProfileUri = profileUri;
    }

    public Uri getUri()
    {
        return mUri;
    }

    public void setUri(Uri uri)
    {
        mUri = uri;
    }

    public Boolean getRateable() {
        return mRateable;
    }

    public void setRateable(Boolean rateable) {
        this.mRateable = rateable;
    }

    public Tier getTier() {
        return mTier;
    }

    public void setTier(Tier tier) {
        this.mTier = tier;
    }

    /**
     * Groups the source directory, the ID within it and a raw string; nothing here links these
     * three values to one another.
     */
    public static class DirectoryInfo {

        /**
         * UNKNOWN is the default, so getDirectory never sees null unless setDirectory is passed
         * null.
         */
        private Directory mDirectory = Directory.UNKNOWN;
        private String mID;
        private String mRaw;

        public Directory getDirectory() {
            return mDirectory;
        }

        public void setDirectory(Directory directory) {
            mDirectory = directory;
        }

        public String getID() {
            return mID;
        }

        public void setID(String id) {
            mID = id;
        }

        public String getRaw() {
            return mRaw;
        }

        public void setRaw(String raw) {
            mRaw = raw;
        }
    }
}
