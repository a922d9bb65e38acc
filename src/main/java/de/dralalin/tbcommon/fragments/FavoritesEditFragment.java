/*
 * Lets the user remove saved favorites and recent searches from one scrolling list. When the
 * fragment resumes it takes the registration list from its arguments, or fetches it from LocalTops
 * if none is there. updateData then turns fuel stations, cinemas, themes, other records and the
 * search history into header and item rows of DeleteItem. Tapping an item's delete button shows a
 * progress dialog and starts the matching removal; notifyDeletionStatus closes the dialog, reloads
 * the saved registrations, rebuilds the list and leaves the screen once nothing is left. The
 * toolbar icon instead asks for confirmation and wipes all searches and registrations at once.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.helper.LastSearchHandler;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.parser.ThemeRegistration;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FavoritesEditFragment extends BaseFragment {
    public static final String TAG = FavoritesEditFragment.class.getSimpleName();

    public static FavoritesEditFragment newInstance(String type) {
        return new FavoritesEditFragment();
    }

    private RecyclerView recyclerView;
    /**
     * Favorites currently shown; null until taken from the arguments or fetched, and replaced by
     * the stored copy after each successful single deletion.
     */
    private RegistrationList registrations;
    private CollapsingToolbarLayout toolbarFavorites;
    private View rootView;

    /**
     * Recent searches, re-read from LastSearchHandler on each resume and on each rebuild of the
     * list.
     */
    private LinkedList<SearchData<?,?,?,?>> lastSearches;

    /**
     * Tells the activity's title bar which toolbar container takes the menu icons; onCreateView
     * adds the delete-all icon and its listener before onResumeInTopFragment hands this to
     * updateTitleBar.
     */
    private TitleBarConfigurer titlebarConfig = new TitleBarConfigurer() {
        @Override
        public int menuIconsToolbarContainer() {
            return R.id.edit_toolbar;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_favorites_edit, container, false);
        Wipe.page("Favoriten bearbeiten");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_registrations);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        toolbarFavorites = (CollapsingToolbarLayout) rootView.findViewById(R.id.tb_hitinfo);
        toolbarFavorites.setTitleEnabled(true);
        toolbarFavorites.setTitle(getString(R.string.edit_favorites));
        // The delete-all icon sits directly on the toolbar, and its click opens a confirmation
        // dialog because the removal cannot be undone.
        titlebarConfig.setIconToolbarId(R.drawable.ic_menu_delete_all);
        titlebarConfig.setIconOnToolbar(true);
        titlebarConfig.setIconClickListener(v -> {
            CustomDialogFragment.show(getActivity(),
                    new DialogData()
                            .title(getString(R.string.really_delete_all_favorites))
                            .listener(new CustomDialogFragment.DialogEventListener() {
                                @Override
                                public void onPositiveClicked() {
                                    // Search history is cleared right away, while the
                                    // registrations are removed asynchronously and report back in
                                    // the callback below.
                                    LastSearchHandler.deleteAll(getActivity());
                                    LocalTopsStorage.removeAllRegistrations(getActivity(), LocalTopsHelper.checked((successfull, result) -> {
                                        // The callback may run after the fragment has left its
                                        // activity, so a null activity ends it without touching
                                        // the UI.
                                        FragmentActivity activity = getActivity();
                                        if (activity == null) {
                                            return;
                                        }
                                        if (successfull) {
                                            ToastTool.showToast(R.string.favorites_deleted, activity);
                                            // With everything gone there is nothing left to edit,
                                            // so the screen closes itself.
                                            activity.onBackPressed();
                                        } else {
                                            Toast.makeText(activity, getString(R.string.error_delete_errmsg), Toast.LENGTH_SHORT).show();
                                        }
                                    }));

                                }

                                @Override
                                public void onNegativeClicked() {

                                }

                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            })
                            .message(getString(R.string.action_cant_be_reverted)).negativeButton(getString(R.string.cancel))
                            .positiveButton(getString(R.string.ok))
            );
        });
        return rootView;
    }


    /**
     * Runs each time this fragment becomes the top one: it refreshes the title bar and search
     * history, then shows the registrations.
     */
    @Override
    public void onResumeInTopFragment() {
        ((BaseActivity)getActivity()).updateTitleBar(titlebarConfig);
        lastSearches = LastSearchHandler.getLastSearches(getActivity());
        Bundle args = getArguments();
        if (args != null) {
            // A list already held from an earlier resume or deletion is kept, so the arguments
            // only seed the first display.
            if (registrations == null) {
                registrations = (RegistrationList) args.getSerializable("AllRegistrations");
            }
            updateData();
        }
        // Without a list from the arguments it is fetched from LocalTops; rows appear only if that
        // call succeeds, otherwise the list stays empty.
        if (registrations == null) {
            LocalTops.listAllRegistrations(LocalTopsHelper.checked((successfull, result) -> {
                if (successfull) {
                    registrations = result.getRegistrationList();
                    updateData();
                }
            }));
        }

    }

    /**
     * Rebuilds the whole row list from registrations and lastSearches and hands it to the
     * RecyclerView; registrations must be set. Each non-empty group yields one header row followed
     * by its items, and empty groups add no rows at all.
     */
    private void updateData() {


        // Nothing is built when the fragment is detached, because the row listeners need the
        // activity for the progress dialog and the storage calls.
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        List<RecyclerViewComplete.LayoutConverter> itemList = new ArrayList<>();

        // Tankstelle
        if (registrations.getFuelStationRegistrations().size() > 0) {
            itemList.add(new DeleteItem(getString(R.string.fuelstations), true));
            // curPos counts from 1, so only the row whose count equals the group size is marked
            // last and drops its separator; with three stations the flags are false, false, true.
            int curPos = 0;
            for (FuelStationRegistration reg : registrations.getFuelStationRegistrations()) {
                curPos++;
                boolean last = curPos == registrations.getFuelStationRegistrations().size();
                // Each row's listener captures its own registration, so a tap deletes exactly that
                // station's id.
                itemList.add(new DeleteItem(reg.getDescription(), last, (v) -> {
                    activity.showProgressDialog(String.format(getString(R.string.item_will_be_deleted), "Tankstelle"), null);
                    LocalTopsStorage.removeFuelStationRegistration(activity, reg.getStationId(), LocalTopsHelper.checked((successfull, result) -> {
                        notifyDeletionStatus("Tankstelle", successfull);

                    }));

                }));
            }
        }

        // Kino
        if (registrations.getCinemaRegistrations().size() > 0) {
            itemList.add(new DeleteItem(getString(R.string.cinemas), true));
            int curPos = 0;
            for (CinemaRegistration cr : registrations.getCinemaRegistrations()) {
                curPos++;
                boolean last = curPos == registrations.getCinemaRegistrations().size();
                itemList.add(new DeleteItem(cr.getDescription(), last, (v) -> {
                    activity.showProgressDialog(String.format(getString(R.string.item_will_be_deleted), "Kino"), null);
                    // A successful cinema removal is also reported to tracking, as are themes and
                    // records below.
                    LocalTopsStorage.removeCinemaRegistration(activity, cr.getId(), LocalTopsHelper.checked((successfull, result) -> {
                        notifyDeletionStatus("Kino", successfull);
                        if (successfull) Wipe.action("Kino aus Favoriten entfernt");
                    }));

                }));
            }
        }

        // Theme
        if (registrations.getThemeRegistrations().size() > 0) {
            itemList.add(new DeleteItem(getString(R.string.themes), true));
            int curPos = 0;
            for (ThemeRegistration tr : registrations.getThemeRegistrations()) {
                curPos++;
                boolean last = curPos == registrations.getThemeRegistrations().size();
                itemList.add(new DeleteItem(tr.getName(), last, (v) -> {
                    activity.showProgressDialog(String.format(getString(R.string.item_will_be_deleted), "Thema"), null);
                    LocalTopsStorage.removeThemeRegistration(activity, tr.getId(), LocalTopsHelper.checked((successfull, result) -> {
                        notifyDeletionStatus("Thema", successfull);
                        if (successfull) Wipe.action("Thema aus Favoriten entfernt");
                    }));

                }));
            }
        }

        // Other Records
        if (registrations.getRecordRegistrations().size() > 0) {
            itemList.add(new DeleteItem(getString(R.string.other_favorite), true));
            int curPos = 0;
            for (RecordRegistration reg : registrations.getRecordRegistrations()) {
                curPos++;
                boolean last = curPos == registrations.getRecordRegistrations().size();
                itemList.add(new DeleteItem(reg.getDescription(), last, (v) -> {
                    activity.showProgressDialog(String.format(getString(R.string.item_will_be_deleted), "Teilnehmer"), null);
                    // Records are removed by publisher and id together.
                    LocalTopsStorage.removeRecordRegistration(activity, reg.getPublisher(), reg.getId(), LocalTopsHelper.checked((successfull, result) -> {
                        notifyDeletionStatus("Favorit", successfull);
                        if (successfull) Wipe.action("Teilnehmer aus Favoriten entfernt");
                    }));

                }));
            }
        }

        // Suchhistorie
        lastSearches = LastSearchHandler.getLastSearches(getActivity());
        // The history is walked from its last entry to its first, so index 0 is shown at the
        // bottom and is the one marked last; with three entries the order is 2, 1, 0.
        if (lastSearches != null && lastSearches.size() > 0) {
            itemList.add(new DeleteItem(getString(R.string.last_searches), true));
            Resources res = getResources();
            for (int i = lastSearches.size() - 1; i >= 0; i--) {
                final SearchData search = lastSearches.get(i);
                boolean last = i == 0;
                itemList.add(new DeleteItem(LastSearchHandler.getLabel(res, search), last, (v) -> {
                    activity.showProgressDialog(String.format(getString(R.string.item_will_be_deleted), getString(R.string.last_searches)), null);
                    // Deleting a search returns its result directly, which goes straight into
                    // notifyDeletionStatus to close the dialog opened just before.
                    notifyDeletionStatus("Sucheintrag", LastSearchHandler.deleteSearch(getActivity(), search));
                    Wipe.action("Letzte Suchanfrage aus Favoriten entfernt");
                }));
            }
        }

        // Each rebuild creates fresh view data and a new layout manager and inflates the full list
        // again with listitem_registration.
        RecyclerViewComplete.RecyclerViewData data = new RecyclerViewComplete.RecyclerViewData<>(
                activity,
                new LinearLayoutManager(activity),
                R.layout.listitem_registration
        );

        RecyclerViewComplete.inflate(recyclerView, itemList, data, null);
    }

    /**
     * Maps a storage status onto the boolean overload: only OK counts as success, every other code
     * as failure.
     */
    private void notifyDeletionStatus(String infix, Status.StatusCode successfull) {
        if (successfull == Status.StatusCode.OK) {
            notifyDeletionStatus(infix, true);
        }
        else {
            notifyDeletionStatus(infix, false);
        }
    }

    /**
     * Shared end of each single deletion. It needs a BaseActivity to dismiss the progress dialog,
     * so any other or missing activity makes it return without feedback.
     */
    private void notifyDeletionStatus(String infix, boolean successfullOrErrorMsg) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof BaseActivity == false) {
            return;
        }

        BaseActivity activity = (BaseActivity) fragmentActivity;
        activity.dismissProgressDialog();
        if (successfullOrErrorMsg) {
            Toast.makeText(activity, String.format(getString(R.string.item_deleted), infix), Toast.LENGTH_SHORT).show();
            // erneutes Laden der Registrations
            registrations = LocalTopsStorage.getSavedRegistrations(activity);
            updateData();
            // When neither registrations nor recent searches remain the screen closes; 0
            // registrations plus 0 searches gives 0 and triggers the back press.
            if (registrations.getItemCount() + LastSearchHandler.size(activity) <= 0) {
                activity.onBackPressed();
            }
        } else {
            Toast.makeText(activity, getString(R.string.error_delete_errmsg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One row of the list, either a group header or a deletable entry; both share one row layout
     * and differ only in which parts are visible.
     */
    public static class DeleteItem implements RecyclerViewComplete.LayoutConverter, Serializable {

        private String text;
        private View.OnClickListener deleteListener;
        private boolean isHeader = false;
        private boolean isLast = false;

        /**
         * Header constructor: no listener, and isLast stays false, so the separator under a header
         * is shown.
         */
        public DeleteItem(String header, boolean isHeader) {
            this.text = header;
            this.isHeader = isHeader;
        }

        /**
         * Entry constructor: last hides the separator below the final row of a group, and the
         * listener runs when the delete button is tapped.
         */
        public DeleteItem(String itemName, boolean last, View.OnClickListener deleteListener) {
            this.text = itemName;
            this.isLast = last;
            this.deleteListener = deleteListener;
        }

        @Override
        public int getListitemLayoutId() {
            return -1;
        }

        @Override
        public List<RecyclerViewComplete.ValueUpdater> valueToResId(Context context) {
            List<RecyclerViewComplete.ValueUpdater> result = new ArrayList<>();
            // Headers show the header text and hide the item container; entries do the reverse,
            // which lets one layout serve both kinds.
            if (isHeader) {
                result.add(new RecyclerViewComplete.ValueLayoutId(text, R.id.header).isVisible(true));
                RecyclerViewComplete.ValueLayoutId frame = new RecyclerViewComplete.ValueLayoutId("", R.id.item_container).isVisible(false);
                result.add(frame);
            } else {
                result.add(new RecyclerViewComplete.ValueLayoutId(text, R.id.header).isVisible(false));
                RecyclerViewComplete.ValueLayoutId frame = new RecyclerViewComplete.ValueLayoutId("", R.id.item_container).isVisible(true);
                result.add(frame);
            }

            // Text, delete button and separator are set for both kinds; for a header the button
            // receives a null listener.
            RecyclerViewComplete.ValueLayoutId itemName = new RecyclerViewComplete.ValueLayoutId(text, R.id.text);
            result.add(itemName);


            RecyclerViewComplete.ValueLayoutId button = new RecyclerViewComplete.ValueLayoutId("", R.id.btn_delete);
            button.clickListener(deleteListener).isVisible(true);
            result.add(button);

            RecyclerViewComplete.ValueLayoutId separator = new RecyclerViewComplete.ValueLayoutId("", R.id.separator);
            // Only the last entry of a group hides its separator.
            separator.isVisible(isLast == false);
            result.add(separator);
            return result;
        }
    }
}
