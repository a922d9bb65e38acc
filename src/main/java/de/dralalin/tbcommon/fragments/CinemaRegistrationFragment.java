/*
 * Lets the user edit the push and sound settings of a cinema's registration. checkAndSetRegister
 * creates a default registration if the cinema has none and remembers a callback. Each time the
 * fragment returns to the top, it takes the cinema from the most recently displayed search detail,
 * binds both switches to that cinema's registration, saves it and hands the result to the
 * callback. Switch taps change only the in-memory registration and mark it unsaved. The back key
 * is then intercepted by a save-or-discard dialog, whose buttons clear the mark and press back
 * again.
 */
package de.dralalin.tbcommon.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableCinemaHits;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.InfoSwitch;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.localtops.parser.Cinema;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AgofTracking;

public class CinemaRegistrationFragment extends BaseFragment {

    public static final String TAG = "CinemaRegistrationFragment";

    private View rootView;

    /**
     * Edited in place by the switch listeners and written out by the resume save and the dialog's
     * save button.
     */
    private CinemaRegistration registration;
    /**
     * True after any switch tap; while true, onBackPressed shows the dialog instead of leaving.
     */
    private boolean changesWithoutSave = false;
    /**
     * Kept across resumes, so a later resume can still bind the switches when the search stack no
     * longer yields a cinema hit.
     */
    private Cinema cinema;

    /**
     * Set by checkAndSetRegister; receives the save result on every resume.
     */
    LocalTopsHelper.FavoritesEditCallback ltRegisterListener;

    public static CinemaRegistrationFragment newInstance() {
        CinemaRegistrationFragment fragment = new CinemaRegistrationFragment();
        // Tracking counts a page opening each time an instance is created, even before it is
        // shown.
        AgofTracking.onOtherPageOpened();
        return fragment;
    }

    public void checkAndSetRegister(Cinema cinema, LocalTopsHelper.FavoritesEditCallback ltRegisterListener) {

        // Only a cinema without a registration gets a new one, built with true as its second
        // argument and saved at once; an existing registration is left untouched, but the listener
        // is stored either way.
        if (cinema.getRegistration(getContext()) == null) {
            CinemaRegistration registration = new CinemaRegistration(cinema, true);
            LocalTopsStorage.saveCinemaRegistration(getContext(), registration, ltRegisterListener);
        }
        this.ltRegisterListener = ltRegisterListener;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cinema_registration, container, false);
        return rootView;
    }

    @Override
    public void onResumeInTopFragment() {
        ((BaseActivity) getActivity()).updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);

        // Stays 0 when there is no displayed item, so tracking then reports position 0.
        int itemNr = 0;
        HitItem item = App.searchHelper.searchStack.recentlyDisplayedDetails();
        if (item != null && item instanceof ExpandableCinemaHits.Item) {
            // The displayed item's raw payload is taken to be the Cinema behind the hit.
            cinema = (Cinema) ((ExpandableCinemaHits.Item) item).raw;
        } else {
            Log.error(TAG, "lastSearchResults is not a cinema hit {}", item);
            // Without a cinema hit, the cinema from an earlier resume is reused; if there never
            // was one, nothing is bound.
            if (cinema == null) {
                return;
            }
        }

        // A non-cinema item still supplies its item number here, while the cinema comes from the
        // earlier resume.
        if (item != null) {
            itemNr = item.getItemNr();
        }

        registration = cinema.getRegistration(getContext());
        // With no registration there is nothing to edit, so the details screen is flagged for
        // reinit and the fragment leaves via back.
        if (registration == null) {
            ((BaseActivity) getActivity()).setDetailsNeedReinit(true);
            getActivity().onBackPressed();
            return;
        }

        final InfoSwitch isPush = (InfoSwitch) rootView.findViewById(R.id.is_push);
        isPush.setChecked(registration.isPush());
        // A final copy of itemNr, because the anonymous listener can only capture final or
        // effectively final locals.
        final int position = itemNr;
        isPush.setCheckChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the in-memory registration changes here; nothing is stored until a save
                // path runs.
                changesWithoutSave = true;
                registration.setPush(isPush.isChecked());
                if (isPush.isChecked()) {
                    Wipe.detailAction(false, "Abo Kino Start Push", cinema.getId(), position, cinema.getName(), false);
                } else {
                    Wipe.detailAction(false, "Abo Kino Stop Push", cinema.getId(), position, cinema.getName(), false);
                }
            }
        });
        final InfoSwitch isSound = (InfoSwitch) rootView.findViewById(R.id.is_sound);
        isSound.setChecked(registration.hasSound());
        isSound.setCheckChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changesWithoutSave = true;
                // Unlike push, sound changes send no tracking event.
                registration.setSound(isSound.isChecked());
            }
        });

        // Runs on every resume, even with no edits, so the callback gets the stored result each
        // time the screen returns to the top.
        LocalTopsStorage.saveCinemaRegistration(getContext(), registration, LocalTopsHelper.checked((success, result) -> {
            if(ltRegisterListener != null) {
                ltRegisterListener.onSearchFinished(result);
            }
        }));


    }

    @Override
    public boolean onBackPressed() {

        if (changesWithoutSave) {
            // The dialog is non-blocking; returning true consumes this back press, and the buttons
            // trigger another one once the flag is cleared.
            CustomDialogFragment.show(getActivity(),
                    (new DialogData())
                            .title(getString(R.string.change_saves))
                            .message(getString(R.string.change_saves_or_dismiss))
                            .titleStyle(R.style.DialogTitle)
                            .negativeButton(getString(R.string.dismiss))
                            .positiveButton(getString(R.string.save))
                            .listener(new CustomDialogFragment.DialogEventListener() {
                                @Override
                                public void onPositiveClicked() {

                                    LocalTopsStorage.saveCinemaRegistration(getContext(), registration, LocalTopsHelper.checked((success, result) -> {
                                        // A failed save shows nothing and leaves
                                        // changesWithoutSave true, so the next back press asks
                                        // again.
                                        if (success) {
                                            ToastTool.showToast(getString(R.string.changes_saved), getContext());
                                            changesWithoutSave = false;
                                            FragmentActivity activity = getActivity();
                                            if (activity != null) {
                                                // With the flag now false, this second back press
                                                // reaches super.onBackPressed and leaves the screen.
                                                activity.onBackPressed();
                                            }

                                        }
                                    }));
                                }

                                @Override
                                public void onNegativeClicked() {
                                    ToastTool.showToast(getString(R.string.changes_not_saved_errmsg), getContext());
                                    // Discarding reloads the list stored under SAVED_REGISTRATIONS
                                    // and writes it back as all registrations, passing null when
                                    // nothing could be loaded.
                                    RegistrationList testListCopy = (RegistrationList) LocalTopsStorage.loadFromJson(getActivity(), RegistrationList.class, "SAVED_REGISTRATIONS");

                                    LocalTopsStorage.saveAllCinemaRegistrations(getActivity(), testListCopy != null ? testListCopy.getCinemaRegistrations() : null);

                                    changesWithoutSave = false;
                                    FragmentActivity activity = getActivity();
                                    // The callback can run after the fragment is detached, when
                                    // getActivity returns null.
                                    if (activity != null) {
                                        activity.onBackPressed();
                                    }
                                }

                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            })
            );

            return true;
        }
        return super.onBackPressed();
    }

}
