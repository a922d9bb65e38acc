/*
 * Reads a JSON reply of spam-report texts into two read-only string maps, one for reasons and one
 * for user types. The maps are filled only when the response code is exactly OK; any other code
 * resets both to empty. There is no parsing constructor, so init_from_string must run before the
 * getters return anything but empty maps.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.SpamInformationTextJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpamInformationTextResult implements IResult {

	LinkedHashMap<String, String> reviewType;

	private Map<String, String> reasonTypes = Collections.emptyMap();

    private Map<String, String> userTypes = Collections.emptyMap();

    @Override
    public void init_from_string(String parameter) {
        SpamInformationTextJson data = new Gson().fromJson(parameter, SpamInformationTextJson.class);
        if ("OK".equals(data.responseCode)) {
        	Map<String, String> reviewtype = data.response.getReviewtype();
			// Fills reasonTypes from the reply's reviewtype map. A null or empty map becomes the
			// empty map, and a non-empty one is wrapped as an unmodifiable view.
			reasonTypes = (reviewtype != null && !reviewtype.isEmpty()) ? Collections.unmodifiableMap(reviewtype) : Collections.<String, String> emptyMap();
        	Map<String, String> usertype = data.response.getUsertype();
			userTypes = (usertype != null && !usertype.isEmpty()) ? Collections.unmodifiableMap(usertype) : Collections.<String, String> emptyMap();
		} else {
			reasonTypes = Collections.emptyMap();
			userTypes = Collections.emptyMap();

		}
	}

	public Map<String, String> getReasonTypes() {
		return reasonTypes;
	}

	public Map<String, String> getUserTypes() {
		return userTypes;
	}
}
