/*
 * Builds the "last actions" page inside a MyPlaceFragment, loads the user's follow-up actions from
 * LocalTops, and shows them in a RecyclerView or an empty-state text. createView must run before
 * updateData, because updateData and the private helpers use the views and fragment that
 * createView stores. Each load first sets the tracking-off labels from a stored flag. It then
 * requests data only when the device is online, and a progress dialog stays up until the result
 * callback fills the adapter. The static initiateActionFromData turns an EagleAction into a phone
 * call, a navigation, rating or detail screen, a favorites registration, or a contact edit.
 */
package de.dralalin.tbcommon.views;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.LastActionsAdapter;
import de.dralalin.tbcommon.data.DirectoryHitsForOneNiceId;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.fragments.MapFragment;
import de.dralalin.tbcommon.fragments.MyPlaceFragment;
import de.dralalin.tbcommon.helper.SearchState;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.FollowUpActionList;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list of the user's last Local Tops actions.
 */
public class LastActionsContentLoader implements MyPlaceFragment.ContentLoader {
    /**
     * Message for an empty list, read from resources in createView; it is shown only while
     * tracking is enabled.
     */
    private String strNoActions;
    private View rootView;
    private RecyclerView areaLastActions;
    private LastActionsAdapter adapter;
    private TextView infoText = null;
    /**
     * Owning fragment, stored in createView; later calls use it for its activity, context and
     * connectivity UI.
     */
    private MyPlaceFragment fragment;
    private TextView trackingText;
    private TextView turnTrackingOn;
    
    @Override
    public void createView(LayoutInflater inflater, ViewGroup parentView, MyPlaceFragment fragment) {
        Wipe.page("Local Tops Letzte Aktionen");
        this.fragment = fragment;
        strNoActions = fragment.getString(R.string.no_actions);

        // The parent is emptied so earlier content does not stack under the new layout. With
        // attachToRoot set to true, inflate returns the parent itself, so rootView is parentView
        // and the lookups below search the whole parent.
        parentView.removeAllViews();
        rootView = inflater.inflate(R.layout.view_last_actions, parentView, true);
        areaLastActions = (RecyclerView) rootView.findViewById(R.id.area_last_actions);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
        areaLastActions.setLayoutManager(mLayoutManager);

        // The first listener opens the details for a tapped action. The second listener reloads
        // the whole list through updateData.
        adapter = new LastActionsAdapter(rootView.getResources(), localTopsAction -> {
            String record = localTopsAction.getRecord();
            // Only records that contain a hyphen are resolved. A tap on any other record does
            // nothing, and no dialog is shown.
            if(record != null && record.contains("-")) {
                BaseActivity activity = ((BaseActivity) fragment.getActivity());
                if (activity != null) {
                    activity.showProgressDialog(R.string.loading_data, null);
                }

                // The record is turned into a directory hit list and expanded to one entry. When
                // that finishes, the first entry's details are shown.
                DirectoryHitsForOneNiceId niceIdHits = new DirectoryHitsForOneNiceId(record, "", null, "", (BaseActivity)fragment.getContext());
                niceIdHits.expandTo(1, () -> {
                    // The context is read again when the callback runs, and details are shown only
                    // if it is still non-null.
                    BaseActivity current = (BaseActivity) fragment.getContext();
                    if (current != null) {
                        current.showDetails(niceIdHits.get(0));
                    }
                });
            }

        }, localTopsAction -> {
            updateData();
        });
        areaLastActions.setAdapter(adapter);
        infoText = (TextView)rootView.findViewById(R.id.no_entries);

        trackingText = (TextView)rootView.findViewById(R.id.tv_tracking_off);
        turnTrackingOn = (TextView)rootView.findViewById(R.id.tv_turn_tracking_on);

        // clear the tablet map
        MapFragment tabletMapFragment = ((BaseActivity)fragment.getActivity()).getTabletMap();
        // The activity may have no tablet map, so the map is cleared only when one is returned.
        if (tabletMapFragment != null) {
            tabletMapFragment.clearMap();
        }
    }

