/*
 * Launches an external navigation app for a hit, using either a remembered choice or a chooser
 * dialog. The shared `instance` registers the connectors once, in a fixed order. A connector name
 * saved under the "external_nav" key lets `showDialog` skip the menu. Both `onStart` and
 * `showDialog` clear that key when the named app is no longer installed. Otherwise `MenuData`
 * pages through the connectors, and a picked entry offers to remember the choice before calling
 * `startNavigateOrPlaystore`. That method logs a detail action and then either starts navigation
 * (by coordinates or by geocoded address) or opens the connector's market page.
 */
package de.dralalin.tbcommon.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tbclient.EHitType;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.TrackInterest;
import de.cyrilin.app.nav.AbsNavConnector;
import de.cyrilin.app.nav.AbsNavConnectorManager;
import de.cyrilin.app.nav.GoogleConnector;
import de.cyrilin.app.nav.HereConnector;
import de.cyrilin.app.nav.MapsMeConnector;
import de.cyrilin.app.nav.NavigonConnector;
import de.cyrilin.app.nav.SygicConnector;
import de.cyrilin.app.nav.TomTomConnector;
import de.cyrilin.app.nav.VNaviConnector;
import de.cyrilin.app.nav.WazeConnector;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Rubric;

import java.util.ArrayList;
import java.util.List;

public class NavConnectors extends AbsNavConnectorManager {
    static final String TAG = NavConnectors.class.getSimpleName();
    /**
     * Shared manager; the constructor is protected, so callers use this single pre-registered
     * instance.
     */
    public static final NavConnectors instance = new NavConnectors();
    
    protected NavConnectors() {
        // Registration order is the order these connectors are handed to the manager; the
        // anonymous VNavi subclass overrides its priority to -1 and otherwise only delegates to
        // the superclass.
        register(new GoogleConnector(), new NavigonConnector(), new TomTomConnector(),
           new HereConnector(), new SygicConnector(),
           new MapsMeConnector(),
           new WazeConnector(), new VNaviConnector() {
                {overridePriority(-1);}
                @Override
                protected void refreshInstallationStatus(Context context) {
                    super.refreshInstallationStatus(context);
                }
            }
        );
    }
    
    /**
     * Clears the remembered connector when its app is reported as not installed; nothing happens
     * when no name is stored, and the loop stops at the first name match.
     */
    public void onStart(Context context) {
        List<AbsNavConnector> forceUpdate = getConnectorsForceUpdate(context);
        String navId = KeyValueStorage.getString("external_nav", context);
        if(StringFormatTool.hasText(navId)) {
            for (AbsNavConnector absNavConnector : forceUpdate) {
                if(navId.equals(absNavConnector.getName()) && !absNavConnector.isInstalled()) {
                    KeyValueStorage.saveKeyValue(context, "external_nav", null);
                    return;
                }
            }
            }
    }
    

