/*
 * Describes the server request that fetches a user's review of a location. It targets the page
 * getUserReview/, sends the plain parameters userId and locationId, has no stream parameters and
 * is not an upload. The reply page text is passed unchanged to a GetReviewForUserResult. Callers
 * set both ids through the setters before the request is run.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.GetReviewForUserResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class GetReviewForUserRequest extends IRequest<GetReviewForUserResult> {
	/**
	 * Both ids default to empty strings, so get_parameters always sends both names, with an empty
	 * value for any setter that was not called.
	 */
	private String userId     = "";
	private String locationId = "";

	public GetReviewForUserRequest(final Configuration configuration) {
		super(configuration);
	}
	
	@Override
	public List<Parameter> get_parameters() {
		// Builds a new list on each call, with userId first and locationId second.
		final List<Parameter> parameters = new ArrayList<Parameter>();

		parameters.add(new Parameter("userId",     this.userId));
		parameters.add(new Parameter("locationId", this.locationId));

		return parameters;
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		// Returns null rather than an empty list when there are no stream parameters, as
		// MissingLocationRequest also does.
		return null;
	}

	@Override
	public String get_search_page() {
		return "getUserReview/";
	}

	@Override
	public GetReviewForUserResult get_result(final String result_page) {
		return new GetReviewForUserResult(result_page);
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	public final String getUserId() {
		return userId;
	}

	public final void setUserId(final String userId) {
		this.userId = userId;
	}

	public final String getLocationId() {
		return locationId;
	}

	public final void setLocationId(String locationId) {
		this.locationId = locationId;
	}
}
