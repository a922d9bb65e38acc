/*
 * Checks how FcmService turns data messages into notifications and where each notification's tap
 * leads. The tests either hand a RemoteMessage to a freshly created service or send the broadcast
 * the platform uses. They then read the notification from Robolectric's shadow NotificationManager
 * and replay its saved content intent into the running activity through newIntent. push() clears
 * all notifications before delivering and then requires exactly one, so every asserted
 * notification belongs to that message. Requests the app makes are matched by sent(), which
 * collects everything the MockWebServer received into one static list.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import de.dralalin.android.app.ui.notifications.FcmService;
import de.dralalin.android.app.ui.notifications.PushNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Push messages reach FcmService as the platform hands them over; the notification's tap is
 * started on the running TBMainActivity (singleTask: onNewIntent).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {
    /**
     * takeRequest removes each request from the server's queue. Requests are therefore kept here
     * so that later sent() calls can still match a request that an earlier drain already took.
     */
    private static final List<RecordedRequest> requests = new ArrayList<>();

    /**
     * The device is registered with LocalTops at start. A message of each type shows a notification
     * on the default channel whose tap opens my place where the type says: a fuel-price alert and a
     * cinema message the favourites, an offer the inbox, a follow-up its message.
     */
    @Test
    public void eachTypeOpensItsPlace() throws Exception {
        // The controller is closed when the block ends, so each test's activity is finished by the
        // time the next launch runs.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Entries may be null, so each one is checked before has("token"). One registration
            // carrying a token is enough.
            assertTrue("registered", MyPlaceTest.localTops().registrations().stream().anyMatch(r -> r != null && r.has("token")));

            // The stationid key picks the fuel-station kind of notification, as the second test
            // shows through PushNotification.getType().
            Notification alert = push("msgtitle", "Diesel unter 1,60 €", "msgbody", "Rheinöl Tankstelle Bonn-Süd", "stationid", "101");
            assertEquals(FcmService.NOTIFICATION_CHANNEL_ID, alert.getChannelId());
            assertEquals("Diesel unter 1,60 €", alert.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Rheinöl Tankstelle Bonn-Süd", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The tap is replayed as a new intent to the same activity instance, so routing
            // happens in onNewIntent and not in a fresh start.
            tap(c, alert);
            // waitFor polls, because navigation after onNewIntent may finish only after later
            // looper turns.
            AppStart.waitFor("shown(main, R.id.my_fav_container)", () -> shown(main, R.id.my_fav_container));

            tap(c, push("msgtitle", "Neues Angebot", "msgbody", "Maler in Ihrer Nähe", "offerid", "401"));
            AppStart.waitFor("shown(main, R.id.inbox_container)", () -> shown(main, R.id.inbox_container));

            // A cinema message leads to the same favourites container as the fuel alert. Because
            // the inbox was shown in between, passing this wait needs a new navigation.
            tap(c, push("msgtitle", "Neue Filme", "msgbody", "Rheinlichtspiele", "cinemaid", "201"));
            AppStart.waitFor("shown(main, R.id.my_fav_container)", () -> shown(main, R.id.my_fav_container));

            tap(c, push("msgtitle", "Spritpreis gefallen", "msgbody", "Diesel", "followup_messageid", "501"));
            // The follow-up screen is recognised by its visible text. text() gathers every shown
            // TextView of the current fragment, and the long sentence is searched for, not the
            // short body "Diesel".
            AppStart.waitFor("text(AppStart.currentFragment(main).requireView()).contains( \"Diesel ist an Ihrer Lieblingstankstelle unter Ihre Preisgrenze gefallen.\")", () -> text(AppStart.currentFragment(main).requireView()).contains(
                "Diesel ist an Ihrer Lieblingstankstelle unter Ihre Preisgrenze gefallen."));
        }
    }

    /** Rules of FcmService.onDataReceived: no known id, no notification; the station wins over a follow-up, which is still acknowledged. */
    @Test
    public void unknownMessageIsDroppedAndFollowUpAcknowledgedUnderAnyType() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            // Cleared first, so the emptiness check below sees only what this message would post.
            nm().cancelAll();
            // The message has a title and a body but none of the id keys, so the service has no
            // target and must post nothing.
            service().onMessageReceived(message("msgtitle", "Hallo", "msgbody", "ohne Ziel"));
            idle();
            assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());

            // Carries both stationid and followup_messageid. push() still requires exactly one
            // notification, so both ids together must not produce two.
            Notification n = push("msgtitle", "Beides", "msgbody", "x", "stationid", "103", "followup_messageid", "501");
            // The PushNotification travels as a serializable extra of the intent saved inside the
            // PendingIntent. That extra is what the activity reads on a tap.
            PushNotification carried = (PushNotification) shadowOf(n.contentIntent).getSavedIntent()
                .getSerializableExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO);
            assertEquals(PushNotification.NotificationType.FUEL_STATION, carried.getType());
            assertEquals(Integer.valueOf(103), carried.getLocalTopsId());
            // Matched against the whole method and path, without the query. A follow-up id is
            // acknowledged even though the station decided the notification's type.
            assertTrue("receipt confirmed", sent("GET /localtops/messages/501/acknowledged"));
        }
    }

    /**
     * A push as the platform sends it: its broadcast reaches the manifest's receiver, which hands it to
     * the service that the manifest names for messaging events (bound as the system binds it).
     */
    @Test
    public void platformBroadcastPostsTheNotification() throws Exception {
        // No activity is launched in this test, so the server settings are written directly before
        // the service runs.
        AppStart.writeServerSettings();
        // The MESSAGING_EVENT action is resolved through the merged manifest. This proves the
        // service is declared for it, not just that the class exists.
        ServiceInfo target = app().getPackageManager().resolveService(
            new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName()), 0).serviceInfo;
        assertEquals(FcmService.class.getName(), target.name);
        // The shadow application binds no service by itself. Registering the binder of a freshly
        // created FcmService for that component lets the receiver's bind reach it.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), target.name), service().onBind(null));
        // The broadcast is limited to this package, so only this app's manifest receivers get it.
        // It carries the from and message id extras the platform adds, next to the data pairs.
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app().getPackageName())
            .putExtra("from", "1234567890").putExtra("google.message_id", "0:1")
            .putExtra("msgtitle", "Neues Angebot").putExtra("msgbody", "Maler in Ihrer Nähe").putExtra("offerid", "401"));
        // Delivery runs through the receiver and the bound service asynchronously, hence the
        // polling wait for the single notification.
        AppStart.waitFor("notification posted", () -> shadowOf(nm()).getAllNotifications().size() == 1);
        assertEquals("Neues Angebot", shadowOf(nm()).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    // -----------------------------------------------------------------------------------------

    /** Starts the notification's content intent the way the system does for the running singleTask activity. */
    private static void tap(ActivityController<TBMainActivity> c, Notification n) {
        // getSavedIntent unwraps the intent the PendingIntent was built from. newIntent delivers
        // it to the existing activity, as a singleTask launch would.
        c.newIntent(shadowOf(n.contentIntent).getSavedIntent());
        idle();
    }

    private static boolean shown(TBMainActivity main, int id) {
        // Returns false while there is no fragment or its view is not created yet, so waitFor
        // keeps polling instead of failing on null.
        Fragment f = AppStart.currentFragment(main);
        View v = f == null || f.getView() == null ? null : f.getView().findViewById(id);
        // isShown also needs every ancestor to be visible, so a container inside a hidden parent
        // does not count.
        return v != null && v.isShown();
    }

    /**
     * Depth-first concatenation of the text of visible TextViews, with a space after each child. A
     * group with TextViews "A" and "B" yields "A B ". A group that is GONE or INVISIBLE drops its
     * whole subtree.
     */
    private static String text(View v) {
        StringBuilder all = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            all.append(((TextView) v).getText());
        } else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    /** Hands the service a message and returns the one notification it posted. */
    private static Notification push(String... keyValues) throws Exception {
        nm().cancelAll();
        // A new service instance is created for each call, so no field state of the service
        // carries over between pushes.
        service().onMessageReceived(message(keyValues));
        idle();
        List<Notification> posted = shadowOf(nm()).getAllNotifications();
        // Exactly one, so a message that posts several notifications or none fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static FcmService service() {
        // buildService(...).create() runs onCreate, so the instance is set up as the system would
        // set it up before delivering messages.
        return Robolectric.buildService(FcmService.class).create().get();
    }

    /**
     * Turns alternating key and value arguments into a message bundle. An odd number of arguments
     * throws ArrayIndexOutOfBoundsException on the last key. A "from" pair overrides the default
     * set first.
     */
    private static RemoteMessage message(String... keyValues) {
        Bundle b = new Bundle();
        b.putString("from", "1234567890");
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(b);
    }

    /** Requests the stand-in servers received so far (kept for the whole sandbox). */
    private static List<RecordedRequest> drain() throws Exception {
        RecordedRequest r;
        // takeRequest returns null once no request arrives within 300 ms, so every drain waits at
        // least that long after the last request.
        while ((r = AppStart.server().takeRequest(300, TimeUnit.MILLISECONDS)) != null) {
            requests.add(r);
        }
        return requests;
    }

    /** Whether a request "METHOD /path" (without query) reached the stand-in servers. */
    private static boolean sent(String line) throws Exception {
        // The whole accumulated list is searched, so a request taken by an earlier drain still
        // counts.
        return drain().stream().anyMatch(r -> line(r).equals(line));
    }

    private static String line(RecordedRequest r) {
        // Double slashes are collapsed, so a path such as "//localtops/x" from joining a base URL
        // and a path is compared as "/localtops/x".
        return r.getMethod() + " " + r.getRequestUrl().encodedPath().replace("//", "/");
    }

    /**
     * Twenty rounds of main-looper idling with a 50 ms sleep give work on background threads about
     * a second to post results back to the main thread.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final sleep let arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NotificationManager nm() {
        // Returns the manager whose Robolectric shadow records every posted notification, as read
        // by push() and the tests.
        return app().getSystemService(NotificationManager.class);
    }
}
