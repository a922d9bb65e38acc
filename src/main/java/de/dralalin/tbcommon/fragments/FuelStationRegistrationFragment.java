/*
 * Lets the user edit a fuel station's price registration: push and sound switches, the preferred
 * fuel type, an optional price limit on a slider, and an optional day and time window.
 * onResumeInTopFragment picks the station, loads its registration or creates and saves a default
 * one, and wires every control so that an edit changes only the in-memory registration and sets
 * changesWithoutSave. Saving happens on leaving: onBackPressed either asks whether to save or
 * discard, or saves a new registration whose first save has not completed, through
 * saveCurrentRegistrationForExit. The flags changesWithoutSave, silentSave and isToBeDeleted are
 * shared by the listeners and the back handling.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableFuelStationHits;
import de.dralalin.tbcommon.data.FuelTypeListData;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.DialogDayTimeSelector;
import de.dralalin.tbcommon.views.InfoSwitch;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.DayInfo;
import de.cyrilin.app.localtops.parser.FuelPrice;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.app.tracking.AgofTracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Setup runs in the overridden onResumeInTopFragment hook and exit handling in onBackPressed, both
 * taken from BaseFragment.
 */
public class FuelStationRegistrationFragment  extends BaseFragment {

    /**
     * Log tag used when the recently displayed hit is not a fuel-station item.
     */
    public static final String TAG  = "FuelStationRegistrationFragment";

    // local tops data
    private FuelStation station;
    /**
     * The registration being edited; reassigned on every resume, mutated directly by all
     * listeners, and written to storage only when leaving.
     */
    private FuelStationRegistration registration;

    // search listener
    LocalTopsHelper.FavoritesEditCallback registerListener;

    /**
     * Inflated in onCreateView; every findViewById below goes through it, so onCreateView must
     * have run before onResumeInTopFragment.
     */
    private View rootView;

    /**
     * The right-hand texts of the from, to and days buttons; assigned only when handleTime first
     * builds them, then read by updateData.
     */
    private TextView fromText;
    private TextView toText;
    private TextView daysText;

    /**
     * Set by each edit listener and by a confirmed day/time dialog; when true on back press, the
     * save-or-discard dialog is shown instead of leaving.
     */
    private boolean changesWithoutSave = false;
    /**
     * True while a newly created registration has no finished save; the save callbacks clear it,
     * and if it is still set on back press the registration is saved before leaving.
     */
    private boolean silentSave = false;
    /**
     * Set after a successful delete so the following back press skips the unsaved-changes dialog.
     */
    private boolean isToBeDeleted = false;

    /**
     * Position of the hit reported with Wipe events; keeps its previous value, initially 1, when
     * no recently displayed hit exists.
     */
    private int hitposition = 1;

    /**
     * Reports the page to Wipe as soon as the fragment is created; unless a fuel-station hit is
     * displayed, setStationAndRegister must supply the station before the page resumes.
     */
    public static FuelStationRegistrationFragment newInstance() {
        FuelStationRegistrationFragment fragment = new FuelStationRegistrationFragment();
        Wipe.page("Benzinpreise Abonnement bearbeiten");
        return fragment;
    }

    /**
     * Supplies the fallback station used when the latest hit is not a fuel-station item, and the
     * listener told about silent saves, saves and cancels.
     */
    public void setStationAndRegister(FuelStation station, LocalTopsHelper.FavoritesEditCallback registerListener) {
        this.station = station;
        this.registerListener = registerListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; all binding happens in onResumeInTopFragment, so it is redone
        // each time the fragment returns to the top.
        rootView = inflater.inflate(R.layout.fragment_fuelstation_registration, container, false);
        return rootView;
    }

    /**
     * Rebuilds the page state each time: picks the station, loads or creates its registration,
     * wires the switches and the delete button, then fills the fuel type, price limit and time
     * sections. Returns before touching any view when no station is available.
     */
    @Override
    public void onResumeInTopFragment(){
        ((BaseActivity)getActivity()).updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);

        // take the station from the currently displayed fuel station hit, if there is one
        final ExpandableFuelStationHits.Item recentItem;

