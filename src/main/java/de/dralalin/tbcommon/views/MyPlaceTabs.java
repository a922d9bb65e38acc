/*
 * A three-tab header inflated from a layout, with unread-count badges for the inbox and offers.
 * Each tab stores its index as its tag. A click restyles the tabs and then passes that index to
 * the listener, if one is set. setTabSelected called directly only restyles the tabs and does not
 * notify the listener.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.dralalin.android.R;
import de.cyrilin.app.commons.interfaces.SimpleListener;

public class MyPlaceTabs extends RelativeLayout {
    /**
     * Three slots, filled in init. Each tab view must be a TextView, because setTabSelected casts
     * it.
     */
    private View[] tabs = new View[3];
    private TextView inboxBadge;
    private TextView favBadge;
    private SimpleListener<Integer> tabSelectedListener;

    public MyPlaceTabs(Context context) {
        super(context);
        init(context);
    }

    public MyPlaceTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPlaceTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_myplace_tabs, this);
        tabs[0] = findViewById(R.id.myplace_tab1);
        tabs[1] = findViewById(R.id.myplace_tab2);
        tabs[2] = findViewById(R.id.myplace_tab3);

        inboxBadge = (TextView) findViewById(R.id.inbox_badge);
        favBadge = (TextView) findViewById(R.id.fav_badge);


        for(int i = 0; i < tabs.length; i++) {
            // The tag holds the tab's index, so the shared click logic can tell which tab was
            // clicked.
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer tabIndex = (Integer)v.getTag();
                    // The tabs are restyled first, and only then is the listener told the index.
                    setTabSelected(tabIndex);
                    if(tabSelectedListener != null) {
                        tabSelectedListener.onReturnData(tabIndex);
                    }
                }
            });
        }
    }

    /**
     * The active tab gets red text on white. Inactive tabs get the tab text color on a transparent
     * background.
     */
    private void updateTabView(boolean active, TextView tabView) {
        if (active) {
            tabView.setTextColor(getResources().getColor(de.evlavo.cdand.sdk.R.color.tb_red));
            tabView.setBackgroundColor(getResources().getColor(de.evlavo.cdand.sdk.R.color.white));
        } else {
            tabView.setTextColor(getResources().getColor(R.color.text_my_place_tab));
            tabView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * A count of zero or less hides the badge. A positive count is shown as a plain number, for
     * example 3 shows "3".
     */
    public void setInboxUnread(int unreadCount) {
        if(unreadCount > 0) {
            inboxBadge.setText(String.valueOf(unreadCount));
            inboxBadge.setVisibility(View.VISIBLE);
        } else {
            inboxBadge.setVisibility(View.GONE);
        }
    }

    public void setOfferUnread(int unreadCount) {
        if(unreadCount > 0) {
            favBadge.setText(String.valueOf(unreadCount));
            favBadge.setVisibility(View.VISIBLE);
        } else {
            favBadge.setVisibility(View.GONE);
        }
    }

    public void setTabSelectedListener(SimpleListener<Integer> tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * An index outside 0 to 2 leaves all three tabs styled as inactive.
     */
    public void setTabSelected(int index) {
        for(int i = 0; i < tabs.length; i++) {
            updateTabView(i == index, (TextView) tabs[i]);
        }
    }
}
