/*
 * Builds the SDK settings screen from an XML preference resource and keeps it in step with the
 * feature flags, usage acceptance and runtime permissions. Setup runs once when the preferences
 * are created. It drops preferences of unsupported features, wires change listeners that report
 * toggles as settings events, and then calls refresh. refresh runs again on every resume and
 * whenever a permission is granted while the fragment is started. It shows or removes the
 * activation hint, enables feature categories only when activated, and redraws the spam list and
 * address book entries. A manual spam list download runs on a background task that onStop cancels.
 */
package de.evlavo.cdand.sdk.controller;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import de.evlavo.cdand.model.db.SpamNumberDatabase;
import de.evlavo.cdand.sdk.CleverDialerSdk;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.activity.AlertOverlayActivity;
import de.evlavo.cdand.sdk.controller.receiver.SpamNumberUpdateReceiver;
import de.evlavo.cdand.sdk.model.api.ApiClient_;
import de.evlavo.cdand.sdk.model.event.Action;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.utils.PermissionUtils;
import de.evlavo.cdand.sdk.utils.PermissionUtils_;

import java.io.IOException;
import java.text.DateFormat;

import org.joda.time.DateTime;

public class CdSdkSettingsFragment extends PreferenceFragmentCompat {
    /**
     * The last spam list download started from the update preference, kept so onStop can cancel
     * it; null until the first download.
     */
    private AsyncTask mUpdateSpamListTask;
    private PermissionUtils mPermissionUtils;
    private CoreFeatureHelper mCoreFeatureHelper;
    private PreferencesManager mPreferencesManager;
    private FeatureAwareTextManager mFeatureAwareTextManager;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The helpers are fetched before setUp because setUp and refresh read all four of them.
        mPermissionUtils = PermissionUtils_.getInstance_(getActivity());
        mCoreFeatureHelper = CoreFeatureHelper_.getInstance_(getActivity());
        mPreferencesManager = PreferencesManager_.getInstance_(getActivity());
        mFeatureAwareTextManager = FeatureAwareTextManager_.getInstance_(getActivity());

