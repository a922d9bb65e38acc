/*
 * A request for a URL given by the caller, with an empty path and the UTF-8 builder constant;
 * VideoParser.instance handles the reply as a VideoResponse.
 */
package de.dralalin.client.request;

import de.dralalin.client.VideoParser;
import de.dralalin.client.model.VideoResponse;
import de.dralalin.client.parsingbase.ClientConfiguration;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class VideoRequest extends ReqBuildingNewResponse<VideoResponse, VideoRequest> {
    private final String fullUrl;

    public VideoRequest(ReqExecuting requestCaller, String url) {
        super(ReqBuilder.utf_8, VideoParser.instance, "", requestCaller);
        this.fullUrl = url;
    }

    /**
     * Returns the stored URL unchanged and ignores the configuration.
     */
    @Override
    public String asUrl(ClientConfiguration configuration) {
        return fullUrl;
    }

    /**
     * Adds no parameters; the request target comes only from the url given to the constructor,
     * through asUrl.
     */
    @Override
    protected void appendQuery(ReqBuilder qb) {
        // nothing to append
    }
}
