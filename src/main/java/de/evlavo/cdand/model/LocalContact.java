/*
 * A device-contact record filled through setters. It implements Contact with a fixed PRIVATE type
 * and no structured address, and it derives its image Uri from the numeric id. Phone numbers and
 * the primary number are linked: setPhoneNumbers picks the primary from the list, and
 * getFirstNumber prefers it. Equality and hashing rely only on the lookup key. The web link is
 * kept as a String so the object stays Serializable, since android.net.Uri itself is not.
 */
package de.evlavo.cdand.model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class LocalContact implements Contact {

    /* PrivateContact: Identifier  */
    private String mId;

    /* PrivateContact: Names  */
    private String mDisplayName;
    private String mDisplayNameAlternative;
    private String mFirstName;
    private String mLastName;

    /* PrivateContact: Numbers  */
    private ArrayList<PhoneNumber> mPhoneNumbers = new ArrayList<>();
    private PhoneNumber mPrimaryNumber;

    /* PrivateContact: Misc  */
    private String mLookupKey;

    private int mStarred;
    private List<String> mEmails;
    private String mWebLink;
    private String mFormattedAddress;
    private String mBirthday;

    public LocalContact() {
    }

    // Copies this contact's data into the given contact
    public void cloneContactData(LocalContact copiedContact) {
        // Lists and the primary PhoneNumber are passed by reference, so afterwards both contacts
        // share the same phone number list and email list.
        copiedContact.setId(this.getId());
        copiedContact.setDisplayName(this.getDisplayName());
        copiedContact.setDisplayNameAlternative(this.getDisplayNameAlternative());
        copiedContact.setFirstName(this.getFirstName());
        copiedContact.setLastName(this.getLastName());
        copiedContact.setPhoneNumbers(this.getPhoneNumbers());;
        copiedContact.setLookupKey(this.getLookupKey());
        // This runs after setPhoneNumbers so that the source's explicit primary number overrides
        // any primary derived from the list.
        copiedContact.setPrimaryNumber(this.getPrimaryNumber());
        copiedContact.setStarred(this.getStarred());
        copiedContact.setEmails(this.getEmails());
        copiedContact.setWebLink(this.getWebLink());
        // The formatted address is read through getDisplayAddress, which returns the same field.
        copiedContact.setFormattedAddress(this.getDisplayAddress());
        copiedContact.setBirthday(this.getBirthday());
    }

    @Override
    public Address getAddress() {
        // Always null, so callers needing an address must use getDisplayAddress.
        return null;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getDisplayNameAlternative() {
        return mDisplayNameAlternative;
    }

    public void setDisplayNameAlternative(String displayNameAlternative) {
        mDisplayNameAlternative = displayNameAlternative;
    }

    @Override
    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {

        // The list is stored as given, not copied, and a null list throws NullPointerException in
        // the loop below.
        mPhoneNumbers = phoneNumbers;

        // If several numbers are marked primary, the last one wins. If none is marked, the
        // previous mPrimaryNumber stays.
        for (PhoneNumber pn : phoneNumbers) {
            if (pn.isPrimary()) {
                mPrimaryNumber = pn;
            }
        }
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    public void setLookupKey(String lookupKey) {
        this.mLookupKey = lookupKey;
    }

    public PhoneNumber getPrimaryNumber() {
        return mPrimaryNumber;
    }

    public void setPrimaryNumber(PhoneNumber primaryNumber) {
        mPrimaryNumber = primaryNumber;
    }

    @Override
    public Uri getImageUri() {
        // Requires the id to be a decimal number; a null or non-numeric id makes Long.parseLong
        // throw NumberFormatException. For example, id "42" gives the contacts content Uri with
        // /42 appended.
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(getId()));
    }

    @Override
    public ContactType getContactType() {
        return ContactType.PRIVATE;
    }

    public int getStarred() {
        return mStarred;
    }

    public void setStarred(int starred) {
        this.mStarred = starred;
    }

    @Override
    public PhoneNumber getFirstNumber() {
        // If there was a primary number use it
        if (this.mPrimaryNumber != null) {
            return this.mPrimaryNumber;
        }

        // Else use just the first one
        if (!this.mPhoneNumbers.isEmpty()) {
            // Without a primary, the first listed number is returned, and an empty list gives
            // null.
            return this.mPhoneNumbers.get(0);
        }

        return null;
    }

    @Override
    public String getDisplayAddress() {
        return mFormattedAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalContact that = (LocalContact) o;
        // Two contacts are equal when their lookup keys are equal, or when both keys are null,
        // whatever their other fields hold.
        return !(mLookupKey != null ? !mLookupKey.equals(that.mLookupKey) : that.mLookupKey != null);

    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: a null key hashes to 0.
        return mLookupKey != null ? mLookupKey.hashCode() : 0;
    }

    public boolean isFavorite() {
        // Only a starred value of exactly 1 counts as favourite.
        return mStarred == 1;
    }

    public List<String> getEmails() {
        return mEmails;
    }

    public void setEmails(List<String> emails) {
        mEmails = emails;
    }

    public String getFirstEmail() {
        // A null or empty email list both yield null.
        return getEmails() == null || getEmails().isEmpty() ?
                null :
                getEmails().get(0);
    }

    public void setWebLink(Uri webLink) {
        // The Uri is stored in string form and parsed again on each getWebLink call.
        mWebLink = webLink != null ? webLink.toString() : null;
    }

    public Uri getWebLink() {
        return mWebLink != null ? Uri.parse(mWebLink) : null;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.mFormattedAddress = formattedAddress;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public void setBirthday(String mBirthday) {
        this.mBirthday = mBirthday;
    }
}
