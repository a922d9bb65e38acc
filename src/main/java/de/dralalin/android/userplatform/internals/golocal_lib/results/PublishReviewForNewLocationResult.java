/*
 * Classifies the JSON reply of publishing a review for a new location into one ResponseResult and
 * exposes the server's review draft id through IResultWithDraftId. init_from_string, called by the
 * string constructor, parses with Gson, keeps the parsed object for getReviewDraftId, and walks
 * the response code. Session codes collapse to NO_SESSION, INPUT codes are refined from the first
 * input error, and the key and server codes map one to one.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.PublishReviewForNewLocationResponseJson;

import java.util.List;

public final class PublishReviewForNewLocationResult implements IResultWithDraftId
{
	public PublishReviewForNewLocationResult()
	{
	}

	public PublishReviewForNewLocationResult(String raw_result) {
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

		INVALID_INPUT_DATA_APP_IDENTIFICATION,
		MISSING_INPUT_DATA_APP_IDENTIFICATION,
		MISSING_REVIEW_TEXT,
		MISSING_REVIEW_STARS_COUNT,
		MISSING_INPUT_DATA_INTERNAL_ERROR
	}

	@Override
	public void init_from_string(String raw) {
		publishReviewForNewLocationResponseJson = new PublishReviewForNewLocationResponseJson();
		publishReviewForNewLocationResponseJson = gson.fromJson(raw, publishReviewForNewLocationResponseJson.getClass());

		if( publishReviewForNewLocationResponseJson.getResponseCode().equals("OK") )
		{
			responseResult = ResponseResult.OK;
		}
		else if( publishReviewForNewLocationResponseJson.getResponseCode().equals("NO_SESSION")
			||
			publishReviewForNewLocationResponseJson.getResponseCode().equals("SESSION_INVALID")
			||
			publishReviewForNewLocationResponseJson.getResponseCode().equals("SESSION_EXPIRED") )
		{
			// Three server codes, NO_SESSION, SESSION_INVALID and SESSION_EXPIRED, all collapse
			// into this one value.
			responseResult = ResponseResult.NO_SESSION;
		}
		else if( publishReviewForNewLocationResponseJson.getResponseCode().equals("INPUT") )
		{
			List<PublishReviewForNewLocationResponseJson.Response.InputError> inputErrorList = publishReviewForNewLocationResponseJson.getResponse().getErrors();
			// An INPUT reply with an empty error list gives UNKNOWN_ERROR.
			if( inputErrorList.size() > 0 )
			{
				// Only the first error entry is inspected; later entries never affect the result.
				PublishReviewForNewLocationResponseJson.Response.InputError inputError = inputErrorList.get(0);
				// Fields are tested in a fixed order and the first match wins: an error with IDS
				// "MANDATORY" and STARS "MANDATORY" yields MISSING_INPUT_DATA_APP_IDENTIFICATION,
				// never MISSING_REVIEW_STARS_COUNT.
				if( inputError.getIDS().equals("INVALID") )
				{
					responseResult = ResponseResult.INVALID_INPUT_DATA_APP_IDENTIFICATION;
				}
				else if( inputError.getIDS().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_INPUT_DATA_APP_IDENTIFICATION;
				}
				else if( inputError.getINTERN().equals("INVALID") )
				{
					responseResult = ResponseResult.MISSING_INPUT_DATA_INTERNAL_ERROR;
				}
				else if( inputError.getSTARS().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
				}
				else if( inputError.getTEXT().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_TEXT;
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
		else if( publishReviewForNewLocationResponseJson.getResponseCode().equals("SERVER-ERROR") )
		{
			responseResult = ResponseResult.SERVER_ERROR;
		}
		else if( publishReviewForNewLocationResponseJson.getResponseCode().equals("INVALID_KEY") )
		{
			responseResult = ResponseResult.INVALID_KEY;
		}
		else if( publishReviewForNewLocationResponseJson.getResponseCode().equals("EXPIRED_KEY") )
		{
			responseResult = ResponseResult.EXPIRED_KEY;
		}
		else
		{
			// Any code not matched above ends here as UNKNOWN_ERROR.
			responseResult = ResponseResult.UNKNOWN_ERROR;
		}
	}

	public final ResponseResult getResponseResult()
	{
		return responseResult;
	}

	@Override

	public String getReviewDraftId() {
		// Reads the draft id from the object kept by the last init_from_string; on a no-argument
		// instance that is the empty object made by the initializer.
		return publishReviewForNewLocationResponseJson.getResponse().getReviewDraftId();
	}

	// Private data
	private ResponseResult responseResult;
	private PublishReviewForNewLocationResponseJson publishReviewForNewLocationResponseJson;
	private final Gson gson = new Gson();

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		// Runs before either constructor body, so parsing overwrites these defaults.
		publishReviewForNewLocationResponseJson = new PublishReviewForNewLocationResponseJson();
	}
}
