package de.dralalin.android.userplatform.internals.golocal_lib.results;

import de.dralalin.android.userplatform.internals.http_service.IResult;

/**
 * Result of a review publication that carries a review draft id.
 */
public interface IResultWithDraftId extends IResult {
	/**
	 * Returns the review draft id from the response.
	 */
	public String getReviewDraftId();
}
