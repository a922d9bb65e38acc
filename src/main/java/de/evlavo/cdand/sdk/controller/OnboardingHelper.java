package de.evlavo.cdand.sdk.controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import de.evlavo.cdand.sdk.controller.activity.AlertOverlayActivity;
import de.evlavo.cdand.sdk.controller.activity.OnboardingActivity_;
import de.evlavo.cdand.sdk.model.onboarding.Frequency;
import de.evlavo.cdand.sdk.model.onboarding.OnboardingData;
import de.evlavo.cdand.sdk.utils.PermissionUtils;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DeviceSettingsOverlay;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.joda.time.DateTime;

/**
 * Singleton holding one in-memory OnboardingData copy; every mutation is written straight back to
 * preferences so the stored JSON stays in sync.
 */
@EBean(scope = EBean.Scope.Singleton)
public class OnboardingHelper {

    @Bean
    protected PreferencesManager mPrefManager;

    @Bean
    protected PermissionUtils mPermissionUtils;

    @Bean
    protected CoreFeatureHelper mFeatureHelper;

    @Bean
    protected NotificationController mNotificationController;

    private OnboardingData mOnboardingData;

    private boolean isOnboarding;

    @AfterInject
    public void afterInject() {
        // load data
        mOnboardingData = loadOnboardingData();
    }

    /**
     * Create a notification for the tenant's app user to hint onboarding.
     * @param context android context
     */
    public void showOnboardingNotificationIfNeeded(Context context) {
        // Conditions short-circuit in order, so the notification is only attempted when all
        // earlier checks pass, and the delivery date is stamped only if the controller reports it
        // was shown.
        if ( mPrefManager.isResponsibleForOnboarding()
                && isMandatoryApprovalMissing(context)
                && isNotificationTime()
                && mNotificationController.showOnboardingNotification() ) {
            // Stamping the delivery date restarts the interval that isNotificationTime compares
            // against.
            mOnboardingData.setLastNotificationDeliveryDate(DateTime.now().getMillis());
            saveOnboardingData(mOnboardingData);
        }
    }

    /**
     * Removes notification if onboarding complete.
     *
     * @param context android context
     */
    public void cancelOnboardingNotificationIfCompleted(Context context) {
        // Completion needs mandatory approval, the overlay permission and no pending
        // device-settings overlay; any one missing keeps the notification.
        if(isCompleted(context)) {
            mNotificationController.cancelOnboardingNotification();
        }
    }

    /**
     * Opens the activity used to help the app user to take required actions.
     * @param context android context
     */
    public void openOnboardingActivityIfNeeded(Context context, boolean forceDisplay) {
        // forceDisplay skips the postpone/frequency timing but never the completion check.
        if (!isCompleted(context) && (forceDisplay || isShowTime())) {
            Intent intent = new Intent(context, OnboardingActivity_.class);
            context.startActivity(intent);
        }
    }

    /**
     * Verify if something is missing which must be approved by the end-user before this
     * service can work. Check required permissions and sdk usage acceptance
     * @return true if end-user action is required
     */
    public boolean isMandatoryApprovalMissing(Context context) {
        // True when either usage has not been accepted or any mandatory permission is missing.
        return (!mPrefManager.isCdSdkUsageAccepted() || mPermissionUtils.isAnyMandatoryPermissionMissing(context));
    }

