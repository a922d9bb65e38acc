/*
 * Shows a dialog for editing a time window (from and to, in hours and minutes) and a set of chosen
 * days, starting from a Registration's values. The static show() shows the fragment and then fills
 * its fields; this works because the view is only built once the fragment transaction runs, after
 * show() has returned. In onCreateView, three tab buttons share one TimePicker and a day list.
 * Before each tab switch or OK, setTimes saves the picker into the tab being left, and updateView
 * loads the next tab. OK hands every value to the listener.
 */
package de.dralalin.tbcommon.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.CheckedListItem;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.parser.DayInfo;
import de.cyrilin.app.localtops.parser.Registration;

import java.util.ArrayList;
import java.util.List;

public class DialogDayTimeSelector extends DialogFragment {

    /**
     * Times from the registration, kept in 24-hour form; only setTimes changes them after show().
     */
    private int hoursFrom = 0;
    private int minutesFrom = 0;
    private int hoursTo = 0;
    private int minutesTo = 0;


    /**
     * The day toggles change these DayInfo objects in place, so a cancelled dialog still leaves
     * its toggles on them.
     */
    private List<DayInfo> dayInfos;

    /**
     * The active tab: it decides which fields setTimes writes and what updateView shows.
     */
    private Selection currentSelection;
    private TimePicker timePicker;
    private ViewGroup areaDays;
    private Button btnFrom;
    private Button btnTo;
    private Button btnDays;
    private DialogEventListener listener;

    public interface DialogEventListener {
        void onPositiveClicked(int newHoursFrom, int newMinutesFrom, int newHoursTo,
                               int newMinutesTo, List<DayInfo> newDayInfos);
    }

    /**
     * The fields are assigned after show() is called; onCreateView reads them later, when the
     * transaction executes.
     */
    public static DialogDayTimeSelector show(FragmentActivity activity, DialogEventListener listener, Selection currentSelection, Registration registration) {
        DialogDayTimeSelector selector = new DialogDayTimeSelector();
        selector.show(activity.getSupportFragmentManager(), "dialog");
        selector.listener = listener;
        selector.currentSelection = currentSelection;
        selector.dayInfos = registration.getDaysToInfoList();
        selector.hoursFrom = registration.getFromHours();
        selector.minutesFrom = registration.getFromMinutes();
        selector.hoursTo = registration.getToHours();
        selector.minutesTo = registration.getToMinutes();
        return selector;
    }

    public Selection getSelection() {
        return currentSelection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog the system recreates (e.g. on rotation) has none of what show() set, the
        // listener included; it closes, and the registration screen opens it again.
        if (dayInfos == null) {
            dismiss();
            return null;
        }
        View layout = inflater.inflate(R.layout.dialog_day_time_selector, container);

        Dialog dialog = getDialog();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FragmentActivity activity = getActivity();

        areaDays = (ViewGroup) layout.findViewById(R.id.area_days);
        final RecyclerViewComplete.RecyclerViewData listData = new RecyclerViewComplete.RecyclerViewData<>(activity, R.layout.listitem_on_off);
        final List<CheckedListItem> listDaysSelected = new ArrayList<>();

        for (DayInfo info : dayInfos) {
            listDaysSelected.add(new CheckedListItem(info.getName(), info.getIsChoosen()));
        }

        // The DayInfo list and listDaysSelected are built in the same order, so the clicked
        // position indexes both.
        RecyclerViewComplete.inflate((RecyclerView) areaDays.findViewById(R.id.rv_days),
                listDaysSelected,
                listData,
                new RecyclerViewComplete.ListItemClick() {
                    @Override
                    public void onClick(View view, int position, RecyclerViewComplete.LayoutConverter converter) {

                        // Flips the stored choice, then copies it to the row's checkbox and to the
                        // list item, so the row keeps the same state after it is redrawn.
                        DayInfo info = dayInfos.get(position);
                        boolean checked = !info.getIsChoosen();
                        info.setIsChoosen(checked);
                        ((CheckBox) view.findViewById(com.facebook.R.id.checkbox)).setChecked(checked);
                        listDaysSelected.get(position).setChecked(info.getIsChoosen());
                    }
                }
        );


        timePicker = (TimePicker) layout.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);

        btnFrom = (Button) layout.findViewById(R.id.btn_from);
        btnTo = (Button) layout.findViewById(R.id.btn_to);
        btnDays = (Button) layout.findViewById(R.id.btn_days);


        // Each tab button calls setTimes first; otherwise a time set on the tab being left would
        // be lost when updateView loads the new tab's time into the picker.
        btnFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimes();
                currentSelection = Selection.from;
                updateView();
            }
        });
        btnTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimes();
                currentSelection = Selection.to;
                updateView();
            }
        });
        btnDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimes();
                currentSelection = Selection.days;
                updateView();
            }
        });

        View btnCancel = layout.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View btnOk = layout.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the picker for the active tab before reporting, so a time changed without
                // switching tabs is still passed on.
                setTimes();
                positiveClicked();
            }
        });

        // Shows the tab given to show(). Until currentSelection is set, updateView leaves the
        // visibility as the layout defines it and underlines no button.
        updateView();

        return layout;
    }

    /**
     * Copies the picker into the active tab's fields, e.g. on the from tab a picker at 8:30 gives
     * hoursFrom 8 and minutesFrom 30. On the days tab nothing is written.
     */
    private void setTimes() {
        if (currentSelection == Selection.from) {
            hoursFrom = timePicker.getCurrentHour();
            minutesFrom = timePicker.getCurrentMinute();
        } else if (currentSelection == Selection.to) {
            hoursTo = timePicker.getCurrentHour();
            minutesTo = timePicker.getCurrentMinute();
        }
    }
    /**
     * Resets all three buttons to the plain underline before marking the active one, so only one
     * stays highlighted.
     */
    private void updateView() {
        btnFrom.setBackgroundResource(R.drawable.btn_black_underline);
        btnTo.setBackgroundResource(R.drawable.btn_black_underline);
        btnDays.setBackgroundResource(R.drawable.btn_black_underline);
        if (currentSelection == Selection.from) {
            timePicker.setVisibility(View.VISIBLE);
            areaDays.setVisibility(View.GONE);
            timePicker.setCurrentHour(hoursFrom);
            timePicker.setCurrentMinute(minutesFrom);
            btnFrom.setBackgroundResource(R.drawable.btn_black_underline_active);
        } else if(currentSelection == Selection.to) {
            timePicker.setVisibility(View.VISIBLE);
            areaDays.setVisibility(View.GONE);
            timePicker.setCurrentHour(hoursTo);
            timePicker.setCurrentMinute(minutesTo);
            btnTo.setBackgroundResource(R.drawable.btn_black_underline_active);
        } else if(currentSelection == Selection.days) {
            timePicker.setVisibility(View.GONE);
            areaDays.setVisibility(View.VISIBLE);
            btnDays.setBackgroundResource(R.drawable.btn_black_underline_active);
        }
    }

    /**
     * Dismisses first, then passes the values along; with no listener set the results are dropped.
     */
    public void positiveClicked() {
        dismiss();
        if (listener != null) {
            listener.onPositiveClicked(hoursFrom, minutesFrom, hoursTo, minutesTo, dayInfos);
        }
    }

    /**
     * The three tabs; from and to share the TimePicker, days shows the day list.
     */
    public enum Selection {
        from,
        to,
        days;
    }
}
