/*
 * Declares the key, type and default of every persisted SDK setting. The shared-preferences
 * library turns each method into a field of Preferences_ whose getter returns the annotated
 * default while the key has not been written. With UNIQUE scope the values go into a preference
 * file named for this interface, kept apart from the app's default preferences.
 */
package de.evlavo.cdand.sdk.controller;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * Persistence.
 */
@SharedPref(value=SharedPref.Scope.UNIQUE)
public interface Preferences {

    // spam / caller id protection data
    @DefaultLong(0L)
    long cd_sdk_lastSpamNumberUpdate();

    @DefaultBoolean(false)
    boolean cd_sdk_postCallHintAlternativesShown();

    @DefaultBoolean(false)
    boolean cd_sdk_postCallHintCallerIdShown();

    @DefaultBoolean(false)
    boolean cd_sdk_postCallHintSpamShown();

    @DefaultBoolean(false)
    boolean cd_sdk_showBookingLinks();

    @DefaultBoolean(false)
    boolean cd_sdk_showAlternativeSuggestion();

    @DefaultBoolean(false)
    boolean cd_sdk_restrictAlternatives();

    @DefaultBoolean(false)
    boolean cd_sdk_deviceInstructionsShown();

    @DefaultBoolean(false)
    boolean cd_sdk_writeLogs();

    @DefaultBoolean(false)
    boolean cd_sdk_showSpamWarning();

    /**
     * Starts at 0 until a spam list size has been stored.
     */
    @DefaultInt(0)
    int cd_sdk_currentSpamListSize();

    @DefaultBoolean(false)
    boolean cd_sdk_supportAlternativeSuggestions();

    @DefaultBoolean(false)
    boolean cd_sdk_supportCallerId();

    @DefaultBoolean(false)
    boolean cd_sdk_supportSpamProtection();

    @DefaultBoolean(false)
    boolean cd_sdk_showRateButton();

    @DefaultBoolean(false)
    boolean cd_sdk_supportMoreAlternativesButton();

    @DefaultBoolean(false)
    boolean cd_sdk_supportProfileButton();

    @DefaultBoolean(false)
    boolean cd_sdk_supportProfileSharing();

    /**
     * The false default is returned before any choice is made. PreferencesManager tells "never
     * decided" apart from "declined" by checking whether the key exists, not by reading its value.
     */
    @DefaultBoolean(false)
    boolean cd_sdk_requiresAddressBookAccess();

    @DefaultBoolean(false)
    boolean cd_sdk_identifyPhoneNumber();

    @DefaultBoolean(false)
    boolean cd_sdk_supportNotifications();

    @DefaultBoolean(false)
    boolean cd_sdk_showNotificationCallerDetails();

    @DefaultBoolean(false)
    boolean cd_sdk_supportOnlineBookingCallInterceptor();

    /**
     * This is the only flag here that defaults to true, so the interceptor is shown until it is
     * explicitly turned off.
     */
    @DefaultBoolean(true)
    boolean cd_sdk_showOnlineBookingCallInterceptor();

    @DefaultBoolean(false)
    boolean cd_sdk_supportAddressBookAccess();

    /**
     * Holds JSON text. The empty default is read back as null, not as an empty object.
     */
    @DefaultString("")
    String cd_sdk_mockedContacts();

    @DefaultBoolean(false)
    boolean cd_sdk_isResponsibleForOnboarding();

    @DefaultBoolean(false)
    boolean cd_sdk_usageAccepted();

    /**
     * Holds an AlertType name. The empty default does not match any constant, so it reads back as
     * no overlay.
     */
    @DefaultString("")
    String cd_sdk_additionalOverlay();

    /**
     * Holds the onboarding state as JSON. While it is empty, reads return null and
     * OnboardingHelper starts from a fresh OnboardingData.
     */
    @DefaultString("")
    String cd_sdk_onboardingData();
}
