/*
 * Dispatches launch intents for the app. For a VIEW intent with data, its URI is tried against
 * each matcher's pattern in order, and the first one that matches the whole URI and returns true
 * claims it. If no matcher claims it, extras are checked. One extra opens the settings screen. The
 * other holds contact XML, and the id and name taken from it load one entry's details. The handler
 * also serves as the matchers' sdid builder, and the nested base class gives subclasses the
 * pattern, the callback and a helper for decoded groups.
 */
package de.dralalin.tbcommon.deeplinks;

import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.TBCdSdkBroadcastReceiver;
import de.dralalin.tbcommon.data.DirectoryHitsForOneNiceId;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.tools.IntentTool;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.namedregex.NamedMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

public class LaunchUriHandler implements SdidBuilder {

    final List<UriIntentMatcher> matchers;

    /**
     * Null arguments are dropped so subclasses can pass optional matchers as null; order is kept
     * and the list cannot be changed afterwards.
     */
    public LaunchUriHandler(UriIntentMatcher... matchers) {
        this.matchers = ImmutableList.copyOf(Iterables
           .filter(Arrays.asList(matchers), Predicates.notNull()));
    }

    /**
     * Returns null for null input. A value with malformed escapes is returned unchanged, so "100%"
     * stays as it is while "a%20b+c" becomes "a b c".
     */
    public static String decode(String url) {
        if (url == null) {
            return url;
        }
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            //has to be supported
        } catch (IllegalArgumentException e) {
            //malformed escapes stay undecoded
        }
        return url;
    }

    public boolean handleIntent(Intent intent, BaseActivity activity) {
        if (intent == null)
            return false;
        String action = intent.getAction();
        if (!Intent.ACTION_VIEW.equals(action)) {
            return false;
        }
        Uri uri = intent.getData();
        // Intents not flagged as internal are treated as external launches, where escape may close
        // the app.
        boolean escapeCanCloseApp = !intent.getBooleanExtra(IntentTool.INTERNAL_INTENT_KEY, false);
        if (uri != null) {
            String url = uri.toString();
            for (UriIntentMatcher matcher : matchers) {
                // matches() needs the whole URL to fit the pattern, not just a prefix.
                NamedMatcher urlMatcher = matcher.pattern.matcher(url);
                if (urlMatcher.matches()) {
                    if (matcher.onLaunchedWithUri(uri, urlMatcher, this, escapeCanCloseApp)) {
                        return true;
                    }
                }
            }
        }
        // Extras are only checked for VIEW intents that no matcher claimed.
        String cleverdialer = intent.getStringExtra("cleverdialer");
        String cleverdialerXml = intent.getStringExtra("cleverdialer_contact");
        if (cleverdialer != null && cleverdialer.equalsIgnoreCase("cd_settings")) {
            activity.showSettingFragment();
            // Removing the extra keeps a re-delivered intent from opening the settings again.
            intent.removeExtra("cleverdialer");
            return true;
        }
        if (StringFormatTool.hasText(cleverdialerXml)) {
            // All whitespace is stripped before the id and name are extracted.
            cleverdialerXml = cleverdialerXml.replaceAll("\\s*", "");
            String id = TBCdSdkBroadcastReceiver.extractIdFromXML(cleverdialerXml);
            String name = TBCdSdkBroadcastReceiver.extractNameFromXML(cleverdialerXml);
            if (StringFormatTool.hasText(id) && activity != null) {
                ExpandableDirectoryHits hits = new DirectoryHitsForOneNiceId("", id, "", name, activity);
                // Entries opened this way always pass false for escapeCanCloseApp.
                hits.expandTo(1, ()->{
                    ExpandableDirectoryHits.Item directory = hits.get(0);
                    activity.showDetails(directory, false, false);
                });
                return true;
            } else {
                // An extra without a usable id is dropped so it is not processed again.
                intent.removeExtra("cleverdialer_contact");
            }
        }
        return false;
    }

    @Override
    public String getSdId(String host) {
        // A digit such as "2" gives "www2"; null gives "www1".
        return "www" + (host == null ? "1" : host);
    }

    public static abstract class UriIntentMatcher {

        final NamedMatcher.Pattern pattern;

        protected UriIntentMatcher(NamedMatcher.Pattern pattern) {
            this.pattern = pattern;
        }

        /**
         * Returning true ends matching for the intent; false lets later matchers try.
         */
        abstract boolean onLaunchedWithUri(Uri uri, NamedMatcher urlMatcher, SdidBuilder sdidBuilder, boolean escapeCanCloseApp);

        public String toString() {
            return "[UriIntentMatcher:" + pattern.pattern.pattern() + "]";
        }

        /**
         * Present groups are URL-decoded with decode, so malformed escapes pass through undecoded.
         */
        protected String groupOrEmpty(NamedMatcher m, String name) {
            String s = m.group(name);
            return s == null ? "" : decode(s);
        }
    }
}
