/*
 * Describes a request whose URL is given whole: it adds no query parameters and returns the stored
 * URL, while the parent class runs it with ISO-8859-1 and BannerParser to produce a
 * BannerResponse.
 */
package de.dralalin.client.request;

import de.dralalin.client.BannerParser;
import de.dralalin.client.model.BannerResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class BannerRequest extends ReqBuildingNewResponse<BannerResponse, BannerRequest> {

    private final String fullUrl;

    public BannerRequest(final ReqExecuting executor, final String fullUrl) {
        super(ReqBuilder.iso_8859_1, BannerParser.instance, "", executor);
        this.fullUrl = fullUrl;
    }

    @Override
    protected void appendQuery(final ReqBuilder rb) {}

    @Override
    public String asUrl() { return fullUrl; }

}
