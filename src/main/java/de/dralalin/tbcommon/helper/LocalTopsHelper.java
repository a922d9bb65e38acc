/*
 * Wires the app to the LocalTops service and routes its results back into the screens. init reads
 * the tracking preference, fetches the push registration ID and calls registerToLocalTops, which
 * configures LocalTops, merges the registration with the server, then loads fuel types, checks the
 * app version and replays queued category searches. The static registrationSuccess flag and
 * catSearchHandlers list are shared state: prepareCatSearches queues its requests while the flag
 * is null and runs them directly once it is set. The other helpers record keyword, theme and
 * action interests, wrap result listeners with status checks and logging, and show an update
 * dialog.
 */
package de.dralalin.tbcommon.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.common.collect.Maps;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.debug.ConfigurationsModel;
import de.dralalin.tbcommon.fcm.FCMRegister;
import de.dralalin.tbcommon.fragments.MyPlaceFragment;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.rx.TbRx;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.facade.LocalTopsConfig;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.app.localtops.tools.TrackInterest;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.model.Hit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalTopsHelper {

    /**
     * Records whether the last interest came from setThemeInterest (true) or setSearchInterest
     * (false), so setInterestNewLocation repeats the same kind; it starts false, so a keyword
     * interest is used before either has run.
     */
    private static boolean lastInterestWasTheme;
    /**
     * Static flag bound to the version dialog's switch; the positive button reads it to choose
     * between opening the store page and saving the version to ignore.
     */
    static boolean ignoreThisVersion = false;

    /**
     * Null while registration has not finished yet, which makes prepareCatSearches queue its
     * requests. It is set to false when init or the merge fails and to true once the merge callback has
     * run.
     */
    private static Boolean registrationSuccess;
    /**
     * Pairs of handler and list view that arrive before registration completes;
     * registerToLocalTops replays them through prepareCatSearches and then clears the list, and it
     * also clears the list when init fails.
     */
    private static List<Map.Entry<CatSearchHandler, RecyclerView>> catSearchHandlers = new ArrayList<>();

    /**
     * Creates a listener that logs and forwards results with exceptions/errors to the given {@link CheckedLocaltopsListener}.
     * @param checkedListener the checked listener
     * @param <R> the result type
     * @return a listener to pass to a localtops search
     */
    public static <R> LocalTops.LocalTopsResultListener<R> checked(CheckedLocaltopsListener<R> checkedListener) {
        return new LocalTops.LocalTopsResultListenerWithInfo<R>() {
            @Override
            public void onSearchFinished(LocalTopsResult<R> result) {
                boolean ok = false;
                if (result != null) {
                    Status.StatusCode statusCode = result.getStatusCode();
                    // A cancelled search leaves ok false and logs nothing; any other status except
                    // OK is reported to EarlyDetection, with 0 as the code when the status is
                    // null.
                    if (statusCode != Status.StatusCode.SEARCH_CANCELED) {
                        if (statusCode == Status.StatusCode.OK)
                            ok = true;
                        else {
                            EarlyDetection.log(result.getLastException(),
                                    statusCode == null ? 0 : statusCode.getValue(),
                                    EDLevel.Warning,
                                    EDContext.Allgemein,
                                    EDCategory.Connection,
                                    EDDatasource.from(getInfo()),
                                    "unsucessfull localtops request",
                                    result.getSearchCmd());
                        }
                    }
                }
                // A null result is swapped for an ERROR result, so the checked listener always
                // receives a non-null object with ok false.
                if (result == null) {
                    result = new LocalTopsResult<>();
                    result.setStatusCode(Status.StatusCode.ERROR);
                    result.setStatusMessage("dummy for null");
                }
                checkedListener.onResultOrError(ok, result);
            }
        };
    }

    /**
     * Checked callback functional interface for localtops searches.
     * @param <R> the result type
     */
    public interface CheckedLocaltopsListener<R> {
        /**
         * Called when a search has finished.
         * @param ok true if the status code is OK; errors have been logged otherwise
         * @param result the result or an error result object if there was none
         */
        void onResultOrError(boolean ok, LocalTopsResult<R> result);
    }

    /**
     * Init LocalTops
     *
     * @param context  the context
     * @param callback optional callback, called once the registration has finished
     */
    public static void init(final Context context, final SimpleListener<Void> callback) {
        // Tracking counts as allowed unless the user has stored false under this key; the flag
        // goes to LocalTopsStorage before any registration starts.
        boolean isEnabled = KeyValueStorage.getBoolean("localtops_tracking_allowed", context, true);
        LocalTopsStorage.trackingIsEnabled(isEnabled);
        Log.debug("LocalTops", "trackingIsEnabled", isEnabled);

        // When LocalTops is already set up, only the launch intent is checked for a notification;
        // no new registration happens.
        if (App.isLocalTopsInitialized) {
            isStartedFromNotification(context);
        } else {
            final String TAG = "LocalTops";
            Log.info(TAG, "Start to register LocalTops");
            FCMRegister register = new FCMRegister(context);
            register.getRegisterId((newId, oldId) -> {
                Log.info(TAG, "LocalTops ids received, newId: {} - oldId: {}", newId, oldId);
                // The new ID is stored first, before registerToLocalTops sends both IDs to
                // LocalTops.
                register.storeRegistrationId(context, newId);

                // The notification check and the caller's callback run only when
                // registerToLocalTops calls back, which happens after a successful init and merge
                // or for a null context; after a failed init neither runs.
                registerToLocalTops(newId, oldId, context, success -> {
                    isStartedFromNotification(context);
                    if (callback != null)
                        callback.onReturnData(null);
                });
            });
        }
    }

    public static void isStartedFromNotification(Context context) {
        PushNotification notification = null;
        // Only a BaseActivity can host the notification fragment, so other contexts return at
        // once.
        if (!(context instanceof BaseActivity))
            return;

        BaseActivity myContext = (BaseActivity) context;
        Intent intent = myContext.getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            notification = (PushNotification) bundle.getSerializable("localtops_notification_info_key");
            // The extra is removed after being read, so a second call for the same intent (for
            // example from a later init) does not open the fragment again.
            intent.removeExtra("localtops_notification_info_key");
        }

        if (null != notification && notification.type != PushNotification.NotificationType.undefined) {
            MyPlaceFragment fragment = MyPlaceFragment.newInstance(notification);
            myContext.addFragment(fragment, "FavContentLoader");
        }
    }

    /**
     * Synchronized on the class, so queuing here and the replay in registerToLocalTops cannot
     * interleave with each other. While registrationSuccess is null the request is only queued;
     * otherwise the unread count is refreshed, the location is sent when known, and the LBS
     * buttons are updated.
     */
    public static synchronized void prepareCatSearches(double lat, double lon, CatSearchHandler catSearchHandler, RecyclerView recycler) {
        if (registrationSuccess == null)
        {
            // LocalTops is currently initialing, collect requests
            catSearchHandlers.add(Maps.immutableEntry(catSearchHandler, recycler));
            return;
        }

        catSearchHandler.updateUnreadMessagesCount();

        //es wurde früh ein lbs aufruf abgesetzt:
        if (lat != -180 && lon != -180) {
            // -180 for both coordinates means no location was available; only a real position is
            // sent, with -1d and null as the remaining arguments.
            LocalTops.updateLocation(lat, lon, -1d, null);
            Log.info("LocalTops", "updateLocation by starting");
        }

        catSearchHandler.updateLBSButtons(lat, lon, recycler);
    }

    /**
     * Sets up LocalTops with the push IDs, the attribution ID and the debug configuration state.
     * Every later step runs inside the init callback and, on success, inside the merge callback,
     * so the order is init, then merge, then fuel types, version check, setting the flag and
     * replaying queued searches.
     */
    private static synchronized void registerToLocalTops(final String registerId, final String oldRegisterId, final Context context, final SimpleListener<Boolean> callback) {
        if (context == null) {
            if (callback!=null)
                callback.onReturnData(false);
            return;
        }

        String afId = AppsFlyer.getAppsFlyerID();
        ConfigurationsModel.State state = ConfigurationsIntegration.read(context);

        // The request timeout is set to 10,000 ms, i.e. 10 seconds, before LocalTopsConfig.init is
        // called.
        LocalTopsConfig.setTimeoutMS(10_000);
        LocalTopsConfig.init(registerId, oldRegisterId, afId, state, App.LOGLEVEL, null,
                context, initResult -> {
            if (initResult.getStatusCode() == Status.StatusCode.OK) {
                android.util.Log.i("LocalTops", "InitGCM success");

                // The initialized flag, the Rx notification and the A/B test init all happen
                // before the merge, so they run even if the merge fails.
                App.isLocalTopsInitialized = true;
                TbRx.notifyInitializedLocaltops(context);
                ABTestSupport.instance.init(state, context);

                // PREFER_SERVER is passed as the sync mode; the rest of the setup waits for this
                // callback.
                LocalTops.synchronizeLocalRegistrationWithServer(context, LocalTops.SyncoModi.PREFER_SERVER, mergeResult -> {
                    if (mergeResult.getStatusCode() != Status.StatusCode.OK) {
                        Log.error("LocalTops", "failed to merge registrations:\n{}", mergeResult.getStatusMessage());
                        registrationSuccess = false; // refrain LBS given a state of unknown registration state
                        // Clearing here means the replay loop further down finds no queued
                        // handlers after a failed merge.
                        catSearchHandlers.clear();
                    }

                    // This code runs only in the OK branch of init, so the value passed is true
                    // whatever the merge status was.
                    if (callback != null)
                        callback.onReturnData(initResult.getStatusCode() == Status.StatusCode.OK);


                    // Fuel types are stored only for a non-empty list, but FuelTypeTool.initTypes
                    // runs for every OK response, including an empty one.
                    LocalTops.listFuelTypes(result -> {
                        if (result.getStatusCode().equals(Status.StatusCode.OK)) {
                            List<String> types = result.getFuelList();
                            if (types != null && !(types.size() <= 0))
                                LocalTopsStorage.saveFuelTypes(context, types);
                            FuelTypeTool.initTypes(context);
                        }
                    });

                    checkVersion(context);

                    // Set before the replay below, so each prepareCatSearches call takes the
                    // direct path instead of adding to the list being iterated.
                    registrationSuccess = true;

                    Location location = GlobalValues.currentLoc();

                    // -180 is the same "no location" sentinel that prepareCatSearches checks for.
                    double lat = -180, lon = -180;
                    if (null != location) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                    }
                    for (Map.Entry<CatSearchHandler, RecyclerView> catSearchHandler : catSearchHandlers)
                        // refresh LBS bubble etc
                        prepareCatSearches(lat, lon, catSearchHandler.getKey(), catSearchHandler.getValue());

                    // Cleared after the loop; removing entries inside the for-each would throw a
                    // ConcurrentModificationException.
                    catSearchHandlers.clear();

                    // refresh favorites badge:
                    FavoritesBadgeHelper.instance.refresh();
                });
            } else {
                Log.error("LocalTops", "InitGCM failed");
                registrationSuccess = false;
                catSearchHandlers.clear();
            }
        });
    }

    /**
     * Sets a keyword interest.
     *
     * @param data a search data container object
     */
    public static void setSearchInterest(SearchData data, String gkz) {

        // Coordinates are used only when both latitude and longitude are above 0; zero or negative
        // values fall back to the converted gkz, or to the city when gkz has no text.
        TrackInterest.Arg arg = TrackInterest.keyword(data.getSearchSubject());
        if (data.getLatitude() > 0 && data.getLongitude() > 0) {
            LocalTops.setInterest(arg.latlon(data.getLatitude(), data.getLongitude()));
        } else {
            LocalTops.setInterest(
                StringFormatTool.hasText(gkz)
                    ? arg.gkz(convertKgs(gkz))
                    : arg.location(data.getCity()));
        }

        lastInterestWasTheme = false;
    }

    /**
     * Sets a theme interest.
     *
     * @param data a search data container object
     */
    public static void setThemeInterest(SearchData data, String gkz) {

        // Same location rules as setSearchInterest, but the subject is recorded as a theme and the
        // flag is set to true.
        TrackInterest.Arg arg = TrackInterest.theme(data.getSearchSubject());
        if (data.getLatitude() > 0 && data.getLongitude() > 0) {
            LocalTops.setInterest(arg.latlon(data.getLatitude(), data.getLongitude()));
        } else {
            LocalTops.setInterest(
                StringFormatTool.hasText(gkz)
                    ? arg.gkz(convertKgs(gkz))
                    : arg.location(data.getCity()));
        }

        lastInterestWasTheme = true;
    }

    public static void setInterestNewLocation(SearchData data, String gkz) {

        // Reuses the kind of the last interest; unlike the two methods above, coordinates are not
        // checked and only gkz or the city is sent.
        TrackInterest.Arg arg = lastInterestWasTheme ? //
            TrackInterest.theme(data.getSearchSubject()) : //
            TrackInterest.keyword(data.getSearchSubject());

        LocalTops.setInterest(
            StringFormatTool.hasText(gkz)
                ? arg.gkz(convertKgs(gkz))
                : arg.location(data.getCity()));
    }

    /**
     * Pads and cuts gkz to at most 8 characters: "5315000" does not start with 0 or 1, so it
     * becomes "05315000" (length 8, returned as is), while "123456789" keeps its first digit and
     * is cut to "12345678". Empty input returns "".
     */
    private static String convertKgs(String gkz) {
        if (StringFormatTool.isEmpty(gkz))
            return "";
        if (!gkz.startsWith("0") && !gkz.startsWith("1"))
            gkz = "0" + gkz; // GKZ den anfuehrenden Nulle zuordnen.
        return gkz.length() < 8 ? gkz : gkz.substring(0, 8);
    }

    /**
     * Holds the publisher, record ID and one place for a tracked hit or message, so an EagleAction
     * can be sent later, also after passing through a Parcel.
     */
    public static class PreparedEagleEvent implements TrackInterest.IdForPublisher, Parcelable {

        /**
         * Returned for hits that are not expandable directory items; its track methods send
         * nothing and apply returns null.
         */
        private final static PreparedEagleEvent noop = new PreparedEagleEvent(null, null, null, null, 0, 0) {
            @Override
            public TrackInterest.Spatial apply(TrackInterest.Arg arg) {
                return null;
            }

            @Override
            public void track(EagleAction action) {}

            @Override
            public void track(EagleAction action, String medium, String source) {}
        };

        /**
         * Unparceling always builds a plain instance, so a parceled noop comes back with null
         * fields and zero coordinates, and its track calls then send an interest with
         * arg.anywhere().
         */
        public static final Creator<PreparedEagleEvent> CREATOR = new Creator<PreparedEagleEvent>() {
            @Override
            public PreparedEagleEvent createFromParcel(Parcel source) {
                return new PreparedEagleEvent(source);
            }

            @Override
            public PreparedEagleEvent[] newArray(int size) {
                return new PreparedEagleEvent[size];
            }
        };

        public void track(EagleAction action) {
            LocalTops.setInterest(apply(TrackInterest.action(action)));
        }

        public void track(EagleAction action, String medium, String source) {
            LocalTops.setInterest(apply(TrackInterest.action(action)).provider(medium, source));
        }

        /**
         * Picks one place in fixed order: coordinates when either is non-zero, then gkz, then the
         * location text, else anywhere; (0, 0) counts as no coordinates.
         */
        public TrackInterest.Spatial apply(TrackInterest.Arg arg) {
            TrackInterest.Spatial spatial;
            if (lat != 0 || lon != 0)
                spatial = arg.latlon(lat, lon);
            else if (gkz != null)
                spatial = arg.gkz(gkz);
            else if (location != null)
                spatial = arg.location(location);
            else
                spatial = arg.anywhere();

            // The record is attached when either publisher or id is set, so a half-filled pair is
            // still sent.
            if (publisher != null || id != null)
                spatial = spatial.record(publisher, id, null);

            return spatial;
        }

        /**
         * The raw object is cast to Hit, so items whose raw value is not a Hit throw
         * ClassCastException here. The city is kept only when both coordinates are 0.
         */
        public static PreparedEagleEvent from(HitItem directoryHit) {
            if (!(directoryHit instanceof ExpandableDirectoryHits.Item))
                return noop;
            ExpandableDirectoryHits.Item expHitItem = (ExpandableDirectoryHits.Item) directoryHit;

            double lat = expHitItem.getLatitude();
            double lon = expHitItem.getLongitude();
            String loc = lon == 0 && lat == 0 ? expHitItem.getCity() : null;

            return new PreparedEagleEvent(((Hit) expHitItem.getRaw()).getPublisherNo(),
                                          ((Hit) expHitItem.getRaw()).getNiceid(),
                                          loc, null, lat, lon);
        }

        /**
         * The advanced record is preferred when it has text; an empty or null one falls back to
         * getRecord. gkz is always null from both factory methods.
         */
        public static PreparedEagleEvent from(Message message) {
            double lat = message.getLatitude();
            double lon = message.getLon();
            String loc = lon == 0 && lat == 0 ? message.getCity() : null;

            String recordAdvanced = message.getRecordAdvanced();
            String id = StringFormatTool.isEmpty(recordAdvanced) ? message.getRecord() : recordAdvanced;
            return new PreparedEagleEvent(message.getPublisher(), id, loc, null, lat, lon);
        }

        /**
         * publisher and id back the IdForPublisher accessors; location and gkz hold only the place
         * form the constructor chose.
         */
        final String publisher, id, location, gkz;
        final double lat, lon;

        private PreparedEagleEvent(String publisher, String id, String location, String gkz, double lat, double lon) {
            this.publisher = publisher;
            this.id = id;
            this.lat = lat;
            this.lon = lon;
            // At most one of location and gkz is kept, using the same precedence as apply:
            // non-zero coordinates drop both, a gkz drops the location.
            if (lat != 0 || lon != 0) {
                this.location = null;
                this.gkz = null;
            }
            else if (gkz != null) {
                this.location = null;
                this.gkz = gkz;
            }
            else {
                this.location = location;
                this.gkz = null;
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one order without
         * the other mixes up the values.
         */
        protected PreparedEagleEvent(Parcel in) {
            this.publisher = in.readString();
            this.id = in.readString();
            this.location = in.readString();
            this.gkz = in.readString();
            this.lat = in.readDouble();
            this.lon = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.publisher);
            dest.writeString(this.id);
            dest.writeString(this.location);
            dest.writeString(this.gkz);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String id() {
            return id;
        }

        @Override
        public String publisher() {
            return publisher;
        }
    }

    /**
     * Subclasses implement only onSuccess; onSearchFinished is final and handles re-enabling the
     * view, logging and error toasts.
     */
    public static abstract class FavoritesEditCallback extends LocalTops.LocalTopsResultListenerWithInfo<Void> {

        private final View toDisableUntilResult;
        private final @StringRes int message;

        /**
         * A convenient callback class for favoriting jobs with error handling and success callback.
         *
         * @param toDisableUntilResult a view to disable, so double calls are prevented until the result
         * @param message the message to display on error results from the service
         */
        protected FavoritesEditCallback(View toDisableUntilResult, @StringRes int message) {
            this.toDisableUntilResult = toDisableUntilResult;
            // The view is disabled and dimmed as soon as the callback is built, so it must be
            // created just before the request starts.
            toDisableUntilResult.setEnabled(false);
            toDisableUntilResult.setAlpha(0.5f);

            this.message = message;
        }

        /**
         * A convenient callback class for favoriting jobs with error handling and success callback.
         * See {@link #FavoritesEditCallback(View, int)}
         *
         * @param toDisableUntilResult a view to disable, so double calls are prevented until the result
         */
        protected FavoritesEditCallback(View toDisableUntilResult) {
            this(toDisableUntilResult, R.string.GLUnknownError);
        }

        @Override public final void onSearchFinished(LocalTopsResult result) {
            // The view is re-enabled for every outcome, including a cancelled search, before the
            // status is checked.
            toDisableUntilResult.setEnabled(true);
            toDisableUntilResult.setAlpha(1f);

            Status.StatusCode statusCode = result.getStatusCode();
            if(statusCode != Status.StatusCode.SEARCH_CANCELED) {
                if (statusCode == Status.StatusCode.OK) {
                    onSuccess();
                } else {
                    EarlyDetection.log(result.getLastException(), //
                        statusCode == null ? 0 : statusCode.getValue(), //
                        EDLevel.Warning, EDContext.Allgemein, //
                        EDCategory.Connection, //
                        EDDatasource.from(getInfo()), //
                        "unsucessfull localtops request", //
                        result.getSearchCmd());

                    // A missing token gets the restart-app message; every other error shows the
                    // message given to the constructor, by default GLUnknownError.
                    if (statusCode == Status.StatusCode.TOKEN_NOT_FOUND)
                        ToastTool.showToast(R.string.GLUnknownErrorRestartApp, toDisableUntilResult.getContext());
                    else
                        ToastTool.showToast(message, toDisableUntilResult.getContext());
                }
            }
        }

        protected abstract void onSuccess();
    }

    //Version Check
    private static void checkVersion(final Context context) {
        // Runs from the merge callback; through checked, ok is true only for an OK status, and
        // other errors are logged there.
        LocalTops.checkVersion(Build.VERSION.SDK_INT, checked((ok, result) -> {

            if(ok)
            {
                final String newVersion = result.getVersion();
                String oldVersionNotToDisplay = KeyValueStorage.getString("ignore_updates_up_to_version", context);

                String changelog = result.getChangelog();

                // The dialog needs a version and changelog that are both non-empty, a version that
                // is not exactly the stored ignored one, and a FragmentActivity context. Matching
                // is by equality, so ignoring "5.2" still shows "5.3".
                if (!newVersion.equals("") && !changelog.equals("") && !newVersion.equals(oldVersionNotToDisplay) && context instanceof FragmentActivity) {

                    final FragmentActivity activity = (FragmentActivity) context;

                    CustomDialogFragment.show(activity,
                        ((DialogData) ((DialogData) new DialogData()
                            .positiveButton(activity.getString(R.string.update))
                            .negativeButton(activity.getString(R.string.cancel))
                            .title(activity.getString(R.string.update_text) + " " + newVersion)
                            .message(activity.getString(R.string.update_text) + "\n\nChangelog:\n" + changelog)
                            .switchText(activity.getString(R.string.update_no_reminder)))
                        .switchChanged((ck, checked) -> {
                            // The switch's parent view is searched for the dialog's positive
                            // button, so that button can be relabelled when the switch changes.
                            View view = (View) ck.getParent();
                            Button positiveBut = view.findViewById(R.id.buttonDialogPositive);
                            if (checked) {
                                positiveBut.setText(activity.getString(R.string.update_no_ignore));
                                ignoreThisVersion = true;
                            } else {
                                positiveBut.setText(activity.getString(R.string.update));
                                ignoreThisVersion = false;
                            }
                        }))
                        .listener(new CustomDialogFragment.DialogEventListener() {
                            @Override
                            public void onPositiveClicked() {
                                // With the switch off the store details page for this package
                                // opens; with it on, the version is saved so the dialog is not
                                // shown again for it.
                                if (!ignoreThisVersion) {
                                    //Opens Playstore
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName()));
                                    activity.startActivity(i);
                                } else {
                                    KeyValueStorage.saveKeyValue(activity, "ignore_updates_up_to_version", newVersion);
                                }

                            }

                            @Override
                            public void onNegativeClicked() {
                            }

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        }));
                }
            }



        }));
    }
}
