/*
 * Requests the /tbtools/Emergencies path without query parameters and has EmergenciesParser build
 * a new EmergenciesResponse from the reply, using HTTPS and the ISO-8859-1 charset constant.
 */
package de.dralalin.client.request;

import de.dralalin.client.EmergenciesParser;
import de.dralalin.client.model.EmergenciesResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class EmergenciesRequest extends ReqBuildingNewResponse<EmergenciesResponse, EmergenciesRequest> {
    public EmergenciesRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, EmergenciesParser.instance, "/tbtools/Emergencies", client);
    }

    /**
     * Left empty because this request has no fields to send.
     */
    @Override
    protected void appendQuery(ReqBuilder br) {
    }

    @Override
    public String getUrlScheme() { return "https://"; }

}
