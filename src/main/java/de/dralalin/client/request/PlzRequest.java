/*
 * Builds a lookup against /tbtools/PLZSearch from five optional String parameters and has
 * PlzParser produce a new PlzResponse. Each parameter is set through a chained with-method or a
 * setter. appendQuery copies all five into the query in field order. Values pass through
 * unchanged, so any trimming or format check on strings such as hnr or pc must happen before they
 * are set.
 */
package de.dralalin.client.request;

import de.dralalin.client.PlzParser;
import de.dralalin.client.model.PlzResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class PlzRequest extends ReqBuildingNewResponse<PlzResponse, PlzRequest> {
    public PlzRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, PlzParser.instance, "/tbtools/PLZSearch", client);
    }


    protected String ort;

    public PlzRequest withOrt(String ort) { this.ort = ort; return this; }
    public void setOrt(String ort) { this.ort = ort; }
    public String getOrt() { return ort; }

    protected String st;

    public PlzRequest withSt(String st) { this.st = st; return this; }
    public void setSt(String st) { this.st = st; }
    public String getSt() { return st; }

    protected String hnr;

    public PlzRequest withHnr(String hnr) { this.hnr = hnr; return this; }
    public void setHnr(String hnr) { this.hnr = hnr; }
    public String getHnr() { return hnr; }


    protected String pc;

    public PlzRequest withPc(String pc) { this.pc = pc; return this; }
    public void setPc(String pc) { this.pc = pc; }
    public String getPc() { return pc; }


    protected String onkz;

    public PlzRequest withOnkz(String onkz) { this.onkz = onkz; return this; }
    public void setOnkz(String onkz) { this.onkz = onkz; }
    public String getOnkz() { return onkz; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        // None of the five is required here; with all of them null, a request is still built.
        br.addParameter("ort", ort);
        br.addParameter("st", st);
        br.addParameter("hnr", hnr);
        br.addParameter("pc", pc);
        br.addParameter("onkz", onkz);
    }


    @Override
    public String getUrlScheme() { return "https://"; }


}
