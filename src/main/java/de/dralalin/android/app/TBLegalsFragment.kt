/*
 * Shows a list of legal-info entries, and each tap opens the shared webview destination with a
 * ready-made argument bundle. onCreateView wires every row to one show method, and those methods
 * pass bundle properties whose names match the keys in createBundle. createBundle picks the URL
 * and adds the same three display flags. Tracking differs per entry: transaction infos report
 * nothing, social login only a Wipe action, and netiquette only the Agof call.
 */
package de.dralalin.android.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.dralalin.android.app.databinding.FragmentTbLegalsBinding
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tracking.Wipe

class TBLegalsFragment : Fragment() {

    /**
     * Assigned only after every listener and the toolbar are set on the inflated binding.
     */
    private var binding: FragmentTbLegalsBinding? = null

    /**
     * Each property name is exactly a string matched in createBundle, so renaming one without
     * changing its case there would leave that bundle with no "url".
     */
    private val bundleImprint by BundleCreator()
    private val bundlePrivacy by BundleCreator()
    private val bundleTOU by BundleCreator()
    private val bundleTransactionInfos by BundleCreator()
    private val bundleSocialLogins by BundleCreator()
    private val bundleNetiquette by BundleCreator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTbLegalsBinding.inflate(inflater)
        binding.infoImprint.setOnClickListener { showImprint() }
        binding.infoPrivacy.setOnClickListener { showPrivacyInfos() }
        binding.infoTermsofuse.setOnClickListener { showTOU() }
        binding.clTransaction.setOnClickListener { showTransactionInfos() }
        binding.infoSocialLogin.setOnClickListener { showSocialLoginInfos() }
        binding.infoNetiquette.setOnClickListener { showNetiquetteInfos() }
        binding.toolbar = RebindableToolbar(null, null, R.string.legals, null, true, false, showBurgerMenu = false, backgroundColor = resources.getColor(R.color.background_toolbar))
        this.binding = binding
        return binding.root
    }

    fun showImprint() {
        // Navigation happens first, then the Wipe action name and both page-open calls are
        // reported.
        findNavController().navigate(R.id.action_global_webview, bundleImprint)
        Wipe.action("Imprint")
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
    }

    fun showPrivacyInfos() {
        findNavController().navigate(R.id.action_global_webview, bundlePrivacy)
        Wipe.action("Datenschutzhinweis")
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
    }

    fun showTOU() {
        findNavController().navigate(R.id.action_global_webview, bundleTOU)
        Wipe.action("Nutzungsbedingungen")
        AgofTracking.onOtherPageOpened()
        ZensusTracking.onOtherPageOpened()
    }

    /**
     * Opens the appointment-service terms without any tracking call.
     */
    fun showTransactionInfos() {
        findNavController().navigate(R.id.action_global_webview, bundleTransactionInfos)
    }

    fun showSocialLoginInfos() {
        findNavController().navigate(R.id.action_global_webview, bundleSocialLogins)
        Wipe.action("Datenschutzhinweis Social Login geklickt")
    }

    fun showNetiquetteInfos() {
        findNavController().navigate(R.id.action_global_webview, bundleNetiquette)
        AgofTracking.onOtherPageOpened()
    }

    companion object {
        // Appended to web URLs so the page opens without the consent screen
        val NO_CONSTENT_FLAG = "#cmpnoscreen"
        val CD_ADDITIONAL_INFO_URL = "https://www.directory-app.example/mobil/android-app/feature-cleverdialer"
        val TRANSACTION_INFO_URL = "https://www.directory-app.example/Nutzungsbedingungen/Terminservice$NO_CONSTENT_FLAG"
        val IMPRINT_URL = "https://www.directory-app.example/Impressum$NO_CONSTENT_FLAG"
        /**
         * A bundled asset file, so no consent flag is appended.
         */
        val TOU_INFO_PATH = "file:///android_asset/legals/nutzungsbedingungen.html"
        val PRIVACY_INFO_URL = "https://www.directory-app.example/Datenschutz_Android-App$NO_CONSTENT_FLAG"
        val NETIQUETTE_URL = "https://www.directory-app.example/Netiquette$NO_CONSTENT_FLAG"

        /**
         * Maps a property name to its URL under the "url" key. A name with no matching case still
         * returns a bundle, but with only the three flags and no URL.
         */
        fun createBundle(prop: String): Bundle {
            val bundle = Bundle()
            when (prop) {
                "bundleImprint" -> bundle.putString("url", IMPRINT_URL)
                "bundleTOU" -> bundle.putString("url", TOU_INFO_PATH)
                "bundleTransactionInfos" -> bundle.putString("url", TRANSACTION_INFO_URL)
                "bundlePrivacy" -> bundle.putString("url", PRIVACY_INFO_URL)
                "bundleSocialLogins" -> bundle.putString("url", "file:///android_asset/legals/social_media_login_info.html")
                "bundleNetiquette" -> bundle.putString("url", NETIQUETTE_URL)
            }
            // Set for every bundle, whatever the name, so all legal pages open with the same
            // webview options.
            bundle.putBoolean("isTBOutgoing", true)
            bundle.putBoolean("linksInBrowser", false)
            bundle.putBoolean("addShadow", true)
            return bundle
        }
    }
}
