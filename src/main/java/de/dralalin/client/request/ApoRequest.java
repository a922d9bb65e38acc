/*
 * Builds a query for the /tbtools/ApoService path and has ApoParser turn the reply into a new
 * ApoResponse, using the ISO-8859-1 charset constant and the HTTPS scheme. Callers fill any of
 * thirteen optional parameters through chained with-methods or plain setters. appendQuery then
 * copies those fields into the ReqBuilder it is given. Every parameter field starts as null, and
 * nothing here checks their values or how they combine, so any mix, including none at all, still
 * yields a request.
 */
package de.dralalin.client.request;

import de.dralalin.client.ApoParser;
import de.dralalin.client.model.ApoResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class ApoRequest extends ReqBuildingNewResponse<ApoResponse, ApoRequest> {
    public ApoRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, ApoParser.instance, "/tbtools/ApoService", client);
    }

    protected String kgs;

    /**
     * Each with-method assigns its field and returns this, so calls chain, as in new
     * ApoRequest(client).withKgs(a).withRadius(5). The matching set-method assigns the same field
     * without returning anything.
     */
    public ApoRequest withKgs(String kgs) { this.kgs = kgs; return this; }
    public void setKgs(String kgs) { this.kgs = kgs; }
    public String getKgs() { return kgs; }


    protected String ci;

    public ApoRequest withCi(String ci) { this.ci = ci; return this; }
    public void setCi(String ci) { this.ci = ci; }
    public String getCi() { return ci; }


    protected String pc;

    public ApoRequest withPc(String pc) { this.pc = pc; return this; }
    public void setPc(String pc) { this.pc = pc; }
    public String getPc() { return pc; }


    /**
     * Boxed Integer fields default to null rather than 0, so a parameter that was never set can be
     * told apart from an explicit zero.
     */
    protected Integer cx;

    public ApoRequest withCx(Integer cx) { this.cx = cx; return this; }
    public void setCx(Integer cx) { this.cx = cx; }
    public Integer getCx() { return cx; }


    protected Integer cy;

    public ApoRequest withCy(Integer cy) { this.cy = cy; return this; }
    public void setCy(Integer cy) { this.cy = cy; }
    public Integer getCy() { return cy; }


    protected Integer radius;

    public ApoRequest withRadius(Integer radius) { this.radius = radius; return this; }
    public void setRadius(Integer radius) { this.radius = radius; }
    public Integer getRadius() { return radius; }


    protected Integer recfrom;

    public ApoRequest withRecfrom(Integer recfrom) { this.recfrom = recfrom; return this; }
    public void setRecfrom(Integer recfrom) { this.recfrom = recfrom; }
    public Integer getRecfrom() { return recfrom; }


    protected Integer reccount;

    public ApoRequest withReccount(Integer reccount) { this.reccount = reccount; return this; }
    public void setReccount(Integer reccount) { this.reccount = reccount; }
    public Integer getReccount() { return reccount; }


    /**
     * Float keeps only single precision, about seven significant digits, so a more precise double
     * passed in through a cast loses digits here.
     */
    protected Float lat;

    public ApoRequest withLat(Float lat) { this.lat = lat; return this; }
    public void setLat(Float lat) { this.lat = lat; }
    public Float getLat() { return lat; }


    protected Float lon;

    public ApoRequest withLon(Float lon) { this.lon = lon; return this; }
    public void setLon(Float lon) { this.lon = lon; }
    public Float getLon() { return lon; }


    protected Integer date;

    public ApoRequest withDate(Integer date) { this.date = date; return this; }
    public void setDate(Integer date) { this.date = date; }
    public Integer getDate() { return date; }


    protected Integer dateoffset;

    public ApoRequest withDateoffset(Integer dateoffset) { this.dateoffset = dateoffset; return this; }
    public void setDateoffset(Integer dateoffset) { this.dateoffset = dateoffset; }
    public Integer getDateoffset() { return dateoffset; }


    protected String conv;

    public ApoRequest withConv(String conv) { this.conv = conv; return this; }
    public void setConv(String conv) { this.conv = conv; }
    public String getConv() { return conv; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        // Every field is handed to addParameter in this fixed order, whether set or not. A field
        // added to this class reaches the request only if it is also added here.
        br.addParameter("kgs", kgs);
        br.addParameter("ci", ci);
        br.addParameter("pc", pc);
        br.addParameter("cx", cx);
        br.addParameter("cy", cy);
        br.addParameter("radius", radius);
        br.addParameter("recfrom", recfrom);
        br.addParameter("reccount", reccount);
        br.addParameter("lat", lat);
        br.addParameter("lon", lon);
        br.addParameter("date", date);
        br.addParameter("dateoffset", dateoffset);
        br.addParameter("conv", conv);
    }

    /**
     * Returns the scheme together with the colon and both slashes, so it can be joined directly in
     * front of the host.
     */
    @Override
    public String getUrlScheme() { return "https://"; }

}
