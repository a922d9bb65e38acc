/*
 * Guides the user through activation and the permissions the SDK needs, one overlay at a time.
 * onStart shows the activation overlay until usage is accepted; otherwise showNextOrClose picks
 * the first missing step in order: mandatory permissions, then call screening role or draw-over
 * permission, then device settings instructions, closing when none is left. Positive buttons set
 * keepActivity and close the overlay before starting a permission request, role request or
 * settings screen, whose results return through the base class hooks into showNextOrClose. Intent
 * extras control the header and whether background taps close the overlay; onboarding is flagged
 * on the helper from onStart until tearDown.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.FeatureAwareTextManager;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.overlay.BaseBottomAlignedOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.ActivationOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.ActivationOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DeviceSettingsOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DeviceSettingsOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DrawOverPermissionOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DrawOverPermissionOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.PermissionOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.PermissionOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.RoleCallScreeningOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.RoleCallScreeningOverlay_;

@EActivity
public class OnboardingActivity extends AbstractOnboardingActivity {

    public static final String KEY_EXTRAS_SHOW_HEADER = "cdSdkShowHeader";
    public static final String KEY_EXTRAS_IMPEDE_CLOSING = "cdSdkImpedeClosing";

    @Bean
    protected FeatureAwareTextManager mTextManager;

    private boolean showHeader = false;
    /**
     * Defaults to true, so background taps are ignored and the overlay's touch listener is cleared
     * unless an intent sets the extra to false.
     */
    private boolean impedeClosing = true;
    /**
     * Set once the user declines the role; from then on showNextOrClose goes straight to the
     * draw-over overlay for this instance.
     */
    private boolean skipRoleCallScreeningRequest;
    /**
     * Accumulated with OR across intents, so one notification launch suffices; reported and reset
     * in tearDown.
     */
    private boolean trackNotificationOpenedEvent = false;

    @Override
    protected void onStart() {
        super.onStart();
        mOnboardingHelper.setOnboarding(true);
        // onStart runs on each return to the foreground, e.g. from a settings screen, so extras
        // are read again and the whole flow is re-evaluated from the current state.
        processIntent(getIntent());

        if (!mPrefManager.isCdSdkUsageAccepted()) {
            setView(ActivationOverlay_.build(this));
        } else {
            showNextOrClose();
        }
    }

    @Override
    protected void processIntent(final Intent intent) {
        if (intent != null) {
            showHeader = intent.getBooleanExtra(KEY_EXTRAS_SHOW_HEADER, false);
            // A missing extra keeps closing impeded.
            impedeClosing = intent.getBooleanExtra(KEY_EXTRAS_IMPEDE_CLOSING, true);
            trackNotificationOpenedEvent |= intent.getBooleanExtra(
                    AlertOverlayActivity.KEY_EXTRAS_OPENED_BY_NOTIFICATION, false);
        }
    }

    @Override
    protected boolean showHeader() {
        return showHeader;
    }

    @Override
    public void onPositiveBtnClicked() {
        mOnboardingHelper.reviveAlertOverlay();
        // Set and the overlay closed before branching so the next step runs in this activity; the
        // device settings branch calls close(), which clears keepActivity again so the activity
        // finishes.
        keepActivity = true;
        mOverlayView.close();

        if (mOverlayView instanceof RoleCallScreeningOverlay) {
            requestRoleCallScreening();
        } else if (mOverlayView instanceof DrawOverPermissionOverlay) {
            openManageOverlayPermission();
        } else if (mOverlayView instanceof DeviceSettingsOverlay) {
            mPrefManager.setDeviceInstructionsShown();
            mEventBroadcaster.onInfoLinkClickEvent(Label.DEVICE_SETTINGS);
            close();
        } else {
            if (mOverlayView instanceof ActivationOverlay) {
                // Acceptance is stored before the permission check, so a later start skips the
                // activation overlay.
                mPrefManager.setCdSdkUsageAcceptance(true);
                mEventBroadcaster.onActivationOverlayClickEvent(Label.ACCEPT);
            }

            // The permission result returns through onRequestPermissionsResult to
            // onPermissionRequestComplete.
            if (mPermissionUtils.isAnyMandatoryPermissionMissing(this)) {
                mPermissionUtils.requestMandatoryPermissions(this);
            } else {
                showNextOrClose();
            }
        }
    }

    @Override
    public void onNegativeBtnClicked() {
        if (mOverlayView instanceof RoleCallScreeningOverlay) {
            skipRoleCallScreeningRequest = true;
            showNextOrClose();
        } else {
            mOnboardingHelper.postponeAlertOverlay();
            if (mOverlayView instanceof ActivationOverlay) {
                mEventBroadcaster.onActivationOverlayClickEvent(Label.POSTPONE);
            }
            close();
        }
    }

    @Override
    protected void onPermissionRequestComplete() {
        // With permissions still missing, only a request made straight from the activation overlay
        // gets the urgent permission overlay; after any other overlay the activity closes.
        if (mPermissionUtils.isAnyMandatoryPermissionMissing(this)) {
            if (mOverlayView instanceof ActivationOverlay) {
                final PermissionOverlay permissionOverlay = PermissionOverlay_.build(this);
                permissionOverlay.updateView(R.string.cd_sdk_urgent_permission_overlay_title,
                        mTextManager.getUrgentPermissionOverlayMessageResId(), this);
                setOverlayView(permissionOverlay);
            } else {
                close();
            }
        } else {
            showNextOrClose();
        }
    }

    @Override
    protected void onRoleCallScreeningRequestComplete() {
        showNextOrClose();
    }

    @Override
    protected void setOverlayView(@NonNull final BaseBottomAlignedOverlay overlay) {
        if (impedeClosing) {
            // Clears whatever touch listener the overlay had before it is attached.
            overlay.setOnTouchListener(null);
        }
        super.setOverlayView(overlay);
    }

    @Override
    protected void onBackgroundClicked() {
        if (!impedeClosing) {
            super.onBackgroundClicked();
        }
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        // tearDown runs from both finish and onDestroy, so this flag is cleared twice.
        mOnboardingHelper.setOnboarding(false);

        if (trackNotificationOpenedEvent) {
            // Reset before broadcasting so the second tearDown call does not report again.
            trackNotificationOpenedEvent = false;
            mEventBroadcaster.onActivationNotificationOpened();
        }
    }

    private void showNextOrClose() {
        if (mPermissionUtils.isAnyMandatoryPermissionMissing(this)) {
            final PermissionOverlay permissionOverlay = PermissionOverlay_.build(this);
            setView(permissionOverlay);
        } else if (!isSystemAlertWindowPermissionGranted()) {
            // Draw-over overlay when the role was declined or the base check disallows a request;
            // e.g. skipRoleCallScreeningRequest true always yields DrawOverPermissionOverlay.
            setView(skipRoleCallScreeningRequest || !shouldRequestRoleCallScreening()
                    ? DrawOverPermissionOverlay_.build(this)
                    : RoleCallScreeningOverlay_.build(this));
        } else if (DeviceSettingsOverlay.shouldBeDisplayed(mPrefManager)) {
            DeviceSettingsOverlay overlay = DeviceSettingsOverlay_.build(this);
            setView(overlay);
        } else {
            close();
        }
    }

}
