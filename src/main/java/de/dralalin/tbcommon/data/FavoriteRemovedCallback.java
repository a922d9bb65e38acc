/*
 * Runs after a LocalTops message has been removed from the favorites. It switches the star icon to
 * the outline drawable and refreshes the favorite count views through the runnable's hit item. It
 * then hides the configure button. Unlike FavoriteAddedCallback, it sends no tracking event.
 */
package de.dralalin.tbcommon.data;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.cyrilin.app.localtops.parser.Message;

class FavoriteRemovedCallback extends LocalTopsHelper.FavoritesEditCallback {
    final ExpandableDirectoryHits.Item.OfferSearchRunnable runnable;
    final ImageView imageFavoritStar;
    final BaseActivity activity;
    final Message message;
    final Button btConfigFav;
    final TextView tvCountFavorites;
    final TextView tvFavTop;

    FavoriteRemovedCallback(ExpandableDirectoryHits.Item.OfferSearchRunnable runnable, View rootView, ImageView imageFavoritStar, BaseActivity activity, Message message, Button btConfigFav, TextView tvCountFavorites, TextView tvFavTop) {
        super(rootView);
        this.runnable = runnable;
        this.imageFavoritStar = imageFavoritStar;
        this.activity = activity;
        this.message = message;
        this.btConfigFav = btConfigFav;
        this.tvCountFavorites = tvCountFavorites;
        this.tvFavTop = tvFavTop;
    }

    @Override
    protected void onSuccess() {
        Drawable image = ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_outline);
        imageFavoritStar.setImageDrawable(image);
        // Passes false as the fourth flag, where FavoriteAddedCallback passes true.
        runnable.item.fetchCountFavoritesIntoView(message, btConfigFav, tvCountFavorites, tvFavTop, false, true);
        // Hides the configure button here, after the count refresh has been started;
        // FavoriteAddedCallback does not change this button.
        btConfigFav.setVisibility(View.GONE);
    }
}
