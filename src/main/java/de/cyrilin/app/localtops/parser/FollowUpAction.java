/*
 * Enumerates follow-up actions and maps an XML attribute value to one, matching case-sensitively.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;

import org.xml.sax.Attributes;

public enum FollowUpAction {
	AppointmentStart, CallStart, EMailStart, FotoUploadStart, NavigationStart, RatingStart, ShareStart, URL, RecommendationStart;

	/**
	 * Missing or unknown values are logged with the location and yield null instead of an
	 * exception.
	 */
	static FollowUpAction fromAttribute(Attributes attributes, String key,
			String location) {
		String attrval = attributes.getValue(key);
		try {
			// A null attribute value throws NullPointerException, which this catch also
			// handles.
			return FollowUpAction.valueOf(attrval);
		} catch (IllegalArgumentException | NullPointerException e) {
			Logging.error(FollowUpAction.class.getName(),
					"missing or wrong key "
							+ (attrval == null ? "null" : "'" + attrval + "'")
							+ " in " + location);
			return null;
		}
	}
}
