/*
 * Holds the process-wide A/B-testing state: which shaping is active for each campaign, and which
 * views are registered to be restyled when that changes. init chooses one of three modes from the
 * debug configuration: off; normal fetching of the campaigns LocalTops assigns; or a verify mode
 * in which CampaignTestingSupport lists every campaign and a debug menu picks shapings that are
 * persisted in shared preferences. Both fetching paths end in updateActiveShapings. It filters the
 * result to campaigns known in RegisteredCampaign, sends each new session attribute once, replaces
 * activeShapings and re-applies every live registered view. Views are held weakly and pruned at
 * most once per second.
 */
package de.dralalin.tbcommon.abtesting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.Strings;
import com.google.common.base.Functions;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.abtesting.campaigns.RegisteredCampaign;
import de.dralalin.tbcommon.debug.ConfigurationsModel;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.ABTestingResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class ABTestSupport {
    public static final String TAG = ABTestSupport.class.getSimpleName();
    /**
     * Shared singleton; the constructor is protected, so other instances can come only from this
     * package or from subclasses.
     */
    public static final ABTestSupport instance = new ABTestSupport();
    /**
     * Preference key for the saved debug selection, built from CampaignTestingSupport's class name
     * plus ".selection".
     */
    private static final String persistentTestSelectionKey = CampaignTestingSupport.class.getName() + ".selection";



    /**
     * Non-null only in verify mode after init; the other modes set it to null.
     */
    private CampaignTestingSupport campaignTestingSupport;

    /**
     * Pairs of (session tracking text, shaping id) already sent to Wipe, so each pair is set as a
     * session attribute only once per instance, even across repeated updates.
     */
    private final Set<Map.Entry<String, Long>> trackedSessionAttributes = new HashSet<>();

    /**
     * Maps a campaign identifier to its registered views in insertion order. MatchCampaignEntry
     * keeps identity equality, so registering the same view twice yields two entries.
     */
    private final Multimap<String, MatchCampaignEntry> registeredCustomizers = LinkedHashMultimap.create();
    /**
     * Null until the first update arrives; registerView uses this to tell whether it can apply a
     * shaping yet.
     */
    private ImmutableMap<String, ABTestingResult.Shaping> activeShapings = null;
    /**
     * Indexed by each campaign's identifier; ImmutableMap.copyOf throws if two campaigns share an
     * identifier.
     */
    private final ImmutableMap<String, RegisteredCampaign> implementedCampaigns = ImmutableMap.copyOf(
            Collections2.transform(ImmutableList.copyOf(RegisteredCampaign.values()),
                    c -> Maps.<String, RegisteredCampaign>immutableEntry(c.identifier, c)
            )
    );

    protected ABTestSupport() {
    }

    @Nullable
    public CampaignTestingSupport getCampaignTestingSupport() {
        return campaignTestingSupport;
    }


    public void init(ConfigurationsModel.State debugConfig, Context context) {
      // If A/B is disabled or LocalTops is not initialized, activeShapings stays null, so
      // registerView keeps returning false and views are never customized.
      if(debugConfig.isDisableAB() || ! App.isLocalTopsInitialized){
          campaignTestingSupport = null;
      } else if(debugConfig.isVerifyAB()){
            campaignTestingSupport = new CampaignTestingSupport(context);
            LocalTops.listAllABTestingCampaigns(
                    LocalTopsHelper.checked((success, object) -> {
                        ABTestingResult result = object.getGenericResult();
                        if (success && result != null) {
                            // In verify mode the full list is stored, and the previously saved
                            // selections decide the shapings.
                            campaignTestingSupport.updateAllCampaigns(result.campaingns);
                        }
                    })
            );
        } else {
            campaignTestingSupport = null;
            LocalTops.listABTestingCampaigns(null,
                    LocalTopsHelper.checked((success, object) -> {
                        Map<String, ABTestingResult.Shaping> receivedshapings = new LinkedHashMap<>();
                        ABTestingResult result = object.getGenericResult();

                        if (success && result != null) {
                            for (ABTestingResult.Campaign campaign : result.campaingns) {
                                // The immediate break means only the first shaping of each
                                // campaign is taken.
                                for (ABTestingResult.Shaping shaping : campaign.shapings) {
                                    receivedshapings.put(campaign.identifier, shaping);
                                    break;
                                }
                            }
                        }

                        // Also runs when the request failed, with an empty map, so registered
                        // views then receive updateView with a null shaping.
                        updateActiveShapings(receivedshapings);
                    })
            );
      }
    }

    /**
     * Removes every entry for this view across all campaigns, comparing by identity.
     */
    public void unregisterView(View view) {
        for (Iterator<Map.Entry<String, MatchCampaignEntry>> itr = registeredCustomizers.entries().iterator(); itr.hasNext(); ) {
            Map.Entry<String, MatchCampaignEntry> entry = itr.next();
            if (view == entry.getValue().viewReference.get()) {
                itr.remove();
            }
        }
    }

    //registers a specific view which could be updated by ABTest
    public synchronized <D> boolean registerView(RegisteredCampaign.ImplementationSupport<D> registeredCampaign, View view, @Nullable D customData) {
        // A null campaign registers nothing and still reports true.
        if (registeredCampaign == null) {
            return true;
        }

        String campaignIdentifier = registeredCampaign.registeredCampaign().identifier;

        MatchCampaignEntry entry = new MatchCampaignEntry(campaignIdentifier, registeredCampaign.implementation, view, customData);
        // Dead entries are pruned before adding, so collected views do not accumulate.
        cleanupRegisteredCustomizers();
        registeredCustomizers.put(campaignIdentifier, entry);

        registeredCampaign.onRegister(view, customData);
        // False means the view is only stored; the next updateActiveShapings will customize it.
        if (activeShapings == null) {
            return false;
        }
        // A campaign missing from the active map passes a null shaping, which the customizer must
        // handle.
        applyCustomizerToView(view, activeShapings.get(campaignIdentifier), registeredCampaign.implementation, customData);
        return true;
    }

    private long lastCleanup = 0;
    private synchronized void cleanupRegisteredCustomizers() {
        // The timestamp is updated even when the run is skipped, so a steady stream of calls less
        // than a second apart keeps postponing it. With calls at t, t+500 and t+1200, only the
        // call at t runs, because 1200 minus 500 is 700 ms.
        long tl = lastCleanup;
        lastCleanup = System.currentTimeMillis();
        if(lastCleanup - tl < 1000){
            return;
        }

        // Dead entries are collected first and removed afterwards, so the multimap is not modified
        // while it is being iterated.
        List<Map.Entry<String, MatchCampaignEntry>> autoremove = new ArrayList<>();
        for (Map.Entry<String, MatchCampaignEntry> entry : registeredCustomizers.entries()) {
            MatchCampaignEntry value = entry.getValue();
            View view = value.viewReference.get();
            if (view == null) {
                autoremove.add(entry);
            }
        }
        for (Map.Entry<String, MatchCampaignEntry> entry : autoremove) {
            registeredCustomizers.remove(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns content only when val has non-whitespace text; for example ("", " (Text)") gives "".
     */
    private String ifNotBlank(String val, String content) {
        if (val == null || val.trim().isEmpty()) {
            return "";
        }
        return content;
    }


    private void updateActiveShapings(Map<String, ABTestingResult.Shaping> receivedshapings) {
        if(receivedshapings == null){
            return;
        }
        ImmutableSet<String> implemented = implementedCampaigns.keySet();
        // Unknown campaigns are dropped through a filtered view of the map, so nothing outside
        // implementedCampaigns becomes active.
        if (!implemented.containsAll(receivedshapings.keySet())) {
            receivedshapings = Maps.filterKeys(receivedshapings, Predicates.in(implemented));
        }

        for(Map.Entry<String, ABTestingResult.Shaping> received : receivedshapings.entrySet()){
            ABTestingResult.Shaping shaping = received.getValue();
            String sessionTrackingText = shaping.trackingSession;
            RegisteredCampaign registeredCampaign = implementedCampaigns.get(received.getKey());
            // Session tracking is skipped when the shaping has no tracking text, but the shaping
            // still becomes active.
            if (registeredCampaign == null || Strings.isEmptyOrWhitespace(sessionTrackingText)) {
                continue;
            }

            ABCustomizer<Object> implementation = registeredCampaign.implementationSupport.implementation;
            // A customizer with processed tracking may rewrite or blank the text; a blank result
            // skips tracking.
            if (implementation instanceof ABCustomizer.WithProcessedTracking) {
                sessionTrackingText = ((ABCustomizer.WithProcessedTracking) implementation).transformSessionTracking(sessionTrackingText);
            }
            if (Strings.isEmptyOrWhitespace(sessionTrackingText)) {
                continue;
            }
            // The key combines text and shaping id, so a campaign switching to another shaping is
            // tracked again, while receiving the same shaping again is not.
            Map.Entry<String, Long> tracker = Maps.immutableEntry(sessionTrackingText, shaping.id);

            if (!trackedSessionAttributes.contains(tracker)) {//track only if new assignment to active campaign
                Log.info(TAG, "campaign {}:{} Session: {}", received.getKey(), shaping.id, sessionTrackingText);
                Wipe.setSessionAttribute(sessionTrackingText, "" + shaping.id);
                trackedSessionAttributes.add(tracker);
            }

        }
        // Replaced as a whole by an immutable copy, so later changes to the passed map do not
        // affect it.
        activeShapings = ImmutableMap.copyOf(receivedshapings);

        cleanupRegisteredCustomizers();
        // Every live registered view is re-applied. Views of campaigns no longer active receive a
        // null shaping.
        for (Map.Entry<String, Collection<MatchCampaignEntry>> compaignEntry : registeredCustomizers.asMap().entrySet()) {
            ABTestingResult.Shaping shaping = activeShapings.get(compaignEntry.getKey());
            Collection<MatchCampaignEntry> campaignCustomizer = compaignEntry.getValue();
            for (MatchCampaignEntry entry : campaignCustomizer) {
                View view = entry.viewReference.get();
                if (view != null) {
                    applyCustomizerToView(view, shaping, entry.customizer, entry.customData);
                }
            }
        }
    }


    private <D> void applyCustomizerToView(View view, ABTestingResult.Shaping shaping, ABCustomizer<D> customizer, @Nullable D customData) {
        // View tracking is sent every time a shaping is applied, whereas session tracking is
        // deduplicated.
        String viewTracking = shaping == null ? null : shaping.trackingView;
        if (!Strings.isEmptyOrWhitespace(viewTracking)) {
            if (customizer instanceof ABCustomizer.WithProcessedTracking) {
                viewTracking = ((ABCustomizer.WithProcessedTracking) customizer).transformViewTracking(view, customData, viewTracking);
            }

            if (!Strings.isEmptyOrWhitespace(viewTracking)) {
                Wipe.action(viewTracking);
            }
        }
        // updateView runs whether or not tracking was sent, including with a null shaping.
        customizer.updateView(shaping, view, customData);
    }


   /**
    * The view is weakly referenced so that a registration does not keep a discarded view alive;
    * cleanup removes entries whose view was collected.
    */
   private static class MatchCampaignEntry {
        final String identifier;
        final ABCustomizer customizer;
        final WeakReference<View> viewReference;
        final Object customData;

        private MatchCampaignEntry(String temp_id, ABCustomizer customizer, View view, Object object) {
            this.identifier = temp_id;
            this.customizer = customizer;
            this.viewReference = new WeakReference<>(view);
            this.customData = object;
        }
    }


    /**
     * Applies a shaping to a view; the nested interfaces are optional capabilities detected with
     * instanceof.
     */
    public interface ABCustomizer<X> {
        void updateView(@Nullable ABTestingResult.Shaping shaping, View view, X customData);

        interface WithOnRegister<X> extends ABCustomizer<X> {
            void onRegister(View view, X customData);
        }

        /**
         * Hooks that may rewrite tracking strings before they are sent; returning blank text
         * suppresses that tracking.
         */
        interface WithProcessedTracking<X> extends ABCustomizer<X> {
            String transformSessionTracking(String trackingSession);

            String transformViewTracking(View view, X customData, String trackingText);

            String transformActionTracking(View view, X customData, String trackingText);
        }

        interface WithIdentifier<X> extends ABCustomizer<X> {
            String identifer();
        }

        interface WithLookupKey<X> extends ABCustomizer<X> {
            String secondaryLookupKey();
        }
    }

   /**
    * An inner, non-static class, so it can push shapings into the enclosing instance and consult
    * implementedCampaigns.
    */
   public class CampaignTestingSupport {
        private final SharedPreferences appPrefs;
        List<ABTestingResult.Campaign> allCampaigns = ImmutableList.of();
        ImmutableSet<Long> testSelections;

        CampaignTestingSupport(Context context) {
            appPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Restores the saved selections, dropping entries that are null or cannot be parsed as
            // a long.
            final Set<String> testSelectionsString = appPrefs.getStringSet(persistentTestSelectionKey, ImmutableSet.<String>of());
            this.testSelections =  testSelectionsString == null
                    ? ImmutableSet.<Long>of()
                    : ImmutableSet.copyOf(Collections2.filter(
                            Collections2.transform(testSelectionsString, s -> {
                                if (s == null) {
                                    return null;
                                }
                                try {
                                    return Long.parseLong(s);
                                } catch (NumberFormatException e) {
                                    return null;
                                }
                            }),
                            Predicates.<Long>notNull()
                    ));
        }

        void updateAllCampaigns(List<ABTestingResult.Campaign> campaigns) {
            this.allCampaigns = campaigns;

            // Re-applies the current selections to the new campaign list, so saved choices take
            // effect once campaigns arrive.
            applyUpdatedSelections(testSelections);

        }

        /**
         * Applies the selection first, then persists it asynchronously through apply(), storing
         * the ids as strings.
         */
        void setTestSelections(Set<Long> tests) {
            applyUpdatedSelections(tests);

            Set<String> storedSet = ImmutableSet.copyOf(Collections2.transform(tests, Functions.toStringFunction()));
            appPrefs.edit().putStringSet(persistentTestSelectionKey, storedSet).apply();
        }

        private void applyUpdatedSelections(Set<Long> newSelection) {
            this.testSelections = ImmutableSet.copyOf(newSelection);

            Map<String, ABTestingResult.Shaping> updatedshapings = new LinkedHashMap<>();


            // Picks, for each campaign, the first shaping whose id is selected. For example,
            // shapings 5 and 6 with selection {6, 9} activate 6, and 9 has no effect unless
            // another campaign has a shaping with that id.
            for (ABTestingResult.Campaign campaign : allCampaigns) {
                for (ABTestingResult.Shaping shaping : campaign.shapings) {
                    if (newSelection.contains(shaping.id)) {
                        updatedshapings.put(campaign.identifier, shaping);
                        break;
                    }
                }
            }

            updateActiveShapings(updatedshapings);
        }


        public void drawMenu(LinearLayout layout) {

            // Nothing is drawn until updateAllCampaigns has supplied campaigns.
            if (allCampaigns.isEmpty()) {
                return;
            }
            LayoutInflater inflator = LayoutInflater.from(layout.getContext());

            for (ABTestingResult.Campaign campaign : allCampaigns) {
                inflator.inflate(R.layout.view_separation_line, layout, true);


                // An unimplemented campaign gets a single non-clickable row showing its shaping
                // count.
                if (!implementedCampaigns.containsKey(campaign.identifier)) {
                    View view_item = inflator.inflate(R.layout.ab_campagin_testing_menuentry, layout, false);
                    ((TextView) view_item.findViewById(R.id.ab_testing_campaign)).setText(campaign.name);
                    ((TextView) view_item.findViewById(R.id.ab_testing_shape)).setText(layout.getContext().getString(R.string.not_implemented_count, campaign.shapings.size()));
                    layout.addView(view_item);
                    continue;
                }

                final List<Map.Entry<Long, TextView>> testViewitems = new ArrayList<>();
                final ABTestingResult.Campaign finalCampaign = campaign;
                for (ABTestingResult.Shaping shape : campaign.shapings) {
                    View view_item = inflator.inflate(R.layout.ab_campagin_testing_menuentry, layout, false);
                    TextView text = (TextView) view_item.findViewById(R.id.ab_testing_campaign);

                    // The label marks which parts the shaping sets: text, image, foreground and
                    // background.
                    text.setText(finalCampaign.name +
                            ifNotBlank(shape.text, " (Text)") +
                            ifNotBlank(shape.image, " (Bild)") +
                            (shape.foreground == null ? "" : " (FG)") +
                            (shape.background == null ? "" : " (BG)")
                    );

                    final Long shapeid = shape.id;
                    ((TextView) view_item.findViewById(R.id.ab_testing_shape)).setText(shapeid + "");
                    testViewitems.add(Maps.immutableEntry(shapeid, text));

                    view_item.setOnClickListener(
                            v -> {
                                // Clicking the selected shaping clears it. Clicking another
                                // shaping first removes all shapings of this campaign, so the menu
                                // selects at most one per campaign; for example {5} and a click on
                                // 6 gives {6}, and a second click on 6 gives {}.
                                Set<Long> newSelection = new LinkedHashSet<>(testSelections);
                                if (newSelection.contains(shapeid)) {
                                    newSelection.remove(shapeid);
                                } else {
                                    for (ABTestingResult.Shaping othershapeid : finalCampaign.shapings) {
                                        newSelection.remove(othershapeid.id);
                                    }
                                    newSelection.add(shapeid);
                                }
                                setTestSelections(newSelection);
                                // Only this campaign's rows are recolored, because testViewitems
                                // is captured per campaign.
                                updateMenuForCampaign(testViewitems);
                            }

                    );

                    layout.addView(view_item);
                }

                updateMenuForCampaign(testViewitems);
            }


        }

        /**
         * Selected shapings are drawn red and the others gray.
         */
        private void updateMenuForCampaign(List<Map.Entry<Long, TextView>> testViewitems) {
            for (Map.Entry<Long, TextView> testViewitem : testViewitems) {
                boolean select = testSelections.contains(testViewitem.getKey());
                testViewitem.getValue().setTextColor(select ? Color.RED : Color.GRAY);
            }
        }
    }
}
