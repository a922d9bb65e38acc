package de.dralalin.tbcommon.tbclient;

public enum EGraphicType {

    /**
     * MS_: Größere Bilder <400px, SCALE true oder false
     */
    ms,

    /**
     * LOGO: Recht flaches Format, SCALE=true, nicht kleiner als 80px hoch
     */
    logo,

    /**
     * Bilder für Detail_Groß mit MAXIMALES Format, SCALE=true
     */
    gr,

    /**
     * MOBIL_LOGO: für Mobile App, meist kleineres Format <110px, SCALE=false
     */
    mobilLogo,

    /**
     * Bilder, die für die Galerie in Iphone App oder Suchergebnis gedacht sind
     */
    galerie,

    /**
     * Bilder oder url's z.B. von YouTube, winziges Format <60px
     */
    video,

    /**
     * 360°-Panoramen
     */
    panorama,

    /**
     * unknown
     */
    undefined, ;

    public static EGraphicType getFromString(String type) {
        if (type == null)
            return undefined;
        // mobilLogo is the one constant that lower-casing cannot reach, so it is matched here.
        if (type.equalsIgnoreCase(mobilLogo.name()))
            return mobilLogo;
        try {
            // The other constants are lower case, so input of any case maps here; an unknown name
            // falls back to undefined rather than throwing.
            return valueOf(type.toLowerCase());
        } catch (IllegalArgumentException e) {
            return undefined;
        }
    }
}
