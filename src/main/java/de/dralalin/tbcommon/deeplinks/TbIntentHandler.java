/*
 * Wires the app's concrete deep-link matchers into the launch handler: hit-list links, details
 * links, and a test-push link that exists only in debug builds. The test-push matcher copies the
 * link's query parameters into a map and passes them to the push-message handler, as if a push had
 * arrived.
 */
package de.dralalin.tbcommon.deeplinks;

import android.net.Uri;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fcm.FcmService;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.cyrilin.app.namedregex.NamedMatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TbIntentHandler extends LaunchUriHandler {

    public TbIntentHandler(BaseActivity activity) {
        // The leading null and the debug-only null are filtered out by the base constructor, so
        // hit-list links are tried before details links.
        super(
                null,
                new HitlistMatcher(activity, getClient()),
                new DetailsMatcher(activity),
                App.isDebug() ? new Debug_TestPushMatcher(activity) : null);
    }

    private static TbClientPartner getClient() {
        return App.searchHelper.getTbClientPartner();
    }

    private static class Debug_TestPushMatcher extends UriIntentMatcher {
        BaseActivity activity;

        Debug_TestPushMatcher(BaseActivity activity) {
            super(NamedMatcher.compile("dralalin://testpush/\\?.*"));
            this.activity = activity;
        }

        @Override
        boolean onLaunchedWithUri(Uri uri, NamedMatcher urlMatcher, SdidBuilder sdidBuilder, boolean escapeCanCloseApp) {
            Set<String> keys = uri.getQueryParameterNames();
            Map<String, String> data = new HashMap<>();
            for (String key : keys) {
                // For a repeated key only the first value is kept.
                String value = uri.getQueryParameter(key);
                data.put(key, value);
            }
            FcmService.onDataReceived(data, activity.getApplicationContext());
            // Always claims the link once the pattern matches.
            return true;
        }
    }
}
