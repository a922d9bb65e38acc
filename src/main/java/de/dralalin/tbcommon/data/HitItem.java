/*
 * Base for entries of a search hit list: it turns one entry's data into the list of value updaters
 * that fill a list row, and adds blocks such as address, opening times and route buttons to a
 * details page. Subclasses supply the data by overriding getters whose defaults are empty strings,
 * empty lists, zero coordinates or a null rating average, and the row and detail builders read
 * only through those getters. Each row render clears and refills the footnote set, which later
 * callers read through its getter. The transaction-shown flag makes the "shown" tracking fire at
 * most once per instance.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.Utility.TextBindingHelper;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.abtesting.campaigns.RegisteredCampaign;
import de.dralalin.tbcommon.autocompleter.Selectable;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.dralalin.tbcommon.helper.Convert;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.SearchState;
import de.dralalin.tbcommon.helper.WipeHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.resources.FontLoader;
import de.dralalin.tbcommon.resources.RatingImages;
import de.dralalin.tbcommon.tbclient.HitHelper;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.NavigationDrawerView;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.tracking.AppsFlyer;
import de.cyrilin.tb.client.model.Appointment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class for accessing hit list items (businesses, private entries).
 */
public abstract class HitItem implements RecyclerViewComplete.LayoutConverter<BaseActivity>
{
    /**
     * Log tag for this class.
     */
    public static final String TAG = "HitItem";

    /**
     * Entry identifier; it is passed to tracking calls and to the cinema call label.
     */
    private final String id;
    /**
     * Position number of the entry; it is reported in detail tracking and stored on the search
     * stack when ratings are opened from the list.
     */
    private final int itemNr;

    /**
     * Favorite flag kept only in memory; nothing in this class reads it except the getter.
     */
    private boolean isFavorite;
    
    public HitItem(String id, int itemNr) {
        this.id = id;
        this.itemNr = itemNr;
    }

    /**
     * Recyclerview item layout, taken from the hit list's default layout
     */
    @Override
    public int getListitemLayoutId() {
        // Delegates to the owning hit list, so getHitList() must return non-null before a row can
        // be inflated.
        return getHitList().defaultLayoutId();
    }

    /**
     * Final so every subclass goes through getHitlistValueUpdaters, which subclasses may extend
     * instead.
     */
    @Override
    public final List<RecyclerViewComplete.ValueUpdater<BaseActivity>> valueToResId(BaseActivity baseActivity) {
        return getHitlistValueUpdaters(baseActivity);
    }