        // The search stack's most recently shown details decide the station; a hit of any other
        // type is logged and the station passed in earlier is used instead.
        HitItem lastSearchResults = App.searchHelper.searchStack.recentlyDisplayedDetails();
        if(lastSearchResults!=null && lastSearchResults instanceof ExpandableFuelStationHits.Item){
            recentItem = (ExpandableFuelStationHits.Item) lastSearchResults;
            station = (FuelStation) recentItem.raw;
        } else {
            recentItem = null;
            Log.error(TAG, "lastSearchResults is not a fuelstation hit {}",lastSearchResults);
            if(station==null){
                return;
            }
        }

        // Any recent hit, even one that is not a fuel station, provides the position used for
        // tracking.
        if(lastSearchResults!=null){
            hitposition = lastSearchResults.getItemNr();
        }

        // Copied to an effectively final local so the anonymous push listener can use it.
        final int position = hitposition;

        // try to get an existing registration for this station
        registration = station.getRegistration(getContext());

        // no existing registration, create a new one
        silentSave = registration == null;
        // A null lookup means the station has no registration yet, so a default one is built and
        // stored at once; silentSave stays true until the storage callback runs.
        if(silentSave){

            // temporarily set an empty price
            registration = new FuelStationRegistration(getContext(), station,true);
            // handlePriceLimit turns the limit switch on only for a price whose euro or cent part
            // is above zero.
            registration.setPrice("");

            // find the fuel type that is the best match for the users preference
            if(station.getFuelPrices().size()!=0){
                // first search for their favorite fuel type
                FuelType favoriteFuelType = LocalTopsStorage.getFavoriteFuelType(getContext(), true);
                // Example: with prices for types A and B and a favorite of B, the loop stops at B;
                // with a favorite C, nothing matches and A, the first entry, is used.
                boolean match = false;
                for(FuelPrice fp : station.getFuelPrices()){
                    FuelType ft = fp.getType();
                    // Type strings go through safeEquals, so a null type string yields false
                    // instead of throwing.
                    if(safeEquals(ft.getType(),favoriteFuelType.getType())){
                        registration.setFuel(ft);
                        match = true;
                        break;
                    }
                }
                // otherwise use the first fuel type in the list
                if(!match){
                    FuelType fuelType = station.getFuelPrices().get(0).getType();
                    registration.setFuel(fuelType);
                }
            } else {
                // no prices
                registration.setFuel(new FuelType());
            }

            // save fuel registration
            LocalTopsStorage.saveFuelStationRegistration(getContext(), registration, LocalTopsHelper.checked((success, data) -> {
                // When the save completes, the caller's listener receives the stored result, and
                // the page no longer counts the registration as unsaved on back press.
                if(registerListener!=null){
                    registerListener.onSearchFinished(data);
                }
                silentSave = false;
            }));
        }

        // Each switch starts from the stored value; a click copies the new state into the
        // registration and sets the flag but saves nothing.
        InfoSwitch isPush = (InfoSwitch) rootView.findViewById(R.id.is_push);
        isPush.setChecked(registration.isPush());
        isPush.setCheckChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changesWithoutSave = true;
                registration.setPush(isPush.isChecked());

