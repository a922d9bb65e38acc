/*
 * Describes a search at /tbtools/WntSearch. An optional city code, keyword, query text and page
 * number are gathered through with-methods or setters, and appendQuery adds them, together with a
 * fixed format value, to an ISO-8859-1 builder. The reply is typed as WntSearch and handled by
 * WntParser.instance.
 */
package de.dralalin.client.request;

import de.dralalin.client.WntParser;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;
import de.renlevan.tb.wnt.extern.WntSearch;

public class WntRequest extends ReqBuildingNewResponse<WntSearch, WntRequest> {

    public WntRequest(ReqExecuting requestCaller) {
        super(ReqBuilder.iso_8859_1, WntParser.instance, "/tbtools/WntSearch", requestCaller);
    }

    /**
     * Unset fields stay null, and page is boxed so that it can be unset as well.
     */
    protected String ci, kw, query;
    protected Integer page;

    // fixed response format
    public final String format = "xsdxml";

    /*
      CICODE-code for the city
    */
    public WntRequest withCi(String ci) {
        this.ci = ci;
        return this;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getCi() {
        return ci;
    }

    /*
    Keyword, i.e. search term
    */
    public WntRequest withKw(String kw) {
        this.kw = kw;
        return this;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getKw() {
        return kw;
    }

    /*
    Paging option
    */
    public WntRequest withPage(Integer page) {
        this.page = page;
        return this;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public WntRequest withQuery(String query) {
        this.query = query;
        return this;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * The parameters go out in the order ci, format, kw, page, query, which differs from the order
     * the fields are declared in.
     */
    @Override
    protected void appendQuery(ReqBuilder qb) {
        qb.addParameter("ci", ci);
        qb.addParameter("format", format);
        qb.addParameter("kw", kw);
        qb.addParameter("page", page);
        qb.addParameter("query", query);
    }

    @Override
    public String getUrlScheme() {
        return "https://";
    }
}
