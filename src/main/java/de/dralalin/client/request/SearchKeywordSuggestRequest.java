/*
 * Asks /tbtools/TBSearchService for keyword suggestions and parses the reply with
 * SearchKeywordResponseParser into a new SearchKeywordSuggestResponse. SearchPlaceSuggestRequest
 * uses the same path; the cmd value placed in the query, kwsuggest by default, is what differs
 * between the two.
 */
package de.dralalin.client.request;

import de.dralalin.client.SearchKeywordResponseParser;
import de.dralalin.client.model.SearchKeywordSuggestResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

public class SearchKeywordSuggestRequest extends ReqBuildingNewResponse<SearchKeywordSuggestResponse, SearchKeywordSuggestRequest> {
    public SearchKeywordSuggestRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, SearchKeywordResponseParser.instance, "/tbtools/TBSearchService", client);
    }


    /**
     * Starts at kwsuggest, so a request built without withCmd still carries a command; it becomes
     * null only if a caller passes null.
     */
    protected Cmd cmd = Cmd.kwsuggest;

    public SearchKeywordSuggestRequest withCmd(Cmd cmd) { this.cmd = cmd; return this; }
    public void setCmd(Cmd cmd) { this.cmd = cmd; }
    public Cmd getCmd() { return cmd; }

    /**
     * Has a single constant, so cmd is either kwsuggest or null.
     */
    public enum Cmd {
        kwsuggest,
    }

    protected String kw;

    public SearchKeywordSuggestRequest withKw(String kw) { this.kw = kw; return this; }
    public void setKw(String kw) { this.kw = kw; }
    public String getKw() { return kw; }


    protected Integer reccount;

    public SearchKeywordSuggestRequest withReccount(Integer reccount) { this.reccount = reccount; return this; }
    public void setReccount(Integer reccount) { this.reccount = reccount; }
    public Integer getReccount() { return reccount; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        br.addParameter("cmd", cmd);
        br.addParameter("kw", kw);
    }

    @Override
    public String getUrlScheme() { return "https://"; }
}
