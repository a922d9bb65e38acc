/*
 * Shows a single alert overlay chosen by AlertType, started from any context with openAlertOverlay
 * or dismissed with closeAlertOverlay. Both helpers launch the same activity with NEW_TASK and an
 * action that tells them apart; processIntent shows the overlay only for the start action and
 * finishes for a null intent, any other action, or a type that builds no overlay. Button callbacks
 * branch on the current overlay's class: the draw-over path may first request the call screening
 * role and then show the draw-over permission overlay, and the contacts path keeps the activity
 * alive across the permission dialog. onStop reports review and recommendation overlays as shown.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.androidannotations.annotations.EActivity;

import de.evlavo.cdand.sdk.view.overlay.AppRecommendationOverlay;
import de.evlavo.cdand.sdk.view.overlay.AppRecommendationOverlay_;
import de.evlavo.cdand.sdk.view.overlay.AppReviewOverlay;
import de.evlavo.cdand.sdk.view.overlay.AppReviewOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.AbstractAlertOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.ContactPermissionOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.ContactPermissionOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DrawOverPermissionOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DrawOverPermissionOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.PendingDecisionLocalContactsOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.PendingDecisionLocalContactsOverlay_;
import de.evlavo.cdand.sdk.view.overlay.onboarding.RoleCallScreeningOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.RoleCallScreeningOverlay_;

@EActivity
public class AlertOverlayActivity extends AbstractOnboardingActivity {

    /**
     * Extra holding the AlertType; enums are Serializable, so it is read back with
     * getSerializableExtra.
     */
    private static final String KEY_ALERT_TYPE = "cdSdkAlertType";
    /**
     * Extra read by OnboardingActivity to decide whether to report that it was opened from a
     * notification.
     */
    public static final String KEY_EXTRAS_OPENED_BY_NOTIFICATION = "keyOpenedByNotification";

    public enum AlertType {
        PERMISSION_READ_CONTACTS,
        PERMISSION_SYSTEM_ALERT_WINDOW,
        PENDING_DECISION_LOCAL_CONTACTS_OVERLAYS,
        APP_REVIEW,
        APP_RECOMMENDATION
    }

    public static void openAlertOverlay(final Context context, final AlertType alertType) {
        final Intent intent = prepareIntent(AlertOverlayActivity_.intent(context).get(),
                "de.evlavo.cdand.sdk.START_ALERT_OVERLAY_TB");
        intent.putExtra(KEY_ALERT_TYPE, alertType);
        context.startActivity(intent);
    }

    public static void closeAlertOverlay(final Context context) {
        // Closing is another start of the activity with the stop action; processIntent finishes
        // for any action other than start, whether the intent arrives at launch or through
        // onNewIntent.
        context.startActivity(prepareIntent(AlertOverlayActivity_.intent(context).get(),
                "de.evlavo.cdand.sdk.STOP_ALERT_OVERLAY_TB"));
    }

    @NonNull
    protected static Intent prepareIntent(final Intent intent, final String action) {
        // NEW_TASK is needed because the given context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(action);
        return intent;
    }

    @Override
    protected void processIntent(final Intent intent) {
        // Short-circuits, so showAlertOverlay runs only for the start action; a missing type
        // matches no branch, returns false and finishes the activity.
        if (intent == null || !"de.evlavo.cdand.sdk.START_ALERT_OVERLAY_TB".equals(intent.getAction())
                || !showAlertOverlay((AlertType) intent.getSerializableExtra(KEY_ALERT_TYPE))) {
            finish();
        }
    }

    protected boolean showAlertOverlay(final AlertType alertType) {
        // Cleared on every call, even when the type turns out to build no overlay.
        mPrefManager.setAdditionalOverlay(null);

        AbstractAlertOverlay instance = null;
        if (AlertType.PERMISSION_SYSTEM_ALERT_WINDOW.equals(alertType)) {
            // Role overlay first when the base class still allows a role request; otherwise the
            // draw-over permission overlay directly.
            instance = shouldRequestRoleCallScreening() ? RoleCallScreeningOverlay_.build(this)
                    : DrawOverPermissionOverlay_.build(this);
        } else if (AlertType.PERMISSION_READ_CONTACTS.equals(alertType)) {
            instance = ContactPermissionOverlay_.build(this);
        } else if (AlertType.PENDING_DECISION_LOCAL_CONTACTS_OVERLAYS.equals(alertType)) {
            instance = PendingDecisionLocalContactsOverlay_.build(this);
        } else if (AlertType.APP_REVIEW.equals(alertType)) {
            instance = AppReviewOverlay_.build(this);
        } else if (AlertType.APP_RECOMMENDATION.equals(alertType)) {
            instance = AppRecommendationOverlay_.build(this);
        }

        if (instance != null) {
            setView(instance);
            return true;
        }

        return false;
    }

    @Override
    public void onPositiveBtnClicked() {
        // Called for every overlay type before branching, including the pending-decision overlay.
        mOnboardingHelper.reviveAlertOverlay();

        // View is getting closed in closeOverlay(), and the Activity is kept alive. The onRequestPermissionsResult()
        // will finish the Activity when the permission has been granted this way.
        if (mOverlayView instanceof RoleCallScreeningOverlay) {
            requestRoleCallScreening();
        } else if (mOverlayView instanceof DrawOverPermissionOverlay) {
            openManageOverlayPermission();
        } else if (mOverlayView instanceof ContactPermissionOverlay) {
            // Set before closing so closeOverlay keeps the activity; the contacts result arrives
            // in onRequestPermissionsResult and onPermissionRequestComplete then closes.
            keepActivity = true;
            mOverlayView.close();
            mPermissionUtils.requestContactsPermission(this);
        } else if (mOverlayView instanceof PendingDecisionLocalContactsOverlay) {
            // Positive on the pending-decision overlay disables address book access; its negative
            // button enables it.
            mPrefManager.setAddressBookAccessEnabled(false);
            close();
        }
    }

    @Override
    public void onNegativeBtnClicked() {
        if (mOverlayView instanceof RoleCallScreeningOverlay) {
            // Declining the role behaves like a finished role request: draw-over overlay if that
            // permission is missing, otherwise close.
            onRoleCallScreeningRequestComplete();
        } else {
            if (mOverlayView instanceof ContactPermissionOverlay) {
                mPrefManager.setAddressBookAccessEnabled(false);
            } else if (mOverlayView instanceof PendingDecisionLocalContactsOverlay) {
                mPrefManager.setAddressBookAccessEnabled(true);
            } else {
                // Only the draw-over, review and recommendation overlays postpone the alert here.
                mOnboardingHelper.postponeAlertOverlay();
            }

            close();
        }
    }

    @Override
    protected void onPermissionRequestComplete() {
        close();
    }

    @Override
    protected void onRoleCallScreeningRequestComplete() {
        if (!isSystemAlertWindowPermissionGranted()) {
            // Replaces the role overlay inside the same activity instead of closing it.
            setView(DrawOverPermissionOverlay_.build(this));
        } else {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        // The review overlay may consume back itself; only when it returns false, or another
        // overlay is shown, does the base close run.
        if (!(mOverlayView instanceof AppReviewOverlay) || !((AppReviewOverlay) mOverlayView).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        // fire the shown event for the review and recommendation overlays
        if (mOverlayView instanceof AppReviewOverlay) {
            // Sent on every stop while one of these overlays is the current one, not only the
            // first.
            mEventBroadcaster.onAppReviewOverlayShown();
        } else if (mOverlayView instanceof AppRecommendationOverlay) {
            mEventBroadcaster.onAppRecommendationOverlayShown();
        }

        super.onStop();
    }

}