    /**
     * Builds one updater per row view, in a fixed order: name, address, distance, logo, ratings,
     * opening header, appointment button, phone, call fee, premium badge and navigation button.
     * Branches that hide a view still add an updater for it with visibility off, so a recycled row
     * never keeps values from an earlier item.
     */
    protected List<RecyclerViewComplete.ValueUpdater<BaseActivity>> getHitlistValueUpdaters(BaseActivity baseActivity) {

        // Footnotes are collected again on every render, so after this method returns the set
        // holds only the anchors of the appointment shown in this render.
        renderedFootnoteAnchorsWithExplanation.clear();

        List<RecyclerViewComplete.ValueUpdater<BaseActivity>> result = new ArrayList<>();

        result.add(new RecyclerViewComplete.ValueLayoutId(getName(), R.id.tv_name));

        // Street text is requested without a trailing comma because the city line is a separate
        // view.
        result.add(new RecyclerViewComplete.ValueLayoutId(getStreetText(false), R.id.tv_street));
        result.add(new RecyclerViewComplete.ValueLayoutId(TextBindingHelper.getCityString(getCity(), getZipCode()), R.id.tv_zip_city));

        String distance = getDistanceText();
        result.add(new RecyclerViewComplete.ValueLayoutId(distance, R.id.tv_distance));

        // Logo choice has three cases: an icon URL loads an image, a non-zero rubric character
        // renders a glyph in a font, and otherwise the whole logo container is hidden.
        String iconUrl = getIconUrl();
        if (StringFormatTool.hasText(iconUrl)) {
            // The load callback shows the image's parent container on success and hides it on
            // failure, so an empty frame never stays visible.
            result.add(new RecyclerViewComplete.ImageUrlInContainerUpdater<BaseActivity>(R.id.fl_img_hititem_logo, R.id.img_hititem_logo, iconUrl,
                    (ok, uri, targetView, exception) -> {
                        if (ok) {
                            if (targetView != null && targetView.getParent() instanceof View) {
                                ((View) targetView.getParent()).setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (targetView != null && targetView.getParent() instanceof View) {
                                ((View) targetView.getParent()).setVisibility(View.GONE);
                            }

                            // A failure without an exception only hides the container; with an
                            // exception a warning is logged with the raw item data serialized to
                            // JSON inside a supplier, so the serialization is deferred to
                            // Log.string rather than done in this handler.
                            if (exception!=null) {
                                EarlyDetection.log(exception, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection,
                                        EDDatasource.of(iconUrl, EDInterface.LocalTops),
                                        "error loading hit icon for {}",
                                        Log.string(()->new GsonBuilder().create().toJson(getRaw()))
                                );
                            }
                        }
                    }){
                @Override
                public void applyValueLayoutId(BaseActivity o, View view, boolean updateWithNull) {
                    // the container is always updated as if the value were null
                    super.applyValueLayoutId(o, view, true);
                }
            });

            // When an image is used, the text-glyph view is hidden so the two logo forms never
            // overlap.
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.img_hititem_logo_text).isVisible(false));
        } else {
            final char rubrikIconCharacter = getRubrikIconCharacter();
            // '\0' is the default returned by getRubrikIconCharacter and means that no glyph is
            // available.
            if  (rubrikIconCharacter != 0) {
                result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.fl_img_hititem_logo).isVisible(true));
                // A hand-written updater is needed because the glyph needs its own font, which
                // ValueLayoutId cannot set.
                result.add(new RecyclerViewComplete.ValueUpdater<BaseActivity>() {

                    @Override
                    public void applyValueLayoutId(final BaseActivity baseActivity, final View view, final boolean updateWithNull) {
                        // A null update hides the glyph view; otherwise it reads the character
                        // again from the item and applies the rubric font each time the view is
                        // bound.
                        if (updateWithNull) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                            final TextView s = (TextView) view;

                            s.setText(String.valueOf(HitItem.this.getRubrikIconCharacter()));
                            FontLoader.setFont(s, "fonts/tb_rub_font.ttf");
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return R.id.img_hititem_logo_text;
                    }
                });
            } else {
                // Neither an icon URL nor a glyph: the container is hidden.
                result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.fl_img_hititem_logo).isVisible(false));
            }
        }


        // Ratings appear only for items that allow them; the else branch hides both rating views.
        if (isShowingRatings()) {
            // Clicking pushes this item onto the search stack and records its item number before
            // navigating, so the details page opened next has a stack entry for it. Items with an
            // average go to the ratings section of the details page, the rest to the create-rating
            // screen.
            final View.OnClickListener clickListener = view -> {
                SearchState.DetailEntry detailEntry = App.searchHelper.searchStack.pushDetails(this);
                App.searchHelper.searchStack.updateMostRecentDetail(detailEntry.getStackKey(), getItemNr());

                final Float ratingsavg = getRatingsavg();
                if (ratingsavg != null) {
                    baseActivity.showDetailsMoveToRaitings(this);
                } else {
                    baseActivity.showGolocalCreateFragment();
                }
            };
            final Float ratingsavg = getRatingsavg();
            // With no average, the stars view gets an empty value and the count view shows the
            // "rate now" prompt; only that prompt is clickable here.
            if (ratingsavg == null) {
                result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_hitlist_stars));

                result.add(new RecyclerViewComplete.ValueLayoutId(baseActivity.getString(R.string.now_rating), R.id.tv_hitlist_ratings_count).clickListener(clickListener));
            } else {
                // With an average, the click listener goes on the stars image and the count view
                // is plain text.
                final Integer ratingsCount = getRatingsCount();
                result.add(new RecyclerViewComplete.ValueLayoutId(RatingImages.getRatingDrawableResourceID("yellow", ratingsavg), R.id.iv_hitlist_stars).clickListener(clickListener));

                // For example a count of 12 is rendered as "(12)", and a count of 0 leaves the
                // view empty.
                if (ratingsCount > 0) {
                    result.add(new RecyclerViewComplete.ValueLayoutId(String.format(Locale.GERMAN, "(%d)", ratingsCount), R.id.tv_hitlist_ratings_count));
                } else {
                    result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.tv_hitlist_ratings_count));
                }
            }
        } else {
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_hitlist_stars).isVisible(false));
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.tv_hitlist_ratings_count).isVisible(false));
        }

        // Opening header text, green when open now; see getPrimaryOpenText.
        result.add(new RecyclerViewComplete.ValueLayoutId(getPrimaryOpenText(baseActivity.getResources()), R.id.tv_open_info));

        // Private entries get no appointment updater at all, so their appointment container is
        // left as the layout defines it.
        if (!isPrivate()) {
            Appointment primaryAppointment = null;
            // Takes the first appointment flagged primary, or the first one in the list if none is
            // flagged. With appointments [A, B(primary)], A is held after the first pass and
            // replaced by B, which ends the loop.
            for (Appointment appointment : Nullsafe.iterable(getAppointments())) {
                if (HitHelper.isAppointmentPrimary(appointment)) {
                    primaryAppointment = appointment;
                    break;
                }
                if (primaryAppointment == null) {
                    primaryAppointment = appointment;
                }
            }
            final String transactionUrl;
            // The URL is assigned inside the condition, so it is only computed when an appointment
            // exists; a blank URL hides the appointment container.
            if (primaryAppointment != null && StringFormatTool.hasText(transactionUrl = DetailsFragment.getTransactionUrl(primaryAppointment, baseActivity))) {
                final boolean isFallback = HitHelper.isAppointmentFallback(primaryAppointment);
                final String transactionLabel = DetailsFragment.getTransactionLabel(primaryAppointment, baseActivity);
                // Non-breaking spaces are removed only for the click tracking string; the "shown"
                // tracking and the button text keep the original label.
                final String transactionLabelWithoutNbsp = transactionLabel.replaceAll("\\u00A0", "");
                final String appointmentBrand = primaryAppointment.getBrand();

                // The "shown" counter is raised once per item instance, even if the row is bound
                // again while scrolling.
                if (!transactionbuttonShownAlreadyTracked) {
                    transactionbuttonShownAlreadyTracked = true;

                    final String wipeTrackingAction = String.format("TL %s angezeigt-%s", transactionLabel, appointmentBrand);

                    WipeHelper.incrementAndSetIntAttributeValue(baseActivity.getWipePageEventHandle(), wipeTrackingAction);
                }

                // The footnote flag is true when the appointment chosen is not a primary one; the
                // returned anchor is shown next to the button and also stored in the per-render
                // footnote set.
                final String footnoteText = prepareFootnoteForAppointmentBrand(baseActivity, appointmentBrand, !HitHelper.isAppointmentPrimary(primaryAppointment), renderedFootnoteAnchorsWithExplanation);

                result.add(new RecyclerViewComplete.ValueLayoutId(footnoteText, R.id.tv_arrange_upper_number));

                result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.appointment_container).isVisible(true));

                // Button click: records detail and install-attribution tracking, where fallback
                // appointments count as requests and the others as bookings, then opens the
                // transaction URL in the app's web view.
                result.add(new RecyclerViewComplete.ValueLayoutId(transactionLabel, R.id.tv_arrange_appointment).clickListener(view -> {
                    if (StringFormatTool.hasText(transactionUrl)) {
                        final String wipeTrackingAction = String.format("TL %s geklickt-%s", transactionLabelWithoutNbsp, appointmentBrand);
                        Wipe.detailAction(isPrivate(), wipeTrackingAction, getId(), getItemNr(), getName(), isPremiumHititem());

                        if (isFallback) {
                            Log.info("AppsFlyer", "Logging: Transaktion Anfragen");
                            AppsFlyer.track("Transaktion Anfragen");
                        } else {
                            Log.info("AppsFlyer", "Logging: Transaktion Buchung");
                            AppsFlyer.track("Transaktion Buchung");
                        }

                        // Only directory items send the appointment-start event to the local tops
                        // helper.
                        if (this instanceof ExpandableDirectoryHits.Item) {
                            LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.AppointmentStart);
                        }

                        // The view's context may be a wrapper around the activity, so base
                        // contexts are walked until a BaseActivity is found; if the chain ends
                        // without one, nothing is opened.
                        Context context = view.getContext();
                        while (context instanceof ContextWrapper){
                            if (context instanceof BaseActivity){
                                ((BaseActivity)context).showWebView(transactionUrl, "", false);
                                return;
                            }
                            context = ((ContextWrapper)context).getBaseContext();
                        }
                    }
                }));
            } else {
                result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.appointment_container).isVisible(false));
            }
        }

        // The phone view is only clickable when a number exists; otherwise it is hidden.
        if (StringFormatTool.hasText(getPhoneNumber())) {
            result.add(new RecyclerViewComplete.ValueLayoutId(getPhoneNumber(), R.id.tv_phonenumber).clickListener(view -> {
                // Clicking tracks the call, starts the dialer, and for non-private items sends the
                // call-start event.
                if (!getPhoneNumber().equals("")) {
                    Log.info("AppsFlyer", "Logging: Anrufen");
                    AppsFlyer.track("Anrufen");

                    IntentTool.dialPhoneNumber(baseActivity, getPhoneNumber(), true);

                    if (!isPrivate()) {
                        LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.CallStart);
                    }
                    // Tracking label: cinema items use their id, such as "kino 42 Anruf" for id
                    // 42; other items are split into private and commercial list calls.
                    final String trackingLabel;
                    if (this instanceof ExpandableCinemaHits.Item) {
                        trackingLabel = String.format("kino %s Anruf",getId());
                    } else if (isPrivate()) {
                        trackingLabel = "Anruf private Trefferliste";
                    } else {
                        trackingLabel = "Anruf gewerblich Trefferliste";
                    }
                    Wipe.action(trackingLabel);
                }
            }));
        } else {
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.tv_phonenumber).isVisible(false));
        }

        // The call fee text is set in both branches; only the visibility depends on it having
        // text.
        if (StringFormatTool.hasText(getCallFee())) {
            result.add(new RecyclerViewComplete.ValueLayoutId(getCallFee(), R.id.tv_phone_description).isVisible(true));
        } else {
            result.add(new RecyclerViewComplete.ValueLayoutId(getCallFee(), R.id.tv_phone_description).isVisible(false));
        }

        // Premium badge visibility follows isPremiumHititem.
        result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.img_premium).isVisible(isPremiumHititem()));

        // The navigation button shows only when the item allows maps and the list is not in plain
        // hit list layout mode; a NullPointerException during this check, such as from a null hit
        // list, is treated as "no map".
        boolean showMap;
        try {
            final ExpandableSearch hitList = getHitList();
            showMap = !isMapSuppressed() && hitList.getItemLayoutMode() != ExpandableSearch.ELayoutMode.MODE_HITLIST;
        } catch (NullPointerException e) {
            showMap = false;
        }

        if (showMap) {
            // The click opens the navigation app chooser anchored to the clicked view.
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.btn_externalnav).isVisible(true).clickListener(view -> {
                Wipe.action("DS-Navigation starten");
                NavConnectors.instance.showDialog(HitItem.this, baseActivity, view, "");
            }));
        } else {
            result.add(new RecyclerViewComplete.ValueLayoutId("", R.id.btn_externalnav).isVisible(false));
        }

        return result;
    }

    /**
     * One opening-times row: a day or free-text key plus its time entries, each as a Selectable
     * that is green when highlighted and black otherwise.
     */
    private static class HighlightableNameAndTimes {
        final int highlight;
        final int lowlight;

        final Selectable selectable;

        final ArrayList<Selectable> times = new ArrayList<>();

        /**
         * The key is built while this.selectable is still null, so at this point only the key
         * highlights itself.
         */
        HighlightableNameAndTimes(String key, boolean isHighlighted, Context context) {
            highlight = context.getResources().getColor(R.color.green);
            lowlight = context.getResources().getColor(de.evlavo.cdand.sdk.R.color.black);

            selectable = makeSelectableAndUpdateKeyHighlight(key, isHighlighted);
        }

        /**
         * Highlights the new text in full; once the key exists, a highlighted time also highlights
         * the key. For "Mo" with an unhighlighted 08-12 and a highlighted 14-18, both the key and
         * the second time end up green.
         */
        private Selectable makeSelectableAndUpdateKeyHighlight(final String key, final boolean isHighlighted) {
            final Selectable selectable = new Selectable(key, highlight, lowlight);
            if (isHighlighted) {
                selectable.setHighlight(0, selectable.length());
                // if this is a complicated opening including a time, ensure weekday also highlighted:
                if (this.selectable != null) {
                    this.selectable.setHighlight(0, this.selectable.length());
                }
            }

            return selectable;
        }

        /**
         * Appends a time entry and returns this so creation and the first time can be chained.
         */
        HighlightableNameAndTimes withValue(String value, boolean isHighlighted) {
            times.add(makeSelectableAndUpdateKeyHighlight(value, isHighlighted));

            return this;
        }
    }

    /**
     * Maps an appointment brand to a footnote anchor, compared without regard to case, and records
     * the anchor with its imprint text in the given set. Named brands always get their anchor;
     * other brands get "3" only when the flag is true. A blank brand, or an unknown brand with the
     * flag false, returns an empty string and adds nothing.
     */
    public static String prepareFootnoteForAppointmentBrand(final Context context, final String appointmentBrand, final boolean isFallback, LinkedHashSet<Map.Entry<String, String>> renderedFootnoteAnchorsWithExplanation) {
        String footnoteText = "";
        if (StringFormatTool.hasText(appointmentBrand)) {
            // The one brand match that tests containment rather than equality is the lowercased
            // brand checked with contains, so any brand that includes that text gets anchor "2".
            if ("hrs".equalsIgnoreCase(appointmentBrand)
                    || "resmio".equalsIgnoreCase(appointmentBrand)
                    || "livebooking".equalsIgnoreCase(appointmentBrand)
                    || "bookatable".equalsIgnoreCase(appointmentBrand)
                    || appointmentBrand.toLowerCase().contains("arzttermine")
                    || "k5Tsu".equalsIgnoreCase(appointmentBrand)
            ) {
                footnoteText = "2";
                // Map entries from Maps.immutableEntry compare by key and value, so adding the
                // same anchor and text twice keeps one entry.
                renderedFootnoteAnchorsWithExplanation.add(Maps.immutableEntry(footnoteText, context.getString(R.string.transaction_external_tool_imprint)));
            } else if ("taroeser".equalsIgnoreCase(appointmentBrand)) {
                footnoteText = "4";
                renderedFootnoteAnchorsWithExplanation.add(Maps.immutableEntry(footnoteText, context.getString(R.string.transaction_roeser_imprint)));
            } else if ("agendize".equalsIgnoreCase(appointmentBrand)) {
                footnoteText = "5";
                renderedFootnoteAnchorsWithExplanation.add(Maps.immutableEntry(footnoteText, context.getString(R.string.transaction_agendize_imprint)));
            } else if ("timify".equalsIgnoreCase(appointmentBrand)) {
                footnoteText = "6";
                renderedFootnoteAnchorsWithExplanation.add(Maps.immutableEntry(footnoteText, context.getString(R.string.transaction_timify_imprint)));
            } else if (isFallback) {
                footnoteText = "3";
                renderedFootnoteAnchorsWithExplanation.add(Maps.immutableEntry(footnoteText,context.getString(R.string.transaction_right_imprint)));
            }
        }
        return footnoteText;
    }

    /**
     * Default for business entries; private entry subclasses override it, which hides the
     * appointment button and changes tracking labels.
     */
    public boolean isPrivate() { return false; }

    public boolean isFavorite() {return isFavorite;}

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    // ************************ tracking for transactionbutton behaviour ******************
    private final LinkedHashSet<Map.Entry<String, String>> renderedFootnoteAnchorsWithExplanation = new LinkedHashSet<>();
    /**
     * Per-instance guard for the "transaction shown" tracking in getHitlistValueUpdaters.
     */
    private boolean transactionbuttonShownAlreadyTracked = false;

    /**
     * Returns the live set, not a copy; it is cleared at the start of the next row render, so it
     * should be read after the row is built.
     */
    public LinkedHashSet<Map.Entry<String, String>> getRenderedFootnoteAnchorsWithExplanation() {
        return renderedFootnoteAnchorsWithExplanation;
    }

    /**
     * Callback for fillDetailsIfMissing; success tells whether loading worked.
     */
    public interface OnDetailsLoaded {
        void detailsLoaded(boolean success, HitItem hitItem);
    }

    // ******** requiring id/itemNr ****************
    public String getId() {
        return id;
    }
    /**
     * Position number given at construction.
     */
    public int getItemNr() { return itemNr; }

    // ********************** abstract methods ******************************
    /**
     * The raw data behind this item
     */
    public abstract Object getRaw();

    /**
     * Default does nothing; subclasses may react when the details filler has finished, on any
     * thread.
     */
    public void detailsFilterDoneAnyThread() {}

    public abstract void cancelDetailsFillerIfRunning();

    /**
     * Default is an empty immutable list, so items without appointments never get an appointment
     * button.
     */
    protected List<Appointment> getAppointments() { return ImmutableList.of(); }

    /**
     * get the parent item list where this hititem is part of.
     * @return the parent item list
     */
    public abstract ExpandableSearch getHitList();

    // ************************* values needed for list and map **************************
    /**
     * Gets the name of this Hit.
     */
    public String getName() {return "";}

    public String getStreet() {return "";}

    public String getHouseNumber() {return "";}

    public String getPhoneNumber() {return "";}

    public String getCity() {return "";}

    public String getZipCode() {return "";}

    public String getAreaCode() {return "";}

    public String getIconUrl() {return "";}

    /**
     * Coordinates default to 0 and 0; subclasses with positions override both.
     */
    public double getLatitude() {return 0;}

    public double getLongitude() { return 0; }

    public String getCallFee() { return ""; }

    /**
     * Negative distances are shown as empty text by getDistanceText; the default 0 is shown as a
     * distance.
     */
    public float getDistanceKm() { return 0; }

    /**
     * A null average means the item has no ratings, which switches the row to the "rate now"
     * prompt.
     */
    public Float getRatingsavg() {return null;}

    /**
     * The row code unboxes this value when an average exists, so overrides return a number rather
     * than null in that case.
     */
    public Integer getRatingsCount() {return 0;}

    /**
     * @return openings list of this item
     */
    public List<Opening> getOpenings() { return ImmutableList.of(); }

    /**
     * Getter for the homepage URLs.
     */
    public List<String> getHomepages() {
        return ImmutableList.of();
	}

    public List<String> getEmails() {
        return ImmutableList.of();
    }

    /**
     * Gets whether this Hit is a premium hit item
     */
    public boolean isPremiumHititem() { return false; }

    /**
     * The zero character marks "no rubric glyph" for the logo branch.
     */
    public char getRubrikIconCharacter() { return '\0'; }


    // ****************** methods for HitListItemHolder *************************
    public boolean isMapSuppressed() {
        // When true, map buttons in the row, action menu, contacts menu and details page are all
        // left out.
        return false;
    }

    /**
     * Default shows rating views; subclasses return false to hide both.
     */
    public boolean isShowingRatings() {  return true;  }

    /**
     * Always adds the two address book entries, new contact or add to existing; map and navigation
     * entries are added only if the hit list shows a map icon and the item does not suppress maps.
     */
    public void customizeActionButtons(List<NavigationDrawerView.MenuConfig> actionMenuList, final BaseActivity baseActivity){
        actionMenuList.add(new NavigationDrawerView.MenuConfig(R.string.new_contact, R.drawable.ic_menu_create_contact, view -> baseActivity.saveToAddressBook(this, true)));
        actionMenuList.add(new NavigationDrawerView.MenuConfig(R.string.add_to_contacts, R.drawable.ic_menu_add_contact, view -> baseActivity.saveToAddressBook(this, false)));

        // adding map and navigation
        if  (getHitList().getMapIconVisibility() && !isMapSuppressed()) {
            actionMenuList.add(new NavigationDrawerView.MenuConfig(R.string.show_on_map, R.drawable.ic_tsg_smart_benzin_icon_karte, view -> {
                // Opens the map for this single item, then sends the show-on-map event.
                baseActivity.showMapFragment(null, this, ShowOnMapType.HITITEM);

                LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.ShowOnMapStart);
            }));
            actionMenuList.add(new NavigationDrawerView.MenuConfig(R.string.navigation, R.drawable.navigation, view -> NavConnectors.instance.showDialog(this, baseActivity, null, "")));
        }
    }

    /**
     * Wires existing views found under rootView: a view id of 0 or a view missing from the layout
     * skips that part.
     */
    void addNavigationContactsMenu(final int routeViewId, final int contactsViewId, final View rootView, final BaseActivity baseActivity){

        // contacts menu
        if (contactsViewId != 0) {
            final View contactsView = rootView.findViewById(contactsViewId);
            if (contactsView != null) {
                contactsView.setVisibility(View.VISIBLE);

                // Builds three clickable text rows for the popup dialog; their order sets the
                // index given to the click handler below.
                List<RecyclerViewComplete.LayoutConverter<Context>> dialogListItems = new ArrayList<>();

                final List<String> labels = new ArrayList<>();
                labels.add(baseActivity.getString(R.string.new_contact));
                labels.add(baseActivity.getString(R.string.add_to_contacts));
                labels.add(baseActivity.getString(R.string.share_contact));
                // Each row gets a fixed updater list, so the label is captured when the menu is
                // built, not when it is shown.
                for (int i = 0; i < labels.size(); i++) {

                    final ImmutableList<RecyclerViewComplete.ValueUpdater<Context>> updaters = ImmutableList.<RecyclerViewComplete.ValueUpdater<Context>>of(
                            new RecyclerViewComplete.ValueLayoutId(labels.get(i), com.facebook.R.id.text)
                    );
                    dialogListItems.add(new RecyclerViewComplete.LayoutConverter<Context>() {

                        @Override
                        public List<RecyclerViewComplete.ValueUpdater<Context>> valueToResId(Context o) {
                            return updaters;
                        }

                        @Override
                        public int getListitemLayoutId() {
                            return R.layout.listitem_clickable_text;
                        }
                    });
                }

                // The popup is positioned relative to rootView and is 260 dp wide.
                contactsView.setOnClickListener(v -> CustomDialogFragment.show(baseActivity, new DialogData().
                        withRelativePosition(rootView, 0).
                        width(DeviceInfo.dpToPx(260)).
                        list(dialogListItems)
                        .listItemClick((view, index, item) -> {
                            // Indexes follow the label order: 0 creates a new contact, 1 adds to
                            // an existing contact, 2 shares the contact; any other index does
                            // nothing.
                            switch (index) {
                                case 2:
                                    baseActivity.sendContact(HitItem.this);
                                    break;
                                case 1:
                                    baseActivity.saveToAddressBook(HitItem.this, false);
                                    break;
                                case 0:
                                    baseActivity.saveToAddressBook(HitItem.this, true);
                                    break;
                                default:
                                    break;
                            }
                        }).
                        hideUpperListLine(true).hideBottomListLine(true)
                ));
            }
        }

        // The route view is made visible and clickable only when maps are allowed; otherwise it is
        // left untouched.
        if (!isMapSuppressed() && routeViewId != 0) {
            final View routeView = rootView.findViewById(routeViewId);
            if (routeView != null) {
                routeView.setOnClickListener(v -> {
                    NavConnectors.instance.showDialog(HitItem.this, baseActivity, rootView, "");
                });
                routeView.setVisibility(View.VISIBLE);
            }
        }
    }

    // ********************* details methods ****************************
    // (can be used in hitlist)
    /**
     * Whether this item is running the DetailsPageFiller
     */
    public boolean hasRunningDetailsFiller() { return false; }

    /**
     * Lazy loading details, specific to item type
     * @param baseActivity console interaction context
     */
    public Cancellable fillDetailsIfMissing(final BaseActivity baseActivity, final OnDetailsLoaded onDetailsLoaded) {
        // Default returns null, which means there is no loading to cancel.
        return null;
    }

    /**
     * Gets the title for this hititem on the details page
     */
    public String customizeDetailsTitle(BaseActivity baseActivity) { return getName(); }

    /**
     * Prepared details title
     * @param res R.string access for translation
     * @return details title
     */
    public CharSequence getDetailsTitle(final Resources res) { return null; }

    /**
     * executed once when details are displayed/updated
     */
    public void onDisplayDetails() {}

    /** executed if user might not have seen details afterwards, e.g. if details page gets cleared */
    public void onCancelDisplayDetails() {}

    /**
     * matching to LocalTopsHelper
     */
    public void matchWithLocalTops(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}

    /**
     * Default does nothing; subclasses may match against fuel station data.
     */
    public void matchFuelStation(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}

    /**
     * adds openings list to the details fragment
     * via detailsFragment.addLeftRightBlock()
     * @param detailsFragment add elements to
     * @param baseActivity console interaction context
     */
    public void customizeOpenings(DetailsFragment detailsFragment, final BaseActivity baseActivity) {
        // With no openings, no opening block is added to the details page.
        if (getOpenings().isEmpty()) { return; }

        // A LinkedHashMap keeps the first-seen order of days and merges openings that share the
        // same day key into one row.
        final Map<String, HighlightableNameAndTimes> keyToElements = new LinkedHashMap<>();
        // One time snapshot is used for every opening, so all highlights refer to the same moment.
        final Opening.Now now = new Opening.Now();

        for (Opening opening : getOpenings()) {
            // Free-text openings: with a day, the text becomes that day's time; without one, the
            // text is the key and has no times. Either way put replaces any earlier entry under
            // the same key.
            if (StringFormatTool.hasText(opening.freeform)) {
                if (StringFormatTool.hasText(opening.when)) {
                    keyToElements.put(opening.when, new HighlightableNameAndTimes(opening.when, false, baseActivity).withValue(opening.freeform, false));
                } else {
                    keyToElements.put(opening.freeform, new HighlightableNameAndTimes(opening.freeform, false, baseActivity));
                }
            } else {
                // Structured openings: the time text is built from from/to; an opening with
                // neither adds nothing.
                final String dayElement = opening.when;

                String openingTime = null;
                if (StringFormatTool.hasText(opening.from) && StringFormatTool.hasText(opening.to)) {
                    // The day argument is empty and the result is trimmed, so only the time part
                    // remains; for example from 08:00 to 12:00 gives just the range.
                    openingTime = baseActivity.getString(R.string.open_day_from_to, "", opening.from, opening.to).trim();
                } else if (StringFormatTool.hasText(opening.from)) {
                    openingTime = baseActivity.getString(R.string.open_day_from, "", opening.from).trim();
                } else if (StringFormatTool.hasText(opening.to)) {
                    openingTime = baseActivity.getString(R.string.open_day_to, "", opening.to).trim();
                }
                if (openingTime != null) {
                    final boolean isHighlighted;

                    // A result of 0 or below counts as open now, so that time is highlighted; null
                    // means no match for now.
                    final Integer secondsUntilOpening = now.secondsUntilOpening(opening);
                    isHighlighted = secondsUntilOpening != null && secondsUntilOpening <= 0;

                    final HighlightableNameAndTimes element;

                    // A day seen before reuses its row, so a later highlighted time still turns
                    // the key green through withValue.
                    if (keyToElements.containsKey(dayElement)) {
                        element = keyToElements.get(dayElement);
                    } else {
                        element = new HighlightableNameAndTimes(dayElement, isHighlighted, baseActivity);
                        keyToElements.put(dayElement, element);
                    }
                    element.withValue(openingTime, isHighlighted);
                }
            }
        }

        // Flattens rows into left/right pairs: the first time carries the day name and later ones
        // an empty name. Monday with two times gives (Mo, 08-12) and ("", 14-18).
        Set<Map.Entry<CharSequence, Selectable>> openings = new LinkedHashSet<>();
        for (HighlightableNameAndTimes item : keyToElements.values()) {
            CharSequence name = item.selectable;
            if (item.times.size() > 0) {
                for (Selectable s : item.times) {
                    openings.add(Maps.immutableEntry(name, s));
                    name = "";
                }
            } else {
                // A row without times becomes a single entry with a null right side.
                openings.add(Maps.immutableEntry(name, (Selectable)null));
            }
        }

        detailsFragment.addLeftRightBlock(baseActivity.getString(R.string.openingtimes), openings, true);
    }

    /**
     * renders the header above the openings
     * @param resources to load string or color resources
     */
    public CharSequence getPrimaryOpenText(final Resources resources){
        // Empty openings give an empty header, which the row shows as blank text.
        if (getOpenings().isEmpty()) { return ""; }

        Opening.Now now = new Opening.Now();

        // Keeps the opening with the smallest seconds-until-opening; the comparison is strict, so
        // on a tie the first one wins.
        int minSeconds = Integer.MAX_VALUE;
        Opening primaryOpening = null;
        Opening.Day primaryOpeningDay = null;

        for (final Opening opening : getOpenings()) {
            Map.Entry<Opening.Day, Integer> secondsUntilOpening = now.secondsUntilOpeningWithDay(opening);

            // Openings for which now gives no result are skipped; if none gives one, the header is
            // empty.
            if (secondsUntilOpening != null && secondsUntilOpening.getValue() < minSeconds) {
                primaryOpening = opening;
                minSeconds = secondsUntilOpening.getValue();
                primaryOpeningDay = secondsUntilOpening.getKey();
            }
        }

        if (primaryOpening != null) {
            // Open-ended openings are always shown as "open now since", without checking the sign
            // of the seconds.
            if  (primaryOpening.isOpenEnd()) {
                return Html.fromHtml(resources.getString(R.string.open_now_since_open_end_html, primaryOpeningDay.capitalizedString(), primaryOpening.from));
            } else {
                // A negative minimum means the opening has already started: for example -3600
                // gives the green "open now until" text, while 7200, or exactly 0, gives the
                // "opens soon" text.
                if (minSeconds < 0) {
                    final CharSequence s = Html.fromHtml(resources.getString(R.string.open_now_until_html, primaryOpeningDay.capitalizedString(), primaryOpening.to));
                    final SpannableStringBuilder b = new SpannableStringBuilder(s);
                    b.setSpan(new ForegroundColorSpan(resources.getColor(R.color.green)), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    return b;
                } else {
                    // An opening with no start uses the short text with only the end time;
                    // otherwise both times are shown.
                    return primaryOpening.isOpenBegin() ?
                            Html.fromHtml(resources.getString(R.string.open_soon_open_begin_html, primaryOpeningDay.capitalizedString(), primaryOpening.to))
                            :
                            Html.fromHtml(resources.getString(R.string.open_soon_from_to_html, primaryOpeningDay.capitalizedString(), primaryOpening.from, primaryOpening.to));
                }
            }
        }

        // if no primary opening item found
        return "";
    }

    /**
     * hook for sub items on the details fragment
     * @param detailsFragment add elements to
     * @param baseActivity console interaction context
     */
    public void customizeSubItems(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}

    /**
     * hook for traffic details on the details fragment
     * @param detailsFragment add elements to
     * @param baseActivity console interaction context
     */
    public void customizeTraffic(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizePicsAndVideo(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizePrintGallery(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizeServices(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizePayments(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizeAboutUs(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizeRatings(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}
    public void customizeImprint(DetailsFragment detailsFragment, final BaseActivity appsFragment) {}

    public void customizeContacts(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}

    public void customizeAddress(DetailsFragment detailsFragment, final BaseActivity baseActivity) {
        // The address block puts the street on one line and zip plus city on the next.
        detailsFragment.addElement(null, String.format("%s\n%s %s", getStreetText(false), getZipCode(), getCity()));

        // The phone click repeats the list row tracking, with labels for the details page instead
        // of the list.
        detailsFragment.addPhoneNumber(getPhoneNumber(), R.drawable.ic_telefon, R.color.green, null, getCallFee(), view -> {
            Log.info("AppsFlyer", "Logging: Anrufen");
            AppsFlyer.track("Anrufen");

            IntentTool.dialPhoneNumber(baseActivity, getPhoneNumber(), true);

            Wipe.action(isPrivate() ? "Anruf private Detailseite" : "Anruf gewerblich Detailseite");
        }, null);
    }

    /**
     * hook for details that are loaded later
     * @param detailsFragment add elements to
     * @param baseActivity console interaction context
     */
    public void customizeLoadableDetails(DetailsFragment detailsFragment, final BaseActivity baseActivity) {}

    public void customizeDetails(DetailsFragment detailsFragment, final BaseActivity baseActivity) { }

    /**
     * Street plus house number, with an optional trailing comma only when street, city and zip are
     * all present; "Main St" with "5" and showComma gives "Main St 5,".
     */
    public String getStreetText(boolean showComma) {
        String streetText = getStreet();
        // "null null" is treated as no street.
        if (streetText !=  null && streetText.equals("null null")){
            streetText = "";
        }
        // With a house number, the text is rebuilt from getStreet() plus a space and the number.
        if(StringFormatTool.hasText(getHouseNumber())) {
            streetText = getStreet() + " " + getHouseNumber();
        }
        if (showComma && StringFormatTool.hasText(streetText) && StringFormatTool.hasText(getCity()) && StringFormatTool.hasText(getZipCode())) {
            streetText += ",";
        }
        return streetText;
    }

    public String getDistanceText() {
        // a negative distance means no distance is known
        final float distanceKm = this.getDistanceKm();
        // Negative gives "", otherwise the rounded value with " km".
        return distanceKm < 0 ? "" : Convert.round(distanceKm, 2) + " km";
    }

    /**
     * Main action button of hititem.
     * If default action is not implemented in subclass than show details
     */
    public void onHitlistClick(BaseActivity from) {
        // Subclasses with their own main action override this; the default opens the details page.
        from.showDetails(this);
    }

    public void customizeRouteButtons(DetailsFragment detailsFragment, BaseActivity baseActivity) {

        // Items without maps get neither route button.
        if (isMapSuppressed()) {
            return;
        }

        // The map button is added only when no map is already shown beside the details, and it is
        // registered with the details-map A/B campaign.
        if (!App.hasMapOnRight()) {
            final View routingView = detailsFragment.addButtonWithDrawables(baseActivity.getString(R.string.show_on_map_ds), view -> {
                baseActivity.showMapFragment(null, this, ShowOnMapType.HITITEM);

                LocalTopsHelper.PreparedEagleEvent.from(this).track(EagleAction.ShowOnMapStart);
            }, true, R.drawable.show_on_map_ds, 0, 0, 0);

            ABTestSupport.instance.registerView(RegisteredCampaign.detailKarte.implementationSupport, routingView, this);

        }

        detailsFragment.addButtonWithDrawables(baseActivity.getString(R.string.nav_start), view -> {
            // Tracking label: ATM items use their own label, all others the generic navigation
            // label.
            final String trackingLabel = (this instanceof ExpandableAtmHits.Item) ? " 127900-TL" : "DS-Navigation starten";
            Wipe.action(trackingLabel);
            NavConnectors.instance.showDialog(this, baseActivity, null, "");
        }, false, R.drawable.ic_tsg_navigation, 0, 0, 0);
    }
}
