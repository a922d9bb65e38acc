/*
 * Asks for a photo to be removed, identifying the user by session key and the photo by media id,
 * and wraps the response text in a result object. Only two parameters are built, with no coop id,
 * and both default to empty strings.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.RemovePhotoResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class RemovePhotoRequest implements IRequest<RemovePhotoResult> {

    private String sessionKey = "";

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String value) {
        this.sessionKey = value;
    }

    private String mediaId = "";

    public String getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(String value) {
        this.mediaId = value;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "removeFoto/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        // The session key comes first, then the media id; an unset media id goes out as an empty
        // string rather than being omitted.
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("sessionKey", sessionKey));
        params.add(new Parameter("mediaId", mediaId));
        return params;
    }

    @Override
    public RemovePhotoResult get_result(String result_string) {
        // The response string is passed unchanged to the result constructor.
        return new RemovePhotoResult(result_string);
    }
}
