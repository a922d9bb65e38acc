/*
 * Gives typed read and write access to settings kept in the app's default SharedPreferences. Each
 * reader method wraps one key and its fallback value in a field object, whose get() returns the
 * stored value or that fallback when the key is absent. Writes go through edit(), whose editor
 * exposes the same keys as editor fields that return the editor, so several puts can be chained
 * before it is applied. Many boolean fallbacks come from bool resources looked up through the
 * stored context; others are fixed literals. Reader and editor agree only through the key strings,
 * so each key must be spelled the same in both places.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Reader side of the settings; every accessor builds a fresh field object on each call, so it
 * keeps no cached values of its own.
 */
public final class Preferences_ extends SharedPreferencesHelper {

    /**
     * Kept only to reach resources when a fallback is needed, so every resource-backed accessor
     * depends on it staying usable.
     */
    private Context context_;

    public Preferences_(Context context) {
        // Uses the default preferences file, which other code in the app may also use; every key
        // here starts with cd_sdk_, and other entries in that file must avoid these names.
        super(PreferenceManager.getDefaultSharedPreferences(context));
        context_ = context;
    }

    /**
     * Each call wraps the same SharedPreferences in a new editor, so edits made through two
     * separate editors are applied separately.
     */
    public Preferences_.PreferencesEditor_ edit() {
        return new Preferences_.PreferencesEditor_(this.getSharedPreferences());
    }

