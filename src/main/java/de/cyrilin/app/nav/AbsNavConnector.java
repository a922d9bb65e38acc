/*
 * Base for connectors to navigation apps. Each subclass supplies a package and a display name, and
 * the base probes the PackageManager for that package to record install state, icon, market intent
 * and launch intent. It also builds google.navigation view intents pinned to the package, either
 * from coordinates or from an address string. refreshInstallationStatus must run before
 * isInstalled, getIcon or priority reflect the device. The address is assembled by the opt
 * helpers, which drop blank parts together with their separators.
 */
package de.cyrilin.app.nav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import de.cyrilin.app.androidlog.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public abstract class AbsNavConnector {

    static final String TAG = "AbsNavConnector";

    protected Drawable icon;
    protected Intent marketIntent;
    protected Intent defaultStartIntent;
    protected boolean isInstalled;

    public Drawable getIcon() {
        return icon;
    }

    abstract protected String getMarketPackage();

    abstract public String getName();

    private Integer explicitPriority = null;

    public void overridePriority(Integer explicitPriority) {
        this.explicitPriority = explicitPriority;
    }

    /**
     * The manager sorts ascending, so smaller values come first. Installed returns MAX_VALUE - 1,
     * ahead of not installed at MAX_VALUE, and an explicit override replaces both.
     */
    int priority() {
        //installierte navis haben priorität
        if (explicitPriority != null) {
            return explicitPriority;
        }
        if (!isInstalled) {
            return Integer.MAX_VALUE;
        }
        return Integer.MAX_VALUE - 1;
    }


    /**
     * Prüft ob das Paket installiert ist und setzt danach Icon, Market- und Start-Intent.
     *
     * @param context
     */
    protected void refreshInstallationStatus(Context context) {
        PackageManager pm = context.getPackageManager();
        String mp = getMarketPackage();
        PackageInfo ai = null;
        try {
            // A missing package throws NameNotFoundException, which is logged; ai then stays null,
            // so the else branch marks the app as not installed.
            ai = pm.getPackageInfo(mp, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.debug(TAG, "package not found ", mp);
        }

        if (ai != null) {
            String name = ai.applicationInfo.name;
            Log.debug(TAG, "found ", name);
            // Fields change only when the found package name equals the requested one; otherwise
            // the previous state is kept.
            if (mp == null || mp.equals(ai.applicationInfo.packageName)) {
                isInstalled = true;
                icon = ai.applicationInfo.loadIcon(pm);
                marketIntent = null;
                defaultStartIntent = pm.getLaunchIntentForPackage(mp);
            }
        } else {
            isInstalled = false;
            marketIntent = marketIntent();
            List<ResolveInfo> apps = pm.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // Only the first activity that resolves the market intent supplies the icon. With no
            // resolving activity, icon keeps its previous value.
            for (ResolveInfo app : apps) {
                icon = app.loadIcon(pm);
                break;
            }
        }
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    /**
     * @return Intent oder null wenn Schritt nicht ausgeführt werden kann
     */
    public Intent marketIntent() {
        String mp = getMarketPackage();
        if (mp == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + mp));
        return intent;
    }

    /**
     * @return Encoded string or empty string
     */
    protected static String urlencoded(String prefix, String raw, String postfix) {
        // Only null or empty input is skipped, so unlike opt a whitespace-only value is still
        // encoded. For example, prefix "?v=" with raw "2" gives "?v=2".
        if (raw == null || raw.isEmpty()) {
            return "";
        }
        return (prefix == null ? "" : prefix) + urlencoded(raw) + (postfix == null ? "" : postfix);
    }

    /**
     * @param prefix
     * @param raw
     * @param postfix
     * @return empty string if raw is null or blank or raw with prefix and postfix
     */
    protected static String opt(String prefix, String raw, String postfix) {
        // Blank raw drops the prefix and postfix as well, so no dangling separators remain.
        if (raw == null || raw.trim().isEmpty()) {
            return "";
        }
        return (prefix == null ? "" : prefix) + raw + (postfix == null ? "" : postfix);
    }

    protected static String opt(String raw) {
        return opt(null, raw, null);
    }


    /**
     * @return Encoded string or empty string on encoding exception, this is a rare case
     */
    protected static String urlencoded(String raw) {
        try {
            // Every Java platform must support UTF-8; spaces become "+".
            return URLEncoder.encode(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Setzt paketnamen für umleitung an packagemanager.
     */
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        // Doubles are joined with Double.toString, so 50.1 and 7.5 give
        // google.navigation:q=50.1,7.5&mode=d.
        String uri = "google.navigation:q=" + lat + "," + lon + "&mode=d";

        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        specifyPackage(navigation);
        return navigation;
    }

    public static interface IntentCallback {
        void withIntent(Intent intent);
    }

    /**
     * Rein zur überladung, sieht alles ähnlich aus. Nützlich um coordinate oder address zu verwenden
     */
    public void withAddressIntent(String name, String strasse, String hnr,
                                  String zip, String ort,
                                  final IntentCallback callback) {

        // The callback runs synchronously here, while AbsCoordinateOnlyNavConnector posts it to a
        // Handler.
        String raw = getAddress(strasse, hnr, zip, ort);
        String uri = "google.navigation:q=" + urlencoded(raw) + "&mode=d";

        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        specifyPackage(navigation);
        callback.withIntent(navigation);
    }

    protected static String getAddress(String strasse, String hnr, String zip, String ort) {
        // "Hauptstr", "5", "12345", "Berlin" gives "Hauptstr 5, 12345 Berlin". A blank zip gives
        // "Hauptstr 5, Berlin", and with both zip and ort blank the ", " is dropped too.
        return opt(strasse)
                + opt(" ", hnr, "")
                + opt(", ", opt("", zip, " ") + opt(ort), "");
    }

    protected void specifyPackage(Intent navigation) {
        // A null package leaves the intent unrestricted, so any matching app may handle it.
        navigation.setPackage(getMarketPackage());
    }
}
