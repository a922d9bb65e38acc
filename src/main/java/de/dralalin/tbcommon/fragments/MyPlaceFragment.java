/*
 * Shows three tabs (favorites, inbox and history), each filled by a ContentLoader that builds its
 * views into one shared scroll container and then loads its data. On resume, a push notification
 * in the arguments chooses the tab, and a follow-up notification opens the inbox. Otherwise the
 * first start while online opens the inbox when unread follow-ups exist, and later resumes reopen
 * the last index. Unread badges are refreshed asynchronously and set to zero when offline. The
 * index field is the shared state that openPage sets and getContentLoader reads.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.tools.FixNestedScrollView;
import de.dralalin.tbcommon.tracking.Wipe;
import de.dralalin.tbcommon.views.FavContentLoader;
import de.dralalin.tbcommon.views.InboxLoader;
import de.dralalin.tbcommon.views.LastActionsContentLoader;
import de.dralalin.tbcommon.views.MyPlaceTabs;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.parser.FollowUpMessageList;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.tracking.AgofTracking;

public class MyPlaceFragment extends BaseFragment {

	public static final String TAG = "My_Place_Fragment";

	private static final String KEY_NOTIFICATION = "notification";

	public static final String KEY_REGISTRATIONS = "AllRegistrations";

	/**
	 * Taken from the activity on resume and cleared on every page switch when present.
	 */
	MapFragment tabletMap;

	/** Indicator for displayed fragment* */
	public static final int PAGE_FAV = 0;
	public static final int PAGE_INBOX = 1;
	public static final int PAGE_HISTORY = 2;

	/** Index of displayed fragment **/
	private int index = PAGE_FAV;

	private View rootView;
	private MyPlaceTabs tabs;
	private TextView noInternet;
	private FixNestedScrollView listContainer;

	/** Array of interfaces, which provides the content of the list **/
	private MyPlaceFragment.ContentLoader[] contentLoader = new MyPlaceFragment.ContentLoader[3];

	private PushNotification notification;

	/**
	 * Ensures the notification or unread count chooses the tab only once per fragment instance.
	 */
	private boolean isFirstStart = true;

	public static MyPlaceFragment newInstance(PushNotification notification) {
		MyPlaceFragment fragment = new MyPlaceFragment();

		Bundle args = new Bundle();
		args.putSerializable(KEY_NOTIFICATION, notification);
		fragment.setArguments(args);

		Wipe.page("Local Tops Myplace");
		AgofTracking.onOtherPageOpened();

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_place, container, false);
		tabs = (MyPlaceTabs) rootView.findViewById(R.id.myplace_tabs);
		listContainer = (FixNestedScrollView) rootView.findViewById(R.id.scrollview);
		noInternet = (TextView) rootView.findViewById(R.id.no_internet);

		tabs.setTabSelectedListener(new SimpleListener<Integer>() {
			@Override public void onReturnData(Integer page) {
				openPage(page, notification);
			}
		});

		final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
		mSwipeRefreshLayout.setProgressViewOffset(false, mSwipeRefreshLayout.getProgressViewStartOffset(), mSwipeRefreshLayout.getProgressViewEndOffset());
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Offline, nothing reloads and the badges are zeroed; the spinner is stopped
				// either way.
				if(checkInternetUpdateUI()){
					getContentLoader().updateData();
					updateInboxUnread();
					updateOfferUnread();
				}
				mSwipeRefreshLayout.setRefreshing(false);
			}
		});

		return rootView;
	}

	/**
	 * Returns whether the device is connected, and switches between the offline text and the list
	 * accordingly.
	 */
	public boolean checkInternetUpdateUI() {
		if (DeviceInfo.isInternetConnected(getActivity())) {
			setNoInternetTextVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);
			return true;
		} else {
			setNoInternetTextVisibility(View.VISIBLE);
			listContainer.setVisibility(View.GONE);
			tabs.setOfferUnread(0);
			tabs.setInboxUnread(0);
			return false;
		}
	}

	public void updateInboxUnread() {
		LocalTops.countUnreadFollowUpMessages(new LocalTops.LocalTopsResultListener<FollowUpMessageList.UnreadCount>() {
			@Override public void onSearchFinished(LocalTopsResult<FollowUpMessageList.UnreadCount> inboxresult) {
				// A null result leaves the badge unchanged, while a null count shows 0.
				if (inboxresult == null) {
					return;
				}
				FollowUpMessageList.UnreadCount unreadCount = inboxresult.getGenericResult();
				tabs.setInboxUnread(unreadCount != null ? unreadCount.unread : 0);
			}
		});
	}

	public void setNoInternetTextVisibility (int i) {
		noInternet.setVisibility(i);
	}

	public void updateOfferUnread() {
		LocalTops.countUnreadMessages(new LocalTops.LocalTopsResultListener() {
			@Override
			public void onSearchFinished(LocalTopsResult socoresult) {
				tabs.setOfferUnread(socoresult.getUnreadMessages());
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();

		((BaseActivity) getActivity()).setDisplayedFragmentForStateStoring(this);
	}

	@Override
	public void onResumeInTopFragment() {
		Bundle args = getArguments();
		if (args != null) {
			notification = (PushNotification) args.getSerializable(KEY_NOTIFICATION);
			// Removed after reading, so on the next resume getSerializable yields null and the
			// notification field becomes null again.
			args.remove(KEY_NOTIFICATION);

			// This early return skips fetching tabletMap and updating the title bar for this
			// resume.
			if (isFirstStart && notification != null) {
				isFirstStart = false;

				if (notification.type == PushNotification.NotificationType.followup) {
					index = PAGE_INBOX;
				} else {
					index = PAGE_FAV;
				}

				openPage(index, notification);

				return;
			}
		}

		BaseActivity activity = (BaseActivity)getActivity();
		tabletMap= activity.getTabletMap();

		activity.updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);

		// Offline, the current page is opened without requesting counts.
		if (!checkInternetUpdateUI()) {
			openPage(index, notification);
		}
		else if(isFirstStart){
			isFirstStart = false;
			updateOfferUnread();

			// Opening the page waits for the count; if the result is null, no page is opened. For
			// example, 3 unread switches index to PAGE_INBOX before opening.
			LocalTops.countUnreadFollowUpMessages(new LocalTops.LocalTopsResultListener<FollowUpMessageList.UnreadCount>() {
				@Override
				public void onSearchFinished(LocalTopsResult<FollowUpMessageList.UnreadCount> inboxresult) {
					if (inboxresult != null) {
						FollowUpMessageList.UnreadCount unreadCount = inboxresult.getGenericResult();
						final int unread = unreadCount != null ? unreadCount.unread : 0;
						tabs.setInboxUnread(unread);

						if (unread > 0) {
							//Open Inbox Tab
							index = PAGE_INBOX;
						}

						//Open Favorites Tab by default
						openPage(index, notification);
					}
				}
			});
		} else {
			updateInboxUnread();
			updateOfferUnread();
			openPage(index, notification);
		}

		// Uses index as it stands now. In the first-start branch the count callback may later
		// change index and open a different loader.
		getContentLoader().setNotification(notification);

	}


	/**
	 * The parameter shadows the field and is stored first, so every getContentLoader call below
	 * returns the loader for that tab. Views are created before updateData, as ContentLoader
	 * requires.
	 */
	private void openPage(int index, PushNotification notification) {
		if (tabletMap != null) {
			tabletMap.clearMap();
		}
		this.index = index;
		tabs.setTabSelected(index);

		getContentLoader().setNotification(notification);
		getContentLoader().createView(getLayoutInflater(), listContainer, this);
		getContentLoader().updateData();
	}

	/**
	 * Index values outside 0 to 2 match no case and then fail at the array access.
	 */
	private MyPlaceFragment.ContentLoader getContentLoader() {
		switch (index) {
		case PAGE_FAV:
			if (contentLoader[PAGE_FAV] == null) {
				contentLoader[PAGE_FAV] = new FavContentLoader();
			}
			break;
		case PAGE_INBOX:
			if (contentLoader[PAGE_INBOX] == null) {
				contentLoader[PAGE_INBOX] = new InboxLoader();
			}
			break;
		case PAGE_HISTORY:
			if (contentLoader[PAGE_HISTORY] == null) {
				contentLoader[PAGE_HISTORY] = new LastActionsContentLoader();
			}
			break;
		}
		return contentLoader[index];
	}

	/**
	 * Interface for the classes Fav, Inbox and History.
	 */
	public interface ContentLoader {
		/**
		 * @param notification optional param.
		 */
		void setNotification(PushNotification notification);

		/**
		 * Add the needed {@link android.view.View}s to the list container.
		 * @param inflater The inflater, which belongs to the {@link MyPlaceFragment}.
		 * @param listContainer The container of the list.
		 * @param onSearchFinishedList The fragment that shows the list.
		 */
		void createView(LayoutInflater inflater, ViewGroup listContainer,
				MyPlaceFragment onSearchFinishedList);

		/**
		 * Fetch the data. Should be called after {@link #createView(LayoutInflater, ViewGroup, MyPlaceFragment)}.
		 */
		void updateData();

	}

	@Override public boolean onBackPressed() {
		return super.onBackPressed();
	}
}
