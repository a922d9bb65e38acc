package de.dralalin.tbcommon.tbclient;

import com.google.common.base.CharMatcher;

public enum EPhoneType {

    /**
     * vanity
     */
    vanity,

    /**
     * telefon and telefax
     */
    fonfax,

    /**
     * telefax
     */
    fax,

    /**
     * mobilfon
     */
    mobile,

    /**
     * service phone number
     */
    service,

    /**
     * extern
     */
    extern,

    /**
     * fon
     */
    fon,

    /**
     * unknown
     */
    undefined,
    ;

    /**
     * get the new from string else {{@link #undefined}} case-insensitive
     */
    public static EPhoneType getFromString(String value) {
        if (value == null) {
            return EPhoneType.undefined;
        }
        // Keeps letters only after lower-casing, so "Tel/Fax" becomes "telfax" and "Mobil-"
        // becomes "mobil".
        String v = CharMatcher.javaLetter().retainFrom(value.trim().toLowerCase());
        // These two spellings differ from the constant names and are mapped by hand before
        // valueOf.
        if ("telfax".equals(v)) {
            return EPhoneType.fonfax;
        } else if ("mobil".equals(v)) {
            return EPhoneType.mobile;
        }
        try {
            return valueOf(v);
        } catch (Exception ex) {
        }
        return EPhoneType.undefined;
    }

}
