/*
 * Asks the server to remove a photo, identified by mediaId, on behalf of the session named by
 * sessionKey. The two fields are set through the setters and read by get_parameters when the
 * request is built. The page name and the result wrapper come from the other overrides.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.RemovePhotoResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class RemovePhotoRequest extends IRequest<RemovePhotoResult> {

    /**
     * Both values start as empty strings, so an unset request still sends both parameters, with
     * empty values.
     */
    private String sessionKey = "";
    private String mediaId = "";

    public RemovePhotoRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    public String getSessionKey() {
        return sessionKey;
    }
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
    public String getMediaId() {
        return mediaId;
    }
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String get_search_page() {
        // Page name for the removal call.
        return "removeFoto/";
    }

    @Override
    public List<Parameter> get_parameters() {

        // Only two parameters are sent, with no "coop" app identification, unlike the review
        // requests.
        List<Parameter> result = new ArrayList<Parameter>();
        result.add(new Parameter("sessionKey", sessionKey));
        result.add(new Parameter("mediaId", mediaId));
        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // No streamed parts; returns null.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public RemovePhotoResult get_result(String result_page) {
        // Wraps the response text for parsing by RemovePhotoResult.
        return new RemovePhotoResult(result_page);
    }

}
