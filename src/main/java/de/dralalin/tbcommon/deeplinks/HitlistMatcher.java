/*
 * Turns a search-results link into a hit list. Search term, first name, city and city quarter come
 * from the path and are URL-decoded, then copied into a standard search. The path's first segment
 * picks private, commercial or all entries. A toolbar title is built from the same parts. The
 * search loads its first hit behind a progress dialog, reports the hit ids and total count to
 * tracking, and then shows the list.
 */
package de.dralalin.tbcommon.deeplinks;

import android.content.res.Resources;
import android.net.Uri;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.namedregex.NamedMatcher;

import java.util.ArrayList;

class HitlistMatcher extends LaunchUriHandler.UriIntentMatcher {

    private final BaseActivity activity;
    private final TbClientPartner tbClient;

    public HitlistMatcher(BaseActivity activity, TbClientPartner tbClient) {
        // Path form is [vorname--]suchbegriff[/ort[--stadtteil]], where vorname and ort may
        // contain single hyphens but stop at "--". For example
        // "/Personen/Hans--Meier/Berlin--Mitte" gives vorname Hans, suchbegriff Meier, ort Berlin
        // and stadtteil Mitte. Any other path hits failedmatch.
        super(NamedMatcher
                .compile("https?://www\\.dastelefonbuch\\.de/(?:(?<Suchen>Suche)|(?<Branchen>Branchen)|(?<Personen>Personen)|(?<Firmen>Firmen))/(?:(?:(?<vorname>(?:-(?!-)|[^\\-/])+)--)?(?<suchbegriff>[^/]+)(?:/(?<ort>(?:-(?!-)|[^\\-/])+)(?:--(?<stadtteil>[^/]+))?)?|" +
                        "(?<failedmatch>.*))"));
        this.activity = activity;
        this.tbClient = tbClient;
    }

    @Override
    boolean onLaunchedWithUri(Uri uri, NamedMatcher urlMatcher, SdidBuilder sdidBuilder, boolean escapeCanCloseApp) {
        if (urlMatcher.group("failedmatch") != null) {
            activity.rejectUri(uri);
            return true;
        }
        // groupOrEmpty turns absent groups into "", so an empty string below means the part was
        // not in the link.
        String searchSubject = groupOrEmpty(urlMatcher, "suchbegriff");
        String firstName = groupOrEmpty(urlMatcher, "vorname");
        String city = groupOrEmpty(urlMatcher, "ort");
        String cityQuarter = groupOrEmpty(urlMatcher, "stadtteil");

        SearchData<?> searchData = new SearchData<>();
        searchData.firstName(firstName);
        searchData.searchSubject(searchSubject);
        searchData.city(city);
        searchData.cityQuarter(cityQuarter);
        searchData.searchType(ESearchType.Standardsuche);

        // Title example: "Hans Meier in Berlin Mitte". The quarter is only appended when a city is
        // present, and the first name is dropped when it is empty.
        final StringBuilder sb = new StringBuilder();
        if (firstName != null && firstName.length() != 0) {
            sb.append(firstName).append(" ");
        }
        sb.append(searchSubject);
        if (city != null && city.length() != 0) {
            sb.append(" in ").append(city);
            if (cityQuarter != null && cityQuarter.length() != 0) {
                sb.append(" ").append(cityQuarter);
            }
        }
        // Personen maps to private entries and Suche to all entries; both Branchen and Firmen fall
        // to commercial entries.
        if (urlMatcher.group("Personen") != null) {
            searchData.entryType(SearchData.EntryType.private_entries);
        } else if (urlMatcher.group("Suchen") != null) {
            searchData.entryType(SearchData.EntryType.all_entries);
        } else {
            searchData.entryType(SearchData.EntryType.commercial_entries);
        }
        // The anonymous subclass exists only to use the link-derived title instead of the default
        // one; sb is final so the override can read it.
        final ExpandableDirectoryHits expandables = new ExpandableDirectoryHits(searchData, tbClient, null, activity, null) {
            @Override
            public String getToolbarTitle(Resources res) {
                return sb.toString();
            }
        };

        expandables.expandToWithDialog(activity,1, new ExpandableSearch.OnExpanded() {
            @Override
            public void onExpanded() {
                // Only the items loaded so far are reported, while the total hit count covers the
                // whole search.
                ArrayList<String> ids = new ArrayList<>();
                for (HitItem hitItem : expandables.knownItems()) {
                    ids.add(hitItem.getId());
                }
                Wipe.searchResult("Trefferliste", ids, expandables.getTotalHitCount());
                activity.showHitlist(expandables, escapeCanCloseApp);
                // The dialog is dismissed after the hit list is shown.
                activity.dismissProgressDialog();
            }
        });
        // Returning true even before loading finishes stops handleIntent from trying further
        // matchers.
        return true;
    }



}
