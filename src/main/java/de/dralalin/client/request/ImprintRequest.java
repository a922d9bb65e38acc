/*
 * Requests the /tbtools/Impressum path with one optional verl parameter, and ImprintParser turns
 * the reply into a new ImprintResponse. Unlike the other requests in this package, it is built
 * with the UTF-8 charset constant rather than ISO-8859-1.
 */
package de.dralalin.client.request;

import de.dralalin.client.ImprintParser;
import de.dralalin.client.model.ImprintResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class ImprintRequest extends ReqBuildingNewResponse<ImprintResponse, ImprintRequest> {
    public ImprintRequest(ReqExecuting client) {
        super(ReqBuilder.utf_8, ImprintParser.instance, "/tbtools/Impressum", client);
    }

    protected Integer verl;

    public ImprintRequest withVerl(Integer verl) { this.verl = verl; return this; }
    public void setVerl(Integer verl) { this.verl = verl; }
    public Integer getVerl() { return verl; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        // verl is passed even when it is still null; no value is checked.
        br.addParameter("verl", verl);
    }

    @Override
    public String getUrlScheme() { return "https://"; }

}
