/*
 * Sets up the autocomplete screen for places. createAdapter builds a PlaceDownloadingAdapter from
 * the app's shared client and the requested suggestion count, with no empty-warning view. Each
 * selection goes to finishWithResult.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;

public class PlaceAutocompleteActivity extends AutocompleteActivity<PlaceDownloadingAdapter.SelectablePlace, PlaceDownloadingAdapter> {
    @Override
    protected PlaceDownloadingAdapter createAdapter(final Context ctx) {
        return new PlaceDownloadingAdapter(App.searchHelper.getTbClientPartner(), args.maxSuggests, getApplicationContext(), R.layout.dialog_dropdown_item, R.id.autocomplete_dropdown_line, 0, R.id.separator_trailing, de.evlavo.cdand.sdk.R.color.black, R.color.gray_semi_dark, this::finishWithResult);
    }
}
