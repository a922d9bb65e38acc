/*
 * Classifies the JSON reply of publishing a review by a not yet validated user for a new location
 * into a ResponseResult and exposes the review draft id through IResultWithDraftId. The string
 * constructor calls init_from_string, which parses with Gson, keeps the parsed object for
 * getReviewDraftId, and maps the response code. INPUT replies are refined from the first input
 * error. No session codes are handled here, so a session code ends as UNKNOWN_ERROR.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.PublishReviewForNotValidatedUserForNewLocationResponseJson;

import java.util.List;

public final class PublishReviewForNotValidatedUserForNewLocationResult implements IResultWithDraftId
{
	public PublishReviewForNotValidatedUserForNewLocationResult()
	{
	}

	public PublishReviewForNotValidatedUserForNewLocationResult(String raw_result) {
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
		INVALID_INPUT_DATA_APP_IDENTIFICATION,
		MISSING_INPUT_DATA_APP_IDENTIFICATION,
		MISSING_REVIEW_TEXT,
		MISSING_REVIEW_STARS_COUNT,
		MISSING_INPUT_DATA_INTERNAL_ERROR,
		REVIEW_ALREADY_SENT,
		USER_ALREADY_VALIDATED
	}

	@Override
	public void init_from_string(String raw) {
		publishReviewForNotValidatedUserForNewLocationResponseJson = new PublishReviewForNotValidatedUserForNewLocationResponseJson();
		publishReviewForNotValidatedUserForNewLocationResponseJson = gson.fromJson(raw, publishReviewForNotValidatedUserForNewLocationResponseJson.getClass());

		if( publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("OK") )
		{
			responseResult = ResponseResult.OK;
		}
		else if( publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("INPUT") )
		{
			List<PublishReviewForNotValidatedUserForNewLocationResponseJson.Response.InputError> inputErrorList = publishReviewForNotValidatedUserForNewLocationResponseJson.getResponse().getErrors();
			// An INPUT reply with an empty error list gives UNKNOWN_ERROR.
			if( inputErrorList.size() > 0 )
			{
				// Only the first entry in the error list is examined.
				PublishReviewForNotValidatedUserForNewLocationResponseJson.Response.InputError inputError = inputErrorList.get(0);
				// Order decides between results that share a field: USER "MANDATORY" is tested
				// before STARS, TEXT and REVIEW, while USER "INVALID" comes after them. An error
				// with USER "INVALID" and TEXT "MANDATORY" therefore yields MISSING_REVIEW_TEXT
				// rather than USER_ALREADY_VALIDATED.
				if( inputError.getIDS().equals("INVALID") )
				{
					responseResult = ResponseResult.INVALID_INPUT_DATA_APP_IDENTIFICATION;
				}
				else if( inputError.getIDS().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_INPUT_DATA_APP_IDENTIFICATION;
				}
				else if( inputError.getUSER().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_USER_ID;
				}
				else if( inputError.getSTARS().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;
				}
				else if( inputError.getTEXT().equals("MANDATORY") )
				{
					responseResult = ResponseResult.MISSING_REVIEW_TEXT;
				}
				else if( inputError.getREVIEW().equals("INVALID") )
				{
					responseResult = ResponseResult.REVIEW_ALREADY_SENT;
				}
				else if( inputError.getUSER().equals("INVALID") )
				{
					responseResult = ResponseResult.USER_ALREADY_VALIDATED;
				}
				else if( inputError.getINTERN().equals("INVALID") )
				{
					// INTERN is checked last here, after every user-facing field, whereas the
					// new-location publish result checks it before STARS.
					responseResult = ResponseResult.MISSING_INPUT_DATA_INTERNAL_ERROR;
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
		else if( publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("SERVER-ERROR") )
		{
			responseResult = ResponseResult.SERVER_ERROR;
		}
		else if( publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("INVALID_KEY") )
		{
			responseResult = ResponseResult.INVALID_KEY;
		}
		else if( publishReviewForNotValidatedUserForNewLocationResponseJson.getResponseCode().equals("EXPIRED_KEY") )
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
		return publishReviewForNotValidatedUserForNewLocationResponseJson.getResponse().getReviewDraftId();
	}

	// Private data
	private ResponseResult responseResult;
	private PublishReviewForNotValidatedUserForNewLocationResponseJson publishReviewForNotValidatedUserForNewLocationResponseJson;
	private final Gson gson = new Gson();

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		// Runs before either constructor body, so a no-argument instance stays UNKNOWN_ERROR until
		// init_from_string is called.
		publishReviewForNotValidatedUserForNewLocationResponseJson = new PublishReviewForNotValidatedUserForNewLocationResponseJson();
	}
}
