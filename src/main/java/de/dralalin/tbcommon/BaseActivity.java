/*
 * Runs the app's main screen and routes each user-facing flow through it. The show methods build
 * fragments and hand them to a FragmentHandler, which owns the back stack, the pager and the
 * toolbar. onCreate chooses between a VNavi landing layout and the main layout. In main mode it
 * wires up the drawer, the toolbar, a touch overlay and a debounced layout timer that rearranges
 * views when the map moves to the right-hand side. One retargetable progress dialog, social login,
 * contact export, the permission-driven dialer setup and saving or restoring the last shown
 * fragment all share this activity's fields. Static flags carry the map-on-right mode from one
 * instance to the next.
 */
package de.dralalin.tbcommon;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import de.dralalin.android.R;
import de.dralalin.tbcommon.Utility.ELoginProvider;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.deeplinks.TbIntentHandler;
import de.dralalin.tbcommon.fragments.ABCampaingsMenuFragment;
import de.dralalin.tbcommon.fragments.BaseFragment;
import de.dralalin.tbcommon.fragments.CDTermsDialogFragment;
import de.dralalin.tbcommon.fragments.CinemaRegistrationFragment;
import de.dralalin.tbcommon.fragments.DebugSettingsFragment;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.FragmentHandler;
import de.dralalin.tbcommon.fragments.FuelStationRegistrationFragment;
import de.dralalin.tbcommon.fragments.GolocalReviewFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.fragments.LegalsFragment;
import de.dralalin.tbcommon.fragments.MapFragment;
import de.dralalin.tbcommon.fragments.MapSearchFragment;
import de.dralalin.tbcommon.fragments.MessageRegistrationFragment;
import de.dralalin.tbcommon.fragments.MyPlaceFragment;
import de.dralalin.tbcommon.fragments.NullCurrentOffersFragment;
import de.dralalin.tbcommon.fragments.SearchFragment;
import de.dralalin.tbcommon.fragments.SettingsFragment;
import de.dralalin.tbcommon.fragments.SpeechFragment;
import de.dralalin.tbcommon.fragments.TutorialFragment;
import de.dralalin.tbcommon.fragments.WebViewFragment;
import de.dralalin.tbcommon.helper.CatSearchAppointmentHandler;
import de.dralalin.tbcommon.helper.CatSearchHandler;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.localtops.EarlyDetectionExceptionHandler;
import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.dralalin.tbcommon.resources.PermissionRequester;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.dralalin.tbcommon.views.NavigationDrawerView.DrawerView;
import de.dralalin.tbcommon.views.ToolbarTbMain;
import de.velravik.android.api.Api;
import de.velravik.android.api.ApiHelper;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.AppLinks;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.golocalsdk.SocialLoginData;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.dialog.SimpleDialogs;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Cinema;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.tracking.AgofTracking;
import de.melrorex.tracking.mobile.android.EventHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the Google API connection-failure listener and as the social-login mediator for
 * GolocalReviewFragment. Login results arrive either in onActivityResult or in the Facebook
 * callback, and both forward a SocialLoginData to registerLoginFragment.
 */
public class BaseActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, GolocalReviewFragment.ISocialLoginMediator {

    /**
     * holds the toolbar as global viewvalue
     */
    protected ToolbarTbMain mainToolbar;

    /**
     * Holds the drawer layout
     */
    protected DrawerLayout drawerLayout = null;

    /**
     * Created either in onCreate or earlier by the initApp callback in right-map mode. The VNavi
     * landing path never creates it, and many methods here call it without a null check, so they
     * rely on the main layout path having run.
     */
    protected FragmentHandler fragmentHandler = null;
    /**
     * Holds the map if on right side
     */
    protected MapFragment mapTablet = null;
    /**
     * Request code for the Google sign-in intent started in loginSocial. onActivityResult matches
     * on it to read the signed-in account and its id token.
     */
    public static final int CODE_GP_SIGN_IN = 9012;
    /*
     * Facebook callback manager for login
     */
    private CallbackManager callbackManager;
    /**
     * Only stored and read through doDetailsNeedReinit and setDetailsNeedReinit; nothing in this
     * class changes it on its own.
     */
    private boolean detailsNeedReinit = false;
    /**
     * Receives social login tokens. Only showGolocalCreateFragment sets it, so a login result that
     * arrives before that call is dropped by the null checks.
     */
    private GolocalReviewFragment registerLoginFragment;
    /**
     * Built in showGolocalCreateFragment. A GOOGLE login in loginSocial uses it without a check,
     * so that method has to run before a Google login is started.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Blocks initCleverDialer while the dialer permission flow is running. It is set when the
     * terms are accepted. It is cleared when the overlay permission is already present, on devices
     * before M, or when the overlay settings screen returns with request code 100.
     */
    private boolean isPermissionRequestStarted = false;

    /**
     * Delegates with areFromDetails false, so back navigation from the resulting list is never
     * turned into finishing the activity.
     */
    public <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void showHitlist(X hitlistData) {
        showHitlist(hitlistData, false);
    }

    /**
     * Consulted in onResume. When it reports the intent as handled, the intent's data is cleared,
     * so a later resume does not process the same deep link again.
     */
    public final TbIntentHandler intentHandler = new TbIntentHandler(this);

    /**
     * Leaving this fragment with back closes the app
     */
    Fragment exitAppIfLeavingThis = null;

    /**
     * Reuses a hitlist already on top by swapping its data in, always as a new search, instead of
     * stacking a second list; otherwise it pushes a new HitlistFragment. A null hitlist is
     * ignored. With areFromDetails true, that list becomes the exit marker, so pressing back while
     * it is on top finishes the activity (see onBackPressed).
     */
    public <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void showHitlist(X hitlistData, boolean areFromDetails) {
        if (hitlistData == null)
            return;
        BaseFragment friendOfMine = fragmentHandler.getCurrentFragment();
        HitlistFragment hitlistFragment;
        if (friendOfMine instanceof HitlistFragment) {
            hitlistFragment = (HitlistFragment) friendOfMine;
            // The cast through TypedExpandableSearch.class adapts the generic data to
            // changeHitlist's parameter type.
            hitlistFragment.changeHitlist(TypedExpandableSearch.class.cast(hitlistData), true);

        } else {
            hitlistFragment = HitlistFragment.newInstance(hitlistData);
            fragmentHandler.addFragment(hitlistFragment, "HitlistFragment");
        }
        if (areFromDetails)
            exitAppIfLeavingThis = hitlistFragment;
    }

    /**
     * Same reuse-or-push logic as the overload above. The difference is that newSearch is passed
     * to changeHitlist as given, instead of a fixed true.
     */
    public <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void showHitlist(X hitlistData, boolean areFromDetails, boolean newSearch) {
        if (hitlistData == null)
            return;
        BaseFragment friendOfMine = fragmentHandler.getCurrentFragment();
        HitlistFragment hitlistFragment;
        if (friendOfMine instanceof HitlistFragment) {
            hitlistFragment = (HitlistFragment) friendOfMine;
            hitlistFragment.changeHitlist(hitlistData, newSearch);

        } else {
            hitlistFragment = HitlistFragment.newInstance(hitlistData);
            fragmentHandler.addFragment(hitlistFragment, "HitlistFragment");
        }
        if (areFromDetails)
            exitAppIfLeavingThis = hitlistFragment;
    }

    public void showDetails(HitItem item) {
        showDetails(item, false, false);
    }

    public void showDetails(HitItem item, boolean areFromSearch) {
        showDetails(item, areFromSearch, false);
    }

    /**
     * Closes any progress dialog first, so a loading spinner left over from the search does not
     * stay over the details. When the details come from a deep link, the new fragment becomes the
     * exit marker: back from it finishes the activity instead of revealing the main pager
     * underneath.
     */
    public void showDetails(HitItem item, boolean areFromSearch, boolean wasFromDeepLink) {
        dismissProgressDialog();
        final DetailsFragment detailsFragment = DetailsFragment.newInstance(item, areFromSearch);
        if (wasFromDeepLink)
            exitAppIfLeavingThis = detailsFragment;
        fragmentHandler.addFragment(detailsFragment, "DetailsFragment");
    }

    public void showNoCurrentOffersFragment(RecordRegistration obj) {
        final NullCurrentOffersFragment noCurrentOffersFragment = NullCurrentOffersFragment.newInstance(obj);
        fragmentHandler.addFragment(noCurrentOffersFragment, "NullCurrentOffersFragment");
    }

    /**
     * Works like showDetails but asks the fragment to scroll to the reviews. It neither dismisses
     * the progress dialog nor sets an exit marker.
     */
    public void showDetailsMoveToRaitings(HitItem item) {
        final DetailsFragment detailsFragment = DetailsFragment.newInstance(item, false);
        detailsFragment.setScrollToReviews();
        fragmentHandler.addFragment(detailsFragment, "DetailsFragment");
    }

    /**
     * Ignores null or empty urls. A url that starts with neither the configured http head nor the
     * https head gets the http head prepended, so a bare host name becomes the http head plus that
     * host. Urls that match WebViewFragment's external pattern open in an external browser; all
     * others open in an in-app web view. The title argument is not read here.
     */
    public void showWebView(String url, String title, boolean withBackButton) {
        if (url != null && !url.equals("")) {
            String http = getString(R.string.http_head);
            if (!url.startsWith(http) && !url.startsWith(getString(R.string.https_head)))
                url = http + url;

            if (WebViewFragment.alwaysExternalBrowserPattern.matcher(url).matches()) {
                IntentTool.showWebPage(this, url);
            } else {

                final WebViewFragment webViewFragment = WebViewFragment.newInstance(url, withBackButton);
                fragmentHandler.addFragment(webViewFragment, "WebViewFragment");
            }

        }
    }

