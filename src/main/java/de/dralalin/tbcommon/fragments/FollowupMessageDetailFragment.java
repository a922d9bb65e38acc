/*
 * Shows one follow-up message in detail: a day label with date, headline, text, an action icon
 * with caption and, when the message names a record, a preview of the matching directory entry.
 * The message comes from the fragment arguments on first creation and from the saved state
 * afterwards, and onSaveInstanceState writes it back under the same key. updateData fills the
 * views once they are looked up; the entry is loaded asynchronously and, once found,
 * setActionListener lets the icon and caption start that item's navigation, rating or URL action.
 * Static helpers build the day label relative to the current date.
 */
package de.dralalin.tbcommon.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.DirectoryHitsForOneNiceId;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.helper.SearchState;
import de.dralalin.tbcommon.tools.NavConnectors;
import de.dralalin.tbcommon.views.ListitemFrame;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.parser.FollowUpAction;
import de.cyrilin.app.localtops.parser.FollowUpMessageList;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FollowupMessageDetailFragment extends BaseFragment {
    public static String TAG = FollowupMessageDetailFragment.class.getSimpleName();
    /**
     * The message on display; updateData and setActionListener both read it, so it must be set
     * before the views are filled.
     */
    private FollowUpMessageList.Message message;

    private TextView header;
    private TextView body;
    private TextView timeText;
    private TextView iconText;
    private ImageView actionIcon;
    private ListitemFrame hititemView;
    private View imageTopLine;
    private View itemTopLine;

    public void MessageDetailFragment() {
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fresh start reads the message from the arguments, while a recreated fragment takes the
        // copy stored by onSaveInstanceState.
        if (savedInstanceState == null) {
            Serializable msg = getArguments().getSerializable("followup_message");
            if (msg != null) {
                message = (FollowUpMessageList.Message) msg;
            }
        }
        else {
            message = (FollowUpMessageList.Message) savedInstanceState.getSerializable("followup_message");
        }

        View rootView = inflater.inflate(R.layout.fragment_followup_message_details, container, false);
        header = (TextView) rootView.findViewById(R.id.detail_message_header_text);
        body = (TextView) rootView.findViewById(R.id.detail_message_body_text);
        timeText = (TextView) rootView.findViewById(R.id.detail_message_time_text);
        iconText = (TextView) rootView.findViewById(R.id.detail_message_icon_text);
        actionIcon = (ImageView) rootView.findViewById(R.id.detail_message_icon);
        hititemView = (ListitemFrame) rootView.findViewById(R.id.detail_message_hititem_view);
        imageTopLine = rootView.findViewById(R.id.image_top_line);
        itemTopLine = rootView.findViewById(R.id.item_top_line);
        // Called only after every view is looked up, since it writes to each of them.
        updateData();
        return rootView;
    }

    private void updateData() {
        final Resources resources = getResources();

        // Datum
        String timestampStr = getDayName(message.getTimestamp(), resources, true).toUpperCase();
        setOrHide(timeText, timestampStr);

        // Header
        setOrHide(header, message.getHeadline());

        // Body
        setOrHide(body, message.getText());

        // Icon
        FollowUpMessageList.Action action = message.getAction();
        // Missing or unmatched action keys map to 0, which hides the icon.
        int resId = getLastActionDrawable(action.getKey());
        boolean placedDrawable = setOrHide(actionIcon, resId);
        boolean placedText = setOrHide(iconText, action.getText());
        // The line above the icon is kept only when an icon or a caption is shown.
        if (!placedDrawable && !placedText) {
            imageTopLine.setVisibility(View.GONE);
        }

        // HitItem
        String niceID = message.getRecord();
        // Only a message with a record id gets the entry preview; otherwise the line above that
        // preview is hidden.
        if (StringFormatTool.hasText(niceID)) {
            final BaseActivity activity = (BaseActivity) getActivity();
            final ExpandableDirectoryHits expandables = new DirectoryHitsForOneNiceId(niceID, "", "", "", (BaseActivity) getActivity());

            // The preview stays hidden until the expansion yields an item, so an empty lookup
            // leaves nothing on screen.
            hititemView.setVisibility(View.GONE);
            expandables.expandToWithDialog(((BaseActivity) getActivity()),
                    1,
                    new ExpandableSearch.OnExpanded() {
                        @Override
                        public void onExpanded() {
                            // Only the first known item is used as the preview.
                            if (expandables.knownItems().size() > 0) {
                                final ExpandableDirectoryHits.Item item = (ExpandableDirectoryHits.Item) expandables.knownItems().get(0);

                                setActionListener(item);

                                List<RecyclerViewComplete.ValueUpdater> layoutList = item.valueToResId(activity);
                                for (RecyclerViewComplete.ValueUpdater updater : layoutList) {
                                    // Each updater targets a view id; ids missing from the preview
                                    // frame are skipped instead of failing.
                                    View view = hititemView.findViewById(updater.getLayoutId());
                                    if (view != null) {
                                        updater.applyValueLayoutId(activity, view, false);
                                    }
                                }
                                hititemView.setVisibility(View.VISIBLE);

                                hititemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        activity.showDetails(item);
                                    }
                                });
                            }
                        }
                    }
            );


        }
        else {
            itemTopLine.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the icon and caption setup from updateData and, when either is visible, attaches one
     * listener to both that acts on the found item.
     */
    private void setActionListener(ExpandableDirectoryHits.Item item) {
        FollowUpMessageList.Action action = message.getAction();
        int resId = getLastActionDrawable(action.getKey());
        boolean placedIcon = setOrHide(actionIcon, resId);
        boolean noText = !setOrHide(iconText, action.getText());

        if (!placedIcon && noText) {
            imageTopLine.setVisibility(View.GONE);
        } else {

            // actions
            BaseActivity act = (BaseActivity) getActivity();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NavigationStart opens the navigation dialog, RatingStart opens ratings or
                    // rating creation, URL opens the action's link; any other key does nothing on
                    // tap.
                    switch (action.getKey()) {
                        case NavigationStart:
                            NavConnectors.instance.showDialog(item, act, null,"");
                            break;
                        case RatingStart:
                            // Neue Bewertung
                            SearchState.DetailEntry entry = App.searchHelper.searchStack.pushDetails(item);
                            App.searchHelper.searchStack.updateMostRecentDetail(entry.getStackKey(), item.getItemNr());
                            // An item with a rating average goes to its detail view at the
                            // ratings; one without starts a new rating.
                            if (item.getRatingsavg() != null) {
                                act.showDetailsMoveToRaitings(item);
                            } else {
                                act.showGolocalCreateFragment();
                            }
                            break;
                        case URL:
                            act.showWebView(action.getUrl(), "", false);
                            break;
                        default:
                            break;
                    }
                }
            };

            actionIcon.setOnClickListener(listener);
            iconText.setOnClickListener(listener);
        }
    }

    /**
     * Returns a day label: today, tomorrow or yesterday from string resources, otherwise the
     * weekday name. The dd.MM.yyyy date follows after a comma, always for weekdays and for the
     * relative labels only when addIfYesterdayTodayTomorrow is true, and the label's first letter
     * is then upper-cased.
     */
    public static String getDayName(Date timestamp, Resources resources, boolean addIfYesterdayTodayTomorrow) {
        String strRes;
        boolean relativeDate = false;
        if (isToday(timestamp)) {
            strRes = resources.getString(de.cyrilin.app.contact.R.string.day_today);
            relativeDate = true;
        } else if (isTomorrow(timestamp)) {
            strRes = resources.getString(de.cyrilin.app.contact.R.string.day_tomorrow);
            relativeDate = true;
        } else if (isYesterday(timestamp)) {
            strRes = resources.getString(de.cyrilin.app.contact.R.string.day_yesterday);
            relativeDate = true;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(timestamp);
            String[] days = resources.getStringArray(de.cyrilin.app.contact.R.array.days);
            // Calendar numbers Sunday as 1 through Saturday as 7, so days is read at dow - 1; a
            // value outside that range gives an empty label.
            int dow = calendar.get(Calendar.DAY_OF_WEEK);
            if (dow <= 7 && dow > 0) {
                strRes = days[dow - 1];
            } else {
                strRes = "";
            }
        }
        // An empty label returns an empty string, without any date.
        if (!StringFormatTool.hasText(strRes)) {
            return "";
        }
        // A timestamp two days back always gets its date appended; today with the flag false
        // returns only the today label.
        if (!relativeDate || addIfYesterdayTodayTomorrow) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
            String dateString = simpleDateFormat.format(timestamp);
            return Character.toUpperCase(strRes.charAt(0)) + strRes.substring(1) + ", " + dateString;
        }
        return strRes;
    }

    /**
     * Compares calendar year and day of year in the default time zone, so the time of day plays no
     * part.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * Yesterday and tomorrow shift the current moment by one day; Calendar rolls the year over, so
     * the last day of one year still counts as yesterday on the first day of the next.
     */
    private static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        return isSameDay(date, yesterday.getTime());
    }

    private static boolean isTomorrow(Date date) {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, 1);
        return isSameDay(date, today.getTime());
    }

    /**
     * Shows the text only when it has content and reports whether it did, so callers can hide the
     * line above it.
     */
    private boolean setOrHide(TextView text, String value) {
        if (StringFormatTool.hasText(value)) {
            text.setText(value);
            text.setVisibility(View.VISIBLE);
            return true;
        } else {
            text.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Any positive resource id counts as an image; the 0 from getLastActionDrawable hides the
     * view.
     */
    private boolean setOrHide(ImageView view, int resId) {
        if (resId > 0) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(resId);
            return true;
        } else {
            view.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("followup_message", message);
        super.onSaveInstanceState(outState);
    }

    /**
     * Maps an action key to its icon; null and keys without a case return 0.
     */
    public static int getLastActionDrawable(FollowUpAction action) {
        if (action == null) { return 0; }
        int resId = 0;
        switch (action) {
            case ShareStart:
                resId = R.drawable.ic_tsg_icon_kontakt_weitergeleitet_new;
                break;
            case EMailStart:
                resId = R.drawable.ic_tsg_icon_mail_aufgerufen_new;
                break;
            case URL:
                resId = R.drawable.ic_tsg_icon_homepage_angesehen_new;
                break;
            case CallStart:
                resId = R.drawable.ic_tsg_icon_angerufen_new;
                break;
            case RatingStart:
                resId = R.drawable.ic_tsg_icon_bewertung_abgegeben_new;
                break;
            case NavigationStart:
                resId = R.drawable.ic_tsg_icon_navigation_gestartet_new;
                break;
            case AppointmentStart:
                resId = R.drawable.ic_tsg_icon_terminbuchung_koops_new;
                break;
        }
        return resId;
    }
}
