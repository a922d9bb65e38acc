/*
 * Builds the ratings section of a detail view for a directory hit. createReviewSection takes the
 * ratings of the first source that isGolocalSource accepts, computes a count-weighted average
 * score from the summary blocks of coop partner sources, shows stars and a caption for it, and
 * adds up to MAX_SHOWN_REVIEW_TEXTS review rows built by createReviewTextView. When there are more
 * reviews, a button either opens the location's web page or reveals the rest in place. The click
 * handlers cast the context to BaseActivity, so ctx must be one. findLocationID is a separate
 * lookup that the other methods here do not call.
 */
package de.dralalin.tbcommon.helper;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.resources.RatingImages;
import de.dralalin.tbcommon.tools.IntentTool;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Rating;
import de.cyrilin.tb.client.model.Ratings;
import de.cyrilin.tb.client.model.RatingsSummaryBlock;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReviewUIHelper {
    /**
     * Number of review rows shown before the more button is needed; the expand handler also starts
     * adding rows at this index.
     */
    public static final int MAX_SHOWN_REVIEW_TEXTS = 3;
    /**
     * Fallback for a rating with no value, so the drawable lookup gets -1 instead of null.
     */
    private static final BigDecimal minusOne = BigDecimal.valueOf(-1);

    public static boolean isGolocalSource(String source) {
        // The match ignores case, so any capitalisation of the fixed source name counts; null
        // gives false.
        return source != null && "golocal".equalsIgnoreCase(source);
    }

    /**
     * Looks up the location ID of the first rating from the given source. If the source has no
     * ratings, or the first rating cannot be read, the source's own ID is used instead. An empty
     * string is returned when ratingSourceID is null or empty, or when ratingSources is null or
     * has no entry for ratingSourceID.
     */
    public static String findLocationID(String ratingSourceID, Map<String, Ratings> ratingSources) {
        String locationID = "";
        if (ratingSourceID != null && !"".equals(ratingSourceID)) {
            if (ratingSources != null) {
                Ratings ratingSourceRatings = ratingSources.get(ratingSourceID);
                // If the map has no entry for ratingSourceID, ratingSourceRatings is null and the
                // empty string is returned.
                if (ratingSourceRatings != null) {
                    try {
                        // A null or empty ratings list throws here, and the catch then falls back
                        // to the source ID.
                        locationID = ratingSourceRatings.getRatings().get(0).getLocationId();
                    } catch (Exception ignored) {
                        locationID = ratingSourceRatings.getSourceId();
                    }
                }
            }
        }

        return locationID;
    }

    public static View createReviewSection(final Context ctx, Hit hit, final ExpandableDirectoryHits.Item item) {
        Map<String, Ratings> hitRatings = hit.getRatings();
        // Null is returned before anything is inflated, so callers must handle a hit with no
        // rating section.
        if (hitRatings == null) {
            return null;
        }

        Set<String> sourceKeys = hitRatings.keySet();

        if (sourceKeys.size() == 0) {
            return null;
        }

        Ratings ratings = null;
        // Only the first matching key is used; if none matches, ratings stays null and the
        // no-rating branch runs, but the section is still built with its create button.
        for (String source: sourceKeys) {
            if (isGolocalSource(source)) {
                ratings = hitRatings.get(source);
                break;
            }
        }

        LinearLayout rateView = (LinearLayout) View.inflate(ctx, R.layout.view_detail_ratings, null);
        final LinearLayout detailsReviewsTexts = (LinearLayout) rateView.findViewById(R.id.details_review_texts_container);
        ImageView detailRatingStars = rateView.findViewById(R.id.iv_details_stars);
        TextView numberOfRatings = rateView.findViewById(R.id.tv_ratings_count);

        if (ratings != null && Nullsafe.size(ratings.getRatings()) > 0) {
            // Count ratings from only the ratings coop partner
            int totalRatingsCount = 0;
            float totalRatingsScore = 0f;

            for (RatingsSummaryBlock data: Nullsafe.iterable(hit.getRatingsSummary())) {
                // Only summary blocks whose source name is in ratingsCoopPartner count toward the
                // score; blocks from other sources are ignored.
                if (ExpandableDirectoryHits.ratingsCoopPartner.contains(data.getSourceName())) {
                    BigDecimal avgScore = data.getAvgScore();
                    if (avgScore == null) {
                        continue;
                    }
                    float score = Math.max(0f, avgScore.floatValue());
                    // A block without a count counts as one rating, and negative counts and scores
                    // are clamped to zero; for example, blocks (4.0, 10) and (2.0, no count) give
                    // a count of 11 and a weighted score of 42.
                    int count = Math.max(0, data.getCount()==null? 1: data.getCount());
                    totalRatingsCount += count;
                    totalRatingsScore += count * score;
                }
            }

            // The division by at least 1 means that with no counted ratings the score is 0 / 1 = 0
            // instead of NaN, and the caption then shows the no-rating text.
            float combinedScore = totalRatingsScore / Math.max(1, totalRatingsCount);

            // An ID of -1 or lower means no matching image, and the stars view keeps what the
            // layout sets.
            int drawableID = RatingImages.getRatingDrawableResourceID("yellow", combinedScore);

            if (drawableID > -1) {
                detailRatingStars.setImageResource(drawableID);
            }

            // Show the rating-average, if there is any
            numberOfRatings.setText(
                totalRatingsCount == 0 ?
                ctx.getString(R.string.no_rating):
                ctx.getString(R.string.stars_x_of_y, String.valueOf(combinedScore), "5"));

            final List<Rating> golocalRatings = ratings.getRatings();

            // A list shorter than the limit ends the loop through the caught exception; a null
            // entry also ends it, so any later entries are skipped.
            for (int i=0; i<MAX_SHOWN_REVIEW_TEXTS; i++) {
                Rating rating = null;
                try {
                    rating = golocalRatings.get(i);
                } catch (IndexOutOfBoundsException e) {
                    // There are fewer reviewtexts, than MAX_SHOWN_REVIEW_TEXTS
                    // We're done here.
                    break;
                }
                if (rating == null) {
                    break;
                }

                // Show the rating-texts
                LinearLayout reviewTextView = createReviewTextView(ctx, rating);

                detailsReviewsTexts.addView(reviewTextView);
            }
            detailsReviewsTexts.setVisibility(View.VISIBLE);

            // The button appears only when there are more reviews than the limit, for example 4 or
            // more with a limit of 3.
            if (golocalRatings.size() > MAX_SHOWN_REVIEW_TEXTS) {
                final Button moreReviewsButton = rateView.findViewById(R.id.btn_more_golocal_reviews);
                moreReviewsButton.setVisibility(View.VISIBLE);
                // The web link is read from the first review only.
                final String locationUrl = golocalRatings.get(0).getLocationUrl();

                // Is there a link to the ratings web-site?
                boolean locationUrlIsNotEmpty = StringFormatTool.hasText(locationUrl);

                // Then show it on click
                if (locationUrlIsNotEmpty) {
                    moreReviewsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Wipe.detailAction(item.isPrivate(),"golocal Mehr bei Golocal-geklickt", item.getId(), item.getItemNr(), item.getName(), item.isPremiumHititem());
                            IntentTool.showWebPage((BaseActivity)ctx, locationUrl);
                        }
                    });
                }
                else {
                    // Replace button text
                    moreReviewsButton.setText(R.string.more);

                    // No link? Show all reviews!
                    moreReviewsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Both handlers send the same tracking event, whichever way the button
                            // behaves.
                            Wipe.detailAction(item.isPrivate(),"golocal Mehr bei Golocal-geklickt", item.getId(), item.getItemNr(), item.getName(), item.isPremiumHititem());

                            view.setVisibility(View.GONE);

                            // Show the remaining rating texts
                            for (int i=MAX_SHOWN_REVIEW_TEXTS; i<golocalRatings.size(); i++) {
                                Rating rating = null;
                                try {
                                    rating = golocalRatings.get(i);
                                } catch (IndexOutOfBoundsException e) {
                                    // No more review texts, we're done here.
                                    break;
                                }
                                if (rating == null) {
                                    break;
                                }

                                // Show the rating-texts
                                LinearLayout reviewTextView = createReviewTextView(ctx, rating);

                                detailsReviewsTexts.addView(reviewTextView);
                            }
                        }
                    });
                }
            }

        } else {
            numberOfRatings.setText(ctx.getString(R.string.no_rating));
            detailsReviewsTexts.setVisibility(View.GONE);
        }

        // The create button is wired whether or not any reviews were found.
        Button btnCreateReview = rateView.findViewById(R.id.btn_create_golocal_review);
        btnCreateReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Wipe.detailAction(item.isPrivate(),"Bewertung abgeben", item.getId(), item.getItemNr(), item.getName(), item.isPremiumHititem());
                ((BaseActivity)ctx).showGolocalCreateFragment();
            }
        });

        return rateView;
    }

    /**
     * Builds one detached review row with stars from the rating value, a reformatted date, and the
     * author and text rendered as HTML; the caller adds it to a parent.
     */
    public static LinearLayout createReviewTextView(Context ctx, Rating rating) {
        // Inflate the template
        LinearLayout rateView = (LinearLayout) View.inflate(ctx, R.layout.hititemdetails_ratingtext, null);

        ImageView ivStars = rateView.findViewById(R.id.iv_first_rating_stars);
        int drawableID = RatingImages.getRatingDrawableResourceID("yellow",
                                                                  Nullsafe.defaultIfNull(rating.getValue(), minusOne).floatValue());
        if (drawableID > -1) {
            ivStars.setImageResource(drawableID);
        }

        // Date label
        TextView sourceDate = rateView.findViewById(R.id.tv_first_rating_source_date);
        // A date that starts with eight digits is rewritten from yyyyMMdd to dd.MM.yyyy and
        // anything after them is dropped, so "11112233x" becomes "33.22.1111"; other strings are
        // shown unchanged.
        sourceDate.setText(
            Nullsafe.string(rating.getDate())
            .replaceAll("^(\\d{4})(\\d{2})(\\d{2}).*", "$3.$2.$1"));

        TextView ratingText = rateView.findViewById(R.id.tv_first_rating_text);

        if (!StringFormatTool.isEmpty(rating.getText())) {
            // The pattern matches the literal characters backslash-r-backslash-n or backslash-n
            // inside the text, not real line breaks, and turns them into HTML breaks.
            String text = String.format("<b>%s:</b><br/>%s",
                                        rating.getAuthor(),
                                        rating.getText().replaceAll("(\\\\r\\\\n|\\\\n)", "<br />"));
            ratingText.setText(Html.fromHtml(text));
        }
        else {
            // A review with no text hides the text view entirely, so only the stars and the date
            // show.
            ratingText.setText("");
            ratingText.setVisibility(View.GONE);
        }

        return rateView;
    }
}
