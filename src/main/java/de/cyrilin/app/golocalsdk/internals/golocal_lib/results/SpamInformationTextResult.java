/*
 * Loads the two lookup tables of a spam-information reply. On an OK response code, the reply's
 * reviewtype map becomes the reason types and its usertype map the user types, both read-only. Any
 * other code leaves both empty.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.SpamInformationTextJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpamInformationTextResult implements IResult
{
	private Map<String, String> reasonTypes = Collections.emptyMap();
	private Map<String, String> userTypes = Collections.emptyMap();
	LinkedHashMap<String, String> reviewType ;

	@Override
	public void init_from_string(String jsonString)
	{
		final SpamInformationTextJson spamInformationTextJson = new Gson().fromJson(jsonString, SpamInformationTextJson.class);

		// Comparing from the literal side means a null response code simply takes the else branch.
		if ("OK".equals(spamInformationTextJson.responseCode))
		{
			Map<String, String> reviewtype = spamInformationTextJson.response.getReviewtype();
			// A null or empty map is replaced by the shared empty map, so the getters never return
			// null and callers cannot modify what they get.
			reasonTypes = (reviewtype == null || reviewtype.isEmpty()) ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(reviewtype);
			Map<String, String> usertype = spamInformationTextJson.response.getUsertype();
			userTypes = (usertype == null || usertype.isEmpty()) ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(usertype);
		}
		else
		{
			reasonTypes = Collections.emptyMap();
			userTypes = Collections.emptyMap();
		}
	}
	public Map<String, String> getReasonTypes()
	{
		return reasonTypes;

	}

	public Map<String, String> getUserTypes()
	{
		return userTypes;
	}
}
