/*
 * Fetches details from the /detailXML path and stores the parsed DetailsPair in a ListingTuple
 * supplied by the caller instead of creating a new result object. The ListingTuple given to the
 * constructor becomes the container. After parsing, the static inserter calls setDetailsPair on
 * it, and both executeSync and executeAsync of the base class report that same container as the
 * result. urlRRZ is never sent as a query parameter; it only rewrites the host in
 * urlOverridableHost.
 */
package de.dralalin.client.request;

import de.dralalin.client.DetailsParser;
import de.dralalin.client.model.DetailsPair;
import de.dralalin.client.model.ListingTuple;
import de.dralalin.client.parsingbase.ClientConfiguration;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingContainerResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class DetailsRequest extends ReqBuildingContainerResponse<DetailsPair, ListingTuple, DetailsRequest> {
    public DetailsRequest(ReqExecuting client, ListingTuple container) {
        super(ReqBuilder.iso_8859_1, DetailsParser.instance, "/detailXML", client, container);
    }


    protected String itemid;

    public DetailsRequest withItemid(String itemid) { this.itemid = itemid; return this; }
    public void setItemid(String itemid) { this.itemid = itemid; }
    public String getItemid() { return itemid; }


    protected String itemv;

    public DetailsRequest withItemv(String itemv) { this.itemv = itemv; return this; }
    public void setItemv(String itemv) { this.itemv = itemv; }
    public String getItemv() { return itemv; }


    protected String recuid;

    public DetailsRequest withRecuid(String recuid) { this.recuid = recuid; return this; }
    public void setRecuid(String recuid) { this.recuid = recuid; }
    public String getRecuid() { return recuid; }


    protected String niceid;

    public DetailsRequest withNiceid(String niceid) { this.niceid = niceid; return this; }
    public void setNiceid(String niceid) { this.niceid = niceid; }
    public String getNiceid() { return niceid; }


    protected String prokomid;

    public DetailsRequest withProkomid(String prokomid) { this.prokomid = prokomid; return this; }
    public void setProkomid(String prokomid) { this.prokomid = prokomid; }
    public String getProkomid() { return prokomid; }


    protected String urlRRZ;

    public DetailsRequest withUrlRRZ(String urlRRZ) { this.urlRRZ = urlRRZ; return this; }
    public void setUrlRRZ(String urlRRZ) { this.urlRRZ = urlRRZ; }
    public String getUrlRRZ() { return urlRRZ; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        // Five of the six fields go into the query; urlRRZ is not added here and only affects the
        // host.
        br.addParameter("itemid", itemid);
        br.addParameter("itemv", itemv);
        br.addParameter("recuid", recuid);
        br.addParameter("niceid", niceid);
        br.addParameter("prokomid", prokomid);
    }

    @Override
    protected String urlOverridableHost(final ClientConfiguration config) {
        final String hxDefaultHost = super.urlOverridableHost(config);

        // A blank or null configured host yields urlRRZ as it stands, even when urlRRZ is itself
        // null or blank.
        if (hxDefaultHost == null || hxDefaultHost.trim().isEmpty()) {
            return urlRRZ;
        }
        if (urlRRZ == null || urlRRZ.trim().isEmpty()) {
            return hxDefaultHost;
        }

        // Only the first label is swapped. With host "x.y.z" and urlRRZ "rrz", indexOf gives 1,
        // substring(1) is ".y.z", and the result is "rrz.y.z".
        int indexOfTld = hxDefaultHost.indexOf('.');
        if (indexOfTld > -1) {
            // Replace the part before the first dot of the default host with urlRRZ
            return urlRRZ + hxDefaultHost.substring(indexOfTld);
        }

        // A host with no dot keeps its value and urlRRZ is ignored.
        return hxDefaultHost;
    }

    /**
     * Holds no state, so one static instance serves every DetailsRequest. Each call overwrites
     * whatever DetailsPair the container held before.
     */
    private static final ReqExecuting.ContainerInsertFunc<DetailsPair, ListingTuple> inserterFunc = new ReqExecuting.ContainerInsertFunc<DetailsPair, ListingTuple>() {
        @Override
        public void apply(DetailsPair source, ListingTuple dest) {
            dest.setDetailsPair(source);
        }
    };

    @Override
    protected ReqExecuting.ContainerInsertFunc<DetailsPair, ListingTuple> containerInserterFunc() {
        return inserterFunc;
    }

    @Override
    public String getUrlScheme() { return "https://"; }
}
