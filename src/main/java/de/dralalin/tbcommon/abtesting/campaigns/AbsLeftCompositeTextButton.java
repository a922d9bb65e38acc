/*
 * Applies an A/B shaping to a text button with a left icon, and is the base for the button
 * campaigns. updateView sets text, text color and background color on a subclass-chosen target,
 * loads the campaign image into the left compound drawable and wraps clicks so a tracking action
 * is sent before the subclass's listener runs. Subclasses supply the button, the icon size and the
 * click listener; when the size is not yet known the image load is deferred to the first layout
 * pass.
 */
package de.dralalin.tbcommon.abtesting.campaigns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.gms.common.util.Strings;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.ABTestingResult;

import javax.annotation.Nullable;

abstract class AbsLeftCompositeTextButton<C> implements ABTestSupport.ABCustomizer<C> {
    /**
     * Log messages share the tag of RegisteredCampaign.
     */
    public static final String TAG = RegisteredCampaign.class.getSimpleName();

    /**
     * Höhe (und Breite) des linken Icons, in der das A/B-Bild geladen wird; <= 0, solange noch nicht gemessen
     *
     * @see #enforceCompositeSymmetry()
     */
    protected abstract int getCompositeHeight(TextView button);

    @Override
    public void updateView(@Nullable final ABTestingResult.Shaping shaping, View view, C customData) {
        // A null shaping means no campaign variant applies, so the view stays as laid out.
        if (shaping == null) {
            return;
        }

        final TextView button = getButton(view);
        if (button == null) {
            return;
        }

        // Blank or whitespace-only values leave the current text and icon in place.
        if (shaping.text != null && !shaping.text.trim().isEmpty()) {
            button.setText(shaping.text);
        }
        if (shaping.image != null && !shaping.image.trim().isEmpty()) {
            // The icon is loaded as a square of this size, so it must be measured first.
            int height = getCompositeHeight(button);
            if (height > 0) {
                // already measured
                loadImage(shaping, button, height);
            } else {
                // wait for the first layout pass
                final ViewTreeObserver observer = button.getViewTreeObserver();
                // Measures again after layout and loads with that value, then unregisters so the
                // load happens only once per updateView.
                final ViewTreeObserver.OnGlobalLayoutListener measureListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        loadImage(shaping, button, getCompositeHeight(button));
                        // Uses a fresh observer from the button, as the one captured earlier may
                        // no longer be alive after layout.
                        button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                };
                observer.addOnGlobalLayoutListener(measureListener);
            }
        }

        // Colors are boxed values; null keeps the existing color.
        if (shaping.foreground != null) {
            button.setTextColor(shaping.foreground);
        }

        if (shaping.background != null) {
            View bgTarget = getBackgroundTarget(view);
            if (bgTarget != null) {
                bgTarget.setBackgroundColor(shaping.background);
            }
        }

        final View.OnClickListener implementationClickListener = getOnClickListener(shaping, customData);
        final String trackingAction = shaping.trackingAction;
        // Without a tracking action no listener is installed, so the subclass listener is not
        // attached either.
        if (!Strings.isEmptyOrWhitespace(trackingAction)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking action is sent first, then the subclass action, which may be
                    // null.
                    Wipe.action(trackingAction);
                    if (implementationClickListener != null) {
                        implementationClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void loadImage(final ABTestingResult.Shaping shaping, final TextView button, int height) {
        // Requests a square image of height×height from the A/B service, e.g. 26×26 for a 26px
        // icon.
        String abTestingImageUrl = LocalTops.getABTestingImageUrl(shaping.image, height, height);
        final Context context = button.getContext();

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
                final BitmapDrawable img = new BitmapDrawable(context.getResources(), bmp);
                ColorDrawable balancer = null;
                // With symmetry, a transparent drawable of the icon's size goes on the right, so
                // the text is centred between equal insets.
                if (enforceCompositeSymmetry()) {
                    balancer = new ColorDrawable(0x00000000) {
                        @Override
                        public int getIntrinsicHeight() {
                            return img.getIntrinsicHeight();
                        }

                        @Override
                        public int getIntrinsicWidth() {
                            return img.getIntrinsicWidth();
                        }
                    };
                }
                // Intrinsic bounds size both drawables from the bitmap rather than from the
                // requested height.
                button.setCompoundDrawablesWithIntrinsicBounds(img, null, balancer, null);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // Only logs; nothing is set, so the button keeps whatever drawable it had.
                Log.warn(TAG, "failed to load " + shaping.image + " from " + abTestingImageUrl, new Object[0]);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // The second callback reports a failed load to early detection with the image URI and the
        // shaping as JSON.
        ImageLoadingListener.Picasso.with(context).load(abTestingImageUrl).into(target, (success, uri, view, e) -> {
            if (!success) {
                EarlyDetection.log(e, EDLevel.Warning, EDContext.Startseite, EDCategory.Connection, EDDatasource.of(uri + "", EDInterface.LocalTops),
                        "error loading A/B image {}", new Object[]{Log.string(() -> new GsonBuilder().create().toJson(shaping))});
            }
        });
    }

    /**
     * click action executed after the tracking action, may be null
     */
    protected abstract View.OnClickListener getOnClickListener(final ABTestingResult.Shaping shaping, C customData);

    protected abstract TextView getButton(View v);

    /**
     * Defaults to the button; subclasses may redirect the background color elsewhere.
     */
    protected View getBackgroundTarget(View view) {
        return getButton(view);
    }

    /**
     * Off by default, so only the icon is added on the left.
     */
    protected boolean enforceCompositeSymmetry() {
        return false;
    }
}
