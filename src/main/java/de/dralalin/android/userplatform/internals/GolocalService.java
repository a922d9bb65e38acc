/*
 * Front end for two spam-related server calls: fetching the explanatory text for a content type,
 * and submitting a spam report. Each method builds a request object from the shared Configuration
 * and runs it through the one HttpService this instance owns. It then wraps the outcome in a
 * Result: a success holding the typed result when the status is OK, otherwise the shared error
 * Result. Each call returns only after wait_for_search has handed back a SearchResult.
 */
package de.dralalin.android.userplatform.internals;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.dralalin.android.userplatform.internals.golocal_lib.requests.ReportSpamRequest;
import de.dralalin.android.userplatform.internals.golocal_lib.requests.SpamInformationTextRequest;
import de.dralalin.android.userplatform.internals.golocal_lib.results.ReportSpamResult;
import de.dralalin.android.userplatform.internals.golocal_lib.results.SpamInformationTextResult;
import de.dralalin.android.userplatform.internals.http_service.HttpService;

public final class GolocalService {
	private final Configuration          glConfiguration;
	private final HttpService            httpService;

	public GolocalService(final Configuration glConfiguration) {
		this.glConfiguration = glConfiguration;
		this.httpService     = new HttpService();
	}

	public Result<SpamInformationTextResult> getSpamInformationText(final UserPlatformContentType contentType) {
		// Both trailing arguments are passed as null, as in reportSpam. The cast to
		// SpamInformationTextResult depends on SpamInformationTextRequest producing that result
		// type.
		final HttpService.SearchResult result = this.httpService.wait_for_search(new SpamInformationTextRequest(contentType, this.glConfiguration), null, null);
		if (result.get_status() == HttpService.Status.OK) {
			return Result.success((SpamInformationTextResult)result.get_result());
		}
		else {
			// Every status other than OK collapses into the same error Result, so callers see
			// CONNECTION_ERROR with a null request result and cannot tell the statuses apart.
			return Result.error();
		}
	}

	/**
	 * All caller arguments go unchanged into ReportSpamRequest; none are checked here, so empty or
	 * null values reach the request exactly as given.
	 */
	public Result<ReportSpamResult> reportSpam(
			final String                 contentId,
			final UserPlatformContentType contentType,
			final String                 userName,
			final String                 userMailAddress,
			final String                 category,
			final String                 comment,
			final String                 sessionKey)
	{
		// The application id comes from the configuration rather than from the caller, and it is
		// passed to the request along with the caller's fields and session key.
		final String applicationIdentifier = this.glConfiguration.appIdentification().appId();

		final ReportSpamRequest request = new ReportSpamRequest(this.glConfiguration, contentId, contentType, userName, userMailAddress, category, applicationIdentifier, comment, sessionKey);
		final HttpService.SearchResult result = this.httpService.wait_for_search(request, null, null);
		if (result.get_status() == HttpService.Status.OK) {
			return Result.success((ReportSpamResult)result.get_result());
		}
		else {
			return Result.error();
		}
	}
}
