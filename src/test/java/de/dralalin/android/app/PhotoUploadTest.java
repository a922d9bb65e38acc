/*
 * Drives the whole photo upload through the running app under Robolectric, with the test carrying
 * out the system's part by hand. Each test logs in or out, opens an entry's upload screen, picks
 * or takes a picture and taps upload. Because the tap only schedules a job, runScheduledUpload
 * then starts the job service and the upload service it launches. The test checks the stored
 * record on the user platform, reading it under a lock on that object. The upload screen's
 * ViewFlipper child marks the step: 1 is the upload form after a pick, 2 is the login page, and 3
 * is the page after the upload. After each test, settling and draining keep outstanding work from
 * reaching the next test.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;

import de.dralalin.android.app.ui.userplatform.PhotoUploadFragment;
import de.dralalin.android.app.ui.userplatform.PhotoUploadJobService;
import de.dralalin.android.app.ui.userplatform.PhotoUploadService;
import de.dralalin.android.app.ui.userplatform.UserPlatformMediator;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * A new photo for an entry, started from the photo action of the entry's details: picked from the
 * gallery or taken with the camera, uploaded by the scheduled job and its upload service to the
 * user platform stand-in, then listed among the user's own photos; the login that the upload
 * screen asks for first; a refused upload.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoUploadTest {
    /**
     * The tab index handed to MyPlaceTest.tab to reach the list of the user's own photos.
     */
    private static final int USER_PLATFORM = 3;

    @Test
    public void photoFromTheGalleryReachesTheServerAndShowsAmongOwnPhotos() throws Exception {
        // Closing the controller at the end of the block ends the activity, even when an assertion
        // fails.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Logging in first means the upload tap goes straight to scheduling, with no login
            // page.
            UserPlatformTest.login(main, "anna@example.org", "anna-secret");
            View form = uploadForm(c);
            pickFromGallery(main, form, image("garten.jpg"));
            ((EditText) form.findViewById(R.id.pu_data_comment)).setText("Terrasse über dem Rhein");
            // Runs pending work so the entered comment is in place before the upload tap reads the
            // form.
            AppStart.idle();
            tap(form, R.id.ll_upload_photo);
            // Until the job and the upload service run, nothing has reached the server.
            runScheduledUpload(main);

            JsonObject photo = photo("Terrasse über dem Rhein");
            assertNotNull("photo stored", photo);
            // The stored photo carries the logged-in user's id, the entry's record id and the JPEG
            // type of the picked file.
            assertEquals("501", photo.get("userid").getAsString());
            assertEquals("rec-E01", photo.getAsJsonObject("externalids").get("recuid").getAsString());
            assertEquals("image/jpeg", photo.get("fileType").getAsString());
            AppStart.waitFor("thanks shown", () -> flipper(form).getDisplayedChild() == 3);
            assertEquals(main.getString(R.string.thank_you_user, "Anna B."),
                ((android.widget.TextView) form.findViewById(R.id.txt1_after_upload_photos)).getText().toString());

            // Opening the own-photos tab after the upload must list the new photo by its remark.
            View up = MyPlaceTest.tab(main, USER_PLATFORM);
            AppStart.waitFor("own photo listed", () -> MyPlaceTest.text(up, "Terrasse über dem Rhein") != null);
            // The thumbnail sits in the same row as the remark, so it is found through the
            // remark's parent view.
            ImageView thumb = ((View) MyPlaceTest.text(up, "Terrasse über dem Rhein").getParent()).findViewById(R.id.iv_photo_thumb);
            AppStart.waitFor("its picture shown", () -> thumb.getDrawable() != null);
        }
    }

    @Test
    public void uploadOfAUserNotLoggedInGoesOnAfterTheLoginOnTheUploadScreen() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // With no session, the upload tap flips to the login page instead of scheduling the
            // job.
            UserPlatformTest.loggedOut(main);
            View form = uploadForm(c);
            pickFromGallery(main, form, image("hof.jpg"));
            ((EditText) form.findViewById(R.id.pu_data_comment)).setText("Innenhof mit Kastanie");
            AppStart.idle();
            tap(form, R.id.ll_upload_photo);
            AppStart.waitFor("login asked for", () -> flipper(form).getDisplayedChild() == 2);
            // The e-mail login is done inside the same form. Logging in must resume the pending
            // upload, which is why runScheduledUpload finds a job afterwards.
            form.findViewById(R.id.tv_goto_login_via_email).performClick();
            ((EditText) form.findViewById(R.id.login_username)).setText("anna@example.org");
            ((EditText) form.findViewById(R.id.review_passwort)).setText("anna-secret");
            AppStart.idle();
            form.findViewById(R.id.reglog_login_button).performClick();
            runScheduledUpload(main);

            JsonObject photo = photo("Innenhof mit Kastanie");
            assertNotNull("photo stored", photo);
            assertEquals("501", photo.get("userid").getAsString());
            AppStart.waitFor("thanks shown", () -> flipper(form).getDisplayedChild() == 3);
        }
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            UserPlatformTest.login(main, "anna@example.org", "anna-secret");
            // Declares a camera on the device so the snap action can start the camera intent.
            shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            View form = uploadForm(c);
            form.findViewById(R.id.ll_snap_photo).performClick();
            AppStart.idle();
            ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            Uri target = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The output uri must come from the app's file provider, so that the camera app can
            // write to it.
            assertEquals("de.dralalin.tbcommon.fileprovider", target.getAuthority());
            // the camera app writes the picture into the file behind the uri
            File taken = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), target.getLastPathSegment());
            // The copy goes to the file that the uri's last segment names in the app's external
            // pictures folder. The query below confirms that the provider sees exactly those bytes
            // by comparing the reported size.
            Files.copy(image("kamera.jpg").toPath(), taken.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            try (Cursor file = main.getContentResolver().query(target, null, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertEquals(taken.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
            }
            // The result carries no data, so the app must rely on the uri it passed in the intent.
            shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
            AppStart.waitFor("upload screen", () -> flipper(form).getDisplayedChild() == 1);
            // The text must confirm that one photo is ready to upload.
            assertEquals(main.getString(R.string.one_photo_upload),
                ((android.widget.TextView) form.findViewById(R.id.tv_upload)).getText().toString());
            ((EditText) form.findViewById(R.id.pu_data_comment)).setText("Blick vom Eingang");
            AppStart.idle();
            tap(form, R.id.ll_upload_photo);
            runScheduledUpload(main);
            assertEquals("image/jpeg", photo("Blick vom Eingang").get("fileType").getAsString());
        }
    }

    @Test
    public void refusedUploadIsReportedKeptAndRetried() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            UserPlatformTest.login(main, "anna@example.org", "anna-secret");
            View form = uploadForm(c);
            File notAnImage = new File(main.getCacheDir(), "notiz.jpg");
            // Text written under a .jpg name is not an image, so the server refuses it.
            Files.write(notAnImage.toPath(), "Einkaufsliste: Brot, Milch".getBytes(StandardCharsets.UTF_8));
            pickFromGallery(main, form, notAnImage);
            // Both counts are read before the tap, so the checks look only at changes and not at
            // totals left by earlier tests.
            int refused = refusedUploads();
            int shown = MyPlaceTest.dialogs();
            tap(form, R.id.ll_upload_photo);
            runScheduledUpload(main);

            assertEquals(refused + 1, refusedUploads());
            // The dialog at index shown is the first one opened after the tap, and it must carry
            // the keep-trying message.
            assertEquals(main.getString(R.string.msg_upload_error_will_keep_trying_no_placeholder),
                ((android.widget.TextView) MyPlaceTest.dialogView(shown, android.R.id.message)).getText().toString());
            AppStart.waitFor("error shown", () -> flipper(form).getDisplayedChild() == 3);
            // The refused upload stays in the job list so it can be retried.
            assertEquals(1, UserPlatformMediator.INSTANCE.getUploadJobList(main).size());

            // the service asked to be started again after the back-off time: the retry uploads again
            AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
            ShadowAlarmManager.ScheduledAlarm retry = shadowOf(alarms).getNextScheduledAlarm();
            assertNotNull("retry scheduled", retry);
            // The retry is due one back-off interval from now, with up to a minute of slack for
            // the time the test has taken.
            assertEquals(SystemClock.elapsedRealtime() + PhotoUploadService.Companion.getBackoffInterval(), retry.getTriggerAtMs(), 60_000);
            // Sending the alarm's pending intent starts the upload service again, and the next
            // line runs it.
            retry.operation.send();
            runUploadService(shadowOf(main.getApplication()).getNextStartedService());
            // The file is still not an image, so the retry is refused too, making two refusals in
            // all.
            assertEquals(refused + 2, refusedUploads());
        }
    }

    @Test
    public void uploadCancelledInItsNotificationLeavesTheNextPhotoToUpload() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            UserPlatformTest.login(main, "anna@example.org", "anna-secret");
            View form = uploadForm(c);
            File notAnImage = new File(main.getCacheDir(), "quittung.jpg");
            Files.write(notAnImage.toPath(), "Quittung: 12,50 EUR".getBytes(StandardCharsets.UTF_8));
            pickFromGallery(main, form, notAnImage);
            tap(form, R.id.ll_upload_photo);
            runScheduledUpload(main);

            // the user cancels the refused upload with the action of its notification
            NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // The refused upload's notification is the only one expected to carry an action; its
            // first action is taken as the cancel.
            Notification refused = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> n.actions != null && n.actions.length > 0).findFirst().orElse(null);
            assertNotNull("cancel offered", refused);
            refused.actions[0].actionIntent.send();
            // The cancel reaches the upload service, which must leave the job list empty.
            runUploadService(shadowOf(main.getApplication()).getNextStartedService());
            assertEquals(0, UserPlatformMediator.INSTANCE.getUploadJobList(main).size());
            // its retry alarm still comes and finds nothing to upload
            AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
            // The old alarm still fires. The service must stop itself even with nothing to upload,
            // or the wait in runUploadService fails.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            runUploadService(shadowOf(main.getApplication()).getNextStartedService());

            // A fresh upload screen and photo show that the cancelled job does not block later
            // uploads.
            View next = uploadForm(c);
            pickFromGallery(main, next, image("laube.jpg"));
            ((EditText) next.findViewById(R.id.pu_data_comment)).setText("Laube im Garten");
            AppStart.idle();
            tap(next, R.id.ll_upload_photo);
            runScheduledUpload(main);
            assertNotNull("photo stored", photo("Laube im Garten"));
        }
    }

    @After
    public void letTheAppFinish() throws Exception {
        // Outstanding screen work is settled before the requests are drained, so nothing is still
        // sending while the queue is emptied.
        MyPlaceTest.settle();
        // the requests of this test are not left for the next test to search through
        AppStart.drain();
    }

    // ---------------------------------------------------------------------------------------

    /** Opens the Trattoria's details and their photo action; returns the upload screen. */
    private static View uploadForm(ActivityController<TBMainActivity> c) throws InterruptedException {
        // Opens the entry through its link and taps the photo action found in its details.
        TBMainActivity main = DetailsTest.openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
        DetailsTest.clickable(DetailsTest.await(main, main.getString(R.string.details_gallery_upload))).performClick();
        // Waits because the upload fragment appears only after the fragment transaction has run.
        AppStart.waitFor("upload screen", () -> uploadFragment(main) != null);
        return uploadFragment(main).requireView();
    }

    @SuppressWarnings("rawtypes")
    private static PhotoUploadFragment uploadFragment(TBMainActivity main) {
        // Returns null while any other fragment is current.
        return AppStart.currentFragment(main) instanceof PhotoUploadFragment ? (PhotoUploadFragment) AppStart.currentFragment(main) : null;
    }

    /** Taps a control of the upload screen as a user does: it must be shown. */
    static void tap(View form, int id) {
        View control = form.findViewById(id);
        // isShown also requires every ancestor to be visible, so hidden controls fail with the
        // name of their resource.
        assertTrue(form.getResources().getResourceEntryName(id) + " shown", control.isShown());
        control.performClick();
    }

    private static ViewFlipper flipper(View form) {
        return form.findViewById(R.id.viewflipper_golocal_photo_upload);
    }

    /**
     * Picks the file in the gallery as a user does: the gallery action, the tip shown the first
     * time, the permission to read pictures, and the picker's answer.
     */
    private static void pickFromGallery(TBMainActivity main, View form, File picture) throws InterruptedException {
        int shown = MyPlaceTest.dialogs();
        form.findViewById(R.id.ll_select_photo).performClick();
        AppStart.idle();
        // The tip dialog appears only the first time, so it is confirmed with the positive button
        // only when a new dialog was counted.
        if (MyPlaceTest.dialogs() > shown) {
            MyPlaceTest.dialogView(shown, android.R.id.button1).performClick();
            AppStart.idle();
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // A request is absent when the permission was already granted. Otherwise the test grants
        // it and reports a result in which every entry is 0, which is PERMISSION_GRANTED.
        if (asked != null) {
            shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            AppStart.idle();
        }
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker answers with the file's uri as the intent data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppStart.waitFor("upload screen", () -> flipper(form).getDisplayedChild() == 1);
    }

    /** A small JPEG picture in the device's picture folder. */
    private static File image(String name) throws IOException {
        // The public DCIM folder may not exist yet in a fresh test environment, hence mkdirs.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File f = new File(dir, name);
        // A real 64 by 48 RGB picture with a filled rectangle, encoded as JPEG so the server
        // receives valid image data.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        img.getGraphics().fillRect(8, 8, 32, 24);
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /**
     * Runs the upload job that the app scheduled as the system does: it starts the job's service,
     * then the upload service that this one starts.
     */
    private static void runScheduledUpload(TBMainActivity main) throws InterruptedException {
        JobScheduler scheduler = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Takes the first pending job and requires it to target the job service.
        AppStart.waitFor("upload scheduled", () -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(PhotoUploadJobService.class.getName(), job.getService().getClassName());
        // JobParameters cannot be built through a public constructor, so reflection passes the
        // job's id and extras, with every other argument null, empty, 0 or false.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
            from(IBinder.class, null), from(String.class, null), from(int.class, job.getId()),
            from(PersistableBundle.class, job.getExtras()), from(Bundle.class, new Bundle()),
            from(ClipData.class, null), from(int.class, 0), from(boolean.class, false),
            from(boolean.class, false), from(boolean.class, false), from(Uri[].class, null),
            from(String[].class, null), from(Network.class, null));
        // onStartJob returns false: the job ends at once, after starting the upload service that
        // is run next.
        assertFalse(Robolectric.setupService(PhotoUploadJobService.class).onStartJob(params));
        runUploadService(shadowOf(main.getApplication()).getNextStartedService());
    }

    /** Runs the upload service as the system does, until it stops itself. */
    private static void runUploadService(Intent start) throws InterruptedException {
        assertEquals(PhotoUploadService.class.getName(), start.getComponent().getClassName());
        // Starts the service with flags 0 and start id 1, as a single delivery of the intent.
        ServiceController<PhotoUploadService> service = Robolectric.buildService(PhotoUploadService.class, start).create().startCommand(0, 1);
        // The service ends only by stopping itself. Destroying it and idling afterwards lets its
        // closing work run before the test reads any results.
        AppStart.waitFor("upload done", () -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        AppStart.idle();
    }

    private static JsonObject photo(String remark) {
        // The record is locked because the server may change it while requests are being served.
        synchronized (UserPlatformTest.userPlatform()) {
            // Returns the first photo whose remark matches exactly, or null if none does.
            return UserPlatformTest.userPlatform().photos.stream()
                .filter(p -> p.has("remark") && remark.equals(p.get("remark").getAsString())).findFirst().orElse(null);
        }
    }

    private static int refusedUploads() {
        synchronized (UserPlatformTest.userPlatform()) {
            return UserPlatformTest.userPlatform().refusedUploads.size();
        }
    }
}
