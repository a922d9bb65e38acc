package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import de.dralalin.android.standin.OutsideHosts;
import de.dralalin.android.standin.StandInServers;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The banner under a hit list: the URL that the search data name, read from the banner server
 * stand-in with the XML client (app.adBanner over de.dralalin.client), shown in the list's web view.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BannerTest {
    private StandInServers.HostRouting outside;

    @Before
    public void outsideHosts() throws Exception {
        outside = OutsideHosts.start();
    }

    @Test
    public void hitListShowsTheBannerThatItsDataName() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Counted before the search, so the index picks the first banner request that this
            // search causes.
            int asked = outside.banner().requests().size();
            TrackingTest.search(c, TrackingTest.PIZZA_IN_BONN, "Trattoria Rheinblick");
            WebView banner = bannerView(main);
            String page = shadowOf(banner).getLastLoadDataWithBaseURL().data;
            // Both the image URL and the link target must appear in the page loaded into the web
            // view.
            assertTrue(page, page.contains("https://ads.banner.example/img/restaurants.png?w=320")
                && page.contains("href=\"https://www.trattoria-rheinblick.example/mittagstisch\""));
            HttpUrl request = outside.banner().requests().get(asked);
            assertEquals("https", request.scheme());
            // 320 matches the w=320 width in the image URL checked above.
            assertEquals("320", request.queryParameter("size"));
            // the web view shows the page: the container opens to the banner's height
            shadowOf(banner).getWebViewClient().onPageCommitVisible(banner, null);
            // Moves the main looper clock on by a second, so work posted with a delay after the
            // commit has run before the heights are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int height = main.findViewById(R.id.ad_container_root).getLayoutParams().height;
            assertTrue("opened to " + height, height > 0);
            // The container opens exactly to the web view's height, not just to any height.
            assertEquals(banner.getLayoutParams().height, height);
        }
    }

    @Test
    public void customHtmlBannerIsShownOnTheListsBackground() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            TrackingTest.search(c, "https://www.dralalin.de/Suche/Brot/Kassel", "Bäckerei Körner");
            String page = shadowOf(bannerView(main)).getLastLoadDataWithBaseURL().data;
            // Only the start of the style up to the colour's # is checked, so the colour digits
            // can change without breaking the test.
            assertTrue(page, page.startsWith("<html><head><style> body,html{height:100%;padding:0;margin:0;background-color:#")
                && page.endsWith("<body><div class=\"b\">Frische Brötchen ab 6 Uhr</div></body></html>"));
        }
    }

    /** A banner the server does not have leaves the list without one, and the tracker hears of it. */
    @Test
    public void failedBannerLoadLeavesTheListWithoutBanner() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            TrackingTest.search(c, "https://www.dralalin.de/Suche/Friseur/Bonn", "Salon Haarwerk");
            AppStart.waitFor("failure tracked", () -> outside.tracker().eventNames()
                .contains("action Trefferliste ohne Banner: Bannerserver nicht identifiziert"));
            // Runs what the main thread still has queued after the event, such as closing the
            // container.
            shadowOf(Looper.getMainLooper()).idle();
            View container = main.findViewById(R.id.ad_container_root);
            // 0 means the container stays closed.
            assertEquals(0, container.getLayoutParams().height);
            WebView web = main.findViewById(R.id.ad_webview);
            // Either the web view was never created or it never loaded a page; both count as no
            // banner.
            assertTrue("no banner page", web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null);
        }
    }

    private static WebView bannerView(TBMainActivity main) throws InterruptedException {
        // An array of one, because the lambda below can only capture effectively final locals, yet
        // must hand out the view it found.
        WebView[] web = new WebView[1];
        // Waits until the view exists and has loaded a page, so callers can read its data right
        // away.
        AppStart.waitFor("banner loaded", () -> (web[0] = main.findViewById(R.id.ad_webview)) != null
            && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        return web[0];
    }
}
