/*
 * Turns a details-page link into a detail screen. The link is matched by the pattern below, and a
 * badly formed link is rejected. Otherwise the matcher picks an sdid from the host or path digit,
 * URL-decodes the niceid, and loads that single entry asynchronously. The activity then shows the
 * entry's details, or rejects the link if the lookup returns no item.
 */
package de.dralalin.tbcommon.deeplinks;

import android.net.Uri;

import com.google.common.base.Charsets;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.DirectoryHitsForOneNiceId;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.cyrilin.app.namedregex.NamedMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DetailsMatcher extends LaunchUriHandler.UriIntentMatcher {

    private final BaseActivity activity;

    public DetailsMatcher(BaseActivity activity) {
        // The failedmatch branch catches any path on an accepted host that is not shaped as
        // city/[digit-][numeric-]niceid.html, including an empty path. Such links still match, so
        // they are rejected here instead of falling through to other matchers.
        super(NamedMatcher.compile("https?://(?<host>(?:adresse|kontakt-(?<hostrz>[1234]))\\.dastelefonbuch\\.de)(?:/(?<ignoredcity>[^/]*)/(?:(?<pathrz>[1234])-)?(?:(?<pathnumericid>\\d\\d+)-)?(?<niceid>[^\\?\\./]+)\\.html|(?<failedmatch>.*))"));
        this.activity = activity;
    }

    @Override
    boolean onLaunchedWithUri(Uri uri, NamedMatcher urlMatcher, SdidBuilder sdidBuilder, boolean escapeCanCloseApp) {
        if (urlMatcher.group("failedmatch") != null) {
            activity.rejectUri(uri);
            return true;
        }

        // A host digit wins over a path digit: host kontakt-3 gives "3" and sdid "www3"; host
        // adresse with path "2-abc.html" gives "www2"; with neither digit the handler's builder
        // falls back to "www1".
        String sdid = sdidBuilder.getSdId(urlMatcher.group("hostrz") != null ? urlMatcher.group("hostrz") : urlMatcher.group("pathrz"));
        String niceId;
        try {
            // UTF-8 is always available on the platform, so the encoding exception branch is not
            // expected to run.
            niceId = URLDecoder.decode(urlMatcher.group("niceid"), Charsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            activity.rejectUri(uri);
            return true;
        }

        startDetailLoadForMatchedUrl(uri, escapeCanCloseApp, sdid, niceId);
        return true;
    }

    protected void startDetailLoadForMatchedUrl(final Uri uri, final boolean escapeCanCloseApp, String sdid, String niceId) {
        // Only the niceid and sdid are known, so the remaining fields are left empty; expandTo(1)
        // loads the one entry and calls back when done.
        ExpandableDirectoryHits directToDetailsDummyHits = new DirectoryHitsForOneNiceId(niceId, "", sdid, "", activity);
        directToDetailsDummyHits.expandTo(1, new ExpandableSearch.OnExpanded() {
            @Override
            public void onExpanded() {
                ExpandableDirectoryHits.Item item = directToDetailsDummyHits.get(0);
                // A null first item means the lookup found nothing for this niceid.
                if (item == null) {
                    activity.rejectUri(uri);
                } else {
                    activity.showDetails(item, false, escapeCanCloseApp);
                }
            }
        });
    }
}
