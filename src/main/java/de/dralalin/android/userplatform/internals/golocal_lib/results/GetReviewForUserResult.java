/*
 * Turns the raw JSON reply of a get-review-for-user request into a ResponseResult status and, on
 * request, a copy of the review. The string constructor or init_from_string parses the reply with
 * Gson, keeps the parsed object, and classifies the top-level response code; an OK code is split
 * further by the review's logged-in-user marker. getResponseResult then reports the status, and
 * getUserReview copies review fields out of the kept object.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.GetReviewForUserResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class GetReviewForUserResult implements IResult
{
	public GetReviewForUserResult()
	{
	}

	public GetReviewForUserResult(String raw_result) {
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
		NO_REVIEW
	}

	/**
	 * Non-static inner class, so each instance belongs to a GetReviewForUserResult; getUserReview
	 * builds a new one on every call instead of handing out shared state.
	 */
	public final class UserReviewInternal
	{
		public String id;
		public String text;
		public int starsCount;
	}

	@Override
	public void init_from_string(String raw) {
		getReviewForUserResponseJson = new GetReviewForUserResponseJson();
		// The fresh instance above serves only for getClass() and is replaced by the parsed
		// object, which getUserReview later reads.
		getReviewForUserResponseJson = gson.fromJson(raw, getReviewForUserResponseJson.getClass());

		// An OK code alone does not mean a review exists: the logged-in-user marker decides, with
		// "hasReview" giving OK, "noReviewFound" giving NO_REVIEW and any other value
		// UNKNOWN_ERROR.
		if( getReviewForUserResponseJson.getResponseCode().equals("OK") )
		{
			if( getReviewForUserResponseJson.getResponse().getReview().getLoggedInUser().equals("hasReview") )
			{
				responseResult = ResponseResult.OK;
			}
			else if( getReviewForUserResponseJson.getResponse().getReview().getLoggedInUser().equals("noReviewFound") )
			{
				responseResult = ResponseResult.NO_REVIEW;
			}
			else
			{
				responseResult = ResponseResult.UNKNOWN_ERROR;
			}
		}
		else if( getReviewForUserResponseJson.getResponseCode().equals("SERVER-ERROR") )
		{
			responseResult = ResponseResult.SERVER_ERROR;
		}
		else if( getReviewForUserResponseJson.getResponseCode().equals("INVALID_KEY") )
		{
			responseResult = ResponseResult.INVALID_KEY;
		}
		else if( getReviewForUserResponseJson.getResponseCode().equals("EXPIRED_KEY") )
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

	public final UserReviewInternal getUserReview()
	{
		UserReviewInternal result = new UserReviewInternal();
		result.id = getReviewForUserResponseJson.getResponse().getReview().getReviewId();
		result.text = getReviewForUserResponseJson.getResponse().getReview().getReviewText();
		result.starsCount = getReviewForUserResponseJson.getResponse().getReview().getStars();

		return result;
	}

	// Private data
	private ResponseResult responseResult;
	private GetReviewForUserResponseJson getReviewForUserResponseJson;
	private final Gson gson = new Gson();

	{
		// Runs before either constructor body, so a no-argument instance reports UNKNOWN_ERROR
		// until init_from_string is called.
		responseResult = ResponseResult.UNKNOWN_ERROR;
		getReviewForUserResponseJson = new GetReviewForUserResponseJson();
	}
}
