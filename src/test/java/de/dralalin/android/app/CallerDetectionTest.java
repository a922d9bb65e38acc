/*
 * Robolectric tests that drive the caller-detection SDK through the app. Each test launches
 * TBMainActivity, marks caller detection as accepted with its permissions granted, and sends the
 * phone-state broadcasts a real call would cause. It then creates the SDK's overlay activities
 * from the intents they started, as the platform would, and checks their views, the app's
 * navigation and the events the SDK reports. Before each test, static SDK state is cleared and the
 * SDK's server URL is set to the CDWS route of the server AppStart runs. That route's
 * CdwsDispatcher records lookups, spam-list requests and events for the assertions. The helpers
 * started and start consume the shadow application's queue of started activities, so a test must
 * wait for starts in the order the app makes them.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.Application;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.cleverdialer.CdExtendedSettingsActivity;
import de.dralalin.android.app.cleverdialer.TBCdSdkBroadcastReceiver;
import de.dralalin.android.app.cleverdialer.TBCdSdkTestBroadcastReceiver;
import de.dralalin.android.app.debug.ConfSchemaState;
import de.dralalin.android.standin.StandInServers;
import de.dralalin.android.standin.cdand.CdSdkServerSetting;
import de.dralalin.android.standin.cdand.CdwsDispatcher;
import de.evlavo.cdand.sdk.CleverDialerSdk;
import de.evlavo.cdand.sdk.CleverDialerSdkProvider_;
import de.evlavo.cdand.sdk.controller.activity.CdSdkTestingActivity;
import de.evlavo.cdand.sdk.controller.activity.OnboardingActivity_;
import de.evlavo.cdand.sdk.controller.activity.PostCallOverlayActivity_;
import de.evlavo.cdand.sdk.controller.activity.PreCallOverlayActivity_;
import de.evlavo.cdand.sdk.controller.service.CallScreeningServiceImpl_;
import de.evlavo.cdand.sdk.model.Status;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.model.event.RawEvent;
import de.evlavo.cdand.sdk.view.overlay.postcall.PostCallOverlay;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Caller detection (the SDK de.evlavo.cdand as the app joins it): the calls are the device's, so
 * a test sends the phone-state broadcasts that the platform sends; the SDK's server is the
 * stand-in CdwsDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallerDetectionTest {
    /** Numbers of the stand-in's data: a restaurant in the directory, and one on the spam list. */
    private static final String KNOWN = "0228 4711001";
    /**
     * A number the test server lists as spam; the daily update stores two such entries, which the
     * spam tests wait for.
     */
    private static final String SPAM = "0157 99990001";
    /** A dentist of the directory that has another dentist of its category in the stand-in's data. */
    private static final String DENTIST = "0228 4711002";

    /**
     * Runs before each test. It clears SDK statics left by an earlier test, then sends the SDK's
     * requests to the CDWS path of the server that AppStart runs.
     */
    @Before
    public void pointSdkAtStandIn() throws Exception {
        dropSdkSingletons();
        // The URL is the server's base URL followed by "/", the CDWS prefix and a closing "/".
        CdSdkServerSetting.pointAt(AppStart.server().url("/" + StandInServers.CDWS_PREFIX + "/").toString());
    }

    /**
     * Checks that an incoming call from a directory entry is let through by call screening and
     * that the pre-call overlay shows the entry's name.
     */
    @Test
    public void incomingCallFromKnownNumberShowsTheCallerBeforeTheCall() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // holding the call-screening role, the app is asked first and lets the call through
            Intent screening = new Intent(CallScreeningService.SERVICE_INTERFACE).setPackage(app().getPackageName());
            // The platform binds a call-screening service only if it is protected by
            // BIND_SCREENING_SERVICE, so this checks the manifest declaration that the role relies
            // on.
            assertEquals(Manifest.permission.BIND_SCREENING_SERVICE,
                app().getPackageManager().queryIntentServices(screening, 0).get(0).serviceInfo.permission);
            Call.Details call = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", KNOWN, null)).build();
            CallScreeningServiceImpl_ screener = Robolectric.setupService(CallScreeningServiceImpl_.class);
            // onScreenCall answers through respondToCall, which the shadow records; the next line
            // reads that recorded response.
            screener.onScreenCall(call);
            CallScreeningService.CallResponse response = ((ShadowCallScreeningService) Shadow.extract(screener)).getLastRespondToCallInput().get().getCallResponse();
            // The call counts as let through only if none of disallow, reject or silence is set.
            assertFalse("let through", response.getDisallowCall() || response.getRejectCall() || response.getSilenceCall());
            // The ringing broadcast makes the SDK start the pre-call overlay, which start then
            // waits for and builds.
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, KNOWN);
            start(PreCallOverlayActivity_.class, null);
            // The overlay may be a window of its own rather than activity content, so every window
            // the window manager holds is searched.
            assertNotNull("caller shown", inWindows("Trattoria Rheinblick"));
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, KNOWN);
        }
    }

    /**
     * Follows the after-call screen's profile button through the broadcast receiver back into the
     * app's details page.
     */
    @Test
    public void afterTheCallTheProfileButtonOpensTheEntryInTheApp() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            activate();
            View screen = afterCall(KNOWN).getWindow().getDecorView();
            assertNotNull("caller shown", DetailsTest.find(screen, "Trattoria Rheinblick"));
            // The button label comes from the app's string resource, so the test finds it in any
            // locale the test runs in.
            DetailsTest.find(screen, main.getString(R.string.cd_sdk_btn_profile)).performClick();
            // Runs the work the click posted, which ends in the activity start that the next line
            // waits for.
            shadowOf(Looper.getMainLooper()).idle();
            Intent open = started(i -> i.hasExtra(TBCdSdkBroadcastReceiver.Companion.getCD_CONTACT()));
            // Delivers the intent to the already running main activity, which routes it to the
            // details destination.
            c.newIntent(open);
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            Object key = main.getNavController().getCurrentBackStackEntry().getArguments().get("searchKey");
            // The search key is only checked to contain the entry's id from the server data, so
            // its prefix or format may vary.
            assertTrue("details of " + key, String.valueOf(key).contains("nice-E01"));
        }
    }

    /**
     * Checks the after-call screen's duration and rating fields for an answered call, then the
     * duration text of a missed call.
     */
    @Test
    public void afterTheCallTheScreenShowsTheCallsDurationAndTheCallersRating() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            View screen = afterCall(KNOWN).getWindow().getDecorView();
            // the call lasted less than a minute; the stand-in rates the caller 4.5 from 12 ratings
            String lessThanAMinute = app().getString(R.string.cd_sdk_postcall_overlay_call_duration_detail, 0L, "").trim();
            // The actual text is the failure message, so a mismatch shows what was displayed.
            assertTrue(text(screen, R.id.duration), text(screen, R.id.duration).contains(lessThanAMinute));
            assertTrue(text(screen, R.id.avgCount), text(screen, R.id.avgCount).contains("4.5"));
            assertTrue(text(screen, R.id.totalCount), text(screen, R.id.totalCount).contains("12"));
            // a call not answered: how long ago it came
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, KNOWN);
            start(PreCallOverlayActivity_.class, null);
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, KNOWN);
            // A ringing call that went idle without off-hook counts as missed; the action filter
            // passes over other starts of the same activity.
            View missed = start(PostCallOverlayActivity_.class, "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB").get().getWindow().getDecorView();
            // The plural for 0 minutes, with 0 filled in, is the text for a call that came just
            // now.
            String justNow = app().getResources().getQuantityString(R.plurals.cd_sdk_calllog_event_minutes_pattern, 0, 0);
            assertTrue(text(missed, R.id.duration), text(missed, R.id.duration).contains(justNow));
        }
    }

    /**
     * Tapped away while the after-call screen still slides in: the screen goes, and the caller-id
     * hint that the screen shows once is kept for the next after-call screen.
     */
    @Test
    public void closingTheAfterCallScreenWhileItSlidesInKeepsItsHintForTheNextCall() throws Exception {
        // Checks that tapping the after-call screen during its slide-in removes the screen and
        // leaves the caller-id hint preference unset.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, KNOWN);
            start(PreCallOverlayActivity_.class, null);
            // Off-hook then idle is an answered call that ended, which is what makes the SDK start
            // the after-call screen.
            phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, KNOWN);
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, KNOWN);
            Intent intent = started(i -> i.getComponent() != null && PostCallOverlayActivity_.class.getName().equals(i.getComponent().getClassName())
                && "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB".equals(i.getAction()));
            // frames only as the clock is moved, so the tap comes 100 ms into the 300 ms slide-in
            ShadowChoreographer.setPaused(true);
            // With the choreographer paused, setup creates and resumes the activity, but its
            // slide-in animation gets no frames yet.
            Activity screen = Robolectric.buildActivity(PostCallOverlayActivity_.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The tap lands while the animation is still running.
            screen.findViewById(R.id.cd_sdk_frame_layout).performClick();
            ShadowChoreographer.setPaused(false);
            // Unpausing and running one second lets the animation and the closing it triggers
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After closing, the activity's overlay field no longer holds a PostCallOverlay.
            assertFalse("after-call screen gone", ReflectionHelpers.getField(screen, "mOverlayView") instanceof PostCallOverlay);
            // The preference is still false, so the next after-call screen will show the hint
            // again.
            assertFalse("hint kept", PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("cd_sdk_postCallHintCallerIdShown", false));
        }
    }

    /**
     * Checks that the provider schedules a daily alarm and that, on Wi-Fi, firing it stores the
     * spam list so a call from a listed number shows the spam warning.
     */
    @Test
    public void dailySpamListUpdateWarnsOfASpamCaller() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // Wi-Fi is set first; the retry test shows that without it the update is postponed.
            onWifi();
            // Creating the provider is what schedules the daily spam-list alarm that is peeked
            // next.
            startSdkProvider();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
            assertEquals("daily update", AlarmManager.INTERVAL_DAY, daily.interval);
            alarms.fireAlarm(daily);
            // Waits until the SDK has stored the two spam entries the test server returns.
            AppStart.waitFor("spam list stored", () -> PreferenceManager.getDefaultSharedPreferences(app()).getInt("cd_sdk_currentSpamListSize", 0) == 2);
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, SPAM);
            start(PreCallOverlayActivity_.class, null);
            assertNotNull("spam warning shown", inWindows(app().getString(R.string.cd_sdk_spam_displayname)));
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, SPAM);
        }
    }

    /**
     * Walks the onboarding overlay through its three steps: phone permissions, the call-screening
     * role and the overlay permission.
     */
    @Test
    public void onboardingActivatesCallerDetectionWithItsPermissionsAndRole() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            RoleManager roles = app().getSystemService(RoleManager.class);
            // The role is available but not yet held, so onboarding has to request it.
            shadowOf(roles).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
            Activity onboarding = start(OnboardingActivity_.class, null).get();
            View screen = onboarding.getWindow().getDecorView();
            assertNotNull("activation offered", DetailsTest.find(screen, app().getString(R.string.cd_sdk_dynamic_info_link)));
            clickPositive(screen);
            // the platform asks for the phone permissions and the user allows them
            ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
            shadowOf(app()).grantPermissions(asked.requestedPermissions);
            // A new int array holds zeros, and PERMISSION_GRANTED is 0, so every requested
            // permission is reported as granted.
            int[] granted = new int[asked.requestedPermissions.length];
            onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // then for the call-screening role
            clickPositive(screen);
            // The role request is the next activity started for a result; its extra must name the
            // call-screening role.
            ShadowActivity.IntentForResult roleRequest = shadowOf(onboarding).getNextStartedActivityForResult();
            assertEquals(RoleManager.ROLE_CALL_SCREENING, roleRequest.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
            // The role is marked as held before the result arrives, so the SDK finds it held when
            // it checks.
            shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
            shadowOf(onboarding).receiveResult(roleRequest.intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // then for drawing over other apps, in the system settings
            clickPositive(screen);
            // The last step opens the system's overlay-permission settings for this package, for
            // example "package:" followed by the app's package name.
            Intent settings = started(i -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction()));
            assertEquals("package:" + app().getPackageName(), settings.getDataString());
            Status status = CleverDialerSdk.getStatus(app());
            assertTrue("accepted with permissions", status.isCdSdkUsageAccepted() && status.arePermissionsGranted());
            // The acceptance is sent asynchronously, so the test polls the dispatcher's recorded
            // ACTIVATION_OVERLAY events until "CLICK ACCEPT" appears.
            AppStart.waitFor("acceptance reached the server", () -> events().events("ACTIVATION_OVERLAY").contains("CLICK ACCEPT"));
        }
    }

    /**
     * Checks that switching off spam protection in the SDK's settings screen updates the
     * preference, the SDK status and the server.
     */
    @Test
    public void settingsScreenStoresItsSwitches() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // the settings button of the after-call screen
            afterCall(KNOWN).getWindow().getDecorView().findViewById(R.id.btn_menu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CdExtendedSettingsActivity cd = start(CdExtendedSettingsActivity.class, null).get();
            // The preference fragment sits in the content_frame container of the settings
            // activity.
            PreferenceFragmentCompat screen = (PreferenceFragmentCompat) cd.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            TwoStatePreference spamWarning = screen.findPreference("cd_sdk_showSpamWarning");
            assertTrue("on and usable", spamWarning.isChecked() && spamWarning.isEnabled());
            // Preference rows live in a RecyclerView, so the row holding the title is clicked to
            // toggle the switch.
            clickRow(DetailsTest.find(screen.requireView(), cd.getString(R.string.cd_sdk_pref_title_spam_protection)));
            assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("cd_sdk_showSpamWarning", true));
            for (Status.CoreFeatureState feature : CleverDialerSdk.getStatus(app()).getCoreFeatureStates()) {
                if (feature.getName() == Label.SPAM_PROTECTION || feature.getName() == Label.CALLER_ID) {
                    // Caller id must stay active and spam protection must now be inactive; the
                    // expected value is whether the feature is CALLER_ID.
                    assertEquals(feature.getName().name(), feature.getName() == Label.CALLER_ID, feature.isActive());
                }
            }
            AppStart.waitFor("change reached the server", () -> events().events("SETTINGS").contains("DEACTIVATED SPAM_PROTECTION"));
        }
    }

    /**
     * Checks that, once notifications are allowed, an after-call notification carries the caller's
     * name and its tap opens the after-call screen.
     */
    @Test
    public void afterCallNotificationOpensTheAfterCallScreen() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // the user allows notifications; the app configures caller detection when it starts again
            shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // Recreating the activity makes the app configure caller detection again, now with the
            // notification permission.
            c.recreate();
            afterCall(KNOWN);
            List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            // Exactly one notification is expected, titled with the caller's name in the app's
            // format.
            assertEquals(1, shown.size());
            assertEquals(app().getString(R.string.cd_sdk_postcall_notification_title, "Trattoria Rheinblick"),
                shown.get(0).extras.getString(Notification.EXTRA_TITLE));
            // Sending the content intent starts the after-call screen, which start then builds.
            shown.get(0).contentIntent.send();
            View screen = start(PostCallOverlayActivity_.class, "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB").get().getWindow().getDecorView();
            assertNotNull("caller shown", DetailsTest.find(screen, "Trattoria Rheinblick"));
            AppStart.waitFor("opening reached the server", () -> events().events("NOTIFICATION").contains("OPENED TB"));
        }
    }

    /**
     * Checks the info links of the onboarding overlays and the after-call rate button, each routed
     * into an app destination.
     */
    @Test
    public void sdkLinksAndRateButtonOpenInfoPageFaqAndRatingsInTheApp() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Permissions are granted but usage is not accepted, so onboarding opens with the
            // activation overlay and its info link.
            shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_CALL_LOG);
            Activity onboarding = start(OnboardingActivity_.class, null).get();
            View screen = onboarding.getWindow().getDecorView();
            String infoLink = app().getString(R.string.cd_sdk_dynamic_info_link);
            // the activation's info link: the caller-detection info page
            DetailsTest.find(screen, infoLink).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The link's intent carries the additional-info extra; delivered to the main activity,
            // it opens the web view destination.
            c.newIntent(started(i -> i.hasExtra("CLEVERDIALER_ADDITIONAL_INFO")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.tb_web_view_fragment, main.getNavController().getCurrentDestination().getId());
            // back from the info page: the activation overlay again
            main.getOnBackPressedDispatcher().onBackPressed();
            start(OnboardingActivity_.class, null);
            // activated: the next overlay asks to draw over other apps; its info link: the FAQ
            clickPositive(screen);
            // After acceptance the same screen shows the draw-over-apps overlay, whose info link
            // opens the FAQ.
            assertNotNull(DetailsTest.find(screen, app().getString(R.string.cd_sdk_draw_over_permission_overlay_title)));
            DetailsTest.find(screen, infoLink).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            c.newIntent(started(i -> i.hasExtra("CLEVERDIALER_OVERLAY_FAQ")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.cd_faq_fragment, main.getNavController().getCurrentDestination().getId());
            assertNotNull("FAQ shown", DetailsTest.find(main.getWindow().getDecorView(), main.getString(R.string.cd_faq_title)));
            // allowed to draw over other apps: after a call, the rate button opens the entry's ratings
            ShadowSettings.setCanDrawOverlays(true);
            afterCall(KNOWN).getWindow().getDecorView().findViewById(R.id.btn_rate).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            c.newIntent(started(i -> i.hasExtra(TBCdSdkBroadcastReceiver.Companion.getCD_RATING())));
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            // The details page opens scrolled to its ratings, given by the targetInDS argument.
            assertEquals("RATINGSTART", main.getNavController().getCurrentBackStackEntry().getArguments().getString("targetInDS"));
        }
    }

    /**
     * Uses the debug receiver with no activity launched, so the started-activity queue holds only
     * what these two replays cause.
     */
    @Test
    public void replayedEventIsHandledOnceAllItsContactsAreAdded() throws Exception {
        // the debug receiver replays an SDK event, here the activation's info link, with one contact
        new TBCdSdkTestBroadcastReceiver().onReceive(app(), new Intent("de.dralalin.android.CD_TEST")
            .putExtra("category", "DYNAMIC_INFORMATION_LINK").putExtra("label", "ACTIVATION").putExtra("raw_0", "{}"));
        assertNotNull(started(i -> i.hasExtra("CLEVERDIALER_ADDITIONAL_INFO")));
        // contacts with only a number, whose raw can't be loaded: handled once, after both are added
        new TBCdSdkTestBroadcastReceiver().onReceive(app(), new Intent("de.dralalin.android.CD_TEST")
            .putExtra("category", "DYNAMIC_INFORMATION_LINK").putExtra("label", "ACTIVATION")
            .putExtra("number_0", "0911000001").putExtra("number_1", "0911000002"));
        // Two number-only contacts still yield a single start, and the null on the next line shows
        // no second one followed.
        assertNotNull(started(i -> i.hasExtra("CLEVERDIALER_ADDITIONAL_INFO")));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * The screen size qualifier fixes the list's height, which decides how many rows exist before
     * scrolling.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void testingScreenOfTheDebugMenuListsItsMockedContacts() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View debug = SettingsTest.openDebugMenu(c.get());
            // The debug menu entry starts the testing activity, which is then built from its
            // intent.
            SettingsTest.click(SettingsTest.find(debug, "CleverDialer-Testing"));
            View screen = start(CdSdkTestingActivity.class, null).get().getWindow().getDecorView();
            assertNotNull("business listed", DetailsTest.find(screen, app().getString(R.string.cd_sdk_mocked_contacts_label_business)));
            // scrolled to the list's end
            ListView list = screen.findViewById(R.id.listView);
            // ListView creates views only for rows on screen, so selecting the last row lays out
            // the end of the list.
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("spam caller listed", DetailsTest.find(list, app().getString(R.string.cd_sdk_mocked_contacts_label_spam)));
        } finally {
            // Each test is a new process, which reads the test mode afresh.
            ReflectionHelpers.setField(ConfSchemaState.Companion.getEnvironment(), "ifInitialized", null);
        }
    }

    /**
     * Checks that a dialled call ended without an answer offers another business of the same
     * category, not the one called.
     */
    @Test
    public void unansweredCallToABusinessOffersOtherBusinessesOfItsCategory() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // dialled out and hung up before anyone answered
            phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, DENTIST);
            start(PreCallOverlayActivity_.class, null);
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, DENTIST);
            View screen = start(PostCallOverlayActivity_.class, "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB").get().getWindow().getDecorView();
            assertNotNull("alternative shown", DetailsTest.find(screen, "Zahnärzte am Markt"));
            // The called business must not appear among the alternatives.
            assertNull("not the called one", DetailsTest.find(screen, "Zahnarztpraxis Dr. Lindner"));
        }
    }

    /**
     * Checks that no lookup is made while usage is not accepted, and that an unknown caller is
     * only reported as having no details.
     */
    @Test
    public void callsAreLeftAloneUntilUsageIsAcceptedAndUnknownCallersShowNothing() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            // Acceptance is withdrawn after activate set it, so the next call must not reach the
            // server.
            PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("cd_sdk_usageAccepted", false).commit();
            // The count before the calls, so that only lookups made later are compared.
            int lookups = events().lookups.size();
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, KNOWN);
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, KNOWN);
            PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("cd_sdk_usageAccepted", true).commit();
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0228 4719999");
            AppStart.waitFor("no details reported", () -> sdkEvents().contains(Label.NO_DETAILS));
            // The number is looked up in international form: "0228 4719999" loses its spaces and
            // leading 0 and gains +49, giving "+492284719999".
            assertEquals("only the accepted call looked up", List.of("+492284719999"), events().lookups.subList(lookups, events().lookups.size()));
            // Drains every queued activity start; none may be the pre-call overlay.
            for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
                assertFalse("no caller shown", PreCallOverlayActivity_.class.getName().equals(i.getComponent().getClassName()));
            }
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, "0228 4719999");
        }
    }

    /**
     * Checks that the daily update, fired without Wi-Fi, fetches nothing and plans a one-shot
     * retry that fetches the list once Wi-Fi is on.
     */
    @Test
    public void spamListUpdateWaitsForWifiAndIsRetried() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            activate();
            startSdkProvider();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
            int fetched = events().spamListRequests;
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            // Two alarms means the daily one plus the planned retry.
            AppStart.waitFor("retry planned", () -> alarms.getScheduledAlarms().size() == 2);
            // The retry is the alarm that does not repeat, interval 0; its pending intent has the
            // action MANUAL.
            ShadowAlarmManager.ScheduledAlarm retry = alarms.getScheduledAlarms().stream().filter(a -> a.interval == 0).findFirst().get();
            assertEquals("MANUAL", shadowOf(retry.operation).getSavedIntent().getAction());
            // The request count is unchanged, so nothing was fetched on the mobile network.
            assertEquals("nothing fetched on the mobile network", fetched, events().spamListRequests);
            onWifi();
            alarms.fireAlarm(retry);
            // Firing the retry on Wi-Fi stores the two spam entries.
            AppStart.waitFor("spam list stored", () -> PreferenceManager.getDefaultSharedPreferences(app()).getInt("cd_sdk_currentSpamListSize", 0) == 2);
        }
    }

    // --- helpers

    /** The labels of the events that the SDK broadcast to the app so far. */
    private static List<Label> sdkEvents() {
        // Reads every broadcast the shadow recorded since the app started, so events from earlier
        // in the test are included.
        List<Label> labels = new ArrayList<>();
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if ("de.evlavo.cdand.sdk.SDK_EVENT".equals(i.getAction())) {
                // Each SDK event broadcast carries a serialized RawEvent under EXTRA_DATA_EVENT.
                labels.add(((RawEvent) i.getSerializableExtra("EXTRA_DATA_EVENT")).getLabel());
            }
        }
        return labels;
    }

    /** An incoming call from the number that is shown before it is answered, then the after-call screen. */
    private static Activity afterCall(String number) throws InterruptedException {
        // Ringing, then the pre-call overlay, then off-hook and idle: an answered call. The SDK
        // then starts the after-call screen in its TB action.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        start(PreCallOverlayActivity_.class, null);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, number);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, number);
        return start(PostCallOverlayActivity_.class, "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB").get();
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View inRow) {
        // The view must sit inside a RecyclerView; the loop climbs parents until it reaches the
        // row that is the list's direct child.
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the work the click posted, such as preference writes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the positive (right) button of the overlay on the screen. */
    private static void clickPositive(View screen) {
        // The right button is the positive choice; one second of idling lets the overlay move on
        // to its next step.
        screen.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The platform creates the providers that the manifest declares when the app's process starts. */
    private static void startSdkProvider() {
        // Looks up the provider by its authority and asserts that the manifest maps it to the
        // SDK's provider class before creating it.
        ProviderInfo info = app().getPackageManager().resolveContentProvider("de.dralalin.android.cleverdialersdk", 0);
        assertEquals(CleverDialerSdkProvider_.class.getName(), info.name);
        // Creating the provider runs its onCreate, which schedules the daily spam-list alarm.
        Robolectric.buildContentProvider(CleverDialerSdkProvider_.class).create(info);
    }

    private static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected, available network of TYPE_WIFI, which the spam-list update waits
        // for.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static CdwsDispatcher events() {
        try {
            // The server's dispatcher routes by prefix; its CDWS part records the SDK's requests.
            return ((StandInServers.Routing) AppStart.server().getDispatcher()).cdws();
        } catch (IOException e) {
            // The IOException is wrapped so callers inside lambdas need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** A user who accepted caller detection and granted what it asks for. */
    private static void activate() {
        // Grants the three phone permissions, allows drawing overlays and stores acceptance in the
        // SDK's usage preference.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_CALL_LOG);
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("cd_sdk_usageAccepted", true).commit();
    }

    /** The broadcast the platform sends when the call state changes. */
    private static void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        // Sent with READ_PHONE_STATE as the required permission, as the platform does, so only
        // receivers holding it get the state.
        app().sendBroadcast(intent, Manifest.permission.READ_PHONE_STATE);
        // Idling the main looper delivers the broadcast and runs what the receivers post before
        // the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the start of an activity of the given class and creates it as the platform would. */
    private static <A extends Activity> ActivityController<A> start(Class<A> activity, String action) throws InterruptedException {
        // A null action matches any start of the class; otherwise the action must match too.
        Intent intent = started(i -> i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName())
            && (action == null || action.equals(i.getAction())));
        ActivityController<A> controller = Robolectric.buildActivity(activity, intent).setup();
        // One second of idling lets the new activity run its posted work and short delays before
        // it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller;
    }

    /** Waits for an activity start that the test looks for; the starts before it are passed over. */
    private static Intent started(Predicate<Intent> wanted) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        AppStart.waitFor("activity started", () -> {
            // Non-matching starts are removed from the queue; the loop stops at the first match,
            // so later starts stay queued for the next call.
            for (Intent i = shadowOf(app()).getNextStartedActivity(); found[0] == null && i != null; i = shadowOf(app()).getNextStartedActivity()) {
                if (wanted.test(i)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A shown view with the text in one of the windows on screen (activities and overlays). */
    private static View inWindows(String text) {
        // Walks every root view the window manager shadow holds and returns the first match, or
        // null.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            View found = DetailsTest.find(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The id must name a TextView on the screen.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The SDK keeps its beans in static singletons (AndroidAnnotations' instance_) and its call
     * state in a static listener; each test starts a new app, so they are dropped.
     */
    private static void dropSdkSingletons() throws Exception {
        // File(URI) accepts only file: URIs, so the SDK's classes must be present as a directory
        // on the class path.
        File sdk = new File(CleverDialerSdk.class.getClassLoader().getResource("de/evlavo/cdand").toURI());
        // Three parents up from de/evlavo/cdand is the class-path root, against which class names
        // are formed.
        File root = sdk.getParentFile().getParentFile().getParentFile();
        List<File> files = new ArrayList<>();
        collect(sdk, files);
        for (File f : files) {
            // A path such as de/evlavo/cdand/sdk/CleverDialerSdk.class becomes
            // de.evlavo.cdand.sdk.CleverDialerSdk.
            String name = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            // Loaded without initialization, so no static initializer runs just to be cleared.
            for (Field field : Class.forName(name, false, CleverDialerSdk.class.getClassLoader()).getDeclaredFields()) {
                int m = field.getModifiers();
                // Only static, non-final, non-primitive fields named instance_, sListener or
                // sInstance are cleared; other statics keep their values.
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !field.getType().isPrimitive()
                        && (field.getName().equals("instance_") || field.getName().equals("sListener") || field.getName().equals("sInstance"))) {
                    field.setAccessible(true);
                    // A null target sets the static field itself.
                    field.set(null, null);
                }
            }
        }
    }

    private static void collect(File dir, List<File> out) {
        // listFiles returns null when the path is not a directory or cannot be read, which ends
        // the recursion quietly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory()) {
                    collect(f, out);
                } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                    out.add(f);
                }
            }
        }
    }
}
