/*
 * Wraps Preferences_ with typed getters and setters for the SDK's settings. Plain flags and
 * numbers map directly to get or put on one key. Object values such as mocked contacts and
 * onboarding data are stored as JSON through one shared Gson instance, and the alert type is
 * stored by its enum name. Blank stored text reads back as null, so callers must handle a missing
 * value.
 */
package de.evlavo.cdand.sdk.controller;

import com.google.gson.Gson;

import de.evlavo.cdand.sdk.controller.activity.AlertOverlayActivity;
import de.evlavo.cdand.sdk.model.MockedContacts;
import de.evlavo.cdand.sdk.model.onboarding.OnboardingData;
import de.evlavo.cdand.util.GsonFactory;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.androidannotations.api.sharedpreferences.StringPrefField;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

@EBean(scope = EBean.Scope.Singleton)
public class PreferencesManager {

    @Pref
    protected Preferences_ mPreferences;

    private final Gson gson = GsonFactory.get();

    public boolean didUserDecideAboutAddressBookAccess() {
        // This is true once setAddressBookAccessEnabled has been called with either true or false,
        // whatever value was stored.
        return mPreferences.cd_sdk_requiresAddressBookAccess().exists();
    }

    public void setAddressBookAccessEnabled(boolean enabled) {
        mPreferences.cd_sdk_requiresAddressBookAccess().put(enabled);
    }

    public boolean isFeatureBookingLinksSupported() {
        return mPreferences.cd_sdk_showBookingLinks().get();
    }

    public boolean isFeatureRateButtonSupported() {
        return mPreferences.cd_sdk_showRateButton().get();
    }

    public boolean isFeatureProfileButtonSupported() {
        return mPreferences.cd_sdk_supportProfileButton().get();
    }

    public boolean isFeatureProfileSharingSupported() {
        return mPreferences.cd_sdk_supportProfileSharing().get();
    }

    public boolean isFeatureMoreAlternativesButtonSupported() {
        return mPreferences.cd_sdk_supportMoreAlternativesButton().get();
    }

    public boolean areAlternativesRestricted() {
        return mPreferences.cd_sdk_restrictAlternatives().get();
    }

    public boolean shouldWriteLogs() {
        return mPreferences.cd_sdk_writeLogs().get();
    }

    public boolean isPostCallHintCallerIdShown() {
        // getOr(false) gives the same result as the declared default when the key is absent, so an
        // unset hint counts as not shown.
        return mPreferences.cd_sdk_postCallHintCallerIdShown().getOr(false);
    }

    public void setPostCallHintCallerIdShown() {
        mPreferences.cd_sdk_postCallHintCallerIdShown().put(true);
    }

    public boolean isPostCallHintSpamShown() {
        return mPreferences.cd_sdk_postCallHintSpamShown().getOr(false);
    }

    public void setPostCallHintSpamShown() {
        mPreferences.cd_sdk_postCallHintSpamShown().put(true);
    }

    public boolean isPostCallHintAlternativesShown() {
        return mPreferences.cd_sdk_postCallHintAlternativesShown().getOr(false);
    }

    public void setPostCallHintAlternativesShown() {
        mPreferences.cd_sdk_postCallHintAlternativesShown().put(true);
    }

    /**
     * Returns the time of the last data update of the spam definitions.
     * @return the epoch start if the spam definitions have never been updated.
     */
    public DateTime getLastSpamNumberUpdate() {
        return new DateTime(mPreferences.cd_sdk_lastSpamNumberUpdate().getOr(0L).longValue());
    }

    /**
     * Updates the time of the last data update of the spam definitions.
     * @param update The time of the last data update of the spam definitions.
     */
    public void setLastSpamNumberUpdate(DateTime update) {
        // Stored as epoch milliseconds; getLastSpamNumberUpdate rebuilds the DateTime from that
        // number.
        mPreferences.cd_sdk_lastSpamNumberUpdate().put(update.getMillis());
    }

    public int getSpamListSize() {
        return mPreferences.cd_sdk_currentSpamListSize().getOr(0);
    }

    public void setSpamListSize(int size) {
        mPreferences.cd_sdk_currentSpamListSize().put(size);
    }

    public void setMockedContacts(MockedContacts value) {
        // The whole object is serialized on each call, replacing any earlier JSON under this key.
        mPreferences.cd_sdk_mockedContacts().put(gson.toJson(value));
    }

    public MockedContacts getMockedContacts() {
        return fromJson(mPreferences.cd_sdk_mockedContacts(), MockedContacts.class);
    }

    public boolean isResponsibleForOnboarding() {
        return mPreferences.cd_sdk_isResponsibleForOnboarding().get();
    }

    public void setResponsibleForOnboarding(boolean isResponsibleForOnboarding) {
        mPreferences.cd_sdk_isResponsibleForOnboarding().put(isResponsibleForOnboarding);
    }

    public boolean isCdSdkUsageAccepted() {
        return mPreferences.cd_sdk_usageAccepted().get();
    }

    public void setCdSdkUsageAcceptance(boolean accepted) {
        mPreferences.cd_sdk_usageAccepted().put(accepted);
    }

    public boolean isDeviceInstructionsShown() {
        return mPreferences.cd_sdk_deviceInstructionsShown().get();
    }

    public void setDeviceInstructionsShown() {
        mPreferences.cd_sdk_deviceInstructionsShown().put(true);
    }

    public void setAdditionalOverlay(AlertOverlayActivity.AlertType value) {
        // Null is stored as an empty string, which getAdditionalOverlay turns back into null.
        mPreferences.cd_sdk_additionalOverlay().put(value != null ? value.name() : "");
    }

    public AlertOverlayActivity.AlertType getAdditionalOverlay() {
        try {
            String value =  mPreferences.cd_sdk_additionalOverlay().getOr("");
            // valueOf("") throws IllegalArgumentException, so both an empty value and a name with
            // no matching constant come back as null through the catch below.
            return AlertOverlayActivity.AlertType.valueOf(value);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public void setOnboardingData(OnboardingData value) {
        mPreferences.cd_sdk_onboardingData().put(gson.toJson(value));
    }

    public OnboardingData getOnboardingData() {
        return fromJson(mPreferences.cd_sdk_onboardingData(), OnboardingData.class);
    }

    /**
     * Blank or whitespace-only text returns null without calling Gson. Only non-blank text is
     * parsed into the requested class.
     */
    private <T> T fromJson(StringPrefField pref, Class<T> clazz) {
        final String json = pref.getOr("");
        return StringUtils.isNotBlank(json) ? gson.fromJson(json, clazz) : null;
    }

}
