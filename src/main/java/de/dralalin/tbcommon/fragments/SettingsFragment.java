/*
 * Builds the settings screen. onCreateView inflates the layout, and initRootView wires each row
 * either to this fragment's onClick or to an inline toggle. onResumeInTopFragment re-reads stored
 * values through updateUI, so the checkboxes and summary texts match storage. Choices are kept in
 * KeyValueStorage or the default SharedPreferences and picked in anchored CustomDialogFragment
 * dialogs for the navigation app, map type, own phone number, items per page and fuel type. The
 * call-service rows are wired only on devices that are not SIM-less tablets, and their fields stay
 * null otherwise, so each method touching them repeats that device check.
 */
package de.dralalin.tbcommon.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.FuelTypeListData;
import de.dralalin.tbcommon.data.RadioListItem;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.preventdoubleclick.DoubleClickAvoidance;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.ButtonHeaderTextSelected;
import de.velravik.android.api.MapContent;
import de.velravik.android.api.enums.MapType;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.dialog.SimpleDialogs;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.app.nav.AbsNavConnector;
import de.cyrilin.app.nav.VNaviConnector;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Settingsfragment in diesem Fragment sollen flexible Einstellungen im laufenden
 * Betrieb moeglich sein.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "SettingsFragment";

    private ButtonHeaderTextSelected navResetGroup;
    private ButtonHeaderTextSelected mapSettings;
    /**
     * Supported map contents keyed by the MapType int value. SparseArray keeps its keys in
     * ascending order, so the index used by valueAt matches the order in which showMapModus builds
     * its list. fillAvailableMapTypesIfMissing fills it lazily and only while it is empty.
     */
    private SparseArray<MapContent> availableMapContents;
    private ButtonHeaderTextSelected phoneButton;
    private ButtonHeaderTextSelected hititemButton;
    private ButtonHeaderTextSelected fuelTypeButton;

    private CheckBox cbAllowedAGOF;
    private CheckBox cbAllowedAppsFlyer;
    private CheckBox cbAllowedWipe;
    private CheckBox cbAllowedLocalTopsTracking;

    /**
     * Display names for the vector and road map types. They are loaded in onCreateView before
     * initRootView so getMapTypeLabel can use them; other types fall back to the content's own
     * description.
     */
    private String labelVector;
    private String labelNormal;

    /**
     * Records a page view in both tracking classes as soon as the fragment object is created,
     * before it is attached or shown.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment settingsFragment = new SettingsFragment();
        Wipe.page("Einstellungen");
        AgofTracking.onOtherPageOpened();
        return settingsFragment;
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        labelVector = getString(R.string.map_vector);
        labelNormal = getString(R.string.map_normal);
        // initRootView looks up every row in rootView, so rootView must be assigned first;
        // initRootView returns early while it is null.
        initRootView();
        return rootView;
    }

    private void initRootView() {
        if (rootView == null) return;

        fuelTypeButton = (ButtonHeaderTextSelected) rootView.findViewById(R.id.fuel_type);
        fuelTypeButton.setOnClickListener(this);

        navResetGroup = (ButtonHeaderTextSelected) rootView.findViewById(R.id.nav_reset_group);
        navResetGroup.setOnClickListener(this);

        mapSettings = (ButtonHeaderTextSelected) rootView.findViewById(R.id.map_settings);
        mapSettings.setOnClickListener(this);

        Context c = getContext();
        phoneButton = (ButtonHeaderTextSelected) rootView.findViewById(R.id.own_number);
        phoneButton.setOnClickListener(this);
        // Sets the own-number summary. The value is trimmed before the empty check, so a stored
        // value made only of spaces shows the no-number text.
        String storedNumber = KeyValueStorage.getString("own_phone_number", c);
        if (!StringFormatTool.isEmpty(storedNumber.trim())) {
            String formatString = c.getString(R.string.the_number_is_saved, storedNumber);
            phoneButton.setInfoText(formatString);
        } else {
            String formatString = c.getString(R.string.no_number_available);
            phoneButton.setInfoText(formatString);
        }

        cbAllowedAGOF = (CheckBox) rootView.findViewById(R.id.cb_agof_setting);
        // Each tracking row toggles its checkbox on tap and then applies the new state; the
        // listener sits on the surrounding row, not on the checkbox. updateUI later reads this
        // flag back from key "agof".
        rootView.findViewById(R.id.agof_setting).setOnClickListener(v -> {
            cbAllowedAGOF.setChecked(!cbAllowedAGOF.isChecked());
            AgofTracking.setAllowAgof(cbAllowedAGOF.isChecked(), getActivity());
        });

        cbAllowedAppsFlyer = (CheckBox) rootView.findViewById(R.id.cb_appsflyer_setting);
        rootView.findViewById(R.id.adjust_setting).setOnClickListener(v -> {
            cbAllowedAppsFlyer.setChecked(!cbAllowedAppsFlyer.isChecked());
            boolean enabled = cbAllowedAppsFlyer.isChecked();
            AppsFlyer.setEnabled(enabled);
            // Stored under the same key that updateUI reads, so the checkbox keeps its state
            // across a resume.
            KeyValueStorage.saveKeyValue(getActivity(), "appsflyer", enabled);
        });

        cbAllowedWipe = (CheckBox) rootView.findViewById(R.id.cb_wipe_setting);
        rootView.findViewById(R.id.wipe_setting).setOnClickListener(v -> {
            cbAllowedWipe.setChecked(!cbAllowedWipe.isChecked());
            // The opt-out session attribute is set only when switching off; switching back on just
            // stores the flag.
            if (!cbAllowedWipe.isChecked()) {
                Wipe.setSessionAttribute("_wa_tp_optout", "1");
            }
            KeyValueStorage.saveKeyValue(getActivity(), "wipeAllowed", cbAllowedWipe.isChecked());
        });

        cbAllowedLocalTopsTracking = (CheckBox) rootView.findViewById(R.id.cb_localtops_setting);
        rootView.findViewById(R.id.localtops_setting).setOnClickListener(v -> {
            // Computes the new state before changing the checkbox, which has the same effect as
            // the toggle-then-read order of the rows above.
            boolean enabled = !cbAllowedLocalTopsTracking.isChecked();
            cbAllowedLocalTopsTracking.setChecked(enabled);
            LocalTopsStorage.trackingIsEnabled(enabled);
            KeyValueStorage.saveKeyValue(getActivity(), "localtops_tracking_allowed", enabled);
        });

        hititemButton = (ButtonHeaderTextSelected) rootView.findViewById(R.id.hititem_per_page);
        hititemButton.setOnClickListener(this);
        // The items-per-page row is shown only in debug builds; in release builds it is hidden and
        // its summary is never read.
        if (App.isDebug()) {
            readHititemsPerPageCountAndUpdateUI();
        } else {
            hititemButton.setVisibility(View.GONE);
        }

        // A new empty map for each view creation; the map-type helpers fill it on first use.
        availableMapContents = new SparseArray<>();

        // Must run after rootView is set, because it shows or hides and wires the call-service
        // rows found in it.
        initCallServicesSettings();
    }

    /**
     * Call-service views, assigned only when initCallServicesSettings passes its device check.
     * They stay null on tablets without a SIM slot.
     */
    private CheckBox cbCDMain;
    private CheckBox cbCDIdentify;
    private CheckBox cbCDSpam;
    private CheckBox cbCDAlt;
    private View cdIdentify;
    private View cdSpam;
    private View cdAlt;

    /**
     * Preference keys taken from string resources; three of them come from the resources of the
     * de.evlavo.cdand.sdk package.
     */
    private String strKeyCDEnabled;
    private String strKeyCDSpamEnabled;
    private String strKeyCDAlternativeEnabled;
    private String strKeyCDIdentifyEnabled;

    private void initCallServicesSettings() {
        FragmentActivity context = getActivity();
        // Tablets without a SIM slot get all five call-service views hidden and no listeners. The
        // checkbox fields then stay null, which is why updateCDUI repeats this exact check before
        // using them.
        if (DeviceInfo.isTablet(context) && !BaseActivity.hasSimSlot(context)) {
            rootView.findViewById(R.id.tv_title_background_services).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_cd_main_switch).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_cd_identify_switch).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_cd_spam_switch).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_cd_alt_switch).setVisibility(View.GONE);
            return;
        }

        strKeyCDEnabled = getString(R.string.pref_cd_enabled_key);
        strKeyCDIdentifyEnabled = getString(de.evlavo.cdand.sdk.R.string.pref_cd_sdk_identifyPhoneNumber);
        strKeyCDSpamEnabled = getString(de.evlavo.cdand.sdk.R.string.pref_cd_sdk_showSpamWarning);
        strKeyCDAlternativeEnabled = getString(de.evlavo.cdand.sdk.R.string.pref_cd_sdk_showAlternativeSuggestion);

        cbCDMain = (CheckBox) rootView.findViewById(R.id.cb_callservices_main_switch);
        cbCDIdentify = (CheckBox) rootView.findViewById(R.id.cb_callservices_identify_switch);
        cbCDSpam = (CheckBox) rootView.findViewById(R.id.cb_callservices_spam_switch);
        cbCDAlt = (CheckBox) rootView.findViewById(R.id.cb_callservices_alt_switch);

        rootView.findViewById(R.id.tv_title_background_services).setVisibility(View.VISIBLE);

        View cdMain = rootView.findViewById(R.id.rl_cd_main_switch);
        cdMain.setVisibility(View.VISIBLE);
        // The main switch writes six preferences in one edit. The feature flag and the three
        // sub-features follow the new state, while cd_sdk_queryTerms and cd_sdk_termsHidden get
        // the inverse. Example: turning it on stores true, false, false, true, true, true in that
        // order.
        cdMain.setOnClickListener(v -> {
            boolean enabled = !cbCDMain.isChecked();
            cbCDMain.setChecked(enabled);
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putBoolean(strKeyCDEnabled, enabled)
                    .putBoolean("cd_sdk_queryTerms", !enabled)
                    .putBoolean("cd_sdk_termsHidden", !enabled)
                    .putBoolean(strKeyCDIdentifyEnabled, enabled)
                    .putBoolean(strKeyCDSpamEnabled, enabled)
                    .putBoolean(strKeyCDAlternativeEnabled, enabled)
                    .apply();

            // Only switching on starts the initialization on the activity. updateCDUI then shows
            // or hides the three sub-rows to match.
            if (enabled) { ((BaseActivity)getActivity()).initCleverDialer(true); }
            updateCDUI();
        });

        cdIdentify = rootView.findViewById(R.id.rl_cd_identify_switch);
        cdIdentify.setVisibility(View.VISIBLE);
        // Each sub-switch flips one preference and leaves the main switch alone. The sub-rows are
        // visible only while the main switch is on.
        cdIdentify.setOnClickListener(v -> {
            boolean enabled = !cbCDIdentify.isChecked();
            cbCDIdentify.setChecked(enabled);

            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putBoolean(strKeyCDIdentifyEnabled, enabled)
                    .apply();
        });

        cdSpam = rootView.findViewById(R.id.rl_cd_spam_switch);
        cdSpam.setVisibility(View.VISIBLE);
        cdSpam.setOnClickListener(v -> {
            boolean enabled = !cbCDSpam.isChecked();
            cbCDSpam.setChecked(enabled);

            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putBoolean(strKeyCDSpamEnabled, enabled)
                    .apply();
        });

        cdAlt = rootView.findViewById(R.id.rl_cd_alt_switch);
        cdAlt.setVisibility(View.VISIBLE);
        cdAlt.setOnClickListener(v -> {
            boolean enabled = !cbCDAlt.isChecked();
            cbCDAlt.setChecked(enabled);

            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putBoolean(strKeyCDAlternativeEnabled, enabled)
                    .apply();
        });

        // Brings the checkboxes and sub-row visibility in line with the stored values right after
        // wiring.
        updateCDUI();
    }

    private void readHititemsPerPageCountAndUpdateUI() {
        // The count comes from TbClientPartner, not from local storage, and is formatted into the
        // row's info text.
        int itemsPerPageCount = TbClientPartner.getItemsPerPageCount();
        String formatString = getString(R.string.hititemperpage_value_set, itemsPerPageCount);
        hititemButton.setInfoText(formatString);
    }


    @Override
    public void onResumeInTopFragment() {
        // Refreshes every row from storage each time this fragment returns to the top, so values
        // changed elsewhere show up.
        updateUI();

        BaseActivity baseActivity = (BaseActivity)getActivity();
        baseActivity.updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);
        // Resets the title bar to the default setup and registers this fragment with the activity
        // for state storing.
        baseActivity.setDisplayedFragmentForStateStoring(this);
        if (fuelTypeButton != null) {
            Context c = getContext();
            // Reads the favorite fuel type with false as the second argument; when there is no
            // favorite the row shows the none string.
            FuelType ft = LocalTopsStorage.getFavoriteFuelType(c, false);
            if (ft == null) {
                fuelTypeButton.setSelectedText(c.getString(R.string.none));
            } else {
                fuelTypeButton.setSelectedText(ft.getName());
            }
        }
    }

    private void updateUI() {
        updateNavStatus();
        updateMapType();
        // All four tracking flags default to true when nothing is stored, so a fresh install shows
        // every checkbox checked.
        cbAllowedAGOF.setChecked(KeyValueStorage.getBoolean("agof", getActivity(), true));
        cbAllowedAppsFlyer.setChecked(KeyValueStorage.getBoolean("appsflyer", getActivity(), true));
        cbAllowedWipe.setChecked(KeyValueStorage.getBoolean("wipeAllowed", getActivity(), true));
        cbAllowedLocalTopsTracking.setChecked(KeyValueStorage.getBoolean("localtops_tracking_allowed", getActivity(), true));
        updateCDUI();
    }

    private void updateCDUI() {
        // Same device condition as initCallServicesSettings; without it, the null checkbox and row
        // fields would be dereferenced.
        if (DeviceInfo.isTablet() && !BaseActivity.hasSimSlot(getActivity())) { return; }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The main switch defaults to off. The sub-checkboxes are refreshed only while it is on,
        // using defaults from boolean resources. While it is off they keep their last state, but
        // their rows are gone.
        boolean isCDEnabled = sp.getBoolean(strKeyCDEnabled, false);
        cbCDMain.setChecked(isCDEnabled);
        if (isCDEnabled) {
            cbCDIdentify.setChecked(sp.getBoolean(strKeyCDIdentifyEnabled, getResources().getBoolean(R.bool.pref_cd_sdk_identifyPhoneNumber)));
            cbCDSpam.setChecked(sp.getBoolean(strKeyCDSpamEnabled, getResources().getBoolean(R.bool.pref_cd_sdk_showSpamWarning)));
            cbCDAlt.setChecked(sp.getBoolean(strKeyCDAlternativeEnabled, getResources().getBoolean(R.bool.pref_cd_sdk_showAlternativeSuggestion)));
        }
        cdIdentify.setVisibility(isCDEnabled? View.VISIBLE : View.GONE);
        cdSpam.setVisibility(isCDEnabled? View.VISIBLE : View.GONE);
        cdAlt.setVisibility(isCDEnabled? View.VISIBLE : View.GONE);
    }

    /**
     * Accepts input that passes either check. Example: "+4915112345678" becomes "015112345678",
     * which has 12 digits and starts with 01, so it is a mobile number. "0301234" fails the mobile
     * check but contains only digits, so isPhoneNumber accepts it. A leading + passes only when
     * the normalized number is a mobile number, and spaces or dashes fail both checks.
     */
    private boolean isValidPhoneNumber(String phoneNr) {
        return isMobileNumber(phoneNr) || isPhoneNumber(phoneNr);
    }

    private boolean isMobileNumber(String phoneNr) {
        // The country prefixes are replaced by a single 0, longest pattern first. If "049" ran
        // first, "0049..." would turn into "00..." instead of "0...".
        phoneNr = phoneNr.replace("+49", "0");
        phoneNr = phoneNr.replace("0049", "0");
        phoneNr = phoneNr.replace("049", "0");

        // Nur Ziffern und mindestens 11 Stellen
        boolean isValid = true;
        for (int i = 0; i < phoneNr.length(); i++) {
            isValid &= Character.isDigit(phoneNr.charAt(i));
        }
        // More than 10 digits are required. The prefix check below may read index 1 only because
        // the length is at least 11 at that point.
        isValid = isValid && phoneNr.length() > 10;

        if (isValid) {
            // Mobilnummern beginnen mit 01
            isValid &= phoneNr.charAt(0) == '0' && phoneNr.charAt(1) == '1';
        }

        return isValid;
    }

    private boolean isPhoneNumber(String phoneNr) {
        // Nur Ziffern in String duerfen enthalten sein
        boolean isDigiter = true;
        // Only the characters are checked, not the length, so an empty string also passes.
        for (int i = 0; i < phoneNr.length(); i++) {
            isDigiter &= Character.isDigit(phoneNr.charAt(i));
        }

        return isDigiter;
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps on the rows registered with this listener in initRootView. The tracking
        // and call-service rows use their own lambdas and never reach this method.
        switch (v.getId()) {
        case R.id.nav_reset_group:
            showNavEdit(v);
            break;
        case R.id.map_settings:
            showMapModus(v);
            break;
        case R.id.own_number:
            showOwnNumberDialogInternal(v);
            break;
        case R.id.hititem_per_page:
            // Show the hititem count dialog
            showHititemCountPerPage(v);
            break;
        case R.id.fuel_type:
            // Show the fueltype dialog
            showFuelTypeDialog(getActivity(), v, (v1, position, item) -> {
                if (fuelTypeButton != null) {
                    if (item == null) {
                        fuelTypeButton.setSelectedText(getContext().getString(R.string.none));
                    } else {
                        fuelTypeButton.setSelectedText(item.name);
                    }
                }
            });
            break;
        }
    }

    private void showHititemCountPerPage(View v) {
        // Reuses the phone-number edit layout, with its et_phone_number field holding the count.
        // The EditText is kept as a field of the anonymous DialogData, so the positive handler can
        // read the view that onCustomViewReady found.
        final BaseActivity context = (BaseActivity)getContext();
        DialogData dd = new DialogData() {
            {
                title(getActivity().getString(R.string.own_number_title)).titleStyle(R.style.DialogTitle)
                        .customViewId(R.layout.view_edit_phone)
                        .positiveButton(getString(R.string.ok))
                        .negativeButton(getString(R.string.cancel));
                customViewListener(new CustomDialogFragment.DialogCustomViewListener() {
                    @Override
                    public void onCustomViewReady(View view) {
                        etHititemCount = (EditText) view.findViewById(R.id.et_phone_number);
                        int itemsPerPageCount = TbClientPartner.getItemsPerPageCount();
                        etHititemCount.setText(String.valueOf(itemsPerPageCount));
                        // Posted so the keyboard is requested on a later pass of the main thread,
                        // once the field is in place.
                        etHititemCount.post(() -> context.showSoftKeyboardFor(etHititemCount));
                    }
                });
                listener(new CustomDialogFragment.DialogEventListener() {
                    @Override
                    public void onPositiveClicked() {
                        if (etHititemCount != null) {
                            try {
                                String numberString = etHititemCount.getText().toString();
                                // Clamped to the range 1 to 20: 35 becomes 20, and 0 or -5 become
                                // 1. Non-numeric text throws in parseInt; the exception is caught
                                // and printed and nothing is saved. The keyboard is hidden in
                                // either case.
                                int hititemCount = Integer.parseInt(numberString);
                                if (hititemCount > 20) {
                                    hititemCount = 20;
                                }
                                hititemCount = Math.max(hititemCount, 1);
                                TbClientPartner.updateItemsPerPageCount(hititemCount, context);
                                String formatString = context.getString(R.string.hititemperpage_value_set, Integer.valueOf(hititemCount));
                                hititemButton.setInfoText(formatString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        context.hideSoftKeyboard();
                    }

                    @Override
                    public void onNegativeClicked() {
                        context.hideSoftKeyboard();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        context.hideSoftKeyboard();
                    }
                });

            }

            EditText etHititemCount;
        };

        // Positions the dialog relative to the tapped row before it is shown.
        dd = BaseActivity.setupDialogDataForAnchor(dd, v, context);
        CustomDialogFragment.show(getActivity(), dd);
    }
    
    /**
     * Overload without an unpause callback; it passes null, so the close handlers skip the unpause
     * call.
     */
    public static void showFuelTypeDialog(FragmentActivity context
            , final View anchor
            , final RecyclerViewComplete.ListItemClick<FuelTypeListData> listItemClick) {
        showFuelTypeDialog(context, anchor, listItemClick, null);
    }

    public static void showFuelTypeDialog(FragmentActivity context
            , final View anchor
            , final RecyclerViewComplete.ListItemClick<FuelTypeListData> listItemClick
            , final DoubleClickAvoidance.Unpause unpause) {
        // Shared between the search callback and the dialog listener. dialogDismissed keeps a late
        // result from touching a closed dialog, and searchInfoReference holds the running search
        // so cancel or dismiss can stop it.
        final AtomicBoolean dialogDismissed = new AtomicBoolean(false);
        final AtomicReference<SearchInfo> searchInfoReference = new AtomicReference<>(null);
        DialogData.DatasetProvider datasetProvider = new DialogData.DatasetProvider() {
            @Override
            public void requestChangeDataset(final DialogData.DatasetProvider.Callback resultCallback) {
                SearchInfo searchInfo = LocalTops.listFuelTypes(
                        LocalTopsHelper.checked(new LocalTopsHelper.SearchCallback() {
                    @Override
                    public void callback(boolean success, LocalTopsResult result) {
                        // Cleared first, since a search that has delivered its result has nothing
                        // left to cancel.
                        searchInfoReference.set(null);

                        if (dialogDismissed.get() || context == null) {
                            // We cannot ensure to have a valid activity at this point at time, so we will not process anything.
                            // The dialog has to be visible to show this. Otherwise we can not ensure to not crash.
                            return;
                        }

                        ((BaseActivity) context).dismissProgressDialog();

                        if (success) {
                            // On success only the top-level fuel types are kept and stored, then
                            // turned into rows, with the stored favorite marked by comparing ids;
                            // a page view is tracked once the list is handed over. On failure the
                            // dialog gets an empty list.
                            List<FuelType> fuelTypeList = FuelTypeTool.getTopLevelFuelTypesList(result.getFuelList());
                            LocalTopsStorage.saveFuelTypes(context, fuelTypeList);
                            FuelType favoriteFuelType = LocalTopsStorage.getFavoriteFuelType(context, false);

                            List<FuelTypeListData> dataset = new ArrayList<>();
                            for (FuelType ft : fuelTypeList) {
                                boolean isFavorite = favoriteFuelType != null && favoriteFuelType.getId().equals(ft.getId());
                                dataset.add(new FuelTypeListData(ft, isFavorite));
                            }
                            resultCallback.changeDataset(dataset);

                            Wipe.page("Auswahl Spritsorte");
                            AgofTracking.onOtherPageOpened();
                        } else {
                            resultCallback.changeDataset(ImmutableList.<FuelTypeListData>of());
                        }
                    }
                }));
                // Stored so onNegativeClicked and onDismiss can cancel the search while it is
                // still running.
                searchInfoReference.set(searchInfo);
            }
        };

        // Store the chosen fuel type as favorite before passing the click on
        RecyclerViewComplete.ListItemClick<FuelTypeListData> favoriteClick = (v, position, item) -> {
            // The chosen fuel type is saved as favorite before the caller's click runs, so the
            // caller already finds it in storage.
            LocalTopsStorage.saveFavoriteFuelType(context, item.getFuelType());
            if (listItemClick != null) {
                listItemClick.onClick(v, position, item);
            }
        };

        DialogData beans = BaseActivity.makeDialogDataForAnchor(anchor, context);
        beans.title(context.getString(R.string.fuel_type_info)).titleStyle(R.style.DialogTitle);
        // Fixed width of 250 dp, converted to pixels for the current screen density.
        beans.width(DeviceInfo.dpToPx(250));
        CustomDialogFragment.show(context, beans.list(datasetProvider)
        .hideBottomListLine(true)
        .hideUpperListLine(true)
        .layoutIdListItem(R.layout.listitem_iv_tv)
        .listItemClick(favoriteClick)
        .listener(new CustomDialogFragment.DialogEventListener() {
            @Override
            public void onPositiveClicked() {
                // Each of the three close handlers calls unpause when one was given, so the
                // caller's paused state is released however the dialog ends.
                if (unpause != null) {
                    unpause.callWhenDone();
                }
            }

            @Override
            public void onNegativeClicked() {
                // User canceled conversation. So cancel the search and prevent results
                dialogDismissed.set(true);
                SearchInfo searchInfo = searchInfoReference.get();
                if (searchInfo != null) {
                    searchInfo.cancel();
                }
                if (unpause != null) {
                    unpause.callWhenDone();
                }
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // User canceled conversation. So cancel the search and prevent results
                dialogDismissed.set(true);
                SearchInfo searchInfo = searchInfoReference.get();
                if (searchInfo != null) {
                    searchInfo.cancel();
                }
                if (unpause != null) {
                    unpause.callWhenDone();
                }
            }
        }));
    }

    private void showMapModus(View anchor) {
        // Only supported map types are listed. With none available no dialog opens, which matches
        // updateMapType hiding the row.
        fillAvailableMapTypesIfMissing();
        int availableMapTypesCount = availableMapContents.size();
        if (availableMapTypesCount > 0) {
            RecyclerViewComplete.ListItemClick<RadioListItem> listItemClick = (v, position, item) -> {
                // position indexes the SparseArray in key order, the same order in which the list
                // below is built, so each row matches its content. The click saves the type's int
                // value, refreshes the row, and applies the type to the tablet map when the
                // activity has one.
                MapContent mapContent = availableMapContents.valueAt(position);
                KeyValueStorage.saveKeyValue(getActivity(), "current_selected_maptype"
                        , mapContent.getType().getIntVal());
                updateMapType();
                MapFragment mapFragment = ((BaseActivity) getActivity()).getTabletMap();
                if (mapFragment != null) {
                    mapFragment.applyStoredMapType();
                }
            };

            // The stored int defaults to TbMap.defaultMapType; the matching row is marked selected
            // by comparing MapType values.
            MapType currentMapType = MapType.getByInt(KeyValueStorage.getInt("current_selected_maptype"
                    , getActivity(), TbMap.defaultMapType.getIntVal()));
            List<RadioListItem> mapTypeList = new ArrayList<>();
            for (int i = 0, n = availableMapContents.size(); i < n; ++i) {
                MapContent mapContent = availableMapContents.valueAt(i);
                mapTypeList.add(new RadioListItem(getMapTypeLabel(mapContent), currentMapType == mapContent.getType()));
            }
            DialogData beans = BaseActivity.makeDialogDataForAnchor(anchor, getContext());
            beans.title(getActivity().getString(R.string.map_setting_title)).titleStyle(R.style.DialogTitle);
            beans.width(DeviceInfo.dpToPx(250));

            CustomDialogFragment.show(getActivity(), beans.list(mapTypeList)
                    .hideBottomListLine(true)
                    .hideUpperListLine(true)
                    .listItemClick(listItemClick)
                    .layoutIdListItem(R.layout.listitem_iv_tv));
        }
    }

    private void fillAvailableMapTypesIfMissing() {
        // Runs only while the map is empty, so a null or fully unsupported content list makes it
        // try again on every call.
        if (availableMapContents.size() == 0) {
            Iterable<MapContent> contentList = MapContent.getMapContentList();
            if (contentList != null) {
                for (MapContent mapContent : contentList) {
                    MapType mapType = mapContent.getType();
                    if (TbMap.supportedMapTypes.contains(mapType)) {
                        availableMapContents.put(mapType.getIntVal(), mapContent);
                    }
                }
            }
        }
    }


    /**
     * Zeige hier das Dialog an welches die verfuegbaren Navigationsprogramme anzeigt
     * Mind. aber nur das eigene Navigationsprogramm ist vorhanden
     */
    private void showNavEdit(final View anchor) {
        // Stored name of the chosen external navigation app. When it is null or matches no listed
        // connector, the always-choose entry is marked instead.
        final String currentValue = KeyValueStorage.getString("external_nav", getActivity());

        List<RadioListItem> radioListItems = new ArrayList<>();

        boolean externalNavChosen = false;
        for (AbsNavConnector navConnector : NavConnectors.instance.getConnectors(getActivity())) {
            // VNavi is listed even if it is not reported as installed
            if (navConnector instanceof VNaviConnector || navConnector.isInstalled()) {
                String name = navConnector.getName();
                boolean chosen = name.equals(currentValue);
                radioListItems.add(new RadioListItem(name, chosen));
                externalNavChosen |= chosen;
            }
        }
        final String choiceName =  getString(R.string.nav_choose_always);
        // Inserted at index 0 after the loop, so the always-choose entry comes first and is
        // selected whenever no connector matched.
        radioListItems.add(0, new RadioListItem(choiceName, !externalNavChosen));

        DialogData.WithList<RadioListItem<FragmentActivity>> dialog = new DialogData.WithList<RadioListItem<FragmentActivity>>(
                BaseActivity.makeDialogDataForAnchor(anchor, getContext()), radioListItems) {
            {
                // Picking the always-choose entry sets selected to null, and any other row sets it
                // to that row's name. Nothing is saved on the click itself.
                listItemClick((v, position, item) ->
                        selected = item.name.equals(choiceName)? null : item.name);
                listener(new CustomDialogFragment.DialogEventListener() {
                    @Override
                    public void onPositiveClicked() {
                    }

                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Positive and negative do nothing; the choice is saved only here, in
                        // onDismiss. Example: with "X" stored, the user picks always-choose, so
                        // selected is null; "X".equals(null) is false, so null is saved. With
                        // nothing stored, every dismiss saves the current selection.
                        if (currentValue == null || !currentValue.equals(selected)) {
                            // save the user settings only if they were changed
                            KeyValueStorage.saveKeyValue(getActivity(), "external_nav", selected);
                            updateNavStatus();
                        }
                    }
                });
            }
            // Starts as the stored value, so closing the dialog without a click leaves the setting
            // unchanged.
            String selected = currentValue;
        };
        dialog.layoutIdListItem(R.layout.listitem_iv_tv).hideBottomListLine(true).hideUpperListLine(true);
        dialog.title(getActivity().getString(R.string.nav_reset_title)).titleStyle(R.style.DialogTitle);
        dialog.width(DeviceInfo.dpToPx(320));

        CustomDialogFragment.show(getActivity(), dialog);
    }


    void updateNavStatus() {
    	// lese den aktuellen Nav status aus
    	String currentNavChoice = KeyValueStorage.getString("external_nav", getActivity());
    	// A null, empty or blank stored name shows the always-choose label.
    	if (currentNavChoice == null || currentNavChoice.trim().isEmpty()) {
    		navResetGroup.setSelectedText(getString(R.string.nav_choose_always));
    	} else {
    		navResetGroup.setSelectedText(currentNavChoice);
    	}
    }

    void updateMapType() {
        fillAvailableMapTypesIfMissing();
       	if (availableMapContents.size() > 0) {
       		mapSettings.setVisibility(View.VISIBLE);
            int currentMapType = KeyValueStorage.getInt("current_selected_maptype"
                    , getContext(), TbMap.defaultMapType.getIntVal());
            // A stored type that is not among the available ones makes get() return null, and the
            // row then shows an empty label.
            mapSettings.setSelectedText(getMapTypeLabel(availableMapContents.get(currentMapType)));
       	} else {
       		mapSettings.setVisibility(View.GONE);
       	}
    }

    private String getMapTypeLabel(MapContent mapContent) {
        if (mapContent == null) {
            return "";
        }
        switch (mapContent.getType()) {
            case VECTOR:
                return labelVector;
            case ROAD:
                return labelNormal;
            default:
                return mapContent.getDescription();
        }
    }

    private void showOwnNumberDialogInternal(final View v) {
        // With READ_PHONE_STATE granted, the dialog opens straight away. Otherwise an explanation
        // is offered only once: the flag is stored right after it is shown, so later taps open the
        // dialog without asking.
        if (ContextCompat.checkSelfPermission(getContext()
                , Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            showOwnNumberDialog(v);
        } else {
            final BaseActivity c = (BaseActivity) getContext();
            if (!KeyValueStorage.getBoolean("phone_state_rationale_shown", c, false)) {
                DialogData dialog = BaseActivity.makeDialogDataForAnchor(v, getContext());
                dialog.positiveButton(getString(R.string.yes))
                        .negativeButton(getString(R.string.no))
                        .message(getString(R.string.msg_own_number_read))
                        .listener(new CustomDialogFragment.DialogEventListener() {

                            @Override
                            public void onPositiveClicked() {
                                // Only requests the permission; this path does not open the number
                                // dialog.
                                ActivityCompat.requestPermissions(c, new String[]{
                                                Manifest.permission.READ_PHONE_STATE}
                                        , 255);
                            }

                            @Override
                            public void onNegativeClicked() {
                                // Declining still opens the dialog, so the number can be entered
                                // by hand.
                                showOwnNumberDialog(v);
                            }

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                SimpleDialogs.showQuestionDialogAllowingStateLoss(c, dialog);
                KeyValueStorage.saveKeyValue(c, "phone_state_rationale_shown", true);
            } else {
                showOwnNumberDialog(v);
            }
        }
    }

    public void showOwnNumberDialog(View anchor) {
        final BaseActivity context = (BaseActivity)getContext();
        // Lese die Handynummer wenn noch keine hinterlegt also "" ist,
        // so liest er die Nummer des Device
        // Lese nur wenn die Nummer noch nicht geaendert wurde !!!
        String ownPhoneNumber = KeyValueStorage.getString("own_phone_number", getActivity());
        if (StringFormatTool.isEmpty(ownPhoneNumber)
                && !KeyValueStorage.getBoolean("phoneNumberChanged", context, false)
                && ContextCompat.checkSelfPermission(context
                , Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager phoneManager;
            phoneManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String deviceNumber = phoneManager.getLine1Number();
            // Without a line number, the SIM serial is checked. If that is empty too, a no-SIM
            // message is shown, but the dialog still opens.
            if (StringFormatTool.isEmpty(deviceNumber)) {
                // Ohne Rufnummer pruefen, ob ueberhaupt eine SIM-Karte vorhanden ist
                deviceNumber = phoneManager.getSimSerialNumber();
                if (StringFormatTool.isEmpty(deviceNumber)) {
                    String formatString = getContext().getString(R.string.no_sim_card_no_call_errmsg);
                    phoneButton.setInfoText(formatString);
                }

            } else {
                KeyValueStorage.saveKeyValue(context, "own_phone_number", deviceNumber);
            }
        }

        // In landscape the dialog is anchored to the row's parent, and the keyboard is not shown
        // automatically below.
        if (anchor != null && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            anchor = (View)anchor.getParent();
        }

        DialogData dd = new DialogData() {
            {
                title(getActivity().getString(R.string.own_number_title)).titleStyle(R.style.DialogTitle)
                        .customViewId(R.layout.view_edit_phone)
                        .positiveButton(getString(R.string.ok))
                        .negativeButton(getString(R.string.cancel));
                customViewListener(new CustomDialogFragment.DialogCustomViewListener() {
                    @Override
                    public void onCustomViewReady(View view) {
                        etPhoneNumber = (EditText) view.findViewById(R.id.et_phone_number);
                        String phoneNumber = KeyValueStorage.getString("own_phone_number", getActivity());
                        etPhoneNumber.setText(phoneNumber);
                        if (getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                            etPhoneNumber.post(() -> context.showSoftKeyboardFor(etPhoneNumber));
                        }

                    }
                });
                listener(new CustomDialogFragment.DialogEventListener() {
                    @Override
                    public void onPositiveClicked() {
                        if (etPhoneNumber != null) {
                            String phoneNumber = etPhoneNumber.getText().toString();

                            // onActivationKeyUpdated runs first for every entry, and if it returns
                            // true the text is saved even when it is not a phone number. Empty
                            // input is accepted too, which clears the stored number.
                            if (ConfigurationsIntegration.instance(context).onActivationKeyUpdated(phoneNumber, context)
                                    || isValidPhoneNumber(phoneNumber) || StringFormatTool.isEmpty(phoneNumber)) {
                                // Die Rufnummer kann auf jeden Fall geaendert werden
                                KeyValueStorage.saveKeyValue(getActivity(), "own_phone_number", phoneNumber);
                                // Der Nutzer hat die Nummer geändert
                                // Dadurch wird die von Android auslesbare Rufnummer nicht mehr von dieser
                                // App ausgelesen, weil dieser Parameter dann auf true gesetzt ist (andernfalls wäre er auf false)
                                KeyValueStorage.saveKeyValue(getActivity(), "phoneNumberChanged", true);
                                if (phoneButton != null) {
                                    if (StringFormatTool.isEmpty(phoneNumber)) {
                                        String formatString = context.getString(R.string.no_number_available);
                                        phoneButton.setInfoText(formatString);
                                    } else {
                                        String formatString = context.getString(R.string.the_number_is_saved, phoneNumber);
                                        phoneButton.setInfoText(formatString);
                                    }
                                }
                            } else {
                                // Gebe hier einen Fehler aus
                                if (phoneButton != null) {
                                    // Invalid input is not saved; only the info text changes to
                                    // the error message containing the entered text.
                                    String formatString = context.getString(R.string.the_number_is_not_valid_no_save_errmsg
                                            , phoneNumber);
                                    phoneButton.setInfoText(formatString);
                                }
                            }
                        }
                        context.hideSoftKeyboard();
                    }

                    @Override
                    public void onNegativeClicked() {
                        context.hideSoftKeyboard();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        context.hideSoftKeyboard();
                    }
                });

            }
            EditText etPhoneNumber;
        };

        dd = BaseActivity.setupDialogDataForAnchor(dd, anchor, context);
        CustomDialogFragment.show(getActivity(), dd);
    }

}
