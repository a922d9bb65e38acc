/*
 * Robolectric tests that drive the app's user platform page through its real views and check what
 * reaches the test server's user platform dispatcher. Each test launches the main activity, logs
 * out or logs in with the shared helpers, clicks through forms and then polls with
 * AppStart.waitFor until the dispatcher's recorded accounts, reviews, photos, spam reports or
 * social logins change. The dispatcher's state outlives a single test, so the tests compare counts
 * taken before an action with counts after it, instead of absolute numbers. The @After method lets
 * posted work finish and drains the recorded requests so the next test starts from a quiet app.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import de.dralalin.android.app.ui.userplatform.PhotoUploadFragment;
import de.dralalin.android.app.ui.userplatform.ReportSpamFragment;
import de.dralalin.android.app.ui.userplatform.ReviewCreateFragment;
import de.dralalin.android.app.ui.userplatform.SocialSDKInitializer;
import de.dralalin.android.standin.StandInServers;
import de.dralalin.android.standin.google.ShadowGoogleAuthUtil;
import de.dralalin.android.standin.userplatform.UserPlatformDispatcher;
import de.dralalin.android.userplatform.MyTBClient;
import de.dralalin.android.userplatform.UserPlatformContentType;

import java.io.IOException;
import java.time.Duration;
import java.io.UncheckedIOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The user platform in "my place": account (log in, register, rename, delete, Google sign-in up
 * to the account server), reviews written from the inbox's rating request and edited among the
 * own contents, own photos (new caption, deleted), spam reports of a review and of a photo;
 * against the user platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserPlatformTest {
    /**
     * Tab position handed to MyPlaceTest.tab to open the user platform page; the inbox helper
     * opens position 1 the same way.
     */
    private static final int USER_PLATFORM = 3;

    /**
     * A successful login must show the account's display name on the logged-in profile and, after
     * that, the joined community must appear in the data read through MyPlaceTest.localTops().
     */
    @Test
    public void loginShowsTheUserNameAndJoinsTheCommunity() throws Exception {
        // The controller is closed by try-with-resources, so the activity is torn down even when
        // an assertion or wait fails.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View up = login(c.get(), "anna@example.org", "anna-secret");
            AppStart.waitFor("name shown", () -> "Anna B.".contentEquals(((TextView) up.findViewById(R.id.my_usr_logged_in_text1)).getText()));
            assertEquals(View.VISIBLE, up.findViewById(R.id.ll_myusr_profile_logged_in).getVisibility());
            AppStart.waitFor("community joined", () -> MyPlaceTest.localTops().communities().stream()
                .anyMatch(m -> m.get("communityID").getAsInt() == 501));
        }
    }

    /**
     * With a password that differs from the one the dispatcher mailed, login() returns without
     * waiting for a logged-in page, so this test can check the error dialog and that the login
     * form stays visible.
     */
    @Test
    public void wrongPasswordGetsTheAppsMessageAndStaysLoggedOut() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // The dialog count is taken before the login click and passed to dialogView, which is
            // asked for the message of the dialog this click opens.
            int shown = MyPlaceTest.dialogs();
            View up = login(main, "anna@example.org", "falsch");
            TextView message = (TextView) MyPlaceTest.dialogView(shown, android.R.id.message);
            assertEquals(main.getString(R.string.invalid_credentials_error), message.getText().toString());
            assertEquals(View.VISIBLE, up.findViewById(R.id.scrollview_login).findViewById(R.id.cl_login).getVisibility());
        }
    }

    /**
     * The same tv_display_name_edit view is clicked twice: the first click opens the name for
     * editing and the second sends the new name, after which both the confirmation dialog and the
     * server account must show the change.
     */
    @Test
    public void registeredUserIsLoggedInAndRenamesThemself() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = register(main, "clara@example.org");
            up.findViewById(R.id.rl_myusr_profile_logged_in).performClick();
            up.findViewById(R.id.tv_display_name_edit).performClick();
            ((EditText) up.findViewById(R.id.et_display_name_value)).setText("Clara M.");
            int shown = MyPlaceTest.dialogs();
            // The dialog count is taken only now, so that opening the editor with the first click
            // is not taken for the confirmation.
            up.findViewById(R.id.tv_display_name_edit).performClick();
            assertEquals(main.getString(R.string.msg_name_changed), ((TextView) MyPlaceTest.dialogView(shown, android.R.id.message)).getText().toString());
            assertEquals("Clara M.", account("clara@example.org").get("displayName").getAsString());
        }
    }

    /**
     * A name with characters the app rejects must produce the invalid-characters message,
     * formatted with the allowed characters from MyTBClient, and the server account must keep the
     * display name it got at registration.
     */
    @Test
    public void userNameWithCharactersTheServerDoesNotAllowIsNotSent() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = register(main, "dora@example.org");
            up.findViewById(R.id.rl_myusr_profile_logged_in).performClick();
            up.findViewById(R.id.tv_display_name_edit).performClick();
            ((EditText) up.findViewById(R.id.et_display_name_value)).setText("Dora <3");
            int shown = MyPlaceTest.dialogs();
            up.findViewById(R.id.tv_display_name_edit).performClick();
            TextView message = (TextView) MyPlaceTest.dialogView(shown, android.R.id.message);
            // The expected text is built from the same LiveData value the app formats into its
            // message, so the test does not depend on which characters are allowed.
            assertEquals(main.getString(R.string.msg_username_invalid_characters,
                MyTBClient.getInstance().allowedInputCharactersLiveData().getValue()), message.getText().toString());
            assertEquals("dora", account("dora@example.org").get("displayName").getAsString());
        }
    }

    /**
     * Deleting the account is confirmed with the dialog's positive button; the test then waits
     * until the dispatcher no longer has the account and the page shows the logged-out layout.
     */
    @Test
    public void deletedAccountIsGoneFromTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = register(main, "emil@example.org");
            up.findViewById(R.id.rl_myusr_profile_logged_in).performClick();
            int shown = MyPlaceTest.dialogs();
            up.findViewById(R.id.tv_delete_user).performClick();
            MyPlaceTest.dialogView(shown, android.R.id.button1).performClick();
            AppStart.waitFor("account deleted", () -> account("emil@example.org") == null);
            // The page root is looked up again instead of reusing up, so the logged-out check runs
            // on whatever binding the page has after the deletion.
            View again = userPlatform(main);
            AppStart.waitFor("logged out", () -> again.findViewById(R.id.ll_myusr_profile_logged_out).getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Writes a review from the inbox's rating request, checks the fields the dispatcher stored and
     * then that the review shows among the user's own contents on the user platform page.
     */
    @Test
    public void reviewAskedForInTheInboxReachesTheServerAndShowsAmongOwnContents() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            login(main, "anna@example.org", "anna-secret");
            View form = reviewForm(main);
            // Reviews are only ever appended here, so the new one is expected at index before once
            // the count has grown by exactly one.
            int before = reviews();
            ((EditText) form.findViewById(R.id.review_edit_text)).setText("Sehr gute Pizza, freundlicher Service.");
            RatingBar stars = form.findViewById(R.id.review_rating_bar);
            // The bar's width divided by the intrinsic width of its progress drawable gives the
            // number of stars drawn; for example a 240 px bar over a 48 px drawable gives 5, and a
            // tolerance of 0.01 is allowed.
            assertEquals("stars shown", 5f, stars.getWidth() / (float) stars.getProgressDrawable().getIntrinsicWidth(), 0.01f);
            // a tap on the last star
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // The touch lands 5 px inside the right edge at half the height, which is on the
                // last star, so the bar sets the highest rating; the DOWN then UP pair is what a
                // tap consists of.
                stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.getWidth() - 5, stars.getHeight() / 2f, 0));
            }
            form.findViewById(R.id.submitreview_button).performClick();
            AppStart.waitFor("review stored", () -> reviews() == before + 1);
            JsonObject review = userPlatform().reviews.get(before);
            assertEquals("501", review.get("userid").getAsString());
            assertEquals("Sehr gute Pizza, freundlicher Service.", review.get("reviewtext").getAsString());
            assertEquals(5, review.get("rating").getAsInt());
            assertEquals("rec-E01", review.getAsJsonObject("externalids").get("recuid").getAsString());

            // The tab is opened again because the review form replaced the user platform page
            // while it was shown.
            View up = MyPlaceTest.tab(main, USER_PLATFORM);
            AppStart.waitFor("own review listed", () -> MyPlaceTest.text(up, "Sehr gute Pizza, freundlicher Service.") != null);
            assertNotNull("its place named", MyPlaceTest.text(up, "Trattoria Rheinblick"));
        }
    }

    /**
     * A rating without text must be refused in the app: a toast with the missing-review message,
     * the form still on screen and no new review on the server.
     */
    @Test
    public void reviewWithoutTextGetsTheAppsMessageAndIsNotSent() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            login(main, "anna@example.org", "anna-secret");
            View form = reviewForm(main);
            int before = reviews();
            ((RatingBar) form.findViewById(R.id.review_rating_bar)).setRating(3f);
            form.findViewById(R.id.submitreview_button).performClick();
            // Idling the main looper runs what the click posted, so the toast exists before
            // ShadowToast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.GLReviewMissingError), ShadowToast.getTextOfLatestToast());
            assertTrue(AppStart.currentFragment(main) instanceof ReviewCreateFragment);
            assertEquals(before, reviews());
        }
    }

    /**
     * Edits one of the user's existing reviews from the own contents list in edit mode, then opens
     * it again and deletes it, checking the server after each step and that the editor closes
     * after the deletion.
     */
    @Test
    public void ownReviewIsEditedAndThenDeleted() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = login(main, "bert@example.org", "bert-secret");
            AppStart.waitFor("own review listed", () -> MyPlaceTest.text(up, "Lange gewartet, niemand ans Telefon gegangen.") != null);
            up.findViewById(R.id.btn_toggle_edit).performClick();
            // Edit mode is switched on first and the looper idled so the list items carry their
            // edit click handlers before one is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            // The matched view is the review's text, which need not take clicks itself, so
            // clickable() walks up to the item that does.
            clickable(MyPlaceTest.text(up, "Lange gewartet, niemand ans Telefon gegangen.")).performClick();
            AppStart.waitFor("review editor", () -> AppStart.currentFragment(main) instanceof ReviewCreateFragment);
            View form = AppStart.currentFragment(main).requireView();
            ((EditText) form.findViewById(R.id.review_edit_text)).setText("Beim zweiten Mal ging es schneller.");
            form.findViewById(R.id.submitreview_button).performClick();
            AppStart.waitFor("change stored", () -> "Beim zweiten Mal ging es schneller.".equals(review("502").get("reviewtext").getAsString()));

            // After saving, the editor has replaced the page, so the user platform tab is opened
            // again and its fresh root is used for the second round.
            View again = MyPlaceTest.tab(main, USER_PLATFORM);
            AppStart.waitFor("changed review listed", () -> MyPlaceTest.text(again, "Beim zweiten Mal ging es schneller.") != null);
            again.findViewById(R.id.btn_toggle_edit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            clickable(MyPlaceTest.text(again, "Beim zweiten Mal ging es schneller.")).performClick();
            AppStart.waitFor("review editor", () -> AppStart.currentFragment(main) instanceof ReviewCreateFragment);
            int shown = MyPlaceTest.dialogs();
            AppStart.currentFragment(main).requireView().findViewById(R.id.iv_review_delete).performClick();
            MyPlaceTest.dialogView(shown, android.R.id.button1).performClick();
            AppStart.waitFor("review deleted", () -> review("502") == null);
            AppStart.waitFor("editor left", () -> !(AppStart.currentFragment(main) instanceof ReviewCreateFragment));
        }
    }

    /**
     * Opens the user's first own photo in edit mode, gives it a new caption through the upload
     * form and waits until the server stores the caption and the editor closes.
     */
    @Test
    public void ownPhotoGetsANewCaption() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = login(main, "bert@example.org", "bert-secret");
            ViewGroup photos = up.findViewById(R.id.area_my_photos);
            // The first three children of the photo area are not photos, so the wait needs more
            // than three children and the first photo is the child at index 3.
            int placeholders = 3;
            AppStart.waitFor("own photo listed", () -> photos.getChildCount() > placeholders);
            up.findViewById(R.id.btn_toggle_edit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // firstLeaf reaches the innermost first child of the photo item and clickable climbs
            // back up to the nearest view with a click handler.
            clickable(firstLeaf(photos.getChildAt(placeholders))).performClick();
            AppStart.waitFor("photo editor", () -> AppStart.currentFragment(main) instanceof PhotoUploadFragment);
            View form = AppStart.currentFragment(main).requireView();
            ((EditText) form.findViewById(R.id.pu_data_comment)).setText("Eingang am Abend");
            shadowOf(Looper.getMainLooper()).idle();
            PhotoUploadTest.tap(form, R.id.ll_upload_photo);
            AppStart.waitFor("caption stored", () -> "Eingang am Abend".equals(photoRemark("p-1")));
            AppStart.waitFor("editor left", () -> !(AppStart.currentFragment(main) instanceof PhotoUploadFragment));
        }
    }

    /**
     * Opens the report form the way a review's report link does, picks the role at position 1,
     * enters a reason and checks that the report, with the registered-user role, reaches the
     * server before the thank-you text shows.
     */
    @Test
    public void spamReportOfAnotherUsersReviewReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            login(main, "anna@example.org", "anna-secret");
            // opened as the report link under a review of the entry's details opens it
            main.navigateToReport("", "dralalin", "r-1", UserPlatformContentType.review);
            AppStart.waitFor("report form", () -> AppStart.currentFragment(main) instanceof ReportSpamFragment);
            View form = AppStart.currentFragment(main).requireView();
            pickRole(form, 1);
            ((EditText) form.findViewById(R.id.et_report)).setText("Beleidigend und falsch.");
            shadowOf(Looper.getMainLooper()).idle();
            // The send button is only enabled once the form is filled, so its state is asserted
            // before the click.
            assertTrue("report can be sent", form.findViewById(R.id.btn_report).isEnabled());
            form.findViewById(R.id.btn_report).performClick();
            AppStart.waitFor("report stored", () -> spamReported("r-1", "Beleidigend und falsch."));
            // The role is checked as a piece of the report's serialized JSON, since spamReported
            // only matches text.
            assertTrue("role stored", spamReported("r-1", "\"reporterrole\":\"registereduser\""));
            AppStart.waitFor("thanks shown", () -> form.findViewById(R.id.tv_thank_you).isShown());
        }
    }

    /**
     * For the role at position 0 the form also has an e-mail field; with an e-mail but no reason
     * the send button stays disabled and it becomes enabled once a reason is entered.
     */
    @Test
    public void spamReportWithoutReasonCannotBeSent() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            main.navigateToReport("", "dralalin", "r-1", UserPlatformContentType.review);
            AppStart.waitFor("report form", () -> AppStart.currentFragment(main) instanceof ReportSpamFragment);
            View form = AppStart.currentFragment(main).requireView();
            pickRole(form, 0);
            ((EditText) form.findViewById(R.id.et_email)).setText("gast@example.org");
            // Each idle lets the text watchers run so the button's enabled state reflects the text
            // just set.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(form.findViewById(R.id.btn_report).isEnabled());
            ((EditText) form.findViewById(R.id.et_report)).setText("Werbung");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(form.findViewById(R.id.btn_report).isEnabled());
        }
    }

    /**
     * Deletes the user's own photo from the upload form after checking the confirmation message,
     * then waits until the server no longer has the photo, the editor has closed and the photo
     * area on the user platform page is hidden.
     */
    @Test
    public void ownPhotoIsDeleted() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = login(main, "carl@example.org", "carl-secret");
            AppStart.waitFor("own photo listed", () -> MyPlaceTest.text(up, "Die Speisekarte am Eingang") != null);
            up.findViewById(R.id.btn_toggle_edit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            clickable(MyPlaceTest.text(up, "Die Speisekarte am Eingang")).performClick();
            AppStart.waitFor("photo editor", () -> AppStart.currentFragment(main) instanceof PhotoUploadFragment);
            int shown = MyPlaceTest.dialogs();
            PhotoUploadTest.tap(AppStart.currentFragment(main).requireView(), R.id.iv_upload_delete);
            assertEquals(main.getString(R.string.msg_photo_delete_confirmation),
                ((TextView) MyPlaceTest.dialogView(shown, android.R.id.message)).getText().toString());
            MyPlaceTest.dialogView(shown, android.R.id.button1).performClick();
            AppStart.waitFor("photo deleted", () -> photo("p-2") == null);
            AppStart.waitFor("editor left", () -> !(AppStart.currentFragment(main) instanceof PhotoUploadFragment));
            View again = userPlatform(main);
            // the page shows the photos it had until their reload has answered: now none
            AppStart.waitFor("no own photo listed", () -> again.findViewById(R.id.area_my_photos).getVisibility() == View.GONE);
            // Once the area is gone, the photo's caption text must not be found anywhere on the
            // page.
            assertNull(MyPlaceTest.text(again, "Die Speisekarte am Eingang"));
        }
    }

    /**
     * A logged-out user reports a photo in the guest role, so the report must carry both the
     * reason and the e-mail entered in the form.
     */
    @Test
    public void spamReportOfAPhotoByAGuestReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            loggedOut(main);
            // opened as the report link of a photo in an entry's gallery opens it
            main.navigateToReport("", "dralalin", "p-1", UserPlatformContentType.image);
            AppStart.waitFor("report form", () -> AppStart.currentFragment(main) instanceof ReportSpamFragment);
            View form = AppStart.currentFragment(main).requireView();
            pickRole(form, 0);
            ((EditText) form.findViewById(R.id.et_email)).setText("gast@example.org");
            ((EditText) form.findViewById(R.id.et_report)).setText("Zeigt ein anderes Haus.");
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.btn_report).performClick();
            AppStart.waitFor("report stored", () -> spamReported("p-1", "Zeigt ein anderes Haus.")
                && spamReported("p-1", "gast@example.org"));
            AppStart.waitFor("thanks shown", () -> form.findViewById(R.id.tv_thank_you).isShown());
        }
    }

    /**
     * Runs the Google sign-in button through a simulated sign-in result and checks the social
     * login request sent to the account server, then that its refusal shows the
     * invalid-credentials dialog and leaves the user logged out.
     */
    @Test
    public void googleSignInRunsOnToTheAccountServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View up = loggedOut(main);
            up.findViewById(R.id.rl_myusr_profile_logged_out).performClick();
            up.findViewById(R.id.tv_goto_login_via_email).performClick();
            // Social logins are counted before the click, so the request this test sends is the
            // one at index logins.
            int logins = socialLogins();
            int shown = MyPlaceTest.dialogs();
            up.findViewById(R.id.btn_login_via_gp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Google's sign-in screen answers with the account that the user chose there
            ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
            Intent chosen = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("anna.b@gmail.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, chosen);
            AppStart.waitFor("social login sent", () -> socialLogins() == logins + 1);
            JsonObject login = userPlatform().socialLogins.get(logins);
            assertEquals("login", login.get("context").getAsString());
            // The expected token is computed with the same ShadowGoogleAuthUtil helper and scope
            // string the app uses, so the test checks that the app sends the token it was given
            // rather than a fixed value.
            assertEquals(ShadowGoogleAuthUtil.tokenOf("anna.b@gmail.com", SocialSDKInitializer.Companion.getGoogleScopesAsOauth2String()),
                login.get("oauth_token").getAsString());
            // the account server knows no user for this Google account
            assertEquals(main.getString(R.string.invalid_credentials_error),
                ((TextView) MyPlaceTest.dialogView(shown, android.R.id.message)).getText().toString());
            assertEquals(View.VISIBLE, up.findViewById(R.id.ll_myusr_profile_logged_out).getVisibility());
        }
    }

    /** Lets the app finish what the test started, so nothing it posts is left for the next test. */
    @After
    public void letTheAppFinish() throws Exception {
        // Settling first lets the app finish its pending work so the requests it sends are
        // recorded before the drain.
        MyPlaceTest.settle();
        // the requests of this test are not left for the next test to search through
        AppStart.drain();
    }

    // ---------------------------------------------------------------------------------------

    /** The bound user platform page of my place. */
    static View userPlatform(TBMainActivity main) throws InterruptedException {
        // Opening the tab makes sure the page exists and is bound before its binding is read
        // through the my place fragment's view model.
        MyPlaceTest.tab(main, USER_PLATFORM);
        return MyPlaceTest.myPlace(main).viewModel.getMyUserPlatform().getBinding().getRoot();
    }

    /** Logs out whoever an earlier test left logged in, with the profile's logout. */
    static View loggedOut(TBMainActivity main) throws InterruptedException {
        // Nothing is clicked when the logged-in profile is not visible, so the helper also works
        // on a fresh start that is already logged out.
        View up = userPlatform(main);
        if (up.findViewById(R.id.ll_myusr_profile_logged_in).getVisibility() == View.VISIBLE) {
            // The profile is only opened after the contents' progress indicator is gone, so the
            // click is not made while the page is still loading.
            AppStart.waitFor("contents loaded", () -> up.findViewById(R.id.user_data_progress).getVisibility() != View.VISIBLE);
            up.findViewById(R.id.rl_myusr_profile_logged_in).performClick();
            int shown = MyPlaceTest.dialogs();
            up.findViewById(R.id.tv_logout).performClick();
            // The logout is confirmed with the positive button of the dialog that the tv_logout
            // click opened.
            MyPlaceTest.dialogView(shown, android.R.id.button1).performClick();
            AppStart.waitFor("logged out", () -> up.findViewById(R.id.ll_myusr_profile_logged_out).getVisibility() == View.VISIBLE);
        }
        return up;
    }

    /** Logs in from my place with the login page's form; returns the user platform page. */
    static View login(TBMainActivity main, String email, String password) throws InterruptedException {
        // Starting from a logged-out page makes the login form reachable whatever an earlier test
        // left behind.
        View up = loggedOut(main);
        up.findViewById(R.id.rl_myusr_profile_logged_out).performClick();
        up.findViewById(R.id.tv_goto_login_via_email).performClick();
        ((EditText) up.findViewById(R.id.login_username)).setText(email);
        ((EditText) up.findViewById(R.id.review_passwort)).setText(password);
        // Idling lets the form react to the entered text before the login button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        up.findViewById(R.id.reglog_login_button).performClick();
        // Only a password equal to the one the dispatcher mailed for this address is waited on as
        // a login; any other password, or an address with no mailed password, returns at once with
        // the page on the login form.
        if (password.equals(userPlatform().mailedPassword(email))) {
            loggedInAs(up, email);
        }
        return up;
    }

    /** Registers from my place with the register page's form; returns the user platform page. */
    private static View register(TBMainActivity main, String email) throws InterruptedException {
        // Registration also starts from the logged-out page, so the register link is present.
        View up = loggedOut(main);
        up.findViewById(R.id.rl_myusr_profile_logged_out).performClick();
        up.findViewById(R.id.btn_goto_reg_via_email).performClick();
        ((EditText) up.findViewById(R.id.reg_email)).setText(email);
        shadowOf(Looper.getMainLooper()).idle();
        up.findViewById(R.id.reglog_register_button).performClick();
        // The account must exist on the server before loggedInAs, which reads its display name
        // from there.
        AppStart.waitFor("account created", () -> account(email) != null);
        loggedInAs(up, email);
        return up;
    }

    /**
     * Waits until the page shows the user of this account as logged in: its contents page, to which
     * the page turns once the login has ended (after LocalTops has answered the community join).
     */
    private static void loggedInAs(View up, String email) throws InterruptedException {
        // The name is taken from the server account, so the check holds for whatever name
        // registration gave; without an account this line fails with an exception.
        String name = account(email).get("displayName").getAsString();
        AppStart.waitFor("logged in as " + name, () -> up.findViewById(R.id.ll_myusr_profile_logged_in).isShown()
            && name.contentEquals(((TextView) up.findViewById(R.id.my_usr_logged_in_text1)).getText()));
    }

    /** Opens the role list of the report form and picks one. */
    static void pickRole(View form, int position) {
        // The spinner's popup is opened and the selection set without animation, with a short idle
        // after each step so the selection listener runs before the form is filled.
        Spinner who = form.findViewById(R.id.spReportWho);
        who.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        who.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The nearest view from v upwards that reacts to clicks. */
    static View clickable(View v) {
        // Climbs the parent chain; if no ancestor has a click listener the walk ends in an
        // exception instead of returning null.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Opens the inbox's rating request for the Trattoria and its "rate now" button. */
    private static View reviewForm(TBMainActivity main) throws InterruptedException {
        // Position 1 is the inbox tab; the wait holds until the rating request is listed before
        // its item is clicked.
        View inbox = MyPlaceTest.tab(main, 1);
        AppStart.waitFor("rating request listed", () -> MyPlaceTest.text(inbox, "Wie war Ihr Besuch?") != null);
        MyPlaceTest.item(inbox.findViewById(R.id.inbox_recycler_view), "Wie war Ihr Besuch?").performClick();
        // The detail button is only clicked once both its label and the entry's inline list are
        // present in the message view.
        AppStart.waitFor("message with its entry", () -> MyPlaceTest.text(AppStart.currentFragment(main).getView(), "Jetzt bewerten") != null
            && AppStart.currentFragment(main).requireView().findViewById(R.id.inline_rv) != null);
        AppStart.currentFragment(main).requireView().findViewById(R.id.detail_message_button).performClick();
        AppStart.waitFor("review form", () -> AppStart.currentFragment(main) instanceof ReviewCreateFragment);
        return AppStart.currentFragment(main).requireView();
    }

    /**
     * Returns the user platform dispatcher of the test server's routing dispatcher; an IOException
     * from AppStart.server() is rethrown unchecked, so the helpers built on it, which the wait
     * conditions call, declare no checked exception.
     */
    static UserPlatformDispatcher userPlatform() {
        try {
            return ((StandInServers.Routing) AppStart.server().getDispatcher()).userPlatform();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject account(String email) {
        // The read runs under the dispatcher's monitor, the same lock every helper below takes
        // while reading its collections.
        synchronized (userPlatform()) {
            return userPlatform().accounts.get(email);
        }
    }

    /**
     * Used as a before-and-after count, since reviews from earlier tests stay on the dispatcher.
     */
    private static int reviews() {
        synchronized (userPlatform()) {
            return userPlatform().reviews.size();
        }
    }

    private static boolean spamReported(String id, String text) {
        synchronized (userPlatform()) {
            // Matches on the report's whole serialized JSON, so a report counts when both strings
            // appear anywhere in it; an id that contains the given id as a substring also matches.
            return userPlatform().spamReports.stream().anyMatch(r -> r.toString().contains(id) && r.toString().contains(text));
        }
    }

    private static String photoRemark(String id) {
        synchronized (userPlatform()) {
            // Returns the remark of the first photo with this id that has one, or null when no
            // photo with the id has a remark yet.
            return userPlatform().photos.stream().filter(p -> id.equals(p.get("id").getAsString()) && p.has("remark"))
                .map(p -> p.get("remark").getAsString()).findFirst().orElse(null);
        }
    }

    /** The first view without children below v. */
    static View firstLeaf(View v) {
        // Always descends into child 0; a view that is not a group, or an empty group, is returned
        // as it is.
        while (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return v;
    }

    /** The review of the user that the stand-in keeps for the Trattoria, or null. */
    private static JsonObject photo(String id) {
        // Returns the first photo whose id equals the given id, or null once it is deleted.
        synchronized (userPlatform()) {
            return userPlatform().photos.stream().filter(p -> id.equals(p.get("id").getAsString())).findFirst().orElse(null);
        }
    }

    private static int socialLogins() {
        synchronized (userPlatform()) {
            // Counts the social login requests recorded so far; the Google test compares it before
            // and after its sign-in.
            return userPlatform().socialLogins.size();
        }
    }

    private static JsonObject review(String userId) {
        synchronized (userPlatform()) {
            // Finds the first review of this user id whose external ids contain the rating
            // request's recuid text, or null when there is none.
            return userPlatform().reviews.stream().filter(r -> userId.equals(r.get("userid").getAsString())
                && r.getAsJsonObject("externalids").toString().contains("rec-E01")).findFirst().orElse(null);
        }
    }
}
