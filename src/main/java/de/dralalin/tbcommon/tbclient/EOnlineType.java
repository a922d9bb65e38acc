package de.dralalin.tbcommon.tbclient;

public enum EOnlineType {

    /**
     * Audio
     */
    AUD("Audio"),

    /**
     * Video
     */
    VID("Video"),

    /**
     * Eletronic mail
     */
    EML("Email"),

    /**
     * Online Shop
     */
    SHP("Onlineshop"),

    /**
     * Online brochure
     */
    BLP("Blätterkatalog"),

    /**
     * Leaflet
     */
    BRO("Broschüre"),

    /**
     * Catalog (picture)
     */
    KAT("Katalog"),

    /**
     * Homepage
     */
    HOM(""),

    /**
     * Panorama image
     */
    PAN("Panorama"),

    /**
     * Coupon
     */
    COU("Coupon"),
    ;

    private String value = "";

    EOnlineType(String name) {
        this.value = name;
    }

    @Override
    public String toString() {
        // Returns the display label, not the constant name; HOM yields an empty string.
        return value;
    }

    /**
     * get the new from string else {{@link #HOM}} case-sensitive
     */
    public static EOnlineType getFromString(String value) {
        try {
            // Matching is exact, so "aud" or a label such as "Audio" does not match and yields
            // HOM, as does null.
            return valueOf(value);
        } catch (Exception ex) {
        }
        return HOM;
    }

}
