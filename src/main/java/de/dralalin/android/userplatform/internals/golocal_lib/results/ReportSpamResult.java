/*
 * Parses a spam-report reply into a ResponseResult and, when the reply carries a response object,
 * its spam message for getMessage. Codes other than OK map by exact enum name.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.ReportSpamResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class ReportSpamResult implements IResult
{
	public ReportSpamResult()
	{
	}

	public ReportSpamResult(String raw_result) {
		init_from_string(raw_result);
	}

	// Public structures

	public enum ResponseResult
	{
		UNKNOWN_ERROR,
		SERVER_ERROR,
		OK,

		NO_REFID, NO_SPAMREASON, NO_TYPE, NO_EMAIL, EMAIL_INVALID, NO_ENTRY
	}

	@Override
	public void init_from_string(String raw) {

		ReportSpamResponseJson reportSpamResponseJson = new Gson().fromJson(raw, ReportSpamResponseJson.class);

		String errorCode = reportSpamResponseJson.getResponseCode();

		if( errorCode.equals("OK") )
		{
			responseResult = ResponseResult.OK;
		}
		else
		{
			try
			{
				// A code missing from the enum makes valueOf throw and falls back to
				// UNKNOWN_ERROR.
				responseResult = ResponseResult.valueOf(errorCode);
			}
			catch( IllegalArgumentException e )
			{
				// Response code not known to the enum
				responseResult = ResponseResult.UNKNOWN_ERROR;
			}
		}

		// The message is read whatever the status, so an error reply can carry one too. Without a
		// response object, message keeps its previous value, which is "" on a fresh instance.
		ReportSpamResponseJson.Response response = reportSpamResponseJson.getResponse();
		if( response != null )
		{
			message = response.getSpam();
		}
	}

	public final ResponseResult getResponseResult()
	{
		return responseResult;
	}

	public String getMessage() {
		return message;
	}

	// Private data
	private ResponseResult responseResult;
	private String message;

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		message = "";
	}
}
