/*
 * Robolectric tests that each start the app with AppStart.launch, open an entry's details through
 * a web search link with DetailsTest.openByLink, and then check the sections the mock server's
 * data fills in. The statically imported helpers poll the main looper until a visible view shows
 * exactly the given text, and clickable climbs from that text to the view that holds the click
 * listener. Every click is followed by idle or a waitFor, so that navigation and server calls
 * finish before the test reads the navigation destination, the back stack arguments or the
 * server's recorded state. The failure test swaps the server's dispatcher and puts the previous
 * one back in a finally block.
 */
package de.dralalin.android.app;

import static de.dralalin.android.app.DetailsTest.assertShown;
import static de.dralalin.android.app.DetailsTest.await;
import static de.dralalin.android.app.DetailsTest.clickable;
import static de.dralalin.android.app.DetailsTest.find;
import static de.dralalin.android.app.AppStart.idle;
import static de.dralalin.android.app.DetailsTest.openByLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.data.structure.AdwHitlistModel;
import de.dralalin.android.app.databinding.DbBoundGalleryThumbItemBinding;
import de.dralalin.android.app.databinding.DbBoundGalleryZoomItemBinding;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.ui.content.DbDetailsFragment;
import de.dralalin.android.app.ui.content.DbEditFavNotesFragment;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.dralalin.android.app.ui.userplatform.ReportSpamFragment;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;

