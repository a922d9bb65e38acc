/*
 * Fills a fuel station detail view with three parts: a three-column grid of fuel prices, the time
 * of the last update, and a price limit area. The caller's view is reused if given, otherwise the
 * layout is inflated. Each priced fuel becomes a FuelTypeItem, which tells the
 * RecyclerViewComplete helper which text view gets each string. The price limit part writes its
 * texts only for a favourite station that has a registration. Its checkbox clears the stored limit
 * and saves the registration through LocalTopsStorage.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.parser.FuelPrice;
import de.cyrilin.app.localtops.parser.FuelStation;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FuelPriceArea {

    public static View create(final FuelStation st, final BaseActivity act, final HitItem item) {
        return create(null, st, act, item);
    }

    /**
     * The view passed in must contain the ids looked up below, as the inflated layout does. A
     * reused view gets its grid rebuilt from the current station data.
     */
    public static View create(View view, final FuelStation st, final BaseActivity act, final HitItem item) {
        if (view == null) {
            view = View.inflate(act, R.layout.view_detail_fuelstation, null);
        }
        RecyclerView fuel = view.findViewById(R.id.rv_fuel_prices);
        GridLayoutManager fuelManager = new GridLayoutManager(act, 3);
        RecyclerViewComplete.RecyclerViewData fuelData =
                new RecyclerViewComplete.RecyclerViewData<>(
                        act,
                        fuelManager,
                        R.layout.view_fuelprice
                );
        List<FuelTypeItem> fuelTypes = new ArrayList<>();
        // Only prices that have values are listed. A missing fuel type gives an empty name instead
        // of skipping the entry.
        for (FuelPrice price : st.getFuelPricesWithValues()) {
            FuelType fuelType = price.getType();
            String type = "";
            if (fuelType != null) {
                type = fuelType.getName();
            }
            fuelTypes.add(new FuelTypeItem(price.getFirstPrice(), price.getSecondPrice(), type));
        }

        // With no priced fuels the grid is removed from the layout (GONE) rather than shown empty.
        if (fuelTypes.size() > 0) {
            fuel.setVisibility(View.VISIBLE);
            RecyclerViewComplete.inflate(
                    fuel,
                    fuelTypes,
                    fuelData,
                    null
            );
        } else
            fuel.setVisibility(View.GONE);

        // Last update information
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        // H gives the hour without a leading zero, so nine past five in the morning shows as 5:09,
        // not 05:09.
        SimpleDateFormat formatTime = new SimpleDateFormat("H:mm");
        String date = format.format(st.getTimestamp());
        String time = formatTime.format(st.getTimestamp());
        // The last_update string takes the date and the time as its two format arguments, in that
        // order.
        String text = String.format(act.getString(R.string.last_update), date, time);
        ((TextView) view.findViewById(R.id.tv_last_update)).setText(text);

        // handle price limit
        boolean isFavorite = st.isFavorite(act);
        FuelStationRegistration registration = st.getRegistration(act);
        View priceLimitArea = view.findViewById(R.id.area_price_limit);
        // The favourite flag and registration are read from the activity, and the method may leave
        // the area untouched.
        updateFuelPriceLimitUI(act, isFavorite, registration, priceLimitArea);

        return view;
    }

    /**
     * Returns without changing anything for a station that is not a favourite, has no
     * registration, or has a limit text that is empty, "0,00" or "0,00 €". In those cases the area
     * keeps the visibility it had before.
     */
    private static void updateFuelPriceLimitUI(Context context, boolean isFavorite, FuelStationRegistration registration, View view) {
        if (isFavorite && registration != null) {
            String priceLimit = registration.getPriceText();
            if (priceLimit.equals("") || priceLimit.equals("0,00") || priceLimit.equals("0,00 €")) return;

            TextView priceLimitText = view.findViewById(R.id.tv_price_limit);
            TextView priceLimitInfo = view.findViewById(R.id.tv_price_limit_info);
            CheckBox limitCb = view.findViewById(R.id.cb_has_price_limit);

            // A favourite station makes the area visible and the box checked.
            if (isFavorite) {
                view.setVisibility(View.VISIBLE);
                limitCb.setChecked(true);
            } else {
                view.setVisibility(View.GONE);
            }
            priceLimitText.setText(String.format(context.getString(R.string.price_limit_station), priceLimit));
            priceLimitInfo.setText(String.format(context.getString(R.string.tv_price_limit_station_info), priceLimit));
            // The checkbox toggles before this listener runs, so isChecked below already reflects
            // the user's new choice.
            limitCb.setOnClickListener(
                    view1 -> {
                        // Each click empties the stored limit, then saves it twice: once with a
                        // callback that shows a success or error toast, and once as the default
                        // registration.
                        registration.setPrice("");
                        LocalTopsStorage.saveFuelStationRegistration(context, registration, LocalTopsHelper.checked(
                                (status, registration1) -> {
                                    if (status) {
                                        Toast.makeText(context, context.getString(R.string.changes_saved), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.error_changes_saved_errmsg), Toast.LENGTH_LONG).show();
                                    }
                                })
                        );
                        LocalTopsStorage.saveDefaultFuelStationRegistration(context, registration);
                        // Only an unchecked box hides the area. Re-checking it leaves the area
                        // shown, but the limit is already cleared.
                        if (!limitCb.isChecked()) {
                            view.setVisibility(View.GONE);
                        }
                    }
            );
        }
    }

    /**
     * One grid cell's data: two price strings and a fuel type name, kept exactly as the station
     * data gave them.
     */
    public static class FuelTypeItem implements RecyclerViewComplete.LayoutConverter {

        public final String priceFirst;
        public final String priceSecond;
        public final String fuelType;

        public FuelTypeItem(String priceFirst, String priceSecond, String fuelType) {

            this.priceFirst = priceFirst;
            this.priceSecond = priceSecond;
            this.fuelType = fuelType;
        }

        @Override
        public int getListitemLayoutId() {
            return -1;
        }

        @Override
        public List<? extends RecyclerViewComplete.ValueUpdater> valueToResId(Context ctx) {
            List<RecyclerViewComplete.ValueUpdater> values = new ArrayList<>();
            values.add(new RecyclerViewComplete.ValueLayoutId<String>(priceFirst, R.id.tv_fuel_price_first));
            values.add(new RecyclerViewComplete.ValueLayoutId<String>(priceSecond, R.id.tv_fuel_price_second));
            values.add(new RecyclerViewComplete.ValueLayoutId<String>(fuelType, R.id.tv_fuel_type));
            return values;
        }

    }
}
