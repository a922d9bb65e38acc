/*
 * Fetches keyword suggestions for the downloading adapter. executeReq asks the client for
 * suggestions matching a term and reports the outcome through done. extractStrings then turns the
 * returned suggestions into selectable items.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.Call;

import de.dralalin.tbcommon.tbclient.IResponseCallback;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.ResultSuggestions;
import de.cyrilin.tb.client.model.Suggestion;

import java.util.ArrayList;
import java.util.List;

public class KeywordDownloadingAdapter extends TbDownloadingAdapter<ResultSuggestions, Selectable> {
    public KeywordDownloadingAdapter(TbClientPartner client, int maxSuggests, Context ctx,
                                     int itemViewResource, int elementViewResource, int emptyWarningViewResource, int separatorViewResource, int textColorPrimary, int textColorSecondary, FilteringAdapter.OnSelected<Selectable> onDone) {
        super(client, maxSuggests, ctx, itemViewResource, elementViewResource, emptyWarningViewResource, separatorViewResource, textColorPrimary, textColorSecondary, onDone);
    }

    @Override
    protected List<Selectable> extractStrings(ResultSuggestions results) {
        // Items keep the server's order, and each suggestion contributes only its keyword through
        // makeSelectable.
        final List<Suggestion> in = Nullsafe.iterable(results.getSuggestions());
        final List<Selectable> ret = new ArrayList<>(in.size());
        for (Suggestion suggestion : in) {
            ret.add(makeSelectable(suggestion.getKw()));
        }
        return ret;
    }

    @Override
    protected Call executeReq(final String term, final IResponseCallback<ResultSuggestions> cb) {
        try {
            final SimpleApiCallback<ResultSuggestions> callback = new SimpleApiCallback<ResultSuggestions>() {
                @Override
                protected void onEither(ResultSuggestions result, ApiException ex) {
                    // A null result counts as failure, and the exception's text becomes the single
                    // error message; string concatenation turns a null exception into "null".
                    if (result == null) {
                        KeywordDownloadingAdapter.this.done(term, null, ImmutableList.of(ex + ""));
                    } else {
                        KeywordDownloadingAdapter.this.done(term, result, ImmutableList.of());
                    }
                }
            };
            return client.searchSuggestionKeyword(term, callback);
        } catch (ApiException ex) {
            if (cb != null) {
                cb.done(term, null, ImmutableList.of(ex + ""));
            } else {
                ex.printStackTrace();
            }
            return null;
        }
    }
}
