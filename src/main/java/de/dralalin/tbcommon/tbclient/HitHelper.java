package de.dralalin.tbcommon.tbclient;

import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.tb.client.model.Appointment;
import de.cyrilin.tb.client.model.Graphic;
import de.cyrilin.tb.client.model.Hit;

public class HitHelper {

    /**
     * picks mobile logo, logo, the first mobile logo graphic or the last logo graphic for a hit
     */
    public static Graphic getMobileLogoForHit(Hit aHit) {
        // Holds the last plain logo seen in the graphics list, used only if no mobile logo turns
        // up there.
        Graphic lLogo = null;
        Graphic lBigLogo = aHit.getMobileLogo();
        if (lBigLogo != null && (StringFormatTool.hasText(lBigLogo.getValue())
                || StringFormatTool.hasText(lBigLogo.getPreview()))) {
            // value or preview must be present to actually have a logo
            return lBigLogo;
        }

        lBigLogo = aHit.getLogo();
        if (lBigLogo != null && (StringFormatTool.hasText(lBigLogo.getValue())
                || StringFormatTool.hasText(lBigLogo.getPreview()))) {
            // value or preview must be present to actually have a logo
            return lBigLogo;
        }
        // fall back to the general graphics of the hit
        for (Graphic lGraphic : Nullsafe.iterable(aHit.getGraphic())) {
            // A mobile logo wins at once; a later logo entry overwrites an earlier one, so the
            // last logo is kept.
            switch (EGraphicType.getFromString(lGraphic.getType())) {
                case mobilLogo:
                    return lGraphic;
                case logo:
                    lLogo = lGraphic;
                    break;
            }
        }
        return lLogo;
    }

    /**
     * determines if something is meant as primary appointment
     */
    public static boolean isAppointmentPrimary(Appointment aAppointment) {
        // A null flag counts as primary; only an explicit true marks a fallback, and a null
        // appointment is never primary.
        return aAppointment != null && (aAppointment.isFallback() == null || !aAppointment.isFallback());
    }

    /**
     * determines if something is secondary appointment
     */
    public static boolean isAppointmentFallback(Appointment aAppointment) {
        // A null appointment therefore counts as a fallback.
        return !isAppointmentPrimary(aAppointment);
    }

}
