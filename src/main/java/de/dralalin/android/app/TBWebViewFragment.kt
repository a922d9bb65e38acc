/*
 * Shows a URL from the fragment arguments in a JavaScript-enabled WebView under a
 * RebindableToolbar, and hands tel:, mailto: and selected http(s) links to other apps through
 * intents. onCreateView reads the arguments and configures the WebView. It then adds a loading
 * label that onPageStarted shows and onPageFinished hides, installs the link-routing client, and
 * loads the page with an optional request header and optional Wipe tracking. The leftForUrl flag
 * is shared by both shouldOverrideUrlLoading overloads and onPageStarted and is cleared in
 * onResume, so one tel: link starts at most one intent between resumes. System back presses go to
 * the toolbar's onBack, while the toolbar's back click pops the navigation stack and shows the
 * CleverDialer onboarding overlay once if showCDOverlayAtReturn was called.
 */
package de.dralalin.android.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

import de.dralalin.android.app.databinding.FragmentTbWebviewBinding
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.earlydetection.EarlyDetectingWebViewClient
import de.dralalin.android.utils.tools.CompatTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.dralalin.android.utils.tools.DeviceInfo
import de.evlavo.cdand.sdk.CleverDialerSdk

import java.util.regex.Pattern

class TBWebViewFragment : Fragment() {

    /**
     * Set when a tel: link has been handed to the dialer or contacts app, and cleared by onResume.
     * While it is true, tel: URLs skip the tel: branches. Without it, shouldOverrideUrlLoading and
     * onPageStarted could each see the same tel: URL and start two intents.
     */
    var leftForUrl: Boolean = false

