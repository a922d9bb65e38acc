/*
 * Fetches the spam information text for one kind of content. The content type is fixed at
 * construction in a public final field and sent through its name(). The response is parsed by
 * init_from_string on an empty result object rather than passed to a constructor.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.GolocalContentType;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.SpamInformationTextResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class SpamInformationTextRequest implements IRequest<SpamInformationTextResult> {

    public SpamInformationTextRequest(GolocalContentType type) {
        this.type = type;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "getSpamInformationText/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    public final GolocalContentType type;

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        // A null type is sent as an empty string instead of throwing; otherwise the value of
        // type.name() is sent.
        params.add(new Parameter("type", type == null ? "" : type.name()));
        return params;
    }

    @Override
    public SpamInformationTextResult get_result(String resultString) {
        // The result is created empty and then filled from the response string; init_from_string
        // has to run before the result is returned.
        SpamInformationTextResult result = new SpamInformationTextResult();
        result.init_from_string(resultString);
        return result;
    }
}