    @Override
    public void updateData() {
        // A result of true means tracking is off and its labels are visible. In that case the
        // offline branch below skips the fragment's connectivity UI.
        boolean hideTracking = showHideTrackingInfoLabel();

        // When offline, no request is made and the list keeps whatever it showed before.
        if (DeviceInfo.isInternetConnected(fragment.getActivity())) {
            BaseActivity activity = ((BaseActivity) fragment.getActivity());
            if (activity != null) {
                activity.showProgressDialog(R.string.loading_data, null);
            }

            // A non-empty action list replaces the adapter data and shows the list. A null result,
            // a null generic result, or a null or empty list all go to hideDataArea instead. The
            // dialog is dismissed in every branch.
            LocalTops.listFollowUpActions(localTopsResult -> {
                if (localTopsResult != null && localTopsResult.getGenericResult() != null) {
                    List<FollowUpActionList.Action> actions = localTopsResult.getGenericResult().getActions();
                    if (actions != null && actions.size() > 0) {
                        adapter.setData(actions);
                        adapter.notifyDataSetChanged();
                        showDataArea();
                    } else {
                        hideDataArea();
                    }
                } else {
                    hideDataArea();
                }

                // The activity was captured before the request, so the same instance that showed
                // the dialog dismisses it.
                if (activity != null) {
                    activity.dismissProgressDialog();
                }

            });
        } else {
            if (!hideTracking) {
                fragment.checkInternetUpdateUI();
            }
        }
    }

