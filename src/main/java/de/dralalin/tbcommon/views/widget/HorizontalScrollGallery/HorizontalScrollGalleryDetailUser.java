/*
 * Shows the detail page for a gallery of user-submitted items, built on
 * HorizontalScrollGalleryDetailBase. onCreateView lets the base class inflate the layout named by
 * getLayout, then wires the menu button. updateView fills in the username, text and provider for
 * the current position. showControls toggles the detail panel together with the base controls. The
 * popup menu loads the item's spam URL into an embedded WebView and reveals it.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.GalleryItem.UserGalleryItem;
import de.dralalin.tbcommon.localtops.EarlyDetectingWebViewClient;

import java.util.ArrayList;

public class HorizontalScrollGalleryDetailUser extends HorizontalScrollGalleryDetailBase implements View.OnClickListener, HorizontalScrollGalleryDetailAdapter.GalleryDetailMediaControl {
    /**
     * This tag uses the simple name of HorizontalScrollGallery, not of this class, and is handed
     * to the WebView client.
     */
    private static final String TAG = HorizontalScrollGallery.class.getSimpleName();

    static HorizontalScrollGalleryDetailUser newInstance() {
        return new HorizontalScrollGalleryDetailUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and returns rootView, which every later findViewById
        // here depends on.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView.findViewById(R.id.horizontal_detail_menu_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    protected void showControls(Boolean show, int delay) {
        super.showControls(show, delay);
        ArrayList<View> viewsToHide = new ArrayList<>();
        // Only the detail panel is toggled here; the base call has already handled its own views.
        viewsToHide.add(rootView.findViewById(R.id.horizontal_detail_detail));

        int state;
        // Visibility follows the controlState field as it stands after the base call, not the show
        // argument directly.
        if (controlState) {
            state = View.VISIBLE;
        } else {
            state = View.INVISIBLE;
        }

        for (View v : viewsToHide) {
            v.setVisibility(state);
        }
    }

    @Override
    public void updateView(Integer position) {
        super.updateView(position);
        // The cast assumes every entry in galleryItemList is a UserGalleryItem; any other type
        // throws ClassCastException.
        UserGalleryItem item = (UserGalleryItem) galleryItemList.get(position);
        ((TextView) rootView.findViewById(R.id.horizontal_detail_user)).setText(item.getUsername());
        ((TextView) rootView.findViewById(R.id.horizontal_detail_text)).setText(item.getText());
        ((TextView) rootView.findViewById(R.id.horizontal_detail_source)).setText(String.format(getResources().getString(R.string.horizontal_detail_provider),item.getProvider()));
    }

    /**
     * The base handler runs first for every click; only the menu button is handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The position is captured when the menu opens, so the menu action targets that item even
        // if the page changes before a choice is made.
        final int pos = getPosition();
        if (v.getId() == R.id.horizontal_detail_menu_button) {
            PopupMenu menu = new PopupMenu(getActivity(), rootView.findViewById(R.id.horizontal_detail_menu_button));
            MenuInflater inflater = menu.getMenuInflater();
            inflater.inflate(R.menu.widget_horizontal_scroll_gallery_detail_item_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The listener does not check which menu item was chosen, so any entry runs
                    // this same action.
                    UserGalleryItem u= (UserGalleryItem) galleryItemList.get(pos);
                    WebView myWebView = (WebView) rootView.findViewById(R.id.horizontal_detail_spam);
                    myWebView.loadUrl(u.getSpamUrl());

                    // Links followed inside the page load in the same WebView instead of leaving
                    // the app.
                    myWebView.setWebViewClient(new EarlyDetectingWebViewClient(TAG) {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // open new urls in the app webview
                            view.loadUrl(url);
                            return true;
                        }
                    });

                    // The WebView is made visible only after a menu choice, once loading has
                    // started.
                    myWebView.setVisibility(View.VISIBLE);
                    return true;
                }
            });
            menu.show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_horizontal_scroll_gallery_detail_user;
    }
}
