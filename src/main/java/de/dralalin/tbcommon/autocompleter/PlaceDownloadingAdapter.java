/*
 * Adapts location-suggestion search for an autocomplete field. Each query goes to the client's
 * searchSuggestionLocation call. Each response becomes a list of SelectablePlace entries carrying
 * a name, an id, coordinates and a postal code. Success and failure both come back through the
 * inherited done method, with failures carrying an error list. Postal-code checks let an entry
 * count as a match for typed digits even when its name does not contain them.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.Call;

import de.dralalin.tbcommon.tbclient.IResponseCallback;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.ResultSuggestions;
import de.cyrilin.tb.client.model.Suggestion;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaceDownloadingAdapter extends TbDownloadingAdapter<ResultSuggestions, PlaceDownloadingAdapter.SelectablePlace> {
    /**
     * Passes 0 for both text view ids and fixed white and gray color resources for the highlight
     * and lowlight colors.
     */
    public PlaceDownloadingAdapter(TbClientPartner tbClient, int maxReq, Context context, int textViewResourceId, int dropdownResourceId, OnSelected<SelectablePlace> selected) {
        super(tbClient, maxReq, context, textViewResourceId, dropdownResourceId, 0, 0, de.evlavo.cdand.sdk.R.color.white, de.dralalin.android.R.color.gray, selected);
    }

    public PlaceDownloadingAdapter(TbClientPartner tbClient, int maxReq, Context context, int textViewResourceId, int dropdownResourceId, int textViewId, int dropdownTextViewId, int highlightColorId, int lowlightColorId, OnSelected<SelectablePlace> selected) {
        super(tbClient, maxReq, context, textViewResourceId, dropdownResourceId, textViewId, dropdownTextViewId, highlightColorId, lowlightColorId, selected);
    }

    /**
     * A null suggestion list goes through Nullsafe.iterable first. The LinkedHashSet keeps
     * first-seen order and drops repeats; Selectable equality goes by name only, so two
     * suggestions with the same name but different codes or coordinates collapse to the first one.
     */
    protected List<SelectablePlace> extractStrings(ResultSuggestions response) {
        final List<Suggestion> suggestions = Nullsafe.iterable(response.getSuggestions());

        final Set<SelectablePlace> names = new LinkedHashSet<>(suggestions.size());
        for (final Suggestion suggestion : suggestions) {
            names.add(new SelectablePlace(suggestion, colorHighlight, colorLowlight));
        }
        return new ArrayList<>(names);
    }

    @Override
    protected Call executeReq(final String query, final IResponseCallback<ResultSuggestions> callback) {
        try {
            return client.searchSuggestionLocation(query, new SimpleApiCallback<ResultSuggestions>() {
                @Override
                protected void onEither(ResultSuggestions result, ApiException e) {
                    // A null result is reported with the exception's string form as the only
                    // error, which done logs and then drops; e + "" gives "null" if e is null too.
                    if (result == null) {
                        PlaceDownloadingAdapter.this.done(query, null, ImmutableList.of(e + ""));
                    } else {
                        PlaceDownloadingAdapter.this.done(query, result, ImmutableList.of());
                    }
                }
            });
        } catch (ApiException e) {
            // If the call cannot be started, the stack trace is printed and null is returned, and
            // the caller keeps no pending call for it.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Group 1 captures one to four digits followed by one to three dots, so "631.." gives "631";
     * group 2 captures exactly five digits. Because matches() is used, only those whole forms
     * count.
     */
    private static final Pattern identifyZipPrefix = Pattern.compile("^(\\d{1,4})\\.{1,3}|(\\d{5})$");

    /**
     * Tells whether an option matches the query through its postal code alone. It matches on an
     * exact code, on a dotted prefix code whose digits start with the query or begin it, or on a
     * five-digit code that starts with the query. Options without a code never match.
     */
    boolean matchesInvisibly(SelectablePlace option, CharSequence query) {
        if (option != null && StringFormatTool.hasText(option.pc)) {
            if (query.equals(option.pc)) {
                return true;
            }
            final Matcher prefixMatcher = identifyZipPrefix.matcher(option.pc);
            if (prefixMatcher.matches()) {
                final String fullPrefix = prefixMatcher.group(1);
                final String qstr = query.toString();
                if (fullPrefix != null) {
                    if (fullPrefix.startsWith(qstr)) {
                        // e.g. "63" shows "631.." suggestion
                        return true;
                    }
                    if (qstr.startsWith(fullPrefix)) {
                        // e.g. "63120" shows "631.." suggestion but stays visible
                        return true;
                    }
                } else {
                    // In this branch group 1 is null, so group 2 holds the five digits.
                    if (prefixMatcher.group(2).startsWith(qstr)) {
                        // e.g. "6312" shows "63122" suggestion
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * possiblyZip accepts one to five digits only; incompleteZip accepts one to four digits
     * followed by one or more dots, such as "63.".
     */
    Pattern possiblyZip = Pattern.compile("^\\d{1,5}$");
    Pattern incompleteZip = Pattern.compile("^\\d{1,4}\\.+$");

    @Override
    protected boolean knownToBeUnfinished(List<SelectablePlace> strings, String query) {
        if (possiblyZip.matcher(Strings.nullToEmpty(query)).matches()) {
            // One matcher is created on an empty string and then reset for each suggestion's code,
            // with null codes treated as empty.
            final Matcher matcher = incompleteZip.matcher("");
            for (final SelectablePlace string : Nullsafe.iterable(strings)) {
                if (null != string && matcher.reset(Strings.nullToEmpty(string.pc)).matches()) {
                    return true;
                }
            }
        }
        return super.knownToBeUnfinished(strings, query);
    }

    /**
     * One place suggestion. As a Selectable it is shown, compared and hashed by its name only,
     * while ciid, lat, lon and pc are copied from the suggestion as strings.
     */
    public static class SelectablePlace extends Selectable {
        public final String ciid, lat, lon, pc;

        SelectablePlace(Suggestion suggestion, int colorHighlight, int colorLowlight) {
            super(name(suggestion), colorHighlight, colorLowlight);
            this.ciid = suggestion.getCiid();
            this.lat = suggestion.getWgs84Lat();
            this.lon = suggestion.getWgs84Lon();
            this.pc = suggestion.getPc();
        }

        static String name(Suggestion suggestion) {
            return suggestion.getName();
        }
    }
}
