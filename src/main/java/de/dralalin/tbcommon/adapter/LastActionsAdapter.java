/*
 * Lists recent follow-up actions in a RecyclerView. Consecutive items from the same day are
 * grouped under one date header, and today's and yesterday's headers show labels instead of dates.
 * Each row shows an icon chosen by action key, the subscriber's name and address, and up to two
 * buttons; a button tap sends click tracking and then starts the action through
 * LastActionsContentLoader. setData stores a null-free immutable copy, and the item count is 0
 * until it is called.
 */
package de.dralalin.tbcommon.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.Utility.DateTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.LastActionsContentLoader;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.FollowUpActionList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LastActionsAdapter
        extends RecyclerView.Adapter<LastActionsAdapter.LastActionItemViewHolder> {
    private List<FollowUpActionList.Action> actionsData;
    /**
     * Headers are built by formatting dates in this pattern, and today and yesterday are
     * recognized by comparing the formatted strings.
     */
    static final SimpleDateFormat dateOutput = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
    private String todayFormatted;
    private String yesterdayFormatted;
    private String todayLabel;
    private String yesterdayLabel;
    private Date lastDate;
    private SimpleListener<FollowUpActionList.Action> onItemSelected;
    private SimpleListener<EagleAction> onActionButtonClicked;

    public LastActionsAdapter(Resources resources,
                              SimpleListener<FollowUpActionList.Action> onItemSelected,
                              SimpleListener<EagleAction> onActionButtonClicked) {
        // Today and yesterday are computed once here, so the labels refer to the day the adapter
        // was built.
        Calendar cal = Calendar.getInstance();
        todayFormatted = dateOutput.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        yesterdayFormatted = dateOutput.format(cal.getTime());
        todayLabel = resources.getString(R.string.day_today_upper);
        yesterdayLabel = resources.getString(R.string.day_yesterday_upper);
        this.onItemSelected = onItemSelected;
        this.onActionButtonClicked = onActionButtonClicked;
    }

    public static int getLastActionDrawable(EagleAction key) {
        // Null keys, and any key not listed below, return 0.
        if (key == null) return 0;
        int drawableId = 0;
        switch (key) {
            case CallStart:
            case CallDone:
                drawableId = R.drawable.ic_tsg_icon_angerufen_new;
                break;
            case RatingStart:
            case RatingSaved:
            case RatingDone:
                drawableId = R.drawable.ic_tsg_icon_bewertung_abgegeben_new;
                break;
            case GalleryStart:
                drawableId = R.drawable.ic_tsg_icon_bilder_angesehen_new;
                break;
            case AddToFavoritesStart:
            case AddToFavoritesDone:
                drawableId = R.drawable.ic_tsg_icon_favoriten_bearbeiten_new;
                break;
            case URL:
                drawableId = R.drawable.ic_tsg_icon_homepage_angesehen_new;
                break;
            case ShowOnMapStart:
                drawableId = R.drawable.ic_tsg_icon_karte_angesehen_new;
                break;
            case ContactSaveDone:
                drawableId = R.drawable.ic_tsg_icon_kontakt_uebernommen_new;
                break;
            case ShareStart:
            case ShareDone:
                drawableId = R.drawable.ic_tsg_icon_kontakt_weitergeleitet_new;
                break;
            case EMailStart:
            case EMailDone:
                drawableId = R.drawable.ic_tsg_icon_mail_aufgerufen_new;
                break;
            case NavigationStart:
            case NavigationDone:
                drawableId = R.drawable.ic_tsg_icon_navigation_gestartet_new;
                break;
            case AppointmentStart:
            case AppointmentDone:
                drawableId = R.drawable.ic_tsg_icon_terminbuchung_koops_new;
                break;
            case VideoStart:
                drawableId = R.drawable.ic_tsg_icon_video_aufgerufen_new;
                break;
        }
        return drawableId;
    }

    public void setData(List<FollowUpActionList.Action> data) {
        // Reset the date of the last shown header when new data arrives.
        lastDate = null;
        // Copying makes later changes to the caller's list invisible to the adapter; null entries
        // are dropped first.
        actionsData = ImmutableList.copyOf(Nullsafe.iterableWithoutNulls(data));
    }

    @Override
    public LastActionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.view_last_action_item, null);
        return new LastActionItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LastActionItemViewHolder holder, int position) {
        FollowUpActionList.Action action = actionsData.get(position);
        // Headers depend on the item before this one in the list, so binding order does not matter.
        Date previousDate = position > 0 ? actionsData.get(position - 1).getTimestamp() : null;
        // The first row passes null as the previous date; a header appears whenever an item's day
        // differs from the item before it.
        if (!DateTool.isSameDate(previousDate, action.getTimestamp())) {
            lastDate = action.getTimestamp();
            holder.tvHeaderDate.setVisibility(View.VISIBLE);
            String display = dateOutput.format(lastDate);
            // A header string equal to today's or yesterday's formatted date is swapped for the
            // matching label.
            if (todayFormatted.equals(display)) {
                display = todayLabel;
            }
            if (yesterdayFormatted.equals(display)) {
                display = yesterdayLabel;
            }
            holder.tvHeaderDate.setText(display);
        } else {
            holder.tvHeaderDate.setVisibility(View.GONE);
        }
        // No buttons hides both views. One button makes the second view INVISIBLE, so it keeps its
        // space. Buttons past the second are not shown.
        if (action.getButtons().size() == 0) {
            holder.tvAction1.setVisibility(View.GONE);
            holder.tvAction2.setVisibility(View.GONE);
        } else {
            initTextView(holder.tvAction1, action.getButtons().get(0), action);
            if (action.getButtons().size() > 1) {
                initTextView(holder.tvAction2, action.getButtons().get(1), action);
            } else {
                initTextView(holder.tvAction2, null, action);
            }
        }
        // The first row's separator is hidden but still takes up space.
        holder.separationLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.ivAction.setImageResource(getLastActionDrawable(action.getActionKey()));
        holder.tvActionLabel.setText(action.getActionText());
        holder.tvTitle.setText(action.getSubscriberName());
        holder.tvStreet.setText(action.getSubscriberStreet());
        holder.tvCity.setText(String.format("%s %s", action.getSubscriberZip(), action.getSubscriberCity()));
        if (onItemSelected != null) {
            // The listener is cleared when absent, so a recycled row does not keep the click
            // handler of its previous item.
            holder.itemView.setOnClickListener(view -> onItemSelected.onReturnData(action));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void initTextView(TextView tvAction, FollowUpActionList.Button button, FollowUpActionList.Action action) {
        if (button != null) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(button.getLabel());
            tvAction.setOnClickListener(view -> {
                // Click tracking is sent before the action starts, and the action result goes to
                // onActionButtonClicked.
                Wipe.action(button.getClickTracking());
                LastActionsContentLoader.initiateActionFromData(view.getContext(),
                        button.getActionToTake(),
                        action,
                        onActionButtonClicked);
            });
        } else {
            tvAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return actionsData != null ? actionsData.size() : 0;
    }

    public class LastActionItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHeaderDate;
        private ImageView ivAction;
        private TextView tvActionLabel;
        private TextView tvTitle;
        private TextView tvStreet;
        private TextView tvCity;
        private TextView tvAction1;
        private TextView tvAction2;
        private View separationLine;

        public LastActionItemViewHolder(View itemView) {
            super(itemView);
            tvHeaderDate = (TextView) itemView.findViewById(R.id.tv_header_date);
            ivAction = (ImageView) itemView.findViewById(R.id.iv_action_icon);
            tvActionLabel = (TextView) itemView.findViewById(R.id.tv_action_label);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStreet = (TextView) itemView.findViewById(R.id.tv_street);
            tvCity = (TextView) itemView.findViewById(R.id.tv_city);
            tvAction1 = (TextView) itemView.findViewById(R.id.tv_action1);
            tvAction2 = (TextView) itemView.findViewById(R.id.tv_action2);
            separationLine = itemView.findViewById(R.id.separation_line1);
        }
    }
}
