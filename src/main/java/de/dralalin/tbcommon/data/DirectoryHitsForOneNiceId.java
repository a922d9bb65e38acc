/*
 * Looks up one directory entry by its sdid as an entry search (Eintragssuche). The constructor
 * builds the query's subject and description from a name, a city and an optional description.
 * execute sends a single request and returns a handle that cancels the call. The callback wraps
 * the one returned hit in a HitsAndRegions hitlist so the parent expandable list can treat it like
 * an ordinary result page.
 */
package de.dralalin.tbcommon.data;

import com.google.android.gms.common.util.Strings;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Hitlist;
import de.cyrilin.tb.client.model.HitsAndRegions;
import de.cyrilin.tb.client.model.ResultHit;

public class DirectoryHitsForOneNiceId extends ExpandableDirectoryHits {
    public DirectoryHitsForOneNiceId( String name, String city, String sdid, String searchdescription, BaseActivity activity) {
        // The subject is the name when it has text, otherwise the city. The description is the
        // given one unless it is empty or only whitespace. Otherwise it is the name with each run
        // of hyphens turned into one space, for example "a--b-c" becomes "a b c". When the name
        // has no text, the city is used.
        super(new SearchData().searchType(ESearchType.Eintragssuche)
                        .sdid(sdid)
                        .searchSubject(StringFormatTool.hasText(name) ? name : city )
                        .withSearchDescription(!Strings.isEmptyOrWhitespace(searchdescription) ? searchdescription :
                                        StringFormatTool.hasText(name) ? name.replaceAll("-+", " ") : city
                        ),
                App.searchHelper.getTbClientPartner(), null, activity, null);
    }

    /**
     * page and resultsPerPage are ignored, since only one entry is fetched; the returned
     * CallCancellable cancels that single call.
     */
    @Override
    protected Cancellable execute(final SearchData<ExpandableDirectoryHits, ExpandableDirectoryHits.Item, Hit, HitsAndRegions> search, final int page, final int resultsPerPage, final ResultConsumer resultCallback) {
        Call call = prepareSearchRequest(search, null);
        tbclientPartner.executeCallAsync(call, new TypeToken<ResultHit>(){}.getType(), new HititemCallback(resultCallback));
        return new Cancellable.CallCancellable(call);
    }

    @Override
    public boolean suppressDetailsBrowsing() {
        return true;
    }

    private class HititemCallback extends SimpleApiCallback<ResultHit> {
        private ResultConsumer resultCallback;

        HititemCallback( ResultConsumer resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        protected void onEither(ResultHit resultHit, ApiException exception) {
            // A missing response is passed on as null with false; the exception itself is not
            // passed on.
            if (resultHit == null) {
                resultCallback.result(null, false);
                return;
            }
            HitsAndRegions.Modifiable hitsAndRegions = new HitsAndRegions.Modifiable();
            Hitlist.Modifiable hitlist = new Hitlist.Modifiable();
            // The hitlist holds at most one hit, with a total of 1 when a hit came back and 0
            // otherwise. Both outcomes are reported with true.
            if (resultHit.getHit() != null) {
                hitlist.addHitsItem(resultHit.getHit());
                hitlist.setTotalHitCount(1);
            } else
                hitlist.setTotalHitCount(0);
            hitsAndRegions.setHitlist(hitlist);
            resultCallback.result(hitsAndRegions, true);
        }
    }
}
