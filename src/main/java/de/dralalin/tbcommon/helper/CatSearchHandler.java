/*
 * Builds and maintains the category button lists for the main grid and the map, and mixes
 * location-based offer and teaser buttons into the front of the main list. The constructor loads
 * stored or default buttons from CatIconParser, drops excluded categories and derives both lists
 * through SpecialCatSearchButtons. updateLBSButtons starts an offer search and a teaser search
 * side by side; each completion checks the other's busy flag before clearing its own, so the one
 * finishing second is the one that calls updateCatSearchButtons, which strips old dynamic buttons,
 * inserts new ones and refreshes the grid adapter. The click handlers turn a teaser's action, or
 * the offer button, into dialing, mail, web or search navigation plus tracking.
 */
package de.dralalin.tbcommon.helper;

import android.content.res.Resources;
import android.location.Location;
import android.support.v7.widget.RecyclerView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.data.SpecialCatSearchButtons;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.dralalin.tbcommon.tools.GlobalValues;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.Teaser;
import de.cyrilin.app.localtops.parser.TeaserAction;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.tracking.AppsFlyer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CatSearchHandler
{
    public static final String TAG = "CatSearchHandler";
    /**
     * updateLBSButtons returns without starting anything while this is null.
     */
    protected final BaseActivity activity;
    // Teaserstuff
    private ExpandableMessageHits offerSearch = null;
    /**
     * Latest teaser result; null while the teaser search runs, and a list holding one teaser named
     * "empty" when none were found.
     */
    private List<Teaser> lbsTeasers = null;
    /**
     * Unread offer messages, counted in the offer callback or set by updateUnreadMessagesCount,
     * and copied onto the offer button when it is built.
     */
    private int unreadMessageCount = 0;
    /**
     * Handle of the running teaser request, kept so that a new update can cancel it.
     */
    private SearchInfo searchTeasers;
    /**
     * Insert position for the next dynamic button during a rebuild; afterwards it holds the number
     * of offer and teaser buttons placed, which tracking calls reuse as a position.
     */
    private int index = 0;
    /**
     * Together these flags mark an update in progress; both must be cleared before
     * updateLBSButtons accepts another call.
     */
    private boolean isSearchingTeasers = false;
    private boolean isSearchingOffers = false;
    /**
     * Live list handed out by getCatSearchButtons and rebuilt in place, so holders of it see new
     * offer and teaser buttons without fetching it again.
     */
    private final LinkedList<CatSearchButton> catSearchButtons;
    private final LinkedList<CatSearchButton> catSearchButtonsMap;


    public CatSearchHandler(final BaseActivity baseActivity)
    {
        this(baseActivity, null);
    }

    /**
     * Create CatSearchHandler with a List of Keywords to exclude from Search Buttons
     * @param baseActivity - Baseactivity to get DefaultButtons from
     * @param excludeSearchString - Searchtexts to exclude
     */
    public CatSearchHandler(final BaseActivity baseActivity, final Collection<String> excludeSearchString)
    {
        this.activity = baseActivity;

        List<CatSearchButton> buttons = CatIconParser.getCatSearchButtons (baseActivity);

        // Categories to exclude from Button-List
        if (excludeSearchString != null && !excludeSearchString.isEmpty ())
        {
            final List<CatSearchButton> filteredButtons = new LinkedList<> ();
            for (final CatSearchButton button : buttons)
            {
                boolean exclused = false;
                for (final String excludeSearchText : excludeSearchString)
                {
                    // Exclusion compares the whole search text with equals, so case and spelling
                    // must match exactly.
                    if (button.getSearchText ().equals (excludeSearchText))
                    {
                        exclused = true;
                    }
                }
                if (!exclused)
                {
                    filteredButtons.add (button);
                }
            }
            buttons = filteredButtons;
        }

        // Both lists are derived from the same filtered buttons; only the main list later receives
        // offer and teaser buttons.
        this.catSearchButtons = SpecialCatSearchButtons.withMainSearchTerms (buttons, baseActivity);
        this.catSearchButtonsMap = SpecialCatSearchButtons.withMapSearchTerms (buttons, baseActivity);
    }

    public List<CatSearchButton> getCatSearchButtons ()
    {
        return catSearchButtons;
    }

    public List<CatSearchButton> getCatSearchButtonsMap ()
    {
        return catSearchButtonsMap;
    }

    /**
     * Asynchronous; the field changes only on success and is read the next time the offer button
     * is built.
     */
    void updateUnreadMessagesCount ()
    {
        LocalTops.countUnreadMessages(LocalTopsHelper.checked((success, result) -> {
            if (success)
            {
                unreadMessageCount = result.getUnreadMessages ();
            }
        }));
    }

    /**
     * Returns false without starting anything while an earlier update is pending or there is no
     * activity. A coordinate of -180 means none was given: the last stored location is tried
     * first, then the current global location, and if no fallback yields a location the search
     * runs with the -180 values.
     */
    public boolean updateLBSButtons (double latitude, double longitude, final RecyclerView gridView)
    {
        Log.info(TAG, "updateLBSButtons " + isSearchingOffers + " " + isSearchingTeasers);
        if (isSearchingOffers || isSearchingTeasers || activity == null)
        {
            return false;
        }

        isSearchingTeasers = true;
        isSearchingOffers = true;

        // Get last Location if none is given
        if (latitude == -180 || longitude == -180)
        {
            latitude = KeyValueStorage.getDouble ("last_location_lat", activity, -180.0);
            longitude = KeyValueStorage.getDouble ("last_location_lon", activity, -180.0);

            if (latitude == -180 || longitude == -180)
            {
                // Try to use last global Location
                final Location lastGlobalLoc = GlobalValues.currentLoc ();
                if (lastGlobalLoc != null)
                {
                    latitude = lastGlobalLoc.getLatitude ();
                    longitude = lastGlobalLoc.getLongitude ();
                }
            }

            Log.info(TAG, "default-location for LBS: {} {}", String.valueOf (latitude), String.valueOf (longitude));
        }

        lbsTeasers = null;
        unreadMessageCount = 0;

        Log.info(TAG, "Coordinate: {} {}", latitude, longitude);
        final SearchData initialSearch = new SearchData ().latitude (latitude).longitude (longitude);

        offerSearch = new ExpandableMessageHits (activity, initialSearch);
        offerSearch.expandTo (1, () ->
        {
            final List<ExpandableMessageHits.Item> knownItems = offerSearch.knownItems ();
            // Unread messages are recounted only when items were found; otherwise the count keeps
            // the zero set above or whatever updateUnreadMessagesCount wrote in the meantime.
            if (knownItems.size () > 0)
            {
                unreadMessageCount = 0;

                for (final ExpandableMessageHits.Item item : knownItems)
                {
                    if (!((Message) item.getRaw ()).isRead ())
                    {
                        unreadMessageCount++;
                    }
                }
            }

            // Rebuild only if the teaser search has already finished; otherwise the teaser
            // callback does it, so each update rebuilds once with both results.
            if (!isSearchingTeasers)
            {
                updateCatSearchButtons (lbsTeasers, knownItems, gridView, activity);
            }

            isSearchingOffers = false;
        });

        if (searchTeasers != null)
        {
            searchTeasers.cancel ();
        }

        searchTeasers = LocalTops.listTeasers (latitude, longitude, LocalTopsHelper.checked ((success, result) ->
        {
            // An unsuccessful or empty result becomes the "empty" placeholder list, which
            // updateCatSearchButtons skips when inserting and ignores when counting unmoveable
            // items.
            if (success && result.getTeaserList ().getTeasers ().size () > 0)
            {
                lbsTeasers = result.getTeaserList ().getTeasers ();
            }
            else
            {
                lbsTeasers = new ArrayList<> ();
                final Teaser empty = new Teaser ();
                empty.setName ("empty");
                lbsTeasers.add (empty);
            }

            if (!isSearchingOffers)
            {
                updateCatSearchButtons (lbsTeasers, offerSearch.knownItems (), gridView, activity);
            }

            isSearchingTeasers = false;
        }));

        // true only means both searches were started.
        return true;
    }

    /**
     * Example: with offers found and teasers [T0, T1], the main list becomes offer, T0, T1
     * followed by the category buttons; index ends at 3 and unmoveableDragDropItems is 3.
     */
    private void updateCatSearchButtons (final List<Teaser> teasers, final List<ExpandableMessageHits.Item> knownItems, final RecyclerView gridView, final BaseActivity baseActivity)
    {
        Log.info(TAG, "updateCatSearchButtons");
        // Rebuild Button-List
        index = 0;
        // Removing at i and stepping back keeps i on the element that moved into that slot.
        for (int i = 0; i < catSearchButtons.size (); i++)
        {
            final CatSearchButton button = catSearchButtons.get (i);
            if (button.isOfferButton || button.localTopsTeaser != null)
            {
                catSearchButtons.remove (i--);
            }
        }

        // With no activity the dynamic buttons stay removed and the adapter is not notified.
        if (baseActivity == null)
        {
            Log.info(TAG, "category onSearchFinished ignored because of null activity");
            return;
        }

        final Resources resources = baseActivity.getResources ();

        // Offer Button
        App.unmoveableDragDropItems = 0;
        // unmoveableDragDropItems was just reset and rises by one for the offer button and by the
        // teaser count below.
        if (knownItems.size () > 0)
        {
            Log.info(TAG, "hasLBSOffers");
            final CatSearchButton offerButton = new CatSearchButton();
            offerButton.isOfferButton = true;
            offerButton.unreadMessageCount = unreadMessageCount;
            offerButton.buttonText = resources.getString (R.string.offers_news);
            offerButton.buttonId = resources.getIdentifier ("cat_offer", "drawable", "de.dralalin.android");
            catSearchButtons.add (0, offerButton);

            Wipe.action ("Angebot-Button View");

            App.unmoveableDragDropItems++;
            index++;
        }

        // Teaser Button
        if (teasers != null)
        {
            Log.info(TAG, "hasTeaser");
            // At most seven teasers get buttons, inserted after the offer button in result order.
            for (int j = 0; j < teasers.size() && j < 7; j++)
            {
                final Teaser teaser = teasers.get(j);

                if (teaser.getName ().equals ("empty"))
                {
                    // Placeholder teaser used when no teasers were found
                    continue;
                }

                // Create CatSearchButton
                final CatSearchButton teaserButton = new CatSearchButton();
                teaserButton.localTopsTeaser = teaser;
                teaserButton.buttonText = StringFormatTool.hasText (teaser.getNamePrehyphenated ()) ? teaser.getNamePrehyphenated () : teaser.getName ();
                // Teaser buttons get a fixed base plus j instead of a drawable id, which keeps
                // them distinct from each other.
                teaserButton.buttonId = 645646 + j;

                catSearchButtons.add (index, teaserButton);
                index++;

                // Statistics
                final String buttonName = teaser.getContent().getOnview();
                if (StringFormatTool.hasText(buttonName))
                {
                    Wipe.action (buttonName);
                }
                // index was already advanced, so the logged position is 1-based and counts the
                // offer button; the first teaser after an offer is logged as 2.
                Wipe.logItemView ("lbsbuttons",
                        "", WipeHelper.getWptId (teaser), index);
            }

            // A placeholder-only list adds nothing; otherwise every teaser in the list is counted.
            if (teasers.size () != 1 || !teasers.get (0).getName ().equals ("empty"))
            {
                App.unmoveableDragDropItems += teasers.size ();
            }
        }

        final RecyclerView.Adapter adapter = gridView.getAdapter ();
        if (adapter != null)
        {
            adapter.notifyDataSetChanged ();
        }
    }

    /**
     * The location defaults to 0, 0 when no current location exists. Tracking uses the teaser's
     * onclick text if present, else an id-based name, and phone calls and websites replace it with
     * their own names.
     */
    public void handleTeaserClick (final Teaser teaser, final BaseActivity baseActivity)
    {
        String wipeName = StringFormatTool.hasText (teaser.getContent ().getOnclick ()) ? teaser.getContent ().getOnclick () : String.format ("LBS-Button-ID%s Click", teaser.getId ());

        // Location
        double latitude = 0;
        double longitude = 0;
        final Location lastGlobalLoc = GlobalValues.currentLoc ();
        if (lastGlobalLoc != null)
        {
            latitude = lastGlobalLoc.getLatitude ();
            longitude = lastGlobalLoc.getLongitude ();
        }

        final TeaserAction action = teaser.getAction ();

        Log.info(TAG, "{}", action.getTbAction ());

        switch (action.getTbAction ())
        {
            case PHONECALL:
                // Dial phone number
                IntentTool.dialPhoneNumber (baseActivity, action.getContent ().replace ("tel:", ""), false);

                Log.info("AppsFlyer", "Logging: Anrufen");
                AppsFlyer.track ("Anrufen");

                wipeName = "Anruf gewerblich Detailseite";
                break;
            case EMAIL:
                // Show E-Mail
                IntentTool.showEmailClient (baseActivity, action.getContent ().replace ("mailto:", ""));
                break;
            case WEBSITE:
                // Show Website
                wipeName = String.format ("LBS-AS-ID%s URL-Click", teaser.getId ());
                IntentTool.showWebPage (baseActivity, action.getContent ());
                break;
            case SEARCH:
                // Start Category Search
                startTeaserSearch (teaser, latitude, longitude, baseActivity);
                break;
            case OFFER:
                // Show Offer Details
                final SearchData initialSearch = new SearchData ().latitude (latitude).longitude (longitude).searchSubject (action.getContent ());
                // The anonymous subclass replaces the search request with a single-message fetch
                // by the id in the action's content, so the first known item is that message.
                final ExpandableMessageHits messagehits = new ExpandableMessageHits (baseActivity, initialSearch)
                {
                    @Override
                    protected SearchInfo prepareSearchRequest (final SearchData search, final LocalTops.LocalTopsResultListener localTopsResultListener)
                    {
                        return LocalTops.getMessage (search.getLatitude (), search.getLongitude (), search.getSearchSubject (), localTopsResultListener);
                    }
                };
                messagehits.expandToWithDialog (baseActivity, 1, () ->
                {
                    if (messagehits.knownItems ().size () > 0)
                    {
                        baseActivity.showDetails ((HitItem) messagehits.knownItems ().get (0));
                    }
                });
                break;
            case DETAILSEARCH:
                //Start Detail Search
                App.searchHelper.startDetailSearch (action.getNiceIdTb (), action.getDetailIdTb (), action.getSdidTb (), teaser.getName (), baseActivity);
                break;
            case REVERSESEARCH:
                // Start Reverse Search
                final SearchData reverseSearchData = new SearchData().searchSubject(action.getPhonenumberReverseSearchTb());
                App.searchHelper.startReverseSearch(reverseSearchData, baseActivity, null);
                break;
        }

        Wipe.action (wipeName);
        // index here is the value left by the last rebuild, not the clicked teaser's own position.
        Wipe.logItemView ("lbsbuttons",
                teaser.getContent().getOnclick(),
                WipeHelper.getWptId (teaser), index);
    }

    /**
     * Guards the keyword here, since startTeaserActionSearch itself does not check it.
     */
    private void startTeaserSearch (final Teaser teaser, final double latitude, final double longitude, final BaseActivity baseActivity)
    {
        final TeaserAction action = teaser.getAction ();

        if (!StringFormatTool.hasText (action.getKeywordTb ()))
        {
            Log.warn("Teaser should be a search but has no keyword!");
            return;
        }

        startTeaserActionSearch(action, latitude, longitude, baseActivity);
    }

    /**
     * Builds a standard search from the action's keyword and address fields when a zip code or
     * place name is given, and a radius search around coordinates otherwise. City example: zip
     * 12345 and place Sample give "12345 Sample"; when only one of them is set, that one alone is
     * used.
     */
    public static void startTeaserActionSearch(final TeaserAction action, final double latitude, final double longitude, final BaseActivity baseActivity)
    {
        final SearchData teaserSearch = new SearchData ()
                .searchSubject (action.getKeywordTb ())
                .street (action.getStreetTb ())
                .housenr (action.getHouseNumberTb ())
                .searchType (ESearchType.Standardsuche);

        // Check if Location is given
        if (StringFormatTool.hasText (action.getLocationTb ()) || StringFormatTool.hasText (action.getZipcodeTb ()))
        {
            if (StringFormatTool.isEmpty (action.getZipcodeTb ()))
            {
                teaserSearch.city (action.getLocationTb ());
            }
            else if (StringFormatTool.isEmpty (action.getLocationTb ()))
            {
                teaserSearch.city (action.getZipcodeTb ());
            }
            else
            {
                teaserSearch.city (action.getZipcodeTb () + " " + action.getLocationTb ());
            }
        }
        else
        {
            // Or Coordinates
            teaserSearch.latitude (action.getLatitudeTb () > 0 ? action.getLatitudeTb () : latitude);
            // A teaser coordinate that is zero or negative counts as absent, for latitude and
            // longitude alike, and the caller's coordinate is used instead.
            teaserSearch.longitude (action.getLongitudeTb () > 0 ? action.getLongitudeTb () : longitude);

            // Use Teaser radius if given
            if (StringFormatTool.hasText (action.getRadiusTb ()))
            {
                try
                {
                    // A radius that is not an integer is logged as a warning, and the search goes
                    // on with whatever radius SearchData already has.
                    teaserSearch.radius (Integer.parseInt (action.getRadiusTb ()));
                }
                catch (final NumberFormatException e)
                {
                    // not a number, just use the default radius
                    EarlyDetection.log (e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Interface, EDDatasource.of(null, EDInterface.Directory), "Radius from Local Tops is not an integer: {}", action.getRadiusTb ());
                }
            }
            teaserSearch.searchType (ESearchType.Umkreissuche);
        }

        App.searchHelper.startSearch (baseActivity, teaserSearch, false, null, null, null);
    }


    /**
     * Needs a completed offer search with a first item; otherwise the click is ignored. The whole
     * offer result is shown as a hit list, tracked with the first item's id.
     */
    public void handleOfferClick (final BaseActivity baseActivity)
    {
        if (baseActivity == null || offerSearch == null)
        {
            return;
        }

        final ExpandableMessageHits.Item item = offerSearch.get (0);
        if (item == null)
        {
            return;
        }

        Wipe.action (String.format ("LBS-Button-ID%s Click", item.getId ()));
        baseActivity.showHitlist (offerSearch);
    }

    /**
     * Example: ("Kinos", 3) is tracked as SSB-HK-Kinos-3; an empty or missing name is not tracked.
     */
    public static void actionCatButton (final String buttonName, final int buttonIndex)
    {
        if (StringFormatTool.hasText (buttonName))
        {
            Wipe.action (String.format ("SSB-HK-%s-%s", buttonName, String.valueOf(buttonIndex)));
        }
    }
}
