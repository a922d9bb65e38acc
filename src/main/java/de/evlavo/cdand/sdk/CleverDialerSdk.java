/*
 * Static entry points through which a host app drives the SDK, with state kept in the default
 * shared preferences and in the helper instances fetched per context. configure turns a built
 * Config into stored boolean preferences, then validates them and switches logging. getStatus
 * reads usage acceptance, mandatory permissions and the configured core features back into a
 * Status snapshot. The onboarding, settings and overlay methods record acceptance and onboarding
 * settings before opening the matching activity. interceptOrDial asks the interception manager
 * about a number and either opens the booking interceptor or the dialer.
 */
package de.evlavo.cdand.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import de.evlavo.cdand.sdk.controller.CallInterceptionManager;
import de.evlavo.cdand.sdk.controller.CallInterceptionManager_;
import de.evlavo.cdand.sdk.controller.CoreFeatureHelper;
import de.evlavo.cdand.sdk.controller.CoreFeatureHelper_;
import de.evlavo.cdand.sdk.controller.OnboardingHelper_;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.controller.activity.AlertOverlayActivity;
import de.evlavo.cdand.sdk.controller.activity.CallInterceptorActivity;
import de.evlavo.cdand.sdk.controller.activity.CdSdkSettingsActivity;
import de.evlavo.cdand.sdk.controller.activity.CdSdkTestingActivity;
import de.evlavo.cdand.sdk.model.Status;
import de.evlavo.cdand.sdk.model.event.SdkEventHandler;
import de.evlavo.cdand.sdk.model.onboarding.Frequency;
import de.evlavo.cdand.sdk.utils.ConfigurationValidator_;
import de.evlavo.cdand.sdk.utils.PermissionUtils_;
import de.evlavo.cdand.util.Logging;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CleverDialerSdk {

    /**
     * Default onboarding frequency used by the two-argument enableOnboardingProcess, passed to
     * Frequency as limit 3, interval 3 days, revival 45 days.
     */
    private static final int FREQUENCY_REVIVAL_DAYS = 45;
    private static final int FREQUENCY_LIMIT = 3;
    private static final int FREQUENCY_INTERVAL_DAYS = 3;

    private CleverDialerSdk() {
    }

    public static void configure(Context context, Config config) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Every key registered in Config is written, not only those the host set: an explicit
        // builder value wins, and a null value falls back to the library's bool resource, so a key
        // never set on the builder is reset to its default.
        for (Map.Entry<Integer, Config.BooleanConfig> configEntry : config.getBooleanConfigs().entrySet()) {
            Config.BooleanConfig boolConfig = configEntry.getValue();
            editor.putBoolean(
                    context.getString(configEntry.getKey()),
                    boolConfig.getValue() != null ? boolConfig.getValue() :
                            context.getResources().getBoolean(boolConfig.getDefaultResId()));
        }
        // The values must be stored before validation and the logging switch below, which read
        // them back through the preference helpers.
        editor.commit();
        ConfigurationValidator_.getInstance_(context).validate();
        Logging.enable(PreferencesManager_.getInstance_(context).shouldWriteLogs());
    }

    /**
     * A feature switched off in the configuration is left out of the result entirely; a configured
     * feature is reported on only when usage is accepted, no mandatory permission is missing and
     * the feature is desired. Example: usage accepted but a mandatory permission missing gives
     * every listed feature as off and the permissions flag as false.
     */
    public static Status getStatus(Context context) {
        boolean isCdSdkUsageAccepted = PreferencesManager_.getInstance_(context).isCdSdkUsageAccepted();
        boolean isAnyMandatoryPermissionMissing = PermissionUtils_.getInstance_(context).isAnyMandatoryPermissionMissing(context);
        boolean areMandatoryPreconditionsMet = isCdSdkUsageAccepted && !isAnyMandatoryPermissionMissing;
        Set<Status.CoreFeatureState> coreFeatures = new HashSet<>();
        for (CoreFeatureHelper.CoreFeature coreFeature : CoreFeatureHelper_.getInstance_(context).getFeatures()) {
            if (!coreFeature.isSupported()) {
                continue;
            }
            boolean isSupported = areMandatoryPreconditionsMet &&
                    coreFeature.isDesired();
            Status.CoreFeatureState coreFeatureState = new Status.CoreFeatureState(coreFeature.getName(), isSupported);
            coreFeatures.add(coreFeatureState);
        }
        return new Status(
                OnboardingHelper_.getInstance_(context).isOnboarding(),
                isCdSdkUsageAccepted,
                !isAnyMandatoryPermissionMissing,
                coreFeatures);
    }

    /**
     * Uses the default frequency of 3 shows, 3 days apart, revived after 45 days.
     */
    public static void enableOnboardingProcess(Context context, boolean isCdSdkUsageAccepted) {
        enableOnboardingProcess(context, isCdSdkUsageAccepted, new Frequency(FREQUENCY_LIMIT, FREQUENCY_INTERVAL_DAYS, FREQUENCY_REVIVAL_DAYS));
    }

    /**
     * Frequency and the responsibility flag are stored before the overlay check, which runs with
     * timing respected (ignoreOnboardingTiming false).
     */
    public static void enableOnboardingProcess(Context context, boolean isCdSdkUsageAccepted, Frequency frequency) {
        OnboardingHelper_.getInstance_(context).setFrequency(frequency);
        PreferencesManager_.getInstance_(context).setResponsibleForOnboarding(true);
        showOnboardingOverlay(context, isCdSdkUsageAccepted, false);
    }

    public static void disableOnboardingProcess(Context context) {
        PreferencesManager_.getInstance_(context).setResponsibleForOnboarding(false);
    }

    /**
     * Unlike enableOnboardingProcess, this asks the helper to ignore its onboarding timing.
     */
    public static void showOnboardingOverlay(Context context, boolean isCdSdkUsageAccepted) {
        showOnboardingOverlay(context, isCdSdkUsageAccepted, true);
    }

    /**
     * Acceptance is recorded first so the settings screen starts from the combined stored and
     * passed value.
     */
    public static void openSettingsActivity(Context context, boolean isCdSdkUsageAccepted) {
        setCdSdkUsageAccepted(context, isCdSdkUsageAccepted);
        startActivity(context, CdSdkSettingsActivity.class);
    }

    public static void openTestingActivity(Context context) {
        startActivity(context, CdSdkTestingActivity.class);
    }

    public static void showAppReviewOverlay(Context context) {
        showAlertOverlay(context, AlertOverlayActivity.AlertType.APP_REVIEW);
    }

    public static void showAppRecommendationOverlay(Context context) {
        showAlertOverlay(context, AlertOverlayActivity.AlertType.APP_RECOMMENDATION);
    }

    /**
     * From an Activity the overlay opens at once; from any other context the alert type is only
     * stored in preferences as an additional overlay.
     */
    private static void showAlertOverlay(Context context, AlertOverlayActivity.AlertType alertType) {
        if (context instanceof Activity) {
            AlertOverlayActivity.openAlertOverlay(context, alertType);
        } else {
            PreferencesManager_.getInstance_(context).setAdditionalOverlay(alertType);
        }
    }

    /**
     * Only the BOOKING reason routes to the interceptor activity; every other reason the
     * evaluation emits opens the dialer with the same target.
     */
    public static void interceptOrDial(Context context, final String target) {
        CallInterceptionManager_.getInstance_(context).evaluate(target).subscribe(reason -> {
            if (CallInterceptionManager.InterceptionReason.BOOKING.equals(reason)) {
                context.startActivity(CallInterceptorActivity.getIntent(context, target));
            } else {
                SdkEventHandler.openDialer(context, target);
            }
        });
    }

    // Once accepted, the usage acceptance is never revoked here.
    @SuppressWarnings("SameParameterValue")
    private static void setCdSdkUsageAccepted(Context context, boolean isCdSdkUsageAccepted) {
        PreferencesManager preferencesManager = PreferencesManager_.getInstance_(context);
        // Stored value is ORed with the argument, e.g. stored false with true passed becomes true,
        // while stored true with false passed stays true.
        preferencesManager.setCdSdkUsageAcceptance(preferencesManager.isCdSdkUsageAccepted() || isCdSdkUsageAccepted);
    }

    private static void showOnboardingOverlay(Context context, boolean isCdSdkUsageAccepted, boolean ignoreOnboardingTiming) {
        setCdSdkUsageAccepted(context, isCdSdkUsageAccepted);
        OnboardingHelper_.getInstance_(context).openOnboardingActivityIfNeeded(context, ignoreOnboardingTiming);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets these screens be started from a non-Activity context such as the
     * application context.
     */
    private static <T> void startActivity(Context context, Class<T> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
