/*
 * Carries the name, address, phone, fax, mail, web, category and comment fields of a location as
 * strings, each exposed by its own getter and none by a setter.
 */
package de.dralalin.android.userplatform;

/**
 * Data of a location that is not yet known to the server, sent along with a review.
 * The no-argument constructor fills every field with an empty string.
 */
public final class NewLocation {
    /**
     * Each field is a final constant initialised to the empty string, and nothing assigns it, so
     * every getter returns the empty string.
     */
    private final String name = "";
    private final String street = "";
    private final String houseNumber = "";
    private final String zipCode = "";
    private final String city = "";
    private final String phoneAreaCode = "";
    private final String faxAreaCode = "";
    private final String mobilePhoneAreaCode = "";
    private final String phoneNumber = "";
    private final String faxNumber = "";
    private final String mobilePhoneNumber = "";
    private final String email = "";
    private final String webSite = "";
    private final String category = "";
    private final String comment = "";

    /**
     * Adds nothing to the field initialisers, so every instance has the same all-empty content.
     */
    public NewLocation() {}

    public final String getName() {
        return name;
    }

    public final String getStreet() {
        return street;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final String getCity() {
        return city;
    }

    public final String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public final String getFaxAreaCode() {
        return faxAreaCode;
    }

    public final String getMobilePhoneAreaCode() {
        return mobilePhoneAreaCode;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getFaxNumber() {
        return faxNumber;
    }

    public final String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final String getWebSite() {
        return webSite;
    }

    public final String getCategory() {
        return category;
    }

    public final String getComment() {
        return comment;
    }
}