                // Push changes are reported to Wipe with the station and hit position; sound
                // changes are not.
                if(isPush.isChecked()){
                    Wipe.detailAction(false, "Abo Benzinpreise Start Push", station.getId(), position, station.getName(),false);
                } else {
                    Wipe.detailAction(false, "Abo Benzinpreise Stop Push", station.getId(), position, station.getName(),false);
                }
            }
        });

        InfoSwitch isSound = (InfoSwitch) rootView.findViewById(R.id.is_sound);
        isSound.setChecked(registration.hasSound());
        isSound.setCheckChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changesWithoutSave = true;
                registration.setSound(isSound.isChecked());
            }
        });

        // Removal needs a connection; offline, only a toast appears, its text depending on whether
        // the station is currently a favorite.
        Button btnDeleteFavorite = (Button) rootView.findViewById(R.id.btn_delete_favorite);
        btnDeleteFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Context context = getContext();
                boolean isFavorite = station.isFavorite(context);
                if (!DeviceInfo.isInternetConnected(context)) {
                    if (!isFavorite) {
                        ToastTool.showToast(R.string.no_internet_favorites_add, false, context);
                    } else {
                        ToastTool.showToast(R.string.no_internet_favorites, false, context);
                    }
                } else {
                    // On success isToBeDeleted is set before going back, so onBackPressed skips
                    // the save dialog, and the details page is flagged for reinit so it reflects
                    // the removal.
                    LocalTopsStorage.removeFuelStationRegistration(context, station.getId(), new LocalTopsHelper.FavoritesEditCallback(btnDeleteFavorite) {
                        @Override
                        protected void onSuccess() {
                            ToastTool.showToast(R.string.delete_favorite_success, context);
                            isToBeDeleted = true;

                            FragmentActivity fragmentActivity = getActivity();
                            // The activity may be gone when the removal finishes; then only the
                            // toast and the flag take effect.
                            if(fragmentActivity!=null){

                                // reload list fragment to reflect changes
                                ((BaseActivity)fragmentActivity).setDetailsNeedReinit(true);
                                fragmentActivity.onBackPressed();
                            }
                        }
                    });
                }
            }
        });

        // The price limit bounds depend on the registration's fuel type, which is settled first;
        // handleFuelType calls handlePriceLimit again after each new choice.
        handleFuelType(recentItem);

        handlePriceLimit(recentItem);

        // handleTime creates fromText, toText and daysText on its first run, and updateData needs
        // them, so this order must hold; updateData(false) fills the texts without marking a
        // change.
        handleTime();

        updateData(false);
    }

    /**
     * Hides the fuel type label and button when the station lists no prices; otherwise the button
     * shows the registration's fuel name and opens a list dialog of the station's types, marking
     * the current one as preferred.
     */
    private void handleFuelType(final ExpandableFuelStationHits.Item fuelStationHitItem){

        if(station.getFuelPrices().size()==0){
            rootView.findViewById(R.id.tv_fuelType).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_fuel_type).setVisibility(View.GONE);

        } else {

            View buttonView = rootView.findViewById(R.id.btn_fuel_type);

            View separator = buttonView.findViewById(R.id.separator);
            separator.setVisibility(View.GONE);

            TextView textLeft = (TextView) buttonView.findViewById(R.id.text_left);
            textLeft.setText(R.string.preferred);

            final TextView textRight = (TextView) buttonView.findViewById(R.id.text_right);
            textRight.setText(registration.getFuel().getName());

            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BaseActivity activity = (BaseActivity) getActivity();

                    Wipe.page("Auswahl Spritsorte");
                    AgofTracking.onOtherPageOpened();

                    // compile a list of contained fuelTypes from local tops data
                    List<FuelTypeListData> fuelTypeListItems = new ArrayList<>();
                    // Prices with a null type are skipped, so the dialog can list fewer rows than
                    // the station has prices.
                    for(FuelPrice fp : station.getFuelPrices()){

                        FuelType ft = fp.getType();

                        if(ft!=null) {
                            // find favorite (if it exists)
                            boolean preferred = safeEquals(registration.getFuel().getType(), ft.getType());
                            fuelTypeListItems.add(new FuelTypeListData(ft, preferred));
                        }
                    }

                    // update registration with chosen fuel type and update button text
                    RecyclerViewComplete.ListItemClick<FuelTypeListData> listItemClick = new RecyclerViewComplete.ListItemClick<FuelTypeListData>() {
                        @Override
                        public void onClick(View view, int position, FuelTypeListData fuelTypeListData) {

                            FuelType item = fuelTypeListData.getFuelType();

                            if(item!=null ) {
                                registration.setFuel(item);
                                textRight.setText(registration.getFuel().getName());
                                Wipe.detailAction(false, "Abo Benzinpreise Spritsorte geändert", station.getId(), position, station.getName(),false);


                                // set the hit item's price to the one of the chosen fuel type
                                for(FuelPrice fuelPrice : station.getFuelPrices()){
                                    if(safeEquals(fuelPrice.getType(),item)){
                                        if(fuelStationHitItem!=null){
                                            fuelStationHitItem.setFuelPrice(fuelPrice);
                                        }
                                    }
                                }
                            }

                            // Runs even for a null item, rebuilding the slider bounds for whatever
                            // fuel type the registration now has.
                            handlePriceLimit(fuelStationHitItem);
                        }
                    };

                    CustomDialogFragment.show(activity, ((DialogData) new DialogData().title(activity.getString(R.string.fuel_type_info)).titleStyle(R.style.DialogTitle).negativeButton(getString(R.string.back)).width(DeviceInfo.dpToPx(250)))
                            .list(fuelTypeListItems)
                            .layoutIdListItem(R.layout.listitem_iv_tv)
                            .listItemClick(listItemClick)
                            .hideBottomListLine(true)
                            .hideUpperListLine(true)
                    );
                }
            });
        }
    }

    /**
     * Sets up the price-limit switch and its slider, counted in cents between the fuel type's
     * minimum and maximum price. It can run repeatedly, so the slider view is inflated once and
     * reused afterwards.
     */
    private void handlePriceLimit(final ExpandableFuelStationHits.Item fuelStationHitItem){

        final InfoSwitch isPriceLimit = (InfoSwitch) rootView.findViewById(R.id.is_price_limit);

        View customView;
        if(isPriceLimit.getCustomViewCount() == 0){
            customView = View.inflate(getContext(), R.layout.view_slider, null);
        } else {
            customView = isPriceLimit.getFirstCustomView();
        }

        final SeekBar seekBar = (SeekBar) customView.findViewById(R.id.seek_bar);
        final TextView minPriceText = (TextView) customView.findViewById(R.id.tv_min_price);
        final TextView maxPriceText = (TextView) customView.findViewById(R.id.tv_max_price);

        // set seek-bar to min to max
        int min = 0;
        // Fallback range in cents, 0 to 2, used when the bounds cannot be parsed.
        int max = 2;

        // The bounds come from the type found by the registration's type name, not from the
        // registration's own FuelType object.
        FuelType fuelType = FuelTypeTool.getFuelByTypeName(registration.getFuel().getType());
        String minString = fuelType.getMinPrice();
        String maxString = fuelType.getMaxPrice();

        try {
            double minDouble = Double.parseDouble(minString);
            double maxDouble = Double.parseDouble(maxString);
            // Euro strings become whole cents, truncated toward zero: "1.399" gives 139.9 and then
            // 139.
            min =  (int) (minDouble*100);
            max =  (int) (maxDouble*100);
        }  catch (NumberFormatException | ArrayIndexOutOfBoundsException e){
            // Both defaults remain after a parse failure, because min and max are assigned only
            // once both strings have parsed.
            EarlyDetection.log(e, EDLevel.Warning, EDContext.Favoriten, EDCategory.Interface,  EDDatasource.from(fuelStationHitItem), "can't convert min {} or max {} to integer", minString,maxString);
        }

        minPriceText.setText(getEuroTextFromCent(min, true));
        maxPriceText.setText(getEuroTextFromCent(max, true));

        // The slider counts cents above min: with min 120 and max 200 it runs from 0 to 80,
        // progress 0 meaning 1,20 € and 80 meaning 2,00 €.
        seekBar.setMax(max-min);

        final int finalMin = min;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls are ignored, so restoring the saved limit does
                // not count as an edit.
                if(!fromUser){
                    return;
                }

                // Example: progress 25 with min 120 is 145 cents, so the label shows "1,45 €" and
                // the registration stores "1.45".
                isPriceLimit.setText(getString(R.string.price_limit)+" "+getEuroTextFromCent(progress+ finalMin, true));

                registration.setPrice(getEuroTextFromCent(progress+ finalMin, false));

                changesWithoutSave = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
            }
        });

        // register seekbar once, the switch listener on every call
        if(isPriceLimit.getCustomViewCount() == 0){
            isPriceLimit.addCustomView(customView);
        }
            // Switching off stores "0.0"; switching on takes the slider's current position, so the
            // limit returns at the last slider value.
            isPriceLimit.setCheckChangedListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changesWithoutSave = true;
                    if(!isPriceLimit.isChecked()){
                        registration.setPrice("0.0");
                        isPriceLimit.setText(getString(R.string.price_limit_none));
                    } else {
                        registration.setPrice(getEuroTextFromCent(seekBar.getProgress()+ finalMin, false));
                        isPriceLimit.setText(getString(R.string.price_limit)+" "+getEuroTextFromCent(seekBar.getProgress()+ finalMin, true));
                    }
                }
            });

        // A stored price above zero forces the switch on; a zero price leaves the switch in
        // whatever state it already has.
        if(registration.getPriceEuro()>0 || registration.getPriceCent()>0){
            isPriceLimit.setChecked(true);
        }

        if(isPriceLimit.isChecked()){
            // Turns the stored price back into progress: 1 euro 45 cent with min 120 gives 25.
            // SeekBar clamps values outside 0 to max, and the label is built from the clamped
            // progress, so it can differ from the stored price.
            int progress = registration.getPriceEuro()*100 + registration.getPriceCent() - min;
            seekBar.setProgress(progress);
            isPriceLimit.setText(getString(R.string.price_limit)+" "+getEuroTextFromCent(seekBar.getProgress()+ min, true));
        } else {
            isPriceLimit.setText(getString(R.string.price_limit_none));
        }
    }

    /**
     * Converts cents to euros in two forms. With the sign it uses German formatting with comma
     * decimals and dot grouping, so 145 gives "1,45 €" and 123456 gives "1.234,56 €"; without it
     * uses Double.toString, so 145 gives "1.45" and 140 gives "1.4".
     */
    private String getEuroTextFromCent(int cent, boolean withEuroSign){
        double euroDouble = (double)cent / 100;

        if(withEuroSign) {
            return String.format(Locale.GERMAN, "%1$,.2f", euroDouble) + " €";
        } else {
            return String.valueOf(euroDouble);
        }
    }

    /**
     * Builds the days, from and to buttons under the time-frame switch; once the switch holds
     * custom views it returns immediately, so the text fields and listeners set here keep their
     * first values.
     */
    private void handleTime(){

        final InfoSwitch isTimeFrame = (InfoSwitch) rootView.findViewById(R.id.is_time_frame);

        if(isTimeFrame.getCustomViewCount()>0){
            // already created the custom view for this one
            return;
        }

        View daysButton = View.inflate(getContext(), R.layout.button_two_texts, null);
        TextView textLeft = (TextView) daysButton.findViewById(R.id.text_left);
        textLeft.setText(getString(R.string.days_colon));
        daysText = (TextView) daysButton.findViewById(R.id.text_right);
        isTimeFrame.addCustomView(daysButton);
        daysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Wipe.page("Auswahl Tage");
                AgofTracking.onOtherPageOpened();
                showDayTimeSelector(DialogDayTimeSelector.Selection.days);
            }
        });

        View fromButton = View.inflate(getContext(), R.layout.button_two_texts, null);
        TextView fromTextLeft = (TextView) fromButton.findViewById(R.id.text_left);
        fromTextLeft.setText(R.string.from_colon);
        fromText = (TextView) fromButton.findViewById(R.id.text_right);
        isTimeFrame.addCustomView(fromButton);
        fromButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Wipe.page("Auswahl Start Zeitfenster");
                AgofTracking.onOtherPageOpened();
                showDayTimeSelector(DialogDayTimeSelector.Selection.from);
            }
        });

        View toButton = View.inflate(getContext(), R.layout.button_two_texts, null);
        TextView toTextLeft = (TextView) toButton.findViewById(R.id.text_left);
        toTextLeft.setText(R.string.to_colon);
        toText = (TextView) toButton.findViewById(R.id.text_right);
        isTimeFrame.addCustomView(toButton);
        toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Wipe.page("Auswahl Ende Zeitfenster");
                AgofTracking.onOtherPageOpened();
                showDayTimeSelector(DialogDayTimeSelector.Selection.to);
            }
        });

        // The switch is off only for the unrestricted setting, 00:00 to 00:00 on all seven days;
        // any other window or day set turns it on.
        if("00:00".equals(registration.getFrom()) && "00:00".equals(registration.getTo()) && registration.isSunday() && registration.isMonday() && registration.isTuesday() && registration.isWednesday() && registration.isThursday() && registration.isFriday() && registration.isSaturday()){
            isTimeFrame.setChecked(false);
        } else {
            isTimeFrame.setChecked(true);
        }

        // Only switching off changes the registration, resetting it to the unrestricted setting;
        // switching on changes nothing until a day or time is confirmed in the dialog.
        isTimeFrame.setCheckChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isTimeFrame.isChecked()){
                    registration.setFrom("00:00");
                    registration.setTo("00:00");
                    registration.setDays(true,true,true,true,true,true,true);
                    changesWithoutSave = true;
                }
            }
        });
    }

    /**
     * Opens the selector on the given tab; after confirmation it copies only the parts that differ
     * into the registration and reports each changed part to Wipe with hitposition.
     */
    private void showDayTimeSelector(DialogDayTimeSelector.Selection startOn){
        DialogDayTimeSelector.show(getActivity(), new DialogDayTimeSelector.DialogEventListener() {
            @Override
            public void onPositiveClicked(int fromHours, int fromMinutes, int toHours, int toMinutes, List<DayInfo> dayInfoList) {

                if(registration.getFromHours() != fromHours || registration.getFromMinutes() != fromMinutes){
                    registration.setFrom(fromHours, fromMinutes);

                    Wipe.detailAction(false, "Abo Benzinpreise Start Zeitfenster geändert", station.getId(), hitposition, station.getName(),false);
                }

                if(registration.getToHours() != toHours || registration.getToMinutes() != toMinutes){
                    registration.setTo(toHours, toMinutes);

                    Wipe.detailAction(false, "Abo Benzinpreise Ende Zeitfenster geändert", station.getId(), hitposition, station.getName(),false);
                }

                boolean differentDays = false;
                // Index i is read from both lists, so dayInfoList must have at least as many
                // entries as the registration's day list; a single difference replaces the whole
                // day set.
                for(int i=0; i<registration.getDaysToInfoList().size(); i++){
                    if(registration.getDaysToInfoList().get(i).getIsChoosen()!=dayInfoList.get(i).getIsChoosen()){
                        differentDays = true;
                    }
                }

                if(differentDays){
                    registration.setDays(dayInfoList);

                    Wipe.detailAction(false, "Abo Benzinpreise Tage geändert", station.getId(), hitposition, station.getName(),false);
                }

                // Marks the page as changed even when the dialog returned identical values, then
                // refreshes the three button texts.
                updateData(true);
            }
        }, startOn, registration);
    }

    private void updateData(boolean hasChanged){
        if(hasChanged) {
            changesWithoutSave = true;
        }
        fromText.setText(removeSecondsFromTime(registration.getFrom()));
        toText.setText(removeSecondsFromTime(registration.getTo()));
        daysText.setText(registration.getDaysText());
    }

    // cut a time string down to its first five characters (hh:mm)
    private String removeSecondsFromTime(String timeWithSeconds){
        // Example: "08:30:00" becomes "08:30", while a shorter string such as "8:30" is returned
        // unchanged.
        return timeWithSeconds.length()>5 ? timeWithSeconds.substring(0,5) : timeWithSeconds;
    }

    /**
     * Returns true when the fragment consumes the press: with unsaved edits it shows a
     * save-or-discard dialog, with an unsaved new registration it saves and leaves, and otherwise
     * it defers to BaseFragment.
     */
    @Override
    public boolean onBackPressed(){

        final FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity==null){
            return false;
        }

        // The callbacks below use the application context, which outlives the activity, rather
        // than the fragment's own context.
        final Context applicationContext = fragmentActivity.getApplicationContext();

        if(changesWithoutSave && !isToBeDeleted){

            if(fragmentActivity!=null){
                CustomDialogFragment.show(fragmentActivity, ((DialogData) new DialogData()
                        .title(getString(R.string.change_saves))
                        .message(getString(R.string.change_saves_or_dismiss))
                        .titleStyle(R.style.DialogTitle)
                        .negativeButton(getString(R.string.dismiss))
                        .positiveButton(getString(R.string.save)))
                        .listener(new CustomDialogFragment.DialogEventListener() {
                            @Override
                            public void onPositiveClicked() {
                                // Saves and leaves on success; if the save fails, the page stays
                                // open with the edits still marked unsaved.
                                saveCurrentRegistrationForExit(applicationContext, false);
                            }

                            @Override
                            public void onNegativeClicked() {
                                // Discarding reports a cancel result to the listener, then
                                // rewrites all stored registrations from the "SAVED_REGISTRATIONS"
                                // JSON snapshot, passing null when none could be loaded.
                                if(registerListener!=null){
                                    registerListener.onSearchFinished(new LocalTopsResult<>(Status.StatusCode.SEARCH_CANCELED, "Register Favorite has been canceled"));
                                }
                                ToastTool.showToast(R.string.changes_not_saved_errmsg, applicationContext);

                                // restore the previously saved registrations
                                RegistrationList registrationList = (RegistrationList) LocalTopsStorage.loadFromJson(applicationContext, RegistrationList.class, "SAVED_REGISTRATIONS");
                                LocalTopsStorage.saveAllFuelStationRegistrations(applicationContext, registrationList!=null ? registrationList.getFuelStationRegistrations() : null);

                                // Both flags are cleared before parent.onBackPressed(), because
                                // that call re-enters this method, which must now fall through to
                                // the default handling instead of reopening the dialog.
                                changesWithoutSave = false;
                                silentSave  = false;
                                FragmentActivity parent = getActivity();
                                if(parent!=null){

                                    // need to reload because the fuelStationRegistration overview page needs to reload
                                    ((BaseActivity)parent).setDetailsNeedReinit(true);
                                    parent.onBackPressed();
                                }
                            }

                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        }));
            }

            // The press is consumed while the dialog is open; the dialog's buttons decide whether
            // the page is left.
            return true;
        } else if(silentSave){
            // closeFragmentImmediately is true here, so the page is left even if this save fails.
            saveCurrentRegistrationForExit(applicationContext, true);
            return true;
        }

        else {
            return super.onBackPressed();
        }
    }

    // save the current registration and leave the page
    private void saveCurrentRegistrationForExit(final Context context, final boolean closeFragmentImmediately){
        // Stores the registration. On failure it shows a toast and leaves only when
        // closeFragmentImmediately is set; on success it also stores the registration as the
        // default one, passes the result to the listener, clears the flags and goes back with the
        // details page flagged for reinit.
        LocalTopsStorage.saveFuelStationRegistration(context, registration, LocalTopsHelper.checked((result, successData) -> {

            if(!result){
                ToastTool.showToast(R.string.changes_not_saved_errmsg, context);

                if(closeFragmentImmediately){

                    // leave the page even though saving failed
                    FragmentActivity parent = getActivity();
                    if(parent!=null){
                        parent.onBackPressed();
                    }
                }

            } else {
                LocalTopsStorage.saveDefaultFuelStationRegistration(context, registration);
                if(registerListener!=null){
                    registerListener.onSearchFinished(successData);
                }

                ToastTool.showToast(R.string.changes_saved, context);

                // Clearing the flags before going back lets the re-entered onBackPressed pass the
                // press on instead of saving again.
                changesWithoutSave = false;
                silentSave  = false;
                FragmentActivity parent = getActivity();
                if(parent!=null){
                    // need to reload because the fuelStationRegistration overview page needs to reload
                    ((BaseActivity)parent).setDetailsNeedReinit(true);
                    parent.onBackPressed();
                }
            }
        }));
    }

    /**
     * The typed overloads allow only String-to-String and FuelType-to-FuelType comparisons; both
     * delegate to anyEqualsDontUseDirectly.
     */
    private static boolean safeEquals(String a, String b) {
        return anyEqualsDontUseDirectly(a, b);
    }

    private static boolean safeEquals(FuelType a, FuelType b) {
        return anyEqualsDontUseDirectly(a, b);
    }

    /**
     * Null-tolerant equality: the same reference, including both null, is true; a null left side
     * alone is false; otherwise a.equals(b) decides, so ("x", null) is false.
     */
    private static boolean anyEqualsDontUseDirectly(Object a, Object b) {
        if (a == b) {
            return true;
        } else if (a == null) {
            return false;
        } else {
            return a.equals(b);
        }
    }
}
