/*
 * Holds one CoreFeature per feature label. Each pairs a preference category string resource with
 * two boolean preferences: whether the feature is supported and whether the user has it enabled.
 * The map is filled in onAfterInject from the preferences inside mPrefManager, so mPrefManager
 * must be set first, and lookups by label return null before that call.
 */
package de.evlavo.cdand.sdk.controller;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.event.Label;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;

public class CoreFeatureHelper {
    /**
     * Keyed by label; onAfterInject puts six distinct labels, so it ends up holding six features.
     */
    private HashMap<Label, CoreFeature> mFeatures = new HashMap<>();
    protected PreferencesManager mPrefManager;

    protected void onAfterInject() {
        Preferences_ prefs = mPrefManager.mPreferences;

        mFeatures.put(Label.SPAM_PROTECTION, new CoreFeature(Label.SPAM_PROTECTION,
                R.string.cd_sdk_pref_category_spam_protection,
                prefs.cd_sdk_supportSpamProtection(),
                prefs.cd_sdk_showSpamWarning()));
        mFeatures.put(Label.CALLER_ID, new CoreFeature(Label.CALLER_ID,
                R.string.cd_sdk_pref_category_caller_id,
                prefs.cd_sdk_supportCallerId(),
                prefs.cd_sdk_identifyPhoneNumber()));
        mFeatures.put(Label.ALTERNATIVES, new CoreFeature(Label.ALTERNATIVES,
                R.string.cd_sdk_pref_category_caller_id,
                prefs.cd_sdk_supportAlternativeSuggestions(),
                prefs.cd_sdk_showAlternativeSuggestion()));
        mFeatures.put(Label.ADDRESS_BOOK_ACCESS, new CoreFeature(Label.ADDRESS_BOOK_ACCESS,
                R.string.cd_sdk_pref_category_general,
                prefs.cd_sdk_supportAddressBookAccess(),
                prefs.cd_sdk_requiresAddressBookAccess()));
        mFeatures.put(Label.NOTIFICATIONS, new CoreFeature(Label.NOTIFICATIONS,
                R.string.cd_sdk_pref_category_general,
                prefs.cd_sdk_supportNotifications(),
                prefs.cd_sdk_showNotificationCallerDetails()));
        mFeatures.put(Label.CALL_INTERCEPTOR_ONLINE_BOOKING, new CoreFeature(Label.CALL_INTERCEPTOR_ONLINE_BOOKING,
                R.string.cd_sdk_pref_category_caller_id,
                prefs.cd_sdk_supportOnlineBookingCallInterceptor(),
                prefs.cd_sdk_showOnlineBookingCallInterceptor()));
    }

    public class CoreFeature {
        private Label mName;
        private int mCategoryKey;
        private BooleanPrefField mPrefSupported;
        private BooleanPrefField mPrefEnabled;

        public CoreFeature(Label name, int categoryKey, BooleanPrefField prefSupported, BooleanPrefField prefEnabled) {
            mName = name;
            mCategoryKey = categoryKey;
            mPrefSupported = prefSupported;
            mPrefEnabled = prefEnabled;
        }

        public Label getName() {
            return mName;
        }

        public int getPrefCategoryKey() {
            return mCategoryKey;
        }

        /**
         * The enabled preference's key is also the key of that feature's toggle on the settings
         * screen.
         */
        public String getPrefEnabledKey() {
            return mPrefEnabled.key();
        }

        public boolean isSupported() {
            // Reads the preference on each call, so a changed supported flag is seen at once.
            return mPrefSupported.get();
        }

        /**
         * True only when supported and enabled are both true; an enabled flag left on for an
         * unsupported feature counts as not desired.
         */
        public boolean isDesired() {
            return isSupported() && mPrefEnabled.get();
        }
    }

    public CoreFeature getFeatureSpamProtection() {
        return getFeature(Label.SPAM_PROTECTION);
    }

    public CoreFeature getFeatureCallerId() {
        return getFeature(Label.CALLER_ID);
    }

    public CoreFeature getFeatureAlternatives() {
        return getFeature(Label.ALTERNATIVES);
    }

    public CoreFeature getFeatureAddressBookAccess() {
        return getFeature(Label.ADDRESS_BOOK_ACCESS);
    }

    public CoreFeature getFeatureNotifications() {
        return getFeature(Label.NOTIFICATIONS);
    }

    public CoreFeature getFeatureOnlineBookingCallInterceptor(){return getFeature(Label.CALL_INTERCEPTOR_ONLINE_BOOKING);}

    private CoreFeature getFeature(Label name) {
        return mFeatures.get(name);
    }

    public Set<CoreFeature> getFeatures() {
        // A new set on each call, so callers can change it without touching the map; HashSet gives
        // no fixed order.
        return new HashSet<>(mFeatures.values());
    }
}
