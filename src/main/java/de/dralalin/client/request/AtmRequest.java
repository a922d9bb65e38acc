/*
 * Builds a request for the /tbtools/ATMSearch path and has AtmParser turn the reply into a new
 * AtmResponse, using the ISO-8859-1 charset constant and HTTPS. Seven optional parameters are held
 * as nullable boxed fields, each set through a chained with-method or a setter. appendQuery copies
 * them into the query.
 */
package de.dralalin.client.request;

import de.dralalin.client.AtmParser;
import de.dralalin.client.model.AtmResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class AtmRequest extends ReqBuildingNewResponse<AtmResponse, AtmRequest> {
    public AtmRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, AtmParser.instance, "/tbtools/ATMSearch", client);
    }

    protected Integer cx;

    /**
     * Returns this so several with-calls chain on one instance; setCx assigns the same field
     * without returning it.
     */
    public AtmRequest withCx(Integer cx) { this.cx = cx; return this; }
    public void setCx(Integer cx) { this.cx = cx; }
    public Integer getCx() { return cx; }


    protected Integer cy;

    public AtmRequest withCy(Integer cy) { this.cy = cy; return this; }
    public void setCy(Integer cy) { this.cy = cy; }
    public Integer getCy() { return cy; }


    protected Integer radius;

    public AtmRequest withRadius(Integer radius) { this.radius = radius; return this; }
    public void setRadius(Integer radius) { this.radius = radius; }
    public Integer getRadius() { return radius; }


    /**
     * Float rather than double, so the stored value has single precision only.
     */
    protected Float lat;

    public AtmRequest withLat(Float lat) { this.lat = lat; return this; }
    public void setLat(Float lat) { this.lat = lat; }
    public Float getLat() { return lat; }


    protected Float lon;

    public AtmRequest withLon(Float lon) { this.lon = lon; return this; }
    public void setLon(Float lon) { this.lon = lon; }
    public Float getLon() { return lon; }


    protected Integer reccount;

    public AtmRequest withReccount(Integer reccount) { this.reccount = reccount; return this; }
    public void setReccount(Integer reccount) { this.reccount = reccount; }
    public Integer getReccount() { return reccount; }


    protected Integer recfrom;

    public AtmRequest withRecfrom(Integer recfrom) { this.recfrom = recfrom; return this; }
    public void setRecfrom(Integer recfrom) { this.recfrom = recfrom; }
    public Integer getRecfrom() { return recfrom; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        // All seven fields go to addParameter unchecked and without any required ones, so a
        // request with nothing set is still built. The order here is simply the order the
        // parameters are added.
        br.addParameter("cx", cx);
        br.addParameter("cy", cy);
        br.addParameter("radius", radius);
        br.addParameter("lat", lat);
        br.addParameter("lon", lon);
        br.addParameter("reccount", reccount);
        br.addParameter("recfrom", recfrom);
    }

    @Override
    public String getUrlScheme() { return "https://"; }

}
