package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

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
    private static final List<RecordedRequest> requests = new ArrayList<>();

    /** Rules of FcmService.onDataReceived: no known id, no notification; the station wins over a follow-up, which is still acknowledged. */
    @Test
    public void unknownMessageIsDroppedAndFollowUpAcknowledgedUnderAnyType() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            nm().cancelAll();
            service().onMessageReceived(message("msgtitle", "Hallo", "msgbody", "ohne Ziel"));
            idle();
            assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());

            Notification n = push("msgtitle", "Beides", "msgbody", "x", "stationid", "103", "followup_messageid", "501");
            PushNotification carried = (PushNotification) shadowOf(n.contentIntent).getSavedIntent()
                .getSerializableExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO);
            assertEquals(PushNotification.NotificationType.FUEL_STATION, carried.getType());
            assertEquals(Integer.valueOf(103), carried.getLocalTopsId());
            assertTrue("receipt confirmed", sent("GET /localtops/messages/501/acknowledged"));
        }
    }

    // -----------------------------------------------------------------------------------------

    /** Hands the service a message and returns the one notification it posted. */
    private static Notification push(String... keyValues) throws Exception {
        nm().cancelAll();
        service().onMessageReceived(message(keyValues));
        idle();
        List<Notification> posted = shadowOf(nm()).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static FcmService service() {
        return Robolectric.buildService(FcmService.class).create().get();
    }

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
        while ((r = AppStart.server().takeRequest(300, TimeUnit.MILLISECONDS)) != null) {
            requests.add(r);
        }
        return requests;
    }

    /** Whether a request "METHOD /path" (without query) reached the stand-in servers. */
    private static boolean sent(String line) throws Exception {
        return drain().stream().anyMatch(r -> line(r).equals(line));
    }

    private static String line(RecordedRequest r) {
        return r.getMethod() + " " + r.getRequestUrl().encodedPath().replace("//", "/");
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NotificationManager nm() {
        return app().getSystemService(NotificationManager.class);
    }
}