    public BooleanPrefField cd_sdk_identifyPhoneNumber() {
        // The fallback is read from resources at call time. While the key has never been written,
        // get() follows the resource, so with a resource value of true it yields true. Once any
        // value is stored, the resource no longer has any effect for that key.
        return booleanField("cd_sdk_identifyPhoneNumber", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_caller_id));
    }

    public BooleanPrefField cd_sdk_showSpamWarning() {
        return booleanField("cd_sdk_showSpamWarning", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_spam_protection));
    }

    public BooleanPrefField cd_sdk_showAlternativeSuggestion() {
        return booleanField("cd_sdk_showAlternativeSuggestion", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_alternative_suggestions));
    }

    public BooleanPrefField cd_sdk_showNotificationCallerDetails() {
        return booleanField("cd_sdk_showNotificationCallerDetails", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_notifications));
    }

    public BooleanPrefField cd_sdk_showBookingLinks() {
        // The show-booking-links flag takes its fallback from a support-named resource, unlike the
        // other show flags, which use default_enable resources.
        return booleanField("cd_sdk_showBookingLinks", context_.getResources().getBoolean(R.bool.cd_sdk_support_booking_links));
    }

    public BooleanPrefField cd_sdk_showRateButton() {
        return booleanField("cd_sdk_showRateButton", context_.getResources().getBoolean(R.bool.cd_sdk_support_rate_button));
    }

    public BooleanPrefField cd_sdk_isResponsibleForOnboarding() {
        return booleanField("cd_sdk_isResponsibleForOnboarding", context_.getResources().getBoolean(R.bool.cd_sdk_is_responsible_for_onboarding));
    }

    public BooleanPrefField cd_sdk_usageAccepted() {
        return booleanField("cd_sdk_usageAccepted", context_.getResources().getBoolean(R.bool.cd_sdk_usage_accepted));
    }

    public BooleanPrefField cd_sdk_supportCallerId() {
        // Support-named flags take their fallbacks from the matching support resources, separate
        // from the show and identify flags that use default_enable resources.
        return booleanField("cd_sdk_supportCallerId", context_.getResources().getBoolean(R.bool.cd_sdk_support_caller_id));
    }

    public BooleanPrefField cd_sdk_supportAlternativeSuggestions() {
        return booleanField("cd_sdk_supportAlternativeSuggestions", context_.getResources().getBoolean(R.bool.cd_sdk_support_alternative_suggestions));
    }

    public BooleanPrefField cd_sdk_supportNotifications() {
        return booleanField("cd_sdk_supportNotifications", context_.getResources().getBoolean(R.bool.cd_sdk_support_notifications));
    }

    public BooleanPrefField cd_sdk_supportSpamProtection() {
        return booleanField("cd_sdk_supportSpamProtection", context_.getResources().getBoolean(R.bool.cd_sdk_support_spam_protection));
    }

    public BooleanPrefField cd_sdk_supportAddressBookAccess() {
        return booleanField("cd_sdk_supportAddressBookAccess", context_.getResources().getBoolean(R.bool.cd_sdk_support_address_book_access));
    }

    public BooleanPrefField cd_sdk_supportProfileButton() {
        return booleanField("cd_sdk_supportProfileButton", context_.getResources().getBoolean(R.bool.cd_sdk_support_profile_button));
    }

    public BooleanPrefField cd_sdk_supportProfileSharing() {
        return booleanField("cd_sdk_supportProfileSharing", context_.getResources().getBoolean(R.bool.cd_sdk_support_profile_sharing));
    }

    public BooleanPrefField cd_sdk_requiresAddressBookAccess() {
        // The fallback comes from the default_enable address book resource, which is a different
        // resource from the one behind the support address book flag.
        return booleanField("cd_sdk_requiresAddressBookAccess", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_address_book_access));
    }

    public BooleanPrefField cd_sdk_supportMoreAlternativesButton() {
        return booleanField("cd_sdk_supportMoreAlternativesButton", context_.getResources().getBoolean(R.bool.cd_sdk_support_more_alternatives_button));
    }

    public BooleanPrefField cd_sdk_restrictAlternatives() {
        return booleanField("cd_sdk_restrictAlternatives", context_.getResources().getBoolean(R.bool.cd_sdk_restrict_alternatives));
    }

    public BooleanPrefField cd_sdk_supportOnlineBookingCallInterceptor() {
        // This flag and the show variant below are backed by two different resources, so their
        // fallbacks can differ: one support resource and one default_enable resource.
        return booleanField("cd_sdk_supportOnlineBookingCallInterceptor", context_.getResources().getBoolean(R.bool.cd_sdk_support_online_booking_call_interceptor));
    }

    public BooleanPrefField cd_sdk_showOnlineBookingCallInterceptor() {
        return booleanField("cd_sdk_showOnlineBookingCallInterceptor", context_.getResources().getBoolean(R.bool.cd_sdk_default_enable_online_booking_call_interceptor));
    }

    public BooleanPrefField cd_sdk_writeLogs() {
        return booleanField("cd_sdk_writeLogs", context_.getResources().getBoolean(R.bool.cd_sdk_write_logs));
    }

    public BooleanPrefField cd_sdk_postCallHintCallerIdShown() {
        // Fixed false fallback with no resource lookup, so an unset key always reads as false and
        // only an explicit write turns it true.
        return booleanField("cd_sdk_postCallHintCallerIdShown", false);
    }

    public BooleanPrefField cd_sdk_postCallHintSpamShown() {
        return booleanField("cd_sdk_postCallHintSpamShown", false);
    }

    public BooleanPrefField cd_sdk_postCallHintAlternativesShown() {
        return booleanField("cd_sdk_postCallHintAlternativesShown", false);
    }

    public LongPrefField cd_sdk_lastSpamNumberUpdate() {
        // An unset key reads as 0 through this long field.
        return longField("cd_sdk_lastSpamNumberUpdate", 0);
    }

    public IntPrefField cd_sdk_currentSpamListSize() {
        // An unset key reads as 0 through this int field.
        return intField("cd_sdk_currentSpamListSize", 0);
    }

    public StringPrefField cd_sdk_mockedContacts() {
        // An unset key reads back as the empty string, just like a stored empty string, so get()
        // alone cannot tell the two apart.
        return stringField("cd_sdk_mockedContacts", "");
    }

    public StringPrefField cd_sdk_onboardingData() {
        return stringField("cd_sdk_onboardingData", "");
    }

    public BooleanPrefField cd_sdk_deviceInstructionsShown() {
        // Like the hint flags above, this flag is false until something writes true under the key.
        return booleanField("cd_sdk_deviceInstructionsShown", false);
    }

    public StringPrefField cd_sdk_additionalOverlay() {
        return stringField("cd_sdk_additionalOverlay", "");
    }

    /**
     * Writer side. The self-referencing type parameter lets each editor field's put return this
     * editor, so calls can be chained, for example edit().cd_sdk_writeLogs().put(true) followed by
     * further puts and then apply().
     */
    public static final class PreferencesEditor_ extends EditorHelper<Preferences_.PreferencesEditor_> {

        /**
         * Not public, so code outside this package obtains an editor only through edit().
         */
        PreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_identifyPhoneNumber() {
            // Editor fields carry only the key and no fallback. A key spelled differently from the
            // reader's would write an entry that the reader never sees.
            return booleanField("cd_sdk_identifyPhoneNumber");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showSpamWarning() {
            return booleanField("cd_sdk_showSpamWarning");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showAlternativeSuggestion() {
            return booleanField("cd_sdk_showAlternativeSuggestion");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showNotificationCallerDetails() {
            return booleanField("cd_sdk_showNotificationCallerDetails");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showBookingLinks() {
            return booleanField("cd_sdk_showBookingLinks");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showRateButton() {
            return booleanField("cd_sdk_showRateButton");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_isResponsibleForOnboarding() {
            return booleanField("cd_sdk_isResponsibleForOnboarding");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_usageAccepted() {
            return booleanField("cd_sdk_usageAccepted");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportCallerId() {
            return booleanField("cd_sdk_supportCallerId");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportAlternativeSuggestions() {
            return booleanField("cd_sdk_supportAlternativeSuggestions");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportNotifications() {
            return booleanField("cd_sdk_supportNotifications");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportSpamProtection() {
            return booleanField("cd_sdk_supportSpamProtection");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportAddressBookAccess() {
            return booleanField("cd_sdk_supportAddressBookAccess");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportProfileButton() {
            return booleanField("cd_sdk_supportProfileButton");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportProfileSharing() {
            return booleanField("cd_sdk_supportProfileSharing");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_requiresAddressBookAccess() {
            return booleanField("cd_sdk_requiresAddressBookAccess");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportMoreAlternativesButton() {
            return booleanField("cd_sdk_supportMoreAlternativesButton");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_restrictAlternatives() {
            return booleanField("cd_sdk_restrictAlternatives");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_supportOnlineBookingCallInterceptor() {
            return booleanField("cd_sdk_supportOnlineBookingCallInterceptor");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_showOnlineBookingCallInterceptor() {
            // Must name the same key as the reader's show variant, not the support variant above,
            // or toggling it would change the wrong flag.
            return booleanField("cd_sdk_showOnlineBookingCallInterceptor");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_writeLogs() {
            return booleanField("cd_sdk_writeLogs");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_postCallHintCallerIdShown() {
            return booleanField("cd_sdk_postCallHintCallerIdShown");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_postCallHintSpamShown() {
            return booleanField("cd_sdk_postCallHintSpamShown");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_postCallHintAlternativesShown() {
            return booleanField("cd_sdk_postCallHintAlternativesShown");
        }

        public LongPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_lastSpamNumberUpdate() {
            // The editor type must match the reader type. Storing an int or string under this key
            // would make a later long read through SharedPreferences fail with a
            // ClassCastException.
            return longField("cd_sdk_lastSpamNumberUpdate");
        }

        public IntPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_currentSpamListSize() {
            // Paired with the int reader; writing this key through a long editor would break reads
            // in the same way.
            return intField("cd_sdk_currentSpamListSize");
        }

        public StringPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_mockedContacts() {
            // A put here replaces the whole stored string, and the reader returns it unchanged.
            return stringField("cd_sdk_mockedContacts");
        }

        public StringPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_onboardingData() {
            return stringField("cd_sdk_onboardingData");
        }

        public BooleanPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_deviceInstructionsShown() {
            // Writing true here changes what the reader returns from then on, instead of its false
            // fallback.
            return booleanField("cd_sdk_deviceInstructionsShown");
        }

        public StringPrefEditorField<Preferences_.PreferencesEditor_> cd_sdk_additionalOverlay() {
            // The last key pairs with the reader's string field of the same name; adding a setting
            // means adding matching methods in both classes with identical key text.
            return stringField("cd_sdk_additionalOverlay");
        }
    }
}