    private boolean showHideTrackingInfoLabel() {
        // If the flag was never saved it defaults to true, so the tracking labels stay hidden by
        // default.
        boolean trackingAllowed = KeyValueStorage.getBoolean("localtops_tracking_allowed", areaLastActions.getContext(), true);
        if (trackingAllowed) {
            trackingText.setVisibility(View.GONE);
            turnTrackingOn.setVisibility(View.GONE);
            return false;
        }

        rootView.setVisibility(View.VISIBLE);

        trackingText.setVisibility(View.VISIBLE);
        turnTrackingOn.setVisibility(View.VISIBLE);
        // The click listener is set again each time the labels are shown. A tap enables tracking
        // in LocalTopsStorage, stores the flag as true and reloads, and the reload then hides the
        // labels.
        turnTrackingOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalTopsStorage.trackingIsEnabled(true);
                KeyValueStorage.saveKeyValue(areaLastActions.getContext(), "localtops_tracking_allowed", true);
                updateData();
            }
        });
        return true;
    }

    /**
     * The empty text depends on LocalTopsStorage's tracking state, not on the key-value flag. When
     * tracking is off it is hidden, and the tracking labels are left as the only explanation.
     */
    private void hideDataArea() {
        areaLastActions.setVisibility(View.GONE);
        if(LocalTopsStorage.getTrackingIsEnabled()) {
            infoText.setText(strNoActions);
            infoText.setVisibility(View.VISIBLE);
        } else {
            infoText.setVisibility(View.GONE);
        }
    }

    private void showDataArea() {
        areaLastActions.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.GONE);
    }

    /**
     * use this to trigger follow up actions from data you have at hand.
     * Possible follow up actions are:
     *          {@link EagleAction}.RatingStart,
     *          {@link EagleAction}.AddToFavoritesStart,
     *          {@link EagleAction}.ContactSaveStart,
     *          {@link EagleAction}.CallStart,
     *          {@link EagleAction}.NavigationStart
     * @param context source activity to show further activities
     * @param localTopsAction the action to initiate
     * @param action data object containing record details
     */
    public static void initiateActionFromData(Context context, EagleAction localTopsAction, FollowUpActionList.Action action, SimpleListener<EagleAction> actionExecuted) {
        // Only the EagleAction and the context are checked for null. action is used without a
        // check, so it must be non-null for every handled case. EagleAction values without a case
        // do nothing.
        if(localTopsAction == null || context == null) {
            return;
        }

        switch(localTopsAction) {
            case CallStart:
               // The context is cast to Activity, so for CallStart the caller must pass an
               // Activity.
               IntentTool.dialPhoneNumber((Activity)context, action.getSubscriberPhone(),false);
               break;

            case RatingStart:
            case RatingDone:
            case NavigationStart:
                // Contexts that are not a BaseActivity are ignored here without any feedback.
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    String record = action.getRecord();

                    // The same hyphen rule as in createView decides whether the record is resolved
                    // at all.
                    if(record != null && record.contains("-")) {
                        DirectoryHitsForOneNiceId niceIdHits = new DirectoryHitsForOneNiceId(record, "", null, "", activity);
                        niceIdHits.expandTo(1, () -> {
                            if (activity != null) {
                                ExpandableDirectoryHits.Item item = niceIdHits.get(0);

                                // NavigationStart opens the navigation dialog for the item.
                                // RatingStart and RatingDone put the item on the search stack and
                                // then open a rating screen.
                                if(localTopsAction == EagleAction.NavigationStart) {
                                    NavConnectors.instance.showDialog(item, activity, null, "");
                                } else {
                                    // put the item on the search stack as the most recent detail entry
                                    SearchState.DetailEntry searchStackItem = App.searchHelper.searchStack.pushDetails(item);
                                    // The new entry's stack key and the item number mark it as the
                                    // most recent detail.
                                    App.searchHelper.searchStack.updateMostRecentDetail(searchStackItem.getStackKey(), item.getItemNr());

                                    // An item with a rating average opens its details at the
                                    // ratings. An item without one (null average) opens the create
                                    // fragment instead.
                                    if(item.getRatingsavg() != null ) {
                                        activity.showDetailsMoveToRaitings(item);
                                    } else {
                                        activity.showGolocalCreateFragment();
                                    }
                                }
                            }
                        });
                    }
                }
                break;

            case AddToFavoritesDone:
            case AddToFavoritesStart:
                // A registration is built from the action's record and subscriber fields and then
                // saved. After saving, the callback reports the same EagleAction to
                // actionExecuted, if one was given.
                RecordRegistration loginData = new RecordRegistration(true);
                loginData.setDescription(action.getSubscriberName());
                loginData.setId(action.getRecord());
                loginData.setRecordAdvanced(action.getRecordAdvanced());
                loginData.setPublisher(action.getPublisher());
                loginData.setZip(action.getSubscriberZip());
                loginData.setStreet(action.getSubscriberStreet());
                loginData.setCity(action.getSubscriberCity());
                loginData.setPhone(action.getSubscriberPhone());
                loginData.setPhoneCharge(action.getSubscriberPhoneCharge());
                LocalTopsStorage.saveRecordRegistration(context, loginData, localTopsResult -> {
                    // Let the app know about the action to be completed
                    if(actionExecuted != null) {
                        actionExecuted.onReturnData(localTopsAction);
                    }
                });
                break;

            case ContactSaveStart:
            case ContactSaveDone:
                if(context instanceof BaseActivity) {
                    // continue with edit process
                    BaseActivity activity = (BaseActivity) context;
                    // The contact editor gets a one-entry phone list, an empty second list, and an
                    // address built from city, zip and street.
                    ArrayList<String> number = new ArrayList<>();
                    number.add(action.getSubscriberPhone());

                    activity.insertOrEdit(true, action.getSubscriberName(), "", number, new ArrayList<>(),
                            StringFormatTool.getAddressString(action.getSubscriberCity(), action.getSubscriberZip(), action.getSubscriberStreet(),""), "", context);
                }
                break;
        }
    }

    /**
     * Push notifications are ignored by this loader.
     */
    @Override
    public void setNotification(PushNotification notification) {
    }
}