    /**
     * Created in onCreateView, while the back-press callback dereferences it with !!, so a back
     * press must not reach the callback before the view exists.
     */
    private var toolbar: RebindableToolbar? = null

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the dispatcher drops it
     * when the fragment is destroyed. It delegates to the toolbar, passing the fragment's root
     * view.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            toolbar!!.onBack(requireView())
        }
    }


    override fun onResume() {
        super.onResume()
        // Returning from the dialer, contacts or mail app resumes the fragment, which re-arms tel:
        // handling for the next tap.
        leftForUrl = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listen for back press events
        requireActivity().onBackPressedDispatcher.addCallback(this, callbackBackPressed)

    }

    /**
     * Returns null when the fragment has no context. Otherwise it always returns the inflated
     * layout with its toolbar, and the WebView is configured and starts loading only when a url
     * argument is present.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)

        // Enable the back press listener
        callbackBackPressed?.isEnabled = true

        // Context required
        val context = context ?: return null

        // Inflate binding
        val binding = FragmentTbWebviewBinding.inflate(inflater)
        // Finds the nav controller from the clicked view. The overlay flag lives in the companion,
        // so whichever instance's back click runs first after showCDOverlayAtReturn consumes it.
        val backClick: (View?) -> Unit = { v ->
            // Close (back) the WebView
            Navigation.findNavController(v!!).popBackStack()

            // Show CleverDialer SDK overlay if any website/action requires us to do so
            if (showCDOverlay) {
                CleverDialerSdk.showOnboardingOverlay(this@TBWebViewFragment.activity, false)
                // Reset so the overlay appears only once per showCDOverlayAtReturn call.
                showCDOverlay = false
            }
        }
        // backClick is passed as the first argument and the colour comes from resources. The same
        // instance is kept in the field for the back-press callback and bound into the layout.
        toolbar = RebindableToolbar(backClick, null, null, null, true, false, false, false, resources.getColor(R.color.background_toolbar))
        binding.toolbar = toolbar

        // Read arguments
        val args = arguments
        if (args != null) {
            // Read URL to load (required)
            val url = KtUtils.trimmedOrNull(args.getString("url")) ?: return binding.root

            // In-app WebView or URLs in web browser
            val linksInBrowser = args.getBoolean("linksInBrowser", false)

            // Show toolbar shadow
            val addShadow = args.getBoolean("addShadow", false)

            // Track by Wipe library
            val track = args.getBoolean("track", false)

            // Outgoing TB request: load with the webapp context header
            val isTBOutgoing = args.getBoolean("isTBOutgoing", false)

            // Show the toolbar shadow
            if (addShadow) {
                binding.shadow.visibility = View.VISIBLE
            }
            val fragmentWebview = binding.fragmentWebview
            // UTF-8 is the fallback text encoding, and JavaScript, window.open without a user
            // gesture and DOM storage are all enabled for the loaded page.
            fragmentWebview.settings.defaultTextEncodingName = "utf-8"
            fragmentWebview.settings.javaScriptEnabled = true
            fragmentWebview.settings.javaScriptCanOpenWindowsAutomatically = true
            fragmentWebview.settings.domStorageEnabled = true

            fragmentWebview.webChromeClient = object : WebChromeClient() {
            }

            // The "Loading data..." label
            val loadingView = TextView(context)
            loadingView.tag = loadingView
            loadingView.setText(R.string.loading_data)
            loadingView.visibility = View.GONE

            // Added to lower left
            var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            loadingView.layoutParams = layoutParams

            // Apply padding and (non-transparent) background
            val padding = DeviceInfo.dpToPx(15)
            loadingView.setPadding(padding, padding, padding, padding)
            loadingView.setBackgroundColor(CompatTool.getColor(context, R.color.background_white_black))

            // Add to the view
            binding.rootLayout.addView(loadingView)
            fragmentWebview.webViewClient = object : EarlyDetectingWebViewClient("TBWebViewFragment") {
                // String overload. tel: goes to the dialer when the device has a phone, and
                // otherwise to a forced create-contact screen. mailto: goes to an ACTION_SENDTO
                // app. Any other URL is opened by an external ACTION_VIEW app when linksInBrowser
                // is set or alwaysExternalBrowserPattern matches; returning false lets the WebView
                // load it itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    if (url.startsWith("tel:") && !leftForUrl) {
                        leftForUrl = true

                        // When phone is present, dial number; otherwise, create a contact
                        if (DeviceInfo.hasPhone(context)) {
                            // Start Dial Dialog
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                        } else {
                            // Add contact intent
                            val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse(url))
                            intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
                            startActivity(intent)
                        }

                        // Block URL from loading
                        return true
                    } else if (url.startsWith("mailto:")) {
                        // E-mail intent
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        startActivity(intent)

                        // Block URL from loading
                        return true
                    } else {
                        if (linksInBrowser || alwaysExternalBrowserPattern.matcher(url).matches()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)

                            // Block URL from loading
                            return true
                        }
                        return false
                    }
                }

                // Same rules as the String overload: tel: goes to the dialer or contacts once per
                // resume, mailto: goes to a mail app, and other links go to the browser only if
                // linksInBrowser is set or they match alwaysExternalBrowserPattern.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // A tel: URL seen while leftForUrl is already true skips this branch and,
                    // unless linksInBrowser or the pattern applies, returns false so the WebView
                    // handles it.
                    if (url.startsWith("tel:") && !leftForUrl) {
                        leftForUrl = true

                        // When phone is present, dial number; otherwise, create a contact
                        if (DeviceInfo.hasPhone(context)) {
                            // Start Dial Dialog
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                        } else {
                            // Add contact intent
                            val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse(url))
                            intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
                            startActivity(intent)
                        }

                        // Block URL from loading
                        return true
                    } else if (url.startsWith("mailto:")) {
                        // E-mail intent
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        startActivity(intent)

                        // Block URL from loading
                        return true
                    } else {
                        if (linksInBrowser || alwaysExternalBrowserPattern.matcher(url).matches()) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)

                            // Block URL from loading
                            return true
                        }

                        // Default
                        return false
                    }
                }

                // Shows the loading label on every page start. A tel: URL reaching this point
                // while leftForUrl is false is stopped and routed as in shouldOverrideUrlLoading,
                // and super is not called for it.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    loadingView.visibility = View.VISIBLE
                    if (url.startsWith("tel:") && !leftForUrl) {
                        leftForUrl = true

                        // Stop loading
                        view.stopLoading()

                        // When phone is present, dial number; otherwise, create a contact
                        if (DeviceInfo.hasPhone(context)) {
                            // Start Dial Dialog
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                        } else {
                            // Add contact intent
                            val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse(url))
                            intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
                            startActivity(intent)
                        }
                    } else {
                        super.onPageStarted(view, url, favicon)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the label that onPageStarted made visible.
                    loadingView.visibility = View.GONE
                }
            }

            // Send the webapp context header for outgoing TB requests
            if (isTBOutgoing) {
                // The header map goes only with this initial load; links followed later inside the
                // page are requested without it.
                val headers = ArrayMap<String, String>()
                headers["X-Webapp-Context"] = "BLANK"
                fragmentWebview.loadUrl(url, headers)
            } else {
                fragmentWebview.loadUrl(url)
            }

            // Track by the Wipe library
            if (track && Nullsafe.hasText(url) && !url.startsWith("file")) {
                Wipe.website(url)
            }
        }

        // Return inflated layout
        return binding.root
    }

    /**
     * State shared by every instance: the external-browser pattern, built once when the class
     * loads, and the CleverDialer overlay flag.
     */
    companion object {
        val alwaysExternalBrowserPattern = parseDomainPattern(
                "links.partner.example " +
                        "")

        /**
         * Set by showCDOverlayAtReturn and cleared by the next toolbar back click of any instance.
         */
        private var showCDOverlay = false

        private fun parseDomainPattern(whitespaceSeparatedDomainsWithStarSubdomainSupport: String?): Pattern {
            // Generate a pattern matching all requested domains
            val sb = StringBuilder()
            if (whitespaceSeparatedDomainsWithStarSubdomainSupport != null && whitespaceSeparatedDomainsWithStarSubdomainSupport.trim { it <= ' ' }.isNotEmpty()) {
                var prefix = "^https?://(?:"
                for (split: String in Splitter.on(CharMatcher.whitespace()).omitEmptyStrings().trimResults().split(whitespaceSeparatedDomainsWithStarSubdomainSupport)) {
                    var domain = split
                    var subdomainWildcard: String? = ""
                    if (domain.startsWith("*.")) {
                        subdomainWildcard = ".+\\."
                        domain = domain.substring(2)
                    }
                    sb.append(prefix).append(subdomainWildcard).append("\\Q").append(domain).append("\\E")
                    // Only the first domain carries the opening ^https?://(?: and each later one
                    // is joined with |.
                    prefix = "|"
                }
                sb.append(").*")
                return Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE)
            }

            // Pattern that never matches
            return Pattern.compile("^(?=x)(?=y)$")
        }

        /**
         * Arms the companion flag so the next toolbar back click in this fragment shows the
         * onboarding overlay after popping.
         */
        fun showCDOverlayAtReturn() {
            showCDOverlay = true
        }
    }
}