    public void showWebView(String url, String title) {
        showWebView(url, title, true);
    }


    private void initAGOF() {
        AgofTracking.init(getBaseContext(), "AGOF_SITE_ID", App.isDebug());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the exception handler for the main thread before anything else, so the rest of
        // startup already runs with it in place.
        EarlyDetectionExceptionHandler.registerForThread(Thread.currentThread());

        Intent intent = getIntent();
        if (intent != null) {
            // A launch marked onAppIconClick that is not the root of its task finishes at once,
            // leaving the instance that is already running on screen. The return skips every
            // further step of setup.
            boolean shouldExitOnAppIconClick = intent.getBooleanExtra("onAppIconClick", false);
            if (shouldExitOnAppIconClick) {
                if (!isTaskRoot()) {
                    finish();
                    return;
                }
            }
        }

        // Both handlers are created before the layout choice, so their getters return non-null
        // values in VNavi mode as well as in main mode.
        catSearchHandler = new CatSearchHandler(this);
        catSearchAppointmentHandler = new CatSearchAppointmentHandler(this);

        LocalTopsHelper.init(this, null);
        // Debug builds only: a warning toast, a 50 ms vibration and, when test mode points at a
        // specific test base URL, an information entry in EarlyDetection.
        if (App.isDebug()) {
            ToastTool.showToast("Achtung das ist eine Debug-Version!", this);

            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(50);
            if (ConfigurationsIntegration.read(this).isTestModeActivated())
                if (ConfigurationsIntegration.read(this).getLocaltopsBaseUrl().contains("localtops-test.example"))
                    EarlyDetection.log(EDLevel.Information, EDContext.Startseite, EDCategory.System, EDDatasource.of("", EDInterface.Directory), "HELLO WORLD (this only happens on localtops-test.example)");
        }

        DeviceInfo.init(this);

        // Checked with -1 for width and height because nothing is measured yet. The layout
        // listener below checks again with real sizes.
        App.checkIfMapOnRight(this, -1, -1);

        // remember the map-on-right mode the first activity instance was started with
        if (!hasMapOnRightInited) {
            // Because the pair is static, the value from the first instance survives recreation.
            // The layout listener compares later instances against it to set hasMapOnRightChanged.
            hasMapOnRightInited = true;
            hasMapOnRight = App.hasMapOnRight();
        }

        final Intent startIntent = getIntent();
        // A VNavi start shows only the landing layout. Drawer, toolbar, overlay and
        // fragmentHandler stay unset in that mode, and onResume then fills in the landing page.
        isStartedFromVNavi = shouldHandleVNaviStart(startIntent);
        if (isStartedFromVNavi) {
            setContentView(R.layout.activity_vnavi_landing);
        } else {
            setContentView(R.layout.activity_main);
            // Page and start tracking only happens in main mode, never for a VNavi start.
            Wipe.page("DralaLin");
            Wipe.onStart();
            AgofTracking.onAppStart();
            AgofTracking.onStartPageOpened();
            initApp();

            // Passing true discards any debounce handler left by an earlier instance and starts a
            // fresh 500 ms countdown. updateViews therefore runs once the first layouts have
            // settled.
            waitToUpdateViews(true);

            final View root = findViewById(R.id.root_layout);
            // Reacts only to real size changes; an edge of 0 means the view is not laid out yet.
            // For example, rotating a tablet so the width changes from 800 to 1280 checks
            // map-on-right again with the new size. If the map now belongs on the right, the
            // debounce is pushed back without dropping a countdown that is already running.
            root.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if ((right != 0 && right != oldRight) || (bottom != 0 && bottom != oldBottom)) { // 0 means not laid out yet
                    final boolean mapOnRightNow = App.checkIfMapOnRight(BaseActivity.this, right, bottom);

                    if (mapOnRightNow) {
                        waitToUpdateViews(false);
                    }

                    // Determine the reason for the layout change!
                    if (!hasMapOnRightChanged) {
                        // two locals for breakpoint
                        boolean foo = hasMapOnRight;
                        boolean bar = App.hasMapOnRight();

                        // Latches to true as soon as the mode stored from the first instance
                        // differs from the current mode. Because of the guard above, it never goes
                        // back to false. onBackPressed uses it to pop duplicate fragments caused
                        // by the mode change.
                        hasMapOnRightChanged = foo != bar;
                    }
                }
            });

            drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.setScrimColor(getResources().getColor(R.color.fadeout_light));
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                }

                @Override
                public void onDrawerClosed(View drawerView) {

                    NavigationDrawerView navigationDrawerView = findViewById(R.id.navigation_drawer);
                    if (navigationDrawerView != null) {
                        // Lets the drawer view reset its own state once the drawer has fully
                        // closed.
                        navigationDrawerView.onClosed();
                    }
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });

            mainToolbar = findViewById(R.id.toolbar_tb_main);
            optionalFilterBar = findViewById(R.id.toolbar_tb_sub);
            globalClickOverlay = findViewById(R.id.globalClickOverlay);
            if (globalClickOverlay != null) {
                // While a progress dialog exists, the overlay consumes every touch, so the screen
                // beneath cannot be used. The touch is forwarded to the dialog's view when that
                // view exists. With no dialog, it returns false and the touch passes through to
                // the views below.
                globalClickOverlay.setOnTouchListener((view, event) -> {
                    CustomDialogFragment progressDialog1 = getProgressDialog();
                    if (progressDialog1 == null) {
                        Log.debug("globalClickOverlay", "passed event", Thread.currentThread().getName());
                        return false;
                    } else {
                        View dialogView = progressDialog1.getView();
                        if (dialogView == null) {
                            Log.debug("globalClickOverlay", "ignored event because dialog was existing but had no view", Thread.currentThread().getName());
                            return true;
                        } else {
                            Log.debug("globalClickOverlay", "sent to progress", dialogView.onTouchEvent(event), Thread.currentThread().getName());
                            return true;
                        }
                    }
                });
                // Not clickable, so only the touch listener decides whether a touch is consumed.
                globalClickOverlay.setClickable(false);
            }

            // The initApp callback may already have created the handler in right-map mode. In that
            // case the existing handler is kept, and initMainFragments still runs below in either
            // case.
            if (fragmentHandler == null) {
                fragmentHandler = new FragmentHandler(de.cyrilin.app.expandlib.R.id.container, getSupportFragmentManager(), drawerLayout, mainToolbar, this);
            } else {
                Log.debug("BaseActivity", "re-onCreate of existing instance");
            }
            fragmentHandler.initMainFragments(R.id.view_pager, R.id.recycler_tab_layout);

            // Drawer entries open their fragments through addFragmentFromNavigationDrawer. The
            // permissions entry opens the system app-details screen on API 23 and later, using
            // request code 1 so that onActivityResult checks the location permission again on
            // return. A failure to open that screen shows a toast, and on older versions the entry
            // does nothing.
            mainToolbar.setup(BaseActivity.this, drawerLayout, (NavigationDrawerView) findViewById(R.id.navigation_drawer), drawerView -> {
                if (drawerView == DrawerView.settings) {
                    //init the SettingsFragment
                    fragmentHandler.addFragmentFromNavigationDrawer(SettingsFragment.newInstance(), "SettingsFragment");
                } else if (drawerView == DrawerView.permissions) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            final Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:de.dralalin.android"));
                            startActivityForResult(settingsIntent, 1);
                        } catch (Exception e) {
                            ToastTool.showToast(R.string.settings_could_not_open_errmsg, this);
                        }
                    }
                } else if (drawerView == DrawerView.tutorial) {
                    //init the TutorialFragment
                    fragmentHandler.addFragmentFromNavigationDrawer(TutorialFragment.newInstance(getString(R.string.tutorial)), "SearchFragment");
                } else if (drawerView == DrawerView.rate_app) {
                    //open the play store
                    AppLinks.showTBMarket(this);
                } else if (drawerView == DrawerView.share_app) {
                    AppLinks.send(getString(R.string.recomend_title), getString(R.string.recomend_subject), getString(R.string.recomend_msg), "", false, this);
                } else if (drawerView == DrawerView.legals) {
                    fragmentHandler.addFragmentFromNavigationDrawer(LegalsFragment.newInstance(null), "LegalsFragment");
                } else if (drawerView == DrawerView.debugsettings) {
                    fragmentHandler.addFragmentFromNavigationDrawer(DebugSettingsFragment.newInstance(), "DebugSettingsFragment");
                } else if (drawerView == DrawerView.abcampaings) {
                    fragmentHandler.addFragmentFromNavigationDrawer(ABCampaingsMenuFragment.newInstance(), "ABCampaingsMenuFragment");
                }
            });
            getWindow().setBackgroundDrawableResource(R.drawable.mainbg);
        }
    }

    /**
     * If a favorites fragment tagged My_Place_Fragment already exists, it is resumed and the
     * handler switches to it. Otherwise a new one is pushed under the tag FavContentLoader, the
     * same name that state restore uses.
     */
    public void showFavFragment() {
        MyPlaceFragment topFragment = null;
        topFragment = (MyPlaceFragment) getSupportFragmentManager().findFragmentByTag("My_Place_Fragment");
        if (topFragment != null) {
            topFragment.onResumeInTopFragment();
            fragmentHandler.switchToFavoriteFragment();
        } else {
            fragmentHandler.addFragmentFromNavigationDrawer(MyPlaceFragment.newInstance(null), "FavContentLoader");
        }
    }

    /**
     * Shared by all instances: the Handler of the running debounce, or null when none is running.
     * Null also means the refresh has already happened.
     */
    private static Handler layoutChangeHandler = null;
    /**
     * Remaining debounce time in ms, counted down by 50 per tick. Starting from 500, ten ticks of
     * 50 ms pass before updateViews runs. Each call to waitToUpdateViews resets the value to 500,
     * so every new layout change pushes the refresh back.
     */
    private static long timeUntilUpdate = 500;

    /**
     * Each tick posts itself again until the budget reaches zero, then clears the shared handler
     * and refreshes the views. If this instance was destroyed, the chain stops and the static
     * handler stays set. The next onCreate discards it by passing instantUpdate true.
     */
    private void reduceTimer() {
        layoutChangeHandler.postDelayed(() -> {
            if (isDestroyed == false) {
                timeUntilUpdate = timeUntilUpdate - 50;
                if (timeUntilUpdate <= 0) {
                    // enough, lets refresh
                    layoutChangeHandler = null;
                    updateViews();
                } else {
                    // wait some more
                    reduceTimer();
                }
            }
        }, 50);
    }

    /**
     * Set in onDestroy. The debounce timer and the delayed back-press check read it so they stop
     * acting on a dead instance.
     */
    private boolean isDestroyed = false;

    @Override
    protected void onDestroy() {
        this.isDestroyed = true;
        // Only a real destroy uninitializes the API helper. A recreation for a configuration
        // change keeps it for the next instance.
        if (!isChangingConfigurations()) {
            ApiHelper.Instance().uninitialize();
        }
        super.onDestroy();
    }

    /**
     * onCreate calls this with true and the layout listener with false. In both cases the budget
     * goes back to 500 ms. True also drops the current handler so a fresh countdown starts; false
     * leaves a running countdown alone and only extends it.
     */
    public void waitToUpdateViews(boolean instantUpdate) {
        timeUntilUpdate = 500;
        Log.info("afterSizeChange", "fromCreate: " + instantUpdate + ", " + layoutChangeHandler);
        if (instantUpdate && layoutChangeHandler != null) {
            layoutChangeHandler = null;
        }
        if (layoutChangeHandler == null) {
            layoutChangeHandler = new Handler();
            reduceTimer();
        }
    }

    /**
     * In right-map mode, the pager and the fragment container get the tablet_left_area width, and
     * the map background fills the space to their right below the toolbar. Otherwise the map
     * background shrinks to 0x0 and the pager, the container and its children fill the screen. In
     * both modes a hitlist on top resets its menu and is resumed, so it redraws for the new
     * layout.
     */
    private void updateViews() {
        Log.info("afterSizeChange", "updateViews, rightMap: " + App.hasMapOnRight());

        if (App.hasMapOnRight()) {
            int WIDTH_PX = (int) getResources().getDimension(R.dimen.tablet_left_area);
            RelativeLayout.LayoutParams rl_compatibleLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            rl_compatibleLayout.leftMargin = WIDTH_PX;
            rl_compatibleLayout.addRule(RelativeLayout.BELOW, R.id.toolbar_tb_main);

            View mapView = BaseActivity.this.findViewById(R.id.map_background);
            mapView.setLayoutParams(rl_compatibleLayout);

            FrameLayout.LayoutParams fl_compatibleLayout = new FrameLayout.LayoutParams(WIDTH_PX,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            BaseActivity.this.findViewById(R.id.view_pager).setLayoutParams(fl_compatibleLayout);
            BaseActivity.this.findViewById(de.cyrilin.app.expandlib.R.id.container).setLayoutParams(fl_compatibleLayout);
            if (fragmentHandler != null) {
                fragmentHandler.checkMapSearchFragment();

                // Removes any map fragment stacked in the left column. It then places the tablet
                // map in its right-hand area if that has not happened yet; getTabletMap reuses an
                // existing instance found by tag.
                fragmentHandler.removeLeftMapFragment();
                if (!fragmentHandler.isMapInited()) {
                    fragmentHandler.initTabletMapFragment(getTabletMap(), R.id.area_map_tablet);
                }
            }
        } else {
            RelativeLayout.LayoutParams rl_compatibleLayout = new RelativeLayout.LayoutParams(0, 0);

            View mapView = BaseActivity.this.findViewById(R.id.map_background);
            mapView.setLayoutParams(rl_compatibleLayout);

            FrameLayout.LayoutParams fl_compatibleLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            BaseActivity.this.findViewById(R.id.view_pager).setLayoutParams(fl_compatibleLayout);
            if (fragmentHandler != null) {
                fragmentHandler.checkMapSearchFragment();
            }

            ViewGroup container = findViewById(de.cyrilin.app.expandlib.R.id.container);
            container.setLayoutParams(fl_compatibleLayout);
            // Each direct child of the container is stretched to full size as well, so fragments
            // laid out for the narrow column fill the screen again.
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                view.setLayoutParams(fl_compatibleLayout);
                if (view instanceof ViewGroup) {
                    for (int z = 0; z < ((ViewGroup) view).getChildCount(); z++) {
                        final View child = container.getChildAt(z);
                        if (child != null) {
                            child.setLayoutParams(fl_compatibleLayout);
                        }
                    }
                }
            }
        }

        if (fragmentHandler != null && fragmentHandler.getCurrentFragment() instanceof HitlistFragment) {
            HitlistFragment f = (HitlistFragment) fragmentHandler.getCurrentFragment();
            f.resetMenuConfig();
            f.onResumeInTopFragment();
        }
    }

    /**
     * Hides the keyboard for the focused view, if there is one. It also sets the window's
     * soft-input mode to always hidden, so the keyboard does not reappear on its own when focus
     * returns.
     */
    public void hideSoftKeyboard() {
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void showSoftKeyboardFor(final View viewToFocus) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(viewToFocus, 0);
    }

    /**
     * Holds all attached fragments
     */
    List<WeakReference<Fragment>> fragList = new ArrayList<>();
    /**
     * Created in the constructor for this activity. onRequestPermissionsResult forwards results to
     * it, and it runs the requests built for speech, contacts and the dialer flow.
     */
    public final PermissionRequester permissionRequester;

    /**
     * Holds the optional views at the top of the main ui
     */
    private ViewGroup optionalFilterBar;

    /**
     * Enables vector drawables from resources before any view is inflated.
     */
    public BaseActivity() {
        super();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        permissionRequester = new PermissionRequester(this);
    }


    /*
    Holds the view over all other, that passes touches on to a shown progress dialog
     */
    protected View globalClickOverlay;

    @Override

    public void onAttachFragment(Fragment fragment) {
        // Each attached fragment is held only through a weak reference, so this list does not keep
        // fragments alive. Entries are never removed; getFragments skips the ones whose referent
        // has been cleared.
        fragList.add(new WeakReference<>(fragment));
        Log.info(TAG, "Fragment added: " + fragment.toString());
    }

    /**
     * Returns all registered fragments
     *
     * @param onlyDisplayed all fragments, or the ones that are visible on screen
     * @return List of fragments
     */
    public List<Fragment> getFragments(boolean onlyDisplayed) {
        ArrayList<Fragment> list = new ArrayList<>();
        for (WeakReference<Fragment> rec : fragList) {
            Fragment f = rec.get();
            if (f == null)
                continue;

            // Fragment.isVisible() requires the fragment to be added, not hidden and to have a
            // view attached to a window.
            if (onlyDisplayed && !f.isVisible())
                continue;

            list.add(f);
        }
        return list;
    }

    public void addFragment(BaseFragment fragment, String tag) {
        fragmentHandler.addFragment(fragment, tag);
    }


    /**
     * The station and callback are set before the fragment is added. The fragment is returned so
     * the caller can keep working with it.
     */
    public FuelStationRegistrationFragment showFuelStationRegistrationFragment(FuelStation entry, LocalTopsHelper.FavoritesEditCallback favoritesEditCallback) {
        final FuelStationRegistrationFragment fuelStationRegistrationFragment = FuelStationRegistrationFragment.newInstance();
        fuelStationRegistrationFragment.setStationAndRegister(entry, favoritesEditCallback);
        fragmentHandler.addFragment(fuelStationRegistrationFragment, "FuelStationRegistrationFragment");
        return fuelStationRegistrationFragment;
    }

    public void showCinemaRegistrationFragment(Cinema entry, LocalTopsHelper.FavoritesEditCallback favoritesEditCallback) {
        final CinemaRegistrationFragment cinemaRegistrationFragment = CinemaRegistrationFragment.newInstance();
        cinemaRegistrationFragment.checkAndSetRegister(entry, favoritesEditCallback);
        fragmentHandler.addFragment(cinemaRegistrationFragment, "CinemaRegistrationFragment");
    }

    /**
     * Unlike the fuel and cinema variants, the fragment is added before the message and callback
     * are set on it.
     */
    public MessageRegistrationFragment showMessageRegistrationFragment(Message entry, LocalTopsHelper.FavoritesEditCallback favoritesEditCallback) {
        final MessageRegistrationFragment messageRegistrationFragment = MessageRegistrationFragment.newInstance();
        fragmentHandler.addFragment(messageRegistrationFragment, "MessageRegistrationFragment");
        messageRegistrationFragment.setMessageAndRegister(entry, favoritesEditCallback);
        return messageRegistrationFragment;
    }


    /**
     * In right-map mode, an existing tablet map is updated in place: HITLIST shows the search's
     * hits and HITITEM shows one item, while other types leave it unchanged. Without a tablet map,
     * one is created with the given data and placed in the right area. In single-pane mode, a
     * full-screen map is pushed and counted as a content page.
     */
    public void showMapFragment(ExpandableSearch searchData, HitItem item, ShowOnMapType showOnMapType) {
        if (App.hasMapOnRight()) {
            if (mapTablet != null) {
                switch (showOnMapType) {
                    case HITLIST:
                        mapTablet.showHitlist(searchData);
                        break;
                    case HITITEM:
                        mapTablet.showHitItem(item);
                }
            } else {
                mapTablet = MapFragment.newInstance(searchData, item, showOnMapType);
                fragmentHandler.initTabletMapFragment(mapTablet, R.id.area_map_tablet);
            }

        } else {
            AgofTracking.onContentPageOpened();
            fragmentHandler.addFragment(MapFragment.newInstance(searchData, item, showOnMapType), MapFragment.TAG);
        }

    }


    /**
     * Has to run before any social login. It creates the Facebook callback manager that
     * onActivityResult forwards unmatched request codes to. It builds the Google client, which
     * asks for an id token for the server client id plus the e-mail address. It also stores the
     * review fragment that receives the tokens. Each call registers the Facebook callback again
     * and replaces all three.
     */
    public void showGolocalCreateFragment() {
        // Create GL CallbackManager
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // Registration CallBack
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Wipe.action("Login mit Facebook geklickt");
                // A success result without an access token counts as a failure and falls through
                // to the unsuccessful-login toast naming Facebook.
                if (loginResult != null) {
                    AccessToken mAccessToken = loginResult.getAccessToken();
                    if (mAccessToken != null) {
                        Log.debug("Login", "Login FB: success");
                        if (registerLoginFragment != null) {
                            final String fbToken = mAccessToken.getToken();
                            registerLoginFragment.onGolocalSocialLogin(new SocialLoginData(SocialLoginData.ESocialNetwork.FACEBOOK, fbToken));
                        }
                        return;
                    }
                }
                Log.debug("Login", "Login FB: fail ");
                final String errorMsg = getString(R.string.GLSocialLoginUnsuccessfulError, "Facebook");
                Toast.makeText(BaseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Wipe.action("Login mit Facebook geklickt");
                error.printStackTrace();
                // The error is logged as a connection failure of the Facebook interface and
                // reported with a long toast, unlike the short toast for a missing token.
                EarlyDetection.log(error, EDLevel.Error, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(null, EDInterface.Facebook), "facebook login failed");
                Toast.makeText(BaseActivity.this, R.string.FacebookLoginError, Toast.LENGTH_LONG).show();
            }
        });

        // GoogleServicelogin
        String mServerClientId = getString(R.string.golocal_server_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mServerClientId)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        registerLoginFragment = GolocalReviewFragment.newInstance();
        registerLoginFragment.setMediator(this);
        fragmentHandler.addFragment(registerLoginFragment, GolocalReviewFragment.TAG);
    }

    public void closeTopFragment() {
        fragmentHandler.closeTopFragment();
    }

    private void showSpeechFragmentInternal() {
        Wipe.page("Sprachsuche");
        AgofTracking.onContentPageOpened();
        fragmentHandler.addFragment(SpeechFragment.newInstance(), "SpeechFragment");
    }

    /**
     * The microphone permission is requested only when a speech recognizer exists; otherwise a
     * dialog explains that none is installed. Once the permission is available, the fragment is
     * pushed after 200 ms through a new Handler on the calling thread.
     */
    public void showSpeechFragment() {
        Wipe.action("Spracherkennung gestartet");
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            PermissionRequester.PermissionRequest request = new PermissionRequester.PermissionRequest(Manifest.permission.RECORD_AUDIO, R.string.permission_name_microphone) {
                @Override
                public void onPermissionsAvailable() {
                    new Handler().postDelayed(() -> showSpeechFragmentInternal(), 200);
                }
            };
            permissionRequester.performPermissionRequiringTask(request);
        } else {
            SimpleDialogs.showSimpleDialog(this, R.string.no_speech_recognizer_installed);
        }
    }

    public void showSettingFragment() {
        if (fragmentHandler != null) {
            fragmentHandler.addFragment(SettingsFragment.newInstance(), "SettingsFragment");
        }
    }

    public BaseFragment getCurrentFragment() {
        if (fragmentHandler != null) {
            return fragmentHandler.getCurrentFragment();
        }
        return null;
    }

    public MainFragmentsAdapter.MainFragment getCurrentMainFragment() {
        if (fragmentHandler != null) {
            return fragmentHandler.getCurrentMainFragment();
        }
        return null;
    }

    public void scrollToMainFragment(int index) {
        if (fragmentHandler != null) {
            fragmentHandler.scrollToMainFragment(index);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(BaseActivity.this, R.string.GLConnectionError, Toast.LENGTH_LONG).show();
    }

    /**
     * Facebook counts as logged in when a current profile exists, and Google when a last signed-in
     * account exists. Any other provider returns false.
     */
    @Override
    public boolean isLoggedIn(ELoginProvider provider) {
        boolean logedIn = false;
        switch (provider) {
            case FACEBOOK:
                logedIn = Profile.getCurrentProfile() != null;
                break;
            case GOOGLE:
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
                logedIn = account != null;
                break;
        }
        return logedIn;
    }

    @Override
    public void logoutSocial(ELoginProvider provider) {
        switch (provider) {
            case FACEBOOK:
                LoginManager.getInstance().logOut();
                break;
            case GOOGLE:
                if (mGoogleSignInClient != null) {
                    mGoogleSignInClient.signOut();
                }
                break;
        }
    }

    /**
     * Results come back through onActivityResult: Google under CODE_GP_SIGN_IN, and Facebook
     * through the callback manager in the default branch.
     */
    @Override
    public void loginSocial(ELoginProvider provider) {
        switch (provider) {
            case FACEBOOK:
                Wipe.action("Login mit Facebook geklickt");
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case GOOGLE:
                Wipe.action("Login mit GooglePlus geklickt");
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), CODE_GP_SIGN_IN);
                break;
        }
    }
    // GoogleServices end

    static final String TAG = BaseActivity.class.getName();


    /**
     * Resolves the string resource, then follows the same reuse-or-create logic as the String
     * overload.
     */
    public void showProgressDialog(final int messageId, DialogInterface.OnCancelListener listener) {
        showProgressDialog(getResources().getString(messageId), listener);
    }

    /**
     * Wraps one progress dialog that can be pointed at a new message and a new cancel listener
     * while it stays on screen, instead of being closed and reopened. The always-listener is the
     * activity's dismiss listener; the current listener belongs to whoever showed the dialog last.
     * On cancel, each runs at most once, current before always, and both are then cleared.
     */
    static class RetargetableProgressDialog {
        final CustomDialogFragment progressDialog;
        private DialogInterface.OnCancelListener alwaysCancelListener;
        /**
         * Replaced by updateOnCancelListener while a cancel may be running. Every use takes this
         * object's monitor.
         */
        protected volatile DialogInterface.OnCancelListener currentCancelListener;
        protected CharSequence currentInfoText;

        RetargetableProgressDialog(CharSequence name, DialogInterface.OnCancelListener always, DialogInterface.OnCancelListener current, FragmentActivity activity) {
            this.alwaysCancelListener = always;
            this.currentCancelListener = current;
            this.currentInfoText = name;

            this.progressDialog = CustomDialogFragment.show(activity, new DialogData()
                    .customViewId(R.layout.dialog_progress)
                    .customViewListener(view -> {
                        // The custom view can be built after the constructor has returned. It
                        // reads the latest text under the same lock that updateOnCancelListener
                        // writes it under.
                        synchronized (this) {
                            ((TextView) view.findViewById(com.facebook.R.id.text)).setText(currentInfoText);
                        }
                    })
                    .cancelListener(di -> {
                        // The caller's listener runs first. The always-listener then dismisses the
                        // dialog and clears the wrapper in the activity.
                        synchronized (this) {
                            if (currentCancelListener != null) {
                                currentCancelListener.onCancel(di);
                                currentCancelListener = null;
                            }
                            if (alwaysCancelListener != null) {
                                alwaysCancelListener.onCancel(di);
                                alwaysCancelListener = null;
                            }
                        }
                    }));
        }


        /**
         * Swaps in the new caller's listener; the previous listener is dropped without being
         * called. The text is updated at once if the dialog view exists, or later through the view
         * listener if it does not.
         */
        public void updateOnCancelListener(CharSequence name, DialogInterface.OnCancelListener current) {
            synchronized (this) {
                this.currentCancelListener = current;
                this.currentInfoText = name;

                View dialogView = progressDialog.getView();

                if (dialogView != null) {
                    final TextView textView = dialogView.findViewById(com.facebook.R.id.text);
                    textView.setText(name);
                }
            }
        }

    }

    /**
     * The activity's single dialog wrapper, or null. It is set and cleared under the activity's
     * lock, but read without the lock in getProgressDialog and the touch overlay, hence volatile.
     */
    private volatile RetargetableProgressDialog progressDialog;
    /**
     * Passed as the always-listener, so cancelling the dialog also clears progressDialog through
     * dismissProgressDialog.
     */
    private final DialogInterface.OnCancelListener dismissDialogListener = di -> dismissProgressDialog();

    /**
     * A second call while a dialog is showing updates the text and replaces the cancel listener
     * rather than stacking dialogs. Only the first call creates and shows the wrapper.
     */
    public void showProgressDialog(final String message, DialogInterface.OnCancelListener listener) {
        synchronized (this) {
            if (progressDialog != null) {
                progressDialog.updateOnCancelListener(message, listener);
            } else {
                this.progressDialog = new RetargetableProgressDialog(message, dismissDialogListener, listener, BaseActivity.this);
            }
        }
    }

    public CustomDialogFragment getProgressDialog() {
        if (progressDialog == null)
            return null;

        return progressDialog.progressDialog;
    }

    /**
     * Returns true only when a dialog was present and was dismissed. A NullPointerException or
     * IllegalStateException from dismissing is logged and returns false. In that case the field
     * stays set, so a later call tries again.
     */
    public boolean dismissProgressDialog() {
        synchronized (this) {
            try {
                if (progressDialog == null) {
                    return false;
                }

                if (progressDialog.progressDialog != null) {
                    progressDialog.progressDialog.dismiss();
                }

                progressDialog = null;
                return true;
            } catch (NullPointerException npe) {
                Log.warn(TAG, "globalClickOverlay NPE at closing progress dialog", npe);
            } catch (IllegalStateException ise) {
                Log.warn(TAG, "globalClickOverlay ISE at closing progress dialog", ise);
            }

        }
        return false;
    }


    private CatSearchHandler catSearchHandler;
    private CatSearchAppointmentHandler catSearchAppointmentHandler;

    public CatSearchHandler getCatSearchHandler() {
        return catSearchHandler;
    }

    public CatSearchAppointmentHandler getCatSearchAppointmentHandler() {
        return catSearchAppointmentHandler;
    }

    /**
     * The drawer opens from the right. closeDrawer and onBackPressed use the same gravity.
     */
    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Clears the tablet map and goes back to the main pager
     */
    public void showMainPager() {
        if (mapTablet != null) {
            mapTablet.clearMap();
        }
        boolean returnedHome = false;
        // goBackHome runs only when something is stacked above the main pager. Its result decides
        // whether the main fragment is forced to resume below.
        if (!fragmentHandler.isTopFragment()) {
            returnedHome = fragmentHandler.goBackHome();
        }
        // force resume
        if (!App.hasMapOnRight() && returnedHome) {
            fragmentHandler.resumeMainFragment(4);
        }
    }

    /**
     * If the caller reports the permission as present, this opens the contacts app with an insert
     * intent for a new contact. Otherwise it first requests WRITE_CONTACTS and then uses
     * insert-or-edit, which lets the user add the data to an existing contact. The phone number is
     * the only mobile. The first e-mail and the first homepage fall back to empty strings, and the
     * composed address fills the postal field. Both paths track the same events with different
     * action labels.
     */
    public void saveToAddressBook(final HitItem item, boolean hasPermission) {
        if (hasPermission) {
            List<String> mobiles = new ArrayList<>();
            mobiles.add(item.getPhoneNumber());
            ArrayList<String> faxes = new ArrayList<>();
            insertOrEdit(false, item.getName(),
                    Iterables.getFirst(item.getEmails(), ""),
                    mobiles, faxes,
                    StringFormatTool.getAddressString(item.getCity(), String.valueOf(item.getZipCode()), item.getStreet(), item.getHouseNumber()),
                    Iterables.getFirst(item.getHomepages(), ""),
                    this);

            Wipe.detailAction(item.isPrivate(), "Neuen Kontakt erstellen", item.getId(), item.getItemNr(), item.getName(), item.isPremiumHititem());
            LocalTopsHelper.PreparedEagleEvent.from(item).track(EagleAction.ContactSaveDone);
            AgofTracking.onContentPageOpened();
        } else {
            final BaseActivity ctxt = this;
            PermissionRequester.PermissionRequest request = new PermissionRequester.PermissionRequest(R.string.msg_contact_failed_to_add_errmsg, ImmutableSet.of(android.Manifest.permission.WRITE_CONTACTS), R.string.permission_name_contacts) {
                @Override
                public void onPermissionsAvailable() {
                    List<String> mobiles = new ArrayList<>();
                    mobiles.add(item.getPhoneNumber());
                    ArrayList<String> faxes = new ArrayList<>();
                    insertOrEdit(true,
                            item.getName(),
                            Iterables.getFirst(item.getEmails(), ""),
                            mobiles, faxes,
                            StringFormatTool.getAddressString(item.getCity(), String.valueOf(item.getZipCode()), item.getStreet(), item.getHouseNumber()),
                            Iterables.getFirst(item.getHomepages(), ""),
                            ctxt);

                    Wipe.detailAction(item.isPrivate(), "Zu Kontakt hinzufügen", item.getId(), item.getItemNr(), item.getName(), item.isPremiumHititem());
                    LocalTopsHelper.PreparedEagleEvent.from(item).track(EagleAction.ContactSaveDone);
                    AgofTracking.onContentPageOpened();
                }
            };

            permissionRequester.performPermissionRequiringTask(request);
        }
    }

    /**
     * Builds a contacts intent: edit true means insert-or-edit of one item, false means inserting
     * into the contacts directory. The parameter named notes fills the postal address and must not
     * be null; an empty value leaves it out. homeurl goes into the notes field, and both it and
     * email are added only when they have text. The context must be an Activity, because the cast
     * below starts the intent for a result with request code 435.
     */
    public void insertOrEdit(boolean edit, String name, String email, List<String> mobiles, List<String> fax, String notes, String homeurl, Context activity) {
        Intent i = null;
        if (edit) {
            i = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            i.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        } else {
            i = new Intent(Intent.ACTION_INSERT);
            i.setType(ContactsContract.Contacts.CONTENT_TYPE);
        }

        i.putExtra(ContactsContract.Intents.Insert.NAME, name);
        if (notes.length() > 0) {
            i.putExtra(ContactsContract.Intents.Insert.POSTAL, notes);
            i.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER);
        }

        // The callers in this class pass exactly one mobile and no fax, so for them only this
        // main-phone slot is filled.
        if (mobiles.size() == 1) {
            String val = mobiles.get(0);
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_MAIN;
            i.putExtra(ContactsContract.Intents.Insert.PHONE, val);
            i.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, type);
            Log.debug(TAG, "inserting phone / type: {} / {}", val, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
        }
        if (mobiles.size() == 2) {
            String val = mobiles.get(1);
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            i.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, val);
            i.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, type);
            Log.debug(TAG, "inserting phone / type: {} / {}", val, type);
        }

        if (fax.size() == 1) {
            String val = fax.get(0);
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
            i.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, val);
            i.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, type);
            Log.debug(TAG, "inserting phone / type: {} / {}", val, type);
        } else if (mobiles.size() == 3) {
            String val = mobiles.get(2);
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
            i.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, val);
            i.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, type);
            Log.debug(TAG, "inserting phone / type: {} / {}", val, type);
        }

        if (StringFormatTool.hasText(email)) {
            i.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
            i.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_OTHER);
        }
        if (StringFormatTool.hasText(homeurl)) {
            i.putExtra(ContactsContract.Intents.Insert.NOTES, homeurl);
        }

        // Extra that asks the contacts editor to finish after saving, so the user comes back to
        // this screen.
        i.putExtra("finishActivityOnSaveCompleted", true);
        ((Activity) activity).startActivityForResult(i, 435);
    }

    /**
     * Writes the item as a vCard in ISO-8859-1 to contact.vcf in the app's external files
     * directory, replacing any earlier file, and then shares it together with a text body. Above
     * Lollipop, the file is exposed through the fileprovider authority; older versions get a plain
     * file uri. If writing fails, the error is logged and nothing is shared or tracked.
     */
    public void sendContact(HitItem item) {
        final String vCardContactString = Convert.hititem2Vcard(item);
        try {
            File file = new File(getExternalFilesDir(null), "contact.vcf");
            final OutputStreamWriter stream = new OutputStreamWriter(new FileOutputStream(file), Charsets.ISO_8859_1);
            stream.write(vCardContactString);
            stream.close();

            Uri uri = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                uri = FileProvider.getUriForFile(this, "de.dralalin.tbcommon.fileprovider", file);
            } else {
                uri = Uri.parse("file://" + file.getAbsolutePath());
            }

            final String mailBodyText = Convert.contactText(item);

            AppLinks.sendContact(getString(R.string.share_contact), mailBodyText, uri, "", this);
            LocalTopsHelper.PreparedEagleEvent.from(item).track(EagleAction.ShareStart);
        } catch (IOException e) {
            Log.error(TAG, "Sending contact failed!", e);
        }

    }

    /**
     * A helper for all permission requesting
     *
     * @param requestCode  callback requestCode
     * @param permissions  requested permissions
     * @param grantResults status from user rights
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.info(TAG, "onRequestPermissionResult called", requestCode, permissions, grantResults);
        // The requester matches the request code against its own pending requests and runs their
        // available or missing callbacks.
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Holds the wipe tracking handle of the current page
     */
    protected EventHandle wipePageEventHandle;

    /**
     * Any returning activity clears the exit marker, so back navigates normally again afterwards.
     * Code 100 ends the overlay permission step. Code 1 is the return from the app settings. The
     * Google code hands the id token to the review fragment. Every other code goes to the Facebook
     * callback manager, if one exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        exitAppIfLeavingThis = null;
        switch (requestCode) {
            case REQUEST_PERMISSION_SHOW_OVERLAY_ID:
                isPermissionRequestStarted = false;
                break;
            case 1:
                // back from the app settings, so check if we have permissions and act accordingly
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServiceProvider.init(this, null);
                } else {
                    LocationServiceProvider.disable();
                }
                break;
            case CODE_GP_SIGN_IN:
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException with the sign-in status code when the sign-in
                    // failed.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    Log.debug("Login", "Login: success");
                    if (registerLoginFragment != null) {
                        registerLoginFragment.onGolocalSocialLogin(new SocialLoginData(SocialLoginData.ESocialNetwork.GOOGLE_PLUS, account.getIdToken()));
                    }
                } catch (ApiException e) {
                    Log.debug("Login", "Login: fail:" + e.getStatusCode());
                    e.printStackTrace();
                    Log.error(TAG, "signInResult:failed code=" + e.getStatusCode());
                    final String errorMsg = getString(R.string.GLSocialLoginUnsuccessfulError, "Google");
                    // The sign-in intent returns this status when the user aborts it. That case
                    // gets no toast.
                    if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
        }
    }

    // this is just a wrapper around the mapTablet var to initialize the map when first accessed
    public MapFragment getTabletMap() {
        // Only acts in right-map mode while no map is held. It first reuses a map fragment already
        // registered under MapFragment.TAG, for example after recreation, and only then creates an
        // empty default one. In single-pane mode it returns whatever is held, which may be null.
        if (App.hasMapOnRight() && mapTablet == null) {
            mapTablet = (MapFragment) getSupportFragmentManager().findFragmentByTag(MapFragment.TAG);
            if (mapTablet == null) {
                mapTablet = MapFragment.newInstance(null, null, ShowOnMapType.DEFAULT);
            }
        }
        return mapTablet;
    }

    public void setWipePageEventHandle(EventHandle wipePageEventHandle) {
        this.wipePageEventHandle = wipePageEventHandle;
    }

    public EventHandle getWipePageEventHandle() {
        return this.wipePageEventHandle;
    }

    /**
     * Property to detect or announce a change of the {@link App#hasMapOnRight()} method
     */
    private static boolean hasMapOnRightChanged = false;

    /**
     * "Stores" the property {@link App#hasMapOnRight()} for the current {@link BaseActivity} "instance"
     */
    private static boolean hasMapOnRight = false, hasMapOnRightInited = false;

    /**
     * Tablets only. In landscape mode, NOSENSOR stops the device sensor from rotating the screen;
     * otherwise orientation follows the sensor again.
     */
    public void setOrientationForSearchMap(boolean areLandscape) {
        if (App.isTablet) {
            if (areLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }


    @Override
    public void onNewIntent(Intent newIntent) {
        Log.debug("nougatstuff", "new Intent " + newIntent.getData());
        this.setIntent(newIntent);
    }

    /**
     * Request code for the system overlay settings screen; onActivityResult clears
     * isPermissionRequestStarted when it returns.
     */
    private static final int REQUEST_PERMISSION_SHOW_OVERLAY_ID = 100;
    private static final int REQUEST_PERMISSION_SHOW_SETTINGS_ID = 200;
    private boolean isStartedFromVNavi;

    /**
     * A VNavi start is recognized either by the exact custom-scheme data uri compared below or by
     * the boolean extra START_VNAVI. A null intent, or neither of the two, gives false.
     */
    private boolean shouldHandleVNaviStart(Intent intent) {
        if (intent == null) {
            return false;
        }
        final Uri d = intent.getData();
        if (d != null && "dralalin://Start_VNavi".equals(d.toString())) {
            return true;
        }
        if (intent.getBooleanExtra("START_VNAVI", false)) {
            return true;
        }
        return false;
    }

    /**
     * Counts every display in key-value storage. The first display shows a continue button and an
     * info text and waits for a tap. Every later display hides both and forwards after 2.5 s.
     * Because onResume calls this method, each resume in VNavi mode increments the counter.
     */
    public void showVNaviLandingPage() {
        // count the V-Navi starts
        int startCounter = KeyValueStorage.getInt("START_VNAVI", this);
        startCounter++;
        KeyValueStorage.saveKeyValue(BaseActivity.this, "START_VNAVI", startCounter);

        // The main layout may be current if the VNavi start arrived later through onNewIntent. The
        // landing layout is then set before its views are looked up.
        RelativeLayout btnContinue = findViewById(R.id.rl_button);
        if (btnContinue == null) {
            setContentView(R.layout.activity_vnavi_landing);
            btnContinue = findViewById(R.id.rl_button);
        }
        TextView infoTxt = findViewById(R.id.tv_vnavi_landing_page_info2);

        // tablet V-Navi start layout
        if (App.hasMapOnRight()) {
            // In right-map mode, the landing content is limited to the width of the left column.
            int WIDTH_PX = (int) getResources().getDimension(R.dimen.tablet_left_area);
            FrameLayout.LayoutParams fl_compatibleLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            fl_compatibleLayout.width = WIDTH_PX;

            findViewById(R.id.rl_main_vnavi_landing).setLayoutParams(fl_compatibleLayout);
        }

        if (startCounter == 1) { //first V-NAVIgation
            AgofTracking.onCustomPageOpened("VNavi freischalten");
            btnContinue.setVisibility(View.VISIBLE);
            infoTxt.setVisibility(View.VISIBLE);
            TextView tvContinue = findViewById(R.id.tv_vnavi_continue);
            tvContinue.setOnClickListener(v -> callbackVNaviAndFinish());
        } else {
            AgofTracking.onCustomPageOpened("VNavi aufrufen");
            btnContinue.setVisibility(View.INVISIBLE);
            infoTxt.setVisibility(View.INVISIBLE);
            BaseActivity activity = this;
            new Handler().postDelayed(() -> activity.callbackVNaviAndFinish(), 2500);
        }
        Wipe.nonInteractiveEvent("IVW Screen V-Navi");
    }

    /**
     * Starts the VNavi app and finishes this activity, which also reports the app quit to
     * tracking.
     */
    private void callbackVNaviAndFinish() {
        IntentTool.startVNaviFree(this);
        this.finish();
    }

    /**
     * Returns a Actvity from any Context object or null.
     */
    public static Activity contextToActivityOrNull(Context context) {
        // Unwraps base contexts until an Activity appears. It returns null at the first context
        // that is neither a wrapper nor an Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }

    /**
     * Returns a BaseActivity from any Context object or null.
     */
    @Nullable
    public static BaseActivity contextToBaseActivityOrNull(Context context) {
        // Same unwrapping, but it stops only at a BaseActivity. Any other Activity in the chain is
        // treated like an ordinary wrapper and unwrapped further.
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof BaseActivity) {
            return (BaseActivity) context;
        } else {
            return null;
        }
    }



    /**
     * In right-map mode, the App.initActivity callback creates the fragment handler if none exists
     * yet and places a fresh default tablet map in the right area. In single-pane tablet mode, a
     * map search fragment on top is resumed instead. Each run clears the back-from-background flag
     * and starts IRL tracking; a failure there is only logged.
     */
    private void initApp() {
        App.initActivity(this, tabletMode -> {
                    if (App.hasMapOnRight()) {
                        if (fragmentHandler == null) {
                            mainToolbar = findViewById(R.id.toolbar_tb_main);
                            fragmentHandler = new FragmentHandler(de.cyrilin.app.expandlib.R.id.container, getSupportFragmentManager(), drawerLayout, mainToolbar, this);
                            fragmentHandler.initMainFragments(R.id.view_pager, R.id.recycler_tab_layout);
                        } else {
                            Log.debug("BaseActivity", "re-onCreate of existing instance");
                        }
                        mapTablet = MapFragment.newInstance(null, null, ShowOnMapType.DEFAULT);
                        fragmentHandler.initTabletMapFragment(mapTablet, R.id.area_map_tablet);
                    } else {
                        if (tabletMode) {
                            if (fragmentHandler != null && fragmentHandler.getCurrentFragment() != null && fragmentHandler.getCurrentFragment() instanceof MapSearchFragment) {
                                fragmentHandler.getCurrentFragment().onResumeInTopFragment();
                            }
                        }
                    }

                    isActivityBackfromBackground = false;
                    try {
                        AgofTracking.initIRL(BaseActivity.this);
                        AgofTracking.startIRL();
                    } catch (Exception e) {
                        Log.warn("failed to intitialize agof");
                    }
                }
        );
    }


    /**
     * Holds the state of the last displayed fragment for onSaveInstanceState
     */
    protected Bundle bundleForStateSaving;


    //-- handle lifecycle states ---------------------------------------------------------------------------------------------

    /**
     * Sets the curretly shown fragment for storing it into the outState
     *
     * @param fragInNQuestion Fragment
     */
    public void setDisplayedFragmentForStateStoring(BaseFragment fragInNQuestion) {
        // Rewrites the bundle on every call, so only the latest fragment is remembered. A hitlist
        // saves the query of the most recently shown hitlist. Details save their hitlist's query
        // plus the selected index, or nothing at all when no details item is recorded. Settings,
        // speech, favorites and legals save only their name. Any other fragment leaves the bundle
        // empty.
        if (bundleForStateSaving == null) {
            bundleForStateSaving = new Bundle();
        } else {
            bundleForStateSaving.clear();
        }

        if (fragInNQuestion instanceof HitlistFragment) {
            bundleForStateSaving.putString("last_fragment_shown", "HitlistFragment");
            ExpandableSearch hitlist = App.searchHelper.searchStack.recentlyDisplayedHitlist();
            if (hitlist != null) {
                SearchData search4save = hitlist.getQuery();
                bundleForStateSaving.putSerializable("search_data", search4save);
            }
        } else if (fragInNQuestion instanceof DetailsFragment) {
            HitItem detailsItem = App.searchHelper.searchStack.recentlyDisplayedDetails();
            if (detailsItem != null) {
                bundleForStateSaving.putString("last_fragment_shown", "DetailsFragment");
                ExpandableSearch hitlist = detailsItem.getHitList();
                SearchData search4save = hitlist.getQuery();
                bundleForStateSaving.putSerializable("search_data", search4save);
                DetailsFragment df = (DetailsFragment) fragInNQuestion;
                bundleForStateSaving.putInt("selected_index", df.getSelectedIndex());
            }
        } else if (fragInNQuestion instanceof SettingsFragment) {
            bundleForStateSaving.putString("last_fragment_shown", "SettingsFragment");
        } else if (fragInNQuestion instanceof SpeechFragment) {
            bundleForStateSaving.putString("last_fragment_shown", "SpeechFragment");
        } else if (fragInNQuestion instanceof MyPlaceFragment) {
            bundleForStateSaving.putString("last_fragment_shown", "FavContentLoader");
        } else if (fragInNQuestion instanceof LegalsFragment) {
            bundleForStateSaving.putString("last_fragment_shown", "LegalsFragment");
        }
    }

    /**
     * True after onRestart, meaning this same instance came back from being stopped; each run of
     * the initApp callback clears it. onRestoreInstanceState uses it to choose between trusting
     * the fragment manager and rebuilding the screen.
     */
    private boolean isActivityBackfromBackground = false;

    public boolean isActivityBackfromBackground() {
        return isActivityBackfromBackground;
    }

    @Override
    protected void onRestart() {
        Log.debug("nougatstuff", "onRestart #{}", System.identityHashCode(this));
        isActivityBackfromBackground = true;
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Log.debug("nougatstuff", "onStart #{}", System.identityHashCode(this));
        App.isDebug();
        // NavConnectors is started before the framework's onStart.
        NavConnectors.instance.onStart(this);
        super.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds the remembered fragment info. If a stacked fragment, rather than a pager page, is
        // on top, a fragment-manager reference to it is also stored under stackedFragment.
        super.onSaveInstanceState(outState);
        if (bundleForStateSaving != null) {
            outState.putAll(bundleForStateSaving);
        }

        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && !(currentFragment instanceof MainFragmentsAdapter.MainFragment)) {
            this.getSupportFragmentManager().putFragment(outState, "stackedFragment", currentFragment);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Skipped in VNavi mode. In single-pane mode, when a stacked fragment came back and this
        // instance only returned from the background, the fragment manager's own restore is
        // enough. In every other case, the saved name drives a rebuild: hitlist and details run
        // the saved search again, and details then reopen the saved index. Favorites, settings,
        // speech and legals are simply opened again.
        super.onRestoreInstanceState(savedInstanceState);
        Log.debug("nougatstuff", "onRestoreInstanceState #{}", System.identityHashCode(this), fragmentHandler);
        if (isStartedFromVNavi) {
            return;
        }
        // Resolves the reference written in onSaveInstanceState, or gives null when none was
        // stored.
        BaseFragment restoredFragment = (BaseFragment) this.getSupportFragmentManager().getFragment(savedInstanceState, "stackedFragment");
        if (!hasMapOnRight && restoredFragment != null) {
            Log.debug("nougatstuff", "onRestoreInstanceState restoring stacked {} isadded={} isdetached={} getHost={}", restoredFragment.getTag(), restoredFragment.isAdded(), restoredFragment.isDetached(), restoredFragment.getHost());

            Log.debug("nougatstuff", "onRestoreInstanceState fragmentByTag={} isActivityBackfromBackground()={}", this.getSupportFragmentManager().findFragmentByTag(restoredFragment.getTag()), isActivityBackfromBackground());

            if (isActivityBackfromBackground()) {
                Log.debug("nougatstuff", "onRestoreInstanceState shortcutting because from background");
                // came back from a background, not from critical memory pressure
                return;
            }

            // app got killed by os
            Log.debug("nougatstuff", "onRestoreInstanceState reloading stored search because not from in memory backround");
        }

        String lastLoadedFragment = savedInstanceState.getString("last_fragment_shown");
        if ("HitlistFragment".equals(lastLoadedFragment)) {
            Serializable datSerialized = savedInstanceState.getSerializable("search_data");
            if (datSerialized != null) {
                SearchData dat = (SearchData) datSerialized;
                App.searchHelper.startSearch(BaseActivity.this, dat, false, null, null, null);
            }
        } else if ("DetailsFragment".equals(lastLoadedFragment)) {
            Serializable datSerialized = savedInstanceState.getSerializable("search_data");
            if (datSerialized != null) {
                SearchData dat = (SearchData) datSerialized;
                // -1 is the default when no index was saved; restartSearchToDetail then shows only
                // the list.
                int selectedIndex = savedInstanceState.getInt("selected_index", -1);
                this.restartSearchToDetail(dat, selectedIndex);
            }
        } else if ("FavContentLoader".equals(lastLoadedFragment)) {
            fragmentHandler.addFragmentFromNavigationDrawer(MyPlaceFragment.newInstance(null), "FavContentLoader");
        } else if ("SettingsFragment".equals(lastLoadedFragment)) {
            showSettingFragment();
        } else if ("SpeechFragment".equals(lastLoadedFragment)) {
            showSpeechFragment();
        } else if ("LegalsFragment".equals(lastLoadedFragment)) {
            fragmentHandler.addFragmentFromNavigationDrawer(LegalsFragment.newInstance(null), "LegalsFragment");
        }
    }

    /**
     * Runs the saved search again. When the result arrives, the hitlist is shown and, for an index
     * of 0 or more, that entry is opened through its own click handler, as if it had been tapped.
     * For example, a saved index of 3 reopens the fourth hit; -1 shows only the list.
     */
    private <X extends TypedExpandableSearch<X, H, R, C>, H extends TypedExpandableSearch<X, H, R, C>.TypedHitItem, R, C> void restartSearchToDetail(SearchData<X, H, R, C> lastData, int index) {
        App.searchHelper.startSearch(BaseActivity.this, lastData, false, null, null, searchResult -> {
            showHitlist(searchResult);
            if (index > -1) {
                H entry = searchResult.get(index);
                if (entry != null) {
                    entry.onHitlistClick(BaseActivity.this);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.debug("nougatstuff", "onStop #{}", System.identityHashCode(this));
        // A NullPointerException from stopping IRL tracking is printed and ignored, so onStop
        // always completes.
        try {
            AgofTracking.stopIRL();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes this activity and opens the uri in the first activity that resolves a plain http
     * link. The search uses MATCH_ALL, and the intent is pinned to that activity's package.
     * Entries without package info are skipped. If none qualifies, the intent stays unpinned and
     * the system chooses the handler.
     */
    public void rejectUri(Uri targetUri) {
        // Hand the uri to the first app that handles plain http links, so it doesn't come back to us.

        Intent reject = new Intent(Intent.ACTION_VIEW, targetUri);

        final int flags = PackageManager.MATCH_ALL;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/"));
        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(browserIntent, flags);
        for (ResolveInfo resInfo : resolveInfo) {
            if (resInfo == null || resInfo.activityInfo == null || resInfo.activityInfo.packageName == null) {
                continue;
            }
            reject.setPackage(resInfo.activityInfo.packageName);
            break;
        }

        this.finish();
        this.startActivity(reject);
    }

    @Override
    public void finish() {
        // Every finish reports the app quit to tracking first, including those from back handling,
        // VNavi forwarding and rejectUri.
        AgofTracking.onAppQuit();
        super.finish();
    }

    @Override
    protected void onResume() {
        // A VNavi start can also arrive through onNewIntent, so the current intent is checked
        // again unless VNavi mode is already set. In main mode, the fragment handler and the
        // tablet map resume, a notification start is checked once LocalTops is ready, location
        // resumes, and the intent goes to the deep-link handler.
        super.onResume();
        if (!isStartedFromVNavi) {
            isStartedFromVNavi = shouldHandleVNaviStart(getIntent());
        }
        if (isStartedFromVNavi) {
            showVNaviLandingPage();
        } else {
            if (fragmentHandler != null) {
                fragmentHandler.onResume();
            }

            if (App.hasMapOnRight()) {
                if (mapTablet != null) {
                    mapTablet.onResume();
                }
            }


            if (App.isLocalTopsInitialized) {
                LocalTopsHelper.isStartedFromNotification(this);
            }

            LocationServiceProvider.onResume();

            Intent intent = getIntent();
            if (intentHandler.handleIntent(intent, this)) {
                intent.setData(null);
                setIntent(intent);
            }
        }
    }

    public void updateTitleBar(TitleBarConfigurer configurer) {
        fragmentHandler.updateTitleBar(configurer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates pause while the activity is not in the foreground; onResume resumes
        // them.
        LocationServiceProvider.onPause();
        Api.setPowerSavingMode(0, true);
    }

    @Override
    public void onBackPressed() {
        if (isStartedFromVNavi) {
            return;
        }

        if (isCDTermsShown && cdTermsFragment != null) {
            runOnUiThread(() -> cdTermsFragment.dismiss());
            isCDTermsShown = false;
        } else {
            final BaseFragment current = fragmentHandler.getCurrentFragment();
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                // Counts the pops across the repeated runs of this same runnable.
                AtomicInteger count = new AtomicInteger(0);

                @Override
                public void run() {
                    final BaseFragment fragment = fragmentHandler.getCurrentFragment();
                    // After a map-on-right change, and while the top fragment has the same class
                    // as the one on top at the press (details excepted), the top is popped and the
                    // check is repeated every 200 ms. Once it stops, a fragment revealed by at
                    // least one pop is resumed. If that fragment is the search page, the handler
                    // returns home.
                    if (hasMapOnRightChanged && !(current instanceof DetailsFragment) && fragment.getClass().equals(current.getClass()) && !isDestroyed) {
                        try {
                            fragmentHandler.popBackStack();
                            count.incrementAndGet();
                            handler.postDelayed(this, 200);
                        } catch (IllegalStateException e) {
                            // if fragment destroyed for some reason, commiting will return exception
                        }
                    } else {
                        if (count.get() > 0) {
                            fragment.onResumeInTopFragment();
                        }
                    }

                    if (fragment instanceof SearchFragment) {
                        // back on the search page: return to home
                        fragmentHandler.goBackHome();
                    }
                    Log.info(TAG, fragmentHandler.getCurrentFragment().toString());
                }
            };
            handler.postDelayed(r, 200);

            // An open drawer only closes. Otherwise the fragment handler gets the press, unless
            // the top fragment is the exit marker. When the marker is on top and the handler has
            // not taken the press, the activity finishes. When nothing is stacked to handle it,
            // the default back behaviour runs.
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                boolean canHandleBackpress = false;
                if (fragmentHandler != null) {
                    boolean shouldExitLoop = (exitAppIfLeavingThis != null) && (fragmentHandler.getCurrentFragment() == exitAppIfLeavingThis);
                    if (!shouldExitLoop) {
                        canHandleBackpress = fragmentHandler.onBackPressed();
                    }
                    if (!canHandleBackpress) {
                        if (shouldExitLoop) {
                            exitAppIfLeavingThis = null;
                            finish();
                            return;
                        }
                    } else {
                        // was handled by mainlogic
                        return;
                    }
                }
                super.onBackPressed();
            }
        }
    }

    public ViewGroup getOptionalFilterBar() {
        return optionalFilterBar;
    }

    public static DialogData makeDialogDataForAnchor(View anchorToRest, Context context) {
        return setupDialogDataForAnchor(new DialogData(), anchorToRest, context);
    }

    /**
     * A dialog is positioned next to its anchor only in right-map mode and only when no ancestor
     * of the anchor is a NavigationDrawerView. Every other case, including a null anchor, gets a
     * back button instead. For example, a button in the tablet's left column gets an anchored
     * dialog, while the same button inside the drawer gets a plain dialog with a back button.
     */
    public static DialogData setupDialogDataForAnchor(final DialogData dialogData, View anchorToRest, Context context) {
        // anchored dialogs only for views outside the navigation drawer while the map is on the right
        boolean isOutsideDrawer = false;
        if (anchorToRest != null && App.hasMapOnRight()) {
            isOutsideDrawer = true;
            for (ViewParent parent = anchorToRest.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof NavigationDrawerView) {
                    isOutsideDrawer = false;
                    break;
                }
            }
        }

        if (isOutsideDrawer) {
            dialogData.withRelativePosition(anchorToRest, 0);
        } else {
            dialogData.negativeButton(context.getString(R.string.back));
        }

        return dialogData;
    }

    public boolean doDetailsNeedReinit() {
        return detailsNeedReinit;
    }

    public void setDetailsNeedReinit(boolean rebuild) {
        detailsNeedReinit = rebuild;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mapTablet != null) {
            mapTablet.centerMultiplePois();
        }
    }

    /* Public Clever Dialer Functions - start */
    private boolean isCDTermsShown = false, shouldShowCDTermsAgain = false;
    /**
     * The terms dialog while it is shown. Back dismisses it while isCDTermsShown is true. Opening
     * the privacy page clears the field, and checkCDRequestDialog later shows a new dialog.
     */
    private CDTermsDialogFragment cdTermsFragment;

    /**
     * Runs the flow once more after the user left the terms dialog for the privacy page, then
     * clears the flag so it happens only once.
     */
    public void checkCDRequestDialog() {
        if (shouldShowCDTermsAgain) {
            initCleverDialer(false);
            shouldShowCDTermsAgain = false;
        }
    }

    /**
     * Skipped on tablets without a SIM and while a permission request is running. If the enabled
     * preference was never written, the terms dialog is shown. If it is true but not every
     * permission is granted, the reminder is shown. If it is enabled with every permission
     * granted, or was saved as false, nothing happens.
     */
    public void initCleverDialer(boolean calledFromSettings) {
        // if is a tablet without SIM card - return
        if (DeviceInfo.isTablet(this) && !hasSimSlot(this)) {
            return;
        }

        // if permission request is in process
        if (isPermissionRequestStarted) {
            return;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isAppInitEd = preferences.contains(getString(R.string.pref_cd_enabled_key));
        boolean isEnabled = preferences.getBoolean(getString(R.string.pref_cd_enabled_key), false);
        boolean isGiven = cdPermissionsGranted(this);
        if (isEnabled) {
            if (!isGiven) {
                if (isAppInitEd) {
                    showCDPermissionsRemindDialog(preferences, calledFromSettings);
                } else {
                    showCDRequestDialog();
                }
            }
        } else {
            if (!isAppInitEd) {
                showCDRequestDialog();
            }
        }
    }

    /**
     * True only when outgoing calls, call log, phone state and contacts are all granted. On M and
     * later, drawing over other apps must be allowed as well.
     */
    public boolean cdPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return !(ActivityCompat.checkSelfPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    || !Settings.canDrawOverlays(context));
        }
        return !(ActivityCompat.checkSelfPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Any SIM state other than absent counts as having a slot, including locked and unknown
     * states.
     */
    public static boolean hasSimSlot(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    /* Private Clever Dialer Functions - start */
    private void requestPermissionShowOverlay() {
        // Last step of the dialer permission flow. On M and later without the overlay permission,
        // a dialog leads to the system overlay settings with request code 100, and
        // isPermissionRequestStarted stays set until that screen returns. With the permission
        // present, or before M, the flag is cleared at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this.getApplicationContext())) {
                SimpleDialogs.showOneChoiceDialog(BaseActivity.this, R.string.missing_cd_overlay_permission, R.string.cd_go_to_overlay, new CustomDialogFragment.DialogEventListener() {
                    @Override
                    public void onPositiveClicked() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, REQUEST_PERMISSION_SHOW_OVERLAY_ID);
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }

                    @Override
                    public void onNegativeClicked() {
                    }
                });
            } else {
                isPermissionRequestStarted = false;
            }
        } else {
            isPermissionRequestStarted = false;
        }
    }

    /**
     * Shows a terms dialog that cannot be cancelled and marks it as shown for back handling.
     * Accepting it blocks further runs of initCleverDialer, requests the four call and contact
     * permissions, and continues with the overlay step once they are granted. Asking for privacy
     * info opens the legal privacy page and arranges for checkCDRequestDialog to show the terms
     * again.
     */
    private void showCDRequestDialog() {
        cdTermsFragment = new CDTermsDialogFragment();
        cdTermsFragment.setCDTermListener(new CDTermsDialogFragment.CDTermListener() {
            @Override
            public void onCDViewHidden() {
                isCDTermsShown = false;
            }

            @Override
            public void shouldShowPrivacyInfo() {
                shouldShowCDTermsAgain = true;
                fragmentHandler.addFragmentFromNavigationDrawer(LegalsFragment.newInstance(LegalsFragment.ELegalPage.PRIVACY), "LegalsFragment");
                isCDTermsShown = false;
                cdTermsFragment = null;
            }

            @Override
            public void onTermAccepted() {
                isPermissionRequestStarted = true;
                PermissionRequester.PermissionRequest request = new PermissionRequester.PermissionRequest(PermissionRequester.getStringList(Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)) {
                    @Override
                    protected void onPermissionsAvailable() {
                        requestPermissionShowOverlay();
                    }

                    @Override
                    protected void onPermissionsMissing() {
                    }
                };
                permissionRequester.performPermissionRequiringTask(request, true);
            }

            @Override
            public void onTermDenied() {
            }
        });
        cdTermsFragment.setCancelable(false);
        cdTermsFragment.show(this.getSupportFragmentManager(), CDTermsDialogFragment.TAG);
        isCDTermsShown = true;
    }

    /**
     * From settings the reminder always shows. Otherwise it shows only while the reminded
     * preference is true, which is its default. Confirming sets it false, so the automatic
     * reminder appears until the user has confirmed it once.
     */
    private void showCDPermissionsRemindDialog(final SharedPreferences preferences, boolean calledFromSettings) {
        if (calledFromSettings || preferences.getBoolean(getString(R.string.pref_cd_reminded_permissions), true)) {
            // This reminder asks for the same runtime permissions as the terms flow does.
            SimpleDialogs.showQuestionDialog(BaseActivity.this, R.string.missing_cd_title, R.string.missing_cd_permissoins, new CustomDialogFragment.DialogEventListener() {
                @Override
                public void onPositiveClicked() {
                    // Written before the request, so the automatic reminder stops even if the
                    // permissions are then denied.
                    preferences.edit().putBoolean(BaseActivity.this.getString(R.string.pref_cd_reminded_permissions), false).apply();
                    permissionRequester.performPermissionRequiringTask(new PermissionRequester.PermissionRequest(PermissionRequester.getStringList(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_CALL_LOG)) {
                        @Override
                        protected void onPermissionsAvailable() {
                            requestPermissionShowOverlay();
                        }

                        @Override
                        protected void onPermissionsMissing() {
                        }
                    }, true);
                }

                @Override
                public void onDismiss(DialogInterface dialog) {
                }

                @Override
                public void onNegativeClicked() {
                }
            });
        }
    }
}
