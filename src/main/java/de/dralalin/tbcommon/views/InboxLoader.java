/*
 * Loads a user's follow-up message inbox into a MyPlaceFragment, using the fragment's container
 * and views. createView must run first: it stores the fragment, looks up the views and sets the
 * list layout. updateData then fetches the messages asynchronously. The result goes into the
 * shared messageList field, which the inner adapter reads on every bind. An adapter row can delete
 * a message and then call updateData again, so a reload always replaces the whole list. A push
 * notification given through setNotification is held until a load returns a message with its id;
 * that message then opens in a detail fragment.
 */
package de.dralalin.tbcommon.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.fragments.FollowupMessageDetailFragment;
import de.dralalin.tbcommon.fragments.MapFragment;
import de.dralalin.tbcommon.fragments.MyPlaceFragment;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.tools.ToastTool;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.FollowUpMessageList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;

public class InboxLoader implements MyPlaceFragment.ContentLoader {
    /**
     * Set in createView, and every later call dereferences it, so it must not be null once data
     * loads.
     */
    MyPlaceFragment fragment;
    RecyclerView recyclerView;
    ImageButton deleteBtn;
    View deleteHeader;
    TextView noMessageText;
    View enableNotificationText;
    View changeSettingsBtn;
    /**
     * Replaced on each load and read directly by InboxAdapter, so rows always show the latest
     * result.
     */
    FollowUpMessageList messageList;
    InboxAdapter adapter;
    /**
     * Pending push notification; it is cleared once its message has been opened, so later reloads
     * do not open it again.
     */
    PushNotification notification;
    private String strNoMessages;

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container, MyPlaceFragment fragment) {
        Wipe.page("Local Tops Nachriten");
        this.fragment = fragment;
        strNoMessages = fragment.getString(R.string.no_followup_messages);
        // Clearing the container first means repeated calls do not stack layouts. Because the
        // inflate attaches to the container, the returned view is the container itself.
        container.removeAllViews();
        final View view = inflater.inflate(R.layout.view_inbox_list, container);
        recyclerView = view.findViewById(R.id.inbox_recycler_view);
        deleteBtn = view.findViewById(R.id.inbox_delete_btn);
        deleteHeader = view.findViewById(R.id.inbox_delete_header);
        noMessageText = view.findViewById(R.id.inbox_no_message_text);
        enableNotificationText = view.findViewById(R.id.inbox_enable_notifications_text);
        changeSettingsBtn = view.findViewById(R.id.change_settings_btn);
        // Opens the system settings page for this app's own package, where the user can turn
        // notifications back on.
        changeSettingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", fragment.getActivity().getPackageName(), null);
                intent.setData(uri);
                fragment.getActivity().startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        recyclerView.setLayoutManager(layoutManager);

        // On layouts with a map, the map is cleared when the inbox opens. Without one,
        // getTabletMap returns null and nothing happens.
        MapFragment mapFragment = ((BaseActivity) fragment.getActivity()).getTabletMap();
        if (mapFragment != null) {
            mapFragment.clearMap();
        }
    }

    @Override
    public void updateData() {
        // Nothing is loaded or changed when the fragment's internet check fails.
        if (fragment.checkInternetUpdateUI()) {
            NotificationManagerCompat notManager = NotificationManagerCompat.from(fragment.getContext());
            // The hint and the settings button show only while notifications for the app are
            // turned off.
            if (notManager.areNotificationsEnabled()) {
                enableNotificationText.setVisibility(View.GONE);
                changeSettingsBtn.setVisibility(View.GONE);
            } else {
                enableNotificationText.setVisibility(View.VISIBLE);
                changeSettingsBtn.setVisibility(View.VISIBLE);
            }

            ((BaseActivity) fragment.getActivity()).showProgressDialog(R.string.load_inbox, null);
            LocalTops.listFollowUpMessages(new LocalTops.LocalTopsResultListener<FollowUpMessageList>() {
                @Override
                public void onSearchFinished(LocalTopsResult<FollowUpMessageList> result) {
                    // The request can finish after the fragment has left its activity. It then
                    // returns before touching any view or dismissing the dialog.
                    if (fragment.getActivity() == null)
                        return;
                    ((BaseActivity) fragment.getActivity()).dismissProgressDialog();
                    messageList = result.getGenericResult();
                    // A null list and an empty list both take the empty branch below.
                    if (messageList != null && messageList.getMessages().size() > 0) {

                        if (notification != null &&
                                notification.type.equals(PushNotification.NotificationType.followup)) {
                            // check if given message id is in set
                            for (int i = 0; i < messageList.getMessages().size(); i++) {
                                // The notification id is a string and is parsed to compare with
                                // each int message id. Only the first match opens, then the search
                                // stops.
                                if (messageList.getMessages().get(i).getId() == Integer.valueOf(notification.localTopsId)) {
                                    showMessageDetail(messageList.getMessages().get(i));
                                    notification = null;
                                    break;
                                }
                            }
                        }

                        deleteHeader.setVisibility(View.VISIBLE);
                        showHideInfoText(false);
                        // The adapter is created once and kept. Setting it again makes the list
                        // rebind against the newly loaded messageList.
                        if (adapter == null)
                            adapter = new InboxAdapter();
                        recyclerView.setAdapter(adapter);
                        // The listener is set again on every load and replaces the old one. Each
                        // press flips delete mode and rebinds all rows so each shows or hides its
                        // delete button. In delete mode the header icon is the check mark,
                        // otherwise the delete-all icon.
                        deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapter.deleteMode = !(adapter.deleteMode);
                                adapter.notifyDataSetChanged();
                                if (adapter.deleteMode) {
                                    deleteBtn.setImageDrawable(fragment.getResources()
                                            .getDrawable(R.drawable.ic_tsg_icon_haken_new));
                                } else {
                                    deleteBtn.setImageDrawable(fragment.getResources()
                                            .getDrawable(R.drawable.ic_menu_delete_all));
                                }
                            }
                        });
                    } else {
                        deleteHeader.setVisibility(View.GONE);
                        showHideInfoText(true);
                        // getItemCount now reports zero for a null or empty list, so this notify
                        // clears rows left from an earlier load.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void showHideInfoText(boolean show) {
        if (show) {
            noMessageText.setText(strNoMessages);
            noMessageText.setVisibility(View.VISIBLE);
        } else {
            noMessageText.setVisibility(View.GONE);
        }
    }

    /**
     * The message goes to the detail fragment as a Serializable under the key "followup_message".
     * It is then marked read both locally and on the server.
     */
    private void showMessageDetail(FollowUpMessageList.Message msg) {
        FollowupMessageDetailFragment detailFragment = new FollowupMessageDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("followup_message", msg);
        detailFragment.setArguments(args);
        ((BaseActivity) fragment.getActivity()).addFragment(detailFragment, FollowupMessageDetailFragment.TAG);
        // The local flag turns the row gray only at its next bind, because the adapter is not
        // notified here.
        msg.setRead(true);
        // A null listener means the result of the read request is ignored.
        LocalTops.setFollowUpMessageRead(String.valueOf(msg.getId()), null);
    }

    @Override
    public void setNotification(PushNotification notification) {
        this.notification = notification;
    }

    /**
     * Has no list of its own; it reads the outer messageList on every count and bind.
     */
    private class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.MessageViewHolder> {

        boolean deleteMode = false;

        public InboxAdapter() {
        }

        @Override
        public int getItemCount() {
            // Returns zero both before the first load and when the service gives no list.
            if (messageList == null || messageList.getMessages() == null)
                return 0;
            return messageList.getMessages().size();
        }

        @Override
        public void onBindViewHolder(final MessageViewHolder holder, int position) {
            final FollowUpMessageList.Message message = messageList.getMessages().get(position);
            holder.body.setText(message.getText());
            holder.header.setText(message.getHeadline());

            // Read messages show in gray with a check mark, unread ones in dark gray with a red
            // circle.
            if (message.isRead()) {
                holder.body.setTextColor(fragment.getResources().getColor(R.color.gray));
                holder.header.setTextColor(fragment.getResources().getColor(R.color.gray));
                holder.mark.setImageResource(R.drawable.ic_tsg_icon_haken_grauhg_new);
            } else {
                holder.body.setTextColor(fragment.getResources().getColor(R.color.gray_dark));
                holder.header.setTextColor(fragment.getResources().getColor(R.color.gray_dark));
                holder.mark.setImageResource(R.drawable.circle_red_with_padding);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMessageDetail(message);
                }
            });

            // hide separation on last message
            if (position == (getItemCount() - 1)) {
                holder.separationLine.setVisibility(View.GONE);
            } else {
                holder.separationLine.setVisibility(View.VISIBLE);
            }

            if (deleteMode) {
                holder.deleteBtn.setVisibility(View.VISIBLE);
                // The row's message is captured at bind time. After a successful delete, the whole
                // inbox reloads and the fragment's unread count is refreshed. Any other status
                // only shows an error toast.
                holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocalTops.deleteFollowUpMessage(String.valueOf(message.getId()), new LocalTops.LocalTopsResultListener<Void>() {
                            @Override
                            public void onSearchFinished(LocalTopsResult<Void> result) {
                                if (result.getStatusCode() == Status.StatusCode.OK) {
                                    updateData();
                                    fragment.updateInboxUnread();
                                } else {
                                    ToastTool.showToast(R.string.error_changes_saved_errmsg, fragment.getActivity());
                                }
                            }
                        });
                    }
                });
            } else {
                holder.deleteBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout parameters from the item layout's root are not
            // applied.
            View view = View.inflate(fragment.getContext(), R.layout.listitem_followup_message, null);
            return new MessageViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Giving each position its own view type means a holder is only recycled for the same
            // position.
            return position;
        }

        class MessageViewHolder extends RecyclerView.ViewHolder {
            ImageView mark;
            TextView header;
            TextView body;
            ImageView deleteBtn;
            View separationLine;

            public MessageViewHolder(View itemView) {
                super(itemView);
                mark = itemView.findViewById(R.id.message_read_mark);
                header = itemView.findViewById(R.id.message_header);
                body = itemView.findViewById(R.id.message_body);
                deleteBtn = itemView.findViewById(R.id.message_delete_btn);
                separationLine = itemView.findViewById(R.id.separator);
            }
        }
    }
}
