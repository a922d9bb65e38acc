/*
 * Runs a pharmacy search through the partner client and turns each returned hit into an Item that
 * the generic expandable-search base can list, map and show in details. execute starts one
 * asynchronous call whose outcome goes straight to the result consumer. rawListFromContainer and
 * totalCountFromRawContainer then read the hits and total count from the returned container, and
 * convert wraps each hit with its global index. Item copies address fields and coordinates once
 * when built, and builds the emergency-duty text for both the hit list and the details page from
 * the hit's OhPharma times.
 */
package de.dralalin.tbcommon.data;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.fragments.HitlistFragment;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.resources.FontLoader;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tbclient.TbClientPartner;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.Address;
import de.cyrilin.tb.client.model.Coordinate;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.HitsAndRegions;
import de.cyrilin.tb.client.model.OhPharma;
import de.cyrilin.tb.client.model.Phone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExpandablePharmacyHits extends TypedExpandableSearch<de.dralalin.tbcommon.data.ExpandablePharmacyHits, de.dralalin.tbcommon.data.ExpandablePharmacyHits.Item, Hit, HitsAndRegions> {

    /**
     * Client used both to prepare the pharmacy request and to run it; set once in the constructor.
     */
    private final TbClientPartner tbclientPartner;

    public ExpandablePharmacyHits(SearchData query, TbClientPartner tbclientPartner) {
        super(query);
        this.tbclientPartner = tbclientPartner;
    }

    @Override
    protected Cancellable execute(SearchData<ExpandablePharmacyHits, Item, Hit, HitsAndRegions> query, int offset, int windowSize, ResultConsumer resultCallback) {
        // The call goes through observeListCall before it is started, so getLastCalledUrl reports
        // this request whenever the call exposes its URL.
        final Call call = observeListCall(tbclientPartner.preparePharmacySearch(query, null, null));
        tbclientPartner.executeCallAsync(call, new TypeToken<HitsAndRegions>() {}.getType(), new SimpleApiCallback<HitsAndRegions>() {
            @Override
            protected void onEither(HitsAndRegions hitsAndRegions, ApiException e) {
                resultCallback.result(hitsAndRegions, false);
            }
        });
        // Wraps the same call object, so cancelling the search cancels the running request.
        return new Cancellable.CallCancellable(call);
    }

    @Override
    protected List<Hit> rawListFromContainer(HitsAndRegions rawContainer) {
        // A null container or a container without a hitlist yields null, not an empty list.
        return rawContainer == null || rawContainer.getHitlist() == null ? null : rawContainer.getHitlist().getHits();
    }

    @Override
    protected int totalCountFromRawContainer(HitsAndRegions rawContainer) {
        // Unlike rawListFromContainer, this reads the container and its hitlist directly, so both
        // must be non-null when it is called.
        return rawContainer.getHitlist().getTotalHitCount();
    }

    @Override
    protected de.dralalin.tbcommon.data.ExpandablePharmacyHits.Item convert(Hit distinctHit, int globalIndex, boolean fromRecycling) {
        // fromRecycling is not used; every call builds a new Item for the hit.
        return new de.dralalin.tbcommon.data.ExpandablePharmacyHits.Item(distinctHit, globalIndex);
    }

    @Override
    public void customizeHitlistHeader(BaseActivity baseActivity, FrameLayout area) {
        // Clears the header area, so pharmacy lists show no header content.
        area.removeAllViews();
    }

    @Override
    public View.OnClickListener getSortListener(HitlistFragment hitlistFragment) {
        return new ClientsideSortListener(this, hitlistFragment);
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.listitem_hitlist_cinema_pharmacy;
    }

    /**
     * One pharmacy hit. Address text fields are normalised to "" in the constructor, so the
     * street, house number, city and zip getters never return null.
     */
    public class Item extends TypedExpandableSearch<ExpandablePharmacyHits, Item, Hit, HitsAndRegions>.TypedHitItem {

        /**
         * Cache for the emergency text. null means not computed yet, and "" means computed with
         * nothing to show.
         */
        private CharSequence primaryOpenText = null;
        private final Address address;
        private final String street;
        private final String houseNr;
        private final String city;
        private final String pc;
        private final double latitude;
        private final double longitude;

        /**
         * Requires the hit, its address and its coordinates to be non-null. Each empty or null
         * text field becomes "", so a missing house number gives houseNr "".
         */
        public Item(Hit hit, int i) {
            super(hit, hit.getId(), i);
            address = hit.getAddress();
            String possibleStreet = address.getStreet();
            street = StringFormatTool.isEmpty(possibleStreet) ? "" : possibleStreet;
            String possibleHouseNr = address.getHouseNo();
            houseNr = StringFormatTool.isEmpty(possibleHouseNr) ? "" : possibleHouseNr;
            String possibleCity = address.getLocationName();
            city = StringFormatTool.isEmpty(possibleCity) ? "" : possibleCity;
            String possiblePc = address.getPostalCode();
            pc = StringFormatTool.isEmpty(possiblePc) ? "" : possiblePc;
            Coordinate coord = address.getCoordinates();
            // Coordinates arrive as strings. "52.5" parses to 52.5, while a non-numeric value
            // makes parseDouble throw, and the constructor fails with it.
            latitude = Double.parseDouble(coord.getLat());
            longitude = Double.parseDouble(coord.getLon());
        }


        @Override
        public List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity baseActivity) {
            List<RecyclerViewComplete.ValueUpdater<BaseActivity>> updaters = super.getHitlistValueUpdaters(baseActivity);
            // Added after the base updaters, so the rating area is hidden for pharmacy rows.
            updaters.add(new RecyclerViewComplete.ValueLayoutId("", R.id.area_rating).isVisible(false));
            return updaters;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return raw.getDisplayName();
        }

        @Override
        public String getStreet() {
            return this.street;
        }

        @Override
        public String getHouseNumber() {
            return this.houseNr;
        }

        @Override
        public String getCity() {
            return this.city;
        }

        @Override
        public String getZipCode() {
            return this.pc;
        }

        @Override
        public String getPhoneNumber() {
            // A null raw hit is mapped to null before firstOrNull. When no first phone entry comes
            // back, the method returns "".
            Phone first = Nullsafe.firstOrNull(raw == null ? null : raw.getTel());
            return first == null ? "" : first.getValue();
        }

        @Override
        public float getDistanceKm() {
            return TbClientPartner.getDistanceInKiloMetersFromHit(raw);
        }

        @Override
        public void customizeDetails(DetailsFragment toExtend, BaseActivity activity) {
            // The pattern expects a day.month.year date, a space, then a 24-hour time. A new
            // formatter is built for each call because SimpleDateFormat keeps mutable parse state.
            SimpleDateFormat dateParser = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN);
            final StringBuilder notfallText = new StringBuilder();

            OhPharma pharma = raw.getOhPharma();
            renderSingleNotfallzeit(dateParser, notfallText, pharma);
            // The emergency-times element is added only when renderSingleNotfallzeit produced
            // text.
            if (notfallText.length() > 0)
                toExtend.addElement(activity.getString(R.string.emergencytimes), notfallText.toString());
        }

        @Override
        public void customizeAddress(final DetailsFragment detailsFragment, BaseActivity activity) {
        // Inflates the fuel-station detail layout. The name row is hidden, so only address,
        // distance, logo and phone are shown.
        View view = View.inflate(detailsFragment.getContext(), R.layout.view_hititem_fuel_station_detail, null);
        // Hooks the navigation button and phone menu in the inflated view to this item.
        addNavigationContactsMenu(R.id.iv_nav_btn, R.id.iv_phone_menu, view, activity);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setVisibility(View.GONE);

        String streetText = getStreetText(false);
        TextView tvStreet = (TextView) view.findViewById(R.id.tv_street);
        if (StringFormatTool.hasText(streetText)) {
            tvStreet.setText(streetText);
        } else {
            tvStreet.setVisibility(View.GONE);
        }

        TextView tvZipCity = (TextView) view.findViewById(R.id.tv_zip_city);
        tvZipCity.setText(TextBindingHelper.getCityString(getCity(), getZipCode()));

        String distance = getDistanceText();
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        if (StringFormatTool.hasText(distance)) {
            tvDistance.setText(distance);
        } else {
            tvDistance.setVisibility(View.GONE);
        }

        ImageView ivLogo = (ImageView) view.findViewById(R.id.img_hititem_logo);

        String iconUrl = getIconUrl();
        final FrameLayout rlContainer = (FrameLayout) view.findViewById(R.id.fl_img_hititem_logo);
        // INVISIBLE keeps the logo's space in the layout. The container is shown only once an icon
        // loads or a rubric glyph is set.
        rlContainer.setVisibility(View.INVISIBLE);

        if (StringFormatTool.hasText(iconUrl)) {
            // On success the container becomes visible. On failure with an exception, a warning is
            // logged that carries the raw hit serialised to JSON through Log.string. A failure
            // without an exception leaves the container hidden.
            RecyclerViewComplete.ValueLayoutId.setValueOrImage(detailsFragment.getContext(), ivLogo, iconUrl, (success, key, loadedView, e) -> {
                if (success) {
                    rlContainer.setVisibility(View.VISIBLE);
                } else if (e != null)
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of("" + key, EDInterface.LocalTops), "error loading pharmacy icon for {}", Log.string(() -> new GsonBuilder().create().toJson(raw)));
            });
            TextView tvLogoTxt = (TextView) view.findViewById(R.id.img_hititem_logo_text); // verstecken
            tvLogoTxt.setVisibility(View.GONE);
        } else {
            ivLogo.setVisibility(View.GONE);
            // Logo Text zeigen
            char rubrikIconCharacter = getRubrikIconCharacter();
            // A zero char means there is no rubric glyph, so the container stays invisible with
            // neither logo nor text.
            if (rubrikIconCharacter != 0) {
                rlContainer.setVisibility(View.VISIBLE);
                TextView tvLogoText = (TextView) view.findViewById(R.id.img_hititem_logo_text);
                tvLogoText.setText(String.valueOf(rubrikIconCharacter));
                FontLoader.setFont(tvLogoText, "fonts/tb_rub_font.ttf");
                tvLogoText.setVisibility(View.VISIBLE);
            }
        }
        //In diesem Screen sollen die Öffnungszeiten nicht angezeigt werden
        TextView tvOpenInfo = (TextView) view.findViewById(R.id.tv_open_info);
        // INVISIBLE rather than GONE, so the row keeps its height while the opening hours stay
        // hidden.
        tvOpenInfo.setVisibility(View.INVISIBLE);

        // The row that holds distance and working hours is removed only when the distance text is
        // empty.
        if (StringFormatTool.isEmpty(distance) && getDistanceText().equals("")) {
            view.findViewById(R.id.rl_working_hours_distance).setVisibility(View.GONE);
        }

        final String phoneNumber = getPhoneNumber();
        final TextView tvPhonenumber = (TextView) view.findViewById(R.id.tv_phonenumber);
        if (StringFormatTool.hasText(phoneNumber)) {
            tvPhonenumber.setVisibility(View.VISIBLE);
            tvPhonenumber.setText(phoneNumber);
            tvPhonenumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the number, tracks the call, then records a different action depending
                    // on whether the entry is private.
                    IntentTool.dialPhoneNumber(activity, phoneNumber, true);
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");

                    if (isPrivate()){
                        Wipe.action("Anruf private Detailseite");
                    } else {
                        Wipe.action("Anruf gewerblich Detailseite");
                    }

                }
            });
            // The call fee can only appear together with a phone number, and only when it has
            // text.
            String callfee = getCallFee();

            if (StringFormatTool.hasText(callfee)) {
                TextView tvCallfee = (TextView) view.findViewById(R.id.tv_callfee);
                tvCallfee.setText(callfee);
                tvCallfee.setVisibility(View.VISIBLE);
            }
        } else {
            tvPhonenumber.setVisibility(View.GONE);
        }

        detailsFragment.addElement(view);
    }

        @Override
        public CharSequence getPrimaryOpenText(Resources resources) {
            // The text is computed once per Item and then reused. It reflects the time of the
            // first call even if the duty period ends later.
            if (primaryOpenText == null) {
                SimpleDateFormat dateParser = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN);
                final StringBuilder notfallText = new StringBuilder();

                OhPharma pharma = raw.getOhPharma();
                renderSingleNotfallzeit(dateParser, notfallText, pharma);
                if (notfallText.length() > 0)
                    primaryOpenText = notfallText.toString();

                // Storing "" also caches the case with no emergency time, so later calls do not
                // recompute it.
                if (primaryOpenText == null)
                    primaryOpenText = "";

            }
            // The cached text is inserted into the HTML string resource and parsed again on every
            // call.
            return Html.fromHtml(resources.getString(R.string.emergencytime_short_html, primaryOpenText));
        }


        /**
         * Appends at most one line describing the pharmacy's duty period and appends nothing when
         * there is no OhPharma. Example: duty from 18:00 to 08:00 the next day. At 12:00 an
         * opening text is added, at 20:00 a closing text, and after 08:00 nothing.
         */
        private void renderSingleNotfallzeit(SimpleDateFormat dateParser, StringBuilder nfText, OhPharma pharma) {
            if (pharma == null)
                return;

            // Joins the date and time fields with a space to match the parser pattern. A null
            // field becomes the text "null", which then fails to parse.
            final String fromWithSFormatDate = String.format("%s %s", pharma.getFromDate(), pharma.getFrom());
            final String toWithSFormatDate = String.format("%s %s", pharma.getToDate(), pharma.getTo());
            Date fromDate = null;
            Date toDate = null;
            try {
                fromDate = dateParser.parse(fromWithSFormatDate);
            } catch (ParseException e) {
                // A start that fails to parse is tolerated. fromDate stays null, and the period is
                // then treated as already started.
                Log.warn("HitItem", "failed to parse {}", fromWithSFormatDate);
            }

            try {
                toDate = dateParser.parse(toWithSFormatDate);
            } catch (ParseException e) {
                Log.warn("HitItem", "failed to parse {}", toWithSFormatDate);
                // Without a parsed end there is nothing to show, so the method stops.
                return;
            }

            Date now = new Date();

            // A period that has already ended adds no text.
            if (toDate.before(now))
                return;

            // A start at or after now counts as upcoming. A null or past start falls through to
            // the closing-time branch.
            if (fromDate != null && !fromDate.before(now)) {
                // in der Zukunft
                String openingTimeString = StringFormatTool.getPharmacyOpeningTime(fromDate, toDate);
                if (StringFormatTool.hasText(openingTimeString)) {
                    String prepend = "";
                    // Inserts a newline only when the builder already holds text. Both callers
                    // pass an empty builder, so the text is a single line.
                    if (nfText.length() != 0) // second line?
                        prepend = "\n";
                    nfText.append(prepend);
                    nfText.append(openingTimeString);
                }
            } else {
                // Start in the past but end in the future
                String closingTimeString = StringFormatTool.getPharmacyClosingText(toDate);
                if (StringFormatTool.hasText(closingTimeString)) {
                    String prepend = "";
                    if (nfText.length() != 0) // second line?
                        prepend = "\n";
                    nfText.append(prepend);
                    nfText.append(closingTimeString);
                }
            }
        }
    }
}