import okhttp3.mockwebserver.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The sections of an entry's details that its data fills (about us, payments, services, further
 * locations, the ratings of several providers, gift partners, the gallery), the favourite's note
 * written from the details, and a details request that fails.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailSectionsTest {

    @Test
    public void richEntryShowsAboutUsPaymentsServicesAndFurtherLocations() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Restaurants/Jena", "Restaurant Saaleblick");
            // about us: profile text, keywords and label
            assertShown(main, "Regionale Küche mit Blick auf die Saale.");
            assertShown(main, "Biergarten");
            assertShown(main, "Mittagstisch");
            assertShown(main, "Ausgezeichnete Küche");
            // payments by their codes
            assertShown(main, "VISA");
            assertShown(main, "PayPal");
            // services, products, brands, languages
            assertShown(main, "Thüringer Küche");
            assertShown(main, "Rostbrätel");
            assertShown(main, "Köstritzer");
            assertShown(main, "Englisch");
            // the further location with its street and town; its phone line dials it
            assertShown(main, "Saaleblick am Paradies");
            assertShown(main, "Am Paradies");
            assertShown(main, "07745 Jena");
            // await returns the text view of the number, which need not carry the listener itself,
            // so clickable moves up to the row that does. The click starts a dial intent, which
            // Robolectric records instead of launching.
            clickable(await(main, "03641 471311")).performClick();
            Intent dial = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Spaces are stripped both raw and URL-encoded as %20, so the check holds however the
            // number is written into the tel URI. The first argument puts the actual data string
            // into the failure message.
            assertTrue(dial.getDataString(), dial.getDataString().replace(" ", "").replace("%20", "").endsWith("03641471311"));
        }
    }

    @Test
    public void ratingsOfSeveralProvidersAreShown() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Friseure/Jena", "Friseur Schnittpunkt");
            // the directory's own and golocal's reviews in the common section, newest first
            assertShown(main, "Schneller Termin, guter Schnitt.");
            assertShown(main, "Sabine K., 12.05.2024");
            assertShown(main, "Lange Wartezeit trotz Termin.");
            assertShown(main, "via golocal");
            // the average over all three providers' reviews
            assertShown(main, main.getString(R.string.rating_float_value, 3.0f));
            // MeinungsMeister in its own section
            assertShown(main, "Freundliches Team, etwas teuer.");
            // the report link under the first review opens the report form
            clickable(await(main, main.getString(R.string.report_review))).performClick();
            // idle runs the pending navigation on the main looper before the current destination
            // is read.
            idle();
            assertEquals(R.id.report_spam_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void giftPartnerOfAPrivateEntryOpensInTheWebView() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Weber/Jena", "Jonas Weber");
            // best ranked first
            View wine = await(main, "Weinpaket");
            assertNotNull("gift partners shown", wine);
            clickable(wine).performClick();
            idle();
            assertEquals(R.id.tb_web_view_fragment, main.getNavController().getCurrentDestination().getId());
            // The web view destination receives the partner's link as the "url" argument of the
            // new back stack entry.
            assertEquals("https://geschenke.example/wein", main.getNavController().getCurrentBackStackEntry().getArguments().getString("url"));
        }
    }

    @Test
    public void galleryOpensAPhotoAndThePanorama() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Bäckereien/Jena", "Backstube Saalfeld & Sohn");
            // The gallery is located through its headline text: the headline's parent is the
            // section layout that also holds the thumbs RecyclerView.
            View headline = await(main, main.getString(R.string.details_header_photos));
            assertNotNull("owner gallery shown", headline);
            RecyclerView thumbs = ((View) headline.getParent()).findViewById(R.id.thumbs);
            // two photos and the owner's video; the panorama is its own line
            AppStart.waitFor("thumbnails", () -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 3);
            // the video's thumbnail, reached by scrolling the row, carries the play mark, a photo's none
            thumbs.scrollToPosition(2);
            AppStart.waitFor("video thumbnail", () -> thumbs.findViewHolderForAdapterPosition(2) != null);
            // dbBoundImageOverlay is the play mark: it is VISIBLE on the video's thumbnail and
            // GONE on a photo's.
            assertEquals(View.VISIBLE, thumb(thumbs, 2).dbBoundImageOverlay.getVisibility());
            thumbs.scrollToPosition(0);
            AppStart.waitFor("first photo", () -> thumbs.findViewHolderForAdapterPosition(0) != null);
            assertEquals(View.GONE, thumb(thumbs, 0).dbBoundImageOverlay.getVisibility());
            thumb(thumbs, 0).getRoot().performClick();
            idle();
            // The zoom dialog is looked up under the tag "galleryzoom" in the parent fragment
            // manager of the current fragment, which is where the click adds it.
            DialogFragment zoom = (DialogFragment) AppStart.currentFragment(main).getParentFragmentManager().findFragmentByTag("galleryzoom");
            assertNotNull("photo opened", zoom);
            assertTrue(zoom.getDialog().isShowing());
            // The dialog is dismissed and the looper idled, because await searches only the
            // activity's own decor view, which sits below the dialog.
            zoom.dismiss();
            idle();

            clickable(await(main, main.getString(R.string.details_gallery_panorama))).performClick();
            idle();
            assertEquals(R.id.tb_web_view_fragment, main.getNavController().getCurrentDestination().getId());
            String url = main.getNavController().getCurrentBackStackEntry().getArguments().getString("url");
            // Only the ending of the URL is checked, so the assertion does not depend on the host
            // in front of the media path.
            assertTrue(url, url.endsWith("/media/E15/rundgang.html"));
        }
    }

    /** The users' photos that the rating providers show, each with its user, text and report link. */
    @Test
    public void usersPhotosShowWithTheirReportLink() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Friseure/Jena", "Friseur Schnittpunkt");
            View headline = await(main, main.getString(R.string.details_header_photos_users));
            assertNotNull("users' gallery shown", headline);
            // The users' photos have their own section, found through its own headline, with a
            // thumbs row of its own.
            RecyclerView thumbs = ((View) headline.getParent()).findViewById(R.id.thumbs);
            // one of the directory's own users, one of golocal
            AppStart.waitFor("thumbnails", () -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 2);
            AppStart.waitFor("first photo", () -> thumbs.findViewHolderForAdapterPosition(0) != null);
            thumb(thumbs, 0).getRoot().performClick();
            idle();
            DialogFragment zoom = (DialogFragment) AppStart.currentFragment(main).getParentFragmentManager().findFragmentByTag("galleryzoom");
            assertNotNull("photo opened", zoom);
            // The dialog has its own window, so the search starts at that window's decor view and
            // not at the activity's.
            View text = find(zoom.getDialog().getWindow().getDecorView(), "Mein neuer Schnitt");
            assertNotNull(text);
            assertNotNull(find(zoom.getDialog().getWindow().getDecorView(), "Sabine K."));
            // findBinding walks up from the text view to the root of the zoom item's binding,
            // which gives access to the report link of that same photo.
            DbBoundGalleryZoomItemBinding photo = DataBindingUtil.findBinding(text);
            photo.horizontalDetailReportLink.performClick();
            // The test polls until the report form is the current fragment, instead of idling
            // once.
            AppStart.waitFor("report form", () -> AppStart.currentFragment(main) instanceof ReportSpamFragment);
            Bundle report = main.getNavController().getCurrentBackStackEntry().getArguments();
            // The report form takes the photo's source name and item id as navigation arguments.
            assertEquals("Das Telefonbuch", report.getString("sourceName"));
            assertEquals("telefonbuch-E13-neuer-schnitt", report.getString("reportItemId"));
        }
    }

    @Test
    public void noteOfAFavouriteIsWrittenFromTheDetails() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Restaurants/Jena", "Restaurant Saaleblick");
            // The entry's AddToFav is taken from the details fragment's view model: its result is
            // a hit list model, and the first wrapped item there is the entry.
            AddToFav fav = ((DwTbItem) ((AdwHitlistModel<?, ?, ?, ?>) ((DbDetailsFragment<?, ?, ?, ?>) AppStart.currentFragment(main))
                .getViewmodel().getResult().getValue()).getWrappeds().get(0)).getAddToFav();
            // The faved count stays null until the count of others keeping the entry has been
            // read, and the toggle is clicked only after that.
            AppStart.waitFor("peer count read", () -> fav.getLiveState().getValue().getFavedCount() != null);
            AppStart.drain();
            main.findViewById(R.id.fav_toggle_area).performClick();
            // The remove label confirms that the entry is now a favourite before the note row is
            // used.
            assertShown(main, main.getString(R.string.remove_favorite));

            // While the favourite has no note, the row offers to write one.
            assertShown(main, main.getString(R.string.create_fav_note));
            main.findViewById(R.id.fav_configure_area).performClick();
            idle();
            AppStart.waitFor("note editor", () -> AppStart.currentFragment(main) instanceof DbEditFavNotesFragment);
            View editor = AppStart.currentFragment(main).requireView();
            ((EditText) editor.findViewById(R.id.et_fav_note)).setText("Tisch auf der Terrasse");
            editor.findViewById(R.id.btn_send).performClick();
            AppStart.waitFor("note stored", () -> "Tisch auf der Terrasse".equals(remarkOf("nice-E11")));
            // After sending, the editor returns to the details, where the note is then shown.
            AppStart.waitFor("back at the details", () -> main.getNavController().getCurrentDestination().getId() == R.id.db_details_fragment);
            assertShown(main, "Tisch auf der Terrasse");
            // once a note is there the row offers to edit it rather than to write one
            assertNull(find(main.getWindow().getDecorView(), main.getString(R.string.create_fav_note)));
        }
    }

    @Test
    public void failedDetailsRequestKeepsTheHitListDataAndIsReported() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            LocalTopsDispatcher localTops = MyPlaceTest.localTops();
            // Reports already made before this test are counted here, so the later wait skips them
            // and matches only a new one.
            int reported = localTops.conspicuities().size();
            // From now on the server fails every request whose path starts with /tb/legacy/. The
            // dispatcher in use before is kept so that it can be put back.
            Dispatcher standIn = AppStart.failRequests(path -> path.startsWith("/tb/legacy/"));
            TBMainActivity main;
            try {
                main = openByLink(c, "Behörden/Bonn", "Bürgeramt Bonn");
                // The wait ends once one of the new reports names the details page as its context.
                AppStart.waitFor("failure reported to LocalTops", () -> localTops.conspicuities().stream().skip(reported)
                    .anyMatch(r -> "Detailseite".equals(r.get("context").getAsString())));
            } finally {
                // The previous dispatcher comes back even when opening or waiting fails, so the
                // server answers normally again afterwards.
                AppStart.server().setDispatcher(standIn);
            }
            // the entry as the hit list had it: name, address and call row, no error overlay
            assertShown(main, "Bürgeramt Bonn");
            assertShown(main, "Berliner Platz 2, 53111 Bonn");
            assertShown(main, main.getString(R.string.call_x_execute, "0228 4711000"));
            // The error overlay's message must be absent: the entry's data from the hit list stays
            // on screen instead.
            assertNull(find(main.getWindow().getDecorView(), main.getString(R.string.error_errmsg)));
        }
    }

    /**
     * Returns the data binding of the thumbnail at the given position. The holder must already be
     * laid out, or the lookup gives null and this call fails, which is why callers wait for the
     * holder first.
     */
    private static DbBoundGalleryThumbItemBinding thumb(RecyclerView thumbs, int position) {
        return DataBindingUtil.getBinding(thumbs.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String remarkOf(String record) {
        LocalTopsDispatcher localTops = MyPlaceTest.localTops();
        return localTops.favourites("directory").stream().filter(f -> record.equals(f.get("record").getAsString()))
            .findFirst().filter(f -> f.has("remark") && !f.get("remark").isJsonNull()).map(f -> f.get("remark").getAsString()).orElse(null);
    }
}
