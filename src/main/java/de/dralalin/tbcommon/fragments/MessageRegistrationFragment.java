/*
 * Lets the user edit the push, sound, day and time-window settings of one message's notification
 * registration, and saves them when the user leaves. onResumeInTopFragment picks the message from
 * the search stack's most recently displayed hit, or falls back to the one given to
 * setMessageAndRegister. It then loads that message's registration, or creates one and saves it at
 * once. Switch and dialog listeners write straight into the shared registration object and set
 * changesWithoutSave, and updateData copies its values into three text views. onBackPressed then
 * asks whether to save or discard, or repeats a pending initial save, and passes results to
 * registerListener.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableMessageHits;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.DialogDayTimeSelector;
import de.dralalin.tbcommon.views.InfoSwitch;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.DialogData;
import de.cyrilin.app.localtops.parser.DayInfo;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.Message;
import de.cyrilin.app.localtops.parser.Registration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.tracking.AgofTracking;

import java.util.List;

/**
 * Fragment to edit the settings for a notification subscription.
 */
public class MessageRegistrationFragment extends BaseFragment {

	public static final String TAG = "MessageRegistrationFragment";

	private Message message;
	LocalTopsHelper.FavoritesEditCallback registerListener;

	/**
	 * Starts at 1 and is replaced by the item number of the displayed hit on resume; it is only
	 * sent along with tracking events.
	 */
	private int hitposition = 1;

	/**
	 * Creating the instance already records a page view. The message comes later, either from
	 * setMessageAndRegister or from the search stack on resume.
	 */
	public static MessageRegistrationFragment newInstance() {
		MessageRegistrationFragment fragment = new MessageRegistrationFragment();
		Wipe.page("Teilnehmer Abonnement bearbeiten");
		AgofTracking.onOtherPageOpened();
		return fragment;
	}

	/**
	 * Must be called before resume if the search stack may not hold a message hit. Otherwise
	 * onResumeInTopFragment overwrites the message set here.
	 */
	public void setMessageAndRegister(Message message, LocalTopsHelper.FavoritesEditCallback registerListener) {
		this.message = message;
		this.registerListener = registerListener;
	}

	private View rootView;
	private Registration registration;
	/**
	 * These are assigned only in handleTime, and updateData reads them, so handleTime has to run
	 * first.
	 */
	private TextView fromText, toText, daysText;

	/**
	 * Flag to mark changes that weren't saved.
	 */
	private boolean changesWithoutSave = false;

