/*
 * Shows a web page inside a WebView and sends certain links out to other apps. The newInstance
 * overloads pack the URL and the shadow, links-in-browser and tracking flags into the arguments
 * Bundle. onCreateView reads these back, enables JavaScript and DOM storage, and adds a loading
 * label shown from page start to page finish. It also installs a client that diverts tel:, mailto:
 * and external links. The leftForUrl flag is shared by the client callbacks and
 * onResumeInTopFragment, so a tel: link leaves for the dialer once and the flag resets when the
 * fragment returns to the top; back presses walk the WebView history first.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import de.dralalin.android.R;
import de.dralalin.tbcommon.localtops.EarlyDetectingWebViewClient;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.android.utils.tools.DeviceInfo;

import java.util.regex.Pattern;

public class WebViewFragment extends BaseFragment {

    /**
     * URLs matching this pattern always open in an external browser, even when linksInBrowser is
     * false.
     */
    public static final Pattern alwaysExternalBrowserPattern = parseDomainPattern("ta.directory-publisher.example ");

    static Pattern parseDomainPattern(String wildcardDomains) {
        final StringBuilder builder = new StringBuilder();
        // pattern that never matches anything
        if (wildcardDomains == null || wildcardDomains.trim().isEmpty())
            return Pattern.compile("^(?=x)(?=y)$");

        String alternator = "^https?://(?:";
        for (String domain : Splitter.on(CharMatcher.whitespace()).omitEmptyStrings().trimResults().split(wildcardDomains)) {
            String captureAnyPrefix = "";
            if (domain.startsWith("*.")) {
                domain = domain.substring(2);
                captureAnyPrefix = ".+\\.";
            }
            // \Q...\E quotes the domain so its dots match literally; the first domain opens the
            // group and later ones are joined with "|".
            builder.append(alternator).append(captureAnyPrefix).append("\\Q").append(domain).append("\\E");
            alternator = "|";
        }
        return Pattern.compile(builder.append(").*").toString(), Pattern.CASE_INSENSITIVE);
    }

    public static final String TAG = "WebViewFragment";

    private WebView wvBrowser;
    /**
     * Set once a tel: link has been handed to the dialer or contacts app, so the other callback
     * that sees the same link does not launch it again; cleared on resume.
     */
    private boolean leftForUrl = false;


    public static WebViewFragment newInstance(String url, boolean addShadow, boolean linkInBrowser, boolean track) {
        WebViewFragment juiControllFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("linksInBrowser", linkInBrowser);
        bundle.putBoolean("addShadow", addShadow);
        bundle.putBoolean("track", track);

        juiControllFragment.setArguments(bundle);
        return juiControllFragment;
    }
    /**
     * Tracking defaults to on for this overload.
     */
    public static WebViewFragment newInstance(String url, boolean addShadow, boolean linkInBrowser) {
        return newInstance(url, addShadow, linkInBrowser, true);
    }

    /**
     * No shadow is added, and links stay in the WebView unless they match
     * alwaysExternalBrowserPattern.
     */
    public static WebViewFragment newInstance(String url, boolean track) {
        return newInstance(url, false, false, track);
    }

    @Override
    public void onResumeInTopFragment() {
        super.onResumeInTopFragment();
        leftForUrl = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = getContext();
        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.fragment_webview, null);
        Bundle bundle = getArguments();
        if (bundle != null) {

            final String url = bundle.getString("url");
            final boolean links_in_browser = bundle.getBoolean("linksInBrowser", false);
            final boolean addShadow = bundle.getBoolean("addShadow", false);
            // Missing keys fall back to false, so a Bundle without "track" disables tracking.
            final boolean track = bundle.getBoolean("track", false);
            if (addShadow) rootView.findViewById(R.id.shadow).setVisibility(View.VISIBLE);
            wvBrowser = (WebView) rootView.findViewById(R.id.fragment_webview);
            wvBrowser.getSettings().setDefaultTextEncodingName("utf-8");

            wvBrowser.getSettings().setJavaScriptEnabled(true);
            wvBrowser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvBrowser.getSettings().setDomStorageEnabled(true);
            wvBrowser.setWebChromeClient(new WebChromeClient() {
            });
            // Built in code and pinned with RelativeLayout rules to the bottom-left of the root,
            // with 15 dp padding on a white background; it starts hidden.
            final TextView loadingIndicator = new TextView(context);
            loadingIndicator.setTag(loadingIndicator);
            loadingIndicator.setText(R.string.loading_data);
            loadingIndicator.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            loadingIndicator.setLayoutParams(layoutParams);
            int padding = DeviceInfo.dpToPx(15);
            loadingIndicator.setPadding(padding, padding, padding, padding);
            loadingIndicator.setBackgroundColor(context.getResources().getColor(de.evlavo.cdand.sdk.R.color.white));
            rootView.addView(loadingIndicator);

            wvBrowser.setWebViewClient(new EarlyDetectingWebViewClient("WebViewFragment") {



                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Phone links open the dialer when the device can place calls, and otherwise a
                    // create-contact screen with the number; returning true keeps the WebView from
                    // loading the link itself. A repeated tel: while leftForUrl is set goes on to
                    // the later checks.
                    if (url.startsWith("tel:") && !leftForUrl) {
                        leftForUrl = true;
                        if (DeviceInfo.hasPhone(context)) {

                            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(call);
                        } else {
                            Intent call = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse(url));
                            call.putExtra(ContactsContract.Intents.FORCE_CREATE, true);
                            startActivity(call);
                        }

                        return true;
                    } else if (url.startsWith("mailto:")) {
                        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        startActivity(i);

                        return true;
                    } else if (links_in_browser || alwaysExternalBrowserPattern.matcher(url).matches()) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                        return true;
                    } return false;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    loadingIndicator.setVisibility(View.VISIBLE);
                    // Catches a tel: URL that reaches page start, such as one passed straight to
                    // loadUrl, which does not go through shouldOverrideUrlLoading. Loading is
                    // stopped, the same dial-or-contact choice is made, and the superclass
                    // handling is skipped.
                    if (url.startsWith("tel:") && !leftForUrl) {
                        leftForUrl = true;
                        view.stopLoading();
                        if (DeviceInfo.hasPhone(context)) {
                            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(call);
                        } else {
                            Intent call = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse(url));
                            call.putExtra(ContactsContract.Intents.FORCE_CREATE, true);
                            startActivity(call);
                        }
                    } else {

                        super.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    loadingIndicator.setVisibility(View.GONE);
                }
            });
            wvBrowser.loadUrl(url);
            // Only non-file URLs are reported to Wipe.website, and only when tracking was
            // requested.
            if (!url.startsWith("file") && track) Wipe.website(url);
        }
        return rootView;

    }



    @Override
    public boolean onBackPressed() {
        // Steps back through the page history first; only when there is none left does the base
        // class handle the back press.
        if (wvBrowser.canGoBack()) {
            wvBrowser.goBack();
            return true;
        } else return super.onBackPressed();
    }
}
