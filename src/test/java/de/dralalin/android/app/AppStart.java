/*
 * Starts the app for Robolectric tests the way the launcher does, and gives the tests helpers to
 * watch it. A lazily started MockWebServer, shared through server(), is written into the default
 * SharedPreferences as the base URL of every service; launch() then resets the androidx.startup
 * and FileProvider caches, creates the manifest's providers, resolves the launcher intent and sets
 * up TBMainActivity. Afterwards tests drive time with idle and waitFor, and read the app's traffic
 * from the server's request queue with drain or request. Both take requests off that queue, so
 * each request reaches only one of them. failRequests swaps the server's dispatcher and returns
 * the old one so the test can put it back.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;

import de.dralalin.android.app.debug.ConfSchemaState;
import de.dralalin.android.standin.StandInServers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app the way the launcher does: a fresh install whose server settings (the
 * server_override_* keys that ConfSchemaState reads) point at a local MockWebServer, then the
 * launcher intent of the package. Tests using it run with @LazyApplication(ON), so the settings
 * file exists before TBApplication.onCreate reads it.
 */
final class AppStart {
    static final String PACKAGE = "de.dralalin.android";

    /**
     * One server per Robolectric sandbox: ConfSchemaState keeps the settings it read first for as
     * long as its class lives, which is the sandbox.
     */
    private static MockWebServer server;

    private AppStart() {
    }

    /**
     * Synchronized so that only one server is started per sandbox, even when several threads ask
     * first at once.
     */
    static synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = StandInServers.start();
        }
        return server;
    }

    /** Writes the app's default SharedPreferences as an installed app finds them. */
    /**
     * Answers 503 to each request whose path matches, the others as the stand-ins do; returns the
     * stand-ins' dispatcher, which the test puts back with server().setDispatcher.
     */
    static Dispatcher failRequests(Predicate<String> path) throws IOException {
        Dispatcher standIn = server().getDispatcher();
        server().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The path includes the query string, so the predicate can match on parameters
                // too.
                return path.test(request.getPath()) ? new MockResponse().setResponseCode(503) : standIn.dispatch(request);
            }
        });
        // The test must put this back: the server lives for the whole sandbox, and later tests
        // would otherwise keep getting 503.
        return standIn;
    }

    static void writeServerSettings() throws IOException {
        writeServerSettings("");
    }

    /** The same, with further entries (lines of the settings file) that an older version left. */
    static void writeServerSettings(String olderEntries) throws IOException {
        String base = server().url("/").toString();
        // The shared_prefs folder of a per-package data directory under Robolectric's temp
        // directory.
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        // Keys and values go into the XML as given, so they must not hold markup characters, and
        // olderEntries must already be complete string lines.
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
            + entry(ConfSchemaState.KEY_TB_URL, base + "tb")
            + entry(ConfSchemaState.KEY_LOCALTOPS_URL, base + "localtops/")
            + entry(ConfSchemaState.KEY_GOLOCAL_URL, base + "golocal/")
            + entry(ConfSchemaState.KEY_GOUP_URL, base + "goup/")
            + entry(ConfSchemaState.KEY_MYTB_URL, base + "mytb/")
            + olderEntries
            + "</map>\n";
        // PACKAGE + "_preferences.xml" is the name Android gives the default SharedPreferences, so
        // the app reads this file as its own; an existing file is overwritten.
        Files.write(prefs.resolve(PACKAGE + "_preferences.xml"), xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String entry(String key, String value) {
        // Indented like the lines Android writes itself, so olderEntries and these lines look
        // alike.
        return "    <string name=\"" + key + "\">" + value + "</string>\n";
    }

    /** Creates, starts and resumes the activity that the launcher intent of the package names. */
    static ActivityController<TBMainActivity> launch() throws IOException {
        return launch("");
    }

    /** The same, over settings that an older version left (see writeServerSettings). */
    static ActivityController<TBMainActivity> launch(String olderEntries) throws IOException {
        // Written before anything below can start the application, which reads the settings as it
        // is created.
        writeServerSettings(olderEntries);
        Context context = RuntimeEnvironment.getApplication();
        // Install-time permissions that the manifest asks for, granted as the installer does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The system creates the manifest's content providers (androidx.startup's, which runs the
        // initializers named there) as it starts the app; Robolectric only when one is asked for.
        // Each test is a new process: androidx.startup's initializers (tracking, map engine) run again.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // and the file provider reads its roots (this test's folders) again
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
        // Asking for a client of each declared authority makes Robolectric create that provider
        // now; the client itself is not needed, hence the close right away.
        for (ProviderInfo provider : packageInfo(context, PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Turned on before the activity starts, so the network location provider already counts as
        // enabled when the app first looks.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // Fails with the intent it found, or with null, so a changed launcher activity shows up
        // here rather than as a broken test later.
        if (launch == null || !TBMainActivity.class.getName().equals(launch.getComponent().getClassName())) {
            throw new AssertionError("the launcher intent names " + launch);
        }
        ActivityController<TBMainActivity> controller =
            Robolectric.buildActivity(TBMainActivity.class, launch).setup();
        // Runs what the activity posted while starting, so tests begin on a settled main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE, flags);
        } catch (PackageManager.NameNotFoundException e) {
            // The package is the app under test, so not finding it fails the test instead of
            // making callers catch.
            throw new AssertionError(e);
        }
    }

    /** The fragment that the nav host shows now. */
    static Fragment currentFragment(TBMainActivity main) {
        // The cast assumes that nav_host_fragment is a NavHostFragment; a null or other fragment
        // there breaks the call.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper run what is due now. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 15 s for the condition, letting the main looper, its clock and the app's threads run. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 50 ms each: up to 15 s on the looper clock and 15 s of real time,
        // so both delayed posts and background threads move on.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A condition that turns true only on the last round still passes; otherwise the assertion
        // fails with the given text.
        assertTrue(what, condition.getAsBoolean());
    }

    /** Takes the requests the app has made so far; returns them as "METHOD path" lines. */
    static String drain() throws Exception {
        StringBuilder seen = new StringBuilder();
        // takeRequest returns null once no request arrives within 200 ms, which ends the loop.
        for (RecordedRequest r; (r = server().takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
            seen.append(r.getMethod()).append(' ').append(r.getPath()).append('\n');
            // Lets the main thread react to each request, which may trigger further requests that
            // this loop then picks up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen.toString();
    }

    /**
     * The next request of the app with this method whose path contains the given part (within 10 s).
     * The server hands it out before its stand-in has read the body: read a clone of the body.
     */
    static RecordedRequest request(String method, String pathPart) throws Exception {
        // The deadline is real time, while each round also idles the main looper so the app can go
        // on sending.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest r = server().takeRequest(50, TimeUnit.MILLISECONDS);
            // Requests that do not match are taken off the queue and dropped, so a later drain or
            // request does not see them.
            if (r != null && method.equals(r.getMethod()) && r.getPath().contains(pathPart)) {
                return r;
            }
        }
        throw new AssertionError("no " + method + " " + pathPart + " reached the server");
    }
}
