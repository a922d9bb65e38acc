/*
 * Classifies the JSON reply of publishing a review for an existing location into a ResponseResult
 * and exposes the review draft id through IResultWithDraftId. init_from_string, called by the
 * string constructor, parses with Gson and keeps the parsed object for getReviewDraftId. Session
 * codes collapse to NO_SESSION, INPUT is refined from the first input error, and the key and
 * server codes map one to one.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.PublishReviewResponseJson;

import java.util.List;

public final class PublishReviewResult implements IResultWithDraftId
{
	public PublishReviewResult()
	{
	}

	public PublishReviewResult(String raw_result) {
		init_from_string(raw_result);
	}

	// Public structures

	public enum ResponseResult
	{
		UNKNOWN_ERROR,

		SERVER_ERROR,
		INVALID_KEY,
		EXPIRED_KEY,

		OK,
		NO_SESSION,

		MISSING_LOCATION_ID,
		MISSING_REVIEW_STARS_COUNT,
		MISSING_REVIEW_TEXT,
		LOCATION_NOT_ALLOWED
	}

	@Override
	public void init_from_string(String raw) {
		publishReviewResponseJson = new PublishReviewResponseJson();
		publishReviewResponseJson = gson.fromJson(raw, publishReviewResponseJson.getClass());

		if( publishReviewResponseJson.getResponseCode().equals("OK") )
		{
			responseResult = ResponseResult.OK;
		}
		else if( publishReviewResponseJson.getResponseCode().equals("NO_SESSION")
			||
			publishReviewResponseJson.getResponseCode().equals("SESSION_INVALID")
			||
			publishReviewResponseJson.getResponseCode().equals("SESSION_EXPIRED") )
		{
			// NO_SESSION, SESSION_INVALID and SESSION_EXPIRED all land here.
			responseResult = ResponseResult.NO_SESSION;
		}
		else if( publishReviewResponseJson.getResponseCode().equals("INPUT") )
		{
			List<PublishReviewResponseJson.Response.InputError> inputErrorList = publishReviewResponseJson.getResponse().getErrors();
			// An INPUT reply with an empty error list gives UNKNOWN_ERROR.
			if( inputErrorList.size() > 0 )
			{
				// Only the first error entry is inspected.
				PublishReviewResponseJson.Response.InputError inputError = inputErrorList.get(0);
				// The first match wins: an error with LOCATIONID "MANDATORY" and TEXT "MANDATORY"
				// yields MISSING_LOCATION_ID.
				if( inputError.getLOCATIONID().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_LOCATION_ID;
				}
				else if( inputError.getSTARS().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
				}
				else if( inputError.getTEXT().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_TEXT;
				}
				else if( inputError.getLOCATION().equals("NOT_ALLOWED") )
				{
					responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
				}
				else
				{
					responseResult = ResponseResult.UNKNOWN_ERROR;
				}
			}
			else
			{
				responseResult = ResponseResult.UNKNOWN_ERROR;
			}
		}
		else if( publishReviewResponseJson.getResponseCode().equals("SERVER-ERROR") )
		{
			responseResult = ResponseResult.SERVER_ERROR;
		}
		else if( publishReviewResponseJson.getResponseCode().equals("INVALID_KEY") )
		{
			responseResult = ResponseResult.INVALID_KEY;
		}
		else if( publishReviewResponseJson.getResponseCode().equals("EXPIRED_KEY") )
		{
			responseResult = ResponseResult.EXPIRED_KEY;
		}
		else
		{
			responseResult = ResponseResult.UNKNOWN_ERROR;
		}
	}

	public final ResponseResult getResponseResult()
	{
		return responseResult;
	}

	@Override

	public String getReviewDraftId() {
		// Reads the draft id from the object kept by the last parse; on a no-argument instance
		// that is the initializer's empty object.
		return publishReviewResponseJson.getResponse().getReviewDraftId();
	}

	// Private data
	private ResponseResult responseResult;
	private PublishReviewResponseJson publishReviewResponseJson;
	private final Gson gson = new Gson();

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		// Runs before either constructor body, so parsing overwrites these defaults.
		publishReviewResponseJson = new PublishReviewResponseJson();
	}
}
