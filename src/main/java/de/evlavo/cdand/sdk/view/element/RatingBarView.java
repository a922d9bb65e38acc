/*
 * Shows a contact's rating as a row of five star images plus optional average and total texts.
 * onAfterViews must run once the child views are bound, because it creates the star ImageViews
 * that setRating later repaints. updateView decides whether the whole bar is shown, fills the
 * texts and feeds the average into setRating. setStarsToDefault reloads the three star drawables
 * before each repaint and picks whether the fractional star is drawn as half or full.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.R;

import org.apache.commons.lang3.StringUtils;

public class RatingBarView extends LinearLayout {

    private static final int MAX_STARS = 5;

    protected TextView mAvgCount;

    protected TextView mTotalCount;

    protected LinearLayout mLayStars;

    /**
     * Created in onAfterViews and null until then, so updateView must not be called before the
     * views are bound.
     */
    private ImageView[] mStars;

    private Drawable mStar_full = null;

    private Drawable mStar_half = null;

    private Drawable mStar_empty = null;

    public RatingBarView(@NonNull final Context context) {
        super(context);
    }

    public RatingBarView(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBarView(@NonNull final Context context,
                         final AttributeSet attrs,
                         final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onAfterViews() {

        // Each star starts empty and is appended to mLayStars in index order, so index 0 is the
        // container's first child.
        mStars = new ImageView[MAX_STARS];

        for (int i = 0; i < mStars.length; i++) {

            final ImageView star = new ImageView(getContext());
            star.setImageDrawable(getResources().getDrawable(R.drawable.cd_sdk_star_empty));
            mLayStars.addView(star);

            mStars[i] = star;
        }
    }

    public void updateView(@NonNull final RemoteContact contact) {

        // Everything is hidden first so that the early return below leaves the bar gone instead of
        // showing values from a previous contact.
        setVisibility(GONE);
        mAvgCount.setVisibility(GONE);
        mTotalCount.setVisibility(GONE);

        // The bar stays hidden when there is no rating, when neither the average nor the total
        // count is positive, or when the rating scale has more steps than the five stars can draw.
        if (!contact.hasRating() ||
                !(contact.getRating().getAvgValue() > 0.0 ||
                        contact.getRating().getTotalCount() > 0) ||
                contact.getRating().getMaxValue() > mStars.length) {
            return;
        }

        final Double avg = contact.getRating().getAvgValue();
        final Integer total = contact.getRating().getTotalCount();

        // A blank value will prevent the text view from being displayed.
        if (StringUtils.isNotBlank(getResources().getString(R.string.cd_sdk_postcall_rating_avg_count))) {
            mAvgCount.setText(
                    String.format(getResources().getString(R.string.cd_sdk_postcall_rating_avg_count),
                            avg.toString()));
            mAvgCount.setVisibility(VISIBLE);
        }

        setRating(contact.getRating().getAvgValue());

        // The total text appears only for a positive count; a rating with a positive average but a
        // zero total still shows the stars and average.
        if (total > 0) {
            mTotalCount.setText(
                    String.format(getResources().getString(R.string.cd_sdk_postcall_rating_bar_total_count),
                            total));
            mTotalCount.setVisibility(VISIBLE);
        }

        setVisibility(VISIBLE);
    }

    /**
     * Method which update the star images.
     *
     * @param rating
     *         Rating value.
     */
    private void setRating(final Double rating) {

        // Worked example for 3.7: the first loop paints indexes 0 to 2 full (2 <= 2.7, while 3 <=
        // 2.7 fails). The remainder 0.7 paints index 3 with mStar_half, which setStarsToDefault
        // made a full star because 0.7 > 0.5. Index 4 is painted empty. For 2.3 the result is two
        // full, one half and two empty stars. For 4.0 there is no remainder, so four stars are
        // full and one is empty.
        final int iRating = rating.intValue();
        setStarsToDefault(rating);

        // Fill full stars
        for (int i = 0; i <= rating - 1; i++) {
            mStars[i].setImageDrawable(mStar_full);
        }
        int emptyPath = iRating;

        // Fill half star
        if (rating - iRating > 0) {
            mStars[iRating].setImageDrawable(mStar_half);
            emptyPath = iRating + 1;
        }

        // Fill empty stars
        for (int i = emptyPath; i < mStars.length; i++) {
            mStars[i].setImageDrawable(mStar_empty);
        }
    }

    /**
     * Resets the stars to the default.
     *
     * @param rating
     *         Rating value.
     */
    private void setStarsToDefault(final Double rating) {

        final int iRating = rating.intValue();
        mStar_full = getResources().getDrawable(R.drawable.cd_sdk_star);

        // A half star is only needed if there is a remainder
        if (rating - iRating > 0) {

            // Set half star if remainder <= 0.5, else set full star
            if (rating - iRating <= 0.5) {
                mStar_half = getResources().getDrawable(R.drawable.cd_sdk_star_half);
            } else {
                mStar_half = mStar_full;
            }
        }
        mStar_empty = getResources().getDrawable(R.drawable.cd_sdk_star_empty);
    }
}
