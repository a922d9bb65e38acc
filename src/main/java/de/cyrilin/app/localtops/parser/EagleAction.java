/*
 * Enumerates the action keys that can appear in parsed data and converts an XML attribute value
 * into one of them.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;

import org.xml.sax.Attributes;

public enum EagleAction {
	AppointmentRequestStart, AppointmentRequestDone, AppointmentStart, AppointmentDone, CallStart, CallDone, EMailStart, EMailDone, FotoUploadStart, FotoUploadDone, NavigationStart, NavigationDone, RatingStart, RatingDone, RatingSaved, ShareStart, ShareDone, UGCDeleteStart, UGCNewStart, UGCUpdateStart, URL, LocalSearchDone, ContactSaveStart, ContactSaveDone, AddToFavoritesStart, AddToFavoritesDone, VisitStart, VisitDone, VideoStart, GalleryStart, ShowOnMapStart;

	/**
	 * Returns the constant whose name exactly matches the attribute's value; when the value is
	 * missing or unknown it logs that value with the location and returns null, so callers must
	 * handle null.
	 */
	static EagleAction fromAttribute(Attributes attributes, String key,
			String location) {
		String attrval = attributes.getValue(key);
		try {
			// valueOf is case-sensitive, and a null value throws NullPointerException instead of
			// IllegalArgumentException, so both are caught here.
			return EagleAction.valueOf(attrval);
		} catch (IllegalArgumentException | NullPointerException e) {
			Logging.error(EagleAction.class.getName(),
					"missing or wrong key "
							+ (attrval == null ? "null" : "'" + attrval + "'")
							+ " in " + location);
			return null;
		}
	}
}
