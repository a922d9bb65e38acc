/*
 * Requests place suggestions from /tbtools/TBSearchService, the same path as
 * SearchKeywordSuggestRequest but with cmd defaulting to cisearch, and parses the reply with
 * SearchPlaceSuggestParser into a new SearchPlaceSuggestResponse. Besides ci and reccount, the
 * query carries a set of place types that starts with city and only grows through this class's
 * methods.
 */
package de.dralalin.client.request;

import de.dralalin.client.SearchPlaceSuggestParser;
import de.dralalin.client.model.SearchPlaceSuggestResponse;
import de.dralalin.client.parsingbase.ReqBuilder;
import de.dralalin.client.parsingbase.ReqBuildingNewResponse;
import de.dralalin.client.parsingbase.ReqExecuting;

import java.util.EnumSet;
import java.util.Set;

public class SearchPlaceSuggestRequest extends ReqBuildingNewResponse<SearchPlaceSuggestResponse, SearchPlaceSuggestRequest> {
    public SearchPlaceSuggestRequest(ReqExecuting client) {
        super(ReqBuilder.iso_8859_1, SearchPlaceSuggestParser.instance, "/tbtools/TBSearchService", client);
    }


    protected Cmd cmd = Cmd.cisearch;

    public SearchPlaceSuggestRequest withCmd(Cmd cmd) { this.cmd = cmd; return this; }
    public void setCmd(Cmd cmd) { this.cmd = cmd; }
    public Cmd getCmd() { return cmd; }

    public enum Cmd {
        cisearch,
    }


    protected String ci;

    public SearchPlaceSuggestRequest withCi(String ci) { this.ci = ci; return this; }
    public void setCi(String ci) { this.ci = ci; }
    public String getCi() { return ci; }


    /**
     * EnumSet ignores duplicates, so withType(Type.city) changes nothing. getTypes returns this
     * same mutable set, which is the only way to remove city.
     */
    protected final EnumSet<Type> types = EnumSet.of(Type.city);

    public SearchPlaceSuggestRequest withType(Type type) { this.types.add(type); return this; }
    public void addType(Type type) { this.types.add(type); }
    public Set<Type> getTypes() { return types; }

    public enum Type {
        city,
        citydistrict,
        cityquarter,
    }


    protected Integer reccount;

    public SearchPlaceSuggestRequest withReccount(Integer reccount) { this.reccount = reccount; return this; }
    public void setReccount(Integer reccount) { this.reccount = reccount; }
    public Integer getReccount() { return reccount; }


    @Override
    protected void appendQuery(ReqBuilder br) {
        br.addParameter("cmd", cmd);
        br.addParameter("reccount", reccount);
        // The whole set is passed as one value under the name type. After withType(citydistrict)
        // it holds city and citydistrict, iterated in declaration order.
        br.addParameter("type", types);
        br.addParameter("ci", ci);
    }

    @Override
    public String getUrlScheme() { return "https://"; }

}
