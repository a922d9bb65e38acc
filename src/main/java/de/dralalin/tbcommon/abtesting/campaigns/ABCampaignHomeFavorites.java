/*
 * Customizes the home favorites button for an A/B campaign: the registered view itself is the
 * button, the A/B icon takes the size of its existing left drawable, and a click opens the
 * favorites screen.
 */
package de.dralalin.tbcommon.abtesting.campaigns;

import android.view.View;
import android.widget.TextView;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.HitItem;
import de.cyrilin.app.localtops.parser.ABTestingResult;

/**
 * Campaign "home:favoriten", anpassungen der Home-Button Schaltfläche
 */
class ABCampaignHomeFavorites extends AbsLeftCompositeTextButton<HitItem> {
    @Override
    protected int getCompositeHeight(TextView button) {
        // Reads the intrinsic height of the left drawable already set, so the A/B image replaces
        // it at the same size and loads without a layout wait.
        return button.getCompoundDrawables()[0].getIntrinsicHeight();
    }

    @Override
    protected View.OnClickListener getOnClickListener(final ABTestingResult.Shaping shaping, HitItem customData) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the view's context is a BaseActivity.
                BaseActivity activity = (BaseActivity) v.getContext();
                activity.showFavFragment();
            }
        };
    }

    @Override
    protected TextView getButton(View view) {
        return (TextView) view;
    }

}
