/*
 * Collects the host app's boolean feature choices for CleverDialerSdk.configure. Each option is
 * keyed by the string resource ID of its preference key and starts with a null value plus the ID
 * of a bool resource holding its default. The Builder is the only way to get an instance; its
 * setters overwrite values in the one Config it holds, and configure later resolves any remaining
 * nulls to the resource defaults.
 */
package de.evlavo.cdand.sdk;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class Config {

    /**
     * Both fields are nullable Booleans so that an option the host never sets leaves its key null
     * and thus at the resource default.
     */
    public static class Alternatives {
        public static class Params {
            private Boolean areAlternativesRestricted;
            private Boolean isMoreButtonIncluded;

            public void includeMoreButton(boolean includeMoreButton) {
                isMoreButtonIncluded = includeMoreButton;
            }

            public void restrictToUnsuccessfulCalls(boolean restrict) {
                areAlternativesRestricted = restrict;
            }
        }
    }

    /**
     * A null value means "not set by the host"; configure then reads defaultResId instead.
     */
    static class BooleanConfig {
        private Boolean value;
        private int defaultResId;

        public BooleanConfig(Boolean value, int defaultResId) {
            this.value = value;
            this.defaultResId = defaultResId;
        }

        public Boolean getValue() {
            return value;
        }

        public int getDefaultResId() {
            return defaultResId;
        }
    }

    /**
     * Maps preference-key string resource IDs to their settings; the map has one entry per
     * addBooleanValue call in the constructor.
     */
    private HashMap<Integer, BooleanConfig> booleanConfigs = new HashMap<>();

    /**
     * A key must be registered here before a Builder setter can use it, because setBooleanValue
     * looks the entry up and assigns to it directly.
     */
    private Config() {
        addBooleanValue(R.string.cd_sdk_pref_support_spam_protection, R.bool.cd_sdk_support_spam_protection);
        addBooleanValue(R.string.cd_sdk_pref_support_caller_id, R.bool.cd_sdk_support_caller_id);
        addBooleanValue(R.string.cd_sdk_pref_support_alternative_suggestions, R.bool.cd_sdk_support_alternative_suggestions);
        addBooleanValue(R.string.cd_sdk_pref_restrict_alternatives, R.bool.cd_sdk_restrict_alternatives);
        addBooleanValue(R.string.cd_sdk_pref_support_more_alternatives_button, R.bool.cd_sdk_support_more_alternatives_button);
        addBooleanValue(R.string.cd_sdk_pref_support_address_book_access, R.bool.cd_sdk_support_address_book_access);
        addBooleanValue(R.string.cd_sdk_pref_support_notifications, R.bool.cd_sdk_support_notifications);
        addBooleanValue(R.string.cd_sdk_pref_support_booking_links, R.bool.cd_sdk_support_booking_links);
        addBooleanValue(R.string.cd_sdk_pref_support_rate_button, R.bool.cd_sdk_support_rate_button);
        addBooleanValue(R.string.cd_sdk_pref_support_profile_button, R.bool.cd_sdk_support_profile_button);
        addBooleanValue(R.string.cd_sdk_pref_support_online_booking_call_interceptor, R.bool.cd_sdk_support_online_booking_call_interceptor);
        addBooleanValue(R.string.cd_sdk_pref_write_logs, R.bool.cd_sdk_write_logs);
        addBooleanValue(R.string.cd_sdk_pref_support_profile_sharing, R.bool.cd_sdk_support_profile_sharing);
    }

    private void addBooleanValue(int keyResId, int defValueResId) {
        booleanConfigs.put(keyResId, new BooleanConfig(null, defValueResId));
    }

    /**
     * Returns the live map, not a copy; configure iterates it to write every registered key.
     */
    HashMap<Integer, BooleanConfig> getBooleanConfigs() {
        return booleanConfigs;
    }

    public static class Builder {

        /**
         * Created with the Builder and returned as the same instance by build, so setter calls
         * made after build still change that Config.
         */
        private Config config = new Config();

        public Builder supportBookingLinks(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_booking_links, isSupported);
        }

        public Builder supportRateButton(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_rate_button, isSupported);
        }

        public Builder supportProfileButton(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_profile_button, isSupported);
        }

        public Builder supportCallerId(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_caller_id, isSupported);
        }

        /**
         * Passing null params leaves the restrict and more-button keys at whatever they already
         * hold.
         */
        public Builder supportAlternativeSuggestions(boolean isSupported) {
            return supportAlternativeSuggestions(isSupported, null);
        }

        /**
         * Only non-null Params fields are applied. Example: params with only
         * includeMoreButton(true) sets the more-button key to true, while the restrict key stays
         * null and resolves to its bool resource in configure; the main alternatives flag is
         * always set from isSupported.
         */
        public Builder supportAlternativeSuggestions(boolean isSupported, Alternatives.Params params) {
            if (params != null) {
                if (params.areAlternativesRestricted != null) {
                    setBooleanValue(R.string.cd_sdk_pref_restrict_alternatives, params.areAlternativesRestricted);
                }
                if (params.isMoreButtonIncluded != null) {
                    setBooleanValue(R.string.cd_sdk_pref_support_more_alternatives_button, params.isMoreButtonIncluded);
                }
            }
            return setBooleanValue(R.string.cd_sdk_pref_support_alternative_suggestions, isSupported);
        }

        public Builder supportAddressBookAccess(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_address_book_access, isSupported);
        }

        @SuppressWarnings("UnusedReturnValue")
        public Builder supportNotifications(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_notifications, isSupported);
        }

        public Builder supportSpamProtection(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_spam_protection, isSupported);
        }

        public Builder supportOnlineBookingCallInterceptor(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_online_booking_call_interceptor, isSupported);
        }

        public Builder supportProfileSharing(boolean isSupported) {
            return setBooleanValue(R.string.cd_sdk_pref_support_profile_sharing, isSupported);
        }

        public Builder writeLogs(boolean isEnabled) {
            return setBooleanValue(R.string.cd_sdk_pref_write_logs, isEnabled);
        }

        public Config build() {
            return config;
        }

        /**
         * A later call for the same key overwrites the earlier value; the primitive argument is
         * boxed, so after any setter call the entry is never null again.
         */
        private Builder setBooleanValue(int keyResId, boolean value) {
            BooleanConfig boolConfig = config.booleanConfigs.get(keyResId);

            boolConfig.value = value;
            return this;
        }
    }

}