    /**
     * Determine which alert overlay shall be shown after call
     * @return alert type or null if no pending task required
     */
    public AlertOverlayActivity.AlertType definePostCallAlert(Context context) {
        // Checks run in priority order: overlay permission first, then contacts permission, then
        // the pending address-book decision; only one alert type is returned.
        if (mPrefManager.isResponsibleForOnboarding()) {
            if (!PermissionUtils.isSystemAlertWindowPermissionGranted(context)
                    && isShowTime()) {
                return AlertOverlayActivity.AlertType.PERMISSION_SYSTEM_ALERT_WINDOW;
            } else if (mFeatureHelper.getFeatureAddressBookAccess().isSupported()) {
                // Passing true makes this timing check ignore frequency and postponement, so
                // address-book alerts depend only on the onboarding screen not being open.
                if (isShowTime(true)) {
                    if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)) {
                        if (mFeatureHelper.getFeatureAddressBookAccess().isDesired()) {
                            return AlertOverlayActivity.AlertType.PERMISSION_READ_CONTACTS;
                        }
                    } else {
                        // Contacts permission is granted but the preference was never written, so
                        // the user still has to decide.
                        if (!mPrefManager.didUserDecideAboutAddressBookAccess()) {
                            return AlertOverlayActivity.AlertType.PENDING_DECISION_LOCAL_CONTACTS_OVERLAYS;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sets frequency to be used for further notifications.
     *
     * @param frequency
     */
    public void setFrequency(Frequency frequency) {
        mOnboardingData.setFrequency(frequency);
        saveOnboardingData(mOnboardingData);
    }

    /**
     * Returns flag whether onboarding activity is being shown.
     * @return true if yes.
     */
    public boolean isOnboarding() {
        return isOnboarding;
    }

    /**
     * Set flag if the onboarding activity is being shown.
     * @param onboarding
     */
    public void setOnboarding(boolean onboarding) {
        this.isOnboarding = onboarding;
    }


    /**
     * Sets postpone counter back to zero.
     */
    public void reviveAlertOverlay() {
        // Resetting postponedOn to 0 puts it at the epoch, so the next isPeriodPassed check passes
        // at once.
        mOnboardingData.resetPostponeCounter();
        mOnboardingData.setPostponedOn(0L);
        saveOnboardingData(mOnboardingData);
    }

    /**
     * Call this if the post-call-alert-overlay has been postponed
     */
    public void postponeAlertOverlay() {
        // Each postpone counts toward the frequency limit; once the limit is reached alerts stay
        // hidden until the revival period passes.
        mOnboardingData.increasePostponeCounter();
        mOnboardingData.setPostponedOn(DateTime.now().getMillis());
        saveOnboardingData(mOnboardingData);
    }

    private boolean isCompleted(Context context) {
        return (!isMandatoryApprovalMissing(context)
                && PermissionUtils.isSystemAlertWindowPermissionGranted(context)
                && !DeviceSettingsOverlay.shouldBeDisplayed(mPrefManager));
    }

    /**
     * Requires both the postpone timing and a full interval since the last notification, e.g. with
     * a 3-day interval a notification sent Monday blocks another until after Thursday.
     */
    private boolean isNotificationTime() {
        return (isShowTime()
                && new DateTime(mOnboardingData.getLastNotificationDeliveryDate()).isBefore(DateTime.now().minusDays(mOnboardingData.getFrequency().getIntervalDays())));
    }

    private boolean isShowTime() {
        return isShowTime(false);
    }

    private boolean isShowTime(boolean addressBookAccess) {
        // Nothing is shown while the onboarding activity itself is open.
        if (!isOnboarding) {
            if (addressBookAccess) {
                return true;
            }
            Frequency frequency = mOnboardingData.getFrequency();
            // With no frequency set, timed alerts are never shown.
            if (frequency != null) {
                if (mOnboardingData.getPostponeCounter() < frequency.getLimit()) {
                    // display on appropriate dates with overdue delay
                    return isPeriodPassed(frequency.getIntervalDays());
                } else if (isPeriodPassed(frequency.getRevivalDays())) {
                    // After the revival period passes, the counter is cleared and saved as a side
                    // effect of this check, so a true result here also starts a fresh round.
                    reviveAlertOverlay();
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isPeriodPassed(int days) {
        // A value of 0 (never postponed) is the epoch, so the period has always passed.
        long postponedOn = mOnboardingData.getPostponedOn();
        return (new DateTime(postponedOn).isBefore(DateTime.now().minusDays(days)));
    }

    private OnboardingData loadOnboardingData() {
        OnboardingData onboardingData = mPrefManager.getOnboardingData();
        // If nothing is stored yet, or the stored value is blank, a fresh default object is used;
        // it is not written back until the first save.
        if (onboardingData == null) {
            onboardingData = new OnboardingData();
        }
        return onboardingData;
    }

    private void saveOnboardingData(OnboardingData onboardingData) {
        mPrefManager.setOnboardingData(onboardingData);
    }

}
