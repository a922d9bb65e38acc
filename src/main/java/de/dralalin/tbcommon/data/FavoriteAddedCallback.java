/*
 * Runs after a LocalTops message has been added to the favorites. It records the
 * AddToFavoritesDone tracking event and switches the star icon to the solid drawable. It then asks
 * the runnable's hit item to fetch the favorite count into the given button and text views. The
 * constructor stores all of these views, and only onSuccess uses them.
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
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.localtops.parser.Message;

class FavoriteAddedCallback extends LocalTopsHelper.FavoritesEditCallback {
    final ExpandableDirectoryHits.Item.OfferSearchRunnable runnable;
    final Message message;
    final ImageView imageFavoritStar;
    final BaseActivity activity;
    final Button btConfigFav;
    final TextView tvCountFavorites;
    final TextView tvFavTop;

    FavoriteAddedCallback(ExpandableDirectoryHits.Item.OfferSearchRunnable runnable, View rootview, Message message, ImageView imageFavoritStar, BaseActivity activity, Button btConfigFav, TextView tvCountFavorites, TextView tvFavTop) {
        super(rootview);
        this.runnable = runnable;
        this.message = message;
        this.imageFavoritStar = imageFavoritStar;
        this.activity = activity;
        this.btConfigFav = btConfigFav;
        this.tvCountFavorites = tvCountFavorites;
        this.tvFavTop = tvFavTop;
    }

    @Override
    protected void onSuccess() {
        // The tracking event is sent first, before any view is touched.
        LocalTopsHelper.PreparedEagleEvent.from(message).track( EagleAction.AddToFavoritesDone );
        Drawable image = ContextCompat.getDrawable(activity, R.drawable.ic_fav_star_solid);
        imageFavoritStar.setImageDrawable(image);
        // Passes true as the fourth flag, where FavoriteRemovedCallback passes false; the other
        // flag is true in both callbacks.
        runnable.item.fetchCountFavoritesIntoView(message, btConfigFav, tvCountFavorites, tvFavTop, true, true);
    }
}
