/*
 * Classifies the JSON reply of publishing a review by a not yet validated user for an existing
 * location into a ResponseResult and exposes the review draft id through IResultWithDraftId.
 * init_from_string, called by the string constructor, parses with Gson, keeps the parsed object
 * for getReviewDraftId, and maps the response code. INPUT replies are refined from the first input
 * error, and no session codes are handled.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.PublishReviewForNotValidatedUserResponseJson;

import java.util.List;

public final class PublishReviewForNotValidatedUserResult implements IResultWithDraftId
{
	public PublishReviewForNotValidatedUserResult()
	{
	}

	public PublishReviewForNotValidatedUserResult(String raw_result) {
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

		MISSING_USER_ID,
		MISSING_LOCATION_ID,
		MISSING_REVIEW_TEXT,
		MISSING_REVIEW_STARS_COUNT,
		LOCATION_NOT_ALLOWED,
		REVIEW_ALREADY_SENT,
		USER_ALREADY_VALIDATED
	}

	@Override
	public void init_from_string(String raw) {
		publishReviewForNotValidatedUserResponseJson = new PublishReviewForNotValidatedUserResponseJson();
		publishReviewForNotValidatedUserResponseJson = gson.fromJson(raw, publishReviewForNotValidatedUserResponseJson.getClass());

		if( publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("OK") )
		{
			responseResult = ResponseResult.OK;
		}
		else if( publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("INPUT") )
		{
			List<PublishReviewForNotValidatedUserResponseJson.Response.InputError> inputErrorList = publishReviewForNotValidatedUserResponseJson.getResponse().getErrors();
			// An INPUT reply with an empty error list gives UNKNOWN_ERROR.
			if( inputErrorList.size() > 0 )
			{
				// Only the first entry in the error list is examined.
				PublishReviewForNotValidatedUserResponseJson.Response.InputError inputError = inputErrorList.get(0);
				// USER is compared twice: "MANDATORY" first and "INVALID" last, so an error with
				// LOCATION "NOT_ALLOWED" and USER "INVALID" yields LOCATION_NOT_ALLOWED.
				if( inputError.getUSER().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_USER_ID;
				}
				else if( inputError.getLOCATIONID().equals("MANDATORY") )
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
				else if( inputError.getREVIEW().equals("INVALID") )
				{
					responseResult = ResponseResult.REVIEW_ALREADY_SENT;
				}
				else if( inputError.getUSER().equals("INVALID") )
				{
					responseResult = ResponseResult.USER_ALREADY_VALIDATED;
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
		else if( publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("SERVER-ERROR") )
		{
			responseResult = ResponseResult.SERVER_ERROR;
		}
		else if( publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("INVALID_KEY") )
		{
			responseResult = ResponseResult.INVALID_KEY;
		}
		else if( publishReviewForNotValidatedUserResponseJson.getResponseCode().equals("EXPIRED_KEY") )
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
		// Reads the draft id from the object kept by the last parse; a no-argument instance reads
		// from the empty default object.
		return publishReviewForNotValidatedUserResponseJson.getResponse().getReviewDraftId();
	}

	// Private data
	private ResponseResult responseResult;
	private PublishReviewForNotValidatedUserResponseJson publishReviewForNotValidatedUserResponseJson;
	private final Gson gson = new Gson();

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		// Runs before either constructor body, so parsing overwrites these defaults.
		publishReviewForNotValidatedUserResponseJson = new PublishReviewForNotValidatedUserResponseJson();
	}
}
