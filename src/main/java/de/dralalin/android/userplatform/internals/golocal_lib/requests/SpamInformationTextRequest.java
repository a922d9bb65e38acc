/*
 * Builds the request for the spam-information text of one content type. The enum constant's name
 * is its only plain parameter, and nothing is streamed. The response text is parsed into a
 * SpamInformationTextResult.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.dralalin.android.userplatform.internals.golocal_lib.results.SpamInformationTextResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

final public class SpamInformationTextRequest extends IRequest<SpamInformationTextResult> {

	
	public SpamInformationTextRequest(final UserPlatformContentType type, final Configuration configuration) {
		super(configuration);
		this.type = type;
	}

	@Override
	public List<Parameter> get_parameters() {
		final List<Parameter> params = new ArrayList<Parameter>();
		// A null type is sent as an empty string instead of throwing; otherwise name() gives the
		// constant's declared name, as in the source.
		params.add(new Parameter("type", type==null ? "" : type.name()));
		return params;
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	@Override
	public SpamInformationTextResult get_result(String text) {
		// The result is created empty and then filled from the raw response text by
		// init_from_string.
		final SpamInformationTextResult result = new SpamInformationTextResult();
		result.init_from_string(text);
		return result;
	}

	@Override
	public String get_search_page() {
		return "getSpamInformationText/";
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	public final UserPlatformContentType type;
}