    /**
     * Returns true when the connector is installed and the navigation flow has been started, false
     * after the market intent was launched instead. Callers catch the declared
     * `ActivityNotFoundException`.
     */
    public static boolean startNavigateOrPlaystore(AbsNavConnector conn, final HitItem hit, final Context context, String addTrackingString) throws ActivityNotFoundException {
    	if(StringFormatTool.hasText(addTrackingString)) {
            // The suffix is appended with no separator: connector "X" with suffix "_list" is
            // logged as "Navi-Linkout X_list".
            Wipe.detailAction(hit.isPrivate(), "Navi-Linkout " + conn.getName() + addTrackingString, hit.getId(), hit.getItemNr(), hit.getName(), hit.isPremiumHititem());

        }
        else {
            Wipe.detailAction(hit.isPrivate(), "Navi-Linkout " + conn.getName(), hit.getId(), hit.getItemNr(), hit.getName(), hit.isPremiumHititem());
            
        }
        if(conn.isInstalled()) {

            final boolean isVNaviNavigate = conn instanceof VNaviConnector;
            // Interest tracking is only attempted for VNavi launches of directory items; every
            // other combination skips straight to launching.
            boolean track = isVNaviNavigate && hit instanceof ExpandableDirectoryHits.Item;
            // Maps the lookup outcome to the tracking value passed on to the VNavi extras: null on
            // failure, "" on success without a generic result, otherwise that result.
            LocalTops.LocalTopsResultListener ltResultListener =LocalTopsHelper.checked((success, result) -> {
                    final String tracking;
                    if (!success) {
                        tracking = null;
                    } else if (result.getGenericResult() == null) {
                        tracking = "";
                    } else {
                        tracking = result.getGenericResult();
                    }
                    // Coordinates are used only for VNavi and only when both are nonzero; a hit
                    // lying exactly on the equator or the zero meridian falls back to the address
                    // path.
                    if(isVNaviNavigate &&
                       hit.getLatitude() != 0 && hit.getLongitude() != 0) {
                            try {
                                Intent intent = conn.createCoordinateIntent(hit.getName(),
                                        hit.getLatitude(), hit.getLongitude());
                                addVnaviExtras(intent, hit, tracking);
                                context.startActivity(intent);
                            } catch(ActivityNotFoundException ex) {
                                // If the coordinate intent cannot be resolved, the user is sent to
                                // the market page instead.
                                context.startActivity(conn.marketIntent());
                            }
                    }
                    else {

                    	final String tracking2 = tracking;
                        // The address intent arrives through a callback; a null intent means
                        // geocoding failed and only a toast is shown.
                        conn.withAddressIntent(hit.getName(), hit.getStreet(),
                                hit.getHouseNumber(), hit.getZipCode(), hit.getCity(),
                                intent -> {
                                if (intent != null) {
                                    if(isVNaviNavigate) {
                                        // Extras are added only for VNavi, and `addVnaviExtras`
                                        // additionally checks the intent action.
                                        addVnaviExtras(intent, hit, tracking2);
                                    }
                                    context.startActivity(intent);
					            } else {
                                    ToastTool.showToast(R.string.nav_geocode_failed, context);
                                }
                        });
                    }
            });
                // Without tracking, or with tracking disabled in storage, the listener runs
                // immediately with a null result; otherwise it runs once `setInterest` for the
                // NavigationStart event with provider "vnavi" finishes.
                if(!track) {
                    ltResultListener.onSearchFinished(null);
                } else if(isVNaviNavigate && LocalTopsStorage.getTrackingIsEnabled()) {
                    LocalTops.setInterest(LocalTopsHelper.PreparedEagleEvent.from(hit)
                            .apply(TrackInterest.action(EagleAction.NavigationStart))
                            .provider("vnavi", ""), ltResultListener);
                } else {
                    ltResultListener.onSearchFinished(null);
                }
                
            
            // True is returned as soon as the flow is started, even when the actual launch happens
            // later in the listener.
            return true;
        }
        else {
            context.startActivity(conn.marketIntent());
        }
        return false;
    }
    

    /**
     * Adds caller details only to intents whose action is the VNavi navigate action: the phone
     * number when present, plus, for directory items, a partner type from the hit type and a
     * "keywords" array of rubric names in list order. Hit types other than the three handled add
     * no partner type.
     */
    private static void addVnaviExtras(Intent intent, HitItem hit, String tracking) {
        if(!"de.mapandroute.android.vnavi.action.NAVIGATE".equals(intent.getAction())) return;
        String pn = hit.getPhoneNumber();
        if(StringFormatTool.hasText(pn)) {
            intent.putExtra("phone", pn);
        }
        if(hit instanceof ExpandableDirectoryHits.Item) {
            // Expects the item's raw object to be a `Hit`.
            Hit dHit = (Hit) ((ExpandableDirectoryHits.Item) hit).raw;

            switch(EHitType.getFromString(dHit.getType().getName())) {
                case PRIVATE:
                    intent.putExtra("partnertype", "privat");
                    break;
                case BUSINESS:
                    intent.putExtra("partnertype", "gewerblich");
                    break;
                case AUTHORITY:
                    intent.putExtra("partnertype", "beh\u00f6rdlich");
                    break;
            }
            List<Rubric> rub = dHit.getRubrics();
            if(!Nullsafe.isEmpty(rub)) {
                String[] rubdesc = new String[rub.size()];
                for(int i=0;i<rub.size();i++) {
                    rubdesc[i] = rub.get(i).getName();
                }
                intent.putExtra("keywords", rubdesc);
            }
        }
    }
    
    
    /**
     * Tracks NavigationStart each time, before any choice is made. A remembered, installed
     * connector is launched directly. If that launch throws, the menu is shown instead. A
     * remembered connector that is not installed is forgotten. The first page shows at most four
     * entries.
     */
    public void showDialog(HitItem hit, final BaseActivity context, final View parentView, final String addTrackingString) {
        LocalTopsHelper.PreparedEagleEvent.from(hit).track(EagleAction.NavigationStart);
        List<AbsNavConnector> possiblePlayers = getConnectors(context);
        String navId = KeyValueStorage.getString("external_nav", context);
        if(navId != null && !navId.trim().isEmpty()) {
            for (AbsNavConnector player : possiblePlayers) {
                if(player.getName().equals(navId)) {
                    if(player.isInstalled()) {
                        try {
                            startNavigateOrPlaystore(player, hit, context, addTrackingString);
                            return;
                        } catch(ActivityNotFoundException ex) {}
                    }
                    else {
                        KeyValueStorage.saveKeyValue(context, "external_nav", null);
                    }
                    // Only the first connector whose name matches is considered.
                    break;
                }
            }
        }
        new MenuData(hit, context, possiblePlayers, 4, null, parentView, addTrackingString).show();
    }
    
    
    
