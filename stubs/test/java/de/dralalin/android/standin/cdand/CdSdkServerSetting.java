/*
 * Robolectric shadow of android.content.res.Resources for tests of caller detection: the SDK
 * de.evlavo.cdand takes its server from the string resource cd_sdk_ws_base_url, which a test
 * points at the stand-in server (CdwsDispatcher below StandInServers.CDWS_PREFIX) with pointAt.
 * Every other resource is read as Robolectric reads it. Not code of the app or the SDK.
 */
package de.dralalin.android.standin.cdand;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Named in robolectric.properties, so that every test reads resources through it. */
@Implements(Resources.class)
public class CdSdkServerSetting extends ShadowResources {
    private static String baseUrl;

    @RealObject
    private Resources real;

    /** Makes the SDK's server setting read {@code url} (ending in "/"). */
    public static void pointAt(String url) {
        baseUrl = url;
    }

    @Implementation
    protected String getString(int id) {
        // For cd_sdk_ws_base_url after pointAt, this returns the set URL, where Android's
        // Resources.getString would return the packaged resource string.
        if (baseUrl != null && id == de.evlavo.cdand.sdk.R.string.cd_sdk_ws_base_url) {
            return baseUrl;
        }
        return reflector(ResourcesReflector.class, real).getString(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        String getString(int id);
    }
}
