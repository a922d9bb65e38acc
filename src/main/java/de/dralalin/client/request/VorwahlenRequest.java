/*
 * Builds a query for the /tbtools/VWSearch path from up to four optional strings (ort, ort_liste,
 * pc, onkz) and leaves the reply, typed as VorwahlenResponse, to VorwahlenParser.instance. Callers
 * set the values through chained with-methods or setters, and appendQuery copies them into the
 * ISO-8859-1 builder in that fixed order.
 */
package de.dralalin.client.request;

import de.dralalin.client.VorwahlenParser;
import de.dralalin.client.model.VorwahlenResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class VorwahlenRequest extends ReqBuildingNewResponse<VorwahlenResponse, VorwahlenRequest> {

    public VorwahlenRequest(ReqExecuting requestCaller) {
        super(ReqBuilder.iso_8859_1, VorwahlenParser.instance, "/tbtools/VWSearch", requestCaller);
    }

    /**
     * All four fields start as null and are sent under their own names, ort_liste included with
     * its underscore.
     */
    protected String ort, ort_liste, pc, onkz;

    public VorwahlenRequest withOrt(String ort) {
        this.ort = ort;
        return this;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getOrt() {
        return ort;
    }

    /**
     * wenn mehrere Orte zu Pc passen, muss ort_liste=1 gesetzt werden (für Auswahlliste)
    */
    public VorwahlenRequest withOrt_liste(String ort_liste) {
        this.ort_liste = ort_liste;
        return this;
    }

    public void setOrt_liste(String ort_liste) {
        this.ort_liste = ort_liste;
    }

    public String getOrt_liste() {
        return ort_liste;
    }

    public VorwahlenRequest withPc(String pc) {
        this.pc = pc;
        return this;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getPc() {
        return pc;
    }

    public VorwahlenRequest withOnkz(String onkz) {
        this.onkz = onkz;
        return this;
    }

    public void setOnkz(String onkz) {
        this.onkz = onkz;
    }

    public String getOnkz() {
        return onkz;
    }

    /**
     * Passes each field to the builder whether it is set or not; how null values are written is up
     * to ReqBuilder.
     */
    @Override
    protected void appendQuery(ReqBuilder qb) {
        qb.addParameter("ort", ort);
        qb.addParameter("ort_liste", ort_liste);
        qb.addParameter("pc", pc);
        qb.addParameter("onkz", onkz);
    }

    @Override
    public String getUrlScheme() {
        return "https://";
    }
}
