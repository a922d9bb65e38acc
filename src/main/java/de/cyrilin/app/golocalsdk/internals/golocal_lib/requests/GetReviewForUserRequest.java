package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.GetReviewForUserResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Request a user's review of a location on golocal.
 */
public final class GetReviewForUserRequest implements IRequest<GetReviewForUserResult> {

    /**
     * Id of the user whose review is requested.
     */
    private String userId = "";

    /**
     * Id of the reviewed location.
     */
    private String locationId = "";

    /**
     * Get list parameters for the request.
     */
    final public List<Parameter> get_parameters() {
        // Both ids are always sent, even when still empty strings.
        final List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.add(new Parameter("userId", this.userId));
        parameters.add(new Parameter("locationId", this.locationId));
        return parameters;
    }

    /**
     * Create result depending on parameters and response stream.
     *
     * @param responseString String constructed from server response.
     * @return The resulting object.
     */
    final public GetReviewForUserResult get_result(final String responseString) {
        return new GetReviewForUserResult(responseString);
    }

    final public String getUserId() {
        return userId;
    }

    final public void setUserId(String userId) {
        this.userId = userId;
    }

    final public String getLocationId() {
        return locationId;
    }

    final public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String get_search_page() {
        // Trailing slash is kept because build_url joins the page name to the parameters without
        // adding one.
        return "getUserReview/";
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Null signals no stream parameters, consistent with is_upload returning false.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }
}