    /**
     * One page of the connector chooser. `back` is the previous page, reopened on cancel, and
     * `currentDialog` is the shown fragment so that clicks can dismiss it.
     */
    class MenuData implements CustomDialogFragment.DialogEventListener {
        private final HitItem item;
        private final BaseActivity context;
        private List<AbsNavConnector> connectors;
        private int limit;
        private MenuData back;
        private View relativeView;
        private CustomDialogFragment currentDialog;
        private String addTrackingString;
        
        MenuData(HitItem item, BaseActivity context, List<AbsNavConnector> possiblePlayer, int limit, MenuData back, View relativeView, String addTrackingString) {
            this.item = item;
            this.context = context;
            this.connectors = possiblePlayer;
            this.limit = limit;
            this.back = back;
            this.relativeView = relativeView;
            this.addTrackingString = addTrackingString;
        }
        
        void show() {
            DialogData.WithList<? extends RecyclerViewComplete.LayoutConverter<?>> builder;
            DialogData showDialog = new DialogData().title(context.getString(R.string.nav_title))
                    .width(DeviceInfo.dpToPx(260)).listener(this);
            // When anchored to a view the dialog gets no cancel button, so `onNegativeClicked`
            // back navigation applies only to unanchored dialogs.
            if(this.relativeView != null){
                showDialog.withRelativePosition(relativeView, 0);
            }
            else {
                showDialog.negativeButton(context.getString(R.string.cancel));
            }
            // With more connectors than the limit, the entry at index `limit` decides the layout.
            // Example with 8 connectors and limit 4: if connector 4 is not installed, only the
            // first four are offered. Otherwise a "full list" entry is added that opens connectors
            // 4–7 with no limit.
            if(connectors.size() <= limit) {
                List<RecyclerViewComplete.LayoutConverter<?>> wrapped = getWrappedConnectors(connectors);
                builder= setList(showDialog, wrapped);
            }
            else if(!connectors.get(limit).isInstalled()) {
                List<RecyclerViewComplete.LayoutConverter<?>> wrapped = getWrappedConnectors(connectors.subList(0, this.limit));
                builder= setList(showDialog, wrapped);
            }
            else {
                List<RecyclerViewComplete.LayoutConverter<?>> wrapped = getWrappedConnectors(connectors.subList(0, this.limit));
                wrapped.add(new RecyclerViewComplete.LayoutConverter() {
                    @Override
                    public List<RecyclerViewComplete.ValueUpdater> valueToResId(Context context) {
                        ArrayList<RecyclerViewComplete.ValueUpdater> data = new ArrayList<RecyclerViewComplete.ValueUpdater>();
                        data.add(new RecyclerViewComplete.ValueLayoutId(R.string.nav_show_full_list, R.id.nav_connector_text).clickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(currentDialog != null) {
                                    currentDialog.dismiss();
                                }
                                // The follow-up page gets an empty tracking suffix and this page
                                // as its `back`.
                                new MenuData(item, MenuData.this.context, connectors.subList(limit, connectors.size()), Integer.MAX_VALUE, MenuData.this, relativeView, "").show();
                            }
                        }));
                        return data;
                    }
                    
                    @Override
                    public int getListitemLayoutId() {
                        return R.layout.navconnector_menu_entry;
                    }
                });
               builder= setList(showDialog, wrapped);
            }
            // Kept so the "full list" entry and successful launches can dismiss this page.
            currentDialog = CustomDialogFragment.show(context, builder);
            
        }
    
    private DialogData.WithList<? extends RecyclerViewComplete.LayoutConverter<?>> setList(DialogData dialog, List<? extends RecyclerViewComplete.LayoutConverter<?>> wrapped) {
        return dialog.list(wrapped).hideBottomListLine(true).hideUpperListLine(true);
    }
        
    @Override
    public void onPositiveClicked() {
    }
    
    @Override
    public void onNegativeClicked() {
        if(back != null) {
            back.show();
        }
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
        
        
        /**
         * Keeps installed connectors plus VNavi regardless of installation, so a page can hold
         * fewer entries than its limit.
         */
        public List<RecyclerViewComplete.LayoutConverter<?>> getWrappedConnectors(List<AbsNavConnector> possiblePlayers) {
            List<RecyclerViewComplete.LayoutConverter<?>> ret = new ArrayList<RecyclerViewComplete.LayoutConverter<?>>(possiblePlayers.size());
            for (AbsNavConnector connector : possiblePlayers) {
                if(connector instanceof VNaviConnector || connector.isInstalled()) {
                    ret.add(new MenuItemConnector(connector));
                }
            }
            return ret;
        }
        
        /**
         * Menu row for one connector; its label comes from an HTML string resource chosen by
         * installation status, with the connector name as format argument.
         */
        public class MenuItemConnector implements RecyclerViewComplete.LayoutConverter {
            public final AbsNavConnector conn;
            MenuItemConnector(final AbsNavConnector conn) {
                this.conn = conn;
            }
            
            @Override
            public int getListitemLayoutId() {
                return R.layout.navconnector_menu_entry;
            }
            
            @Override
            public List<RecyclerViewComplete.ValueUpdater> valueToResId(final Context context) {
                ArrayList<RecyclerViewComplete.ValueUpdater> data = new ArrayList<RecyclerViewComplete.ValueUpdater>();
                int sourceResId = conn.isInstalled() ? R.string.nav_conn_installed_html : R.string.nav_conn_not_installed_html ;
                data.add(new RecyclerViewComplete.ValueLayoutId(Html.fromHtml(context.getString(sourceResId, conn.getName())), R.id.nav_connector_text).clickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Each click logs and tracks a navigation-start event before asking
                        // whether to remember the choice.
                        Log.info("AppsFlyer", "Logging: {}", new Object[]{"Navigation starten"});
                        AppsFlyer.track("Navigation starten");
                        // Assumes the context handed to `valueToResId` is a `FragmentActivity`.
                        CustomDialogFragment.show((FragmentActivity) context, new DialogData()
                            .title(context.getString(R.string.nav_setting_reset_title))
                            .message(context.getString(R.string.nav_remember_text, conn.getName()))
                            .negativeButton(context.getString(R.string.no))
                            .positiveButton(context.getString(R.string.yes)).listener(new CustomDialogFragment.DialogEventListener() {
                                @Override
                                public void onPositiveClicked() {
                                    // "Yes" stores the connector name, then launches exactly like
                                    // "No".
                                    KeyValueStorage.saveKeyValue(context, "external_nav", conn.getName());
                                    onNegativeClicked();
                                }
                                
                                @Override
                                public void onNegativeClicked() {
                                    try {
                                        // The menu is dismissed only when navigation started;
                                        // after opening the market page it stays open, and a
                                        // failed launch is silently ignored.
                                        if(startNavigateOrPlaystore(conn, item, context, addTrackingString)) {
                                            currentDialog.dismiss();
                                        }
                                    } catch(ActivityNotFoundException ex) {
                                    }
                                }
                                
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            }));
                    }
                
                }));
                return data;
            }
        }
    }
    
    
    
}