	/**
	 * Flag to mark a registration that was created in this fragment and whose initial
	 * save hasn't finished yet, so it is saved again when exiting.
	 */
	private boolean silentSave = false;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_message_registration, container, false);

		return rootView;
	}

	@Override
	public void onResumeInTopFragment() {
		((BaseActivity) getActivity()).updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);

		// When the latest displayed hit is a message item, its raw message and item number replace
		// any earlier values. Otherwise the message from setMessageAndRegister is kept, and if
		// there is none the screen stays unfilled.
		HitItem recentlyDisplayedItem = App.searchHelper.searchStack.recentlyDisplayedDetails();
		if(recentlyDisplayedItem != null && recentlyDisplayedItem instanceof ExpandableMessageHits.Item) {
			message = (Message)((ExpandableMessageHits.Item) recentlyDisplayedItem).raw;
			hitposition = recentlyDisplayedItem.getItemNr();
		} else {
			Log.error(TAG, "lastSearchResults is not a message hit {}", recentlyDisplayedItem);
			if (message == null) {
				return;
			}
		}

		// Copied into a final local so the push listener can capture it; that listener reports the
		// position as it was at this resume.
		final int position = hitposition;

		registration = message.getRegistration(getContext());
		// With no stored registration, a new one is created and saved right away. silentSave stays
		// true until that save calls back, so onBackPressed knows to save once more.
		silentSave = registration == null;
		if (silentSave) {
			registration = new Registration(true);
			//For opened a registration
			LocalTopsHelper.PreparedEagleEvent.from(message).track(EagleAction.AddToFavoritesStart);

			// Whatever result arrives, this callback forwards it to registerListener and clears
			// silentSave.
			message.updateRegistration(getContext(), registration, new LocalTopsHelper.FavoritesEditCallback() {
				@Override
				public void onSearchFinished(final LocalTopsResult result) {
					//For successfully added a new registration
					LocalTopsHelper.PreparedEagleEvent.from(message).track(EagleAction.AddToFavoritesDone);
					if (registerListener != null) {
						registerListener.onSearchFinished(result);
					}
					silentSave = false;
				}
			});
		}

		final InfoSwitch isPush = (InfoSwitch) rootView.findViewById(R.id.is_push);
		isPush.setChecked(registration.isPush());
		isPush.setCheckChangedListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the in-memory registration changes here; the flag makes leaving the screen
				// ask whether to save.
				changesWithoutSave = true;
				registration.setPush(isPush.isChecked());

				if(isPush.isChecked()) {
					Wipe.detailAction(false, "Abo Teilnehmer Start Push", message.getId(), position, message.getName(), false);
				} else {
					Wipe.detailAction(false, "Abo Teilnehmer Stop Push", message.getId(), position, message.getName(), false);
				}
			}
		});

		final InfoSwitch isSound = (InfoSwitch) rootView.findViewById(R.id.is_sound);
		isSound.setChecked(registration.hasSound());
		isSound.setCheckChangedListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changesWithoutSave = true;
				registration.setSound(isSound.isChecked());
			}
		});

		//Config of Days and Hours
		handleTime();
		updateData(false);

	}

	private void handleTime() {
		final InfoSwitch isTime = (InfoSwitch) rootView.findViewById(R.id.is_time_frame);
		// The three rows are added only on the first call. Later resumes reuse the existing text
		// views and also skip setting the switch state and its listener below.
		if(isTime.getCustomViewCount() > 0) {
			return;
		}

		View weekdays = View.inflate(getContext(), R.layout.button_two_texts, null);
		((TextView) weekdays.findViewById(R.id.text_left)).setText(getString(R.string.days_colon));
		daysText = (TextView) weekdays.findViewById(R.id.text_right);
		isTime.addCustomView(weekdays);
		weekdays.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Wipe.page("Auswahl Tage");
				AgofTracking.onOtherPageOpened();
				showDayTimeSelector(DialogDayTimeSelector.Selection.days);
			}
		});

		View from = View.inflate(getContext(), R.layout.button_two_texts, null);
		((TextView) from.findViewById(R.id.text_left)).setText(R.string.from_colon);
		fromText = (TextView) from.findViewById(R.id.text_right);
		isTime.addCustomView(from);
		from.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Wipe.page("Auswahl Start Zeitfenster");
				AgofTracking.onOtherPageOpened();
				showDayTimeSelector(DialogDayTimeSelector.Selection.from);
			}
		});

		View to = View.inflate(getContext(), R.layout.button_two_texts, null);
		((TextView) to.findViewById(R.id.text_left)).setText(R.string.to_colon);
		toText = (TextView) to.findViewById(R.id.text_right);
		isTime.addCustomView(to);
		to.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Wipe.page("Auswahl Ende Zeitfenster");
				AgofTracking.onOtherPageOpened();
				showDayTimeSelector(DialogDayTimeSelector.Selection.to);
			}
		});

		// The switch shows off only for the default window, where from and to are both "00:00" and
		// all seven days are chosen. For example, "00:00" to "00:00" with Saturday off turns it
		// on.
		if("00:00".equals(registration.getFrom()) && "00:00".equals(registration.getTo()) &&
				registration.isSunday() && registration.isMonday() && registration.isTuesday() && registration.isWednesday() && registration.isThursday() && registration.isFriday() && registration.isSaturday()) {
			isTime.setChecked(false);
		} else {
			isTime.setChecked(true);
		}
		isTime.setCheckChangedListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switching off resets the default window, but the texts are not refreshed here;
				// switching on changes nothing until a value is confirmed in the dialog.
				if (!isTime.isChecked()) {
					registration.setFrom("00:00");
					registration.setTo("00:00");
					registration.setDays(true, true, true, true, true, true, true);
					changesWithoutSave = true;
				}
			}
		});
	}

	/**
	 * Opens the dialog on the given part with the current registration. On confirm, each part is
	 * compared, and only parts that differ are written and tracked.
	 */
	private void showDayTimeSelector(DialogDayTimeSelector.Selection selection) {
		DialogDayTimeSelector.show(getActivity(), new DialogDayTimeSelector.DialogEventListener() {
			@Override
			public void onPositiveClicked(int fromHours, int fromMinutes, int toHours, int toMinutes, List<DayInfo> daysList) {

				if( registration.getFromHours() != fromHours || registration.getFromMinutes() != fromMinutes) {
					registration.setFrom(fromHours, fromMinutes);

					Wipe.detailAction(false, "Abo Teilnehmer Start Zeitfenster ge\u00e4ndert", message.getId(), hitposition, message.getName(), false);
				}
				if (registration.getToHours() != toHours || registration.getToMinutes() != toMinutes) {
					registration.setTo(toHours, toMinutes);

					Wipe.detailAction(false, "Abo Teilnehmer Ende Zeitfenster ge\u00e4ndert", message.getId(), hitposition, message.getName(), false);
				}

				boolean daysChanged = false;
				// Compares the day flags index by index, so daysList needs at least as many
				// entries as the registration's day list.
				for(int i = 0; i < registration.getDaysToInfoList().size(); i++) {
					if(((DayInfo) registration.getDaysToInfoList().get(i)).getIsChoosen() != daysList.get(i).getIsChoosen()) {
						daysChanged = true;
					}
				}
				if(daysChanged) {
					registration.setDays(daysList);

					Wipe.detailAction(false, "Abo Teilnehmer Tage ge\u00e4ndert", message.getId(), hitposition, message.getName(), false);
				}

				// Runs on every confirm, so changes are marked even when nothing differed.
				updateData(true);
			}
		}, selection, registration);
	}

	/**
	 * Passing false, as on resume, only refreshes the display without marking changes.
	 */
	private void updateData(boolean dataChange) {
		if (dataChange) {
			changesWithoutSave = true;
		}
		fromText.setText(removeSecondsFromTime(registration.getFrom()));
		toText.setText(removeSecondsFromTime(registration.getTo()));
		daysText.setText(registration.getDaysText());
	}

	private String removeSecondsFromTime(String time) {
		// Keeps the first five characters, so "08:30:00" becomes "08:30"; strings of five
		// characters or fewer pass through unchanged.
		return (time.length() > 5) ? time.substring(0, 5) : time;
	}

	/**
	 * Asks whether unsaved changes should be saved before leaving the fragment.
	 */
	@Override
	public boolean onBackPressed() {
		FragmentActivity currentActivity = getActivity();
		if (currentActivity != null) {
			// Captured for the dialog callbacks below, which use it for toasts and storage instead
			// of the fragment.
			final Context context = currentActivity.getApplicationContext().getApplicationContext();

			if (changesWithoutSave) {
				DialogData dialogData = (DialogData) new DialogData()
					.title(getString(R.string.change_saves))
					.message(getString(R.string.change_saves_or_dismiss))
					.titleStyle(R.style.DialogTitle)
					.negativeButton(getString(R.string.dismiss))
					.positiveButton(getString(R.string.save));

				// Returning true consumes this press. Either button later calls
				// activity.onBackPressed again, and by then the flags are cleared, so the second
				// press takes the default path.
				CustomDialogFragment.show(currentActivity, dialogData.listener(new CustomDialogFragment.DialogEventListener() {
					@Override public void onPositiveClicked() {
						saveCurrentRegistrationForExit(context, false);
					}

					@Override public void onNegativeClicked() {
						if (registerListener != null) {
							registerListener.onSearchFinished(
								new LocalTopsResult<>(Status.StatusCode.SEARCH_CANCELED, "Register Favorite has been canceled")
							);
						}
						ToastTool.showToast(R.string.changes_not_saved_errmsg, context);

						// Reset the registrations to the stored state
						if (message.getRegistration(context) != null) {
							RegistrationList all = (RegistrationList) LocalTopsStorage.loadFromJson(context, RegistrationList.class, "SAVED_REGISTRATIONS");
							LocalTopsStorage.saveAllRecordRegistrations(context, all != null ? all.getRecordRegistrations() : null);
						}

						// Cleared before the repeated back press so the dialog does not show
						// again. If silentSave is still true, that press runs the exit save
						// instead.
						changesWithoutSave = false;

						FragmentActivity activity = getActivity();
						if (activity != null) {
							activity.onBackPressed();
						}
					}

					@Override public void onDismiss(DialogInterface dialog) {}
				}));

				return true;
			}
			else if (silentSave) {
				saveCurrentRegistrationForExit(context, true);
				return true;
			}
		}

		return super.onBackPressed();
	}

	/**
	 * On success both flags are cleared before the activity goes back, so the next onBackPressed
	 * reaches the default handling. On failure the screen stays open unless exitAfterSave is set.
	 */
	private void saveCurrentRegistrationForExit(final Context context, final boolean exitAfterSave) {
		message.updateRegistration(context, registration, LocalTopsHelper.checked((success, result) -> {
			if (!success) {
				ToastTool.showToast(R.string.changes_not_saved_errmsg, context);
				if (exitAfterSave) {
					FragmentActivity activity = getActivity();
					if (activity != null) {
						activity.onBackPressed();
					}
				}
			}
			else {
				if (registerListener != null) {
					registerListener.onSearchFinished(result);
				}

				changesWithoutSave = false;
				silentSave = false;
				ToastTool.showToast(R.string.changes_saved, context);

				FragmentActivity activity = getActivity();
				if (activity != null) {
					activity.onBackPressed();
				}
			}
		}));
	}

}
