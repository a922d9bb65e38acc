/*
 * Hosts one bottom-aligned overlay at a time in mFrameLayout and routes its callbacks, permission
 * results and activity results to subclasses, which supply processIntent,
 * onPermissionRequestComplete and onRoleCallScreeningRequestComplete. setOverlayView swaps the
 * frame's content and makes this activity the overlay's listener. Closing runs through the
 * overlay: close() clears keepActivity and asks the overlay to close, and the closeOverlay
 * callback then finishes the activity unless a subclass set keepActivity again. Both finish and
 * onDestroy run tearDown, so it can run twice for one instance.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;

import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.OnboardingHelper;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.controller.RoleHelper;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.utils.PermissionUtils;
import de.evlavo.cdand.sdk.view.overlay.BaseBottomAlignedOverlay;
import de.evlavo.cdand.sdk.view.overlay.OverlayView;
import de.evlavo.cdand.sdk.view.overlay.OverlayViewListener;
import de.evlavo.cdand.sdk.view.overlay.onboarding.AbstractAlertOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.ActivationOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DrawOverPermissionOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.IAlertOverlayListener;
import de.evlavo.cdand.util.AbstractPermissionUtils;

public abstract class AbstractOnboardingActivity extends AppCompatActivity implements OverlayViewListener, IAlertOverlayListener {

    /**
     * Container for the current overlay; setOverlayView and removeOverlayView both use it, so it
     * must be set before either is called.
     */
    protected FrameLayout mFrameLayout;

    @Bean
    protected OnboardingHelper mOnboardingHelper;

    @Bean
    protected PermissionUtils mPermissionUtils;

    @Bean
    protected EventBroadcaster mEventBroadcaster;

    @Bean
    protected PreferencesManager mPrefManager;

    /**
     * The overlay last passed to setOverlayView; removeOverlayView does not clear it, so
     * instanceof checks in click handlers see the latest overlay, and close() calls finish()
     * directly only while it is null.
     */
    protected BaseBottomAlignedOverlay mOverlayView;
    private static final int ROLE_CALL_SCREENING_REQUEST = 456;
    /**
     * Wall-clock time of the last role request, or zero if none was made by this instance;
     * shouldRequestRoleCallScreening uses the zero to allow at most one request per instance.
     */
    private long roleCallScreeningRequestStartTime;
    /**
     * When true, closeOverlay leaves the activity running so a permission dialog, role request or
     * settings screen can follow the closing overlay; close() resets it to false.
     */
    protected boolean keepActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lock to portrait, except on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @AfterViews
    protected void onAfterViews() {
        // The launch intent is handled only after views are bound, so subclasses can add overlays
        // to the frame layout from processIntent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        processIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to a running instance go through the same handler as the launch
        // intent.
        processIntent(intent);
    }

    protected void processIntent(final Intent intent) {
        // intentionally empty
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also run from tearDown, so the check repeats after returning from a settings screen or
        // permission dialog and again when the activity ends.
        mOnboardingHelper.cancelOnboardingNotificationIfCompleted(this);
    }

    @Override
    public void slideInAnimationDone() {
        // intentionally empty
    }

    @Override
    public void onLinkClicked() {
        // Only the activation and draw-over overlays report a link click; other overlay types send
        // nothing.
        if (mOverlayView instanceof ActivationOverlay) {
            mEventBroadcaster.onInfoLinkClickEvent(Label.ACTIVATION);
        } else if (mOverlayView instanceof DrawOverPermissionOverlay) {
            mEventBroadcaster.onInfoLinkClickEvent(Label.SYSTEM_ALERT_WINDOW_PERMISSION);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    protected void onBackgroundClicked() {
        close();
    }

    protected void close() {
        // Cleared so the later closeOverlay callback finishes the activity even if a step had set
        // it; with no overlay there is no callback to wait for, so finish is called directly.
        keepActivity = false;

        if (mOverlayView != null) {
            mOverlayView.close();
        } else {
            finish();
        }
    }

    @Override
    public void closeOverlay(final OverlayView overlay) {
        if (!keepActivity) {
            finish();
        }
    }

    protected void setView(final AbstractAlertOverlay overlay) {
        // The overlay is filled in with this activity as its listener before it is attached.
        overlay.updateView(this);
        setOverlayView(overlay);
    }

    protected void setOverlayView(@NonNull final BaseBottomAlignedOverlay overlay) {
        // The frame holds at most one overlay; the previous one is removed from the layout without
        // going through its close().
        removeOverlayView();

        overlay.showHeader(showHeader());
        mOverlayView = overlay;
        mOverlayView.setOverlayViewListener(this);
        mFrameLayout.addView(mOverlayView);
    }

    protected boolean showHeader() {
        return false;
    }

    protected void removeOverlayView() {
        mFrameLayout.removeAllViews();
    }

    protected boolean shouldRequestRoleCallScreening() {
        // After one requestRoleCallScreening call this returns false for the rest of the instance,
        // even if RoleHelper would still allow a request.
        return roleCallScreeningRequestStartTime == 0 && RoleHelper.shouldRequestRoleCallScreening(this);
    }

    protected boolean isSystemAlertWindowPermissionGranted() {
        return PermissionUtils.isSystemAlertWindowPermissionGranted(this);
    }

    protected void requestRoleCallScreening() {
        // Stored before the request so onActivityResult can measure how quickly a cancel came
        // back.
        roleCallScreeningRequestStartTime = System.currentTimeMillis();
        RoleHelper.requestRoleCallScreening(this, ROLE_CALL_SCREENING_REQUEST);
    }

    protected void openManageOverlayPermission() {
        // On versions the permission utils flag, settings is started for a result so
        // onActivityResult can start observing the permission and finish; otherwise it opens
        // without a result.
        if (mPermissionUtils.isVersionAffectedBySystemAlertWindowBug()) {
            startActivityForResult(generateOpenSettingsIntent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), PermissionUtils.SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST);
        } else {
            openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Other request codes are ignored; when shouldOpenSettings is true, the subclass's
        // onPermissionRequestComplete is not called for this result.
        if (requestCode == AbstractPermissionUtils.MANDATORY_PERMISSIONS_REQUEST || requestCode == PermissionUtils.READ_CONTACTS_PERMISSION_REQUEST) {
            if (mPermissionUtils.shouldOpenSettings(permissions, grantResults, AbstractOnboardingActivity.this)) {
                openSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            } else {
                onPermissionRequestComplete();
            }
        }
    }

    protected abstract void onPermissionRequestComplete();

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ROLE_CALL_SCREENING_REQUEST) {
            // A cancel arriving less than 200 ms after the request opens default apps settings
            // instead; e.g. request at 1000 ms and cancel at 1150 gives 150 < 200 and opens
            // settings, while a cancel at 1300 calls onRoleCallScreeningRequestComplete.
            if (resultCode == RESULT_CANCELED && System.currentTimeMillis() - roleCallScreeningRequestStartTime < 200) {
                startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
            } else {
                onRoleCallScreeningRequestComplete();
            }
        } else if (requestCode == PermissionUtils.SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST) {
            // The activity finishes without waiting; the permission state is watched by the timer
            // instead.
            mPermissionUtils.startTimerToObserveSystemAlertWindowPermissionState(this);
            finish();
        }
    }

    protected abstract void onRoleCallScreeningRequestComplete();

    @Override
    public void finish() {
        // tearDown also runs in onDestroy, so overrides must cope with being called twice.
        tearDown();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        tearDown();
        super.onDestroy();
    }

    protected void tearDown() {
        mOnboardingHelper.cancelOnboardingNotificationIfCompleted(this);
    }

    private void openSettings(final String settingsAction) {
        startActivity(generateOpenSettingsIntent(settingsAction));
    }

    private Intent generateOpenSettingsIntent(final String settingsAction) {
        // The package URI makes the settings screen open on this app's own entry.
        return new Intent(settingsAction, Uri.parse("package:" + getPackageName()));
    }

}
