package de.dralalin.tbcommon.tbclient;

public enum EAppointmentSubType {
    NONE,
    GASTRONOMIE,
    ANWALT,
    ARZT,
    WELLNESS,
    GENERISCH,
    SERVICE,;

    /**
     * get the new from string else {{@link #NONE}} case-insensitive
     */
    public static EAppointmentSubType getFromString(String value) {
        try {
            // A null value throws inside the try and also yields NONE; matching ignores case
            // because the input is upper-cased first.
            return valueOf(value.toUpperCase());
        } catch (Exception ex) {
        }
        return NONE;
    }
}
