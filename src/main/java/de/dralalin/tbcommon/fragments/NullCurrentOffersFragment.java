/*
 * Displays a single registration record (name, address, phone) in a collapsing-toolbar layout and
 * lets the user add or remove it as a favorite. The record comes in through newInstance and is
 * kept in a field. onCreateView fills the text views from that field, and each
 * onResumeInTopFragment rebuilds the favorite area from a Message built out of the same record.
 * Favorite changes go through the hosting BaseActivity, and their callbacks update the visibility
 * of a config button. A null record leaves the layout at its defaults and skips the favorite area.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tools.IntentTool;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.tracking.AppsFlyer;

/**
 * Shows the details of a {@link RecordRegistration} and lets the user manage it as a favorite.
 */

public class NullCurrentOffersFragment extends BaseFragment {

    public static final String TAG = "NullCurrentOffersFragment";

    /**
     * Set only by newInstance; onCreateView and initFavoritenArea both read it and treat null as
     * nothing to show.
     */
    RecordRegistration record;
    View rootView;


    public static NullCurrentOffersFragment newInstance(RecordRegistration record) {
        NullCurrentOffersFragment nullCurrentOffersFragment = new NullCurrentOffersFragment();
        nullCurrentOffersFragment.record = record;
        return nullCurrentOffersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nullcurrentoffer, container, false);
        CollapsingToolbarLayout tb = (CollapsingToolbarLayout) rootView.findViewById(R.id.tb_hitinfo);
        tb.setTitleEnabled(true);

        // With a null record the layout stays in its default state; initFavoritenArea then skips
        // the favorite area on resume.
        if (record != null) {


            tb.setTitle(record.getDescription());
            ((TextView) rootView.findViewById(R.id.tv_name)).setText(record.getDescription());
            ((TextView) rootView.findViewById(R.id.tv_street)).setText(record.getStreet());
            ((TextView) rootView.findViewById(R.id.tv_city)).setText(record.getCity());
            ((TextView) rootView.findViewById(R.id.tv_zip1)).setText(record.getZip());



            // The phone row is shown and made clickable only when the record's phone has text;
            // otherwise GONE removes it so it takes no space.
            if (StringFormatTool.hasText(record.getPhone())) {
                rootView.findViewById(R.id.tv_phonenumber).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.tv_phonenumber)).setText(record.getPhone());
                rootView.findViewById(R.id.tv_phonenumber).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the record's number, then logs and tracks an "Anrufen" event with
                        // AppsFlyer.
                        IntentTool.dialPhoneNumber(getActivity(), record.getPhone(), true);

                        Log.info("AppsFlyer", "Logging: Anrufen");
                        AppsFlyer.track("Anrufen");
                    }
                });
            } else {
                rootView.findViewById(R.id.tv_phonenumber).setVisibility(View.GONE);
            }

        }


        return rootView;
    }


    @Override
    public void onResumeInTopFragment() {

        super.onResumeInTopFragment();
        // Runs on every return to the top, so the favorite state, the button visibility and both
        // listeners are rebuilt from the current stored state rather than kept from an earlier
        // pass.
        initFavoritenArea();
    }

    private void initFavoritenArea() {
        if (record == null) {
            return;
        }
        final BaseActivity context = (BaseActivity) getActivity();

        final Button button = (Button) rootView.findViewById(R.id.btn_config_favorite);

        // The record's publisher, id, description, address, phone and coordinates are copied into
        // a Message, which is the object the favorite checks and edits work on.
        final Message msg = new Message();
        msg.setPublisher(record.getPublisher());
        msg.setRecord(record.getId());
        msg.setName(record.getDescription());
        msg.setZip(record.getZip());
        msg.setCity(record.getCity());
        msg.setAddress(record.getStreet());
        msg.setPhonenumber(record.getPhone());
        msg.setLat(record.getLat());
        msg.setLon(record.getLon());
        // Read once here only to set the initial button visibility below; the click handler reads
        // it again.
        boolean isFavorite = msg.isFavorite(context);
        final View addRegistrationArea = rootView.findViewById(R.id.area_add_offer);
        addRegistrationArea.setVisibility(View.VISIBLE);
        addRegistrationArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checked on each click because the favorite may have been added or removed
                // since the area was set up.
                boolean isFavorite = msg.isFavorite(context);

                // Without internet neither adding nor removing is attempted, and the user only
                // gets a toast.
                if (!DeviceInfo.isInternetConnected(context)) {
                    ToastTool.showToast(R.string.no_internet_favorites, false, context);
                } else if (!isFavorite) {
                    // Not yet a favorite: the activity shows the registration screen for msg, and
                    // only a successful edit reveals the config button.
                    context.showMessageRegistrationFragment(msg, new LocalTopsHelper.FavoritesEditCallback(addRegistrationArea) {
                        @Override
                        protected void onSuccess() {
                            Log.info("AppsFlyer", "Logging: Favoriten angelegt");
                            AppsFlyer.track("Favoriten angelegt");
                            button.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Already a favorite: removes it and hides the config button once removal
                    // succeeds.
                    msg.removeFromFavorite(context, new LocalTopsHelper.FavoritesEditCallback(addRegistrationArea) {
                        @Override
                        protected void onSuccess() {
                            button.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        button.setVisibility(isFavorite ? View.VISIBLE : View.GONE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DeviceInfo.isInternetConnected(context)) {
                    ToastTool.showToast(R.string.no_internet_favorites, false, context);
                } else {
                    // Opens the registration screen for the existing favorite with no callback, so
                    // the button visibility is left as it is.
                    context.showMessageRegistrationFragment(msg, null);
                }
            }
        });
    }



}
