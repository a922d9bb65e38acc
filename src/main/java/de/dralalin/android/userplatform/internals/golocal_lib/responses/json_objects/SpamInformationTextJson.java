package de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpamInformationTextJson {
	public String   responseCode = "";
	public final Response response = new Response();

	public static class Response {
		/**
		 * LinkedHashMap keeps insertion order, and the getters return these same maps, so any edit
		 * a caller makes changes this object.
		 */
		public final Map<String, String> reviewtype = new LinkedHashMap<String, String>();
		public final Map<String, String> usertype = new LinkedHashMap<String, String>();

		public Map<String, String> getReviewtype() {
			return this.reviewtype;
		}

		public Map<String, String> getUsertype() {
			return this.usertype;
		}
	}
}
