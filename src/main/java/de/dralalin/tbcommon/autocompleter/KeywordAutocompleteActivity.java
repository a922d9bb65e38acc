/*
 * Autocomplete screen for search keywords that shows recently used search terms above downloaded
 * keyword suggestions in one concatenated list. Picking a recent term records a tracking action
 * before finishing with that term, while a picked suggestion finishes directly. Each non-blank
 * text result is added to the store of recent terms, so it can appear in the first section next
 * time.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.tracking.Wipe;

public class KeywordAutocompleteActivity extends AutocompleteActivity<Selectable, ConcatenatingAdapter>
{
    @Override
    protected ConcatenatingAdapter createAdapter(final Context context)
    {
        // The stored recent terms fill the first section of the list.
        final LastSearchTermsStore lastSearchTermsStore = LastSearchTermsStore.haveInstance(context);

        TbHighlightingAdapter.OfFixedValues lastProductsAutocompleter = new TbHighlightingAdapter.OfFixedValues(
                context
                , R.layout.dialog_dropdown_item
                , R.id.autocomplete_dropdown_line
                , 0
                , R.id.separator_trailing
                , de.evlavo.cdand.sdk.R.color.black
                , R.color.gray_semi_dark
                , lastSearchTermsStore.read()
                , (index, object) ->
        {
            Wipe.action(String.format("%s - Suggest Letzte Suchen", object));
            finishWithResult(index, object);
        });

        // The list is filled separately: each stored term becomes a Selectable through the
        // adapter's own makeSelectable, and an immutable copy of that transformed list is handed
        // to reset.
        lastProductsAutocompleter.reset(
                ImmutableList.copyOf(
                        Collections2.transform(
                                lastSearchTermsStore.read()
                                , lastProductsAutocompleter::makeSelectable
                        )
                )
                , "");

        KeywordDownloadingAdapter suggestionsAutocompleter = new KeywordDownloadingAdapter(
                App.searchHelper.getTbClientPartner()
                , args.maxSuggests
                , context
                , R.layout.dialog_dropdown_item
                , R.id.autocomplete_dropdown_line
                , 0
                , R.id.separator_trailing
                , de.evlavo.cdand.sdk.R.color.black
                , R.color.gray_semi_dark
                , this::finishWithResult
        );

        // Recent terms come first under their headline and suggestions second;
        // ConcatenatingAdapter drops both headlines when there are no recent terms and the second
        // headline when there are no suggestions.
        ConcatenatingAdapter keywordAutocompleteAdapter = new ConcatenatingAdapter(
                context.getString(R.string.autocompleter_kw_recent_head)
                , lastProductsAutocompleter
                , context.getString(R.string.autocompleter_kw_suggestions_head)
                , suggestionsAutocompleter
        );

        return keywordAutocompleteAdapter;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onTextResult(CharSequence text)
    {
        super.onTextResult(text);

        if (text != null)
        {
            String queryText = text.toString();
            // Whitespace-only text is not stored, though a stored term keeps its surrounding
            // spaces.
            if (!queryText.trim().isEmpty())
            {
                LastSearchTermsStore.haveInstance(this).add(queryText);
            }
        }
    }
}
