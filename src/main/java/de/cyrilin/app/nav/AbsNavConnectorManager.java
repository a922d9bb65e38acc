package de.cyrilin.app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Verwaltet die registrierten Navi-Connectoren und sortiert sie nach Priorität.
 *
 * Installierte Navis werden vor nicht installierten eingereiht; eine im Connector
 * überschriebene Priorität wird direkt verwendet.
 */
public abstract class AbsNavConnectorManager {

    static final String TAG = "AbsNavConnectorManager";

    private List<AbsNavConnector> connectors = new ArrayList<>();
    private List<AbsNavConnector> initializedConnectors;


    protected AbsNavConnectorManager() {

    }

    /**
     * @param ctx - only used first time. Call getConnectorsForceUpdate to refresh
     * @return
     */
    public List<AbsNavConnector> getConnectors(Context ctx) {
        // Builds the sorted list only the first time; later calls reuse it until a forced update
        // or a registration.
        postRegistration(ctx);
        return initializedConnectors;
    }

    /**
     * @param ctx - update status of all connectors
     * @return
     */
    public List<AbsNavConnector> getConnectorsForceUpdate(Context ctx) {
        initializedConnectors = null;
        postRegistration(ctx);
        return initializedConnectors;
    }

    public void startNavigation(Activity activity, String name, double lat, double lon) {
        postRegistration(activity);

        final PackageManager pm = activity.getPackageManager();

        // The query result is only logged.
        Uri uri = Uri.parse("geo:" +0+","+0+"q="+"test@"+lat+","+lon);

        Intent testIntent = new Intent(Intent.ACTION_VIEW, uri);
        final List<ResolveInfo> activities = pm.queryIntentActivities(testIntent,
                PackageManager.MATCH_ALL);

        Log.debug(TAG, "found for ", testIntent, activities.size(), activities);

        //todo herausfinden ob einer der installierten connectors beim intent geht
    }

    protected void postRegistration(Context ctx) {
        // The cached list stays in use until register or getConnectorsForceUpdate clears it.
        if (initializedConnectors != null)
            return;

        //first sort connectors by priority
        TreeMap<Integer, List<AbsNavConnector>> ranks = new TreeMap<>();
        for (AbsNavConnector nc : connectors) {
            nc.refreshInstallationStatus(ctx);
            int p = nc.priority();
            // Connectors with the same priority keep their registration order within that rank.
            List<AbsNavConnector> list = ranks.get(p);
            if (list == null) {
                list = new ArrayList<>();
                ranks.put(p, list);
            }
            list.add(nc);
        }

        //rebuild list
        List<AbsNavConnector> _connectors = new ArrayList<>(connectors.size());
        // TreeMap iterates ranks in ascending order, so the lowest priority value comes first.
        for (List<AbsNavConnector> list : ranks.values()) {
            for (AbsNavConnector nc : list) {
                _connectors.add(nc);
            }
        }

        //and make unmodifiable
        initializedConnectors = Collections.unmodifiableList(_connectors);
    }

    protected void register(AbsNavConnector nc) {
        connectors.add(nc);
        // Clears the cache so the next getConnectors sorts again with the new connector.
        initializedConnectors = null;
    }

    protected void register(AbsNavConnector... ncs) {
        // A null array is ignored, but null elements inside it are still registered.
        if (ncs == null) {
            return;
        }

        for (AbsNavConnector nc : ncs) {
            register(nc);
        }
    }
}