        setUp();
    }

    protected void setUp() {
        // The feature loop below looks preferences up by key, so the XML must be added first;
        // where a lookup is null-checked, a key missing from the screen is simply skipped.
        addPreferencesFromResource(R.xml.cd_sdk_preferences_screen);

        // Each feature is handled on its own: its preference is removed when unsupported, and its
        // toggle gets a change listener. For a toggle already removed, setOnChangeListener finds
        // nothing and does nothing.
        for (CoreFeatureHelper.CoreFeature f : mCoreFeatureHelper.getFeatures()) {
            removeIfUnsupported(f);
            setOnChangeListener(f.getPrefEnabledKey(), f.getName());
        }

        Preference troubleshootingPreference = findPreference(getString(R.string.cd_sdk_pref_troubleshooting));
        troubleshootingPreference.setSummary(getActivity().getString(mFeatureAwareTextManager.getPrefSummaryTroubleshootingResId()));
        troubleshootingPreference.setOnPreferenceClickListener(preference -> {
            sendSettingsEvent(Action.CLICK, Label.TROUBLESHOOTING);
            return true;
        });

        // Runs once here so the screen is right before the first resume; onResume calls it again.
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refresh preferences if permission was granted by user
        mPermissionUtils.subscribeIfRelevant(permissionGranted -> {
            if (permissionGranted) {
                refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up permissions or acceptance changed in other screens
        // while this one was hidden.
        refresh();
    }

    private void refresh() {
        boolean accepted = mPreferencesManager.isCdSdkUsageAccepted();
        // Activated needs both usage accepted and no mandatory permission missing. Example:
        // accepted but one mandatory permission missing gives activated false, so every feature
        // category is disabled below.
        boolean activated = accepted && !mPermissionUtils.isAnyMandatoryPermissionMissing(getActivity());

        // activation
        PreferenceCategory activationCategory = (PreferenceCategory) findPreference(getString(R.string.cd_sdk_pref_category_activation));
        // The category is null once initActivationHint has removed it, so after the screen has
        // been fully activated the hint stays gone for the life of this fragment.
        if (activationCategory != null) {
            initActivationHint(accepted, activated, activationCategory);
        }

        // Enable/disable preferences depending on feature activation status
        for (CoreFeatureHelper.CoreFeature f : mCoreFeatureHelper.getFeatures()) {
            // Each feature passes its own category key, so a category shared by several features
            // is set more than once to the same value.
            updateEnabledState(f.getPrefCategoryKey(), activated);
        }

        // Spam protection
        if (mCoreFeatureHelper.getFeatureSpamProtection().isSupported()) {
            updateSpamProtectionPreference();
        }

        // Address book
        if (mCoreFeatureHelper.getFeatureAddressBookAccess().isSupported()) {
            updateAddressBookPreference();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // cancel(false) does not interrupt a running download, but a cancelled AsyncTask calls
        // onCancelled instead of onPostExecute, so the preference is not touched after the
        // fragment stops.
        if (mUpdateSpamListTask != null) {
            mUpdateSpamListTask.cancel(false);
        }
    }

    private void initActivationHint(final boolean sdkUsageAccepted, boolean activated, PreferenceCategory activationCategory) {
        // The hint stays when the system alert window permission is missing, even if everything
        // else is activated.
        boolean hideActivationHint = activated && PermissionUtils.isSystemAlertWindowPermissionGranted(getActivity());

        // We do not need an 'activate' button if we are fully activated and the permission is granted.
        if (hideActivationHint) {
            getPreferenceScreen().removePreference(activationCategory);
        } else {
            activationCategory.setTitle(mFeatureAwareTextManager.getPrefCategoryTitleActivationResId());

            Preference activateCleverDialerPreference = findPreference(getString(R.string.cd_sdk_pref_activation));
            activateCleverDialerPreference.setSummary(mFeatureAwareTextManager.getPrefSummaryActivationResId());
            activateCleverDialerPreference.setOnPreferenceClickListener(preference -> {
                // Passes the acceptance state read at the last refresh to the onboarding overlay.
                CleverDialerSdk.showOnboardingOverlay(getActivity(), sdkUsageAccepted);
                return true;
            });
        }
    }

    private void updateSpamProtectionPreference() {
        final Preference prefSpamListUpdate = findPreference(getString(R.string.cd_sdk_pref_spam_list_update));
        prefSpamListUpdate.setTitle(getString(R.string.cd_sdk_pref_title_spam_list_update));

        // Starts with the empty-list text and switches to the dated text only once an update time
        // after the epoch is stored.
        String summaryUpdateSpamList = getString(R.string.cd_sdk_pref_summary_spam_list_empty);
        long lastUpdate = mPreferencesManager.getLastSpamNumberUpdate().getMillis();

        // new DateTime(0) is the epoch, so this tests lastUpdate > 0. Example: a stored 0 keeps
        // the empty-list summary; a positive value shows the formatted date, and with a list size
        // of 120 a second line with that size is appended.
        if (lastUpdate > new DateTime(0).getMillis()) {
            summaryUpdateSpamList = getString(
                    R.string.cd_sdk_pref_summary_spam_list_update,
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(lastUpdate));
            int spamListSize = mPreferencesManager.getSpamListSize();

            // A size of 0 after an update shows only the date line.
            if (spamListSize > 0) {
                summaryUpdateSpamList += "\n" + getString(
                        R.string.cd_sdk_pref_summary_spam_list_size,
                        spamListSize);
            }
        }

        prefSpamListUpdate.setSummary(summaryUpdateSpamList);

        prefSpamListUpdate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                sendSettingsEvent(Action.UPDATE, mCoreFeatureHelper.getFeatureSpamProtection().getName());
                // Removing the listener before the task starts stops repeated taps from launching
                // overlapping downloads; onPostExecute reinstalls it by calling this method again.
                prefSpamListUpdate.setOnPreferenceClickListener(null);
                prefSpamListUpdate.setTitle(getString(R.string.cd_sdk_pref_spam_list_updating_status));

                // Stored in the field so onStop can cancel it; a tap after completion replaces the
                // reference.
                mUpdateSpamListTask = new AsyncTask() {
                    @Override
                    protected Object doInBackground(Object[] objects) {

                        try {
                            // Runs off the main thread; the download is handed the spam number
                            // dao, the API client and the preferences manager.
                            SpamNumberDatabase spamNumberDatabase = SpamNumberDatabase.getInstance(getActivity());

                            SpamNumberUpdateReceiver.updateSpamNumbers(
                                    spamNumberDatabase.spamNumberDao(),
                                    ApiClient_.getInstance_(getActivity()),
                                    mPreferencesManager);
                        } catch (IOException ignore) {
                        }
                        // Reached after success and after a swallowed IOException alike, so unless
                        // the task was cancelled, onPostExecute runs and restores the preference
                        // either way.
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        // Recomputes title, summary and click listener from the stored values,
                        // which ends the updating state.
                        updateSpamProtectionPreference();
                    }
                }.execute();

                return true;
            }
        });
    }

    private void updateAddressBookPreference() {
        TwoStatePreference addressBookAccessPreference = (TwoStatePreference) findPreference(mCoreFeatureHelper.getFeatureAddressBookAccess().getPrefEnabledKey());

        boolean contactsPermissionGranted = PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.READ_CONTACTS);
        // A checked toggle without contacts permission is unchecked and reported as a
        // deactivation, so the stored setting follows the missing permission.
        if (addressBookAccessPreference.isChecked() && !contactsPermissionGranted) {
            addressBookAccessPreference.setChecked(false);
            sendSettingsChangedEvent(false, Label.ADDRESS_BOOK_ACCESS);
        }
        // contactsPermissionGranted is the value read at this refresh; a tap while it was false
        // opens the overlay asking for contacts permission. Returning true marks the click as
        // handled.
        addressBookAccessPreference.setOnPreferenceClickListener(preference -> {
            if (!contactsPermissionGranted) {
                AlertOverlayActivity.openAlertOverlay(getActivity(), AlertOverlayActivity.AlertType.PERMISSION_READ_CONTACTS);
            }
            return true;
        });
    }

    private void removeIfUnsupported(CoreFeatureHelper.CoreFeature feature) {
        if (!feature.isSupported()) {
            PreferenceCategory category = (PreferenceCategory) findPreference(getString(feature.getPrefCategoryKey()));
            // Spam protection and caller ID remove their whole category. Other features drop only
            // their toggle because their categories are shared: alternatives and online booking
            // sit in the caller ID category, address book and notifications in the general one.
            if (Label.SPAM_PROTECTION.equals(feature.getName()) || Label.CALLER_ID.equals(feature.getName())) {
                if (category != null) {
                    getPreferenceScreen().removePreference(category);
                }
            } else {
                Preference preference = findPreference(feature.getPrefEnabledKey());
                if (category != null && preference != null) {
                    category.removePreference(preference);
                }
            }
        }
    }

    private void setOnChangeListener(String key, Label label) {
        // The cast expects every feature's enabled key to name a two-state preference; a key not
        // found in the screen gives null and is skipped.
        final TwoStatePreference preference = (TwoStatePreference) findPreference(key);

        if (preference != null) {
            preference.setOnPreferenceChangeListener((preference1, newValue) -> {
                // newValue is the toggle's new state; returning true lets the preference store it.
                sendSettingsChangedEvent((boolean) newValue, label);
                return true;
            });
        }
    }

    private void updateEnabledState(int categoryKey, boolean activated) {
        // categoryKey is a string resource id; disabling the category greys out the preferences
        // inside it.
        Preference clampPreference = findPreference(getString(categoryKey));
        if (clampPreference != null) {
            clampPreference.setEnabled(activated);
        }
    }

    private void sendSettingsChangedEvent(boolean activated, Label label) {
        sendSettingsEvent(activated ? Action.ACTIVATED : Action.DEACTIVATED, label);
    }

    private void sendSettingsEvent(Action action, Label label) {
        EventBroadcaster_.getInstance_(getActivity()).sendSettingsEvent(action, label);
    }
}
